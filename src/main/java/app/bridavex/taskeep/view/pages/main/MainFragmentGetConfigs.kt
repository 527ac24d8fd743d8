/*
 * Collects the configs flow from baseViewModel only to run it. Every status branch is empty, so
 * the results are discarded.
 */
package app.bridavex.taskeep.view.pages.main

import ir.bridavex.rubinawebservice.constants.Status

suspend fun MainFragment.collectConfigs() {

    baseViewModel.configs().collect {
        when (it.status) {
            Status.SUCCESS -> {

            }

            Status.ERROR -> {

            }

            Status.LOADING -> {

            }

            else -> {}
        }
    }

}
