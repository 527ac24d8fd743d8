/*
 * Shows one card per project for a list of grouped task filters, each card listing that project's
 * active filter sections in a nested list. The outer adapter diffs cards by project id, and each
 * bind rebuilds up to five sections (members, priority, status, tags, cost) from the model's lists
 * and gives them to a fresh FilterItemAdapter. Tapping a chip or a section sends the card's
 * current model to the matching constructor callback. Closing a section empties that list on the
 * shared model object in place and rebinds the card, so the change also shows in whatever else
 * holds that model.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemProjectFiltersBinding
import app.bridavex.taskeep.model.FilterItemModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

/**
 * Every callback is optional and receives the model read again through getItem at the holder's
 * current position, not the model captured when the row was bound.
 */
class ProjectFiltersAdapter(
    val memberCallback: ((GroupedProjectsFiltersModel) -> Unit)? = null,
    val priorityCallback: ((GroupedProjectsFiltersModel) -> Unit)? = null,
    val statusCallback: ((GroupedProjectsFiltersModel) -> Unit)? = null,
    val tagsCallback: ((GroupedProjectsFiltersModel) -> Unit)? = null,
    val costCallback: ((GroupedProjectsFiltersModel) -> Unit)? = null,
) : ListAdapter<GroupedProjectsFiltersModel, ProjectFiltersAdapter.ProjectsFiltersViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ProjectsFiltersViewHolder(
        ItemProjectFiltersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Rows are bound only through the full bind below, since no payload-aware overload is defined
     * here.
     */
    override fun onBindViewHolder(
        holder: ProjectsFiltersViewHolder, position: Int
    ) = holder.bind(getItem(position))

    /**
     * Matches rows by project id, mapping a missing projectModel or id through orDefault, so rows
     * without an id can be treated as the same row.
     */
    private class DiffCallback : DiffUtil.ItemCallback<GroupedProjectsFiltersModel>() {
        override fun areItemsTheSame(
            oldItem: GroupedProjectsFiltersModel, newItem: GroupedProjectsFiltersModel
        ) = newItem.projectModel?.id.orDefault() == oldItem.projectModel?.id.orDefault()

        // Relies on the model's own equals, so what counts as a content change depends on how
        // GroupedProjectsFiltersModel defines equality.
        override fun areContentsTheSame(
            oldItem: GroupedProjectsFiltersModel, newItem: GroupedProjectsFiltersModel
        ) = newItem == oldItem
    }

    /**
     * Inner so the holder can reach getItem, itemCount, notifyItemChanged and the adapter's
     * callbacks.
     */
    inner class ProjectsFiltersViewHolder(
        var binding: ItemProjectFiltersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the whole card from the item on each call, including a new nested adapter, so
         * it holds no section state between binds.
         */
        fun bind(item: GroupedProjectsFiltersModel) {

            binding.headerSection.setupItemTitle(
                titleStr = item.projectModel?.name.orWithoutName(binding.parent.context)
            )

            // With all five lists empty the card shows a "no selected filter" message in the
            // header and hides the nested list.
            if (item.memberList.isEmpty() &&
                item.priorityList.isEmpty() &&
                item.statusList.isEmpty() &&
                item.tagList.isEmpty() &&
                item.costList.isEmpty()
            ) {
                binding.headerSection.setupItemDesc(
                    descStr = binding.parent.context.getString(R.string.str_there_is_no_selected_filter),
                    show = true
                )
                binding.filtersRV.gone()
            } else {
                // Any non-empty list hides the header message and shows the nested list, which
                // receives one section per non-empty list.
                binding.headerSection.setupItemDesc(
                    descStr = "",
                    show = false
                )
                binding.filtersRV.visible()
            }

            // Sections are added in a fixed order with fixed ids "1" to "5", so a section keeps
            // the same id however many others are present.
            val modifiableItemsList = mutableListOf<FilterItemModel>()

            if (item.memberList.isNotEmpty()) {
                // Member chips carry a profile image instead of a color, and a chip and its
                // section header both route to memberCallback. The NO_POSITION check skips the
                // call when the holder is no longer bound to an adapter position.
                modifiableItemsList.add(
                    FilterItemModel(
                        id = "1",
                        title = binding.parent.context.getString(R.string.str_members),
                        itemList = item.memberList.mapTo(ArrayList()) { member ->
                            TagModel(
                                id = member.id.orDefault(),
                                title = member.fullName.orWithoutName(binding.parent.context),
                                imageUrl = member.profileImgUrl,
                                callback = {
                                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) memberCallback?.invoke(getItem(bindingAdapterPosition))
                                },
                            )
                        },
                        closeCallback = {
                            item.memberList.clear()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        },
                        callback = {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) memberCallback?.invoke(getItem(bindingAdapterPosition))
                        },
                    )
                )
            }

            // Priority chips take their color from colorHex, and clearing the section empties
            // priorityList on the bound model before the row is redrawn.
            if (item.priorityList.isNotEmpty()) {
                modifiableItemsList.add(
                    FilterItemModel(
                        id = "2",
                        title = binding.parent.context.getString(R.string.str_priority),
                        itemList = item.priorityList.mapTo(ArrayList()) { priority ->
                            TagModel(
                                id = priority.id.orDefault(),
                                title = priority.title.orWithoutName(binding.parent.context),
                                colorHex = priority.colorHex,
                                callback = {
                                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) priorityCallback?.invoke(getItem(bindingAdapterPosition))
                                }
                            )
                        },
                        closeCallback = {
                            item.priorityList.clear()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        },
                        callback = {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) priorityCallback?.invoke(getItem(bindingAdapterPosition))
                        },
                    )
                )
            }

            // Status section mirrors the priority one: colored chips, with chip and section taps
            // both going to statusCallback.
            if (item.statusList.isNotEmpty()) {
                modifiableItemsList.add(
                    FilterItemModel(
                        id = "3",
                        title = binding.parent.context.getString(R.string.str_status),
                        itemList = item.statusList.mapTo(ArrayList()) { status ->
                            TagModel(
                                id = status.id.orDefault(),
                                title = status.title.orWithoutName(binding.parent.context),
                                colorHex = status.colorHex,
                                callback = {
                                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) statusCallback?.invoke(getItem(bindingAdapterPosition))
                                }
                            )
                        },
                        closeCallback = {
                            item.statusList.clear()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        },
                        callback = {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) statusCallback?.invoke(getItem(bindingAdapterPosition))
                        },
                    )
                )
            }

            // Tag section works the same way. Its close action clears tagList in place, and the
            // rebind then leaves this section out because the list is empty.
            if (item.tagList.isNotEmpty()) {
                modifiableItemsList.add(
                    FilterItemModel(
                        id = "4",
                        title = binding.parent.context.getString(R.string.str_tags),
                        itemList = item.tagList.mapTo(ArrayList()) { tag ->
                            TagModel(
                                id = tag.id.orDefault(),
                                title = tag.title.orWithoutName(binding.parent.context),
                                colorHex = tag.colorHex,
                                callback = {
                                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) tagsCallback?.invoke(getItem(bindingAdapterPosition))
                                }
                            )
                        },
                        closeCallback = {
                            item.tagList.clear()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        },
                        callback = {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) tagsCallback?.invoke(getItem(bindingAdapterPosition))
                        },
                    )
                )
            }

            // Cost chips set neither color nor image, only id and title.
            if (item.costList.isNotEmpty()) {
                modifiableItemsList.add(
                    FilterItemModel(
                        id = "5",
                        title = binding.parent.context.getString(R.string.str_task_value),
                        itemList = item.costList.mapTo(ArrayList()) { cost ->
                            TagModel(
                                id = cost.id.orDefault(),
                                title = cost.title.orWithoutName(binding.parent.context),
                                callback = {
                                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) costCallback?.invoke(getItem(bindingAdapterPosition))
                                }
                            )
                        },
                        closeCallback = {
                            item.costList.clear()
                            notifyItemChanged(bindingAdapterPosition, Unit)
                        },
                        callback = {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) costCallback?.invoke(getItem(bindingAdapterPosition))
                        },
                    )
                )
            }

            // A new nested adapter and layout manager are attached on every bind. Turning off
            // nested scrolling lets the inner list lay out within the outer list's scrolling
            // rather than scrolling by itself.
            FilterItemAdapter().apply {
                binding.filtersRV.adapter = this
                binding.filtersRV.layoutManager = LinearLayoutManager(binding.parent.context)
                binding.filtersRV.isNestedScrollingEnabled = false
                submitList(modifiableItemsList)
            }

            // The divider is hidden only when this row is the last one at bind time. For example,
            // with three items only the row at position 2 hides it.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }

            // The delete action is taken from the model on each click, so a null
            // deleteProjectCallback makes the button do nothing.
            binding.deleteButton.setOnClickListener {
                if (item.deleteProjectCallback != null) {
                    item.deleteProjectCallback?.invoke()
                }
            }

            // leftButton may be absent, in which case no add-filter listener is set.
            binding.headerSection.leftButton?.setOnClickListener {
                if (item.addFilterCallback != null) {
                    item.addFilterCallback?.invoke()
                }
            }

            // Applies pending data-binding changes now, so the card is drawn with this bind's
            // values in the current frame.
            binding.executePendingBindings()
        }
    }
}
