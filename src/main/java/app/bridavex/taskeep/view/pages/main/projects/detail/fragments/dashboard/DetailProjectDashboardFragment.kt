package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constants.Period
import app.bridavex.taskeep.databinding.FragmentDetailProjectDashboardBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.snackbar
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailProjectDashboardFragment : Fragment() {

    @Inject
    lateinit var popupComponent: PopupComponent
    
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var isManageManagers: Boolean = false
    private var isManageMembers: Boolean = false
    /**
     * Filled in onCreateView; it holds this fragment's view hierarchy.
     */
    private var binding: FragmentDetailProjectDashboardBinding? = null
    /**
     * Shared with the rest of the project detail screens through the activity, so the selected
     * project set elsewhere is visible here.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private var managementsAdapter: SecondProjectManagersAdapter? = null
    private var membersAdapter: SecondProjectMembersAdapter? = null
    private var isPersonalWorkGroup: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentDetailProjectDashboardBinding.inflate(inflater, container, false).run {
            // The binding is kept so later steps can reach the views; every access is null-safe.
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A personal workgroup has no managers or members to show
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        if(isPersonalWorkGroup){
            binding?.managementsParent?.gone()
            binding?.managementsHeaderSection?.gone()
            binding?.membersHeaderSection?.gone()
            binding?.membersParent?.gone()
        }

        // Listeners come first, then the data loads, then the access check.
        setListeners()
        setupData()
        checkAccess()
    }

    private fun checkAccess() {
        lifecycleScope.launch {
            // Unlike the loaders below, this block repeats on the fragment's own lifecycle, not
            // the view's, so it spans view recreation.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                projectViewModel.checkMemberAccess(this@DetailProjectDashboardFragment)
            }
        }
    }

    /**
     * The header buttons open the full managers and members pages.
     */
    private fun setListeners() {
        binding?.apply {
            managementsHeaderSection?.leftButton?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.detailProjectManagersFragment)
            }

            membersHeaderSection?.leftButton?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.detailProjectMembersFragment)
            }
        }
    }


    private fun setupData() {
        // The project is read once from the shared activity view model; a null project falls back
        // to zero counts via orDefault and hides the description.
        projectViewModel.selectedProjectModelLiveData.value.apply {
            binding?.allDoneTasksItem?.setItemDataText(this?.doneTaskCount.orDefault().toString())
            binding?.allTasksItem?.setItemDataText(this?.taskCount.orDefault().toString())

            // An empty description counts as absent, so the section is hidden rather than shown
            // blank.
            if (this?.aboutDesc.isNullOrEmpty().not()) {
                binding?.descriptionParent?.visible()
                binding?.descriptionText?.text = this?.aboutDesc.toString()
            } else {
                binding?.descriptionParent?.gone()
            }
            // The adapters and loaders are set up even for a personal workgroup; only their
            // containers were hidden in onViewCreated.
            setupManagementsData()

            setupMembersData()
            setupTimerData()
        }
    }

    private fun setupTimerData() {
        // Passing the parent view lets the connectivity check report a missing connection there;
        // with no connection, no timers are requested.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    projectViewModel.getTimers(this@DetailProjectDashboardFragment)
                }
            }
        }
    }

    /**
     * Each manager row's menu offers removal from the managers list and full deletion from the
     * project; both ask for confirmation first.
     */
    private fun setupManagementsData() {
        managementsAdapter = SecondProjectManagersAdapter(
            { item, view ->
                val popups = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_remove_from_managers_list),
                        iconRes = R.drawable.lock_off,
                        runnable = { removeUserFromManagersList(item) }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        iconRes = R.drawable.trash_16,
                        isDelete = true,
                        runnable = { deleteManagerFromProject(item) }
                    ),
                )

                // The popup is anchored to the tapped row's view and opens below-left of it,
                // offset by 8dp.
                popupComponent.showPopup(
                    view,
                    popups,
                    locationType = LocationType.BOTTOM_LEFT,
                    marginTop = dp(8)
                )
            }, { }
        )

        binding?.managementsRV?.apply {
            adapter = managementsAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // The list sits inside a scrolling parent, so its own nested scrolling is switched off
            // and the page scrolls as one.
            isNestedScrollingEnabled = false
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // Tied to viewLifecycleOwner rather than the fragment, so a back-stack return that
                // recreates the view starts a fresh collection instead of keeping one bound to the
                // old views.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    projectViewModel.getProjectManagers(this@DetailProjectDashboardFragment)
                }
            }
        }
    }

    /**
     * Member rows offer only deletion, which asks for confirmation before calling the server.
     */
    private fun setupMembersData() {
        membersAdapter = SecondProjectMembersAdapter(
            { item, view ->
                val popups = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        iconRes = R.drawable.trash_16,
                        isDelete = true,
                        runnable = { deleteMemberFromProject(item) }
                    ),
                )

                popupComponent.showPopup(
                    view,
                    popups,
                    locationType = LocationType.BOTTOM_LEFT,
                    marginTop = dp(8)
                )
            }, { }
        )

        binding?.membersRV?.apply {
            adapter = membersAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    projectViewModel.getProjectMembers(this@DetailProjectDashboardFragment)
                }
            }
        }
    }

    private fun removeUserFromManagersList(item: ProjectManagerModel) {
        // The dialog's own yes-callback has to dismiss it, so the variable is declared before
        // construction and assigned after; the lambda reads it only when tapped, by which point it
        // is set.
        var removeUserDialog: MainAlertBottomSheet? = null
        removeUserDialog = MainAlertBottomSheet(
            title = getString(R.string.str_remove_from_managers_list),
            message = getString(R.string.str_remove_from_managers_list_desc),
            isDelete = true,
            yesRunnable = {
                removeUserDialog?.dismiss()
                context?.let {
                    it.isNetworkConnected {
                        binding?.root?.snackbar(getString(R.string.str_no_internet_connection))
                    }.run {
                        lifecycleScope.launch {
                            // Collection runs only while the view is at least STARTED and is
                            // cancelled when the view is destroyed, so the request never outlives
                            // the binding it updates.
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // This is a different request from the delete option:
                                // postRemoveManager, rather than postRemoveUserFromProject, with
                                // no Period argument.
                                projectViewModel.postRemoveManager(
                                    this@DetailProjectDashboardFragment,
                                    item.userId.orDefault()
                                )
                            }
                        }
                    }
                }
            })
        // The sheet is shown on the activity's fragment manager.
        removeUserDialog.show(requireActivity().supportFragmentManager, null)
    }

    private fun deleteManagerFromProject(item: ProjectManagerModel) {
        var deleteUserDialog: MainAlertBottomSheet? = null
        // The same self-dismissing pattern as the managers dialog: the reference is captured by
        // the yes-callback and filled in before it can run.
        deleteUserDialog = MainAlertBottomSheet(
            title = getString(R.string.str_delete_management),
            message = getString(R.string.str_delete_management_desc),
            isDelete = true,
            yesRunnable = {
                deleteUserDialog?.dismiss()
                context?.let {
                    it.isNetworkConnected {
                        binding?.root?.snackbar(getString(R.string.str_no_internet_connection))
                    }.run {
                        lifecycleScope.launch {
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // Deleting a manager and deleting a member go through the same
                                // call; only the Period value tells the view model which role the
                                // user is removed from.
                                projectViewModel.postRemoveUserFromProject(
                                    this@DetailProjectDashboardFragment,
                                    item.userId.orDefault(),
                                    Period.Manager.value
                                )
                            }
                        }
                    }
                }
            })
        deleteUserDialog.show(requireActivity().supportFragmentManager, null)
    }

    private fun deleteMemberFromProject(item: ProjectMemberModel) {
        var deleteUserDialog: MainAlertBottomSheet? = null
        // The same self-dismissing pattern: declared nullable first so the confirm callback can
        // close the sheet that contains it.
        deleteUserDialog = MainAlertBottomSheet(
            title = getString(R.string.str_delete_contributor),
            message = getString(R.string.str_delete_contributor_desc),
            isDelete = true,
            yesRunnable = {
                deleteUserDialog?.dismiss()
                context?.let {
                    it.isNetworkConnected {
                        binding?.root?.snackbar(getString(R.string.str_no_internet_connection))
                    }.run {
                        lifecycleScope.launch {
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                projectViewModel.postRemoveUserFromProject(
                                    this@DetailProjectDashboardFragment,
                                    item.userId.orDefault(),
                                    Period.Member.value
                                )
                            }
                        }
                    }
                }
            })
        deleteUserDialog.show(requireActivity().supportFragmentManager, null)
    }

}
