package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetTaskAndSubTasksBinding
import app.bridavex.taskeep.model.ServerResponse
import app.bridavex.taskeep.model.Status
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.tasks.adapters.SubTaskMinimalAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.SnackBarType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskAndSubTasksBottomSheet(
    private var taskModel: TaskModel,
    private var taskCallback: ((TaskModel) -> Unit)? = null,
    private var taskToggleCallback: ((TaskModel) -> Unit)? = null,
    private var subTaskCallback: ((TaskModel) -> Unit)? = null,
    private var subTaskToggleCallback: ((Int, TaskModel) -> Unit)? = null,
) : BaseBottomSheetComponent() {
    private var binding: BottomSheetTaskAndSubTasksBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var subTaskMinimalAdapter: SubTaskMinimalAdapter? = null

    private val filterViewModel: FilterViewModel by activityViewModels()
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTaskAndSubTasksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup background drawable for task RV
        binding?.taskRV?.background = customDrawable(
            solidColor = android.graphics.Color.TRANSPARENT,
            topLeft = 16f.dp(),
            topRight = 16f.dp(),
            bottomLeft = 16f.dp(),
            bottomRight = 16f.dp(),
            isStroke = true,
            strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_secondary),
            strokeWidth = 1f.dp()
        )

        // Mark that we're fetching subtasks fresh for this bottom sheet
        taskViewModel.setFetchAllSubTasks(true)

        setupTask()
        setupSubTasksRV()
    }

    private fun setupTask() {
        var taskAdapter: TaskAdapter? = null

        val calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
        val onClick: (TaskModel) -> Unit = {
            taskCallback?.invoke(taskModel)
        }

        // The toggle is refused while offline, clearing the spinner the adapter may have shown and
        // keeping the current done state.
        val onToggleTask: (Int, TaskModel) -> Unit = onToggleTask@{ position, task ->
            // Check network before toggle
            if (!isNetworkConnected(binding?.parent?.context, false, binding?.parent)) {
                task.setShowToggleDoneLoading(false)
                taskAdapter?.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                return@onToggleTask
            }

            lifecycleScope.launch {
                // Update task state temporarily for UI feedback
                val isDone = task.getIsDone()
                // The new state is shown before the request finishes; every failure branch below
                // must restore isDone from this saved value.
                task.setIsDone(!isDone)
                task.setShowToggleDoneLoading(true)

                taskAdapter?.notifyItemChanged(position, Unit)

                // Call the complete/uncomplete API
                val serverResponse = if (isDone) {
                    taskViewModel.unCompleteTask(task)
                } else {
                    taskViewModel.completeTasks(listOf(task))
                }

                var error = false
                // Handle the response
                when (serverResponse?.status) {
                    ServerResponse.Status.Success, ServerResponse.Status.SuccessWithMessage -> {
                        // For tasks being marked as completed, remove from project's tasks
                        if (!isDone) {
                            filterViewModel.getTodayTasks()
                            projectViewModel.removeOpenTaskFromProject(task)
                        } else {
                            // For tasks being uncompleted, force refresh project tasks
                            task.projectId?.let { projectId ->
                                projectViewModel.fetchTasksForProject(projectId, true)
                            }
                        }

                        // Reset loading state
                        val originalTask = taskModel.subTasks.firstOrNull { it.getId() == task.getId() }

                        originalTask?.setShowToggleDoneLoading(false)
                        taskAdapter?.notifyItemChanged(position, Unit)
                    }

                    ServerResponse.Status.Failed -> {
                        error = true
                        // If API call failed, revert the temporary state change
                        task.setIsDone(isDone)
                        task.setShowToggleDoneLoading(false)
                        taskAdapter?.notifyItemChanged(position, Unit)

                        serverResponse?.messages?.let { message ->
                            binding?.mainParent?.showSnackBarComponent(
                                message.localized(),
                                type = SnackBarType.ERROR
                            )
                        }
                    }

                    else -> {
                        error = true
                        // Handle unexpected response
                        task.setIsDone(isDone)
                        task.setShowToggleDoneLoading(false)
                        taskAdapter?.notifyItemChanged(position, Unit)
                    }
                }
                // Failed and unexpected responses have already restored isDone and cleared the
                // loading flag, so the delayed update and callback must be skipped for them.
                if (error) return@launch

                // The task is flipped again after the 350 ms pause, so a successful toggle ends
                // with isDone set twice to the same new value; the pause lets the first redraw
                // settle before the loading flag is cleared.
                delay(350)

                // Update task state after successful completion
                task.setIsDone(!isDone)
                task.setShowToggleDoneLoading(false)

                taskAdapter?.notifyItemChanged(position, Unit)

                // Only call callback if provided (for updating UI)
                if (taskToggleCallback != null) taskToggleCallback?.invoke(taskModel)
            }
        }

        taskAdapter = TaskAdapter(
            calendarType = calendarType,
            showMoreButton = false,
            nestedRV = true,
            onClick = onClick,
            onToggleDone = onToggleTask
        )
        binding?.taskRV?.apply {
            adapter = taskAdapter
            layoutManager = LinearLayoutManager(binding?.mainParent?.context)
            isNestedScrollingEnabled = false
        }

        // Only a non-null taskModel replaces the list, so an empty state leaves the last shown
        // task in place.
        lifecycleScope.launch {
            // This collector is not tied to repeatOnLifecycle, so it runs until the fragment's
            // lifecycleScope is cancelled, not only while the view is started.
            taskViewModel.taskStateFlow.collect { task ->
                if (task.taskModel != null) {
                    taskAdapter?.submitList(listOf(task.taskModel))
                }
            }
        }
    }

    private fun setupSubTasksRV() {
        // Check internet connection
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Fetch fresh subtasks from server
            lifecycleScope.launch {
                // Collection restarts each time the view returns to STARTED and stops when it
                // falls below, so a state already held by the flow is delivered again on restart.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    launch {
                        taskViewModel.subTasksStateFlow.collect { state ->
                            when (state?.status) {
                                Status.LOADING -> {
                                    // Could show loading indicator here
                                }
                                Status.SUCCESS -> {
                                    // Use the updated subtasks from the viewModel through state
                                    val freshSubTasks = state?.data ?: arrayListOf()

                                    // Update taskModel with fresh subtasks
                                    taskModel.subTasks = ArrayList(freshSubTasks)

                                    // Get updated subtasks from the parent task
                                    val updatedSubTasks = freshSubTasks.toMutableList()
                                    // An empty result hides the list and returns early, so no
                                    // label flags are set.
                                    if (updatedSubTasks.isEmpty()) {
                                        // No subtasks found, keep empty list
                                        subTaskMinimalAdapter?.submitList(emptyList<TaskModel>())
                                        binding?.subTasksRV?.visibility = View.GONE
                                        return@collect
                                    }

                                    for (subTask in updatedSubTasks) {
                                        subTask.setShowLabel(true)
                                    }

                                    binding?.subTasksRV?.visibility = View.VISIBLE
                                    subTaskMinimalAdapter?.submitList(updatedSubTasks)
                                }
                                // The retry sets the fetch flag and calls this method again, which
                                // starts another collector and rebuilds the adapter each time.
                                Status.ERROR -> {
                                    binding?.parent?.showSnackBarComponent(
                                        getString(R.string.str_there_is_a_problem),
                                        type = SnackBarType.ERROR,
                                        onAction = {
                                            // Retry fetching the subtasks
                                            taskViewModel.setFetchAllSubTasks(true)
                                            setupSubTasksRV()
                                        }
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }

        val onClick: (TaskModel) -> Unit = {}

        val onToggleSubTask: (Int, TaskModel) -> Unit = onToggleSubTask@{ position, subTask ->
            // Check network before toggle
            if (!isNetworkConnected(binding?.parent?.context, false, binding?.parent)) {
                subTask.setShowToggleDoneLoading(false)
                subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                return@onToggleSubTask
            }

            lifecycleScope.launch {
                // Update subtask state temporarily for UI feedback
                val isDone = subTask.getIsDone()
                subTask.setIsDone(!isDone)
                subTask.setShowToggleDoneLoading(true)

                subTaskMinimalAdapter?.notifyItemChanged(position, Unit)

                // Call the complete/uncomplete API
                val serverResponse = if (isDone) {
                    taskViewModel.unCompleteTask(subTask)
                } else {
                    taskViewModel.completeTasks(listOf(subTask))
                }

                // Handle the response
                when (serverResponse?.status) {
                    ServerResponse.Status.Success, ServerResponse.Status.SuccessWithMessage -> {
                        // For subtasks being marked as completed, re-fetch subtasks to get updated links
                        if (!isDone) {
                            // Set flag to indicate we need to fetch fresh subtasks
                            taskViewModel.setFetchAllSubTasks(true)
                            // Re-fetch subtasks to get updated link list
                            subTaskCallback?.invoke(taskModel)
                        } else {
                            // For subtasks being uncompleted, force refresh project tasks
                            subTask.projectId?.let { projectId ->
                                projectViewModel.fetchTasksForProject(projectId, true)
                            }
                        }

                        // Unlike the parent task, the subtask's final state is written only on
                        // success, after this pause.
                        delay(350)

                        // Update subtask state after successful completion
                        subTask.setIsDone(!isDone)
                        subTask.setShowToggleDoneLoading(false)

                        subTaskMinimalAdapter?.notifyItemChanged(position, Unit)

                        // Only call callback if provided for parent UI updates
                        if (subTaskToggleCallback != null) subTaskToggleCallback?.invoke(position, subTask)
                    }

                    ServerResponse.Status.Failed -> {
                        // If API call failed, revert the temporary state change
                        subTask.setIsDone(isDone)
                        subTask.setShowToggleDoneLoading(false)
                        subTaskMinimalAdapter?.notifyItemChanged(position, Unit)

                        // A failed response shows a snackbar only when it carries messages;
                        // otherwise the revert is silent.
                        serverResponse?.messages?.let { message ->
                            binding?.mainParent?.showSnackBarComponent(
                                message.localized(),
                                type = SnackBarType.ERROR
                            )
                        }
                    }

                    else -> {
                        // Handle unexpected response
                        subTask.setIsDone(isDone)
                        subTask.setShowToggleDoneLoading(false)
                        subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
                    }
                }
            }
        }

        // This local shadows the subTaskMinimalAdapter property, so the property stays null unless
        // set elsewhere; the collector's submitList calls and the toggle lambda's
        // notifyItemChanged calls all go through the property, not this instance.
        val subTaskMinimalAdapter = SubTaskMinimalAdapter(
            onClick = onClick,
            onToggleDone = onToggleSubTask
        )
        binding?.subTasksRV?.apply {
            adapter = subTaskMinimalAdapter
            layoutManager = LinearLayoutManager(binding?.mainParent?.context)
            isNestedScrollingEnabled = false
        }

        // Expand the bottom sheet to show the subtasks properly
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)
    }
}
