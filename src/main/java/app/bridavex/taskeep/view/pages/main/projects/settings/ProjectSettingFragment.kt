/*
 * Shows the settings screen for the project selected in the activity-scoped ProjectViewModel, with
 * rows that open the editors for project info, priorities, statuses and tags, plus a row to delete
 * the project. On view creation the app bar gets the project's name, the feature access check
 * starts showing or hiding the edit and delete rows, and the click listeners are wired. Editing
 * copies the selected project into the view model's temp fields before navigating, so the create
 * screen depends on that shared state. Deletion goes through a confirmation bottom sheet whose
 * primary button follows the request's loading state.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectSettingBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.projectIsArchived
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectSettingFragment : Hilt_ProjectSettingFragment() {

    /**
     * Set in onCreateView; every access goes through safe calls, so any call made while it is null
     * does nothing.
     */
    internal var binding: FragmentProjectSettingBinding? = null
    /**
     * Scoped to the activity, so the selected project and the temp edit fields are the same
     * instance the other project screens read and write.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProjectSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.appBar?.run {
            // orDefault supplies the title when no project is loaded yet or it has no name.
            setAppBarSecondaryTitle(
                projectViewModel.selectedProjectModelLiveData.value?.name.orDefault()
            )
        }
        // checkAccess only launches a collector, so the rows keep their layout visibility until
        // the first successful access response arrives.
        checkAccess()
        setupData()
        setListeners()
    }

    private fun setListeners() {
        binding
            ?.projectInfoItem
            ?.setOnClickListener {
                // The project may still be loading; in that case the user gets a toast and stays
                // on this screen.
                if (projectViewModel.selectedProjectModelLiveData.value != null) {
                    // Both temp fields must be set before navigating, so the create screen opens
                    // in edit mode on a copy of the selected project.
                    projectViewModel.tempProjectModel =
                        projectViewModel.selectedProjectModelLiveData.value!!
                    projectViewModel.tempIsEdit = true
                    findNavController().navigateWithAnimation(R.id.createProjectFragment)
                } else {
                    showToast(requireActivity(), getString(R.string.str_please_wait_until_load_completely))
                }
            }

        binding
            ?.prioritiesItem
            ?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.projectPrioritiesFragment)
            }

        binding
            ?.statusesItem
            ?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.projectStatusesFragment)
            }

        binding
            ?.tagsItem
            ?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.projectTagsFragment)
            }

        binding
            ?.deleteItem
            ?.setOnClickListener {
                // Referenced from its own confirm listener, so it is declared before being built
                var alertBottomSheet: MainAlertBottomSheet? = null
                // The confirmation sheet is built only when projectIsArchived does not report
                // true; a null selection becomes false through orFalse, and not() turns that into
                // showing the sheet.
                if (projectViewModel
                        .selectedProjectModelLiveData
                        .value
                        ?.projectIsArchived(binding?.parent!!)
                        .orFalse().not()
                ) {
                    alertBottomSheet =
                        MainAlertBottomSheet(
                            titleText = getString(R.string.str_delete_project),
                            primaryButtonText = getString(R.string.str_delete_project_desc),
                            dangerModeForPrimaryButton = true,
                            primaryOnClickCallback = ({
                                // Taps are ignored while the button shows its loading state, so a
                                // second tap during a delete in progress cannot start another
                                // request.
                                if (alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                                        .not()
                                ) {
                                    // When offline, isNetworkConnected shows its message on the
                                    // parent view and no request is made.
                                    if (binding?.parent?.context.isNetworkConnected(
                                            showMessage = true,
                                            view = binding?.parent
                                        )
                                    ) {
                                        // Runs in the fragment's lifecycleScope rather than the
                                        // view's, so the collection is tied to the fragment's
                                        // lifetime.
                                        lifecycleScope.launch {
                                            // orDefault supplies the id if the selection has
                                            // become null.
                                            projectViewModel.deleteProject(
                                                projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                                            ).collect { response ->
                                                when (response.status) {
                                                    // Turning loading on also arms the repeat-tap guard
                                                    // in this callback.
                                                    Status.LOADING -> {
                                                        alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                            true
                                                        )
                                                    }

                                                    // Loading is switched off so the user can tap again
                                                    // to retry, and the server's error message is shown
                                                    // on the parent view.
                                                    Status.ERROR -> {
                                                        alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                            false
                                                        )
                                                        binding?.parent?.showResponseError(
                                                            response.errorData?.errorMessage,
                                                            false
                                                        )
                                                    }

                                                    Status.SUCCESS -> {
                                                        showToast(
                                                            requireActivity(),
                                                            getString(R.string.str_project_was_deleted)
                                                        )
                                                        // The view model's data is cleared because the
                                                        // selected project no longer exists, then the sheet
                                                        // is closed and the user is sent back from this
                                                        // screen.
                                                        projectViewModel.resetAllData()
                                                        alertBottomSheet?.dismiss()
                                                        requireActivity().onBackPressed()
                                                    }

                                                    else -> {}
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                        )
                    // Shown through the activity's fragment manager with no tag.
                    alertBottomSheet?.show(requireActivity().supportFragmentManager, null)
                }
            }
    }

    private fun setupData() {
        binding?.appBar?.run {
            setAppBarSecondaryTitle(
                projectViewModel.selectedProjectModelLiveData.value?.name.orDefault()
            )
        }
    }

    /**
     * repeatOnLifecycle restarts the access query each time the view reaches STARTED and cancels
     * it when the view stops, so the rows are rechecked after the user returns to this screen.
     */
    private fun checkAccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                projectViewModel
                    .projectFeatureAccess(
                        projectViewModel.selectedProjectModelLiveData.value?.id,
                        null
                    )
                    .collect { response ->
                        if (response.status == Status.SUCCESS) {
                            // Only SUCCESS responses change visibility. A success with null data
                            // hides both rows, because null never equals true.
                            val access = response.data?.data
                            if (access?.isEditProjectInfo == true) {
                                binding?.projectInfoItem?.visible()
                            } else {
                                binding?.projectInfoItem?.gone()
                            }
                            if (access?.isDeleteProject == true) {
                                binding?.deleteItem?.visible()
                            } else {
                                binding?.deleteItem?.gone()
                            }
                        }
                    }
            }
        }
    }
}
