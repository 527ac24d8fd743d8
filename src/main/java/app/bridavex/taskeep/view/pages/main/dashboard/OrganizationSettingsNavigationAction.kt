/*
 * Provides a dashboard popup action that dismisses the popup first, then navigates with animation
 * to the organization settings screen.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.utils.navigateWithAnimation

    val DashboardFragment.organizationSettingsNavigationAction: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            findNavController().navigateWithAnimation(R.id.organizationSettingsFragment)
        }
