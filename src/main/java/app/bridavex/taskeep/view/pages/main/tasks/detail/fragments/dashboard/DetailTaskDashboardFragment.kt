/*
 * Shows the dashboard of the task held in the shared TaskViewModel and lets the user start or stop
 * its timer and edit its period, managers, contributors, priority, tags, repeats and reminders
 * through chained bottom sheets. Each non-null value of selectedTaskModelLiveData reloads
 * reminders and redraws every row from that value. Each edit copies the task with the changed
 * field, turns it into a request body with createTaskBodyModel and the parent task id, and hands
 * it to a helper or a collector class that receives this fragment. The temp fields carry picks
 * between sheets and across debounced searches, and the job fields keep one live collector per
 * list. A broadcast receiver, registered in onResume and removed in onPause, keeps the running
 * timer text current.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.NavMainGraphDirections
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.Constants
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.DueStatusType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.capitalizeFirstLetter
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.fromHtml
import ir.bridavex.standardcomponent.utils.getDueStatusBaseOnEndDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.performClickOnTap
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

/**
 * Hilt injects popupComponent, delayWorker, startTaskService and sharedPreferences into this
 * fragment before onViewCreated reads sharedPreferences. All view models are scoped to the
 * activity, so the selected task and the fetched lists outlive this fragment's view and are shared
 * with other fragments of the same activity.
 */
