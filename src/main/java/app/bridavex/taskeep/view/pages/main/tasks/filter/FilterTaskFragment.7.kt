package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.StatusModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.toHexColor
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Filter screen that lets the user pick the priorities and statuses of a project filter through
 * multi-select bottom sheets.
 */
@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    private var binding: FragmentFilterTaskBinding? = null

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Set to true only when a selection sheet is completed; closing a sheet leaves it unchanged.
     */
    private var hasChanged = false

    private var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Holds the in-progress priority selection while a sheet is open; cleared whenever the sheet
     * is closed or completed.
     */
    private var tempPrioritiesList = arrayListOf<PriorityModel>()
    private var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    private var tempStatusesList = arrayListOf<StatusModel>()

    private fun showPrioritySelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        fetch: Boolean = false,
        showBottomSheet: Boolean = true
    ) {
        // Local to each call, so every fetch starts from an empty list and replaceItems never
        // receives items from an earlier search.
        val priorities = arrayListOf<ItemSelectorModel>()
        // Seeded only while empty, so a search rerun keeps the selection that onSearchTriggered
        // just stored instead of resetting it to the saved filter.
        if (tempPrioritiesList.isEmpty() && projectFiltersModel.priorityList.isNotEmpty()) {
            projectFiltersModel.priorityList.forEach { p ->
                tempPrioritiesList.add(p)
            }
        }
        if (showBottomSheet) {
            // The sheet opens with the filter's current priorities, all marked selected, and the
            // fetched list replaces them later.
            priorityItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_priority),
                items = projectFiltersModel.priorityList.map { p ->
                    ItemSelectorModel(
                        id = p.id,
                        title = p.title,
                        leftIconColor = Color.parseColor(p.colorHex.orDefaultColor(requireActivity())),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                multiSelect = true,
                showSearch = true,
                onSearchTriggered = { _, items ->
                    // Keep the current selection and reload the items after a short delay
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // Rebuilt from scratch so only the items still selected at search time
                        // survive; unselected ones are dropped.
                        tempPrioritiesList.clear()
                        items.forEach { i ->
                            if (i.selected) {
                                tempPrioritiesList.add(
                                    PriorityModel(
                                        id = i.id,
                                        title = i.title,
                                        colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                    )
                                )
                            }
                        }
                        // Passing showBottomSheet = false reuses the open sheet and only
                        // refetches; fetch falls back to its default of false.
                        showPrioritySelectorBottomSheet(projectFiltersModel, showBottomSheet = false)
                    }
                },
                showLoadingOnSearch = true,
                showEmptyOnSearch = true,
                onClosed = {
                    tempPrioritiesList.clear()
                    priorityItemSelectorBottomSheet?.dismiss()
                },
                onComplete = {
                    hasChanged = true
                    tempPrioritiesList.clear()
                    projectFiltersModel.priorityList.clear()
                    it.forEach { i ->
                        if (i.selected) {
                            // The saved filter keeps only selected items; each colour int is
                            // turned back into a hex string to match colorHex.
                            projectFiltersModel.priorityList.add(
                                PriorityModel(
                                    id = i.id,
                                    title = i.title,
                                    colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    priorityItemSelectorBottomSheet?.dismiss()
                }
            )
            // A null tag is passed, so the sheet is shown without a lookup tag in the activity's
            // fragment manager.
            priorityItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        // The fetch runs only when online; offline, the sheet keeps showing just the initial
        // items.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                priorityViewModel.allPriorities(projectFiltersModel.projectModel?.id, fetch)
                    .collect { data ->
                        data.onSuccess { priorities.addAll(it.map { d -> d.toItemSelectorModel() }) }.onFailure {
                            // A failure shows a toast but still falls through, so loading is
                            // turned off and the sheet is refreshed with whatever was collected.
                            it.errorToast(requireActivity())
                        }
                        // Called on every emission of the flow; items keep accumulating across
                        // emissions within one call.
                        priorityItemSelectorBottomSheet?.replaceItems(priorities)
                        priorityItemSelectorBottomSheet?.showLoading = false
                        // The empty state is true only for a successful, empty result; on failure
                        // getOrNull gives null, which orDefault resolves.
                        priorityItemSelectorBottomSheet?.changeEmptyState(data.getOrNull()?.isEmpty().orDefault())
                    }
            }
        }
    }

    /**
     * Status counterpart of showPrioritySelectorBottomSheet; it has no fetch flag.
     */
    private fun showStatusSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        showBottomSheet: Boolean = true
    ) {
        // Local per call, so each fetch starts empty.
        val statuses = arrayListOf<ItemSelectorModel>()
        // Seeded only while empty, so the selection stored during a search is not overwritten.
        if (tempStatusesList.isEmpty() && projectFiltersModel.statusList.isNotEmpty()) {
            projectFiltersModel.statusList.forEach { s ->
                tempStatusesList.add(s)
            }
        }
        if (showBottomSheet) {
            statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_status),
                items = projectFiltersModel.statusList.map { s ->
                    ItemSelectorModel(
                        id = s.id,
                        title = s.title,
                        leftIconColor = Color.parseColor(s.colorHex.orDefaultColor(requireActivity())),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                multiSelect = true,
                showSearch = true,
                onSearchTriggered = { _, items ->
                    // Keep the current selection and reload the items after a short delay
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // Only the items still selected at search time are kept.
                        tempStatusesList.clear()
                        items.forEach { i ->
                            if (i.selected) {
                                tempStatusesList.add(
                                    StatusModel(
                                        id = i.id,
                                        title = i.title,
                                        colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                    )
                                )
                            }
                        }
                        // Reuses the open sheet and only refetches statuses.
                        showStatusSelectorBottomSheet(projectFiltersModel, showBottomSheet = false)
                    }
                },
                showLoadingOnSearch = true,
                showEmptyOnSearch = true,
                onClosed = {
                    tempStatusesList.clear()
                    statusItemSelectorBottomSheet?.dismiss()
                },
                onComplete = {
                    hasChanged = true
                    tempStatusesList.clear()
                    projectFiltersModel.statusList.clear()
                    it.forEach { i ->
                        if (i.selected) {
                            // Only selected statuses are saved, with colours converted back to hex
                            // strings.
                            projectFiltersModel.statusList.add(
                                StatusModel(
                                    id = i.id,
                                    title = i.title,
                                    colorHex = i.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    statusItemSelectorBottomSheet?.dismiss()
                }
            )
            statusItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // The status view model is reset before every query, on both the first open and
                // each search.
                statusViewModel.resetAllStatuses()
                statusViewModel.allStatuses(projectFiltersModel.projectModel?.id)
                    .collect { data ->
                        data.onSuccess { statuses.addAll(it.map { p -> p.toItemSelectorModel() }) }.onFailure {
                            it.errorToast(requireActivity())
                        }
                        statusItemSelectorBottomSheet?.replaceItems(statuses)
                        statusItemSelectorBottomSheet?.showLoading = false
                        // True only for a successful, empty result; a failed result is null before
                        // orDefault.
                        statusItemSelectorBottomSheet?.changeEmptyState(data.getOrNull()?.isEmpty().orDefault())
                    }
            }
        }
    }

}
