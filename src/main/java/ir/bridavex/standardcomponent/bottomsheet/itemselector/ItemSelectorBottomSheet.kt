/*
 * Shows a bottom sheet with a selectable list that runs in one of two modes: a plain list held in
 * itemList, or paged data fed through setupPagingItemRV, where the chosen items are kept in
 * pagingItemList. When the dialog is shown, a footer holding the add-item row and the primary and
 * cancel buttons is inflated into the dialog's container, and the sheet content is padded so the
 * footer does not cover it. Each selection change rebuilds a row of removable tags, and removing a
 * tag deselects the matching row in whichever adapter is active. onViewCreated builds the plain
 * list only when hasPagingList is not set; in paged mode the caller must call setupPagingItemRV
 * after the view exists, because that method relies on binding and lifecycleScope.
 */
package ir.bridavex.standardcomponent.bottomsheet.itemselector

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.databinding.BottomSheetItemSelectorBinding
import ir.bridavex.standardcomponent.databinding.BottomSheetSelectorFooterBinding
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.SecondTagComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import java.util.Locale

/**
 * Every option is a mutable property, but most of them are read only once, when the view or the
 * footer is built. In plain mode the selected flags on itemList entries are the selection state.
 * In paged mode pagingItemList is the selection state, and entries already in it when the sheet
 * opens appear as tags.
 */
class ItemSelectorBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var showSearchBox: Boolean = false,
    var isMultiSelectMode: Boolean = false,
    var selectAllIfFirstItemSelected: Boolean = false,
    var itemList: ArrayList<ItemSelectorModel> = arrayListOf(),
    var pagingItemList: ArrayList<ItemSelectorModel> = arrayListOf(),
    var showAddItem: Boolean? = null,
    var addItemTitleText: String? = null,
    var addItemIcon: Int? = null,
    var showLoading: Boolean? = null,
    var showEmptyTextIfListIsEmpty: Boolean? = null,
    var emptyListDescText: String? = null,
    var hasPagingList: Boolean? = false,
    var showSelectedItems: Boolean? = false,
    var addItemOnClickCallback: (() -> Unit)? = null,
    var primaryButtonText: String? = null,
    var cancelButtonText: String? = null,
    var searchTextChangedCallback: ((String, ArrayList<ItemSelectorModel>?) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null,
    var primaryOnClickCallback: ((ArrayList<ItemSelectorModel>) -> Unit)? = null
) : BaseBottomSheet() {
    /**
     * Assigned in onCreateView, and every use is null-safe, so calls made before the view exists
     * do nothing.
     */
    var binding: BottomSheetItemSelectorBinding? = null
    /**
     * Created only inside the dialog's show listener, so anything that touches the footer before
     * the dialog is shown finds it null.
     */
    var footerBinding: BottomSheetSelectorFooterBinding? = null

    /**
     * Replaced with a new adapter on every setupItemRV call, so rows are always rebuilt from the
     * current selected flags.
     */
    var itemAdapter: ItemSelectorAdapter? = null

    /**
     * Stays null until setupPagingItemRV creates it; the tag close handler and the load-state
     * collector both reach it through this field.
     */
    var itemWithPagingAdapter: ItemSelectorWithPaginationAdapter? = null

    /**
     * The footer goes into Material's container view rather than into the sheet layout, as an
     * overlay pinned to the bottom. This is done in the show listener because the
     * design_bottom_sheet and container views are found only after the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface ->
            bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Found through the fragment's dialog property, which is the same dialog this method
            // returns.
            val container =
                this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.container)
            // Inflated with no parent; the bottom-gravity layout params are supplied when it is
            // added below.
            footerBinding = BottomSheetSelectorFooterBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            val footerLayoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
            container?.addView(
                footerBinding?.root,
                footerLayoutParams
            )

            // Must run after the footer is inflated, because every call inside it goes through
            // footerBinding.
            setupFooterBindingViews()

            // Pads the content by the footer height once the footer has been measured
            footerBinding?.root?.let { footerRoot ->
                footerRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on the first layout, so the padding is set
                        // only once and later changes in footer height are not picked up.
                        footerBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val footerHeight = footerBinding?.root?.measuredHeight
                        // Worked example: a footer measured at 180 px gives the sheet content 180
                        // px of bottom padding, so the last rows can scroll out from under the
                        // footer.
                        binding?.root?.setPadding(0, 0, 0, footerHeight ?: 0)
                        Log.d("Here", "HERE:::3333")
                    }
                })
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = BottomSheetItemSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Header, search box, selected-items section and empty text are set from the properties once.
     * Changing those properties later does not update the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())

        if (showSearchBox) {
            binding?.searchParent?.visible()
        } else {
            binding?.searchParent?.gone()
        }

        if (orFalse(showSelectedItems)) {
            binding?.selectedItemsParent?.visible()
        } else {
            binding?.selectedItemsParent?.gone()
        }

        // The elvis operator only catches null, so an empty emptyListDescText is shown as an empty
        // text instead of the default string.
        binding?.emptyListText?.text = this.emptyListDescText ?: getString(R.string.str_empty_list_desc)

        showLoadingParent(orFalse(showLoading))
        setListeners()

        // In paged mode nothing is bound here, and the list stays empty until setupPagingItemRV is
        // called.
        if (!orFalse(hasPagingList)) {
            setupItemRV()
        }
    }

    private fun setListeners() {
        // In plain mode the list is filtered locally. The callback fires in both modes and
        // receives the text with its digits converted, plus pagingItemList, so a caller can reload
        // paged data. The local filter gets the text before digit conversion.
        binding?.searchEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!orFalse(hasPagingList)) {
                    searchItems(s.toString())
                }

                if (searchTextChangedCallback != null) {
                    searchTextChangedCallback?.invoke(
                        s.toString().orDefault().convertPersianArabicDigitsToEnglishDigits(),
                        pagingItemList
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Button titles are overwritten only when a non-empty text is given; otherwise the layout's
     * own titles stay. The buttons appear only in multi-select mode, because single-select
     * dismisses as soon as a row is tapped.
     */
    private fun setupFooterBindingViews() {
        if (!isEmptyOrNull(primaryButtonText)) {
            footerBinding?.footerButtonsParent?.primaryButton?.setButtonTitle(
                primaryButtonText.orDefault()
            )
        }

        if (!cancelButtonText.isNullOrEmpty()) {
            footerBinding?.footerButtonsParent?.cancelButton?.setButtonTitle(
                cancelButtonText.orDefault()
            )
        }

        if (isMultiSelectMode) {
            footerBinding?.footerButtonsParent?.visible()
        } else {
            footerBinding?.footerButtonsParent?.gone()
        }

        if (orFalse(showAddItem)) {
            footerBinding?.addItemComponent?.visible()
            footerBinding?.addItemComponent?.setItemTitle(addItemTitleText)
            footerBinding?.addItemComponent?.setItemIcon(addItemIcon, addItemIcon != null)
        } else {
            footerBinding?.addItemComponent?.gone()
        }

        // The click callback is set whether or not the add-item row is visible.
        footerBinding?.addItemComponent?.setOnClickCallback {
            if (addItemOnClickCallback != null) {
                addItemOnClickCallback?.invoke()
            }
        }

        // The two modes pass different things: plain mode passes the whole itemList, unselected
        // rows included, so the receiver must check selected, while paged mode passes only the
        // chosen items.
        footerBinding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            if (primaryOnClickCallback != null) {
                if (orFalse(hasPagingList)) {
                    primaryOnClickCallback?.invoke(pagingItemList)
                } else {
                    primaryOnClickCallback?.invoke(itemList)
                }
            }
        }

        // A given cancel callback replaces the default dismiss, so that callback has to close the
        // sheet itself if needed.
        footerBinding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null) {
                cancelOnClickCallback?.invoke()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Clears the tags and rebuilds them from the current state. Plain mode takes the itemList
     * entries whose selected flag is set; paged mode takes every pagingItemList entry.
     */
    internal fun setupSelectedItems() {
        binding?.selectedItemsFlexBox?.removeAllViews()

        val selectedItems = arrayListOf<ItemSelectorModel>()
        if (orFalse(hasPagingList)) {
            selectedItems.addAll(pagingItemList)
        } else {
            selectedItems.addAll(itemList.filter { it.selected })
        }

        if (selectedItems.isNotEmpty()) {
            binding?.selectedItemsFlexBox?.visible()
            binding?.emptySelectedListText?.gone()

            // A tag is created only when binding.parent and its context are available.
            selectedItems.forEach { itemModel ->
                binding?.parent?.let { parentView ->
                    parentView.context?.let { context ->
                        val selectedItemTag = SecondTagComponent(context)
                        selectedItemTag.setTagTitle(itemModel.title.orDefault())
                        // The tag color is the item's leftIconColor when it has one; otherwise it
                        // is the bg_primary_primary color resource.
                        selectedItemTag.setupTagItemColor(
                            itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                            itemCustomColor = itemModel.leftIconColor
                                ?: ContextCompat.getColor(selectedItemTag.context, R.color.bg_primary_primary)
                        )
                        selectedItemTag.setItemLeftIcon(ir.bridavex.standardcomponent.R.drawable.close_16, true)
                        selectedItemTag.leftIcon?.setOnClickListener {
                            Log.d("LeftIconClicked", "LeftIconClicked1")

                            // Plain mode clears the flag on the first item with the same id, then
                            // setupItemRV rebuilds the adapter and, through its own call, the
                            // tags.
                            if (!orFalse(hasPagingList)) {
                                itemList.find { it.id == itemModel.id }?.selected =
                                    false

                                setupItemRV()
                            } else {
                                // remove here relies on ItemSelectorModel equality, not on id.
                                // After the tags are redrawn, the loaded snapshot is searched by
                                // id and the first match is cleared and redrawn with a Unit
                                // payload; the return ends the search there. Items not yet loaded
                                // are not in the snapshot.
                                pagingItemList.remove(itemModel)
                                setupSelectedItems()

                                try {
                                    itemWithPagingAdapter?.snapshot()?.items?.let {
                                        it.forEachIndexed { index, model ->
                                            if (model.id == itemModel.id) {
                                                model.selected = false
                                                itemWithPagingAdapter?.notifyItemChanged(index, Unit)
                                                return@setOnClickListener
                                            }
                                        }
                                    }

                                } catch (_: Exception) {
                                }
                            }
                        }
                        binding?.selectedItemsFlexBox?.addView(selectedItemTag)
                    }
                }
            }
        } else {
            binding?.selectedItemsFlexBox?.gone()
            binding?.emptySelectedListText?.visible()
        }
    }

    /**
     * Draws the tags, builds a fresh adapter and binds itemList to it. On a tap in single-select
     * mode, the item's own callback (if any) runs after a 150 ms delay and then the sheet
     * dismisses. Tags are refreshed on every tap.
     */
    private fun setupItemRV() {
        setupSelectedItems()

        itemAdapter = ItemSelectorAdapter(
            isMultiSelectMode,
            selectAllIfFirstItemSelected
        ) {
            if (!isMultiSelectMode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.callback != null) {
                        it.callback?.invoke()
                        dismiss()
                    } else {
                        dismiss()
                    }
                }, 150L)
            }

            setupSelectedItems()
        }
        binding?.itemRV?.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        itemAdapter?.submitList(itemList)

        // An empty list hides the selected-items section and shows the empty text when
        // orTrue(showEmptyTextIfListIsEmpty) holds. A non-empty list hides the empty text and
        // shows the section only if showSelectedItems is set.
        if (itemList.isEmpty() && orTrue(showEmptyTextIfListIsEmpty)) {
            binding?.emptyListText?.visible()
            binding?.selectedItemsParent?.gone()
        } else {
            binding?.emptyListText?.gone()

            if (orFalse(showSelectedItems)) {
                binding?.selectedItemsParent?.visible()
            }
        }

        // The sheet expands after 150 ms, once the new rows have been laid out.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                expandBottomSheet()
            },
            150L
        )
    }

    /**
     * Starts a load-state collector, creates the adapter with its selection handling, binds it
     * wrapped in loading header and footer adapters, then submits the data. The collector reads
     * itemWithPagingAdapter when it starts running; if the field is still null then, the ?. skips
     * collection entirely.
     */
    suspend fun setupPagingItemRV(
        pagingSource: PagingData<ItemSelectorModel>?,
        manuallyCreatedList: Boolean = false
    ) {
        lifecycleScope.launch {
            launch(Dispatchers.Main) {
                // collectLatest drops the handling of an older load state when a newer one
                // arrives.
                itemWithPagingAdapter?.loadStateFlow?.collectLatest { loadStates: CombinedLoadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            showLoadingParent()
                        }

                        is LoadState.NotLoading -> {
                            // The empty state needs a finished refresh, appends that reached the
                            // end, and zero items. For example, a refresh that returns nothing but
                            // still has pages left keeps the list visible.
                            if (loadStates.append.endOfPaginationReached
                                && itemWithPagingAdapter?.itemCount == 0
                            ) {
                                binding?.emptyListText?.visible()
                                binding?.selectedItemsParent?.gone()
                            } else {
                                binding?.emptyListText?.gone()

                                if (orFalse(showSelectedItems)) {
                                    binding?.selectedItemsParent?.visible()
                                }
                            }

                            showLoadingParent(false)

                            // After each finished refresh, the tags are redrawn and the sheet is
                            // expanded 150 ms later, as in plain mode.
                            setupSelectedItems()
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    expandBottomSheet()
                                },
                                150L
                            )
                        }

                        is LoadState.Error -> {
                            binding?.emptyListText?.visible()
                            binding?.selectedItemsParent?.gone()

                            showLoadingParent(false)
                        }

                        else -> {}
                    }
                }
            }
        }

        // Single-select behaves as in plain mode. In multi-select, a newly selected item is added
        // only if no entry with the same id exists, so selecting id 7 again on a reloaded page
        // does not add a second tag. A deselected item is removed by equality.
        itemWithPagingAdapter = ItemSelectorWithPaginationAdapter(
            isMultiSelectMode
        ) {
            if (!isMultiSelectMode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.callback != null) {
                        it.callback?.invoke()
                        dismiss()
                    } else {
                        dismiss()
                    }
                }, 150L)
            } else {
                if (it.selected) {
                    var isDuplicate = false
                    pagingItemList.forEach { model ->
                        if (it.id == model.id) {
                            isDuplicate = true
                        }
                    }

                    if (!isDuplicate) {
                        pagingItemList.add(it)
                    }
                } else {
                    try {
                        pagingItemList.remove(it)
                    } catch (_: Exception) {
                    }
                }

                setupSelectedItems()
            }
        }
        // The header and footer adapters show the prepend and append load states above and below
        // the rows.
        val concatAdapter = itemWithPagingAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )
        binding?.itemRV?.apply {
            adapter = concatAdapter
            binding?.parent?.context?.let { layoutManager = LinearLayoutManager(it) }
            // Nested scrolling is turned off so the list scrolls together with the sheet.
            isNestedScrollingEnabled = false
        }
        // submitData is a suspend call, so the lines after it wait until it returns.
        pagingSource?.let {
            itemWithPagingAdapter?.submitData(it)
        }

        // For a list that was built by hand, the loading overlay is hidden and the tags are drawn
        // directly, without waiting for a load state.
        if (manuallyCreatedList) {
            showLoadingParent(false)
            setupSelectedItems()
        }
    }

    /**
     * A blank or whitespace-only query restores the full list. Otherwise an item matches when its
     * title or desc contains the query, ignoring case in the default locale; for example "ab"
     * matches the title "CAB".
     */
    private fun searchItems(searchText: String) {
        if (searchText.trim() == "") {
            itemAdapter?.submitList(itemList)
        } else {
            val query = searchText.lowercase(Locale.getDefault())
            val list = arrayListOf<ItemSelectorModel>()
            itemList.forEach {
                if ((it.title?.lowercase(Locale.getDefault()).orDefault()
                        .contains(query)) || it.desc?.lowercase(Locale.getDefault())
                        .orDefault()
                        .contains(query)
                ) {
                    list.add(it)
                }
            }
            itemAdapter?.submitList(list)
        }
    }

    /**
     * Builds a card_primary background with 16 dp top corners and square bottom corners, and
     * passes it to the parent view's own loading overlay. The color falls back to 0 when no
     * context is available.
     */
    fun showLoadingParent(show: Boolean = true) {
        val drawable =
            customDrawable(
                backgroundColor = binding?.parent?.context?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.card_primary
                    )
                } ?: 0,
                topLeft = 16f.dp,
                topRight = 16f.dp,
                bottomLeft = 0f,
                bottomRight = 0f
            )
        binding?.parent?.showLoadingParent(
            show = show,
            customBackground = drawable
        )
    }

    /**
     * Swaps in a new plain list, rebuilds the adapter and tags, and then sets the loading overlay,
     * which is hidden by default.
     */
    fun setupItemList(itemList: ArrayList<ItemSelectorModel>, showLoading: Boolean = false) {
        this.itemList = itemList
        setupItemRV()
        showLoadingParent(showLoading)
    }

    /**
     * Back presses and touches outside the sheet also run the cancel callback. A dismiss() call,
     * such as the cancel button's fallback, does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        cancelOnClickCallback?.invoke()
    }

}
