/*
 * Loads the priorities of the current project and keeps the priorities screen in step with each
 * state the load flow emits. The collector works only through the fragment it is given: it reads
 * the fragment's view models, binding, adapter and popup component, and writes the loaded list
 * back to the fragment's itemList. A loading state shows a spinner, an error shows a message
 * banner, an empty success shows a banner with an add button, and a non-empty success fills the
 * recycler view. Each row's popup offers set or reset default, edit and delete, and a delete is
 * confirmed in a bottom sheet whose result DeletePriorityCollector handles.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities.DefaultPriorityAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class PrioritiesSetupCollector(private val fragment: ProjectPrioritiesFragment) {
    /**
     * Suspends for as long as the priorities flow keeps emitting, so it must run inside a
     * coroutine. The project id comes from the selected project in the view model when there is
     * one. Otherwise it comes from the fragment's projectId: with a selected project of id 7, 7 is
     * used even if projectId differs.
     */
    internal suspend fun collectPriorities() {
        (fragment.projectViewModel.selectedProjectModelLiveData.value?.id
            ?: fragment.projectId.orDefault()).let {
                fragment.priorityViewModel.allPriorities(
                    projectId = it
                ).collect { data ->
                    when (data.status) {
                        Status.LOADING -> {
                            fragment.binding?.loadingParent?.showLoadingParent(true)
                        }

                        Status.SUCCESS -> {
                            // A success that carries no data becomes an empty list, so it falls
                            // into the empty-banner branch below.
                            fragment.itemList = data.data?.data ?: arrayListOf()
                            fragment.binding?.loadingParent?.showLoadingParent(false)
                            // An empty result shows a banner whose button opens the create sheet
                            // through ShowCreateBottomSheetAction.
                            if (fragment.itemList.isEmpty()) fragment.binding?.loadingParent?.showBannerParent(
                                show = true,
                                bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show),
                                bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_add_priority),
                                buttonCallback = ShowCreateBottomSheetAction(fragment)
                            ) else {
                                fragment.binding?.loadingParent?.showBannerParent(false)
                                // The adapter is built only on the first non-empty result and
                                // reused after that. Its row callback shows a popup anchored to
                                // the tapped view. The first entry depends on the row: a default
                                // priority gets a reset entry, and any other priority gets a
                                // set-default entry.
                                if (fragment.priorityAdapter == null) fragment.priorityAdapter =
                                    DefaultPriorityAdapter { priorityModel, view ->
                                        fragment.popupComponent.showPopup(
                                            view, arrayListOf(
                                                if (priorityModel.isDefault.orDefault()) MainPopupModel(
                                                    title = fragment.getString(R.string.str_delete_default_priority),
                                                    icon = R.drawable.circlex_16,
                                                    callback = ResetDefaultClickAction(fragment)
                                                ) else MainPopupModel(
                                                    title = fragment.getString(R.string.str_default_priority),
                                                    icon = R.drawable.circlecheck_16,
                                                    callback = SetDefaultClickAction(
                                                        fragment = fragment,
                                                        priority = priorityModel
                                                    )
                                                ), MainPopupModel(
                                                    title = fragment.getString(R.string.str_edit),
                                                    icon = R.drawable.pencil_16,
                                                    callback = EditPriorityAction(
                                                        fragment = fragment,
                                                        priority = priorityModel
                                                    )
                                                ), MainPopupModel(
                                                    title = fragment.getString(R.string.str_delete),
                                                    icon = R.drawable.trash_16,
                                                    dangerMode = true,
                                                    callback = {
                                                        fragment.popupComponent.dismissPopup()

                                                        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
                                                        mainAlertBottomSheet.element = MainAlertBottomSheet(
                                                            titleText = fragment.getString(R.string.str_delete_priority),
                                                            descText = fragment.getString(R.string.str_delete_priority_desc),
                                                            primaryOnClickCallback = {
                                                                if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                                                                        .not() && fragment.binding?.parent?.context.isNetworkConnected(
                                                                        showMessage = true, view = fragment.binding?.parent
                                                                    )
                                                                ) fragment.lifecycleScope.launch {
                                                                    // The delete call starts only when the confirm
                                                                    // button is not already showing loading and a
                                                                    // network is connected, so repeated taps during a
                                                                    // request start nothing. The sheet is held in a Ref
                                                                    // so this callback can reach the sheet it belongs
                                                                    // to, and the Ref is filled before any click can
                                                                    // happen.
                                                                    fragment.priorityViewModel.deletePriority(
                                                                        id = priorityModel.id.orDefault()
                                                                    ).collect(
                                                                        DeletePriorityCollector(
                                                                            mainAlertBottomSheet = mainAlertBottomSheet,
                                                                            fragment = fragment
                                                                        )
                                                                    )
                                                                }
                                                            })
                                                        mainAlertBottomSheet.element?.show(
                                                            fragment.requireActivity().supportFragmentManager, null
                                                        )
                                                    })
                                            ), anchorLocationType = LocationType.BOTTOM_LEFT)
                                    }
                                // The adapter and a new LinearLayoutManager are set on every
                                // non-empty success, not only the first.
                                fragment.binding?.itemsRV?.let {
                                    it.adapter = fragment.priorityAdapter
                                    it.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                                }
                                // Hands the freshly loaded list to the reused adapter, which
                                // replaces what the rows showed before.
                                fragment.priorityAdapter?.submitList(fragment.itemList)
                                // The non-null assertion means this step expects the binding to
                                // still exist whenever a non-empty result arrives.
                                fragment.recyclerViewTouchHelper?.attachToRecyclerView(fragment.binding?.itemsRV!!)
                            }
                        }

                        // An error hides the spinner and shows the server's error message in a
                        // banner without a button.
                        Status.ERROR -> {
                            fragment.binding?.loadingParent?.showLoadingParent(false)
                            fragment.binding?.loadingParent?.showBannerParent(
                                show = true, bannerDesc = data.errorData?.errorMessage
                            )
                        }

                        else -> {}
                    }
                }
            }
    }
}
