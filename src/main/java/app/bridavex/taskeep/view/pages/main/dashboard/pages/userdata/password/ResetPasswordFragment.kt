package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentResetPasswordBinding
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.hideKeyboard
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen for setting a new password with a six-character code sent to the stored phone number or
 * email. It has a countdown for entering the code, a retry action, and live checks that the new
 * password and its repeat match.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Holds the stored identifier and the session token fields. Every request here reads
     * phoneNumberOrEmail with !!, so it must be set before this screen opens or the request
     * throws.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Non-null from onCreateView on. Every access uses ?. so a call that arrives without a view
     * does nothing.
     */
    private var binding: FragmentResetPasswordBinding? = null

    private var timer: CountDownTimer? = null
    /**
     * Set by the timer's onFinish and cleared by startTimer. While true, confirm shows the
     * time-ended warning instead of sending anything.
     */
    private var isTimeFinished: Boolean = false

    private val authorizeViewModel by activityViewModels<AuthorizeViewModel>()
    private val accountViewModel by activityViewModels<AccountViewModel>()

    /**
     * Compared with authorizeViewModel.phoneNumberOrEmail to decide whether confirm reuses an
     * earlier result. In this class it only holds its initial value.
     */
    private var phoneNumberOrEmail: String = ""
    /**
     * True formats the identifier as a number before sending. False sends it exactly as stored.
     */
    private var withPhoneNumber: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appBar?.setScrollableView(binding?.nestedParent)

        // Caps the code at six characters. This keeps the else branch in setupCodeBoxes to exactly
        // six characters, one per box.
        binding?.codeEditText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
        // requireArguments() throws if the screen was opened without arguments. This must be read
        // before any request is built, because it picks the identifier format.
        withPhoneNumber = requireArguments().getBoolean("IS_PHONE_VERIFIED")

        // A code is requested as soon as the view exists. The countdown starts together with it,
        // and the boxes draw their empty state.
        sendAuthorizationCode()
        startTimer()
        setupCodeBoxes()

        setListeners()
    }

    /**
     * Wires the password checks, the hidden code field that feeds the six boxes, retry, confirm,
     * and the box taps.
     */
    private fun setListeners() {
        binding?.newPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkValidPassword()
            }
        })

        binding?.repeatNewPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkValidPassword()
            }
        })

        // Each edit of the hidden code field redraws all six boxes. This also clears the red error
        // borders left by a failed confirm.
        binding?.codeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                setupCodeBoxes()
            }
        })

        // Retry requests a new code and restarts the three-minute countdown.
        binding?.retryButton?.setOnClickListener {
            sendAuthorizationCode()
            startTimer()
        }

        // The app-bar icon routes through confirm's click handler, so the same enable, timeout and
        // loading guards apply to it.
        binding?.appBar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // A null button reads as enabled here. A disabled button ignores the tap.
            if (binding?.confirmButton?.buttonIsEnable.orTrue()) {
                // After the countdown ends, confirm only warns and disables itself. Retry brings
                // it back by restarting the timer.
                if (isTimeFinished) {
                    it.showSnackBarComponent(
                        getString(R.string.str_time_ended),
                        getString(R.string.str_time_for_enter_code_is_ended_desc),
                        null,
                        R.drawable.clock_16,
                        ColorType.WARNING
                    )
                    binding?.confirmButton?.setButtonEnable(false)
                    binding?.appBar?.firstIcon?.showItemLoading(false)
                } else {
                    // Taps made while a request is already loading are ignored.
                    if (!binding?.confirmButton?.showLoading.orFalse()) {
                        if (binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent)) {
                            lifecycleScope.launch {

                                // The change-password call is used only when the last new-password
                                // result had code 200 and the view model's identifier equals this
                                // screen's. Otherwise the new-password request is sent.
                                if (authorizeViewModel.newPasswordResult?.value?.resultCode == 200 &&
                                    authorizeViewModel.phoneNumberOrEmail == phoneNumberOrEmail
                                ) {
                                    // With a phone number, digits are turned into English digits,
                                    // every "+" is removed, then the first "92" anywhere in the
                                    // string becomes "0". For example, "+92123" becomes "92123"
                                    // and then "0123". An email is sent unchanged. A missing
                                    // device id is sent as "UNKNOWN".
                                    accountViewModel.changePassword(
                                        if (withPhoneNumber) sharedPreferences.phoneNumberOrEmail!!
                                            .convertPersianArabicDigitsToEnglishDigits()
                                            .replace("+", "").replaceFirst("92", "0")
                                        else sharedPreferences.phoneNumberOrEmail!!,
                                        App.getDeviceId(requireContext()) ?: "UNKNOWN",
                                        binding?.newPasswordEditText?.editText?.text?.toString()
                                            .orDefault()
                                            .convertPersianArabicDigitsToEnglishDigits(),
                                        binding?.codeEditText?.text?.toString().orDefault()
                                    ).collect {
                                        // The icon spinner is turned off on every emission. Only
                                        // the Loading branch turns it back on, so it never stays
                                        // on after a result.
                                        binding?.appBar?.firstIcon?.showItemLoading(false)
                                        when (it.state) {
                                            StateType.Loading -> {
                                                binding?.confirmButton?.showButtonLoading()
                                                binding?.appBar?.firstIcon?.showItemLoading(true)
                                            }

                                            // Both error kinds re-enable confirm and stop its
                                            // loading so the user can try again.
                                            StateType.Error, StateType.WebServiceError -> {
                                                binding?.confirmButton?.setButtonEnable(true)
                                                binding?.confirmButton?.hideButtonLoading()

                                                if (it.state == StateType.WebServiceError) {
                                                    // A request-limit error shows the server's message
                                                    // and description. Any other error shows the local
                                                    // message, or a generic one when that is null.
                                                    if (it.apiResultCode == ApiResultCodes.LIMITATION_REQUEST.getCode()) {
                                                        it.viewView.showSnackBarComponent(
                                                            it.webServiceMessageError,
                                                            it.webServiceMessageErrorDescription,
                                                            null,
                                                            R.drawable.close_circle_16,
                                                            ColorType.DANGER
                                                        )
                                                    } else {
                                                        it.viewView.showSnackBarComponent(
                                                            it.localErrorMessage
                                                                ?: getString(R.string.str_error_request),
                                                            null,
                                                            null,
                                                            R.drawable.close_circle_16,
                                                            ColorType.DANGER
                                                        )
                                                    }
                                                } else {
                                                    it.viewView.showSnackBarComponent(
                                                        it.localErrorMessage
                                                            ?: getString(R.string.str_error_request),
                                                        null,
                                                        null,
                                                        R.drawable.close_circle_16,
                                                        ColorType.DANGER
                                                    )
                                                }

                                                // Marks all six boxes with the danger border. The
                                                // next edit of the code field resets them.
                                                setupCodeBoxes(true)
                                            }

                                            StateType.Success -> {
                                                it.viewView.showSnackBarComponent(
                                                    getString(R.string.str_password_successfully_changed),
                                                    it.data?.infoMessage.orDefault(),
                                                    null,
                                                    R.drawable.tick_square_16,
                                                    ColorType.SUCCESS
                                                )

                                                // The stored session is dropped before leaving. The
                                                // token is cleared, its expiry is set to 0, and it
                                                // is marked not expired, so the loading screen
                                                // starts without a session.
                                                sharedPreferences.token = null
                                                sharedPreferences.tokenExpiresIn = 0L
                                                sharedPreferences.tokenExpired = false

                                                it.viewView.hideKeyboard()
                                                it.viewView.findNavController().apply {
                                                    navigate(ResetPasswordFragmentDirections.navigateToLoadingFragment())
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The new-password request sends the same identifier, device
                                    // id, password and code as the change-password call above.
                                    authorizeViewModel.newPasswordResult(
                                        if (withPhoneNumber) sharedPreferences.phoneNumberOrEmail!!
                                            .convertPersianArabicDigitsToEnglishDigits()
                                            .replace("+", "")
                                            .replaceFirst("92", "0") else sharedPreferences.phoneNumberOrEmail!!,
                                        App.getDeviceId(requireContext()) ?: "UNKNOWN",
                                        binding?.newPasswordEditText?.editText?.text?.toString()
                                            .orDefault()
                                            .convertPersianArabicDigitsToEnglishDigits(),
                                        binding?.codeEditText?.text?.toString().orDefault()
                                    ).collect {
                                        // Same state handling as the change-password flow: spinner
                                        // reset, Loading, shared error path, Success.
                                        binding?.appBar?.firstIcon?.showItemLoading(false)
                                        when (it.state) {
                                            StateType.Loading -> {
                                                binding?.confirmButton?.showButtonLoading()
                                                binding?.appBar?.firstIcon?.showItemLoading(true)
                                            }

                                            StateType.Error, StateType.WebServiceError -> {
                                                binding?.confirmButton?.setButtonEnable(true)
                                                binding?.confirmButton?.hideButtonLoading()

                                                if (it.state == StateType.WebServiceError) {
                                                    if (it.apiResultCode == ApiResultCodes.LIMITATION_REQUEST.getCode()) {
                                                        it.viewView.showSnackBarComponent(
                                                            it.webServiceMessageError,
                                                            it.webServiceMessageErrorDescription,
                                                            null,
                                                            R.drawable.close_circle_16,
                                                            ColorType.DANGER
                                                        )
                                                    } else {
                                                        it.viewView.showSnackBarComponent(
                                                            it.localErrorMessage
                                                                ?: getString(R.string.str_error_request),
                                                            null,
                                                            null,
                                                            R.drawable.close_circle_16,
                                                            ColorType.DANGER
                                                        )
                                                    }
                                                } else {
                                                    it.viewView.showSnackBarComponent(
                                                        it.localErrorMessage
                                                            ?: getString(R.string.str_error_request),
                                                        null,
                                                        null,
                                                        R.drawable.close_circle_16,
                                                        ColorType.DANGER
                                                    )
                                                }

                                                setupCodeBoxes(true)
                                            }

                                            StateType.Success -> {
                                                it.viewView.showSnackBarComponent(
                                                    it.data?.successMessage ?: getString(
                                                        R.string.str_success_request
                                                    ),
                                                    it.data?.infoMessage.orDefault(),
                                                    null,
                                                    R.drawable.tick_square_16,
                                                    ColorType.SUCCESS
                                                )
                                                // Copies each code character back into its box.
                                                // substring(5, 6) needs all six characters to be
                                                // present.
                                                binding?.firstNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(0, 1)
                                                )
                                                binding?.secondNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(1, 2)
                                                )
                                                binding?.thirdNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(2, 3)
                                                )
                                                binding?.fourthNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(3, 4)
                                                )
                                                binding?.fifthNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(4, 5)
                                                )
                                                binding?.sixthNumberText?.setText(
                                                    binding?.codeEditText?.text.toString()
                                                        .substring(5, 6)
                                                )

                                                // Same session reset as after a password change,
                                                // then the screen goes to the loading screen.
                                                sharedPreferences.token = null
                                                sharedPreferences.tokenExpiresIn = 0L
                                                sharedPreferences.tokenExpired = false

                                                it.viewView.hideKeyboard()
                                                it.viewView.findNavController().apply {
                                                    navigate(ResetPasswordFragmentDirections.navigateToLoadingFragment())
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each box opens the keyboard on the hidden code field, which is where the typed digits
        // actually go.
        binding?.firstNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }

        binding?.secondNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }

        binding?.thirdNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }

        binding?.fourthNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }

        binding?.fifthNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }

        binding?.sixthNumberText?.setOnClickListener {
            binding?.codeEditText?.openKeyboard()
        }
    }

    /**
     * The default is 181000 ms, about three minutes. Calling this again replaces the reference in
     * timer and resets isTimeFinished.
     */
    private fun startTimer(timeToCount: Long = 181000) {
        isTimeFinished = false
        binding?.timerText?.visible()
        binding?.retryButton?.invisible()
        // Ticks once per second. Only onFinish enables retry; until then retry stays invisible.
        timer = object : CountDownTimer(timeToCount, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes and leftover seconds. For example, 125000 ms left gives 2 and 5,
                // shown as "02:05".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                binding?.timerText?.text = "%02d:%02d".format(minutes, seconds)
            }

            override fun onFinish() {
                // Checked by confirm so a code entered after expiry is not sent.
                isTimeFinished = true
                binding?.retryButton?.visible()
                binding?.timerText?.invisible()
            }
        }
        timer?.start()
    }

    /**
     * Redraws the six boxes from the hidden code field. errorMode=true sets every border to the
     * danger colour and leaves the text alone.
     */
    private fun setupCodeBoxes(errorMode: Boolean = false) {
        // Rounded 8dp box with a transparent fill and a 1.5dp border
        if (errorMode) {
            val errorBackground: Drawable? = customDrawable(
                0,
                8f.dp(),
                8f.dp(),
                8f.dp(),
                8f.dp(),
                true,
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.border_danger
                ),
                1.5f.dp()
            )
            binding?.firstNumberText?.background = errorBackground
            binding?.secondNumberText?.background = errorBackground
            binding?.thirdNumberText?.background = errorBackground
            binding?.fourthNumberText?.background = errorBackground
            binding?.fifthNumberText?.background = errorBackground
            binding?.sixthNumberText?.background = errorBackground
        } else {
            val activeBackground: Drawable? = customDrawable(
                0,
                8f.dp(),
                8f.dp(),
                8f.dp(),
                8f.dp(),
                true,
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.border_blue
                ),
                1.5f.dp()
            )

            val defaultBackground: Drawable? = customDrawable(
                0,
                8f.dp(),
                8f.dp(),
                8f.dp(),
                8f.dp(),
                true,
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.border_secondary
                ),
                1.5f.dp()
            )

            // Box i shows character i and gets the active border for each typed character. The
            // rest are blank with the default border. For example, "123" fills boxes 1 to 3 in
            // blue and leaves 4 to 6 grey.
            binding?.codeEditText?.text.toString().let {
                when (it.length) {
                    // With nothing typed, the first box still gets the active border, the same as
                    // with one character, so it marks where input starts.
                    0 -> {
                        try {
                            binding?.firstNumberText?.text = ""
                            binding?.secondNumberText?.text = ""
                            binding?.thirdNumberText?.text = ""
                            binding?.fourthNumberText?.text = ""
                            binding?.fifthNumberText?.text = ""
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = defaultBackground
                        binding?.thirdNumberText?.background = defaultBackground
                        binding?.fourthNumberText?.background = defaultBackground
                        binding?.fifthNumberText?.background = defaultBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    1 -> {
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = ""
                            binding?.thirdNumberText?.text = ""
                            binding?.fourthNumberText?.text = ""
                            binding?.fifthNumberText?.text = ""
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = defaultBackground
                        binding?.thirdNumberText?.background = defaultBackground
                        binding?.fourthNumberText?.background = defaultBackground
                        binding?.fifthNumberText?.background = defaultBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    2 -> {
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = it.substring(1, 2)
                            binding?.thirdNumberText?.text = ""
                            binding?.fourthNumberText?.text = ""
                            binding?.fifthNumberText?.text = ""
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = activeBackground
                        binding?.thirdNumberText?.background = defaultBackground
                        binding?.fourthNumberText?.background = defaultBackground
                        binding?.fifthNumberText?.background = defaultBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    3 -> {
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = it.substring(1, 2)
                            binding?.thirdNumberText?.text = it.substring(2, 3)
                            binding?.fourthNumberText?.text = ""
                            binding?.fifthNumberText?.text = ""
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = activeBackground
                        binding?.thirdNumberText?.background = activeBackground
                        binding?.fourthNumberText?.background = defaultBackground
                        binding?.fifthNumberText?.background = defaultBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    4 -> {
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = it.substring(1, 2)
                            binding?.thirdNumberText?.text = it.substring(2, 3)
                            binding?.fourthNumberText?.text = it.substring(3, 4)
                            binding?.fifthNumberText?.text = ""
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = activeBackground
                        binding?.thirdNumberText?.background = activeBackground
                        binding?.fourthNumberText?.background = activeBackground
                        binding?.fifthNumberText?.background = defaultBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    5 -> {
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = it.substring(1, 2)
                            binding?.thirdNumberText?.text = it.substring(2, 3)
                            binding?.fourthNumberText?.text = it.substring(3, 4)
                            binding?.fifthNumberText?.text = it.substring(4, 5)
                            binding?.sixthNumberText?.text = ""
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = activeBackground
                        binding?.thirdNumberText?.background = activeBackground
                        binding?.fourthNumberText?.background = activeBackground
                        binding?.fifthNumberText?.background = activeBackground
                        binding?.sixthNumberText?.background = defaultBackground
                    }

                    else -> {
                        // Covers six characters. The length filter keeps the field from going
                        // longer.
                        try {
                            binding?.firstNumberText?.text = it.substring(0, 1)
                            binding?.secondNumberText?.text = it.substring(1, 2)
                            binding?.thirdNumberText?.text = it.substring(2, 3)
                            binding?.fourthNumberText?.text = it.substring(3, 4)
                            binding?.fifthNumberText?.text = it.substring(4, 5)
                            binding?.sixthNumberText?.text = it.substring(5, 6)
                        } catch (_: Exception) {
                        }
                        binding?.firstNumberText?.background = activeBackground
                        binding?.secondNumberText?.background = activeBackground
                        binding?.thirdNumberText?.background = activeBackground
                        binding?.fourthNumberText?.background = activeBackground
                        binding?.fifthNumberText?.background = activeBackground
                        binding?.sixthNumberText?.background = activeBackground
                    }
                }
            }
        }
    }

    /**
     * Requests a code only when connected. Otherwise nothing is sent and the timer still runs.
     */
    private fun sendAuthorizationCode() {
        if (binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent)) {
            lifecycleScope.launch {
                // The send waits for the account info to reach Success. Every later Success
                // emission on this flow sends another code.
                accountViewModel.accountInfo.collect { accountInfo ->
                    if (accountInfo.state == StateType.Success) {
                        // Same identifier formatting and device-id fallback as the confirm
                        // requests.
                        authorizeViewModel.sendAuthorizeCode(
                            if (withPhoneNumber) sharedPreferences.phoneNumberOrEmail!!
                                .convertPersianArabicDigitsToEnglishDigits()
                                .replace("+", "")
                                .replaceFirst("92", "0") else sharedPreferences.phoneNumberOrEmail!!,
                            App.getDeviceId(requireContext()) ?: "UNKNOWN"
                        ).collect {
                            // The spinner is cleared on every emission and turned back on only for
                            // Loading.
                            binding?.appBar?.firstIcon?.showItemLoading(false)
                            when (it.state) {
                                StateType.Loading -> {
                                    binding?.appBar?.firstIcon?.showItemLoading(true)
                                }

                                StateType.Error, StateType.WebServiceError -> {
                                    if (it.state == StateType.WebServiceError) {
                                        if (it.apiResultCode == ApiResultCodes.LIMITATION_REQUEST.getCode()) {
                                            it.viewView.showSnackBarComponent(
                                                it.webServiceMessageError,
                                                it.webServiceMessageErrorDescription,
                                                null,
                                                R.drawable.close_circle_16,
                                                ColorType.DANGER
                                            )
                                        } else {
                                            it.viewView.showSnackBarComponent(
                                                it.localErrorMessage ?: getString(R.string.str_error_request),
                                                null,
                                                null,
                                                R.drawable.close_circle_16,
                                                ColorType.DANGER
                                            )
                                        }
                                    } else {
                                        it.viewView.showSnackBarComponent(
                                            it.localErrorMessage ?: getString(R.string.str_error_request),
                                            null,
                                            null,
                                            R.drawable.close_circle_16,
                                            ColorType.DANGER
                                        )
                                    }
                                }

                                StateType.Success -> {
                                    it.viewView.showSnackBarComponent(
                                        it.data?.successMessage ?: getString(R.string.str_success_request),
                                        it.data?.infoMessage.orDefault(),
                                        null,
                                        R.drawable.tick_square_16,
                                        ColorType.SUCCESS
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after every edit of either password field. The result only changes the field states and
     * hint text; it does not gate confirm.
     */
    private fun checkValidPassword() {
        val newPassword = binding?.newPasswordEditText?.editText?.text?.toString()
            .orDefault().convertPersianArabicDigitsToEnglishDigits()

        val repeatPassword = binding?.repeatNewPasswordEditText?.editText?.text?.toString()
            .orDefault().convertPersianArabicDigitsToEnglishDigits()

        // Blank or whitespace-only in both fields clears any state and hint.
        if (newPassword.trim().isEmpty() && repeatPassword.trim().isEmpty()) {
            binding?.newPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
        } else if (newPassword.trim().isNotEmpty() && repeatPassword.trim().isEmpty()) {
            // While only the first field is filled, fewer than 8 non-blank-edged characters is
            // marked as an error. Exactly 8 passes.
            if (newPassword.trim().length < 8) {
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextDesc(
                    getString(R.string.str_password_must_be_more_than_8_characters),
                    true
                )
            } else {
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
                binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
            }
        } else {
            // Once the repeat field has text, the two values are compared after digit conversion
            // and without trimming. So Persian "۱۲۳" matches "123", but "abc " does not match
            // "abc". A blank first field with a filled repeat field lands here as a mismatch.
            if (newPassword != repeatPassword) {
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextDesc(
                    getString(R.string.str_password_is_not_equal_repeat_password),
                    true
                )
            } else {
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
            }
        }
    }

}
