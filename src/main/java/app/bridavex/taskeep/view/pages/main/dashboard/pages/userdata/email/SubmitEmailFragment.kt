/*
 * Collects an email address and enables the send button only while the trimmed, digit-normalized
 * text is a valid email. On send, it asks the shared AuthorizeViewModel for that address's account
 * status. The status flow drives the button's loading spinner. A success where the account is not
 * reported as existing opens the email confirm-code screen with the address; an existing account
 * or an error shows a message instead. The binding is created in onCreateView, and every later
 * step reaches views through it with safe calls.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubmitEmailBinding
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isValidEmail
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmitEmailFragment : Hilt_SubmitEmailFragment() {

    /**
     * Nullable and set in onCreateView; every use goes through safe calls, so a step finding no
     * binding simply skips that view.
     */
    private var binding: FragmentSubmitEmailBinding? = null
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * get, not one owned by this fragment.
     */
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubmitEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the address field and raises the keyboard as soon as the page is shown.
        binding?.phoneNumberOrEmailEditText?.editText?.openKeyboard()
        binding?.appBar?.scrollableView = binding?.nestedParent
        setListeners()
    }

    private fun setListeners() {
        // The app bar's first icon reuses the send button's click path, so it passes through the
        // same enabled, loading and network checks.
        binding?.appBar?.firstIcon?.setOnClickListener { binding?.sendCodeButton?.performClick() }

        binding?.phoneNumberOrEmailEditText?.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                //buttonAvailableState
                binding?.sendCodeButton?.setButtonEnable(
                    convertPersianArabicDigitsToEnglishDigits(
                        text.toString().trim()
                    ).isValidEmail()
                )
            }

        })

        binding?.sendCodeButton?.setOnClickListener {
            // A disabled button still gets clicks and falls to the invalid-email snackbar below;
            // if the button reports no state, orTrue's default picks the branch.
            if (binding?.sendCodeButton?.buttonIsEnable.orTrue()) {
                // Clicks while the button shows its loading state start no new request.
                if (!binding?.sendCodeButton?.showLoading.orFalse()) {
                    val phoneNumberOrEmail = convertPersianArabicDigitsToEnglishDigits(
                        binding?.phoneNumberOrEmailEditText?.editText?.text?.toString().orDefault()
                    )

                    if (!binding?.sendCodeButton?.showLoading.orFalse()) {
                        // With showMessage = true the check itself reports a missing connection on
                        // nestedParent, so this branch just starts no request.
                        if (binding?.nestedParent?.context.isNetworkConnected(
                                showMessage = true, view = binding?.nestedParent,
                            ) == true
                        ) {
                            // Collected in the fragment's lifecycleScope; each emission is one
                            // state of the accountStatus request.
                            lifecycleScope.launch {
                                authorizeViewModel.accountStatus(
                                    phoneNumberOrEmail
                                ).collect {
                                    when (it.status) {
                                        Status.LOADING -> binding?.sendCodeButton?.showButtonLoading(
                                            true
                                        )

                                        Status.SUCCESS -> {
                                            // Navigation happens only when isExist is false or
                                            // missing, since orFalse turns a null response, data
                                            // or flag into false. When it is true the address is
                                            // already taken, so a warning snackbar is shown
                                            // instead.
                                            if (!(it.data?.data?.isExist.orFalse())) { //not use
                                                // NEXT PAGE
                                                findNavController().navigateWithAnimation(
                                                    resId = R.id.emailConfirmCodeFragment,
                                                    bundle = Bundle().apply {
                                                        // The normalized address travels under this exact
                                                        // key, and the confirm-code page must read the same
                                                        // string.
                                                        this.putString(
                                                            "PHONE_NUMBER_OR_EMAIL",
                                                            phoneNumberOrEmail
                                                        )
                                                    }
                                                )
                                            } else {
                                                // SHOW SNACK BAR
                                                binding?.nestedParent?.showSnackBarComponent(
                                                    title = getString(R.string.str_phone_number_or_email_is_used),
                                                    icon = R.drawable.alertcircle_24,
                                                    colorType = ColorType.WARNING
                                                )
                                            }

                                            // Loading is cleared after either success branch,
                                            // whether it navigated or showed the snackbar.
                                            binding?.sendCodeButton?.showButtonLoading(
                                                false
                                            )
                                        }

                                        Status.ERROR -> {
                                            // Shows the server's error message, if any, on the
                                            // scroll container, then clears loading so the button
                                            // accepts clicks again.
                                            binding?.nestedParent?.showResponseError(
                                                it.errorData?.errorMessage
                                            )
                                            binding?.sendCodeButton?.showButtonLoading(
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

            } else {
                // SHOW SNACK BAR
                binding?.sendCodeButton?.let { sendCode ->
                    sendCode.showSnackBarComponent(
                        title = getString(R.string.str_invalid_email),
                        desc = getString(R.string.str_invalid_email_desc),
                        icon = R.drawable.alertcircle_16,
                        colorType = ColorType.WARNING
                    )
                }
            }
        }

    }
}
