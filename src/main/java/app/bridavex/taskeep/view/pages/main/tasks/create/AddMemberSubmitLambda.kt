/*
 * Handles a user name submitted from the add-member bottom sheet. It reads the sheet through a
 * shared reference holder and ignores the submit while the sheet's primary button is showing
 * loading. It then checks network connectivity and launches AddMemberSubmitter, passing it the
 * same holder and success callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Local class to replace capturing lambda in show function.
 */
internal class AddMemberSubmitLambda(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val owner: CreateTaskFragment,
    private val successCallback: (UserModel) -> Unit
) : Function1<String, Unit> {
    override fun invoke(userName: String) {
        val memberBottomSheet = addMemberBottomSheet.element
        if (!memberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
            if (owner.binding?.parent?.context.isNetworkConnected(true, owner.binding?.parent)){
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                owner.lifecycleScope.launch {
                    AddMemberSubmitter(addMemberBottomSheet, owner, successCallback).submit()
                }
            }
        }
    }
}
