/*
 * Covers projects, work group statuses and priorities, and the project task-status count report.
 * Each test uses view models built on a fresh signed-in ApiService. The report test first creates
 * a project and a task in it, so the counts it reads depend on that task creation. Every failing
 * case checks the server's error message for an unknown id or a missing field.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateStatusBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.webservice.repositories.PriorityRepository
import app.bridavex.taskeep.webservice.repositories.ProjectRepository
import app.bridavex.taskeep.webservice.repositories.ReportRepository
import app.bridavex.taskeep.webservice.repositories.StatusRepository
import app.bridavex.taskeep.webservice.repositories.TaskRepository
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Projects, statuses and priorities, reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectTest {

    /**
     * Builds a new ProjectViewModel on each call, and tests call it repeatedly with the same api.
     */
    private fun projects(api: ApiService) = ProjectViewModel(api, ProjectRepository(api))

    @Test
    fun projects() {
        val api = Web.signIn().api
        val id = projects(api).createProject(CreateProjectBodyModel("Apollo")).success().data
        // The id from createProject reads back the same name.
        assertEquals("Apollo", projects(api).detailProject(id).success().data!!.name)
        assertEquals("Project not found", projects(api).detailProject("missing").errorMessage())
    }

    @Test
    fun statusesAndPriorities() {
        val api = Web.signIn().api
        // StatusViewModel is the only view model here that also takes the Application.
        val statuses = StatusViewModel(Web.app, api, StatusRepository(api))
        val statusId = statuses.createStatus(CreateStatusBodyModel("Review")).success().data
        assertTrue(statuses.allWorkgroupStatuses().success().data!!.any { it.id == statusId && it.title == "Review" })
        // A status with no title is refused, and the message names the field.
        assertEquals("title is required", statuses.createStatus(CreateStatusBodyModel()).errorMessage())

        val priorities = PriorityViewModel(api, PriorityRepository(api))
        val priorityId = priorities.createPriority(CreatePriorityBodyModel("Urgent")).success().data
        assertTrue(priorities.allWorkgroupPriorities().success().data!!.any { it.id == priorityId && it.title == "Urgent" })
        // A priority may name a project, and an unknown projectId fails the whole create.
        assertEquals("Project not found", priorities.createPriority(CreatePriorityBodyModel("Later", projectId = "missing")).errorMessage())
    }

    @Test
    fun reports() {
        val api = Web.signIn().api
        val projectId = projects(api).createProject(CreateProjectBodyModel("Apollo")).success().data
        // The task is given no status, and the counts below show it landing in To do.
        TaskViewModel(api, TaskRepository(api)).createTask(CreateTaskBodyModel(title = "Launch", projectId = projectId)).success()

        val counts = ProjectsReportsViewModel(ReportRepository(api)).getProjectTaskStatusesCountReport(projectId).success().data!!
        // The report lists the default statuses in order, each with a count. The one new task
        // gives To do 1, Doing 0 and Done 0.
        assertEquals(listOf("To do" to 1, "Doing" to 0, "Done" to 0), counts.map { it.statusTitle to it.statusTaskCount })
        assertEquals("Project not found", ProjectsReportsViewModel(ReportRepository(api)).getProjectTaskStatusesCountReport("missing").errorMessage())
    }
}
