/*
 * Sends an add-member request for the fragment's selected project and drives the add-member sheet
 * from the response stream. submit is suspending, so it must run in a coroutine. It reads the
 * username from the sheet and collects the flow from memberViewModel.addMember, reacting to
 * LOADING, SUCCESS and ERROR. On success it marks the fragment as changed, closes the sheet and
 * passes a new UserModel to successCallback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

class AddMemberSubmitter(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val fragment: CreateTaskFragment,
    private val successCallback: (UserModel) -> Unit
) {

    suspend fun submit() {
        // Persian or Arabic digits become English digits before sending; the value is null when
        // the sheet or its binding is absent.
        val userName =
            addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
                ?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()
        val selectedProjectModel = fragment.selectedProjectModel
        // collect suspends submit until the flow completes.
        fragment.memberViewModel.addMember(
            AddMemberBodyModel(
                userName,
                selectedProjectModel?.id
            )
        )
            .collect {
                when (it.status) {
                    Status.LOADING -> {
                        addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            true
                        )
                    }

                    Status.SUCCESS -> {
                        // Records that the fragment's data changed after a member was added.
                        fragment.hasChanged = true
                        showToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.str_new_member_added_successfully)
                        )
                        // The button loading state is reset after dismiss, so this code still uses
                        // the sheet's binding afterwards.
                        addMemberBottomSheet.element?.dismiss()
                        addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                        // The username is read from the sheet again here instead of reusing
                        // userName.
                        successCallback(
                            UserModel(
                                it.data?.data, null, null,
                                addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
                                    ?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()
                            )
                        )
                    }

                    // Turning off loading lets the user submit again. The error message is shown
                    // on the fragment's parent view.
                    Status.ERROR -> {
                        addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                            false
                        )
                        fragment.binding?.parent?.showResponseError(it.errorData?.errorMessage, false)
                    }

                    else -> {}
                }
            }
    }

}
