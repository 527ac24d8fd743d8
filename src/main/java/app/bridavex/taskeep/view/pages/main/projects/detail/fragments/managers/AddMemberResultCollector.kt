/*
 * Turns the add-member request's result stream into UI updates. While loading, the bottom sheet's
 * primary button shows a spinner. On success it shows a toast, closes the sheet and passes the new
 * member to the callback. On error it stops the spinner and shows the message on the fragment's
 * root view. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sheet is held in a Ref.ObjectRef and read through element at every emission, so the
 * collector acts on whatever sheet the holder points to at that moment, and each sheet call is
 * skipped while it is null.
 */
class AddMemberResultCollector(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
    private val fragment: DetailProjectManagersFragment,
    private val successCallback: (UserModel) -> Unit
) :
    FlowCollector<Result<ResponseModel<String?>>> {

    override suspend fun emit(value: Result<ResponseModel<String?>>) {
        when (value.status) {
            Status.LOADING -> {
                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    show = true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_new_member_added_successfully))

                if (addMemberBottomSheet.element != null) {
                    addMemberBottomSheet.element?.dismiss()
                }

                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )

                // The member id is the response's string payload. The user name is read from the
                // sheet's input field, with Persian or Arabic digits converted to English ones,
                // and it is null if the sheet is gone.
                successCallback.invoke(
                    UserModel(
                        id = value.data?.data,
                        userName = addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
                            ?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()
                    )
                )
            }

            Status.ERROR -> {
                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    show = false
                )

                fragment.binding?.parent?.showResponseError(
                    value.errorData?.errorMessage,
                    false
                )
            }

            else -> {}
        }
    }
}
