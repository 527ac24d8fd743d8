package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.view.PopupComponent
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class DetailTaskDashboardFragment : Fragment() {

    /**
     * These view models are scoped to the host activity, so this fragment shares their state with
     * other fragments of the same activity.
     */
    private val priorityViewModel: PriorityViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()
    internal val tagViewModel: TagViewModel by activityViewModels()
    internal val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    var binding: FragmentDetailTaskDashboardBinding? = null
    var taskId: String? = null
    var parentTaskId: String? = null
    var parentTaskNumber: String? = null
    var isEditTasks = false
    @Inject
    lateinit var popupComponent: PopupComponent
    var tagItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    var contributorsItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    var reminderAdapter: TaskReminderAdapter? = null
    /**
     * These temp fields hold selections made in the bottom sheets and pickers before they are
     * applied.
     */
    var tempTaskManagerItemList = arrayListOf<UserModel>()
    var tempContributorItemList = arrayListOf<UserModel>()
    var tempTagItemList = arrayListOf<LabelTagModel>()
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    var tempCreatedTagTitle: String? = null
    var tempCreatedTagColor: Int? = null
    var tempCreateReminderDate: PersianDate? = null
    var tempReminderTimeMins: Int? = null
    /**
     * The pattern has no zone part and uses Locale.US, so digits stay ASCII whatever the device
     * locale is.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    @Inject
    lateinit var delayWorker: DelayWorker
    @Inject
    lateinit var startTaskService: StartTaskService

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private var isPersonal = false
    private var isPersonalWorkGroup  = false
    private var isSubTask = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held in a nullable field so every later access must go through a safe
        // call; attachToParent is false because the fragment manager adds the root itself.
        binding = FragmentDetailTaskDashboardBinding.inflate(inflater, container, false)

        return binding?.root}

            // Receives the running task's id and elapsed time and updates the dashboard views.
            private var liveTaskTimerReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    Timber.d("liveTaskTimerReceiver::::Intent::: ${intent.getStringExtra("LIVE_TASK_ID").orDefault()}")
                    // Only a non-empty id refreshes the start-task views; a missing or empty extra
                    // leaves them as they are, though the elapsed time below is still applied.
                    if (intent.getStringExtra("LIVE_TASK_ID").orDefault().isNotEmpty()) {
                        setupStartTaskViews(intent.getStringExtra("LIVE_TASK_ID"))
                    }
                    // A missing "LIVE_TASK_TIME_PAST" extra reads as 0, so the duration text shows
                    // zero time rather than keeping its last value.
                    val liveTaskTimePast = intent.getLongExtra("LIVE_TASK_TIME_PAST", 0)
                    // The safe call skips the update once the binding is null, so a broadcast
                    // arriving after the view is gone does nothing.
                    binding?.durationOfActivityTimeText?.setText(getReadableTime(liveTaskTimePast, true, true, true))
                }
            }
}
