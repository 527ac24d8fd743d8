/*
 * Turns each report request of the injected ApiService into a cold Flow that emits a single
 * Result-wrapped ResponseModel, covering member, project and work-group reports. Every method
 * takes the same path: the flow builder passes GetResponse a lambda that calls the matching
 * ApiService method with the caller's arguments unchanged, then emits what GetResponse returns.
 * flowOn(Dispatchers.IO) runs that work on the IO dispatcher. The ApiService reference is the only
 * state and nothing is cached, so each collection sends a new request. Calling a method does not
 * reach the server; the request starts only when the returned Flow is collected.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskDoneStatusReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskExecReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskStatusReportModel
import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel
import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import app.bridavex.taskeep.model.TaskCostReportModel
import app.bridavex.taskeep.model.TaskDoneReportModel
import app.bridavex.taskeep.model.TaskExecuteBasedProjectReportModel
import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import app.bridavex.taskeep.model.TimeSpentReportModel
import app.bridavex.taskeep.model.WorkGroupMemberTaskExecsReportModel
import app.bridavex.taskeep.model.WorkGroupProjectCostReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskExecReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskStatusReportModel
import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel
import app.bridavex.taskeep.webservice.ApiService
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.rubinawebservice.webservice.GetResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The ApiService comes in through constructor injection and is the only dependency; it is a public
 * val, so callers can also reach it directly.
 */
