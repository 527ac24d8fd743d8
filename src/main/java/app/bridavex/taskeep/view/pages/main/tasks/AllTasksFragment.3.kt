package app.bridavex.taskeep.view.pages.main.tasks

import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class AllTasksFragment : Hilt_AllTasksFragment() {

    private var binding: FragmentAllTasksBinding? = null

    private lateinit var sortItemSelectorList: ArrayList<ItemSelectorModel>

    private var showAllDays: Boolean = false


    private fun setupDaysRvAndHorizontalDaysRvVisibility() {
        // daysRV and horizontalDaysRV are mutually exclusive, so exactly one of them is visible.
        if (showAllDays) {
            binding?.horizontalDaysRV?.let { gone(it) }
            binding?.daysRV?.let { visible(it) }
        } else {
            binding?.daysRV?.let { gone(it) }
            binding?.horizontalDaysRV?.let { visible(it) }
        }
    }

    fun clickOnProjectForFilter(projectModel: ProjectModel) {
        // The project filter applies without asking when no filter is active, or when the only
        // active filter is a single project. It also applies without asking when the owner type
        // differs from MY_TASK. Only MY_TASK combined with other filters asks for confirmation
        // first.
        if (filterViewModel.getFilterCount() <= 0) {
            filterBasedOnProject(projectModel)
        } else {
            if ((filterViewModel.getFilterCount() == 1) &&
                (filterViewModel.tempProjectsDetailFilterModel?.isEmpty() == false) &&
                (filterViewModel.tempProjectsDetailFilterModel?.size == 1)
            ) {
                filterBasedOnProject(projectModel)
            } else {
                if (filterViewModel.tempTaskOwnerStatus != FilterTaskMemberType.MY_TASK) {
                    filterBasedOnProject(projectModel)
                } else {
                    // Ask before the manually set filters are replaced by the project filter
                    var mainAlertBottomSheet: MainAlertBottomSheet? = null
                    // Declared before assignment so the option callback can dismiss the same sheet
                    // it belongs to.
                    mainAlertBottomSheet = MainAlertBottomSheet(
                        getString(R.string.str_delete_manual_filter),
                        getString(R.string.str_delete_manual_filter_because_of_choose_project_desc),
                        showTwoOption = true,
                        optionOnclick = {
                            filterBasedOnProject(projectModel)
                            mainAlertBottomSheet?.dismiss()
                        }
                    )

                    mainAlertBottomSheet.show(
                        this@AllTasksFragment.requireActivity().supportFragmentManager,
                        null
                    )
                }
            }
        }
    }

    private fun filterBasedOnProject(projectModel: ProjectModel) {
        // Kanban statuses and all filters are reset first, so the chosen project becomes the only
        // active filter.
        statusViewModel.resetAllStatusesForKanban()
        filterViewModel.resetAllFilters()
        val groupedProjectsFiltersList = arrayListOf(GroupedProjectsFiltersModel(projectModel))
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filter = FilterTaskBodyModel.FilterBodyModel(
                projects = groupedProjectsFiltersList.map {
                    // A project without an id is sent with orDefault() applied to the id, not
                    // dropped from the list.
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        projectId = it.projectModel?.id?.orDefault()
                    )
                } as ArrayList<FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel>
            )
        )
        // The single-element list stored here is what the check in clickOnProjectForFilter (count
        // 1 and size 1) recognises as a project-only filter.
        filterViewModel.tempProjectsDetailFilterModel = groupedProjectsFiltersList

        setupFilterView()
        // fetchAllTasks is set before setupTaskRV so the list is reloaded with the new filter
        // rather than appended to.
        taskViewModel.fetchAllTasks = true
        setupTaskRV()
    }

    fun filterBasedOnQuickFilter(quickAccessModel: QuickAccessModel) {
        filterViewModel.resetAllFilters()
        var taskMemberType = FilterTaskMemberType.MY_TASK
        var filterModel: FilterTaskBodyModel.FilterBodyModel? = null

        var tempPeriodOfDoingDateFromDate: PersianDate? = null
        var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
        var tempPeriodOfDoingDateToDate: PersianDate? = null
        var tempPeriodOfDoingDateToDateTime: PersianDate? = null

        var tempFilterId: String? = null


        when (quickAccessModel.id) {
            "-1" -> {
                taskMemberType = FilterTaskMemberType.MY_TASK
            }

            "-2" -> {
                taskMemberType = FilterTaskMemberType.ALL_TASK
            }

            "-3" -> {
                // From today at 00:00:00 until the end of the week at 23:59:59
                val startDatePersianDate = PersianDate()
                val startTimePersianDate = PersianDate()

                startTimePersianDate.hour = 0
                startTimePersianDate.minute = 0
                startTimePersianDate.second = 0

                val endDatePersianDate = PersianDate()
                // dayOfWeek() is taken as 0 for the first day of the week and 6 for the last, so
                // adding 6 minus it moves to the week's last day. Example: with dayOfWeek() = 2,
                // four days are added; on the last day nothing is added and the range covers only
                // today.
                endDatePersianDate.addDay(6 - endDatePersianDate.dayOfWeek())

                val endTimePersianDate = PersianDate()
                endTimePersianDate.addDay(6 - endTimePersianDate.dayOfWeek())

                endTimePersianDate.hour = 23
                endTimePersianDate.minute = 59
                endTimePersianDate.second = 59

                startDatePersianDate.hour = startTimePersianDate.hour
                startDatePersianDate.minute = startTimePersianDate.minute
                startDatePersianDate.second = startTimePersianDate.second

                val selectedStartDateStringForService =
                    createGrgDateForService(startDatePersianDate)

                endDatePersianDate.hour = endTimePersianDate.hour
                endDatePersianDate.minute = endTimePersianDate.minute
                endDatePersianDate.second = endTimePersianDate.second

                val selectedEndDateStringForService = createGrgDateForService(endDatePersianDate)

                filterModel = FilterTaskBodyModel.FilterBodyModel(
                    from = selectedStartDateStringForService,
                    to = selectedEndDateStringForService
                )

                tempPeriodOfDoingDateFromDate = startDatePersianDate
                tempPeriodOfDoingDateFromDateTime = startTimePersianDate
                tempPeriodOfDoingDateToDate = endDatePersianDate
                tempPeriodOfDoingDateToDateTime = endTimePersianDate
            }

            else -> {
                // Any id other than the three negative ones is treated as a saved filter id and
                // sent as filterId, with owner type MY_TASK and no date range.
                tempFilterId = quickAccessModel.id
            }
        }
        // The quick filters for "-1", "-2" and saved ids build no body of their own, so a bare one
        // carrying only the owner type is created. The week range keeps its from/to and gets the
        // owner type added, which is MY_TASK since that branch never changes it.
        if (filterModel == null) {
            filterModel =
                FilterTaskBodyModel.FilterBodyModel(taskOwnerType = taskMemberType.ordinal)
        } else {
            // taskOwnerType is sent as the enum ordinal, so reordering FilterTaskMemberType
            // changes the value the service receives.
            filterModel.taskOwnerType = taskMemberType.ordinal
        }
        filterViewModel.createdFilterModel = FilterTaskBodyModel(
            filterId = tempFilterId,
            filter = filterModel
        )

        Timber.d("taskMemberType:::: $taskMemberType")
        // The temp fields mirror the request so the filter view reflects this quick filter; the
        // date fields are set to null for every quick filter except the week range, clearing any
        // earlier period.
        filterViewModel.tempTaskOwnerStatus = taskMemberType
        filterViewModel.tempPeriodOfDoingDateFromDate = tempPeriodOfDoingDateFromDate
        filterViewModel.tempPeriodOfDoingDateFromDateTime = tempPeriodOfDoingDateFromDateTime
        filterViewModel.tempPeriodOfDoingDateToDate = tempPeriodOfDoingDateToDate
        filterViewModel.tempPeriodOfDoingDateToDateTime = tempPeriodOfDoingDateToDateTime
        filterViewModel.tempFilterId = tempFilterId

        setupFilterView()
        taskViewModel.fetchAllTasks = true
        setupTaskRV()
    }

    fun setupData() {
        binding?.selectMonthButton?.titleText?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            13f
        )
        binding?.selectMonthButton?.titleText?.typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_semi_bold)
        setupTypeEnumView()

        // Each entry's onClicked sets the order type, moves the checkmark to itself and requests a
        // full reload. Ids are matched as strings in these callbacks and in the restore block
        // below, so the two must be kept in sync.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                onClicked = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "-1"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "2",
                title = getString(R.string.str_start_of_period_of_doing),
                onClicked = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "2"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true

                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "8",
                title = getString(R.string.str_task_number),
                onClicked = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "8"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "10",
                title = getString(R.string.str_status),
                onClicked = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "10"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "3",
                title = getString(R.string.str_due_date),
                onClicked = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "3"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "0",
                title = getString(R.string.str_create_date),
                onClicked = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "0"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "4",
                title = getString(R.string.str_priority),
                onClicked = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "4"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "5",
                title = getString(R.string.str_task_value),
                onClicked = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.forEach {
                        try {
                            it.isSelected = it.id == "5"
                        } catch (e: Exception) {
                            it.isSelected = false
                        }
                    }
                    taskViewModel.fetchAllTasks = true
                    setupSortView()
                }
            )
        )

        // Restores the checkmark for the order already held in filterViewModel when the list is
        // rebuilt. MODIFIED_AT, PROJECT_NAME, TASK_NAME and MAX_SPENT_TIME_MIN map to ids "1",
        // "7", "9" and "6", which no entry in sortItemSelectorList has, so for those orders every
        // entry ends up unselected. Any order type not listed here leaves every entry at its
        // initial selection state.
        when (filterViewModel.orderType) {
            OrderType.CREATED_AT -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "0"
                }
            }

            OrderType.MODIFIED_AT -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "1"
                }
            }

            OrderType.END_AT -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "3"
                }
            }

            OrderType.START_AT -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "2"
                }
            }

            OrderType.PRIORITY -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "4"
                }
            }

            OrderType.COST -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "5"
                }
            }

            OrderType.PROJECT_NAME -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "7"
                }
            }

            OrderType.TASK_NAME -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "9"
                }
            }

            OrderType.STATUS -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "10"
                }
            }

            OrderType.TASK_NUMBER -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "8"
                }
            }

            // DEFAULT clears every entry here, while clicking the default entry marks id "-1" as
            // selected, so the same order shows differently after a rebuild than right after a
            // click.
            OrderType.DEFAULT -> {
                sortItemSelectorList.forEach {
                    it.isSelected = false
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                sortItemSelectorList.forEach {
                    it.isSelected = it.id == "6"
                }
            }


            else -> {}
        }
        setupFilterView()
        setupSortView()
    }


}
