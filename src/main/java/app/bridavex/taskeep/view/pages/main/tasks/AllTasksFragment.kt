package app.bridavex.taskeep.view.pages.main.tasks

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.TaskDaysViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class AllTasksFragment : Fragment() {

    private var isPaused = false
    private var tempIsPersonal: Boolean? = null

    /**
     * Tracks whether the day strip is expanded, and is kept in step with the button label by
     * setShowAllDays.
     */
    private var showAllDays: Boolean = false

    private var sortItemSelectorList: ArrayList<ItemSelectorModel> = ArrayList()
    private var binding: FragmentAllTasksBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var delayWorker: DelayWorker

    private val statusViewModel: StatusViewModel by activityViewModels()
    private val filterViewModel: FilterTasksViewModel by activityViewModels()
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val taskDaysViewModel: TaskDaysViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private val quickAccessViewModel: QuickAccessViewModel by activityViewModels()

    private var tempNewTaskTitle: String? = null

    private var tempNewTaskProject: ProjectModel? = null

    /**
     * Defaults to allowed, so creation is permitted before any access check succeeds.
     */
    private var isAddTasksPermission: Boolean = true
    private lateinit var kanbanTasksAdapter: TaskAdapter
    private lateinit var tasksAdapter: TaskAdapter
    private lateinit var calendarTasksAdapter: TaskAdapter
    private lateinit var groupedDayAdapter: GroupedDayAdapter
    private lateinit var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter
    private lateinit var minimalTasksAdapter: SecondMinimalTaskAdapter

    private val statusList: ArrayList<StatusModel> = ArrayList()

    private var selectedMonthPersianDate: PersianDate = PersianDate()
    private var selectedDayPersianDate: PersianDate = PersianDate()

    private var checkAccessJob: Job? = null
    /**
     * Launches a fresh collection on each call and overwrites checkAccessJob without cancelling
     * the previous job, so earlier collections keep running until the lifecycle scope ends. With
     * showCreateTaskBottomSheet false, only the loading state and isAddTasksPermission are updated
     * and no sheet opens.
     */
    private fun checkAccess(showCreateTaskBottomSheet: Boolean = false) {
        checkAccessJob = lifecycleScope.launch {
            projectViewModel.projectFeatureAccess(
                tempNewTaskProject?.id,
                null
            ).collect { accessState ->
                when (accessState) {
                    is Result.ExpiredToken -> {

                        // An expired token still opens the create sheet when requested, so
                        // access-check failures never block task creation. The permission flag
                        // keeps its last value.
                        if (showCreateTaskBottomSheet && tempNewTaskProject != null) {
                            loading(false)
                            openCreateTaskBottomSheet(projectId = tempNewTaskProject?.id)
                        }
                    }

                    is Result.Error -> {
                        // Errors are handled the same way as an expired token: loading stops and
                        // the sheet opens for the pending project.
                        if (showCreateTaskBottomSheet && tempNewTaskProject != null) {
                            loading(false)
                            openCreateTaskBottomSheet(projectId = tempNewTaskProject?.id)
                        }
                    }

                    is Result.Loading -> {
                        loading(true)
                    }

                    is Result.Success -> {
                        val data = accessState.data?.data
                        // A null payload or a null addTask flag keeps the previous permission
                        // value instead of resetting it, so the default of true holds until a
                        // success response says otherwise.
                        isAddTasksPermission = data?.addTask ?: isAddTasksPermission
                        loading(false)

                        // Unlike the failure branches, loading is already cleared above, so only
                        // the sheet needs opening here. The sheet opens only when a target project
                        // was chosen beforehand.
                        if (showCreateTaskBottomSheet && tempNewTaskProject != null) {
                            openCreateTaskBottomSheet(projectId = tempNewTaskProject?.id)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is nullable so posted callbacks and collectors can safely no-op through ?.
        // once the view is gone.
        binding = FragmentAllTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted to the main looper so it runs after the current layout pass. The button is hidden
        // first and then animated in from the bottom over 500 ms. Hiding it immediately before the
        // slide gives the animation a consistent starting state.
        Handler(Looper.getMainLooper()).post {
            binding?.createTaskButton?.gone()
            binding?.createTaskButton?.slideInBottom(500)
        }
        // Set before listeners and data setup so the shared task view model fetches every task
        // rather than a filtered subset when setupData runs.
        taskViewModel.setFetchAllTasks(true)
        setListeners()
        setupData()
    }

    /**
     * The button offers the opposite action: when all days are shown it reads close with an up
     * chevron, otherwise see all with a down chevron.
     */
    private fun setShowAllDays(value: Boolean) {
        showAllDays = value
        if (value) {
            binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_close))
            binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevronup_16)
        } else {
            binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_see_all))
            binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevrondown_16)
        }

    }

    /**
     * Only the icon changes here. Any show type other than the four listed leaves the current icon
     * unchanged.
     */
    private fun setupTypeEnumView() {
        when (taskViewModel.showTaskTypeEnum) {
            ShowTypeEnum.FULL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.listdetails_16)
            }

            ShowTypeEnum.MINIMAL -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.list_16)
            }

            ShowTypeEnum.KANBAN -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.kanban_16)
            }

            ShowTypeEnum.CALENDAR -> {
                binding?.showTypeIcon?.setImageResource(R.drawable.calendar_16)
            }

            else -> {}
        }
    }

}
