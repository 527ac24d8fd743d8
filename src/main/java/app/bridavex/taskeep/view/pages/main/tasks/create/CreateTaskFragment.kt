/*
 * Lets the user fill in a task, new or edited, field by field and submit it. onViewCreated seeds
 * the fragment's fields once, from its arguments or from the task held by TaskViewModel. It then
 * wires the listeners, draws every row, checks project access and loads the project's default
 * status and priority. Each row shows its current value as chips through showChips and opens a
 * bottom sheet to edit it; the date, tag and member sheets work on temp drafts that confirm
 * commits and cancel clears. Every network load runs in lifecycleScope under a job field that the
 * next load of the same kind cancels first.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.CostViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

/**
 * The task creation and edit page: title, description, project, period of doing, maximum time,
 * personal mode, status, priority, cost, tags, task managers, contributors and a repeat.
 */
@AndroidEntryPoint
class CreateTaskFragment : Hilt_CreateTaskFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. so a callback
     * arriving while no view exists touches nothing. The fragment outlives its view, which is why
     * the other fields keep their values when the view is made again.
     */
    var binding: FragmentCreateTaskBinding? = null

    /**
     * Runs the search callbacks of the tag and members sheets through startTimer with a delay of
     * 500, instead of fetching at once.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Read only through getCalendarType, which picks the calendar used to describe and pick the
     * period dates.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Activity-scoped, so these instances are shared with the page that opened this one.
     * taskViewModel's selectedTaskModelLiveData supplies the task being edited, or the parent
     * whose project a sub task takes.
     */
    val taskViewModel: TaskViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()
    val statusViewModel: StatusViewModel by activityViewModels()
    val priorityViewModel: PriorityViewModel by activityViewModels()
    val memberViewModel: MemberViewModel by activityViewModels()
    val tagViewModel: TagViewModel by activityViewModels()
    val costViewModel: CostViewModel by activityViewModels()

    var taskId: String? = null
    /**
     * Chooses the edit branch in onViewCreated and the app bar title, and makes the project row
     * ignore taps.
     */
    var isEditMode = false
    var createTaskType: String? = null
    /**
     * Set by edits to the title and description and by confirming sheets. While true, back shows
     * the discard-changes sheet instead of leaving at once.
     */
    var hasChanged = false

    var selectedProjectModel: ProjectModel? = null
    var selectedPriorityModel: PriorityModel? = null
    var selectedStatusModel: StatusModel? = null
    // Setting the cost also redraws its chip, so every caller (list pick or newly created cost)
    // shows the new value at once.
    var selectedCostModel: CostModel? = null
        set(value) {
            field = value
            setupCostItemView()
        }
    /**
     * Set to true when an edited task arrives with its own status and priority, and back to false
     * by resetAllItemsDependedToProject. The default collectors started by loadDefaults receive
     * this fragment along with these flags.
     */
    var setDefaultStatus = false
    var setDefaultPriority = false

    /**
     * Nullable because it may be copied from task.isPersonal. Every read goes through orFalse, so
     * null counts as not personal.
     */
    var isPersonal: Boolean? = false
    /**
     * Survives the view being made again, so the arguments and the edited task are applied once.
     * Without it the tag and member lists would be filled a second time and picks made since would
     * be overwritten.
     */
    private var argumentsApplied = false
    /**
     * One job per kind of load. Each show or load cancels the stored job before starting the next,
     * so two collectors never feed the same sheet or field. They run in the fragment's
     * lifecycleScope, not the view's.
     */
    private var defaultStatusJob: Job? = null
    private var defaultPriorityJob: Job? = null
    private var accessJob: Job? = null
    private var projectsJob: Job? = null
    private var statusesJob: Job? = null
    private var prioritiesJob: Job? = null
    private var costsJob: Job? = null
    private var tagsJob: Job? = null
    private var managersJob: Job? = null
    private var contributorsJob: Job? = null
    /**
     * While true, taps on the personal row are ignored and isPersonal stays as it is.
     */
    var disablePersonalButton = false

    /**
     * Committed period values. Each end keeps a date and a time as separate PersianDate objects;
     * in edit mode both come from the same start or end milliseconds.
     */
    var periodOfDoingDateFromDate: PersianDate? = null
    var periodOfDoingDateFromDateTime: PersianDate? = null
    var periodOfDoingDateToDate: PersianDate? = null
    var periodOfDoingDateToDateTime: PersianDate? = null
    /**
     * Drafts shared by the date selector and date picker sheets, which open each other in turn.
     * Null means no draft is open, and the next selector seeds from the committed values.
     */
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    /**
     * Minutes, taken from spendTimeMin when editing and from the time picker otherwise. Null shows
     * orDefault's text in the row.
     */
    var maxTimeOfDoingTimeMinute: Int? = null
    // Bounds of the end date when the page is opened from a calendar day (CALENDAR_CREATE_TASK or
    // PROJECT_CALENDAR_CREATE_TASK): the start and the end of that day, in milliseconds; 0 = none.
    var minEndAtUnix = 0L
    var maxEndAtUnix = 0L

    var tagItemList = arrayListOf<LabelTagModel>()
    /**
     * The committed lists sit beside temp drafts: a sheet works on the draft, and only its confirm
     * copies the result into the committed list. An empty draft is taken as no draft and refilled
     * from the committed list when the sheet opens.
     */
    var tempTagItemList = arrayListOf<LabelTagModel>()
    /**
     * The title and color typed in the create-tag sheet. They are kept while the color picker
     * replaces that sheet, so it can be rebuilt with what was typed.
     */
    var tempCreatedTagTitle: String? = null
    var tempCreatedTagColor: Int? = null
    var contributorItemList = arrayListOf<UserModel>()
    var tempContributorItemList = arrayListOf<UserModel>()
    var taskManagerItemList = arrayListOf<UserModel>()
    var tempTaskManagerItemList = arrayListOf<UserModel>()

    /**
     * Kept in fields so callbacks and paging collectors can reach the sheet that is open now. Each
     * show replaces the reference with a new sheet.
     */
    var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var costItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var tagItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    var contributorsItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments come from the create-task sheet (title, project, personal mode) or from a
        // task's page (its id with IS_EDIT, or CREATE_TASK_TYPE for a sub task).
        val arguments = arguments ?: Bundle()
        // With no arguments an empty bundle is used, so these reads get their defaults: null
        // strings, false and 0.
        taskId = arguments.getString("ITEM_ID")
        isEditMode = arguments.getBoolean("IS_EDIT", false)
        createTaskType = arguments.getString("CREATE_TASK_TYPE")
        minEndAtUnix = arguments.getLong("MIN_END_AT_UNIX", 0L)
        maxEndAtUnix = arguments.getLong("MAX_END_AT_UNIX", 0L)
        if (argumentsApplied) {
            // The view is made again on the way back from the repeat page: what was chosen since stays.
        } else if (isEditMode) {
            // When the live data holds no task, nothing is filled. The page still opens in edit
            // mode, and the default flags stay false.
            taskViewModel.selectedTaskModelLiveData.value?.let { task ->
                binding?.titleEditText?.editText?.setText(task.title.orDefault())
                // Title and description are set before setListeners adds the text watchers, so
                // seeding them does not set hasChanged.
                binding?.descEditText?.editText?.setText(task.description.orDefault())
                selectedProjectModel = task.project
                selectedPriorityModel = task.priority
                selectedStatusModel = task.status
                // Goes through the setter, which redraws the cost chip at once while a binding
                // exists.
                selectedCostModel = task.cost
                isPersonal = task.isPersonal
                maxTimeOfDoingTimeMinute = task.spendTimeMin?.toInt()
                // The same instant feeds both the date and the time of each end. A missing
                // startAtUnix or endAtUnix leaves that end null and drops its chip.
                periodOfDoingDateFromDate = task.startAtUnix?.let { PersianDate(it) }
                periodOfDoingDateFromDateTime = task.startAtUnix?.let { PersianDate(it) }
                periodOfDoingDateToDate = task.endAtUnix?.let { PersianDate(it) }
                periodOfDoingDateToDateTime = task.endAtUnix?.let { PersianDate(it) }
                // Added without clearing: this branch runs once per fragment instance, so the list
                // starts empty.
                task.tags?.forEach { tagItemList.add(LabelTagModel(id = it.id, title = it.title, colorHex = it.colorHex)) }
                // Members are split by comparing type with the enum ordinals: OWNER goes to the
                // managers, COWORKER to the contributors, and any other type is left out. For
                // example, a member whose type equals TaskMemberType.COWORKER.ordinal appears only
                // as a contributor chip.
                task.taskMembers?.forEach {
                    val user = UserModel(id = it.memberId, fullName = it.memberName, profileImgUrl = it.memberProfileImgUrl)
                    if (it.type == TaskMemberType.OWNER.ordinal) taskManagerItemList.add(user)
                    else if (it.type == TaskMemberType.COWORKER.ordinal) contributorItemList.add(user)
                }
                // Records that the task brought its own status and priority before loadDefaults
                // runs.
                setDefaultStatus = true
                setDefaultPriority = true
            }
        } else {
            // A new task takes personal mode and its title from the arguments. A missing title
            // gives an empty field.
            isPersonal = arguments.getBoolean("IS_PERSONAL", false)
            binding?.titleEditText?.editText?.setText(arguments.getString("ITEM_TITLE", ""))
            val projectId = arguments.getString("PROJECT_ID")
            // A project is preselected only for a non-empty PROJECT_ID; its name and image come
            // from the same bundle.
            if (!projectId.isNullOrEmpty())
                selectedProjectModel = ProjectModel(
                    id = projectId,
                    name = arguments.getString("PROJECT_NAME"),
                    profileImgUrl = arguments.getString("PROJECT_IMAGE_URL")
                )
            // A sub task takes its parent's project from taskViewModel, overriding any PROJECT_ID.
            // With no task in the live data, the project becomes null.
            if (createTaskType == "CREATE_SUB_TASK")
                selectedProjectModel = taskViewModel.selectedTaskModelLiveData.value?.project
            // A task made from a calendar day ends on that day unless the user picks another end
            // inside the same bounds.
            if (maxEndAtUnix > 0L) {
                periodOfDoingDateToDate = PersianDate(maxEndAtUnix)
                periodOfDoingDateToDateTime = PersianDate(maxEndAtUnix)
            }
        }
        // Set before the rows and loads, so any later rebuild of the view skips both seeding
        // branches.
        argumentsApplied = true
        // Order matters: listeners come after the seeded text, rows are drawn from the seeded
        // fields, and checkAccess and loadDefaults then read selectedProjectModel.
        setListeners()
        setupViews()
        checkAccess()
        loadDefaults()
    }

    private fun setListeners() {
        // Registered with viewLifecycleOwner, so the callback is removed with the view, and a
        // rebuilt view adds exactly one again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With unsaved edits, the discard sheet is shown and BackPressHandler runs only as
                // its discard action. Otherwise the handler is invoked at once.
                if (hasChanged) requireActivity().showNotSavingChangesWithBackPressedBottomSheet(discardChangesAction = BackPressHandler(this@CreateTaskFragment))
                else BackPressHandler(this@CreateTaskFragment)()
            }
        })
        binding?.titleEditText?.editText?.doAfterTextChanged { hasChanged = true }
        binding?.descEditText?.editText?.doAfterTextChanged { hasChanged = true }
        // Goes through the dispatcher, so the app bar arrow and system back take the same path
        // above.
        binding?.appbar?.backIcon?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding?.confirmButton?.setOnClickListener { submit() }
        // The app bar icon and the confirm button both lead to submit and its checks.
        binding?.appbar?.firstIcon?.setOnClickListener { submit() }
        binding?.projectEditText?.setEditTextOnClickListener {
            // In edit mode the project is fixed, so taps open nothing.
            if (!isEditMode) showProjectsBottomSheet()
        }
        binding?.periodOfDoingEditText?.setEditTextOnClickListener { showPeriodOfDoingDateSelectorBottomSheet() }
        binding?.maxTimeOfDoingEditText?.setEditTextOnClickListener { showMaxTimeOfDoingBottomSheet() }
        // Toggles personal mode. With isPersonal null, orFalse makes the first tap set it to true.
        binding?.markAsPersonalTaskItem?.setOnClickListener {
            if (!disablePersonalButton) {
                hasChanged = true
                isPersonal = !isPersonal.orFalse()
                setupPersonalItemView()
            }
        }
        binding?.statusEditText?.setEditTextOnClickListener { showStatusSelectorBottomSheet() }
        binding?.priorityEditText?.setEditTextOnClickListener { showPrioritySelectorBottomSheet() }
        binding?.taskCostEditText?.setEditTextOnClickListener { showCostSelectorBottomSheet() }
        binding?.tagsEditText?.setEditTextOnClickListener { showTagSelectorBottomSheet() }
        binding?.taskManagerEditText?.setEditTextOnClickListener { showTaskManagerSelectorBottomSheet() }
        binding?.contributorsEditText?.setEditTextOnClickListener { showContributorsSelectorBottomSheet() }
        binding?.repeatOfTaskEditText?.setEditTextOnClickListener {
            // Leaving for the repeat page destroys this view; argumentsApplied keeps the state
            // when it is rebuilt.
            findNavController().navigate(R.id.repeatTaskFragment)
        }
    }

    /**
     * Redraws every row from the current fields. It runs after seeding and again after a project
     * reset, so each row setup handles null values.
     */
    private fun setupViews() {
        binding?.appbar?.setAppBarPrimaryTitle(getString(if (isEditMode) R.string.str_edit_task else R.string.str_create_task))
        setupProjectItemView()
        setupPeriodOfDoingItemView()
        setupMaxTimeOfDoingItemView()
        setupPersonalItemView()
        setupStatusItemView()
        setupPriorityItemView()
        setupCostItemView()
        setupTagItemView()
        setupTaskManagersItemView()
        setupContributorsItemView()
    }

    /**
     * The default status and priority of the project are applied unless the user picked them.
     */
    private fun loadDefaults() {
        // Offline, nothing is loaded, and whatever status and priority are set stay as they are.
        if (!isNetworkConnected(binding?.parent?.context, false, binding?.parent)) return
        // Earlier default loads are cancelled first, so after a project change only the new
        // project's results arrive. A null project id is passed through unchanged.
        defaultStatusJob?.cancel()
        defaultStatusJob = lifecycleScope.launch {
            statusViewModel.allStatuses(selectedProjectModel?.id).collect(StatusDefaultCollector(this@CreateTaskFragment))
        }
        defaultPriorityJob?.cancel()
        defaultPriorityJob = lifecycleScope.launch {
            priorityViewModel.allPriorities(selectedProjectModel?.id).collect(PriorityDefaultCollector(this@CreateTaskFragment))
        }
    }

    fun checkAccess() {
        // With no project there is nothing to check. A new check cancels any that is still
        // running.
        if (selectedProjectModel == null) return
        accessJob?.cancel()
        accessJob = lifecycleScope.launch { checkProjectAccess() }
    }

    private fun submit() {
        // A title of only spaces counts as empty and stops the submit with a toast.
        if (binding?.titleEditText?.editText?.text.toString().trim().isEmpty()) {
            requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
            return
        }
        // A project is required unless the task is personal. For example, a personal task with no
        // project passes, while a non-personal one is stopped here.
        if (selectedProjectModel?.id.isNullOrEmpty() && !isPersonal.orFalse()) {
            requireActivity().showToast(getString(R.string.str_not_selected_project_for_submit_task_desc))
            return
        }
        // While the confirm button's showLoading is true, taps return here without launching
        // another submitTask.
        if (binding?.confirmButton?.showLoading.orFalse()) return
        // submitTask is launched only when this connection check passes.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
            lifecycleScope.launch { submitTask() }
    }

    /**
     * Clears every value tied to the old project, committed lists included, and resets the
     * statuses held by statusViewModel. It then redraws all rows and loads the new project's
     * defaults. Setting selectedCostModel to null already redraws the cost row through its setter.
     */
    fun resetAllItemsDependedToProject() {
        selectedStatusModel = null
        selectedPriorityModel = null
        selectedCostModel = null
        setDefaultStatus = false
        setDefaultPriority = false
        tagItemList.clear()
        taskManagerItemList.clear()
        contributorItemList.clear()
        statusViewModel.resetAllStatuses()
        setupViews()
        loadDefaults()
    }

    private fun setupProjectItemView() {
        // Shows the project name in place of the hint, or the generic label when no project is
        // set.
        binding?.projectEditText?.setEditTextHint(selectedProjectModel?.name ?: getString(R.string.str_project))
        binding?.projectDescText?.text = selectedProjectModel?.aboutDesc.orDefault()
    }

    private fun setupPeriodOfDoingItemView() {
        // Returns when the view is gone, since the chip texts need a context.
        val context = binding?.parent?.context ?: return
        // An end is described only when its date is set. Its time may be null and is passed along
        // as is.
        val from = periodOfDoingDateFromDate?.let { context.createDescForFromDate(it, periodOfDoingDateFromDateTime, sharedPreferences.getCalendarType()) }
        val to = periodOfDoingDateToDate?.let { context.createDescForToDate(it, periodOfDoingDateToDateTime, sharedPreferences.getCalendarType()) }
        // listOfNotNull keeps only the ends that exist, and the chip ids are their positions. With
        // only an end date there is one chip with id "0"; with both ends, the start is "0" and the
        // end "1".
        showChips(binding?.periodOfDoingEditText, listOfNotNull(from, to).mapIndexed { i, title ->
            TagModel(id = i.toString(), title = title, callback = { showPeriodOfDoingDateSelectorBottomSheet() })
        })
    }

    private fun setupMaxTimeOfDoingItemView() {
        binding?.maxTimeOfDoingEditText?.editText?.setText(
            maxTimeOfDoingTimeMinute?.convertToReadableTimeDuration(requireActivity()).orDefault()
        )
    }

    fun setupPersonalItemView() {
        binding?.markAsPersonalTaskItem?.selectItem(isPersonal.orFalse())
    }

    fun setupStatusItemView() {
        // Zero or one chip; tapping it opens the status sheet again.
        showChips(binding?.statusEditText, listOfNotNull(selectedStatusModel).map {
            TagModel(id = it.id.orDefault(), title = it.title, colorHex = it.colorHex, callback = { showStatusSelectorBottomSheet() })
        })
    }

    fun setupPriorityItemView() {
        showChips(binding?.priorityEditText, listOfNotNull(selectedPriorityModel).map {
            TagModel(id = it.id.orDefault(), title = it.title, colorHex = it.colorHex, callback = { showPrioritySelectorBottomSheet() })
        })
    }

    private fun setupCostItemView() {
        showChips(binding?.taskCostEditText, listOfNotNull(selectedCostModel).map {
            TagModel(id = it.id.orDefault(), title = it.title, callback = { showCostSelectorBottomSheet() })
        })
    }

    fun setupTagItemView() {
        showChips(binding?.tagsEditText, tagItemList.map {
            TagModel(id = it.id, title = it.title, colorHex = it.colorHex, callback = { showTagSelectorBottomSheet() })
        })
    }

    private fun setupTaskManagersItemView() {
        showChips(binding?.taskManagerEditText, taskManagerItemList.map {
            // The chip title is fullName, falling back to userName when fullName is null.
            TagModel(id = it.id.orDefault(), title = it.fullName ?: it.userName, imageUrl = it.profileImgUrl, callback = { showTaskManagerSelectorBottomSheet() })
        })
    }

    fun setupContributorsItemView() {
        showChips(binding?.contributorsEditText, contributorItemList.map {
            TagModel(id = it.id.orDefault(), title = it.fullName ?: it.userName, imageUrl = it.profileImgUrl, callback = { showContributorsSelectorBottomSheet() })
        })
    }

    /** Shows the chosen values as tags inside the row. */
    private fun showChips(item: EditTextWithItemComponent?, tags: List<TagModel>) {
        // A new adapter on every call replaces the row's list wholesale, so an empty list clears
        // the chips. checkRecyclerViewItemCount runs only after the list is submitted.
        val adapter = TagAdapter()
        item?.recyclerView?.adapter = adapter
        item?.recyclerView?.layoutManager = LinearLayoutManager(item?.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.submitList(tags)
        item?.checkRecyclerViewItemCount()
    }

    private fun showProjectsBottomSheet() {
        // The list starts empty, and fetchProjects fills it after the sheet is shown. The sheet is
        // held in a Ref so callbacks built inside its own constructor call can reach it.
        val projectsList = arrayListOf<ItemSelectorModel>()
        val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?> = Ref.ObjectRef()
        // Its primary action only dismisses the sheet and redraws the row from
        // selectedProjectModel; picking a project does not happen in this callback.
        projectsBottomSheet.element = SecondItemSelectorBottomSheet(
            titleText = getString(R.string.str_project),
            showSearchBox = true,
            itemList = projectsList,
            showAddItem = true,
            addItemTitleText = getString(R.string.str_create_new_project),
            addItemIcon = R.drawable.plus_16,
            addItemOnClickCallback = ProjectsAddAction(projectsBottomSheet, this),
            cancelOnClickCallback = ProjectsDismissAction(projectsBottomSheet),
            primaryOnClickCallback = {
                projectsBottomSheet.element?.dismiss()
                setupProjectItemView()
            }
        )
        projectsBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
        // An earlier project fetch is cancelled before the new one starts.
        projectsJob?.cancel()
        projectsJob = lifecycleScope.launch { fetchProjects(this@CreateTaskFragment, projectsBottomSheet, projectsList) }
    }

    /**
     * The sheet for a new project's title. Submit and dismiss go to handlers that receive the
     * sheet through the Ref.
     */
    fun showAddProjectBottomSheet() {
        val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet?> = Ref.ObjectRef()
        addNewItemBottomSheet.element = AddNewItemBottomSheet(
            titleText = getString(R.string.str_create_new_project),
            hintText = getString(R.string.str_title),
            primaryOnClickCallback = AddProjectSheetSubmitLambda(addNewItemBottomSheet, this),
            cancelOnClickCallback = AddProjectSheetDismissLambda(addNewItemBottomSheet)
        )
        addNewItemBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    fun showPeriodOfDoingDateSelectorBottomSheet() {
        // Drafts are seeded from the chosen values only when empty, so a date picked in a child
        // sheet survives the return to this one.
        if (tempPeriodOfDoingDateFromDate == null) tempPeriodOfDoingDateFromDate = periodOfDoingDateFromDate
        if (tempPeriodOfDoingDateFromDateTime == null) tempPeriodOfDoingDateFromDateTime = periodOfDoingDateFromDateTime
        if (tempPeriodOfDoingDateToDate == null) tempPeriodOfDoingDateToDate = periodOfDoingDateToDate
        if (tempPeriodOfDoingDateToDateTime == null) tempPeriodOfDoingDateToDateTime = periodOfDoingDateToDateTime
        // A from or to tap saves all four drafts, closes this sheet and opens the picker for that
        // end. Confirm commits the four values, clears the drafts and redraws the row; cancel only
        // clears the drafts.
        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingDatePickerBottomSheet(true)
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime
                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingDatePickerBottomSheet(false)
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true
                periodOfDoingDateFromDate = fromDate
                periodOfDoingDateFromDateTime = fromDateTime
                periodOfDoingDateToDate = toDate
                periodOfDoingDateToDateTime = toDateTime
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet.element?.dismiss()
                setupPeriodOfDoingItemView()
            },
            cancelOnClickCallback = {
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                dateSelectorBottomSheet.element?.dismiss()
            }
        )
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showPeriodOfDoingDatePickerBottomSheet(fromDate: Boolean) {
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        // Describes and shows the draft of the chosen end. The end picker switches to CUSTOM_RANGE
        // only when maxEndAtUnix is set, and the start picker always uses ALL_TIME. Cancel and
        // confirm get a different handler for each end.
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            descText = if (fromDate)
                requireActivity().createDescForFromDate(tempPeriodOfDoingDateFromDate, tempPeriodOfDoingDateFromDateTime, sharedPreferences.getCalendarType())
            else
                requireActivity().createDescForToDate(tempPeriodOfDoingDateToDate, tempPeriodOfDoingDateToDateTime, sharedPreferences.getCalendarType()),
            showDatePersianDate = if (fromDate) tempPeriodOfDoingDateFromDate else tempPeriodOfDoingDateToDate,
            // Only the end date is bounded, and only when a calendar day gave the bounds.
            startDatePersianDate = if (!fromDate && minEndAtUnix > 0L) PersianDate(minEndAtUnix) else null,
            endDatePersianDate = if (!fromDate && maxEndAtUnix > 0L) PersianDate(maxEndAtUnix) else null,
            loadDataType = if (!fromDate && maxEndAtUnix > 0L) DatePickerDataType.CUSTOM_RANGE else DatePickerDataType.ALL_TIME,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = if (fromDate) FromDatePickerDismissAction(datePickerBottomSheet, this) else PeriodToDateBackAction(datePickerBottomSheet, this),
            primaryOnClickCallback = if (fromDate) FromDatePickedAction(datePickerBottomSheet, this) else PeriodToDateSelectedAction(datePickerBottomSheet, this)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showMaxTimeOfDoingBottomSheet() {
        val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?> = Ref.ObjectRef()
        // Starts at the current minutes, and scrolling goes to MaxTimeDescriptionUpdater. Confirm
        // stores the picked minutes, marks the page changed and redraws the row.
        timePickerBottomSheet.element = TimePickerBottomSheet(
            titleText = getString(R.string.str_max_time_of_doing),
            initialTimeMinute = maxTimeOfDoingTimeMinute,
            timePickerScrollListener = MaxTimeDescriptionUpdater(timePickerBottomSheet, this),
            cancelOnClickCallback = DismissMaxTimeSheetAction(timePickerBottomSheet),
            primaryOnClickCallback = { minutes ->
                hasChanged = true
                maxTimeOfDoingTimeMinute = minutes
                timePickerBottomSheet.element?.dismiss()
                setupMaxTimeOfDoingItemView()
            }
        )
        timePickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showStatusSelectorBottomSheet() {
        // The sheet opens in its loading state before the connection check, so offline it stays
        // open without items.
        statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_status),
            showLoading = true,
            primaryOnClickCallback = {
                statusItemSelectorBottomSheet?.dismiss()
                setupStatusItemView()
            }
        )
        statusItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        statusesJob?.cancel()
        statusesJob = lifecycleScope.launch {
            // Every emission rebuilds the whole list. An item is preselected when its id equals
            // the current status id, and its dot color is colorHex passed through orDefaultColor.
            statusViewModel.allStatuses(selectedProjectModel?.id).collect { result ->
                result.data?.data?.let { statuses ->
                    statusItemSelectorBottomSheet?.setupItemList(ArrayList(statuses.map {
                        ItemSelectorModel(
                            id = it.id,
                            title = it.title,
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = Color.parseColor(it.colorHex.orDefaultColor(requireActivity())),
                            selected = it.id == selectedStatusModel?.id,
                            callback = StatusSelectedAction(this@CreateTaskFragment, it)
                        )
                    }))
                }
            }
        }
    }

    private fun showPrioritySelectorBottomSheet() {
        val priorityList = arrayListOf<ItemSelectorModel>()
        priorityItemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_priority),
            showLoading = true,
            primaryOnClickCallback = {
                priorityItemSelectorBottomSheet?.dismiss()
                setupPriorityItemView()
            }
        )
        priorityItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        prioritiesJob?.cancel()
        prioritiesJob = lifecycleScope.launch {
            priorityViewModel.allPriorities(selectedProjectModel?.id).collect(PriorityListCollector(this@CreateTaskFragment, priorityList))
        }
    }

    private fun showCostSelectorBottomSheet() {
        val costList = arrayListOf<ItemSelectorModel>()
        costItemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_task_value),
            showLoading = true,
            showAddItem = true,
            addItemTitleText = getString(R.string.str_create_new_cost),
            addItemIcon = R.drawable.plus_16,
            addItemOnClickCallback = {
                costItemSelectorBottomSheet?.dismiss()
                val createCostBottomSheet: Ref.ObjectRef<CreateCostBottomSheet?> = Ref.ObjectRef()
                createCostBottomSheet.element = CreateCostBottomSheet(
                    bottomSheetTitle = getString(R.string.str_create_new_cost),
                    primaryOnClickCallback = AddCostCallback(createCostBottomSheet, this),
                    cancelOnClickCallback = DismissCostSheetAction(createCostBottomSheet)
                )
                createCostBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = {
                costItemSelectorBottomSheet?.dismiss()
                setupCostItemView()
            }
        )
        costItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        costsJob?.cancel()
        costsJob = lifecycleScope.launch {
            costViewModel.allCosts(selectedProjectModel?.id, true).collect(CostListCollector(this@CreateTaskFragment, costList))
        }
    }

    /**
     * searchText and showBottomSheet let a search rerun only the fetch: the search callback calls
     * back here with the typed text and false, leaving the open sheet in place.
     */
    private fun showTagSelectorBottomSheet(searchText: String = "", showBottomSheet: Boolean = true) {
        // Seeds the draft from the committed tags only when it is empty. During a search the draft
        // already holds the current picks and is kept.
        if (tempTagItemList.isEmpty()) tempTagItemList.addAll(tagItemList)
        if (showBottomSheet) {
            // The sheet opens with the draft's tags listed and selected, and the paged results
            // below mark the same ids as selected.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_tags),
                showSearchBox = true,
                isMultiSelectMode = true,
                hasPagingList = true,
                pagingItemList = ArrayList(tempTagItemList.map {
                    ItemSelectorModel(id = it.id, title = it.title, leftIcon = R.drawable.circle_filled_16,
                        leftIconColor = Color.parseColor(it.colorHex.orDefaultColor(requireActivity())), selected = true)
                }),
                showAddItem = true,
                addItemTitleText = getString(R.string.str_create_new_tag),
                addItemIcon = R.drawable.plus_16,
                addItemOnClickCallback = {
                    tagItemSelectorBottomSheet?.dismiss()
                    showCreateTagBottomSheet()
                },
                searchTextChangedCallback = { text, items ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // The draft becomes the sheet's current picks, with colors turned from
                        // ints back to hex strings. Choices made before the search therefore stay
                        // selected in the new results.
                        tempTagItemList = ArrayList(items.orEmpty().map { LabelTagModel(id = it.id.orDefault(), title = it.title, colorHex = it.leftIconColor?.toHexColor(true)) })
                        showTagSelectorBottomSheet(text, false)
                    }
                },
                cancelOnClickCallback = {
                    tempTagItemList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { items ->
                    hasChanged = true
                    tempTagItemList.clear()
                    tagItemList = ArrayList(items.map { LabelTagModel(id = it.id.orDefault(), title = it.title, colorHex = it.leftIconColor?.toHexColor(true)) })
                    tagItemSelectorBottomSheet?.dismiss()
                    setupTagItemView()
                }
            )
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        // Offline, the sheet stays as it is and no page is fetched.
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        tagsJob?.cancel()
        tagsJob = lifecycleScope.launch {
            // Fetches pages of 30 tags for the typed text in the current project, or orDefault's
            // id when there is none. Each tag is marked selected when its id is in the draft.
            tagViewModel.allTags(searchText, 30, selectedProjectModel?.id.orDefault()).collect { pagingData ->
                tagItemSelectorBottomSheet?.setupPagingItemRV(pagingData.map {
                    ItemSelectorModel(id = it.id, title = it.title, leftIcon = R.drawable.circle_filled_16,
                        leftIconColor = Color.parseColor(it.colorHex.orDefaultColor(requireActivity())),
                        selected = tempTagItemList.any { tag -> tag.id == it.id })
                })
            }
        }
    }

    fun showCreateTagBottomSheet() {
        val createTagBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?> = Ref.ObjectRef()
        // The multi-color action saves the typed title and color, closes this sheet and opens a
        // color picker starting at that color. The picker's callback reads its sheet through a
        // lambda, so it sees the variable assigned after construction.
        createTagBottomSheet.element = CreateTagBottomSheet(
            bottomSheetTitle = getString(R.string.str_create_new_tag),
            tagTitle = tempCreatedTagTitle,
            tagColor = tempCreatedTagColor,
            multiColorOnClickCallback = { title, color ->
                tempCreatedTagTitle = title
                tempCreatedTagColor = color
                createTagBottomSheet.element?.dismiss()
                var colorPickerBottomSheet: ColorPickerBottomSheet? = null
                colorPickerBottomSheet = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_tag_color),
                    defaultColor = tempCreatedTagColor,
                    primaryOnClickCallback = { picked -> onTagColorPicked { colorPickerBottomSheet }(picked.orDefault()) }
                )
                colorPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = CreateTagSubmitHandler(createTagBottomSheet, this)
        )
        createTagBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?> = Ref.ObjectRef()
        // The new user goes to successCallback, which is the onAdd of the members sheet that
        // opened this one.
        addMemberBottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberSubmitLambda(addMemberBottomSheet, this, successCallback)
        )
        addMemberBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showTaskManagerSelectorBottomSheet(searchText: String = "", showBottomSheet: Boolean = true) {
        // As with tags, an empty draft is refilled from the committed managers.
        if (tempTaskManagerItemList.isEmpty()) tempTaskManagerItemList.addAll(taskManagerItemList)
        if (showBottomSheet) {
            // Adding a member puts the new user into the draft and calls this method with its
            // defaults, so a new sheet opens with that user selected and the list is fetched
            // again. A search replaces the draft with the sheet's picks and refetches without a
            // new sheet.
            taskManagerItemSelectorBottomSheet = membersSheet(
                getString(R.string.str_task_manager), tempTaskManagerItemList,
                onAdd = { user ->
                    tempTaskManagerItemList.add(user)
                    showTaskManagerSelectorBottomSheet()
                },
                onSearch = { text, items ->
                    tempTaskManagerItemList = usersOf(items)
                    showTaskManagerSelectorBottomSheet(text, false)
                },
                onCancel = {
                    tempTaskManagerItemList.clear()
                    taskManagerItemSelectorBottomSheet?.dismiss()
                },
                onConfirm = { items ->
                    hasChanged = true
                    tempTaskManagerItemList.clear()
                    taskManagerItemList = usersOf(items)
                    taskManagerItemSelectorBottomSheet?.dismiss()
                    setupTaskManagersItemView()
                }
            )
        }
        // Offline, the members list is not fetched.
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        managersJob?.cancel()
        managersJob = lifecycleScope.launch {
            // Fetches pages of 30 members. The collector gets both this launch's coroutine scope
            // and the fragment.
            memberViewModel.allMembers(searchText, 30, selectedProjectModel?.id).collect(TaskManagerPagingCollector(this, this@CreateTaskFragment))
        }
    }

    /**
     * fetch = false opens or keeps the sheet without loading members. showBottomSheet = false
     * refetches into the sheet that is already open.
     */
    fun showContributorsSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {
        if (tempContributorItemList.isEmpty()) tempContributorItemList.addAll(contributorItemList)
        if (showBottomSheet) {
            contributorsItemSelectorBottomSheet = membersSheet(
                getString(R.string.str_contributors), tempContributorItemList,
                onAdd = ContributorSelectedItemLambda(this),
                onSearch = { text, items ->
                    ContributorsSelectedLambda(this, items, text)()
                },
                onCancel = {
                    tempContributorItemList.clear()
                    contributorsItemSelectorBottomSheet?.dismiss()
                },
                onConfirm = { items ->
                    hasChanged = true
                    tempContributorItemList.clear()
                    contributorItemList = usersOf(items)
                    contributorsItemSelectorBottomSheet?.dismiss()
                    setupContributorsItemView()
                }
            )
        }
        if (!fetch || !isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        contributorsJob?.cancel()
        contributorsJob = lifecycleScope.launch {
            // Null emissions are dropped before reaching ContributorsCollector, unlike in the task
            // manager sheet.
            memberViewModel.allMembers(searchText, 30, selectedProjectModel?.id).filterNotNull().collect(ContributorsCollector(this, this@CreateTaskFragment))
        }
    }

    /** A members sheet paged from the project's members, with adding a new member. */
    private fun membersSheet(
        title: String,
        selected: ArrayList<UserModel>,
        onAdd: (UserModel) -> Unit,
        onSearch: (String, ArrayList<ItemSelectorModel>) -> Unit,
        onCancel: () -> Unit,
        onConfirm: (ArrayList<ItemSelectorModel>) -> Unit
    ): SecondItemSelectorBottomSheet {
        // lateinit lets the add action, built inside the constructor call, dismiss the sheet being
        // built. It is assigned before the sheet is shown, so before any callback can run.
        lateinit var sheet: SecondItemSelectorBottomSheet
        // Lists the draft users as selected, titled by fullName unless it is empty or null, in
        // which case userName. Search text reaches onSearch through delayWorker.startTimer with a
        // delay of 500. Adding a member closes this sheet and hands onAdd to the add-member sheet.
        sheet = SecondItemSelectorBottomSheet(
            titleText = title,
            showSearchBox = true,
            isMultiSelectMode = true,
            hasPagingList = true,
            pagingItemList = ArrayList(selected.map {
                ItemSelectorModel(id = it.id, title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                    imageUrl = it.profileImgUrl, avatarPlaceHolder = R.drawable.user_16, selected = true)
            }),
            showAddItem = true,
            addItemTitleText = getString(R.string.str_add_new_member),
            addItemIcon = R.drawable.plus_16,
            addItemOnClickCallback = {
                sheet.dismiss()
                showAddMemberBottomSheet(onAdd)
            },
            searchTextChangedCallback = { text, items -> delayWorker.startTimer(requireActivity(), 500) { onSearch(text, items) } },
            cancelOnClickCallback = onCancel,
            primaryOnClickCallback = onConfirm
        )
        // Shown before it is returned, so callers store a sheet that is already visible.
        sheet.show(requireActivity().supportFragmentManager, null)
        return sheet
    }

    /**
     * Turns picked items back into users: the item title becomes fullName, and userName is left
     * unset. For example, a member listed by userName because fullName was empty comes back with
     * that userName as fullName.
     */
    private fun usersOf(items: ArrayList<ItemSelectorModel>) = ArrayList(items.map {
        UserModel(id = it.id, fullName = it.title, profileImgUrl = it.imageUrl)
    })

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped. The fields and running jobs stay with the fragment for when
        // the view is made again.
        binding = null
    }
}
