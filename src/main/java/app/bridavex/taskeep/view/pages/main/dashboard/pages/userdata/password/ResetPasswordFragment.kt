/*
 * Runs a password-reset screen. When the view is created, it requests a verification code for the
 * account, starts a countdown and mirrors a hidden six-character code field into six display
 * boxes. As the user types, two password fields are checked against each other after Persian and
 * Arabic digits are converted to English digits. The confirm button, and the app bar's first icon
 * that forwards to it, refuses to submit once the countdown has ended; otherwise, after a network
 * check, it hands the work to ResetPasswordSubmitter in the lifecycle scope. The fragment itself
 * is passed to ResetPasswordTimer, ResetPasswordSubmitter and SendAuthorizationCodeCollector,
 * which can reach its non-private fields such as binding, isTimeFinished, phoneNumberOrEmail,
 * withPhoneNumber and the two view models.
 */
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
 * Hilt entry point, so sharedPreferences is injected when the fragment attaches, before
 * onCreateView and onViewCreated use the fragment.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * A lateinit field, so reading it before Hilt injects it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned in onCreateView. Every access goes through safe calls, so any code that runs while
     * it is null does nothing instead of throwing.
     */
    var binding: FragmentResetPasswordBinding? = null

    /**
     * Replaced on every startTimer call, then cancelled and cleared in onDestroyView so it cannot
     * keep ticking against a destroyed view.
     */
    private var timer: CountDownTimer? = null
    /**
     * Read by the confirm handler to block submission after the countdown. startTimer sets it back
     * to false each time it starts a new countdown.
     */
    var isTimeFinished: Boolean = false

    /**
     * Scoped to the host activity, so these instances are shared with other fragments of the same
     * activity and outlive this fragment's view.
     */
    val authorizeViewModel by activityViewModels<AuthorizeViewModel>()
    val accountViewModel by activityViewModels<AccountViewModel>()

    var phoneNumberOrEmail: String = ""
    /**
     * Keeps its default of true only until onViewCreated overwrites it from the
     * "IS_PHONE_VERIFIED" argument.
     */
    var withPhoneNumber: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appBar?.scrollableView = binding?.nestedParent

        // Caps the hidden code field at six characters. setupCodeBoxes' else branch relies on
        // this, since it has only six boxes to fill.
        binding?.codeEditText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
        // requireArguments throws IllegalStateException if the fragment has no arguments. A
        // missing key reads as false.
        withPhoneNumber = requireArguments().getBoolean("IS_PHONE_VERIFIED")

        // The code request and the countdown start together. setupCodeBoxes runs once on the empty
        // field, so box one starts highlighted. Listeners are attached last, so this first pass
        // triggers no watchers.
        sendAuthorizationCode()
        startTimer()
        setupCodeBoxes()

        setListeners()
    }

    override fun onDestroyView() {
        // Stops the countdown before the view goes away, so the timer's callbacks do not fire
        // after this point.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * Wires every interactive view. The six number boxes only display text, so every tap is
     * redirected to the hidden code field.
     */
    private fun setListeners() {
        binding?.newPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Both password watchers call the same check, so editing either field re-evaluates
                // the pair as a whole.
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

        binding?.codeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Each edit redraws all six boxes with errorMode false, so typing clears any error
                // borders shown earlier.
                setupCodeBoxes()
            }
        })

        // Retry requests a fresh code and restarts the full 181-second countdown, which also
        // resets isTimeFinished.
        binding?.retryButton?.setOnClickListener {
            sendAuthorizationCode()
            startTimer()
        }

        // The icon forwards to the confirm button, so both entry points go through the same
        // enable, timer, loading and network checks.
        binding?.appBar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // orTrue means a null button state counts as enabled rather than blocking the click.
            if (binding?.confirmButton?.buttonIsEnable.orTrue()) {
                // After expiry, the handler warns with a snackbar, disables the button and stops
                // the icon's loading indicator instead of submitting.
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
                    // Skips the click while the button is already showing its loading state, so
                    // repeated taps do not start overlapping submissions.
                    if (!binding?.confirmButton?.showLoading.orFalse()) {
                        // The request goes ahead only when the connectivity check on the scroll
                        // container's context passes. isNetworkConnected also receives the scroll
                        // container itself.
                        if (binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent)) {
                            lifecycleScope.launch {
                                // A new submitter is built for each accepted click and given the
                                // fragment. It runs in the fragment's lifecycleScope, which is
                                // cancelled when the fragment is destroyed.
                                ResetPasswordSubmitter(this@ResetPasswordFragment).submit()
                            }
                        }
                    }
                }
            }
        }

        // Tapping any box focuses the hidden code field and opens the keyboard, since the digits
        // are really typed there.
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
     * The default of 181000 ms is 181 seconds. The retry button is hidden while the timer text is
     * shown, and their visibility is swapped back only outside this method.
     */
    private fun startTimer(timeToCount: Long = 181000) {
        isTimeFinished = false
        binding?.timerText?.visible()
        binding?.retryButton?.invisible()
        // The timer receives the fragment itself, so it can act on the fragment's state, such as
        // isTimeFinished, when it ticks or ends.
        timer = ResetPasswordTimer(timeToCount, this)
        timer?.start()
    }

    /**
     * Maps the hidden field's length onto the six boxes. Each filled position shows its character
     * with the blue border, and each empty one is blank with the secondary border. For example,
     * "482" puts 4, 8 and 2 in boxes one to three with blue borders and leaves boxes four to six
     * empty.
     */
    private fun setupCodeBoxes(errorMode: Boolean = false) {
        // Rounded 8dp box with a transparent fill and a 1.5dp border
        if (errorMode) {
            // Error mode only recolours all six borders and leaves the digits already shown
            // untouched.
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
            // Both drawables are built on every call, so each keystroke creates fresh background
            // objects.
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

            binding?.codeEditText?.text.toString().let {
                when (it.length) {
                    // Lengths 0 and 1 give the same borders, so the first box is highlighted both
                    // while waiting for input and once it holds a digit.
                    0 -> {
                        // Any exception from setting text is swallowed, so the background
                        // assignments below still run.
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
     * The code is requested only when the connectivity check passes. Otherwise nothing is sent,
     * and callers still start the timer.
     */
    private fun sendAuthorizationCode() {
        if (binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent)) {
            lifecycleScope.launch {
                // The code goes to the account's phone number or email, read from the account
                // info.
                accountViewModel.getAccountInfo().collect(SendAuthorizationCodeCollector(this@ResetPasswordFragment))
            }
        }
    }

    /**
     * Sets the state of both fields after converting digits. Both empty resets them to the initial
     * state. A new password alone passes only if it has at least 8 trimmed characters. Once the
     * repeat field has text, only equality is compared. For example, "abc" with an empty repeat
     * has length 3, so both fields turn to danger and the minimum-length message appears.
     */
    private fun checkValidPassword() {
        val newPassword = binding?.newPasswordEditText?.editText?.text?.toString()
            .orDefault().convertPersianArabicDigitsToEnglishDigits()

        val repeatPassword = binding?.repeatNewPasswordEditText?.editText?.text?.toString()
            .orDefault().convertPersianArabicDigitsToEnglishDigits()

        // Emptiness is judged on trimmed text, so fields holding only spaces count as empty and
        // return to the initial state.
        if (newPassword.trim().isEmpty() && repeatPassword.trim().isEmpty()) {
            binding?.newPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
        } else if (newPassword.trim().isNotEmpty() && repeatPassword.trim().isEmpty()) {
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
            // This branch also covers an empty new password with a filled repeat, which always
            // mismatches. The comparison uses the untrimmed strings, so "pass1234" and "pass1234 "
            // differ.
            if (newPassword != repeatPassword) {
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatNewPasswordEditText?.setEditTextDesc(
                    getString(R.string.str_password_is_not_equal_repeat_password),
                    true
                )
            } else {
                // Matching passwords mark both fields as success and clear the description text
                // under the repeat field.
                binding?.newPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatNewPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatNewPasswordEditText?.setEditTextDesc("", true)
            }
        }
    }

}
