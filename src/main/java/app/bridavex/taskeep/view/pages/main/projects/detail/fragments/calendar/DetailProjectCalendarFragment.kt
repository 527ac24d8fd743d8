/*
 * Drives the calendar tab of a project's detail page. It shows a month header, the days of that
 * month in two interchangeable lists (a vertical grouped list and a horizontal paged strip), task
 * counts per day, and the paged tasks of the selected day, plus sort, filter and quick task
 * creation. Start-up runs setListeners and then loadData, whose chain goes loadData, then
 * setupSortView, then setupData, then loadDayData and setupTaskRV, so a sort change also rebuilds
 * both day lists and asks for day counts again. State lives in four activity-scoped view models,
 * and most actions set their fetch flags to true before calling setupData or setupTaskRV.
 * selectedMonthPersianDate decides which month is built and counted, while selectedDayPersianDate
 * decides which day's tasks are listed and which due date is offered for new tasks.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import android.animation.LayoutTransition
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.databinding.FragmentDetailProjectCalendarBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.createDayListInMonth
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.ProjectDaysViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectCalendarTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

/**
 * Hilt injects sharedPreferences when the fragment attaches. It is read only when the month picker
 * opens, to pass the stored calendar type to DatePickerBottomSheet.
 */
@AndroidEntryPoint
class DetailProjectCalendarFragment : Hilt_DetailProjectCalendarFragment() {

    // Binding
    internal var binding: FragmentDetailProjectCalendarBinding? = null

    // Inject
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    // Adapters
    internal var groupedDayAdapter: GroupedDayAdapter? = null
    /**
     * Both day adapters are created anew on every loadDayData call and are given the list returned
     * by allGroupedDayList(). After a tap, updateDaysAdaptersData notifies both of them.
     */
    internal var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter? = null
    /**
     * No method of this class assigns this field. Like the other adapter fields it is internal, so
     * helpers in the same module that receive this fragment, such as SetupTaskRvLambda, can reach
     * it.
     */
    internal var tasksAdapter: TaskAdapter? = null

    // ViewModel
    internal val filterViewModel: FilterProjectCalendarTasksViewModel by activityViewModels()
    /**
     * These view models are scoped to the activity, so order type, sort type and filters outlive
     * this fragment's view. When the view is created again, loadData restores the sort marks from
     * filterViewModel.orderType.
     */
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val projectDaysViewModel: ProjectDaysViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    // Utils
    internal var selectedMonthPersianDate: PersianDate = PersianDate()
    /**
     * Replaced by loadDayData with the day model marked selected, and by updateDaysAdaptersData on
     * a tap. It supplies the due date shown in the create-task sheet and the day whose bounds are
     * passed on by More settings.
     */
    internal var selectedDayPersianDate: PersianDate = PersianDate()
    /**
     * Rebuilt by loadData with eight entries. The sort item hands this list to
     * ItemSelectorBottomSheet, and each entry's callback marks only itself as selected.
     */
    private var sortItemSelectorList: ArrayList<ItemSelectorModel> = arrayListOf()
    /**
     * Holds the collector started by setupTaskRV, so the next online call can cancel it before
     * launching a replacement. An offline call leaves it running.
     */
    private var taskJob: Job? = null

    // Temp Data
    internal var tempNewTaskTitle: String? = null
    /**
     * Passed back into CreateTaskBottomSheet to prefill it. The sheet's cancel button sets all
     * three temp fields to null.
     */
    private var tempNewTaskProject: ProjectModel? = null
    private var tempIsPersonal: Boolean? = null

