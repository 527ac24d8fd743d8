package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone

@AndroidEntryPoint
class FilterTaskFragment : Fragment() {
    /**
     * Nullable so the view references can be dropped while the fragment outlives its view; every
     * access goes through a safe call.
     */
    var binding: FragmentFilterTaskBinding? = null
    private var selectedDueDateFilter: FilterTaskDueDate? = null
    lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>

    private lateinit var filterTasksType: String
    private var userId: String? = null

    /**
     * Set when the user changes a filter through one of the selectors below.
     */
    var hasChanged = false

    private lateinit var doneStatusItemList: ArrayList<ItemSelectorModel>
    private lateinit var taskOwnerStatusItemList: ArrayList<ItemSelectorModel>
    private lateinit var subTaskExistItemList: ArrayList<ItemSelectorModel>
    private lateinit var dueDateExistItemList: ArrayList<ItemSelectorModel>

    /**
     * Hides filter rows that do not apply to the current filter type; types not listed here, such
     * as archived tasks, keep every row.
     */
    private fun setupViews() {
        when (filterTasksType) {
            "FILTER_ALL_TASKS", "FILTER_SUB_TASKS" -> {

            }

            "FILTER_CALENDAR_TASKS", "FILTER_PROJECT_CALENDAR_TASKS" -> {
                // Calendar views hide the period-of-doing filter.
                binding?.periodOfDoingFilteredItem?.gone()
            }

            "FILTER_PROJECT_TASKS" -> {
                // Project tasks are scoped to the single project passed in the arguments, so the
                // project list is replaced by that one entry and the project picker and
                // extra-filter button are hidden. Missing arguments become empty strings.
                projectFiltersList.clear()
                projectFiltersList.add(
                    GroupedProjectsFiltersModel(
                        ProjectModel(
                            id = requireArguments().getString("PROJECT_ID", ""),
                            colorId = requireArguments().getString("PROJECT_IMAGE_URL", ""),
                            title = requireArguments().getString("PROJECT_NAME", ""),
                        )
                    )
                )
                // The header falls back to the generic project label only when PROJECT_NAME is
                // absent from the arguments.
                binding?.selectedProjectTitleDesc?.setHeaderTitleText(
                    requireArguments().getString(
                        "PROJECT_NAME",
                        getString(R.string.str_project)
                    )
                )

                binding?.projectsFilteredItem?.gone()
                binding?.moreFilterButton?.gone()
            }
        }

        // With a userId present the members row is hidden.
        if (userId != null) {
            binding?.membersFilteredItem?.gone()
        }
    }

