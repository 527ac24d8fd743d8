/*
 * Builds a drag-to-reorder screen for bottom navigation items and saves the chosen order to
 * SharedPreferences. setupData fills itemList with two sections in a fixed layout: the main
 * header, the main items, the other header, then the other items. An ItemTouchHelper callback
 * drags rows by swapping entries in that same list, and after each drop it pushes rows out of the
 * main section once it holds more than four. Saving slices the list at its first and last header,
 * writes comma-joined values under personal or organization-specific keys, signals MainFragment
 * and navigates back.
 */
package app.bridavex.taskeep.view.pages.main.reorder

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DraggableType
import app.bridavex.taskeep.databinding.FragmentReorderItemsBinding
import app.bridavex.taskeep.model.ReorderItemModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getMainNavigationList
import app.bridavex.taskeep.utils.MyKotlinExtension.getOtherNavigationList
import app.bridavex.taskeep.view.pages.main.MainFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class ReorderItemsFragment : Hilt_ReorderItemsFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var binding: FragmentReorderItemsBinding? = null

    private var touchHelper: ItemTouchHelper? = null

    /**
     * Read once in onViewCreated; submitBottomNavigationItemsOrder reads the preference again
     * rather than using this field.
     */
    private var isPersonalWorkGroup: Boolean = false

    /**
     * Shared by the drag callback, which reorders it in place, and by
     * submitBottomNavigationItemsOrder, which depends on it holding exactly two header rows in
     * main-then-other order.
     */
    private var itemList: ArrayList<ReorderItemModel> = ArrayList()
    private var reorderItemsAdapter: ReorderItemsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReorderItemsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.reorderTitleDescHeader?.descText?.gravity = Gravity.RIGHT

        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)

        // setListeners must run before setupData, because it creates touchHelper; otherwise the
        // safe-call attach in setupData would be skipped and dragging would not work.
        setListeners()

        setupData()
    }

    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent

        touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // The view type is used as an index into DraggableType.entries, so it must be a
                // valid ordinal; non-draggable rows return 0 and cannot be picked up.
                return if (DraggableType.entries[viewHolder.itemViewType] == DraggableType.DRAGGABLE) {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) // Enable only vertical movement
                } else {
                    0
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                // Position 0 holds the main header (id "-1") and the home item has id "0", so no
                // row can be dropped onto either one; the other header (id "-2") is not excluded.
                if (itemList[toPosition].id == "-1" || itemList[toPosition].id == "0") {
                    return false // Do not allow moving onto the main header or the home item
                }

                // The backing list is swapped and the adapter is notified directly, so the list
                // and the displayed order move together one step at a time while dragging.
                Collections.swap(itemList, fromPosition, toPosition)
                reorderItemsAdapter?.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Not implemented
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // Count the non-header items between the main header and the next header
                var nonHeaderItemCount = 0
                // Index 0 is the main header, so the loop stops at the first header after it and
                // counts only the rows in the main section.
                for ((index, item) in itemList.withIndex()) {
                    if (index != 0 && item.isHeader) break
                    if (!item.isHeader) nonHeaderItemCount++
                }

                // Push the surplus items out of the main section while more than 4 are in it
                while (nonHeaderItemCount > 4) {
                    val targetIndex = nonHeaderItemCount
                    // This works out to 2 * targetIndex - 4. For example, with five main items at
                    // positions 1 to 5, targetIndex is 5 and sourceIndex is 6 (the other header),
                    // so the swap moves the last main item below the header and the count drops to
                    // 4.
                    val sourceIndex = targetIndex - 4 + targetIndex
                    Collections.swap(itemList, targetIndex, sourceIndex)
                    reorderItemsAdapter?.notifyItemMoved(targetIndex, sourceIndex)
                    nonHeaderItemCount--
                }
            }
        })

        binding?.appbar?.firstIcon?.setOnClickListener {
            // The app bar icon forwards to the footer button, so both routes run the same save.
            binding?.footerNavigatorParent?.button?.performClick()
        }

        binding?.footerNavigatorParent?.button?.setOnClickListener {
            submitBottomNavigationItemsOrder()
        }
    }

    /**
     * The main slice runs from just after the first header up to, but not including, the last
     * header. The other slice runs from just after the last header to the end. joinToString
     * separates values with ", ".
     */
    private fun submitBottomNavigationItemsOrder() {
        if (sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)) {
            with(sharedPreferences.edit()) {
                // Get main navigation list
                val mainItemValues = itemList.subList(itemList.indexOfFirst { it.isHeader } + 1, itemList.indexOfLast { it.isHeader }).map { it.value }.toMutableList()
                // The feature value is appended after the user's main items on every save;
                // createReorderItemModel has no case for it, so it never appears as a draggable
                // row.
                mainItemValues.add("BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE")
                this.putString("PERSONAL_WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS", mainItemValues.joinToString())

                // Get other navigation list
                val otherItemValues = itemList.subList(itemList.indexOfLast { it.isHeader } + 1, itemList.size).map { it.value }
                this.putString("PERSONAL_WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS", otherItemValues.joinToString())

                this.apply()
            }
        } else {
            with(sharedPreferences.edit()) {
                // Get main navigation list
                val mainItemValues = itemList.subList(itemList.indexOfFirst { it.isHeader } + 1, itemList.indexOfLast { it.isHeader }).map { it.value }.toMutableList()
                mainItemValues.add("BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE")
                // In the organization case, the selected organization id (default "") is appended
                // to the key, giving each organization its own stored order.
                this.putString("WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS" + sharedPreferences.getString("SELECTED_ORGANIZATION_ID", ""), mainItemValues.joinToString())

                // Get other navigation list
                val otherItemValues = itemList.subList(itemList.indexOfLast { it.isHeader } + 1, itemList.size).map { it.value }
                this.putString("WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS" + sharedPreferences.getString("SELECTED_ORGANIZATION_ID", ""), otherItemValues.joinToString())

                this.apply()
            }
        }

        // Tells MainFragment that the bottom navigation order has changed; postValue delivers the
        // update asynchronously before the screen is popped.
        MainFragment.changeBottomNavigationItemsLiveData.postValue(true)
        requireActivity().onBackPressed()
    }

    /**
     * For header rows, the key is ignored and the fixed ids "-1" and "-2" are used; the drag
     * callback and the save slicing depend on these header rows. Any key outside the table returns
     * null, and setupData skips it.
     */
    private fun createReorderItemModel(
        key: String,
        isMainHeader: Boolean = false,
        isOtherHeader: Boolean = false
    ): ReorderItemModel? {
        return when {
            isMainHeader -> ReorderItemModel(
                id = "-1",
                title = getString(R.string.str_menu_items),
                isHeader = true
            )
            isOtherHeader -> ReorderItemModel(
                id = "-2",
                title = getString(R.string.str_other_items),
                isHeader = true
            )
            else -> when (key) {
                "BOTTOM_NAVIGATION_MAIN_ITEM_HOME" -> ReorderItemModel(
                    id = "0", title = getString(R.string.str_home), icon = R.drawable.home_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_HOME"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_TASK" -> ReorderItemModel(
                    id = "1", title = getString(R.string.str_tasks), icon = R.drawable.progresscheck_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_TASK"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT" -> ReorderItemModel(
                    id = "2", title = getString(R.string.str_projects), icon = R.drawable.layout_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER" -> ReorderItemModel(
                    id = "3", title = getString(R.string.str_members), icon = R.drawable.users_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD" -> ReorderItemModel(
                    id = "4", title = getString(R.string.str_traffic), icon = R.drawable.user_scan_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT" -> ReorderItemModel(
                    id = "5", title = getString(R.string.str_events), icon = R.drawable.calendarevent_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT" -> ReorderItemModel(
                    id = "6", title = getString(R.string.str_reports), icon = R.drawable.chart_histogram_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES" -> ReorderItemModel(
                    id = "7", title = getString(R.string.str_file_management), icon = R.drawable.folder_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES"
                )
                "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT" -> ReorderItemModel(
                    id = "8", title = getString(R.string.str_conversations), icon = R.drawable.message_16, value = "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT"
                )
                else -> null
            }
        }
    }

    private fun setupData(){
        // The list is cleared so that running setup again rebuilds both sections instead of
        // appending duplicates.
        itemList.clear()

        //Main header
        createReorderItemModel("0", isMainHeader = true)?.let { itemList.add(it) }

        //Main navigation list
        sharedPreferences.getMainNavigationList().forEach {
            val model = createReorderItemModel(it)
            // Unrecognized stored keys yield null and are dropped here, so they are not written
            // back on the next save.
            if (model != null) itemList.add(model)
        }

        //Other header
        createReorderItemModel("0", isOtherHeader = true)?.let { itemList.add(it) }

        //Other navigation list
        sharedPreferences.getOtherNavigationList().forEach {
            val model = createReorderItemModel(it)
            if (model != null) itemList.add(model)
        }

        //Setup adapter
        reorderItemsAdapter = ReorderItemsAdapter()

        binding?.itemsRV?.apply {
            adapter = reorderItemsAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Nested scrolling is turned off, so scrolling is left to the enclosing scroll parent
            // linked to the app bar in setListeners.
            isNestedScrollingEnabled = false
        }
        // The adapter receives the same ArrayList instance that onMove and clearView later swap in
        // place.
        this@ReorderItemsFragment.itemList.let { itemList ->
            reorderItemsAdapter?.submitList(itemList)
        }
        // Attaching last means dragging only starts once the adapter and layout manager are in
        // place; the !! throws if the binding is gone.
        touchHelper?.attachToRecyclerView(binding?.itemsRV!!)
    }
}
