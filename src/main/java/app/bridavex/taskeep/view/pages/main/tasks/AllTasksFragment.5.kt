package app.bridavex.taskeep.view.pages.main.tasks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllTasksBinding
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllTasksFragment : Hilt_AllTasksFragment() {

    var binding: FragmentAllTasksBinding? = null

    private var tempNewTaskTitle: String? = null
    private var tempNewTaskProject: ProjectModel? = null
    private var tempIsPersonal: Boolean? = null
    private var isAddTasksPermission: Boolean = true

    /**
     * The temp fields carry the user's input across the hop to the project picker and back; they
     * are cleared only by onDismiss. Without add-task permission, personal mode is forced on and
     * locked.
     */
    fun showCreateTaskBottomSheet(){
        var createTaskBottomSheet : CreateTaskBottomSheet? = null
        createTaskBottomSheet = CreateTaskBottomSheet(
            title = tempNewTaskTitle,
            project = tempNewTaskProject,
            isPersonalMode = tempIsPersonal == true || !isAddTasksPermission,
            lockIsPersonal = !isAddTasksPermission,
            isOrganizationPersonal = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false),
            onSelectProjectClick = { title, project, isPersonalMode ->
                tempNewTaskTitle = title
                tempNewTaskProject = project
                tempIsPersonal = isPersonalMode
                createTaskBottomSheet?.binding?.titleEditText?.hideKeyboard()
                Handler(Looper.getMainLooper()).postDelayed({
                    // The delay gives the keyboard time to close, which was requested just before.
                    // The projects sheet opens before this one is dismissed, so the title, project
                    // and mode saved above survive for the next showCreateTaskBottomSheet call.
                    showProjectsBottomSheet()
                    createTaskBottomSheet?.dismiss()
                    createTaskBottomSheet = null
                }, 250)
            },
            onSelectTaskUserClick = {title, project, isPersonalMode ->
                findNavController().navigateWithAnimation(
                    resId = R.id.createTaskFragment,
                    bundle = Bundle().apply {
                        // Missing values are passed as defaults (via orDefault/orFalse) rather
                        // than left out, so the destination screen can read every key.
                        putString("ITEM_TITLE", title.toString().orDefault())
                        putString("PROJECT_ID", project?.id?.orDefault())
                        putString("PROJECT_NAME", project?.name?.orDefault())
                        putString("PROJECT_IMAGE_URL", project?.profileImgUrl?.orDefault())
                        putBoolean("IS_PERSONAL", isPersonalMode.orFalse())
                    }
                )
                createTaskBottomSheet?.dismiss()
                createTaskBottomSheet = null
            },
            onSubmitTaskClick = { title, project, isPersonalMode ->
                if (title.toString().orDefault().trim().isEmpty()){
                    // A title made only of whitespace counts as empty.
                    requireActivity().showToast(getString(R.string.str_title_of_task_not_entered))
                }else if (project == null || project.id.isNullOrEmpty()){
                    // A project object with a null or empty id is treated the same as no project.
                    requireActivity().showToast(getString(R.string.str_not_selected_project_for_submit_task_desc))
                }else{
                    // While the submit button shows its loading state a request is already
                    // running, so further taps are ignored to avoid submitting the same task
                    // twice.
                    if (!createTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        // With no connection a failure message is shown on the parent view and
                        // nothing is submitted; the sheet stays open.
                        if (this.binding?.parent?.context.isNetworkConnected(showFailureMessage = true, this.binding?.parent)) {
                            lifecycleScope.launch {
                                submitNewTask(
                                    title = title,
                                    project = project,
                                    isPersonalMode = isPersonalMode,
                                    createTaskBottomSheet = createTaskBottomSheet
                                )
                            }
                        }
                    }
                }
            },
            onDismiss = {
                tempNewTaskTitle = null
                tempNewTaskProject = null
                tempIsPersonal = null
                createTaskBottomSheet?.dismiss()
                createTaskBottomSheet = null
            }
        )
        // The sheet is held in a nullable var so its own callbacks can dismiss it and drop the
        // reference; each callback clears it after dismissing, so a later callback on the same
        // sheet does nothing.
        createTaskBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The projects list starts empty and is filled by the collector below, so the sheet is shown
     * before any items arrive.
     */
    private fun showProjectsBottomSheet() {
        val projects = arrayListOf<ItemSelectorModel>()
        lateinit var projectsBottomSheet: SecondItemSelectorBottomSheet
        projectsBottomSheet = SecondItemSelectorBottomSheet(
            title = getString(R.string.str_project),
            hasSearchView = true,
            isMultiSelect = false,
            items = projects,
            hasButton = true,
            buttonTitle = getString(R.string.str_create_new_project),
            buttonIconRes = R.drawable.plus_16,
            showButtonIcon = true,
            onAddNewButtonClicked = {
                projectsBottomSheet.dismiss()
                showAddProjectBottomSheet()
            },
            onCancel = {
                projectsBottomSheet.dismiss()
                showCreateTaskBottomSheet()
            }
        )
        projectsBottomSheet.show(requireActivity().supportFragmentManager, null)

        // The list is collected only while the view is at least STARTED. Collection is tied to the
        // fragment's view lifecycle, not to the sheet, so it can keep running after the sheet
        // closes.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                projectsBottomSheetCollector(
                    projectsBottomSheet = projectsBottomSheet,
                    items = projects
                )
            }
        }
    }

    /**
     * Both creating and dismissing return to the project picker, which then reloads its list
     * through a new collector.
     */
    fun showAddProjectBottomSheet(){
        lateinit var addNewItemBottomSheet: AddNewItemBottomSheet
        addNewItemBottomSheet = AddNewItemBottomSheet(
            title = getString(R.string.str_create_new_project),
            editBoxTitle = getString(R.string.str_title),
            onCreate = {
                addNewItemBottomSheet.dismiss()
                showProjectsBottomSheet()
            },
            onDismiss = {
                addNewItemBottomSheet.dismiss()
                showProjectsBottomSheet()
            }
        )
        addNewItemBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun getAddedTask(taskId: String){
        if (this.binding?.parent?.context.isNetworkConnected(showFailureMessage = true, this.binding?.parent)) {
            //connected to network
            lifecycleScope.launch {
                // This collector is not tied to the view lifecycle and runs for as long as the
                // fragment's lifecycleScope is active.
                taskViewModel.getTaskById(taskId).collect {
                    addedTaskCollector(it)
                }
            }
        }
    }

    /**
     * The delay flag is passed unchanged to setupTaskRVJob.
     */
    private fun setupTaskRV(delay: Boolean = false){
        lifecycleScope.launch {
            setupTaskRVJob(delay)
        }
    }
}
