package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.view.pages.main.tasks.filter.adapters.ProjectFiltersAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

@AndroidEntryPoint
class FilterTaskFragment : androidx.fragment.app.Fragment() {

    private var binding: FragmentFilterTaskBinding? = null

    private var projectFiltersAdapter: ProjectFiltersAdapter? = null

    var projectFiltersList: ArrayList<GroupedProjectsFiltersModel> = ArrayList()

    private var filterTasksType: String? = null

    fun setupProjectsFilters(
    ) {
        // In project mode, only the first entry of projectFiltersList is shown, as fixed filter
        // rows. The per-project adapter and delete callbacks are never set up here.
        if (filterTasksType == "FILTER_PROJECT_TASKS") {
            setupProjectMemberItemView()
            setupProjectPriorityItemView()
            setupProjectStatusItemView()
            setupProjectTagsItemView()
            setupProjectCostsItemView()
        } else {
            // In every other mode, each project gets its own callbacks, bound to that entry, for
            // adding filters and for removing the project.
            projectFiltersList.forEach { projectFiltersModel ->
                projectFiltersModel.addFilterCallback = { addFilterForProjectBottomSheet(projectFiltersModel) }
                projectFiltersModel.deleteProjectCallback = {
                    if (filterTasksType == "FILTER_PROJECT_TASKS") {
                        binding?.parent?.showSnackBarComponent(getString(R.string.str_you_cannot_delete_project_filter))
                    } else if (projectFiltersModel.memberList.isEmpty() && projectFiltersModel.priorityList.isEmpty() && projectFiltersModel.statusList.isEmpty() && projectFiltersModel.tagList.isEmpty() && projectFiltersModel.costList.isEmpty()) {
                        // Removing changes the list, so both views are rebuilt. This also runs the
                        // forEach again and rebinds callbacks for the remaining projects.
                        projectFiltersList.remove(projectFiltersModel)
                        setupProjectsItemView()
                        setupProjectsFilters()
                    } else {
                        // Filters are set for this project, so ask before removing it
                        lateinit var alertBottomSheet: MainAlertBottomSheet
                        // The sheet's button callback must dismiss the sheet, but the instance
                        // does not exist until the constructor returns. The lateinit local is
                        // assigned in also before show, so it is set by the time a click can
                        // happen.
                        MainAlertBottomSheet(
                            headerTitle = getString(R.string.str_delete_project_filter),
                            description = getString(R.string.str_delete_project_filter_desc),
                            isDangerAction = true,
                            onSecondaryButtonClicked = {
                                projectFiltersList.remove(projectFiltersModel)
                                setupProjectsItemView()
                                setupProjectsFilters()
                                alertBottomSheet.dismiss()
                            },
                        ).also {
                            alertBottomSheet = it
                            it.show(requireActivity().supportFragmentManager, null)
                        }
                    }
                }
            }

            projectFiltersAdapter = ProjectFiltersAdapter(
                onProjectFiltersModelMembersItemClicked = { showMembersSelectorBottomSheet(it) },
                onProjectFiltersModelPriorityItemClicked = { showPrioritySelectorBottomSheet(it) },
                onProjectFiltersModelStatusItemClicked = { showStatusSelectorBottomSheet(it) },
                onProjectFiltersModelTagsItemClicked = { showTagSelectorBottomSheet(it) },
                onProjectFiltersModelCostsItemClicked = { showCostSelectorBottomSheet(it) }
            )
            binding?.selectedProjectsFiltersRV?.apply {
                adapter = projectFiltersAdapter
                layoutManager = LinearLayoutManager(binding?.parent?.context)
                isNestedScrollingEnabled = false
            }
            // The same ArrayList instance is submitted again after each removal, so a differ
            // comparing old and new lists may see no change. The adapter is recreated each time,
            // which avoids relying on that.
            projectFiltersAdapter?.submitList(projectFiltersList)
        }
    }

    private fun setupProjectMemberItemView() {
        val projectMembersTagsList = arrayListOf<TagModel>()
        // With an empty list, the icon is left as it was and an empty tag list is still submitted,
        // so the row shows no chips.
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].memberList.isNotEmpty()) {
                projectFiltersList[0].memberList.forEach {
                    projectMembersTagsList.add(
                        TagModel(
                            id = it.id.orDefault(),
                            text = it.fullName.orDefault(),
                            imageUrl = it.profileImgUrl,
                            icon = R.drawable.user_16,
                            iconClickCallback = {
                                showMembersSelectorBottomSheet(projectFiltersList[0])
                            }
                        )
                    )
                }
                // When members are selected, the row's icon becomes a danger-coloured close icon.
                // When none are selected, it stays a neutral chevron.
                binding?.projectMembersFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectMembersFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.projectMembersFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectMembersFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }
        }
        val tagWithImageAdapter = TagWithImageAdapter()
        binding?.projectMembersFilteredItem?.recyclerView?.apply {
            adapter = tagWithImageAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // The tag chips are laid out right to left in the horizontal row, whatever the
            // activity's own layout direction is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagWithImageAdapter.submitList(projectMembersTagsList)
        // This runs after submitList so the item can react to the new count, for example by
        // showing or hiding its recycler.
        binding?.projectMembersFilteredItem?.checkRecyclerViewItemCount()
    }

    /**
     * Same layout as the member row, but the chips carry the priority colour instead of an image
     * and a user icon.
     */
    private fun setupProjectPriorityItemView() {
        val projectPrioritiesTagsList = arrayListOf<TagModel>()
        if (projectFiltersList.isNotEmpty()) {
            if (projectFiltersList[0].priorityList.isNotEmpty()) {
                projectFiltersList[0].priorityList.forEach {
                    projectPrioritiesTagsList.add(
                        TagModel(
                            id = it.id.orDefault(),
                            text = it.title.orDefault(),
                            color = it.colorHex,
                            iconClickCallback = { showPrioritySelectorBottomSheet(projectFiltersList[0]) }
                        )
                    )
                }
                binding?.projectPrioritiesFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
                binding?.projectPrioritiesFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_danger
                    )
                )
            } else {
                binding?.projectPrioritiesFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
                binding?.projectPrioritiesFilteredItem?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(), R.color.icon_secondary
                    )
                )
            }
        }
        val tagAdapter = TagAdapter()
        binding?.projectPrioritiesFilteredItem?.recyclerView?.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tagAdapter.submitList(projectPrioritiesTagsList)
        binding?.projectPrioritiesFilteredItem?.checkRecyclerViewItemCount()
    }
}
