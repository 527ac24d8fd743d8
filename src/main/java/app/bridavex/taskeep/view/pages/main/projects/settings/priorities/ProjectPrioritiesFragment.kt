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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectPrioritiesBinding
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.body.CreatePriorityBodyModel
import app.bridavex.taskeep.model.body.SortPriorityBodyModel
import app.bridavex.taskeep.model.body.UpdatePriorityWithIdBodyModel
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

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectPrioritiesFragment: Fragment() {

    private var binding: FragmentProjectPrioritiesBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    private val priorityViewModel: PriorityViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()

    private var projectId: String? = null
    var tempTitle: String? = null
    var tempColor: Int? = null
    var tempDefault: Boolean? = false

    private var priorityAdapter: DefaultPriorityAdapter? = null
    private var itemList = ArrayList<PriorityModel>()

    private var recyclerViewTouchHelper: ItemTouchHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProjectPrioritiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
        }
        // A missing arguments bundle makes requireArguments throw; projectId is then null and
        // turns into the orDefault value where it is used.
        projectId = try {
            requireArguments().getString("PROJECT_ID")
        } catch (e: Exception) { null }

        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.apply {
            addButton?.setOnClickListener {
                // The add button clears any draft left from an edit, so a new priority starts with
                // empty fields.
                tempTitle = null
                tempColor = null
                // This sets null, while the field starts as false; the sheet gets null for a new
                // create.
                tempDefault = null
                showCreateBottomSheet()
            }
        }

        // Only up and down drags are enabled; swipe flags are 0, so onSwiped is never reached.
        recyclerViewTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition: Int = target.bindingAdapterPosition
                // Swaps only the adjacent pair; onMove fires once per step of a drag, so a long
                // drag is a chain of swaps that keeps itemList in the same order as the rows on
                // screen.
                Collections.swap(itemList, fromPosition, toPosition)
                if (priorityAdapter != null) {
                    priorityAdapter?.notifyItemMoved(fromPosition, toPosition)
                }
                // Returning false reports no move to the helper, but the list and adapter are
                // already updated above, so the row still follows the finger.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

            // Runs once when the drag is released, so the whole new order is sent in one request
            // instead of one per swap. It also runs after a tap-and-release with no move, which
            // resends the unchanged order.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        // Null ids become the orDefault value, so the list stays the same length
                        // as itemList and the positions in the request still match the rows.
                        val orderList = itemList.map { it.id.orDefault() } as ArrayList<String>
                        // The project picked in the shared view model is used first; the
                        // PROJECT_ID argument is only the fallback. The create and update requests
                        // resolve the project the same way.
                        val projectForRequest = projectViewModel.selectedProjectModelLiveData.value?.id ?: projectId.orDefault()
                        val requestModel = SortPriorityBodyModel(orderList, projectForRequest)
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

    private fun setupData() {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            lifecycleScope.launch {
                // Collection pauses while the view is below STARTED and starts again when it
                // returns. Each return to STARTED fetches again and rebuilds the adapter.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    priorityViewModel.getPriorities(projectId.orDefault()).collect { response ->
                        when (response.status) {
                            Status.SUCCESS -> {
                                val data = response.data
                                if (data != null) {
                                    // The list is replaced with a copy, not filled in place. The
                                    // drag callback reads the itemList field each time, so it sees
                                    // the new list, and the adapter is rebuilt around that same
                                    // list so both stay in step.
                                    itemList = ArrayList(data)
                                    priorityAdapter = DefaultPriorityAdapter(requireContext(), itemList, object : DefaultPriorityAdapter.Callback {
                                        override fun onItemClick(item: PriorityModel?) { if (item != null) showEditBottomSheet(item) }
                                    })
                                    binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                                    binding?.recyclerView?.adapter = priorityAdapter
                                    // Called on every successful load. Attaching to the same
                                    // RecyclerView again does nothing, so the repeat is harmless.
                                    recyclerViewTouchHelper?.attachToRecyclerView(binding?.recyclerView)
                                }
                            }
                            Status.ERROR -> { }
                            Status.LOADING -> { }
                        }
                    }
                }
            }
        }
    }

    // region Show Create Sheet
    private fun showCreateBottomSheet() {
        // The variable is declared before it is assigned so the callbacks given to the constructor
        // can dismiss the same sheet.
        var createBottomSheet: CreatePriorityBottomSheet? = null
        createBottomSheet = CreatePriorityBottomSheet(
            tempTitle = tempTitle,
            tempColor = tempColor,
            tempIsDefault = tempDefault,
            confirmCallback = { title: String?, color: Int?, isDefault: Boolean? ->
                // set fields to use later
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                createBottomSheet?.dismiss()

                var colorPicker: ColorPickerBottomSheet? = null
                colorPicker = ColorPickerBottomSheet(
                    fragmentTitle = getString(R.string.str_priority_color),
                    title = getString(R.string.str_select_priority_color_desc),
                    tempColor = tempColor,
                    cancelCallback =  {
                        tempTitle = null
                        tempColor = null
                        tempDefault = null
                        showCreateBottomSheet()
                    },
                    confirmCallback = {
                        tempColor = colorPicker?.selectedColor
                        colorPicker?.dismiss()
                        showCreateBottomSheet()
                    }
                )

                colorPicker.show(requireActivity().supportFragmentManager, null)
            },
            callback = { title: String?, color: Int?, isDefault: Boolean? ->
                tempTitle = null
                tempColor = null
                tempDefault = null
                createBottomSheet?.dismiss()
                val requestModel = CreatePriorityBodyModel()
                requestModel.name = title
                requestModel.isDefault = isDefault ?: false
                requestModel.selected = color
                requestModel.projectId = projectViewModel.selectedProjectModelLiveData.value?.id ?: projectId.orDefault()
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                    lifecycleScope.launch {
                        priorityViewModel.createPriority(requestModel).collect { response ->
                            when (response.status) {
                                Status.SUCCESS -> {
                                    // The whole list is reloaded after a create so the new item
                                    // shows up. Each reload starts its own collector.
                                    setupData()
                                }
                                Status.ERROR -> {

                                }
                                Status.LOADING -> {

                                }
                            }
                        }
                    }
                }
            }
        )

        createBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * This sheet is filled from the tempTitle, tempColor and tempDefault fields, not from the
     * fields of priorityModel.
     */
    private fun showEditBottomSheet(priorityModel: PriorityModel) {
        var editBottomSheet: CreatePriorityBottomSheet? = null
        editBottomSheet = CreatePriorityBottomSheet(
            fragmentTitle = getString(R.string.str_edit_priority),
            tempTitle = tempTitle,
            tempColor = tempColor,
            tempIsDefault = tempDefault,
            confirmButtonText = getString(R.string.str_edit),
            confirmCallback = { title: String?, color: Int?, isDefault: Boolean? ->
                // set fields to use later
                tempTitle = title
                tempColor = color
                tempDefault = isDefault
                editBottomSheet?.dismiss()

                var colorPicker: ColorPickerBottomSheet? = null
                colorPicker = ColorPickerBottomSheet(
                    fragmentTitle = getString(R.string.str_priority_color),
                    title = getString(R.string.str_select_priority_color_desc),
                    tempColor = tempColor,
                    cancelCallback =  {
                        priorityModel.let {
                            // The draft is written back onto the shown item and the edit sheet
                            // opens again. This changes the object held in itemList before
                            // anything is saved.
                            it.title = tempTitle
                            it.selected = tempColor
                            it.isDefault = tempDefault
                            showEditBottomSheet(it)
                        }
                    },
                    confirmCallback = {
                        priorityModel.let {
                            // The color is read from the picker before it is dismissed.
                            tempColor = colorPicker?.selectedColor
                            it.title = tempTitle
                            it.selected = tempColor
                            it.isDefault = tempDefault
                            colorPicker?.dismiss()
                            showEditBottomSheet(it)
                        }
                    }
                )

                colorPicker.show(requireActivity().supportFragmentManager, null)
            },
            callback = { title: String?, color: Int?, isDefault: Boolean? ->
                tempTitle = null
                tempColor = null
                tempDefault = null
                editBottomSheet?.dismiss()
                priorityModel.let {
                    // The item in the list is changed right away. If the update fails it keeps the
                    // new values until the next reload.
                    it.title = title
                    it.selected = color
                    it.isDefault = isDefault
                    val requestModel = UpdatePriorityWithIdBodyModel()
                    requestModel.name = title
                    requestModel.projectId = projectViewModel.selectedProjectModelLiveData.value?.id ?: projectId.orDefault()
                    requestModel.isDefault = isDefault
                    requestModel.id = priorityModel.id
                    requestModel.selected = color
                    if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                        lifecycleScope.launch {
                            priorityViewModel.updatePriority(requestModel).collect { response ->
                                when (response.status) {
                                    Status.SUCCESS -> {
                                        // After a successful update the list is reloaded, which
                                        // replaces the values changed locally above with the
                                        // server's.
                                        setupData()
                                    }
                                    Status.ERROR -> {

                                    }
                                    Status.LOADING -> {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        editBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
    // endregion
}
