package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

/**
 * Screen for building a task filter. It either applies the filter to the task list or saves it as
 * a named quick access filter, depending on isCreateQuickAccessFilterMode. Most criteria have a
 * committed field and a "temp" twin, and clearing a criterion always resets both so a picker
 * cannot bring back a cleared value.
 */
@AndroidEntryPoint
class FilterTaskFragment : Fragment() {

    /**
     * Nullable so view access after the view is gone is a no-op through ?. rather than a crash.
     */
    private var binding: FragmentFilterTaskBinding? = null
    /**
     * Set when a criterion is cleared. While true, back asks before discarding. Confirm resets it
     * to false before navigating so the prompt is not shown.
     */
    private var hasChanged = false
    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Null means no due date criterion. Its ordinal is what is sent as dueDateType.
     */
    private var selectedDueDateFilter: FilterTaskDueDate? = null

    private var doneStatusItemList = arrayListOf<ItemSelectorModel>()
    private var taskOwnerStatusItemList = arrayListOf<ItemSelectorModel>()
    private var subTaskExistItemList = arrayListOf<ItemSelectorModel>()
    private var projectFiltersList = arrayListOf<GroupedProjectsFiltersModel>()
    private var tempMainMembersList = arrayListOf<UserModel>()

    private var tagsList = arrayListOf<LabelTagModel>()
    private var tempTagsList = arrayListOf<LabelTagModel>()

    private var costsList = arrayListOf<CostModel>()
    private var tempCostsList = arrayListOf<CostModel>()

    private var isCreateQuickAccessFilterMode = false

    /**
     * Dates and times of day are kept apart and merged only on confirm. A date without its time
     * gets a default time of day there.
     */
    private var startDateFromDate: PersianDate? = null
    private var tempStartDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var tempStartDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var tempStartDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null
    private var tempStartDateToDateTime: PersianDate? = null

    private var periodOfDoingDateFromDate: PersianDate? = null
    private var tempPeriodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var tempPeriodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Bounds in minutes for the max time of doing. Either bound may be null and is then sent as
     * null.
     */
    private var startMaxTimeOfDoingMin: Int? = null
    private var tempStartMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null
    private var tempEndMaxTimeOfDoingMin: Int? = null

