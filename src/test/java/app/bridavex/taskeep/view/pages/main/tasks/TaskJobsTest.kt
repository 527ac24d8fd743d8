/*
 * Drives the task screens end to end under Robolectric. Each test seeds data through a signed-in
 * Session's api, opens MainActivity on the tasks tab, taps views, then checks what the screen
 * shows and what the api returns afterwards. The Session helpers wrap suspend calls in runBlocking
 * and unwrap body()!!.data!!, so a failed seed ends in a NullPointerException rather than a failed
 * assertion. The MainActivity helpers chain UI steps and wait for the page to settle before they
 * return. Every test seeds its data before calling tasksTab, so the data is already there when the
 * tasks tab first opens.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.view.JobTest
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.create.CreateTaskFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.DetailTaskFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit.SubmitCommentFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit.SubmitReplyFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard.DetailTaskDashboardFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files.UploadFileFragment
import app.bridavex.taskeep.webservice.Session
import app.bridavex.taskeep.webservice.Web
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector
import java.io.ByteArrayInputStream
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The jobs of the task pages, each from MainActivity's launcher start, signed in to the backend stand-in. The jobs
 * that look at the tasks list's rows run on a phone's screen, so that the list (a scrolling list under the app
 * bar) holds the few rows they seed.
 */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest : JobTest() {

    /**
     * Returns the created task's data, which the tests use as its id: it is passed on as
     * parentTaskId and to detail. A null parentTaskId makes a top-level task, and an id makes a
     * sub-task of that task.
     */
    private fun Session.task(title: String, parentTaskId: String? = null) =
        runBlocking { api.createTask(CreateTaskBodyModel(title = title, parentTaskId = parentTaskId)).body()!!.data!! }

    /**
     * The returned data serves as the project's id: createATaskFromTheSheet compares it with the
     * found task's project?.id.
     */
    private fun Session.project(name: String) = runBlocking { api.createProject(CreateProjectBodyModel(name = name)).body()!!.data!! }

    /**
     * Reads the task back from the api, so a test can check what a tap changed on the server and
     * not only on the screen.
     */
    private fun Session.detail(id: String) = runBlocking { api.detailTask(id).body()!!.data!! }

    /** Taps the task's row and waits for its detail page: its access known and its task loaded (a loader covers the page until then). */
    private fun MainActivity.openTask(title: String): DetailTaskFragment {
        clickText(title)
        assertTrue(at(R.id.detailTaskFragment))
        // Reaching the destination alone does not mean the page is ready. The wait also needs edit
        // access and the loaded task's title, so callers can tap controls that need both.
        assertTrue(waitFor { find<DetailTaskFragment>()?.let { it.isEditTasks && it.taskViewModel.selectedTaskModelLiveData.value?.title == title } == true })
        // Looked up again because the wait above yields only a boolean. The !! holds because the
        // wait has just seen the fragment.
        return find<DetailTaskFragment>()!!
    }

    /** Signed in with these tasks seeded, on the tasks tab. */
    private fun tasksTab(vararg titles: String, session: Session = Web.signIn()): MainActivity {
        // The seeds run one after another in runBlocking before the activity starts. The default
        // session is evaluated on each call, so a caller that passes none gets a fresh sign-in.
        titles.forEach { session.task(it) }
        // apply returns the activity itself once the tab has switched to allTasksFragment in
        // tasks_nav_graph.
        return startSignedIn(session).apply { tab(R.id.tasks_nav_graph, R.id.allTasksFragment) }
    }

    /**
     * The !! assumes the tasks list is the current page, which holds after tasksTab.
     */
    private fun MainActivity.tasks() = find<AllTasksFragment>()!!

    /** The task titles the list shows, top to bottom. */
    private fun shownInOrder(vararg titles: String) = waitFor { texts().filter { it in titles } == titles.toList() }

    /** Signed in, a task with two comments, on its comments tab. */
    private fun commentsTab(session: Session): Pair<MainActivity, String> {
        // The task and both comments are created through the api before the UI starts, so the
        // comments tab loads them on its first fetch.
        val id = session.task("Prepare the event")
        // The comments are submitted in list order, with "First note" first.
        for (text in listOf("First note", "Second note")) runBlocking { session.api.submitComment(SubmitCommentBodyModel(comment = text, taskId = id)) }
        // With no titles, tasksTab seeds nothing more and only opens the tab.
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        // Index 2 is the tab whose tests expect the comment texts. The other tests use index 1 for
        // sub-tasks, 3 for files, 4 for activities and 5 for execute times.
        selectTab(2)
        // The task id goes back with the activity so that callers can query the comments through
        // the api.
        return activity to id
    }

    /**
     * Returns the task's comments from the api, independent of what the comments tab shows.
     */
    private fun comments(session: Session, taskId: String) = runBlocking { session.api.allComments(taskId).body()!!.data!! }

    /**
     * Returns the saved quick-access filters. theFilterPageSavesAQuickAccessFilter expects none
     * before confirming and one afterwards.
     */
    private fun savedFilters(session: Session) = runBlocking { session.api.allQuickAccesses().body()!!.data!! }

    /** From the tasks tab, the create sheet's "more settings" page with this title typed, as a personal task. */
    private fun MainActivity.createPage(title: String): CreateTaskFragment {
        // After this call the create page is current, which is why find<CreateTaskFragment> at the
        // end succeeds.
        openCreateTaskPage()
        type(R.id.titleEditText, title)
        // A title alone is refused for lack of a project (see createATaskFromItsPage). Marking the
        // task personal lets confirm go through without picking a project.
        click(R.id.markAsPersonalTaskItem)
        return find<CreateTaskFragment>()!!
    }

    /**
     * Searches with only a text filter. Callers often take single(), so the text must match
     * exactly one seeded task.
     */
    private fun Session.search(text: String) = runBlocking { api.allFilteredTasks(FilterTaskBodyModel(search = text)).body()!!.data!! }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allTasksListsWhatTheBackendHolds() {
        // Two tasks are seeded, and both rows must fit on the small screen set by the Config
        // qualifier.
        tasksTab("Write the report", "Call the supplier")
        // texts() in the message prints everything on screen if the assertion fails.
        assertTrue(texts().toString(), shows("Write the report", "Call the supplier"))
    }

    /** The texts shown in the list row that shows this title. */
    private fun rowTexts(title: String): List<String> =
        rows(title).take(1).flatMap { views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aPersonalTaskShowsItsTagAndItsPageStartOrStop() {
        val session = Web.signIn()
        // Created directly through the api because Session.task takes no isPersonal argument.
        runBlocking { session.api.createTask(CreateTaskBodyModel(title = "Water the plants", isPersonal = true)) }
        val activity = tasksTab("Call the supplier", session = session)
        val personal = app.getString(R.string.str_personal_task)
        // The list loads asynchronously, so the tag is waited for in the personal task's row.
        assertTrue(waitFor { personal in rowTexts("Water the plants") })
        // The other row must not carry the personal tag. Its texts are printed if it does.
        assertFalse(rowTexts("Call the supplier").toString(), personal in rowTexts("Call the supplier"))
        activity.openTask("Water the plants")
        val start = app.getString(R.string.str_start_task)
        val stop = app.getString(R.string.stop_task)
        // Before the timer starts, the page offers only start. After the click at the next line,
        // the labels must swap.
        assertTrue(texts().toString(), waitFor { start in texts() && stop !in texts() })
        click(R.id.startTaskButton)
        assertTrue(texts().toString(), waitFor { stop in texts() && start !in texts() })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theTaskSheetsCloseWhenThePhoneIsTurnedInsteadOfComingBackWithDeadButtons() {
        val session = Web.signIn()
        // The inner call runs first and creates the parent. Its id then becomes the sub-task's
        // parentTaskId, which gives the parent's row the subtaskTag tapped next.
        session.task("Sow the seeds", parentTaskId = session.task("Plant the garden"))
        var activity = tasksTab(session = session)
        clickInRow("Plant the garden", R.id.subtaskTag)
        // Each turn hands back the activity to use from then on, so activity is reassigned every
        // time. The type argument names the sheet that is up at the turn.
        activity = activity.turnWithSheetUp<TaskAndSubTasksBottomSheet>(R.id.tasks_nav_graph, R.id.allTasksFragment)
        // Runs on the activity handed back by the turn, which shows the tasks list again.
        click(R.id.filterItem)
        activity = activity.turnWithSheetUp<FilterBottomSheet>(R.id.tasks_nav_graph, R.id.allTasksFragment)
        click(R.id.createTaskButton)
        activity = activity.turnWithSheetUp<CreateTaskBottomSheet>(R.id.tasks_nav_graph, R.id.allTasksFragment)
        // On the create page, the period field opens the date selector that the next turn expects.
        activity.createPage("Plan the launch").binding!!.periodOfDoingEditText.detailParent!!.performClick()
        activity = activity.turnWithSheetUp<DateSelectorBottomSheet>(R.id.tasks_nav_graph, R.id.createTaskFragment)
        // The max-time field opens a time picker, which is the last sheet turned with.
        tapField(R.id.maxTimeOfDoingEditText)
        // The result is not kept because no step follows this last turn.
        activity.turnWithSheetUp<TimePickerBottomSheet>(R.id.tasks_nav_graph, R.id.createTaskFragment)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allTasksSearchesByTitle() {
        val activity = tasksTab("Write the report", "Call the supplier")
        assertTrue(shows("Write the report", "Call the supplier"))
        // The app bar's second icon opens its search field, which the next line fills.
        activity.tasks().binding!!.appbar.secondIcon!!.performClick()
        // Setting the text directly on the app bar's field replaces the type helper used
        // elsewhere.
        activity.tasks().binding!!.appbar.searchEditText!!.setText("supplier")
        // Only the task whose title contains "supplier" may remain.
        assertTrue(waitFor { "Call the supplier" in texts() && "Write the report" !in texts() })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allTasksSortsByTaskNumberBothWays() {
        val activity = tasksTab("Alpha", "Beta")
        // Before any order is chosen, the rows follow the seeding order: Alpha above Beta.
        assertTrue(shownInOrder("Alpha", "Beta"))
        // With no order chosen the arrow opens the sort sheet.
        activity.tasks().binding!!.sortItem.leftIcon!!.performClick()
        // Picks task number in the sort sheet that the arrow opened.
        clickText(app.getString(R.string.str_task_number))
        // The sort item now shows the chosen order's label.
        assertTrue(waitFor { app.getString(R.string.str_task_number) in texts() })
        // Once an order is chosen, the same arrow reverses it, so Alpha, Beta becomes Beta, Alpha.
        activity.tasks().binding!!.sortItem.leftIcon!!.performClick()
        assertTrue(texts().toString(), shownInOrder("Beta", "Alpha"))
    }

    @Test
    fun allTasksShowsTheMinimalType() {
        // Runs on the default screen, with no Config qualifier.
        tasksTab("Write the report", "Call the supplier")
        // Opens the choice of list types, from which the minimal type is picked.
        click(R.id.showTypeIcon)
        clickText(app.getString(R.string.str_minimal))
        assertTrue(texts().toString(), shows("Write the report", "Call the supplier"))
    }

    @Test
    fun createATaskFromTheSheet() {
        val session = Web.signIn()
        // The project id is kept to check which project the new task gets. The second project
        // makes the picker list two names, so the pick goes by name.
        val launch = session.project("Launch")
        session.project("Office")
        val activity = tasksTab(session = session)
        click(R.id.createTaskButton)
        // The binding is looked up again on each use rather than held once.
        val sheet = { activity.find<CreateTaskBottomSheet>()!!.binding!! }
        activity.shown<CreateTaskBottomSheet>()
        sheet().titleEditText.editText!!.setText("Print the flyers")
        // No project chosen: the sheet refuses.
        sheet().footerButtonsParent.primaryButton!!.performClick()
        assertTrue(toasted(R.string.str_not_selected_project_for_submit_task_desc))
        // The project field opens the picker, from which "Launch" is tapped.
        sheet().projectEditText.detailParent!!.performClick()
        clickText("Launch")
        // The typed title must still be in the sheet after the project has been picked.
        assertTrue(waitFor { activity.find<CreateTaskBottomSheet>()?.binding?.titleEditText?.editText?.text.toString() == "Print the flyers" })
        // Personal is marked on top of the project, and both must reach the server.
        sheet().markAsPersonalTaskItem.performClick()
        sheet().footerButtonsParent.primaryButton!!.performClick()
        assertTrue(toasted(R.string.str_create_task_successfully))
        // The search must find exactly one task, in project Launch and marked personal.
        assertEquals(listOf(launch to true), session.search("flyers").map { it.project?.id to it.isPersonal })
        // Closed, the sheet leaves the list with the new task on top.
        sheet().footerButtonsParent.cancelButton!!.performClick()
        assertTrue(texts().toString(), shows("Print the flyers"))
    }

    @Test
    fun createATaskFromItsPage() {
        val activity = tasksTab()
        activity.openCreateTaskPage()
        // An empty title is refused before anything else is checked.
        click(R.id.confirmButton)
        assertTrue(toasted(R.string.str_title_of_task_not_entered))
        // The refusal keeps the user on the create page.
        assertEquals(R.id.createTaskFragment, activity.mainNav().currentDestination?.id)

        type(R.id.titleEditText, "Plan the launch")
        click(R.id.confirmButton)
        // A title without a project or a personal mark is refused with the project message.
        assertTrue(toasted(R.string.str_not_selected_project_for_submit_task_desc))
        click(R.id.markAsPersonalTaskItem)
        click(R.id.confirmButton)
        // A successful create moves on to the new task's detail page.
        assertTrue(activity.at(R.id.detailTaskFragment))
        assertTrue(shows("Plan the launch"))
    }

    @Test
    fun theCreatePageAsksBeforeDiscardingATypedTitle() {
        val activity = tasksTab()
        activity.openCreateTaskPage()
        type(R.id.titleEditText, "Plan the launch")
        // Back with a typed title must not leave at once.
        activity.pressBack()
        // A changes-not-saved prompt is shown, and the page stays current until it is answered.
        assertTrue(texts().toString(), shows(app.getString(R.string.str_changes_not_saved)))
        assertEquals(R.id.createTaskFragment, activity.mainNav().currentDestination?.id)
        // Confirming the prompt discards the title and returns to the list.
        confirmSheet()
        assertTrue(activity.at(R.id.allTasksFragment))
    }

    @Test
    fun aTasksDetailShowsItsDashboard() {
        val activity = tasksTab("Review the budget", "Another task")
        clickText("Review the budget")
        assertTrue(activity.at(R.id.detailTaskFragment))
        // The dashboard shows the title and the status text "To do".
        assertTrue(texts().toString(), shows("Review the budget", "To do"))
    }

    @Test
    fun archivedTasksListsOnlyTheArchivedOnes() {
        val session = Web.signIn()
        // Each task is created and then toggled once, which archives it. "Current plan" is left
        // unarchived.
        for (title in listOf("Old plan", "Old notes")) runBlocking { session.api.toggleArchiveTask(session.task(title)) }
        val activity = tasksTab("Current plan", session = session)
        // The archived list is reached through the list's app bar menu.
        appBarMenu(activity.tasks())
        clickText(app.getString(R.string.str_archived_tasks))
        assertTrue(texts().toString(), shows("Old plan", "Old notes"))
        // A task that is not archived must be absent from the archived list.
        assertFalse("Current plan" in texts())
    }

    @Test
    fun theFilterPageSavesAQuickAccessFilter() {
        val session = Web.signIn()
        val activity = tasksTab(session = session)
        click(R.id.filterItem)
        // The quick-access header's left button opens the full filter page.
        activity.shown<FilterBottomSheet>().binding!!.quickAccessHeader.leftButton!!.performClick()
        assertTrue(activity.at(R.id.filterTaskFragment))
        // Confirming with no title shows the empty-title message and saves nothing, as the next
        // two lines check.
        click(R.id.confirmButton)
        assertTrue(shows(app.getString(R.string.str_title_is_empty)))
        assertEquals(R.id.filterTaskFragment, activity.mainNav().currentDestination?.id)
        assertEquals(0, savedFilters(session).size)

        type(R.id.titleFilterEditText, "Due this week")
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.allTasksFragment))
        // Exactly one filter is saved, under the typed title.
        assertEquals(listOf("Due this week"), savedFilters(session).map { it.title })
    }

    @Test
    fun aSavedFilterIsListedOnceWhenTheUserLeavesTheAppAndComesBack() {
        val session = Web.signIn()
        // The filter is saved with a default FilterBodyModel, so it has a title but no criteria.
        runBlocking { session.api.createQuickAccessFilter(CreateQuickAccessFilterBodyModel("Due this week", CreateQuickAccessFilterBodyModel.FilterBodyModel())) }
        val activity = tasksTab(session = session)
        click(R.id.filterItem)
        activity.shown<FilterBottomSheet>()
        assertTrue(texts().toString(), shows("Due this week"))
        // Leaving and returning must not list the same filter twice.
        activity.leaveAndReturn()
        // The assertFalse over waitFor(3_000) expects no second "Due this week" row to appear in
        // that window.
        assertFalse(texts().toString(), waitFor(3_000) { texts().count { it == "Due this week" } > 1 })
        assertTrue(texts().toString(), shows("Due this week"))
    }

    @Test
    fun theFilterPageKeepsAProjectFilterWhenItsDeleteIsCancelled() {
        val session = Web.signIn()
        session.project("Launch")
        val activity = tasksTab(session = session)
        click(R.id.filterItem)
        activity.shown<FilterBottomSheet>().binding!!.quickAccessHeader.leftButton!!.performClick()
        assertTrue(activity.at(R.id.filterTaskFragment))
        // Opens the project picker, picks "Launch" and confirms it.
        tapField(R.id.projectsFilteredItem)
        clickText("Launch")
        confirmSheet()
        // The priority filter is reached through the more-filters button, the HES_leftButton
        // control and the priority row.
        click(R.id.moreFilterButton)
        click(R.id.HES_leftButton)
        clickInRow(app.getString(R.string.str_priority), R.id.parent)
        clickText("High")
        confirmSheet()
        // The page now shows both applied values: the project and the priority.
        assertTrue(texts().toString(), shows("Launch", "High"))
        click(R.id.deleteButton)
        // Cancelling the delete alert must leave both values in place.
        activity.shown<MainAlertBottomSheet>().binding!!.footerButtonsParent.cancelButton!!.performClick()
        assertTrue(texts().toString(), shows("Launch", "High"))
        assertTrue(waitFor { activity.find<MainAlertBottomSheet>() == null })
        click(R.id.deleteButton)
        confirmSheet()
        // After the delete is confirmed and the alert has closed, the priority value is gone.
        assertTrue(texts().toString(), waitFor { activity.find<MainAlertBottomSheet>() == null && "High" !in texts() })
    }

    @Test
    fun theFilterPageKeepsItsAppliedTagWhenAChangeIsDiscarded() {
        val session = Web.signIn()
        // Two tags, so the test can apply one and later try to swap it for the other.
        runBlocking { listOf("Bug", "Idea").forEach { session.api.createTag(CreateTagBodyModel(it, "#FF0000")) } }
        val activity = tasksTab(session = session)
        activity.openTaskFilter()
        tapField(R.id.tagsFilteredItem)
        clickText("Bug")
        confirmSheet()
        // Applies the "Bug" tag and returns to the list. That tag is now the applied filter.
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.allTasksFragment))
        activity.openTaskFilter()
        // The tags are cleared with the field's close icon, and another one is picked.
        view<EditTextWithItemComponent>(R.id.tagsFilteredItem).leftIcon!!.performClick()
        tapField(R.id.tagsFilteredItem)
        clickText("Idea")
        confirmSheet()
        assertTrue(texts().toString(), waitFor { "Idea" in texts() && "Bug" !in texts() })
        // Back with an unapplied change raises a prompt. Confirming it discards the change.
        activity.pressBack()
        confirmSheet()
        assertTrue(activity.at(R.id.allTasksFragment))
        activity.openTaskFilter()
        // Reopened, the page shows the applied "Bug" and not the discarded "Idea".
        assertTrue(texts().toString(), waitFor { "Bug" in texts() && "Idea" !in texts() })
    }

    @Test
    fun theFilterPagesDueDateIsAppliedThenTheFiltersAreReset() {
        val activity = tasksTab()
        activity.openTaskFilter()
        tapField(R.id.dueDateFilteredItem)
        // Picking today closes the picker by itself, so the next line waits for it to go instead
        // of confirming.
        clickText(app.getString(R.string.str_today))
        assertTrue(waitFor { activity.find<ItemSelectorBottomSheet>() == null })
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.allTasksFragment))
        val filter = view<ItemTwoLineSelector>(R.id.filterItem)
        // The filter item's line reads the count template with %s replaced by "1", the single
        // due-date filter applied.
        assertTrue(waitFor { filter.descText!!.text == app.getString(R.string.str_filter_count_template).replace("%s", "1") })
        // The filter's trash icon, and its confirmation
        filter.leftIcon!!.performClick()
        confirmSheet()
        // No filter left: the count goes
        assertTrue(waitFor { !filter.descText!!.isShown })
    }

    @Test
    fun draggingAFieldsPickedTagsOpensNoPicker() {
        val session = Web.signIn()
        runBlocking { session.api.createTag(CreateTagBodyModel("Bug", "#FF0000")) }
        val activity = tasksTab(session = session)
        activity.openTaskFilter()
        tapField(R.id.tagsFilteredItem)
        clickText("Bug")
        confirmSheet()
        // All dialogs must be closed first, so that the window count below does not include the
        // tag picker.
        assertTrue(waitFor { activity.supportFragmentManager.fragments.none { it is DialogFragment } })
        // The number of root windows before the drag. A new picker would raise it.
        val windows = roots().size
        // The user drags the list of picked tags sideways and lifts the finger
        val list = view<EditTextWithItemComponent>(R.id.tagsFilteredItem).recyclerView!!
        // The finger goes down at x 10, moves to x 200 and lifts there: a 190-pixel sideways drag
        // at y 10, all with time 0.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f).forEach { (action, x) ->
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
        // No new window may appear within 1_000 ms of the drag.
        assertFalse(waitFor(1_000) { roots().size > windows })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun kanbanShowsTheTasksByStatus() {
        tasksTab("Draft the contract", "Book the venue")
        click(R.id.showTypeIcon)
        clickText(app.getString(R.string.str_kanban))
        // The kanban view shows the to-do and done column headers and both seeded tasks.
        assertTrue(texts().toString(), shows(app.getString(R.string.str_for_doing), app.getString(R.string.str_done), "Draft the contract", "Book the venue"))
    }

    @Test
    fun aTasksStatusChangesAndItIsDone() {
        val session = Web.signIn()
        val id = session.task("Review the budget")
        val activity = tasksTab("Another task", session = session)
        val detail = activity.openTask("Review the budget")
        // The status tag opens the list of statuses, from which "Doing" is picked.
        click(R.id.taskStatusTag)
        clickText("Doing")
        // The new status is checked on the server, not on screen.
        assertTrue(waitFor { session.detail(id).status?.title == "Doing" })
        // The app bar's main button completes the task, which shows the completed message and sets
        // isDone on the server.
        detail.binding!!.appbar.mainButton!!.performClick()
        assertTrue(shows(app.getString(R.string.str_completed_task)))
        assertTrue(session.detail(id).isDone)
    }

    /** Signed in with this task and another, on this task's dashboard once it takes edits. */
    private fun Session.onDashboard(title: String): Pair<MainActivity, String> {
        val id = task(title)
        // Seeds a second task next to the given one and opens the given one.
        val activity = tasksTab("Another task", session = this)
        activity.openTask(title)
        // openTask has already waited on the detail page. This also waits for the dashboard inside
        // it to take edits before any of its fields are tapped.
        assertTrue(waitFor { activity.find<DetailTaskDashboardFragment>()?.isEditTasks == true })
        return activity to id
    }

    @Test
    fun aTasksPriorityChanges() {
        val session = Web.signIn()
        val (_, id) = session.onDashboard("Review the budget")
        // The priority row opens a list, from which "High" is picked. The result is checked on the
        // server.
        click(R.id.priorityParent)
        clickText("High")
        assertTrue(waitFor { session.detail(id).priority?.title == "High" })
    }

    @Test
    fun aTasksTagsArePickedOnItsDashboard() {
        val session = Web.signIn()
        runBlocking { listOf("Bug", "Idea").forEach { session.api.createTag(CreateTagBodyModel(it, "#FF0000")) } }
        val (_, id) = session.onDashboard("Review the budget")
        click(R.id.tagsParent)
        clickText("Bug")
        clickText("Idea")
        confirmSheet()
        // The task's tags must equal the two picked, in the order they were tapped.
        assertTrue(waitFor { session.detail(id).tags?.map { it.title } == listOf("Bug", "Idea") })
    }

    @Test
    fun aTaskIsDeletedFromItsMenu() {
        val session = Web.signIn()
        val id = session.task("Review the budget")
        val activity = tasksTab("Another task", session = session)
        val detail = activity.openTask("Review the budget")
        // The app bar's first icon opens the task's menu.
        detail.binding!!.appbar.firstIcon!!.performClick()
        clickText(app.getString(R.string.str_delete))
        confirmSheet()
        assertTrue(toasted(R.string.str_task_was_deleted))
        // After the delete, reading the task through the api no longer succeeds.
        assertFalse(runBlocking { session.api.detailTask(id).isSuccessful })
        assertTrue(activity.at(R.id.allTasksFragment))
        // Back on the list, only the other task remains.
        assertTrue(texts().toString(), waitFor { "Another task" in texts() && "Review the budget" !in texts() })
    }

    @Test
    fun aTasksSubTasksListAndAddOne() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        // The second argument is parentTaskId, so both tasks become sub-tasks of "Prepare the
        // event".
        session.task("Buy paper", id)
        session.task("Book a room", id)
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        // Index 1 is the sub-tasks tab.
        selectTab(1)
        assertTrue(texts().toString(), shows("Buy paper", "Book a room"))
        click(R.id.addNewItemButton)
        val sheet = activity.shown<CreateTaskBottomSheet>().binding!!
        // A sub-task with no title is refused with the same message as on the create page.
        sheet.footerButtonsParent.primaryButton!!.performClick()
        assertTrue(toasted(R.string.str_title_of_task_not_entered))
        sheet.titleEditText.editText!!.setText("Send invites")
        sheet.footerButtonsParent.primaryButton!!.performClick()
        // The new sub-task appears in the list after it is submitted.
        assertTrue(texts().toString(), shows("Send invites"))
    }

    @Test
    fun aTasksSubTasksAreSortedAndSearched() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        // Dropping the nanoseconds makes toString give whole seconds for startAt.
        val now = LocalDateTime.now().withNano(0)
        runBlocking {
            // "Buy paper" starts in two days and "Book a room" in one, the reverse of creation
            // order.
            session.api.createTask(CreateTaskBodyModel(title = "Buy paper", parentTaskId = id, startAt = now.plusDays(2).toString()))
            session.api.createTask(CreateTaskBodyModel(title = "Book a room", parentTaskId = id, startAt = now.plusDays(1).toString()))
        }
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        selectTab(1)
        // Before sorting, the sub-tasks appear in creation order.
        assertTrue(texts().toString(), shownInOrder("Buy paper", "Book a room"))
        click(R.id.sortItem)
        clickText(app.getString(R.string.str_start_of_period_of_doing))
        // Sorting by start of the period puts the one-day task above the two-day task.
        assertTrue(texts().toString(), shownInOrder("Book a room", "Buy paper"))
        // The search field filters the sub-tasks, leaving only the one whose title contains
        // "paper".
        type(R.id.searchEdit, "paper")
        assertTrue(texts().toString(), waitFor { "Buy paper" in texts() && "Book a room" !in texts() })
    }

    @Test
    fun aTasksCommentsAndFilesTabsComeBackWhenThePhoneIsTurned() {
        val activity = commentsTab(Web.signIn()).first
        // Switches to the files tab and back before the turn, so both tabs have been shown.
        selectTab(3)
        selectTab(2)
        // After the turn, the test returns to the detail page, and the comments must show again.
        activity.turn().backTo(R.id.tasks_nav_graph, R.id.detailTaskFragment)
        assertTrue(texts().toString(), shows("First note", "Second note"))
    }

    @Test
    fun aTasksCommentsListAndSubmitOne() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        assertTrue(texts().toString(), shows("First note", "Second note"))
        click(R.id.addNewItemButton)
        assertTrue(activity.at(R.id.submitCommentFragment))
        // An empty comment is refused with the not-entered message.
        click(R.id.confirmButton)
        assertTrue(shows(app.getString(R.string.str_comment_not_entered)))
        type(R.id.commentEditText, "Third note")
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        // Two seeded comments plus the new one make three.
        assertTrue(waitFor { comments(session, id).size == 3 })
    }

    /** Taps this button and picks a file of this name in the system's picker. */
    private fun MainActivity.pickFile(button: Int, name: String) {
        click(button)
        // Catches the picker activity that the button's tap started, to answer it below.
        val picker = shadowOf(this).nextStartedActivityForResult
        // The file's content uri. Its path ends in the given name.
        val file = Uri.parse("content://files/$name")
        // Registers the uri's contents with the content resolver, so the app can open the picked
        // file.
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream("content of $name".toByteArray()))
        // Delivers RESULT_OK, with the file's uri as data, to whatever started the picker's
        // intent.
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
    }

    @Test
    fun aCommentIsSubmittedWithAPickedFile() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        click(R.id.addNewItemButton)
        assertTrue(activity.at(R.id.submitCommentFragment))
        type(R.id.commentEditText, "The agenda")
        activity.pickFile(R.id.uploadFileButton, "agenda.pdf")
        // Sent once the file has uploaded.
        assertTrue(waitFor { activity.find<SubmitCommentFragment>()!!.uploadingFileList.single().inProgress == false })
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        // Some comment must carry exactly one file, the one attached here.
        assertTrue(waitFor { comments(session, id).any { it.files.size == 1 } })
    }

    @Test
    fun aCommentIsRepliedTo() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        // The reply button in the row of "First note".
        clickInRow("First note", R.id.sendReplyButton)
        assertTrue(activity.at(R.id.submitReplyFragment))
        type(R.id.commentEditText, "Agreed")
        click(R.id.confirmButton)
        // The parent comment is found by its text, for its id.
        val first = comments(session, id).first { it.comment == "First note" }
        // Listing by replyToCommentId returns that comment's replies, which must be exactly the
        // one written here.
        assertTrue(waitFor { runBlocking { session.api.allComments(replyToCommentId = first.id).body()!!.data!! }.map { it.comment } == listOf("Agreed") })
    }

    @Test
    fun aReplyIsSubmittedWithAPickedFile() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        clickInRow("First note", R.id.sendReplyButton)
        assertTrue(activity.at(R.id.submitReplyFragment))
        type(R.id.commentEditText, "Agreed")
        activity.pickFile(R.id.uploadFileButton, "agenda.pdf")
        // Sent once the file has uploaded.
        assertTrue(waitFor { activity.find<SubmitReplyFragment>()!!.uploadingFileList.single().inProgress == false })
        click(R.id.confirmButton)
        val first = comments(session, id).first { it.comment == "First note" }
        // The only reply must carry one file.
        assertTrue(waitFor { runBlocking { session.api.allComments(replyToCommentId = first.id).body()!!.data!! }.map { it.files.size } == listOf(1) })
    }

    @Test
    fun aCommentIsPinned() {
        val session = Web.signIn()
        val (_, id) = commentsTab(session)
        // Opens the menu in the row of "Second note".
        clickInRow("Second note", R.id.mediumHeaderMenuIcon)
        clickText(app.getString(R.string.str_pin))
        assertTrue(waitFor { comments(session, id).first { it.comment == "Second note" }.isPin })
        // Pinning one comment leaves the other unpinned.
        assertFalse(comments(session, id).first { it.comment == "First note" }.isPin)
    }

    @Test
    fun aPinnedCommentStaysPinnedWhenTheUserLeavesTheAppAndComesBack() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        // Reads the pin state from the api each time it is called.
        val pinned = { comments(session, id).first { it.comment == "Second note" }.isPin }
        clickInRow("Second note", R.id.mediumHeaderMenuIcon)
        clickText(app.getString(R.string.str_pin))
        assertTrue(waitFor { pinned() })
        activity.leaveAndReturn()
        // For 3_000 ms after the return, the pin must not be lost.
        assertFalse(waitFor(3_000) { !pinned() })
        clickInRow("Second note", R.id.mediumHeaderMenuIcon)
        // The comment's menu now offers unpin rather than pin.
        assertTrue(texts().toString(), shows(app.getString(R.string.str_unpin)))
    }

    @Test
    fun aCommentIsEdited() {
        val session = Web.signIn()
        val (activity, id) = commentsTab(session)
        clickInRow("Second note", R.id.mediumHeaderMenuIcon)
        clickText(app.getString(R.string.str_edit))
        assertTrue(activity.at(R.id.submitCommentFragment))
        type(R.id.commentEditText, "Second note, revised")
        click(R.id.confirmButton)
        // The null-safe orEmpty and the sort make the check independent of order. The edit must
        // replace the text rather than add a third comment.
        assertTrue(waitFor { comments(session, id).map { it.comment.orEmpty() }.sorted() == listOf("First note", "Second note, revised") })
    }

    @Test
    fun aCommentOpens() {
        val (activity, _) = commentsTab(Web.signIn())
        clickText("Second note")
        // Tapping a comment's text opens its own detail page, which shows the text.
        assertTrue(activity.at(R.id.detailCommentFragment))
        assertTrue(shows("Second note"))
    }

    @Test
    fun aTasksActivitiesShow() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        // Toggling done on a fresh task completes it, so the activities tab has a done entry next
        // to the created one.
        runBlocking { session.api.toggleDone(id) }
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        selectTab(4)
        // Entries are matched by prefix, since each line may carry more after its label.
        assertTrue(texts().toString(), waitFor { listOf("Task created", "Task done").all { a -> texts().any { it.startsWith(a) } } })
    }

    @Test
    fun aTasksTimerStartsAndStops() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        val activity = tasksTab("Another task", session = session)
        activity.openTask("Prepare the event")
        click(R.id.startTaskButton)
        // Starting the timer makes this task the one running on the server.
        assertTrue(waitFor { runBlocking { session.api.getTaskInRunning().body()?.data?.taskId } == id })
        click(R.id.endTaskButton)
        // Stopping it leaves no running task.
        assertTrue(waitFor { runBlocking { session.api.getTaskInRunning().body()?.data?.taskId } == null })
        // One start and stop leaves exactly one execute time.
        assertEquals(1, runBlocking { session.api.getAllExecuteTimes(id).body()!!.data!! }.size)
    }

    @Test
    fun kanbanMovesADoneTaskToTheDoneColumn() {
        val session = Web.signIn()
        val id = session.task("Draft the contract")
        tasksTab("Book the venue", session = session)
        click(R.id.showTypeIcon)
        clickText(app.getString(R.string.str_kanban))
        // The check control in the row completes the task. This is checked on the server before
        // the view is switched.
        clickInRow("Draft the contract", R.id.checkTaskParent)
        assertTrue(waitFor { session.detail(id).isDone })
        // Tapping the done column's label must show only the completed task.
        clickText(app.getString(R.string.str_done))
        assertTrue(texts().toString(), waitFor { "Draft the contract" in texts() && "Book the venue" !in texts() })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allTasksFiltersTheOnesDueThisWeek() {
        val session = Web.signIn()
        val now = LocalDateTime.now().withNano(0)
        runBlocking {
            // One task starts now and the other forty days later, so only the first falls in the
            // due-until-weekend range.
            session.api.createTask(CreateTaskBodyModel(title = "Pay the rent", startAt = now.toString()))
            session.api.createTask(CreateTaskBodyModel(title = "Renew the lease", startAt = now.plusDays(40).toString()))
        }
        tasksTab(session = session)
        assertTrue(shows("Pay the rent", "Renew the lease"))
        click(R.id.filterItem)
        // The quick filter under the filter item is applied with one tap.
        clickText(app.getString(R.string.str_due_until_weekend2))
        assertTrue(texts().toString(), waitFor { "Pay the rent" in texts() && "Renew the lease" !in texts() })
    }

    /** Uploads files of these names and adds them to the task. */
    private fun Session.addFiles(taskId: String, vararg names: String) {
        // Each name is uploaded as a multipart part named "file" whose body is "content of" plus
        // the name. The returned fileId values keep the order of the names.
        val files = names.map { name ->
            val part = MultipartBody.Part.createFormData("file", name, "content of $name".toByteArray().toRequestBody("application/octet-stream".toMediaType()))
            runBlocking { api.uploadImage(part).body()!!.data!!.fileId!! }
        }
        // One call attaches all the uploaded ids to the task.
        runBlocking { api.uploadTaskFile(UploadGroupFilesBodyModel(taskId = taskId, filesId = ArrayList(files))) }
    }

    @Test
    fun aTasksFilesListAndOneOffersItsDownload() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        session.addFiles(id, "plan.pdf", "notes.txt")
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        selectTab(3)
        assertTrue(texts().toString(), shows("plan.pdf", "notes.txt"))
        // Tapping a file shows its actions, which include download.
        clickText("plan.pdf")
        assertTrue(texts().toString(), shows(app.getString(R.string.str_download)))
    }

    @Test
    fun aTasksLastFileIsDeletedOnceFromItsList() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        session.addFiles(id, "plan.pdf")
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        selectTab(3)
        clickText("plan.pdf")
        clickText(app.getString(R.string.str_delete))
        confirmSheet()
        // The task's file list from the api must end up empty.
        assertTrue(waitFor { runBlocking { session.api.allTaskFiles(id, "").body()?.data }?.isEmpty() == true })
        assertTrue(texts().toString(), waitFor { "plan.pdf" !in texts() })
        // Back in the app, the delete is not sent again (the stand-in would answer that the file is gone).
        activity.leaveAndReturn()
        // The screen must not show "File not found" within 3_000 ms of returning.
        assertFalse(waitFor(3_000) { "File not found" in texts() })
    }

    @Test
    fun anExecuteTimeIsEdited() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        // Two start and stop pairs leave two execute times for the task.
        repeat(2) { runBlocking { session.api.startTaskTimer(StartTaskBodyModel(id)); session.api.stopTaskTimer() } }
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        // Index 5 is the execute-times tab.
        selectTab(5)
        // Collects the visible menu icons across all windows, one per execute-time row.
        val menus = { roots().flatMap { views(it) }.filter { it.id == R.id.menuIcon && it.isShown } }
        // Both rows must be shown before the first menu is tapped.
        assertTrue(waitFor { menus().size == 2 })
        menus().first().performClick()
        clickText(app.getString(R.string.str_edit))
        // Applies the edit sheet as it opens, with no change made.
        clickText(app.getString(R.string.str_apply))
        // Exactly one execute time, the edited one, is flagged isEdited.
        assertTrue(waitFor { runBlocking { session.api.getAllExecuteTimes(id).body()!!.data!! }.count { it.isEdited == true } == 1 })
    }

    @Test
    fun aTaskIsTaggedThroughTheTagSheet() {
        val session = Web.signIn()
        // Three tags, so the picker has one that stays unpicked.
        runBlocking { listOf("Bug", "Idea", "Later").forEach { session.api.createTag(CreateTagBodyModel(it, "#FF0000")) } }
        val activity = tasksTab(session = session)
        val page = activity.createPage("Plan the launch")
        page.binding!!.tagsEditText.detailParent!!.performClick()
        clickText("Bug")
        clickText("Idea")
        confirmSheet()
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        // The task carries exactly the two picked tags, in the order picked.
        assertEquals(listOf("Bug", "Idea"), session.search("launch").single().tags?.map { it.title })
    }

    @Test
    fun theCreatePageSetsPriorityAndStatus() {
        val session = Web.signIn()
        val activity = tasksTab(session = session)
        val page = activity.createPage("Plan the launch")
        page.binding!!.priorityEditText.detailParent!!.performClick()
        clickText("High")
        page.binding!!.statusEditText.detailParent!!.performClick()
        clickText("Doing")
        // Both selectors must have closed before confirming the page.
        assertTrue(waitFor { activity.find<ItemSelectorBottomSheet>() == null })
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        val task = session.search("launch").single()
        // Priority and status are checked together on the one found task.
        assertEquals("High" to "Doing", task.priority?.title to task.status?.title)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun allTasksFiltersByMember() {
        // A second user signs in first, so that the main session can add that user's mobile as a
        // member.
        val other = Web.signIn()
        val session = Web.signIn()
        // The added member's data is used as its member id in the tasks it owns.
        val otherMember = runBlocking { session.api.addMember(AddMemberBodyModel(other.mobile)).body()!!.data!! }
        // The task is owned only by the other member, so the default my-tasks view must not list
        // it.
        runBlocking { session.api.createTask(CreateTaskBodyModel(title = "Call the bank", ownersId = arrayListOf(otherMember))) }
        val activity = tasksTab("Write the report", session = session)
        // My tasks, the default: only the task this member takes part in.
        assertTrue(shows("Write the report"))
        assertFalse("Call the bank" in texts())
        click(R.id.filterItem)
        // The all-tasks option under the filter item brings the other member's task into the list.
        clickText(app.getString(R.string.str_all_tasks))
        assertTrue(texts().toString(), shows("Write the report", "Call the bank"))
    }

    /** Confirms the members picker that is up. */
    private fun MainActivity.confirmMembers() {
        // Confirms the picker, then waits until it has closed, so the next field tap opens a fresh
        // picker.
        confirmSheet()
        assertTrue(waitFor { find<SecondItemSelectorBottomSheet>() == null })
    }

    @Test
    fun theCreatePagePicksItsMembers() {
        val other = Web.signIn()
        val session = Web.signIn()
        val otherMember = runBlocking { session.api.addMember(AddMemberBodyModel(other.mobile)).body()!!.data!! }
        val activity = tasksTab(session = session)
        val page = activity.createPage("Plan the launch")
        // The task manager field is given the other member.
        page.binding!!.taskManagerEditText.detailParent!!.performClick()
        clickText(other.mobile)
        activity.confirmMembers()
        // The contributors field is given the signed-in user.
        page.binding!!.contributorsEditText.detailParent!!.performClick()
        clickText(session.mobile)
        activity.confirmMembers()
        assertTrue(shows(other.mobile, session.mobile))
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        // Manager and contributor are stored with types 0 and 1, in that order.
        assertEquals(listOf(otherMember to 0, session.memberId to 1), session.search("launch").single().taskMembers?.map { it.memberId to it.type })
    }

    /** Confirms the date picker and then the clock picker that follows it. */
    private fun MainActivity.pickDateAndTime() {
        // Confirms the date and then the clock that follows it, accepting the values they show.
        shown<DatePickerBottomSheet>().binding!!.footerButtonsParent.primaryButton!!.performClick()
        shown<TimeClockPickerBottomSheet>().binding!!.footerButtonsParent.primaryButton!!.performClick()
        // Waits until the clock has closed and the date selector's binding is back, so the caller
        // can tap its next field.
        assertTrue(waitFor { find<TimeClockPickerBottomSheet>() == null && find<DateSelectorBottomSheet>()?.binding != null })
    }

    @Test
    fun theCreatePageSetsItsStartAndDueDates() {
        val session = Web.signIn()
        val activity = tasksTab(session = session)
        val page = activity.createPage("Plan the launch")
        page.binding!!.periodOfDoingEditText.detailParent!!.performClick()
        // Sets the start date and time first.
        activity.shown<DateSelectorBottomSheet>().binding!!.fromDateEditText.detailParent!!.performClick()
        activity.pickDateAndTime()
        // The date selector is still up, so it is looked up again for its end date field.
        activity.find<DateSelectorBottomSheet>()!!.binding!!.toDateEditText.detailParent!!.performClick()
        activity.pickDateAndTime()
        // Confirming the selector takes both dates back to the create page.
        confirmSheet()
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        val task = session.search("launch").single()
        // Both dates must reach the server, whatever values the pickers showed.
        assertNotNull(task.startAt)
        assertNotNull(task.endAt)
    }

    @Test
    fun theCreatePageSetsAWeeklyRepeat() {
        val session = Web.signIn()
        val activity = tasksTab(session = session)
        val page = activity.createPage("Water the plants")
        page.binding!!.repeatOfTaskEditText.detailParent!!.performClick()
        assertTrue(activity.at(R.id.repeatTaskFragment))
        tapField(R.id.repeatTypeEditText)
        clickText(app.getString(R.string.str_weekly))
        // Weekly without a day: refused.
        click(R.id.confirmButton)
        assertTrue(shows(app.getString(R.string.str_repetitive_days_not_set)))
        tapField(R.id.repeatWeeklyEditText)
        clickText(app.getString(R.string.str_monday))
        clickText(app.getString(R.string.str_friday))
        confirmSheet()
        click(R.id.confirmButton)
        // Confirming the repeat page returns to the create page, which still needs its own
        // confirm.
        assertTrue(activity.at(R.id.createTaskFragment))
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        val task = session.search("plants").single()
        // Weekly is expected as repetitiveType 1, and Monday and Friday as repeatDayOfWeek 1 and
        // 5.
        assertEquals(1 to listOf(1, 5), task.repetitiveType to task.repetitives?.map { it.repeatDayOfWeek })
    }

    @Test
    fun aFileIsUploadedFromTheFilesTab() {
        val session = Web.signIn()
        val id = session.task("Prepare the event")
        val activity = tasksTab(session = session)
        activity.openTask("Prepare the event")
        selectTab(3)
        click(R.id.addNewItemButton)
        assertTrue(activity.at(R.id.uploadFileFragment))
        // Nothing picked yet: refused.
        click(R.id.confirmButton)
        // With no file picked, confirm shows the no-file message.
        assertTrue(shows(app.getString(R.string.str_there_is_no_file_choosen)))
        activity.pickFile(R.id.uploadFileButton, "agenda.pdf")
        // Confirm is refused while the file still uploads.
        assertTrue(waitFor {
            activity.find<UploadFileFragment>()?.view?.findViewById<View>(R.id.confirmButton)?.performClick()
            activity.mainNav().currentDestination?.id == R.id.detailTaskFragment
        })
        // The task ends up with one file on the server.
        assertTrue(waitFor { runBlocking { session.api.allTaskFiles(id, "").body()?.data }?.size == 1 })
    }

    @Test
    fun aTaskIsEditedFromItsMenu() {
        val session = Web.signIn()
        // The server's "High" priority is looked up for its id.
        val high = runBlocking { session.api.allPriorities().body()!!.data!! }.first { it.title == "High" }
        // The task is created personal and with High, so the edit page opens with a priority
        // already set.
        val id = runBlocking { session.api.createTask(CreateTaskBodyModel(title = "Review the budget", isPersonal = true, priorityTypeId = high.id)).body()!!.data!! }
        val activity = tasksTab("Another task", session = session)
        val detail = activity.openTask("Review the budget")
        // The menu's edit waits until the task has loaded.
        assertTrue(waitFor { detail.taskViewModel.selectedTaskModelLiveData.value != null })
        detail.binding!!.appbar.firstIcon!!.performClick()
        clickText(app.getString(R.string.str_edit))
        assertTrue(activity.at(R.id.createTaskFragment))
        val page = activity.find<CreateTaskFragment>()!!
        // The edit page opens with the task's title filled in.
        assertEquals("Review the budget", page.binding!!.titleEditText.editText!!.text.toString())
        // The page shows the edit title and the stored priority "High".
        assertTrue(texts().toString(), shows(app.getString(R.string.str_edit_task), "High"))
        type(R.id.titleEditText, "Review the yearly budget")
        page.binding!!.periodOfDoingEditText.detailParent!!.performClick()
        // Only the end date is set. The start is left as it was.
        activity.shown<DateSelectorBottomSheet>().binding!!.toDateEditText.detailParent!!.performClick()
        activity.pickDateAndTime()
        confirmSheet()
        click(R.id.confirmButton)
        // Saving shows the edited message and returns to the detail page.
        assertTrue(toasted(R.string.str_task_was_edited))
        assertTrue(activity.at(R.id.detailTaskFragment))
        val task = session.detail(id)
        // The new title is saved, and the priority set at creation is kept.
        assertEquals("Review the yearly budget" to "High", task.title to task.priority?.title)
        assertNotNull(task.endAt)
        // The detail page shows the new title.
        assertTrue(texts().toString(), shows("Review the yearly budget"))
    }

    @Test
    fun aTasksRepeatIsEditedFromItsDashboard() {
        val session = Web.signIn()
        val (activity, id) = session.onDashboard("Water the plants")
        // The dashboard's repeats row opens the repeat page, the same page the create page uses.
        click(R.id.repeatsParent)
        assertTrue(activity.at(R.id.repeatTaskFragment))
        tapField(R.id.repeatTypeEditText)
        clickText(app.getString(R.string.str_weekly))
        tapField(R.id.repeatWeeklyEditText)
        clickText(app.getString(R.string.str_monday))
        clickText(app.getString(R.string.str_friday))
        confirmSheet()
        click(R.id.confirmButton)
        assertTrue(activity.at(R.id.detailTaskFragment))
        // The server must hold a weekly repeat on Monday and Friday: type 1 with days 1 and 5.
        assertTrue(waitFor { session.detail(id).let { it.repetitiveType to it.repetitives.map { r -> r.repeatDayOfWeek } } == (1 to listOf(1, 5)) })
    }
}
