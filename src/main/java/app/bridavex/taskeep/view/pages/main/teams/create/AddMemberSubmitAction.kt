/*
 * Sends the user name typed in the add-member bottom sheet to the member view model and hands each
 * result to a collector that shares the same sheet reference and success callback.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal class AddMemberSubmitAction(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val fragment: CreateTeamFragment,
    private val successCallback: (UserModel) -> Unit) {

    suspend fun submit() {
        // The chain yields null when the sheet reference, its binding or any view along the way is
        // null; otherwise the text goes through orDefault and then the digit conversion helper.
        val text = addMemberBottomSheet.element
                ?.binding
                ?.userNameEditText
                ?.editText
                ?.text
                ?.toString()
                ?.orDefault()
                ?.convertPersianArabicDigitsToEnglishDigits()
        val bodyModel = AddMemberBodyModel(text)
        // collect suspends until the add-member flow completes, so submit runs as long as the
        // request does.
        fragment.memberViewModel.addMember(bodyModel)
                .collect(AddMemberResultCollector(addMemberBottomSheet, fragment, successCallback))
    }
}
