/*
 * Opens the period editor for one execute time. Unless the selected task is archived, it seeds the
 * fragment's four from/to date fields from the model's start and end unix values, then shows the
 * period selector sheet for that model. The popup menu is closed in either case.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import saman.zamani.persiandate.PersianDate

class ExecuteTimeSetPeriodAction(
    val fragment: DetailMemberExecuteTimesFragment,
    val model: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        // Archived tasks can't have their execute times edited
        if (!with(MyKotlinExtension) {
                fragment.taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(fragment.binding!!.parent!!)
            }.orFalse()
        ) {
            // Each date and time pair gets its own PersianDate instance, built from the same unix
            // value.
            fragment.periodOfDoingDateFromDate = PersianDate(model.startAtUnix.orDefault())
            fragment.periodOfDoingDateFromDateTime = PersianDate(model.startAtUnix.orDefault())
            fragment.periodOfDoingDateToDate = PersianDate(model.endAtUnix.orDefault())
            fragment.periodOfDoingDateToDateTime = PersianDate(model.endAtUnix.orDefault())
            fragment.showPeriodOfDoingDateSelectorBottomSheet(model)
        }
        fragment.popupComponent.dismissPopup()
    }
}
