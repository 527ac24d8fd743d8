package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.visible

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    private var binding: FragmentFilterTaskBinding? = null

    lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>

    lateinit var tempMainMembersList: ArrayList<UserModel>

    private var startMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null

    private fun setupMaxTimeOfDoingItemView() {
        val tagList = arrayListOf<TagModel>()

        // The "from" chip is added only when a start bound is set, so a null bound leaves no chip
        // rather than one showing a default duration. Both chips open the same bottom sheet, where
        // the two bounds are edited together.
        if (startMaxTimeOfDoingMin != null)
            tagList.add(
                TagModel(
                    id = "1",
                    title = getString(R.string.str_from_template).replace(
                        "%s",
                        startMaxTimeOfDoingMin.orDefault().convertToReadableTimeDuration(requireActivity()),
                        ignoreCase = false
                    )
                ) {
                    showMaxTimeOfDoingTimeSelectorBottomSheet()
                }
            )

        // The "to" chip follows the same rule as the "from" chip, so either bound can appear
        // without the other.
        if (endMaxTimeOfDoingMin != null)
            tagList.add(
                TagModel(
                    id = "2",
                    title = getString(R.string.str_to_template).replace(
                        "%s",
                        endMaxTimeOfDoingMin.orDefault().convertToReadableTimeDuration(requireActivity()),
                        ignoreCase = false
                    )
                ) {
                    showMaxTimeOfDoingTimeSelectorBottomSheet()
                }
            )


        // A red close icon marks this field as having an active filter. Without one it goes back
        // to a grey chevron, and this runs on every refresh so the icon always matches the chips.
        if (tagList.isNotEmpty()) {
            binding?.maxTimeOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.maxTimeOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.maxTimeOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.maxTimeOfDoingFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        // Each call builds a new adapter and attaches it below, so the chips always show only this
        // call's list.
        val tagAdapter = TagAdapter()

        binding?.maxTimeOfDoingFilteredItem?.recyclerView
            ?.run {
                adapter = tagAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                isNestedScrollingEnabled = false
                // The chips are laid out right to left, matching the direction of the rest of the
                // screen.
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }


        tagAdapter.submitList(tagList)

        // This runs after the new list is submitted, so the item count it checks reflects this
        // refresh.
        binding?.maxTimeOfDoingFilteredItem?.checkRecyclerViewItemCount()

    }

    /**
     * This is public, unlike the other setup methods, so it can be called from outside when the
     * project selection changes.
     */
    fun setupProjectsItemView() {

        val tagList = arrayListOf<TagModel>()

        // projectFiltersList is lateinit, so reading it before it is assigned throws
        // UninitializedPropertyAccessException.
        if (projectFiltersList.isNotEmpty()) {

            projectFiltersList.forEach { selectedProject ->

                val projectModel = selectedProject?.projectModel

                // The run block only wraps the add and has no effect of its own.
                run {
                    tagList.add(
                        TagModel(
                            id = projectModel?.id.orDefault(),
                            title = projectModel?.name.orDefault(),
                            thumbnailUrl = projectModel?.profileImgUrl,
                            iconLeft = R.drawable.layout_16
                        ) {
                            showProjectsBottomSheet()
                        }
                    )
                }
            }

            binding?.projectsFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.projectsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )

            // The more-filters button is offered only while at least one project is selected.
            binding?.moreFilterButton?.visible()
        } else {

            binding?.moreFilterButton?.gone()

            // The collapse, rotate and title reset run only when the panel is open. This returns
            // the button to its closed state and avoids animating a panel that is already hidden.
            if (binding?.selectedProjectsFilterParent?.isVisible == true) {
                binding?.selectedProjectsFilterParent?.collapse(250)

                // Rotating the arrow to 0 degrees brings it back to the closed position, in step
                // with the 250 ms collapse.
                binding?.moreFilterButton?.leftIcon?.rotate(
                    toDegree = 0f,
                    durationMillis = 250L
                )

                binding?.moreFilterButton?.setButtonTitle(
                    title = getString(R.string.str_more_filters)
                )
            }


            binding?.projectsFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.projectsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        val tagWithImageAdapter = TagWithImageAdapter()

        binding?.projectsFilteredItem?.recyclerView
            ?.run {
                adapter = tagWithImageAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

        tagWithImageAdapter.submitList(tagList)

        binding?.projectsFilteredItem?.checkRecyclerViewItemCount()

    }

    private fun setupMainMembersItemView() {
        val tagList = arrayListOf<TagModel>()

        // tempMainMembersList is lateinit too and must be assigned before this runs.
        if (tempMainMembersList.isNotEmpty()) {

            tempMainMembersList.forEach { user ->

                tagList.add(
                    TagModel(
                        id = user.id.orDefault(),
                        title = user.fullName.orWithoutName(requireActivity()),
                        thumbnailUrl = user.profileImgUrl,
                        iconLeft = R.drawable.user_16
                    ) {
                        showMainMembersSelectorBottomSheet()
                    }
                )

            }

            binding?.membersFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.membersFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )

        } else {

            binding?.membersFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.membersFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }


        val tagWithImageAdapter = TagWithImageAdapter()

        binding?.membersFilteredItem?.recyclerView
            ?.run {
                adapter = tagWithImageAdapter
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )


                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }


        tagWithImageAdapter.submitList(tagList)

        binding?.membersFilteredItem?.checkRecyclerViewItemCount()

    }


}
