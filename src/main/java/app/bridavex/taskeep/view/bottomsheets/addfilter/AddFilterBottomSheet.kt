/*
 * Shows the ItemSelectorModel list passed to its constructor as a two-column grid of
 * AddFilterAdapter rows, then expands itself shortly after its view is created. Clicking a row
 * runs that item's own callback; the sheet handles no selection itself.
 */
package app.bridavex.taskeep.view.bottomsheets.addfilter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import app.bridavex.taskeep.databinding.BottomSheetAddFilterBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel

import java.util.ArrayList

class AddFilterBottomSheet(var itemList: ArrayList<ItemSelectorModel>) : BaseBottomSheet() {

    /**
     * Set in onCreateView; setupFilters reaches it only through safe calls, so nothing is set up
     * if it is null.
     */
    private var binding: BottomSheetAddFilterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = BottomSheetAddFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilters()
    }

    private fun setupFilters() {
        val mAdapter = AddFilterAdapter()
        binding?.filtersRV?.let { recyclerView ->
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = GridLayoutManager(binding?.mainParent?.context, 2)
            recyclerView.isNestedScrollingEnabled = false
            // Fills grid columns right to left whatever the device locale.
            recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        mAdapter.submitList(itemList)
        // The expand is posted to the main looper 150 ms after submitList instead of being called
        // directly.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)
    }
}
