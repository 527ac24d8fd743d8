/*
 * Shows the settings menu for the currently selected work group, whose name and personal flag come
 * from SharedPreferences, and sends each menu item to its own screen through the navigation
 * controller. On view creation it hides the edit, access, delete and leave items for a personal
 * group, wires the click listeners, then collects feature-access results that decide which items
 * stay visible. Delete and leave each open a confirmation bottom sheet whose primary callback
 * collects a flow from the activity-scoped WorkGroupViewModel. On success, both paths clear the
 * same selected-organization preference keys and navigate to the organization picker.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationSettingsBinding
import app.bridavex.taskeep.model.WorkGroupFeatureAccessModel
import app.bridavex.taskeep.view.bottomsheets.deleteworkgroup.DeleteWorkGroupBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationSettingsFragment: Hilt_OrganizationSettingsFragment() {

    /**
     * Nullable and always reached through safe calls, so any UI update that runs while it is null
     * does nothing.
     */
    private var binding: FragmentOrganizationSettingsBinding? = null

    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment's recreation.
     */
    private val workGroupViewModel by activityViewModels<WorkGroupViewModel>()

    /**
     * Injected by Hilt; it is both the source of the selected work group's state and where that
     * state is cleared after delete or leave.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Cached in onViewCreated before checkRoles starts; setupViewAccess ANDs its negation into
     * four items, so an access response can never re-show what a personal group hides.
     */
    private var isPersonalWorkGroup = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentOrganizationSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name falls back to an empty secondary title.
        binding?.appBar?.setAppBarSecondaryTitle(
            sharedPreferences.getString("SELECTED_ORGANIZATION_NAME", "")
        )

        // An absent key reads as false, so the group is then treated as not personal.
        isPersonalWorkGroup = sharedPreferences.getBoolean(
            "SELECTED_ORGANIZATION_IS_PERSONAL",
            false
        )
        // Hiding here, before any access result arrives, keeps these items from showing while the
        // request is loading; setupViewAccess applies the same rule again.
        if (isPersonalWorkGroup) {
            binding?.editWorkGroupItem?.gone()
            binding?.accessItem?.gone()
            binding?.deleteItem?.gone()
            binding?.logoutItem?.gone()
        }

        // Listeners go first, then access checks; isPersonalWorkGroup must already be set at this
        // point because setupViewAccess reads it.
        setListeners()
        checkRoles()
    }

    private fun setListeners() {
        binding?.editWorkGroupItem?.setOnClickListener {
            // Edit reuses the creation screen, switched into edit mode by the EDIT_WORK_GROUP
            // flag.
            findNavController().navigateWithAnimation(
                R.id.createOrganizationFragment,
                bundleOf("EDIT_WORK_GROUP" to true)
            )
        }

        binding?.accessItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.organizationAccessFragment
            )
        }

        binding?.statusesItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.organizationDefaultStatusesFragment
            )
        }

        binding?.prioritiesItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.organizationDefaultPrioritiesFragment
            )
        }

        binding?.tagsItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.organizationCommonTagsFragment
            )
        }

        binding?.costsItem?.setOnClickListener {
            findNavController().navigateWithAnimation(
                R.id.organizationCostsFragment
            )
        }

        binding?.deleteItem?.setOnClickListener {
            // Declared first as a nullable var so the callback lambda can refer to the sheet it
            // belongs to; it is assigned before the sheet is shown, so it is set by the time a tap
            // reaches the callback.
            var deleteWorkGroupBottomSheet: DeleteWorkGroupBottomSheet? = null
            deleteWorkGroupBottomSheet =
                DeleteWorkGroupBottomSheet(primaryCallback = {
                    if (!deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() && binding?.parent?.context.isNetworkConnected(
                            true,
                            binding?.parent
                        )) {
                        // Reached only when the primary button is not already loading, which stops
                        // a repeated tap from starting a second delete, and when
                        // isNetworkConnected passes; a null button reads as not loading through
                        // orFalse. The coroutine uses the fragment's lifecycleScope, so it is
                        // cancelled only when the fragment is destroyed.
                        lifecycleScope.launch {
                            workGroupViewModel.deleteWorkgroup().collect {
                                when (it.status) {
                                    Status.LOADING -> {
                                        // Turning on the button spinner also arms the not-loading
                                        // guard above.
                                        deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            true
                                        )
                                    }

                                    Status.SUCCESS -> {
                                        // Order on success: toast, close the sheet, clear the
                                        // stored selection, then leave for the picker.
                                        requireActivity().showToast(getString(R.string.str_workgroup_deleted))
                                        deleteWorkGroupBottomSheet?.dismiss()
                                        // Resets every selected-organization key to false or an
                                        // empty string; apply() updates the in-memory values at
                                        // once and writes to disk asynchronously.
                                        sharedPreferences.edit().apply {
                                            putBoolean("ORGANIZATION_SELECTED", false)
                                            putString("SELECTED_ORGANIZATION_ID", "")
                                            putString("SELECTED_ORGANIZATION_NAME", "")
                                            putBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
                                            putString("SELECTED_ORGANIZATION_IMAGE", "")
                                            putString("SELECTED_ORGANIZATION_COLOR", "")
                                            putString("SELECTED_ORGANIZATION_DESC", "")
                                            apply()
                                        }
                                        // The picker receives FINISH_ON_BACK_PRESSED set to true.
                                        findNavController().navigateWithAnimation(
                                            R.id.selectOrganizationFragment, Bundle().apply {
                                                putBoolean("FINISH_ON_BACK_PRESSED", true)
                                            }
                                        )
                                    }

                                    Status.ERROR -> {
                                        // Switching the spinner off re-enables the guard, so the
                                        // still-open sheet can retry; the error text is shown on
                                        // this fragment's parent view, not inside the sheet.
                                        deleteWorkGroupBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            false
                                        )
                                        binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                })
            deleteWorkGroupBottomSheet.show(requireActivity().supportFragmentManager, null)
        }

        // Same confirm, guard, collect and clear flow as delete, but it calls leftWorkgroup, uses
        // leave-specific strings and styles the primary button in danger mode.
        binding?.logoutItem?.setOnClickListener {
            var alertBottomSheet: MainAlertBottomSheet? = null
            alertBottomSheet = MainAlertBottomSheet(
                getString(R.string.str_logout_workgroup),
                getString(R.string.str_logout_workgroup_desc2),
                dangerModeForPrimaryButton = true,
                primaryOnClickCallback = {
                    if (!alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() && binding?.parent?.context.isNetworkConnected(
                            true,
                            binding?.parent
                        )) {
                        lifecycleScope.launch {
                            workGroupViewModel.leftWorkgroup().collect {
                                when (it.status) {
                                    Status.LOADING -> {
                                        alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            true
                                        )
                                    }

                                    Status.SUCCESS -> {
                                        requireActivity().showToast(getString(R.string.str_logged_out_from_workgroup))
                                        alertBottomSheet?.dismiss()
                                        sharedPreferences.edit().apply {
                                            putBoolean("ORGANIZATION_SELECTED", false)
                                            putString("SELECTED_ORGANIZATION_ID", "")
                                            putString("SELECTED_ORGANIZATION_NAME", "")
                                            putBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
                                            putString("SELECTED_ORGANIZATION_IMAGE", "")
                                            putString("SELECTED_ORGANIZATION_COLOR", "")
                                            putString("SELECTED_ORGANIZATION_DESC", "")
                                            apply()
                                        }
                                        findNavController().navigateWithAnimation(
                                            R.id.selectOrganizationFragment, Bundle().apply {
                                                putBoolean("FINISH_ON_BACK_PRESSED", true)
                                            }
                                        )
                                    }

                                    Status.ERROR -> {
                                        alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                            false
                                        )
                                        binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            )
            // Shown through the activity's fragment manager with no tag.
            alertBottomSheet.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
    }

    /**
     * Loads the feature-access rights for the current user and applies them to the menu items.
     */
    private fun checkRoles() {
        lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and run again when it
            // returns, so workGroupFeatureAccess() is called anew and rights are refreshed each
            // time the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.workGroupFeatureAccess().collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.loadingParent?.showLoadingParent(true)
                        }

                        Status.SUCCESS -> {
                            // Visibility is applied before the loader is hidden, so the menu
                            // appears already filtered.
                            setupViewAccess(it.data?.data)
                            binding?.loadingParent?.showLoadingParent(false)
                        }

                        Status.ERROR -> {
                            // On error only the loader goes away; items keep their layout state
                            // plus any hiding done for a personal group.
                            binding?.loadingParent?.showLoadingParent(false)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each item shows only when its access flag is true, and a null model or null flag counts as
     * false. Example: with a null model and a non-personal group, every flag-gated item is hidden,
     * but the leave item shows because its flag is negated (true, and true). For a personal group,
     * edit, access, delete and leave stay hidden whatever the flags say.
     */
    private fun setupViewAccess(access: WorkGroupFeatureAccessModel?) {
        binding?.editWorkGroupItem?.isVisible = access?.isEditWorkGroupInfo.orFalse() && !isPersonalWorkGroup
        binding?.accessItem?.isVisible = access?.isManageWorkMemberRoles.orFalse() && !isPersonalWorkGroup
        // This one settings flag controls tags, statuses, priorities and costs together, and the
        // personal flag does not affect them.
        binding?.tagsItem?.isVisible = access?.isManageWorkGroupSettings.orFalse()
        binding?.statusesItem?.isVisible = access?.isManageWorkGroupSettings.orFalse()
        binding?.prioritiesItem?.isVisible = access?.isManageWorkGroupSettings.orFalse()
        binding?.costsItem?.isVisible = access?.isManageWorkGroupSettings.orFalse()
        binding?.deleteItem?.isVisible = access?.isDeleteWorkGroup.orFalse() && !isPersonalWorkGroup
        // Leaving is offered only to members without the delete right, outside personal work groups
        binding?.logoutItem?.isVisible = !access?.isDeleteWorkGroup.orFalse() && !isPersonalWorkGroup
    }

}
