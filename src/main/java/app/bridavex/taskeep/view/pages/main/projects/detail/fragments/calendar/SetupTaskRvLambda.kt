package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import saman.zamani.persiandate.PersianDate

/**
 * Builds the task query for the selected calendar day and binds the result list to the fragment's
 * view lifecycle.
 */
class SetupTaskRvLambda(private val fragment: DetailProjectCalendarFragment) {
    operator fun CoroutineScope.invoke() {
        // Starts from the user's saved filter when one exists, but always replaces its inner
        // filter with all-member tasks of the current project. Both branches use the same first
        // two arguments, an empty string and 30.
        val filter = if (fragment.filterViewModel.createdFilterModel != null) fragment.filterViewModel.createdFilterModel!!.copy(
            "",
            30,
            filter = FilterTaskBodyModel.FilterBodyModel(
                taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                projectItems = arrayListOf(
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                    )
                ),
            ),
            order = fragment.filterViewModel.orderType.ordinal,
            sortType = fragment.filterViewModel.sortType.ordinal,
        ) else FilterTaskBodyModel(
            "",
            30,
            filter = FilterTaskBodyModel.FilterBodyModel(
                taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                projectItems = arrayListOf(
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        projectId = fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                    )
                )
            ),
            order = fragment.filterViewModel.orderType.ordinal,
            sortType = fragment.filterViewModel.sortType.ordinal,
        )

        // Restrict results to tasks ending within the selected day
        val dayFrom = PersianDate(fragment.selectedDayPersianDate.time).apply {
            // Zeroing the time gives the day's start, so tasks ending any time that day still
            // match.
            hour = 0
            minute = 0
            second = 0
        }
        val dayTo = PersianDate(fragment.selectedDayPersianDate.time).apply {
            // The end bound is inclusive to the last second, 23:59:59, which matches the end time
            // given to new tasks.
            hour = 23
            minute = 59
            second = 59
        }
        // Both branches set a filter, so this is only a guard before the date bounds are written.
        if (filter.filter == null) filter.filter = FilterTaskBodyModel.FilterBodyModel()
        filter.filter?.minEndAt =
            dayFrom.createGrgDateForService()
        filter.filter?.maxEndAt =
            dayTo.createGrgDateForService()
        // The fetch flag holds only when the view model allows filtered fetching and at least
        // one filter is active.
        fragment.taskViewModel.allProjectCalendarTasks(
            filterTaskBodyModel = filter,
            fetch = fragment.taskViewModel.fetchAllProjectCalendarTasksIfHasFilter && fragment.filterViewModel.getFilterCount() > 0
        ).observe(
            fragment.viewLifecycleOwner,
            ObserverFunctionAdapter(TaskPagingDataHandler(this@invoke, fragment))
        )
    }
}
