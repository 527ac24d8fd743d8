/*
 * Builds a CreateEventBodyModel from the view model's temporary event and the form's text fields,
 * then sends it through the view model's create or edit flow. Repetition values are reshaped per
 * repetitive type, so only the fields that type uses are copied. Unix times become service dates
 * through PersianDate. Results go to CreateEventCollector for a new event, or to
 * EditEventCollector when isEdit is set.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import saman.zamani.persiandate.PersianDate

/**
 * Handles the event creation or editing process
 */
internal suspend fun CreateEventFragment.submitEvent() {
    val repList: ArrayList<CreateEventBodyModel.RepetitiveModel> = ArrayList()
    // repetitiveType is used as an ordinal into RepetitiveDateType.entries, and a null type goes
    // through orDefault() first. The else branch and a null repetitiveValues both leave repList
    // empty.
    when (RepetitiveDateType.entries[eventViewModel.tempEventModel.repetitiveType.orDefault()]) {
        RepetitiveDateType.ONCE -> {
            repList.clear()
            eventViewModel.tempEventModel.repetitiveValues?.forEach {
                // A one-time occurrence keeps day, month and year from each value.
                repList += CreateEventBodyModel.RepetitiveModel(
                    repeatDay = it.repeatDay,
                    repeatMonth = it.repeatMonth,
                    repeatYear = it.repeatYear,
                )
            }
        }
        RepetitiveDateType.WEEKLY -> {
            repList.clear()
            eventViewModel.tempEventModel.repetitiveValues?.forEach {
                // Weekly entries carry only the day of week, and leave day, month and year unset.
                repList += CreateEventBodyModel.RepetitiveModel(
                    repeatDayOfWeek = it.repeatDayOfWeek,
                )
            }
        }
        RepetitiveDateType.MONTHLY -> {
            repList.clear()
            eventViewModel.tempEventModel.repetitiveValues?.forEach {
                // Monthly entries carry only the day of month.
                repList += CreateEventBodyModel.RepetitiveModel(
                    repeatDay = it.repeatDay,
                )
            }
        }
        RepetitiveDateType.YEARLY -> {
            repList.clear()
            eventViewModel.tempEventModel.repetitiveValues?.forEach {
                // Yearly entries carry day and month but drop the year.
                repList += CreateEventBodyModel.RepetitiveModel(
                    repeatDay = it.repeatDay,
                    repeatMonth = it.repeatMonth,
                )
            }
        }
        else -> {}
    }
    // id is sent only when editing, and personal events send no member ids. justUpdateAt is filled
    // only when editOnceItem is set; it comes from eventDateUnix, and a null value falls back
    // through orDefault().
    val event = CreateEventBodyModel(
        id = if(isEdit) eventViewModel.selectedEventModelLiveData.value?.id else null,
        icon = eventViewModel.tempEventModel.icon ?: getString(R.string.str_default_emoji_icon),
        title = binding?.titleEditText?.editText?.text.toString(),
        summary = binding?.summaryEditText?.editText?.text.toString(),
        description = binding?.descriptionEditText?.editText?.text.toString(),
        colorHex = eventViewModel.tempEventModel.colorHex,
        isPersonal = eventViewModel.tempEventModel.isPersonal.orFalse(),
        startTimeAt = createGrgDateForService(PersianDate(eventViewModel.tempEventModel.startTimeAtUnix)),
        durationTimeMin = eventViewModel.tempEventModel.durationTimeMin,
        repetitiveUntilAt = eventViewModel.tempEventModel.repetitiveUntilAtUnix?.let { createGrgDateForService(PersianDate(it)) },
        membersId = if(eventViewModel.tempEventModel.isPersonal.orFalse()) null else eventViewModel.tempEventModel.members?.map { it.memberId.orDefault() } as? ArrayList<String>,
        repetitiveType = eventViewModel.tempEventModel.repetitiveType,
        repetitiveValues = repList,
        justUpdateAt = if(editOnceItem) createGrgDateForService(PersianDate(eventDateUnix.orDefault())) else null,
    )
    // collect suspends this function until the flow completes and hands each emission to the
    // collector.
    if(!isEdit){
        eventViewModel.createEvent(event).collect(
            CreateEventCollector(this)
        )
    } else {
        eventViewModel.editEvent(event).collect(
            EditEventCollector(this)
        )
    }
}
