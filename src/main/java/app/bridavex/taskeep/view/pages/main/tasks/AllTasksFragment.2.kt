package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.shrinkAndExtendWithRecyclerView
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class AllTasksFragment : Fragment() {

    var binding: FragmentAllTasksBinding? = null

    private var showAllDays = false

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    var tempNewTaskProject : ProjectModel? = null

    var isAddTasksPermission = true // default value is true !

    private lateinit var sortItemSelectorList: ArrayList<ItemSelectorModel>

    lateinit var selectedMonthPersianDate: PersianDate

    private lateinit var selectedDayPersianDate: PersianDate

    private fun setListeners() {
        binding?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh clears statuses, filters and cached task data before reloading, so a
            // refresh also drops any filters the user has applied.
            statusViewModel.resetAllStatusesForKanban()
            filterViewModel.resetAllFilters()
            taskViewModel.resetAllData()
            setupData()
        }
        // View.setOnScrollChangeListener exists only from API 23; on older devices the create
        // button simply does not shrink or extend while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding?.tasksRV?.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                binding?.createTaskButton?.shrinkAndExtendWithRecyclerView(oldScrollY)
            }
        }
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.firstIcon!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_archived_tasks),
                        drawableId = app.bridavex.taskeep.R.drawable.archive_16,
                        action = {
                            when(taskViewModel.showTaskTypeEnum){
                                ShowTypeEnum.FULL ->{
                                    findNavController().navigateSafe(AllTasksFragmentDirections.actionAllTasksFragmentToFullTypeArchivedTasksFragment())
                                }
                                ShowTypeEnum.MINIMAL ->{
                                    findNavController().navigateSafe(AllTasksFragmentDirections.actionAllTasksFragmentToMinimalTypeArchivedTasksFragment())
                                }
                                // Kanban has no archived-tasks screen, so this menu item does
                                // nothing in kanban mode.
                                ShowTypeEnum.KANBAN -> {
                                    // nothing for the Kanban type
                                }
                            }
                        }
                    )
                ),
                8.dp()
            )
        }
        binding?.appbar?.secondIcon?.setOnClickListener {
            // clearSearchEditText is false, so reopening search keeps the previous query and its
            // current results.
            binding?.appbar?.showSearchParent(true, clearSearchEditText = false)
        }
        binding?.createTaskButton?.setOnClickListener {
            // A blank task is set up and the selected task cleared, so the create sheet opens
            // empty and is not tied to a previously chosen project, rather than editing the last
            // task.
            taskViewModel.tempTaskModel = TaskModel()
            taskViewModel.selectedTaskModelLiveData.value = null
            // Each new create action resets permission to true and clears the pending project, so
            // a restriction left by an earlier flow does not carry over.
            isAddTasksPermission = true
            tempNewTaskProject = null
            showCreateTaskBottomSheet()
        }

        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //ignore
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty or whitespace-only query cancels any pending delayed search and
                // searches at once, so clearing the box restores the list without the 500 ms wait;
                // any other text restarts the timer, so only the last keystroke in a burst
                // triggers searchItems.
                if (s.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    searchItems()
                } else {
                    delayWorker.startTimer(requireActivity(), 500, {
                        searchItems()
                    })
                }
            }

        })

        binding?.showTypeIcon?.setOnClickListener {
            val currentShowType = taskViewModel.showTaskTypeEnum
            popupComponent.showPopup(
                binding?.showTypeIcon!!,
                popupItems = arrayListOf(
                    MainPopupModel(
                        getString(app.bridavex.taskeep.R.string.str_show_type),
                        isTitleHeader = true
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_full),
                        drawableId = app.bridavex.taskeep.R.drawable.listdetails_16,
                        action = {
                            // updating the view
                            when( currentShowType ){
                                // When leaving kanban, the restore block below brings back the
                                // sort, order and status filters saved on entering kanban, and
                                // switches the list back to vertical.
                                ShowTypeEnum.KANBAN ->{

                                }
                                ShowTypeEnum.FULL ->{
                                    // nothing to do
                                }
                                // Minimal mode has no expanded days grid, so showAllDays is reset
                                // and coming from minimal always lands on the horizontal strip.
                                ShowTypeEnum.MINIMAL ->{
                                    showAllDays = false
                                }
                            }
                            if (showAllDays){
                                binding?.daysRecyclerView?.show()
                            }
                            else{
                                // The horizontal strip is shown only when one of the highlight
                                // settings is on; otherwise both day lists stay in whatever state
                                // they were in before.
                                if (settingsViewModel.highlightNonPastDaysWithTasks || settingsViewModel.highlightPastDaysWithTasks){
                                    binding?.horizontalDaysRecyclerView?.show()
                                }
                            }

                            // updating the viewModel
                            taskViewModel.showTaskTypeEnum = ShowTypeEnum.FULL
                            // saving in cache
                            CacheUtil.cacheManager(context = requireContext()).put(TASK_TYPE_ENUM_CACHE_KEY, TASK_TYPE_ENUM_FULL)

                            // if the current type was the kanban then we should use the cache filters
                            if (currentShowType == ShowTypeEnum.KANBAN){
                                filterViewModel.restoreCacheStatusFiltersList()
                                // Restores the pair saved when entering kanban; switching into
                                // kanban overwrites both with ASC and ORDER.
                                filterViewModel.sortType = filterViewModel.previousSortType
                                filterViewModel.orderType = filterViewModel.previousOrderType
                                (binding?.tasksRV?.layoutManager as LinearLayoutManager?)?.orientation = LinearLayoutManager.VERTICAL // just kanban needs horizontal layoutmanager !
                            }
                            goEmptyState()
                            setupData()

                            setupSortView()
                        }
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_minimal),
                        drawableId = app.bridavex.taskeep.R.drawable.list_16,
                        action = {
                            // updating the view
                            binding?.daysRecyclerView?.hide()
                            binding?.horizontalDaysRecyclerView?.hide()
                            binding?.dateSelectorLayout?.hide()
                            binding?.noDateTaskImage?.show()

                            // updating the viewModel
                            taskViewModel.showTaskTypeEnum = ShowTypeEnum.MINIMAL
                            taskDaysViewModel.fetchGroupedDayList = true
                            /**
                             * just at first time we fetch the date-related tasks.
                             */
                            taskViewModel.fetchAllCalendarTasks = true

                            // saving in cache
                            CacheUtil.cacheManager(requireContext()).put(TASK_TYPE_ENUM_CACHE_KEY, TASK_TYPE_ENUM_MINIMAL)

                            // if the current type was the kanban then we should use the cache filters
                            if (currentShowType == ShowTypeEnum.KANBAN){
                                filterViewModel.restoreCacheStatusFiltersList()
                                filterViewModel.sortType = filterViewModel.previousSortType
                                filterViewModel.orderType = filterViewModel.previousOrderType
                                (binding?.tasksRV?.layoutManager as LinearLayoutManager?)?.orientation = LinearLayoutManager.VERTICAL // just kanban needs horizontal layoutmanager !
                            }
                            goEmptyState()
                            setupData()
                            setupSortView()
                        }
                    ),
                    MainPopupModel(
                        title = getString(app.bridavex.taskeep.R.string.str_kanban),
                        drawableId = app.bridavex.taskeep.R.drawable.kanban_16,
                        action = {
                            // updating the view
                            binding?.daysRecyclerView?.hide()
                            binding?.horizontalDaysRecyclerView?.hide()
                            binding?.dateSelectorLayout?.hide()
                            binding?.noDateTaskImage?.show()


                            // updating the viewModel
                            taskViewModel.showTaskTypeEnum = ShowTypeEnum.KANBAN


                            // processing the previous filters !
                            filterViewModel.previousSortType = filterViewModel.sortType
                            filterViewModel.previousOrderType = filterViewModel.orderType

                            filterViewModel.sortType = SortType.ASC // default value for statuses in kanban
                            filterViewModel.orderType = OrderType.ORDER // default value for statuses in kanban
                            filterViewModel.archivedTasksFilter = FilterType.EXCLUDE // at first the archived tasks should not be included.
                            taskViewModel.statusModelsMapLiveData.value = null
                            statusViewModel.fetchTemp = true
                            taskViewModel.fetchAllTasks = true
                            taskDaysViewModel.fetchGroupedDayList = true
                            taskViewModel.fetchTaskCountData = true
                            // just kanban needs horizontal layoutmanager !
                            (binding?.tasksRV?.layoutManager as LinearLayoutManager?)?.orientation = LinearLayoutManager.HORIZONTAL


                            // saving in cache
                            CacheUtil.cacheManager(requireContext()).put(TASK_TYPE_ENUM_CACHE_KEY, TASK_TYPE_ENUM_KANBAN)

                            goEmptyState()
                            setupData()
                            setupSortView()
                        }
                    )
                ),
                verticalPadding = 8.dp(),
                locationType = LocationType.BOTTOM_RIGHT
            )
        }
        binding?.sortItem?.setOnClickListener {
            ItemSelectorBottomSheet(
                sortBottomSheetTitleTextView = getString(app.bridavex.taskeep.R.string.str_sort_based_on),
                itemSelectorList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        binding?.sortItem?.leftIcon?.setOnClickListener {
            // When the order is DEFAULT there is no direction to flip, so tapping the arrow opens
            // the sort selector instead of toggling ASC and DESC.
            if (filterViewModel.orderType != OrderType.DEFAULT){
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC)
                        SortType.DESC
                    else
                        SortType.ASC
                // The sort direction has changed, so the loaded task list is marked stale before
                // the view is redrawn.
                taskViewModel.fetchAllTasks = true
                setupSortView()
            }
            else{
                binding?.sortItem?.performClick() // opens the sort selector
            }
        }
        binding?.filterItem?.setOnClickListener {
            // The variable is declared before it is assigned so that cancelButtonCallback can
            // capture it and dismiss this same sheet from inside the alert.
            var filterBottomSheet : FilterBottomSheet? = null
            filterBottomSheet = FilterBottomSheet(
                filterViewModel,
                filterDatesCallback = { finalSelectedDate ->
                    if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.FULL){
                        taskViewModel.fetchAllTasks = true
                        goEmptyState()
                    }
                    taskViewModel.fetchTaskCountData = true
                    taskViewModel.fetchAllCalendarTasks = true
                    // updating date states in day model
                    finalSelectedDate?.let {
                        if (!taskDaysViewModel.groupedDays.isNullOrEmpty()){
                            var needToAddToFavorites = false
                            // Exactly the day matching the picked date is marked selected and
                            // every other day is cleared, so at most one day stays selected.
                            // needToAddToFavorites is overwritten on each match, so the last
                            // matching day decides it.
                            taskDaysViewModel.groupedDays!!.forEach { dayModel ->
                                if (it.isSameDayByDate(dayModel.dayPersianDate)){
                                    dayModel.isSelected = true
                                    needToAddToFavorites = dayModel.taskCountStates.isNonePastDayWithTasks()

                                    if (dayModel.taskCountStates.isSelectedDayWithTasks()){
                                        // scrolling to that dayModel !
                                        val positionOfDayModel = taskDaysViewModel.groupedDays!!.indexOf(dayModel)
                                        // The list scrolls only when the matched day has tasks; a
                                        // day without tasks is still selected but not brought into
                                        // view.
                                        daysRecyclerViewHandler.rv?.scrollToPosition(positionOfDayModel)
                                    }
                                }else{
                                    dayModel.isSelected = false
                                }
                            }
                            if (needToAddToFavorites)
                                // The favourite day is keyed by selectedMonthPersianDate's long
                                // code, not by the picked date itself.
                                favoriteDaysDAO.insertFavoriteDay(FavoriteDayModel(
                                    savePersianDate = selectedMonthPersianDate.getLongCode()
                                ))
                        }
                    }

                    setupData()
                },
                applyButtonCallback = { firstCall ->
                    if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.FULL){
                        taskViewModel.fetchAllTasks = true
                        taskViewModel.fetchAllCalendarTasks = true
                        goEmptyState()
                    }else if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.MINIMAL) {
                        // In minimal mode the first apply call does not refetch all tasks, but it
                        // still refetches calendar tasks. In kanban mode the first call refetches
                        // nothing, so only a later apply reloads the board and the grouped days.
                        if (!firstCall)
                            taskViewModel.fetchAllTasks = true
                        taskViewModel.fetchAllCalendarTasks = true
                        goEmptyState()
                    }else if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.KANBAN && !firstCall){
                        taskViewModel.fetchAllTasks = true
                        taskDaysViewModel.fetchGroupedDayList = true
                        goEmptyState()
                    }
                    setupData()
                    setupSortView()
                },
                cancelButtonCallback = { filteredOrderTypeList, filteredSortTypeList ->
                    if (!firstCallWithDefaultValue &&
                        (filteredOrderTypeList != getOrderTypeListFromFilterViewModel() || filteredSortTypeList != getSortTypeListFromFilterViewModel())){

                        val sortAlertDialogBottomSheet = MainAlertBottomSheet(
                            title = getString(app.bridavex.taskeep.R.string.str_save_filter_changes_title),
                            description = context?.getString(app.bridavex.taskeep.R.string.str_save_filter_changes_desc),
                            okButtonText = getString(app.bridavex.taskeep.R.string.str_save_changes),
                            cancelButtonText = getString(app.bridavex.taskeep.R.string.str_cancel),
                            okButtonAction = {
                                saveFilterBottomSheetCache()
                            },
                            cancelButtonAction = {
                                filterBottomSheet?.dismiss()
                            }
                        )

                        sortAlertDialogBottomSheet.show(requireActivity().supportFragmentManager, null)
                    }
                },
                doneButtonCallback = {

                },
                applyButtonWithoutUpdating5Calls = {
                    if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.FULL){
                        taskViewModel.fetchTaskCountData = true
                    }
                }
            )
            filterBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        binding?.filterItem?.leftIcon?.setOnClickListener {
            // With no active filters there is nothing to clear, so this icon falls back to opening
            // the filter sheet.
            if (filterViewModel.getFilterCount() > 0){
                // Declared before it is assigned so okButtonAction can dismiss its own sheet after
                // resetting the filters.
                var sortAlertDialogBottomSheet : MainAlertBottomSheet? = null
                sortAlertDialogBottomSheet = MainAlertBottomSheet(
                    title = getString(app.bridavex.taskeep.R.string.str_delete_filters),
                    description = getString(app.bridavex.taskeep.R.string.str_delete_filters_desc),
                    removeActionBar = true,
                    okButtonAction = {
                        filterViewModel.resetFilters()
                        if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.FULL){
                            taskViewModel.fetchAllTasks = true
                            taskViewModel.fetchAllCalendarTasks = true
                            goEmptyState()
                        }else if (filterViewModel.showTaskTypeEnum == ShowTypeEnum.MINIMAL || filterViewModel.showTaskTypeEnum == ShowTypeEnum.KANBAN) {
                            taskViewModel.fetchAllTasks = true
                            taskViewModel.fetchAllCalendarTasks = true
                            goEmptyState()
                        }
                        setupData()
                        setupSortView()
                        sortAlertDialogBottomSheet?.dismiss()
                    }
                )
                sortAlertDialogBottomSheet?.show(requireActivity().supportFragmentManager, null)
            }
            else{
                binding?.filterItem?.performClick() // opens the filter sheet
            }
        }
        binding?.seeAllDaysButton?.setOnClickListener {
            // Toggles between the full days grid and the horizontal strip; the helper decides
            // which one is shown.
            showAllDays = !showAllDays
            setupDaysRvAndHorizontalDaysRvVisibility()
        }
        binding?.selectMonthButton?.setOnClickListener {
            // Declared first so that monthPicked can pass this same sheet to
            // onMonthOrYearSelected.
            var datePickerBottomSheet : DatePickerBottomSheet? = null
            datePickerBottomSheet = DatePickerBottomSheet(
                bottomSheetTitle = getString(app.bridavex.taskeep.R.string.str_choose_month_and_year),
                selectedPersianDate = selectedMonthPersianDate,
                persianCalendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                monthPicked = {
                    onMonthOrYearSelected(
                        fromMonthPickerDatePickerBottomSheet = datePickerBottomSheet,
                        fromYearPickerDatePickerBottomSheet = null
                    )
                },
            )
            datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        binding?.previousMonthButton?.setOnClickListener {
            // Shamsi months run 1..12, so stepping back from month 1 wraps to month 12 of the
            // previous year; decrementing alone would leave month 0. Example: year 1403, month 1
            // becomes year 1402, month 12.
            if (selectedMonthPersianDate.shMonth == 1){
                selectedMonthPersianDate.shYear -= 1
                selectedMonthPersianDate.shMonth = 12
            }else{
                selectedMonthPersianDate.shMonth -= 1
            }
            // These three flags all mark month-dependent data as stale, so setupData refetches the
            // day grid, the per-day task counts and the calendar tasks for the new month; if one
            // is left unset, that part keeps showing the old month.
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            // addMonth is left to carry the year over, unlike the previous-month path, which wraps
            // by hand.
            selectedMonthPersianDate.addMonth(1)
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
        binding?.goToTodayButton?.setOnClickListener {
            // Both dates are replaced with fresh "now" instances rather than edited in place, so
            // the month and the selected day point back at today together.
            selectedMonthPersianDate = PersianDate()
            selectedDayPersianDate = PersianDate()
            taskDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchTaskCountData = true
            taskViewModel.fetchAllCalendarTasks = true
            setupData()
        }
    }

}