    private fun setupFilterData() {
        // Selection is restored from the view model's temporary lists by id; a null list leaves
        // every item unselected.
        doneStatusItemList = arrayListOf(
            ItemSelectorModel(
                id = "1",
                title = getString(R.string.str_for_doing),
                selected = getProperViewModel().tempDoneStatusList?.any { it.id == "1" } ?: false
            ),
            ItemSelectorModel(
                id = "2", title = getString(R.string.str_doing),
                selected = getProperViewModel().tempDoneStatusList?.any { it.id == "2" } ?: false
            ),
            ItemSelectorModel(
                id = "3", title = getString(R.string.str_done),
                selected = getProperViewModel().tempDoneStatusList?.any { it.id == "3" } ?: false
            ),
        )

        // Owner status is single-choice: each onClick marks only its own id as selected and clears
        // the other two, then redraws the filter summary. The lambdas read taskOwnerStatusItemList
        // when clicked, so they see the list assigned here.
        taskOwnerStatusItemList = arrayListOf(
            ItemSelectorModel(
                id = "1", title = getString(R.string.str_my_tasks),
                selected = getProperViewModel().tempTaskOwnerStatus == FilterTaskMemberType.MY_TASK,
                onClick = {
                    hasChanged = true
                    taskOwnerStatusItemList.forEach { item ->
                        item.apply { this.selected = item.id == "1" }
                    }
                    setupFilteredItemsView()
                }
            ),
            ItemSelectorModel(
                id = "2", title = getString(R.string.str_all_tasks),
                selected = getProperViewModel().tempTaskOwnerStatus == FilterTaskMemberType.ALL_TASK,
                onClick = {
                    hasChanged = true
                    taskOwnerStatusItemList.forEach { item ->
                        item.apply { this.selected = item.id == "2" }
                    }
                    setupFilteredItemsView()
                }
            ),
            ItemSelectorModel(
                id = "3", title = getString(R.string.str_my_personal_tasks),
                selected = getProperViewModel().tempTaskOwnerStatus == FilterTaskMemberType.MY_PERSONAL_TASKS,
                onClick = {
                    hasChanged = true
                    taskOwnerStatusItemList.forEach { item ->
                        item.apply { this.selected = item.id == "3" }
                    }
                    setupFilteredItemsView()
                }
            ),
        )

        // Same id-based restore as the done-status list; a null tempSubTaskStatusList selects
        // neither option.
        subTaskExistItemList = arrayListOf(
            ItemSelectorModel(
                id = "1", title = getString(R.string.str_have_sub_task),
                selected = getProperViewModel().tempSubTaskStatusList?.any { it.id == "1" } ?: false
            ),
            ItemSelectorModel(
                id = "2", title = getString(R.string.str_without_sub_task),
                selected = getProperViewModel().tempSubTaskStatusList?.any { it.id == "2" } ?: false
            )
        )

        // Item ids are the enum ordinals as strings, so reordering FilterTaskDueDate changes these
        // ids. No item is preselected here; a click only records selectedDueDateFilter and redraws
        // the due-date view.
        dueDateExistItemList = arrayListOf(
            ItemSelectorModel(
                id = FilterTaskDueDate.Today.ordinal.toString(),
                title = getString(R.string.str_today),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.Today
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Tomorrow.ordinal.toString(),
                title = getString(R.string.str_tomorrow),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.Tomorrow
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.AfterTomorrow.ordinal.toString(),
                title = getString(R.string.str_day_after_tomorrow),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.AfterTomorrow
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilWeekend.ordinal.toString(),
                title = getString(R.string.str_until_weekend),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilWeekend
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilNextWeekend.ordinal.toString(),
                title = getString(R.string.str_until_next_week),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilNextWeekend
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Until7Days.ordinal.toString(),
                title = getString(R.string.str_until_next_7_days),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.Until7Days
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Until14Days.ordinal.toString(),
                title = getString(R.string.str_until_next_14_days),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.Until14Days
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilMonth.ordinal.toString(),
                title = getString(R.string.str_until_end_of_month),
                onClick = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilMonth
                    setupDueDateItemView()
                }
            ),
        )
    }

    /**
     * Maps the filter type to the view model holding its temporary filter state; any unrecognised
     * type falls back to the all-tasks view model.
     */
    private fun getProperViewModel(): FilterViewModel {
        return when (filterTasksType) {
            "FILTER_ALL_TASKS" -> {
                getFilterTasksViewModel()
            }

            "FILTER_ALL_ARCHIVED_TASKS" -> {
                getFilterArchivedTasksViewModel()
            }

            "FILTER_SUB_TASKS" -> {
                getFilterSubTasksViewModel()
            }

            "FILTER_PROJECT_TASKS" -> {
                getFilterProjectTasksViewModel()
            }

            "FILTER_CALENDAR_TASKS" -> {
                getFilterCalendarTasksViewModel()
            }

            "FILTER_PROJECT_CALENDAR_TASKS" -> {
                getFilterProjectCalendarTasksViewModel()
            }

            else -> {
                getFilterTasksViewModel()
            }
        }
    }

    /**
     * Raises the fetch flag for the current filter type on the task view model; an unrecognised
     * type sets no flag.
     */
    private fun changeFetchBasedOnTasksType() {
        when (filterTasksType) {
            "FILTER_ALL_TASKS" -> {
                getTaskViewModel().fetchAllTasks = true
            }

            "FILTER_ALL_ARCHIVED_TASKS" -> {
                getTaskViewModel().fetchAllArchivedTasks = true
            }

            "FILTER_SUB_TASKS" -> {
                getTaskViewModel().fetchAllSubTasks = true
            }

            "FILTER_PROJECT_TASKS" -> {
                getTaskViewModel().fetchAllProjectTasks = true
            }

            "FILTER_CALENDAR_TASKS" -> {
                getTaskViewModel().fetchAllCalendarTasks = true
            }

            "FILTER_PROJECT_CALENDAR_TASKS" -> {
                getTaskViewModel().fetchAllProjectCalendarTasks = true
            }
        }
    }

    private fun showDoneStatusBottomSheet() {
        // Declared before assignment so the onConfirmed lambda can refer to the sheet it belongs
        // to and dismiss it.
        var doneStatusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        // The sheet gets deep copies of the items, so toggles made inside it leave
        // doneStatusItemList untouched until confirm; cancelling or dismissing the sheet keeps the
        // previous selection.
        doneStatusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            title = getString(R.string.str_done_status),
            itemList = ArrayList(doneStatusItemList.map { it.copy() }),
            showConfirmButton = true,
            onConfirmed = {
                hasChanged = true
                doneStatusItemList = it
                doneStatusItemSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            }
        )
        doneStatusItemSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

}
