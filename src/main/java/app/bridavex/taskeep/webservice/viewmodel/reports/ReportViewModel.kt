/*
 * Caches two dozen server reports, each held in a mutable flow with a read-only view and paired
 * with a refetch flag. Each get method checks its own flow and flag. When the flow holds no data,
 * holds an error, or the flag is raised, the method lowers the flag, posts a loading state and
 * launches a coroutine in viewModelScope. That coroutine collects the matching ReportRepository
 * flow and copies every emission into the mutable flow. The read-only view is returned at once, so
 * callers observe it rather than wait for a value, and resetAllData raises every flag so the next
 * call of each method fetches again.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import app.bridavex.taskeep.model.TimeCardsAndTaskExecutesModel
import app.bridavex.taskeep.model.TimeSpentReportModel
import app.bridavex.taskeep.model.WorkGroupMemberTaskExecsReportModel
import app.bridavex.taskeep.model.WorkGroupProjectCostReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskExecReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskStatusReportModel
import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel
import app.bridavex.taskeep.webservice.repositories.ReportRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Open, and built through its javax.inject constructor. The injected ReportRepository is the only
 * data source, and each get method here calls the repository method of the same name. Flags, flows
 * and scratch lists are all public properties, so outside code can read or assign them between
 * calls.
 */
