/*
 * Hosts the organization cost list. onViewCreated wires the add button and calls setupData, which,
 * when online, hands list collection to SetupCostsCollector inside a lifecycle-bound job. Create
 * and edit both open a CreateCostBottomSheet and differ in title, button text, prefill and submit
 * callback. The temp fields pass prefill from an action class to the sheet builder, so they must
 * be set before showEditBottomSheet runs.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationCostsBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.view.bottomsheets.createcost.CreateCostBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.CostViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.view.PopupComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lists the organization's costs and opens create, edit and delete flows; the action
 * classes in this package reach back into its public fields.
 */
@AndroidEntryPoint
class OrganizationCostsFragment :
    Hilt_OrganizationCostsFragment() {

    /**
     * Set in onCreateView. Callers use safe calls, so while it is null their UI work does nothing.
     */
    var binding: FragmentOrganizationCostsBinding? = null

    /**
     * Holds the running list collector so setupData can cancel it before starting another; it
     * stays null until the first online call.
     */
    private var setupDataJob: Job? = null
    /**
     * Prefill values handed to the create/edit sheet; EditCostAction sets title and value before
     * opening it, and the create sheet clears them first.
     */
    var tempTitle: String? = null
    var tempValue: Long? = null
    var tempDefault: Boolean? = false
    var itemList: ArrayList<CostModel> = arrayListOf()
    /**
     * Obtained with activityViewModels, so every fragment of the same activity gets this one
     * CostViewModel instance.
     */
    val costViewModel by activityViewModels<CostViewModel>()
    var costAdapter: OrganizationCostAdapter? = null
    /**
     * Injected by Hilt; DeleteCostAction and EditCostAction dismiss it before opening their
     * sheets.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrganizationCostsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.apply {
            addButton?.setOnClickListener {
                showCreateBottomSheet()
            }
        }
    }

    fun setupData() {
        // When offline, nothing is launched and any earlier setupDataJob keeps running.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Each call cancels the previous collector and starts a new one in the fragment's
            // lifecycleScope; the repeatOnLifecycle block restarts it on every return to STARTED.
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SetupCostsCollector(this@OrganizationCostsFragment).collectCosts()
                }
            }
        }
    }

    fun showEditBottomSheet(costModel: CostModel) {
        // The submit callback is built as a constructor argument, so it reaches the sheet through
        // this holder, which is assigned only once construction ends.
        val sheet = Ref.ObjectRef<CreateCostBottomSheet?>()
        sheet.element = CreateCostBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_cost),
            itemTitle = tempTitle,
            itemValue = tempValue,
            isDefaultItem = tempDefault,
            primaryButtonTitle = getString(R.string.str_edit),
            primaryOnClickCallback = EditCostSubmitCallback(sheet, this, costModel)
        )

        sheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    fun showCreateBottomSheet() {
        // These are reset so values left over from an earlier edit never prefill a new cost.
        // tempDefault goes back to false, not null, matching its initial value.
        tempTitle = null
        tempValue = null
        tempDefault = false
        val sheet = Ref.ObjectRef<CreateCostBottomSheet?>()
        sheet.element = CreateCostBottomSheet(
            itemTitle = tempTitle,
            itemValue = tempValue,
            isDefaultItem = tempDefault,
            primaryOnClickCallback = CreateCostCallback(sheet, this)
        )

        sheet.element?.show(requireActivity().supportFragmentManager, null)
    }
}