@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {

    /**
     * Scoped to the activity, not the fragment, so the selected task, members, tags and priorities
     * live as long as the activity and are the same instances that other fragments of that
     * activity read.
     */
    private val priorityViewModel: PriorityViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()
    internal val tagViewModel: TagViewModel by activityViewModels()
    internal val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Set in onCreateView and read through safe calls nearly everywhere, so a view update that
     * runs while it is unset changes nothing for that view.
     */
    var binding: FragmentDetailTaskDashboardBinding? = null
    /**
     * Read from the fragment arguments in onViewCreated and empty when absent; start requests take
     * the id of the selected task from the view model instead.
     */
    var taskId: String? = null
    /**
     * Passed to createTaskBodyModel in every edit request built here: period, managers,
     * contributors and tags.
     */
    var parentTaskId: String? = null
    var parentTaskNumber: String? = null
    /**
     * Gates the editing rows. While it is false, the period, project, manager, contributor,
     * priority, tag and repeat listeners return without doing anything. The start, end,
     * add-reminder and see-more buttons do not check it.
     */
    var isEditTasks = false
    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Each of these holds the sheet most recently built by its show method, so that its own
     * callbacks and the paging collectors reach the sheet that is open now. A new show call
     * replaces the reference.
     */
    var tagItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var contributorsItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    var reminderAdapter: TaskReminderAdapter? = null
    /**
     * Working lists for the multi-select sheets. Each is seeded from the saved task when it is
     * empty, keeps picks across debounced searches, and is cleared on cancel and on confirm so the
     * next opening reseeds from the task.
     */
    var tempTaskManagerItemList = arrayListOf<UserModel>()
    var tempContributorItemList = arrayListOf<UserModel>()
    var tempTagItemList = arrayListOf<LabelTagModel>()
    /**
     * Pending start and end dates and times kept between the period selector and its date pickers.
     * Null means the next opening of the selector takes that value from the task; a confirm in the
     * selector resets all four to null.
     */
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    /**
     * Title and color of a tag being created, kept while the color picker replaces the create-tag
     * sheet so the form reopens with what was typed.
     */
    var tempCreatedTagTitle: String? = null
    var tempCreatedTagColor: Int? = null
    /**
     * The reminder date picked when the task has no end time, and the last chosen minutes before
     * the task; both seed the next opening of their pickers.
     */
    var tempCreateReminderDate: PersianDate? = null
    var tempReminderTimeMins: Int? = null
    /**
     * Parses repetitiveUntilAt. Locale.US keeps the digits and field parsing independent of the
     * device locale; the pattern has no zone, so the text is read in the device's default time
     * zone.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    @Inject
    lateinit var delayWorker: DelayWorker
    @Inject
    lateinit var startTaskService: StartTaskService

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Read once in onViewCreated and used only to hide rows that do not apply; a change later in
     * the fragment's life does not show them again.
     */
    private var isPersonal = false
    private var isPersonalWorkGroup  = false
    private var isSubTask = false
    /**
     * One job per list. Each new fetch cancels the previous job before launching, so only the
     * latest search or reload collects into its sheet or views.
     */
    private var reminderJob: Job? = null
    private var managersJob: Job? = null
    private var contributorsJob: Job? = null
    private var priorityJob: Job? = null
    private var tagsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailTaskDashboardBinding.inflate(inflater, container, false)

        return binding?.root}

            // Receives the running task's id and elapsed time and updates the dashboard views.
            private var liveTaskTimerReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
                // A missing or empty LIVE_TASK_ID leaves the start and end buttons as they are.
                // Otherwise setupStartTaskViews compares it with the selected task, so the end
                // button appears when this task is the one reported as running.
                override fun onReceive(context: Context, intent: Intent) {
                    Timber.d("liveTaskTimerReceiver::::Intent::: ${intent.getStringExtra("LIVE_TASK_ID").orDefault()}")
                    if (intent.getStringExtra("LIVE_TASK_ID").orDefault().isNotEmpty()) {
                        setupStartTaskViews(intent.getStringExtra("LIVE_TASK_ID"))
                    }
                    // A missing elapsed-time extra reads as 0, so the duration text is still
                    // rewritten, showing a zero duration.
                    val liveTaskTimePast = intent.getLongExtra("LIVE_TASK_TIME_PAST", 0)
                    binding?.durationOfActivityTimeText?.setText(getReadableTime(liveTaskTimePast, true, true, true))
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle;
        // each read is wrapped so that case falls back to an empty string or false instead of
        // crashing.
        taskId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskId = try {
            requireArguments().getString("PARENT_TASK_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskNumber = try {
            requireArguments().getString("PARENT_TASK_NUMBER", "")
        } catch (e: Exception) {
            ""
        }

        // The two flags below decide which rows are hidden further down, before any data arrives.
        isSubTask = try {
            requireArguments().getBoolean("IS_SUB_TASK", false)
        } catch (e: Exception) {
            false
        }
        isPersonal = try {
            requireArguments().getBoolean("IS_PERSONAL", false)
        } catch (e: Exception) {
            false
        }
        // Comes from the stored organization choice, not from the arguments, so every task opened
        // under a personal organization hides the same rows.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)


        // The six tag titles are set to 11sp on a single ellipsized line, so a long date, project,
        // priority or repeat text is cut at the end instead of wrapping and growing its row.
        binding?.periodOfDoingFromDateTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.periodOfDoingFromDateTag?.titleText?.maxLines = 1
        binding?.periodOfDoingFromDateTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.periodOfDoingToDateTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.periodOfDoingToDateTag?.titleText?.maxLines = 1
        binding?.periodOfDoingToDateTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.projectTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.projectTag?.titleText?.maxLines = 1
        binding?.projectTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.priorityTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.priorityTag?.titleText?.maxLines = 1
        binding?.priorityTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.repeatsTag?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.repeatsTag?.titleText?.maxLines = 1
        binding?.repeatsTag?.titleText?.ellipsize = TextUtils.TruncateAt.END

        binding?.repeatsUntil?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        binding?.repeatsUntil?.titleText?.maxLines = 1
        binding?.repeatsUntil?.titleText?.ellipsize = TextUtils.TruncateAt.END

        // Hide rows that do not apply to sub-tasks, personal tasks or personal work groups
        if (isSubTask) {
            binding?.contributorsParent?.gone()
            binding?.repeatsParent?.gone()
        }
        if (isPersonal) {
            binding?.managersParent?.gone()
            binding?.contributorsParent?.gone()
            binding?.tagsParent?.gone()
        }
        // A personal work group hides managers and contributors but keeps tags, unlike a personal
        // task, which hides tags as well.
        if (isPersonalWorkGroup) {
            binding?.managersParent?.gone()
            binding?.contributorsParent?.gone()
        }

        // The listeners read the task value at the moment of a tap, so they can be attached before
        // setupData receives the first task.
        checkAccess()

        setListeners()

        setupData()
    }

    private fun checkAccess() {
        // collectProjectFeatureAccess is called again each time the view reaches STARTED and is
        // cancelled when it drops below that state, so access is re-read after the view comes back
        // from the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectProjectFeatureAccess()
            }
        }
    }

    private fun setListeners() {
        binding?.startTaskButton?.setOnClickListener {
            // The archive check comes first on every button. taskIsArchived is given the detail
            // parent view, and a null task or null result counts as not archived, so the tap
            // proceeds.
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // Three cases by the running id held in the service. If it equals the selected task,
            // the tap stops it. If it is null or empty, the tap starts this task. Otherwise
            // another task runs and the user is asked before switching. With running "t1" and
            // selected "t2", the third branch runs.
            if (startTaskService.taskId?.isNotEmpty() == true &&
                startTaskService.taskId == taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
            )
                stopTask()
            else if (startTaskService.taskId == null || startTaskService.taskId?.isEmpty() == true) {
                startTask()
            } else {
                stopOtherTaskAndStartThisTask()
            }
        }
        binding?.endTaskButton?.setOnClickListener {
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // The end button does not compare ids; it asks for a stop of the running timer
            // whatever task it belongs to.
            stopTask()
        }
        binding?.periodOfDoingParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showPeriodOfDoingDateSelectorBottomSheet()
        }
        binding?.projectParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // The project row never opens a selector; in edit mode it only shows a message that
            // the project cannot change.
            binding?.detailParent?.showSnackBarComponent(getString(R.string.str_project_cannot_change))
        }
        binding?.managersParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showTaskManagerSelectorBottomSheet()
        }
        // Taps on a list open the same selector as its parent row
        binding?.managersRV?.setOnClickListener {
            // performClick runs the parent's listener, including its edit and archive checks;
            // setting isPressed gives the row its pressed look as feedback.
            binding?.managersParent?.performClick()
            binding?.managersParent?.isPressed = true
        }
        // A tap on the list opens the selector; a scroll does not, and every touch passes through,
        // which keeps scrolling and item touches working.
        binding?.managersRV?.performClickOnTap()
        binding?.contributorsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showContributorsSelectorBottomSheet()
        }
        binding?.contributorsRV?.setOnClickListener {
            binding?.contributorsParent?.performClick()
            binding?.contributorsParent?.isPressed = true
        }
        binding?.contributorsRV?.performClickOnTap()
        binding?.priorityParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showPrioritySelectorBottomSheet()
        }
        binding?.tagsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            showTagSelectorBottomSheet("", true)
        }
        binding?.tagsRV?.setOnClickListener {
            binding?.tagsParent?.performClick()
            binding?.tagsParent?.isPressed = true
        }
        binding?.tagsRV?.performClickOnTap()
        binding?.repeatsParent?.setOnClickListener {
            if (!isEditTasks || taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // Opens the repeat editor with IS_EDIT set to true; the repeat row is redrawn here
            // only when the selected task value changes.
            findNavController().navigateWithAnimation(R.id.repeatTaskFragment, bundleOf("IS_EDIT" to true))
        }
        binding?.remindersTitleParent?.leftButton?.setOnClickListener {
            if (taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(binding?.detailParent!!).orFalse()) return@setOnClickListener
            // A reminder defined as minutes before the task needs the task's end time. With no end
            // time, the user first picks a date, and the reminder sheet follows from that date's
            // action.
            if (taskViewModel.selectedTaskModelLiveData.value?.endAtUnix == null) {
                showSelectDateForReminderBottomSheet()
            } else {
                showCreateReminderBottomSheet()
            }
        }
        binding?.seeMoreDescriptionButton?.setOnClickListener {
            // Removes the line cap for good on this view and hides the button;
            // setupDescriptionViews shows it again only when the text reaches ten lines.
            binding?.mainDescriptionText?.maxLines = Int.MAX_VALUE
            it.gone()
        }
    }

    private fun setupData() {
        // The loading state stays until the first non-null task arrives. The observer is bound to
        // the view lifecycle, so it is removed with the view, and a null value leaves the loading
        // state and the rows as they are.
        binding?.detailParent?.showLoadingParent(true)
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) { taskModel ->
            taskModel?.let {
                setupReminderData()
                setupViews()
                binding?.detailParent?.showLoadingParent(false)
            }
        }
    }

    internal fun setupReminderData() {
        // When offline no load is launched and any earlier reminder job is left running.
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            reminderJob?.cancel()
            reminderJob = lifecycleScope.launch {
                // Collection restarts each time the view returns to STARTED and stops below it, so
                // reminder data is not gathered while the view is stopped. A new call cancels the
                // previous launch first.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { ReminderLoader(this@DetailTaskDashboardFragment).load() }
            }
        }
    }

    private fun setupViews() {
        // The start and end buttons are drawn from the service's current running id, and time
        // spent is drawn with no added time, so the bar shows only the task's stored total.
        setupStartTaskViews(taskInRunningId = startTaskService.taskId)
        setupTimeSpentViews(null)
        setupPeriodOfDoingViews()
        setupProjectViews()
        setupManagementsViews()
        setupContributorsViews()
        setupPriorityOfDoingViews()
        setupTagsViews()
        setupRepeatItemView()
        setupDescriptionViews()
    }

    private fun startTask() {
        // A tap while the button is in its loading state returns at once, which keeps repeated
        // taps from sending a second start request.
        if (orFalse(binding?.startTaskButton?.showLoading)) {
            return
        }
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                // This local shadows the taskId field; the body carries the selected task's id, or
                // an empty id when no task is loaded.
                val taskId = StartTaskBodyModel(
                    taskId = taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
                )
                val startTaskFlow = executeTimeViewModel.startTaskTimer(body = taskId)
                // Each emission of the start request flow is handled by StartTaskResultCollector,
                // which receives this fragment.
                startTaskFlow.collect(StartTaskResultCollector(this@DetailTaskDashboardFragment))
            }
        }
    }

    private fun stopTask() {
        // The end button's loading state guards against a second stop request in the same way as
        // the start button.
        if (orFalse(binding?.endTaskButton?.showLoading)) {
            return
        }
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                // No task id is passed with the stop request.
                val stopTaskFlow = executeTimeViewModel.stopTaskTimer()
                stopTaskFlow.collect(StopTaskCollector(this@DetailTaskDashboardFragment))
            }
        }
    }

    private fun stopOtherTaskAndStartThisTask() {
        // Held in a Ref so the stop-and-start action can reach the sheet once it is assigned.
        val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet> = Ref.ObjectRef()
        // The primary action receives the Ref and the fragment, so it can dismiss this alert once
        // the sheet has been assigned to the Ref.
        mainAlertBottomSheet.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_other_task_is_in_running),
            descText = getString(R.string.str_other_task_is_in_running_desc),
            primaryOnClickCallback = StopOtherTaskAction(mainAlertBottomSheet, this)
        )
        mainAlertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    internal fun getTaskInRunning() {
        // Taken before the request is sent and handed to the collector along with the fragment.
        val startTaskStartTime = System.currentTimeMillis()
        if (isNetworkConnected(binding?.detailParent?.context, true, binding?.detailParent)) {
            lifecycleScope.launch {
                val getTaskInRunningFlow =
                    executeTimeViewModel.getTaskInRunning()
                getTaskInRunningFlow.collect(TaskInRunningCollector(this@DetailTaskDashboardFragment, startTaskStartTime))
            }
        }
    }

    // The end button is shown only while this task is the one currently running
    private fun setupStartTaskViews(taskInRunningId: String? = null) {
        // A task that cannot be started, or whose canStartTask is null, shows neither button.
        // Otherwise the end button replaces the start button only when the given id equals the
        // task id; a null, empty or other id shows start.
        if (orFalse(taskViewModel.selectedTaskModelLiveData.value?.canStartTask)) {
            if (taskInRunningId.isNullOrEmpty()) {
                binding?.startTaskParent?.visible()
                binding?.endTaskParent?.gone()
            } else {
                if (taskInRunningId == taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()) {
                    binding?.startTaskParent?.gone()
                    binding?.endTaskParent?.visible()
                } else {
                    binding?.startTaskParent?.visible()
                    binding?.endTaskParent?.gone()
                }
            }
        } else {
            binding?.startTaskParent?.gone()
            binding?.endTaskParent?.gone()
        }
    }

    internal fun setupTimeSpentViews(addedTimeSpent: Long?) {
        // A null limit shows the infinity icon and text instead of the bar. With a limit, the
        // bar's progress is the stored total plus the added minutes and its maximum is the limit:
        // total 50, added 10 and limit 60 give progress 60 of 60.
        if (taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin == null) {
            binding?.timeSpentSeekBar?.gone()
            binding?.timeSpentInfinityIcon?.visible()
            binding?.maxAllowableTimeOfTaskDoingValueText?.text = getString(app.bridavex.taskeep.R.string.str_infinity)
        } else {
            binding?.timeSpentSeekBar?.visible()
            binding?.timeSpentInfinityIcon?.gone()

            binding?.maxAllowableTimeOfTaskDoingValueText?.text =
                taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
                    .convertToReadableTimeDuration(requireActivity())
            binding?.timeSpentSeekBar?.setItemProgress(
                itemProgressValue = taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault()
                    .toInt() + addedTimeSpent.orDefault().toInt(),
                itemMaxProgressValue = taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
                    .toInt(),
                showProgressWithAnim = false
            )

            // Check if total spent time has reached the max allowable time.
            if (
                taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin != null &&
                taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin != null &&
                taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault() >= taskViewModel.selectedTaskModelLiveData.value?.spendTimeMin.orDefault()
            ) {
                // The danger color applies when both values are present and the stored total is at
                // least the limit: total 60 with limit 60 is danger, total 59 is success. The
                // added minutes are not part of this test.
                binding?.timeSpentSeekBar?.setItemColorType(ColorType.DANGER)
                binding?.timeSpentValueText?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.text_danger
                    )
                )
            } else {
                binding?.timeSpentSeekBar?.setItemColorType(ColorType.SUCCESS)
                binding?.timeSpentValueText?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.text_success
                    )
                )
            }
        }

        // The text is always rewritten, also with no limit, as the stored total plus the added
        // minutes; null values count as zero.
        binding?.timeSpentValueText?.setText(
            (taskViewModel.selectedTaskModelLiveData.value?.totalSpentTimeMin.orDefault() + addedTimeSpent.orDefault())
                .toLong()
                .convertToReadableTimeDuration(requireActivity())
        )
    }

    internal fun setupPeriodOfDoingViews() {
        // Setup tag color
        var periodOfDoingTagColor =
            ContextCompat.getColor(requireActivity(), app.bridavex.taskeep.R.color.bg_neutral_primary)
        // The due status is worked out from both start and end. The two date tags share the one
        // color chosen here, and a failed color lookup in any branch is swallowed, leaving the
        // neutral color set above.
        when (
            getDueStatusBaseOnEndDate(
                context = requireActivity(),
                startAt = taskViewModel.selectedTaskModelLiveData.value?.startAtUnix,
                endAt = taskViewModel.selectedTaskModelLiveData.value?.endAtUnix
            )
        ) {
            DueStatusType.NO_DUE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_neutral_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.HAS_DEADLINE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_success_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.UPCOMING -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_warning_primary
                    )
            } catch (e: Exception) {
            }

            DueStatusType.OVERDUE -> try {
                periodOfDoingTagColor =
                    ContextCompat.getColor(
                        requireActivity(),
                        app.bridavex.taskeep.R.color.bg_danger_primary
                    )
            } catch (e: Exception) {
            }
        }

        // Either date alone is enough to hide the empty text; the missing side's tag is hidden, so
        // a task with only an end time shows just the end tag.
        if (taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null || taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null) {
            binding?.periodOfDoingEmptyText?.gone()

            if (taskViewModel.selectedTaskModelLiveData.value?.startAtUnix == null) {
                binding?.periodOfDoingFromDateTag?.gone()
            } else {
                binding?.periodOfDoingFromDateTag?.visible()
                binding?.periodOfDoingFromDateTag?.setupTagItemColor(
                    itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                    itemCustomColor = periodOfDoingTagColor
                )
                // The same start instant serves as both date and time source for the description,
                // so the tag text shows the stored date with its time.
                binding?.periodOfDoingFromDateTag?.setTagTitle(
                    requireActivity().createDescForFromDate(date = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix),
                        dateForTime = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix),
                        calendarType = sharedPreferences.getCalendarType())
                )
            }

            if (taskViewModel.selectedTaskModelLiveData.value?.endAtUnix == null) {
                binding?.periodOfDoingToDateTag?.gone()
            } else {
                binding?.periodOfDoingToDateTag?.visible()
                binding?.periodOfDoingToDateTag?.setupTagItemColor(
                    itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                    itemCustomColor = periodOfDoingTagColor
                )
                binding?.periodOfDoingToDateTag?.setTagTitle(
                    requireActivity().createDescForToDate(date = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix),
                        dateForTime = PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix),
                        calendarType = sharedPreferences.getCalendarType())
                )
            }
        } else {
            binding?.periodOfDoingEmptyText?.visible()
            binding?.periodOfDoingFromDateTag?.gone()
            binding?.periodOfDoingToDateTag?.gone()
        }
    }

    private fun setupProjectViews() {
        // The empty case makes the tag invisible rather than gone, so it keeps its space in the
        // row.
        if (taskViewModel.selectedTaskModelLiveData.value?.project == null) {
            binding?.projectEmptyText?.visible()
            binding?.projectTag?.invisible()
        } else {
            binding?.projectEmptyText?.gone()
            binding?.projectTag?.visible()
            // A missing colorHex falls back to the default color from orDefaultColor, which is
            // then parsed into a color int.
            binding?.projectTag?.setupTagItemColor(
                itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                itemCustomColor = Color.parseColor(
                    taskViewModel.selectedTaskModelLiveData.value?.project?.colorHex.orDefaultColor(
                        requireActivity()
                    )
                )
            )
            binding?.projectTag?.setTagTitle(
                taskViewModel.selectedTaskModelLiveData.value?.project?.name.orDefault()
            )
        }
    }

    /**
     * Managers are the members whose type equals OWNER's ordinal, so the enum's order must match
     * the numbers stored on the member; reordering TaskMemberType would change which members count
     * as managers.
     */
    internal fun setupManagementsViews(){

        val managersList : ArrayList<UserModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.taskMembers?.forEach {
            if(it.type == TaskMemberType.OWNER.ordinal){
                managersList.add(
                    UserModel(
                        id = it.id.orDefault(),
                        userName = it.memberName.orWithoutName(requireActivity()),
                        profileImgUrl = it.memberProfileImgUrl.orDefault()
                    )
                )
            }
        }

        // With no managers, the detail is made invisible rather than gone, so the row keeps its
        // height.
        if(managersList.isEmpty()){
            binding?.managersEmptyText?.visible()
            binding?.managersDetail?.invisible()
        }else{
            binding?.managersEmptyText?.gone()
            binding?.managersDetail?.visible()
            // Each redraw builds a new adapter and layout manager. The flexbox layout wraps
            // avatars left to right across lines, and nested scrolling is off so the outer scroll
            // view handles drags.
            val adapter = TaskUsersAdapter()
            binding?.managersRV?.let {
                it.adapter = adapter
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                it.isNestedScrollingEnabled = false
            }
            adapter.submitList(managersList)
        }

    }

    /**
     * Same flow as the managers row, selecting members whose type equals COWORKER's ordinal.
     */
    internal fun setupContributorsViews(){

        val contributorsList : ArrayList<UserModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.taskMembers?.forEach {
            if(it.type == TaskMemberType.COWORKER.ordinal){
                contributorsList.add(
                    UserModel(
                        id = it.id.orDefault(),
                        userName = it.memberName.orWithoutName(requireActivity()),
                        profileImgUrl = it.memberProfileImgUrl.orDefault()
                    )
                )
            }
        }

        if(contributorsList.isEmpty()){
            binding?.contributorsEmptyText?.visible()
            binding?.contributorsDetail?.invisible()
        }else{
            binding?.contributorsEmptyText?.gone()
            binding?.contributorsDetail?.visible()
            val adapter = TaskUsersAdapter()
            binding?.contributorsRV?.let {
                it.adapter = adapter
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                it.isNestedScrollingEnabled = false
            }
            adapter.submitList(contributorsList)
        }

    }

    /**
     * A null priority shows the empty text; otherwise the tag takes the priority's color, or the
     * default color when none is set, and its title.
     */
    internal fun setupPriorityOfDoingViews(){

        if(taskViewModel.selectedTaskModelLiveData.value?.priority == null){
            binding?.priorityEmptyText?.visible()
            binding?.priorityTag?.invisible()
        }else{
            binding?.priorityEmptyText?.gone()

            binding?.priorityTag?.visible()
            binding?.priorityTag?.setupTagItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                Color.parseColor(
                    taskViewModel.selectedTaskModelLiveData.value?.priority?.colorHex
                        .orDefaultColor(requireActivity())
                ))

            binding?.priorityTag?.setTagTitle(taskViewModel.selectedTaskModelLiveData.value?.priority?.title.orDefault())
        }

    }

    internal fun setupTagsViews(){

        // Each tag chip gets a callback that opens the tag selector with an empty search, so
        // tapping a chip opens the same selector as the row.
        val tagsList : ArrayList<TagModel> = arrayListOf()

        taskViewModel.selectedTaskModelLiveData.value?.tags?.forEach {
            tagsList.add(
                TagModel(
                    id = it.id.orDefault(),
                    title = it.title.orWithoutName(requireActivity()),
                    colorHex = it.colorHex,
                    callback = {
                        showTagSelectorBottomSheet("", true)
                    }
                )
            )
        }

        if(tagsList.isEmpty()){
            binding?.tagsEmptyText?.visible()
            binding?.tagsDetail?.invisible()
        }else{
            binding?.tagsEmptyText?.gone()
            binding?.tagsDetail?.visible()
            val adapter = TaskTagsAdapter()
            binding?.tagsRV?.let {
                it.adapter = adapter
                val manager = FlexboxLayoutManager(it.context)
                manager.flexWrap = FlexWrap.WRAP
                manager.flexDirection = FlexDirection.ROW
                manager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = manager
                it.isNestedScrollingEnabled = false
            }
            adapter.submitList(tagsList)
        }

    }

    /**
     * Navigates to the tag selector destination of the main graph, passing no arguments.
     */
    internal fun showTagSelectorBottomSheet(selectedTagId : String? = null, editable : Boolean = false){

        findNavController().navigate(
            NavMainGraphDirections.toBottomSheetTagSelector(
                // TODO : Add tags id if exists
            )
        )

    }

    private fun showTaskPriorityOptions(){
        //TODO : Implement it
    }

    private fun showProjectOptions(){
        //TODO : Implement it
    }

    private fun showModuleOptions(){
        //TODO : Implement it
    }

    private fun showDeadlineBottomSheet(){
        //TODO : Implement it
    }


    private fun setupRepeatItemView() {
        // The type is matched against enum ordinals. A null or unmatched type leaves the repeat
        // title as it was; the until row is handled afterwards in every case.
        val selectedTask = taskViewModel.selectedTaskModelLiveData.value
        var repeatDateStr = ""
        when (selectedTask?.repetitiveType) {
            RepetitiveDateType.ONCE.ordinal -> {
                binding?.repeatsTag?.setTagTitle(getString(R.string.str_once_without_repeat))
            }

            RepetitiveDateType.WEEKLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_weekly) + ": " + getString(R.string.str_days_of) + " "

                // Days 0 to 5 map to Sunday through Friday and any other value to Saturday. A
                // comma goes after every entry but the last, so days 1 and 3 give the weekly
                // label, the days-of label, then Monday and Wednesday separated by a comma.
                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    val dayOfTheWeek = when (repetitiveModel.repeatDayOfWeek) {
                        0 -> getString(R.string.str_sunday)
                        1 -> getString(R.string.str_monday)
                        2 -> getString(R.string.str_tuesday)
                        3 -> getString(R.string.str_wednesday)
                        4 -> getString(R.string.str_thursday)
                        5 -> getString(R.string.str_friday)
                        else -> getString(R.string.str_saturday)
                    }
                    repeatDateStr += dayOfTheWeek
                    if (index != (taskViewModel.selectedTaskModelLiveData.value?.repetitives
                            ?: listOf()).size - 1
                    )
                        repeatDateStr += ", "
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }

            RepetitiveDateType.MONTHLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_monthly) + ": " + getString(R.string.str_days_of) + " "

                // Each day fills the day template by replacing "%s" with the number; day 5 and day
                // 32 give the filled template for 5 and then the last-day label.
                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    // Day 32 stands for the last day of the month
                    repeatDateStr += if (repetitiveModel.repeatDay == 32)
                        getString(R.string.str_last_day_of_month)
                    else
                        getString(R.string.str_day_number_template).replace(
                            "%s",
                            repetitiveModel.repeatDay.toString()
                        )
                    if (index != taskViewModel.selectedTaskModelLiveData.value?.repetitives?.size
                            .orDefault() - 1
                    )
                        repeatDateStr += ", "
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }

            RepetitiveDateType.YEARLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_yearly) + ": "

                // Each entry sets the Gregorian day and month on a PersianDate made for the
                // current moment, then formats it in the user's calendar type. An entry that
                // throws adds neither its date nor its comma.
                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    try {
                        val pCalendar = PersianDate()
                        pCalendar.setGrgDay(repetitiveModel.repeatDay.orDefault())
                        pCalendar.setGrgMonth(repetitiveModel.repeatMonth.orDefault())
                        repeatDateStr += pCalendar.convertToReadableDate(
                            false,
                            sharedPreferences.getCalendarType()
                        )

                        if (index != taskViewModel.selectedTaskModelLiveData.value?.repetitives?.size
                                .orDefault() - 1
                        )
                            repeatDateStr += ", "
                    } catch (_: Exception) {

                    }
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }
        }

        // The until text is parsed with dateFormater and turned into a PersianDate from its epoch
        // milliseconds.
        var untilDate: PersianDate? = null
        if (taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt != null) {
            untilDate = (taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt?.let {
                dateFormater.parse(it)
            })?.time?.let { PersianDate(it) }
        }
        // Only a present until date updates and shows its row; this method never hides the row
        // when the date is absent.
        if (untilDate != null) {
            binding?.repeatsUntil?.setTagTitle(
                String.format(
                    "%s %s",
                    getString(R.string.str_repeat_until_date),
                    untilDate.convertToReadableDate(false, sharedPreferences.getCalendarType())
                )
            )
            binding?.repeatsUntil?.visible()
        }
    }

    private fun setupDescriptionViews() {
        // A null or empty description hides both the section and the divider above it.
        if (taskViewModel.selectedTaskModelLiveData.value?.description.isNullOrEmpty()) {
            binding?.descriptionParent?.gone()
            binding?.divider3?.gone()
        } else {
            binding?.descriptionParent?.visible()
            binding?.divider3?.visible()
            // The HTML is parsed in compact mode, and newlines at both ends of the result are
            // trimmed so no blank lines show above or below the text.
            binding?.mainDescriptionText?.let { textViewComponent ->
                textViewComponent.setText(
                    HtmlCompat.fromHtml(
                        taskViewModel.selectedTaskModelLiveData.value?.description.orDefault()
                            .changeStyleRightWithEndForHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim('\n')
                )
            }

            // lineCount is known only after layout, so the check is posted to run after it. Ten or
            // more lines show the see-more button; fewer hide it.
            binding?.mainDescriptionText?.post {
                if ((binding?.mainDescriptionText?.lineCount ?: 0) >= 10)
                    binding?.seeMoreDescriptionButton?.visible()
                else
                    binding?.seeMoreDescriptionButton?.gone()
            }

        }
    }


    internal fun showPeriodOfDoingDateSelectorBottomSheet() {
        // Each pending value is seeded from the task only while it is null, so after a from or to
        // pick the selector reopens with that pick rather than the stored value. After a confirm
        // they are null again, so the next opening reseeds from the task.
        if (tempPeriodOfDoingDateFromDate == null && taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null)
            tempPeriodOfDoingDateFromDate =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix)
        if (tempPeriodOfDoingDateFromDateTime == null && taskViewModel.selectedTaskModelLiveData.value?.startAtUnix != null)
            tempPeriodOfDoingDateFromDateTime =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.startAtUnix)
        if (tempPeriodOfDoingDateToDate == null && taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null)
            tempPeriodOfDoingDateToDate =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix)
        if (tempPeriodOfDoingDateToDateTime == null && taskViewModel.selectedTaskModelLiveData.value?.endAtUnix != null)
            tempPeriodOfDoingDateToDateTime =
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.endAtUnix)

        // The Ref lets the callbacks passed into the constructor dismiss the sheet that is
        // assigned to it afterwards.
        @Suppress("UnnecessaryVariable") val nullableRef =
            Ref.ObjectRef<DateSelectorBottomSheet?>()
        nullableRef.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            canClearDates = true,
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null

                nullableRef.element?.dismiss()

                // A date without a picked time starts at midnight
                var startAt: String? = null
                if (fromDate != null) {
                    // A picked date keeps its own day; only the clock fields are set here. A date
                    // with a picked time of 14:30:00 gets hour 14, minute 30 and second 0 before
                    // being turned into the service string.
                    if (fromDateTime == null) {
                        fromDate.second = 0
                        fromDate.minute = 0
                        fromDate.hour = 0
                    } else {
                        fromDate.second = fromDateTime.second.orDefault()
                        fromDate.minute = fromDateTime.minute.orDefault()
                        fromDate.hour = fromDateTime.hour.orDefault()
                    }
                    startAt = fromDate.createGrgDateForService()
                }

                var endAt: String? = null
                if (toDate != null) {
                    // The end date follows the same rules; a null end date leaves endAt null, so
                    // the copy below clears the end on the server side of the request.
                    if (toDateTime == null) {
                        toDate.second = 0
                        toDate.minute = 0
                        toDate.hour = 0
                    } else {
                        toDate.second = toDateTime.second.orDefault()
                        toDate.minute = toDateTime.minute.orDefault()
                        toDate.hour = toDateTime.hour.orDefault()
                    }
                    endAt = toDate.createGrgDateForService()
                }

                val requestBody = taskViewModel.selectedTaskModelLiveData.value?.copy(
                    startAt = startAt,
                    endAt = endAt
                ).createTaskBodyModel(parentTaskId = parentTaskId)

                if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
                    // The picked dates and their service strings are wrapped in Refs and passed to
                    // editTaskPeriodOfDoing along with the request body; nothing is sent when
                    // offline.
                    lifecycleScope.launch {
                        editTaskPeriodOfDoing(
                            requestBody,
                            Ref.ObjectRef<PersianDate?>().apply { element = fromDate },
                            Ref.ObjectRef<String?>().apply { element = startAt },
                            Ref.ObjectRef<PersianDate?>().apply { element = toDate },
                            Ref.ObjectRef<String?>().apply { element = endAt }
                        )
                    }
                }
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                nullableRef.element?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                nullableRef.element?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet()
            })

        // The sheet is shown on the activity's fragment manager, so it does not depend on this
        // fragment's child fragment manager.
        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picking a date writes the date field and then asks for the time; back returns to the
     * selector.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet() {
        // The cancel and confirm actions both get the Ref and this fragment, so either can dismiss
        // this picker and continue the period flow.
        val nullableRef = Ref.ObjectRef<DatePickerBottomSheet>()
        nullableRef.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            descText = requireActivity().createDescForFromDate(
                this.tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = FromDatePickerDismissAction(nullableRef, this),
            primaryOnClickCallback = FromDatePickedAction(nullableRef, this)
        )

        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showPeriodOfDoingToDateDatePickerBottomSheet() {
        // Mirrors the start-date picker, using the pending end values and the to-date actions.
        val nullableRef = Ref.ObjectRef<DatePickerBottomSheet>()
        nullableRef.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_period_of_doing),
            descText = requireActivity().createDescForToDate(
                this.tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = ToDatePickerDismissAction(nullableRef, this),
            primaryOnClickCallback = ToDatePickedAction(nullableRef, this)
        )

        nullableRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    internal fun showTaskManagerSelectorBottomSheet(
        searchText: String = "",
        showBottomSheet: Boolean = true,
    ) {
        val selectedTask = taskViewModel.selectedTaskModelLiveData.value
        // The filter uses the saved task, so picks that have not been confirmed yet do not appear
        // among the current managers here.
        val taskManagers = selectedTask?.taskMembers?.filter {
            it.type == TaskMemberType.OWNER.ordinal
        } ?: listOf()

        // Seeding only when the list is empty keeps picks made before a search from being
        // duplicated by a second call.
        if (tempTaskManagerItemList.isEmpty() && taskManagers.isNotEmpty()) {
            for (i in taskManagers) {
                tempTaskManagerItemList.add(
                    UserModel(
                        id = i.memberId,
                        fullName = i.memberName,
                        profileImgUrl = i.memberProfileImgUrl
                    )
                )
            }
        }

        if (showBottomSheet) {
            // The members of the project are paged in; the working list starts as the selection.
            taskManagerItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_task_manager),
                showSearchBox = true,
                isMultiSelectMode = true,
                hasPagingList = true,
                pagingItemList = tempTaskManagerItemList.map {
                    // Every seeded manager starts selected, so confirming without changes sends
                    // the same managers back.
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16,
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_add_new_member),
                addItemIcon = R.drawable.plus_16,
                addItemOnClickCallback = {
                    //open add member bottom sheet
                    taskManagerItemSelectorBottomSheet?.dismiss()
                    showAddMemberBottomSheet { user ->
                        tempTaskManagerItemList.add(user)
                        // Reopening with an empty search rebuilds the sheet from the working
                        // list, which now includes the added user, and fetches members again.
                        showTaskManagerSelectorBottomSheet("", true)
                    }
                },
                // wait until typing pauses before searching; the current picks are kept
                searchTextChangedCallback = { query, bottomSheetItems ->
                    delayWorker.startTimer(requireActivity(), 500L, TaskManagerItemsUpdater(this, bottomSheetItems, query))
                },
                cancelOnClickCallback = {
                    tempTaskManagerItemList.clear()//must be before dismiss method (affect on show list saved members)
                    taskManagerItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selectedItems ->
                    tempTaskManagerItemList.clear()
                    taskManagerItemSelectorBottomSheet?.dismiss()
                    val selectedManagers = ArrayList(selectedItems.map {
                        // Confirming replaces only the owners: members of other types are kept and
                        // the picks are appended as owners. Members owner A and coworker B with C
                        // picked give B followed by C as owner.
                        TaskMemberModel(
                            memberId = it.id,
                            memberName = it.title,
                            memberProfileImgUrl = it.imageUrl,
                            type = TaskMemberType.OWNER.ordinal
                        )
                    })
                    val members = ArrayList(selectedTask?.taskMembers?.filter { it.type != TaskMemberType.OWNER.ordinal } ?: listOf())
                    members.addAll(selectedManagers)
                    val body = selectedTask?.copy(taskMembers = members).createTaskBodyModel(parentTaskId)
                    if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
                        lifecycleScope.launch {
                            // editTaskMembers receives the full body and the new managers; nothing
                            // is sent when offline.
                            editTaskMembers(body, selectedManagers)
                        }
                    }
                }
            )
            taskManagerItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The member fetch runs on every call, both the first opening and each debounced search,
        // and replaces the previous call's collector.
        if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
            // The search text and the task's project id go to allMembers; the collector gets this
            // coroutine scope and the fragment.
            managersJob?.cancel()
            managersJob = lifecycleScope.launch {
                memberViewModel.allMembers(
                    searchText,
                    30,
                    selectedTask?.project?.id
                ).collect(TaskManagerPagingCollector(this, this@DetailTaskDashboardFragment))
            }
        }
    }

    /**
     * The success callback is handed to the submit action, which decides when it runs with the new
     * user.
     */
    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        // Held in a Ref so the submit action can reach the sheet once it is assigned.
        val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet> = Ref.ObjectRef()
        addMemberBottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberBottomSheetAction(addMemberBottomSheet, this, successCallback)
        )

        addMemberBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Same flow as the managers selector, working on COWORKER members and the contributor working
     * list.
     */
    fun showContributorsSelectorBottomSheet(
        searchText: String? = "",
        showBottomSheet: Boolean = true
    ) {
        val selectedTask = taskViewModel.selectedTaskModelLiveData.value
        val selectedContributors = selectedTask?.taskMembers?.filter {
            it.type == TaskMemberType.COWORKER.ordinal
        } ?: listOf()

        // The temp list is seeded from the task's current coworkers only when empty, so search
        // reruns do not append duplicates; cancel and confirm clear it so the next opening
        // reseeds from the task.
        if (tempContributorItemList.isEmpty() && selectedContributors.isNotEmpty())
            selectedContributors.forEach {
                tempContributorItemList.add(
                    UserModel(
                        id = it.memberId,
                        fullName = it.memberName,
                        profileImgUrl = it.memberProfileImgUrl
                    )
                )
            }

        if (showBottomSheet) {
            // Items are built from the working list with selected set, and the sheet opens with
            // its loading state on until the paging collector fills it.
            contributorsItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_contributors),
                showSearchBox = true,
                showLoading = true,
                isMultiSelectMode = true,
                hasPagingList = true,
                pagingItemList = tempContributorItemList.map { user ->
                    ItemSelectorModel(
                        id = user.id,
                        title = if (!user.fullName.isEmptyOrNull()) user.fullName else user.userName,
                        desc = user.aboutDesc,
                        imageUrl = user.profileImgUrl,
                        leftIcon = R.drawable.user_16,
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                // Debounce the search so a new request is sent only after typing pauses; the open
                // sheet is kept and only its items are refetched for the new search pattern.
                searchTextChangedCallback = { searchPattern, items ->
                    delayWorker.startTimer(requireActivity(), 500, ContributorsSelectorSaveAction(this, items, searchPattern))
                },
                cancelOnClickCallback = {
                    tempContributorItemList.clear()
                    contributorsItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selectedItems ->
                    tempContributorItemList.clear()
                    contributorsItemSelectorBottomSheet?.dismiss()
                    val selectedMembers = ArrayList(selectedItems.map {
                        // Confirming keeps every non-coworker member and appends the picks as
                        // coworkers, so owners are untouched.
                        TaskMemberModel(
                            memberId = it.id,
                            memberName = it.title,
                            memberProfileImgUrl = it.imageUrl,
                            type = TaskMemberType.COWORKER.ordinal
                        )
                    })
                    val members = ArrayList(selectedTask?.taskMembers?.filter { it.type != TaskMemberType.COWORKER.ordinal } ?: listOf())
                    members.addAll(selectedMembers)
                    val body = selectedTask?.copy(taskMembers = members).createTaskBodyModel(parentTaskId)
                    if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
                        lifecycleScope.launch {
                            // The edit runs through ContributorsEditTaskCoroutine, built with this
                            // fragment, the body and the new coworkers, and invoked inside this
                            // coroutine.
                            ContributorsEditTaskCoroutine(this@DetailTaskDashboardFragment, body, selectedMembers)()
                        }
                    }
                }
            )
            contributorsItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The member fetch runs on every call, both the first opening and each debounced search,
        // and it fills whichever sheet is currently held. It replaces the previous call's
        // collector.
        if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
            // The search falls back to an empty string when null, so a null search lists members
            // without a filter.
            contributorsJob?.cancel()
            contributorsJob = lifecycleScope.launch {
                memberViewModel.allMembers(
                    searchText.orDefault(),
                    30,
                    selectedTask?.project?.id
                ).collect(ContributorsPagingCollector<UserModel>(this, this@DetailTaskDashboardFragment))
            }
        }
    }

    private fun showPrioritySelectorBottomSheet(
        fetch: Boolean = true,
        showBottomSheet: Boolean = true
    ) {
        // A new empty list is made on each call and cleared on every success, so the sheet shows
        // only the latest result for the project; tapping a row applies that priority.
        val priorityList: ArrayList<ItemSelectorModel> = arrayListOf()
        if (showBottomSheet)
            // With showBottomSheet set, an empty sheet with its loading state is shown at once,
            // before the request; the collector then fills the sheet held in
            // priorityItemSelectorBottomSheet.
            priorityItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_priority),
                showLoading = true,
                itemList = arrayListOf(),
                showSearchBox = false).also {
                it.show(
                    requireActivity().supportFragmentManager, null
                )
            }

        if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
            priorityJob?.cancel()
            priorityJob = lifecycleScope.launch {
                // The fetch flag is passed to allPriorities with the task's project id, and
                // results go to PriorityListCollector with the list made above.
                priorityViewModel.allPriorities(
                    taskViewModel.selectedTaskModelLiveData.value?.project?.id,
                    fetch
                ).collect(PriorityListCollector(this@DetailTaskDashboardFragment, priorityList))
            }
        }
    }

    /**
     * A call with a String and a Boolean, as in the tag row and chip listeners, resolves to this
     * overload rather than the navigation one, because a non-null String parameter is the more
     * specific match.
     */
    fun showTagSelectorBottomSheet(searchText: String, showBottomSheet: Boolean){
        val tagList = taskViewModel.selectedTaskModelLiveData.value?.tags ?: arrayListOf()

        // The list is seeded from the task's tags only when it is empty, so picks kept across a
        // search survive repeated calls. Submitting clears it, and the next call seeds it again
        // from the saved task.
        if(tempTagItemList.isEmpty() && tagList.isNotEmpty())
            // Only the id, title and color are copied from each saved tag.
            tagList.forEach { label ->
                tempTagItemList.add(
                    LabelTagModel(
                        id = label.id,
                        title = label.title,
                        colorHex = label.colorHex
                    )
                )
            }

        if(showBottomSheet) {
            // Each call builds a new sheet and keeps a reference to it, which the paging collector
            // fills.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_tag),
                showSearchBox = true,
                hasPagingList = true,
                pagingItemList = tempTagItemList.map { item ->
                    ItemSelectorModel(
                        id = item.id,
                        title = item.title,
                        leftIconColor = Color.parseColor(item.colorHex.orDefaultColor(requireActivity())),
                        leftIcon = R.drawable.circle_filled_16,
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_create_new_tag),
                addItemIcon = R.drawable.plus_16,
                addItemOnClickCallback = {
                    showCreateTagBottomSheet()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                // Debounces search typing before reloading the tag list; the picks so far are kept
                searchTextChangedCallback = { searchValue, selectedItemList ->
                    delayWorker.startTimer(requireActivity(), 500, ApplyTagSelectionAction(this, selectedItemList ?: arrayListOf(), searchValue))
                },
                cancelOnClickCallback = {
                    tempTagItemList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selectedItemList ->
                    tempTagItemList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                    val selectedTags = arrayListOf<TagModel>()
                    selectedItemList.forEach { item ->
                        selectedTags.add(
                            TagModel(
                                id = item.id.orDefault(),
                                title = item.title.orDefault(),
                                colorHex = item.leftIconColor?.toHexColor(true)
                            )
                        )
                    }
                    val task = taskViewModel.selectedTaskModelLiveData.value?.copy(tags = selectedTags).createTaskBodyModel(parentTaskId)
                    // The request is made only after the connectivity check passes.
                    if(isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
                        lifecycleScope.launch {
                            // editTaskTags receives the body with the tag list replaced in full by
                            // the picks, plus the picks themselves.
                            editTaskTags(task, selectedTags)
                        }
                    }
                })
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
        }

        if(isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
            // The project id falls back to its default when the task has none; results go to
            // PagingTagsCollector with this scope and the fragment.
            tagsJob?.cancel()
            tagsJob = lifecycleScope.launch {
                tagViewModel.allTags(
                    searchText,
                    30,
                    taskViewModel.selectedTaskModelLiveData.value?.project?.id.orDefault()
                ).collect(PagingTagsCollector(this, this@DetailTaskDashboardFragment))
            }
        }
    }

    fun showCreateTagBottomSheet() {
        // Held in a Ref so the listeners below can dismiss the sheet they belong to.
        val createTagBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?> = Ref.ObjectRef()
        // The form opens with any title and color kept from an earlier pass through the color
        // picker, so leaving for the picker does not lose them.
        createTagBottomSheet.element = CreateTagBottomSheet(
            tagTitle = tempCreatedTagTitle,
            tagColor = tempCreatedTagColor,
            multiColorOnClickCallback = { title, colorInt ->
                tempCreatedTagTitle = title
                tempCreatedTagColor = colorInt
                createTagBottomSheet.element?.dismiss()

                val colorPickerBottomSheet: Ref.ObjectRef<ColorPickerBottomSheet?> = Ref.ObjectRef()
                colorPickerBottomSheet.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_tag_color),
                    descText = getString(R.string.str_select_tag_color_desc),
                    defaultColor = tempCreatedTagColor,
                    primaryOnClickCallback = { colorInt ->
                        CreateTagColorPickedListener(colorPickerBottomSheet, this).invoke(colorInt.orDefault())
                    }
                )
                colorPickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = CreateTagSubmitHandler(createTagBottomSheet, this)
        )
        createTagBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The chosen date is stored so that reopening the picker starts from it; a time is asked for
     * next.
     */
    private fun showSelectDateForReminderBottomSheet(){
        // The picker opens on any date chosen earlier; cancel only dismisses it, while confirm
        // goes to ReminderDateSelectedAction with this fragment.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_reminder_date),
            showDatePersianDate = tempCreateReminderDate,
            calendarType = sharedPreferences.getCalendarType(),
            primaryButtonText = getString(R.string.str_continue),
            cancelOnClickCallback = DismissDatePickerAction(datePickerBottomSheet),
            primaryOnClickCallback = ReminderDateSelectedAction(this, datePickerBottomSheet)
        )
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * A chosen number of minutes before the task creates the reminder; the custom choice opens the
     * day and time picker.
     */
    private fun showCreateReminderBottomSheet(){
        val createReminderBottomSheet: Ref.ObjectRef<CreateReminderBottomSheet?> = Ref.ObjectRef()
        // The sheet starts from the last chosen minutes. Both the custom-time and confirm
        // listeners get the Ref and this fragment, so they can dismiss this sheet before going on.
        createReminderBottomSheet.element = CreateReminderBottomSheet(
            initialTimeMin = tempReminderTimeMins,
            isTaskReminder = true,
            timeBeforeEventCallback = CreateReminderDismissListener(createReminderBottomSheet, this),
            primaryOnClickCallback = ReminderMinutesSelectedListener(createReminderBottomSheet, this),
            cancelOnClickCallback = {
                createReminderBottomSheet.element?.dismiss()
            }
        )
        createReminderBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * With no earlier choice, the picker starts at 120 minutes; its header shows the duration
     * while scrolling.
     */
    fun showDayAndTimePickerForEventBottomSheet(){
        val dayAndTimePickerBottomSheet: Ref.ObjectRef<DayAndTimePickerBottomSheet?> = Ref.ObjectRef()
        // The scroll listener gets the Ref so it can update the header of this sheet while the
        // user scrolls.
        dayAndTimePickerBottomSheet.element = DayAndTimePickerBottomSheet(
            titleText = getString(R.string.str_time_before_the_task),
            initialTimeMinute = tempReminderTimeMins ?: 120,
            timePickerScrollListener = DayAndTimeHeaderUpdater(dayAndTimePickerBottomSheet, this),
            cancelOnClickCallback = {
                dayAndTimePickerBottomSheet.element?.dismiss()
            },
            primaryOnClickCallback = ReminderTimePickedListener(dayAndTimePickerBottomSheet, this)
        )
        dayAndTimePickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    override fun onResume() {
        // Registered as not exported, so other apps cannot send it LIVE_TASK_BROADCAST. Because it
        // is paired with onPause, the timer text updates only while the fragment is resumed.
        ContextCompat.registerReceiver(requireActivity(), liveTaskTimerReceiver, IntentFilter("LIVE_TASK_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onResume()
    }

    override fun onPause() {
        try {
            // unregisterReceiver throws when the receiver is not registered, for example if
            // registering failed; the exception is swallowed so pausing still completes.
            requireActivity().unregisterReceiver(liveTaskTimerReceiver)
        }catch (e:Exception){}
        super.onPause()
    }
}
