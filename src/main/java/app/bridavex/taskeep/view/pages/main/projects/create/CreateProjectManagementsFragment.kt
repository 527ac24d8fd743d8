/*
 * Lets the user choose the managers of a project being created and keeps that choice in the
 * activity-scoped ProjectViewModel.tempManagementsList, so it is kept after this fragment goes
 * away. The add button opens a multi-select sheet seeded from that list. Confirming the sheet adds
 * newly picked members with every role in allRolesList and drops those no longer picked, then
 * setupManagementsRV redraws the rows. Member search is debounced through delayWorker and
 * collected from memberViewModel.allMembers. Each row's roles are edited in a second sheet fed by
 * RoleSelectorLoader.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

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
import app.bridavex.taskeep.databinding.FragmentCreateProjectManagementsBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.view.pages.main.projects.create.adapter.SelectedManagersAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class CreateProjectManagementsFragment : Hilt_CreateProjectManagementsFragment() {

    /**
     * Nullable view binding, read only through safe calls, so a missing view turns each UI step
     * into a no-op instead of a crash.
     */
    internal var binding: FragmentCreateProjectManagementsBinding? = null
    internal val memberViewModel: MemberViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    internal var projectManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    internal var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    /**
     * Members shown in the manager selector; it is cleared on cancel and on confirm so that the
     * next opening reseeds it from tempManagementsList.
     */
    internal var tempProjectManagerItemList: ArrayList<UserModel> = arrayListOf()
    /**
     * Read when a manager is added, to give them every role type and title, and handed to the
     * adapter as its accessList.
     */
    internal var allRolesList: ArrayList<RoleModel> = arrayListOf()

    @Inject
    lateinit var delayWorker: DelayWorker
    internal var selectedContributorsAdapter: SelectedManagersAdapter? = null
    /**
     * Kept so a new search or role-sheet opening can cancel the collector it replaces, and two
     * flows never feed the same sheet.
     */
    private var membersJob: Job? = null
    private var rolesJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateProjectManagementsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the data setup, so the buttons work while roles and rows are
        // still loading.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addNewItemButton?.setOnClickListener {
            showTaskManagerSelectorBottomSheet()
        }
        binding?.appBar?.firstIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupData() {
        setupAllRoles()
        setupManagementsRV()
    }

    /**
     * With the defaults this opens the selector and starts a member fetch; with showBottomSheet
     * false it only re-runs the fetch for searchText against the sheet already shown.
     */
    internal fun showTaskManagerSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true,
    ) {
        // Seeding happens only when the list is empty, so reopening the sheet after a search does
        // not duplicate entries already present.
        if (tempProjectManagerItemList.isEmpty() && projectViewModel.tempManagementsList.isNotEmpty()) {
            projectViewModel.tempManagementsList.forEach {
                tempProjectManagerItemList.add(
                    UserModel(
                        id = it.memberId,
                        fullName = it.memberFullName,
                        profileImgUrl = it.memberProfileImgUrl
                    )
                )
            }
        }
        Timber.d("tempTaskManagerItemList::SIZE ::: " + tempProjectManagerItemList.size)

        if (showBottomSheet) {
            projectManagerItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_project_managements),
                showSearchBox = true,
                isMultiSelectMode = true,
                hasPagingList = true,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_add_new_member),
                addItemIcon = R.drawable.plus_16,
                itemList = tempProjectManagerItemList.map {
                    // The title falls back to userName when fullName is null or empty, e.g.
                    // fullName "" and userName "sara" gives "sara".
                    ItemSelectorModel(
                        id = it.id,
                        title = it.fullName.takeIf { !it.isEmptyOrNull() } ?: it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                addItemOnClickCallback = {
                    projectManagerItemSelectorBottomSheet?.dismiss()
                    showAddMemberBottomSheet(UserSelectionHandler(this))
                },
                searchTextChangedCallback = { searchText, items ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500L,
                        TaskManagerSelectorAction(this, items, searchText),
                    )
                },
                cancelOnClickCallback = {
                    tempProjectManagerItemList.clear()
                    projectManagerItemSelectorBottomSheet?.dismiss()
                },
            ) { selectedItems ->
                // reset the temporary member list
                tempProjectManagerItemList.clear()

                // add new selected managers to the array list
                selectedItems.forEach { selectedItem ->
                    val exists = projectViewModel.tempManagementsList.any { selectedItem.id == it.memberId }
                    // Only members not already managers are added, so roles edited earlier for
                    // existing managers are kept; a new one gets all roles, e.g. role types 1 and
                    // 2 give roles [1, 2].
                    if (!exists) {
                        projectViewModel.tempManagementsList.add(
                            ProjectManagerModel(
                                memberId = selectedItem.id,
                                memberFullName = selectedItem.title,
                                memberProfileImgUrl = selectedItem.imageUrl,
                                roles = allRolesList.map { it.type.orDefault() } as ArrayList<Int>,
                                rolesNames = allRolesList.map { it.title.orDefault() } as ArrayList<String>,
                            )
                        )
                    }
                }


                // remove managers that are no longer selected
                val iterator = projectViewModel.tempManagementsList.iterator()
                // Removal goes through the iterator to avoid a ConcurrentModificationException.
                // For example, managers A, B and selection B, C become A, B, C after the add step
                // and B, C after this loop.
                while(iterator.hasNext()) {
                    val managementItem = iterator.next()
                    val exists = selectedItems.any { it.id == managementItem.memberId }
                    if (!exists) {
                        iterator.remove()
                    }
                }

                // Redraws the rows and the empty banner from the updated list before the sheet
                // closes.
                setupManagementsRV()

                projectManagerItemSelectorBottomSheet?.dismiss()
            }

            projectManagerItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager, null
            )
        }

        // The fetch runs only when a network is available; the previous member collector is
        // cancelled first, so results from an older search text cannot overwrite the new ones.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // Unlike the role collectors, this collect is not bound to repeatOnLifecycle, so
                // it runs in the fragment's lifecycleScope until that scope ends or the next search
                // replaces it.
                memberViewModel.allMembers(searchText, 30).filterNotNull().collect(TaskManagerPagingCollector(this, this@CreateProjectManagementsFragment))
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        // A Ref holder lets the click handler reach the sheet it is attached to, even though the
        // sheet is built after the handler.
        val bottomSheet = Ref.ObjectRef<AddMemberBottomSheet?>()
        bottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberClickHandler(bottomSheet, this, successCallback)
        )
        bottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    private fun setupAllRoles() {
        // Roles are loaded only when connected; repeatOnLifecycle restarts RoleListLoader each
        // time the view returns to STARTED and stops it when the view drops below that state.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RoleListLoader(this@CreateProjectManagementsFragment).load()
                }
            }
        }
    }

    /**
     * The adapter is built once and reused, so its delete and role callbacks stay bound to this
     * fragment; the RecyclerView gets the adapter and a fresh LinearLayoutManager on every call.
     */
    fun setupManagementsRV() {
        if (selectedContributorsAdapter == null) {
            selectedContributorsAdapter = SelectedManagersAdapter(
                deleteCallback = { coworker, _ ->
                    deleteManagement(coworker)
                },
                roleCallback = { coworker, _ ->
                    showRoleSelectorBottomSheet(coworker)
                }
            )
        }
        binding?.managementsRV?.apply {
            adapter = selectedContributorsAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // An empty management list shows the banner.
        if (projectViewModel.tempManagementsList.isEmpty()) {
            binding?.detailParent?.showBannerParent(true, getString(R.string.str_there_is_no_user_to_show))
        } else {
            binding?.detailParent?.showBannerParent(false)
            // accessList is refreshed only when there are rows, so an empty list keeps whatever
            // roles were given to the adapter before.
            selectedContributorsAdapter?.accessList = allRolesList
        }
        // A copy is submitted, an empty one included, so the adapter never keeps rows taken off.
        selectedContributorsAdapter?.submitList(ArrayList(projectViewModel.tempManagementsList))
    }

    /**
     * Asks for confirmation first; the row is removed only when the primary button is pressed, and
     * the sheet closes either way after that click.
     */
    private fun deleteManagement(coworker: ProjectManagerModel) {
        var mainAlertBottomSheet: MainAlertBottomSheet? = null
        mainAlertBottomSheet = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_management),
            descText = getString(R.string.str_delete_management_desc),
            primaryOnClickCallback = {
                for ((index, projectManagerModel) in projectViewModel.tempManagementsList.withIndex()) {
                    // Matching goes by memberId, and the loop breaks right after the removal, so
                    // iteration never continues over the list it has just changed.
                    if (projectManagerModel.memberId == coworker.memberId) {
                        projectViewModel.tempManagementsList.remove(coworker)
                        // A copy is submitted, so the adapter's diff removes and animates the row.
                        selectedContributorsAdapter?.submitList(ArrayList(projectViewModel.tempManagementsList))
                        break
                    }
                }
                mainAlertBottomSheet?.dismiss()
            }
        )
        mainAlertBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showRoleSelectorBottomSheet(coworker: ProjectManagerModel) {
        // Opens with no items; the list is filled once RoleSelectorLoader delivers roles for this
        // coworker.
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_select_role),
            itemList = arrayListOf(),
            primaryOnClickCallback = RoleSelectorCallback(coworker, this),
        ).apply {
            // The sheet is shown before any roles arrive, which is why the loader must fill it
            // afterwards through itemSelectorBottomSheet.
            show(this@CreateProjectManagementsFragment.requireActivity().supportFragmentManager, null)
        }


        // With no network, the sheet stays open but empty. Each opening of the sheet replaces the
        // previous role collector.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            rolesJob?.cancel()
            rolesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RoleSelectorLoader(this@CreateProjectManagementsFragment, coworker).load()
                }
            }
        }
    }



    /**
     * Builds the role sheet's rows. A null list gives an empty one. Each id is the role type as
     * text, and a row is pre-selected when the coworker already holds that type. For example,
     * coworker roles [2] and role types 1, 2 give rows "1" unselected and "2" selected.
     */
    fun convertRoleDataListToItemSelectorList(
        roleList: ArrayList<RoleModel>?, coworker: ProjectManagerModel
    ): ArrayList<ItemSelectorModel> {
        // A null list yields an empty list rather than null, so the caller can pass the result
        // straight to the sheet.
        if (roleList == null) return arrayListOf()
        return roleList.map { role ->
            ItemSelectorModel(
                id = role.type.orDefault().toString(),
                title = role.title,
                desc = role.description,
                selected = coworker.roles.any { it == role.type },
            )
        } as ArrayList<ItemSelectorModel>
    }

}
