/*
 * Shows statuses in three drag-sortable columns (to-do, doing, done) and runs the sheets that
 * create, edit, delete or mark a status as default. onViewCreated starts collection through
 * setupData, and each emission fills the three list fields and calls setupViews, which binds them
 * to adapters and attaches one ItemTouchHelper per column. Creating and editing share a draft kept
 * in the temp fields; the sheets and their color and group pickers read and write it through the
 * public getters and setters. The delete sheet reads tempAlternativeItem as the replacement
 * status.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.databinding.FragmentOrganizationDefaultStatusesBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.view.PopupComponent
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects popupComponent here. activityViewModels scopes statusViewModel to the host
 * activity, so other fragments in that activity get the same instance.
 */
@AndroidEntryPoint
class OrganizationDefaultStatusesFragment : Hilt_OrganizationDefaultStatusesFragment() {

    /**
     * Set in onCreateView. Most lookups use ?. calls, but setupViews and the app-bar popup anchor
     * use !!, so those paths need it to be set.
     */
    var binding: FragmentOrganizationDefaultStatusesBinding? = null
    val statusViewModel: StatusViewModel by activityViewModels()

    /**
     * Each adapter is built once in setupViews and reused on later emissions, so only the list
     * given to it changes.
     */
    private var todoAdapter: DefaultStatusAdapter? = null
    private var doingAdapter: DefaultStatusAdapter? = null
    private var doneAdapter: DefaultStatusAdapter? = null
    @Inject
    lateinit var popupComponent: PopupComponent

    var allStatusesList: ArrayList<StatusModel> = arrayListOf()

    /**
     * These are the backing lists for the three columns. The drag handlers swap items in these
     * same lists, so after a drop each list holds the order shown on screen.
     */
    var todoStatusesList: ArrayList<StatusModel> = arrayListOf()
    var doingStatusesList: ArrayList<StatusModel> = arrayListOf()
    var doneStatusesList: ArrayList<StatusModel> = arrayListOf()

    /**
     * One helper per column, built in setListeners. setupViews attaches them, and its ?. call
     * skips a helper that has not been built yet.
     */
    private var todoTouchHelper: ItemTouchHelper? = null
    private var doingTouchHelper: ItemTouchHelper? = null
    private var doneTouchHelper: ItemTouchHelper? = null

    /**
     * This is the draft for the status being created or edited. It outlives each sheet, so
     * dismissing a sheet to open a picker does not lose what was typed.
     */
    private var tempTitle: String? = null
    private var tempColor: Int? = null
    private var tempCategory: DoneStatusType? = DoneStatusType.TODO
    private var tempDefault: Boolean? = false
    /**
     * The delete sheet reads it as the preselected choice and as the required replacement for a
     * default status. It is only read in this class.
     */
    var tempAlternativeItem: StatusModel? = null



