/*
 * Collects the workgroup-priority flow from the fragment's view model and updates the fragment's
 * list screen on each emission. Depending on the emission, it shows a loading spinner, an empty or
 * error banner, or the filled RecyclerView. All state lives on the fragment: the loader reads and
 * writes its itemList, priorityAdapter, binding and helpers. Views are reached through the
 * nullable binding, so an emission that arrives with no binding changes only those fields. On
 * success each row gets a popup menu whose entries hand off to action classes or, for delete, to a
 * confirmation sheet that sends the request and passes its results to DeletePriorityCollector.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class PriorityLoader(
    private val fragment: OrganizationDefaultPrioritiesFragment
) {
    /**
     * Suspends while the flow keeps emitting, so it must run in a coroutine and returns only when
     * the flow completes or the coroutine is cancelled.
     */
    suspend fun load() {
        fragment.priorityViewModel.allWorkgroupPriorities().collect { resource ->
            when (resource.status) {
                // Each loading emission shows the spinner, and only a later success or error
                // emission hides it.
                Status.LOADING -> {
                    fragment.binding?.loadingParent?.showLoadingParent(true)
                }
                Status.SUCCESS -> {
                    // A null payload at either level falls back to an empty list, which then takes
                    // the empty-banner branch below.
                    fragment.itemList = resource.data?.data ?: arrayListOf()

                    fragment.binding?.loadingParent?.showLoadingParent(false)

                    if (fragment.itemList.isEmpty()) {
                        // With no items, the banner offers an add button whose callback opens the
                        // fragment's create bottom sheet.
                        fragment.binding?.loadingParent?.showBannerParent(
                            show = true,
                            bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show),
                            bannerButtonTitle = fragment.getString(R.string.str_add_priority),
                            bannerShowButton = true,
                            buttonCallback = CreateBottomSheetAction(fragment)
                        )
                    } else {
                        // Hides any banner left from an earlier empty or error emission before the
                        // list is shown.
                        fragment.binding?.loadingParent?.showBannerParent(false)

                        // The adapter and its row-menu lambda are built only on the first
                        // non-empty success, and later emissions reuse them and just resubmit the
                        // list.
                        if (fragment.priorityAdapter == null) {
                            // Each row tap passes its model and view, and the popup is anchored
                            // below-left of that view and moved 8 dp lower. The first entry
                            // depends on isDefault: when true it gets the remove-default title,
                            // the x icon and SetDefaultPriorityAction, and otherwise the
                            // set-default title, the check icon and SetPriorityDefaultAction for
                            // that model.
                            fragment.priorityAdapter = DefaultPriorityAdapter { model, view ->
                                fragment.popupComponent.showPopup(
                                    anchorView = view,
                                    itemList = arrayListOf(
                                        MainPopupModel(
                                            title = if (model.isDefault.orDefault())
                                                fragment.getString(R.string.str_delete_default_priority)
                                            else
                                                fragment.getString(R.string.str_default_priority),
                                            icon = if (model.isDefault.orDefault())
                                                R.drawable.circlex_16
                                            else
                                                R.drawable.circlecheck_16,
                                            callback = if (model.isDefault.orDefault())
                                                SetDefaultPriorityAction(fragment)
                                            else SetPriorityDefaultAction(fragment, model)
                                        ),
                                        MainPopupModel(
                                            title = fragment.getString(R.string.str_edit),
                                            icon = R.drawable.pencil_16,
                                            callback = EditPriorityAction(fragment, model)
                                        ),
                                        MainPopupModel(
                                            title = fragment.getString(R.string.str_delete),
                                            icon = R.drawable.trash_16,
                                            dangerMode = true,
                                            callback = {
                                                fragment.popupComponent.dismissPopup()
                                                // Read by the confirm action to check the button's loading state
                                                val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
                                                mainAlertBottomSheet.element = MainAlertBottomSheet(
                                                    titleText = fragment.getString(R.string.str_delete_priority),
                                                    descText = fragment.getString(R.string.str_delete_priority_desc),
                                                    dangerModeForPrimaryButton = true,
                                                    primaryOnClickCallback = {
                                                        if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                                                                .not() && fragment.binding?.parent?.context.isNetworkConnected(
                                                                true,
                                                                fragment.binding?.parent
                                                            )
                                                        ) {
                                                            // Runs only when the primary button is not showing
                                                            // its loading state and the network check passes, so
                                                            // taps while it shows loading start no request.
                                                            // Because it is launched in the fragment's
                                                            // lifecycleScope, the request is cancelled with the
                                                            // fragment's lifecycle.
                                                            fragment.lifecycleScope.launch {
                                                                // The id goes through orDefault, and each emission
                                                                // of the delete flow is handled by
                                                                // DeletePriorityCollector, which receives the sheet
                                                                // holder and the fragment.
                                                                fragment.priorityViewModel.deletePriority(model.id.orDefault())
                                                                    .collect(
                                                                        DeletePriorityCollector(
                                                                            mainAlertBottomSheet,
                                                                            fragment
                                                                        )
                                                                    )
                                                            }
                                                        }
                                                    }
                                                )

                                                mainAlertBottomSheet.element.show(
                                                    fragment.requireActivity().supportFragmentManager,
                                                    null
                                                )
                                            }
                                        )
                                    ),
                                    yOffsetAdded = 8.dp,
                                    anchorLocationType = LocationType.BOTTOM_LEFT
                                )
                            }
                        }

                        // The adapter and a new LinearLayoutManager are reassigned on every
                        // non-empty success, even when the adapter already existed.
                        fragment.binding?.itemsRV?.adapter = fragment.priorityAdapter
                        fragment.binding?.itemsRV?.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)

                        // Submit the items; the adapter updates the list itself
                        fragment.priorityAdapter?.submitList(fragment.itemList)

                        // Attach the touch helper to the list
                        fragment.binding?.itemsRV?.let { fragment.recyclerViewTouchHelper?.attachToRecyclerView(it) }
                    }
                }
                Status.ERROR -> {
                    fragment.binding?.loadingParent?.showLoadingParent(false)
                    // The error banner shows the message from errorData, which may be null, and
                    // passes no button arguments, unlike the empty-list banner.
                    fragment.binding?.loadingParent?.showBannerParent(
                        show = true,
                        bannerDesc = resource.errorData?.errorMessage
                    )
                }
                else -> Unit
            }
        }
    }
}
