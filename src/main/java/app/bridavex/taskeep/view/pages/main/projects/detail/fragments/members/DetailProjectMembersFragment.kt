/*
 * Shows and manages a project's member list. onViewCreated wires the app bar and add button, sets
 * the title from the activity-scoped ProjectViewModel, and starts lifecycle-bound collectors for
 * members, managers and access. The add button opens a multi-select sheet seeded from membersList
 * through tempProjectContributorItemList, while a paging collector feeds it member search results.
 * The sheet's confirm, search and add-new callbacks hand off to helper classes that receive this
 * fragment. Each row menu opens a delete popup, which then asks for confirmation in an alert. The
 * members, managers, paging and confirm requests start only when isNetworkConnected returns true.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailProjectMembersBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class DetailProjectMembersFragment :
    Hilt_DetailProjectMembersFragment() {

    /**
     * Set in onCreateView. Every access uses ?., so a call made while no view exists does nothing
     * instead of throwing.
     */
    var binding: FragmentDetailProjectMembersBinding? = null

    /**
     * Created once per fragment instance in setupMembersData and kept when the view is recreated,
     * so each new RecyclerView gets this same adapter.
     */
    internal var membersAdapter: ProjectMembersAdapter? = null

    /**
     * activityViewModels scopes both view models to the host activity. Their data is therefore
     * shared with the activity's other fragments and outlives this fragment's view.
     */
    internal val memberViewModel: MemberViewModel by activityViewModels()

    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Holds the open selector sheet so its own callbacks can dismiss it or read its footer button
     * state. It is replaced each time a sheet is shown.
     */
    var projectManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var delayWorker: DelayWorker

    var isManageMembers = false

    /**
     * Selection buffer for the selector sheet. It is filled from membersList only while empty, and
     * it is cleared on cancel and on confirm, so the next sheet reseeds from the current members.
     */
    var tempProjectContributorItemList: ArrayList<UserModel> = arrayListOf()

    var membersList: ArrayList<ProjectMemberModel> = arrayListOf()

    var managersList: ArrayList<ProjectManagerModel> = arrayListOf()

    /**
     * Both jobs are kept so their collectors can be cancelled before new ones start, which leaves
     * at most one of each running.
     */
    private var membersJob: Job? = null
    private var pagingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentDetailProjectMembersBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created. Listeners are attached before data loading and the
        // access check begin.
        setListeners()

        setupData()

        checkAccess()

    }

    private fun checkAccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This uses viewLifecycleOwner, like the member and manager observers, so it follows
            // the view's STARTED state and ends with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkProjectMembersAccess()
            }
        }
    }

    private fun setListeners() {
        binding?.appBar?.firstIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.addNewItemButton?.setOnClickListener {
            showProjectMembersSelectorBottomSheet()
        }
    }

    private fun setupData() {
        // The title comes from the activity-scoped selected project. When no project is selected
        // or its name is null, orDefault's fallback is shown.
        binding?.appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())

        setupMembersData()

        setupManagersData()
    }

    internal fun showProjectMembersSelectorBottomSheet(
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // Seed the selector with the members already loaded for this project
        if (tempProjectContributorItemList.isEmpty() && membersList.isNotEmpty())
            membersList.forEach {
                tempProjectContributorItemList.add(
                    UserModel(
                        id = it.memberId,
                        fullName = it.fullName,
                        profileImgUrl = it.profileImgUrl
                    )
                )
            }

        // When showBottomSheet is false, no new sheet is built and only the paging load below
        // runs.
        if (showBottomSheet) {
            // A searchable, paged, multi-select sheet. Its add-item row dismisses it and opens
            // AddMemberBottomSheet, whose success callback is a SelectorItemClickHandler for this
            // fragment.
            projectManagerItemSelectorBottomSheet =
                SecondItemSelectorBottomSheet(
                    titleText = getString(R.string.str_project_contributors),
                    showAddItem = true,
                    addItemTitleText = getString(R.string.str_add_new_member),
                    addItemIcon = R.drawable.plus_16,
                    showSearchBox = true,
                    isMultiSelectMode = true,
                    hasPagingList = true,
                    addItemOnClickCallback = {
                        projectManagerItemSelectorBottomSheet?.dismiss()

                        showAddMemberBottomSheet(SelectorItemClickHandler(this))
                    },
                    searchTextChangedCallback = { query, items ->
                        delayWorker.startTimer(requireActivity(), 500L) {
                            // Each click restarts the 500 ms timer, so a run of quick clicks or
                            // keystrokes triggers one search with the last items and query.
                            SelectorConfirmAction(this, items, query).invoke()
                        }
                    },
                    cancelOnClickCallback = {
                        tempProjectContributorItemList.clear()

                        projectManagerItemSelectorBottomSheet?.dismiss()
                    },
                    primaryOnClickCallback = {
                        tempProjectContributorItemList.clear()

                        if (projectManagerItemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showLoading.orFalse().not()) {
                            // Confirm acts only while the primary button isn't showing its loading
                            // state, so a second tap during a request is ignored. Offline, it also
                            // does nothing. The buffer is cleared first in every case.
                            if (isNetworkConnected(
                                    binding?.parent?.context,
                                    true,
                                    binding?.parent
                                )
                            )
                                // Launched on the fragment's lifecycleScope, not the view's, so
                                // the change keeps running if the view is destroyed while the
                                // fragment is still alive.
                                lifecycleScope.launch {
                                    SelectorChangeMembersAction(this@DetailProjectMembersFragment, it).changeMembers()
                                }
                        }
                    }
                )

            projectManagerItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Loads up to 30 members matching searchText. It runs even when showBottomSheet is
            // false, so the list can be refreshed without opening a new sheet, and it replaces the
            // previous search's collector. Offline, no request is made.
            pagingJob?.cancel()
            pagingJob = lifecycleScope.launch {
                memberViewModel.allMembers(
                    searchText = searchText,
                    pageSize = 30
                ).collect(PagingCollector(this, this@DetailProjectMembersFragment))
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        // The ref is created before the sheet so that AddMemberClickListener can reach the sheet
        // through element once it is assigned.
        val addMemberBottomSheet = Ref.ObjectRef<AddMemberBottomSheet>()
        addMemberBottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberClickListener(addMemberBottomSheet, this, successCallback)
        )
        addMemberBottomSheet.element?.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    internal fun setupMembersData() {
        // The null check keeps the existing adapter and its menu callback when the view is
        // rebuilt.
        if (membersAdapter == null)
            membersAdapter = ProjectMembersAdapter(
                menuCallback = { member, view ->
                    popupComponent.showPopup(
                        anchorView = view,
                        itemList = arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_delete),
                                icon = R.drawable.trash_16,
                                callback = RemoveMemberPopupAction(this, member)
                            )
                        ),
                        yOffsetAdded = 8.dp(),
                        anchorLocationType = LocationType.BOTTOM_LEFT
                    )
                }
            )

        binding?.membersRV?.apply {
            adapter = membersAdapter

            // A new LinearLayoutManager is made on each call because a layout manager can belong
            // to only one RecyclerView.
            layoutManager = LinearLayoutManager(
                binding?.parent?.context
            )
        }



        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            membersJob?.cancel()
            // Launched in the fragment's scope but repeated on the view lifecycle.
            // collectProjectMembers restarts on each STARTED and is cancelled on STOPPED, and
            // cancelling membersJob first stops the previous loop when this method runs again.
            membersJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectProjectMembers()
                }
            }
        }
    }

    private fun setupManagersData() {
        // Unlike membersJob, this job isn't stored, so each connected call adds another managers
        // collector.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadProjectManagers()
                }
            }
    }

    internal fun deleteMemberFromProject(member: ProjectMemberModel) {
        // Uses the same ref pattern as showAddMemberBottomSheet. DeleteMemberClickAction can reach
        // the alert through element after construction, together with the member chosen from the
        // row popup.
        val deleteAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        deleteAlertBottomSheet.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_contributor),
            descText = getString(R.string.str_delete_contributor_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = DeleteMemberClickAction(deleteAlertBottomSheet, this, member)
        )
        deleteAlertBottomSheet.element?.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

}