    // Updates the "see all days" button title and icon whenever the value changes
    private var showAllDays = false
        set(value) {
            // The value is stored before the button is updated. The null-safe binding calls mean
            // that setting the property while there is no view only stores the value.
            field = value
            if (value) {
                binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_close))
                binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevronup_16)
            } else {
                binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_see_all))
                binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevrondown_16)
            }
        }

    /**
     * Set by setListeners to a lambda that opens this instance's create-task sheet. Because it
     * lives in the companion, every instance shares one value, and the view set up last replaces
     * the earlier one.
     */
    companion object {
        var addTaskCallback: (() -> Unit)? = null
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailProjectCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup binding
        binding?.dateParent?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        // The layoutTransition call just above makes dateParent animate bound changes of its
        // children, not only adds and removes. The month button's title is then set to 13sp with
        // the semi-bold font resource.
        binding?.selectMonthButton?.titleText?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            13f
        )
        binding?.selectMonthButton?.titleText?.typeface = ResourcesCompat.getFont(
            requireActivity(),
            R.font.yekan_bakh_fa_num_semi_bold
        )

        // Listeners are attached first. loadData then fills the sort list and, through
        // setupSortView, reaches setupData, which is the first point where day lists are built and
        // tasks are requested for this view.
        setListeners()
        loadData()
    }

    // Listeners
    private fun setListeners() {
        // Opens the sheet with this fragment's state, including the current selectedDayPersianDate
        // as the due date.
        addTaskCallback = {
            showCreateTaskBottomSheet()
        }

        binding?.seeAllDaysButton?.setOnClickListener {
            // Assigning through the property's setter swaps the button's label and icon before the
            // two day lists swap visibility.
            showAllDays = !showAllDays
            setupDaysRvAndHorizontalDaysRvVisibility()
        }

        binding?.sortItem?.setOnClickListener {
            // The selector shows each entry's current selected flag. Choosing an entry runs that
            // entry's callback from loadData.
            ItemSelectorBottomSheet(
                getString(R.string.str_sort_based_on),
                itemList = sortItemSelectorList
            ).show(requireActivity().supportFragmentManager, null)
        }
        // With an order other than DEFAULT, the arrow icon flips between ASC and DESC in place.
        // With DEFAULT it shows a chevron, so tapping it opens the selector through performClick
        // instead.
        binding?.sortItem?.leftIcon?.setOnClickListener click@{
            if (filterViewModel.orderType != OrderType.DEFAULT) {
                filterViewModel.sortType =
                    if (filterViewModel.sortType == SortType.ASC) SortType.DESC else SortType.ASC
                // setupSortView swaps the arrow direction and then calls setupData, so the day
                // list and day counts are reloaded along with the tasks.
                taskViewModel.fetchAllProjectCalendarTasks = true
                setupSortView()
            } else
                binding?.sortItem?.performClick()
        }
        binding?.filterItem?.setOnClickListener {
            // Opens the filter page, with a bundle naming which filter set it is opened for.
            findNavController().navigateWithAnimation(
                R.id.filterTaskFragment,
                Bundle().apply {
                    putString("FILTER_TASKS_TYPE", "FILTER_PROJECT_CALENDAR_TASKS")
                })
        }
        binding?.filterItem?.leftIcon?.setOnClickListener click@{
            // A positive count means the icon is the red close icon, so tapping it asks for
            // confirmation before clearing. With no filters it acts like the row itself and opens
            // the filter page.
            if (filterViewModel.getFilterCount() > 0) {
                // The Ref lets the confirm action refer to the sheet it is being passed into, so it
                // can dismiss the sheet.
                val deleteFiltersBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()

                // ResetFiltersAction receives this fragment and the Ref, which is filled only
                // after construction, so it can reach the sheet once the danger button is pressed.
                deleteFiltersBottomSheet.element = MainAlertBottomSheet(
                    getString(R.string.str_delete_filters),
                    getString(R.string.str_delete_filters_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = ResetFiltersAction(this, deleteFiltersBottomSheet)
                )
                deleteFiltersBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            } else
                binding?.filterItem?.performClick()
        }

        binding?.selectMonthButton?.setOnClickListener {
            val datePickerBottomSheet = Ref.ObjectRef<DatePickerBottomSheet?>()

            // The picker opens on selectedMonthPersianDate at month-and-year level, using the
            // calendar type stored in preferences. SetMonthDateAction receives the fragment and
            // the sheet's Ref.
            datePickerBottomSheet.element = DatePickerBottomSheet(
                getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                calendarType = sharedPreferences.getCalendarType(),
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                primaryOnClickCallback = SetMonthDateAction(this, datePickerBottomSheet)
            )
            datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
        }
        binding?.previousMonthButton?.setOnClickListener {
            // Month 1 wraps to month 12 of the previous year. The day is reset to 1 before year
            // and month change, so the result is the first of month 12. For other months only the
            // month number drops and the day is kept.
            if (selectedMonthPersianDate.shMonth == 1) {
                selectedMonthPersianDate.shDay = 1
                selectedMonthPersianDate.shYear -= 1
                selectedMonthPersianDate.shMonth = 12
            } else {
                selectedMonthPersianDate.shMonth -= 1
            }
            // All three flags are set because the day list, the day counts and the task list all
            // depend on the month shown.
            projectDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchProjectTaskCountData = true
            taskViewModel.fetchAllProjectCalendarTasks = true
            setupData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            // PersianDate.addMonth carries into the next year, so month 12 moves to month 1 of the
            // following year.
            selectedMonthPersianDate.addMonth(1)
            projectDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchProjectTaskCountData = true
            taskViewModel.fetchAllProjectCalendarTasks = true
            setupData()
        }
        binding?.goToTodayButton?.setOnClickListener {
            // Both dates become the current moment. loadDayData may then replace
            // selectedDayPersianDate with whichever day model is marked selected.
            selectedMonthPersianDate = PersianDate()
            selectedDayPersianDate = PersianDate()

            projectDaysViewModel.fetchGroupedDayList = true
            taskViewModel.fetchProjectTaskCountData = true
            taskViewModel.fetchAllProjectCalendarTasks = true
            setupData()
        }
    }

    // Load data
    private fun loadData() {
        // The ids are strings that follow a fixed numbering per order type, which the when block
        // below reuses. Every callback sets its order, marks only its own id, sets the task fetch
        // flag and redraws through setupSortView. Only the Default entry also resets sortType to
        // ASC; the others keep the current direction. For example, picking Due date sets END_AT,
        // marks id "3" and leaves DESC as DESC.
        sortItemSelectorList = arrayListOf(
            ItemSelectorModel(
                id = "-1",
                title = getString(R.string.str_default),
                callback = {
                    filterViewModel.orderType = OrderType.DEFAULT
                    filterViewModel.sortType = SortType.ASC
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            // Exactly one entry ends up selected per callback: the one whose id
                            // equals the literal written in that callback.
                            item.id == "-1"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "2",
                title = getString(R.string.str_start_of_period_of_doing),
                callback = {
                    filterViewModel.orderType = OrderType.START_AT
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "2"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "8",
                title = getString(R.string.str_task_number),
                callback = {
                    filterViewModel.orderType = OrderType.TASK_NUMBER
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "8"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "10",
                title = getString(R.string.str_status),
                callback = {
                    filterViewModel.orderType = OrderType.STATUS
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "10"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "3",
                title = getString(R.string.str_due_date),
                callback = {
                    filterViewModel.orderType = OrderType.END_AT
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "3"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "0",
                title = getString(R.string.str_create_date),
                callback = {
                    filterViewModel.orderType = OrderType.CREATED_AT
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "0"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "4",
                title = getString(R.string.str_priority),
                callback = {
                    filterViewModel.orderType = OrderType.PRIORITY
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "4"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            ),
            ItemSelectorModel(
                id = "5",
                title = getString(R.string.str_task_value),
                callback = {
                    filterViewModel.orderType = OrderType.COST
                    sortItemSelectorList.forEach { item ->
                        item.selected = try {
                            item.id == "5"
                        } catch (e: Exception) {
                            false
                        }
                    }
                    taskViewModel.fetchAllProjectCalendarTasks = true
                    setupSortView()
                }
            )
        )

        // Restores the marks from the order kept in filterViewModel, since the list is rebuilt
        // whenever the view is created. DEFAULT clears every mark. The list has no entries with
        // ids "1", "6", "7" or "9", so for MODIFIED_AT, MAX_SPENT_TIME_MIN, PROJECT_NAME and
        // TASK_NAME no entry is marked.
        when (filterViewModel.orderType) {
            OrderType.DEFAULT -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = false
                }
            }

            OrderType.CREATED_AT -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "0"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.MODIFIED_AT -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "1"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.START_AT -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "2"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.END_AT -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "3"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.PRIORITY -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "4"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.COST -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "5"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "6"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.PROJECT_NAME -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "7"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.TASK_NUMBER -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "8"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.TASK_NAME -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "9"
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            OrderType.STATUS -> {
                sortItemSelectorList.forEach { item ->
                    item.selected = try {
                        item.id == "10"
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }

        // setupFilterView only redraws the filter row.
        setupFilterView()
        // setupSortView draws the sort row and then calls setupData, which starts the first data
        // load for this view.
        setupSortView()
    }

    /**
     * Builds the month's days and both day lists from selectedMonthPersianDate. It requires a live
     * binding, because the PagerSnapHelper line dereferences horizontalDaysRV with !! and throws
     * NullPointerException when it is null.
     */
    private fun loadDayData() {
        // The title is the month name, a space and the year number, for example the name of month
        // 7 followed by its year.
        binding?.selectMonthButton?.setButtonTitle(
            selectedMonthPersianDate.monthName + " " +
                    selectedMonthPersianDate.shYear
        )

        // Setup alGroupedDayList
        projectDaysViewModel.setupAllGroupedDayList(
            selectedMonthPersianDate.createDayListInMonth()
        )

        // select saved day
        projectDaysViewModel.allGroupedDayList().forEach { groupedDayModel ->
            groupedDayModel.dayList.forEach { dayModel ->
                if (dayModel.selected)
                    // When several models are marked, the last one in list order wins. When none
                    // is marked, selectedDayPersianDate keeps its previous value.
                    selectedDayPersianDate = PersianDate(dayModel.dateUnix)
            }
        }

        // daysRV
        groupedDayAdapter = GroupedDayAdapter {
            // A tap in either list goes through updateDaysAdaptersData, which ignores disabled
            // days.
            updateDaysAdaptersData(it)
        }
        binding?.daysRV?.let { daysRV ->
            daysRV.adapter = groupedDayAdapter
            // Both layout managers take the context of binding.parent, so a null parent gives them
            // a null context.
            daysRV.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        groupedDayAdapter?.submitList(projectDaysViewModel.allGroupedDayList())

        // horizontalDaysRV
        horizontalGroupedDayAdapter = HorizontalGroupedDayAdapter {
            updateDaysAdaptersData(it)
        }
        binding?.horizontalDaysRV?.let { horizontalDaysRV ->
            horizontalDaysRV.adapter = horizontalGroupedDayAdapter
            horizontalDaysRV.layoutManager =
                LinearLayoutManager(binding?.parent?.context, RecyclerView.HORIZONTAL, false)
            // RTL direction puts the first group at the right edge and makes forward scrolling run
            // leftwards.
            horizontalDaysRV.layoutDirection = RecyclerView.LAYOUT_DIRECTION_RTL
        }
        horizontalGroupedDayAdapter?.submitList(projectDaysViewModel.allGroupedDayList())
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set.
        // Because loadDayData runs again on every month change, the previous snap helper's
        // listener is cleared first.
        binding?.horizontalDaysRV?.onFlingListener = null
        // With paging, each fling stops with one group snapped into place rather than scrolling
        // freely.
        PagerSnapHelper().attachToRecyclerView(binding?.horizontalDaysRV!!)

        // Scroll to selected day
        var i = 0
        // The index counts groups, not days. If the selected day is in the third group, i is 2
        // when it is found and the strip scrolls to position 2. With no selection it stays at 0.
        var selectedPosition = 0
        projectDaysViewModel.allGroupedDayList().forEach { groupedDayModel ->
            groupedDayModel.dayList.forEach { dayModel ->
                if (dayModel.selected)
                    selectedPosition = i
            }
            i++
        }
        binding?.horizontalDaysRV?.scrollToPosition(selectedPosition)

        // setup
        setupDayTaskCount()
        // Day counts are requested after the adapters exist, so the collector has lists to
        // refresh. The visibility call then reapplies the current showAllDays choice to the new
        // lists.
        setupDaysRvAndHorizontalDaysRvVisibility()
    }

    // Setup data
    internal fun setupData() {
        // loadDayData runs before setupTaskRV, so selectedDayPersianDate is settled from the day
        // models before the task collector for that day starts.
        loadDayData()
        setupTaskRV()
    }

    // Add task bottom sheet
    private fun showCreateTaskBottomSheet() {
        // The Ref lets the callbacks below dismiss the sheet and read its loading state, even
        // though the sheet is only assigned after they are built.
        val createTaskBottomSheet = Ref.ObjectRef<CreateTaskBottomSheet?>()

        createTaskBottomSheet.element = CreateTaskBottomSheet(
            tempNewTaskTitle,
            tempNewTaskProject,
            tempIsPersonal,
            showProjectEditText = false,
            endAtPersianDate = selectedDayPersianDate,
            showEndAtEditText = true,
            moreSettingOnClickCallback = { taskTitle, selectedProject, isPersonal ->
                val minEndAtUnix =
                    PersianDate(selectedDayPersianDate.time).also {
                        // New PersianDate objects are built from the selected day's time, so
                        // setting fields here leaves selectedDayPersianDate itself unchanged. The
                        // result is midnight at the start of the selected day.
                        it.second = 0
                        it.minute = 0
                        it.hour = 0
                    }.time

                val maxEndAtUnix =
                    PersianDate(selectedDayPersianDate.time).also {
                        // For a selected day at 14:20:05, min becomes 00:00:00 and max becomes
                        // 23:59:59 of that same day.
                        it.second = 59
                        it.minute = 59
                        it.hour = 23
                    }.time

                // Navigate
                findNavController().navigateWithAnimation(
                    R.id.createTaskFragment,
                    Bundle().apply {
                        putString("ITEM_TITLE", taskTitle.toString().orDefault())
                        // These values come from the selected project in projectViewModel, not
                        // from the selectedProject the sheet passes in. They are null when no
                        // project is set.
                        putString("PROJECT_ID", projectViewModel.selectedProjectModelLiveData.value?.id?.orDefault())
                        putString("PROJECT_NAME", projectViewModel.selectedProjectModelLiveData.value?.name?.orDefault())
                        putString("PROJECT_IMAGE_URL", projectViewModel.selectedProjectModelLiveData.value?.profileImgUrl?.orDefault())
                        putString("CREATE_TASK_TYPE", "CALENDAR_CREATE_TASK")
                        putLong("MIN_END_AT_UNIX", minEndAtUnix)
                        putLong("MAX_END_AT_UNIX", maxEndAtUnix)
                        // Bundle.putString replaces a value stored under the same key, so
                        // CREATE_TASK_TYPE carries the value from this later line.
                        putString("CREATE_TASK_TYPE", "PROJECT_CALENDAR_CREATE_TASK")
                        putBoolean("IS_PERSONAL", isPersonal.orDefault())
                    })

                createTaskBottomSheet.element?.dismiss()
            },
            primaryOnClickCallback = { taskTitle, selectedProject, isPersonal ->
                if (taskTitle.toString().orDefault().trim().isEmpty())
                    requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
                else {
                    // Submission is skipped while the primary button shows its loading state, so
                    // repeated taps do not start a second request. It is also skipped when
                    // isNetworkConnected fails.
                    if (
                        createTaskBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse().not() &&
                        binding?.parent?.context.isNetworkConnected(
                            true,
                            binding?.parent
                        )
                    )
                        // The work runs in lifecycleScope, which is the fragment's lifecycle
                        // rather than the view's, and is handed the sheet's Ref so it can act on
                        // the sheet when done.
                        lifecycleScope.launch {
                            CreateTaskLambda(
                                this@DetailProjectCalendarFragment, taskTitle, isPersonal, createTaskBottomSheet
                            )()
                        }
                }
            },
            cancelOnClickCallback = {
                tempNewTaskTitle = null
                tempNewTaskProject = null
                tempIsPersonal = null

                createTaskBottomSheet.element?.dismiss()
            }
        )
        createTaskBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    // Grouped days list
    private fun updateDaysAdaptersData(dayModel: DayModel) {

        // Disabled days ignore taps entirely, so neither the selection nor the task list changes.
        if (dayModel.enable) {
            selectedDayPersianDate = PersianDate(dayModel.dateUnix)

            // The old and new days may sit in different groups, so each affected group index is
            // notified. The Unit payload asks for a partial rebind instead of a full one.
            projectDaysViewModel.allGroupedDayList().forEachIndexed { groupedDayModelIndex, groupedDayModel ->
                groupedDayModel.dayList.forEach { dayModelItem ->
                    if (dayModelItem.selected) {
                        dayModelItem.selected = false

                        groupedDayAdapter?.notifyItemChanged(groupedDayModelIndex, Unit)
                    }

                    if (dayModelItem.id == dayModel.id) {
                        dayModelItem.selected = true

                        groupedDayAdapter?.notifyItemChanged(groupedDayModelIndex, Unit)
                    }
                }
            }

            // The same selection is written again while walking the list, and the horizontal
            // adapter is refreshed in full inside the loop, once per day.
            projectDaysViewModel.allGroupedDayList().forEach { groupedDayModelItem ->
                groupedDayModelItem.dayList.forEach { dayModelItem ->
                    dayModelItem.selected = dayModelItem.id == dayModel.id

                    horizontalGroupedDayAdapter?.notifyDataSetChanged()
                }
            }

            // Only the task list is reloaded; the day lists and day counts are left as they are.
            taskViewModel.fetchAllProjectCalendarTasks = true
            setupTaskRV()
        }
    }

    // Task list
    internal fun setupTaskRV() {
        // When offline, nothing is launched and taskJob is not cancelled, so a collector started
        // earlier keeps running for the previously selected day.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancelling first means the collector for the previously selected day stops before
            // the one for the new day starts.
            taskJob?.cancel()
            taskJob = lifecycleScope.launch {
                // Collection is tied to the view lifecycle. It pauses below STARTED and ends with
                // the view, so no list is submitted to a destroyed view. Each call replaces the
                // previous collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The paged tasks of the selected day are observed and handed to a new
                    // adapter with each page stream.
                    with(SetupTaskRvLambda(this@DetailProjectCalendarFragment)) { invoke() }

                }
            }
        }
    }

    // Sort view
    private fun setupSortView() {
        // DEFAULT shows None with a chevron and no divider. Every other order shows its label, a
        // down arrow for ASC or an up arrow for DESC, and a visible divider. The icon set here
        // also decides what the leftIcon listener does.
        when (filterViewModel.orderType) {
            // The false flag passed with None contrasts with true for every real order label.
            OrderType.DEFAULT -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_none), false)
                    item.showBadgeView(false)
                    item.setItemLeftIcon(R.drawable.chevronleft_16, true)
                    item.leftDivider?.gone()
                }
            }

            OrderType.CREATED_AT -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_create_date), true)
                    item.showBadgeView(false)
                    // The same mapping is repeated in each case: ASC gives arrowdown_16 and DESC
                    // gives arrowup_16.
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.MODIFIED_AT -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_modified_date), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.START_AT -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(
                        getString(R.string.str_start_of_period_of_doing),
                        true
                    )
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.END_AT -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_due_date), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.PRIORITY -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_priority), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.COST -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_task_value), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.MAX_SPENT_TIME_MIN -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_max_time_of_doing), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.PROJECT_NAME -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_project), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.TASK_NUMBER -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(getString(R.string.str_task_number), true)
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.TASK_NAME -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(
                        getString(R.string.str_alphabet),
                        true
                    )
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }

            OrderType.STATUS -> {
                binding?.sortItem?.let { item ->
                    item.setItemDescText(
                        getString(R.string.str_status),
                        true
                    )
                    item.showBadgeView(false)
                    if (filterViewModel.sortType == SortType.ASC)
                        item.setItemLeftIcon(R.drawable.arrowdown_16, true)
                    else
                        item.setItemLeftIcon(R.drawable.arrowup_16, true)
                    item.leftDivider?.visible()
                }
            }
        }

        // Setup data
        setupData()
    }

    // Filter view
    internal fun setupFilterView() {
        // getFilterCount() is called twice, once for the check and once for the text. "%s" in the
        // template is replaced with the count, so a count of 3 shows the template with 3 in place
        // of %s.
        if (filterViewModel.getFilterCount() > 0) {
            binding?.filterItem?.let { item ->
                item.setItemDescText(
                    getString(
                        R.string.str_filter_count_template
                    ).replace("%s", filterViewModel.getFilterCount().toString()), true
                )
                item.showBadgeView(false)
                // The danger-coloured close icon marks the tap that clears filters, matching the
                // confirmation branch in setListeners.
                item.setItemLeftIcon(R.drawable.close_16, true)
                item.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
                item.leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.let { item ->
                item.setItemDescText(getString(R.string.str_none), false)
                item.showBadgeView(false)
                item.setItemLeftIcon(R.drawable.chevronleft_16, true)
                // The tint is set back to tertiary because the same icon view may still carry the
                // danger tint from an earlier redraw.
                item.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_tertiary
                    )
                )
                item.leftDivider?.gone()
            }
        }
    }

    /**
     * Asks for task counts of the whole selected month of the selected project. It runs only when
     * isNetworkConnected passes, in lifecycleScope.
     */
    private fun setupDayTaskCount() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent))
            lifecycleScope.launch {
                // New PersianDate objects are built from the month date's time, so
                // selectedMonthPersianDate is not changed. Day 1 at 00:00:00 is the lower bound.
                val minEndAt = PersianDate(selectedMonthPersianDate.time).also { date ->
                    date.shDay = 1
                    date.hour = 0
                    date.minute = 0
                    date.second = 0
                }

                // monthDays gives the month's length, so for a 30-day month the upper bound is day
                // 30 at 23:59:59.
                val maxEndAt = PersianDate(selectedMonthPersianDate.time).also { date ->
                    date.shDay = date.monthDays
                    date.hour = 23
                    date.minute = 59
                    date.second = 59
                }
                // The project id falls back to orDefault when no project is selected. Both bounds
                // pass through createGrgDateForService before being sent.
                taskViewModel.getProjectTaskCount(
                    FilterTaskCountBodyModel(
                        projectId = projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
                        filter = FilterTaskCountBodyModel.FilterBodyModel(
                            minEndAt = createGrgDateForService(minEndAt),
                            maxEndAt = createGrgDateForService(maxEndAt)
                        )
                    )
                    // The counts are written into the shared day models, and both day adapters
                    // are refreshed in full to show them.
                ).collect(DayTaskCountCollector(this@DetailProjectCalendarFragment))

            }
    }

    private fun setupDaysRvAndHorizontalDaysRvVisibility() {
        // Exactly one of the two lists is visible: the vertical grouped list when showAllDays is
        // true, otherwise the horizontal strip.
        if (showAllDays) {
            binding?.horizontalDaysRV?.gone()
            binding?.daysRV?.visible()
        } else {
            binding?.daysRV?.gone()
            binding?.horizontalDaysRV?.visible()
        }
    }
}
