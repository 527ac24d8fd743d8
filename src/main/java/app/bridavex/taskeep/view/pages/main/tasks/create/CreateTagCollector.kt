/*
 * Handles the states of a create-tag request through the create-tag sheet's primary button, whose
 * spinner is turned on while loading and off when the request ends. On success it puts the new tag
 * at the head of the fragment's tag list and clears the temporary title, color and tag list held
 * for the pending tag. It then redraws the tag view, shows a toast and closes the sheet. The sheet
 * is fetched through a function on every use, so each step sees the current instance or null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

import kotlinx.coroutines.flow.FlowCollector

/**
 * title and color are the values sent with the request and are used to build the local copy of the
 * tag.
 */
class CreateTagCollector(
    private val fragment: CreateTaskFragment,
    private val createTagBottomSheet: () -> CreateTagBottomSheet?,
    private val title: String?,
    private val color: Int?
) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        when (value.status) {
            Status.LOADING -> {
                createTagBottomSheet()?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }
            Status.SUCCESS -> {
                fragment.hasChanged = true
                fragment.tempCreatedTagTitle = null
                fragment.tempCreatedTagColor = null
                fragment.tempTagItemList.clear()
                // The id comes from the response payload, with orDefault when it is missing. The
                // color int becomes a hex string through toHexColor(true), and index 0 puts the
                // newest tag first.
                fragment.tagItemList.add(
                    0,
                    LabelTagModel(
                        id = value.data?.data.orDefault(),
                        title = title,
                        colorHex = color.orDefault().toHexColor(true)
                    )
                )
                fragment.setupTagItemView()
                fragment.requireActivity().showToast(fragment.getString(R.string.str_tag_created))

                // The spinner is reset after dismiss, and the supplier is asked again, so it
                // reaches whatever sheet exists at that moment.
                if (createTagBottomSheet() != null)
                    createTagBottomSheet()?.dismiss()
                createTagBottomSheet()?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
            }
            Status.ERROR -> {
                createTagBottomSheet()?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )

                // The sheet is left open on failure, and the error appears on the fragment's root
                // view.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
            }
            else -> {}
        }
    }
}
