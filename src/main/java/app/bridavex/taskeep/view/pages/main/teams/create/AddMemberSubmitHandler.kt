/*
 * Reacts to the bottom sheet's submit button by starting an add-member request, but only when no
 * request is already showing its loading state and the network check passes. The request itself
 * runs in a coroutine on the fragment's lifecycle scope.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * مدیریت دکمه ثبت عضو جدید در داخل باتم‌شیت.
 */
internal class AddMemberSubmitHandler(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet?>,
    private val fragment: CreateTeamFragment,
    private val successCallback: (UserModel) -> Unit) : (String) -> Unit {

    override fun invoke(text: String) {
        // A loading primary button means a request is in flight, which blocks double submission. A
        // null value from a missing sheet or binding is turned into false by orFalse.
        val isLoading = addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading
        if (isLoading.orFalse().not()) {
            val isConnected = fragment.binding
                    ?.parent
                    ?.context
                    .isNetworkConnected(true, fragment.binding?.parent)
            if (isConnected) {
                // Tied to the fragment's lifecycle scope, so the request is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    AddMemberSubmitAction(
                        addMemberBottomSheet,
                        fragment,
                        successCallback
                    ).submit()
                }
            }
        }
    }
}
