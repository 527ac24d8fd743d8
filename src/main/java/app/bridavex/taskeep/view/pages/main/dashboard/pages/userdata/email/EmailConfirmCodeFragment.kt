/*
 * Runs the screen where the user types a six-digit confirmation code sent to the phone number or
 * email passed in the fragment arguments. On view creation it reads that target, asks
 * authorizeViewModel.validate to send a code, starts a 181-second countdown and draws six code
 * boxes. Those boxes mirror a single code field. Every edit redraws the boxes, and a sixth
 * character enables and clicks the confirm button. That button, the app bar icon and the timer
 * share isTimeFinished: once the countdown ends, submission is refused and the retry button sends
 * a new code and restarts the timer.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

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
import app.bridavex.taskeep.databinding.FragmentEmailConfirmCodeBinding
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

@AndroidEntryPoint
class EmailConfirmCodeFragment : Hilt_EmailConfirmCodeFragment() {
    /**
     * Assigned in onCreateView; every use goes through ?., so a null binding makes a UI update
     * skip instead of throwing.
     */
    var binding: FragmentEmailConfirmCodeBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity and
     * shared with other fragments of that activity.
     */
    private val authorizeViewModel by activityViewModels<AuthorizeViewModel>()
    val accountViewModel by activityViewModels<AccountViewModel>()

    /**
     * Holds the running countdown so onDestroyView can cancel it; onFinish clears it once the
     * countdown ends.
     */
    var timer: CountDownTimer? = null
    /**
     * False while a countdown runs and true after onFinish; the confirm button reads it to refuse
     * a code entered too late, and startTimer resets it.
     */
    var isTimeFinished = false

    /**
     * Filled in onViewCreated before sendAuthorizationCode reads it; it stays empty when the
     * argument is missing or unreadable.
     */
    var phoneNumberOrEmail = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmailConfirmCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the keyboard on the code field at once, so the user can type without tapping a box
        // first.
        binding?.codeEditText?.let { openKeyboard(it) }
        binding?.appBar?.scrollableView = binding?.nestedParent

        // read the phone number or email from arguments
        phoneNumberOrEmail = try {
            // requireArguments throws when the fragment has no arguments, and the catch turns that
            // into an empty target. Digit conversion makes a number typed with Persian or Arabic
            // digits use English digits before it is shown and sent.
            convertPersianArabicDigitsToEnglishDigits(
                requireArguments().getString("PHONE_NUMBER_OR_EMAIL", "")
            )
        } catch (e: Exception) {
            ""
        }


        // set phone number or email on text
        binding?.confirmCodeDescText?.text =
            getString(R.string.str_enter_sent_code_template).replace("%s", phoneNumberOrEmail)


        // Caps the code field at six characters, one per box, so afterTextChanged and
        // setupCodeBoxes never see a longer code from typing.
        val filter = InputFilter.LengthFilter(6)
        binding?.codeEditText?.filters = arrayOf(filter)

        // send authorization code for first time
        sendAuthorizationCode()

        // start timer
        startTimer()

        // setup code boxes
        setupCodeBoxes()

        // set all click listeners
        setListeners()
    }

    /**
     * Cancelling first stops onTick and onFinish from touching this view after it is destroyed;
     * clearing the field drops the stale reference.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * Wires the code field, retry button, app bar icon, confirm button and the six boxes;
     * onViewCreated calls it once, after the first setupCodeBoxes.
     */
    private fun setListeners() {
        binding?.codeEditText?.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, including deletions. For example, typing the fifth digit
            // keeps the button disabled, typing the sixth enables it and clicks it to submit
            // automatically, and deleting back to five disables it again.
            override fun afterTextChanged(s: Editable?) {
                // setup code boxes and text colors and styles
                setupCodeBoxes(false)

                if (s.toString().orDefault().length == 6) {
                    binding?.confirmButton?.setButtonEnable(true)
                    binding?.confirmButton?.performClick()
                } else {
                    binding?.confirmButton?.setButtonEnable(false)
                }
            }

            // Both remaining TextWatcher callbacks are required by the interface and left empty;
            // all work happens after the text has changed.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // retry button click
        binding?.retryButton?.setOnClickListener {
            // send authorization code
            sendAuthorizationCode()

            // start timer
            startTimer()
        }

        // app bar icon click
        binding?.appBar?.firstIcon?.setOnClickListener {
            // Clicking the app bar icon reuses the confirm button's click handler, so both paths
            // go through the same enabled, expiry, loading and network checks.
            binding?.confirmButton?.performClick()
        }

        // confirm button click
        binding?.confirmButton?.setOnClickListener {
            // if button is enable
            if (binding?.confirmButton?.buttonIsEnable.orTrue()) {
                // check timer is finished
                if (isTimeFinished) {
                    // The code has expired, so the warning is shown, the button is disabled so a
                    // later auto-click does nothing, and the app bar icon stops loading; only the
                    // retry button, visible after onFinish, brings a new code and a fresh
                    // countdown.
                    showSnackBarComponent(
                        it,
                        getString(R.string.str_time_ended),
                        getString(R.string.str_time_for_enter_code_is_ended_desc),
                        colorType = ColorType.WARNING,
                        icon = R.drawable.clock_16
                    )

                    // disable button
                    binding?.confirmButton?.setButtonEnable(false)

                    // stop loading
                    binding?.appBar?.firstIcon?.showItemLoading(false)
                } else {
                    // if code is not sending
                    if (!binding?.confirmButton?.showLoading.orFalse()) {
                        // check network is connected
                        if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
                            // The showLoading check just above keeps a second submission from
                            // starting while one is in progress. The coroutine runs in the
                            // fragment's lifecycleScope and is cancelled when that lifecycle ends.
                            lifecycleScope.launch {
                                assignEmailCoroutine(this@EmailConfirmCodeFragment)
                            }
                        }
                    }
                }
            }
        }


        // The six boxes only display characters; tapping any of them reopens the keyboard on the
        // one code field that actually holds the input.
        binding?.firstNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }

        binding?.secondNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }

        binding?.thirdNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }

        binding?.fourthNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }

        binding?.fifthNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }

        binding?.sixthNumberText?.setOnClickListener {
            binding?.codeEditText?.let { openKeyboard(it) }
        }
    }

    /**
     * Starts a countdown that ticks once per second from timeMillis, 181000 ms by default. It is
     * called on view creation and from retry, which is visible only after a countdown finishes, so
     * two countdowns do not overlap. It shows the timer text and hides retry until onFinish.
     */
    private fun startTimer(
        timeMillis: Long = 181000
    ) {
        // timer is not yet finished
        isTimeFinished = false

        // show timer text
        binding?.timerText?.visible()

        // hide retry button
        binding?.retryButton?.invisible()

        // start timer
        timer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second. For example, 125400 ms left gives 125
                // seconds, shown as 02:05, and 59999 ms gives 59 seconds, shown as 00:59.
                val seconds = millisUntilFinished / 1000
                binding?.timerText?.text = "%02d:%02d".format(seconds / 60, seconds % 60)
            }

            // The countdown has run out: the confirm path now refuses the code, and retry becomes
            // the way to request a new one.
            override fun onFinish() {
                // timer is finished
                isTimeFinished = true

                // show retry button
                binding?.retryButton?.visible()

                // release timer
                timer = null
            }
        }
        // The object is stored in the field before start, so onDestroyView can always reach the
        // running countdown.
        timer?.start()
    }

    /**
     * Redraws the six boxes from the code field's current text, or paints them all with the error
     * outline when setError is true. The default is false, and the calls here pass false.
     */
    private fun setupCodeBoxes(
        setError: Boolean = false
    ) {
        // The focus, error and disabled drawables take the same arguments except for the color
        // resource, so a box's state shows only as a different outline color.
        val focusDrawable = customDrawable(
            0,
            8f.dp,
            8f.dp,
            8f.dp,
            8f.dp,
            true,
            ContextCompat.getColor(requireActivity(), R.color.border_blue),
            1.5f.dp,
        )
        val errorDrawable = customDrawable(
            0,
            8f.dp,
            8f.dp,
            8f.dp,
            8f.dp,
            true,
            ContextCompat.getColor(
                requireActivity(),
                R.color.border_danger
            ),
            1.5f.dp,
        )
        val disableDrawable = customDrawable(
            0,
            8f.dp,
            8f.dp,
            8f.dp,
            8f.dp,
            true,
            ContextCompat.getColor(
                requireActivity(),
                R.color.border_secondary
            ),
            1.5f.dp,
        )

        // is there any error coz of this time => set error attributes
        if (setError) {
            binding?.firstNumberText?.background = errorDrawable
            binding?.secondNumberText?.background = errorDrawable
            binding?.thirdNumberText?.background = errorDrawable
            binding?.fourthNumberText?.background = errorDrawable
            binding?.fifthNumberText?.background = errorDrawable
            binding?.sixthNumberText?.background = errorDrawable
        }

        // is not error
        else {
            // Branches on the code length. For lengths 0 to 5, box i shows character i, the filled
            // boxes get the focus outline and the rest get the disabled outline. The else branch
            // covers a full six-character code.
            when (binding?.codeEditText?.text.toString().length) {
                0 -> {
                    // Clearing all six texts on an empty field removes characters left over from a
                    // longer code after the user deletes everything.
                    try {
                        binding?.firstNumberText?.setText("")
                        binding?.secondNumberText?.setText("")
                        binding?.thirdNumberText?.setText("")
                        binding?.fourthNumberText?.setText("")
                        binding?.fifthNumberText?.setText("")
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    // The first box keeps the focus outline even when empty, marking where typing
                    // starts; lengths 0 and 1 therefore look the same apart from the first
                    // character.
                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = disableDrawable
                    binding?.thirdNumberText?.background = disableDrawable
                    binding?.fourthNumberText?.background = disableDrawable
                    binding?.fifthNumberText?.background = disableDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                1 -> {
                    try {
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText("")
                        binding?.thirdNumberText?.setText("")
                        binding?.fourthNumberText?.setText("")
                        binding?.fifthNumberText?.setText("")
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = disableDrawable
                    binding?.thirdNumberText?.background = disableDrawable
                    binding?.fourthNumberText?.background = disableDrawable
                    binding?.fifthNumberText?.background = disableDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                2 -> {
                    try {
                        // Each substring(i, i + 1) takes exactly one character. For example, the
                        // text "12" puts "1" in the first box and "2" in the second, outlines
                        // those two in blue and leaves boxes three to six disabled.
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(1, 2)
                        )
                        binding?.thirdNumberText?.setText("")
                        binding?.fourthNumberText?.setText("")
                        binding?.fifthNumberText?.setText("")
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = focusDrawable
                    binding?.thirdNumberText?.background = disableDrawable
                    binding?.fourthNumberText?.background = disableDrawable
                    binding?.fifthNumberText?.background = disableDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                3 -> {
                    try {
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(1, 2)
                        )
                        binding?.thirdNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(2, 3)
                        )
                        binding?.fourthNumberText?.setText("")
                        binding?.fifthNumberText?.setText("")
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = focusDrawable
                    binding?.thirdNumberText?.background = focusDrawable
                    binding?.fourthNumberText?.background = disableDrawable
                    binding?.fifthNumberText?.background = disableDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                4 -> {
                    try {
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(1, 2)
                        )
                        binding?.thirdNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(2, 3)
                        )
                        binding?.fourthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(3, 4)
                        )
                        binding?.fifthNumberText?.setText("")
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = focusDrawable
                    binding?.thirdNumberText?.background = focusDrawable
                    binding?.fourthNumberText?.background = focusDrawable
                    binding?.fifthNumberText?.background = disableDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                5 -> {
                    try {
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(1, 2)
                        )
                        binding?.thirdNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(2, 3)
                        )
                        binding?.fourthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(3, 4)
                        )
                        binding?.fifthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(4, 5)
                        )
                        binding?.sixthNumberText?.setText("")
                    } catch (_: Exception) {
                    }

                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = focusDrawable
                    binding?.thirdNumberText?.background = focusDrawable
                    binding?.fourthNumberText?.background = focusDrawable
                    binding?.fifthNumberText?.background = focusDrawable
                    binding?.sixthNumberText?.background = disableDrawable
                }

                else -> {
                    // This branch runs for six characters, the most the length filter allows.
                    // Every box is filled and outlined with the focus drawable; any text past the
                    // sixth character would not appear in the boxes.
                    try {
                        binding?.firstNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(0, 1)
                        )
                        binding?.secondNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(1, 2)
                        )
                        binding?.thirdNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(2, 3)
                        )
                        binding?.fourthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(3, 4)
                        )
                        binding?.fifthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(4, 5)
                        )
                        binding?.sixthNumberText?.setText(
                            binding?.codeEditText?.text.toString().substring(5, 6)
                        )
                    } catch (_: Exception) {
                    }

                    // All six boxes show the focus outline here, which lines up with
                    // afterTextChanged enabling and clicking the confirm button at this same
                    // length.
                    binding?.firstNumberText?.background = focusDrawable
                    binding?.secondNumberText?.background = focusDrawable
                    binding?.thirdNumberText?.background = focusDrawable
                    binding?.fourthNumberText?.background = focusDrawable
                    binding?.fifthNumberText?.background = focusDrawable
                    binding?.sixthNumberText?.background = focusDrawable
                }
            }
        }
    }

    /**
     * Requests a code for phoneNumberOrEmail only when isNetworkConnected reports a connection.
     * Callers start the timer afterwards anyway, so a countdown can run even when no request was
     * sent.
     */
    private fun sendAuthorizationCode() {
        if (isNetworkConnected(binding?.nestedParent?.context, true, binding?.nestedParent)) {
            // Runs in the fragment's lifecycleScope; the returned flow is collected without
            // handling any emitted value, so this screen shows no result or error from the send
            // request.
            lifecycleScope.launch {
                // build the validate body to send code
                var validateBodyModel = ValidateBodyModel(phoneNumberOrEmail,null,true)

                // send code to given phone or email
                authorizeViewModel.validate(validateBodyModel).collect { }
            }
        }
    }


}
