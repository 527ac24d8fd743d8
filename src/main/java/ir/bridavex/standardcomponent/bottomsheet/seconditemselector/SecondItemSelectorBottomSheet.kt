/*
 * Shows a bottom sheet where the user picks one or several ItemSelectorModel rows, either from a
 * fixed itemList or from paged data passed to setupPagingItemRV. onViewCreated applies the header,
 * search and selected-items settings, and builds the list straight away only for the fixed list;
 * in paged mode the caller must call setupPagingItemRV afterwards. The footer with the buttons is
 * inflated when the dialog shows and is pinned over the sheet's container. Selection is kept in
 * two ways: by the selected flag on itemList entries in fixed mode, or by the separate
 * pagingItemList in paged mode, and setupSelectedItems redraws the tag strip from whichever one
 * applies.
 */
package ir.bridavex.standardcomponent.bottomsheet.seconditemselector

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.databinding.BottomSheetSecondItemSelectorBinding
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
import ir.bridavex.standardcomponent.view.TagWithImageComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Every setting is a mutable property that is read only when the matching setup method runs.
 * Changing one later has no effect until that method runs again, for example through
 * setupItemList.
 */
class SecondItemSelectorBottomSheet(var titleText: String? = null, var descText: String? = null, var showSearchBox: Boolean = false, var isMultiSelectMode: Boolean = false, var selectAllIfFirstItemSelected: Boolean = false, var itemList: ArrayList<ItemSelectorModel> = arrayListOf(), var pagingItemList: ArrayList<ItemSelectorModel> = arrayListOf(), var showAddItem: Boolean? = null, var addItemTitleText: String? = null, var addItemIcon: Int? = null, var showLoading: Boolean? = null, var showEmptyTextIfListIsEmpty: Boolean? = null, var emptyListDescText: String? = null, var hasPagingList: Boolean? = false, var showSelectedItems: Boolean? = false, var addItemOnClickCallback: (() -> Unit)? = null, var primaryButtonText: String? = null, var cancelButtonText: String? = null, var searchTextChangedCallback: ((String, ArrayList<ItemSelectorModel>) -> Unit)? = null, var cancelOnClickCallback: (() -> Unit)? = null, var primaryOnClickCallback: ((ArrayList<ItemSelectorModel>) -> Unit)? = null) : BaseBottomSheet() {
    /**
     * Set in onCreateView; every view access goes through ?. so that calls made before then do
     * nothing.
     */
    var binding: BottomSheetSecondItemSelectorBinding? = null
    var footerBinding: BottomSheetSelectorFooterBinding? = null
    var itemAdapter: SecondItemSelectorAdapter? = null
    /**
     * Only one of the two adapters is used per sheet: itemAdapter for a fixed list,
     * itemWithPagingAdapter after setupPagingItemRV.
     */
    var itemWithPagingAdapter: SecondItemSelectorWithPaginationAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Defensive: container may be null.
            val container: FrameLayout? = this.dialog?.findViewById<View>(com.google.android.material.R.id.container) as? FrameLayout

