package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.content.SharedPreferences
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.view.bottomsheets.addfilter.AddFilterBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject

@AndroidEntryPoint
class FilterTaskFragment : Fragment() {

    /**
     * Nullable so the binding calls below do nothing while the fragment has no view.
     */
    private var binding: FragmentFilterTaskBinding? = null
    /**
     * Must be set before any setup*ItemView method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>
    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private fun setupProjectStatusItemView() {

        val statusesTagList = arrayListOf<TagModel>()
        // Only the first grouped model is read. When projectFiltersList is empty the icon is left
        // as it was and an empty list is still submitted below.
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].statusList.isNotEmpty()) {
                // Every tag's click opens the status selector for the whole model rather than
                // acting on that one status. The lambda reads projectFiltersList[0] on click, so
                // it uses whatever is first at that moment.
                projectFiltersList[0].statusList.forEach { status ->
                    statusesTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            colorHex = status.colorHex,
                            onItemClick = {
                                showStatusSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                // A non-empty status filter shows the close icon tinted as danger. The else branch
                // puts back the chevron with the secondary tint.
                binding?.projectStatusesFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectStatusesFilteredItem?.getLeftIcon()
                    ?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectStatusesFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectStatusesFilteredItem?.getLeftIcon()?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        // A new adapter is made on each call, so the list shown is fully rebuilt and nothing is
        // kept from an earlier adapter.
        val statusesAdapter = TagAdapter()
        binding?.projectStatusesFilteredItem?.getRecyclerView()?.apply {
            adapter = statusesAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Nested scrolling is off so this inner horizontal list does not take scroll gestures
            // from the page around it.
            isNestedScrollingEnabled = false
            // The horizontal layout is not reversed, and the RTL direction makes the tags start
            // from the right edge.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        statusesAdapter.submitList(
            statusesTagList
        )
        // Called after submitList so the item can react to whether the list is empty.
        binding?.projectStatusesFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupProjectTagsItemView() {

        val tagsTagList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].tagList.isNotEmpty()) {
                // Builds tags from tagList in the same way as the status row. Clicking any of them
                // opens the tag selector for projectFiltersList[0].
                projectFiltersList[0].tagList.forEach { status ->
                    tagsTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            colorHex = status.colorHex,
                            onItemClick = {
                                showTagSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectTagsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectTagsFilteredItem?.getLeftIcon()?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectTagsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectTagsFilteredItem?.getLeftIcon()?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        val tagsAdapter = TagAdapter()
        binding?.projectTagsFilteredItem?.getRecyclerView()?.apply {
            adapter = tagsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagsAdapter.submitList(
            tagsTagList
        )
        binding?.projectTagsFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupProjectCostsItemView() {

        val costsTagList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].costList.isNotEmpty()) {
                // Cost tags get no colorHex, unlike status and tag entries. Clicking one opens the
                // cost selector.
                projectFiltersList[0].costList.forEach { status ->
                    costsTagList.add(
                        TagModel(
                            id = status.id.orDefault(),
                            title = status.title.orDefault(),
                            onItemClick = {
                                showCostSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                binding?.projectCostsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectCostsFilteredItem?.getLeftIcon()?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.projectCostsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectCostsFilteredItem?.getLeftIcon()?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }

        val costsAdapter = TagAdapter()
        binding?.projectCostsFilteredItem?.getRecyclerView()?.apply {
            adapter = costsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        costsAdapter.submitList(
            costsTagList
        )
        binding?.projectCostsFilteredItem?.checkRecyclerViewItemCount()
    }


    /**
     * Builds the "add filter" menu for one project. Each of the five items opens its selector with
     * the second argument true, then dismisses this menu so only the selector stays on screen.
     */
    private fun addFilterForProjectBottomSheet(
        projectFiltersModel: GroupedProjectsFiltersModel
    ) {
        // Declared first so the item callbacks can dismiss the sheet
        lateinit var addFilterForProjectBottomSheet: AddFilterBottomSheet
        // The item lambdas only read addFilterForProjectBottomSheet when clicked, which is after
        // this assignment, so the lateinit is always set by then.
        addFilterForProjectBottomSheet = AddFilterBottomSheet(
            itemList = arrayListOf(
                ItemSelectorModel(
                    id = "1",
                    title = getString(R.string.str_members),
                    onItemClick = {
                        showMembersSelectorBottomSheet(
                            projectFiltersModel,
                            true
                        )
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "2",
                    title = getString(R.string.str_priority),
                    onItemClick = {
                        showPrioritySelectorBottomSheet(
                            projectFiltersModel,
                            true
                        )
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "3",
                    title = getString(R.string.str_status),
                    onItemClick = {
                        showStatusSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "4",
                    title = getString(R.string.str_tags),
                    onItemClick = {
                        showTagSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                ),
                ItemSelectorModel(
                    id = "5",
                    title = getString(R.string.str_task_value),
                    onItemClick = {
                        showCostSelectorBottomSheet(projectFiltersModel, true)
                        addFilterForProjectBottomSheet.dismiss()
                    }
                )
            )
        )
        // Shown on the activity's fragment manager with a null tag, so calling this again adds
        // another sheet rather than replacing one.
        addFilterForProjectBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The back callback is removed with the view so it cannot fire for a view that no longer
        // exists. It is null when it was never registered.
        onBackPressedCallback?.remove()
    }
}
