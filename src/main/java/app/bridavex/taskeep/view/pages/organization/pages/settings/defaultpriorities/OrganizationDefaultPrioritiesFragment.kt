/*
 * Shows an organization's default priorities in a list that can be reordered by dragging, and
 * opens bottom sheets to create or edit a priority. onViewCreated wires the listeners and then
 * starts loading. PriorityLoader then runs each time the view reaches STARTED. When a drag ends,
 * the ids in itemList are posted in their current order through PriorityViewModel. The temp fields
 * carry a sheet's form values across the detour to a color picker, so a sheet built afterwards
 * starts from them.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationDefaultPrioritiesBinding
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.view.bottomsheets.createpriority.CreatePriorityBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel

import dagger.hilt.android.AndroidEntryPoint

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
class OrganizationDefaultPrioritiesFragment : Hilt_OrganizationDefaultPrioritiesFragment() {

    /**
     * Null until onCreateView runs; every access in this class goes through safe calls.
     */
    var binding: FragmentOrganizationDefaultPrioritiesBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    internal var priorityAdapter: DefaultPriorityAdapter? = null
    /**
     * Built in setListeners; it only reorders rows and sends the new order, with swiping disabled.
     */
    internal var recyclerViewTouchHelper: ItemTouchHelper? = null

    /**
     * Form values of the open create or edit sheet, handed to each new sheet as its prefill.
     */
    var tempTitle: String? = null
    var tempColor: Int? = null
    var tempDefault: Boolean? = false

    val priorityViewModel: PriorityViewModel by activityViewModels()
    /**
     * Holds the rows in display order; drags swap entries in place, and clearView sends this order
     * to the server.
     */
    internal var itemList = ArrayList<PriorityModel>()

    /**
     * Kept so setupData can cancel the previous loading job before it starts another.
     */
    private var setupDataJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached here because the fragment manager adds the returned root itself.
        binding = FragmentOrganizationDefaultPrioritiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before loading starts.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addButton?.setOnClickListener {
            // Cleared so a new create sheet opens blank instead of with values left from an
            // earlier sheet.
            tempTitle = null
            tempColor = null
            tempDefault = null
            showCreateBottomSheet()
        }

        recyclerViewTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                // Only vertical drags are allowed, and the swipe flags are 0, so onSwiped is never
                // called.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // A long drag arrives as a series of neighbour swaps. For example, moving row 3 to
                // row 1 swaps 3 with 2, then 2 with 1. This keeps itemList in the order shown on
                // screen.
                val startPos = viewHolder.bindingAdapterPosition
                val endPos = target.bindingAdapterPosition
                Collections.swap(itemList, startPos, endPos)
                priorityAdapter?.notifyItemMoved(startPos, endPos)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // do nothing
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ) {
                // clearView runs once when the gesture ends, so the order is posted once per drag
                // rather than on every swap. It also runs when a row is picked up and dropped in
                // place, and then the unchanged order is posted.
                super.clearView(recyclerView, viewHolder)

                // Sends the new order to the server once dragging ends
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                    lifecycleScope.launch {
                        // Ids are mapped with orDefault, so a row with a null id still takes its
                        // slot in the posted list.
                        val sortPriorityFlow = priorityViewModel.sortPriorities(
                            SortPriorityBodyModel(
                                itemList.map { it.id.orDefault() } as ArrayList,
                            ),
                        )


                        // The collector decides what happens with each loading, success or error
                        // result of the sort request.
                        sortPriorityFlow.collect(PriorityResultCollector)
                    }
                }
            }
        })
    }

    internal fun setupData() {
        // Without a connection, no load is started and any earlier job is left running.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancelling first prevents two collectors from loading at once when setupData is
            // called again.
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                // The load block is cancelled when the view stops and relaunched when it starts
                // again, so the data reloads on each return to the foreground.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    PriorityLoader(this@OrganizationDefaultPrioritiesFragment).load()
                }
            }
        }
    }

    internal fun showCreateBottomSheet() {
        // The ObjectRef lets the callbacks reach the sheet they are passed into, because the sheet
        // does not exist yet when the lambdas are built.
        val sheetRef = Ref.ObjectRef<CreatePriorityBottomSheet?>()
        sheetRef.element = CreatePriorityBottomSheet(
            multiColorOnClickCallback = { title, color, setAsDefault ->
                tempTitle = title
                tempColor = color
                tempDefault = setAsDefault

                sheetRef.element?.dismiss()

                val colorRef = Ref.ObjectRef<ColorPickerBottomSheet>()
                colorRef.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_priority_color),
                    descText = getString(R.string.str_select_priority_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = CreateBottomSheetAction(this@OrganizationDefaultPrioritiesFragment),
                    primaryOnClickCallback = CreateColorPickedHandler(
                        colorRef,
                        this@OrganizationDefaultPrioritiesFragment,
                    ),
                )
                colorRef.element.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = CreatePriorityInvoker(sheetRef, this),
            itemTitle = tempTitle,
            itemColor = tempColor,
            isDefaultItem = tempDefault,
        )
        sheetRef.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The sheet is prefilled from the temp fields, not from priorityModel, so those fields must
     * hold the item's values before this is called. priorityModel is passed on to the cancel and
     * confirm handlers.
     */
    internal fun showEditBottomSheet(priorityModel: PriorityModel) {
        val sheetRef = Ref.ObjectRef<CreatePriorityBottomSheet?>()
        sheetRef.element = CreatePriorityBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_priority),
            itemTitle = tempTitle,
            itemColor = tempColor,
            isDefaultItem = tempDefault,
            primaryButtonTitle = getString(R.string.str_edit),
            multiColorOnClickCallback = { title, color, setAsDefault ->
                tempTitle = title
                tempColor = color
                tempDefault = setAsDefault

                sheetRef.element?.dismiss()

                val colorRef = Ref.ObjectRef<ColorPickerBottomSheet>()
                colorRef.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_priority_color),
                    descText = getString(R.string.str_select_priority_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = EditBottomSheetReopener(
                        this@OrganizationDefaultPrioritiesFragment,
                        priorityModel,
                    ),
                    primaryOnClickCallback = EditColorPickedHandler(
                        colorRef,
                        this@OrganizationDefaultPrioritiesFragment,
                        priorityModel,
                    ),
                )
                colorRef.element.show(requireActivity().supportFragmentManager, null)
            },
            primaryOnClickCallback = ShowEditBottomSheetCallback(sheetRef, this@OrganizationDefaultPrioritiesFragment, priorityModel),
        )
        sheetRef.element?.show(requireActivity().supportFragmentManager, null)
    }

}