            // The footer goes into the dialog's container FrameLayout at bottom gravity, not into
            // the scrolling content, so it stays put while the list scrolls; if container is null,
            // the footer is set up but never attached.
            footerBinding = BottomSheetSelectorFooterBinding.inflate(LayoutInflater.from(requireActivity()))
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            container?.addView(footerBinding?.root, params)
            setupFooterBindingViews()
            // The listener removes itself on its first call, so the padding is set once. A footer
            // measured at 120 px gives the content 120 px of bottom padding, so the last rows are
            // not hidden under it.
            footerBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    footerBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val footerHeight = footerBinding?.root?.measuredHeight
                    binding?.root?.setPadding(0,0,0,footerHeight ?: 0)
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = BottomSheetSecondItemSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())

        if (showSearchBox) {
            binding?.searchParent?.visible()
        }
        else {
            binding?.searchParent?.gone()
        }

        if (showSelectedItems.orFalse()) {
            binding?.selectedItemsParent?.visible()
        }
        else {
            binding?.selectedItemsParent?.gone()
        }

        // Falls back to the library's empty-list string when no text is given.
        binding?.emptyListText?.setText(emptyListDescText ?: getString(ir.bridavex.standardcomponent.R.string.str_empty_list_desc))

        // showLoading is nullable; null counts as false, so the loading overlay starts hidden.
        showLoadingParent(showLoading.orFalse())
        setListeners()
        if (!hasPagingList.orFalse()) {
            setupItemRV()
        }
    }

    private fun setListeners() {
        binding?.searchEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            // In fixed mode the filtering is done locally on the raw text. The callback gets the
            // text with its digits converted plus pagingItemList, which holds the current
            // selection in paged mode, so a caller can reload the paged data for that query.
            override fun afterTextChanged(s: Editable?) {
                if (!hasPagingList.orFalse()){
                    searchItems(s.toString())
                }
                if (searchTextChangedCallback != null){
                    searchTextChangedCallback?.invoke(s.toString().orDefault().convertPersianArabicDigitsToEnglishDigits(), pagingItemList)
                }
            }

        })
    }

    private fun setupFooterBindingViews() {
        // Null or empty titles leave the button text set in the layout.
        if (!primaryButtonText.isEmptyOrNull()){
            footerBinding?.footerButtonsParent?.primaryButton?.setButtonTitle(primaryButtonText.orDefault())
        }

        if (!cancelButtonText.isNullOrEmpty()){
            footerBinding?.footerButtonsParent?.cancelButton?.setButtonTitle(cancelButtonText.orDefault())
        }

        // The buttons appear only in multi-select mode; in single-select mode a tap on a row
        // closes the sheet by itself.
        if (isMultiSelectMode){
            footerBinding?.footerButtonsParent?.visible()
        }
        else{
            footerBinding?.footerButtonsParent?.gone()
        }

        if (showAddItem.orFalse()){
            footerBinding?.addItemComponent?.visible()
            footerBinding?.addItemComponent?.setItemTitle(addItemTitleText)
            footerBinding?.addItemComponent?.setItemIcon(addItemIcon, addItemIcon != null)
        }
        else{
            footerBinding?.addItemComponent?.gone()
        }
        // The click handler is set even when the component is hidden; it does nothing if there is
        // no callback.
        footerBinding?.addItemComponent?.setOnClickCallback {
            if (addItemOnClickCallback != null){
                addItemOnClickCallback?.invoke()
            }
        }

        // Paged mode passes only the chosen rows (pagingItemList). Fixed mode passes the whole
        // itemList with its selected flags, so the receiver has to filter by selected.
        footerBinding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            if (primaryOnClickCallback != null){
                if (hasPagingList.orFalse()){
                    primaryOnClickCallback?.invoke(pagingItemList)
                }
                else{
                    primaryOnClickCallback?.invoke(itemList)
                }
            }
        }

        // When a cancel callback exists, the sheet is not dismissed here; closing it is up to that
        // callback.
        footerBinding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            if (cancelOnClickCallback != null){
                cancelOnClickCallback?.invoke()
            }
            else{
                dismiss()
            }
        }

    }

    /**
     * Builds a new adapter on every call. It runs at first setup, from setupItemList and after a
     * tag is removed, so the rows show the current selected flags, and each call schedules another
     * expand.
     */
    private fun setupItemRV() {
        setupSelectedItems()
        itemAdapter = SecondItemSelectorAdapter(isMultiSelectMode, selectAllIfFirstItemSelected) {
            if (!isMultiSelectMode){
                // The 150 ms delay lets the tap's selection show before the row callback runs and
                // the sheet is dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.callback != null){
                        it.callback?.invoke()
                    }
                    dismiss()
                }, 150)
            }
            else{
                // In multi-select mode the adapter has already toggled the item's flag, so only
                // the tag strip is rebuilt.
                setupSelectedItems()
            }
        }
        binding?.itemRV?.adapter = itemAdapter
        binding?.itemRV?.layoutManager = LinearLayoutManager(binding?.parent?.context)
        itemAdapter?.submitList(itemList)

        // showEmptyTextIfListIsEmpty defaults to true when null, so an empty list shows the
        // message unless it is set to false.
        if (itemList.isEmpty() && showEmptyTextIfListIsEmpty.orTrue()){
            binding?.emptyListText?.visible()
            binding?.selectedItemsParent?.gone()
        }
        else{
            binding?.emptyListText?.gone()
            if (showSelectedItems.orFalse()){
                binding?.selectedItemsParent?.visible()
            }
        }
        // expandBottomSheet runs 150 ms after the list is submitted.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)
    }

    private fun setupSelectedItems() {
        // The strip is cleared and rebuilt from scratch, so repeated calls never add duplicate
        // tags.
        binding?.selectedItemsFlexBox?.removeAllViews()
        val selectedList: ArrayList<ItemSelectorModel> = if (hasPagingList.orFalse()){
            pagingItemList
        }
        else{
            // Fixed mode has no separate selection list and reads it from the flags on itemList.
            itemList.filter { it.selected } as ArrayList<ItemSelectorModel>
        }
        if (selectedList.isNotEmpty()){
            binding?.selectedItemsFlexBox?.visible()
            binding?.emptySelectedListText?.gone()
            for (item in selectedList){
                if (binding?.parent?.context == null) continue
                val tagComponent = TagWithImageComponent(binding?.parent?.context!!)
                tagComponent.setTagTitle(item.title.orDefault())
                tagComponent.setTagImage(item.imageUrl.orDefault())
                tagComponent.setTagLeftIcon(ir.bridavex.standardcomponent.R.drawable.close_16, true)
                // The close icon undoes a selection: fixed mode clears the flag on the first
                // itemList entry with the same id and rebuilds the whole list.
                tagComponent.leftIcon?.setOnClickListener {
                    if (!hasPagingList.orFalse()) {
                        for (mItem in itemList){
                            if (mItem.id == item.id){
                                mItem.selected = false
                                break
                            }
                        }
                        setupItemRV()
                    } else {
                        // Paged mode removes the tag's own entry from pagingItemList and redraws
                        // the tags. It then finds the loaded row with the same id in the adapter
                        // snapshot, clears its flag and rebinds only that row; the Unit payload
                        // marks this as a partial update. Errors in this lookup are ignored.
                        pagingItemList.remove(item)
                        setupSelectedItems()
                        try {
                            if (this.itemWithPagingAdapter?.snapshot()?.items != null){
                                for ((index, mItem) in itemWithPagingAdapter?.snapshot()?.items!!.withIndex()){
                                    if (mItem.id == item.id){
                                        mItem.selected = false
                                        this.itemWithPagingAdapter?.notifyItemChanged(index, Unit)
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
                binding?.selectedItemsFlexBox?.addView(tagComponent)
            }
        }
        else{
            binding?.selectedItemsFlexBox?.gone()
            binding?.emptySelectedListText?.visible()
        }
    }

    /**
     * Call this after onViewCreated, since it needs binding. The collector is launched before the
     * adapter below is created. When this is called on the main thread, the inner launch on
     * Dispatchers.Main is posted rather than run at once, so itemWithPagingAdapter has been
     * assigned by the time collection starts.
     */
    suspend fun setupPagingItemRV(pagingSource: PagingData<ItemSelectorModel>?, manuallyCreatedList: Boolean = false) {
        lifecycleScope.launch {
            launch(Dispatchers.Main) {
                itemWithPagingAdapter?.loadStateFlow?.collectLatest {
                    when(it.refresh){
                        is LoadState.Loading -> {
                            showLoadingParent()
                        }
                        is LoadState.NotLoading -> {
                            // The empty message appears only when the refresh has finished, the
                            // end of the pages has been reached and no rows were loaded.
                            if (it.append.endOfPaginationReached && itemWithPagingAdapter?.itemCount == 0) {
                                binding?.emptyListText?.visible()
                                binding?.selectedItemsParent?.gone()
                            }
                            else{
                                binding?.emptyListText?.gone()
                                if (showSelectedItems.orFalse()){
                                    binding?.selectedItemsParent?.visible()
                                }
                            }
                            showLoadingParent(false)
                            // The tags and the expand are redone after every finished refresh, for
                            // example after a new search.
                            setupSelectedItems()
                            Handler(Looper.getMainLooper()).postDelayed({
                                expandBottomSheet()
                            }, 150)
                        }
                        is LoadState.Error -> {
                            binding?.emptyListText?.visible()
                            binding?.selectedItemsParent?.gone()
                            showLoadingParent(false)
                        }
                        else -> { }
                    }
                }
            }
        }

        // In multi-select mode pagingItemList follows the taps by id. A selected row is added only
        // if no entry has its id, which prevents duplicates; an unselected row removes every entry
        // with its id.
        itemWithPagingAdapter = SecondItemSelectorWithPaginationAdapter(isMultiSelectMode) {
            if (!isMultiSelectMode){
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.callback != null){
                        it.callback?.invoke()
                    }
                    dismiss()
                }, 150)
            }
            else{
                if (it.selected){
                    if (!pagingItemList.any { item -> it.id == item.id }){
                        pagingItemList.add(it)
                    }
                }
                else{
                    try {
                        // Rows are matched by id, so a reloaded instance of a chosen row is
                        // still removed from the list.
                        pagingItemList.removeAll { item -> item.id == it.id }
                    } catch (_: Exception) {
                        // ignore
                    }
                }
                setupSelectedItems()
            }
        }

        // The !! cannot fail here because the adapter was just assigned; the header and footer
        // show load state while pages are appended.
        val concatAdapter: ConcatAdapter = itemWithPagingAdapter?.withLoadStateHeaderAndFooter(LoadingPaginationAdapter(), LoadingPaginationAdapter())!!
        binding?.itemRV?.adapter = concatAdapter
        if (binding?.parent?.context != null) {
            binding?.itemRV?.layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // Nested scrolling is turned off on the list.
        binding?.itemRV?.isNestedScrollingEnabled = false

        if (pagingSource != null)
            itemWithPagingAdapter?.submitData(pagingSource)
        // manuallyCreatedList lets the caller hide the loading overlay and draw the tags directly,
        // instead of waiting for a refresh state.
        if (manuallyCreatedList){
            showLoadingParent(false)
            setupSelectedItems()
        }
    }

    private fun searchItems(searchText: String) {
        // A blank or whitespace-only query restores the full itemList.
        if (searchText.trim() == ""){
            itemAdapter?.submitList(itemList)
        }
        else{
            // Titles and descriptions are lowercased, so the query is too
            val query = searchText.lowercase(Locale.getDefault())
            val items = arrayListOf<ItemSelectorModel>()
            for (item in itemList){
                // Case-insensitive substring match on title or desc; for example, the query "app"
                // keeps a row titled "Apple". A null field counts as no match.
                if (((item.title?.lowercase(Locale.getDefault())).orDefault().contains(query)) || (((item.desc?.lowercase(Locale.getDefault())).orDefault().contains(query)))){
                    items.add(item)
                }
            }
            // Only the displayed list changes; itemList and its selected flags are left as they
            // are.
            itemAdapter?.submitList(items)
        }
    }

    fun showLoadingParent(show: Boolean = true){
        val context = binding?.parent?.context
        // Without a context the color falls back to 0.
        val color = if (context != null) ContextCompat.getColor(context, ir.bridavex.standardcomponent.R.color.card_primary) else 0
        val drawable = customDrawable(color, 16f.dp(), 16f.dp(), 0f, 0f)
        binding?.parent?.showLoadingParent(show, customBackground = drawable)
    }

    /**
     * Replaces the list, rebuilds the adapter and tags, then sets the overlay; this needs binding,
     * so call it after onViewCreated.
     */
    fun setupItemList(itemList: ArrayList<ItemSelectorModel>, showLoading: Boolean = false) {
        this.itemList = itemList
        setupItemRV()
        showLoadingParent(showLoading)
    }

    /**
     * Runs when the dialog is cancelled rather than dismissed in code, for example by the back key
     * or a touch outside the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (cancelOnClickCallback != null){
            if (cancelOnClickCallback != null)
            {
                cancelOnClickCallback?.invoke()
            }
        }
    }
}
