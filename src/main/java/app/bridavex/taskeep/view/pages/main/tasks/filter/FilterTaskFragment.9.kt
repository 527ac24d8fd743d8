package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    private var binding: FragmentFilterTaskBinding? = null

    /**
     * Holds the sheet most recently shown by either cost selector, so its callbacks can dismiss
     * it.
     */
    private var costItemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Set on any apply, including an apply that leaves the selection unchanged.
     */
    private var hasChanged = false
    /**
     * Working copy used while a cost selector is open. It is cleared on close and on apply.
     */
    private lateinit var tempCostsList: ArrayList<CostModel>
    /**
     * Applied main cost filter. Apply rewrites its contents in place.
     */
    private lateinit var costsList: ArrayList<CostModel>

    /**
     * With showBottomSheet false, no sheet is built or shown. The cost list is still requested
     * when the device is online.
     */
    private fun showMainCostSelectorBottomSheet(showBottomSheet: Boolean = true) {
        val itemsList = ArrayList<ItemSelectorModel>()
        // The working copy is seeded from the applied costs only when it is empty, so a reopened
        // sheet keeps picks made since the last close or apply. Close and apply both clear it, so
        // the next open starts again from costsList.
        if (tempCostsList.isEmpty() && costsList.isNotEmpty()) costsList.forEach { tempCostsList.add(it) }

        if (showBottomSheet) {
            costItemSelectorBottomSheet = ItemSelectorBottomSheet(
                header = getString(R.string.str_task_value),
                showSearchBar = true,
                showInputEndIcon = true,
                showResetButton = true,
                multiSelectMode = true,
                selectedItems = costsList.map {
                    // Every applied cost is passed in as already selected. The description shows
                    // the amount with grouped thousands, and a missing amount falls back to
                    // orDefault.
                    ItemSelectorModel(
                        it.id,
                        it.title,
                        description = getString(R.string.str_cost_value_template).replace(
                            "%s",
                            it.amount.orDefault().separateEachThreeNumber()
                        ),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                onSearch = { _, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                        mainCostSelectorTimerAction(selectedItems)
                    )
                },
                onCloseClicked = {
                    tempCostsList.clear()
                    costItemSelectorBottomSheet?.dismiss()
                },
                onApplyClicked = {
                    hasChanged = true
                    tempCostsList.clear()
                    costsList.clear()
                    it.forEach { itemSelector ->
                        if (itemSelector.selected) {
                            // Apply replaces the applied costs with only the rows still selected.
                            // Unselected rows are dropped, and the rebuilt entries carry just id
                            // and title.
                            costsList.add(CostModel(id = itemSelector.id, title = itemSelector.title))
                        }
                    }
                    setupFilteredItemsView()
                    costItemSelectorBottomSheet?.dismiss()
                }
            )
            // A new sheet replaces the reference on each call.
            costItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // Load all costs only while the device is online
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent))
            lifecycleScope.launch {
                // The null project id requests costs without a project restriction. The collector
                // fills itemsList.
                costViewModel.allCosts(null, true).collect(
                    mainCostsCollector(this@FilterTaskFragment, itemsList)
                )
            }
    }

    /**
     * Works like showMainCostSelectorBottomSheet, but it edits projectFiltersModel.costList and
     * refreshes the project filters instead.
     */
    private fun showCostSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel?,
        showBottomSheet: Boolean
    ) {
        val itemsList = ArrayList<ItemSelectorModel>()

        // Seeds the working copy from this project's applied costs only while it is empty, as the
        // main selector does. The `!!` here requires a non-null projectFiltersModel whenever the
        // working copy is empty.
        if (tempCostsList.isEmpty() && projectFiltersModel!!.costList.isNotEmpty()) projectFiltersModel.costList.forEach { tempCostsList.add(it) }

        if (showBottomSheet) {
            costItemSelectorBottomSheet = ItemSelectorBottomSheet(
                header = getString(R.string.str_task_value),
                showSearchBar = true,
                showInputEndIcon = true,
                showResetButton = true,
                multiSelectMode = true,
                selectedItems = projectFiltersModel!!.costList.map {
                    ItemSelectorModel(
                        it.id,
                        it.title,
                        description = getString(R.string.str_cost_value_template).replace(
                            "%s",
                            it.amount.orDefault().separateEachThreeNumber()
                        ),
                        selected = true
                    )
                } as ArrayList<ItemSelectorModel>,
                onSearch = { _, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                        costSelectorTimerAction(this@FilterTaskFragment, selectedItems, projectFiltersModel)
                    )
                },
                onCloseClicked = {
                    tempCostsList.clear()
                    costItemSelectorBottomSheet?.dismiss()
                },
                onApplyClicked = {
                    hasChanged = true
                    tempCostsList.clear()
                    projectFiltersModel?.costList?.clear()
                    it.forEach { itemSelector ->
                        if (itemSelector.selected) projectFiltersModel?.costList?.add(
                            CostModel(
                                id = itemSelector.id,
                                title = itemSelector.title
                            )
                        )
                    }
                    setupProjectsFilters()
                    costItemSelectorBottomSheet?.dismiss()
                }
            )
            costItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // Load the project's costs only while the device is online
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent))
            lifecycleScope.launch {
                // Costs are limited to the filter's project id.
                costViewModel.allCosts(projectFiltersModel?.projectModel?.id, true).collect(
                    costsCollector(this@FilterTaskFragment, itemsList)
                )
            }
    }


}