    /**
     * Inflates without attaching; the container attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrganizationDefaultStatusesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * setupData runs before setListeners, but its collection waits for the view to reach STARTED,
     * which happens after onViewCreated. So the touch helpers exist by the time setupViews first
     * attaches them. With no network, setupData starts nothing and the columns stay empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setListeners()
    }

    /**
     * Wires the app-bar menu, the four add buttons and the three drag helpers. It only builds the
     * helpers; setupViews attaches them.
     */
    private fun setListeners(){
        // The popup anchors to the app-bar icon through !!. Its single item receives the fragment
        // through DismissAndOpenStatusesSetting.
        binding?.appBar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.appBar?.firstIcon!!,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_settings),
                        icon = R.drawable.settings_16,
                        callback = DismissAndOpenStatusesSetting(this)
                    )
                ),
                xOffsetAdded = 8.dp,
            )
        }
        binding?.addButton?.setOnClickListener {
            clearDraft()
            showCreateBottomSheet()
        }

        // Each column button clears the draft and then sets its own category. The sheet opens
        // empty with that column's group already selected.
        binding?.todoAddStatusButton?.setOnClickListener {
            clearDraft()
            tempCategory = DoneStatusType.TODO
            showCreateBottomSheet()
        }

        binding?.doingAddStatusButton?.setOnClickListener {
            clearDraft()
            tempCategory = DoneStatusType.DOING
            showCreateBottomSheet()
        }

        binding?.doneAddStatusButton?.setOnClickListener {
            clearDraft()
            tempCategory = DoneStatusType.DONE
            showCreateBottomSheet()
        }

        // Drag-only helper for the to-do column: vertical moves and no swiping. The doing and done
        // helpers below differ only in their list, adapter and sort call.
        todoTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The swipe flags are 0, so ItemTouchHelper never swipes a row and onSwiped stays
                // empty.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                // A drag reaches onMove once per row passed. For example, dragging row 0 below
                // rows 1 and 2 gives swaps (0,1) and then (1,2), which leaves the old first item
                // at index 2.
                Collections.swap(todoStatusesList, fromPosition, toPosition)

                // Reports the move so the row animates to its new slot without rebinding the whole
                // list.
                todoAdapter?.let {
                    it.notifyItemMoved(fromPosition, toPosition)
                }

                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // clearView runs when the drop ends, so the sort call is sent once per drag rather
            // than once per onMove step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // With no connection the new order is not sent, but the local list keeps it until
                // the next emission from allWorkgroupStatuses replaces it.
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                    // Launched on the fragment's lifecycleScope, so it is cancelled if the
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        sortAllStatuses6()
                    }
                }

            }
        })
        // Same as the to-do helper, but over doingStatusesList and doingAdapter, and it ends in
        // sortAllStatuses7.
        doingTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                Collections.swap(doingStatusesList, fromPosition, toPosition)

                doingAdapter?.let {
                    it.notifyItemMoved(fromPosition, toPosition)
                }

                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // The same connection check as the to-do column guards the sort after a drop.
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                    lifecycleScope.launch {
                        sortAllStatuses7()
                    }
                }

            }
        })
        // Same as the to-do helper, but over doneStatusesList and doneAdapter, and it ends in
        // sortAllStatuses8.
        doneTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                Collections.swap(doneStatusesList, fromPosition, toPosition)

                doneAdapter?.let {
                    it.notifyItemMoved(fromPosition, toPosition)
                }

                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                    lifecycleScope.launch {
                        sortAllStatuses8()
                    }
                }
            }
        })
    }

    /**
     * Kept so that calling setupData again cancels the earlier collector instead of leaving two
     * collectors running.
     */
    private var setupDataJob: Job? = null

    fun setupData() {
        // Collection starts only when connected. Without a connection, the existing job is left as
        // it is.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                // Collection stops whenever the view drops below STARTED and starts again from the
                // beginning when it returns, for example after the app comes back from the
                // background.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                    // AllStatusesCollector sorts the statuses into the three columns by type (100
                    // to-do, 200 doing, 300 done) and calls setupViews on every emission.
                    collectAllStatuses()
                }
            }
        }
    }

    /**
     * Runs on every emission. It builds each adapter only the first time, then rebinds the
     * RecyclerViews and pushes the current lists. Every adapter opens the row menu through
     * showPopup, and its change-state callback navigates to the statuses settings screen.
     */
    fun setupViews() {
        if (todoAdapter == null){
            todoAdapter = DefaultStatusAdapter(
                menuCallback = { statusModel, view -> showPopup(statusModel, view) },
                changeStateCallback = { findNavController().navigateWithAnimation(
                    R.id.organizationStatusesSettingFragment)}
            )
        }

        if (doingAdapter == null){
            doingAdapter =  DefaultStatusAdapter(
                menuCallback = { statusModel, view -> showPopup(statusModel, view) },
                changeStateCallback = { findNavController().navigateWithAnimation(R.id.organizationStatusesSettingFragment)}
            )
        }

        if (doneAdapter == null){
            doneAdapter =  DefaultStatusAdapter(
                menuCallback = { statusModel, view -> showPopup(statusModel, view) },
                changeStateCallback = { findNavController().navigateWithAnimation(R.id.organizationStatusesSettingFragment)}
            )
        }


        // The adapter and a new LinearLayoutManager are set again on each emission.
        binding?.todoStatusesRV?.apply {
            adapter = todoAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        binding?.doingStatusesRV?.apply {
            adapter = doingAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        binding?.doneStatusesRV?.apply {
            adapter = doneAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }


        // The same list objects are submitted on every emission.
        todoAdapter?.submitList(todoStatusesList)
        doingAdapter?.submitList(doingStatusesList)
        doneAdapter?.submitList(doneStatusesList)


        // notifyDataSetChanged rebinds every row no matter how submitList compares the new list
        // with the previous one.
        todoAdapter?.notifyDataSetChanged()
        doingAdapter?.notifyDataSetChanged()
        doneAdapter?.notifyDataSetChanged()

        // ItemTouchHelper returns early when attached again to the RecyclerView it already has, so
        // repeated emissions leave the helpers unchanged. The !! needs binding to be set.
        todoTouchHelper?.attachToRecyclerView(binding?.todoStatusesRV!!)
        doingTouchHelper?.attachToRecyclerView(binding?.doingStatusesRV!!)
        doneTouchHelper?.attachToRecyclerView(binding?.doneStatusesRV!!)

        Timber.d("StatusAdapterIsHere ::: ${this.todoStatusesList.size} ::: ${this.doingStatusesList.size} ::: ${this.doneStatusesList.size}")
    }

    /**
     * Builds the row menu. "Set as default" appears only for non-default rows, edit appears for
     * every row, and delete appears only for custom rows. For example, a custom default status
     * shows edit and delete, while a built-in non-default status shows default and edit.
     */
    private fun showPopup(statusModel: StatusModel, view: View){
        val popupItems = ArrayList<MainPopupModel>()

        if (!statusModel.isDefault.orDefault()) {
            popupItems.add(MainPopupModel(
                title = getString(R.string.str_default_status),
                icon = R.drawable.circlecheck_16,
                callback = {
                    popupComponent.dismissPopup()

                    if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                        // Runs only after the popup is dismissed and the connection check passes.
                        lifecycleScope.launch {
                            setFragmentStatusAsDefault(this@OrganizationDefaultStatusesFragment, statusModel)
                        }
                    }

                }
            ))
        }

        // Copies the row into the draft before opening the edit sheet, because that sheet reads
        // the temp fields rather than the model.
        popupItems.add(MainPopupModel(
            title = getString(R.string.str_edit),
            icon = R.drawable.pencil_16,
            callback = {
                popupComponent.dismissPopup()

                tempTitle = statusModel.title.orDefault()
                tempDefault = statusModel.isDefault.orDefault()
                tempColor = Color.parseColor(orDefaultColor(statusModel.colorHex, requireActivity()))
                // status type codes: 100 to-do, 200 doing, 300 done
                tempCategory = when(statusModel.type){
                    // Any type other than 100, 200 or 300 falls into the else branch, so the sheet
                    // opens in the doing group.
                    100 -> DoneStatusType.TODO
                    200 -> DoneStatusType.DOING
                    300 -> DoneStatusType.DONE
                    else -> DoneStatusType.DOING
                }



                showEditBottomSheet(statusModel)
            }
        ))

        // Only custom statuses offer delete.
        if (statusModel.isCustom.orDefault()){
            popupItems.add(MainPopupModel(
                title = getString(R.string.str_delete),
                icon = R.drawable.trash_16,
                callback = {
                    popupComponent.dismissPopup()
                    showDeleteBottomSheet(statusModel)
                }
            ))
        }

        // The popup opens below the tapped row view, at its left edge, shifted 8 dp down.
        popupComponent.showPopup(
            anchorView = view,
            itemList = popupItems,
            yOffsetAdded = 8.dp,
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }

    /** A new status starts empty, not with values kept from an earlier create or edit. */
    private fun clearDraft() {
        // tempDefault goes back to false, its starting value. tempCategory is deliberately left
        // for the caller to set.
        tempTitle = null
        tempColor = null
        tempDefault = false
    }

    /**
     * Opens the create sheet from the draft. The color and group buttons save the sheet's current
     * input to the draft, dismiss the sheet and show a picker. The picker callbacks receive the
     * fragment, and the color picker also receives its own Ref, so they can update the draft.
     */
    fun showCreateBottomSheet(){
        // Held in a Ref so the callbacks below can dismiss the sheet they belong to, even though
        // they are written inside its own constructor call.
        val createSheet = Ref.ObjectRef<CreateStatusBottomSheet?>()

        // There is no reset here, so the sheet reopened from its color or group picker keeps what
        // was typed; the add buttons clear the draft first.
        createSheet.element = CreateStatusBottomSheet(
            itemTitle = tempTitle,
            isDefaultItem = tempDefault,
            itemColor = tempColor,
            itemCategory = tempCategory,
            multiColorOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                createSheet.element?.dismiss()

                val colorPickerDialog = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPickerDialog.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_status_color),
                    descText = getString(R.string.str_select_status_color_desc),
                    defaultColor = getTempColor(),
                    cancelOnClickCallback = ReopenCreateSheet(this),
                    primaryOnClickCallback = SetTempColorAndReopen(colorPickerDialog, this)
                )
                colorPickerDialog.element?.show(requireActivity().supportFragmentManager, null)
            },
            categoryOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                createSheet.element?.dismiss()

                ItemSelectorBottomSheet(
                    titleText = getString(R.string.str_grouping),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_for_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_warning),
                            selected = getTempCategory() == DoneStatusType.TODO,
                            callback = SetTodoCategoryAndReopen(this)
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            selected = getTempCategory() == DoneStatusType.DOING,
                            callback = SetDoingCategoryAndReopen(this)
                        ),
                        ItemSelectorModel(
                            id = "3",
                            title = getString(R.string.str_done),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_success),
                            selected = getTempCategory() == DoneStatusType.DONE,
                            callback = SetDoneCategoryAndReopen(this)
                        ),
                    ),
                    cancelOnClickCallback = ReopenCreateSheetAfterCategory(this)
                ).show(requireActivity().supportFragmentManager, null)
            },
            // The values are stored before the network check, so if the call is skipped the input
            // is still there when the sheet is reopened.
            primaryOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)
                ShowCreateBottomSheetCallback(createSheet, this).invoke(newTitle, newColor, newDefault, newCategory)
            }
        )
        // Uses the activity's fragment manager. The same manager shows the pickers, so the sheet
        // and its pickers share one manager.
        createSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Edit counterpart of showCreateBottomSheet. It follows the same draft flow with an edit title
     * and button label, and each picker and primary callback also receives the statusModel being
     * edited.
     */
    fun showEditBottomSheet(statusModel: StatusModel){
        // The Ref is filled before show is called, and the callbacks fire only from the shown
        // sheet, so they always find element assigned.
        val editSheet = Ref.ObjectRef<CreateStatusBottomSheet>()

        // Starts from the draft that the edit menu item loaded from the row, or from the values a
        // picker left in the draft.
        editSheet.element = CreateStatusBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_status),
            primaryButtonTitle = getString(R.string.str_edit),
            itemTitle = tempTitle,
            isDefaultItem = tempDefault,
            itemColor = tempColor,
            itemCategory = tempCategory,
            multiColorOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                editSheet.element?.dismiss()

                val colorPickerDialog = Ref.ObjectRef<ColorPickerBottomSheet>()
                colorPickerDialog.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_status_color),
                    descText = getString(R.string.str_select_status_color_desc),
                    defaultColor = getTempColor(),
                    cancelOnClickCallback = ShowEditStatusAction(this, statusModel),
                    primaryOnClickCallback = ColorPickedAction(colorPickerDialog, this, statusModel)
                )
                colorPickerDialog.element.show(requireActivity().supportFragmentManager, null)
            },
            categoryOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                editSheet.element?.dismiss()

                ItemSelectorBottomSheet(
                    titleText = getString(R.string.str_grouping),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_for_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_warning),
                            selected = getTempCategory() == DoneStatusType.TODO,
                            callback = SetTodoCategoryAction(this, statusModel)
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            selected = getTempCategory() == DoneStatusType.DOING,
                            callback = SetDoingCategoryAction(this, statusModel)
                        ),
                        ItemSelectorModel(
                            id = "3",
                            title = getString(R.string.str_done),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_success),
                            selected = getTempCategory() == DoneStatusType.DONE,
                            callback = SetDoneCategoryAction(this, statusModel)
                        ),
                    ),
                    cancelOnClickCallback = ReturnToEditStatusAction(this, statusModel)
                ).show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)
                EditStatusBottomSheetCallback(editSheet, this, statusModel).invoke(newTitle, newColor, newDefault, newCategory)
            }
        )
        // Shown through the activity's fragment manager, like the create sheet.
        editSheet.element.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * tempAlternativeItem is cleared only after a successful delete, so a choice made for an
     * earlier delete is still selected the next time this sheet opens.
     */
    fun showDeleteBottomSheet(statusModel: StatusModel){
        // The Ref lets the selector and primary callbacks reach this sheet, for example its
        // primary button's loading state.
        val statusDeleteBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()

        statusDeleteBottomSheet.element = MainAlertBottomSheet(
            titleText =  getString(R.string.str_delete_status),
            descText = if (statusModel.isDefault.orDefault()) getString(R.string.str_delete_default_status_desc) else getString(R.string.str_delete_status_desc),
            showSelectorEditText = true,
            selectorEditTextHint = getString(R.string.str_alternative_default_status),
            selectorEditTextValue = tempAlternativeItem?.title?.orDefault(),
            // lets the user pick the status that replaces the deleted one
            selectorEditTextOnClickCallback = ShowDeleteBottomSheetAction(statusDeleteBottomSheet, this, statusModel),
            primaryOnClickCallback = {
                if (tempAlternativeItem == null && statusModel.isDefault.orDefault()){
                    showToast(requireActivity(), getString(R.string.str_alternative_status_must_selected))
                }else{
                    // Ignores taps while the primary button shows loading, so a second tap during
                    // a delete does not launch another one.
                    if (!statusDeleteBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()){
                        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                            lifecycleScope.launch {
                                // collectDeleteStatus receives the sheet Ref along with the
                                // status.
                                collectDeleteStatus(statusModel, statusDeleteBottomSheet)
                            }
                        }
                    }
                }

            }
        )
        statusDeleteBottomSheet.element.show(requireActivity().supportFragmentManager, null)
    }


    /**
     * These public accessors let the callback classes, which receive the fragment rather than its
     * fields, read the draft.
     */
    fun getTempCategory(): DoneStatusType? = tempCategory

    fun getTempColor(): Int? = tempColor

    fun getTempDefault(): Boolean? = tempDefault

    fun getTempTitle(): String? = tempTitle


    /**
     * The setters are public for the same reason. The sheet callbacks call all four before they
     * dismiss a sheet, so the draft always matches the last input.
     */
    fun setTempCategory(tempCategory: DoneStatusType?) {
        this.tempCategory = tempCategory
    }

    fun setTempColor(tempColor: Int?) {
        this.tempColor = tempColor
    }

    fun setTempDefault(tempDefault: Boolean?) {
        this.tempDefault = tempDefault
    }

    fun setTempTitle(tempTitle: String?) {
        this.tempTitle = tempTitle
    }

}
