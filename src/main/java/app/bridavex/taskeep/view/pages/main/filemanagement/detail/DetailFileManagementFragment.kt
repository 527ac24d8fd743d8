/*
 * Shows a file browser screen with a breadcrumb trail, a list of files and folders, and a
 * multi-select mode that swaps in a second app bar. The navigation state lives in breadCrumbList.
 * Tapping a folder appends a crumb, while tapping an earlier crumb or pressing back trims the
 * trail. Each of these changes calls setupBreadcrumbRV and then setupItemsRV. setupItemsRV
 * rebuilds itemList and, after a 350 ms main-thread delay, builds a new FilesAndFoldersAdapter
 * whose callbacks toggle between the normal and multi-select app bars. The back-press callback is
 * registered in setListeners and removed in onDestroyView.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.detail

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailFileManagementBinding
import app.bridavex.taskeep.model.BreadCrumbModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.getDividerAlpha
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible

import javax.inject.Inject

/**
 * Hilt injects sharedPreferences here, which the delayed block in setupItemsRV reads to choose the
 * calendar type.
 */
@AndroidEntryPoint
class DetailFileManagementFragment : Hilt_DetailFileManagementFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Held in a field so onDestroyView can remove it; a new instance is created on every
     * onViewCreated.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Stays null if requireArguments throws; if the key is absent, getString returns an empty
     * string instead.
     */
    private var itemId: String? = null
    private var itemTitle: String? = null
    private var breadCrumbAdapter: FileManagerBreadCrumbAdapter? = null
    /**
     * The first entry is the root crumb and the last is the current folder; back presses and crumb
     * taps never shrink it below one entry.
     */
    private val breadCrumbList: ArrayList<BreadCrumbModel> = arrayListOf()
    private var filesAndFoldersAdapter: FilesAndFoldersAdapter? = null
    /**
     * Replaced on every setupItemsRV; the select-all and clear loops pass their index to
     * notifyItemChanged, so the order must match the list submitted to the adapter.
     */
    private var itemList = arrayListOf<FileModel>()

    /**
     * Null before onCreateView, so every access uses safe calls.
     */
    private var binding: FragmentDetailFileManagementBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentDetailFileManagementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when there is no arguments bundle;
        // catching it leaves the field null, and the title then falls back below.
        try {
            itemId = requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
        }
        try {
            itemTitle = requireArguments().getString("ITEM_TITLE", "")
        } catch (e: Exception) {
        }

        // Both a null title and an empty title fall back to the generic file management string.
        if (itemTitle.isNullOrEmpty()) {
            binding?.appbar?.setAppBarPrimaryTitle(getString(R.string.str_file_management))
        } else {
            binding?.appbar?.setAppBarPrimaryTitle(itemTitle.orDefault())
        }
        binding?.multiModeAppbar?.mainButton?.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)

        // setup components
        setListeners()

        // setup data
        setupData()
    }

    private fun setListeners() {
        // Back handling runs in priority order. First it closes multi-select mode, then it pops
        // one crumb, and only then it leaves the screen. For example, crumbs [home, A, B] become
        // [home, A] with the list reloaded, while [home] alone triggers popBackStack.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding?.multiModeAppbar?.takeIf { it.visibility == View.VISIBLE }?.let {
                    // The return exits handleOnBackPressed, so crumbs stay untouched while
                    // multi-select mode is being closed.
                    it.backIcon?.performClick()
                    return
                }
                if (breadCrumbList.size > 1) {
                    breadCrumbList.removeLast()
                    setupBreadcrumbRV()
                    setupItemsRV()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        // Sends the app bar back icon through the activity, so the dispatcher runs the same
        // callback as the system back key.
        binding?.appbar?.backIcon?.setOnClickListener { requireActivity().onBackPressed() }

        // Leaves multi-select mode by clearing every item's selection and notifying each row with
        // a Unit payload, so the adapter receives a payload-carrying change for that position.
        binding?.multiModeAppbar?.backIcon?.setOnClickListener {
            binding?.multiModeAppbar?.invisible()
            binding?.appbar?.visible()
            filesAndFoldersAdapter?.isMultiSelectMode = false

            itemList.forEachIndexed { index, fileModel ->
                fileModel.selected = false
                filesAndFoldersAdapter?.notifyItemChanged(index, Unit)
            }
        }

        // Select-all marks every row and sets the title from itemList.size; with 14 items, "%s" in
        // the template becomes "14".
        binding?.multiModeAppbar?.mainButton?.setOnClickListener {
            itemList.forEachIndexed { index, fileModel ->
                fileModel.selected = true
                filesAndFoldersAdapter?.notifyItemChanged(index, Unit)
            }
            binding?.multiModeAppbar?.setAppBarPrimaryTitle(
                getString(R.string.str_selected_item_count_template).replace(
                    "%s",
                    itemList.size.toString(),
                )
            )
        }

        binding?.multiModeAppbar?.firstIcon?.setOnClickListener {
            // The confirmation sheet appears only if at least one item is selected; a null
            // selected value counts as not selected.
            val isThereAnySelectedItem = itemList.any { it.selected.orFalse() }
            if (isThereAnySelectedItem) {
                val deleteFileSheet = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_file),
                    descText = getString(R.string.str_delete_selected_file_desc),
                    showCancelButton = true,
                    primaryOnClickCallback = {},
                )
                deleteFileSheet.show(requireActivity().supportFragmentManager, null)
            } else {
                binding?.parent?.showSnackBarComponent(
                    title = getString(R.string.str_there_is_no_selected_item),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING,
                )
            }
        }

        // Bound to viewLifecycleOwner, so the dispatcher only delivers back presses to this
        // callback while the view lifecycle is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback!!
        )

        // The divider's alpha is derived from the vertical scroll offset alone; the other offsets
        // are ignored.
        binding?.nestedParent?.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            binding?.appBarDividerComponent?.alpha = scrollY.getDividerAlpha()
        }

        binding?.filterItem?.setOnClickListener {
            filesAndFoldersAdapter?.isMultiSelectMode.orFalse()
        }

        binding?.sortItem?.setOnClickListener {
            filesAndFoldersAdapter?.isMultiSelectMode.orFalse()
        }
    }

    private fun setupData() {
        // Inserts the root crumb at index 0 with the home icon; its title may be null when no
        // title argument was passed.
        breadCrumbList.add(0, BreadCrumbModel(id = itemId.orDefault(), title = itemTitle, icon = R.drawable.home_16))

        setupBreadcrumbRV()

        setupItemsRV()
    }

    private fun setupBreadcrumbRV() {
        // Resets the flags so that only the last crumb, the current folder, is marked selected.
        breadCrumbList.forEach { it.selected = false }
        if (breadCrumbList.isNotEmpty()) {
            breadCrumbList.last().selected = true
        }
        // A new adapter is built on every call. A crumb tap is ignored when that crumb is already
        // selected or multi-select mode is on. Otherwise crumbs are popped until the tapped one is
        // last, so tapping A in [home, A, B] leaves [home, A]. The size > 1 guard keeps the root
        // even if the tapped crumb is never matched by !=.
        breadCrumbAdapter = FileManagerBreadCrumbAdapter {
            if (!it.selected.orFalse() && !filesAndFoldersAdapter?.isMultiSelectMode.orFalse()) {
                while (breadCrumbList.size > 1 && breadCrumbList.last() != it) {
                    breadCrumbList.removeLast()
                }
                setupBreadcrumbRV()
                setupItemsRV()
            }
        }
        binding?.breadcrumbRV?.apply {
            adapter = breadCrumbAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // With right-to-left layout, the root crumb sits at the right edge and deeper folders
            // extend to the left.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        breadCrumbAdapter?.submitList(breadCrumbList)
    }

    private fun setupItemsRV() {
        // The loading state stays on until the delayed block below hides it.
        binding?.detailContentParent?.showLoadingParent(true)
        // Builds a fresh list in which folders carry itemCount, while files carry a size in MB, a
        // FileType ordinal and a creation time in Unix milliseconds.
        itemList = arrayListOf(
            FileModel(id = "1", fileName = "\u0627\u0633\u0646\u0627\u062f \u0645\u062d\u0631\u0645\u0627\u0646\u0647", itIsFolder = true, itemCount = 8),
            FileModel(id = "2", fileName = "\u0645\u062f\u0627\u0631\u06a9 \u062c\u062f\u06cc\u062f", itIsFolder = true, itemCount = 24),
            FileModel(id = "3", fileName = "EnglishFiles.mp3", sizeMB = 37.4, fileType = FileType.AUDIO.ordinal, createdAtUnix = 1697466016000L),
            FileModel(id = "4", fileName = "VideoForTest.mp4", sizeMB = 74.2, fileType = FileType.VIDEO.ordinal, createdAtUnix = 1697280616000L),
            FileModel(id = "5", fileName = "Imager.jpg", sizeMB = 4.8, fileType = FileType.IMAGE.ordinal, createdAtUnix = 1697194216000L),
            FileModel(id = "5", fileName = "DocForDocCode.jpg", sizeMB = 16.9, fileType = FileType.DOC.ordinal, createdAtUnix = 1697194216000L),
            FileModel(id = "6", fileName = "EnglishFiles.mp3", sizeMB = 37.4, fileType = FileType.AUDIO.ordinal, createdAtUnix = 1697466016000L),
            FileModel(id = "7", fileName = "VideoForTest.mp4", sizeMB = 74.2, fileType = FileType.VIDEO.ordinal, createdAtUnix = 1697280616000L),
            FileModel(id = "8", fileName = "Imager.jpg", sizeMB = 4.8, fileType = FileType.IMAGE.ordinal, createdAtUnix = 1697194216000L),
            FileModel(id = "9", fileName = "DocForDocCode.jpg", sizeMB = 16.9, fileType = FileType.DOC.ordinal, createdAtUnix = 1697194216000L),
            FileModel(id = "10", fileName = "EnglishFiles.mp3", sizeMB = 37.4, fileType = FileType.AUDIO.ordinal, createdAtUnix = 1697466016000L),
            FileModel(id = "11", fileName = "VideoForTest.mp4", sizeMB = 74.2, fileType = FileType.VIDEO.ordinal, createdAtUnix = 1697280616000L),
            FileModel(id = "12", fileName = "Imager.jpg", sizeMB = 4.8, fileType = FileType.IMAGE.ordinal, createdAtUnix = 1697194216000L),
            FileModel(id = "13", fileName = "DocForDocCode.jpg", sizeMB = 16.9, fileType = FileType.DOC.ordinal, createdAtUnix = 1697194216000L)
        )
        // Runs 350 ms later on the main thread; because the view may be gone by then, binding is
        // read with safe calls.
        Handler(Looper.getMainLooper()).postDelayed({
            val calendarType = sharedPreferences.getCalendarType()
            // The mode callback switches app bars. The item callback ignores non-folders (a null
            // itIsFolder counts as false); a folder tap appends a crumb and then reloads the list.
            filesAndFoldersAdapter = FilesAndFoldersAdapter(
                calendarType = calendarType,
                changeMultiSelectModeCallback = { multiSelectMode ->
                    if (multiSelectMode) {
                        binding?.multiModeAppbar?.visible()
                        binding?.appbar?.invisible()
                        // The title shows how many items are selected at the moment the mode turns
                        // on; one selected item out of 14 yields "1".
                        val selectedItemSize = itemList.count { it.selected.orFalse() == true }
                        binding?.multiModeAppbar?.setAppBarPrimaryTitle(
                            getString(R.string.str_selected_item_count_template).replace(
                                "%s",
                                selectedItemSize.toString()
                            )
                        )
                        // Dims the breadcrumb and the filter and sort row to 35% opacity in
                        // multi-select mode, where crumb taps are also ignored.
                        binding?.breadcrumbRV?.alpha = .35f
                        binding?.filterAndSortParent?.alpha = .35f
                    } else {
                        binding?.multiModeAppbar?.invisible()
                        binding?.appbar?.visible()
                        binding?.breadcrumbRV?.alpha = 1f
                        binding?.filterAndSortParent?.alpha = 1f
                    }
                },
                callback = {
                    if (it.itIsFolder.orFalse() != true) return@FilesAndFoldersAdapter

                    addItemToBreadCrumbList(it)
                    setupItemsRV()
                }
            )

            binding?.itemsRV?.apply {
                adapter = filesAndFoldersAdapter
                layoutManager = LinearLayoutManager(binding?.parent?.context)
                isNestedScrollingEnabled = false
            }

            // The list is submitted only after the adapter and layout manager are attached.
            filesAndFoldersAdapter?.submitList(itemList)

            binding?.detailContentParent?.showLoadingParent(false)
        }, 350L)
    }

    private fun addItemToBreadCrumbList(fileModel: FileModel) {
        // The new crumb becomes the last entry, so setupBreadcrumbRV marks it as the selected one.
        breadCrumbList.add(
            BreadCrumbModel(
                id = fileModel.id,
                title = fileModel.fileName.orDefault(),
            )
        )

        setupBreadcrumbRV()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the callback when the view goes away, so later back presses no longer act on
        // this view's state.
        onBackPressedCallback?.remove()
    }
}
