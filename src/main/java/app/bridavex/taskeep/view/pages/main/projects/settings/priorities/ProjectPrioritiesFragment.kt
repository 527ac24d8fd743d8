/*
 * Shows a project's priorities in a list, where they can be reordered by dragging, added, or
 * edited through a bottom sheet that can hand off to a color picker. The project id comes from the
 * arguments, and setupData starts a lifecycle-bound collector that loads the list. When a drag
 * ends, the current order of itemList is sent as a sort request. The title, color and default flag
 * typed in a sheet are kept in the temp fields while the color picker is open, so the sheet can be
 * rebuilt with the same draft afterwards.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectPrioritiesBinding
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities.DefaultPriorityAdapter
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.view.PopupComponent

import java.util.Collections

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectPrioritiesFragment: Hilt_ProjectPrioritiesFragment() {

    /**
     * Set in onCreateView. Every use goes through a safe call, so code that runs without a view
     * does nothing instead of throwing.
     */
    internal var binding: FragmentProjectPrioritiesBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Scoped to the host activity, so selectedProjectModelLiveData holds the project chosen on
     * other screens.
     */
    internal val priorityViewModel: PriorityViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Null when there is no arguments bundle (requireArguments throws and the catch returns null)
     * or no "PROJECT_ID" key. It is used only when the selected project has no id.
     */
    internal var projectId: String? = null
    /**
     * Together with tempColor and tempDefault, this is the draft passed between the create or edit
     * sheet and the color picker. The add button and the picker's cancel on the create path reset
     * all three to null, so a new sheet opens empty.
     */
    var tempTitle: String? = null
    var tempColor: Int? = null
    var tempDefault: Boolean? = false

    internal var priorityAdapter: DefaultPriorityAdapter? = null
    /**
     * Drag moves swap entries here in place. Its order, not the adapter's, is what the sort
     * request sends.
     */
    internal var itemList = ArrayList<PriorityModel>()

    internal var recyclerViewTouchHelper: ItemTouchHelper? = null

    /**
     * Kept so each setupData call can cancel the collector started by the one before.
     */
    private var setupDataJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProjectPrioritiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The subtitle falls back through orDefault when no project is selected or it has no
            // name.
            appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
        }
        projectId = try {
            requireArguments().getString("PROJECT_ID")
        } catch (e: Exception) { null }

        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.apply {
            addButton?.setOnClickListener {
                tempTitle = null
                tempColor = null
                tempDefault = null
                showCreateBottomSheet()
            }
        }

        // Drag-only behavior: up and down drag flags are enabled, and the swipe flags are 0, so no
        // swipe direction is allowed.
        recyclerViewTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition: Int = target.bindingAdapterPosition
                // Swaps the two entries. For example, moving position 0 onto 1 in [A, B, C] gives
                // [B, A, C], and the adapter is then told about the same move.
                Collections.swap(itemList, fromPosition, toPosition)
                if (priorityAdapter != null) {
                    priorityAdapter?.notifyItemMoved(fromPosition, toPosition)
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

            // Runs when the dragged item is released, so one sort request goes out per gesture,
            // and only if the network check passes.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        // Ids are taken in the list's current order, and a null id becomes its
                        // orDefault value.
                        val orderList = itemList.map { it.id.orDefault() } as ArrayList<String>
                        // The selected project's id takes precedence, and the argument id is the
                        // fallback.
                        val projectForRequest = projectViewModel.selectedProjectModelLiveData.value?.id ?: projectId.orDefault()
                        val requestModel = SortPriorityBodyModel(orderList, projectForRequest)
                        // Every status branch is empty, so the local order stays as dragged
                        // whatever the response is.
                        priorityViewModel.sortPriorities(requestModel).collect { response ->
                            when (response.status) {
                                Status.LOADING -> { }
                                Status.SUCCESS -> { }
                                Status.ERROR -> { }
                            }
                        }
                    }
                }
            }
        })
    }

    internal fun setupData() {
        // Without a connection, nothing is fetched and any running collector keeps going.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                // Collection pauses while the view is below STARTED and starts again when it
                // returns. Each return to STARTED fetches again and refills the adapter. Each
                // call replaces the previous collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    PrioritiesSetupCollector(this@ProjectPrioritiesFragment).collectPriorities()
                }
            }
        }
    }

    // region Show Create Sheet
    internal fun showCreateBottomSheet() {
        // The sheet is held in a shared reference so the callbacks given to the constructor can
        // dismiss the same sheet.
        val createBottomSheet = Ref.ObjectRef<CreatePriorityBottomSheet?>()
        // The multicolor callback saves the draft, closes this sheet and opens the picker.
        // Cancelling the picker discards the draft and reopens an empty create sheet. The picker's
        // confirm and this sheet's confirm go to the handler objects, which receive the shared
        // references.
        createBottomSheet.element = CreatePriorityBottomSheet(
            itemTitle = tempTitle,
            itemColor = tempColor,
            isDefaultItem = tempDefault,
            multiColorOnClickCallback = { title: String?, color: Int?, isDefault: Boolean? ->
                // set fields to use later
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                createBottomSheet.element?.dismiss()

                val colorPicker = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPicker.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_priority_color),
                    descText = getString(R.string.str_select_priority_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback =  {
                        tempTitle = null
                        tempColor = null
                        tempDefault = null
                        showCreateBottomSheet()
                    },
                    primaryOnClickCallback = CreateBottomSheetColorPicked(colorPicker, this)
                )

                colorPicker.element?.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = CreatePriorityClickHandler(createBottomSheet, this)
        )

        // Shown with the activity's fragment manager rather than this fragment's child manager.
        createBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The sheet is prefilled from the temp fields, not from priorityModel, so callers set those
     * fields first. priorityModel is passed only to the cancel and confirm handlers.
     */
    internal fun showEditBottomSheet(priorityModel: PriorityModel) {
        val editBottomSheet = Ref.ObjectRef<CreatePriorityBottomSheet>()
        editBottomSheet.element = CreatePriorityBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_priority),
            itemTitle = tempTitle,
            itemColor = tempColor,
            isDefaultItem = tempDefault,
            primaryButtonTitle = getString(R.string.str_edit),
            multiColorOnClickCallback = { title: String?, color: Int?, isDefault: Boolean? ->
                // set fields to use later
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                editBottomSheet.element?.dismiss()

                val colorPicker = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPicker.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_priority_color),
                    descText = getString(R.string.str_select_priority_color_desc),
                    defaultColor = tempColor,
                    // Cancelling reopens the edit sheet with the draft kept in the temp fields.
                    cancelOnClickCallback = EditPriorityBottomSheetAction(this, priorityModel),
                    primaryOnClickCallback = EditColorPickedAction(colorPicker, this, priorityModel)
                )

                colorPicker.element?.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = ShowEditBottomSheetCallback(editBottomSheet, this, priorityModel)
        )

        editBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }
    // endregion
}
