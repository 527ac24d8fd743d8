/*
 * Shows one project's dashboard. Task counts and the description come from the selected project in
 * the activity-scoped ProjectViewModel, while the managers, members, timer data and access rights
 * are loaded by loader objects that run whenever the view is at least STARTED. onViewCreated reads
 * the personal-workgroup flag first, then wires the header buttons, fills the data and checks
 * access, in that order. Each row's menu button opens a popup, and its actions lead to
 * confirmation bottom sheets for removing or deleting a manager or member. Internal members are
 * visible to the loader and action objects built with this fragment.
 */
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
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailProjectDashboardFragment : Hilt_DetailProjectDashboardFragment() {

    /**
     * Shows the row menus, anchored to the view that was tapped.
     */
    @Inject
    lateinit var popupComponent: PopupComponent
    
    /**
     * Read once, in onViewCreated, for the personal-workgroup flag.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Read only when the managers adapter is built, so a change takes effect on the next
     * setupManagementsData call.
     */
    internal var isManageManagers: Boolean = false
    /**
     * Read only when the members adapter is built, so a change takes effect on the next
     * setupMembersData call.
     */
    internal var isManageMembers: Boolean = false
    /**
     * Null until onCreateView runs. Every use goes through a safe call, so work done without a
     * view does nothing instead of throwing.
     */
    internal var binding: FragmentDetailProjectDashboardBinding? = null
    /**
     * Scoped to the activity, so a project selected by another fragment of the same activity is
     * visible here.
     */
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    internal var managementsAdapter: SecondProjectManagersAdapter? = null
    internal var membersAdapter: SecondProjectMembersAdapter? = null
    private var isPersonalWorkGroup: Boolean = false
    /**
     * Holds the running managers loader so that calling setupManagementsData again cancels it
     * before starting a new one, leaving one collector at a time.
     */
    private var managementsJob: Job? = null
    private var membersJob: Job? = null


    /**
     * The root is inflated unattached (false) and returned to the fragment manager, which attaches
     * it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentDetailProjectDashboardBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A personal workgroup has no managers or members to show
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        // Only the views are hidden: setupData still runs and still starts the manager and member
        // loaders.
        if(isPersonalWorkGroup){
            binding?.managementsParent?.gone()
            binding?.managementsHeaderSection?.gone()
            binding?.membersHeaderSection?.gone()
            binding?.membersParent?.gone()
        }

        // Listeners come first, then data, then the access check.
        setListeners()
        setupData()
        checkAccess()
    }

    private fun checkAccess() {
        lifecycleScope.launch {
            // Like the loaders below, this block repeats on the view's lifecycle, so it ends
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadProjectAccess()
            }
        }
    }

    private fun setListeners() {
        binding?.apply {
            // Both header buttons open the full list screen for their section.
            managementsHeaderSection?.leftButton?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.detailProjectManagersFragment)
            }

            membersHeaderSection?.leftButton?.setOnClickListener {
                findNavController().navigateWithAnimation(R.id.detailProjectMembersFragment)
            }
        }
    }


    private fun setupData() {
        // The value may be null. Every field is then read through a safe call, and the counts fall
        // back to orDefault, so a project with doneTaskCount 3 shows "3".
        projectViewModel.selectedProjectModelLiveData.value.apply {
            binding?.allDoneTasksItem?.setItemDataText(this?.doneTaskCount.orDefault().toString())
            binding?.allTasksItem?.setItemDataText(this?.taskCount.orDefault().toString())

            // The description block is shown only for a non-null, non-empty text and is hidden
            // otherwise.
            if (this?.aboutDesc.isNullOrEmpty().not()) {
                binding?.descriptionParent?.visible()
                binding?.descriptionText?.text = this?.aboutDesc.toString()
            } else {
                binding?.descriptionParent?.gone()
            }
            // These run even when no project is selected, because they sit inside apply and not
            // behind a null check.
            setupManagementsData()

            setupMembersData()
            setupTimerData()
        }
    }

    private fun setupTimerData() {
        // The timer loader starts only if the network check passes; otherwise this method makes no
        // later attempt.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TimerDataLoader(this@DetailProjectDashboardFragment).load()
                }
            }
        }
    }

    internal fun setupManagementsData() {
        // A new adapter replaces the previous one on each call. The first lambda builds the row
        // menu: one entry removes the manager from the list, and a danger-styled entry deletes
        // them from the project.
        managementsAdapter = SecondProjectManagersAdapter(
            { item, view ->
                val popups = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_remove_from_managers_list),
                        icon = R.drawable.lock_off,
                        callback = RemoveManagerFromListAction(this, item)
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = DeleteManagerFromProjectAction(this, item)
                    ),
                )

                // The popup opens at the bottom-left of the tapped row view, 8 dp lower.
                popupComponent.showPopup(
                    view,
                    popups,
                    anchorLocationType = LocationType.BOTTOM_LEFT,
                    yOffsetAdded = dp(8)
                )
            }, ManagerItemClickAction
        )
        // Hides or shows the row menus according to the manage-managers flag at build time.
        managementsAdapter?.setMenuVisible(isManageManagers)

        binding?.managementsRV?.apply {
            adapter = managementsAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }

        // With no connection the adapter stays empty, and any earlier loader job is left as it is.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancelling first keeps repeated calls from stacking loaders that would each write
            // into the list.
            managementsJob?.cancel()
            managementsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ManagementsDataLoader(this@DetailProjectDashboardFragment).load()
                }
            }
        }
    }

    internal fun setupMembersData() {
        // Members get a single danger-styled delete entry, and a row tap goes to
        // ProjectMemberNoOpAction.
        membersAdapter = SecondProjectMembersAdapter(
            { item, view ->
                val popups = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = DeleteMemberAction(this, item)
                    ),
                )

                popupComponent.showPopup(
                    view,
                    popups,
                    anchorLocationType = LocationType.BOTTOM_LEFT,
                    yOffsetAdded = dp(8)
                )
            }, ProjectMemberNoOpAction
        )
        // Hides or shows the row menus according to the manage-members flag at build time.
        membersAdapter?.setMenuVisible(isManageMembers)

        binding?.membersRV?.apply {
            adapter = membersAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }

        // The same network guard and cancel-then-relaunch rule as the managers list, using
        // membersJob.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MembersDataLoader(this@DetailProjectDashboardFragment).load()
                }
            }
        }
    }

    internal fun removeUserFromManagersList(item: ProjectManagerModel) {
        // The sheet's own confirm action needs the sheet, so it is held in a shared reference
        // that is filled right after construction.
        val removeUserDialog = Ref.ObjectRef<MainAlertBottomSheet?>()
        // The confirm action receives the reference, not the sheet, so it can reach the sheet once
        // element is assigned.
        removeUserDialog.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_remove_from_managers_list),
            descText = getString(R.string.str_remove_from_managers_list_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = RemoveUserFromManagersListAction(removeUserDialog, this, item)
        )
        // Shown on the activity's fragment manager with no tag.
        removeUserDialog.element?.show(requireActivity().supportFragmentManager, null)
    }

    internal fun deleteManagerFromProject(item: ProjectManagerModel) {
        // The same self-dismissing pattern as the managers dialog: the reference is captured by
        // the confirm action and filled in before it can run.
        val deleteUserDialog = Ref.ObjectRef<MainAlertBottomSheet>()
        deleteUserDialog.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_management),
            descText = getString(R.string.str_delete_management_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = ManagerDeleteClick(deleteUserDialog, this, item)
        )
        deleteUserDialog.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Asks for confirmation before a member is deleted. It uses the same shared-reference pattern,
     * so the confirm action can reach its own sheet.
     */
    internal fun deleteMemberFromProject(item: ProjectMemberModel) {
        val deleteUserDialog = Ref.ObjectRef<MainAlertBottomSheet?>()
        deleteUserDialog.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_contributor),
            descText = getString(R.string.str_delete_contributor_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = DeleteMemberFromProjectAction(deleteUserDialog, this, item)
        )
        // Like the other dialogs, it is shown on the activity's fragment manager with no tag.
        deleteUserDialog.element?.show(requireActivity().supportFragmentManager, null)
    }

}
