/*
 * Shows an organization's members with their roles in a list and lets the user change a member's
 * roles through a multi-select bottom sheet. On view creation, getData starts lifecycle-bound
 * collectors for the member roles and the role catalogue, then setupAdapter wires the list.
 * Tapping a member opens the sheet; a fresh roles collector fills its items. Confirming maps the
 * checked ids back to role types and sends a change request, and on success getData restarts the
 * collectors and the sheet closes. The three Job fields hold the running collectors so each
 * restart can cancel the previous one.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.access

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
import app.bridavex.taskeep.databinding.FragmentOrganizationAccessBinding
import app.bridavex.taskeep.model.RoleModel
import app.bridavex.taskeep.model.WorkGroupManagerMemberRoleModel
import app.bridavex.taskeep.model.body.ChangeMemberRoleBodyModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrganizationAccessFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every use goes through safe calls, so a null binding makes those
     * UI updates do nothing.
     */
    internal var binding: FragmentOrganizationAccessBinding? = null

    //region viewmodel
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    //endregion

    //region adapter
    private lateinit var adapter: OrganizationMemberRolesAdapter
    //endregion

    //region bottom sheet
    private var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    //endregion

    private var membersJob: Job? = null
    /**
     * Holds the collector that only drains the role catalogue flow, without handling its results.
     */
    private var rolesJob: Job? = null
    /**
     * Holds the collector that fills the currently open sheet; each member tap replaces it.
     */
    private var sheetRolesJob: Job? = null

    //region override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrganizationAccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * getData runs before setupAdapter, but its collectors wait in repeatOnLifecycle until the
     * view reaches STARTED, after this method returns, so the lateinit adapter is assigned before
     * submitList can run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()
        setupAdapter()
    }
    //endregion

    //region function
    private fun getData() {
        // A role change calls this again, so the earlier collectors are cancelled first.
        membersJob?.cancel()
        membersJob = lifecycleScope.launch {
            // The flow is cancelled below STARTED and collected again on return, so each return
            // can pass through LOADING again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.allWorkGroupManagerMemberRoles().collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.parent?.showLoadingParent(true)
                        }

                        Status.SUCCESS -> {
                            val items = it.data?.data

                            // Picks the first member flagged as current; a later match stays where
                            // it is.
                            val userRole = items?.firstOrNull { role ->
                                role.memberIsCurrent == true
                            }

                            val role = items?.firstOrNull { role ->
                                role.memberIsOwner == true
                            }

                            // make current user role first item
                            if (userRole != null && items != null) {
                                // Example: [A, B, C(current)] becomes [C, A, B]; removing first
                                // keeps the member from appearing twice.
                                items.remove(userRole)
                                items.add(0, userRole)
                            }

                            // make owner role second item
                            if (role != null && items != null) {
                                items.remove(role)
                                // Continuing the example with B as owner: [C, A] then insert at
                                // min(1, 2) = 1 gives [C, B, A]. With a lone owner the list is
                                // empty after removal and min(1, 0) = 0 keeps the index in range.
                                // If the current member is also the owner, it is moved from index
                                // 0 to index 1.
                                items.add(minOf(1, items.size), role)
                            }

                            // The list is changed in place before it is submitted, so the adapter
                            // receives the reordered items.
                            adapter.submitList(items)

                            binding?.parent?.showLoadingParent(false)
                        }

                        Status.ERROR -> {
                            binding?.parent?.showLoadingParent(false)
                            // Loading is cleared before the error is shown, so the view is not
                            // left in the loading state.
                            binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                        }

                        else -> {}
                    }
                }
            }
        }

        rolesJob?.cancel()
        // Collected only so the view model can keep the roles that the sheet's confirm handler
        // reads later.
        rolesJob = lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // request roles data to cache it and use in change member role bottom sheet
                workGroupViewModel.allWorkGroupManagerRoles().collect()
            }
        }
    }

    private fun setupAdapter() {
        // The second callback argument is ignored; only the tapped member model is used.
        adapter = OrganizationMemberRolesAdapter { model, _ ->
            showRoleSelectorBottomSheet(model)
        }

        binding?.itemsRV?.layoutManager = LinearLayoutManager(requireContext())
        binding?.itemsRV?.adapter = adapter
    }

    private fun showRoleSelectorBottomSheet(member: WorkGroupManagerMemberRoleModel) {
        // A new sheet replaces the stored reference on every tap and starts with no items; the
        // collector below fills it in.
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_select_role),
            isMultiSelectMode = true,
            itemList = arrayListOf(),
            showSearchBox = false,
            primaryOnClickCallback = { listItems ->
                // get roles that are selected
                val roles = arrayListOf<RoleModel>()
                for (item in listItems) {
                    // Ids were built from role types as strings, so toInt maps each checked item
                    // back to the matching catalogue type.
                    if (item.selected) {
                        // Roles come from the view model's allWorkGroupMangerRolesData, not from
                        // the sheet's items; if its value is null, nothing is added and the
                        // request carries an empty roles list.
                        workGroupViewModel.allWorkGroupMangerRolesData.value?.data?.data?.forEach { role ->
                            if (role.type == item.id?.toInt()) {
                                roles.add(
                                    RoleModel(
                                        title = role.title,
                                        description = role.description,
                                        type = role.type
                                    )
                                )
                            }
                        }
                    }
                }

                // check if request is not loading
                if (itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                        .not()
                ) {

                    // Runs only when the primary button isn't showing loading, so a tap while a
                    // request is pending sends nothing.
                    if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)
                    ) {
                        // A single collection in the fragment's scope; repeatOnLifecycle does not
                        // restart it.
                        lifecycleScope.launch {
                            // Role types that are null are replaced by orDefault's default before
                            // they are sent.
                            val body = ChangeMemberRoleBodyModel(
                                memberId = member.memberId,
                                roles = roles.map { it.type.orDefault() } as ArrayList<Int>
                            )

                            workGroupViewModel.changeMemberRole(body = body)
                                .collect {
                                    when (it.status) {
                                        Status.LOADING -> {
                                            // The loading state also serves as the guard that
                                            // blocks duplicate submits above.
                                            itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                true
                                            )
                                        }

                                        Status.SUCCESS -> {
                                            // refresh data
                                            getData()
                                            itemSelectorBottomSheet?.dismiss()
                                        }

                                        Status.ERROR -> {
                                            // Loading is cleared so the button works again and the
                                            // user can retry.
                                            itemSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                false
                                            )
                                            binding?.parent?.showResponseError(
                                                it.errorData?.errorMessage,
                                                false
                                            )
                                        }

                                        else -> {}
                                    }
                                }
                        }
                    }
                }
            }
        )
        // Shown before the roles arrive; the list is empty until the collector below delivers
        // SUCCESS.
        itemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)

        // request latest roles
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)
        ) {
            // These collectors are tied to the view lifecycle: they stop below STARTED and restart
            // on return. Each tap on a member replaces the previous collector with its own.
            sheetRolesJob?.cancel()
            // Each member tap cancels the previous sheet collector, so an older member's roles
            // can't overwrite the new sheet.
            sheetRolesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    workGroupViewModel.allWorkGroupManagerRoles().collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val items = it.data?.data

                                // States other than SUCCESS leave the sheet as it is, with no
                                // loading or error shown in it.
                                if (items != null && itemSelectorBottomSheet != null) {
                                    // An item is pre-checked if the member has a role whose value
                                    // is FULL_ACCESS, or holds that item's type. Example: for
                                    // catalogue types 1, 2 and 3 and member roles [2], only 2 is
                                    // checked; with FULL_ACCESS all three are checked.
                                    itemSelectorBottomSheet?.setupItemList(
                                        itemList = ArrayList(items.map { item ->
                                            ItemSelectorModel(
                                                id = item.type.orDefault().toString(),
                                                title = item.title,
                                                desc = item.description,
                                                selected = member.roles?.any { role -> role.roleValue == ValueConstants.FULL_ACCESS } == true || member.roles?.any { role -> role.roleValue == item.type }
                                                    .orFalse()
                                            )
                                        })
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
    //endregion
}
