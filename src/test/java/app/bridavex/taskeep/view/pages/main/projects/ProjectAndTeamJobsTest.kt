/*
 * End-to-end Robolectric tests for the projects and teams tabs of MainActivity. Each test first
 * seeds data by calling view models directly on a signed-in session's api. It then starts the
 * activity signed in and drives the screens with the click, type, tapField, waitFor and shows
 * helpers inherited from JobTest. Finally it checks both what the screen shows and what the
 * backend now holds, by querying again through newly built view models. Seeding always comes
 * before startSignedIn, so the first page load already sees the data. The private helpers seed
 * projects or members and open Gemini's detail or settings page, which most tests share.
 */
package app.bridavex.taskeep.view.pages.main.projects

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateProjectGroupBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.model.body.ManagementBodyModel
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard.DetailProjectDashboardFragment
import app.bridavex.taskeep.view.pages.main.projects.settings.priorities.ProjectPrioritiesFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import app.bridavex.taskeep.webservice.repositories.MemberRepository
import app.bridavex.taskeep.webservice.repositories.PriorityRepository
import app.bridavex.taskeep.webservice.repositories.ProjectRepository
import app.bridavex.taskeep.webservice.repositories.TaskRepository
import app.bridavex.taskeep.webservice.repositories.TeamRepository
import app.bridavex.taskeep.webservice.success
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import com.github.mikephil.charting.charts.PieChart
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.view.AvatarComponent
import ir.bridavex.standardcomponent.view.HeaderSectionComponent
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The jobs of the project and team pages, each from MainActivity's launcher start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProjectAndTeamJobsTest : JobTest() {
    /**
     * Builds a new ProjectViewModel and repository on every call over the same session api, so the
     * tests keep no view-model state and each query reflects the backend at that moment.
     */
    private fun projects(session: Session) = ProjectViewModel(session.api, ProjectRepository(session.api))

    private fun teams(session: Session) = TeamViewModel(session.api, TeamRepository(session.api))

    /**
     * The tests rely on this default call leaving archived projects out, as
     * archiveAProjectFromItsDetail checks. The !! fails the test outright if the response has no
     * data.
     */
    private fun projectNames(session: Session) = projects(session).allProjects().success().data!!.map { it.name }

    /** Two projects seeded, the main screen up at the projects tab. */
    private fun startAtProjects(session: Session = Web.signIn()): MainActivity {
        // Apollo is created before Gemini; the tests pick Gemini by name, so they do not depend on
        // list order.
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        projects(session).createProject(CreateProjectBodyModel("Gemini")).success()
        // tab switches the bottom navigation to the projects graph and names the destination it
        // should land on.
        return startSignedIn(session).apply { tab(R.id.projects_nav_graph, R.id.allProjectsFragment) }
    }

    /** Signs these many numbers up, then the session's, and adds them to its work group: the session, their names (their numbers) and member ids. */
    private fun withMembers(count: Int): Triple<Session, List<String>, List<String>> {
        // Each Web.signIn call makes a separate account, and its mobile number doubles as the
        // display name that the tests later look for on screen.
        val others = List(count) { Web.signIn().mobile }
        // The owner signs in after the others, so its session is distinct from all of them and
        // adds them from its own work group.
        val session = Web.signIn()
        // ids keeps the order of others, so ids[i] is the member id of names[i]; for example,
        // withMembers(3) gives three names and their three ids index by index.
        val ids = others.map { MemberViewModel(session.api, MemberRepository(session.api)).addMember(AddMemberBodyModel(it)).success().data!! }
        return Triple(session, others, ids)
    }

    /** Two tasks in the project, one past its due date and one before it. */
    private fun twoTasks(session: Session, project: String?) {
        val tasks = TaskViewModel(session.api, TaskRepository(session.api))
        // The year-2000 due date is already past and the year-2100 one is not, which gives the
        // project one overdue and one open task.
        tasks.createTask(CreateTaskBodyModel(title = "Launch", projectId = project, endAt = "2000-01-01")).success()
        tasks.createTask(CreateTaskBodyModel(title = "Land", projectId = project, endAt = "2100-01-01")).success()
    }

    private fun MainActivity.openGemini() {
        // Clicks the list row by its visible text, so Gemini must already be on screen; the
        // assertion fails if the click did not reach the detail page.
        clickText("Gemini")
        assertTrue(at(R.id.detailProjectFragment))
    }

    @Test
    fun allProjectsListsWhatTheBackendHolds() {
        startAtProjects()
        // Passing texts() as the message prints every visible text when the assertion fails.
        assertTrue(texts().toString(), shows("Apollo", "Gemini"))
    }

    @Test
    fun createAProjectRefusesAnEmptyNameThenOpensTheNewProject() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        assertTrue(activity.at(R.id.createProjectFragment))
        // Confirming with an empty name must only show the error, and the backend check after it
        // proves no project was created.
        click(R.id.confirmButton)
        assertTrue(shows(activity.getString(R.string.str_project_name_is_empty)))
        assertEquals(emptyList<String>(), projectNames(session))

        type(R.id.nameEditText, "Apollo")
        type(R.id.descriptionEditText, "To the moon")
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailProjectFragment))
        // ShadowToast keeps the last toast shown, so this also proves the success toast came after
        // the navigation to the new project.
        assertEquals(activity.getString(R.string.str_create_project_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Apollo"), projectNames(session))
    }

    @Test
    fun aProjectsDetailOpensFromTheList() {
        val activity = startAtProjects()
        activity.openGemini()
        assertTrue(texts().toString(), shows("Gemini", activity.getString(R.string.str_detail)))
    }

    @Test
    fun allTeamsListsWhatTheBackendHolds() {
        val session = Web.signIn()
        teams(session).createTeam(CreateTeamBodyModel("Design")).success()
        teams(session).createTeam(CreateTeamBodyModel("Backend")).success()
        startSignedIn(session).tab(R.id.teams_nav_graph, R.id.allTeamsFragment)
        assertTrue(texts().toString(), shows("Design", "Backend"))
    }

    @Test
    fun createATeamRefusesAnEmptyNameThenOpensTheNewTeam() {
        val session = Web.signIn()
        val activity = startSignedIn(session)
        activity.tab(R.id.teams_nav_graph, R.id.allTeamsFragment)
        click(R.id.createTeamButton)
        assertTrue(activity.at(R.id.createTeamFragment))
        // The button starts disabled, as the name watcher leaves it once the name is empty.
        click(R.id.confirmButton)
        assertTrue(shows(activity.getString(R.string.str_team_name_is_empty)))
        // Zero teams in the backend shows the refused confirm sent nothing.
        assertEquals(0, teams(session).allTeamsWithoutPaging().success().data!!.size)

        type(R.id.nameEditText, "Design")
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTeamFragment))
        assertEquals(activity.getString(R.string.str_create_team_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Design"), teams(session).allTeamsWithoutPaging().success().data!!.map { it.name })
    }

    @Test
    fun deleteAProjectFromItsSettings() {
        val session = Web.signIn()
        val activity = startAtProjects(session)
        activity.openGemini()
        // Navigates straight to the settings destination, as the detail menu's settings item
        // would.
        activity.mainNav().navigateWithAnimation(R.id.projectSettingFragment)
        assertTrue(activity.at(R.id.projectSettingFragment))
        click(R.id.deleteItem)
        // confirmSheet accepts the delete confirmation; without it the project stays and the next
        // assertions fail.
        confirmSheet()
        assertTrue(toasted(R.string.str_project_was_deleted))
        // Only Apollo remains, so the delete removed exactly the opened project.
        assertEquals(listOf("Apollo"), projectNames(session))
    }

    @Test
    fun anEditedProjectLosesTheImageDeletedFromItsAvatar() {
        val session = Web.signIn()
        // Builds a multipart form part named file with an image/png type, uploaded through the api
        // directly rather than through the UI.
        val part = MultipartBody.Part.createFormData("file", "logo.png", "The logo".toByteArray().toRequestBody("image/png".toMediaType()))
        // runBlocking is needed because uploadImage is called as a suspend function; the returned
        // fileId becomes Gemini's profile image.
        val logo = runBlocking { session.api.uploadImage(part).body()!!.data!!.fileId!! }
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        projects(session).createProject(CreateProjectBodyModel("Gemini", profileImgFileId = logo)).success()
        // A lambda, so each call fetches Gemini again and the final assertion sees the state after
        // the edit, not a copy from before it.
        val gemini = { projects(session).allProjects().success().data!!.single { it.name == "Gemini" } }
        // Precondition: the seeded image must really be set, or the later null check would prove
        // nothing.
        assertTrue(gemini().profileImgUrl != null)
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        // The project info item opens the same create page, which here edits the existing project.
        activity.openGeminiSettings(R.id.projectInfoItem, R.id.createProjectFragment)
        click(R.id.avatarComponent)
        clickText(activity.getString(R.string.str_delete_image))
        click(R.id.confirmButton)
        assertTrue(toasted(R.string.str_edit_project_successfully))
        assertEquals(null, gemini().profileImgUrl)
    }

    @Test
    fun aNewProjectsAvatarShowsTheImagePickedFromTheGallery() {
        val activity = startSignedIn()
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        assertTrue(activity.at(R.id.createProjectFragment))
        click(R.id.avatarComponent)
        clickText(activity.getString(R.string.str_choose_from_gallery))
        // Captures the gallery intent the page started, so its result can be delivered back to the
        // same request.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = Uri.parse("content://gallery/logo.png")
        // Encodes a real 8 by 8 RGB PNG so that decoding the picked uri can yield a drawable.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Makes the shadow content resolver return these bytes for the picture's uri.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        // Delivers RESULT_OK with the picture uri as the result data, as a gallery app would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Looks the view up on each call, because the page's views can be rebuilt after it comes
        // back from another screen.
        val avatar = { view<AvatarComponent>(R.id.avatarComponent).avatarImage!! }
        assertTrue(waitFor { avatar().drawable != null })
        // Still shown when the page comes back from one of its sub-screens.
        tapField(R.id.teamsEditText)
        assertTrue(activity.at(R.id.projectTeamsFragment))
        activity.pressBack()
        assertTrue(activity.at(R.id.createProjectFragment))
        assertTrue(waitFor { avatar().drawable != null })
    }

    @Test
    fun allProjectsShowsTheArchivedOnesOnRequest() {
        val session = Web.signIn()
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        // createProject returns the new project's id in data, which is what toggleArchiveProject
        // takes here.
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini")).success().data
        projects(session).toggleArchiveProject(gemini).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        assertTrue(shows("Apollo"))
        // Archived Gemini must be absent from the default list while Apollo shows.
        assertTrue("Gemini" !in texts())

        // Opens the app bar's overflow menu, which holds the option to show archived projects.
        appBarMenu()
        clickText(activity.getString(R.string.str_show_archived_projects))
        assertTrue(shows("Gemini"))
        // The title switch and Apollo's absence prove the page now lists only archived projects,
        // not all of them.
        assertEquals(activity.getString(R.string.str_archived_projects), appBar()!!.primaryTitle!!.text.toString())
        assertTrue("Apollo" !in texts())
    }

    @Test
    fun archiveAProjectFromItsDetail() {
        val session = Web.signIn()
        val activity = startAtProjects(session)
        activity.openGemini()
        appBarMenu()
        clickText(activity.getString(R.string.str_archive))
        confirmSheet()
        assertTrue(toasted(R.string.str_project_was_archived))
        // The archive moves Gemini from the default list into the archived one, which the next
        // line reads with archived = true.
        assertEquals(listOf("Apollo"), projectNames(session))
        assertEquals(listOf("Gemini"), projects(session).allProjects(archived = true).success().data!!.map { it.name })
    }

    @Test
    fun createAProjectWithItsGroupContributorsManagementsAndTeams() {
        // names[0] becomes a contributor, names[1] a manager, and names[2] only a member of the
        // Design team.
        val (session, names, ids) = withMembers(3)
        projects(session).createProjectGroup(CreateProjectGroupBodyModel("Mobile")).success()
        projects(session).createProjectGroup(CreateProjectGroupBodyModel("Web")).success()
        // Design carries ids[2] as its member, so picking the team should bring that member into
        // the project.
        teams(session).createTeam(CreateTeamBodyModel("Design", membersId = listOf(ids[2]))).success()
        teams(session).createTeam(CreateTeamBodyModel("Backend")).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        assertTrue(activity.at(R.id.createProjectFragment))
        type(R.id.nameEditText, "Apollo")

        tapField(R.id.groupingEditText)
        clickText("Web")
        tapField(R.id.contributorsEditText)
        assertTrue(activity.at(R.id.projectContributorsFragment))
        click(R.id.addNewItemButton)
        clickText(names[0])
        // Confirms the pick in the bottom sheet's primary button; the chosen name then shows on
        // the sub-page.
        click(R.id.BSFB_primaryButton)
        assertTrue(shows(names[0]))
        // Back returns to the create page, which must keep each choice made on its sub-pages.
        activity.pressBack()
        tapField(R.id.managementsEditText)
        assertTrue(activity.at(R.id.projectManagementsFragment))
        click(R.id.addNewItemButton)
        clickText(names[1])
        click(R.id.BSFB_primaryButton)
        assertTrue(shows(names[1]))
        activity.pressBack()
        tapField(R.id.teamsEditText)
        assertTrue(activity.at(R.id.projectTeamsFragment))
        click(R.id.addNewItemButton)
        clickText("Design")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Design"))
        activity.pressBack()
        assertTrue(activity.at(R.id.createProjectFragment))
        assertTrue(texts().toString(), shows("Web", names[0], names[1], "Design"))

        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailProjectFragment))
        // single() also asserts that the UI created exactly one project.
        val apollo = projects(session).allProjects().success().data!!.single()
        assertEquals("Web", apollo.group?.title)
        val members = projects(session).allProjectMembersWithoutPaging(apollo.id).success().data!!.map { it.fullName }
        // containsAll(names) includes names[2], who was added only through the Design team, so a
        // picked team's members join the project.
        assertTrue(members.toString(), members.containsAll(names))
        // Only the member picked on the managements page is checked among the managers.
        assertTrue(names[1] in projects(session).allProjectManagersWithoutPaging(apollo.id).success().data!!.map { it.memberFullName })
    }

    @Test
    fun aTeamTickedBeforeASearchThatHidesItIsAmongTheNewProjectsTeams() {
        val session = Web.signIn()
        teams(session).createTeam(CreateTeamBodyModel("Design")).success()
        teams(session).createTeam(CreateTeamBodyModel("Backend")).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        assertTrue(activity.at(R.id.createProjectFragment))
        tapField(R.id.teamsEditText)
        assertTrue(activity.at(R.id.projectTeamsFragment))
        click(R.id.addNewItemButton)
        // Design is ticked before the search that hides it.
        clickText("Design")
        type(R.id.searchEditText, "Back")
        // The list changes after the text does, so the filter is polled with waitFor until Design
        // is hidden and Backend shown.
        assertTrue(waitFor { "Design" !in texts() && "Backend" in texts() })
        click(R.id.BSFB_primaryButton)
        // The tick must survive the filter that hid its row: Design still reaches the create page.
        assertTrue(texts().toString(), shows("Design"))
    }

    @Test
    fun aManagerUntickedInThePickerLeavesTheNewProjectsManagers() {
        // One extra member is enough: tick it as manager, then untick it.
        val (session, names, _) = withMembers(1)
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        tapField(R.id.managementsEditText)
        assertTrue(activity.at(R.id.projectManagementsFragment))
        click(R.id.addNewItemButton)
        clickText(names[0])
        click(R.id.BSFB_primaryButton)
        assertTrue(shows(names[0]))
        // Reopens the picker, where names[0] is already ticked.
        click(R.id.addNewItemButton)
        // The picker's row, over the page's row with the same name.
        assertTrue(waitFor { views(roots().last()).any { it is TextView && it.isShown && it.text.toString() == names[0] } })
        // row finds the clickable row around the text in the topmost window; clicking it unticks
        // the member.
        views(roots().last()).first { it is TextView && it.isShown && it.text.toString() == names[0] }.let { row(it)!! }.performClick()
        click(R.id.BSFB_primaryButton)
        // The name must disappear from the page's managers, so the untick was carried back on
        // confirm.
        assertTrue(texts().toString(), waitFor { names[0] !in texts() })
    }

    @Test
    fun createAProjectGroupRefusesAnEmptyNameThenSetsItOnTheNewProject() {
        val session = Web.signIn()
        projects(session).createProjectGroup(CreateProjectGroupBodyModel("Mobile")).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        click(R.id.createProjectButton)
        assertTrue(activity.at(R.id.createProjectFragment))
        tapField(R.id.groupingEditText)
        // The grouping picker offers to create a new category, which opens the group creation
        // page.
        clickText(activity.getString(R.string.str_create_new_category))
        assertTrue(activity.at(R.id.createProjectGroupFragment))
        click(R.id.confirmButton)
        assertTrue(shows(activity.getString(R.string.str_category_name_is_empty)))
        // After the refused confirm, the backend still holds only Mobile.
        assertEquals(listOf("Mobile"), projects(session).allProjectGroups(true).success().data!!.map { it.title })

        type(R.id.nameEditText, "Web")
        click(R.id.confirmButton)
        // Saving returns to the create page, with the new group chosen in its grouping field.
        assertTrue(activity.at(R.id.createProjectFragment))
        assertEquals(activity.getString(R.string.str_create_group_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(shows("Web"))
        assertEquals(listOf("Mobile", "Web"), projects(session).allProjectGroups(true).success().data!!.map { it.title })
    }

    @Test
    fun aProjectsDashboardShowsItsDescriptionCountsManagersAndMembers() {
        val (session, names, ids) = withMembers(2)
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        // Gemini gets a description, ids[0] as a member and ids[1] as a manager with a role list
        // of 5.
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini", "Second flight", membersId = listOf(ids[0]),
            managers = listOf(ManagementBodyModel(ids[1], listOf(5))))).success().data
        twoTasks(session, gemini)
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        activity.openGemini()
        // Besides the seeded data, the owner's mobile shows too, and the expected "2" matches the
        // two seeded tasks.
        assertTrue(texts().toString(), shows("Second flight", "2", session.mobile, names[0], names[1]))
    }

    @Test
    fun aProjectsDashboardWithoutADescriptionShowsNoDescriptionPart() {
        val activity = startAtProjects()
        activity.openGemini()
        // find returns the live fragment; its binding gives direct access to the dashboard's
        // sections.
        val dashboard = activity.find<DetailProjectDashboardFragment>()!!.binding!!
        // Waits until the load has shown both the managements and members sections; otherwise the
        // hidden description check could pass before any data arrived.
        assertTrue(waitFor { dashboard.managementsHeaderSection.isShown && dashboard.membersHeaderSection.isShown })
        assertFalse(dashboard.descriptionHeaderSection.isShown)
    }

    @Test
    fun aProjectsTasksAndChartsTabsShowItsTasks() {
        val session = Web.signIn()
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini")).success().data
        twoTasks(session, gemini)
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        activity.openGemini()
        // Tab 1 lists the project's tasks, and tab 2 holds the charts.
        selectTab(1)
        assertTrue(texts().toString(), shows("Launch", "Land"))
        selectTab(2)
        // The pie chart's center text is the task count; the two tasks from twoTasks give "2".
        assertTrue(waitFor { view<PieChart>(R.id.tasksPieChart).centerText.toString() == "2" })
    }

    @Test
    fun aProjectsMinimalTasksListShowsATasksSubTaskCount() {
        val session = Web.signIn()
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini")).success().data
        val tasks = TaskViewModel(session.api, TaskRepository(session.api))
        // The returned id becomes the parent of Fuel, so Launch has exactly one subtask.
        val launch = tasks.createTask(CreateTaskBodyModel(title = "Launch", projectId = gemini)).success().data
        tasks.createTask(CreateTaskBodyModel(title = "Fuel", projectId = gemini, parentTaskId = launch)).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        activity.openGemini()
        selectTab(1)
        // The show-type icon switches the list layout; minimal is the one that shows the subtask
        // tag.
        click(R.id.showTypeIcon)
        clickText(activity.getString(R.string.str_minimal))
        // Looks for a Launch row whose subtask tag is visible and reads 1, polling until the list
        // has loaded.
        assertTrue(texts().toString(), waitFor { rows("Launch").any { row -> views(row).any { it.id == R.id.subTasksTag && it.isShown && views(it).any { t -> t is TextView && t.text.toString() == "1" } } } })
        // Clicking the tag expands the subtasks, so Fuel appears.
        clickInRow("Launch", R.id.subTasksTag)
        assertTrue(texts().toString(), shows("Fuel"))
    }

    @Test
    fun aSecondProjectOpensAfterTheFirstOnesTasksTab() {
        // A page's coroutine that throws reaches the main thread's handler: on a device the app closes.
        val crashes = ArrayList<Throwable>()
        // Keeps the thread's handler so it can be put back afterwards.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Collects every uncaught throwable instead of letting it end the test run, so one crash
        // is reported as a plain assertion.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = startAtProjects()
            activity.openGemini()
            selectTab(1)
            // Leaves the first project right after its tasks tab loaded, and that page's work may
            // still be running when the second project opens.
            activity.pressBack()
            assertTrue(activity.at(R.id.allProjectsFragment))
            clickText("Apollo")
            assertTrue(activity.at(R.id.detailProjectFragment))
            assertTrue(texts().toString(), shows("Apollo", activity.getString(R.string.str_detail)))
        } finally {
            // Restored in finally, so a failing assertion does not leave the collecting handler on
            // the thread for later tests.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Checked after restoring, so a crash anywhere in the try block fails the test with the
        // throwables listed.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aProjectsMembersAddAndRemove() {
        val (session, names, ids) = withMembers(3)
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        // Gemini starts with names[0] and names[1], which leaves names[2] to add.
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini", membersId = listOf(ids[0], ids[1]))).success().data
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        activity.openGemini()
        // The members section's left header button opens the full members page.
        view<HeaderSectionComponent>(R.id.membersHeaderSection).leftButton!!.performClick()
        assertTrue(activity.at(R.id.detailProjectMembersFragment))
        assertTrue(shows(names[0], names[1]))

        click(R.id.addNewItemButton)
        clickText(names[2])
        click(R.id.BSFB_primaryButton)
        assertTrue(texts().toString(), shows(names[2]))
        // Opens the row's menu for names[0], whose delete option removes that member.
        clickInRow(names[0], R.id.menuIcon)
        clickText(activity.getString(R.string.str_delete))
        confirmSheet()
        assertTrue(waitFor { names[0] !in texts() })
        // The expected set includes the owner's mobile, because the creator is also listed as a
        // member.
        assertEquals(setOf(session.mobile, names[1], names[2]), projects(session).allProjectMembersWithoutPaging(gemini).success().data!!.map { it.fullName }.toSet())
    }

    @Test
    fun aProjectsManagersChangeRoleButNotTheOwners() {
        val (session, names, ids) = withMembers(2)
        projects(session).createProject(CreateProjectBodyModel("Apollo")).success()
        val gemini = projects(session).createProject(CreateProjectBodyModel("Gemini",
            managers = ids.map { ManagementBodyModel(it, listOf(5)) })).success().data
        val activity = startSignedIn(session)
        activity.tab(R.id.projects_nav_graph, R.id.allProjectsFragment)
        activity.openGemini()
        view<HeaderSectionComponent>(R.id.managementsHeaderSection).leftButton!!.performClick()
        assertTrue(activity.at(R.id.detailProjectManagersFragment))
        // roleButton in names[1]'s row opens the role picker for that manager only.
        clickInRow(names[1], R.id.roleButton)
        clickText("View reports")
        click(R.id.BSFB_primaryButton)
        // The added role is appended to the existing one, giving 5 and then 7; it is polled
        // because the save runs asynchronously.
        assertTrue(waitFor { projects(session).allProjectManagersWithoutPaging(gemini).success().data!!.single { it.memberId == ids[1] }.roles == listOf(5, 7) })
        // Both managers are still listed after the change.
        assertTrue(shows(names[0], names[1]))

        // The owner's roles are the server's to refuse: its answer shows.
        clickInRow(session.mobile, R.id.roleButton)
        clickText("View reports")
        click(R.id.BSFB_primaryButton)
        // The server's refusal text reaches the screen as it was returned.
        assertTrue(texts().toString(), shows("The project owner's roles cannot change"))
    }

    /** The project's settings page and one of its items. */
    private fun MainActivity.openGeminiSettings(item: Int, page: Int) {
        // Starts from the projects list, so the caller must already be on it.
        openGemini()
        // As the detail menu's settings item navigates.
        mainNav().navigateWithAnimation(R.id.projectSettingFragment)
        // Fails here if the settings page did not open, before clicking an item that would not
        // exist.
        assertTrue(at(R.id.projectSettingFragment))
        // item and page pair a settings row with the page that row should open.
        click(item)
        assertTrue(at(page))
    }

    @Test
    fun projectPrioritiesCreateEditReorderAndDelete() {
        val session = Web.signIn()
        val activity = startAtProjects(session)
        activity.openGeminiSettings(R.id.prioritiesItem, R.id.projectPrioritiesFragment)
        // A new project starts with these three priorities.
        assertTrue(shows("Low", "Medium", "High"))
        click(R.id.addButton)
        type(R.id.titleEditText, "Urgent")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Urgent"))

        // The menu icon in the Urgent row leads to edit, which reuses the title field of the
        // create sheet.
        clickInRow("Urgent", R.id.menuIcon)
        clickText(activity.getString(R.string.str_edit))
        type(R.id.titleEditText, "Critical")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Critical"))
        clickInRow("Low", R.id.menuIcon)
        clickText(activity.getString(R.string.str_delete))
        confirmSheet()
        // Polls until Low is gone, since the delete applies after the confirmation returns.
        assertTrue(waitFor { "Low" !in texts() })
        assertTrue(shows("Medium", "High", "Critical"))

        // A drag of the first row onto the second, as the touch helper calls its callback.
        val rv = view<RecyclerView>(R.id.itemsRV)
        // Reads ItemTouchHelper's private mCallback field by reflection, so the drag can be driven
        // without touch events.
        val drag = ReflectionHelpers.getField<ItemTouchHelper.Callback>(activity.find<ProjectPrioritiesFragment>()!!.recyclerViewTouchHelper, "mCallback")
        // Moves position 0 onto 1, swapping the first two rows in the adapter.
        drag.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
        // clearView ends the drag, as the helper calls it when the user lets go; the saved order
        // is read after this.
        drag.clearView(rv, rv.findViewHolderForAdapterPosition(1)!!)
        val gemini = projects(session).allProjects().success().data!!.single { it.name == "Gemini" }.id
        val priorities = PriorityViewModel(session.api, PriorityRepository(session.api))
        // Before the drag the rows are Medium, High, Critical; swapping the first two gives High,
        // Medium, Critical, which the backend must hold.
        assertTrue(waitFor { priorities.allPriorities(gemini, true).success().data!!.map { it.title } == listOf("High", "Medium", "Critical") })
    }

    @Test
    fun projectStatusesCreateAndSetTheCheckedOne() {
        val activity = startAtProjects()
        activity.openGeminiSettings(R.id.statusesItem, R.id.projectStatusesFragment)
        // A new project starts with these three statuses.
        assertTrue(shows("To do", "Doing", "Done"))
        // This button adds the new status under Doing.
        click(R.id.doingAddStatusButton)
        type(R.id.titleEditText, "Review")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Review"))

        appBarMenu()
        clickText(activity.getString(R.string.str_settings))
        assertTrue(activity.at(R.id.projectStatusesSettingFragment))
        // The picker lists the statuses loaded so far: wait for the page's load (the checked and unchecked ones shown).
        assertTrue(shows("Done", "To do"))
        // The check-status button picks which status counts as checked; picking Review saves at
        // once, as the toast shows.
        click(R.id.checkStatusButton)
        clickText("Review")
        assertTrue(toasted(R.string.str_saved_successfully))
    }

    @Test
    fun projectTagsCreateEditAndDelete() {
        val activity = startAtProjects()
        activity.openGeminiSettings(R.id.tagsItem, R.id.projectTagsFragment)
        click(R.id.addButton)
        type(R.id.tagEditText, "Bug")
        click(R.id.BSFB_primaryButton)
        // The sheet closes once the tag is created; the next one is typed in a sheet of its own
        assertTrue(waitFor { activity.find<CreateTagBottomSheet>() == null })
        // A second sheet is opened only after the first is gone, so find cannot return a closing
        // sheet.
        click(R.id.addButton)
        type(R.id.tagEditText, "Feature")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Bug", "Feature"))

        clickInRow("Bug", R.id.menuIcon)
        clickText(activity.getString(R.string.str_edit))
        // Edit reuses the tag field, and the new text replaces Bug.
        type(R.id.tagEditText, "Defect")
        click(R.id.BSFB_primaryButton)
        assertTrue(shows("Defect", "Feature"))
        clickInRow("Feature", R.id.menuIcon)
        clickText(activity.getString(R.string.str_delete))
        confirmSheet()
        // The toast confirms the delete, and the poll then waits for the row to leave the list.
        assertTrue(toasted(R.string.str_tag_was_deleted))
        assertTrue(waitFor { "Feature" !in texts() })
    }

    /** The page's search field filters its list by the first row's title. */
    private fun searchNarrows(list: Int) {
        val rv = view<RecyclerView>(list)
        // Waits for more than one row, so a narrowing can be seen at all.
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) > 1 })
        val all = rv.adapter!!.itemCount
        // The first text view in the first visible row is used as the search query.
        val first = views(rv.getChildAt(0)).filterIsInstance<TextView>().first().text.toString()
        var page: View = rv
        // Climbs the parent chain from the list until a view whose tree holds the searchEdit view.
        while (views(page).none { it.id == R.id.searchEdit }) page = page.parent as View
        // searchEdit is a container, so the EditText inside it is found and filled.
        views(views(page).first { it.id == R.id.searchEdit }).filterIsInstance<android.widget.EditText>().first().setText(first)
        // The filter must keep at least one row and drop at least one; with all = 3, a count of 1
        // or 2 passes.
        assertTrue(waitFor { rv.adapter!!.itemCount in 1 until all })
    }

    @Test
    fun aTeamsDetailShowsItsMembersProjectsAndComments() {
        val session = Web.signIn()
        teams(session).createTeam(CreateTeamBodyModel("Design")).success()
        teams(session).createTeam(CreateTeamBodyModel("Backend")).success()
        val activity = startSignedIn(session)
        activity.tab(R.id.teams_nav_graph, R.id.allTeamsFragment)
        clickText("Design")
        assertTrue(activity.at(R.id.detailTeamFragment))
        // The first commit's member and project tabs list fixed samples; their search filters them by name.
        searchNarrows(R.id.membersRV)
        // Tab 1 holds the projects list, which gets the same search check.
        selectTab(1)
        searchNarrows(R.id.projectsRV)
        // Tab 2 holds the comments, with a submit field and no comments yet for a new team.
        selectTab(2)
        assertTrue(shows(activity.getString(R.string.str_submit_comment)))
        assertEquals(0, view<RecyclerView>(R.id.commentsRV).adapter!!.itemCount)
    }
}
