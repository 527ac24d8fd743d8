/*
 * Exposes the task, reminder and activity endpoints of ApiService as Kotlin flows. Each non-paged
 * method builds a cold flow that, once collected, runs one ApiService call through GetResponse on
 * Dispatchers.IO and emits that single Result. Nothing is requested until a collector subscribes,
 * and each new collection sends the request again. Task lists come either paged through
 * CreatePager or as one unpaged request, and both list methods write pageNumber into the caller's
 * FilterTaskBodyModel, so that object's state is shared with the caller.
 */
package app.bridavex.taskeep.webservice.repositories

import androidx.paging.PagingData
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
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.utils.CreatePager
import ir.bridavex.rubinawebservice.webservice.GetResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected ApiService is the only state and is used by every method below.
 */
class TaskRepository @Inject constructor(
    val apiService: ApiService
) {
    /**
     * The flowOn call only moves the upstream block, and so the network call, onto the IO
     * dispatcher, while the collector keeps its own context.
     */
    suspend fun createTask(body: CreateTaskBodyModel) = flow<Result<ResponseModel<String>>> {
        emit(
            GetResponse {
                apiService.createTask(body)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun editTask(body: CreateTaskBodyModel) = flow<Result<ResponseModel<Void>>> {
        emit(
            GetResponse {
                apiService.editTask(body)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * deleteTemplate is forwarded unchanged, so its meaning is decided by ApiService.deleteTask.
     */
    suspend fun deleteTask(taskId: String, deleteTemplate: Boolean) = flow<Result<ResponseModel<Void>>> {
        emit(
            GetResponse {
                apiService.deleteTask(taskId, deleteTemplate)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * CreatePager gets the page size and a loader; before each load the loader writes the
     * requested page number into the same body object, so every request carries the page being
     * loaded and the caller's object keeps the last page number written.
     */
    suspend fun allTasks(filterTaskBodyModel: FilterTaskBodyModel): Flow<PagingData<TaskModel>> =
        CreatePager(filterTaskBodyModel.pageSize) { pageNumber ->
            filterTaskBodyModel.pageNumber = pageNumber
            apiService.allFilteredTasks(filterTaskBodyModel)
        }.flow

    /**
     * parentTaskId defaults to null and is passed on as is; the payload is a list even though a
     * single id is given.
     */
    suspend fun getTaskById(taskId: String, parentTaskId: String? = null) =
        flow<Result<ResponseModel<ArrayList<TaskModel>>>> {
            emit(
                GetResponse {
                    apiService.getTaskById(taskId, parentTaskId)
                }
            )
        }.flowOn(Dispatchers.IO)

    suspend fun allTasksWithoutPaging(filterTaskBodyModel: FilterTaskBodyModel): Flow<Result<ResponseModel<ArrayList<TaskModel>>>> {
        // This runs when the method is called, not when the flow is collected, so a caller's
        // pageNumber of 3 becomes 1 at once and the request returns only the first page of
        // pageSize items.
        filterTaskBodyModel.pageNumber = 1
        return flow<Result<ResponseModel<ArrayList<TaskModel>>>> {
            emit(
                GetResponse {
                    apiService.allFilteredTasks(filterTaskBodyModel)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun allTaskActivities(taskId: String) = flow<Result<ResponseModel<ArrayList<TaskActivityModel>>>> {
        emit(
            GetResponse {
                apiService.allTaskActivities(taskId)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun detailTask(taskId: String) = flow<Result<ResponseModel<TaskModel>>> {
        emit(
            GetResponse {
                apiService.detailTask(taskId)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * With a Void type argument the response payload can only be null, so callers read success
     * from the Result and ResponseModel alone.
     */
    suspend fun changeTaskStatus(body: ChangeStatusBodyModel) = flow<Result<ResponseModel<Void>>> {
        emit(
            GetResponse {
                apiService.changeTaskStatus(body)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun toggleArchiveTask(taskId: String) = flow<Result<ResponseModel<Void>>> {
        emit(
            GetResponse {
                apiService.toggleArchiveTask(taskId)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun taskCount(body: FilterTaskCountBodyModel) = flow<Result<ResponseModel<ArrayList<TaskCountModel>>>> {
        emit(
            GetResponse {
                apiService.taskCount(body)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike toggleArchiveTask, this call returns a ToggleDoneResponseModel payload describing the
     * toggled state.
     */
    suspend fun toggleDone(taskId: String) = flow<Result<ResponseModel<ToggleDoneResponseModel>>> {
        emit(
            GetResponse {
                apiService.toggleDone(taskId)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun createTaskReminder(body: CreateTaskReminderBodyModel) = flow<Result<ResponseModel<String>>> {
        emit(
            GetResponse {
                apiService.createTaskReminder(body)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Reminders are listed per task, while deleteTaskReminder takes a reminder id.
     */
    suspend fun getTaskReminders(taskId: String) = flow<Result<ResponseModel<ArrayList<TaskReminderModel>>>> {
        emit(
            GetResponse {
                apiService.getTaskReminders(taskId)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun deleteTaskReminder(reminderId: String) = flow<Result<ResponseModel<Void>>> {
        emit(
            GetResponse {
                apiService.deleteTaskReminder(reminderId)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, so every collection asks for the same summary.
     */
    suspend fun summaryActivity() = flow<Result<ResponseModel<SummaryActivityModel>>> {
        emit(
            GetResponse {
                apiService.summaryActivity()
            }
        )
    }.flowOn(Dispatchers.IO)

}
