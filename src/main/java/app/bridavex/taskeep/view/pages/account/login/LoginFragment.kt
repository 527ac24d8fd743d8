/*
 * Handles sign-in with a phone number or username and a password, and offers routes to sign-up,
 * login by code and the privacy page. Each text change re-checks both fields to toggle the login
 * button. A login click validates input and connectivity, then collects the authorize flow from
 * the activity-scoped view model. On success it stores the login flag and user data, then collects
 * a second flow that decides between organization selection and completing profile data. The
 * Hilt-injected SharedPreferences are both read for the FCM token and written with session flags.
 */
package app.bridavex.taskeep.view.pages.account.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.EnterPhoneNumberForWhatType
import app.bridavex.taskeep.databinding.FragmentLoginBinding
import app.bridavex.taskeep.model.body.AuthorizeBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Scoped to the activity, so other fragments hosted by the same activity that use
     * activityViewModels() get this same AuthorizeViewModel instance.
     */
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every access uses safe calls, so touching views when it is null is
     * a no-op.
     */
    var binding: FragmentLoginBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Kept in a field so onDestroyView can detach it as well as the view lifecycle registration.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the identifier field and raises the keyboard as soon as the page appears.
        binding?.phoneNumberOrEmailEditText?.editText?.openKeyboard()
        binding?.appBar?.scrollableView = binding?.nestedParent
        // Listeners need the inflated views, so this must run after onCreateView has set binding.
        setListeners()
    }

    private fun setListeners() {

        // Back on this page closes every activity in the task instead of returning to a previous
        // screen.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback!!
        )

        // The app bar icon reuses the login button's click handler, so it gets the same loading
        // guard, validation and request.
        binding?.appBar?.firstIcon?.setOnClickListener {
            binding?.loginButton?.performClick()
        }

        binding?.phoneNumberOrEmailEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Either field changing re-evaluates both, so the button state always reflects the
            // pair.
            override fun afterTextChanged(s: Editable?) {
                setButtonState()
            }
        })

        binding?.passwordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setButtonState()
            }
        })

        binding?.loginButton?.setOnClickListener {

            // While a request is in flight the button shows loading, and further clicks are
            // ignored so no duplicate authorize call starts.
            if (binding?.loginButton?.showLoading.orFalse())
                return@setOnClickListener

            // Whitespace-only input counts as empty; the identifier is checked before the
            // password, so only one warning shows per click.
            if (binding?.phoneNumberOrEmailEditText?.editText?.text?.toString()
                    .orDefault().trim().isEmpty()
            ) {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_phone_number_or_username_not_entered),
                    icon = R.drawable.alertcircle_24,
                    colorType = ColorType.WARNING
                )
                return@setOnClickListener
            }

            if (binding?.passwordEditText?.editText?.text?.toString().orDefault().trim().isEmpty()
            ) {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_password_not_entered),
                    icon = R.drawable.alertcircle_24,
                    colorType = ColorType.WARNING
                )
                return@setOnClickListener
            }

            // The request is sent only when the connectivity check passes; otherwise nothing is
            // launched.
            if (binding?.parent?.context.isNetworkConnected(true, binding?.nestedParent)
            ) {
                lifecycleScope.launch {
                    // Both fields are trimmed and Persian or Arabic digits become English digits
                    // before sending; a missing FCM_TOKEN is sent as an empty string.
                    authorizeViewModel.authorize(
                        AuthorizeBodyModel(
                            userName = binding?.phoneNumberOrEmailEditText?.editText?.text?.toString()?.trim()
                                .orDefault().convertPersianArabicDigitsToEnglishDigits(),
                            password = binding?.passwordEditText?.editText?.text?.toString()?.trim()
                                .orDefault().convertPersianArabicDigitsToEnglishDigits(),
                            fcmToken = sharedPreferences.getString("FCM_TOKEN", "").orDefault()
                        )
                    ).collect { response ->
                        when (response.status) {
                            // Loading is shown on both the button and the app bar icon, which arms
                            // the guard at the top of the click handler.
                            Status.LOADING -> {
                                binding?.loginButton?.showButtonLoading(true)
                                binding?.appBar?.firstIcon?.showItemLoading(true)
                            }

                            Status.SUCCESS -> {

                                // IS_LOGIN is written before the sign-up check, so it is already
                                // set even if that check fails.
                                sharedPreferences.edit {
                                    putBoolean("IS_LOGIN", true)
                                }

                                response.data?.data?.let {
                                    with(MyKotlinExtension) {
                                        sharedPreferences.setUserData(it)
                                    }
                                }

                                // The inner collect suspends the outer collector until this flow
                                // finishes, so the two flows are handled in sequence.
                                authorizeViewModel.needCompleteSignUp().collect {
                                    when (it.status) {
                                        Status.SUCCESS -> {

                                            // A null result counts as true, i.e. completion
                                            // needed. Example: data false leads to organization
                                            // selection; data true or null leads to the completion
                                            // page.
                                            if (it.data?.data.orTrue().not()) {
                                                sharedPreferences.edit {
                                                    putBoolean("IS_LOGIN", true)
                                                    putBoolean("COMPLETE_USER_DATA", true)
                                                }
                                                // FINISH_ON_BACK_PRESSED is passed as true to the
                                                // organization page.
                                                findNavController().navigateWithAnimation(
                                                    R.id.selectOrganizationFragment, bundleOf(
                                                        "FINISH_ON_BACK_PRESSED" to true
                                                    )
                                                )
                                            } else {
                                                sharedPreferences.edit {
                                                    putBoolean("IS_LOGIN", true)
                                                    putBoolean("COMPLETE_USER_DATA", false)
                                                }
                                                // COMPLETE_USER_DATA is stored as false before
                                                // opening the profile completion page.
                                                findNavController().navigateWithAnimation(R.id.completePrimitiveDataFragment)
                                            }

                                            // Both keyboards are hidden once a destination has
                                            // been chosen.
                                            binding?.phoneNumberOrEmailEditText?.hideKeyboard()
                                            binding?.passwordEditText?.hideKeyboard()

                                        }

                                        // Unlike the success branch, COMPLETE_USER_DATA is left as
                                        // it was here.
                                        Status.ERROR -> {
                                            // if this call fails, continue to completing the user's primary data
                                            sharedPreferences.edit {
                                                putBoolean("IS_LOGIN", true)
                                            }
                                            findNavController().navigateWithAnimation(R.id.completePrimitiveDataFragment)
                                        }

                                        else -> {}
                                    }
                                }
                            }

                            Status.ERROR -> {
                                // Shows the server's error message, then clears both loading
                                // indicators so the user can retry.
                                binding?.nestedParent?.showResponseError(response.errorData?.errorMessage)
                                binding?.loginButton?.showButtonLoading(false)
                                binding?.appBar?.firstIcon?.showItemLoading(false)
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }

        binding?.createAccountButton?.setOnClickListener {
            // Both phone-entry routes pass the enum ordinal rather than the enum itself, so the
            // destination must map the number back and reordering EnterPhoneNumberForWhatType
            // changes its meaning.
            findNavController().navigateWithAnimation(
                R.id.enterPhoneNumberFragment, bundleOf(
                    "PHONE_NUMBER_FOR_WHAT" to EnterPhoneNumberForWhatType.SIGNUP.ordinal
                )
            )
        }

        binding?.loginWithCodeButton?.setOnClickListener {

            findNavController().navigateWithAnimation(
                R.id.enterPhoneNumberFragment, bundleOf(
                    "PHONE_NUMBER_FOR_WHAT" to EnterPhoneNumberForWhatType.LOGIN_WITH_CODE.ordinal
                )
            )
        }

        binding?.privacyButton?.setOnClickListener {
            // Opens the privacy page with an implicit ACTION_VIEW intent, so another app capable
            // of viewing the link handles it.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = "https://app.example/privacy".toUri()
            })
        }
    }

    /**
     * Enabled only when both trimmed fields are non-empty. Example: identifier "ali" and password
     * "  " leave the button disabled.
     */
    private fun setButtonState() {
        if (
            binding?.phoneNumberOrEmailEditText?.editText?.text?.toString().orDefault().trim()
                .isNotEmpty() && binding?.passwordEditText?.editText?.text?.toString().orDefault()
                .trim().isNotEmpty()
        ) {
            binding?.loginButton?.setButtonEnable(true)
        } else {
            binding?.loginButton?.setButtonEnable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the back handler when the view goes away, so it stops closing the task once
        // this page is no longer shown.
        onBackPressedCallback?.remove()
    }
}
