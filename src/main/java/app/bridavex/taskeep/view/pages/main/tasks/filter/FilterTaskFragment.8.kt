package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.graphics.Color
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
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

@AndroidEntryPoint
class FilterTaskFragment : DialogFragment() {

    private var binding: FragmentFilterTaskBinding? = null

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Set on any confirm, even when the selection did not change.
     */
    private var hasChanged = false

    var tagItemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    private var tempTagsList = ArrayList<LabelTagModel>()

    private var tagsList = ArrayList<LabelTagModel>()

    private fun showTagSelectorBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel,
        showBottomSheet: Boolean
    ) {
        // First time: if the temp list is empty and the main tag list is not, copy the main list into the temp list
        if (tempTagsList.isEmpty() && projectFiltersModel.tagList.isNotEmpty()) {
            // The temp list holds the working selection while the sheet is open; it is seeded only
            // when empty, so a reopened sheet after cancel or confirm starts again from the saved
            // tags.
            projectFiltersModel.tagList.forEach { tempTagsList.add(it) }
        }

        if (showBottomSheet) {
            // Initial items are the already saved tags, all marked selected, shown while isLoading
            // is true until the server results replace them.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_tags),
                items = arrayListOf<ItemSelectorModel>().apply {
                    projectFiltersModel.tagList.forEach {
                        add(
                            ItemSelectorModel(
                                id = it.id,
                                title = it.title,
                                leftIconColor = Color.parseColor(
                                    it.colorHex.orDefaultColor(requireActivity())
                                ),
                                selected = true
                            )
                        )
                    }
                },
                isMultiSelectable = true,
                hasSearch = true,
                isLoading = true,
                hasConfirmButton = true,
                hasCancelButton = true,
                onSearched = { _, list ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // keep the current selections, then reload the tags
                        list.forEach { item ->
                            val index = tempTagsList.indexOfFirst { tag -> tag.id == item.id }
                            if (index != -1) {
                                // Selection is copied back by id so a later reload can restore it;
                                // items no longer present in the temp list are dropped silently.
                                tempTagsList[index] = tempTagsList[index].copy(isSelected = item.selected)
                            }
                        }
                        // Passing false reuses the open sheet and only refreshes its items;
                        // passing true would build and show a second sheet on every keystroke.
                        showTagSelectorBottomSheet(projectFiltersModel, false)
                    }
                },
                onCancel = {
                    tempTagsList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                onConfirm = { list ->
                    hasChanged = true
                    tempTagsList.clear()
                    projectFiltersModel.tagList.clear()
                    list.forEach {
                        // Only selected items are saved; the colour int is turned back into a hex
                        // string so it can be parsed again by Color.parseColor on the next open.
                        if (it.selected) {
                            projectFiltersModel.tagList.add(
                                LabelTagModel(
                                    id = it.id.orDefault(),
                                    title = it.title,
                                    colorHex = it.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupProjectsFilters()
                    tagItemSelectorBottomSheet?.dismiss()
                }
            )
            // Shown from the activity's fragment manager, so the sheet is not a child of this
            // dialog.
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The server request runs on both first open and search refresh, and only while the
        // network check passes.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // The request is scoped to the chosen project; a missing project id falls back to
                // orDefault.
                tagViewModel.allTags(
                    projectId = projectFiltersModel.projectModel?.id.orDefault(),
                    itemsPerRequest = 30
                )
                    .collect {
                        // A null anywhere in the response chain skips the update, leaving the
                        // sheet with whatever items it had.
                        it?.data?.await()?.content?.results?.let { results ->
                            if (results.isNotEmpty()) {
                                // Snapshot taken before clearing, because the selection state of
                                // the new results is looked up in the old temp list; clearing
                                // first would lose every toggled selection.
                                val previousTags = ArrayList(tempTagsList)
                                tempTagsList.clear()
                                results.forEach { tag ->
                                    tempTagsList.add(tag.copy(isSelected = previousTags.find { myTag ->
                                        myTag.id == tag.id
                                    }?.isSelected ?: false))
                                }
                                tagItemSelectorBottomSheet?.updateItems(ArrayList<ItemSelectorModel>().apply {
                                    tempTagsList.forEach { tag ->
                                        add(
                                            ItemSelectorModel(
                                                id = tag.id,
                                                title = tag.title,
                                                leftIconColor = Color.parseColor(
                                                    tag.colorHex.orDefaultColor(requireActivity())
                                                ),
                                                selected = tag.isSelected
                                            )
                                        )
                                    }
                                })
                            } else {
                                // An empty result clears the sheet's items but keeps tempTagsList
                                // unchanged.
                                tagItemSelectorBottomSheet?.updateItems(ArrayList())
                            }
                        }
                    }
            }
        }
    }

    private fun showMainTagSelectorBottomSheet(searchText: String = "", showBottomSheet: Boolean = true) {
        // First time: if the temp list is empty and the main tag list is not, copy the main list into the temp list
        if (tempTagsList.isEmpty() && tagsList.isNotEmpty()) {
            // Same seeding rule as the project picker, but from the fragment-level tagsList.
            tagsList.forEach { tempTagsList.add(it) }
        }

        if (showBottomSheet) {
            // Same as the project picker: saved tags are shown selected until the server list
            // arrives.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_tags),
                items = arrayListOf<ItemSelectorModel>().apply {
                    tagsList.forEach {
                        add(
                            ItemSelectorModel(
                                id = it.id,
                                title = it.title,
                                leftIconColor = Color.parseColor(
                                    it.colorHex.orDefaultColor(requireActivity())
                                ),
                                selected = true
                            )
                        )
                    }
                },
                isMultiSelectable = true,
                hasSearch = true,
                isLoading = true,
                hasConfirmButton = true,
                hasCancelButton = true,
                onSearched = { text, list ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // keep the current selections, then reload the tags for the search text
                        list.forEach { item ->
                            val index = tempTagsList.indexOfFirst { tag -> tag.id == item.id }
                            if (index != -1) {
                                // Same id-based write-back as the project picker; an id missing
                                // from the temp list keeps no state.
                                tempTagsList[index] = tempTagsList[index].copy(isSelected = item.selected)
                            }
                        }
                        // The search text drives the server query here, while the project variant
                        // ignores the typed text and reloads the whole project list.
                        showMainTagSelectorBottomSheet(text, false)
                    }
                },
                onCancel = {
                    tempTagsList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                onConfirm = { list ->
                    hasChanged = true
                    tempTagsList.clear()
                    tagsList.clear()
                    list.forEach {
                        // The saved list is rebuilt from only the selected items; an id of null
                        // becomes the orDefault value.
                        if (it.selected) {
                            tagsList.add(
                                LabelTagModel(
                                    id = it.id.orDefault(),
                                    title = it.title,
                                    colorHex = it.leftIconColor.orDefault().toHexColor(true)
                                )
                            )
                        }
                    }
                    setupFilteredItemsView()
                    tagItemSelectorBottomSheet?.dismiss()
                }
            )
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // get tags from server
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                tagViewModel.allTags(searchText, itemsPerRequest = 30).collect {
                    // The flow may emit more than once; each non-empty page rebuilds the temp list
                    // from scratch, so selections are taken from tagsList, not from what the user
                    // toggled in the open sheet.
                    it?.data?.await()?.content?.results?.let { results ->
                        if (results.isNotEmpty()) {
                            tempTagsList.clear()
                            results.forEach { tag ->
                                tempTagsList.add(tag.copy(isSelected = tagsList.find { myTag -> myTag.id == tag.id }?.isSelected ?: false))
                            }
                            tagItemSelectorBottomSheet?.updateItems(ArrayList<ItemSelectorModel>().apply {
                                tempTagsList.forEach { tag ->
                                    add(
                                        ItemSelectorModel(
                                            id = tag.id,
                                            title = tag.title,
                                            leftIconColor = Color.parseColor(
                                                tag.colorHex.orDefaultColor(requireActivity())
                                            ),
                                            selected = tag.isSelected
                                        )
                                    )
                                }
                            })
                        } else {
                            // Empty results clear the visible items while the temp list keeps its
                            // previous content.
                            tagItemSelectorBottomSheet?.updateItems(ArrayList())
                        }
                    }
                }
            }
        }
    }
}
