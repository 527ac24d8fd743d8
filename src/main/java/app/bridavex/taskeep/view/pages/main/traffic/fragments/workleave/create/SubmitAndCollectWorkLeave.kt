/*
 * Builds the start and end timestamps for a leave request, wraps them with the description and
 * type into a request body, and collects the view model's submit flow into the result collector.
 * Daily leave takes separate from and to dates, while hourly leave uses one day for both ends and
 * differs only in the times. Picked times, when present, overwrite the hour, minute and second of
 * each date before both are formatted for the service.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel

import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault

import saman.zamani.persiandate.PersianDate

suspend fun SubmitWorkLeaveFragment.submitAndCollectWorkLeave() {
    var dateTimeFrom: String
    var dateTimeTo: String

    // Any type other than DAILY, including null, takes the hourly branch.
    if (workLeaveTypeEnum == WorkLeaveTypeEnum.DAILY) {
        var fromDate = PersianDate(periodOfTimeOffDateFromDate?.time)
        var toDate = PersianDate(periodOfTimeOffDateToDate?.time)

        periodOfTimeOffDateFromDateTime?.let {

            fromDate.apply {
                second = it.second.orDefault()
                minute = it.minute.orDefault()
                hour = it.hour.orDefault()
            }
        }

        periodOfTimeOffDateToDateTime?.let {

            toDate.apply {
                second = it.second.orDefault()
                minute = it.minute.orDefault()
                hour = it.hour.orDefault()
            }
        }

        dateTimeFrom = fromDate.createGrgDateForService()
        dateTimeTo = toDate.createGrgDateForService()
    } else {
        var fromDate = PersianDate(hourlyTimeOffDate?.time)
        // Both ends start from the same day, so day D with times 09:30 and 11:00 yields D 09:30 to
        // D 11:00.
        var toDate = PersianDate(hourlyTimeOffDate?.time)

        hourlyTimeOffDateFromTime?.let {

            fromDate.apply {
                second = it.second.orDefault()
                minute = it.minute.orDefault()
                hour = it.hour.orDefault()
            }
        }

        hourlyTimeOffDateToTime?.let {

            toDate.apply {
                second = it.second.orDefault()
                minute = it.minute.orDefault()
                hour = it.hour.orDefault()
            }
        }

        dateTimeFrom = fromDate.createGrgDateForService()
        dateTimeTo = toDate.createGrgDateForService()
    }

    SubmitWorkLeaveBodyModel(
        startAt = dateTimeFrom,
        endAt = dateTimeTo,
        description = binding?.descEditText?.editText?.text.toString(),
        type = workLeaveTypeEnum?.ordinal.orDefault()
    ).let {
        val submitWorkLeaveFlow = workLeaveViewModel.submitWorkLeave(it)
        // Collecting a StateFlow never completes on its own
        submitWorkLeaveFlow.collect(SubmitWorkLeaveResultCollector(this))
    }
}
