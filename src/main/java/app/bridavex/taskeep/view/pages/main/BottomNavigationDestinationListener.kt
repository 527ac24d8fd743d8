/*
 * Keeps the bottom navigation in step with the NavController: on each destination change it checks
 * the matching menu items, re-selects the first custom bottom item on the dashboard, and clears
 * cached data in MainFragment's view models for the screen being entered. It then posts whether
 * the bar should be shown. The bar is held only weakly, and the listener unregisters itself once
 * the bar is gone, so it never keeps a destroyed view alive. View models, the item list and the
 * adapter are read straight from the given MainFragment on every change.
 */
package app.bridavex.taskeep.view.pages.main

import android.os.Bundle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.bridavex.taskeep.R
import com.google.android.material.navigation.NavigationBarView
import ir.bridavex.standardcomponent.utils.matchDestination
import java.lang.ref.WeakReference

/**
 * navController should be the controller this listener is registered on, because that is the one
 * it detaches itself from when the bar disappears.
 */
class BottomNavigationDestinationListener(
    private val weakReference: WeakReference<NavigationBarView>,
    private val navController: NavController,
    private val fragment: MainFragment
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // A null referent means the navigation bar has been garbage collected, so the listener
        // removes itself and does no further work.
        val view = weakReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        // Dialog and bottom-sheet destinations implement FloatingWindow, and returning here leaves
        // the checked item, view-model data and bar visibility of the screen underneath untouched.
        if (destination is FloatingWindow) {
            return
        }
        // Walks every menu item by index and checks each one that matchDestination accepts for
        // this destination; non-matching items are left as they are.
        val menu = view.menu
        var index = 0
        val size = menu.size()
        while (index < size) {
            val item = menu.getItem(index)
            if (destination.matchDestination(item.itemId)) {
                item.isChecked = true
            }
            index++
        }
        // select the first bottom navigation item on the dashboard
        if (destination.id == R.id.dashboardFragment) {
            // Only index 0 ends up selected and every other entry is cleared, so a list of 4 items
            // becomes true, false, false, false.
            fragment.mainItemsBottomNavigationList.forEachIndexed { index, item ->
                item.selected = index == 0
            }
            // The whole list is reported as changed so each row rebinds with its new selected
            // flag; when the adapter is null only the flags change.
            fragment.mainItemsBottomNavigationAdapter?.notifyItemRangeChanged(
                0,
                fragment.mainItemsBottomNavigationList.size
            )
        }
        // Entering project detail clears the cached project tasks and statuses.
        // detailProjectFragment also matches the later project-detail block, so both blocks run
        // for it: statuses are reset here and kanban statuses there.
        if (destination.id == R.id.detailProjectFragment || destination.id == R.id.action_createProjectFragment_to_detailProjectFragment) {
            fragment.taskViewModel.resetAllProjectTasksData()
            fragment.statusViewModel.resetAllStatuses()
        }
        // Task detail and sub-task detail clear the same four caches: comments, execute times,
        // task activities and statuses.
        if (destination.id == R.id.detailTaskFragment || destination.id == R.id.action_createTaskFragment_to_detailTaskFragment) {
            fragment.commentViewModel.resetAllComments()
            fragment.executeTimeViewModel.resetAllExecuteTimes()
            fragment.taskViewModel.resetAllTaskActivitiesData()
            fragment.statusViewModel.resetAllStatuses()
        }
        if (destination.id == R.id.detailSubTaskFragment) {
            fragment.commentViewModel.resetAllComments()
            fragment.executeTimeViewModel.resetAllExecuteTimes()
            fragment.taskViewModel.resetAllTaskActivitiesData()
            fragment.statusViewModel.resetAllStatuses()
        }
        // Opening a comment's detail clears only the cached replies, and leaves the comment list
        // itself as it was.
        if (destination.id == R.id.detailCommentFragment) {
            fragment.commentViewModel.resetAllReply()
        }
        // After the block above, project detail ends with tasks, statuses, replies and kanban
        // statuses all reset.
        if (destination.id == R.id.detailProjectFragment) {
            fragment.commentViewModel.resetAllReply()
            fragment.statusViewModel.resetAllProjectStatusesForKanban()
        }
        if (destination.id == R.id.createTaskFragment) {
            fragment.statusViewModel.resetAllStatuses()
        }
        // Event detail resets nothing here; it only sets fetchEventDetail to true on the event
        // view model.
        if (destination.id == R.id.detailEventFragment) {
            fragment.eventViewModel.fetchEventDetail = true
        }
        if (destination.id == R.id.todayRemindersFragment) {
            fragment.eventViewModel.resetAllTodayRemindersData()
        }
        if (destination.id == R.id.activitiesFragment) {
            fragment.memberViewModel.resetAllActivityNotices()
        }
        if (destination.id == R.id.organizationDefaultPrioritiesFragment) {
            fragment.priorityViewModel.resetAllWorkgroupPriorities()
        }
        if (destination.id == R.id.organizationDefaultStatusesFragment) {
            fragment.statusViewModel.resetAllWorkgroupStatuses()
        }
        // Entering the project detail parent clears both the project detail and the project
        // reports data.
        if (destination.id == R.id.projectDetailParent) {
            fragment.projectViewModel.resetProjectDetail()
            fragment.projectsReportsViewModel.resetAllData()
        }
        // The project members screen raises both the members flag and the managers flag, while the
        // managers screen below raises only the managers flag.
        if (destination.id == R.id.detailProjectMembersFragment) {
            fragment.projectViewModel.fetchAllProjectMembersWithoutPaging = true
            fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
        }
        if (destination.id == R.id.detailProjectManagersFragment) {
            fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
        }
        if (destination.id == R.id.projectDetailParent) {
            fragment.projectViewModel.resetProjectDetail()
            fragment.projectsReportsViewModel.resetAllData()
        }
        // Member detail clears the member reports, the member's tasks, the member's projects and
        // the member's execute times.
        if (destination.id == R.id.detailMemberFragment) {
            fragment.membersReportsViewModel.resetAllData()
            fragment.taskViewModel.resetAllMemberTasksData()
            fragment.projectViewModel.resetAllMemberProjectData()
            fragment.executeTimeViewModel.resetAllExecuteTimesByMember()
        }
        // hide bottom navigation
        if (destination.id == R.id.selectOrganizationFragment ||
            destination.id == R.id.filterTaskFragment ||
            destination.id == R.id.createTaskFragment ||
            destination.id == R.id.repeatTaskFragment ||
            destination.id == R.id.taskTagsFragment ||
            destination.id == R.id.detailCommentFragment ||
            destination.id == R.id.submitCommentFragment ||
            destination.id == R.id.submitReplyFragment ||
            destination.id == R.id.uploadFileFragment ||
            destination.id == R.id.imageViewerFragment ||
            destination.id == R.id.videoPlayerFragment ||
            destination.id == R.id.reorderItemsFragment ||
            destination.id == R.id.detailTaskFragment ||
            destination.id == R.id.detailSubTaskFragment ||
            destination.id == R.id.detailProjectFragment ||
            destination.id == R.id.createProjectFragment ||
            destination.id == R.id.projectManagementsFragment ||
            destination.id == R.id.projectContributorsFragment ||
            destination.id == R.id.projectTeamsFragment ||
            destination.id == R.id.createProjectGroupFragment ||
            destination.id == R.id.createTeamFragment ||
            destination.id == R.id.detailTeamFragment ||
            destination.id == R.id.detailMemberFragment ||
            destination.id == R.id.detailFileManagementFragment ||
            destination.id == R.id.submitWorkLeaveFragment ||
            destination.id == R.id.allArchivedTasksFragment ||
            destination.id == R.id.downloadingFilesFragment ||
            destination.id == R.id.trafficSettingsFragment ||
            destination.id == R.id.addApplicationForTrafficFragment ||
            destination.id == R.id.addIpForTrafficFragment ||
            destination.id == R.id.addLocationForTrafficFragment ||
            destination.id == R.id.createEventFragment ||
            destination.id == R.id.repeatEventFragment ||
            destination.id == R.id.settingsFragment ||
            destination.id == R.id.detailEventFragment ||
            destination.id == R.id.createdEventsByMeFragment ||
            destination.id == R.id.activitiesFragment ||
            destination.id == R.id.todayRemindersFragment ||
            destination.id == R.id.organizationSettingsFragment ||
            destination.id == R.id.organizationAccessFragment ||
            destination.id == R.id.organizationDefaultStatusesFragment ||
            destination.id == R.id.organizationStatusesSettingFragment ||
            destination.id == R.id.organizationDefaultPrioritiesFragment ||
            destination.id == R.id.organizationCommonTagsFragment ||
            destination.id == R.id.organizationCostsFragment ||
            destination.id == R.id.userDataFragment ||
            destination.id == R.id.phoneNumberConfirmCodeFragment ||
            destination.id == R.id.submitPhoneNumberFragment ||
            destination.id == R.id.emailConfirmCodeFragment ||
            destination.id == R.id.submitEmailFragment ||
            destination.id == R.id.submitFullNameFragment ||
            destination.id == R.id.submitUsernameFragment ||
            destination.id == R.id.submitPasswordFragment ||
            destination.id == R.id.resetPasswordFragment ||
            destination.id == R.id.detailProjectMembersFragment ||
            destination.id == R.id.detailProjectManagersFragment ||
            destination.id == R.id.projectSettingFragment ||
            destination.id == R.id.projectStatusesFragment ||
            destination.id == R.id.projectPrioritiesFragment ||
            destination.id == R.id.projectTagsFragment ||
            destination.id == R.id.editMemberFragment ||
            destination.id == R.id.projectStatusesSettingFragment ||
            destination.id == R.id.systemMessagesFragment ||
            destination.id == R.id.loginFragment ||
            destination.id == R.id.subscriptionsFragment ||
            destination.id == R.id.subscriptionsStatusFragment ||
            destination.id == R.id.enterPhoneNumberFragment ||
            destination.id == R.id.confirmCodeFragment ||
            destination.id == R.id.createOrganizationFragment ||
            destination.id == R.id.completePrimitiveDataFragment
        ) {
            // postValue hands the value to the main thread later, so observers see it after this
            // callback returns; if several values are posted before delivery, only the last one
            // reaches observers.
            MainFragment.bottomNavigationVisibilityLiveData.postValue(false)
        } else {
            // Any destination not in the list above, the dashboard included, shows the bar.
            MainFragment.bottomNavigationVisibilityLiveData.postValue(true)
        }
    }
}
