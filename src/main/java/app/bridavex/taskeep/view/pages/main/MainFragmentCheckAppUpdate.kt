/*
 * Collects the app-update check from baseViewModel and, on success, decides whether to open
 * AppUpdateBottomSheet; every other status is ignored. A dead version is always shown. An update
 * flagged showInStartup is shown once and then blocked by updateIsShown on baseViewModel. Any
 * other update is shown once per versionName, which is remembered under "APP_VERSION" in
 * sharedPreferences.
 */
package app.bridavex.taskeep.view.pages.main

import app.bridavex.taskeep.view.bottomsheets.appupdate.AppUpdateBottomSheet
import ir.bridavex.rubinawebservice.constants.Status

suspend fun MainFragment.collectAppUpdate() {

    baseViewModel.checkAppUpdate().collect { res ->

        when (res.status) {

            Status.SUCCESS -> {

                // A dead version shows the sheet on every success and ignores updateIsShown, so it
                // cannot be skipped or remembered.
                if (res.data?.data?.isDeadVersion == true) {

                    res.data?.data?.let {

                        baseViewModel.updateIsAvailable = true

                        AppUpdateBottomSheet(it).show(
                            requireActivity().supportFragmentManager,
                            null
                        )
                    }

                } else if (!baseViewModel.updateIsShown) {

                    res.data?.data?.let {

                        // Set before the version checks below, so updateIsAvailable becomes true
                        // even when the sheet ends up skipped.
                        baseViewModel.updateIsAvailable = true

                        if (it.showInStartup == true) {

                            AppUpdateBottomSheet(it).show(
                                requireActivity().supportFragmentManager,
                                null
                            )

                            // This flag lives only on baseViewModel and is never written to
                            // sharedPreferences, unlike the versionName path.
                            baseViewModel.updateIsShown = true
                        } else {
                            // A null or empty versionName shows nothing and stores nothing.
                            if (!res.data?.data?.versionName.isNullOrEmpty()) {

                                // Already shown for this version
                                if (sharedPreferences.getString(
                                        "APP_VERSION",
                                        ""
                                    ) == res.data?.data?.versionName
                                ) return@let


                                AppUpdateBottomSheet(it).show(
                                    requireActivity().supportFragmentManager,
                                    null
                                )

                                baseViewModel.updateIsShown = true


                                // Storing the shown version makes the check above skip it next
                                // time. For example, a stored "2.1" blocks an incoming "2.1",
                                // while "2.2" differs and is shown.
                                sharedPreferences.edit().apply {
                                    putString(
                                        "APP_VERSION",
                                        res.data?.data?.versionName
                                    )
                                    apply()
                                }
                            }
                        }
                    }
                }

            }

            else -> {}

        }

    }

}
