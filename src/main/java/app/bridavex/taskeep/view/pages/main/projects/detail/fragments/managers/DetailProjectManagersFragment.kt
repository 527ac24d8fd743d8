/*
 * Shows a project's managers in a list and drives every change to them through bottom sheets:
 * picking a member to add, confirming removal or deletion, and choosing roles. Each action builds
 * a sheet whose callbacks hand work to small action objects that receive this fragment, so the
 * fragment's lists, jobs and sheet references act as state shared with them. Data loading starts
 * only after a network check passes. Before each relaunch, the previous job for members, managers
 * or roles is cancelled, so only one collector of each kind runs. Manager and access collection
 * follow the view lifecycle and restart whenever the view returns to STARTED.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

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
import app.bridavex.taskeep.constant.ValueConstants
import app.bridavex.taskeep.databinding.FragmentDetailProjectManagersBinding
import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class DetailProjectManagersFragment : Hilt_DetailProjectManagersFragment() {

    /**
     * Debounces the member search so the list is reloaded only after typing pauses.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Nullable so that view access through the binding is skipped when it is null.
     */
    internal var binding: FragmentDetailProjectManagersBinding? = null
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    /**
     * Kept so the add-member entry can dismiss the open selector before it shows the add-member
     * sheet.
     */
    internal var projectManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    internal var managersAdapter: ProjectManagersAdapter? = null
    /**
     * Kept so the role sheet's submit callback can read its own primary button's loading state.
     */
    internal var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Members shown in the manager selector; they are seeded from managersList and cleared when
     * the sheet is cancelled or confirmed.
     */
    internal var tempProjectManagersItemList = ArrayList<UserModel>()
    internal val managersList = arrayListOf<ProjectManagerModel>()
    internal val allRolesList = arrayListOf<RoleModel>()
    internal var isManageManagers: Boolean = false
    internal val memberViewModel: MemberViewModel by activityViewModels()
    /**
     * Each job is cancelled before it is relaunched, so a later request replaces an earlier one
     * instead of running beside it.
     */
    private var membersJob: Job? = null
    private var rolesJob: Job? = null
    private var managersJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDetailProjectManagersBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Listeners are set before data is loaded, and the access check starts last, after the list
     * and its adapter exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupData()

        checkAccess()
    }

    private fun checkAccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle, so access collection runs while the view is started and
            // stops when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                loadProjectAccess()
            }

        }
    }

    private fun setListeners() {
        // The app bar's first icon acts as the back button through the activity.
        binding?.appBar?.firstIcon?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.addNewItemButton?.setOnClickListener {
            showProjectMembersSelectorBottomSheet()
        }
    }

    private fun setupData() {
        // Falls back to orDefault when no project is selected or the project has no name.
        binding?.appBar?.setAppBarSecondaryTitle(
            orDefault(projectViewModel.selectedProjectModelLiveData.value?.name)
        )

        setupManagersData()
    }


    /** ---------------------------------------------------------
     *                    Project Members Data
     *  --------------------------------------------------------- */
    fun showProjectMembersSelectorBottomSheet(
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {

        // Seeds only when the list is empty, so debounced re-searches do not add duplicates; with
        // two managers the first call adds two users and later calls add none.
        if (tempProjectManagersItemList.isEmpty()) {
            if (managersList.isNotEmpty()) {
                managersList.forEach {
                    tempProjectManagersItemList.add(
                        UserModel(
                            id = it.memberId,
                            fullName = it.memberFullName,
                            profileImgUrl = it.memberProfileImgUrl,
                        )
                    )
                }
            }
        }
        // Search re-runs pass false so the data is reloaded without stacking a second sheet on the
        // open one.
        if (showBottomSheet) {

            SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_project_managements),
                showSearchBox = true,
                isMultiSelectMode = false,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_add_new_member),
                addItemIcon = R.drawable.plus_16,
                addItemOnClickCallback = {
                    projectManagerItemSelectorBottomSheet?.dismiss()
                    showAddMemberBottomSheet {
                        // After a member is added, the selector is reopened and its member data is
                        // loaded again.
                        showProjectMembersSelectorBottomSheet()
                    }
                },
                searchTextChangedCallback = { query, _ ->
                    // search again after the user stops typing
                    delayWorker.startTimer(requireActivity(), 500) {
                        // The query goes in with showBottomSheet false, so only the member request
                        // is repeated.
                        showProjectMembersSelectorBottomSheet(query, false)
                    }
                },
                cancelOnClickCallback = {
                    tempProjectManagersItemList.clear()
                    projectManagerItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    tempProjectManagersItemList.clear()
                }
            ).run {

                // Stored before showing so the callbacks above can reach this sheet instance.
                projectManagerItemSelectorBottomSheet = this
                show(this@DetailProjectManagersFragment.requireActivity().supportFragmentManager, null)
            }
        }

        // If the check fails, the sheet may still be shown, but no member request is made.
        if (binding?.parent?.context.isNetworkConnected(
                true,
                binding?.parent
            )
        ) {
            membersJob?.cancel()
            // Fetches up to 30 members matching searchText; null emissions are dropped before
            // PagingDataCollector gets them.
            membersJob = lifecycleScope.launch {
                memberViewModel.allMembers(searchText, 30).filterNotNull().collect(
                    PagingDataCollector(this, this@DetailProjectManagersFragment)
                )
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback: ((userData: UserModel) -> Unit)) {
        // The holder is created empty and filled next, so the submit action can refer to the sheet
        // that takes it as its callback.
        val addMemberBottomSheet = Ref.ObjectRef<AddMemberBottomSheet>()
        addMemberBottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberSubmitAction(addMemberBottomSheet, this, successCallback)
        )
        addMemberBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }


    /** ---------------------------------------------------------
     *                    Manager Data
     *  --------------------------------------------------------- */
    fun setupManagersData() {
        // The adapter is built only once, so repeat calls reuse it and keep its callbacks.
        if (managersAdapter == null) {
            managersAdapter = ProjectManagersAdapter(
                menuCallback = { data, imageView ->
                    popupComponent.showPopup(
                        imageView,
                        arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_remove_from_managers_list),
                                icon = R.drawable.lock_off,
                                callback = DismissAndRemoveManager(this, data)
                            ),
                            MainPopupModel(
                                title = getString(R.string.str_delete),
                                icon = R.drawable.trash_16,
                                dangerMode = true,
                                callback = DismissAndDeleteManager(this, data)
                            )
                        ),
                        xOffsetAdded = dp(8),
                        anchorLocationType = LocationType.BOTTOM_LEFT
                    )
                },
                roleCallback = { data, _ ->
                    showRoleSelectorBottomSheet(data)
                }
            )
        }

        // Reattaches the adapter and a fresh vertical layout manager on every call.
        binding?.managersRV?.run {
            adapter = managersAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if (binding?.parent?.context.isNetworkConnected(
                true,
                binding?.parent
            )
        ) {
            managersJob?.cancel()
            managersJob = lifecycleScope.launch {
                // Collection is tied to the view lifecycle and restarts each time the view returns
                // to STARTED, so managers are collected again after coming back. Each call replaces
                // the previous collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadManagers(this@DetailProjectManagersFragment)
                }
            }
        }
    }

    fun deleteManagerFromProject(projectManagerModel: ProjectManagerModel) {

        // The holder is filled before the sheet is shown, so DeleteManagerAction gets access to
        // the same sheet it confirms.
        val alertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        alertBottomSheet.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_management),
            descText = getString(R.string.str_delete_management_desc),
            primaryOnClickCallback = DeleteManagerAction(alertBottomSheet, this, projectManagerModel)
        )
        alertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    fun removeUserFromManagersList(projectManagerModel: ProjectManagerModel) {

        // Same holder pattern as deletion, but the confirm leads to RemoveManagerConfirmAction
        // rather than a delete.
        val alertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        alertBottomSheet.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_remove_from_managers_list),
            descText = getString(R.string.str_remove_from_managers_list_desc),
            primaryOnClickCallback = RemoveManagerConfirmAction(alertBottomSheet, this, projectManagerModel)
        )
        alertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }


    /** ---------------------------------------------------------
     *                    Role Data
     *  --------------------------------------------------------- */
    internal fun showRoleSelectorBottomSheet(data: ProjectManagerModel) {
        // Opens with an empty item list in multi-select mode.
        ItemSelectorBottomSheet(
            titleText = getString(R.string.str_select_role),
            showSearchBox = true,
            isMultiSelectMode = true,
            itemList = arrayListOf(),
            primaryOnClickCallback = {
                var selectedItem = arrayListOf<RoleModel>()
                it.map { itemSelectorModel ->
                    if (itemSelectorModel.selected == true) {
                        // Maps each selected entry back to roles whose type equals the entry's id
                        // as an Int; an entry with id "3" adds every role in allRolesList whose
                        // type is 3.
                        allRolesList.forEach { itemListModel ->
                            if (itemListModel.type == itemSelectorModel.id?.toInt()) {
                                selectedItem.add(itemListModel)
                            }
                        }
                    }
                }
                if (itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                        .not()
                ) {
                    if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

                        // ChangeRoleAction gets this fragment, the manager and the roles gathered
                        // above.
                        lifecycleScope.launch {
                            ChangeRoleAction(this@DetailProjectManagersFragment, data, selectedItem).run()
                        }
                    }
                }
            }

        ).run {

            // Stored before showing so the submit callback above can inspect this sheet's footer.
            itemSelectorBottomSheet = this
            show(this@DetailProjectManagersFragment.requireActivity().supportFragmentManager, null)
        }

        if (binding?.parent?.context.isNetworkConnected(
                true,
                binding?.parent
            )
        ) {
            // Role data is collected for this manager only while the view is started; each opening
            // of the role sheet replaces the previous collector with its own.
            rolesJob?.cancel()
            rolesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    LoadRolesAction(this@DetailProjectManagersFragment, data).run()
                }
            }
        }
    }

    /**
     * Builds one selector item per role with the role type as its id. An item is marked selected
     * when the manager's roles contain that type, and every item is selected when the manager has
     * FULL_ACCESS. With manager roles [2] and role types 1 and 2, only item "2" is selected. A
     * null roleDataList gives an empty list.
     */
    fun convertRoleDataListToItemSelectorList(
        roleDataList: ArrayList<RoleModel>?,
        data: ProjectManagerModel,
    ): ArrayList<ItemSelectorModel> {
        if (roleDataList == null) return arrayListOf()
        val itemSelectorModelList: ArrayList<ItemSelectorModel>

        val managerRoleType = data.roles
        val isPm = managerRoleType.any { it == ValueConstants.FULL_ACCESS }
        itemSelectorModelList = ArrayList<ItemSelectorModel>().apply {

            roleDataList.forEach {
                // A role whose type is null never matches, so it shows as selected only through
                // full access.
                val isSelected = it.type != null && managerRoleType.any { type -> type == it.type }

                this.add(
                    ItemSelectorModel(
                        id = orDefault(it.type).toString(),
                        title = it.title,
                        desc = it.description,
                        selected = isSelected || isPm
                    )
                )
            }
        }
        return itemSelectorModelList
    }

}
