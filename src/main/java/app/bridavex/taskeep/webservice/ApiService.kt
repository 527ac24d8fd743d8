/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls for sign-in, tasks
 * and their timers, comments, files, projects, members and teams, time cards and leave, reports,
 * workgroups, subscriptions and events. Retrofit builds the implementation from the annotations:
 * each method becomes one request whose relative path is resolved against the base URL of the
 * Retrofit instance that creates it. @Query arguments are appended to the URL in parameter order,
 * and @Body objects are serialized by that instance's converter. Most methods are suspend
 * functions returning Response<ResponseModel<T>>, so callers run them in a coroutine and check the
 * status and body themselves, while transport failures are thrown. The interface holds no state
 * and imposes no call order; token returns a Call instead, and the two file exports return a bare
 * ResponseBody.
 */
package app.bridavex.taskeep.webservice

import app.bridavex.taskeep.model.ActivityNoticeModel
import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.model.CheckCouponRequestBodeModel
import app.bridavex.taskeep.model.CheckCouponResponseModel
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.ConfigModel
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.CreateTaskReminderBodyModel
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import app.bridavex.taskeep.model.OrderSubscriptionRequestBodyModel
import app.bridavex.taskeep.model.OrderSubscriptionResponseModel
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import app.bridavex.taskeep.model.ProjectGroupModel
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.ProjectMemberTaskDoneStatusReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskExecReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel
import app.bridavex.taskeep.model.ProjectMemberTaskStatusReportModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel
import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import app.bridavex.taskeep.model.QuickAccessModel
import app.bridavex.taskeep.model.RenewalSubscriptionRequestBodeModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.SubscriptionCurrentMemberStatusModel
import app.bridavex.taskeep.model.SubscriptionMemberStatusModel
import app.bridavex.taskeep.model.SubscriptionModel
import app.bridavex.taskeep.model.SubscriptionSummaryStatusModel
import app.bridavex.taskeep.model.SummaryActivityModel
import app.bridavex.taskeep.model.SystemMessageModel
import app.bridavex.taskeep.model.TaskActivityModel
import app.bridavex.taskeep.model.TaskCostReportModel
import app.bridavex.taskeep.model.TaskCountModel
import app.bridavex.taskeep.model.TaskDoneReportModel
import app.bridavex.taskeep.model.TaskExecuteBasedProjectReportModel
import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.TaskReminderModel
import app.bridavex.taskeep.model.TeamModel
import app.bridavex.taskeep.model.TimeCardActivityModel
import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.model.TimeSpentReportModel
import app.bridavex.taskeep.model.TodayReminderModel
import app.bridavex.taskeep.model.UserDataModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel
import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import app.bridavex.taskeep.model.WorkGroupManagerRoleModel
import app.bridavex.taskeep.model.WorkGroupMemberTaskExecsReportModel
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.model.WorkGroupProjectCostReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskExecReportModel
import app.bridavex.taskeep.model.WorkGroupProjectTaskStatusReportModel
import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel
import app.bridavex.taskeep.model.WorkGroupTaskStatusReportModel
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.model.WorkgroupTypeModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.AddMemberToTeamBodyModel
import app.bridavex.taskeep.model.body.ApplicationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.AssignEmailBodyModel
import app.bridavex.taskeep.model.body.AssignPhoneNumberBodyModel
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.ChangeAvatarBodyModel
import app.bridavex.taskeep.model.body.ChangeFullNameBodyModel
import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import app.bridavex.taskeep.model.body.ChangePasswordBodyModel
import app.bridavex.taskeep.model.body.ChangeProjectMembersBodyModel
import app.bridavex.taskeep.model.body.ChangeRoleBodyModel
import app.bridavex.taskeep.model.body.ChangeStatusBodyModel
import app.bridavex.taskeep.model.body.ChangeUsernameBodyModel
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.model.body.CheckUsernameBodyModel
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.CreateCostBodyModel
import app.bridavex.taskeep.model.body.CreateEventBodyModel
import app.bridavex.taskeep.model.body.CreateEventReminderBodyModel
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
import app.bridavex.taskeep.model.body.CreateStatusBodyModel
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.model.body.EditCommentBodyModel
import app.bridavex.taskeep.model.body.EditExecuteTimeBodyModel
import app.bridavex.taskeep.model.body.EditTimeCardBodyModel
import app.bridavex.taskeep.model.body.EditWorkgroupBodyModel
import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.IpAddressConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.LocationConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.ResetPasswordBodyModel
import app.bridavex.taskeep.model.body.SignUpBodyModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.model.body.SortStatusBodyModel
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel
import app.bridavex.taskeep.model.body.SubmitWorkLeaveBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveGroupForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveTypeForCheckInBodyModel
import app.bridavex.taskeep.model.body.UpdateCostBodyModel
import app.bridavex.taskeep.model.body.UpdateMemberBodyModel
import app.bridavex.taskeep.model.body.UpdatePriorityBodyModel
import app.bridavex.taskeep.model.body.UpdateProjectBodyModel
import app.bridavex.taskeep.model.body.UpdateStatusBodyModel
import app.bridavex.taskeep.model.body.UpdateTagBodyModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.model.body.WorkLeaveChangeStatusBodyModel
import app.bridavex.taskeep.model.response.AccountStatusResponseModel
import app.bridavex.taskeep.model.response.ActiveConfigsForCheckInResponseModel
import app.bridavex.taskeep.model.response.TaskInRunningResponseModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import app.bridavex.taskeep.model.response.ValidateResponseModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit.create only accepts an interface, and every method here must carry exactly one HTTP
 * method annotation or creation fails when that method is first used. Paths are written without a
 * leading slash, so they are appended to the base URL's own path; a path beginning with "/" would
 * replace that path instead.
 */
interface ApiService {

    /**
     * The username travels in the query string. Because the return type is Response rather than
     * the model itself, a 4xx or 5xx status comes back as a Response whose isSuccessful is false,
     * and only network or conversion failures throw from the suspend call.
     */
    @GET("authorize/account-status")
    suspend fun accountStatus(
        @Query("username") username: String
    ): Response<ResponseModel<AccountStatusResponseModel>>

    /**
     * This is the only method that is not suspend. It returns a Call that sends nothing until the
     * caller invokes execute(), which blocks the current thread, or enqueue(), which reports
     * through a callback. A Call can run only once, so a retry needs clone(). Both tokens are
     * query parameters, so they become part of the request URL.
     */
    @GET("authorize/token")
    fun token(
        @Query("refreshToken") refreshToken: String,
        @Query("fcmToken") fcmToken: String
    ): Call<ResponseModel<UserDataModel>>


