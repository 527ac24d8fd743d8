/*
 * Dismisses the dashboard popup, then posts true to MainFragment's shared live data to request
 * organization selection.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.view.pages.main.MainFragment

    val DashboardFragment.selectOrganizationAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            MainFragment.navigateToSelectOrganizationLiveData.postValue(true)
        }
