/*
 * Handles picking a quick access filter from the filter bottom sheet. The choice is applied
 * directly unless the fragment's filter view model holds a manual filter that it would replace. In
 * that case a confirmation alert opens, and its confirm action applies the quick access filter.
 * The filter sheet is closed in every path, even while the alert is showing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class QuickAccessSelectionHandler(
    private val receiver: AllArchivedTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>,
) : Function1<QuickAccessModel, Unit> {
    override fun invoke(quickAccess: QuickAccessModel): Unit {
        if ((receiver.filterViewModel.getFilterCount() > 0)) {
            // A single active filter that is exactly one project-detail entry does not count as a
            // manual filter. For example, with getFilterCount() == 1 and one item in
            // tempProjectsDetailFilterModel, the choice is applied at once. A count of 2 goes on
            // to the owner check.
            if (!((receiver.filterViewModel.getFilterCount() == 1) && !receiver.filterViewModel.tempProjectsDetailFilterModel.isNullOrEmpty() && (receiver.filterViewModel.tempProjectsDetailFilterModel?.size == 1))) {
                // A manual filter is active: ask before replacing it with the quick access filter
                if ((receiver.filterViewModel.tempTaskOwnerStatus == FilterTaskMemberType.MY_TASK) && (receiver.filterViewModel.tempFilterId == null)) {
                    // The alert is reached only for MY_TASK owner status with no saved filter id.
                    // The reference is created before the sheet so the confirm lambda can capture
                    // it and later dismiss the sheet it belongs to.
                    val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet> = Ref.ObjectRef()
                    mainAlertBottomSheet.element = MainAlertBottomSheet(receiver.getString(R.string.str_delete_manual_filter),
                            receiver.getString(R.string.str_delete_manual_filter_because_of_choose_quick_access_desc),
                            null,
                            null,
                            false,
                            false,
                            0,
                            true,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            { -> ConfirmManualFilterDeleteAction(receiver, quickAccess, mainAlertBottomSheet).invoke() },
                            null,
                        )
                    mainAlertBottomSheet.element.show(receiver.requireActivity().supportFragmentManager, null)
                } else {
                    receiver.filterBasedOnQuickFilter(quickAccess)
                }
            } else {
                receiver.filterBasedOnQuickFilter(quickAccess)
            }
        } else {
            receiver.filterBasedOnQuickFilter(quickAccess)
        }
        filterBottomSheet.element?.dismiss()
    }
}
