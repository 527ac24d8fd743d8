/*
 * Collects a six-digit confirmation code sent to the phone number or email passed in the
 * fragment's arguments. onViewCreated reads that address, asks authorizeViewModel to send a code,
 * starts a countdown, draws the six digit boxes and wires the listeners. codeEditText holds the
 * typed digits, and setupCodeBoxes copies them into six text views after each edit. When the sixth
 * digit arrives the confirm button is enabled and clicked in code; its handler checks
 * isTimeFinished, the loading state and the network before launching submitPhoneNumber. The timer
 * is cancelled and cleared in onDestroyView.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentPhoneNumberConfirmCodeBinding
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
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
 * Hilt builds the Hilt_PhoneNumberConfirmCodeFragment base class, and Hilt injects fields such as
 * sharedPreferences in onAttach, before onCreateView runs.
 */
@AndroidEntryPoint
class PhoneNumberConfirmCodeFragment : Hilt_PhoneNumberConfirmCodeFragment() {

    /**
     * Activity-scoped, so the fragment shares this instance with its host activity and other
     * fragments on that activity; it is used for the validate request that sends the code.
     */
    private val authorizeViewModel by activityViewModels<AuthorizeViewModel>()

    internal val accountViewModel by activityViewModels<AccountViewModel>()

    /**
     * Set in onCreateView; every access goes through ?. so a call after the view is gone does
     * nothing instead of throwing.
     */
    internal var binding: FragmentPhoneNumberConfirmCodeBinding? = null

    /**
     * Filled once in onViewCreated and then used both in the prompt text and as mobileOrEmail in
     * the validate request; it stays empty when the argument is absent.
     */
    internal var phoneNumberOrEmail = ""

    /**
     * startTimer resets this to false, and the confirm click handler reads it to choose between
     * the time-ended warning and submitting; being internal, it can also be written from outside
     * this class.
     */
    internal var isTimeFinished = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds the countdown currently running; startTimer replaces it and onDestroyView cancels it
     * and sets it to null.
     */
    var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPhoneNumberConfirmCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the code field and raises the keyboard as soon as the page opens, so the user
        // can type without tapping a box first.
        binding?.codeEditText?.openKeyboard()
        binding?.appBar?.scrollableView = binding?.nestedParent

        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the catch turns that, or any other failure here, into an empty string.
        phoneNumberOrEmail = try {
            requireArguments().getString("PHONE_NUMBER_OR_EMAIL", "").convertPersianArabicDigitsToEnglishDigits()
        } catch (ex: java.lang.Exception) {
            ""
        }

        // A plain text replace of the literal %s rather than String.format, so only that exact
        // token in the template is swapped for the address.
        binding?.confirmCodeDescText?.setText(getString(R.string.str_enter_sent_code_template).replace("%s", phoneNumberOrEmail))

        val filterArray = arrayOfNulls<InputFilter>(1)
        // Limits the code field to six characters, so the text-change handler and setupCodeBoxes
        // never see more than six; assigning filters replaces any filters the field had before.
        filterArray[0] = InputFilter.LengthFilter(6)
        binding?.codeEditText?.filters = filterArray

