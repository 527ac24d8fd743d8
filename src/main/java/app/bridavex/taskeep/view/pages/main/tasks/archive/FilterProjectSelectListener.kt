/*
 * Handles a project picked in the archived tasks filter sheet by deciding whether to apply that
 * project filter at once or to ask first. It reads the current filter state from the fragment's
 * filterViewModel, and each path that applies the filter goes through filterBasedOnProject. The
 * filter sheet and the alert are held in Ref.ObjectRef holders, so the code reads each one when it
 * runs. That lets the sheet be assigned after this listener is built, and lets the alert's
 * callback dismiss the alert that owns it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class FilterProjectSelectListener(
    private val fragment: AllArchivedTasksFragment,
    private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>,
) : Function1<ProjectModel, Unit> {
    override fun invoke(project: ProjectModel) {
        /** check count of filters */
        if (fragment.filterViewModel.getFilterCount() > 0) {
            // This temporary project list may be null. The check below needs it to hold exactly
            // one entry while the total filter count is 1, so that single project filter is
            // swapped directly without a prompt.
            val currentProjectFilters = fragment.filterViewModel.tempProjectsDetailFilterModel

            /** the only filter is a single project filter: filter directly */
            if (fragment.filterViewModel.getFilterCount() == 1
                && currentProjectFilters.isNullOrEmpty().not()
                && currentProjectFilters?.size == 1
            ) {
                fragment.filterBasedOnProject(project)
            } else if (fragment.filterViewModel.tempTaskOwnerStatus == FilterTaskMemberType.MY_TASK) {
                // When the owner filter is MY_TASK, the user must first confirm that the manual
                // filter will be removed. The filter is applied only if the primary button is
                // clicked.
                val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
                mainAlertBottomSheet.element = MainAlertBottomSheet(
                    titleText = fragment.getString(R.string.str_delete_manual_filter),
                    descText = fragment.getString(R.string.str_delete_manual_filter_because_of_choose_project_desc),
                    primaryOnClickCallback = {
                        fragment.filterBasedOnProject(project)
                        mainAlertBottomSheet.element?.dismiss()
                    }
                )
                mainAlertBottomSheet.element?.show(
                    fragment.requireActivity().supportFragmentManager,
                    null
                )
            } else
                fragment.filterBasedOnProject(project)
        } else
            fragment.filterBasedOnProject(project)
        // This runs on every branch, including right after the alert is shown, so the filter sheet
        // closes while the confirmation is still open.
        filterBottomSheet.element?.dismiss()
    }
}
