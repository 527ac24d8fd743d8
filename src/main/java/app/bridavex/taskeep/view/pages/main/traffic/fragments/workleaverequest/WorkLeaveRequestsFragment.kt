package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TimeOffChangeStatusTypeEnum
import app.bridavex.taskeep.databinding.FragmentWorkLeaveRequestsBinding
import app.bridavex.taskeep.model.WorkLeaveModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.adapters.ActiveWorkLeaveRequestAdapter
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.adapters.WorkLeaveRequestAdapter
import app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class WorkLeaveRequestsFragment : Hilt_WorkLeaveRequestsFragment() {

    @Inject
    lateinit var popupComponent : PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the inflated view binding. It stays null until onCreateView runs, so every binding?.
     * chain below does nothing before then.
     */
    internal var binding: FragmentWorkLeaveRequestsBinding? = null

    /**
     * Scoped to the hosting activity rather than to this fragment, so other fragments of the same
     * activity that request WorkLeaveViewModel this way get the same instance.
     */
    internal val workLeaveViewModel : WorkLeaveViewModel by activityViewModels()
    /**
     * Both adapters are lateinit and are assigned only by setupData. The cancel callbacks of the
     * active list refresh both adapters. This works because setupData assigns the second adapter
     * right after the first, before any sheet can be opened.
     */
    internal lateinit var workLeaveRequestAdapter : WorkLeaveRequestAdapter
    internal lateinit var activeWorkLeaveRequestAdapter : ActiveWorkLeaveRequestAdapter

    /**
     * Set to the item whose status sheet was closed through its cancel button. It is written by
     * the cancel callbacks below.
     */
    var tempWorkLeaveModel: WorkLeaveModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentWorkLeaveRequestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        // Runs after setListeners, once the view exists, because the adapter setup writes into
        // binding and starts collection against viewLifecycleOwner.
        setupData()

    }

    /**
     * Rebuilds both lists from scratch, with new adapters and new collectors. The retry banners
     * call this again after a load error, and each call adds further collectors on the lifecycle
     * scope.
     */
    internal fun setupData() {

        setupActiveRequestsRV()
        setupOtherRequestsRV()

    }

    /**
     * Builds the list of active requests. Accept and reject each open a status bottom sheet for
     * the tapped item; a cancel in that sheet records the item, closes the sheet and refreshes both
     * lists.
     */
    private fun setupActiveRequestsRV() {
        activeWorkLeaveRequestAdapter = ActiveWorkLeaveRequestAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            acceptCallback = { workLeaveModel ->
                val bottomSheet = Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>()
                bottomSheet.element = TimeOffChangeStatusBottomSheet(
                    changeStatus = TimeOffChangeStatusTypeEnum.ACCEPT,
                    workLeaveModel = workLeaveModel,
                    primaryOnClickCallback = ConfirmWorkLeaveClick(bottomSheet, this, workLeaveModel),
                    cancelOnClickCallback = {
                        tempWorkLeaveModel = workLeaveModel
                        bottomSheet.element?.dismiss()
                        activeWorkLeaveRequestAdapter.refresh()
                        workLeaveRequestAdapter.refresh()
                    })
                bottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            },
            rejectCallback = { workLeaveModel ->
                val bottomSheet = Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>()
                bottomSheet.element = TimeOffChangeStatusBottomSheet(
                    changeStatus = TimeOffChangeStatusTypeEnum.REJECT,
                    workLeaveModel = workLeaveModel,
                    primaryOnClickCallback = RejectWorkLeaveAction(bottomSheet, this, workLeaveModel),
                    cancelOnClickCallback = {
                        tempWorkLeaveModel = workLeaveModel
                        bottomSheet.element?.dismiss()
                        activeWorkLeaveRequestAdapter.refresh()
                        workLeaveRequestAdapter.refresh()
                    })
                bottomSheet.element?.show(requireActivity().supportFragmentManager, null)
            }
        )

        // Wraps the paging adapter in a ConcatAdapter with loading rows above and below the items.
        // These rows show the load state while pages are being fetched.
        val concatAdapter = activeWorkLeaveRequestAdapter.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )

        binding?.activeItemsRV?.apply {
            adapter = concatAdapter
            // The layout manager takes its context from the binding's parent view. It is only
            // created when the apply block runs, which needs a non-null binding.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Lists are laid out right-to-left
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Collection starts only if isNetworkConnected returns true at setup time. Otherwise no
        // collector is launched and the list stays empty until setupData is called again.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // The block starts each time the view lifecycle reaches STARTED and is cancelled
                // when it drops below STARTED. Collection therefore pauses while the view is
                // stopped and begins again on restart.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Builds the active-list setup with this fragment and invokes it with the
                    // repeatOnLifecycle scope. Any coroutine it launches in that scope shares the
                    // STARTED-bound lifetime.
                    ActiveRequestsSetup(this@WorkLeaveRequestsFragment)(this)
                }
            }
        }

    }

    private fun setupOtherRequestsRV() {
        // Each row's menu opens a popup anchored to the tapped view with a single edit entry,
        // shifted down by 8 dp. Choosing it opens the EDIT status sheet for that row's item.
        workLeaveRequestAdapter = WorkLeaveRequestAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            menuCallback = { view, workLeaveModel ->
                popupComponent.showPopup(
                    anchorView = view,
                    itemList = arrayListOf(
                        MainPopupModel(
                            title = getString(R.string.str_edit),
                            icon = R.drawable.pencil_16,
                            callback = {
                                showChangeWorkLeaveStatusBottomSheet(
                                    workLeaveModel = workLeaveModel
                                )
                            })
                    ),
                    yOffsetAdded = 8.dp()
                )
            })

        // Same loading header and footer wrapping as the active list, applied to the other
        // requests.
        val concatAdapter = workLeaveRequestAdapter.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )

        binding?.otherItemsRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Builds the other-requests setup with this fragment and invokes it with the
                    // lifecycle-bound scope, mirroring the active list.
                    OtherRequestsSetup(this@WorkLeaveRequestsFragment)(this)
                }
            }
        }

    }

    /**
     * Unlike the accept and reject sheets, the EDIT sheet also receives a
     * changeStatusOnClickCallback. Its cancel button only records the item and dismisses the
     * sheet, without refreshing either list.
     */
    internal fun showChangeWorkLeaveStatusBottomSheet(workLeaveModel: WorkLeaveModel) {
        // The sheet is wrapped in a holder because its own callbacks must be created before the
        // sheet object exists. The callbacks read bottomSheet.element later, when clicked, and by
        // then it has been assigned.
        val bottomSheet = Ref.ObjectRef<TimeOffChangeStatusBottomSheet?>()
        bottomSheet.element = TimeOffChangeStatusBottomSheet(
            changeStatus = TimeOffChangeStatusTypeEnum.EDIT,
            workLeaveModel = workLeaveModel,
            changeStatusOnClickCallback = WorkLeaveStatusChangeHandler(bottomSheet, this, workLeaveModel),
            primaryOnClickCallback = ChangeWorkLeaveStatusAction(this, bottomSheet, workLeaveModel),
            cancelOnClickCallback = {
                tempWorkLeaveModel = workLeaveModel
                bottomSheet.element?.dismiss()
            })
        // Shown on the activity's support fragment manager with no tag, so the sheet belongs to
        // the activity rather than to this fragment's child manager.
        bottomSheet.element?.show(requireActivity().supportFragmentManager, null)

    }

    private fun setListeners() {

    }
}
