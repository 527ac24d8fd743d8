package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

/**
 * Sends a create-task request for the selected day and feeds each result state to
 * CreateTaskCollector.
 */
class CreateTaskLambda(
    private val fragment: DetailProjectCalendarFragment,
    private val title: String?,
    private val isPersonal: Boolean?,
    private val createTaskBottomSheet: Ref.ObjectRef<CreateTaskBottomSheet?>
) {
    suspend operator fun invoke() {
        // New tasks end at the last second of the selected day
        val endAt = PersianDate(fragment.selectedDayPersianDate.time).apply {
            // The end time is the day's last second, so the task falls inside the day range the
            // calendar list queries.
            hour = 23
            minute = 59
            second = 59
        }
        // A null title becomes the text "null" through toString before orDefault runs. The colour
        // is always blue_700 with alpha.
        CreateTaskBodyModel(
            title = title.toString().orDefault(),
            projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
            colorHex = ContextCompat.getColor(fragment.requireActivity(), R.color.blue_700)
                .toHexColor(withAlpha = true),
            endAt = endAt.createGrgDateForService(),
            isPersonal = isPersonal.orDefault()
        ).let {
            // This suspends until the create flow completes.
            fragment.taskViewModel.createTask(
                body = it
            ).collect(
                CreateTaskCollector(createTaskBottomSheet, fragment)
            )
        }
    }
}
