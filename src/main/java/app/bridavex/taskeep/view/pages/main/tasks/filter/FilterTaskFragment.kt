/*
 * Builds the screen where the user sets task filters and either applies them to one task list or
 * saves them on the server as a named quick-access filter. onViewCreated reads the arguments and,
 * in apply mode, copies the last applied state out of the filter view model chosen by the list
 * type into the fragment's own fields. Each field opens a bottom sheet that edits working copies
 * (the temp fields or copied item lists); only its confirm callback moves them into the applied
 * fields and calls setupFilteredItemsView to redraw the chips. The confirm button turns the
 * applied fields into a request body, writes everything back to that view model and raises the
 * matching fetch flag on TaskViewModel. In quick-access mode the same fields are sent to
 * QuickAccessViewModel instead. setupFilterData must run before any redraw, because the chip
 * builders and sheets read the option lists it creates.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.addfilter.AddFilterBottomSheet
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.timeselector.TimeSelectorBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.filter.adapters.ProjectFiltersAdapter
import app.bridavex.taskeep.webservice.viewmodel.CostViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterArchivedTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterCalendarTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectCalendarTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterSubTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    /**
     * Set in onCreateView. Every access goes through ?., so a UI call made while it is null does
     * nothing instead of throwing.
     */
    var binding: FragmentFilterTaskBinding? = null

    /**
     * Three done-status options with ids "1" to "3". The request does not send these ids: it sends
     * the positions (0 to 2) of the selected items, so their order matters.
     */
    private var doneStatusItemList = arrayListOf<ItemSelectorModel>()
    /**
     * Three task-owner options. Their item callbacks keep exactly one selected. The confirm button
     * maps position 0, 1 and 2 to MY_TASK, ALL_TASK and MY_PERSONAL_TASKS.
     */
    private var taskOwnerStatusItemList = arrayListOf<ItemSelectorModel>()
    /**
     * Two options, "has sub-tasks" and "without sub-tasks". As with done status, the positions of
     * the selected items are sent, so "without" alone becomes [1].
     */
    private var subTaskExistItemList = arrayListOf<ItemSelectorModel>()
    /**
     * Due-date options whose ids are FilterTaskDueDate ordinals as strings. setupDueDateItemView
     * finds the chip text by comparing these ids with selectedDueDateFilter's ordinal.
     */
    private var dueDateExistItemList = arrayListOf<ItemSelectorModel>()
    /**
     * Comes from the USER_ID argument. When it is non-null, setupViews hides the general members
     * field.
     */
    private var userId: String? = null
    /**
     * One job per kind of fetch. Each picker cancels its previous job before it launches a new
     * one, so only the newest search keeps feeding its sheet.
     */
    private var membersJob: Job? = null
    private var projectMembersJob: Job? = null
    private var prioritiesJob: Job? = null
    private var statusesJob: Job? = null
    private var projectTagsJob: Job? = null
    private var tagsJob: Job? = null
    private var costsJob: Job? = null
    private var projectCostsJob: Job? = null
    private var projectsJob: Job? = null
    /**
     * True when the CREATE_QUICK_ACCESS_FILTER argument asks for a named filter. It switches the
     * confirm button from applying locally to a server call, and it skips restoring the previous
     * state.
     */
    private var isCreateQuickAccessFilterMode = false
    /**
     * Read from SharedPreferences. When true, onViewCreated hides both member fields.
     */
    private var isPersonalWorkGroup = false
    /**
     * Decides which filter view model getProperViewModel returns, which fetch flag is raised, and
     * which fields setupViews hides. The default matches the fallback branch of
     * getProperViewModel.
     */
    private var filterTasksType = "FILTER_ALL_TASKS"

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The project part of the filter. Each entry is one project with its own member, priority,
     * status, tag and cost lists. In the project list type it holds a single entry at index 0,
     * which the project fields read directly.
     */
    var projectFiltersList = arrayListOf<GroupedProjectsFiltersModel>()

    /**
     * These sheet fields are reassigned each time their picker opens. The callbacks dismiss
     * through the field, so a callback always reaches the newest sheet of that kind.
     */
    lateinit var membersItemSelectorBottomSheet: SecondItemSelectorBottomSheet
    lateinit var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var statusItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var tagItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var costItemSelectorBottomSheet: ItemSelectorBottomSheet

    /**
     * Debounces search typing: each picker starts a 500 ms timer before it runs the action that
     * reloads its items.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * The chosen relative due-date window. Null means no due-date filter. Its ordinal is what both
     * request bodies send.
     */
    private var selectedDueDateFilter: FilterTaskDueDate? = null

    /**
     * Minute bounds for time spent. The temp pair holds values while the range sheet and its two
     * time pickers hand off to each other. The applied pair changes only when the range sheet is
     * confirmed, and the confirm button sends it.
     */
    private var tempEndMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null
    private var tempStartMaxTimeOfDoingMin: Int? = null
    private var startMaxTimeOfDoingMin: Int? = null

    /**
     * Applied date ranges. Each bound is split into a Date holding the day and a DateTime holding
     * the time of day, and the two are merged just before sending.
     */
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null
    /**
     * Applied create-date, done-date and last-modified ranges. Only the confirm callbacks of their
     * own selector sheets write them.
     */
    private var createDateFromDate: PersianDate? = null
    private var createDateFromDateTime: PersianDate? = null
    private var createDateToDate: PersianDate? = null
    private var createDateToDateTime: PersianDate? = null
    private var dateOfTaskDoneFromDate: PersianDate? = null
    private var dateOfTaskDoneFromDateTime: PersianDate? = null
    private var dateOfTaskDoneToDate: PersianDate? = null
    private var dateOfTaskDoneToDateTime: PersianDate? = null
    private var lastModifiedDateFromDate: PersianDate? = null
    private var lastModifiedDateFromDateTime: PersianDate? = null
    private var lastModifiedDateToDate: PersianDate? = null
    private var lastModifiedDateToDateTime: PersianDate? = null

    /**
     * Working copies for the range sheets and their date pickers. Null means nothing is being
     * edited, so the next opening seeds them again from the applied values as new PersianDate
     * instances.
     */
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    var tempCreateDateFromDate: PersianDate? = null
    var tempCreateDateFromDateTime: PersianDate? = null
    var tempCreateDateToDate: PersianDate? = null
    var tempCreateDateToDateTime: PersianDate? = null
    var tempDateOfTaskDoneFromDate: PersianDate? = null
    var tempDateOfTaskDoneFromDateTime: PersianDate? = null
    var tempDateOfTaskDoneToDate: PersianDate? = null
    var tempDateOfTaskDoneToDateTime: PersianDate? = null
    var tempLastModifiedDateFromDate: PersianDate? = null
    var tempLastModifiedDateFromDateTime: PersianDate? = null
    var tempLastModifiedDateToDate: PersianDate? = null
    var tempLastModifiedDateToDateTime: PersianDate? = null

    /**
     * Applied start-date range. The start-date field's left icon clears both this group and its
     * temp group together.
     */
    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null

    /**
     * Working copies for the start-date range sheet. They are seeded only while null, so values
     * left here by an unconfirmed visit come back on the next opening.
     */
    var tempStartDateFromDate: PersianDate? = null
    var tempStartDateFromDateTime: PersianDate? = null
    var tempStartDateToDate: PersianDate? = null
    var tempStartDateToDateTime: PersianDate? = null

    /**
     * The member selection of the general members field. Confirm sends its ids and stores the list
     * back into the view model.
     */
    var tempMainMembersList = arrayListOf<UserModel>()
    /**
     * Scratch list for the project member picker. It is seeded from the project's memberList while
     * empty, handed to the paging collector, and emptied on cancel or confirm.
     */
    var tempMembersList = arrayListOf<UserModel>()
    /**
     * Working copy for the tag pickers. It is seeded from tagsList or from a project's tagList
     * while empty, and emptied on cancel, on confirm and by the tags field's left icon.
     */
    var tempTagsList = arrayListOf<LabelTagModel>()
    /**
     * Applied general tags. It is a new list copied from the view model, so clearing it here
     * leaves the stored list untouched until confirm writes it back.
     */
    private var tagsList = arrayListOf<LabelTagModel>()
    /**
     * Working copies for the project priority, status and cost pickers. Each is seeded from the
     * project's own list while empty and emptied on cancel or confirm.
     */
    var tempPrioritiesList = arrayListOf<PriorityModel>()
    var tempStatusesList = arrayListOf<StatusModel>()
    var tempCostsList = arrayListOf<CostModel>()
    /**
     * Applied general costs. It is copied from the view model the same way as tagsList.
     */
    private var costsList = arrayListOf<CostModel>()

    /**
     * Set by every edit that changes a selection. The back callback uses it to ask before
     * discarding, and applying resets it so the pop after confirm is not questioned.
     */
    var hasChanged = false

    /**
     * Kept so onDestroyView can remove it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Re-created on every setupProjectsFilters call and given the current project list.
     */
    private var projectFiltersAdapter: ProjectFiltersAdapter? = null

    /**
     * All view models are scoped to the activity. The filter state written here is therefore still
     * there for the task lists after this fragment is popped, and each list type keeps its own
     * state.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val quickAccessViewModel: QuickAccessViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val priorityViewModel: PriorityViewModel by activityViewModels()
    private val statusViewModel: StatusViewModel by activityViewModels()
    val tagViewModel: TagViewModel by activityViewModels()
    val costViewModel: CostViewModel by activityViewModels()
    /**
     * One filter view model per list type. getProperViewModel picks one by filterTasksType, so
     * filters set for one list never leak into another.
     */
    private val filterTasksViewModel: FilterTasksViewModel by activityViewModels()
    private val filterArchivedTasksViewModel: FilterArchivedTasksViewModel by activityViewModels()
    private val filterSubTasksViewModel: FilterSubTasksViewModel by activityViewModels()
    private val filterCalendarTasksViewModel: FilterCalendarTasksViewModel by activityViewModels()
    private val filterProjectTasksViewModel: FilterProjectTasksViewModel by activityViewModels()
    private val filterProjectCalendarTasksViewModel: FilterProjectCalendarTasksViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated without attaching; the fragment manager adds the returned root itself.
        binding = FragmentFilterTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument read is wrapped because requireArguments throws when the fragment has no
        // arguments Bundle. A missing Bundle then means manual mode, the all-tasks type and no
        // user.
        isCreateQuickAccessFilterMode =
            try {
                requireArguments().getBoolean("CREATE_QUICK_ACCESS_FILTER", false)
            } catch (e: Exception) {
                false
            }
        // getString with a default returns the default both when the key is absent and when it
        // maps to null, so the non-null assertion holds.
        filterTasksType =
            try {
                requireArguments().getString("FILTER_TASKS_TYPE", "FILTER_ALL_TASKS")!!
            } catch (e: Exception) {
                "FILTER_ALL_TASKS"
            }
        userId =
            try {
                requireArguments().getString("USER_ID", null)
            } catch (e: Exception) {
                null
            }
        // The organization flag comes from shared preferences, not from the arguments, so it
        // reflects whatever was stored when the screen opens.
        isPersonalWorkGroup =
            sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        // Apply mode: the title field is hidden, the menu is shown, and the fields are restored
        // from the view model so the screen reopens with the last applied filter.
        if (!isCreateQuickAccessFilterMode) {
            this@FilterTaskFragment.binding?.titleFilterEditText?.gone()
            this@FilterTaskFragment.binding?.appbar?.setAppBarPrimaryTitle(
                getString(
                    R.string.str_manual_filter,
                ),
            )
            this@FilterTaskFragment.binding?.menuButton?.visible()
            this@FilterTaskFragment.binding?.confirmButton?.setButtonTitle(
                getString(
                    R.string.str_apply,
                ),
            )
            // The project filters are copied instead of shared, so adding or removing selections
            // here does not touch the view model until confirm stores the list.
            if (this@FilterTaskFragment.getProperViewModel()
                    ?.tempProjectsDetailFilterModel != null
            ) {
                this@FilterTaskFragment.projectFiltersList = copyProjectFilters(
                    this@FilterTaskFragment.getProperViewModel()?.tempProjectsDetailFilterModel!!
                )
            }
            // Appends the stored members to the local list, one by one.
            if (this@FilterTaskFragment.getProperViewModel()?.tempMainMembersList != null) {
                this@FilterTaskFragment.getProperViewModel()?.tempMainMembersList
                    ?.let { tempList ->
                        for (i in tempList) {
                            this@FilterTaskFragment.tempMainMembersList.add(i)
                        }
                    }
            }
            // Plain assignment: these fields now refer to the same PersianDate objects the view
            // model holds. The in-place time setting on confirm therefore changes those objects
            // too.
            this@FilterTaskFragment.startDateFromDate =
                this@FilterTaskFragment.getProperViewModel()?.tempStartDateFromDate
            this@FilterTaskFragment.startDateFromDateTime =
                this@FilterTaskFragment.getProperViewModel()?.tempStartDateFromDateTime
            this@FilterTaskFragment.startDateToDate =
                this@FilterTaskFragment.getProperViewModel()?.tempStartDateToDate
            this@FilterTaskFragment.startDateToDateTime =
                this@FilterTaskFragment.getProperViewModel()?.tempStartDateToDateTime
            this@FilterTaskFragment.periodOfDoingDateFromDate =
                this@FilterTaskFragment.getProperViewModel()?.tempPeriodOfDoingDateFromDate
            this@FilterTaskFragment.periodOfDoingDateFromDateTime =
                this@FilterTaskFragment.getProperViewModel()?.tempPeriodOfDoingDateFromDateTime
            this@FilterTaskFragment.periodOfDoingDateToDate =
                this@FilterTaskFragment.getProperViewModel()?.tempPeriodOfDoingDateToDate
            this@FilterTaskFragment.periodOfDoingDateToDateTime =
                this@FilterTaskFragment.getProperViewModel()?.tempPeriodOfDoingDateToDateTime
            // Minute bounds are restored as Int? values; null means that bound is not set.
            this@FilterTaskFragment.startMaxTimeOfDoingMin =
                this@FilterTaskFragment.getProperViewModel()?.tempStartMaxTimeOfDoingMin
            this@FilterTaskFragment.endMaxTimeOfDoingMin =
                this@FilterTaskFragment.getProperViewModel()?.tempEndMaxTimeOfDoingMin
            // Due-date filter restored; null leaves the field empty.
            this@FilterTaskFragment.selectedDueDateFilter =
                this@FilterTaskFragment.getProperViewModel()?.tempDueDate
            // A new ArrayList wraps the stored tags. Clearing or refilling tagsList then cannot
            // empty the view model's list.
            this@FilterTaskFragment.tagsList =
                this@FilterTaskFragment.getProperViewModel()?.tempTagsList?.let { ArrayList(it) } ?: ArrayList()
            this@FilterTaskFragment.costsList =
                this@FilterTaskFragment.getProperViewModel()?.tempCostsList?.let { ArrayList(it) } ?: ArrayList()
            // Open the project filters section when at least one project carries a filter
            if (this@FilterTaskFragment.getProperViewModel()?.tempProjectsDetailFilterModel
                    ?.isNotEmpty() == true && !this@FilterTaskFragment.getProperViewModel()
                    ?.tempProjectsDetailFilterModel
                    ?.filter {
                        // A project counts as filtered when any of its five lists is non-empty.
                        // For example, one project with a single chosen status passes, while three
                        // projects with all lists empty do not.
                        it.memberList.isNotEmpty() || it.priorityList.isNotEmpty() || it.statusList.isNotEmpty() || it.tagList.isNotEmpty() || it.costList.isNotEmpty()
                    }.isNullOrEmpty() &&
                (this@FilterTaskFragment.binding?.selectedProjectsFilterParent?.visibility != View.VISIBLE) && filterTasksType != "FILTER_PROJECT_TASKS"
            ) {
                // The same open state that moreFilterButton produces: the section expands over 250
                // ms, the arrow turns 180 degrees and the button title changes to close.
                this@FilterTaskFragment.binding?.selectedProjectsFilterParent?.expand(250)
                this@FilterTaskFragment.binding?.moreFilterButton?.leftIcon?.rotate(
                    180f,
                    250,
                )
                this@FilterTaskFragment.binding?.moreFilterButton?.setButtonTitle(
                    getString(R.string.str_close),
                )
            }
        } else {
            // Quick-access mode: the title field is shown and the menu is hidden. Nothing is
            // restored, so every field starts empty apart from what setupFilterData reads from the
            // view model.
            this@FilterTaskFragment.binding?.titleFilterEditText?.visible()
            this@FilterTaskFragment.binding?.appbar?.setAppBarPrimaryTitle(
                getString(
                    R.string.str_create_filter,
                ),
            )
            this@FilterTaskFragment.binding?.menuButton?.gone()
            this@FilterTaskFragment.binding?.confirmButton?.setButtonTitle(
                getString(
                    R.string.str_create,
                ),
            )
        }
        // Listeners are attached first. setupFilterData builds the option lists that the chip
        // builders read, and setupFilteredItemsView draws every field before setupViews adjusts
        // the layout for the list type.
        setListeners()
        setupFilterData()
        setupFilteredItemsView()
        setupViews()
        // Runs after setupViews, so in a personal organization both member fields stay hidden
        // whatever the list type.
        if (isPersonalWorkGroup) {
            binding?.membersFilteredItem?.gone()
            binding?.projectMembersFilteredItem?.gone()
        }
    }

    private fun setListeners() {
        // Links the app bar to the nested scroll parent, so the bar reacts when the form is
        // scrolled.
        binding?.appbar?.scrollableView = binding?.nestedParent
        // Registered with viewLifecycleOwner, so it is active only while this view exists. It
        // handles both the system back press and the app bar's back icon.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    // With unsaved edits, a discard prompt appears, and the screen is popped only
                    // through its discard action.
                    requireActivity().showNotSavingChangesWithBackPressedBottomSheet(discardChangesAction = { findNavController().popBackStack() })
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)
        // Calls the activity's back press, so the tap takes the same hasChanged check as the
        // system back button.
        binding?.appbar?.backIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding?.doneStatusFilteredItem?.setEditTextOnClickListener {
            showDoneStatusBottomSheet()
        }
        // The left icon does two jobs. setupDoneStatusItemView shows a close icon when something
        // is selected and a chevron otherwise, and this branch follows the same test, so a tap
        // clears a selection or opens the sheet.
        binding?.doneStatusFilteredItem?.leftIcon?.setOnClickListener {
            if (doneStatusItemList.any { it.selected }) {
                hasChanged = true
                doneStatusItemList.forEach {
                    it.selected = false
                }
                setupDoneStatusItemView()
            } else {
                showDoneStatusBottomSheet()
            }
        }
        binding?.membersFilteredItem?.setEditTextOnClickListener {
            showMainMembersSelectorBottomSheet()
        }
        binding?.membersFilteredItem?.leftIcon?.setOnClickListener {
            // Same pattern for members: a non-empty list is cleared and the chips are redrawn,
            // otherwise the member picker opens.
            if (tempMainMembersList.isNotEmpty()) {
                hasChanged = true
                tempMainMembersList.clear()
                setupMainMembersItemView()
            } else {
                showMainMembersSelectorBottomSheet()
            }
        }
        binding?.ownerStatusFilteredItem?.setEditTextOnClickListener {
            showTaskOwnerStatusBottomSheet()
        }
        // This icon has no clear branch; it only opens the owner sheet.
        binding?.ownerStatusFilteredItem?.leftIcon?.setOnClickListener {
            showTaskOwnerStatusBottomSheet()
        }
        binding?.subTasksFilteredItem?.setEditTextOnClickListener {
            showSubTaskStatusBottomSheet()
        }
        // Clears the sub-task selection when any item is selected, otherwise opens the sheet, in
        // line with the icon drawn by setupSubTasksStatusItemView.
        binding?.subTasksFilteredItem?.leftIcon?.setOnClickListener {
            if (subTaskExistItemList.any { it.selected }) {
                hasChanged = true
                subTaskExistItemList.forEach {
                    it.selected = false
                }
                setupSubTasksStatusItemView()
            } else {
                showSubTaskStatusBottomSheet()
            }
        }
        binding?.startDateFilteredItem?.setEditTextOnClickListener {
            showStartDateSelectorBottomSheet()
        }
        binding?.startDateFilteredItem?.leftIcon?.setOnClickListener {
            // The range counts as empty only when both day bounds are null. A range with only a
            // time part set still opens the sheet.
            if (startDateFromDate == null && startDateToDate == null) {
                showStartDateSelectorBottomSheet()
            } else {
                // Clearing resets applied and temp values together, so reopening the sheet cannot
                // bring a discarded range back from the temp copies.
                hasChanged = true
                startDateFromDate = null
                tempStartDateFromDate = null
                startDateFromDateTime = null
                tempStartDateFromDateTime = null
                startDateToDate = null
                tempStartDateToDate = null
                startDateToDateTime = null
                tempStartDateToDateTime = null
                setupStartDateItemView()
            }
        }
        binding?.periodOfDoingFilteredItem?.setEditTextOnClickListener {
            showPeriodOfDoingDateSelectorBottomSheet()
        }
        binding?.periodOfDoingFilteredItem?.leftIcon?.setOnClickListener {
            // Same clear-or-open rule for the period-of-doing range, keyed on its two day bounds.
            if (periodOfDoingDateFromDate == null && periodOfDoingDateToDate == null) {
                showPeriodOfDoingDateSelectorBottomSheet()
            } else {
                hasChanged = true
                periodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDate = null
                periodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateFromDateTime = null
                periodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDate = null
                periodOfDoingDateToDateTime = null
                tempPeriodOfDoingDateToDateTime = null
                setupPeriodOfDoingItemView()
            }
        }
        binding?.maxTimeOfDoingFilteredItem?.setEditTextOnClickListener {
            showMaxTimeOfDoingTimeSelectorBottomSheet()
        }
        binding?.maxTimeOfDoingFilteredItem?.leftIcon?.setOnClickListener {
            // Clear-or-open for the minute range. Either bound being set makes the icon clear
            // both.
            if (startMaxTimeOfDoingMin == null && endMaxTimeOfDoingMin == null) {
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            } else {
                hasChanged = true
                startMaxTimeOfDoingMin = null
                tempStartMaxTimeOfDoingMin = null
                endMaxTimeOfDoingMin = null
                tempEndMaxTimeOfDoingMin = null
                setupMaxTimeOfDoingItemView()
            }
        }
        binding?.projectsFilteredItem?.setEditTextOnClickListener {
            showProjectsBottomSheet()
        }
        // Removing every project also drops their nested filters, so the user confirms in an alert
        // first. The holder is filled after construction so the action can dismiss the alert it
        // belongs to.
        binding?.projectsFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                // The holder starts empty and is filled on the next statement.
                // ClearProjectFiltersAction receives the holder, not the sheet, because the sheet
                // does not exist yet when the action is created.
                val alertSheet: Ref.ObjectRef<MainAlertBottomSheet> = Ref.ObjectRef()
                alertSheet.element = MainAlertBottomSheet(
                    this@FilterTaskFragment.getString(R.string.str_delete_projects_filter),
                    this@FilterTaskFragment.getString(R.string.str_delete_projects_filter_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = ClearProjectFiltersAction(this@FilterTaskFragment, alertSheet)
                )
                // Shown through the activity's fragment manager, like every other sheet here, so
                // it does not depend on this fragment's child manager.
                alertSheet.element?.show(requireActivity().supportFragmentManager, null)
            } else {
                showProjectsBottomSheet()
            }
        }
        // The project fields work only on index 0, the single project that setupViews creates in
        // the project list type. With an empty list the tap does nothing.
        binding?.projectMembersFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                showMembersSelectorBottomSheet(projectFiltersList[0])
            }
        }
        // A non-empty member list of the first project is cleared and redrawn. An empty one opens
        // the project member picker for it.
        binding?.projectMembersFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                if (projectFiltersList[0].memberList.isNotEmpty()) {
                    projectFiltersList[0].memberList.clear()
                    setupProjectMemberItemView()
                } else {
                    showMembersSelectorBottomSheet(projectFiltersList[0])
                }
            }
        }
        // Priority field of the single project: clear-or-open on index 0, same as members.
        binding?.projectPrioritiesFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                showPrioritySelectorBottomSheet(projectFiltersList[0])
            }
        }
        binding?.projectPrioritiesFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                if (projectFiltersList[0].priorityList.isNotEmpty()) {
                    projectFiltersList[0].priorityList.clear()
                    setupProjectPriorityItemView()
                } else {
                    showPrioritySelectorBottomSheet(projectFiltersList[0])
                }
            }
        }
        // Status field of the single project, following the same index-0 rules.
        binding?.projectStatusesFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                showStatusSelectorBottomSheet(projectFiltersList[0])
            }
        }
        binding?.projectStatusesFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                if (projectFiltersList[0].statusList.isNotEmpty()) {
                    projectFiltersList[0].statusList.clear()
                    setupProjectStatusItemView()
                } else {
                    showStatusSelectorBottomSheet(projectFiltersList[0])
                }
            }
        }
        // Tag field of the single project, following the same index-0 rules.
        binding?.projectTagsFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                showTagSelectorBottomSheet(projectFiltersList[0])
            }
        }
        binding?.projectTagsFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                if (projectFiltersList[0].tagList.isNotEmpty()) {
                    projectFiltersList[0].tagList.clear()
                    setupProjectTagsItemView()
                } else {
                    showTagSelectorBottomSheet(projectFiltersList[0])
                }
            }
        }
        // Cost field of the single project, following the same index-0 rules.
        binding?.projectCostsFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                showCostSelectorBottomSheet(projectFiltersList[0])
            }
        }
        binding?.projectCostsFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                if (projectFiltersList[0].costList.isNotEmpty()) {
                    projectFiltersList[0].costList.clear()
                    setupProjectCostsItemView()
                } else {
                    showCostSelectorBottomSheet(projectFiltersList[0])
                }
            }
        }
        // Toggles based on the section's current visibility: open collapses it and turns the arrow
        // back to 0 degrees, closed expands it only when at least one project is chosen.
        binding?.moreFilterButton?.setOnClickListener {
            if (binding?.selectedProjectsFilterParent?.visibility == View.VISIBLE) {
                binding?.selectedProjectsFilterParent?.collapse(duration = 250)
                binding?.moreFilterButton?.leftIcon?.rotate(degree = 0f, duration = 250)
                binding?.moreFilterButton?.setButtonTitle(this@FilterTaskFragment.getString(R.string.str_more_filters))
            } else {
                if (projectFiltersList.isNotEmpty()) {
                    binding?.selectedProjectsFilterParent?.expand(duration = 250)
                    binding?.moreFilterButton?.leftIcon?.rotate(degree = 180f, duration = 250)
                    binding?.moreFilterButton?.setButtonTitle(this@FilterTaskFragment.getString(R.string.str_close))
                } else {
                    // With no projects there is nothing to show in the section, so a snackbar
                    // explains why it will not open.
                    binding?.parent?.showSnackBarComponent(
                        title = this@FilterTaskFragment.getString(R.string.str_no_project_has_been_selected),
                        desc = this@FilterTaskFragment.getString(R.string.str_more_filter_based_on_projects_desc)
                    )
                }
            }
        }
        // The app bar's action icon performs the confirm button's click, so both take the same
        // path.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        // Apply mode builds the filter locally. Quick-access mode sends it to the server under the
        // typed title.
        binding?.confirmButton?.setOnClickListener {
            if (!isCreateQuickAccessFilterMode) {
                // Runs before any field is written back, so the assignments below are the last to
                // set the fields they touch.
                getProperViewModel().resetAllFilters()
                // Without a chosen time, a "from" date starts at 00:00:00 and a "to" date ends at 23:59:59
                if (startDateFromDate != null && startDateFromDateTime != null) {
                    // The setters change the PersianDate in place. With a chosen time of 14:30:05
                    // the from bound becomes that day at 14:30:05, and without one it becomes
                    // 00:00:00 on that day.
                    startDateFromDate?.setSecond(startDateFromDateTime?.second.orDefault())
                    startDateFromDate?.setMinute(startDateFromDateTime?.minute.orDefault())
                    startDateFromDate?.setHour(startDateFromDateTime?.hour.orDefault())
                } else {
                    // With a null date the safe calls skip the setters, so a missing bound stays
                    // null and is sent as null.
                    startDateFromDate?.setSecond(0)
                    startDateFromDate?.setMinute(0)
                    startDateFromDate?.setHour(0)
                }
                // A to bound with a chosen time of 09:15:00 uses that time. Without a time it
                // becomes 23:59:59, so the whole last day is included.
                if (startDateToDate != null && startDateToDateTime != null) {
                    startDateToDate?.setSecond(startDateToDateTime?.second.orDefault())
                    startDateToDate?.setMinute(startDateToDateTime?.minute.orDefault())
                    startDateToDate?.setHour(startDateToDateTime?.hour.orDefault())
                } else {
                    // The end-of-day values are 59 seconds, 59 minutes and 23 hours.
                    startDateToDate?.setSecond(59)
                    startDateToDate?.setMinute(59)
                    startDateToDate?.setHour(23)
                }
                if (periodOfDoingDateFromDate != null && periodOfDoingDateFromDateTime != null) {
                    periodOfDoingDateFromDate?.setSecond(periodOfDoingDateFromDateTime?.second.orDefault())
                    periodOfDoingDateFromDate?.setMinute(periodOfDoingDateFromDateTime?.minute.orDefault())
                    periodOfDoingDateFromDate?.setHour(periodOfDoingDateFromDateTime?.hour.orDefault())
                } else {
                    periodOfDoingDateFromDate?.setSecond(0)
                    periodOfDoingDateFromDate?.setMinute(0)
                    periodOfDoingDateFromDate?.setHour(0)
                }
                if (periodOfDoingDateToDate != null && periodOfDoingDateToDateTime != null) {
                    periodOfDoingDateToDate?.setSecond(periodOfDoingDateToDateTime?.second.orDefault())
                    periodOfDoingDateToDate?.setMinute(periodOfDoingDateToDateTime?.minute.orDefault())
                    periodOfDoingDateToDate?.setHour(periodOfDoingDateToDateTime?.hour.orDefault())
                } else {
                    periodOfDoingDateToDate?.setSecond(59)
                    periodOfDoingDateToDate?.setMinute(59)
                    periodOfDoingDateToDate?.setHour(23)
                }
                // Each project entry becomes one project body holding its id and five id lists.
                // For example, a project with two statuses and nothing else sends two status ids
                // and four empty lists.
                val filterProjectBody = projectFiltersList.map {
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        it.projectModel?.id?.orDefault(),
                        it.statusList.map { status ->
                            status.id.orDefault()
                        } as ArrayList<String>,
                        it.priorityList.map { priority ->
                            priority.id.orDefault()
                        } as ArrayList<String>,
                        it.tagList.map { tag ->
                            tag.id.orDefault()
                        } as ArrayList<String>,
                        it.memberList.map { member ->
                            member.id.orDefault()
                        } as ArrayList<String>,
                        it.costList.map { cost ->
                            cost.id.orDefault()
                        } as ArrayList<String>,
                    )
                } as ArrayList<FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel>
                // Defaults to MY_TASK when no item is selected. If several were selected, the last
                // one in list order wins, because each selected item overwrites the value.
                val taskOwnerStatus = run {
                    var tempSelectedItem = FilterTaskMemberType.MY_TASK
                    taskOwnerStatusItemList.forEachIndexed { index, model ->
                        if (model.selected) {
                            // Position 0 gives MY_TASK and position 1 gives ALL_TASK. Any later
                            // position gives MY_PERSONAL_TASKS.
                            tempSelectedItem = when(index) {
                                0 -> { FilterTaskMemberType.MY_TASK }
                                1 -> { FilterTaskMemberType.ALL_TASK }
                                else -> { FilterTaskMemberType.MY_PERSONAL_TASKS }
                            }
                        }
                    }
                    tempSelectedItem
                }
                // Positional arguments, so their order must match FilterBodyModel's constructor.
                // The owner type and the due date travel as enum ordinals, and the date bounds are
                // converted with createGrgDateForService.
                val filterBody = FilterTaskBodyModel.FilterBodyModel(
                    taskOwnerStatus.ordinal,
                    startDateFromDate?.createGrgDateForService(),
                    startDateToDate?.createGrgDateForService(),
                    periodOfDoingDateFromDate?.createGrgDateForService(),
                    periodOfDoingDateToDate?.createGrgDateForService(),
                    startMaxTimeOfDoingMin,
                    endMaxTimeOfDoingMin,
                    tempMainMembersList.map {
                        it.id.orDefault()
                    } as ArrayList<String>,
                    tagsList.map {
                        it.id.orDefault()
                    } as ArrayList<String>,
                    costsList.map {
                        it.id.orDefault()
                    } as ArrayList<String>,
                    arrayListOf<Int>().apply {
                        // Sub-task state as positions: with both options selected this list is [0,
                        // 1], and with none it is empty.
                        subTaskExistItemList.forEachIndexed { index, item ->
                            if (item.selected) add(index)
                        }
                    },
                    arrayListOf<Int>().apply {
                        doneStatusItemList.forEachIndexed { index, item ->
                            if (item.selected) add(index)
                        }
                    },
                    filterProjectBody,
                    dueDate = selectedDueDateFilter?.ordinal,
                )
                // The request body the target list uses; only the filter part is set here.
                getProperViewModel().createdFilterModel = FilterTaskBodyModel(
                        filter = filterBody
                    )
                // The view model now holds this fragment's own list object. The next opening
                // copies it again through copyProjectFilters before editing.
                getProperViewModel().tempProjectsDetailFilterModel = projectFiltersList
                // Only the selected items are stored. setupFilterData later marks an option
                // selected when an item with the same id is in this list.
                getProperViewModel().tempDoneStatusList = doneStatusItemList.filter { it.selected.orFalse() } as ArrayList<ItemSelectorModel>
                getProperViewModel().tempMainMembersList = tempMainMembersList
                // tempTaskOwnerStatus is assigned only when an owner item is selected. With none
                // selected it keeps whatever the view model held.
                taskOwnerStatusItemList.forEachIndexed { index, model ->
                    if (model.selected) {
                        when (index) {
                            0 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.MY_TASK
                            1 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.ALL_TASK
                            2 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.MY_PERSONAL_TASKS
                        }
                    }
                }
                // Selected sub-task options are stored the same way as done status, and matched
                // again by id on the next opening.
                getProperViewModel().tempSubTaskStatusList = subTaskExistItemList.filter { it.selected.orFalse() } as ArrayList<ItemSelectorModel>
                taskOwnerStatusItemList.forEachIndexed { index, model ->
                    if (model.selected) {
                        when (index) {
                            0 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.MY_TASK
                            1 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.ALL_TASK
                            2 -> getProperViewModel().tempTaskOwnerStatus = FilterTaskMemberType.MY_PERSONAL_TASKS
                        }
                    }
                }
                // These hand over the same date objects whose times were just set above, so the
                // stored dates already carry the merged times.
                getProperViewModel().tempStartDateFromDate = startDateFromDate
                getProperViewModel().tempStartDateFromDateTime = startDateFromDateTime
                getProperViewModel().tempStartDateToDate = startDateToDate
                getProperViewModel().tempStartDateToDateTime = startDateToDateTime
                getProperViewModel().tempPeriodOfDoingDateFromDate = periodOfDoingDateFromDate
                getProperViewModel().tempPeriodOfDoingDateFromDateTime = periodOfDoingDateFromDateTime
                getProperViewModel().tempPeriodOfDoingDateToDate = periodOfDoingDateToDate
                getProperViewModel().tempPeriodOfDoingDateToDateTime = periodOfDoingDateToDateTime
                getProperViewModel().tempStartMaxTimeOfDoingMin = startMaxTimeOfDoingMin
                getProperViewModel().tempEndMaxTimeOfDoingMin = endMaxTimeOfDoingMin
                getProperViewModel().tempDueDate = selectedDueDateFilter
                // tagsList and costsList are stored by reference; the next opening wraps them in
                // new lists again.
                getProperViewModel().tempTagsList = tagsList
                getProperViewModel().tempCostsList = costsList
                getProperViewModel().tempFilterId = null
                // Raises the fetch flag of the list that matches filterTasksType, so that list
                // reloads with the new filter.
                changeFetchBasedOnTasksType()
                // Cleared before the back press below, so the back callback pops straight away
                // instead of asking to discard.
                hasChanged = false
                // Leaves through the back dispatcher, which runs the callback registered in
                // setListeners.
                requireActivity().onBackPressed()
            } else {
                // Taps are ignored while a save request is showing its loading state, so a second
                // request cannot start.
                if (binding?.confirmButton?.showLoading.orFalse().not()) {
                    // An empty title is refused with an inline error and nothing is sent.
                    if (binding?.titleFilterEditText?.editText?.text.isNullOrEmpty().not()) {
                        createQuickAccessFilter(
                            titleStr = binding?.titleFilterEditText?.editText?.text.toString(),
                            loadingCallback = ShowLoadingAction(this@FilterTaskFragment),
                            successCallback = GoBackAction(this@FilterTaskFragment),
                            errorCallback = ShowErrorAction(this@FilterTaskFragment)
                        )
                    } else {
                        // The second argument of showResponseError is true for this empty-title
                        // message.
                        binding?.parent?.showResponseError(
                            this@FilterTaskFragment.getString(R.string.str_title_is_empty),
                            true
                        )
                    }
                }
            }
        }
        // Popup alternative for saving: it asks for a title in a sheet, saves the filter as quick
        // access and then applies it.
        binding?.menuButton?.setOnClickListener {
            // A one-item popup anchored at the menu button's top-right corner and lifted 8 dp. Its
            // only entry runs SaveAppliedFilterAction.
            popupComponent.showPopup(
                anchorView = binding?.menuButton!!,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = this@FilterTaskFragment.getString(R.string.str_save_and_apply),
                        callback = SaveAppliedFilterAction(this@FilterTaskFragment)
                    )
                ),
                yOffsetAdded = (-8).dp(),
                anchorLocationType = LocationType.TOP_RIGHT
            )
        }
        // Opens the due-date options list.
        binding?.dueDateFilteredItem?.setEditTextOnClickListener {
            showDueDateBottomSheet()
        }
        // With a due date set the icon clears it and redraws every field; otherwise it opens the
        // options.
        binding?.dueDateFilteredItem?.leftIcon?.setOnClickListener {
            if (selectedDueDateFilter == null) {
                showDueDateBottomSheet()
            } else {
                // This clear does not set hasChanged.
                selectedDueDateFilter = null
                setupFilteredItemsView()
            }
        }
        binding?.tagsFilteredItem?.setEditTextOnClickListener {
            showMainTagSelectorBottomSheet()
        }
        // Clears without a check and without a confirmation, emptying the working copy too so the
        // next picker opening does not reseed from stale items.
        binding?.tagsFilteredItem?.leftIcon?.setOnClickListener {
            tagsList.clear()
            tempTagsList.clear()
            setupFilteredItemsView()
        }
        binding?.costFilteredItem?.setEditTextOnClickListener {
            showMainCostSelectorBottomSheet()
        }
        // Clears costs the same way as tags, working copy included.
        binding?.costFilteredItem?.leftIcon?.setOnClickListener {
            costsList.clear()
            tempCostsList.clear()
            setupFilteredItemsView()
        }
    }

    // Turns the current filter selections into a quick-access filter request and sends it,
    // reporting progress and result through the given callbacks.
    fun createQuickAccessFilter(
        titleStr: String,
        loadingCallback: () -> Unit,
        successCallback: () -> Unit,
        errorCallback: (content: String?) -> Unit,
    ) {
        // Offline, the helper shows its own message in the parent view and nothing is sent.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent).not()) return
        // Launched in the fragment's lifecycleScope, so the request and its collector stop when
        // the fragment is destroyed.
        lifecycleScope.launch {
            // The same time merge as the confirm button, written with property setters and guarded
            // by an outer null check on each date.
            if (startDateFromDate != null) {
                if (startDateFromDateTime != null) {
                    startDateFromDate?.second = startDateFromDateTime?.second.orDefault()
                    startDateFromDate?.minute = startDateFromDateTime?.minute.orDefault()
                    startDateFromDate?.hour = startDateFromDateTime?.hour.orDefault()
                } else {
                    startDateFromDate?.second = 0
                    startDateFromDate?.minute = 0
                    startDateFromDate?.hour = 0
                }
            }
            // A to bound without a time becomes 23:59:59 here too, so a saved filter and an
            // applied one cover the same span.
            if (startDateToDate != null) {
                if (startDateToDateTime != null) {
                    startDateToDate?.second = startDateToDateTime?.second.orDefault()
                    startDateToDate?.minute = startDateToDateTime?.minute.orDefault()
                    startDateToDate?.hour = startDateToDateTime?.hour.orDefault()
                } else {
                    startDateToDate?.second = 59
                    startDateToDate?.minute = 59
                    startDateToDate?.hour = 23
                }
            }
            if (periodOfDoingDateFromDate != null) {
                if (periodOfDoingDateFromDateTime != null) {
                    periodOfDoingDateFromDate?.second = periodOfDoingDateFromDateTime?.second.orDefault()
                    periodOfDoingDateFromDate?.minute = periodOfDoingDateFromDateTime?.minute.orDefault()
                    periodOfDoingDateFromDate?.hour = periodOfDoingDateFromDateTime?.hour.orDefault()
                } else {
                    periodOfDoingDateFromDate?.second = 0
                    periodOfDoingDateFromDate?.minute = 0
                    periodOfDoingDateFromDate?.hour = 0
                }
            }
            if (periodOfDoingDateToDate != null) {
                if (periodOfDoingDateToDateTime != null) {
                    periodOfDoingDateToDate?.second = periodOfDoingDateToDateTime?.second.orDefault()
                    periodOfDoingDateToDate?.minute = periodOfDoingDateToDateTime?.minute.orDefault()
                    periodOfDoingDateToDate?.hour = periodOfDoingDateToDateTime?.hour.orDefault()
                } else {
                    periodOfDoingDateToDate?.second = 59
                    periodOfDoingDateToDate?.minute = 59
                    periodOfDoingDateToDate?.hour = 23
                }
            }
            // Wrapped in a new ArrayList because the body field is an ArrayList; each project maps
            // to its id and five id lists.
            val projectFilterModel = ArrayList(projectFiltersList.map {
                CreateQuickAccessFilterBodyModel.FilterBodyModel.FilterProjectBodyModel(
                    projectId = it.projectModel?.id?.orDefault(),
                    statusId = it.statusList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    priorityId = it.priorityList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    tagId = it.tagList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    memberId = it.memberList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    costId = it.costList.map { it.id.orDefault() }.toCollection(ArrayList()),
                )
            })
            // The start range becomes minStartAt and maxStartAt, and the period-of-doing range
            // becomes minEndAt and maxEndAt. The time-spent minutes go in as min and max spend
            // time.
            val createQuickAccessFilterBodyModel =
                CreateQuickAccessFilterBodyModel(
                    title = titleStr,
                    filter = CreateQuickAccessFilterBodyModel.FilterBodyModel(
                        minStartAt = startDateFromDate?.createGrgDateForService(),
                        maxStartAt = startDateToDate?.createGrgDateForService(),
                        minEndAt = periodOfDoingDateFromDate?.createGrgDateForService(),
                        maxEndAt = periodOfDoingDateToDate?.createGrgDateForService(),
                        minSpendTimeMin = startMaxTimeOfDoingMin,
                        maxSpendTimeMin = endMaxTimeOfDoingMin,
                        membersId = tempMainMembersList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        tagsId = tagsList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        costsId = costsList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        // positions of the selected items in their lists
                        subTaskState = arrayListOf<Int>().apply {
                            // The indices of the selected items in the sub-task-existence list are
                            // sent as the sub-task states, so they depend on the order that list
                            // was built in.
                            subTaskExistItemList.forEachIndexed { index, item -> if (item.selected) add(index) }
                        },
                        doneState = arrayListOf<Int>().apply {
                            // Done state as positions: only "done" selected gives [2].
                            doneStatusItemList.forEachIndexed { index, item -> if (item.selected) add(index) }
                        },
                        items = projectFilterModel,
                        dueDate = selectedDueDateFilter?.ordinal
                    )
                )
            // QuickAccessFilterResultCollector receives the three callbacks and this fragment, and
            // it turns each emitted result into the loading, success or error callback.
            quickAccessViewModel.createQuickAccess(createQuickAccessFilterBodyModel).collect(
                QuickAccessFilterResultCollector(
                    loadingCallback, this@FilterTaskFragment, successCallback, errorCallback
                )
            )
        }
    }

    /**
     * Adjusts the layout for the list type. It runs after the first redraw, so changes made here
     * to projectFiltersList are drawn only on a later redraw.
     */
    private fun setupViews() {
        when (filterTasksType) {
            "FILTER_ALL_TASKS", "FILTER_SUB_TASKS" -> {

            }

            "FILTER_CALENDAR_TASKS", "FILTER_PROJECT_CALENDAR_TASKS" -> {
                // Calendar list types hide the period-of-doing field.
                binding?.periodOfDoingFilteredItem?.gone()
            }

            "FILTER_PROJECT_TASKS" -> {
                // The project list type replaces any restored project list with one entry built
                // from the arguments. The PROJECT_IMAGE_URL argument is stored in colorHex.
                projectFiltersList.clear()
                projectFiltersList.add(
                    GroupedProjectsFiltersModel(
                        ProjectModel(
                            id = requireArguments().getString("PROJECT_ID", ""),
                            colorHex = requireArguments().getString("PROJECT_IMAGE_URL", ""),
                            name = requireArguments().getString("PROJECT_NAME", ""),
                        )
                    )
                )
                // The header shows PROJECT_NAME, falling back to the generic project label when
                // the argument is missing.
                binding?.selectedProjectTitleDesc?.setHeaderTitleText(
                    requireArguments().getString(
                        "PROJECT_NAME",
                        getString(R.string.str_project)
                    )
                )

                // The project is fixed in this type, so the project picker and the toggle for the
                // project section are hidden.
                binding?.projectsFilteredItem?.gone()
                binding?.moreFilterButton?.gone()
            }
        }

        // A user id in the arguments hides the general members field whatever the list type.
        if (userId != null) {
            binding?.membersFilteredItem?.gone()
        }
    }

    /**
     * Each entry gets a new model and five new lists holding the same element objects. Adding,
     * removing or clearing items here leaves the source lists unchanged, but an element changed in
     * place would change in both.
     */
    private fun copyProjectFilters(source: List<GroupedProjectsFiltersModel>): ArrayList<GroupedProjectsFiltersModel> =
        ArrayList(source.map { item ->
            GroupedProjectsFiltersModel(projectModel = item.projectModel).apply {
                // The lists are filled with addAll after construction, so the new model carries
                // only the project and these five lists from the source.
                memberList.addAll(item.memberList)
                priorityList.addAll(item.priorityList)
                statusList.addAll(item.statusList)
                tagList.addAll(item.tagList)
                costList.addAll(item.costList)
            }
        })

    /**
     * Builds the fixed option lists. Selection is restored from the chosen view model by matching
     * ids, so it must run before the first redraw and before any option sheet opens.
     */
    private fun setupFilterData() {
        // Each done option is selected when the stored list holds an item with the same id. With
        // no stored list, nothing is selected.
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

        // Each owner callback selects its own item and unselects the others in the fragment's
        // list, marks the form changed and redraws. The sheet shows copies, but the callbacks
        // still write to this list.
        taskOwnerStatusItemList = arrayListOf(
            ItemSelectorModel(
                id = "1", title = getString(R.string.str_my_tasks),
                selected = getProperViewModel().tempTaskOwnerStatus == FilterTaskMemberType.MY_TASK,
                callback = {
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
                callback = {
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
                callback = {
                    hasChanged = true
                    taskOwnerStatusItemList.forEach { item ->
                        item.apply { this.selected = item.id == "3" }
                    }
                    setupFilteredItemsView()
                }
            ),
        )

        // The sub-task options are restored by id, like done status.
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

        // Each due-date callback sets selectedDueDateFilter and redraws only the due-date field.
        dueDateExistItemList = arrayListOf(
            ItemSelectorModel(
                id = FilterTaskDueDate.Today.ordinal.toString(),
                title = getString(R.string.str_today),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.Today
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Tomorrow.ordinal.toString(),
                title = getString(R.string.str_tomorrow),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.Tomorrow
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.AfterTomorrow.ordinal.toString(),
                title = getString(R.string.str_day_after_tomorrow),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.AfterTomorrow
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilWeekend.ordinal.toString(),
                title = getString(R.string.str_until_weekend),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilWeekend
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilNextWeekend.ordinal.toString(),
                title = getString(R.string.str_until_next_week),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilNextWeekend
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Until7Days.ordinal.toString(),
                title = getString(R.string.str_until_next_7_days),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.Until7Days
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.Until14Days.ordinal.toString(),
                title = getString(R.string.str_until_next_14_days),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.Until14Days
                    setupDueDateItemView()
                }
            ),
            ItemSelectorModel(
                id = FilterTaskDueDate.UntilMonth.ordinal.toString(),
                title = getString(R.string.str_until_end_of_month),
                callback = {
                    selectedDueDateFilter = FilterTaskDueDate.UntilMonth
                    setupDueDateItemView()
                }
            ),
        )
    }

    /**
     * Unknown types fall back to the all-tasks view model, so a wrong argument still edits a valid
     * filter.
     */
    private fun getProperViewModel(): FilterViewModel {
        // Every apply-mode read and write goes through this, so all restored and stored state
        // belongs to one list type.
        return when (filterTasksType) {
            "FILTER_ALL_TASKS" -> {
                filterTasksViewModel
            }

            "FILTER_ALL_ARCHIVED_TASKS" -> {
                filterArchivedTasksViewModel
            }

            "FILTER_SUB_TASKS" -> {
                filterSubTasksViewModel
            }

            "FILTER_PROJECT_TASKS" -> {
                filterProjectTasksViewModel
            }

            "FILTER_CALENDAR_TASKS" -> {
                filterCalendarTasksViewModel
            }

            "FILTER_PROJECT_CALENDAR_TASKS" -> {
                filterProjectCalendarTasksViewModel
            }

            else -> {
                // The fallback shares state with FILTER_ALL_TASKS.
                filterTasksViewModel
            }
        }
    }

    /**
     * Raises one fetch flag on the shared TaskViewModel. Unlike getProperViewModel, an unknown
     * type here matches no branch and raises none.
     */
    private fun changeFetchBasedOnTasksType() {
        // The type strings must match those in getProperViewModel, or the filter is stored for one
        // list and another reloads.
        when (filterTasksType) {
            "FILTER_ALL_TASKS" -> {
                taskViewModel.fetchAllTasks = true
            }

            "FILTER_ALL_ARCHIVED_TASKS" -> {
                taskViewModel.fetchAllArchivedTasks = true
            }

            "FILTER_SUB_TASKS" -> {
                taskViewModel.fetchAllSubTasks = true
            }

            "FILTER_PROJECT_TASKS" -> {
                taskViewModel.fetchAllProjectTasks = true
            }

            "FILTER_CALENDAR_TASKS" -> {
                taskViewModel.fetchAllCalendarTasks = true
            }

            "FILTER_PROJECT_CALENDAR_TASKS" -> {
                taskViewModel.fetchAllProjectCalendarTasks = true
            }
        }
    }

    /**
     * The sheet edits copies. Confirm replaces the whole list with the returned one and redraws,
     * while dismissing without confirm leaves the old selection as it was.
     */
    private fun showDoneStatusBottomSheet() {
        var doneStatusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        // The variable is declared first so the confirm callback can dismiss the sheet it belongs
        // to.
        doneStatusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_done_status),
            itemList = ArrayList(doneStatusItemList.map { it.copy() }),
            primaryOnClickCallback = {
                hasChanged = true
                doneStatusItemList = it
                doneStatusItemSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            }
        )
        // Shown through the activity's fragment manager with no tag.
        doneStatusItemSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Shows copies of the owner options and gives the sheet no confirm callback. The selection
     * changes only through the item callbacks set in setupFilterData.
     */
    private fun showTaskOwnerStatusBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        taskOwnerStatusItemList.forEach {
            list.add(it.copy())
        }
        // The search box is off because only three fixed options are listed.
        ItemSelectorBottomSheet(
            titleText = getString(R.string.str_task_owner_status),
            showSearchBox = false,
            itemList = list
        ).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The picker starts with the current members as its items. Confirm rebuilds the member list
     * from the returned items. The server fetch runs whether or not a sheet is shown, so passing
     * showBottomSheet as false only reloads members for the current sheet.
     */
    fun showMainMembersSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {

        // False when only the list needs reloading, so the open sheet stays.
        if (showBottomSheet) {
            val title = getString(R.string.str_members)
            val itemList = arrayListOf<ItemSelectorModel>()

            // Each current member becomes a picker item titled with its full name, or its user
            // name when the full name is empty.
            tempMainMembersList.forEach {
                itemList.add(
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                )
            }
            // Selecting the first item selects them all. Searching starts the 500 ms timer that
            // runs MembersListMapper with the search term.
            membersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = title,
                showAddItem = true,
                showSearchBox = true,
                selectAllIfFirstItemSelected = true,
                itemList = itemList,
                searchTextChangedCallback = { searchedTerm, it ->
                    // Debounce the search input before querying members
                    delayWorker.startTimer(requireActivity() as Activity, 500, MembersListMapper(this, it, searchedTerm))
                },
                cancelOnClickCallback = {
                    membersItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempMainMembersList.clear()
                    it.forEach { staticItem ->
                        tempMainMembersList.add(
                            UserModel(
                                id = staticItem.id,
                                fullName = staticItem.title,
                                profileImgUrl = staticItem.imageUrl
                            )
                        )
                    }
                    setupMainMembersItemView()
                    membersItemSelectorBottomSheet?.dismiss()
                }
            ).apply {
                show(this@FilterTaskFragment.requireActivity().supportFragmentManager, null)
            }
        }

        // Offline, the helper shows its message and the fetch is skipped, so the sheet holds only
        // the prefilled members.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showMessage = true,
                view = binding?.parent
            )
        ) {
            // Cancels the previous member fetch, so results of an older search cannot reach the
            // sheet after a newer one starts.
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // Loads 30 members per page for the search text. The collector receives
                // tempMainMembersList along with the coroutine scope and this fragment.
                memberViewModel.allMembers(
                    searchText = searchText,
                    pageSize = 30).collect (MembersPagingCollector(this, this@FilterTaskFragment, tempMainMembersList))
            }
        }

    }

    /**
     * Project-scoped member picker. It works like the general one, but stores its result in the
     * project's memberList and redraws through setupProjectsFilters.
     */
    fun showMembersSelectorBottomSheet(projectFiltersModel: GroupedProjectsFiltersModel, fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {

        // Seeds the scratch list only while it is empty, so items collected since the last seeding
        // are not replaced.
        if (tempMembersList.isEmpty() && projectFiltersModel.memberList.isNotEmpty()) {

            projectFiltersModel.memberList.forEach {
                tempMembersList.add(it)
            }
        }

        // Builds the sheet from the scratch list, using the same title rule as the general picker.
        if (showBottomSheet) {
            val title = getString(R.string.str_members)
            val itemList = arrayListOf<ItemSelectorModel>()

            tempMembersList.forEach {
                itemList.add(
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                )
            }
            // Cancel empties the scratch list, so the next opening seeds it again from the
            // project's saved members.
            membersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = title,
                showAddItem = true,
                showSearchBox = true,
                selectAllIfFirstItemSelected = true,
                itemList = itemList,
                searchTextChangedCallback = { searchedTerm, it ->
                    // Debounce the search input before querying members
                    delayWorker.startTimer(requireActivity() as Activity, 500, MembersSelectorPreparedAction(this, it, projectFiltersModel, searchedTerm))
                },
                cancelOnClickCallback = {
                    tempMembersList.clear()
                    membersItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempMembersList.clear()
                    projectFiltersModel.memberList.clear()
                    it.forEach { staticItem ->
                        projectFiltersModel.memberList.add(
                            UserModel(
                                id = staticItem.id,
                                fullName = staticItem.title,
                                profileImgUrl = staticItem.imageUrl
                            )
                        )
                    }
                    setupProjectsFilters()
                    membersItemSelectorBottomSheet?.dismiss()
                }
            ).apply {
                show(this@FilterTaskFragment.requireActivity().supportFragmentManager, null)
            }
        }
        // The fetch is skipped offline and otherwise runs after the sheet is shown, the same as in
        // the general picker.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showMessage = true,
                view = binding?.parent
            )
        ) {
            projectMembersJob?.cancel()
            projectMembersJob = lifecycleScope.launch {
                // Adds the project id to the query, so only members of this project are listed.
                memberViewModel.allMembers(
                    searchText = searchText,
                    pageSize = 30,
                    projectId = projectFiltersModel.projectModel?.id).collect (MembersPagingCollector(this, this@FilterTaskFragment, tempMembersList))
            }
        }

    }

    /**
     * The sheet's items are the project's saved priorities, all marked selected. Confirm keeps
     * only the items still selected and stores each color back as a hex string from the item's
     * icon color.
     */
    internal fun showPrioritySelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        fetch: Boolean = false,
        showBottomSheet: Boolean = true
    ) {
        // Local to each call, so every fetch starts from an empty list and the sheet never
        // receives items from an earlier search.
        val priorities = arrayListOf<ItemSelectorModel>()
        // Seeds the working copy only while it is empty, the same rule as the other project
        // pickers.
        if (tempPrioritiesList.isEmpty() && projectFiltersModel.priorityList.isNotEmpty()) {
            projectFiltersModel.priorityList.forEach { p ->
                tempPrioritiesList.add(p)
            }
        }
        if (showBottomSheet) {
            // colorHex falls back to a default color before parsing, so a priority with no color
            // still gets an icon color.
            priorityItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_priority),
                itemList = projectFiltersModel.priorityList.map { p ->
                    ItemSelectorModel(
                        id = p.id,
                        title = p.title,
                        leftIconColor = Color.parseColor(p.colorHex.orDefaultColor(requireActivity())),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                showSearchBox = true,
                searchTextChangedCallback = { _, items ->
                    // Keep the current selection and reload the items after a short delay
                    delayWorker.startTimer(requireActivity(), 500L, PrioritySelectorReload(this, items ?: arrayListOf(), projectFiltersModel))
                },
                cancelOnClickCallback = {
                    tempPrioritiesList.clear()
                    priorityItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempPrioritiesList.clear()
                    projectFiltersModel.priorityList.clear()
                    it.forEach { i ->
                        if (i.selected) {
                            // The saved priority is rebuilt from the item's id, title and icon
                            // color, not from the server's object.
                            projectFiltersModel.priorityList.add(
                                PriorityModel(
                                    id = i.id,
                                    title = i.title,
                                    colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    priorityItemSelectorBottomSheet?.dismiss()
                }
            )
            priorityItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        // Offline, the helper shows its message and no priorities are loaded.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            prioritiesJob?.cancel()
            prioritiesJob = lifecycleScope.launch {
                // The fetch flag is passed to the view model. PriorityLoadCollector receives this
                // call's own empty list.
                priorityViewModel.allPriorities(projectFiltersModel.projectModel?.id, fetch)
                    .collect(PriorityLoadCollector(this@FilterTaskFragment, priorities))
            }
        }
    }

    /**
     * Status picker for one project, built the same way as the priority picker.
     */
    internal fun showStatusSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        showBottomSheet: Boolean = true
    ) {
        val statuses = arrayListOf<ItemSelectorModel>()
        // Seeds the working copy from the project's statuses while it is empty.
        if (tempStatusesList.isEmpty() && projectFiltersModel.statusList.isNotEmpty()) {
            projectFiltersModel.statusList.forEach { s ->
                tempStatusesList.add(s)
            }
        }
        if (showBottomSheet) {
            // Saved statuses start selected, with colors parsed from their hex values or the
            // default color.
            statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_status),
                itemList = projectFiltersModel.statusList.map { s ->
                    ItemSelectorModel(
                        id = s.id,
                        title = s.title,
                        leftIconColor = Color.parseColor(s.colorHex.orDefaultColor(requireActivity())),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                showSearchBox = true,
                searchTextChangedCallback = { _, items ->
                    // Keep the current selection and reload the items after a short delay
                    delayWorker.startTimer(requireActivity(), 500L, StatusSelectorRefreshAction(this, items ?: arrayListOf(), projectFiltersModel))
                },
                cancelOnClickCallback = {
                    tempStatusesList.clear()
                    statusItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempStatusesList.clear()
                    projectFiltersModel.statusList.clear()
                    it.forEach { i ->
                        if (i.selected) {
                            // Only selected items are kept, each rebuilt with its icon color
                            // turned back into hex.
                            projectFiltersModel.statusList.add(
                                StatusModel(
                                    id = i.id,
                                    title = i.title,
                                    colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    statusItemSelectorBottomSheet?.dismiss()
                }
            )
            statusItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        // The fetch is skipped offline and the previous status job is cancelled first.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            statusesJob?.cancel()
            statusesJob = lifecycleScope.launch {
                // Called before each status fetch.
                statusViewModel.resetAllStatuses()
                statusViewModel.allStatuses(projectFiltersModel.projectModel?.id)
                    .collect(StatusResponseCollector(this@FilterTaskFragment, statuses))
            }
        }
    }

    /**
     * Tag picker for one project. It uses a paging list that starts with the saved tags selected;
     * server pages are collected into the sheet by TagPagingCollector.
     */
    internal fun showTagSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        showBottomSheet: Boolean = true
    ) {
        // First time: if the temp list is empty and the main tag list is not, copy the main list into the temp list
        if (tempTagsList.isEmpty() && projectFiltersModel.tagList.isNotEmpty()) {
            projectFiltersModel.tagList.forEach { tempTagsList.add(it) }
        }

        // When the sheet is not shown, only the tag fetch below runs.
        if (showBottomSheet) {
            // The already saved tags start as the selection; the server pages fill the list.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_tags),
                pagingItemList = arrayListOf<ItemSelectorModel>().apply {
                    // Each saved tag becomes a selected item whose color comes from its hex value
                    // or the default.
                    projectFiltersModel.tagList.forEach {
                        add(
                            ItemSelectorModel(
                                id = it.id,
                                title = it.title,
                                leftIconColor = Color.parseColor(
                                    it.colorHex.orDefaultColor(requireActivity())
                                ),
                                selected = true
                            )
                        )
                    }
                },
                isMultiSelectMode = true,
                showSearchBox = true,
                showLoading = true,
                hasPagingList = true,
                searchTextChangedCallback = { _, list ->
                    // keep the current selections, then reload the tags
                    delayWorker.startTimer(requireActivity(), 500, TagSelectorConfirmAction(this, list ?: arrayListOf(), projectFiltersModel))
                },
                cancelOnClickCallback = {
                    tempTagsList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { list ->
                    hasChanged = true
                    tempTagsList.clear()
                    projectFiltersModel.tagList.clear()
                    list.forEach {
                        if (it.selected) {
                            // Confirm keeps only selected items and stores them as new tag models
                            // with an id, a title and a hex color.
                            projectFiltersModel.tagList.add(
                                LabelTagModel(
                                    id = it.id.orDefault(),
                                    title = it.title,
                                    colorHex = it.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    tagItemSelectorBottomSheet?.dismiss()
                }
            )
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The fetch is skipped offline and the previous project tag job is cancelled first.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            projectTagsJob?.cancel()
            projectTagsJob = lifecycleScope.launch {
                // Loads 30 tags per page for this project id, falling back to the default value
                // when the project has no id.
                tagViewModel.allTags(
                    projectId = projectFiltersModel.projectModel?.id.orDefault(),
                    pageSize = 30
                ).collect(TagPagingCollector(this, this@FilterTaskFragment))
            }
        }
    }

    /**
     * General tag picker. It fills tagsList instead of a project's list and passes the search text
     * to the server.
     */
    internal fun showMainTagSelectorBottomSheet(searchText: String = "", showBottomSheet: Boolean = true) {
        // First time: if the temp list is empty and the main tag list is not, copy the main list into the temp list
        if (tempTagsList.isEmpty() && tagsList.isNotEmpty()) {
            tagsList.forEach { tempTagsList.add(it) }
        }

        if (showBottomSheet) {
            // Same as the project picker: the saved tags start as the selection.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_tags),
                pagingItemList = arrayListOf<ItemSelectorModel>().apply {
                    // Saved general tags start selected in the paging list.
                    tagsList.forEach {
                        add(
                            ItemSelectorModel(
                                id = it.id,
                                title = it.title,
                                leftIconColor = Color.parseColor(
                                    it.colorHex.orDefaultColor(requireActivity())
                                ),
                                selected = true
                            )
                        )
                    }
                },
                isMultiSelectMode = true,
                showSearchBox = true,
                showLoading = true,
                hasPagingList = true,
                searchTextChangedCallback = { text, list ->
                    // keep the current selections, then reload the tags for the search text
                    delayWorker.startTimer(requireActivity(), 500, TagsSelectedAction(this, list ?: arrayListOf(), text))
                },
                cancelOnClickCallback = {
                    tempTagsList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { list ->
                    hasChanged = true
                    tempTagsList.clear()
                    tagsList.clear()
                    list.forEach {
                        if (it.selected) {
                            // Only selected items become applied tags. The redraw then refreshes
                            // every field, not only tags.
                            tagsList.add(
                                LabelTagModel(
                                    id = it.id.orDefault(),
                                    title = it.title,
                                    colorHex = it.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupFilteredItemsView()
                    tagItemSelectorBottomSheet?.dismiss()
                }
            )
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // get tags from server
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancels the previous general tag fetch before searching again.
            tagsJob?.cancel()
            tagsJob = lifecycleScope.launch {
                // Loads 30 tags per page matching searchText and collects them into the sheet
                // through TagsPagingCollector.
                tagViewModel.allTags(searchText, pageSize = 30).collect(TagsPagingCollector(this, this@FilterTaskFragment))
            }
        }
    }

    /**
     * General cost picker. Saved costs start selected, and the server list arrives through
     * CostResultCollector.
     */
    private fun showMainCostSelectorBottomSheet(showBottomSheet: Boolean = true) {
        // A new list for each call, given to the collector.
        val itemsList = ArrayList<ItemSelectorModel>()
        // Seeds the working copy from the applied costs while it is empty.
        if (tempCostsList.isEmpty() && costsList.isNotEmpty()) costsList.forEach { tempCostsList.add(it) }

        if (showBottomSheet) {
            // Multi-select with search. Searching starts the 500 ms timer for CostListMapper with
            // the current selection.
            costItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_task_value),
                showSearchBox = true,
                isMultiSelectMode = true,
                itemList = costsList.map {
                    // The description replaces %s in the template with the amount grouped in
                    // threes. A cost saved here keeps only its id and title, so on a later opening
                    // its amount comes from orDefault().
                    ItemSelectorModel(
                        it.id,
                        it.title,
                        desc = getString(R.string.str_cost_value_template).replace(
                            "%s",
                            it.amount.orDefault().separateEachThreeNumber()
                        ),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                searchTextChangedCallback = { _, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                        CostListMapper(this, selectedItems ?: arrayListOf())
                    )
                },
                cancelOnClickCallback = {
                    tempCostsList.clear()
                    costItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempCostsList.clear()
                    costsList.clear()
                    it.forEach { itemSelector ->
                        if (itemSelector.selected) {
                            // Applied costs store only the id and title of each selected item.
                            costsList.add(CostModel(id = itemSelector.id, title = itemSelector.title))
                        }
                    }
                    setupFilteredItemsView()
                    costItemSelectorBottomSheet?.dismiss()
                }
            )
            costItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // Load all costs only while the device is online
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancels the previous general cost load before starting another.
            costsJob?.cancel()
            costsJob = lifecycleScope.launch {
                // A null project id with the second argument true requests the costs without a
                // project scope.
                costViewModel.allCosts(null, true).collect(
                    CostResultCollector(this@FilterTaskFragment, itemsList)
                )
            }
        }
    }

    /**
     * Project cost picker. The parameter is nullable, but the !! checks below require a non-null
     * model, so a null argument throws.
     */
    internal fun showCostSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel?,
        showBottomSheet: Boolean = true
    ) {
        // A new list for each call, given to the collector.
        val itemsList = ArrayList<ItemSelectorModel>()

        // Seeds the working copy from the project's costs while it is empty.
        if (tempCostsList.isEmpty() && projectFiltersModel!!.costList.isNotEmpty()) projectFiltersModel.costList.forEach { tempCostsList.add(it) }

        if (showBottomSheet) {
            // Saved project costs start selected, with the same amount description as the general
            // picker.
            costItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_task_value),
                showSearchBox = true,
                isMultiSelectMode = true,
                itemList = projectFiltersModel!!.costList.map {
                    ItemSelectorModel(
                        it.id,
                        it.title,
                        desc = getString(R.string.str_cost_value_template).replace(
                            "%s",
                            it.amount.orDefault().separateEachThreeNumber()
                        ),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                searchTextChangedCallback = { _, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                        ApplyCostSelectionAction(this@FilterTaskFragment, selectedItems ?: arrayListOf(), projectFiltersModel)
                    )
                },
                cancelOnClickCallback = {
                    tempCostsList.clear()
                    costItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    hasChanged = true
                    tempCostsList.clear()
                    projectFiltersModel?.costList?.clear()
                    it.forEach { itemSelector ->
                        if (itemSelector.selected) projectFiltersModel?.costList?.add(
                            CostModel(
                                id = itemSelector.id,
                                title = itemSelector.title
                            )
                        )
                    }
                    setupProjectsFilters()
                    costItemSelectorBottomSheet?.dismiss()
                }
            )
            costItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // Load the project's costs only while the device is online
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // The fetch is skipped offline and the previous project cost job is cancelled first.
            projectCostsJob?.cancel()
            projectCostsJob = lifecycleScope.launch {
                // Requests the costs of this project only.
                costViewModel.allCosts(projectFiltersModel?.projectModel?.id, true).collect(
                    CostResultCollector(this@FilterTaskFragment, itemsList)
                )
            }
        }
    }

    /**
     * The project picker starts empty and is filled by fetchProjectsForBottomSheet. Confirm
     * compares the returned selection with projectFiltersList, so projects kept selected keep
     * their nested filters.
     */
    private fun showProjectsBottomSheet() {
        var projectsBottomSheet: SecondItemSelectorBottomSheet? = null
        // The sheet's item list, shared with the fetch below, which fills it.
        val list = arrayListOf<ItemSelectorModel>()
        // Multi-select with search; cancel only dismisses.
        projectsBottomSheet = SecondItemSelectorBottomSheet(
            titleText = getString(R.string.str_projects),
            showSearchBox = true,
            itemList = list,
            isMultiSelectMode = true,
            cancelOnClickCallback = {
                projectsBottomSheet?.dismiss()
            },
            primaryOnClickCallback = { list ->
                hasChanged = true
                list.forEach { itemSelectorModel ->
                    val isInList = projectFiltersList.any {
                        // A returned item matches an existing entry when its id equals the
                        // project's id.
                        itemSelectorModel.id == it.projectModel?.id.orDefault()
                    }
                    // A selected item that is not in the list yet is added with its color turned
                    // into hex, or null when it has no icon color. Example: the list holds A and
                    // the sheet returns A unselected and B selected, so A is removed and B is
                    // added.
                    if (!isInList) {
                        if (itemSelectorModel.selected) {
                            projectFiltersList.add(
                                GroupedProjectsFiltersModel(
                                    projectModel = ProjectModel(
                                        id = itemSelectorModel.id,
                                        colorHex = if (itemSelectorModel.leftIconColor != null) itemSelectorModel.leftIconColor.orDefault()
                                            .toHexColor(
                                                true
                                            ) else null,
                                        profileImgUrl = itemSelectorModel.imageUrl,
                                        name = itemSelectorModel.title
                                    )
                                )
                            )
                        }
                    } else {
                        // A project that is unselected loses its entry along with its nested
                        // filters, with no confirmation here, unlike the left icon and the delete
                        // callback.
                        if (!itemSelectorModel.selected) {
                            for (it in projectFiltersList) {
                                if (itemSelectorModel.id == it.projectModel?.id.orDefault()) {
                                    projectFiltersList.remove(it)
                                    break
                                }
                            }
                        }
                    }
                }
                projectsBottomSheet?.dismiss()
                setupProjectsItemView()
                setupProjectsFilters()
            })

        // Shown before the fetch starts, so projects appear as the fetch supplies them.
        projectsBottomSheet?.show(
            requireActivity().supportFragmentManager, null
        )

        // Feeds the projects list of the sheet while the view is at least started
        projectsJob?.cancel()
        // Cancels the previous projects job before launching, so two fetches never fill the same
        // sheet list.
        projectsJob = lifecycleScope.launch {
            // The fetch block runs only while the view is at least started. It stops when the view
            // stops and runs again when it restarts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fetchProjectsForBottomSheet(this@FilterTaskFragment, Ref.ObjectRef<SecondItemSelectorBottomSheet?>().apply { element = projectsBottomSheet }, list)
            }
        }
    }

    /**
     * Shows copies of the sub-task options. Confirm replaces the list with the returned one.
     */
    private fun showSubTaskStatusBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        subTaskExistItemList.forEach {
            list.add(it.copy())
        }
        var subTaskStatusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        // The variable is declared first so the confirm callback can dismiss its own sheet.
        subTaskStatusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_sub_tasks_status),
            itemList = list,
            primaryOnClickCallback = {
                hasChanged = true
                subTaskExistItemList = it
                subTaskStatusItemSelectorBottomSheet?.dismiss()

                setupFilteredItemsView()
            }
        ).apply {
            show(this@FilterTaskFragment.requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Shows copies of the due-date options. The copies keep the original callbacks, so picking one
     * still sets selectedDueDateFilter.
     */
    private fun showDueDateBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        dueDateExistItemList.forEach {
            list.add(it.copy())
        }
        // No confirm callback is passed; the choice is applied through the item callbacks.
        ItemSelectorBottomSheet(
            titleText = getString(R.string.str_filter_due_date),
            itemList = list
        ).apply {
            show(this@FilterTaskFragment.requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Opens the start-date range sheet on working copies. Picking a bound hands off to a date
     * picker; confirm applies the four values and clears the copies.
     */
    fun showStartDateSelectorBottomSheet() {
        // Edits happen on copies, so clearing the sheet keeps the applied interval
        if (tempStartDateFromDate == null && this.startDateFromDate != null) {
            // A new PersianDate built from the same millisecond time, so the working copy can
            // change without touching the applied bound.
            tempStartDateFromDate = PersianDate(startDateFromDate?.time)
        }
        if (tempStartDateFromDateTime == null && this.startDateFromDateTime != null) {
            tempStartDateFromDateTime = PersianDate(startDateFromDateTime?.time)
        }
        if (tempStartDateToDate == null && this.startDateToDate != null) {
            tempStartDateToDate = PersianDate(startDateToDate?.time)
        }
        if (tempStartDateToDateTime == null && this.startDateToDateTime != null) {
            tempStartDateToDateTime = PersianDate(startDateToDateTime?.time)
        }

        // The variable is declared first so the callbacks below can dismiss their own sheet.
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // Dates can be cleared here. There is no cancel callback, so working copies left after a
        // plain dismiss show up again on the next opening.
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            titleText = getString(R.string.str_starting_task_interval),
            fromDate = tempStartDateFromDate,
            fromDateTime = tempStartDateFromDateTime,
            toDate = tempStartDateToDate,
            toDateTime = tempStartDateToDateTime,
            canClearDates = true,
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime,->
                this.tempStartDateFromDate = fromDate
                this.tempStartDateFromDateTime = fromDateTime
                this.tempStartDateToDate = toDate
                this.tempStartDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()

                showStartDateFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                this.tempStartDateFromDate = fromDate
                this.tempStartDateFromDateTime = fromDateTime
                this.tempStartDateToDate = toDate
                this.tempStartDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()

                showStartDateToDateDatePickerBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true
                this.startDateFromDate = fromDate
                this.tempStartDateFromDate = null
                this.startDateFromDateTime = fromDateTime
                this.tempStartDateFromDateTime = null

                this.startDateToDate = toDate
                this.tempStartDateToDate = null
                this.startDateToDateTime = toDateTime
                this.tempStartDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()

                setupFilteredItemsView()
            })

        // The working copies are seeded above, before the sheet is shown.
        dateSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the lower start-date bound. Its actions receive the holder and this fragment.
     */
    private fun showStartDateFromDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
        // The description is built from the working from-date and time in the calendar type stored
        // in preferences.
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_start_date),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempStartDateFromDate,
                tempStartDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempStartDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = StartDateFromDateBackAction(datePickerBottomSheet, this),
            primaryOnClickCallback = StartDateFromDateSelectedAction(datePickerBottomSheet, this)
        )
        // Shown only after the holder is filled.
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the upper start-date bound, built the same way from the to-date working
     * copies.
     */
    private fun showStartDateToDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_start_date),
            descText = binding?.parent?.context?.createDescForToDate(
                tempStartDateToDate,
                tempStartDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempStartDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = StartDateToDateBackAction(datePickerBottomSheet, this),
            primaryOnClickCallback = StartDateToDateSelectedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Time picker for the lower time-spent bound. The trailing lambda is its confirm callback,
     * which stores the minute and reopens the range sheet.
     */
    private fun showMaxTimeOfDoingFromDateTimePickerBottomSheet() {
        var timePickerBottomSheet: TimePickerBottomSheet? = null
        // It starts at the current working lower bound; null leaves the starting time to the
        // picker.
        timePickerBottomSheet = TimePickerBottomSheet(
            titleText = getString(R.string.str_from_time2),
            initialTimeMinute = tempStartMaxTimeOfDoingMin,
            cancelOnClickCallback = {
                timePickerBottomSheet?.dismiss()
            }) {
            // Storing the minute in the working copy lets the reopened range sheet show it next to
            // the untouched upper bound.
            tempStartMaxTimeOfDoingMin = it
            timePickerBottomSheet?.dismiss()
            showMaxTimeOfDoingTimeSelectorBottomSheet()
        }
        // Cancel here only dismisses: the range sheet is not reopened, and the working values stay
        // for the next opening.
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Range sheet for time spent, in minutes. Its callbacks keep the working pair in step as the
     * from and to time pickers are opened in turn.
     */
    internal fun showMaxTimeOfDoingTimeSelectorBottomSheet() {
        // When the working value is null, the elvis branch copies the applied value into it. When
        // it is set, the line does nothing.
        tempStartMaxTimeOfDoingMin ?: startMaxTimeOfDoingMin?.also {
            tempStartMaxTimeOfDoingMin = it
        }
        tempEndMaxTimeOfDoingMin ?: endMaxTimeOfDoingMin?.also {
            tempEndMaxTimeOfDoingMin = it
        }
        var timeSelectorBottomSheet: TimeSelectorBottomSheet? = null
        // It opens with the working pair, so values chosen in a time picker are shown on return.
        timeSelectorBottomSheet = TimeSelectorBottomSheet(
            titleText = getString(R.string.str_max_time_of_doing),
            startTimeMin = tempStartMaxTimeOfDoingMin,
            endTimeMin = tempEndMaxTimeOfDoingMin,
            primaryOnClickCallback = { startMinute, endMinute ->
                hasChanged = true
                if (startMinute == null || endMinute == null || startMinute <= endMinute) {
                    // Applied when either bound is missing or start does not exceed end. For
                    // example, 30 and 90 are applied, 90 and 30 are refused, and 90 with no end is
                    // applied.
                    startMaxTimeOfDoingMin = startMinute
                    tempStartMaxTimeOfDoingMin = null
                    endMaxTimeOfDoingMin = endMinute
                    tempEndMaxTimeOfDoingMin = null
                    timeSelectorBottomSheet?.dismiss()
                    setupFilteredItemsView()
                } else {
                    // A refused pair leaves the sheet open and nothing applied, although
                    // hasChanged was already set above.
                    requireActivity().showToast(getString(R.string.str_value_of_max_must_not_be_lower_than_min_value))
                }
            },
            cancelOnClickCallback = {
                tempStartMaxTimeOfDoingMin = null
                tempEndMaxTimeOfDoingMin = null
                timeSelectorBottomSheet?.dismiss()
            },
            fromTimeOnClickCallback = { startMinute, endMinute ->
                tempStartMaxTimeOfDoingMin = startMinute
                tempEndMaxTimeOfDoingMin = endMinute
                timeSelectorBottomSheet?.dismiss()
                showMaxTimeOfDoingFromDateTimePickerBottomSheet()
            },
            toTimeOnClickCallback = { startMinute, endMinute ->
                tempStartMaxTimeOfDoingMin = startMinute
                tempEndMaxTimeOfDoingMin = endMinute
                timeSelectorBottomSheet?.dismiss()
                showMaxTimeOfDoingToDateTimePickerBottomSheet()
            }
        )
        timeSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Range sheet for the period of doing. The working copies are seeded from the applied values
     * as new PersianDate objects when they are null.
     */
    internal fun showPeriodOfDoingDateSelectorBottomSheet() {
        // The also branch runs only when the working copy is null and an applied value exists.
        tempPeriodOfDoingDateFromDate
            ?: periodOfDoingDateFromDate?.also { tempPeriodOfDoingDateFromDate = PersianDate(it.time) }
        tempPeriodOfDoingDateFromDateTime
            ?: periodOfDoingDateFromDateTime?.also { tempPeriodOfDoingDateFromDateTime = PersianDate(it.time) }
        tempPeriodOfDoingDateToDate ?: periodOfDoingDateToDate?.also { tempPeriodOfDoingDateToDate = PersianDate(it.time) }
        tempPeriodOfDoingDateToDateTime
            ?: periodOfDoingDateToDateTime?.also { tempPeriodOfDoingDateToDateTime = PersianDate(it.time) }
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // Unlike the start-date sheet, this one has a cancel callback that empties the working
        // copies, so a dismissed edit is not shown again.
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            titleText = getString(R.string.str_due_date),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true
                periodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDate = null
                periodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateFromDateTime = null
                periodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDate = null
                periodOfDoingDateToDateTime = toDateTime
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            },
            cancelOnClickCallback = {
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet()
            }
        )
        // Shown after the working copies are seeded.
        dateSelectorBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Day picker for the lower period-of-doing bound, described from its working date and time.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = PeriodOfDoingFromDatePickerCancelAction(this, datePickerBottomSheet),
            primaryOnClickCallback = PeriodOfDoingFromDatePickerAction(this, datePickerBottomSheet)
        )
        // Shown once the holder refers to the sheet.
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the upper period-of-doing bound, built the same way from the to-date working
     * copies.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            descText = binding?.parent?.context?.createDescForToDate(
                tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = PeriodOfDoingToDateDatePickerDismissed(datePickerBottomSheet, this),
            primaryOnClickCallback = PeriodOfDoingToDateDateSelected(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Time picker for the upper time-spent bound. Both of its callbacks reopen the range sheet, so
     * cancelling returns to it with the working values.
     */
    private fun showMaxTimeOfDoingToDateTimePickerBottomSheet() {
        val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?> = Ref.ObjectRef()
        // The holder lets the callbacks reach the sheet that is being constructed.
        timePickerBottomSheet.element = TimePickerBottomSheet(
            titleText = getString(R.string.str_to_time2),
            cancelOnClickCallback = {
                timePickerBottomSheet.element?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            },
            initialTimeMinute = this@FilterTaskFragment.tempEndMaxTimeOfDoingMin,
            primaryOnClickCallback = {
                this@FilterTaskFragment.tempEndMaxTimeOfDoingMin = it
                timePickerBottomSheet.element?.dismiss()
                showMaxTimeOfDoingTimeSelectorBottomSheet()
            }
        )
        // Shown after construction.
        timePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Create-date range sheet, following the same working-copy steps as the start-date sheet.
     */
    fun showCreateDateSelectorBottomSheet() {
        // Edit copies so the applied filter only changes once the selection is confirmed
        if (tempCreateDateFromDate == null && createDateFromDate != null)
            tempCreateDateFromDate = PersianDate(createDateFromDate?.time)
        if (tempCreateDateFromDateTime == null && createDateFromDateTime != null)
            tempCreateDateFromDateTime = PersianDate(createDateFromDateTime?.time)
        if (tempCreateDateToDate == null && createDateToDate != null)
            tempCreateDateToDate = PersianDate(createDateToDate?.time)
        if (tempCreateDateToDateTime == null && createDateToDateTime != null)
            tempCreateDateToDateTime = PersianDate(createDateToDateTime?.time)

        // A holder, not a var, lets the callbacks dismiss the sheet.
        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        // Dates can be cleared, and there is no cancel callback, so leftover working copies show
        // up again on the next opening.
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_create_date),
            fromDate = tempCreateDateFromDate,
            fromDateTime = tempCreateDateFromDateTime,
            toDate = tempCreateDateToDate,
            toDateTime = tempCreateDateToDateTime,
            canClearDates = true,
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempCreateDateFromDate = fromDate
                tempCreateDateFromDateTime = fromDateTime
                tempCreateDateToDate = toDate
                tempCreateDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showCreateFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempCreateDateFromDate = fromDate
                tempCreateDateFromDateTime = fromDateTime
                tempCreateDateToDate = toDate
                tempCreateDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showCreateToDateDatePickerBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                createDateFromDate = fromDate
                tempCreateDateFromDate = null

                createDateFromDateTime = fromDateTime
                tempCreateDateFromDateTime = null

                createDateToDate = toDate
                tempCreateDateToDate = null

                createDateToDateTime = toDateTime
                tempCreateDateToDateTime = null

                dateSelectorBottomSheet.element?.dismiss()
                setupFilteredItemsView()
            }
        )
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the lower create-date bound. Its actions receive the holder and this
     * fragment.
     */
    private fun showCreateFromDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_create_date),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempCreateDateFromDate,
                tempCreateDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempCreateDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = CreateDatePickerDismissAction(datePickerBottomSheet, this),
            primaryOnClickCallback = CreateFromDateSelectedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the upper create-date bound, described from the to-date working copies.
     */
    private fun showCreateToDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_create_date),
            descText = binding?.parent?.context?.createDescForToDate(
                tempCreateDateToDate,
                tempCreateDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempCreateDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = CreateToDateDatePickerDismissAction(datePickerBottomSheet, this),
            primaryOnClickCallback = CreateToDatePickedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Done-date range sheet, following the same working-copy steps as the create-date sheet.
     */
    fun showDateOfTaskDoneSelectorBottomSheet() {
        // Edit copies so the applied filter only changes once the selection is confirmed
        if (tempDateOfTaskDoneFromDate == null && dateOfTaskDoneFromDate != null)
            tempDateOfTaskDoneFromDate =
                PersianDate(dateOfTaskDoneFromDate?.time)
        if (tempDateOfTaskDoneFromDateTime == null && dateOfTaskDoneFromDateTime != null)
            tempDateOfTaskDoneFromDateTime =
                PersianDate(dateOfTaskDoneFromDateTime?.time)
        if (tempDateOfTaskDoneToDate == null && dateOfTaskDoneToDate != null)
            tempDateOfTaskDoneToDate =
                PersianDate(dateOfTaskDoneToDate?.time)
        if (tempDateOfTaskDoneToDateTime == null && dateOfTaskDoneToDateTime != null)
            tempDateOfTaskDoneToDateTime =
                PersianDate(dateOfTaskDoneToDateTime?.time)

        // A holder so the callbacks can dismiss the sheet.
        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_date_of_task_done),
            fromDate = tempDateOfTaskDoneFromDate,
            fromDateTime = tempDateOfTaskDoneFromDateTime,
            toDate = tempDateOfTaskDoneToDate,
            toDateTime = tempDateOfTaskDoneToDateTime,
            canClearDates = true,
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempDateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showDateOfTaskDoneFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempDateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showDateOfTaskDoneToDateDatePickerBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                dateOfTaskDoneFromDate = fromDate
                tempDateOfTaskDoneFromDate = null

                dateOfTaskDoneFromDateTime = fromDateTime
                tempDateOfTaskDoneFromDateTime = null

                dateOfTaskDoneToDate = toDate
                tempDateOfTaskDoneToDate = null

                dateOfTaskDoneToDateTime = toDateTime
                tempDateOfTaskDoneToDateTime = null

                dateSelectorBottomSheet.element?.dismiss()
                setupFilteredItemsView()
            }
        )
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the lower done-date bound.
     */
    private fun showDateOfTaskDoneFromDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_date_of_task_done),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempDateOfTaskDoneFromDate,
                tempDateOfTaskDoneFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempDateOfTaskDoneFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = DateOfTaskDoneFromDateDatePickerDismissAction(datePickerBottomSheet, this),
            primaryOnClickCallback = DateOfTaskDoneFromDatePickedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the upper done-date bound.
     */
    private fun showDateOfTaskDoneToDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_date_of_task_done),
            descText = binding?.parent?.context?.createDescForToDate(
                tempDateOfTaskDoneToDate,
                tempDateOfTaskDoneToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempDateOfTaskDoneToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = DateOfTaskDoneToDateDatePickerDismissAction(datePickerBottomSheet, this),
            primaryOnClickCallback = DateOfTaskDoneToDatePickedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Last-modified range sheet. It has a cancel callback that empties the working copies, and no
     * canClearDates argument.
     */
    fun showLastModifiedDateSelectorBottomSheet() {
        // Start editing from copies of the applied values
        if (tempLastModifiedDateFromDate == null && lastModifiedDateFromDate != null) {
            tempLastModifiedDateFromDate = PersianDate(lastModifiedDateFromDate?.time)
        }
        if (tempLastModifiedDateFromDateTime == null && lastModifiedDateFromDateTime != null) {
            tempLastModifiedDateFromDateTime = PersianDate(lastModifiedDateFromDateTime?.time)
        }

        if (tempLastModifiedDateToDate == null && lastModifiedDateToDate != null) {
            tempLastModifiedDateToDate = PersianDate(lastModifiedDateToDate?.time)
        }
        if (tempLastModifiedDateToDateTime == null && lastModifiedDateToDateTime != null) {
            tempLastModifiedDateToDateTime = PersianDate(lastModifiedDateToDateTime?.time)
        }

        // The variable is declared first so the callbacks below can dismiss their own sheet.
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // The bound callbacks store all four working values before handing off to a day picker, so
        // the other bound survives the trip.
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            titleText = getString(R.string.str_last_modified),
            fromDate = tempLastModifiedDateFromDate,
            fromDateTime = tempLastModifiedDateFromDateTime,
            toDate = tempLastModifiedDateToDate,
            toDateTime = tempLastModifiedDateToDateTime,
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempLastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateToDate = toDate
                tempLastModifiedDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showLastModifiedDateToDateDatePickerBottomSheet()
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempLastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateToDate = toDate
                tempLastModifiedDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showLastModifiedDateFromDateDatePickerBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true

                lastModifiedDateFromDate = fromDate
                tempLastModifiedDateFromDate = null
                lastModifiedDateFromDateTime = fromDateTime
                tempLastModifiedDateFromDateTime = null
                lastModifiedDateToDate = toDate
                tempLastModifiedDateToDate = null
                lastModifiedDateToDateTime = toDateTime
                tempLastModifiedDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()
                setupFilteredItemsView()
            },
            cancelOnClickCallback = {
                tempLastModifiedDateFromDate = null
                tempLastModifiedDateFromDateTime = null
                tempLastModifiedDateToDate = null
                tempLastModifiedDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            }
        )
        dateSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the lower last-modified bound.
     */
    private fun showLastModifiedDateFromDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_last_modified),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempLastModifiedDateFromDate,
                tempLastModifiedDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempLastModifiedDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = LastModifiedFromDateDismiss(datePickerBottomSheet, this),
            primaryOnClickCallback = LastModifiedFromDateSelected(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day picker for the upper last-modified bound.
     */
    private fun showLastModifiedDateToDateDatePickerBottomSheet() {
        // The holder is filled after the sheet is built, so the actions can dismiss it.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_last_modified),
            descText = binding?.parent?.context?.createDescForToDate(
                tempLastModifiedDateToDate,
                tempLastModifiedDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempLastModifiedDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = LastModifiedToDateDismiss(datePickerBottomSheet, this),
            primaryOnClickCallback = LastModifiedToDateSelected(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Redraws every field from the current applied state. Edits call it after changing a value, so
     * the chips, icons and project section never show stale data.
     */
    private fun setupFilteredItemsView() {
        setupDoneStatusItemView()

        setupMainMembersItemView()

        setupTaskOwnerStatusItemView()

        setupStartDateItemView()

        setupPeriodOfDoingItemView()

        setupMaxTimeOfDoingItemView()

        setupProjectsItemView()

        setupSubTasksStatusItemView()

        setupDueDateItemView()

        setupTagsItemView()

        setupCostsItemView()

        // Called last, so the project section is rebuilt after the projects field has been
        // redrawn.
        setupProjectsFilters()
    }

    // endregion varibales

    private fun setupDoneStatusItemView() {
        // One chip per selected done option. Tapping a chip reopens the sheet.
        val itemList = arrayListOf<TagModel>()

        // Only selected items produce chips, so an empty selection leaves the list empty.
        doneStatusItemList.forEach {
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            callback = {
                                showDoneStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }
        // The close icon in danger color marks a field with a value, and the chevron in secondary
        // color marks an empty one. The left-icon click handler applies the same test.
        if (itemList.isNotEmpty()) {
            binding?.doneStatusFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.close_16,
            )
            binding?.doneStatusFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.doneStatusFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16,
            )
            binding?.doneStatusFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        // A new adapter is created and attached on every redraw instead of updating the old one.
        val adapter = TagAdapter()
        binding?.doneStatusFilteredItem?.recyclerView?.adapter = adapter
        binding?.doneStatusFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.doneStatusFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.doneStatusFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        // Chips are laid out right to left.
        binding?.doneStatusFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // The new list is submitted to the new adapter.
        adapter.submitList(itemList)

        // Called after the list is submitted.
        binding?.doneStatusFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * One chip for the selected owner option. The left icon is not changed, so this field always
     * keeps the icon set in its layout.
     */
    private fun setupTaskOwnerStatusItemView() {
        val itemList = arrayListOf<TagModel>()

        // If several options were selected, each produces a chip.
        taskOwnerStatusItemList.forEach {
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            callback = {
                                showTaskOwnerStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }

        val adapter = TagAdapter()
        binding?.ownerStatusFilteredItem?.recyclerView?.adapter = adapter
        binding?.ownerStatusFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.ownerStatusFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.ownerStatusFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.ownerStatusFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.ownerStatusFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Chips for the selected sub-task options, with the same icon switching as done status.
     */
    private fun setupSubTasksStatusItemView() {
        val itemList = arrayListOf<TagModel>()

        subTaskExistItemList.forEach {
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            callback = {
                                showSubTaskStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }
        if (itemList.isNotEmpty()) {
            binding?.subTasksFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.close_16,
            )
            binding?.subTasksFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.subTasksFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16,
            )
            binding?.subTasksFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.subTasksFilteredItem?.recyclerView?.adapter = adapter
        binding?.subTasksFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.subTasksFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.subTasksFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.subTasksFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.subTasksFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Shows at most one chip: the option whose id equals the chosen ordinal.
     */
    private fun setupDueDateItemView() {
        val itemList = arrayListOf<TagModel>()

        // With no filter the compared string is "null", which matches no ordinal id, so no chip is
        // made.
        val selectedItem = dueDateExistItemList.firstOrNull {
            it.id == selectedDueDateFilter?.ordinal.toString()
        }

        selectedItem?.let { data ->
            itemList.add(
                TagModel(
                    id = data.id.orDefault(),
                    title = data.title.orDefault(),
                    callback = {
                        showDueDateBottomSheet()
                    }
                )
            )
        }

        // The icon follows selectedDueDateFilter itself rather than the chip list, matching the
        // left-icon click test.
        if (selectedDueDateFilter != null) {
            binding?.dueDateFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.close_16,
            )
            binding?.dueDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.dueDateFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16,
            )
            binding?.dueDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.dueDateFilteredItem?.recyclerView?.adapter = adapter
        binding?.dueDateFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.dueDateFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.dueDateFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.dueDateFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.dueDateFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * One colored chip per applied tag; tapping a chip reopens the general tag picker.
     */
    private fun setupTagsItemView() {
        val itemList = arrayListOf<TagModel>()

        // Both the chips and the close icon depend on tagsList; the working copy plays no part
        // here.
        if (tagsList.isNotEmpty()) {
            tagsList.forEach {
                itemList.add(
                    TagModel(
                        colorHex = it.colorHex,
                        id = it.id.orDefault(),
                        title = it.title.orDefault(),
                        callback = {
                            showMainTagSelectorBottomSheet()
                        }
                    )
                )
            }

            binding?.tagsFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.close_16,
            )
            binding?.tagsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.tagsFilteredItem?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16,
            )
            binding?.tagsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.tagsFilteredItem?.recyclerView?.adapter = adapter
        binding?.tagsFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.tagsFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.tagsFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.tagsFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.tagsFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * One chip per applied cost, passing the id and title positionally; tapping one reopens the
     * general cost picker.
     */
    private fun setupCostsItemView() {
        // A new list on each redraw.
        val items = arrayListOf<TagModel>()
        if (costsList.isNotEmpty()) {
            // Each chip's id and title go through orDefault.
            for (item in costsList) {
                items.add(
                    TagModel(
                        orDefault(item.id),
                        orDefault(item.title),
                        callback = {
                            showMainCostSelectorBottomSheet()
                        }
                    )
                )
            }

            // The close icon marks a cost selection, and the chevron below marks none.
            binding?.costFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.costFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.costFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.costFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        // The adapter and layout are applied inside apply, so context there is the RecyclerView's
        // own context.
        val adapter = TagAdapter()
        binding?.costFilteredItem?.recyclerView?.apply {
            this.adapter = adapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        adapter.submitList(items)

        binding?.costFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Up to two chips: id "1" for the lower start bound and id "2" for the upper bound. Each
     * describes the day together with its time part.
     */
    private fun setupStartDateItemView() {
        val items = arrayListOf<TagModel>()
        // The DateTime half alone produces no chip; a day is required.
        if (startDateFromDate != null) {
            // When the binding or its context is null, run is skipped and the chip has a null
            // title.
            val description = binding?.parent?.context?.run {
                this.createDescForFromDate(startDateFromDate!!,
                    startDateFromDateTime,
                    sharedPreferences.getCalendarType())
            }
            // The chip reopens the whole range sheet, not a single day picker.
            items.add(
                TagModel(
                    id = "1",
                    title = description,
                    callback = {
                        showStartDateSelectorBottomSheet()
                    }
                )
            )
        }
        // The upper bound uses createDescForToDate, so its wording differs from the lower bound's.
        if (startDateToDate != null) {
            val description = binding?.parent?.context?.run {
                this.createDescForToDate(startDateToDate!!,
                    startDateToDateTime,
                    sharedPreferences.getCalendarType())
            }
            items.add(
                TagModel(
                    id = "2",
                    title = description,
                    callback = {
                        showStartDateSelectorBottomSheet()
                    }
                )
            )
        }
        // The icon becomes close when at least one bound produced a chip.
        if (items.isNotEmpty()) {
            binding?.startDateFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.startDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.startDateFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.startDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.startDateFilteredItem?.recyclerView?.apply {
            this.adapter = adapter
            this.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.isNestedScrollingEnabled = false
            this.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        adapter.submitList(items)

        binding?.startDateFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Period-of-doing chips, built the same way as the start-date chips and reopening the period
     * sheet.
     */
    private fun setupPeriodOfDoingItemView() {
        val items = arrayListOf<TagModel>()
        if (periodOfDoingDateFromDate != null) {
            val description = binding?.parent?.context?.run {
                this.createDescForFromDate(periodOfDoingDateFromDate!!,
                    periodOfDoingDateFromDateTime,
                    sharedPreferences.getCalendarType())
            }
            items.add(
                TagModel(
                    id = "1",
                    title = description,
                    callback = {
                        showPeriodOfDoingDateSelectorBottomSheet()
                    }
                )
            )
        }
        if (periodOfDoingDateToDate != null) {
            val description = binding?.parent?.context?.run {
                this.createDescForToDate(periodOfDoingDateToDate!!,
                    periodOfDoingDateToDateTime,
                    sharedPreferences.getCalendarType())
            }
            items.add(
                TagModel(
                    id = "2",
                    title = description,
                    callback = {
                        showPeriodOfDoingDateSelectorBottomSheet()
                    }
                )
            )
        }
        if (items.isNotEmpty()) {
            binding?.periodOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.periodOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.periodOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.periodOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.periodOfDoingFilteredItem?.recyclerView?.apply {
            this.adapter = adapter
            this.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.isNestedScrollingEnabled = false
            this.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        adapter.submitList(items)

        binding?.periodOfDoingFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Up to two chips for time spent. %s in each template is replaced by the minutes turned into
     * readable text, so 90 becomes the "from" template holding the readable form of 90 minutes.
     */
    private fun setupMaxTimeOfDoingItemView() {
        val tagList = arrayListOf<TagModel>()

        // A bound of 0 minutes is non-null and still produces a chip.
        if (startMaxTimeOfDoingMin != null)
            tagList.add(
                TagModel(
                    id = "1",
                    title = getString(R.string.str_from_template).replace(
                        "%s",
                        startMaxTimeOfDoingMin.orDefault().convertToReadableTimeDuration(requireActivity()),
                        ignoreCase = false
                    )
                ) {
                    showMaxTimeOfDoingTimeSelectorBottomSheet()
                }
            )

        if (endMaxTimeOfDoingMin != null)
            tagList.add(
                TagModel(
                    id = "2",
                    title = getString(R.string.str_to_template).replace(
                        "%s",
                        endMaxTimeOfDoingMin.orDefault().convertToReadableTimeDuration(requireActivity()),
                        ignoreCase = false
                    )
                ) {
                    showMaxTimeOfDoingTimeSelectorBottomSheet()
                }
            )


        // The close icon appears when either minute bound is set.
        if (tagList.isNotEmpty()) {
            binding?.maxTimeOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.maxTimeOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.maxTimeOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.maxTimeOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        // The adapter is applied inside run, where adapter and layoutManager refer to the
        // RecyclerView's properties.
        val tagAdapter = TagAdapter()

        binding?.maxTimeOfDoingFilteredItem?.recyclerView
            ?.run {
                adapter = tagAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }


        tagAdapter.submitList(tagList)

        binding?.maxTimeOfDoingFilteredItem?.checkRecyclerViewItemCount()

    }

    /**
     * One image chip per chosen project. It also decides whether the toggle button for the project
     * section can be shown.
     */
    fun setupProjectsItemView() {

        val tagList = arrayListOf<TagModel>()

        // With projects present, the toggle button is shown and the field gets the close icon.
        if (projectFiltersList.isNotEmpty()) {

            projectFiltersList.forEach { selectedProject ->

                val projectModel = selectedProject?.projectModel

                run {
                    tagList.add(
                        TagModel(
                            id = projectModel?.id.orDefault(),
                            title = projectModel?.name.orDefault(),
                            imageUrl = projectModel?.profileImgUrl,
                            leftIcon = R.drawable.layout_16
                        ) {
                            showProjectsBottomSheet()
                        }
                    )
                }
            }

            binding?.projectsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.projectsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )

            // The section is not opened here; only the toggle button becomes visible.
            binding?.moreFilterButton?.visible()
        } else {

            // With no projects the toggle button is hidden, and an open section is collapsed so it
            // does not stay open and empty.
            binding?.moreFilterButton?.gone()

            // The collapse runs only when the section is visible, restoring the arrow and title to
            // the closed state.
            if (binding?.selectedProjectsFilterParent?.isVisible == true) {
                binding?.selectedProjectsFilterParent?.collapse(250)

                binding?.moreFilterButton?.leftIcon?.rotate(
                    degree = 0f,
                    duration = 250L
                )

                binding?.moreFilterButton?.setButtonTitle(
                    title = getString(R.string.str_more_filters)
                )
            }


            binding?.projectsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.projectsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        val tagWithImageAdapter = TagWithImageAdapter()

        binding?.projectsFilteredItem?.recyclerView
            ?.run {
                adapter = tagWithImageAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

        tagWithImageAdapter.submitList(tagList)

        binding?.projectsFilteredItem?.checkRecyclerViewItemCount()

    }

    /**
     * One image chip per chosen member, titled by orWithoutName when the full name is missing;
     * tapping one reopens the general member picker.
     */
    private fun setupMainMembersItemView() {
        val tagList = arrayListOf<TagModel>()

        // The close icon follows a non-empty member list, matching the left-icon click test.
        if (tempMainMembersList.isNotEmpty()) {

            tempMainMembersList.forEach { user ->

                tagList.add(
                    TagModel(
                        id = user.id.orDefault(),
                        title = user.fullName.orWithoutName(requireActivity()),
                        imageUrl = user.profileImgUrl,
                        leftIcon = R.drawable.user_16
                    ) {
                        showMainMembersSelectorBottomSheet()
                    }
                )

            }

            binding?.membersFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.membersFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )

        } else {

            binding?.membersFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.membersFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        val tagWithImageAdapter = TagWithImageAdapter()

        binding?.membersFilteredItem?.recyclerView
            ?.run {
                adapter = tagWithImageAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )


                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }


        tagWithImageAdapter.submitList(tagList)

        binding?.membersFilteredItem?.checkRecyclerViewItemCount()

    }

    /**
     * Two layouts. The project list type fills five fixed fields from its single project. Every
     * other type gets a list with one card per project, each wired to open that project's pickers.
     */
    fun setupProjectsFilters(
    ) {
        // Only this type uses the fixed project fields.
        if (filterTasksType == "FILTER_PROJECT_TASKS") {
            setupProjectMemberItemView()
            setupProjectPriorityItemView()
            setupProjectStatusItemView()
            setupProjectTagsItemView()
            setupProjectCostsItemView()
        } else {
            // The callbacks are reattached to each model on every call, so they always capture the
            // current model object.
            projectFiltersList.forEach { projectFiltersModel ->
                projectFiltersModel.addFilterCallback = { addFilterForProjectBottomSheet(projectFiltersModel) }
                // A project with no filters of its own is removed at once. One with filters asks
                // for confirmation first, and both paths redraw the projects field and this
                // section.
                projectFiltersModel.deleteProjectCallback = {
                    if (filterTasksType == "FILTER_PROJECT_TASKS") {
                        binding?.parent?.showSnackBarComponent(getString(R.string.str_you_cannot_delete_project_filter))
                    } else if (projectFiltersModel.memberList.isEmpty() && projectFiltersModel.priorityList.isEmpty() && projectFiltersModel.statusList.isEmpty() && projectFiltersModel.tagList.isEmpty() && projectFiltersModel.costList.isEmpty()) {
                        // Removing the entry also makes it disappear from the chips and cards once
                        // the two redraws below run.
                        projectFiltersList.remove(projectFiltersModel)
                        setupProjectsItemView()
                        setupProjectsFilters()
                    } else {
                        // Filters are set for this project, so ask before removing it
                        lateinit var alertBottomSheet: MainAlertBottomSheet
                        // The lateinit local is assigned in also before the sheet is shown, so it
                        // is set before either callback can run.
                        MainAlertBottomSheet(
                            titleText = getString(R.string.str_delete_project_filter),
                            descText = getString(R.string.str_delete_project_filter_desc),
                            dangerModeForPrimaryButton = true,
                            cancelOnClickCallback = {
                                alertBottomSheet.dismiss()
                            },
                            primaryOnClickCallback = {
                                projectFiltersList.remove(projectFiltersModel)
                                setupProjectsItemView()
                                setupProjectsFilters()
                                alertBottomSheet.dismiss()
                            },
                        ).also {
                            // The assignment happens before show, as the callbacks require.
                            alertBottomSheet = it
                            it.show(requireActivity().supportFragmentManager, null)
                        }
                    }
                }
            }

            // The card callbacks open the project pickers for the card's own model.
            projectFiltersAdapter = ProjectFiltersAdapter(
                memberCallback = { showMembersSelectorBottomSheet(it) },
                priorityCallback = { showPrioritySelectorBottomSheet(it) },
                statusCallback = { showStatusSelectorBottomSheet(it) },
                tagsCallback = { showTagSelectorBottomSheet(it) },
                costCallback = { showCostSelectorBottomSheet(it) }
            )
            // A vertical list inside the nested scroll parent, with its own nested scrolling
            // turned off.
            binding?.selectedProjectsFiltersRV?.apply {
                adapter = projectFiltersAdapter
                layoutManager = LinearLayoutManager(binding?.parent?.context)
                isNestedScrollingEnabled = false
            }
            // The fragment's own list object is submitted to a newly created adapter.
            projectFiltersAdapter?.submitList(projectFiltersList)
        }
    }

    /**
     * Member chips for the single project. When the project list is empty, the icon is left alone
     * but the recycler still gets an empty adapter.
     */
    private fun setupProjectMemberItemView() {
        val projectMembersTagsList = arrayListOf<TagModel>()
        // Reads index 0, the entry setupViews creates in the project list type.
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].memberList.isNotEmpty()) {
                projectFiltersList[0].memberList.forEach {
                    projectMembersTagsList.add(
                        TagModel(
                            id = it.id.orDefault(),
                            title = it.fullName.orDefault(),
                            imageUrl = it.profileImgUrl,
                            leftIcon = R.drawable.user_16,
                            rightIconCallback = {
                                showMembersSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectMembersFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectMembersFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.projectMembersFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectMembersFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }
        }
        // A new image-chip adapter on every redraw.
        val tagWithImageAdapter = TagWithImageAdapter()
        binding?.projectMembersFilteredItem?.recyclerView?.apply {
            adapter = tagWithImageAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagWithImageAdapter.submitList(projectMembersTagsList)
        binding?.projectMembersFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Priority chips for the single project, colored from each priority's hex value, with a
     * right-icon action that reopens the priority picker.
     */
    private fun setupProjectPriorityItemView() {
        val projectPrioritiesTagsList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].priorityList.isNotEmpty()) {
                projectFiltersList[0].priorityList.forEach {
                    projectPrioritiesTagsList.add(
                        TagModel(
                            id = it.id.orDefault(),
                            title = it.title.orDefault(),
                            colorHex = it.colorHex,
                            rightIconCallback = { showPrioritySelectorBottomSheet(projectFiltersList[0]) }
                        )
                    )
                }
                binding?.projectPrioritiesFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectPrioritiesFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.projectPrioritiesFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectPrioritiesFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }
        }
        val tagAdapter = TagAdapter()
        binding?.projectPrioritiesFilteredItem?.recyclerView?.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagAdapter.submitList(projectPrioritiesTagsList)
        binding?.projectPrioritiesFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Status chips for the single project. Tapping a chip reopens the status picker.
     */
    private fun setupProjectStatusItemView() {

        val statusesTagList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].statusList.isNotEmpty()) {
                projectFiltersList[0].statusList.forEach { status ->
                    statusesTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            colorHex = status.colorHex,
                            callback = {
                                showStatusSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectStatusesFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectStatusesFilteredItem?.leftIcon
                    ?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectStatusesFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectStatusesFilteredItem?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        val statusesAdapter = TagAdapter()
        binding?.projectStatusesFilteredItem?.recyclerView?.apply {
            adapter = statusesAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        statusesAdapter.submitList(
            statusesTagList
        )
        binding?.projectStatusesFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Tag chips for the single project, colored from each tag's hex value, reopening the tag
     * picker.
     */
    private fun setupProjectTagsItemView() {

        val tagsTagList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].tagList.isNotEmpty()) {
                projectFiltersList[0].tagList.forEach { status ->
                    tagsTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            colorHex = status.colorHex,
                            callback = {
                                showTagSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectTagsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectTagsFilteredItem?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectTagsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectTagsFilteredItem?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        val tagsAdapter = TagAdapter()
        binding?.projectTagsFilteredItem?.recyclerView?.apply {
            adapter = tagsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagsAdapter.submitList(
            tagsTagList
        )
        binding?.projectTagsFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Cost chips for the single project, showing title only, reopening the cost picker.
     */
    private fun setupProjectCostsItemView() {

        val costsTagList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].costList.isNotEmpty()) {
                projectFiltersList[0].costList.forEach { status ->
                    costsTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            callback = {
                                showCostSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectCostsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectCostsFilteredItem?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectCostsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectCostsFilteredItem?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        val costsAdapter = TagAdapter()
        binding?.projectCostsFilteredItem?.recyclerView?.apply {
            adapter = costsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        costsAdapter.submitList(
            costsTagList
        )
        binding?.projectCostsFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Chooser with five filter kinds for one project. Each option opens that kind's picker for
     * this project, then dismisses the chooser.
     */
    private fun addFilterForProjectBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel
    ) {
        // Declared first so the item callbacks can dismiss the sheet
        lateinit var addFilterForProjectBottomSheet: AddFilterBottomSheet
        // The positional true means different things per picker: fetch for members and priorities,
        // showBottomSheet for statuses, tags and costs.
        addFilterForProjectBottomSheet = AddFilterBottomSheet(
            itemList = arrayListOf(
                ItemSelectorModel(
                    id = "1",
                    title = getString(R.string.str_members),
                    callback = {
                        showMembersSelectorBottomSheet(
                            projectFiltersModel,
                            true
                        )
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "2",
                    title = getString(R.string.str_priority),
                    callback = {
                        showPrioritySelectorBottomSheet(
                            projectFiltersModel,
                            true
                        )
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "3",
                    title = getString(R.string.str_status),
                    callback = {
                        showStatusSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "4",
                    title = getString(R.string.str_tags),
                    callback = {
                        showTagSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "5",
                    title = getString(R.string.str_task_value),
                    callback = {
                        showCostSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                )
            )
        )
        addFilterForProjectBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Runs when the view is torn down, not when the fragment instance is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the back callback registered in setListeners, so it stops taking back presses
        // once this view is gone.
        onBackPressedCallback?.remove()
    }
}
