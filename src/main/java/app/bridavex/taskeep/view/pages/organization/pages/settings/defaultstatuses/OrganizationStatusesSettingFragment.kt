/*
 * Lets the user choose which workgroup status counts as checked and which as unchecked, loading
 * the statuses from StatusViewModel and sending each choice back to it. onViewCreated wires the
 * two buttons and calls setupData. setupData collects allWorkgroupStatuses while the view is
 * STARTED, refills statusList and records checkedStatus and uncheckedStatus from each model's
 * checkBoxState. Each button builds a bottom sheet from statusList as it stands at tap time, so
 * the sheet is empty until a load succeeds. Picking a row dismisses the sheet and saves the
 * choice; on success the view model is reset and setupData runs again to redraw both rows.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationStatusesSettingBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationStatusesSettingFragment : Hilt_OrganizationStatusesSettingFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so any update that arrives with no
     * binding is skipped.
     */
    private var binding: FragmentOrganizationStatusesSettingBinding? = null
    /**
     * Holds the last sheet shown so the item callback can dismiss it before the save request
     * starts.
     */
    private var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Holds the statuses from the latest successful load in server order; it is cleared and
     * refilled on each SUCCESS and read when a sheet is built.
     */
    private val statusList = arrayListOf<StatusModel>()
    /**
     * Scoped to the hosting activity, so other fragments of that activity that ask for
     * StatusViewModel get this same instance.
     */
    private val statusViewModel: StatusViewModel by activityViewModels()
    /**
     * Set to the status whose checkBoxState is true; its id marks the preselected row in the
     * checked sheet. If several statuses are true, the last one in the list wins.
     */
    private var checkedStatus: StatusModel? = null
    private var uncheckedStatus: StatusModel? = null
    /**
     * Kept so a repeated setupData can cancel the earlier collector before starting a new one.
     */
    private var setupDataJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrganizationStatusesSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.checkStatusButton?.setOnClickListener {
            // Passing true picks the completed-status title and preselects checkedStatus in the
            // sheet.
            showStatusSelectorBottomSheet(true, { model ->
                if (statusItemSelectorBottomSheet != null) statusItemSelectorBottomSheet?.dismiss()
                // Offline, nothing is sent, and the sheet is already closed.
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        // A null id is replaced by orDefault before it reaches the view model.
                        // This flow is collected in the fragment's lifecycleScope, not the view's,
                        // and is started once per pick.
                        statusViewModel.setCheckedStatus(model.id.orDefault()).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.loadingParent?.showLoadingParent(true)
                                }

                                Status.SUCCESS -> {
                                    requireActivity().showToast(getString(R.string.str_saved_successfully))
                                    // The reset runs before setupData, so the reload begins only
                                    // after the view model has been reset. The loading overlay
                                    // stays up until that reload reaches SUCCESS or ERROR.
                                    statusViewModel.resetAllWorkgroupStatuses()
                                    setupData()
                                }

                                Status.ERROR -> {
                                    binding?.parent?.let { view ->
                                        view.showSnackBarComponent(getString(R.string.str_there_is_a_problem))
                                    }
                                    // On failure the overlay is hidden and both rows keep their
                                    // previous values.
                                    binding?.loadingParent?.showLoadingParent(false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            })
        }

        binding?.uncheckStatusButton?.setOnClickListener {
            // Passing false picks the unchecked title and preselects uncheckedStatus in the sheet.
            showStatusSelectorBottomSheet(false, { model ->
                if (statusItemSelectorBottomSheet != null) statusItemSelectorBottomSheet?.dismiss()
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        statusViewModel.setUncheckedStatus(model.id.orDefault()).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.loadingParent?.showLoadingParent(true)
                                }

                                Status.SUCCESS -> {
                                    requireActivity().showToast(getString(R.string.str_saved_successfully))
                                    // Uses the same reset-then-reload order as the checked branch.
                                    statusViewModel.resetAllWorkgroupStatuses()
                                    setupData()
                                }

                                Status.ERROR -> {
                                    binding?.parent?.let { view ->
                                        view.showSnackBarComponent(getString(R.string.str_there_is_a_problem))
                                    }
                                    binding?.loadingParent?.showLoadingParent(false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setupData() {
        // Without a connection no load starts, and the current list and rows stay as they are.
        if (!isNetworkConnected(binding?.parent?.context, true, binding?.parent)) return
        // Cancelling first stops two collectors from both writing statusList and the rows after a
        // save triggers a reload.
        setupDataJob?.cancel()
        setupDataJob = lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh
            // allWorkgroupStatuses call each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                statusViewModel.allWorkgroupStatuses()
                    .collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.loadingParent?.showLoadingParent(true)
                            }

                            Status.SUCCESS -> {
                                // Clearing before the refill stops a reload from appending
                                // duplicates.
                                statusList.clear()
                                it.data?.data?.forEach { statusModel ->
                                    statusList.add(statusModel)
                                }
                                binding?.loadingParent?.showLoadingParent(false)
                                // A null or empty list shows the banner, but checkedStatus,
                                // uncheckedStatus and the row texts keep their values from any
                                // earlier load.
                                if (it.data?.data.isNullOrEmpty()) {
                                    binding?.loadingParent?.showBannerParent(
                                        true,
                                        getString(R.string.str_there_is_no_item_to_show)
                                    )
                                } else {
                                    binding?.loadingParent?.showBannerParent(false)
                                    it.data?.data?.forEach { statusModel ->
                                        when (statusModel.checkBoxState) {
                                            true -> {
                                                checkedStatus = statusModel
                                                binding?.checkStatusValueTitle?.text =
                                                    statusModel.title.orDefault()
                                                // The hex string passes through orDefaultColor
                                                // before Color.parseColor, which throws
                                                // IllegalArgumentException for a string it cannot
                                                // parse.
                                                binding?.checkStatusRightIcon?.setColorFilter(
                                                    Color.parseColor(
                                                        statusModel.colorHex.orDefaultColor(
                                                            requireActivity()
                                                        )
                                                    )
                                                )
                                            }

                                            false -> {
                                                uncheckedStatus = statusModel
                                                binding?.uncheckStatusValueTitle?.text =
                                                    statusModel.title.orDefault()
                                                binding?.uncheckStatusRightIcon?.setColorFilter(
                                                    Color.parseColor(
                                                        statusModel.colorHex.orDefaultColor(
                                                            requireActivity()
                                                        )
                                                    )
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }

                            Status.ERROR -> {
                                binding?.loadingParent?.showLoadingParent(false)
                                // The server's error message is passed as-is and may be null.
                                binding?.loadingParent?.showBannerParent(
                                    true, it.errorData?.errorMessage
                                )
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * Builds one sheet row per status. A null checkBoxState would give the generic title and no
     * preselected row; both callers in this class pass true or false.
     */
    private fun showStatusSelectorBottomSheet(
        checkBoxState: Boolean?,
        onItemClick: (StatusModel) -> Unit
    ) {
        val list = arrayListOf<ItemSelectorModel>()
        // Rows follow statusList order, so the sheet shows whatever the last successful load
        // stored.
        for (statusModel in statusList) {
            list.add(
                ItemSelectorModel(
                    id = statusModel.id,
                    statusModel.title,
                    leftIcon = R.drawable.circle_filled_16,
                    leftIconColor = Color.parseColor(statusModel.colorHex.orDefaultColor(requireActivity())),
                    selected = when (checkBoxState) {
                        true -> {
                            // Rows are matched by id. When checkedStatus is null, orDefault
                            // supplies the id that is compared instead.
                            checkedStatus?.id.orDefault() == statusModel.id
                        }

                        false -> {
                            uncheckedStatus?.id.orDefault() == statusModel.id
                        }

                        else -> {
                            false
                        }
                    },
                    callback = { onItemClick.invoke(statusModel) }
                )
            )
        }
        statusItemSelectorBottomSheet =
            ItemSelectorBottomSheet(
                titleText = when (checkBoxState) {
                    true -> {
                        getString(R.string.str_complete_task_status)
                    }

                    false -> {
                        getString(R.string.str_uncheck_task_status)
                    }

                    else -> {
                        getString(R.string.str_status)
                    }
                },
                showSearchBox = true,
                itemList = list
            )
        // The field is assigned just above, so the !! cannot fail here. The sheet is shown on the
        // activity's fragment manager with no tag.
        statusItemSelectorBottomSheet!!.show(requireActivity().supportFragmentManager, null)
    }
}
