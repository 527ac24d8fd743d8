package app.bridavex.taskeep.view.pages.main.dashboard

    /**
     * The popup is dismissed first so the update check runs without it showing.
     */
    val DashboardFragment.checkAppUpdate: () -> Unit
        get() = {
            popupComponent.dismissPopup()
            // Resolves to the fragment's member function, not this property
            checkAppUpdate()
        }
