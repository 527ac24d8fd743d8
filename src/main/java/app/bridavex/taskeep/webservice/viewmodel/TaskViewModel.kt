/*
 * Holds task screen state and turns TaskRepository flows into StateFlow or LiveData that screens
 * observe. One-off actions such as create, edit, delete, archive, status changes and reminder
 * calls each build a fresh MutableStateFlow that starts at Result.loading(), launch a collection
 * into a named collector, and return that flow at once. Cached results keep a private flow plus a
 * fetch flag, and they only reach the repository when nothing usable is stored, the flag is set,
 * or fetch is passed. Paged lists combine repository pages with a growing event list, so local
 * removes, edits and inserts replay over each new snapshot through applyEvents. The reset methods
 * and fetch flags decide what the next call reloads.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map

import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel
import app.bridavex.taskeep.model.SummaryActivityModel
import app.bridavex.taskeep.model.TaskActivityModel
import app.bridavex.taskeep.model.TaskCountModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.TaskReminderModel
import app.bridavex.taskeep.model.body.ChangeStatusBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.PagingViewEvents
import app.bridavex.taskeep.webservice.repositories.TaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Every request goes through taskRepository and runs in viewModelScope, so each collection
 * launched here stops when the view model is cleared.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    var apiService: ApiService,
    private val taskRepository: TaskRepository
) : ViewModel() {

    /**
     * detailTask and detailSubTask post the task on screen here, and the reset methods post null.
     * postValue delivers later on the main thread, so reading value right after a post may still
     * give the previous task.
     */
    var selectedTaskModelLiveData = MutableLiveData<TaskModel>()
    /**
     * Only copySelectedTaskDataToTemp writes this inside the class.
     */
    var tempSelectedTaskModelLiveData = MutableLiveData<TaskModel>()
    /**
     * The only write inside this class is the reset to 0 in resetDetailTaskData.
     */
    var detailTaskCurrentPosition = 0

    var showTaskTypeEnum: ShowTypeEnum = ShowTypeEnum.FULL
    var projectShowTaskTypeEnum: ShowTypeEnum = ShowTypeEnum.FULL

    /**
     * Pending view events for the main list. Both onViewEvent and allTasksInsertOnViewEvent append
     * to it, and it is emptied on every allTasks reload. The list only grows between reloads, so
     * each snapshot has every event since the last reload replayed on it.
     */
    private val allTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    /**
     * A null value means the list was never loaded or was reset, and this forces the next allTasks
     * call to fetch. An empty PagingData is published while a load starts.
     */
    internal val _allTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allTasksData = _allTasksData
    // One LiveData for every caller, so a page rebuilt again can drop its earlier observer: two
    // observers hand the same PagingData to the adapter twice, and the second pass loses an
    // inserted header.
    private val allTasksLiveData = allTasksData.asLiveData()

    /**
     * Same holder-plus-events pattern for archived tasks, driven by allArchivedTasks.
     */
    private val allArchivedTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allArchivedTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allArchivedTasksData = _allArchivedTasksData

    /**
     * Project list holder, cleared to null by resetAllProjectTasksData together with the project
     * calendar list.
     */
    private val allProjectTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allProjectTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allProjectTasksData = _allProjectTasksData

    private val allProjectCalendarTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allProjectCalendarTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allProjectCalendarTasksData = _allProjectCalendarTasksData

    private val allSubTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allSubTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    /**
     * This is the only paged holder exposed as a read-only StateFlow. refreshSubTasks can
     * overwrite it directly with a fixed list.
     */
    val allSubTasksData: StateFlow<PagingData<TaskModel>?> = _allSubTasksData

    /**
     * Unlike the other event lists this one is internal, so code elsewhere in the module can read
     * or replace calendar events.
     */
    internal val allCalendarTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allCalendarTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allCalendarTasksData = _allCalendarTasksData

    /**
     * Cleared on each allMemberTasks reload and combined with its pages.
     */
    private val allMemberTasksDataEvents =
        MutableStateFlow<List<PagingViewEvents<TaskModel>>>(emptyList())
    internal val _allMemberTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
    private val allMemberTasksData = _allMemberTasksData

    /**
     * Starts at Result.loading(). allTasksWithoutPaging refetches whenever this holds no data, has
     * ERROR status, or fetchAllTasksWithoutPaging is set.
     */
    internal val _allTasksWithoutPagingData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TaskModel>>>>(Result.loading())
    private val allTasksWithoutPagingData = _allTasksWithoutPagingData

    internal val _allTaskActivitiesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TaskActivityModel>>>>(Result.loading())
    private val allTaskActivitiesData = _allTaskActivitiesData

    /**
     * Cache for the open task. detailTask posts its data to selectedTaskModelLiveData on a cache
     * hit, and resetDetailTaskData puts it back to loading.
     */
    internal val _detailTaskData =
        MutableStateFlow<Result<ResponseModel<TaskModel>>>(Result.loading())
    private val detailTaskData = _detailTaskData

    /**
     * Subtask detail has its own cache but shares selectedTaskModelLiveData with detailTask, so
     * whichever of the two runs last decides the selection.
     */
    internal val _detailSubTaskData =
        MutableStateFlow<Result<ResponseModel<TaskModel>>>(Result.loading())
    private val detailSubTaskData = _detailSubTaskData

    /**
     * Global and project counts use separate holders, so a project screen's counts never replace
     * the global ones. resetAllProjectTasksData resets only the project holder.
     */
    internal val _taskCountData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TaskCountModel>>>>(Result.loading())
    private val taskCountData = _taskCountData

    internal val _projectTaskCountData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TaskCountModel>>>>(Result.loading())
    private val projectTaskCountData = _projectTaskCountData

    internal val _allTaskRemindersData =
        MutableStateFlow<Result<ResponseModel<ArrayList<TaskReminderModel>>>>(Result.loading())
    private val allTaskRemindersData = _allTaskRemindersData

    var tempTaskModel: TaskModel = TaskModel()

    /**
     * This copies the reference held at the time of the call, not the object. Both LiveData then
     * point to the same TaskModel instance, so a change made to that object is visible through
     * either.
     */
    fun copySelectedTaskDataToTemp() {
        tempSelectedTaskModelLiveData.postValue(selectedTaskModelLiveData.value)
    }

    /**
     * Setting null rather than an empty list is what makes the next allTasks call fetch, whatever
     * fetchAllTasks holds.
     */
    fun resetAllTasksData() {
        this._allTasksData.value = null
    }

    /**
     * The next allProjectTasks and allProjectCalendarTasks calls each reload because their values
     * are null. The project count goes back to loading.
     */
    fun resetAllProjectTasksData() {
        this._allProjectTasksData.value = null
        this._allProjectCalendarTasksData.value = null
        this._projectTaskCountData.value = Result.loading()
    }

    fun resetAllSubTasksData() {
        this._allSubTasksData.value = null
    }

    fun resetAllCalendarTasksData() {
        this._allCalendarTasksData.value = null
    }

    /**
     * Prepares for opening another task. The detail cache goes back to loading, reminders are
     * flagged for refetch, and the subtask list and subtask detail are cleared. Null is posted to
     * the selection here and again inside resetDetailSubTaskData.
     */
    fun resetDetailTaskData() {
        this._detailTaskData.value = Result.loading()
        detailTaskCurrentPosition = 0
        selectedTaskModelLiveData.postValue(null)
        fetchAllTaskRemindersData = true
        resetAllSubTasksData()
        resetDetailSubTaskData()
    }

    fun resetDetailSubTaskData() {
        selectedTaskModelLiveData.postValue(null)
        this._detailSubTaskData.value = Result.loading()
    }

    fun resetAllTaskActivitiesData() {
        this._allTaskActivitiesData.value = Result.loading()
    }

    /**
     * The list methods clear these flags on every call, and resetAllFetchIfHasFilter sets them all
     * when an Edit event is applied. None of the list methods read them; their only effect here is
     * being cleared and set.
     */
    var fetchAllTasksIfHasFilter = false
    var fetchAllArchivedTasksIfHasFilter = false
    var fetchAllProjectTasksIfHasFilter = false
    var fetchAllProjectCalendarTasksIfHasFilter = false
    var fetchAllSubTasksIfHasFilter = false
    var fetchAllCalendarTasksIfHasFilter = false
    var fetchAllMemberTasksIfHasFilter = false
    /**
     * Starts true so that the first allTasksWithoutPaging call fetches. It is the only
     * non-IfHasFilter flag that resetAllFetchIfHasFilter also sets.
     */
    var fetchAllTasksWithoutPaging = true

    /**
     * Each call gets its own result flow, so two create calls never share state. Every repository
     * emission goes to CreateTaskCollector, which is given this flow and the view model.
     */
    fun createTask(body: CreateTaskBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val createTaskData = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.createTask(body).collect(CreateTaskCollector(createTaskData, this@TaskViewModel))
        }

        return createTaskData
    }

    /**
     * Starts true so that the first allTasks call fetches even if a value is already stored.
     * resetAllData sets it again.
     */
    var fetchAllTasks = true

    /**
     * Same per-call flow pattern as createTask, with EditTaskCollector receiving the flow and this
     * view model.
     */
    fun editTask(body: CreateTaskBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val editTaskData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.editTask(body).collect(EditTaskCollector(editTaskData, this@TaskViewModel))
        }

        return editTaskData
    }

    var fetchAllArchivedTasks = true

    /**
     * deleteTemplate is passed unchanged to the repository. The returned flow belongs to this call
     * only.
     */
    fun deleteTask(taskId: String, deleteTemplate: Boolean): StateFlow<Result<ResponseModel<Void>>> {
        val deleteTaskData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.deleteTask(taskId, deleteTemplate)
                .collect(DeleteTaskCollector(deleteTaskData, this@TaskViewModel))
        }

        return deleteTaskData
    }

    var fetchAllProjectTasks = true

    /**
     * Besides the result flow and this view model, the request body itself is handed to
     * ChangeTaskStatusCollector.
     */
    fun changeTaskStatus(body: ChangeStatusBodyModel): StateFlow<Result<ResponseModel<Void>>> {
        val changeTaskStatusData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.changeTaskStatus(body)
                .collect(ChangeTaskStatusCollector(changeTaskStatusData, this@TaskViewModel, body))
        }

        return changeTaskStatusData
    }

    var fetchAllProjectCalendarTasks = true
    /**
     * Kept so that a reload can cancel the previous project calendar collection before a new one
     * starts.
     */
    private var allProjectCalendarTasksJob: Job? = null

    fun toggleArchive(taskId: String): StateFlow<Result<ResponseModel<Void>>> {
        val toggleArchiveTaskData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.toggleArchiveTask(taskId)
                .collect(ToggleArchiveCollector(toggleArchiveTaskData, this@TaskViewModel))
        }

        return toggleArchiveTaskData
    }

    var fetchAllSubTasks = true

    /**
     * Builds a separate paged stream with no event replay, no cache check and no tracked job. The
     * flow starts at an empty PagingData rather than null, so observers see an empty list until
     * the first page arrives. cachedIn ties each call's pages to viewModelScope until the view
     * model is cleared.
     */
    fun allTempTasks(filterTaskBodyModel: FilterTaskBodyModel): StateFlow<PagingData<TaskModel>?> {
        val allTempTasksData = MutableStateFlow<PagingData<TaskModel>?>(null)
        allTempTasksData.value = PagingData.from(mutableListOf())

        viewModelScope.launch {
            val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

            response.collect(AllTempTasksCollector(allTempTasksData))
        }

        return allTempTasksData
    }

    var fetchAllCalendarTasks = true
    private var allCalendarTasksJob: Job? = null

    private var allTasksJob: Job? = null

    /**
     * Returns the shared allTasksLiveData every time. A new load starts only when the value is
     * null, fetchAllTasks is set, or fetch is true. For example, a first call with fetchAllTasks
     * true loads and clears the flag. A second call with fetch=false sends no request. After an
     * Edit event the pages stay cached, because only the IfHasFilter flags change.
     */
    fun allTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        // Cleared on every call, whether or not a load follows.
        fetchAllTasksIfHasFilter = false
        if (_allTasksData.value == null || fetchAllTasks || fetch) {
            fetchAllTasks = false
            // The previous request's collection stops first, or the cleared events below would make
            // it publish its old pages over the new ones.
            allTasksJob?.cancel()
            // Publishing an empty page clears the old rows from the screen. It also makes the
            // value non-null, so the null check stops forcing loads until a reset.
            _allTasksData.value = PagingData.from(mutableListOf())
            allTasksDataEvents.value = emptyList()

            allTasksJob = viewModelScope.launch {
                // cachedIn lets the same page snapshot be transformed again when only the event
                // list changes, so a new event replays without a new request.
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                // Pending view events are replayed on top of every new page snapshot
                response.combine(
                    allTasksDataEvents,
                    TasksEventsApplier(this@TaskViewModel)
                ).collect( AllTasksCollector(this@TaskViewModel) )
            }
        }

        return allTasksLiveData
    }

    var fetchAllMemberTasks = true
    private var allMemberTasksJob: Job? = null

    private var allArchivedTasksJob: Job? = null

    fun allArchivedTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllArchivedTasksIfHasFilter = false
        if (_allArchivedTasksData.value == null || fetchAllArchivedTasks || fetch) {
            // This mutates the caller's body object. If the same body is reused afterwards, it
            // still asks for archived tasks.
            filterTaskBodyModel.archiveTask = true
            fetchAllArchivedTasks = false
            allArchivedTasksJob?.cancel()
            _allArchivedTasksData.value = PagingData.from(mutableListOf())
            allArchivedTasksDataEvents.value = emptyList()

            allArchivedTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allArchivedTasksDataEvents,
                    ArchivedTasksEventsApplier(this@TaskViewModel)
                ).collect( ArchivedTasksCollector(this@TaskViewModel) )
            }
        }

        // Each call wraps the flow in a new LiveData.
        return allArchivedTasksData.asLiveData()
    }

    private var allProjectTasksJob: Job? = null

    /**
     * Uses the same load rule as allTasks, keyed on fetchAllProjectTasks. resetAllProjectTasksData
     * forces a load by setting the value to null.
     */
    fun allProjectTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllProjectTasksIfHasFilter = false
        if (_allProjectTasksData.value == null || fetchAllProjectTasks || fetch) {
            fetchAllProjectTasks = false
            allProjectTasksJob?.cancel()
            _allProjectTasksData.value = PagingData.from(mutableListOf())
            allProjectTasksDataEvents.value = emptyList()

            allProjectTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allProjectTasksDataEvents,
                    ProjectTasksEventsApplier(this@TaskViewModel)
                ).collect( ProjectTasksCollector(this@TaskViewModel) )
            }
        }

        return allProjectTasksData.asLiveData()
    }

    /**
     * Only resetAllMemberTasksData sets fetchAllMemberTasks again. resetAllData leaves it alone,
     * so member pages survive a general reset.
     */
    fun allMemberTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllMemberTasksIfHasFilter = false
        if (_allMemberTasksData.value == null || fetchAllMemberTasks || fetch) {
            fetchAllMemberTasks = false
            _allMemberTasksData.value = PagingData.from(mutableListOf())
            allMemberTasksDataEvents.value = emptyList()

            allMemberTasksJob?.cancel()
            allMemberTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allMemberTasksDataEvents,
                    MemberTasksEventsApplier(this@TaskViewModel)
                ).collect( MemberTasksCollector(this@TaskViewModel) )
            }
        }

        return allMemberTasksData.asLiveData()
    }

    /**
     * resetAllProjectTasksData resets this together with the project list, and resetAllData flags
     * it for reload.
     */
    fun allProjectCalendarTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllProjectCalendarTasksIfHasFilter = false
        if (_allProjectCalendarTasksData.value == null || fetchAllProjectCalendarTasks || fetch) {
            fetchAllProjectCalendarTasks = false
            _allProjectCalendarTasksData.value = PagingData.from(mutableListOf())
            allProjectCalendarTasksDataEvents.value = emptyList()

            allProjectCalendarTasksJob?.cancel()
            allProjectCalendarTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allProjectCalendarTasksDataEvents,
                    ProjectCalendarTasksEventsApplier(this@TaskViewModel)
                ).collect( ProjectCalendarTasksCollector(this@TaskViewModel) )
            }
        }

        return allProjectCalendarTasksData.asLiveData()
    }

    private var allSubTasksJob: Job? = null

    /**
     * resetDetailTaskData clears this list through resetAllSubTasksData, so opening another task's
     * detail makes the next call here reload.
     */
    fun allSubTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllSubTasksIfHasFilter = false
        if (_allSubTasksData.value == null || fetchAllSubTasks || fetch) {
            fetchAllSubTasks = false
            allSubTasksJob?.cancel()
            _allSubTasksData.value = PagingData.from(mutableListOf())
            allSubTasksDataEvents.value = emptyList()

            allSubTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allSubTasksDataEvents,
                    SubTasksEventsApplier(this@TaskViewModel)
                ).collect( SubTasksCollector(this@TaskViewModel) )
            }
        }

        return allSubTasksData.asLiveData()
    }

    /**
     * Replaces the subtask list with a fixed, single-page PagingData built from taskModels.
     * allSubTasksJob and its event list are left as they are.
     */
    fun refreshSubTasks(taskModels: List<TaskModel>) {
        _allSubTasksData.value = PagingData.from(taskModels)
    }

    /**
     * Uses the same load rule as allTasks, keyed on fetchAllCalendarTasks and the null check.
     */
    fun allCalendarTasks(
        filterTaskBodyModel: FilterTaskBodyModel,
        fetch: Boolean = false
    ): LiveData<PagingData<TaskModel>?> {
        fetchAllCalendarTasksIfHasFilter = false
        if (_allCalendarTasksData.value == null || fetchAllCalendarTasks || fetch) {
            fetchAllCalendarTasks = false
            _allCalendarTasksData.value = PagingData.from(mutableListOf())
            allCalendarTasksDataEvents.value = emptyList()

            allCalendarTasksJob?.cancel()
            allCalendarTasksJob = viewModelScope.launch {
                val response = taskRepository.allTasks(filterTaskBodyModel).cachedIn(viewModelScope)

                response.combine(
                    allCalendarTasksDataEvents,
                    CalendarTasksEventsApplier(this@TaskViewModel)
                ).collect( CalendarTasksCollector(this@TaskViewModel) )
            }
        }

        return allCalendarTasksData.asLiveData()
    }

    /**
     * The filter body only matters when a fetch happens. A call with a new filter while the cache
     * holds good data and the flag is clear returns the old results.
     */
    fun allTasksWithoutPaging(filterTaskBodyModel: FilterTaskBodyModel): StateFlow<Result<ResponseModel<ArrayList<TaskModel>>>> {
        if (_allTasksWithoutPagingData.value.data == null || _allTasksWithoutPagingData.value.status == Status.ERROR || fetchAllTasksWithoutPaging) {
            fetchAllTasksWithoutPaging = false
            _allTasksWithoutPagingData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.allTasksWithoutPaging(filterTaskBodyModel)
                    .collect(AllTasksWithoutPagingCollector(this@TaskViewModel))
            }
        }

        return allTasksWithoutPagingData
    }

    /**
     * Returns a new flow per call with no caching. parentTaskId defaults to null and is passed
     * straight to the repository.
     */
    fun getTaskById(
        taskId: String,
        parentTaskId: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<TaskModel>>>> {
        val taskByIdData =
            MutableStateFlow<Result<ResponseModel<ArrayList<TaskModel>>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.getTaskById(taskId, parentTaskId).collect(TaskByIdCollector(taskByIdData))
        }

        return taskByIdData
    }

    var fetchAllTaskActivities = true

    /**
     * The cache is not keyed by task. taskId is only used on a fetch, so data held for one task is
     * returned for another unless fetchAllTaskActivities is set or the last result was an error.
     */
    fun allTaskActivities(taskId: String): StateFlow<Result<ResponseModel<ArrayList<TaskActivityModel>>>> {
        if (_allTaskActivitiesData.value.data == null || _allTaskActivitiesData.value.status == Status.ERROR || fetchAllTaskActivities) {
            fetchAllTaskActivities = false
            _allTaskActivitiesData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.allTaskActivities(taskId).collect(TaskActivitiesCollector(this@TaskViewModel))
            }
        }

        return allTaskActivitiesData
    }

    /**
     * On a cache hit, the stored task is posted to the selection at once and taskId is ignored, so
     * a different id still shows the cached task. On a miss, or when fetch=true, null is posted
     * and a new request is launched. resetDetailTaskData empties the cache for the next task.
     */
    fun detailTask(taskId: String, fetch: Boolean = false): StateFlow<Result<ResponseModel<TaskModel>>> {
        if (_detailTaskData.value.data != null && _detailTaskData.value.status != Status.ERROR && !fetch) {
            selectedTaskModelLiveData.postValue(_detailTaskData.value.data?.data)
        } else {
            selectedTaskModelLiveData.postValue(null)
            _detailTaskData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.detailTask(taskId).collect(DetailTaskCollector(this@TaskViewModel))
            }
        }

        return detailTaskData
    }

    /**
     * Same hit-or-fetch rule as detailTask, using the subtask cache.
     */
    fun detailSubTask(taskId: String, fetch: Boolean = false): StateFlow<Result<ResponseModel<TaskModel>>> {
        if (_detailSubTaskData.value.data != null && _detailSubTaskData.value.status != Status.ERROR && !fetch) {
            selectedTaskModelLiveData.postValue(_detailSubTaskData.value.data?.data)
        } else {
            selectedTaskModelLiveData.postValue(null)
            _detailSubTaskData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.detailTask(taskId).collect(DetailSubTaskCollector(this@TaskViewModel))
            }
        }

        return detailSubTaskData
    }

    /**
     * This method does not write _detailTaskData or the selection. Loading a task here leaves the
     * open detail screen's cache as it is, and the caller gets a private result flow.
     */
    fun detailTaskForUpdateAllTasks(taskId: String): StateFlow<Result<ResponseModel<TaskModel>>> {
        val detailTaskForUpdateAllTasksData =
            MutableStateFlow<Result<ResponseModel<TaskModel>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.detailTask(taskId).collect(DetailTaskForUpdateAllTasksCollector(this@TaskViewModel, detailTaskForUpdateAllTasksData))
        }

        return detailTaskForUpdateAllTasksData
    }

    var fetchTaskCountData = true

    /**
     * Same cache rule as allTasksWithoutPaging. The body is only used when a fetch happens.
     */
    fun getTaskCount(body: FilterTaskCountBodyModel): StateFlow<Result<ResponseModel<ArrayList<TaskCountModel>>>> {
        if (_taskCountData.value.data == null || _taskCountData.value.status == Status.ERROR || fetchTaskCountData) {
            fetchTaskCountData = false
            _taskCountData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.taskCount(body).collect(TaskCountCollector(this@TaskViewModel))
            }
        }

        return taskCountData
    }

    var fetchProjectTaskCountData = true

    /**
     * Same cache rule as getTaskCount, but it stores results in the project count holder.
     */
    fun getProjectTaskCount(body: FilterTaskCountBodyModel): StateFlow<Result<ResponseModel<ArrayList<TaskCountModel>>>> {
        if (_projectTaskCountData.value.data == null || _projectTaskCountData.value.status == Status.ERROR || fetchProjectTaskCountData) {
            fetchProjectTaskCountData = false
            _projectTaskCountData.value = Result.loading()

            viewModelScope.launch {
                taskRepository.taskCount(body).collect(ProjectTaskCountCollector(this@TaskViewModel))
            }
        }

        return projectTaskCountData
    }

    /**
     * taskId is handed to ToggleDoneCollector along with the result flow and this view model.
     */
    fun toggleDone(taskId: String): StateFlow<Result<ResponseModel<ToggleDoneResponseModel>>> {
        val toggleDoneTaskData =
            MutableStateFlow<Result<ResponseModel<ToggleDoneResponseModel>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.toggleDone(taskId).collect(ToggleDoneCollector(toggleDoneTaskData, this@TaskViewModel, taskId))
        }

        return toggleDoneTaskData
    }

    /**
     * Sends one event to six paged lists: main, archived, project, project calendar, sub and
     * calendar. Each running combine then emits again with the longer list. For example, one
     * Remove event appended here drops that task from all six lists on their next emission.
     */
    fun onViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        // Assigning a new list, rather than mutating the old one, is what makes StateFlow see a
        // change. A StateFlow skips a value equal to its current one.
        this.allTasksDataEvents.value = this.allTasksDataEvents.value + (pagingViewEvents)
        this.allArchivedTasksDataEvents.value = this.allArchivedTasksDataEvents.value + (pagingViewEvents)
        this.allProjectTasksDataEvents.value = this.allProjectTasksDataEvents.value + (pagingViewEvents)
        this.allProjectCalendarTasksDataEvents.value =
            this.allProjectCalendarTasksDataEvents.value + (pagingViewEvents)
        this.allSubTasksDataEvents.value = this.allSubTasksDataEvents.value + (pagingViewEvents)
        this.allCalendarTasksDataEvents.value = this.allCalendarTasksDataEvents.value + (pagingViewEvents)
    }

    fun allTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        // Appends to the main list only, so an insert sent here appears in no other list.
        this.allTasksDataEvents.value = this.allTasksDataEvents.value + (pagingViewEvents)
    }

    fun allArchivedTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        this.allArchivedTasksDataEvents.value = this.allArchivedTasksDataEvents.value + (pagingViewEvents)
    }

    fun allProjectTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        this.allProjectTasksDataEvents.value = this.allProjectTasksDataEvents.value + (pagingViewEvents)
    }

    fun allProjectCalendarTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        this.allProjectCalendarTasksDataEvents.value =
            this.allProjectCalendarTasksDataEvents.value + (pagingViewEvents)
    }

    fun allSubTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        this.allSubTasksDataEvents.value = this.allSubTasksDataEvents.value + (pagingViewEvents)
    }

    fun allCalendarTasksInsertOnViewEvent(pagingViewEvents: PagingViewEvents<TaskModel>) {
        this.allCalendarTasksDataEvents.value = this.allCalendarTasksDataEvents.value + (pagingViewEvents)
    }

    // Applies a single remove/edit/insert event to a page snapshot
    internal fun applyEvents(data: PagingData<TaskModel>, pagingViewEvents: PagingViewEvents<TaskModel>): PagingData<TaskModel> {
        // Remove filters items out through RemoveEventFilter, and Edit maps every item through
        // EditEventMapper. The header and footer events add one item at the start or end of the
        // snapshot. The when has no else branch, so it compiles only while these four cases cover
        // every kind of PagingViewEvents.
        return when (pagingViewEvents) {
            is PagingViewEvents.Remove -> {
                data.filter(RemoveEventFilter(pagingViewEvents)::invoke)
            }

            is PagingViewEvents.Edit -> {
                // Edit is the only event with a side effect. Since events are replayed, these
                // flags are set again each time the Edit is applied to a new snapshot.
                resetAllFetchIfHasFilter()
                data.map(EditEventMapper(pagingViewEvents)::invoke)
            }

            is PagingViewEvents.InsertItemHeader -> {
                data.insertHeaderItem(item = pagingViewEvents.entity)
            }

            is PagingViewEvents.InsertItemFooter -> {
                data.insertFooterItem(item = pagingViewEvents.entity)
            }
        }
    }

    /**
     * Returns a new result flow per call. CreateTaskReminderCollector receives only that flow, not
     * this view model.
     */
    fun createTaskReminder(body: CreateTaskReminderBodyModel): StateFlow<Result<ResponseModel<String>>> {
        val createData = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            taskRepository.createTaskReminder(body).collect(CreateTaskReminderCollector(createData))
        }
        return createData
    }

    /**
     * resetDetailTaskData, resetAllData and resetAllRemindersData set the flag, so the next call
     * after any of them loads a fresh reminder list for the given taskId.
     */
    fun allTaskReminders(taskId: String): StateFlow<Result<ResponseModel<ArrayList<TaskReminderModel>>>> {
        if (_allTaskRemindersData.value.data == null || _allTaskRemindersData.value.status == Status.ERROR || fetchAllTaskRemindersData) {
            fetchAllTaskRemindersData = false
            _allTaskRemindersData.value = Result.loading()
            viewModelScope.launch {
                taskRepository.getTaskReminders(taskId).collect(TaskRemindersCollector(this@TaskViewModel))
            }
        }
        return allTaskRemindersData
    }

    fun deleteTaskReminder(reminderId: String): StateFlow<Result<ResponseModel<Void>>> {
        // Returns a new result flow per call, and DeleteTaskReminderCollector receives only that
        // flow.
        val deleteData = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            taskRepository.deleteTaskReminder(reminderId).collect(DeleteTaskReminderCollector(deleteData))
        }
        return deleteData
    }

    /**
     * Starts true so that the first allTaskReminders call fetches. resetDetailTaskData also reads
     * and sets it, even though it is declared further down.
     */
    var fetchAllTaskRemindersData = true

    /**
     * Not cached, so every call issues a new request.
     */
    fun summaryActivity(): StateFlow<Result<ResponseModel<SummaryActivityModel>>> {
        val summaryActivityData =
            MutableStateFlow<Result<ResponseModel<SummaryActivityModel>>>(Result.loading())

        viewModelScope.launch {
            taskRepository.summaryActivity().collect(SummaryActivityCollector(summaryActivityData))
        }

        return summaryActivityData
    }


    /**
     * Its only caller is applyEvents, on an Edit event. fetchAllMemberTasksIfHasFilter is not
     * among the flags set here.
     */
    private fun resetAllFetchIfHasFilter() {
        fetchAllTasksIfHasFilter = true
        fetchAllArchivedTasksIfHasFilter = true
        fetchAllProjectTasksIfHasFilter = true
        fetchAllProjectCalendarTasksIfHasFilter = true
        fetchAllSubTasksIfHasFilter = true
        fetchAllCalendarTasksIfHasFilter = true
        fetchAllTasksWithoutPaging = true
    }

    /**
     * Flags seven lists plus reminders for reload on their next call, but clears nothing now, so
     * screens keep their current data until they call again. Task counts, activities, detail and
     * member tasks are not flagged here.
     */
    fun resetAllData() {
        fetchAllTasks = true
        fetchAllArchivedTasks = true
        fetchAllProjectTasks = true
        fetchAllProjectCalendarTasks = true
        fetchAllSubTasks = true
        fetchAllCalendarTasks = true
        fetchAllTasksWithoutPaging = true
        fetchAllTaskRemindersData = true
    }

    /**
     * Member tasks reload only through this flag, through fetch=true, or when the value is null.
     */
    fun resetAllMemberTasksData() {
        fetchAllMemberTasks = true
    }

    /**
     * Makes the next allTaskReminders call fetch, even when valid reminders are cached.
     */
    fun resetAllRemindersData() {
        fetchAllTaskRemindersData = true
    }

}
