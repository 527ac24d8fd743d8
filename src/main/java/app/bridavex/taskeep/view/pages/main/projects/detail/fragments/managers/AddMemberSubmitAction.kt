/*
 * Submits the add-member bottom sheet by sending the typed user name to the member view model and
 * handing every emitted state to AddMemberResultCollector, together with the success callback. The
 * sheet is read through a Ref.ObjectRef, so it is looked up when a submit happens rather than when
 * this action is built.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class AddMemberSubmitAction(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
    private val fragment: DetailProjectManagersFragment,
    private val successCallback: (UserModel) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Ignore repeated submits while a request is already in progress
        if (addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return
        // When there is no network connection, the submit ends here and no request is made.
        if (!isNetworkConnected(fragment.binding?.parent?.context, true, fragment.binding?.parent)) return

        fragment.lifecycleScope.launch {
            // The user name is taken from the sheet's edit text, passed through orDefault, and has
            // its Persian or Arabic digits converted to English digits before it goes into the
            // body.
            val body = AddMemberBodyModel(
                addMemberBottomSheet.element?.binding?.userNameEditText?.editText?.text?.toString()
                    ?.orDefault()
                    ?.convertPersianArabicDigitsToEnglishDigits()
            )
            // Collection runs in the fragment's lifecycleScope, so it stops when that scope is
            // cancelled.
            fragment.memberViewModel.addMember(body).collect(
                AddMemberResultCollector(addMemberBottomSheet, fragment, successCallback)
            )
        }
    }
}
