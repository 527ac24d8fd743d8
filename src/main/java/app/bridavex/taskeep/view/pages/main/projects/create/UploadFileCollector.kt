/*
 * Mirrors an upload flow's results onto the project-creation fragment. Loading shows spinners on
 * the confirm button and the appbar's first icon. Success stores the returned file id and shows
 * its image, and error shows the message; both clear the spinners.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.FileUploadedModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(private val fragment: CreateProjectFragment): FlowCollector<Result<ResponseModel<FileUploadedModel>>> {
    override suspend fun emit(value: Result<ResponseModel<FileUploadedModel>>) {
        when (value.status) {
            Status.LOADING -> {
                // Every binding access is null-safe, so emissions after the view is gone change
                // nothing.
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            Status.SUCCESS -> {
                // A missing body or id stores an empty id, overwriting any earlier upload's id.
                fragment.uploadedImageFileId = value.data?.data?.fileId ?: ""
                fragment.binding?.avatarComponent?.loadItemImage(value.data?.data?.fileUrl ?: "")
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
            }
            Status.ERROR -> {
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                fragment.binding?.confirmButton?.showButtonLoading(false)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
            }
            else -> {}
        }
    }
}
