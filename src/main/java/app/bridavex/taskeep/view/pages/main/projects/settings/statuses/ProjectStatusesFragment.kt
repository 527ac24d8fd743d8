/*
 * Shows a project's statuses in three drag-to-reorder lists (to do, doing, done) and runs the
 * sheets that create, edit, make default and delete a status. onViewCreated wires the click
 * handlers and builds one drag-only ItemTouchHelper per list. It then calls setupData, which
 * starts a lifecycle-bound collector. setupViews binds the three lists to adapters that are
 * created once and reused. Dragging swaps entries in the fragment's own lists, and the new order
 * is sent when a drag ends. The temp* fields hold a draft shared by the create or edit sheet and
 * the color and grouping pickers it opens, so a sheet rebuilt from them shows what the user had
 * entered. Every coroutine launched here first passes isNetworkConnected.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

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
import app.bridavex.taskeep.databinding.FragmentProjectStatusesBinding
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.view.bottomsheets.createstatus.CreateStatusBottomSheet
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses.DefaultStatusAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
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
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Hilt supplies popupComponent. Both view models come from the host activity, so the selected
 * project and status state are the instances other fragments in that activity also use.
 */
@AndroidEntryPoint
class ProjectStatusesFragment : Hilt_ProjectStatusesFragment() {

    /**
     * Set in onCreateView. Most uses go through ?. and do nothing when it is null, but the !!
     * calls in setListeners and setupViews require the view to exist.
     */
    var binding: FragmentProjectStatusesBinding? = null

    internal val statusViewModel: StatusViewModel by activityViewModels()
    /**
     * Its selected project supplies the app bar subtitle.
     */
    internal val projectViewModel : ProjectViewModel by activityViewModels()

    /**
     * Created on the first setupViews call and then kept, so later calls rebind the same adapter
     * objects. There is one adapter per category, matched by name to the list and touch helper
     * below.
     */
    private var todoAdapter : DefaultStatusAdapter? = null
    private var doingAdapter : DefaultStatusAdapter? = null
    private var doneAdapter : DefaultStatusAdapter? = null

    /**
     * Built in setListeners and attached in setupViews; a helper that is still null there is
     * skipped by ?. and the list cannot be dragged.
     */
    private var todoTouchHelper: ItemTouchHelper? = null
    private var doingTouchHelper: ItemTouchHelper? = null
    private var doneTouchHelper: ItemTouchHelper? = null

    /**
     * Kept so setupData can cancel the running collector before it starts a new one.
     */
    private var setupDataJob: Job? = null

    val allStatusesList = arrayListOf<StatusModel>()
    /**
     * Handed to the adapters by reference in setupViews and reordered in place by drag moves, so
     * each list's order is the order that is shown.
     */
    val todoStatusesList = arrayListOf<StatusModel>()
    val doingStatusesList = arrayListOf<StatusModel>()
    val doneStatusesList = arrayListOf<StatusModel>()

    /**
     * Draft of the status being created or edited. Each sheet callback copies the sheet's current
     * values in here before it dismisses the sheet for a picker, and the sheet is rebuilt from
     * them afterwards.
     */
    var tempTitle : String? = null
    var tempColor : Int? = null
    var tempCategory : DoneStatusType? = DoneStatusType.TODO
    var tempDefault : Boolean? = false
    /**
     * Shown in the delete sheet's selector field; deleting a default status is refused while it is
     * null.
     */
    var tempAlternativeItem : StatusModel? = null

    /**
     * One injected instance shows both the app bar menu and the per-status menu; every action in
     * the per-status menu dismisses it before acting.
     */
    @Inject
    lateinit var popupComponent: PopupComponent


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProjectStatusesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no project is selected or it has no name, orDefault's fallback is shown instead.
        binding?.appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
        // Must run before anything calls setupViews. setListeners creates the touch helpers that
        // setupViews attaches, and a missing helper would be silently skipped.
        setListeners()

