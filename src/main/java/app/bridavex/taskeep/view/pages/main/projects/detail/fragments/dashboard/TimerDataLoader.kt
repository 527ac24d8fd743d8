/*
 * Fetches the selected project's detail and copies its total execution minutes onto the selected
 * project model. It then renders that total as zero-padded hours and minutes in the time-spent
 * item. Only success updates anything.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault

internal class TimerDataLoader(private val fragment: DetailProjectDashboardFragment) {
    suspend fun load() {
        // The id is passed as is, so it may be null, unlike the other loaders, which apply
        // orDefault.
        fragment.projectViewModel.detailProject(fragment.projectViewModel.selectedProjectModelLiveData.value?.id)
            .collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Assigns the field on the LiveData's current object; no new value is set
                        // on the LiveData itself.
                        fragment.projectViewModel.selectedProjectModelLiveData.value?.totalExecTimeMin =
                            result.data?.data?.totalExecTimeMin
                        // Integer division gives whole hours: 135 minutes gives 2.
                        val hours: Int =
                            fragment.projectViewModel.selectedProjectModelLiveData.value?.totalExecTimeMin.orDefault()
                                .toInt() / 60
                        // Values below 10 get a leading zero, so 2 becomes "02"; 125 stays "125".
                        val hoursString: String =
                            if (hours >= 10) hours.toString() else "0$hours"
                        // The remainder after whole hours: 135 - 2 * 60 = 15.
                        val minutes: Int =
                            fragment.projectViewModel.selectedProjectModelLiveData.value?.totalExecTimeMin.orDefault()
                                .toInt() - hours * 60
                        val minutesString: String =
                            if (minutes >= 10) minutes.toString() else "0$minutes"
                        // Plain text replacement, not formatting, puts hours into every "%s" and
                        // minutes into every "%d" of the template.
                        fragment.binding?.timeSpentItem?.setItemDataText(
                            fragment.getString(R.string.str_clock_template)
                                .replace("%s", hoursString)
                                .replace("%d", minutesString)
                        )
                    }
                    else -> Unit
                }
            }
    }
}
