package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.withPrefix
import ir.bridavex.standardcomponent.view.PopupComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lists the organization's costs and opens create, edit, duplicate and delete flows; the action
 * classes in this package reach back into its public fields.
 */
@AndroidEntryPoint
class OrganizationCostsFragment :
    Fragment() {

    /**
     * Nullable so callers can use safe calls; it is never cleared here, so it still points at the
     * old views after the view is destroyed.
     */
    var binding: FragmentOrganizationCostsBinding? = null
    /**
     * Prefill values handed to the create/edit sheet; EditCostAction sets title and value before
     * opening it, and nothing here clears them afterwards.
     */
    var tempTitle: String? = null
    var tempValue: Long? = null
    var tempDefault: Boolean? = false
    private var itemList: ArrayList<CostModel> = arrayListOf()
    /**
     * Scoped to the activity, so cached cost data outlives this fragment; resetAllData is called
     * before reloading after a change.
     */
    val costViewModel by activityViewModels<CostViewModel>()
    private var costAdapter: OrganizationCostAdapter? = null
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
        // Does nothing when offline; the two flags are passed to the network check, which may
        // report to the given view.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Each call starts a new collector in the fragment's lifecycleScope; the
            // repeatOnLifecycle block restarts it on every return to STARTED.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Converts each item of the response data with createCostsMapper before the
                    // status is examined.
                    costViewModel.initCosts().map {
                        it.map {
                            it.createCostsMapper()
                        }
                    }.collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.loadingIndicator?.show()
                            }

                            Status.SUCCESS -> {
                                // Empty data shows the empty state and an expanded toolbar with no
                                // title; null data takes the other branch and ends up with an
                                // empty list.
                                if (it.data?.isEmpty() == true) {
                                    binding?.emptyState?.visible()
                                    binding?.parent?.gone()
                                    binding?.toolbar?.expand()
                                    binding?.toolbar?.setTitle("")
                                } else {
                                    binding?.emptyState?.gone()
                                    binding?.toolbar?.collapse()
                                    binding?.parent?.visible()
                                    binding?.toolbar?.setTitle(getString(R.string.str_costs_list))

                                    // Both the adapter and itemList are rebuilt on every success,
                                    // so the search listener below always uses the newest adapter.
                                    itemList = it.data.orDefault()
                                    costAdapter = OrganizationCostAdapter(
                                        context = requireActivity(),
                                        memberList = it.data.orDefault().map {
                                            ListRowModel<CostModel>().apply {
                                                data = it
                                                // Inside this lambda, it is the CostModel for the
                                                // row; later nested lambdas shadow it with their own
                                                // values.
                                                onMoreClickListener = { view, item ->
                                                    buildPopupDialog(
                                                        context = requireActivity(),
                                                        cost = it,
                                                        onSheetDismiss = {},
                                                        onViewClicked = {},
                                                        onEditClicked = EditCostAction(
                                                            this@OrganizationCostsFragment,
                                                            it
                                                        ),
                                                        onDuplicateClicked = {
                                                            viewLifecycleOwner.lifecycleScope.launch{
                                                                // Duplicates by creating a new cost from the row's
                                                                // fields, with the title prefixed by the localized
                                                                // copy label.
                                                                costViewModel.createCost(
                                                                    description = it.description,
                                                                    title = it.title.orEmpty().withPrefix(
                                                                        "${getString(R.string.str_copy)}:"
                                                                    ),
                                                                    monthlyCost = it.monthlyCost,
                                                                    isDefault = it.default
                                                                ).collect {
                                                                    // A null status, for example while the request is
                                                                    // still loading, does nothing; only an explicit true
                                                                    // or false gets a response.
                                                                    when(it.data?.result?.status) {
                                                                        true -> {
                                                                            requireActivity().showToast(getString(R.string.str_rate_duplicated))
                                                                            // Clears cached data so that setupData fetches a
                                                                            // list that includes the new copy instead of reusing
                                                                            // the old one.
                                                                            costViewModel.resetAllData()
                                                                            setupData()
                                                                        }
                                                                        false -> {
                                                                            requireActivity().showToast(it.data?.result?.message)
                                                                        }
                                                                        else -> {}
                                                                    }
                                                                }
                                                            }
                                                            popupComponent.dismissPopup()
                                                        },
                                                        onDeleteClicked = DeleteCostAction(
                                                            this@OrganizationCostsFragment,
                                                            it
                                                        )
                                                    ).showAsDropDown(view as View?, 0, 0, Gravity.END)
                                                }
                                            }
                                        },
                                    )

                                    binding?.recycler?.adapter = costAdapter

                                    // The listener is attached again on every successful load, so
                                    // a reload replaces the previous callback.
                                    binding?.search?.initListener(false)
                                    binding?.search?.onTextChangeListener = { char ->
                                        if (char.isEmpty()) circleCloseVisibility(
                                            view = binding?.closeIcon,
                                            viewMargin = 16,
                                            paddingStart = false
                                        )
                                        else circleCloseVisibility(
                                            view = binding?.closeIcon,
                                            viewMargin = 16,
                                            paddingStart = true
                                        )

                                        if (char.isNotEmpty())
                                            costAdapter?.filter?.filter(char)
                                        else {
                                            // An empty query brings back the full list; the filter
                                            // is only run for non-empty text.
                                            costAdapter?.reset()
                                            costAdapter?.notifyDataSetChanged()
                                        }
                                    }

                                    binding?.closeIcon?.setOnClickListener {
                                        // Clearing the text should trigger onTextChangeListener
                                        // with an empty query, which resets the list.
                                        binding?.search?.text = ""
                                    }
                                }
                                // Runs in both branches, so the loading indicators are always
                                // hidden once data arrives.
                                binding?.loadingIndicator?.hide()
                                binding?.loadingIndicatorSmall?.gone()
                            }

                            Status.ERROR -> {
                                binding?.loadingIndicator?.hide()
                                // The error goes to the parent view; the empty state and list are
                                // left as they were.
                                binding?.parent?.showResponseError(it.errorData?.message)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefills from tempTitle, tempValue and tempDefault, so callers must set them before calling;
     * costModel is what the edit refers to.
     */
    fun showEditBottomSheet(costModel: CostModel) {
        // Holder created first so the callback can refer to the sheet, which it otherwise could
        // not, since the sheet is built after the callback.
        val sheet = Ref.ObjectRef<CreateCostBottomSheet>()
        sheet.element = CreateCostBottomSheet(
            costBottomSheetLabel = getString(R.string.str_edit_cost),
            costTitle = tempTitle,
            costValue = tempValue,
            costDefault = tempDefault,
            costButton = getString(R.string.str_edit),
            costCallback = createEditCostCallback(
                binding = binding,
                sheet = sheet,
                coroutineScope = lifecycleScope,
                costViewModel = costViewModel,
                fragmentActivity = requireActivity(),
                onSetupData = {
                    setupData()
                },
                presentCostModel = costModel
            )
        )

        // Shown on the activity's fragment manager, so the sheet is not tied to this fragment's
        // child manager.
        sheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    fun showCreateBottomSheet() {
        val sheet = Ref.ObjectRef<CreateCostBottomSheet>()
        sheet.element = CreateCostBottomSheet(
            costTitle = tempTitle,
            costValue = tempValue,
            costDefault = tempDefault,
            costCallback = createCostCallback(
                binding = binding,
                sheet = sheet,
                coroutineScope = lifecycleScope,
                costViewModel = costViewModel,
                fragmentActivity = requireActivity(),
                onSetupData = {
                    setupData()
                }
            )
        )

        sheet.element?.show(requireActivity().supportFragmentManager, null)
    }
}