class ReportRepository @Inject constructor(val apiService: ApiService) {
    /**
     * The member id and the from/to date strings are forwarded exactly as given, with no parsing
     * or checks here. Their format and the meaning of null are left to ApiService.
     */
    suspend fun getMemberTimeCardsTimeReport(memberId: String? = null, fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // The flow builder makes the request lazy. Creating the Flow does nothing, and every
        // collect runs this block again, so collecting one Flow twice sends two requests.
        return flow {
            // GetResponse gets the API call as a lambda, and its Result is emitted as is; this
            // repository adds no mapping or error handling of its own.
            emit(GetResponse { apiService.getMemberTimeCardsTimeReport(memberId, fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * isContainArchived defaults to false, so archived data is left out unless a caller passes
     * true. Because the type is nullable, an explicit null is also accepted and forwarded
     * unchanged.
     */
    suspend fun getMemberTaskExecutesTimeReport(memberId: String? = null, fromDateAt: String? = null, toDateAt: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // flowOn comes after the builder, so it moves the builder block, and with it the network
        // call, onto Dispatchers.IO. The collector still receives the emitted value in its own
        // context.
        return flow {
            emit(GetResponse { apiService.getMemberTaskExecutesTimeReport(memberId, fromDateAt, toDateAt, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns one MemberTaskStatusReportModel, while the based-on-project method below returns an
     * ArrayList of the same model type.
     */
    suspend fun getMemberTaskStatusesCountReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<MemberTaskStatusReportModel>>> {
        return flow {
            emit(GetResponse { apiService.getMemberTaskStatusesCountReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same arguments as the plain status-count call, but the response is a list rather than a
     * single model.
     */
    suspend fun getMemberTaskStatusesCountBasedOnProjectReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>> {
        return flow {
            emit(GetResponse { apiService.getMemberTaskStatusesCountBasedOnProjectReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Cost report for a member, returned as a list of TaskCostReportModel.
     */
    suspend fun getMemberTaskCostBasedOnProjectReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<TaskCostReportModel>>>> {
        return flow {
            emit(GetResponse { apiService.getMemberTaskCostBasedOnProjectReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Execution-time report for a member; only the member id and the archived flag are sent, with
     * no date range.
     */
    suspend fun getMemberTaskExecuteTimeBasedOnProjectReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getMemberTaskExecuteTimeBasedOnProjectReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Weekday execution report for a member. It uses the same two arguments as the methods above,
     * and with all defaults it sends null and false.
     */
    suspend fun getMemberTaskExecuteInWeekDaysReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getMemberTaskExecuteInWeekDaysReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns a single TaskDoneReportModel rather than a list.
     */
    suspend fun getMemberTaskDoneReport(memberId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<TaskDoneReportModel>>>{
        return flow {
            emit(GetResponse { apiService.getMemberTaskDoneReport(memberId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Project reports replace the member id with projectId, which also defaults to null and is
     * forwarded unchanged.
     */
    suspend fun getProjectTaskStatusesCountReport(projectId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getProjectTaskStatusesCountReport(projectId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns one ProjectTaskDoneStatusModel, unlike the per-member done-status call below, which
     * returns a list.
     */
    suspend fun getProjectTaskDoneStatusesCountReport(projectId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ProjectTaskDoneStatusModel>>>{
        return flow {
            emit(GetResponse { apiService.getProjectTaskDoneStatusesCountReport(projectId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Per-member status counts within a project, returned as a list.
     */
    suspend fun getProjectMemberTaskStatusesCountReport(projectId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getProjectMemberTaskStatusesCountReport(projectId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getProjectMemberTaskDoneStatusesCountReport(projectId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<ProjectMemberTaskDoneStatusReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getProjectMemberTaskDoneStatusesCountReport(projectId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Here the archived flag comes before the date range, while the member time method at the top
     * puts it after. Positional calls must follow this order, and named arguments avoid swapping a
     * Boolean into a date slot.
     */
    suspend fun getProjectMemberTaskExecReport(projectId: String? = null, isContainArchived: Boolean? = false, fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getProjectMemberTaskExecReport(projectId, isContainArchived, fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Weekly execution report for a project, with no date range, unlike the method above.
     */
    suspend fun getProjectMemberTaskExecWeekReport(projectId: String? = null, isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getProjectMemberTaskExecWeekReport(projectId, isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Work-group reports take no member or project id. Only the date range and, where present, the
     * archived flag narrow them.
     */
    suspend fun getWorkGroupTimeCardsTimeReport(fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupTimeCardsTimeReport(fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * isContainArchived is the first parameter here. With every default taken, the call sends
     * false, null, null.
     */
    suspend fun getWorkGroupTaskExecsTimeReport(isContainArchived: Boolean? = false, fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupTaskExecsTimeReport(isContainArchived, fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Has the same parameters and element type as the work-group time-card report above but calls
     * a different ApiService method.
     */
    suspend fun getWorkGroupMemberTimeCardsReport(fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupMemberTimeCardsReport(fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Order is archived flag, then from and to dates, as in the task-exec time report above.
     */
    suspend fun getWorkGroupMemberTaskExecsReport(isContainArchived: Boolean? = false, fromDateAt: String? = null, toDateAt: String? = null): Flow<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupMemberTaskExecsReport(isContainArchived, fromDateAt, toDateAt) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Work-group cost report with only the archived flag.
     */
    suspend fun getWorkGroupProjectCostReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupProjectCostReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * List of project-level execution entries for the work group.
     */
    suspend fun getWorkGroupProjectTaskExecReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupProjectTaskExecReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns a single WorkGroupTaskDoneReportModel, while the project-level done report below
     * returns a list.
     */
    suspend fun getWorkGroupTaskDoneReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<WorkGroupTaskDoneReportModel>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupTaskDoneReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns a single status model for the whole work group.
     */
    suspend fun getWorkGroupTaskStatusReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<WorkGroupTaskStatusReportModel>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupTaskStatusReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Project-level done report for the work group, one list per response.
     */
    suspend fun getWorkGroupProjectTaskDoneReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupProjectTaskDoneReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Project-level status report. Like every method here, it emits once per collection and adds
     * nothing to what GetResponse returns.
     */
    suspend fun getWorkGroupProjectTaskStatusReport(isContainArchived: Boolean? = false): Flow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>>{
        return flow {
            emit(GetResponse { apiService.getWorkGroupProjectTaskStatusReport(isContainArchived) })
        }.flowOn(Dispatchers.IO)
    }
}