        setupData()
    }

    /**
     * Wires the app bar menu, the four add buttons and the three touch helpers; it only creates
     * objects and attaches nothing to the lists.
     */
    private fun setListeners() {
        // The menu has a single settings entry, whose callback is a separate handler object
        // holding this fragment.
        binding?.appBar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.appBar?.firstIcon!!,
                itemList = arrayListOf(

                    MainPopupModel(
                        title = getString(R.string.str_settings),
                        icon = R.drawable.settings_16,
                        callback = ProjectStatusesNavigateLambda(this@ProjectStatusesFragment)
                    )
                ),
                xOffsetAdded = 8.dp()
            )
        }
        binding?.addButton?.setOnClickListener {
            clearDraft()
            showCreateBottomSheet()
        }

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

        // The three helpers are identical apart from the list they swap, the adapter they notify
        // and the sort call they make when a drag ends.
        todoTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Rows move only vertically, and a swipe direction of 0 turns swiping off, which is
                // why onSwiped is empty.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove fires each time the dragged row passes a neighbour, so swapping one step
                // at a time keeps the list in screen order. For example, dragging row 0 below row
                // 2 gives swap(0,1) then swap(1,2), and [A,B,C] becomes [B,C,A].
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                Collections.swap(todoStatusesList, fromPosition, toPosition)
                todoAdapter?.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Runs once the row is released and settles, so the new order is sent once per drag
            // rather than once per step.
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                // If the connection check fails nothing is sent, but the list and the rows keep
                // the swapped order on screen.
                if (binding?.parent?.context.isNetworkConnected(
                        true,
                        binding?.parent
                    )
                ) lifecycleScope.launch {
                    this@ProjectStatusesFragment.sortStatusesClearViewSix()
                }
            }
        })

        doingTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                Collections.swap(doingStatusesList, fromPosition, toPosition)
                doingAdapter?.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                if (binding?.parent?.context.isNetworkConnected(
                        true,
                        binding?.parent
                    )
                ) lifecycleScope.launch {
                    this@ProjectStatusesFragment.sortStatusesClearViewSeven()
                }
            }
        })

        doneTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                Collections.swap(doneStatusesList, fromPosition, toPosition)
                doneAdapter?.notifyItemMoved(fromPosition, toPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                if (binding?.parent?.context.isNetworkConnected(
                        true,
                        binding?.parent
                    )
                ) lifecycleScope.launch {
                    this@ProjectStatusesFragment.sortStatusesClearViewEight()
                }
            }
        })
    }

    /**
     * When offline this returns without touching setupDataJob, so a collector that is already
     * running keeps running.
     */
    internal fun setupData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                // Collection is bound to the view lifecycle, not the fragment's. It pauses when
                // the view stops and restarts on STARTED, and it ends when the view is destroyed,
                // so no updates reach a binding that has been released. Each call replaces the
                // previous collector.
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    collectStatuses()
                }
            }
        }
    }

    /**
     * May run many times. Adapters are created only while null, and each call reattaches them,
     * sets a new LinearLayoutManager, resubmits the same three list objects and attaches the
     * helpers.
     */
    internal fun setupViews() {
        // The menu callback opens the per-status popup. changeStateCallback ignores which status
        // was tapped and always navigates to the statuses settings screen.
        if (todoAdapter == null) todoAdapter = DefaultStatusAdapter(
            menuCallback = { item, view ->
                showPopup(item, view)
            },
            changeStateCallback = {
                findNavController().navigateWithAnimation(
                    resId = R.id.projectStatusesSettingFragment
                )
            })

        if (doingAdapter == null) doingAdapter = DefaultStatusAdapter(
            menuCallback = { item, view ->
                showPopup(item, view)
            },
            changeStateCallback = {
                findNavController().navigateWithAnimation(
                    resId = R.id.projectStatusesSettingFragment
                )
            })

        if (doneAdapter == null) doneAdapter = DefaultStatusAdapter(
            menuCallback = { item, view ->
                showPopup(item, view)
            },
            changeStateCallback = {
                findNavController().navigateWithAnimation(
                    resId = R.id.projectStatusesSettingFragment
                )
            })

        // A new LinearLayoutManager is built on every call from the parent view's context; the !!
        // calls further down need the binding, but this block is skipped when it is null.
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
        // The same list instances are submitted on every call. notifyDataSetChanged then rebinds
        // every row, whatever submitList made of a list it had already been given.
        todoAdapter?.submitList(todoStatusesList)
        doingAdapter?.submitList(doingStatusesList)
        doneAdapter?.submitList(doneStatusesList)

        todoAdapter?.notifyDataSetChanged()
        doingAdapter?.notifyDataSetChanged()
        doneAdapter?.notifyDataSetChanged()

        // ItemTouchHelper.attachToRecyclerView returns early when the helper is already on that
        // RecyclerView, so repeated setupViews calls leave a single attachment.
        todoTouchHelper?.attachToRecyclerView(binding?.todoStatusesRV!!)
        doingTouchHelper?.attachToRecyclerView(binding?.doingStatusesRV!!)
        doneTouchHelper?.attachToRecyclerView(binding?.doneStatusesRV!!)
    }

    /**
     * Builds the per-status menu. Set default is offered only when the status is not already
     * default, edit is always offered, and delete only for custom statuses. For example, a custom
     * status that is already default shows edit and delete.
     */
    private fun showPopup(statusModel: StatusModel, view: View) {
        val actions = arrayListOf<MainPopupModel>()
        if (!statusModel.isDefault.orDefault()) actions.add(
            MainPopupModel(
                title = getString(R.string.str_default_status),
                icon = R.drawable.circlecheck_16,
                callback = {
                    popupComponent.dismissPopup()
                    if (binding?.parent?.context.isNetworkConnected(true, binding?.parent))
                        lifecycleScope.launch {
                            // Reached only after the popup is dismissed and the connection check
                            // passes; setStatusAsDefault runs inside lifecycleScope.
                            setStatusAsDefault(statusModel)
                        }
                }
            )
        )

        // Edit loads the draft from the status before opening the sheet, because
        // showEditBottomSheet builds its fields from the temp values. A colorHex that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        actions.add(
            MainPopupModel(
                title = getString(R.string.str_edit),
                icon = R.drawable.pencil_16,
                callback = {
                    popupComponent.dismissPopup()
                    tempTitle = statusModel.title.orDefault()
                    tempDefault = statusModel.isDefault.orDefault()
                    tempColor = Color.parseColor(statusModel.colorHex.orDefaultColor(requireActivity()))
                    // Map the status type code to its category
                    tempCategory = when (statusModel.type) {
                        // Codes 100, 200 and 300 select their category directly. Any other code,
                        // for example 250 or a null type, opens as DOING.
                        100 -> DoneStatusType.TODO
                        200 -> DoneStatusType.DOING
                        300 -> DoneStatusType.DONE
                        else -> DoneStatusType.DOING
                    }
                    showEditBottomSheet(statusModel)
                }
            )
        )
        // Delete is added last and styled as dangerous. The entry only opens the confirmation
        // sheet; nothing is deleted from here.
        if (statusModel.isCustom.orDefault()) actions.add(
            MainPopupModel(
                title = getString(R.string.str_delete),
                icon = R.drawable.trash_16,
                dangerMode = true,
                callback = {
                    popupComponent.dismissPopup()
                    showDeleteBottomSheet(statusModel)
                }
            )
        )

        // The popup is positioned with BOTTOM_LEFT relative to the tapped row's view, plus an
        // extra 8 dp vertical offset.
        popupComponent.showPopup(
            anchorView = view,
            itemList = actions,
            yOffsetAdded = 8.dp(),
            anchorLocationType = LocationType.BOTTOM_LEFT
        )
    }

    /** A new status starts empty, not with values kept from an earlier create or edit. */
    private fun clearDraft() {
        // Category is left untouched; each caller that needs a specific category sets it after
        // this call.
        tempTitle = null
        tempColor = null
        // Reset to false, not null, which matches the field's initial value.
        tempDefault = false
    }

    /**
     * The title, color and category buttons each save the sheet's current values into the temp
     * fields, then close the sheet and open a picker. Because the sheet is always built from the
     * temp fields, any later call to this method restores the draft, including the color or
     * category just picked.
     */
    internal fun showCreateBottomSheet() {
        // Ref.ObjectRef lets the callbacks below reach a sheet that is still being constructed.
        // They read element only when clicked, which is after it has been assigned.
        val createBottomSheet = Ref.ObjectRef<CreateStatusBottomSheet?>()
        createBottomSheet.element = CreateStatusBottomSheet(
            itemTitle = tempTitle,
            itemColor = tempColor,
            itemCategory = tempCategory,
            isDefaultItem = tempDefault,
            multiColorOnClickCallback = { title, color, isDefault, category ->
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                tempCategory = category
                createBottomSheet.element?.dismiss()
                val colorPicker = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPicker.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_status_color),
                    descText = getString(R.string.str_select_status_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = reopenCreateBottomSheetOnCancel(this@ProjectStatusesFragment),
                    primaryOnClickCallback = colorPickedHandler(colorPicker)
                )
                colorPicker.element?.show(requireActivity().supportFragmentManager, null)
            },
            categoryOnClickCallback = { title, color, isDefault, category ->
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                tempCategory = category
                createBottomSheet.element?.dismiss()
                val groupingSelector = ItemSelectorBottomSheet(
                    titleText = getString(R.string.str_grouping),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            "1",
                            getString(R.string.str_for_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(
                                requireActivity(),
                                R.color.icon_warning
                            ),
                            selected = tempCategory == DoneStatusType.TODO,
                            callback = selectTodoCategory(this@ProjectStatusesFragment)
                        ),
                        ItemSelectorModel(
                            "2",
                            getString(R.string.str_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            selected = tempCategory == DoneStatusType.DOING,
                            callback = selectDoingCategory(this@ProjectStatusesFragment)
                        ),
                        ItemSelectorModel(
                            "3",
                            getString(R.string.str_done),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(
                                requireActivity(),
                                R.color.icon_success
                            ),
                            selected = tempCategory == DoneStatusType.DONE,
                            callback = selectDoneCategory(this@ProjectStatusesFragment)
                        )
                    ),
                    cancelOnClickCallback = reopenCreateBottomSheet(this@ProjectStatusesFragment)
                )
                groupingSelector.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = { title, color, isDefault, category ->
                CreateStatusCallback(createBottomSheet, this)(
                    title.orDefault(),
                    color,
                    isDefault,
                    category
                )
            }
        )
        // Like every sheet in this fragment, it is shown on the activity's supportFragmentManager
        // with no tag.
        createBottomSheet.element?.show(requireActivity().supportFragmentManager, null)

    }

    /**
     * Follows the same save, dismiss and pick flow as showCreateBottomSheet, with an edit title
     * and button. statusModel is passed to every follow-up handler, so a reopened sheet and the
     * final save act on the same status. The title reaches EditStatusCallback without orDefault,
     * so it may be null there.
     */
    internal fun showEditBottomSheet(statusModel: StatusModel) {
        val editBottomSheet = Ref.ObjectRef<CreateStatusBottomSheet?>()
        // Initial values come from the temp fields, which the edit menu action in showPopup filled
        // from this status just before calling.
        editBottomSheet.element = CreateStatusBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_status),
            itemTitle = tempTitle,
            itemColor = tempColor,
            itemCategory = tempCategory,
            isDefaultItem = tempDefault,
            primaryButtonTitle = getString(R.string.str_edit),
            multiColorOnClickCallback = { title, color, isDefault, category ->
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                tempCategory = category
                editBottomSheet.element?.dismiss()
                val colorPicker = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPicker.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_status_color),
                    descText = getString(R.string.str_select_status_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = ShowEditBottomSheetAgain(
                        this@ProjectStatusesFragment,
                        statusModel
                    ),
                    primaryOnClickCallback = ColorPickedHandler(colorPicker, this@ProjectStatusesFragment, statusModel)
                )
                colorPicker.element?.show(requireActivity().supportFragmentManager, null)
            },
            categoryOnClickCallback = { title, color, isDefault, category ->
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                tempCategory = category
                editBottomSheet.element?.dismiss()
                val groupingSelector = ItemSelectorBottomSheet(
                    titleText = getString(R.string.str_grouping),
                    itemList = arrayListOf(
                        ItemSelectorModel(
                            "1",
                            getString(R.string.str_for_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(
                                requireActivity(),
                                R.color.icon_warning
                            ),
                            selected = tempCategory == DoneStatusType.TODO,
                            callback = SetTodoCategory(this@ProjectStatusesFragment, statusModel)
                        ),
                        ItemSelectorModel(
                            "2",
                            getString(R.string.str_doing),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(requireActivity(), R.color.icon_blue),
                            selected = tempCategory == DoneStatusType.DOING,
                            callback = SetDoingCategory(this@ProjectStatusesFragment, statusModel)
                        ),
                        ItemSelectorModel(
                            "3",
                            getString(R.string.str_done),
                            leftIcon = R.drawable.circle_filled_16,
                            leftIconColor = ContextCompat.getColor(
                                requireActivity(),
                                R.color.icon_success
                            ),
                            selected = tempCategory == DoneStatusType.DONE,
                            callback = SetDoneCategory(this@ProjectStatusesFragment, statusModel)
                        )
                    ),
                    cancelOnClickCallback = ShowEditBottomSheetAgainFromCategory(this@ProjectStatusesFragment, statusModel)
                )
                groupingSelector.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = { title, color, isDefault, category ->
                EditStatusCallback(editBottomSheet, this, statusModel)(title, color, isDefault, category)
            }
        )
        // Shown on the activity's fragment manager, as the create sheet is.
        editBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The alternative-status field is shown only for a default status, and the primary button
     * insists on tempAlternativeItem in that case. The selector action gets the sheet reference
     * and the status, and the field starts from the current tempAlternativeItem title.
     */
    internal fun showDeleteBottomSheet(statusModel: StatusModel) {
        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        // Forward declaration, so the confirm and alternative actions can pass the sheet to the
        // handlers that close it.
        mainAlertBottomSheet.element = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_status),
            descText = if (statusModel.isDefault.orDefault()) getString(R.string.str_delete_status_desc) else getString(
                R.string.str_delete_default_status_desc
            ),
            dangerModeForPrimaryButton = true,
            showSelectorEditText = statusModel.isDefault.orDefault(),
            selectorEditTextHint = getString(R.string.str_alternative_default_status),
            selectorEditTextValue = tempAlternativeItem?.title?.orDefault(),
            selectorEditTextOnClickCallback = ShowAlternativeStatusSelectorAction(mainAlertBottomSheet, this, statusModel),
            primaryOnClickCallback = {
                if (tempAlternativeItem == null && statusModel.isDefault.orDefault()) {
                    // A default status with no alternative chosen stops here with a toast, and no
                    // request is made.
                    requireActivity().showToast(getString(R.string.str_alternative_status_must_selected))
                } else {

                    // While the sheet's primary button shows its loading state, further taps do
                    // nothing, so this sheet starts no second delete request while one is in
                    // progress.
                    if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent))
                            lifecycleScope.launch {
                                // collectDeleteStatus receives the sheet reference as well as the
                                // status, and runs in lifecycleScope only after the connection
                                // check.
                                collectDeleteStatus(statusModel, mainAlertBottomSheet)
                            }
                    }
                }
            }
        )
        // Shown on the activity's supportFragmentManager like the create and edit sheets.
        mainAlertBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }
}
