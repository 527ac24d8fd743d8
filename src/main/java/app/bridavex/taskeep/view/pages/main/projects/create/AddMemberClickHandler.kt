/*
 * Submits a new member from the add-member bottom sheet. A repeat tap is ignored while the sheet's
 * primary button is loading, and nothing is sent when the device is offline. Otherwise it sends
 * the typed username to the member view model inside the fragment's lifecycle scope and follows
 * the result flow. Loading, success and error states drive the button spinner, a toast or error
 * message, dismissal of the sheet, and a callback that receives the new UserModel. The sheet is
 * read through a Ref.ObjectRef, so each access sees whichever instance is stored there at that
 * moment.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AddMemberClickHandler(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val fragment: CreateProjectManagementsFragment,
    private val successCallback: (UserModel) -> Unit,
) : (String) -> Unit {
    override fun invoke(userName: String) {
        // Ignore clicks while a request is already in progress
        if (addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        // When this check fails, the handler does nothing more and no request is made.
        if (isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) {
            fragment.lifecycleScope.launch {
                // The body takes the sheet's edit text as it reads when the coroutine starts, with
                // Persian and Arabic digits converted to English digits.
                val addMemberBodyModel = AddMemberBodyModel(
                    addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()?.orDefault()
                        ?.convertPersianArabicDigitsToEnglishDigits()
                )
                // Every emitted status is handled in turn, and collection stops when the flow
                // completes or the fragment's lifecycle scope is cancelled.
                fragment.memberViewModel.addMember(addMemberBodyModel).collect {
                    when (it.status) {
                        Status.LOADING -> {
                            addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                true
                            )
                        }

                        Status.SUCCESS -> {
                            fragment.requireActivity()
                                .showToast(fragment.getString(R.string.str_new_member_added_successfully))
                            // The sheet is dismissed before its loading state is cleared, and the
                            // later calls use safe calls, so they are skipped if the binding is
                            // gone by then.
                            addMemberBottomSheet.element?.dismiss()
                            addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                false
                            )
                            // The member's id comes from the response's inner data, while the
                            // username is read again from the edit text rather than taken from the
                            // request body.
                            successCallback(
                                UserModel(
                                    id = it.data?.data,
                                    userName = addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
                                        ?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()
                                )
                            )
                        }

                        Status.ERROR -> {
                            addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                false
                            )
                            // The error is shown on the fragment's root view, and the sheet is
                            // left open so the user can try again.
                            fragment.binding?.parent?.showResponseError(
                                it.errorData?.errorMessage,
                                false
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
