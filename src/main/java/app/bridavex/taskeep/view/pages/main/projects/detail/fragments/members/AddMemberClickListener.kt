/*
 * Submits a new project member from the add-member bottom sheet. It skips the request while the
 * sheet's primary button shows loading or when there is no network. Otherwise it builds an
 * AddMemberBodyModel from the sheet's username field and collects the view model's addMember flow
 * in the fragment's lifecycle scope. LOADING turns the button spinner on. SUCCESS shows a toast,
 * dismisses the sheet and passes a UserModel with the returned id to the callback. ERROR turns the
 * spinner off and shows the server message on the fragment's parent layout.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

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

/**
 * Implementing Function1<String, Unit> lets an instance be passed wherever a String-taking click
 * lambda is expected, and the sheet is read through the Ref holder's element at click time, which
 * may be null, so every access to it is null-safe.
 */
class AddMemberClickListener(
    private val addMemberBottomSheet: Ref.ObjectRef<AddMemberBottomSheet>,
    private val fragment: DetailProjectMembersFragment,
    private val successCallback: (user: UserModel) -> Unit
) : Function1<String, Unit> {
    override fun invoke(userName: String) {
        // Guards against double submission: once LOADING below turns the spinner on, further
        // clicks do nothing, and a missing sheet or button counts as not loading because of
        // orFalse.
        if (addMemberBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                .not()
        ) {
            // The request is only launched when a connection is reported; the parent view is
            // handed to the check along with the flag.
            if (fragment.binding?.parent?.context.isNetworkConnected(
                    true,
                    fragment.binding?.parent
                )
            ) {
                fragment.lifecycleScope.launch {
                    // The name is read from the sheet's edit text, with an absent text replaced by
                    // orDefault and Persian or Arabic digits converted to English digits.
                    val model = AddMemberBodyModel(
                        userName = addMemberBottomSheet.element
                            ?.binding
                            ?.userNameEditText
                            ?.editText
                            ?.text
                            ?.toString()
                            ?.orDefault()
                            ?.convertPersianArabicDigitsToEnglishDigits()
                    )
                    // Collection runs in the fragment's lifecycleScope, so it stops when that
                    // scope is cancelled.
                    fragment.memberViewModel.addMember(model).collect {
                        when (it.status) {
                            Status.LOADING -> {
                                addMemberBottomSheet.element
                                    ?.binding
                                    ?.footerButtonsParent
                                    ?.primaryButton
                                    ?.showButtonLoading(true)
                            }
                            Status.SUCCESS -> {
                                fragment.requireActivity().showToast(
                                    fragment.getString(
                                        R.string.str_new_member_added_successfully
                                    )
                                )
                                // The sheet is dismissed first and the spinner reset afterwards,
                                // so the guard above no longer blocks the next time the sheet is
                                // used.
                                addMemberBottomSheet.element
                                    ?.dismiss()
                                addMemberBottomSheet.element
                                    ?.binding
                                    ?.footerButtonsParent
                                    ?.primaryButton
                                    ?.showButtonLoading(false)
                                // The new user's id comes from the response's inner data field,
                                // and its name is read again from the dismissed sheet's edit text
                                // and normalized the same way as the request body.
                                successCallback.invoke(
                                    UserModel(
                                        id = it.data?.data,
                                        userName = addMemberBottomSheet.element
                                            ?.binding
                                            ?.userNameEditText
                                            ?.editText
                                            ?.text
                                            ?.toString()
                                            ?.orDefault()
                                            ?.convertPersianArabicDigitsToEnglishDigits()
                                    )
                                )
                            }
                            Status.ERROR -> {
                                addMemberBottomSheet.element
                                    ?.binding
                                    ?.footerButtonsParent
                                    ?.primaryButton
                                    ?.showButtonLoading(false)
                                // The error message is only shown while the fragment's binding and
                                // parent layout still exist.
                                fragment.binding?.parent?.let { frameLayout ->
                                    frameLayout.showResponseError(
                                        it.errorData?.errorMessage,
                                        false
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
