package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    private var binding: FragmentFilterTaskBinding? = null
    /**
     * This must be assigned before setupCostsItemView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var costsList: ArrayList<CostModel>
    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null

    private fun setupCostsItemView() {
        val items = arrayListOf<TagModel>()
        // Each cost becomes one chip; a null id or title is replaced by its default, so a cost
        // with missing fields still shows a chip. Every chip reopens the same cost selector rather
        // than removing only its own cost.
        if (costsList.isNotEmpty()) {
            for (item in costsList) {
                items.add(
                    TagModel(
                        orDefault(item.id),
                        orDefault(item.title),
                        onClick = {
                            showMainCostSelectorBottomSheet()
                        }
                    )
                )
            }

            // A non-empty selection switches the trailing icon to a close mark tinted as danger;
            // an empty one restores the chevron. Both branches must set the tint because the icon
            // view is reused between calls.
            binding?.costFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.costFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.costFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.costFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        // A fresh adapter is attached on every call, so calling this again after the selection
        // changes replaces the whole chip row instead of diffing against the previous list.
        val adapter = TagAdapter()
        binding?.costFilteredItem?.getRecyclerView()?.apply {
            this.adapter = adapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setNestedScrollingEnabled(false)
            // The row is laid out right to left so the first chip sits at the right edge. Nested
            // scrolling is off so the horizontal row does not take part in nested scrolling with
            // the scrolling parent.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // The list is submitted only after the adapter is attached. If the binding is already
        // null, the adapter has no view and the submit has no visible effect.
        adapter.submitList(items)

        // This runs after submitList so the item view can react to the new chip count, for example
        // when the list is empty.
        binding?.costFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupStartDateItemView() {
        val items = arrayListOf<TagModel>()
        if (startDateFromDate != null) {
            val description = binding?.parent?.context?.run {
                // Only the date is checked for null; the time may stay null and is passed through
                // as-is. The description is null when the binding or its parent is gone, and the
                // chip is still added with that null title.
                app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate(
                    this,
                    startDateFromDate!!,
                    startDateFromDateTime,
                    MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            }
            items.add(
                TagModel(
                    id = "1",
                    title = description,
                    onClick = {
                        showStartDateSelectorBottomSheet()
                    }
                )
            )
        }
        if (startDateToDate != null) {
            val description = binding?.parent?.context?.run {
                app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate(
                    this,
                    startDateToDate!!,
                    startDateToDateTime,
                    MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            }
            items.add(
                TagModel(
                    id = "2",
                    title = description,
                    onClick = {
                        showStartDateSelectorBottomSheet()
                    }
                )
            )
        }
        // The icon state follows whether any chip was built, so one bound alone is enough to show
        // the red close icon instead of the secondary chevron.
        if (items.isNotEmpty()) {
            binding?.startDateFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.startDateFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.startDateFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.startDateFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.startDateFilteredItem?.getRecyclerView()?.apply {
            this.adapter = adapter
            this.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.setNestedScrollingEnabled(false)
            this.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        adapter.submitList(items)

        binding?.startDateFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupPeriodOfDoingItemView() {
        val items = arrayListOf<TagModel>()
        if (periodOfDoingDateFromDate != null) {
            val description = binding?.parent?.context?.run {
                app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate(
                    this,
                    periodOfDoingDateFromDate!!,
                    periodOfDoingDateFromDateTime,
                    MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            }
            items.add(
                TagModel(
                    id = "1",
                    title = description,
                    onClick = {
                        showPeriodOfDoingDateSelectorBottomSheet()
                    }
                )
            )
        }
        if (periodOfDoingDateToDate != null) {
            val description = binding?.parent?.context?.run {
                app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate(
                    this,
                    periodOfDoingDateToDate!!,
                    periodOfDoingDateToDateTime,
                    MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            }
            items.add(
                TagModel(
                    id = "2",
                    title = description,
                    onClick = {
                        showPeriodOfDoingDateSelectorBottomSheet()
                    }
                )
            )
        }
        if (items.isNotEmpty()) {
            binding?.periodOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.close_16)
            binding?.periodOfDoingFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.periodOfDoingFilteredItem?.setEditTextLeftIcon(R.drawable.chevrondown_16)
            binding?.periodOfDoingFilteredItem?.getLeftIcon()?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.periodOfDoingFilteredItem?.getRecyclerView()?.apply {
            this.adapter = adapter
            this.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.setNestedScrollingEnabled(false)
            this.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        adapter.submitList(items)

        binding?.periodOfDoingFilteredItem?.checkRecyclerViewItemCount()
    }
}
