/*
 * Builds a bottom sheet where days are picked from a seven-column grid, plus an optional separate
 * row for the item with id "32". onViewCreated fills the header and button texts, derives
 * hasLastDayOfMonth from the incoming list, wires the clicks, then fills the grid with every other
 * item through DayPickerAdapter. Grid taps flip selected on the shared item objects, while the
 * separate row only flips hasLastDayOfMonth. The primary button copies that flag back onto the id
 * "32" items and hands the whole itemList to primaryOnClickCallback.
 */
package ir.bridavex.standardcomponent.bottomsheet.daypicker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.databinding.BottomSheetDayPickerBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible

/**
 * itemList is not copied: the adapter and the primary button both change its elements in place,
 * and the callback receives this same ArrayList.
 */
class DayPickerBottomSheet(
    private val titleText: String? = null,
    private val descText: String? = null,
    private val itemList: ArrayList<ItemSelectorModel> = arrayListOf(),
    private val showLastDayOfMonthItem: Boolean = false,
    private val primaryButtonText: String? = null,
    private val cancelButtonText: String? = null,
    private val cancelOnClickCallback: (() -> Unit)? = null,
    private val primaryOnClickCallback: ((ArrayList<ItemSelectorModel>) -> Unit)? = null,
) : BaseBottomSheet() {

    var binding: BottomSheetDayPickerBinding? = null
    /**
     * Nullable, but every read goes through orFalse, so null behaves as false.
     */
    var hasLastDayOfMonth: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetDayPickerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.headerSectionParent?.setHeaderTitleText(orDefault(titleText))
        binding?.headerSectionParent?.setHeaderDescText(orDefault(descText))

        // the item with id "32" stands for the last day of the month
        itemList.forEach {
            // If several items have id "32" and any of them is selected, the flag becomes true and
            // the row icon is refreshed once for each such match.
            if (it.id == "32" && it.selected) {
                hasLastDayOfMonth = true
                setupLastDayOfMonthItemView()
            }
        }

        // Only the row's visibility depends on showLastDayOfMonthItem. A preselected id "32" still
        // sets hasLastDayOfMonth while the row is hidden, and the primary button then keeps that
        // item selected.
        if (showLastDayOfMonthItem) {
            binding?.lastDayOfMonthParent?.let {
                visible(it)
            }
        } else {
            binding?.lastDayOfMonthParent?.let {
                gone(it)
            }
        }

        // Null or empty texts leave the button titles as the layout sets them.
        if (!isEmptyOrNull(primaryButtonText)) {
            binding?.footerButtonsParent?.primaryButton?.setButtonTitle(orDefault(primaryButtonText))
        }

        if (!cancelButtonText.isNullOrEmpty()) {
            binding?.footerButtonsParent?.cancelButton?.setButtonTitle(orDefault(cancelButtonText))
        }

        binding?.lastDayOfMonthItem?.setOnClickListener {
            // Toggles from the current value, treating null as false, and repaints the row icon to
            // match.
            hasLastDayOfMonth = !orFalse(hasLastDayOfMonth)
            setupLastDayOfMonthItemView()
        }

        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // With no primary callback the click does nothing, not even dismiss.
            if (primaryOnClickCallback != null) {
                // This loop matches on id "32", like the preselection check and the grid
                // filter; the row state is written back to items whose id
                // is "32".
                if (orFalse(hasLastDayOfMonth)) {
                    itemList.forEach {
                        if (it.id == "32") {
                            it.selected = true
                        }
                    }
                } else {
                    itemList.forEach {
                        if (it.id == "32") {
                            it.selected = false
                        }
                    }
                }

                // The list already carries the grid selections, because the adapter toggled the
                // same item objects it was given.
                primaryOnClickCallback.invoke(
                    itemList
                )
            }
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // When a cancel callback is supplied, the click only invokes it and does not dismiss
            // the sheet.
            if (cancelOnClickCallback != null) {
                cancelOnClickCallback.invoke()
            } else {
                dismiss()
            }
        }

        setupDaysRV()
    }

    private fun setupDaysRV() {
        val adapter = DayPickerAdapter()
        binding?.itemRV?.let { recyclerViewComponent ->
            recyclerViewComponent.setAdapter(adapter)
            // Seven vertical columns plus the forced left-to-right direction below make days run
            // left to right in rows of seven, whatever the locale's layout direction.
            recyclerViewComponent.setLayoutManager(
                GridLayoutManager(
                    binding?.parent?.context,
                    7,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )
            recyclerViewComponent.setNestedScrollingEnabled(false)
            recyclerViewComponent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }

        // the last-day-of-month item has its own row and is kept out of the grid
        adapter.submitList(
            itemList.filter { it.id != "32" }
        )

        // Expansion is posted on the main looper with a 150 ms delay rather than called directly,
        // so it runs after onViewCreated has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)
    }

    private fun setupLastDayOfMonthItemView() {
        // The checked state shows the filled check icon tinted icon_success, and otherwise the
        // empty circle tinted icon_tertiary. requireActivity throws if the sheet is not attached
        // to an activity.
        if (orFalse(hasLastDayOfMonth)) {
            binding?.lastDayOfMonthItem?.setItemRightIcon(
                icon = R.drawable.circlecheckfilled_16,
                tint = ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_success
                )
            )
        } else {
            binding?.lastDayOfMonthItem?.setItemRightIcon(
                icon = R.drawable.circle_16,
                tint = ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_tertiary
                )
            )
        }
    }
}
