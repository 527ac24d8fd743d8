/*
 * Shows one task above a list of its sub tasks, passing taps and done-toggles on the task back to
 * the caller through constructor callbacks. onCreateView inflates the binding. onViewCreated then
 * styles the task list, flags the activity-shared TaskViewModel for a fresh sub-task fetch, builds
 * the task list and only then starts the sub-task load. The task toggle and the sub-task load each
 * need a network connection and run as coroutines on the fragment's lifecycleScope, so they are
 * cancelled when the fragment is destroyed.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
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
import ir.bridavex.rubinawebservice.constants.Status
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.tasks.adapters.SubTaskMinimalAdapter
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The task and callbacks come in through the constructor, not through arguments, so an instance
 * built with no arguments gets an empty TaskModel and null callbacks; each callback is invoked
 * with ?. and is skipped when null.
 */
@AndroidEntryPoint
class TaskAndSubTasksBottomSheet(
    var taskModel: TaskModel = TaskModel(),
    private var taskCallback: ((TaskModel) -> Unit)? = null,
    private var taskToggleCallback: ((TaskModel) -> Unit)? = null,
    var subTaskCallback: ((TaskModel) -> Unit)? = null,
    private var subTaskToggleCallback: ((Int, TaskModel) -> Unit)? = null,
) : Hilt_TaskAndSubTasksBottomSheet() {
    /**
     * Assigned in onCreateView and reached only through ?., so a call made while there is no view
     * does nothing instead of throwing.
     */
    var binding: BottomSheetTaskAndSubTasksBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var subTaskMinimalAdapter: SubTaskMinimalAdapter? = null

    /**
     * Scoped to the host activity, so these view models and the state written to them are shared
     * with the activity's other screens.
     */
    val filterViewModel: FilterViewModel by activityViewModels()
    val taskViewModel: TaskViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()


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
        // Its task and callbacks live only in the instance that was shown: a sheet the system
        // rebuilds (the phone turned, the process restored) closes instead of coming back blank.
        if (savedInstanceState != null) return dismiss()

        // Setup background drawable for task RV
        binding?.taskRV?.background = customDrawable(
            backgroundColor = android.graphics.Color.TRANSPARENT,
            topLeft = 16f.dp(),
            topRight = 16f.dp(),
            bottomLeft = 16f.dp(),
            bottomRight = 16f.dp(),
            stroke = true,
            strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_secondary),
            strokeWidth = 1f.dp()
        )

        // Mark that we're fetching subtasks fresh for this bottom sheet
        taskViewModel.fetchAllSubTasks = true

        setupTask()
        setupSubTasksRV()
    }

    private fun setupTask() {
        // A mutable holder lets the toggle lambda, which is written inside the adapter's own
        // constructor call, refer to that adapter once element is assigned.
        val taskAdapter = Ref.ObjectRef<TaskAdapter?>()
        taskAdapter.element = TaskAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            callback = {
                taskCallback?.invoke(taskModel)
            },
            toggleDoneCallback = { position, task ->
                // The toggle is refused while offline.
                if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
                    // Each tap starts its own coroutine, so repeated taps lead to separate
                    // collections.
                    lifecycleScope.launch {
                        // The holder and the row position are passed along with the toggled task,
                        // so the collection can reach the same adapter that the row belongs to.
                        ToggleDoneCollection(this@TaskAndSubTasksBottomSheet, task, taskAdapter, position).collectToggleDone()
                    }
                } else {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_internet_connection))
                }
            }
        )
        binding?.taskRV?.apply {
            adapter = taskAdapter.element
            // Turning off nested scrolling lets the enclosing layout do the scrolling instead of
            // this list.
            layoutManager = LinearLayoutManager(binding?.mainParent?.context)
            isNestedScrollingEnabled = false
        }
        // The sheet's one task is shown as a one-item paged list.
        lifecycleScope.launch {
            // It gets the same holder that the toggle lambda uses, so both work on one adapter
            // instance.
            TaskPagingSubmitter(taskAdapter, this@TaskAndSubTasksBottomSheet).submit()
        }
    }

    private fun setupSubTasksRV() {
        // Sub tasks are fetched fresh from the server, paged; their toggles go through
        // SubTaskToggleHandler.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                loadSubTasks(this@TaskAndSubTasksBottomSheet)
            }
        }
    }
}
