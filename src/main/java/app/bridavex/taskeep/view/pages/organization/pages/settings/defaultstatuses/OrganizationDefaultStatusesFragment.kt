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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationDefaultStatusesFragment : Hilt_OrganizationDefaultStatusesFragment() {

    private var binding: FragmentOrganizationDefaultStatusesBinding? = null
    private val statusViewModel: StatusViewModel by activityViewModels()

    private var todoAdapter: DefaultStatusAdapter? = null
    private var doingAdapter: DefaultStatusAdapter? = null
    private var doneAdapter: DefaultStatusAdapter? = null
    @Inject
    lateinit var popupComponent: PopupComponent

    private var allStatusesList: ArrayList<StatusModel> = arrayListOf()

    private var todoStatusesList: ArrayList<StatusModel> = arrayListOf()
    private var doingStatusesList: ArrayList<StatusModel> = arrayListOf()
    private var doneStatusesList: ArrayList<StatusModel> = arrayListOf()

    private var todoTouchHelper: ItemTouchHelper? = null
    private var doingTouchHelper: ItemTouchHelper? = null
    private var doneTouchHelper: ItemTouchHelper? = null

    private var tempTitle: String? = null
    private var tempColor: Int? = null
    private var tempCategory: DoneStatusType? = DoneStatusType.TODO
    private var tempDefault: Boolean? = false
    private var tempAlternativeItem: StatusModel? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrganizationDefaultStatusesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setListeners()
    }

    private fun setListeners(){
        binding?.appBar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.appBar?.firstIcon!!,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_settings),
                        leadingIcon = R.drawable.settings_16,
                        onClick = {
                            popupComponent.dismissPopup()
                            findNavController().navigateWithAnimation(R.id.organizationStatusesSettingFragment)
                        }
                    )
                ),
                xOffset = 8.dp,
            )
        }
        binding?.addButton?.setOnClickListener {
            showCreateBottomSheet()
        }

        binding?.todoAddStatusButton?.setOnClickListener {
            tempCategory = DoneStatusType.TODO
            showCreateBottomSheet()
        }

        binding?.doingAddStatusButton?.setOnClickListener {
            tempCategory = DoneStatusType.DOING
            showCreateBottomSheet()
        }

        binding?.doneAddStatusButton?.setOnClickListener {
            tempCategory = DoneStatusType.DONE
            showCreateBottomSheet()
        }

        todoTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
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

                // Reorders the backing list in step with the drag; for example, dragging row 0
                // down past row 1 swaps entries 0 and 1, and the adapter is then told about the
                // same move.
                Collections.swap(todoStatusesList, fromPosition, toPosition)

                todoAdapter?.let {
                    it.notifyItemMoved(fromPosition, toPosition)
                }

                // Returning false tells ItemTouchHelper the move was not taken, but the list and
                // adapter have already been changed above, so the row still shows in its new
                // place.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // clearView runs once when the drag ends, so the whole reordered list is sent in a
            // single call rather than once per swap.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // With no connection the new order is not sent, but the local list keeps it until
                // the next emission from getStatuses replaces it.
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                    lifecycleScope.launch {
                        statusViewModel.reorderStatuses(todoStatusesList)
                    }
                }

            }
        })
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

                // Same swap as the to-do list, applied to the doing list only; drags never cross
                // between the three lists.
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
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                    lifecycleScope.launch {
                        statusViewModel.reorderStatuses(doingStatusesList)
                    }
                }

            }
        })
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

                // Same swap as the to-do list, applied to the done list only.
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
                        statusViewModel.reorderStatuses(doneStatusesList)
                    }
                }
            }
        })
    }

    private fun setupData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
            lifecycleScope.launch {
                // Collection pauses below STARTED and restarts when the view comes back; it is
                // tied to the view lifecycle, so it stops when the view is destroyed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                    statusViewModel.getStatuses().collect { statuses ->
                        allStatusesList.clear()
                        allStatusesList.addAll(statuses)
                        // status type codes: 100 to-do, 200 doing, 300 done
                        todoStatusesList.clear()
                        // Statuses whose type is not 100, 200 or 300 land in none of the three
                        // columns, but they stay in allStatusesList and can still be picked as an
                        // alternative when deleting.
                        todoStatusesList.addAll(statuses.filter { it.type == 100 })
                        doingStatusesList.clear()
                        doingStatusesList.addAll(statuses.filter { it.type == 200 })
                        doneStatusesList.clear()
                        doneStatusesList.addAll(statuses.filter { it.type == 300 })
                        // Runs on every emission; setupViews creates the adapters only once and
                        // reuses them after that.
                        setupViews()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // The adapters are created only once, so a repeat call from the collector does not throw
        // away the current adapter instances.
        if (todoAdapter == null){
            todoAdapter = DefaultStatusAdapter(
                setOnMenuClick = { statusModel, view -> showPopup(statusModel, view) },
                setOnStatusClick = { findNavController().navigateWithAnimation(
                    R.id.organizationStatusesSettingFragment)}
            )
        }

        if (doingAdapter == null){
            doingAdapter =  DefaultStatusAdapter(
                setOnMenuClick = { statusModel, view -> showPopup(statusModel, view) },
                setOnStatusClick = { findNavController().navigateWithAnimation(R.id.organizationStatusesSettingFragment)}
            )
        }

        if (doneAdapter == null){
            doneAdapter =  DefaultStatusAdapter(
                setOnMenuClick = { statusModel, view -> showPopup(statusModel, view) },
                setOnStatusClick = { findNavController().navigateWithAnimation(R.id.organizationStatusesSettingFragment)}
            )
        }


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


        // The same list object is passed every time and then changed in place; the
        // notifyDataSetChanged calls below are what force the rows to redraw.
        todoAdapter?.submitList(todoStatusesList)
        doingAdapter?.submitList(doingStatusesList)
        doneAdapter?.submitList(doneStatusesList)


        todoAdapter?.notifyDataSetChanged()
        doingAdapter?.notifyDataSetChanged()
        doneAdapter?.notifyDataSetChanged()

        // Attaching the same helper to the same RecyclerView again does nothing, so repeat calls
        // here are harmless. The !! throws if the binding is null at this point.
        todoTouchHelper?.attachToRecyclerView(binding?.todoStatusesRV!!)
        doingTouchHelper?.attachToRecyclerView(binding?.doingStatusesRV!!)
        doneTouchHelper?.attachToRecyclerView(binding?.doneStatusesRV!!)

        Timber.d("StatusAdapterIsHere ::: ${this.todoStatusesList.size} ::: ${this.doingStatusesList.size} ::: ${this.doneStatusesList.size}")
    }

    private fun showPopup(statusModel: StatusModel, view: View){
        val popupItems = ArrayList<MainPopupModel>()

        // The "make default" item is offered only for statuses that are not already default.
        if (!statusModel.isDefault.orDefault()) {
            popupItems.add(MainPopupModel(
                title = getString(R.string.str_default_status),
                leadingIcon = R.drawable.circlecheck_16,
                onClick = {
                    popupComponent.dismissPopup()

                    if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                        lifecycleScope.launch {
                            statusViewModel.setDefaultStatus(statusModel)
                        }
                    }

                }
            ))
        }

        popupItems.add(MainPopupModel(
            title = getString(R.string.str_edit),
            leadingIcon = R.drawable.pencil_16,
            onClick = {
                popupComponent.dismissPopup()

                tempTitle = statusModel.title.orDefault()
                tempDefault = statusModel.isDefault.orDefault()
                tempColor = Color.parseColor(orDefaultColor(statusModel.colorHex, requireActivity()))
                // status type codes: 100 to-do, 200 doing, 300 done
                tempCategory = when(statusModel.type){
                    100 -> DoneStatusType.TODO
                    200 -> DoneStatusType.DOING
                    300 -> DoneStatusType.DONE
                    else -> DoneStatusType.DOING
                }



                showEditBottomSheet(statusModel)
            }
        ))

        // The delete item is shown only for custom statuses.
        if (statusModel.isCustom.orDefault()){
            popupItems.add(MainPopupModel(
                title = getString(R.string.str_delete),
                leadingIcon = R.drawable.trash_16,
                onClick = {
                    popupComponent.dismissPopup()
                    showDeleteBottomSheet(statusModel)
                },
                isLast = true
            ))
        }

        popupComponent.showPopup(
            anchorView = view,
            itemList = popupItems,
            yOffset = 8.dp,
            locationType = LocationType.BOTTOM_LEFT
        )
    }

    /**
     * The create, color and category sheets take turns: each child sheet reopens this sheet when
     * it is dismissed. Because of that, the temp fields carry what the user has entered across
     * those reopenings.
     */
    private fun showCreateBottomSheet(){
        // Declared first so the callbacks below can dismiss the sheet they belong to, even though
        // they are written inside its own constructor call.
        var createSheet: CreateStatusBottomSheet? = null

        // There is no reset here, so opening the sheet again shows whatever was last typed, or the
        // values loaded by an edit.
        createSheet = CreateStatusBottomSheet(
            tempTitle = tempTitle,
            tempDone = tempDefault,
            tempStatusColor = tempColor,
            tempCategory = tempCategory,
            setOnColorPaletteClick = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                createSheet?.dismiss()

                var colorPickerDialog: ColorPickerBottomSheet? = null
                colorPickerDialog = ColorPickerBottomSheet(
                    title = getString(R.string.str_status_color),
                    desc = getString(R.string.str_select_status_color_desc),
                    selectedColor = getTempColor(),
                    setOnDismiss = {
                        showCreateBottomSheet()
                    },
                    setOnColorSelect = { selectedNewColor ->
                        setTempColor(selectedNewColor)
                        colorPickerDialog?.dismiss()
                    }
                )
                colorPickerDialog.show(requireActivity().supportFragmentManager, null)
            },
            setOnCategoryClick = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                createSheet?.dismiss()

                ItemSelectorBottomSheet(
                    title = getString(R.string.str_grouping),
                    items = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_for_doing),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_warning),
                            isActive = getTempCategory() == DoneStatusType.TODO,
                            onClick = { setTempCategory(DoneStatusType.TODO) }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_doing),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            isActive = getTempCategory() == DoneStatusType.DOING,
                            onClick = { setTempCategory(DoneStatusType.DOING) }
                        ),
                        ItemSelectorModel(
                            id = "3",
                            title = getString(R.string.str_done),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_success),
                            isActive = getTempCategory() == DoneStatusType.DONE,
                            onClick = { setTempCategory(DoneStatusType.DONE) }
                        ),
                    ),
                    setOnDismiss = { showCreateBottomSheet() }
                ).show(requireActivity().supportFragmentManager, null)
            }
        ) { newTitle, newColor, newDefault, newCategory ->
            setTempTitle(newTitle)
            // These values are stored before the network check, so if the call is skipped the
            // input is still there when the sheet is reopened.
            setTempColor(newColor)
            setTempDefault(newDefault)
            setTempCategory(newCategory)

            if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                lifecycleScope.launch {
                    statusViewModel.createStatus(newTitle, newColor, newDefault, newCategory)
                    // The sheet is dismissed only after createStatus returns inside the coroutine;
                    // with no connection it stays open.
                    createSheet?.dismiss()
                }
            }
        }
        createSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * This mirrors showCreateBottomSheet, but every child sheet reopens the edit sheet for the
     * same statusModel.
     */
    private fun showEditBottomSheet(statusModel: StatusModel){
        var editSheet: CreateStatusBottomSheet? = null

        editSheet = CreateStatusBottomSheet(
            headerTitle = getString(R.string.str_edit_status),
            buttonTitle = getString(R.string.str_edit),
            tempTitle = tempTitle,
            tempDone = tempDefault,
            tempStatusColor = tempColor,
            tempCategory = tempCategory,
            setOnColorPaletteClick = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                editSheet?.dismiss()

                var colorPickerDialog: ColorPickerBottomSheet? = null
                colorPickerDialog = ColorPickerBottomSheet(
                    title = getString(R.string.str_status_color),
                    desc = getString(R.string.str_select_status_color_desc),
                    selectedColor = getTempColor(),
                    setOnDismiss = {
                        showEditBottomSheet(statusModel)
                    },
                    setOnColorSelect = { selectedNewColor ->
                        setTempColor(selectedNewColor)
                        colorPickerDialog?.dismiss()
                    }
                )
                colorPickerDialog.show(requireActivity().supportFragmentManager, null)
            },
            setOnCategoryClick = { newTitle, newColor, newDefault, newCategory ->
                setTempTitle(newTitle)
                setTempColor(newColor)
                setTempDefault(newDefault)
                setTempCategory(newCategory)

                editSheet?.dismiss()

                ItemSelectorBottomSheet(
                    title = getString(R.string.str_grouping),
                    items = arrayListOf(
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_for_doing),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_warning),
                            isActive = getTempCategory() == DoneStatusType.TODO,
                            onClick = { setTempCategory(DoneStatusType.TODO) }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_doing),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            isActive = getTempCategory() == DoneStatusType.DOING,
                            onClick = { setTempCategory(DoneStatusType.DOING) }
                        ),
                        ItemSelectorModel(
                            id = "3",
                            title = getString(R.string.str_done),
                            leadingIcon = R.drawable.circle_filled_16,
                            leadingIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_success),
                            isActive = getTempCategory() == DoneStatusType.DONE,
                            onClick = { setTempCategory(DoneStatusType.DONE) }
                        ),
                    ),
                    setOnDismiss = { showEditBottomSheet(statusModel) }
                ).show(requireActivity().supportFragmentManager, null)
            }
        ) { newTitle, newColor, newDefault, newCategory ->
            setTempTitle(newTitle)
            setTempColor(newColor)
            setTempDefault(newDefault)
            setTempCategory(newCategory)

            if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                lifecycleScope.launch {
                    statusViewModel.editStatus(statusModel, newTitle, newColor, newDefault, newCategory)
                    // The sheet closes only after editStatus returns; with no connection it stays
                    // open.
                    editSheet?.dismiss()
                }
            }
        }
        editSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * tempAlternativeItem is never cleared, so a choice made for an earlier delete is still
     * selected the next time this sheet opens.
     */
    private fun showDeleteBottomSheet(statusModel: StatusModel){
        var statusDeleteBottomSheet: MainAlertBottomSheet? = null

        statusDeleteBottomSheet = MainAlertBottomSheet(
            title =  getString(R.string.str_delete_status),
            description = if (statusModel.isDefault.orDefault()) getString(R.string.str_delete_default_status_desc) else getString(R.string.str_delete_status_desc),
            alsoDeleteEnabled = statusModel.isDefault.orDefault(),
            hasCustomSection = true,
            sectionTitle = getString(R.string.str_alternative_default_status),
            sectionSubtitle = tempAlternativeItem?.title?.orDefault(),
            onSectionClick = {
                statusDeleteBottomSheet?.dismiss()
                // lets the user pick the status that replaces the deleted one
                ItemSelectorBottomSheet(
                    title = getString(R.string.str_alternative_default_status),
                    items = ArrayList(allStatusesList.filter { it != statusModel }.mapIndexed { index, alternativeStatus ->
                        ItemSelectorModel(
                            id = index.toString(),
                            title = alternativeStatus.title.orDefault(),
                            isActive = alternativeStatus == tempAlternativeItem,
                            onClick = { tempAlternativeItem = alternativeStatus }
                        )
                    }),
                    setOnDismiss = { showDeleteBottomSheet(statusModel) }
                ).show(requireActivity().supportFragmentManager, null)
            },
            onClick = {
                if (tempAlternativeItem == null && statusModel.isDefault.orDefault()){
                    showToast(requireActivity(), getString(R.string.str_alternative_status_must_selected))
                }else{
                    // If the primary button is already showing its loading state, the click is
                    // ignored, which keeps a second delete request from starting.
                    if (!statusDeleteBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()){
                        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
                            lifecycleScope.launch {
                                // tempAlternativeItem may be null here, but only when the status
                                // being deleted is not the default.
                                statusViewModel.deleteStatus(statusModel, tempAlternativeItem)
                                statusDeleteBottomSheet?.dismiss()
                            }
                        }
                    }
                }

            }
        )
        statusDeleteBottomSheet.show(requireActivity().supportFragmentManager, null)
    }


    /**
     * These accessors are public so code outside this fragment can read and set the same temp
     * values.
     */
    fun getTempCategory(): DoneStatusType? = tempCategory

    fun getTempColor(): Int? = tempColor

    fun getTempDefault(): Boolean? = tempDefault

    fun getTempTitle(): String? = tempTitle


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
