/*
 * Collects each stream of project tag pages and rebinds the fragment's tag list to it. On every
 * emission it starts the fragment's load-state observation on the main dispatcher. It then builds
 * a new CommonTagAdapter whose item callback opens an edit/delete popup, wires the RecyclerView
 * with loading header and footer adapters, and submits the page data. Edit and delete both act
 * only on tags that carry a projectId. A delete is confirmed in a bottom sheet, runs through
 * tagViewModel.deleteTag and, on success, resets the view model and calls setupData. The collector
 * reads and writes fragment state directly: binding, tagAdapter, popupComponent, tempTitle and
 * tempColor.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.pages.organization.pages.settings.commontags.CommonTagAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * The injected scope is used only to launch observeLoadState; delete requests run on the
 * fragment's lifecycleScope instead.
 */
internal class ProjectTagsPagingCollector(
    private val scope: CoroutineScope,
    private val fragment: ProjectTagsFragment
) : FlowCollector<PagingData<LabelTagModel>> {

    override suspend fun emit(value: PagingData<LabelTagModel>) {
        // This runs as a separate coroutine so emit does not wait for it, and each emission
        // launches it again.
        scope.launch(Dispatchers.Main) {
            fragment.observeLoadState()
        }

        // This is rebuilt on every emission and handed to the adapter, which calls it with the
        // tapped tag and the view that anchors the popup.
        val showPopup: (LabelTagModel, View) -> Unit = { item, view ->
            // Tags without a project belong to the workgroup and cannot be changed here
            val editPopup = MainPopupModel(
                title = fragment.getString(R.string.str_edit),
                icon = R.drawable.pencil_16,
                callback = {
                    fragment.popupComponent.dismissPopup()

                    if (item.projectId.isNullOrEmpty()) {
                        // The snackbar appears only while the fragment's binding still exists.
                        fragment.binding?.parent?.let {
                            it.showSnackBarComponent(
                                fragment.getString(R.string.str_there_is_no_way_to_change_workgroup_tag)
                            )
                        }
                        // This returns from the popup callback only, so the edit bottom sheet is
                        // not opened for a tag without a project.
                        return@MainPopupModel
                    }

                    fragment.tempTitle = item.title
                    fragment.tempColor = (
                        Color.parseColor(
                            item.colorHex.orDefaultColor(fragment.requireActivity())
                        )
                    )
                    fragment.showEditBottomSheet(item)
                }
            )

            val deletePopup = MainPopupModel(
                title = fragment.getString(R.string.str_delete),
                icon = R.drawable.trash_16,
                callback = {
                    fragment.popupComponent.dismissPopup()

                    if (item.projectId.isNullOrEmpty()) {
                        fragment.binding?.parent?.let {
                            it.showSnackBarComponent(
                                fragment.getString(R.string.str_there_is_no_way_to_change_workgroup_tag)
                            )
                        }
                        // This returns before any confirmation sheet is built, so a tag without a
                        // project can't be deleted.
                        return@MainPopupModel
                    }

                    var alertBottomSheet: MainAlertBottomSheet? = null
                    alertBottomSheet = MainAlertBottomSheet(
                        titleText = fragment.getString(R.string.str_delete_tag),
                        descText = fragment.getString(R.string.str_delete_tag_desc),
                        primaryOnClickCallback = {
                            // Ignore repeated taps while a delete request is in progress
                            if (alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse().not() &&
                                fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)
                            ) {
                                // Collection is tied to the fragment's lifecycle, so it ends when
                                // the fragment is destroyed.
                                fragment.lifecycleScope.launch {
                                    fragment.tagViewModel.deleteTag(item.id.orDefault()).collect {
                                        when (it.status) {
                                            Status.LOADING -> {
                                                // The button's loading state is what the guard above
                                                // checks, so further taps are ignored from here
                                                // until an error clears it.
                                                alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                            }

                                            Status.SUCCESS -> {
                                                fragment.requireActivity().showToast(
                                                    fragment.getString(R.string.str_tag_was_deleted)
                                                )
                                                // The view model's data is reset before setupData
                                                // runs, so the list rebuilds without the deleted
                                                // tag.
                                                fragment.tagViewModel.resetAllData()
                                                fragment.setupData()
                                                // The sheet closes only after the reload has been
                                                // started; on error it stays open.
                                                alertBottomSheet?.dismiss()
                                            }

                                            Status.ERROR -> {
                                                // Clearing the loading state re-enables the button,
                                                // so the user can retry from the same sheet.
                                                alertBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                    false
                                                )
                                                // The message comes from errorData and may be null.
                                                fragment.binding?.parent?.showResponseError(
                                                    it.errorData?.message,
                                                    false
                                                )
                                            }

                                            else -> Unit
                                        }
                                    }
                                }
                            }
                        }
                    )
                    alertBottomSheet?.show(
                        fragment.requireActivity().supportFragmentManager,
                        null
                    )
                }
            )

            fragment.popupComponent.showPopup(
                anchorView = view,
                itemList = arrayListOf(editPopup, deletePopup),
                yOffsetAdded = 8.dp(),
                anchorLocationType = LocationType.BOTTOM_LEFT
            )
        }

        // Each emission replaces the fragment's adapter, so the previous adapter and its data are
        // dropped.
        fragment.tagAdapter = CommonTagAdapter(showPopup)
        fragment.binding?.apply {
            // The header and footer adapters show paging progress above and below the tag rows.
            itemsRV.adapter = fragment.tagAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            // The layout manager takes its context from the parent view of the current binding.
            itemsRV.layoutManager = LinearLayoutManager(
                this.parent?.context
            )
            // The list is forced to lay out right to left.
            itemsRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // PagingData is non-null here, so this block always runs and submits the new page data to
        // the adapter.
        value?.let {
            fragment.tagAdapter?.submitData(it)
        }
    }
}
