/*
 * Runs the screen that changes the user's password. It checks the current, new and repeated
 * password fields as the user types and again on confirm, then sends a change request through the
 * authorize view model and reacts to each status the response flow emits. Both new-password fields
 * share one text watcher routine, checkValidPassword, which sets both fields' states and the hint
 * under the repeat field. The confirm button only submits once the blocking checks pass, no
 * request is loading and the network is up. setupData calls requireArguments, so the fragment must
 * be opened with an arguments bundle.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubmitPasswordBinding
import app.bridavex.taskeep.model.body.ChangePasswordBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmitPasswordFragment : Hilt_SubmitPasswordFragment() {

    /**
     * Set in onCreateView. Every use goes through safe calls, so a null binding turns each UI call
     * into a no-op rather than a crash.
     */
    private var binding: FragmentSubmitPasswordBinding? = null
    /**
     * Both view models are scoped to the host activity. The resetAllData call on success therefore
     * affects every fragment that shares this activity's AccountViewModel.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubmitPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the guide text under the new-password field. checkValidPassword only rewrites the
        // repeat field's description, so this guide stays visible.
        binding?.newPasswordEditText?.setEditTextDesc(getString(R.string.str_enter_password_guide), true)
        setupData()
        setListeners()
    }

    private fun setListeners() {
        // Both watchers run the same check, so editing either field re-evaluates the pair
        // together.
        binding?.newPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkValidPassword()
            }

        })
        binding?.repeatNewPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkValidPassword()
            }

        })
        // The flag key is the same one setupData reads, so the reset screen receives which channel
        // was chosen.
        binding?.changePasswordWithPhoneNumberButton?.setOnClickListener {
            navigateWithAnimation(findNavController(), R.id.resetPasswordFragment, bundleOf(
                "IS_PHONE_VERIFIED" to true))
        }
        binding?.changePasswordWithEmailButton?.setOnClickListener {
            navigateWithAnimation(findNavController(), R.id.resetPasswordFragment, bundleOf(
                "IS_EMAIL_VERIFIED" to true))
        }
        binding?.confirmButton?.setOnClickListener {
            // Missing text falls back through orDefault. The strings are read once per click, and
            // these exact values are the ones sent in the request.
            val currentPassword = binding?.currentPasswordEditText?.editText?.text?.toString().orDefault()
            val newPassword = binding?.newPasswordEditText?.editText?.text?.toString().orDefault()
            val confirmPassword = binding?.repeatNewPasswordEditText?.editText?.text?.toString().orDefault()
            // Checks run in order: current password blank, new password blank, then mismatch. The
            // first failure shows a snackbar and no request is made. Whitespace-only input counts
            // as blank because of the trim.
            if (currentPassword.trim().isEmptyOrNull()) {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_current_password_not_entered))
                return@setOnClickListener
            }
            else if (newPassword.trim().isEmptyOrNull()) {
                binding?.nestedParent?.showSnackBarComponent(
                    getString(R.string.str_new_password_not_entered))
                return@setOnClickListener
            } else if (!newPassword.trim().equals(confirmPassword.trim())) {
                binding?.nestedParent?.showSnackBarComponent(
                    getString(R.string.str_password_with_confirm_password_is_not_equal))
            }
            else if (!binding?.confirmButton?.showLoading.orFalse()) {
                if (binding?.nestedParent?.context.isNetworkConnected(true, view = binding?.nestedParent)) {
            // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment
            // is destroyed. collect handles every status the flow emits until it completes.
            lifecycleScope.launch {
                        authorizeViewModel.changePassword(
                            ChangePasswordBodyModel(
                                currentPassword,
                                newPassword,
                                confirmPassword
                            )
                        )
                            .collect { response ->
                                when (response.status) {
                                    // Turning the spinner on also arms the showLoading guard
                                    // above.
                                    Status.LOADING -> {
                                        binding?.confirmButton?.showButtonLoading(true)
                                    }

                                    Status.SUCCESS -> {
                                        requireActivity().showToast(getString(R.string.str_new_password_submit_successfully))
                                        // Clears the shared account data before leaving, so the
                                        // previous screen sees the reset state.
                                        accountViewModel.resetAllData()
                                        requireActivity().onBackPressed()
                                        // This runs after the back navigation. The safe call
                                        // covers the case where the binding no longer has its
                                        // button.
                                        binding?.confirmButton?.showButtonLoading(false)
                                    }

                                    Status.ERROR -> {
                                        // errorMessage may be null. Whatever showResponseError
                                        // does with it is then shown on the outer parent, and the
                                        // spinner is cleared so the user can retry.
                                        binding?.parent?.showResponseError(message = response.errorData?.errorMessage)
                                        binding?.confirmButton?.showButtonLoading(false)
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments. A missing "IS_PHONE_VERIFIED" key
     * reads as false, which hides the phone option.
     */
    private fun setupData() {
        binding?.changePasswordWithPhoneNumberButton?.setVisibility(
            if (requireArguments().getBoolean("IS_PHONE_VERIFIED")) View.VISIBLE else View.GONE)
    }

    /**
     * Persian and Arabic digits are converted before comparing. Traces: new "abc" with an empty
     * repeat marks both fields DANGER with the 8-character hint. New "abcdefgh" with an empty
     * repeat resets both to INITIAL. "abcdefgh" against "abcdefgX" marks both DANGER with the
     * mismatch text. Equal strings give SUCCESS, even "abc" and "abc", because the length rule
     * only applies while the repeat field is blank.
     */
    private fun checkValidPassword(){
        val password = binding?.newPasswordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
        val repeatPassword = binding?.repeatNewPasswordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
        // When both fields are blank after trimming, the else branch returns them to their initial
        // look.
        if (repeatPassword.trim().isNotEmpty() || password.trim().isNotEmpty()) {
            when {
                repeatPassword.trim().isEmpty() -> {
                    if (password.trim().length < 8) {
                        binding?.newPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                        binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                        binding?.repeatNewPasswordEditText?.setEditTextDesc(getString(R.string.str_password_must_be_more_than_8_characters), true)
                    } else {
                        binding?.newPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
                        binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
                        binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
                    }
                }
                // Compares the untrimmed strings, so trailing spaces count as a mismatch here even
                // though the confirm check trims them.
                password != repeatPassword -> {
                    binding?.newPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                    binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                    binding?.repeatNewPasswordEditText?.setEditTextDesc(
                        getString(R.string.str_password_is_not_equal_repeat_password),
                        true)
                }
                else -> {
                    binding?.newPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                    binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                    binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
                }
            }
        } else {
            binding?.newPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
        }
    }
}
