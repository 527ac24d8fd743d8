/*
 * Collects the add-member request's Result flow for CreateTeamFragment and turns each status into
 * UI steps. The sheet lives in a shared Ref.ObjectRef that is read afresh on every emission, so
 * the collector acts on whatever sheet the holder has at that moment. LOADING and ERROR only
 * toggle the sheet's primary button, and ERROR also reports through the fragment's view. SUCCESS
 * toasts, dismisses the sheet and builds a UserModel whose id is the response's inner data string,
 * which may be null.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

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
 * Drives the add-member sheet's button loading state and hands the new user to successCallback.
 */
internal class AddMemberResultCollector(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val fragment: CreateTeamFragment,
    private val successCallback: (UserModel) -> Unit
) : FlowCollector<Result<ResponseModel<String?>>> {

    override suspend fun emit(value: Result<ResponseModel<String?>>) {
        when (value.status) {
            Status.LOADING -> {
                // Every step reaches the sheet through the holder with safe calls, so when no
                // sheet is set, LOADING changes nothing.
                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                // Set first, so the change is recorded even if requireActivity then throws because
                // the fragment is no longer attached.
                fragment.hasChanged = true
                fragment.requireActivity()
                    .showToast(fragment.getString(R.string.str_new_member_added_successfully))
                // The sheet is dismissed before its button loading is cleared, so the clear call
                // may reach a binding that is already gone; the safe calls keep that from throwing.
                if (addMemberBottomSheet.element != null) addMemberBottomSheet.element?.dismiss()
                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The username is read from the sheet's input after dismissal, so it depends on the
                // sheet's binding still being reachable; if it is null the member is added with a
                // null name.
                successCallback.invoke(
                    UserModel(
                        id = value.data?.data,
                        userName = addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text
                            ?.toString()?.orDefault()
                            ?.convertPersianArabicDigitsToEnglishDigits(),
                    )
                )
            }

            Status.ERROR -> {
                // Turns off the loading state that LOADING turned on, so the button shows that the
                // request has ended.
                addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // Errors show on the fragment's parent view, not inside the sheet, and the sheet
                // stays open so the name can be corrected.
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }
        }
    }
}