open class ReportViewModel @Inject constructor(private val reportRepository: ReportRepository) :
    ViewModel() {


    var reportBasedOnAllTasks = false


    /**
     * Backing flow for the member time-card report; within this class only
     * getMemberTimeCardsTimeReport writes it. It starts as Result.loading(), so a collector that
     * subscribes before any call sees a loading state rather than nothing.
     */
    val _allMemberTimeCardsTimeReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> =
        MutableStateFlow(Result.loading())
    /**
     * The same object as the backing flow, typed as StateFlow so holders of this reference cannot
     * assign through it; the get method returns this reference on every call.
     */
    val allMemberTimeCardsTimeReportData: StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> = _allMemberTimeCardsTimeReportData

    /**
     * Refetch flag for the time-card report. It starts true, is lowered when a fetch starts, and
     * is raised again on an error, on a response whose succeeded is false, and by both reset
     * methods.
     */
    var fetchAllTimeCardTimesTimeReport = true


    /**
     * Member task-execute time report; it shares the TimeSpentReportModel element type with the
     * time-card report but is filled by a different repository call into its own flow.
     */
    val _allTaskExecutesTimeReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allTaskExecutesTimeReportData: StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> = _allTaskExecutesTimeReportData

    /**
     * Like the time-card flag, this one is raised by both resetTimeCardsAndTaskExecutesAllData and
     * resetAllData.
     */
    var fetchAllTaskExecutesTimeReport = true


    /**
     * Holds one MemberTaskStatusReportModel rather than a list: the status counts for a single
     * member.
     */
    val _allMemberTaskStatusesCountReportData: MutableStateFlow<Result<ResponseModel<MemberTaskStatusReportModel>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskStatusesCountReportData: StateFlow<Result<ResponseModel<MemberTaskStatusReportModel>>> = _allMemberTaskStatusesCountReportData

    /**
     * Plays the same refetch role for getMemberTaskStatusesCountReport as the fetch-prefixed flags
     * do for their reports, despite the different name.
     */
    var allMemberTaskStatusesCountReport = true


    /**
     * Per-project breakdown holding a list of the same MemberTaskStatusReportModel type that the
     * single-object report above holds; the two are cached separately.
     */
    val _allMemberTaskStatusesCountBasedOnProjectReportData: MutableStateFlow<Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskStatusesCountBasedOnProjectReportData: StateFlow<Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>> = _allMemberTaskStatusesCountBasedOnProjectReportData

    var fetchAllMemberTaskStatusesCountBasedOnProjectReport = true


    /**
     * List of TaskCostReportModel entries for one member, filled by
     * getMemberTaskCostBasedOnProjectReport.
     */
    val _allMemberTaskCostBasedOnProjectReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TaskCostReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskCostBasedOnProjectReportData: StateFlow<Result<ResponseModel<ArrayList<TaskCostReportModel>>>> = _allMemberTaskCostBasedOnProjectReportData

    var fetchAllMemberTaskCostBasedOnProjectReport = true


    /**
     * Execute-time-per-project list for one member, filled by
     * getMemberTaskExecuteTimeBasedOnProjectReport.
     */
    val _allMemberTaskExecuteTimeBasedOnProjectReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskExecuteTimeBasedOnProjectReportData: StateFlow<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>> = _allMemberTaskExecuteTimeBasedOnProjectReportData

    var fetchMemberTaskExecuteTimeBasedOnProjectReport = true


    /**
     * Week-day breakdown of a member's task executes, filled by
     * getMemberTaskExecuteInWeekDaysReport.
     */
    val _allMemberTaskExecuteInWeekDaysReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskExecuteInWeekDaysReportData: StateFlow<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> = _allMemberTaskExecuteInWeekDaysReportData

    var fetchMemberTaskExecuteInWeekDaysReport = true


    /**
     * Single TaskDoneReportModel for one member, not a list.
     */
    val _allMemberTaskDoneReportData: MutableStateFlow<Result<ResponseModel<TaskDoneReportModel>>> =
        MutableStateFlow(Result.loading())
    val allMemberTaskDoneReportData: StateFlow<Result<ResponseModel<TaskDoneReportModel>>> = _allMemberTaskDoneReportData

    var fetchMemberTaskDoneReport = true


    /**
     * First of the project-keyed reports: a list of task status counts for the projectId last
     * fetched.
     */
    val _allProjectTaskStatusReportData: MutableStateFlow<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allProjectTaskStatusReportData: StateFlow<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>> = _allProjectTaskStatusReportData

    var fetchProjectTaskStatusReport = true


    /**
     * Single ProjectTaskDoneStatusModel for a project; it is the only report here whose model name
     * lacks the Report suffix, which matters when matching types to flows.
     */
    val _allProjectTaskDoneStatusReportData: MutableStateFlow<Result<ResponseModel<ProjectTaskDoneStatusModel>>> =
        MutableStateFlow(Result.loading())
    val allProjectTaskDoneStatusReportData: StateFlow<Result<ResponseModel<ProjectTaskDoneStatusModel>>> = _allProjectTaskDoneStatusReportData

    var fetchProjectTaskDoneStatusReport = true


    /**
     * Per-member status counts inside one project.
     */
    val _allProjectMemberTaskStatusReportData: MutableStateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allProjectMemberTaskStatusReportData: StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>> = _allProjectMemberTaskStatusReportData

    var fetchProjectMemberTaskStatusReport = true


    /**
     * Per-member done-status counts inside one project.
     */
    val _allProjectMemberTaskDoneStatusReportData: MutableStateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskDoneStatusReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allProjectMemberTaskDoneStatusReportData: StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskDoneStatusReportModel>>>> = _allProjectMemberTaskDoneStatusReportData

    var fetchProjectMemberTaskDoneStatusReport = true


    /**
     * Per-member execute report for a project, the one project report that also takes a date
     * range.
     */
    val _allProjectMemberTaskExecReportData: MutableStateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allProjectMemberTaskExecReportData: StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>> = _allProjectMemberTaskExecReportData

    var fetchProjectMemberTaskExecReport = true


    /**
     * Weekly per-member execute report for a project.
     */
    val _allProjectMemberTaskExecWeekReportData: MutableStateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allProjectMemberTaskExecWeekReportData: StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>> = _allProjectMemberTaskExecWeekReportData

    var fetchProjectMemberTaskExecWeekReport = true


    /**
     * Work-group time-card report. Its get method also takes a fetch argument that defaults to
     * true, so this flag alone does not decide whether a call fetches.
     */
    val _allWorkGroupTimeCardsReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupTimeCardsReportData: StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> = _allWorkGroupTimeCardsReportData

    var fetchWorkGroupTimeCardsReport = true


    /**
     * Work-group task-execute report. Like the time-card report above it has a fetch argument that
     * overrides the cache by default.
     */
    val _allWorkGroupTaskExecsReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupTaskExecsReportData: StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> = _allWorkGroupTaskExecsReportData

    var fetchWorkGroupTaskExecsReport = true


    /**
     * Per-member time cards for the work group; it shares the TimeSpentReportModel element type
     * with four other flows here, so a collector must pick the flow, not the type, to get the
     * right report.
     */
    val _allWorkGroupMemberTimeCardsReportData: MutableStateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupMemberTimeCardsReportData: StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> = _allWorkGroupMemberTimeCardsReportData

    var fetchWorkGroupMemberTimeCardsReport = true


    /**
     * Per-member task executes of the work group, with its own WorkGroupMemberTaskExecsReportModel
     * type.
     */
    val _allWorkGroupMemberTaskExecsReportData: MutableStateFlow<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupMemberTaskExecsReportData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>> = _allWorkGroupMemberTaskExecsReportData

    var fetchWorkGroupMemberTaskExecsReport = true


    /**
     * Cost per project across the work group.
     */
    val _allWorkGroupProjectCostReportData: MutableStateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupProjectCostReportData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>> = _allWorkGroupProjectCostReportData

    var fetchWorkGroupProjectCostReport = true


    /**
     * Task execute time per project across the work group.
     */
    val _allWorkGroupProjectTaskExecReportData: MutableStateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupProjectTaskExecReportData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>> = _allWorkGroupProjectTaskExecReportData

    var fetchWorkGroupProjectTaskExecReport = true


    /**
     * Single-object done report for the whole work group.
     */
    val _allWorkGroupTaskDoneReportData: MutableStateFlow<Result<ResponseModel<WorkGroupTaskDoneReportModel>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupTaskDoneReportData: StateFlow<Result<ResponseModel<WorkGroupTaskDoneReportModel>>> = _allWorkGroupTaskDoneReportData

    var fetchWorkGroupTaskDoneReport = true


    /**
     * Single-object status report for the whole work group.
     */
    val _allWorkGroupTaskStatusReportData: MutableStateFlow<Result<ResponseModel<WorkGroupTaskStatusReportModel>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupTaskStatusReportData: StateFlow<Result<ResponseModel<WorkGroupTaskStatusReportModel>>> = _allWorkGroupTaskStatusReportData

    var fetchWorkGroupTaskStatusReport = true


    /**
     * Per-project done counts across the work group.
     */
    val _allWorkGroupProjectTaskDoneReportData: MutableStateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupProjectTaskDoneReportData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>>> = _allWorkGroupProjectTaskDoneReportData

    var fetchWorkGroupProjectTaskDoneReport = true


    /**
     * Per-project status counts across the work group; its flag is the last of the 24 that
     * resetAllData raises.
     */
    val _allWorkGroupProjectTaskStatusReportData: MutableStateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>> =
        MutableStateFlow(Result.loading())
    val allWorkGroupProjectTaskStatusReportData: StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>> = _allWorkGroupProjectTaskStatusReportData

    var fetchWorkGroupProjectTaskStatusReport = true



    /**
     * Scratch lists for combining time cards with task executes. No method here fills them;
     * resetTimeCardsAndTaskExecutesAllData empties them with clear(), which keeps the same list
     * objects, so any reference a caller holds also sees them empty.
     */
    var timeCardsAndTasksExecuteTimeList: ArrayList<TimeCardsAndTaskExecutesModel> = arrayListOf()
    /**
     * Holds time-card entries of the same type as the member time-card report's list.
     */
    var timeCardsTimeList: ArrayList<TimeSpentReportModel> = arrayListOf()
    /**
     * Holds task-execute entries of the same type as the member task-execute report's list.
     */
    var tasksExecuteTimeList: ArrayList<TimeSpentReportModel> = arrayListOf()


    /**
     * Empties the three scratch lists in place and raises only the flags of the member time-card
     * and task-execute reports. The cached flows keep their last values until the next get call
     * posts loading. The other 22 flags are left alone, and resetAllData, in turn, leaves these
     * lists alone.
     */
    fun resetTimeCardsAndTaskExecutesAllData() {
        timeCardsAndTasksExecuteTimeList.clear()
        timeCardsTimeList.clear()
        tasksExecuteTimeList.clear()
        fetchAllTimeCardTimesTimeReport = true
        fetchAllTaskExecutesTimeReport = true
    }


    /**
     * Returns the member time-card report flow, first starting a fetch when needed. memberId
     * defaults to an empty string and both dates to null; all three are forwarded unchanged and
     * only matter when a fetch actually starts.
     */
    fun getMemberTimeCardsTimeReport(
        memberId: String? = "",
        fromDateAt: String? = null,
        toDateAt: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // There are three reasons to fetch: no data yet, a stored error, or a raised flag. The
        // arguments are not part of this test: after a good fetch for member A, a call for member
        // B returns A's report with no request until something raises the flag, such as
        // resetAllData or resetTimeCardsAndTaskExecutesAllData.
        if (_allMemberTimeCardsTimeReportData.value.data == null || _allMemberTimeCardsTimeReportData.value.status == Status.ERROR || fetchAllTimeCardTimesTimeReport) {
            // Lowered before launching so that, once a good response is stored, later calls skip
            // the fetch; the collector below raises it again on failure.
            fetchAllTimeCardTimesTimeReport = false
            // Posting loading synchronously makes observers drop the old report at once, before
            // the coroutine has run.
            _allMemberTimeCardsTimeReportData.value = Result.loading()
            // viewModelScope is cancelled when the ViewModel is cleared, which stops this
            // collection. It dispatches on the main thread, so the flow and flag writes inside the
            // collector happen there.
            viewModelScope.launch {
                // Collects the repository flow to its end; every emission is mirrored into the
                // backing flow, not just the last one.
                reportRepository.getMemberTimeCardsTimeReport(
                    memberId = memberId,
                    fromDateAt = fromDateAt,
                    toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The whole ResponseModel is stored even when its succeeded field is
                            // false, so observers receive the server's answer in either case.
                            _allMemberTimeCardsTimeReportData.value = Result.success(it.data)
                            // Only an explicit false raises the flag. A null body makes the
                            // comparison null == false, which is false, so the flag stays lowered
                            // on this branch.
                            if (it.data?.succeeded == false) {
                                fetchAllTimeCardTimesTimeReport = true
                            }
                        }

                        Status.ERROR -> {
                            // Only the repository's errorData is kept; the message argument is
                            // passed as null.
                            _allMemberTimeCardsTimeReportData.value = Result.error(null, it.errorData)
                            // The ERROR status check alone would trigger a refetch on the next
                            // call; the flag is raised as well, so code reading the flag also sees
                            // that a fetch is due.
                            fetchAllTimeCardTimesTimeReport = true
                        }

                        Status.LOADING -> {
                            // Mirrors any loading state the repository emits, so observers stay in
                            // the loading view until a result arrives.
                            _allMemberTimeCardsTimeReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        // The same StateFlow instance is returned whether or not a fetch started, so a caller can
        // collect it once and still see later refetches.
        return allMemberTimeCardsTimeReportData
    }


    /**
     * Same cache rule for the member's task-execute time report. isContainArchived, nullable and
     * false by default, is forwarded along with memberId and the date bounds.
     */
    fun getMemberTaskExecutesTimeReport(
        memberId: String? = "",
        fromDateAt: String? = null,
        toDateAt: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // Example: on the first call data is null, so a fetch runs; a success with succeeded true
        // leaves the flag false. On the second call data is present, the status is not ERROR and
        // the flag is false, so no request is made and the same flow is returned.
        if (_allTaskExecutesTimeReportData.value.data == null || _allTaskExecutesTimeReportData.value.status == Status.ERROR || fetchAllTaskExecutesTimeReport) {
            fetchAllTaskExecutesTimeReport = false
            // Replaces any earlier report at once, so observers never show an old report while the
            // new request runs.
            _allTaskExecutesTimeReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskExecutesTimeReport(
                    memberId = memberId,
                    fromDateAt = fromDateAt,
                    toDateAt = toDateAt,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored as success even for a server-side failure, so observers can
                            // read the response body themselves.
                            _allTaskExecutesTimeReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                // A failure reported in the body still makes the next call fetch
                                // again.
                                fetchAllTaskExecutesTimeReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allTaskExecutesTimeReportData.value = Result.error(null, it.errorData)
                            // After an error, the next call refetches through both the status
                            // check and this flag.
                            fetchAllTaskExecutesTimeReport = true
                        }

                        Status.LOADING -> {
                            _allTaskExecutesTimeReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allTaskExecutesTimeReportData
    }


    /**
     * Status counts for one member, held as a single object. Its flag,
     * allMemberTaskStatusesCountReport, is checked and set exactly like the fetch-prefixed flags
     * elsewhere.
     */
    fun getMemberTaskStatusesCountReport(
        memberId: String? = "",
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<MemberTaskStatusReportModel>>> {
        // isContainArchived is not part of this check, so switching it between calls returns the
        // cached counts unchanged; the flow holds whatever response was last emitted.
        if (_allMemberTaskStatusesCountReportData.value.data == null || _allMemberTaskStatusesCountReportData.value.status == Status.ERROR || allMemberTaskStatusesCountReport) {
            allMemberTaskStatusesCountReport = false
            _allMemberTaskStatusesCountReportData.value = Result.loading()
            viewModelScope.launch {
                // Only memberId and isContainArchived go to the repository; this report takes no
                // date range.
                reportRepository.getMemberTaskStatusesCountReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _allMemberTaskStatusesCountReportData.value = Result.success(it.data)
                            // A null body leaves the flag lowered, since null == false is false.
                            if (it.data?.succeeded == false) {
                                allMemberTaskStatusesCountReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskStatusesCountReportData.value = Result.error(null, it.errorData)
                            // Raising this differently named flag is what lets resetAllData and
                            // the error path share the refetch rule with the other reports.
                            allMemberTaskStatusesCountReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskStatusesCountReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskStatusesCountReportData
    }


    /**
     * Per-project list of a member's status counts. It takes the same arguments as the
     * single-object version but has its own flow and flag, so fetching one never refreshes the
     * other.
     */
    fun getMemberTaskStatusesCountBasedOnProjectReport(
        memberId: String? = "", isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>> {
        // Neither memberId nor isContainArchived is compared here, so a new member reuses the
        // cached list until the flag is raised or the last result was an error.
        if (_allMemberTaskStatusesCountBasedOnProjectReportData.value.data == null || _allMemberTaskStatusesCountBasedOnProjectReportData.value.status == Status.ERROR || fetchAllMemberTaskStatusesCountBasedOnProjectReport) {
            fetchAllMemberTaskStatusesCountBasedOnProjectReport = false
            _allMemberTaskStatusesCountBasedOnProjectReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskStatusesCountBasedOnProjectReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Observers receive the list inside the ResponseModel; an empty list
                            // is stored like any other success and does not raise the flag.
                            _allMemberTaskStatusesCountBasedOnProjectReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchAllMemberTaskStatusesCountBasedOnProjectReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskStatusesCountBasedOnProjectReportData.value = Result.error(null, it.errorData)
                            // Keeps errorData and drops any message, matching every other report
                            // here.
                            fetchAllMemberTaskStatusesCountBasedOnProjectReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskStatusesCountBasedOnProjectReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskStatusesCountBasedOnProjectReportData
    }


    /**
     * A member's task costs per project, using the same two arguments and cache rule.
     */
    fun getMemberTaskCostBasedOnProjectReport(
        memberId: String? = "",
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<TaskCostReportModel>>>> {
        // Each report's flow, flag and error state are independent: a failure in any other report
        // leaves this cache untouched, and a failure here does not refresh the others.
        if (_allMemberTaskCostBasedOnProjectReportData.value.data == null || _allMemberTaskCostBasedOnProjectReportData.value.status == Status.ERROR || fetchAllMemberTaskCostBasedOnProjectReport) {
            fetchAllMemberTaskCostBasedOnProjectReport = false
            _allMemberTaskCostBasedOnProjectReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskCostBasedOnProjectReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored as received; this class does not sum or reshape costs.
                            _allMemberTaskCostBasedOnProjectReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchAllMemberTaskCostBasedOnProjectReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskCostBasedOnProjectReportData.value = Result.error(null, it.errorData)
                            // Raised so that the next call retries even though the flow now holds
                            // an error rather than data.
                            fetchAllMemberTaskCostBasedOnProjectReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskCostBasedOnProjectReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskCostBasedOnProjectReportData
    }


    /**
     * A member's execute time per project, with memberId defaulting to an empty string and
     * isContainArchived to false, both forwarded unchanged.
     */
    fun getMemberTaskExecuteTimeBasedOnProjectReport(
        memberId: String? = "",
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>> {
        // Example: after resetAllData the flag is true, so the next call fetches even though a
        // good report is still cached.
        if (_allMemberTaskExecuteTimeBasedOnProjectReportData.value.data == null || _allMemberTaskExecuteTimeBasedOnProjectReportData.value.status == Status.ERROR || fetchMemberTaskExecuteTimeBasedOnProjectReport) {
            fetchMemberTaskExecuteTimeBasedOnProjectReport = false
            _allMemberTaskExecuteTimeBasedOnProjectReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskExecuteTimeBasedOnProjectReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Data is copied into a fresh Result.success, so observers see SUCCESS
                            // status even if the server body reports failure.
                            _allMemberTaskExecuteTimeBasedOnProjectReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchMemberTaskExecuteTimeBasedOnProjectReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskExecuteTimeBasedOnProjectReportData.value = Result.error(null, it.errorData)
                            // The flow's status becomes ERROR, which on its own is enough to force
                            // the next call to fetch.
                            fetchMemberTaskExecuteTimeBasedOnProjectReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskExecuteTimeBasedOnProjectReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskExecuteTimeBasedOnProjectReportData
    }


    /**
     * A member's task executes split by week day, following the same cache rule and arguments as
     * the other member reports.
     */
    fun getMemberTaskExecuteInWeekDaysReport(
        memberId: String? = "",
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> {
        // A call made while this report is loading is decided by the loading Result's data and
        // status and by the flag, which was lowered when the fetch began.
        if (_allMemberTaskExecuteInWeekDaysReportData.value.data == null || _allMemberTaskExecuteInWeekDaysReportData.value.status == Status.ERROR || fetchMemberTaskExecuteInWeekDaysReport) {
            fetchMemberTaskExecuteInWeekDaysReport = false
            _allMemberTaskExecuteInWeekDaysReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskExecuteInWeekDaysReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored before the succeeded check, so observers always see the
                            // newest response even when it asks for a retry.
                            _allMemberTaskExecuteInWeekDaysReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchMemberTaskExecuteInWeekDaysReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskExecuteInWeekDaysReportData.value = Result.error(null, it.errorData)
                            // Error details reach observers only through errorData; the message
                            // slot stays null.
                            fetchMemberTaskExecuteInWeekDaysReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskExecuteInWeekDaysReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskExecuteInWeekDaysReportData
    }


    /**
     * A member's done-task report as a single TaskDoneReportModel, cached under
     * fetchMemberTaskDoneReport.
     */
    fun getMemberTaskDoneReport(
        memberId: String? = "",
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<TaskDoneReportModel>>> {
        // The same three-way test as the other member reports; only resetAllData or a failed
        // result forces a refetch once good data is stored.
        if (_allMemberTaskDoneReportData.value.data == null || _allMemberTaskDoneReportData.value.status == Status.ERROR || fetchMemberTaskDoneReport) {
            fetchMemberTaskDoneReport = false
            _allMemberTaskDoneReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getMemberTaskDoneReport(
                    memberId = memberId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A single object is stored, not a list.
                            _allMemberTaskDoneReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                // The next call fetches again because the server answered with
                                // succeeded false.
                                fetchMemberTaskDoneReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allMemberTaskDoneReportData.value = Result.error(null, it.errorData)
                            // The next call fetches again after a transport or repository error.
                            fetchMemberTaskDoneReport = true
                        }

                        Status.LOADING -> {
                            _allMemberTaskDoneReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allMemberTaskDoneReportData
    }


    /**
     * First of the project reports. It is keyed by projectId, which defaults to null rather than
     * the empty string the member reports use, and the value is forwarded as is.
     */
    fun getProjectTaskStatusesCountReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>> {
        // As with memberId, projectId is not compared: switching projects returns the earlier
        // project's counts unless the flag was raised or the last result was an error.
        if (_allProjectTaskStatusReportData.value.data == null || _allProjectTaskStatusReportData.value.status == Status.ERROR || fetchProjectTaskStatusReport) {
            fetchProjectTaskStatusReport = false
            _allProjectTaskStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectTaskStatusesCountReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The list of status counts lands in the flow as one value; observers
                            // get no per-item updates.
                            _allProjectTaskStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectTaskStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectTaskStatusReportData.value = Result.error(null, it.errorData)
                            // Clearing the cached data here means the next call fetches, whatever
                            // projectId it passes.
                            fetchProjectTaskStatusReport = true
                        }

                        Status.LOADING -> {
                            _allProjectTaskStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectTaskStatusReportData
    }


    /**
     * Done-status counts for a project as a single object, with the same projectId and
     * isContainArchived arguments.
     */
    fun getProjectTaskDoneStatusesCountReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ProjectTaskDoneStatusModel>>> {
        // The status and flag checks run against this report's own flow only, so other project
        // reports being fresh has no effect here.
        if (_allProjectTaskDoneStatusReportData.value.data == null || _allProjectTaskDoneStatusReportData.value.status == Status.ERROR || fetchProjectTaskDoneStatusReport) {
            fetchProjectTaskDoneStatusReport = false
            _allProjectTaskDoneStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectTaskDoneStatusesCountReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored whatever its succeeded value; only the flag decides whether a
                            // failure body triggers a retry.
                            _allProjectTaskDoneStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectTaskDoneStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectTaskDoneStatusReportData.value = Result.error(null, it.errorData)
                            // Raises this report's flag alone; the sibling project flags keep
                            // their values.
                            fetchProjectTaskDoneStatusReport = true
                        }

                        Status.LOADING -> {
                            _allProjectTaskDoneStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectTaskDoneStatusReportData
    }


    /**
     * Per-member status counts within a project, with its own flow, flag and cache rule.
     */
    fun getProjectMemberTaskStatusesCountReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>> {
        // The check reads value twice, once for data and once for status; both reads see the same
        // stored Result unless another write happens in between.
        if (_allProjectMemberTaskStatusReportData.value.data == null || _allProjectMemberTaskStatusReportData.value.status == Status.ERROR || fetchProjectMemberTaskStatusReport) {
            fetchProjectMemberTaskStatusReport = false
            _allProjectMemberTaskStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectMemberTaskStatusesCountReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The list of member rows is stored whole.
                            _allProjectMemberTaskStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectMemberTaskStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectMemberTaskStatusReportData.value = Result.error(null, it.errorData)
                            // The next call retries with whatever projectId it is given, not the
                            // one that failed.
                            fetchProjectMemberTaskStatusReport = true
                        }

                        Status.LOADING -> {
                            _allProjectMemberTaskStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectMemberTaskStatusReportData
    }


    /**
     * Per-member done-status counts within a project.
     */
    fun getProjectMemberTaskDoneStatusesCountReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskDoneStatusReportModel>>>> {
        // Once a good list is cached this returns immediately, and the projectId and
        // isContainArchived arguments are ignored.
        if (_allProjectMemberTaskDoneStatusReportData.value.data == null || _allProjectMemberTaskDoneStatusReportData.value.status == Status.ERROR || fetchProjectMemberTaskDoneStatusReport) {
            fetchProjectMemberTaskDoneStatusReport = false
            _allProjectMemberTaskDoneStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectMemberTaskDoneStatusesCountReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored as a success even when succeeded is false.
                            _allProjectMemberTaskDoneStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectMemberTaskDoneStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectMemberTaskDoneStatusReportData.value = Result.error(null, it.errorData)
                            // Keeps the repository's errorData for observers to show.
                            fetchProjectMemberTaskDoneStatusReport = true
                        }

                        Status.LOADING -> {
                            _allProjectMemberTaskDoneStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectMemberTaskDoneStatusReportData
    }


    /**
     * The only project report with a date range: fromDateAt and toDateAt default to null and are
     * forwarded with projectId and isContainArchived.
     */
    fun getProjectMemberTaskExecReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false,
        fromDateAt: String? = null,
        toDateAt: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>> {
        // The date bounds are not compared either, so a new range returns the cached report until
        // the flag is raised or an error was stored.
        if (_allProjectMemberTaskExecReportData.value.data == null || _allProjectMemberTaskExecReportData.value.status == Status.ERROR || fetchProjectMemberTaskExecReport) {
            fetchProjectMemberTaskExecReport = false
            _allProjectMemberTaskExecReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectMemberTaskExecReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived,
                    fromDateAt = fromDateAt,
                    toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The stored response reflects whichever range was last fetched, not
                            // necessarily the one passed in this call.
                            _allProjectMemberTaskExecReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectMemberTaskExecReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectMemberTaskExecReportData.value = Result.error(null, it.errorData)
                            // Raised so the next call, with its own dates, starts a new request.
                            fetchProjectMemberTaskExecReport = true
                        }

                        Status.LOADING -> {
                            _allProjectMemberTaskExecReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectMemberTaskExecReportData
    }


    /**
     * Weekly per-member execute report for a project, with no date arguments.
     */
    fun getProjectMemberTaskExecWeekReport(
        projectId: String? = null,
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>> {
        // Same cache rule as the other project reports; resetAllData raises its flag too.
        if (_allProjectMemberTaskExecWeekReportData.value.data == null || _allProjectMemberTaskExecWeekReportData.value.status == Status.ERROR || fetchProjectMemberTaskExecWeekReport) {
            fetchProjectMemberTaskExecWeekReport = false
            _allProjectMemberTaskExecWeekReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getProjectMemberTaskExecWeekReport(
                    projectId = projectId,
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The weekly rows arrive as one list and are stored without change.
                            _allProjectMemberTaskExecWeekReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchProjectMemberTaskExecWeekReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allProjectMemberTaskExecWeekReportData.value = Result.error(null, it.errorData)
                            // An error result forces a refetch on the next call through both the
                            // status check and this flag.
                            fetchProjectMemberTaskExecWeekReport = true
                        }

                        Status.LOADING -> {
                            _allProjectMemberTaskExecWeekReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allProjectMemberTaskExecWeekReportData
    }


    /**
     * The fetch parameter, true by default, is ORed into the check, so a call with default
     * arguments starts a new request even when good data is cached. Passing fetch = false falls
     * back to the usual no-data, error or flag rule.
     */
    fun getWorkGroupTimeCardsTimeReport(
        fromDateAt: String? = null,
        toDateAt: String? = null,
        fetch: Boolean = true
    ): StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // Example: the flow holds a good report and the flag is false.
        // getWorkGroupTimeCardsTimeReport() refetches because fetch is true, while
        // getWorkGroupTimeCardsTimeReport(fetch = false) returns the cached flow with no request.
        if (_allWorkGroupTimeCardsReportData.value.data == null || _allWorkGroupTimeCardsReportData.value.status == Status.ERROR || fetchWorkGroupTimeCardsReport || fetch) {
            // Lowering the flag does not stop the next default call from fetching, since fetch is
            // tested separately.
            fetchWorkGroupTimeCardsReport = false
            _allWorkGroupTimeCardsReportData.value = Result.loading()
            viewModelScope.launch {
                // Only the date bounds are forwarded; fetch is consumed by the check above and
                // never reaches the repository.
                reportRepository.getWorkGroupTimeCardsTimeReport(
                    fromDateAt = fromDateAt, toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _allWorkGroupTimeCardsReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                // Matters only for callers passing fetch = false; default calls
                                // refetch anyway.
                                fetchWorkGroupTimeCardsReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupTimeCardsReportData.value = Result.error(null, it.errorData)
                            // After an error, even a fetch = false call retries, through both the
                            // ERROR status and this flag.
                            fetchWorkGroupTimeCardsReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupTimeCardsReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupTimeCardsReportData
    }


    /**
     * Work-group task-execute report whose first parameter is isContainArchived, so positional
     * callers must pass it before the dates. The trailing fetch argument defaults to true and
     * forces a refetch, as in the time-card report above.
     */
    fun getWorkGroupTaskExecsTimeReport(
        isContainArchived: Boolean? = false,
        fromDateAt: String? = null,
        toDateAt: String? = null,
        fetch: Boolean = true
    ): StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // Example: with a good cached report, a call that passes isContainArchived = true and the
        // default fetch refetches, but with fetch = false it returns the report fetched under the
        // earlier archive setting.
        if (_allWorkGroupTaskExecsReportData.value.data == null || _allWorkGroupTaskExecsReportData.value.status == Status.ERROR || fetchWorkGroupTaskExecsReport || fetch) {
            // Lowered here but bypassed by any call using the default fetch = true.
            fetchWorkGroupTaskExecsReport = false
            _allWorkGroupTaskExecsReportData.value = Result.loading()
            viewModelScope.launch {
                // All three filter arguments reach the repository; fetch does not.
                reportRepository.getWorkGroupTaskExecsTimeReport(
                    isContainArchived = isContainArchived, fromDateAt = fromDateAt, toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _allWorkGroupTaskExecsReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                // Raised when the server reports failure, so even fetch = false
                                // callers retry next time.
                                fetchWorkGroupTaskExecsReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupTaskExecsReportData.value = Result.error(null, it.errorData)
                            // The stored error drives the next retry on its own; the flag just
                            // agrees with it.
                            fetchWorkGroupTaskExecsReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupTaskExecsReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupTaskExecsReportData
    }


    /**
     * No fetch parameter here, so this work-group report follows the plain cache rule like the
     * member reports.
     */
    fun getWorkGroupMemberTimeCardsReport(
        fromDateAt: String? = null, toDateAt: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
        // The dates are not compared, so a new range reuses the cached list until a reset, an
        // error or a failed body.
        if (_allWorkGroupMemberTimeCardsReportData.value.data == null || _allWorkGroupMemberTimeCardsReportData.value.status == Status.ERROR || fetchWorkGroupMemberTimeCardsReport) {
            fetchWorkGroupMemberTimeCardsReport = false
            _allWorkGroupMemberTimeCardsReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupMemberTimeCardsReport(
                    fromDateAt = fromDateAt, toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The per-member time-card list is stored whole, inside its
                            // ResponseModel.
                            _allWorkGroupMemberTimeCardsReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupMemberTimeCardsReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupMemberTimeCardsReportData.value = Result.error(null, it.errorData)
                            // errorData is kept while the message is null, as everywhere in this
                            // class.
                            fetchWorkGroupMemberTimeCardsReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupMemberTimeCardsReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupMemberTimeCardsReportData
    }


    /**
     * Per-member task executes of the work group. isContainArchived comes first and the dates
     * follow; there is no fetch override.
     */
    fun getWorkGroupMemberTaskExecsReport(
        isContainArchived: Boolean? = false, fromDateAt: String? = null, toDateAt: String? = null
    ): StateFlow<Result<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>> {
        // Unlike getWorkGroupTaskExecsTimeReport, a repeat call here with good cached data makes
        // no request.
        if (_allWorkGroupMemberTaskExecsReportData.value.data == null || _allWorkGroupMemberTaskExecsReportData.value.status == Status.ERROR || fetchWorkGroupMemberTaskExecsReport) {
            fetchWorkGroupMemberTaskExecsReport = false
            _allWorkGroupMemberTaskExecsReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupMemberTaskExecsReport(
                    isContainArchived = isContainArchived, fromDateAt = fromDateAt, toDateAt = toDateAt
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored even when the body's succeeded is false, which then raises
                            // the flag below.
                            _allWorkGroupMemberTaskExecsReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupMemberTaskExecsReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupMemberTaskExecsReportData.value = Result.error(null, it.errorData)
                            // The flag and the ERROR status both lead the next call to fetch.
                            fetchWorkGroupMemberTaskExecsReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupMemberTaskExecsReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupMemberTaskExecsReportData
    }


    /**
     * Project costs across the work group; isContainArchived is the only argument.
     */
    fun getWorkGroupProjectCostReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>> {
        // With one argument and no key, the cache holds a single result for both archive settings;
        // the last emitted response wins.
        if (_allWorkGroupProjectCostReportData.value.data == null || _allWorkGroupProjectCostReportData.value.status == Status.ERROR || fetchWorkGroupProjectCostReport) {
            fetchWorkGroupProjectCostReport = false
            _allWorkGroupProjectCostReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupProjectCostReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored as received; a null body leaves the flag lowered.
                            _allWorkGroupProjectCostReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupProjectCostReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupProjectCostReportData.value = Result.error(null, it.errorData)
                            // The next call retries after a repository error.
                            fetchWorkGroupProjectCostReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupProjectCostReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupProjectCostReportData
    }


    /**
     * Task execute time per project across the work group, with the same single argument and cache
     * rule.
     */
    fun getWorkGroupProjectTaskExecReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>> {
        // Once good data is cached, only resetAllData, an error or a failed body makes this fetch
        // again.
        if (_allWorkGroupProjectTaskExecReportData.value.data == null || _allWorkGroupProjectTaskExecReportData.value.status == Status.ERROR || fetchWorkGroupProjectTaskExecReport) {
            fetchWorkGroupProjectTaskExecReport = false
            _allWorkGroupProjectTaskExecReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupProjectTaskExecReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The list for all projects is stored in one assignment.
                            _allWorkGroupProjectTaskExecReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupProjectTaskExecReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupProjectTaskExecReportData.value = Result.error(null, it.errorData)
                            // Raising the flag here matches the error-handling path of every other
                            // report.
                            fetchWorkGroupProjectTaskExecReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupProjectTaskExecReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupProjectTaskExecReportData
    }


    /**
     * Done-task report for the whole work group, held as one object.
     */
    fun getWorkGroupTaskDoneReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<WorkGroupTaskDoneReportModel>>> {
        // The same three-way test; isContainArchived only takes effect when a fetch actually runs.
        if (_allWorkGroupTaskDoneReportData.value.data == null || _allWorkGroupTaskDoneReportData.value.status == Status.ERROR || fetchWorkGroupTaskDoneReport) {
            fetchWorkGroupTaskDoneReport = false
            _allWorkGroupTaskDoneReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupTaskDoneReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A single WorkGroupTaskDoneReportModel is wrapped in the response,
                            // not a list.
                            _allWorkGroupTaskDoneReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupTaskDoneReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupTaskDoneReportData.value = Result.error(null, it.errorData)
                            // Observers see the ERROR status and errorData until the next call
                            // replaces them with loading.
                            fetchWorkGroupTaskDoneReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupTaskDoneReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupTaskDoneReportData
    }


    /**
     * Status report for the whole work group, held as one object.
     */
    fun getWorkGroupTaskStatusReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<WorkGroupTaskStatusReportModel>>> {
        // A call made after a good fetch returns the cached object with no request, whatever
        // isContainArchived says.
        if (_allWorkGroupTaskStatusReportData.value.data == null || _allWorkGroupTaskStatusReportData.value.status == Status.ERROR || fetchWorkGroupTaskStatusReport) {
            fetchWorkGroupTaskStatusReport = false
            _allWorkGroupTaskStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupTaskStatusReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The response is stored before checking succeeded, so observers
                            // always get the newest body.
                            _allWorkGroupTaskStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupTaskStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupTaskStatusReportData.value = Result.error(null, it.errorData)
                            // After an error, the next call starts a new fetch.
                            fetchWorkGroupTaskStatusReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupTaskStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupTaskStatusReportData
    }


    /**
     * Per-project done counts across the work group, with the same single argument and cache rule.
     */
    fun getWorkGroupProjectTaskDoneReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>>> {
        // Its flag is raised only by the failure paths below and by resetAllData.
        if (_allWorkGroupProjectTaskDoneReportData.value.data == null || _allWorkGroupProjectTaskDoneReportData.value.status == Status.ERROR || fetchWorkGroupProjectTaskDoneReport) {
            fetchWorkGroupProjectTaskDoneReport = false
            _allWorkGroupProjectTaskDoneReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupProjectTaskDoneReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The list of project rows is stored as one value.
                            _allWorkGroupProjectTaskDoneReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupProjectTaskDoneReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupProjectTaskDoneReportData.value = Result.error(null, it.errorData)
                            // errorData is kept, and the flag is raised for the next call.
                            fetchWorkGroupProjectTaskDoneReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupProjectTaskDoneReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupProjectTaskDoneReportData
    }


    /**
     * Per-project status counts across the work group; it is the last report here and follows the
     * same pattern as the rest.
     */
    fun getWorkGroupProjectTaskStatusReport(
        isContainArchived: Boolean? = false
    ): StateFlow<Result<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>> {
        // The same three-way test as the other reports. Its flag starts true, so the first call
        // always fetches.
        if (_allWorkGroupProjectTaskStatusReportData.value.data == null || _allWorkGroupProjectTaskStatusReportData.value.status == Status.ERROR || fetchWorkGroupProjectTaskStatusReport) {
            fetchWorkGroupProjectTaskStatusReport = false
            _allWorkGroupProjectTaskStatusReportData.value = Result.loading()
            viewModelScope.launch {
                reportRepository.getWorkGroupProjectTaskStatusReport(
                    isContainArchived = isContainArchived
                ).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Stored whole; observers read the per-project rows from the
                            // ResponseModel.
                            _allWorkGroupProjectTaskStatusReportData.value = Result.success(it.data)
                            if (it.data?.succeeded == false) {
                                fetchWorkGroupProjectTaskStatusReport = true
                            }
                        }

                        Status.ERROR -> {
                            _allWorkGroupProjectTaskStatusReportData.value = Result.error(null, it.errorData)
                            // Both the stored error and the raised flag cause the next call to
                            // fetch again.
                            fetchWorkGroupProjectTaskStatusReport = true
                        }

                        Status.LOADING -> {
                            _allWorkGroupProjectTaskStatusReportData.value = Result.loading()
                        }
                    }
                }
            }
        }
        return allWorkGroupProjectTaskStatusReportData
    }


    /**
     * Raises all 24 refetch flags so the next call of every get method starts a request. The
     * cached flows, the three scratch lists and reportBasedOnAllTasks are left alone, so observers
     * keep seeing the old reports until each get method is called again.
     */
    fun resetAllData() {
        // These two are also raised by resetTimeCardsAndTaskExecutesAllData, which raises no
        // others.
        fetchAllTimeCardTimesTimeReport = true
        fetchAllTaskExecutesTimeReport = true
        // This flag lacks the fetch prefix but belongs to getMemberTaskStatusesCountReport, and it
        // must be listed here for that report to refetch after a reset.
        allMemberTaskStatusesCountReport = true
        fetchAllMemberTaskStatusesCountBasedOnProjectReport = true
        fetchAllMemberTaskCostBasedOnProjectReport = true
        fetchMemberTaskExecuteTimeBasedOnProjectReport = true
        fetchMemberTaskExecuteInWeekDaysReport = true
        fetchMemberTaskDoneReport = true
        // The project-report flags follow; resetting them is what lets a new projectId take
        // effect, since the get methods never compare it.
        fetchProjectTaskStatusReport = true
        fetchProjectTaskDoneStatusReport = true
        fetchProjectMemberTaskStatusReport = true
        fetchProjectMemberTaskDoneStatusReport = true
        fetchProjectMemberTaskExecReport = true
        fetchProjectMemberTaskExecWeekReport = true
        // The two work-group reports with a fetch parameter already refetch on default calls, so
        // raising these flags only changes anything for calls that pass fetch = false.
        fetchWorkGroupTimeCardsReport = true
        fetchWorkGroupTaskExecsReport = true
        // The remaining work-group flags have no override, so a reset is the only way to refetch
        // them while their cached data is good.
        fetchWorkGroupMemberTimeCardsReport = true
        fetchWorkGroupMemberTaskExecsReport = true
        fetchWorkGroupProjectCostReport = true
        fetchWorkGroupProjectTaskExecReport = true
        fetchWorkGroupTaskDoneReport = true
        fetchWorkGroupTaskStatusReport = true
        fetchWorkGroupProjectTaskDoneReport = true
        fetchWorkGroupProjectTaskStatusReport = true
    }

}