        // Order matters: the code request and the countdown start together; setupCodeBoxes paints
        // the empty state before setListeners attaches the TextWatcher, because no text change has
        // fired yet to paint it.
        sendAuthorizationCode()
        startTimer()
        setupCodeBoxes()
        setListeners()
    }

    override fun onDestroyView() {
        // Stopping the countdown here keeps it running no longer than the view; the timer object
        // was given this fragment when startTimer built it.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun setListeners() {
        binding?.codeEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Redraws the boxes on every edit, including deletions; for example, going from
                // "12345" to "1234" empties the fifth box and turns its border back to the
                // secondary colour.
                setupCodeBoxes()
                // Reaching six characters enables the button and clicks it in code, so the code is
                // submitted without a tap; any shorter length disables the button again.
                if (s.toString().orDefault().length == 6) {
                    binding?.confirmButton?.setButtonEnable(true)
                    binding?.confirmButton?.performClick()
                } else {
                    binding?.confirmButton?.setButtonEnable(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Asks for a new code and restarts the countdown, which also hides this retry button again
        // and shows the timer text.
        binding?.retryButton?.setOnClickListener {
            sendAuthorizationCode()
            startTimer()
        }

        // The app bar icon goes through performClick, so it passes the same enable, timeout,
        // loading and network checks as the confirm button.
        binding?.appBar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // A null enable state counts as enabled, so the checks below still run.
            if (binding?.confirmButton?.buttonIsEnable.orTrue()) {
                // Once the time has run out, the code is not submitted: the user gets a warning
                // snackbar, the button is disabled and the app bar icon's loading indicator is
                // turned off.
                if (isTimeFinished) {
                    it.showSnackBarComponent(
                        getString(R.string.str_time_ended),
                        getString(R.string.str_time_for_enter_code_is_ended_desc),
                        icon = R.drawable.clock_16,
                        colorType = ColorType.WARNING
                    )
                    binding?.confirmButton?.setButtonEnable(false)
                    binding?.appBar?.firstIcon?.showItemLoading(false)
                } else {
                    // Skips the submit while the button is already showing its loading state, so
                    // repeated clicks, such as auto-submit followed by a tap, do not start a
                    // second request.
                    if (!binding?.confirmButton?.showLoading.orFalse()) {
                        // The network check shows its own message on nestedParent when offline,
                        // and in that case nothing is launched.
                        if (binding?.nestedParent?.context.isNetworkConnected(showMessage = true, binding?.nestedParent)) {
                            // submitPhoneNumber runs in a coroutine on the fragment's
                            // lifecycleScope.
                            lifecycleScope.launch {
                                submitPhoneNumber()
                            }
                        }
                    }
                }
            }
        }

        // The six boxes only display the digits; tapping any of them raises the keyboard on
        // codeEditText, which holds the real input.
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
     * The default is 181 * 1000 = 181,000 ms, that is 3 minutes and 1 second.
     */
    private fun startTimer(totalTime: Long = 181 * 1000L) {
        isTimeFinished = false
        binding?.timerText?.visible()
        binding?.retryButton?.invisible()
        // The new timer is given this fragment and stored in timer so onDestroyView can cancel it.
        timer = PhoneNumberConfirmCodeTimer(totalTime, this)
        timer?.start()
    }

    // Shows each typed digit in its own box and highlights the boxes that are filled.
    private fun setupCodeBoxes(errorMode: Boolean = false) {
        // The error mode repaints all six borders with the danger colour and leaves the digits in
        // the boxes as they are.
        if (errorMode) {
            val dangerBorderColor = customDrawable(
                backgroundColor = 0,
                topLeft = 8F.dp(),
                topRight = 8F.dp(),
                bottomRight = 8F.dp(),
                bottomLeft = 8F.dp(),
                stroke = true,
                strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_danger),
                strokeWidth = 1.5F.dp()
            )
            binding?.firstNumberText?.background = dangerBorderColor
            binding?.secondNumberText?.background = dangerBorderColor
            binding?.thirdNumberText?.background = dangerBorderColor
            binding?.fourthNumberText?.background = dangerBorderColor
            binding?.fifthNumberText?.background = dangerBorderColor
            binding?.sixthNumberText?.background = dangerBorderColor
        } else {
            val primaryBorderColor = customDrawable(
                backgroundColor = 0,
                topLeft = 8F.dp(),
                topRight = 8F.dp(),
                bottomRight = 8F.dp(),
                bottomLeft = 8F.dp(),
                stroke = true,
                strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_blue),
                strokeWidth = 1.5F.dp()
            )
            val secondaryBorderColor = customDrawable(
                backgroundColor = 0,
                topLeft = 8F.dp(),
                topRight = 8F.dp(),
                bottomRight = 8F.dp(),
                bottomLeft = 8F.dp(),
                stroke = true,
                strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_secondary),
                strokeWidth = 1.5F.dp()
            )

            // The text length selects which boxes get a digit and the primary border. For "123",
            // boxes one to three show 1, 2 and 3 with the primary border, and boxes four to six
            // are empty with the secondary border. For lengths 0 and 1 only the first box is
            // primary, so the first box stays highlighted even when it is empty.
            when (binding?.codeEditText?.text.toString().length) {
                0 -> {
                    // The catch swallows any exception from substring or setting text, so the
                    // border updates that follow still run.
                    try {
                        binding?.firstNumberText?.text = ""
                        binding?.secondNumberText?.text = ""
                        binding?.thirdNumberText?.text = ""
                        binding?.fourthNumberText?.text = ""
                        binding?.fifthNumberText?.text = ""
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = secondaryBorderColor
                    binding?.thirdNumberText?.background = secondaryBorderColor
                    binding?.fourthNumberText?.background = secondaryBorderColor
                    binding?.fifthNumberText?.background = secondaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                1 -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = ""
                        binding?.thirdNumberText?.text = ""
                        binding?.fourthNumberText?.text = ""
                        binding?.fifthNumberText?.text = ""
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = secondaryBorderColor
                    binding?.thirdNumberText?.background = secondaryBorderColor
                    binding?.fourthNumberText?.background = secondaryBorderColor
                    binding?.fifthNumberText?.background = secondaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                2 -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = binding?.codeEditText?.text.toString().substring(1, 2)
                        binding?.thirdNumberText?.text = ""
                        binding?.fourthNumberText?.text = ""
                        binding?.fifthNumberText?.text = ""
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = primaryBorderColor
                    binding?.thirdNumberText?.background = secondaryBorderColor
                    binding?.fourthNumberText?.background = secondaryBorderColor
                    binding?.fifthNumberText?.background = secondaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                3 -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = binding?.codeEditText?.text.toString().substring(1, 2)
                        binding?.thirdNumberText?.text = binding?.codeEditText?.text.toString().substring(2, 3)
                        binding?.fourthNumberText?.text = ""
                        binding?.fifthNumberText?.text = ""
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = primaryBorderColor
                    binding?.thirdNumberText?.background = primaryBorderColor
                    binding?.fourthNumberText?.background = secondaryBorderColor
                    binding?.fifthNumberText?.background = secondaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                4 -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = binding?.codeEditText?.text.toString().substring(1, 2)
                        binding?.thirdNumberText?.text = binding?.codeEditText?.text.toString().substring(2, 3)
                        binding?.fourthNumberText?.text = binding?.codeEditText?.text.toString().substring(3, 4)
                        binding?.fifthNumberText?.text = ""
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = primaryBorderColor
                    binding?.thirdNumberText?.background = primaryBorderColor
                    binding?.fourthNumberText?.background = primaryBorderColor
                    binding?.fifthNumberText?.background = secondaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                5 -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = binding?.codeEditText?.text.toString().substring(1, 2)
                        binding?.thirdNumberText?.text = binding?.codeEditText?.text.toString().substring(2, 3)
                        binding?.fourthNumberText?.text = binding?.codeEditText?.text.toString().substring(3, 4)
                        binding?.fifthNumberText?.text = binding?.codeEditText?.text.toString().substring(4, 5)
                        binding?.sixthNumberText?.text = ""
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = primaryBorderColor
                    binding?.thirdNumberText?.background = primaryBorderColor
                    binding?.fourthNumberText?.background = primaryBorderColor
                    binding?.fifthNumberText?.background = primaryBorderColor
                    binding?.sixthNumberText?.background = secondaryBorderColor
                }

                else -> {
                    try {
                        binding?.firstNumberText?.text = binding?.codeEditText?.text.toString().substring(0, 1)
                        binding?.secondNumberText?.text = binding?.codeEditText?.text.toString().substring(1, 2)
                        binding?.thirdNumberText?.text = binding?.codeEditText?.text.toString().substring(2, 3)
                        binding?.fourthNumberText?.text = binding?.codeEditText?.text.toString().substring(3, 4)
                        binding?.fifthNumberText?.text = binding?.codeEditText?.text.toString().substring(4, 5)
                        binding?.sixthNumberText?.text = binding?.codeEditText?.text.toString().substring(5, 6)
                    } catch (_: Exception) {
                    }
                    binding?.firstNumberText?.background = primaryBorderColor
                    binding?.secondNumberText?.background = primaryBorderColor
                    binding?.thirdNumberText?.background = primaryBorderColor
                    binding?.fourthNumberText?.background = primaryBorderColor
                    binding?.fifthNumberText?.background = primaryBorderColor
                    binding?.sixthNumberText?.background = primaryBorderColor
                }
            }
        }
    }

    private fun sendAuthorizationCode() {
        // The request is sent only when the network check passes. Its responses go to
        // PhoneNumberAuthorizationCollector, with isMobile left at its default of true.
        if (binding?.nestedParent?.context.isNetworkConnected(showMessage = true, binding?.nestedParent)) {
            // The collection lives in the fragment's lifecycleScope, so it continues until the
            // fragment itself is destroyed, not just its view.
            lifecycleScope.launch {
                // The flow's results go to a PhoneNumberAuthorizationCollector built with this
                // fragment, so that collector can reach the fragment's internal fields.
                authorizeViewModel.validate(
                    ValidateBodyModel(
                        mobileOrEmail = phoneNumberOrEmail
                    )
                ).collect(PhoneNumberAuthorizationCollector(this@PhoneNumberConfirmCodeFragment))
            }
        }
    }
}
