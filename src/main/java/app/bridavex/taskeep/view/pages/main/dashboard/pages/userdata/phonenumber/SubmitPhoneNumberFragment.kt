package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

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
import app.bridavex.taskeep.databinding.FragmentSubmitPhoneNumberBinding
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

/**
 * Hilt injects this fragment's dependencies; the AuthorizeViewModel below comes from the
 * activity's scope, so it is shared with other fragments hosted by the same activity.
 */
@AndroidEntryPoint
class SubmitPhoneNumberFragment : Hilt_SubmitPhoneNumberFragment() {

    private lateinit var binding: FragmentSubmitPhoneNumberBinding

    /**
     * Scoped to the hosting activity by activityViewModels, so this instance outlives the fragment
     * and is shared with sibling screens.
     */
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment manager add the root view itself; the binding
        // is stored before the root is returned, so later callbacks can use it.
        return FragmentSubmitPhoneNumberBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus and the keyboard go straight to the input, and the app bar is tied to nestedParent
        // before any listener is set.
        binding.phoneNumberOrEmailEditText.editText?.openKeyboard()
        binding.appBar.scrollableView = binding.nestedParent
        setListeners()
    }

    private fun setListeners() {
        // The app bar's first icon just replays a click on the send button, so validation, the
        // loading guard and the network check all still apply to it.
        binding.appBar.firstIcon?.setOnClickListener {
            binding.sendCodeButton.performClick()
        }
        binding.phoneNumberOrEmailEditText.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit: the text is trimmed and Persian or Arabic digits become
            // English ones before validation, so input typed with those digits can still enable
            // the button.
            override fun afterTextChanged(s: Editable?) {
                binding.sendCodeButton.setButtonEnable(
                    s.toString().trim().convertPersianArabicDigitsToEnglishDigits().isValidPhoneNumber()
                )
            }
        })
        binding.sendCodeButton.setOnClickListener {
            // A disabled button still receives clicks; instead of doing nothing, it warns that the
            // number is invalid.
            if (!binding.sendCodeButton.buttonIsEnable.orTrue()) {
                binding.sendCodeButton.showSnackBarComponent(
                    title = getString(R.string.str_invalid_phone_number),
                    desc = getString(R.string.str_invalid_phone_number_desc),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING
                )
            } else if (!binding.sendCodeButton.showLoading.orFalse()) {
                // Reached only when no request is already loading, which keeps repeated taps from
                // starting parallel requests.
                val phoneNumberOrEmail =
                    binding.phoneNumberOrEmailEditText.editText?.text?.toString().orDefault()
                        .convertPersianArabicDigitsToEnglishDigits()
                // The request starts only when the network check passes; nestedParent is the view
                // that check is given.
                if (!binding.sendCodeButton.showLoading.orFalse() && binding.nestedParent.context.isNetworkConnected(
                        true, binding.nestedParent
                    )
                ) {
                    // Collection runs in the fragment's lifecycleScope, so it is cancelled when
                    // the fragment is destroyed.
                    lifecycleScope.launch {
                        authorizeViewModel.accountStatus(username = phoneNumberOrEmail)
                            .collect {
                                // Status values other than these three fall to the empty branch
                                // and are ignored.
                                when (it.status) {
                                    Status.LOADING -> {
                                        binding.sendCodeButton.showButtonLoading(true)
                                    }

                                    // The server's message is shown and loading is cleared, which
                                    // re-opens the button for a retry.
                                    Status.ERROR -> {
                                        binding.nestedParent.showResponseError(
                                            it.errorData?.errorMessage
                                        )
                                        binding.sendCodeButton.showButtonLoading(false)
                                    }

                                    Status.SUCCESS -> {
                                        // Navigation to code confirmation happens only when the
                                        // response does not mark the username as existing;
                                        // otherwise the user is warned that it is already in use.
                                        if (!it.data?.data?.isExist.orFalse()) {
                                            findNavController().navigateWithAnimation(
                                                resId = R.id.phoneNumberConfirmCodeFragment,
                                                bundle = Bundle().apply {
                                                    // This key string is what the destination receives,
                                                    // so renaming it here alone changes what the
                                                    // confirmation screen finds.
                                                    putString("PHONE_NUMBER_OR_EMAIL",  phoneNumberOrEmail)
                                                }
                                            )
                                        } else {
                                            binding.nestedParent.showSnackBarComponent(
                                                title = getString(R.string.str_phone_number_or_email_is_used),
                                                icon = R.drawable.alertcircle_24,
                                                colorType = ColorType.WARNING
                                            )
                                        }
                                        // Loading is cleared after either success branch, so the
                                        // button works again if the user returns to this screen.
                                        binding.sendCodeButton.showButtonLoading(false)
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
            }
        }
    }

}
