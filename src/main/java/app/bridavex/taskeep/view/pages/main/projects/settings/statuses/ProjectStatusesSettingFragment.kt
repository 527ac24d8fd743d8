/*
 * Lets the user choose, for the project currently selected in ProjectViewModel, which status marks
 * a task as checked and which marks it as unchecked. After the view is created, setupData loads
 * the project's statuses into statusList and records checkedStatus and uncheckedStatus from each
 * item's checkBoxState. Each button opens an ItemSelectorBottomSheet built from statusList, with
 * the current choice preselected. Picking an item dismisses the sheet and sends the id through
 * setCheckedStatus or setUncheckedStatus. On success it calls resetAllStatuses and then setupData
 * again, so the screen reloads from the server.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectStatusesSettingBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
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
class ProjectStatusesSettingFragment : Hilt_ProjectStatusesSettingFragment() {

    /**
     * Set in onCreateView; every use goes through safe calls, so when binding is null the UI
     * update is skipped rather than throwing.
     */
    var binding: FragmentProjectStatusesSettingBinding? = null

    /**
     * Both view models are activity-scoped, so the selected project is the one chosen by other
     * screens of the same activity.
     */
    val statusViewModel: StatusViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Replaced each time a sheet is opened, and kept here so the item callbacks can dismiss it.
     */
    var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    /**
     * Holds the statuses from the last successful load and is the only source of the selector
     * items; until the first load succeeds, the sheet has no rows.
     */
    val statusList = arrayListOf<StatusModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProjectStatusesSettingBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once from the LiveData's current value, with orDefault covering the case where no
        // project is selected yet.
        binding?.appbar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())

        setListeners()

        setupData()

    }

    private fun setListeners() {

        binding?.checkStatusButton?.setOnClickListener {

            // The lambda receives the chosen StatusModel as it, and its id is what gets saved.
            showStatusSelectorBottomSheet(true) {

                statusItemSelectorBottomSheet?.dismiss()

                // When offline, the request is not sent, but the sheet has already been dismissed.
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

                    lifecycleScope.launch {

                        statusViewModel.setCheckedStatus(id = it.id.orDefault()).collect { result ->

                            when (result.status) {

                                // The loading state shown here is not cleared on SUCCESS; the
                                // setupData call that follows hides it when its own load finishes.
                                Status.LOADING -> binding?.loadingParent?.showLoadingParent(true)

                                Status.SUCCESS -> {

                                    requireActivity().showToast(getString(R.string.str_saved_successfully))

                                    // Runs before setupData, so the reload below starts only after
                                    // the view model's status data has been reset.
                                    statusViewModel.resetAllStatuses()

                                    setupData()

                                }

                                Status.ERROR -> {

                                    binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_a_problem))

                                    binding?.loadingParent?.showLoadingParent(false)

                                }

                                else -> {}

                            }

                        }

                    }

                }

            }

        }

        // Same flow as the check button, but it preselects uncheckedStatus and saves through
        // setUncheckedStatus.
        binding?.uncheckStatusButton?.setOnClickListener {

            showStatusSelectorBottomSheet(false) {

                statusItemSelectorBottomSheet?.dismiss()

                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

                    lifecycleScope.launch {

                        statusViewModel.setUncheckedStatus(id = it.id.orDefault()).collect { result ->

                            when (result.status) {

                                Status.LOADING -> binding?.loadingParent?.showLoadingParent(true)

                                Status.SUCCESS -> {

                                    requireActivity().showToast(getString(R.string.str_saved_successfully))

                                    statusViewModel.resetAllStatuses()

                                    setupData()

                                }

                                Status.ERROR -> {

                                    binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_a_problem))

                                    binding?.loadingParent?.showLoadingParent(false)

                                }

                                else -> {}

                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * Set from checkBoxState during a load; if several items have the same state, the last one
     * wins, and a reload with no matching item keeps the previous value.
     */
    var checkedStatus: StatusModel? = null

    var uncheckedStatus: StatusModel? = null

    /**
     * Cancelling the previous job before relaunching stops repeated setupData calls, after each
     * save, from stacking collectors that all redraw the same views.
     */
    private var setupDataJob: Job? = null

    fun setupData() {

        // When offline, nothing is loaded and the current statusList and labels stay as they are.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {

            setupDataJob?.cancel()

            setupDataJob = lifecycleScope.launch {

                // The block restarts each time the view reaches STARTED, so allStatuses is
                // requested again after the screen returns to the foreground, and collection stops
                // below STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {


                    // The project id is read again on every restart, so a change of selected
                    // project is picked up on the next start.
                    statusViewModel.allStatuses(projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()).collect { result ->

                        when (result.status) {

                            Status.LOADING -> binding?.loadingParent?.showLoadingParent(true)

                            Status.SUCCESS -> {

                                // Clearing before refilling keeps statusList equal to the latest
                                // result; a null data payload leaves it empty.
                                statusList.clear()

                                result.data?.data?.forEach{
                                    statusList.add(it)
                                }

                                binding?.loadingParent?.showLoadingParent(false)

                                // A null list fails this check too, so both null and empty results
                                // show the no-items banner.
                                if (result?.data?.data?.isNotEmpty() == true) {

                                    binding?.loadingParent?.showBannerParent(false)

                                    result.data?.data?.forEach{

                                        // Items with a null checkBoxState fall to else; they
                                        // remain selectable in statusList but are not shown as
                                        // either choice.
                                        when (it.checkBoxState) {

                                            true -> {

                                                checkedStatus = it

                                                binding?.checkStatusValueTitle?.setText(it.title.orDefault())

                                                // orDefaultColor supplies a colour when colorHex is
                                                // missing, so parseColor always receives a value.
                                                binding?.checkStatusRightIcon?.setColorFilter(
                                                    Color.parseColor(it.colorHex.orDefaultColor(requireActivity()))
                                                )

                                            }

                                            false -> {

                                                uncheckedStatus = it

                                                binding?.uncheckStatusValueTitle?.setText(it.title.orDefault())

                                                binding?.uncheckStatusRightIcon?.setColorFilter(
                                                    Color.parseColor(it.colorHex.orDefaultColor(requireActivity()))
                                                )

                                            }

                                            else -> {}

                                        }

                                    }

                                } else {

                                    binding?.loadingParent?.showBannerParent(true, getString(R.string.str_there_is_no_item_to_show))

                                }

                            }

                            Status.ERROR -> {

                                binding?.loadingParent?.showLoadingParent(false)

                                binding?.loadingParent?.showBannerParent(true, result.errorData?.errorMessage)

                            }

                            else -> {}
                        }

                    }

                }

            }

        }

    }

    /**
     * isCheckedStatus picks which current choice is marked and which title is used; null marks no
     * row and uses the generic status title.
     */
    private fun showStatusSelectorBottomSheet(isCheckedStatus: Boolean?, callBack: (checkedStatus: StatusModel) -> Unit) {

        var list = ArrayList<ItemSelectorModel>()

        statusList.forEach {

            val isSelected: Boolean = when (isCheckedStatus) {

                // For example, if checkedStatus has id 5, only the row whose id is 5 is marked as
                // selected.
                true -> checkedStatus?.id.orDefault() == it.id

                false -> uncheckedStatus?.id.orDefault() == it.id

                else ->  false

            }

            // Selecting a row forwards a StatusModel to callBack, which the button listeners use
            // to dismiss the sheet and save the choice.
            list.add(
                ItemSelectorModel(
                    id = it.id,
                    title = it.title,
                    avatarPlaceHolder = R.drawable.circle_filled_16,
                    leftIconColor = Color.parseColor(it.colorHex.orDefaultColor(requireActivity())),
                    selected = isSelected,
                    callback = {
                        callBack.invoke(it)
                    }
                )
            )

        }

        val bottomSheetTitle = when (isCheckedStatus) {

            true -> getString(R.string.str_complete_task_status)

            false -> getString(R.string.str_uncheck_task_status)

            else -> getString(R.string.str_status)

        }

        // A new sheet is built on every open, so its rows reflect statusList and the current
        // selection at that moment.
        statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            bottomSheetTitle,
            null,
            true,
            false,
            itemList = list
        )

        // The sheet is shown through the activity's fragment manager, so it is attached to the
        // activity rather than to this fragment's child manager.
        statusItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)

    }

}
