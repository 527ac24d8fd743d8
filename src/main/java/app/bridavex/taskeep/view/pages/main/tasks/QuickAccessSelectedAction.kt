/*
 * Handles picking a quick access filter. Under certain manual filters it shows a danger-styled
 * alert whose confirm button applies the pick; otherwise it applies the pick at once.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

class QuickAccessSelectedAction(
    private val fragment: AllTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>
): (QuickAccessModel) -> Unit {
    override fun invoke(model: QuickAccessModel) {
        val filterViewModel = fragment.filterViewModel
        // Manually chosen filters are replaced by the quick access filter, so ask first
        if (filterViewModel.getFilterCount() > 0
            && !(filterViewModel.getFilterCount() == 1
                && !filterViewModel.tempProjectsDetailFilterModel.isNullOrEmpty()
                    && filterViewModel.tempProjectsDetailFilterModel?.size==1)
            && filterViewModel.tempTaskOwnerStatus==FilterTaskMemberType.MY_TASK
            && filterViewModel.tempFilterId==null){
            // The ref starts empty and is filled after the alert is built, so
            // DeleteManualFilterAction can dismiss the very sheet it belongs to.
            val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?> =
                Ref.ObjectRef()
            mainAlertBottomSheet.element = MainAlertBottomSheet(
                titleText = fragment.getString(R.string.str_delete_manual_filter),
                descText = fragment.getString(R.string.str_delete_manual_filter_because_of_choose_quick_access_desc),
                dangerModeForPrimaryButton = true,
                primaryOnClickCallback = DeleteManualFilterAction(fragment, model, mainAlertBottomSheet)
            )
            mainAlertBottomSheet.element?.show(
                fragment.requireActivity().supportFragmentManager,null
            )
        }
        else fragment.filterBasedOnQuickFilter(model)
        // This runs in both branches, so the filter sheet closes even while the alert still waits
        // for an answer.
        filterBottomSheet.element?.dismiss()
    }
}
