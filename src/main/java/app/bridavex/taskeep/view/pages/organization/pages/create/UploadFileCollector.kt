/*
 * Reacts to each state of an image upload result. While loading it shows spinners on the confirm
 * button and the app bar icon. On success it stores the file id and shows the uploaded image; on
 * error it shows the message on the parent view. Both success and error turn the two spinners off
 * again.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import app.bridavex.taskeep.model.FileUploadedModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(private val fragment: CreateOrganizationFragment) : FlowCollector<Result<ResponseModel<FileUploadedModel>>> {
    
    override suspend fun emit(value: Result<ResponseModel<FileUploadedModel>>) {
        
        when (value.status) {
            
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
            
            Status.SUCCESS -> {
                // Missing data leaves an empty id rather than null.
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
            
        }
        
    }
    
}
