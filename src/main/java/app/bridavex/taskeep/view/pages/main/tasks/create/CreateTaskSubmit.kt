/*
 * Builds the create-or-edit request body from the fragment's current form state and submits it.
 * First, each chosen date gets its chosen time. Next, repetition entries are cut down to the
 * fields their type uses. Then the selected tags, contributors and managers become id lists. The
 * function suspends on collect, so it must run in a coroutine and returns only when the request
 * flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.TaskModel.RepetitiveModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.toHexColor

internal suspend fun CreateTaskFragment.submitTask() {
    //region Date
    var fromDate: String? = null
    var toDate: String? = null
    // The start date object is changed in place. Its time comes from the chosen start time, or is
    // set to 00:00:00 when none was picked, and then it is formatted for the service. With no
    // start date, fromDate stays null.
    periodOfDoingDateFromDate?.also { date ->
        periodOfDoingDateFromDateTime?.let {
            date.second = it.second.orDefault()
            date.minute = it.minute.orDefault()
            date.hour = it.hour.orDefault()
        } ?: kotlin.run {
            date.second = 0
            date.minute = 0
            date.hour = 0
        }
        fromDate = date.createGrgDateForService()
    }
    // The end date is completed the same way. For example, an end date with no time chosen is sent
    // as that day at 00:00:00.
    periodOfDoingDateToDate?.also { date ->
        periodOfDoingDateToDateTime?.let {
            date.second = it.second.orDefault()
            date.minute = it.minute.orDefault()
            date.hour = it.hour.orDefault()
        } ?: kotlin.run {
            date.second = 0
            date.minute = 0
            date.hour = 0
        }
        toDate = date.createGrgDateForService()
    }
    //endregion Date
    //region Repetitive
    val repetitives = ArrayList<RepetitiveModel>()
    // The type is stored as an index into RepetitiveDateType.entries, and a null uses orDefault's
    // fallback. An index outside the entries range throws.
    val repetitiveType =
        RepetitiveDateType.entries[taskViewModel.tempTaskModel.repetitiveType.orDefault()]
    // Each type keeps only the fields it uses. ONCE keeps day, month and year; WEEKLY keeps the
    // day of week; MONTHLY keeps the day; YEARLY keeps day and month. Any other type sends an
    // empty list.
    when (repetitiveType) {
        RepetitiveDateType.ONCE -> {
            repetitives.clear()
            taskViewModel.tempTaskModel.repetitives?.also { rpt ->
                if (rpt.isNotEmpty()) {
                    rpt.forEach {
                        repetitives.add(
                            RepetitiveModel(
                                repeatDay = it.repeatDay,
                                repeatMonth = it.repeatMonth,
                                repeatYear = it.repeatYear
                            )
                        )
                    }
                }
            }
        }

        RepetitiveDateType.WEEKLY -> {
            repetitives.clear()
            taskViewModel.tempTaskModel.repetitives?.forEach {
                repetitives.add(RepetitiveModel(repeatDayOfWeek = it.repeatDayOfWeek))
            }
        }

        RepetitiveDateType.MONTHLY -> {
            repetitives.clear()
            taskViewModel.tempTaskModel.repetitives?.forEach {
                repetitives.add(RepetitiveModel(repeatDay = it.repeatDay))
            }
        }

        RepetitiveDateType.YEARLY -> {
            repetitives.clear()
            taskViewModel.tempTaskModel.repetitives?.forEach {
                repetitives.add(
                    RepetitiveModel(
                        repeatDay = it.repeatDay,
                        repeatMonth = it.repeatMonth
                    )
                )
            }
        }

        else -> {}
    }
    //endregion Repetitive

    val createTaskBodyModel = CreateTaskBodyModel(
        id = if (isEditMode) taskId else null,
        title = binding?.titleEditText?.editText?.text.toString(),
        description = binding?.descEditText?.editText?.text.toString(),
        projectId = selectedProjectModel?.id,
        colorHex = ContextCompat.getColor(
            requireActivity(),
            R.color.blue_700
        ).toHexColor(true),
        startAt = fromDate,
        endAt = toDate,
        spendTimeMin = maxTimeOfDoingTimeMinute,
        isPersonal = isPersonal.orFalse(),
        repetitiveType = taskViewModel.tempTaskModel.repetitiveType,
        repetitiveUntilAt = taskViewModel.tempTaskModel.repetitiveUntilAt,
        priorityTypeId = selectedPriorityModel?.id,
        statusId = selectedStatusModel?.id,
        costId = selectedCostModel?.id,
        parentTaskId = if (createTaskType == "CREATE_SUB_TASK") {
            // A sub-task's parent is the task currently selected in the view model.
            taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
        } else {
            null
        },
        tagsId = ArrayList(tagItemList.map { it.id.orDefault() }),
        coWorkersId = ArrayList(contributorItemList.map { it.id.orDefault() }),
        ownersId = ArrayList(taskManagerItemList.map { it.id.orDefault() }),
        repetitivesAt = repetitives
    )

    // Edit mode sends the body, with taskId as its id, to editTask and lets TaskUpdateCollector
    // handle the results. Otherwise createTask gets the body with a null id.
    if (isEditMode) {
        taskViewModel.editTask(createTaskBodyModel)
            .collect(TaskUpdateCollector(this, createTaskBodyModel))
    } else {
        taskViewModel.createTask(createTaskBodyModel)
            .collect(CreateTaskResultCollector(this))
    }
}
