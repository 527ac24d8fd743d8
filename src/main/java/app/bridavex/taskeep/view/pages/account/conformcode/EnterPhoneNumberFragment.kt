/*
 * Collects a phone number or email and sends it to the code confirmation screen, with the mode
 * taken from the "PHONE_NUMBER_FOR_WHAT" argument. onCreateView inflates the binding, then
 * onViewCreated reads the mode, sets the title and calls setListeners. Typing turns the send
 * button on or off through isValidPhoneNumber. A press in SIGNUP mode first asks the
 * activity-scoped AuthorizeViewModel whether the account can sign up, while other modes go
 * straight to confirmCodeFragment.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.EnterPhoneNumberForWhatType
import app.bridavex.taskeep.databinding.FragmentEnterPhoneNumberBinding
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isValidPhoneNumber
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterPhoneNumberFragment : Hilt_EnterPhoneNumberFragment() {

    /**
     * Set in onCreateView and always read through safe calls, so a listener that fires while it is
     * null does nothing.
     */
    private var binding: FragmentEnterPhoneNumberBinding? = null
    /**
     * activityViewModels hands back the instance owned by the host activity, so other fragments in
     * that activity share its state.
     */
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()
    /**
     * SIGNUP stays in place whenever the argument cannot be read.
     */
    private var enterPhoneNumberForWhatType: EnterPhoneNumberForWhatType =
        EnterPhoneNumberForWhatType.SIGNUP

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEnterPhoneNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.phoneNumberOrEmailEditText?.editText?.openKeyboard()
        binding?.appBar?.scrollableView =
            binding?.nestedParent

        // The argument is an index into the enum entries: 1 picks the second constant, and a
        // missing key gives 0, the first. requireArguments throws when there is no bundle, and an
        // index past the end throws too; both are caught below.
        try {
            enterPhoneNumberForWhatType =
                EnterPhoneNumberForWhatType.entries[requireArguments().getInt(
                    "PHONE_NUMBER_FOR_WHAT",
                    0
                )]
        } catch (e: Exception) {
            // Missing arguments or an invalid index keep the current type
        }

        // Only these two modes set a title, so any other mode keeps the one from the layout.
        when (enterPhoneNumberForWhatType) {
            EnterPhoneNumberForWhatType.SIGNUP -> binding?.appBar?.setAppBarPrimaryTitle(
                getString(R.string.str_create_account)
            )

            EnterPhoneNumberForWhatType.LOGIN_WITH_CODE -> binding?.appBar?.setAppBarPrimaryTitle(
                getString(R.string.str_login_with_code)
            )

            else -> {

            }
        }

        setListeners()
    }

    private fun setListeners() {
        // The first app bar icon repeats a press on the send button, so it goes through the same
        // checks.
        binding?.appBar?.firstIcon
            ?.setOnClickListener { binding?.sendCodeButton?.performClick() }
        binding?.phoneNumberOrEmailEditText?.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is checked after every edit, trimmed and with Persian or Arabic digits
            // turned into English ones, so those digits count as valid.
            override fun afterTextChanged(s: Editable?) {
                binding?.sendCodeButton?.setButtonEnable(
                    isValidPhoneNumber(
                        s.toString().trim().convertPersianArabicDigitsToEnglishDigits()
                    )
                )
            }
        })
        binding?.sendCodeButton?.setOnClickListener {
            // A null enable state counts as enabled. A disabled button only shows the
            // invalid-input snackbar.
            if (binding?.sendCodeButton?.buttonIsEnable.orTrue()) {
                // Presses are ignored while the button shows loading, so a request in flight is
                // not sent twice.
                if (!binding?.sendCodeButton?.showLoading.orFalse()) {
                    // A null text becomes the orDefault value before the digits are converted.
                    val phoneNumberOrEmail = binding?.phoneNumberOrEmailEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
                    // When this check fails, the press ends here with no request and no
                    // navigation.
                    if (binding?.nestedParent?.context.isNetworkConnected(
                            true,
                            view = binding?.nestedParent
                        )
                    ) {
                        // Only SIGNUP checks the account status on the server before moving on.
                        if (enterPhoneNumberForWhatType == EnterPhoneNumberForWhatType.SIGNUP) {
                            // lifecycleScope cancels the collection when the fragment is
                            // destroyed. Each accepted press starts a new collection.
                            lifecycleScope.launch {
                                authorizeViewModel.accountStatus(phoneNumberOrEmail)
                                    .collect { result ->
                                        when (result.status) {
                                            Status.LOADING -> {
                                                binding?.sendCodeButton?.showButtonLoading(true)
                                            }

                                            Status.SUCCESS -> {
                                                // A missing canSignup counts as false, so an
                                                // incomplete reply shows the already-used warning
                                                // instead of moving on.
                                                if (result.data?.data?.canSignup.orFalse()) {
                                                    // The mode goes as its ordinal, so the next screen
                                                    // can read it back the same way this fragment reads
                                                    // its own argument.
                                                    findNavController().navigateWithAnimation(
                                                        R.id.confirmCodeFragment, bundleOf(
                                                            "PHONE_NUMBER_OR_EMAIL" to phoneNumberOrEmail,
                                                            "PHONE_NUMBER_FOR_WHAT" to enterPhoneNumberForWhatType.ordinal
                                                        )
                                                    )
                                                } else {
                                                    binding?.nestedParent?.showSnackBarComponent(
                                                        getString(R.string.str_phone_number_or_email_is_used),
                                                        icon = R.drawable.alertcircle_24,
                                                        colorType = ColorType.WARNING
                                                    )
                                                }
                                                // Loading is turned off after both branches, so the
                                                // button takes presses again even after navigating.
                                                binding?.sendCodeButton?.showButtonLoading(false)
                                            }

                                            Status.ERROR -> {
                                                // Shows the error message from the response; the
                                                // button stops loading so the user can retry.
                                                binding?.nestedParent?.showResponseError(
                                                    result.errorData?.errorMessage
                                                )
                                                binding?.sendCodeButton?.showButtonLoading(false)
                                            }

                                            else -> {}
                                        }
                                    }
                            }
                        } else {
                            // Modes other than SIGNUP skip the server check and pass the same
                            // value and mode ordinal.
                            findNavController().navigateWithAnimation(
                                R.id.confirmCodeFragment, bundleOf(
                                    "PHONE_NUMBER_OR_EMAIL" to phoneNumberOrEmail,
                                    "PHONE_NUMBER_FOR_WHAT" to enterPhoneNumberForWhatType.ordinal
                                )
                            )
                        }
                    }
                }

            } else {
                // Anchored on the button and shown whenever the entered value has not passed
                // validation.
                binding?.sendCodeButton?.showSnackBarComponent(
                    getString(R.string.str_invalid_phone_number_or_username),
                    getString(R.string.str_invalid_phone_number_or_username_desc),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING
                )
            }
        }
    }

}