    private fun setListeners() {
        binding?.appbar?.setScrollableView(binding?.nestedParent)
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    requireActivity().showNotSavingChangesWithBackPressedBottomSheet(closeBtnClickListener = { findNavController().popBackStack() })
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Tied to viewLifecycleOwner so the callback is removed with the view and never runs
        // against a destroyed binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)
        binding?.appbar?.backIcon?.setOnClickListener {
            // Routed through the activity's back handling so the toolbar back icon hits the same
            // unsaved changes check as the system back.
            requireActivity().onBackPressed()
        }
        binding?.doneStatusFilteredItem?.setEditTextOnClickListener {
            showDoneStatusBottomSheet()
        }
        // The left icon acts as "clear" when something is selected and as "open picker" when
        // nothing is.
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
        binding?.ownerStatusFilteredItem?.leftIcon?.setOnClickListener {
            showTaskOwnerStatusBottomSheet()
        }
        binding?.subTasksFilteredItem?.setEditTextOnClickListener {
            showSubTaskStatusBottomSheet()
        }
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
            // Only the committed from/to dates decide whether there is something to clear. The
            // time fields go along with them.
            if (startDateFromDate == null && startDateToDate == null) {
                showStartDateSelectorBottomSheet()
            } else {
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
        binding?.projectsFilteredItem?.leftIcon?.setOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                // Declared before it is assigned so the confirm lambda can dismiss the sheet it
                // belongs to.
                var alertSheet: MainAlertBottomSheet? = null
                alertSheet = MainAlertBottomSheet(
                    this@FilterTaskFragment.getString(R.string.str_delete_projects_filter),
                    this@FilterTaskFragment.getString(R.string.str_delete_projects_filter_desc),
                    isConfirmBtnLoading = true,
                    confirmBtnClickListener = {
                        projectFiltersList.clear()
                        tempProjectFiltersList.clear()
                        setupFilteredItemsView()
                        alertSheet?.dismiss()
                    }
                )
                alertSheet.show(requireActivity().supportFragmentManager, null)
            } else {
                showProjectsBottomSheet()
            }
        }
        binding?.projectMembersFilteredItem?.setEditTextOnClickListener {
            if (projectFiltersList.isNotEmpty()) {
                // The per project criteria (members, priorities, statuses, tags, costs) are edited
                // only on the first selected project. Other selected projects keep whatever their
                // own lists hold.
                showMembersSelectorBottomSheet(projectFiltersList[0])
            }
        }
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
        binding?.moreFilterButton?.setOnClickListener {
            // Toggles the per project panel. It can only be opened when at least one project is
            // selected; otherwise a snackbar explains why.
            if (binding?.selectedProjectsFilterParent?.visibility == View.VISIBLE) {
                binding?.selectedProjectsFilterParent?.collapse(duration = 250)
                binding?.moreFilterButton?.leftIcon?.rotate(degree = 0f, duration = 250)
                binding?.moreFilterButton?.buttonTitle = this@FilterTaskFragment.getString(R.string.str_more_filters)
            } else {
                if (projectFiltersList.isNotEmpty()) {
                    binding?.selectedProjectsFilterParent?.expand(duration = 250)
                    binding?.moreFilterButton?.leftIcon?.rotate(degree = 180f, duration = 250)
                    binding?.moreFilterButton?.buttonTitle = this@FilterTaskFragment.getString(R.string.str_close)
                } else {
                    binding?.parent?.showSnackBarComponent(
                        title = this@FilterTaskFragment.getString(R.string.str_no_project_has_been_selected),
                        message = this@FilterTaskFragment.getString(R.string.str_more_filter_based_on_projects_desc)
                    )
                }
            }
        }
        binding?.appbar?.firstIcon?.setOnClickListener {
            // The toolbar action just triggers the confirm button, so both share one code path.
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {
            if (!isCreateQuickAccessFilterMode) {
                // Clears the view model's filters first, so any criterion left unset here ends up
                // unset rather than keeping an older value.
                getProperViewModel().resetAllFilters()
                // Without a chosen time, a "from" date starts at 00:00:00 and a "to" date ends at 23:59:59
                if (startDateFromDate != null && startDateFromDateTime != null) {
                    // Copies the chosen time of day onto the date before it is turned into the
                    // service format. Only these three fields are copied.
                    startDateFromDate?.setSecond(startDateFromDateTime?.second.orDefault())
                    startDateFromDate?.setMinute(startDateFromDateTime?.minute.orDefault())
                    startDateFromDate?.setHour(startDateFromDateTime?.hour.orDefault())
                } else {
                    // A from date with no chosen time starts at midnight, so the whole first day
                    // is included.
                    startDateFromDate?.setSecond(0)
                    startDateFromDate?.setMinute(0)
                    startDateFromDate?.setHour(0)
                }
                if (startDateToDate != null && startDateToDateTime != null) {
                    startDateToDate?.setSecond(startDateToDateTime?.second.orDefault())
                    startDateToDate?.setMinute(startDateToDateTime?.minute.orDefault())
                    startDateToDate?.setHour(startDateToDateTime?.hour.orDefault())
                } else {
                    // A to date with no chosen time ends at 23:59:59, so the whole last day is
                    // included. For example, 5 to 7 with no times covers 5 00:00:00 through 7
                    // 23:59:59.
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
                // Each selected project becomes one body entry holding the ids of its chosen
                // statuses, priorities, tags, members and costs. A missing id is replaced by
                // orDefault().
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
                // With nothing selected, this falls back to MY_TASK. If several were selected, the
                // last one wins. Index 0 maps to MY_TASK, 1 to ALL_TASK and any higher index to
                // MY_PERSONAL_TASKS, so the option list order must match.
                val taskOwnerStatus = run {
                    var tempSelectedItem = FilterTaskMemberType.MY_TASK
                    taskOwnerStatusItemList.forEachIndexed { index, model ->
                        if (model.selected) {
                            tempSelectedItem = when(index) {
                                0 -> { FilterTaskMemberType.MY_TASK }
                                1 -> { FilterTaskMemberType.ALL_TASK }
                                else -> { FilterTaskMemberType.MY_PERSONAL_TASKS }
                            }
                        }
                    }
                    tempSelectedItem
                }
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
                    dueDateType = selectedDueDateFilter?.ordinal,
                )
                getProperViewModel().setCreatedFilterModel(
                    FilterTaskBodyModel(
                        filter = filterBody
                    )
                )
                // Stores the raw selections in the view model so the screen can be rebuilt from
                // them when it is opened again.
                getProperViewModel().setTempProjectsDetailFilterModel(projectFiltersList)
                getProperViewModel().setTempDoneStatusList(doneStatusItemList.filter { it.selected.orFalse() } as ArrayList<ItemSelectorModel>)
                getProperViewModel().setTempMainMembersList(tempMainMembersList)
                taskOwnerStatusItemList.forEachIndexed { index, model ->
                    if (model.selected) {
                        when (index) {
                            0 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.MY_TASK)
                            1 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.ALL_TASK)
                            2 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.MY_PERSONAL_TASKS)
                        }
                    }
                }
                getProperViewModel().setTempSubTaskStatusList(subTaskExistItemList.filter { it.selected.orFalse() } as ArrayList<ItemSelectorModel>)
                taskOwnerStatusItemList.forEachIndexed { index, model ->
                    if (model.selected) {
                        when (index) {
                            0 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.MY_TASK)
                            1 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.ALL_TASK)
                            2 -> getProperViewModel().setTempTaskOwnerStatus(FilterTaskMemberType.MY_PERSONAL_TASKS)
                        }
                    }
                }
                getProperViewModel().setTempStartDateFromDate(startDateFromDate)
                getProperViewModel().setTempStartDateFromDateTime(startDateFromDateTime)
                getProperViewModel().setTempStartDateToDate(startDateToDate)
                getProperViewModel().setTempStartDateToDateTime(startDateToDateTime)
                getProperViewModel().setTempPeriodOfDoingDateFromDate(periodOfDoingDateFromDate)
                getProperViewModel().setTempPeriodOfDoingDateFromDateTime(periodOfDoingDateFromDateTime)
                getProperViewModel().setTempPeriodOfDoingDateToDate(periodOfDoingDateToDate)
                getProperViewModel().setTempPeriodOfDoingDateToDateTime(periodOfDoingDateToDateTime)
                getProperViewModel().setTempStartMaxTimeOfDoingMin(startMaxTimeOfDoingMin)
                getProperViewModel().setTempEndMaxTimeOfDoingMin(endMaxTimeOfDoingMin)
                getProperViewModel().setTempDueDate(selectedDueDateFilter)
                getProperViewModel().setTempTagsList(tagsList)
                getProperViewModel().setTempCostsList(costsList)
                // Cleared because this filter was built by hand rather than picked from saved
                // quick access filters.
                getProperViewModel().setTempFilterId(null)
                // Runs after the created filter model is set, so the refetch uses the new filter.
                changeFetchBasedOnTasksType()
                // Must come before onBackPressed. Otherwise the callback would see unsaved changes
                // and show the discard prompt right after applying.
                hasChanged = false
                requireActivity().onBackPressed()
            } else {
                // Ignores taps while a save is in progress, so one tap sends at most one create
                // request.
                if (binding?.confirmButton?.showLoading.orFalse().not()) {
                    // A title is required to save a quick access filter. An empty title only shows
                    // an error.
                    if (binding?.titleFilterEditText?.editText?.text.isNullOrEmpty().not()) {
                        createQuickAccessFilter(
                            title = binding?.titleFilterEditText?.editText?.text.toString(),
                            onSuccess = {
                                binding?.confirmButton?.apply {
                                    this.showSuccess()
                                    // The 120 ms delay lets the success state show briefly before
                                    // the loading flag is dropped and the screen closes.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        this.showLoading = false
                                        closeBtnClickListener?.invoke()
                                        this@FilterTaskFragment.requireActivity().onBackPressed()
                                        this@FilterTaskFragment.requireActivity().showSnackBarComponent(
                                            title = this@FilterTaskFragment.getString(R.string.str_quick_access_filter_created)
                                        )
                                    }, 120)
                                }
                            },
                            onFailure = {
                                binding?.confirmButton?.apply {
                                    // On failure the screen stays open. The button leaves its
                                    // loading state after the same short delay, so the user can
                                    // retry.
                                    this.showFiled()
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        this.showLoading = false
                                        closeBtnClickListener?.invoke()
                                    }, 120)
                                }
                            },
                            onError = {
                                binding?.confirmButton?.apply {
                                    this.showFiled()
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        this.showLoading = false
                                        closeBtnClickListener?.invoke()
                                    }, 120)
                                    this@FilterTaskFragment.requireActivity().showResponseError(message = it)
                                }
                            }
                        )
                    } else {
                        binding?.parent?.showResponseError(
                            this@FilterTaskFragment.getString(R.string.str_title_is_empty),
                            true
                        )
                    }
                }
            }
        }
        // Popup alternative for saving. It does the same title check and create call as the
        // confirm button in quick access mode, but reports its state on the menu button.
        binding?.menuButton?.setOnClickListener {
            popupComponent.showPopup(
                anchor = binding?.menuButton!!,
                items = arrayListOf(
                    MainPopupModel(
                        title = this@FilterTaskFragment.getString(R.string.str_save_and_apply),
                        onItemClickListener = {
                            if (binding?.titleFilterEditText?.editText?.text.isNullOrEmpty().not()) {
                                createQuickAccessFilter(
                                    title = binding?.titleFilterEditText?.editText?.text.toString(),
                                    onSuccess = {
                                        binding?.menuButton?.apply {
                                            this.showSuccess()
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                this.showLoading = false
                                                this@FilterTaskFragment.requireActivity().onBackPressed()
                                                this@FilterTaskFragment.requireActivity().showSnackBarComponent(
                                                    title = this@FilterTaskFragment.getString(R.string.str_quick_access_filter_created)
                                                )
                                            }, 120)
                                        }
                                    },
                                    onFailure = {
                                        binding?.menuButton?.apply {
                                            this.showFiled()
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                this.showLoading = false
                                            }, 120)
                                        }
                                    },
                                    onError = {
                                        binding?.menuButton?.apply {
                                            this.showFiled()
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                this.showLoading = false
                                            }, 120)
                                        }
                                        this@FilterTaskFragment.requireActivity().showResponseError(message = it)
                                    }
                                )
                            } else {
                                binding?.parent?.showResponseError(
                                    this@FilterTaskFragment.getString(R.string.str_title_is_empty)
                                )
                            }
                        }
                    )
                ),
                yOff = (-8).dp(),
                location = LocationType.TOP_RIGHT
            )
        }
        binding?.dueDateFilteredItem?.setEditTextOnClickListener {
            showDueDateBottomSheet()
        }
        binding?.dueDateFilteredItem?.leftIcon?.setOnClickListener {
            // With no due date criterion the icon opens the picker; otherwise it clears the
            // criterion and redraws.
            if (selectedDueDateFilter == null) {
                showDueDateBottomSheet()
            } else {
                selectedDueDateFilter = null
                setupFilteredItemsView()
            }
        }
        binding?.tagsFilteredItem?.setEditTextOnClickListener {
            showMainTagSelectorBottomSheet()
        }
        binding?.tagsFilteredItem?.leftIcon?.setOnClickListener {
            // Unlike most criteria, the tags and costs icons always clear and never open the
            // picker.
            tagsList.clear()
            tempTagsList.clear()
            setupFilteredItemsView()
        }
        binding?.costFilteredItem?.setEditTextOnClickListener {
            showMainCostSelectorBottomSheet()
        }
        binding?.costFilteredItem?.leftIcon?.setOnClickListener {
            costsList.clear()
            tempCostsList.clear()
            setupFilteredItemsView()
        }
    }

}