    @GET("task-management/v1/exec-time/list")
    suspend fun getAllExecuteTimes(
        @Query("taskId") taskId: String?,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<ExecuteTimeModel>>>

    /**
     * Uses the same paging defaults as getAllExecuteTimes but filters by memberId. A null memberId
     * drops the parameter, leaving only pageSize and pageNumber in the URL.
     */
    @GET("task-management/v1/exec-time/list/by-member")
    suspend fun getAllExecuteTimesByMember(
        @Query("memberId") memberId: String?,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<ExecuteTimeModel>>>

    /**
     * search and projectId default to empty strings rather than null. Retrofit therefore still
     * writes them into the URL, whereas passing null for projectId omits it. The two paging
     * parameters behave as in getAllExecuteTimes.
     */
    @GET("core/v1/label-tag")
    suspend fun allTags(
        @Query("search") search: String = "",
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1,
        @Query("projectId") projectId: String? = ""
    ): Response<ResponseModel<ArrayList<LabelTagModel>>>

    /**
     * The flag is sent under the capitalized name Archived, and Retrofit writes the name exactly
     * as typed, so edits must keep that spelling. A Boolean is converted with toString, so the
     * default call sends only Archived=false, because memberId defaults to null and is omitted.
     */
    @GET("core/v1/project")
    suspend fun allProjects(
        @Query("memberId") memberId: String? = null,
        @Query("Archived") archived: Boolean = false,
    ): Response<ResponseModel<ArrayList<ProjectModel>>>

    /**
     * The empty-string default is written into the URL, while an explicit null leaves projectId
     * out, matching allTags.
     */
    @GET("task-management/v1/priority")
    suspend fun allPriorities(
        @Query("projectId") projectId: String? = ""
    ): Response<ResponseModel<ArrayList<PriorityModel>>>

    /**
     * Takes no parameters, unlike allStatuses below, which narrows the list by projectId.
     */
    @GET("task-management/v1/status/workgroup")
    suspend fun allWorkgroupStatuses(): Response<ResponseModel<ArrayList<StatusModel>>>

    /**
     * Follows the same null-versus-default rule for projectId as allPriorities.
     */
    @GET("task-management/v1/status")
    suspend fun allStatuses(
        @Query("projectId") projectId: String? = ""
    ): Response<ResponseModel<ArrayList<StatusModel>>>

    /**
     * The filter travels in the POST body, serialized by the converter, rather than in the query
     * string. Adding filter fields therefore means changing FilterTaskBodyModel, not this
     * signature.
     */
    @POST("task-management/v1/task/get-by-filter")
    suspend fun allFilteredTasks(@Body body: FilterTaskBodyModel): Response<ResponseModel<ArrayList<TaskModel>>>

    /**
     * Uses the same filter-in-body pattern as allFilteredTasks, with its own body type, and
     * returns a list of TaskCountModel instead of tasks.
     */
    @POST("task-management/v1/task/count")
    suspend fun taskCount(@Body body: FilterTaskCountBodyModel): Response<ResponseModel<ArrayList<TaskCountModel>>>

    /**
     * Although keyed by one taskId, the declared result is a paged list of TaskModel, unlike
     * detailTask, which returns a single model. parentTaskId is omitted from the URL when null,
     * and pageSize and pageNumber default to 30 and 1.
     */
    @GET("task-management/v1/task")
    suspend fun getTaskById(@Query("taskId") taskId: String, @Query("parentTaskId") parentTaskId: String? = null, @Query("pageSize") pageSize: Int = 30, @Query("pageNumber") pageNumber: Int = 1): Response<ResponseModel<ArrayList<TaskModel>>>

    /**
     * The Kotlin parameter taskId is bound to the query name id, so the URL reads
     * task/detail?id=... .
     */
    @GET("task-management/v1/task/detail")
    suspend fun detailTask(@Query("id") taskId: String): Response<ResponseModel<TaskModel>>

    /**
     * Follows the same projectId rule as allTags: the empty default is sent, and null is omitted.
     */
    @GET("task-management/v1/cost")
    suspend fun allCosts(
        @Query("projectId") projectId: String? = "",
    ): Response<ResponseModel<ArrayList<CostModel>>>

    /**
     * Both filters are nullable and default to null. A call with no arguments therefore sends only
     * pageSize=30&pageNumber=1, and passing replyToCommentId adds that filter alongside taskId.
     */
    @GET("task-management/v1/comment")
    suspend fun allComments(
        @Query("taskId") taskId: String? = null,
        @Query("replyToCommentId") replyToCommentId: String? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1,
    ): Response<ResponseModel<ArrayList<CommentModel>>>

    /**
     * taskId is non-null, so it is always present in the URL.
     */
    @GET("task-management/v1/task/activities")
    suspend fun allTaskActivities(@Query("taskId") taskId: String): Response<ResponseModel<ArrayList<TaskActivityModel>>>

    /**
     * Both parameters are non-null with no defaults, so every call must supply a search string,
     * and it is always sent.
     */
    @GET("task-management/v1/task-file")
    suspend fun allTaskFiles(@Query("taskId") taskId: String, @Query("search") search: String): Response<ResponseModel<ArrayList<FileModel>>>

    @GET("task-management/v1/task-file/download")
    @Streaming
    suspend fun downloadTaskFile(@Query("id") id: String): ResponseBody

    @POST("task-management/v1/task-file")
    suspend fun uploadTaskFile(@Body body: UploadGroupFilesBodyModel): Response<ResponseModel<String>>

    /**
     * Both parameters default to null, and null values are dropped, so a call with neither one
     * sends a DELETE with no query string at all. The names FileId and GroupId are capitalized and
     * are sent exactly as written.
     */
    @DELETE("task-management/v1/task-file/")
    suspend fun deleteTaskFile(
        @Query("FileId") fileId: String? = null, // for single file
        @Query("GroupId") groupId: String? = null // for group of files
    ): Response<ResponseModel<Void>>

    /**
     * The whole edit is carried in the PUT body. The Void payload type means no data is read out
     * of the wrapper on success.
     */
    @PUT("task-management/v1/exec-time")
    suspend fun editExecuteTime(
        @Body model : EditExecuteTimeBodyModel
    ): Response<ResponseModel<Void>>

    /**
     * The execute-time entry is addressed only by the id query parameter, with no body.
     */
    @DELETE("task-management/v1/exec-time")
    suspend fun deleteExecuteTime(
        @Query("id") itemId: String
    ): Response<ResponseModel<Void>>

    /**
     * Lists saved filters with no parameters. detailQuickAccesses below fetches one filter by id.
     */
    @GET("task-management/v1/task-filter")
    suspend fun allQuickAccesses(): Response<ResponseModel<ArrayList<QuickAccessModel>>>

    @GET("task-management/v1/task-filter/detail")
    suspend fun detailQuickAccesses(
        @Query("id") id: String
    ): Response<ResponseModel<QuickAccessModel>>

    /**
     * Creation returns a String payload, while deletion below returns Void.
     */
    @POST("task-management/v1/task-filter")
    suspend fun createQuickAccessFilter(@Body body: CreateQuickAccessFilterBodyModel): Response<ResponseModel<String>>

    /**
     * id is nullable. Passing null omits it, and the DELETE then reaches the endpoint without any
     * id.
     */
    @DELETE("task-management/v1/task-filter")
    suspend fun deleteQuickAccesses(
        @Query("id") id: String?
    ): Response<ResponseModel<Void>>

    /**
     * Platform and VersionCode go out with capitalized names. Unless the caller passes values,
     * they carry the fixed defaults, so configs() requests
     * app-base/configs?Platform=1&VersionCode=5.
     */
    @GET("app-base/configs")
    suspend fun configs(
        @Query("Platform") platform: Int = 1,
        @Query("VersionCode") versionCode: Int = 5
    ): Response<ResponseModel<ConfigModel>>

    /**
     * Uses the same two parameters and defaults as configs. A caller relying on the defaults sends
     * identical values to both endpoints.
     */
    @GET("app-base/update-check")
    suspend fun checkAppUpdate(
        @Query("Platform") platform: Int = 1,
        @Query("VersionCode") versionCode: Int = 5
    ): Response<ResponseModel<AppUpdateModel>>

    @POST("file/upload-image")
    @Multipart
    suspend fun uploadImage(@Part filePart: MultipartBody.Part): Response<ResponseModel<FileUploadedModel>>

    /**
     * The credentials travel in the POST body, unlike token and signOut, which put their tokens in
     * the URL.
     */
    @POST("authorize")
    suspend fun authorize(@Body body: AuthorizeBodyModel): Response<ResponseModel<UserDataModel>>

    /**
     * Returns the same UserDataModel payload as authorize and authorizeByCode.
     */
    @POST("authorize/signup")
    suspend fun signUp(@Body body: SignUpBodyModel): Response<ResponseModel<UserDataModel>>

    @POST("authorize/by-code")
    suspend fun authorizeByCode(@Body body: AuthorizeByCodeBodyModel): Response<ResponseModel<UserDataModel>>

    /**
     * Returns its own ValidateResponseModel rather than UserDataModel.
     */
    @POST("authorize/validate")
    suspend fun validate(@Body body: ValidateBodyModel): Response<ResponseModel<ValidateResponseModel>>

    @POST("authorize/complete-signup")
    suspend fun completeSignUp(@Body body: CompleteSignUpBodyModel): Response<ResponseModel<Void>>

    /**
     * The username is sent in a POST body instead of a query string, and the answer is a Boolean
     * payload.
     */
    @POST("authorize/check-username")
    suspend fun checkUsername(@Body body: CheckUsernameBodyModel): Response<ResponseModel<Boolean>>

    @POST("authorize/need-complete-signup")
    suspend fun needCompleteSignUp(): Response<ResponseModel<Boolean>>

    @POST("authorize/reset-password")
    suspend fun resetPassword(@Body body: ResetPasswordBodyModel): Response<ResponseModel<Void>>

    /**
     * Signs out with a GET that carries the refresh token in the query string.
     */
    @GET("authorize/signout")
    suspend fun signOut(@Query("refreshToken") refreshToken: String): Response<ResponseModel<Void>>


    /**
     * Takes no arguments, unlike checkMemberAccessWorkgroup, which names the workgroup explicitly
     * through WorkgroupId.
     */
    @GET("core/v1/workgroup/info")
    suspend fun getWorkGroupInfo(): Response<ResponseModel<WorkGroupModel>>
    
    /**
     * The query name is capitalized as WorkgroupId, and the payload is a String.
     */
    @GET("core/v1/member/current-id")
    suspend fun checkMemberAccessWorkgroup(@Query("WorkgroupId") workgroupId: String): Response<ResponseModel<String>>

    @GET("account/info")
    suspend fun getAccountInfo(): Response<ResponseModel<UserModel>>

    @GET("task-management/v1/task/summary-activity")
    suspend fun summaryActivity(): Response<ResponseModel<SummaryActivityModel>>

    /**
     * Starting a timer posts a body, while stopping it below is a parameterless GET.
     */
    @POST("task-management/v1/exec-time/start")
    suspend fun startTaskTimer(@Body startTaskBodyModel: StartTaskBodyModel): Response<ResponseModel<Void>>

    /**
     * Takes no task id. The payload is a Double.
     */
    @GET("task-management/v1/exec-time/stop")
    suspend fun stopTaskTimer(): Response<ResponseModel<Double>>

    /**
     * Returns a TaskInRunningResponseModel with no parameters.
     */
    @GET("task-management/v1/exec-time/run")
    suspend fun getTaskInRunning(): Response<ResponseModel<TaskInRunningResponseModel>>

    @PATCH("task-management/v1/task/toggle-archive")
    suspend fun toggleArchiveTask(@Query("taskId") taskId: String): Response<ResponseModel<Void>>

    /**
     * Unlike toggleArchiveTask, which returns Void, this toggle returns a ToggleDoneResponseModel
     * payload.
     */
    @PATCH("task-management/v1/task/toggle-done")
    suspend fun toggleDone(@Query("taskId") taskId: String): Response<ResponseModel<ToggleDoneResponseModel>>

    /**
     * The project id is bound to the name id and may be null, in which case it is omitted. The
     * payload is a Boolean.
     */
    @PATCH("core/v1/project/toggle-archive")
    suspend fun toggleArchiveProject(@Query("id") id: String?): Response<ResponseModel<Boolean>>

    /**
     * deleteTemplate has no default, so every call states it, and it is sent as "true" or "false"
     * under the name DeleteTemplate.
     */
    @DELETE("task-management/v1/task")
    suspend fun deleteTask(@Query("taskId") taskId: String, @Query("DeleteTemplate") deleteTemplate: Boolean): Response<ResponseModel<Void>>

    /**
     * Creation and editTask below share CreateTaskBodyModel. Only the HTTP method differs,
     * together with the result: a String here, Void for editing.
     */
    @POST("task-management/v1/task")
    suspend fun createTask(@Body body: CreateTaskBodyModel): Response<ResponseModel<String>>

    @PUT("task-management/v1/task")
    suspend fun editTask(@Body body: CreateTaskBodyModel): Response<ResponseModel<Void>>

    /**
     * The status change is carried entirely in ChangeStatusBodyModel, sent with PUT.
     */
    @PUT("task-management/v1/task/change-status")
    suspend fun changeTaskStatus(@Body body: ChangeStatusBodyModel): Response<ResponseModel<Void>>

    /**
     * projectId is nullable, and null removes it from the URL.
     */
    @GET("core/v1/project/detail")
    suspend fun detailProject(@Query("projectId") projectId: String?): Response<ResponseModel<ProjectModel>>

    /**
     * All three parameters are required, and roleType is an Int converted with toString, so a
     * value of 2 goes out as roleType=2.
     */
    @GET("core/v1/project/access-check")
    suspend fun getRoleAccess(@Query("projectId") projectId: String, @Query("taskId") taskId: String, @Query("roleType") roleType: Int): Response<ResponseModel<Boolean>>

    @DELETE("core/v1/project")
    suspend fun deleteProject(@Query("id") id: String?): Response<ResponseModel<Void>>

    @PUT("core/v1/project")
    suspend fun editProject(@Body body: UpdateProjectBodyModel): Response<ResponseModel<Void>>

    /**
     * All filters have defaults. projectId defaults to null and is omitted, while search defaults
     * to an empty string and is still sent.
     */
    @GET("core/v1/member")
    suspend fun allMembers(
        @Query("search") search: String = "",
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1,
        @Query("projectId") projectId: String? = null
    ): Response<ResponseModel<ArrayList<UserModel>>>

    /**
     * Follows the same search and paging defaults as allMembers, without a projectId filter.
     */
    @GET("core/v1/team")
    suspend fun allTeams(
        @Query("search") search: String = "",
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<TeamModel>>>

    /**
     * Returns a String payload from creation.
     */
    @POST("core/v1/team")
    suspend fun createTeam(@Body body: CreateTeamBodyModel): Response<ResponseModel<String>>


    @GET("core/v1/team/members")
    suspend fun allTeamMembers(
        @Query("search") teamId: String = "",
        @Query("search") search: String = "",
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<UserModel>>>

    /**
     * The reminder is described by CreateTaskReminderBodyModel. The payload is a String.
     */
    @POST("task-management/v1/reminder")
    suspend fun createTaskReminder(@Body body: CreateTaskReminderBodyModel): Response<ResponseModel<String>>

    /**
     * taskId defaults to null, so a call with no arguments sends no filter at all.
     */
    @GET("task-management/v1/reminder")
    suspend fun getTaskReminders(
        @Query("taskId") taskId: String? = null,
    ): Response<ResponseModel<ArrayList<TaskReminderModel>>>

    /**
     * Deletion binds reminderId to the query name id.
     */
    @DELETE("task-management/v1/reminder")
    suspend fun deleteTaskReminder(@Query("id") reminderId: String): Response<ResponseModel<Void>>

    /**
     * deActiveMember, removeMember and deleteMember all take the same optional id, dropped when
     * null. The first two use PATCH and the third uses DELETE, so only the path and method tell
     * them apart.
     */
    @PATCH("core/v1/member/deactive")
    suspend fun deActiveMember(@Query("id") id: String? = null): Response<ResponseModel<Void>>

    @PATCH("core/v1/member/remove")
    suspend fun removeMember(@Query("id") id: String? = null): Response<ResponseModel<Void>>

    @DELETE("core/v1/member")
    suspend fun deleteMember(@Query("id") id: String? = null): Response<ResponseModel<Void>>

    /**
     * The member is described by AddMemberBodyModel, and the payload is a String, whereas
     * editMember below returns Void.
     */
    @POST("core/v1/member")
    suspend fun addMember(@Body body: AddMemberBodyModel): Response<ResponseModel<String>>

    @PUT("core/v1/member")
    suspend fun editMember(@Body body: UpdateMemberBodyModel): Response<ResponseModel<Void>>

    /**
     * Results are paged with the usual defaults of 30 and 1. projectId defaults to null and is
     * then omitted.
     */
    @GET("core/v1/project/managers")
    suspend fun allProjectManagers(
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1,
        @Query("projectId") projectId: String? = null
    ): Response<ResponseModel<ArrayList<ProjectManagerModel>>>

    /**
     * Takes no parameters, unlike allMyProjectRoles, which is scoped by projectId.
     */
    @GET("core/v1/project/roles")
    suspend fun allRoles(): Response<ResponseModel<ArrayList<RoleModel>>>

    /**
     * Sends a ChangeRoleBodyModel, not the ChangeMemberRoleBodyModel that changeMemberRole further
     * down sends to a workgroup path.
     */
    @PUT("core/v1/project/managers/change-role")
    suspend fun changeMemberRoleInProject(@Body body: ChangeRoleBodyModel): Response<ResponseModel<Void>>

    /**
     * Uses the same paging and projectId handling as allProjectManagers, returning
     * ProjectMemberModel items.
     */
    @GET("core/v1/project/members")
    suspend fun allProjectMembers(
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1,
        @Query("projectId") projectId: String? = null
    ): Response<ResponseModel<ArrayList<ProjectMemberModel>>>

    /**
     * Both names are capitalized (ProjectId, TaskId). Either may be null, and a null one is left
     * out of the URL.
     */
    @GET("core/v1/project/member-feature-access")
    suspend fun projectFeatureAccess(
        @Query("ProjectId") projectId: String?,
        @Query("TaskId") taskId: String?
    ): Response<ResponseModel<ProjectFeatureAccessModel>>

    /**
     * projectId has no default, so callers must pass it, even when the value is null.
     */
    @GET("core/v1/project/member-roles")
    suspend fun allMyProjectRoles(
        @Query("projectId") projectId: String?
    ): Response<ResponseModel<ArrayList<RoleModel>>>

    /**
     * Membership changes go in a PUT body. Removing a single member uses deleteMemberFromProject
     * instead.
     */
    @PUT("core/v1/project/member")
    suspend fun changeProjectMembers(@Body body: ChangeProjectMembersBodyModel): Response<ResponseModel<Void>>

    @POST("core/v1/project")
    suspend fun createProject(@Body body: CreateProjectBodyModel): Response<ResponseModel<String>>

    /**
     * Creating, editing, checking, unchecking, defaulting, deleting and sorting statuses each map
     * to a separate request. Nothing here groups them into one call.
     */
    @POST("task-management/v1/status")
    suspend fun createStatus(@Body body: CreateStatusBodyModel): Response<ResponseModel<String>>

    @PUT("task-management/v1/status")
    suspend fun editStatus(@Body body: UpdateStatusBodyModel): Response<ResponseModel<Void>>

    /**
     * set-checked, set-unchecked and set-default each take a non-null id and use PATCH with no
     * body.
     */
    @PATCH("task-management/v1/status/set-checked")
    suspend fun setCheckedStatus(@Query("id") id: String): Response<ResponseModel<Void>>

    @PATCH("task-management/v1/status/set-unchecked")
    suspend fun setUncheckedStatus(@Query("id") id: String): Response<ResponseModel<Void>>

    @PATCH("task-management/v1/status/set-default")
    suspend fun setAsDefaultStatus(@Query("id") id: String): Response<ResponseModel<Void>>

    /**
     * Both ids default to null and are omitted when null. alternateStatusId is a second status id
     * sent alongside the one being deleted.
     */
    @DELETE("task-management/v1/status")
    suspend fun deleteStatus(@Query("id") id: String? = null, @Query("alternateStatusId") alternateStatusId: String? = null): Response<ResponseModel<Void>>

    /**
     * The new order is carried in SortStatusBodyModel, sent with PUT.
     */
    @PUT("task-management/v1/status/sort")
    suspend fun sortStatuses(@Body body: SortStatusBodyModel): Response<ResponseModel<Void>>

    /**
     * The priority endpoints repeat the status pattern: create returns a String, edit and sort use
     * PUT bodies, and delete takes an optional alternate id.
     */
    @POST("task-management/v1/priority")
    suspend fun createPriority(@Body body: CreatePriorityBodyModel): Response<ResponseModel<String>>

    @PUT("task-management/v1/priority")
    suspend fun editPriority(@Body body: UpdatePriorityBodyModel): Response<ResponseModel<Void>>

    /**
     * Unlike setAsDefaultStatus, id here is nullable with a null default, so it may be omitted.
     */
    @PATCH("task-management/v1/priority/set-default")
    suspend fun setPriorityAsDefault(@Query("id") id: String? = null): Response<ResponseModel<Void>>

    /**
     * alternatePriorityId follows the same omit-when-null rule as alternateStatusId.
     */
    @DELETE("task-management/v1/priority")
    suspend fun deletePriority(@Query("id") id: String? = null, @Query("alternatePriorityId") alternatePriorityId: String? = null): Response<ResponseModel<Void>>

    @PUT("task-management/v1/priority/sort")
    suspend fun sortPriorities(@Body body: SortPriorityBodyModel): Response<ResponseModel<Void>>

    /**
     * Creation returns a String id-style payload, as the other create methods do.
     */
    @POST("task-management/v1/cost")
    suspend fun createCost(@Body body: CreateCostBodyModel): Response<ResponseModel<String>>

    @PUT("task-management/v1/cost")
    suspend fun editCost(@Body body: UpdateCostBodyModel): Response<ResponseModel<Void>>

    @PUT("task-management/v1/cost")
    suspend fun deleteCost(@Query("id") id: String? = null, @Query("alternateCostId") alternativeCostId: String? = null): Response<ResponseModel<Void>>

    /**
     * id defaults to an empty string, so a call with no argument still writes the parameter into
     * the URL.
     */
    @PATCH("task-management/v1/cost/set-default")
    suspend fun setCostAsDefault(@Query("id") id: String? = ""): Response<ResponseModel<Void>>

    /**
     * The label-tag endpoints mirror the cost ones. deleteTag below also defaults id to an empty
     * string.
     */
    @POST("core/v1/label-tag")
    suspend fun createTag(@Body body: CreateTagBodyModel): Response<ResponseModel<String>>

    @PUT("core/v1/label-tag")
    suspend fun editTag(@Body body: UpdateTagBodyModel): Response<ResponseModel<Void>>

    @DELETE("core/v1/label-tag")
    suspend fun deleteTag(@Query("id") id: String? = ""): Response<ResponseModel<Void>>

    /**
     * Submitting and editing a comment both return a String payload.
     */
    @POST("task-management/v1/comment")
    suspend fun submitComment(@Body body: SubmitCommentBodyModel): Response<ResponseModel<String>>

    @PUT("task-management/v1/comment")
    suspend fun editComment(@Body body: EditCommentBodyModel): Response<ResponseModel<String>>

    /**
     * The query name is the capitalized Id.
     */
    @DELETE("task-management/v1/comment")
    suspend fun deleteComment(@Query("Id") commentId: String): Response<ResponseModel<Void>>

    /**
     * Both comment toggles use GET with a capitalized CommentId, and each returns a Boolean
     * payload.
     */
    @GET("task-management/v1/comment/toggle-answer")
    suspend fun answerComment(@Query("CommentId") commentId: String): Response<ResponseModel<Boolean>>

    @GET("task-management/v1/comment/toggle-pin")
    suspend fun pinComment(@Query("CommentId") commentId: String): Response<ResponseModel<Boolean>>

    /**
     * Creation and editProjectGroup share CreateProjectGroupBodyModel, sent with POST and PUT
     * respectively.
     */
    @POST("core/v1/project/group")
    suspend fun createProjectGroup(@Body body: CreateProjectGroupBodyModel): Response<ResponseModel<String>>

    @GET("core/v1/project/group")
    suspend fun allProjectGroups(): Response<ResponseModel<ArrayList<ProjectGroupModel>>>

    @PUT("core/v1/project/group")
    suspend fun editProjectGroup(@Body body: CreateProjectGroupBodyModel): Response<ResponseModel<Void>>

    /**
     * id has no default, so callers must pass it, while alternateGroupId defaults to null and is
     * omitted.
     */
    @DELETE("core/v1/project/group")
    suspend fun deleteProjectGroup(@Query("id") id: String?, @Query("alternateGroupId") alternateGroupId: String? = null): Response<ResponseModel<Void>>

    /**
     * The password change is sent as a POST to the authorize path, whereas the other account
     * changes below use PUT under account.
     */
    @POST("authorize/change-password")
    suspend fun changePassword(@Body body: ChangePasswordBodyModel): Response<ResponseModel<Void>>

    /**
     * Each account update sends a dedicated body model with PUT and expects no payload.
     */
    @PUT("account/assign-email")
    suspend fun assignEmail(@Body body: AssignEmailBodyModel): Response<ResponseModel<Void>>

    @PUT("account/change-username")
    suspend fun changeUsername(@Body body: ChangeUsernameBodyModel): Response<ResponseModel<Void>>

    @PUT("account/change-profile-img")
    suspend fun changeAvatar(@Body body: ChangeAvatarBodyModel): Response<ResponseModel<Void>>

    @PUT("account/assign-mobile")
    suspend fun assignPhoneNumber(@Body body: AssignPhoneNumberBodyModel): Response<ResponseModel<Void>>

    @PUT("account/change-fullname")
    suspend fun changeFullName(@Body body: ChangeFullNameBodyModel): Response<ResponseModel<Void>>

    /**
     * Both ids are nullable, and either one is dropped from the URL when null.
     */
    @DELETE("core/v1/project/member")
    suspend fun deleteMemberFromProject(@Query("memberId") memberId: String?, @Query("projectId") projectId: String?): Response<ResponseModel<Void>>

    /**
     * Adding to a team is a POST with AddMemberToTeamBodyModel and no payload.
     */
    @POST("core/v1/team/add-member")
    suspend fun addMemberToTeam(@Body body: AddMemberToTeamBodyModel): Response<ResponseModel<Void>>

    /**
     * checkIn and checkOut send the same CheckInCheckOutBodyModel and differ only in path.
     */
    @POST("timecard/v1/member-timecard/checkin")
    suspend fun checkIn(@Body body: CheckInCheckOutBodyModel): Response<ResponseModel<Void>>

    @POST("timecard/v1/member-timecard/checkout")
    suspend fun checkOut(@Body body: CheckInCheckOutBodyModel): Response<ResponseModel<Void>>

    @GET("timecard/v1/member-timecard/all")
    suspend fun otherUsersTimeCards(
        @Query("membersId") membersId: ArrayList<String>? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<TimeCardModel>>>

    /**
     * Takes the same parameters as otherUsersTimeCards but returns TimeCardGroupModel items from
     * the grouped path.
     */
    @GET("timecard/v1/member-timecard/grouped-all")
    suspend fun otherUsersGroupedTimeCards(
        @Query("membersId") membersId: ArrayList<String>? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<TimeCardGroupModel>>>

    /**
     * Has no membersId, unlike the other-users variants, and otherwise keeps the same date and
     * paging parameters.
     */
    @GET("timecard/v1/member-timecard/list")
    suspend fun allTimeCards(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<TimeCardModel>>>

    @GET("timecard/v1/member-timecard/grouped-list")
    suspend fun allGroupedTimeCards(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<TimeCardGroupModel>>>

    /**
     * Returns a single TimeCardModel, optionally bounded by the two date strings.
     */
    @GET("timecard/v1/member-timecard/run-timecard")
    suspend fun getTimeCardInRunning(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): Response<ResponseModel<TimeCardModel>>

    /**
     * timecardId defaults to null, so a call with no arguments sends no id.
     */
    @GET("timecard/v1/member-timecard/activities")
    suspend fun getTimeCardActivities(
        @Query("timecardId") timecardId: String? = null,
    ): Response<ResponseModel<ArrayList<TimeCardActivityModel>>>

    /**
     * The total comes back as a Double payload.
     */
    @GET("timecard/v1/member-timecard/total-mins")
    suspend fun getTimeCardTotalMinutes(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): Response<ResponseModel<Double>>


    /**
     * Combines the membersId list expansion of otherUsersTimeCards with the date range of
     * getTimeCardTotalMinutes.
     */
    @GET("timecard/v1/member-timecard/total-mins-all")
    suspend fun getOtherUsersTimeCardTotalMinutes(
        @Query("membersId") membersId: ArrayList<String>? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): Response<ResponseModel<Double>>

    /**
     * The edit is sent with PUT to an explicit edit path, carrying EditTimeCardBodyModel.
     */
    @PUT("timecard/v1/member-timecard/edit")
    suspend fun editTimeCard(@Body body: EditTimeCardBodyModel): Response<ResponseModel<Void>>

    @GET("timecard/v1/timecard-config")
    suspend fun getAllTimeCardConfig(): Response<ResponseModel<ArrayList<TimeCardConfigModel>>>

    /**
     * The Kotlin parameter timeCardId is bound to the query name id, and a null value is omitted.
     */
    @DELETE("timecard/v1/timecard-config")
    suspend fun deleteTimeCardConfig(@Query("id") timeCardId: String? = null): Response<ResponseModel<Void>>

    /**
     * Returns one ActiveConfigsForCheckInResponseModel payload rather than a list.
     */
    @GET("timecard/v1/timecard-config/member-configs")
    suspend fun getMemberActiveConfigs(): Response<ResponseModel<ActiveConfigsForCheckInResponseModel>>


    /**
     * Both toggles send a body with PUT and expect no payload.
     */
    @PUT("timecard/v1/timecard-config/toggle-active-group")
    suspend fun toggleActiveGroupForCheckIn(@Body body: ToggleActiveGroupForCheckInBodyModel): Response<ResponseModel<Void>>


    @PUT("timecard/v1/timecard-config/toggle-active-type")
    suspend fun toggleActiveTypeForCheckIn(@Body body: ToggleActiveTypeForCheckInBodyModel): Response<ResponseModel<Void>>


    /**
     * Each of the four check-in access settings has its own POST path and body model. None of them
     * returns data.
     */
    @POST("timecard/v1/timecard-config/application-config")
    suspend fun updateApplicationAccessConfigForCheckIn(@Body body: ApplicationConfigForCheckInBodyModel): Response<ResponseModel<Void>>

    @POST("timecard/v1/timecard-config/free-access-config")
    suspend fun updateFreeAccessConfigForCheckIn(@Body body: FreeAccessConfigForCheckInBodyModel): Response<ResponseModel<Void>>

    @POST("timecard/v1/timecard-config/ip-address-config")
    suspend fun updateIpAddressAccessConfigForCheckIn(@Body body: IpAddressConfigForCheckInBodyModel): Response<ResponseModel<Void>>

    @POST("timecard/v1/timecard-config/location-config")
    suspend fun updateLocationAccessConfigForCheckIn(@Body body: LocationConfigForCheckInBodyModel): Response<ResponseModel<Void>>

    @GET("timecard/v1/member-timecard/export-excel")
    suspend fun TimeCardExportExcel(
        @Query("membersId") membersId: ArrayList<String>? = null,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null,
    ): ResponseBody

    /**
     * Submitting a leave request is a POST. The caller's own list is read through getAllWorkLeaves
     * below.
     */
    @POST("timecard/v1/work-leave")
    suspend fun submitWorkLeave(@Body body: SubmitWorkLeaveBodyModel): Response<ResponseModel<Void>>

    @GET("timecard/v1/work-leave")
    suspend fun getAllWorkLeaves(
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<WorkLeaveModel>>>

    /**
     * workLeaveId is bound to the query name id and dropped when null.
     */
    @DELETE("timecard/v1/work-leave")
    suspend fun deleteWorkLeave(@Query("id") workLeaveId: String? = null): Response<ResponseModel<Void>>

    /**
     * status is an optional Int, omitted when null, so the default call lists requests without a
     * status filter.
     */
    @GET("timecard/v1/work-leave/all")
    suspend fun getAllWorkLeaveRequests(
        @Query("status") status: Int? = null,
        @Query("pageSize") pageSize: Int = 30,
        @Query("pageNumber") pageNumber: Int = 1
    ): Response<ResponseModel<ArrayList<WorkLeaveModel>>>

    /**
     * Confirm and reject send the same WorkLeaveChangeStatusBodyModel and differ only by path.
     */
    @POST("timecard/v1/work-leave/confirm")
    suspend fun confirmWorkLeave(@Body body: WorkLeaveChangeStatusBodyModel): Response<ResponseModel<Void>>

    @POST("timecard/v1/work-leave/reject")
    suspend fun rejectWorkLeave(@Body body: WorkLeaveChangeStatusBodyModel): Response<ResponseModel<Void>>

    @GET("core/v1/member/activity-notice")
    suspend fun allActivityNotices(): Response<ResponseModel<ArrayList<ActivityNoticeModel>>>

    @GET("core/v1/member/workgroup-roles")
    suspend fun allMyWorkgroupRoles(): Response<ResponseModel<ArrayList<RoleModel>>>

    /**
     * Returns WorkGroupManagerRoleModel items, while allWorkGroupManagerMemberRoles returns
     * WorkGroupManagerMemberRoleModel items from a separate path.
     */
    @GET("core/v1/workgroup-managers/get-roles")
    suspend fun allWorkGroupManagerRoles(): Response<ResponseModel<ArrayList<WorkGroupManagerRoleModel>>>

    @GET("task-management/v1/priority/workgroup")
    suspend fun allWorkGroupPriorities(): Response<ResponseModel<ArrayList<PriorityModel>>>

    @GET("core/v1/workgroup-managers/get-members-roles")
    suspend fun allWorkGroupManagerMemberRoles(): Response<ResponseModel<ArrayList<WorkGroupManagerMemberRoleModel>>>

    @GET("core/v1/workgroup-managers/feature-access")
    suspend fun workGroupFeatureAccess(): Response<ResponseModel<WorkGroupFeatureAccessModel>>

    /**
     * Changes a role in the workgroup through ChangeMemberRoleBodyModel, separate from
     * changeMemberRoleInProject.
     */
    @PUT("core/v1/workgroup-managers/change-role")
    suspend fun changeMemberRole(@Body body: ChangeMemberRoleBodyModel): Response<ResponseModel<Void>>

    /**
     * isContainArchived is a nullable Boolean. The default false is sent as
     * isContainArchived=false, while an explicit null removes the parameter, and a null memberId
     * is omitted too.
     */
    @GET("reports/v1/member-report/task-done")
    suspend fun getMemberTaskDoneReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<TaskDoneReportModel>>


    @GET("reports/v1/member-report/task-status")
    suspend fun getMemberTaskStatusesCountReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<MemberTaskStatusReportModel>>

    /**
     * Uses the same query parameters as the task-status report but returns a list of
     * MemberTaskStatusReportModel.
     */
    @GET("reports/v1/member-report/project-task-status")
    suspend fun getMemberTaskStatusesCountBasedOnProjectReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<MemberTaskStatusReportModel>>>

    /**
     * Adds the date range under the names fromDateAt and toDateAt, which differ from the fromDate
     * and toDate names used by the time-card endpoints.
     */
    @GET("reports/v1/member-report/task-exec")
    suspend fun getMemberTaskExecutesTimeReport(@Query("memberId") memberId: String? = null, @Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<TimeSpentReportModel>>>

    @GET("reports/v1/member-report/project-task-exec")
    suspend fun getMemberTaskExecuteTimeBasedOnProjectReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<TaskExecuteBasedProjectReportModel>>>

    @GET("reports/v1/member-report/project-task-cost")
    suspend fun getMemberTaskCostBasedOnProjectReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<TaskCostReportModel>>>

    /**
     * Has no isContainArchived parameter, unlike the task-based member reports.
     */
    @GET("reports/v1/member-report/timecard")
    suspend fun getMemberTimeCardsTimeReport(@Query("memberId") memberId: String? = null, @Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<TimeSpentReportModel>>>

    @GET("reports/v1/member-report/task-exec-week")
    suspend fun getMemberTaskExecuteInWeekDaysReport(@Query("memberId") memberId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>

    /**
     * The workgroup reports take no member or project id, only the archive flag and, for some, the
     * same fromDateAt and toDateAt range.
     */
    @GET("reports/v1/workgroup-report/task-status")
    suspend fun getWorkGroupTaskStatusReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<WorkGroupTaskStatusReportModel>>

    @GET("reports/v1/workgroup-report/task-done")
    suspend fun getWorkGroupTaskDoneReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<WorkGroupTaskDoneReportModel>>


    /**
     * Parameter order differs from the member reports: the archive flag comes first here. Retrofit
     * appends query pairs in declaration order.
     */
    @GET("reports/v1/workgroup-report/task-exec")
    suspend fun getWorkGroupTaskExecsTimeReport(@Query("isContainArchived") isContainArchived: Boolean? = false, @Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<TimeSpentReportModel>>>

    @GET("reports/v1/workgroup-report/member-task-exec")
    suspend fun getWorkGroupMemberTaskExecsReport(@Query("isContainArchived") isContainArchived: Boolean? = false, @Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<WorkGroupMemberTaskExecsReportModel>>>

    /**
     * The time-card reports take only the date range, with no archive flag.
     */
    @GET("reports/v1/workgroup-report/member-timecard")
    suspend fun getWorkGroupMemberTimeCardsReport(@Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<TimeSpentReportModel>>>

    @GET("reports/v1/workgroup-report/timecard")
    suspend fun getWorkGroupTimeCardsTimeReport(@Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<TimeSpentReportModel>>>

    @GET("reports/v1/workgroup-report/project-task-status")
    suspend fun getWorkGroupProjectTaskStatusReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<WorkGroupProjectTaskStatusReportModel>>>

    @GET("reports/v1/workgroup-report/project-cost")
    suspend fun getWorkGroupProjectCostReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<WorkGroupProjectCostReportModel>>>

    @GET("reports/v1/workgroup-report/project-task-done")
    suspend fun getWorkGroupProjectTaskDoneReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<WorkGroupProjectTaskDoneReportModel>>>


    @GET("reports/v1/workgroup-report/project-task-exec")
    suspend fun getWorkGroupProjectTaskExecReport(@Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<WorkGroupProjectTaskExecReportModel>>>

    /**
     * Project reports add an optional projectId to the same archive flag. Both are omitted when
     * null, and the flag is sent when false.
     */
    @GET("reports/v1/project-report/task-status")
    suspend fun getProjectTaskStatusesCountReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>

    @GET("reports/v1/project-report/task-done-status")
    suspend fun getProjectTaskDoneStatusesCountReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ProjectTaskDoneStatusModel>>

    @GET("reports/v1/project-report/member-task-status")
    suspend fun getProjectMemberTaskStatusesCountReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<ProjectMemberTaskStatusReportModel>>>

    /**
     * Combines projectId, the archive flag and the fromDateAt and toDateAt range, all optional.
     */
    @GET("reports/v1/project-report/member-task-exec")
    suspend fun getProjectMemberTaskExecReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false, @Query("fromDateAt") fromDateAt: String? = null, @Query("toDateAt") toDateAt: String? = null): Response<ResponseModel<ArrayList<ProjectMemberTaskExecReportModel>>>

    @GET("reports/v1/project-report/member-task-exec-week")
    suspend fun getProjectMemberTaskExecWeekReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>

    @GET("reports/v1/project-report/member-task-done")
    suspend fun getProjectMemberTaskDoneStatusesCountReport(@Query("projectId") projectId: String? = null, @Query("isContainArchived") isContainArchived: Boolean? = false): Response<ResponseModel<ArrayList<ProjectMemberTaskDoneStatusReportModel>>>

    @GET("core/v1/workgroup/types")
    suspend fun allWorkgroupTypes(): Response<ResponseModel<ArrayList<WorkgroupTypeModel>>>

    /**
     * isInvited is nullable but has no default, so every caller must pass a value. A null is then
     * left out of the URL.
     */
    @GET("core/v1/workgroup")
    suspend fun allWorkGroups(@Query("isInvited") isInvited: Boolean?): Response<ResponseModel<ArrayList<WorkGroupModel>>>

    /**
     * Rejecting and confirming an invite are both PUTs with a capitalized WorkGroupId query and no
     * body.
     */
    @PUT("core/v1/workgroup/reject-invite")
    suspend fun rejectInvite(@Query("WorkGroupId") workGroupId: String): Response<ResponseModel<Void>>


    @PUT("core/v1/workgroup/confirm-invite")
    suspend fun confirmInvite(@Query("WorkGroupId") workGroupId: String): Response<ResponseModel<Void>>


    @POST("core/v1/workgroup")
    suspend fun createWorkGroup(@Body body: CreateWorkgroupBodyModel): Response<ResponseModel<String>>

    /**
     * Unlike the other edit calls, the payload type is Any, so whatever the converter produces is
     * returned without a specific model.
     */
    @PUT("core/v1/workgroup")
    suspend fun editWorkGroup(@Body body: EditWorkgroupBodyModel): Response<ResponseModel<Any>>

    /**
     * Deleting and leaving take no workgroup id.
     */
    @DELETE("core/v1/workgroup")
    suspend fun deleteWorkgroup(): Response<ResponseModel<Void>>

    @PUT("core/v1/workgroup/left")
    suspend fun leftWorkgroup(): Response<ResponseModel<Void>>

    /**
     * The active member count arrives as an Int payload.
     */
    @GET("core/v1/member/active-count")
    suspend fun workgroupActiveMembersCount(): Response<ResponseModel<Int>>

    /**
     * The two isnew checks return Boolean payloads. The full lists come from allActivityNotices
     * and getAllSystemMessages.
     */
    @GET("core/v1/member/isnew-activity-notice")
    suspend fun isNewActivityNotices(): Response<ResponseModel<Boolean>>

    @GET("core/v1/system-message/isnew-message")
    suspend fun isNewSystemMessage(): Response<ResponseModel<Boolean>>

    @GET("core/v1/system-message")
    suspend fun getAllSystemMessages(): Response<ResponseModel<ArrayList<SystemMessageModel>>>

    /**
     * The Kotlin parameter planId is sent under the capitalized query name Id.
     */
    @GET("core/v1/subscription/detail")
    suspend fun getSubscriptionDetail(@Query("Id") planId: String): Response<ResponseModel<SubscriptionModel>>

    /**
     * The Void payload means no data is read here. A caller learns the outcome from the Response
     * status, plus anything the wrapper itself carries.
     */
    @GET("core/v1/subscription/is-order-possible")
    suspend fun isOrderPossible(@Query("PlanId") planId: String): Response<ResponseModel<Void>>

    @GET("core/v1/subscription/renewal-is-available")
    suspend fun isRenewalAvailable(): Response<ResponseModel<Boolean>>

    @GET("core/v1/subscription/is-active")
    suspend fun subscriptionIsActive(): Response<ResponseModel<Boolean>>

    /**
     * The order, renewal and coupon calls each post their own request model and return a response
     * model. The Kotlin parameter name bode has no effect on the request.
     */
    @POST("core/v1/order")
    suspend fun orderSubscription(@Body bode: OrderSubscriptionRequestBodyModel): Response<ResponseModel<OrderSubscriptionResponseModel>>

    @POST("core/v1/order/renewal")
    suspend fun renewalSubscription(@Body bode: RenewalSubscriptionRequestBodeModel): Response<ResponseModel<OrderSubscriptionResponseModel>>

    @POST("core/v1/order/check-coupon")
    suspend fun checkCoupon(@Body bode: CheckCouponRequestBodeModel): Response<ResponseModel<CheckCouponResponseModel>>

    /**
     * Declared with List rather than the ArrayList used by most list endpoints.
     */
    @GET("core/v1/subscription")
    suspend fun getSubscriptions(): Response<ResponseModel<List<SubscriptionModel>>>


    @GET("core/v1/subscription/member-status")
    suspend fun subscriptionMemberStatus(): Response<ResponseModel<SubscriptionCurrentMemberStatusModel>>

    /**
     * Also typed as List, holding SubscriptionMemberStatusModel items.
     */
    @GET("core/v1/subscription/all-member-status")
    suspend fun subscriptionAllMemberStatus(): Response<ResponseModel<List<SubscriptionMemberStatusModel>>>

    @GET("core/v1/subscription/summary-status")
    suspend fun subscriptionSummaryStatus(): Response<ResponseModel<SubscriptionSummaryStatusModel>>

    /**
     * Takes no parameters and returns TodayReminderModel items.
     */
    @GET("events/v1/reminders/today")
    suspend fun getAllTodayReminders(): Response<ResponseModel<ArrayList<TodayReminderModel>>>

    /**
     * Creation and editEvent share CreateEventBodyModel, sent with POST and PUT, and both return a
     * String payload.
     */
    @POST("events/v1/work-events")
    suspend fun createEvent(@Body body: CreateEventBodyModel): Response<ResponseModel<String>>

    @PUT("events/v1/work-events")
    suspend fun editEvent(@Body body: CreateEventBodyModel): Response<ResponseModel<String>>

    /**
     * eventId is required, while ignoreDate is an optional string omitted when null and passed
     * through unchanged otherwise.
     */
    @DELETE("events/v1/work-events")
    suspend fun deleteEvent(@Query("id") eventId: String, @Query("ignoreDate") ignoreDate: String? = null): Response<ResponseModel<Void>>

    /**
     * The event filter goes in a POST body, as the task filters do, rather than in the query
     * string.
     */
    @POST("events/v1/work-events/list")
    suspend fun getAllEvents(@Body body: FilterEventBodyModel): Response<ResponseModel<ArrayList<EventModel>>>

 /**
  * eventId is optional and omitted when null. pageSize and pageNumber default to 30 and 1.
  */
 @GET("events/v1/work-events/creator-list")
    suspend fun createdEventsByMe(@Query("eventId") eventId:String?=null,@Query("pageSize") pageSize:Int=30,@Query("pageNumber") pageNumber: Int=1): Response<ResponseModel<ArrayList<EventModel>>>

    /**
     * id is required and non-null.
     */
    @GET("events/v1/work-events/detail")
    suspend fun getEventDetail(@Query("id") id:String): Response<ResponseModel<EventModel>>

    /**
     * Event reminders use the events/v1/reminders path. Deletion binds reminderId to the query
     * name id.
     */
    @POST("events/v1/reminders")
    suspend fun createEventReminder(@Body body: CreateEventReminderBodyModel): Response<ResponseModel<String>>

    @DELETE("events/v1/reminders")
    suspend fun deleteEventReminder(@Query("id") reminderId: String): Response<ResponseModel<Void>>

}
