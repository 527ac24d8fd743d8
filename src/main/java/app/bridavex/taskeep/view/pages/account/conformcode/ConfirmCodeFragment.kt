/*
 * Runs the screen where the user enters a six-digit code sent to a phone number or email. When the
 * view is created, it reads the target and purpose from the arguments, requests a code through the
 * activity-shared AuthorizeViewModel, starts a countdown and draws six digit boxes from the text
 * of a single edit text. Typing the sixth digit enables and clicks the confirm button, which calls
 * submitCode unless the time is up, a load is running or the device is offline. ConfirmCodeTimer
 * and SendAuthorizationCodeCollector each receive this fragment, and the timer state is kept in
 * isTimeFinished.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.EnterPhoneNumberForWhatType
import app.bridavex.taskeep.databinding.FragmentConfirmCodeBinding
import app.bridavex.taskeep.model.body.ValidateBodyModel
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
class ConfirmCodeFragment : Hilt_ConfirmCodeFragment() {
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    internal val authorizeViewModel: AuthorizeViewModel by activityViewModels()
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Empty until onViewCreated reads it from the arguments with Persian and Arabic digits
     * converted to English ones; the code request body is built from it.
     */
    internal var phoneNumberOrEmail = ""
    /**
     * Stays SIGNUP when the argument index is out of range or the arguments are missing.
     */
    internal var enterPhoneNumberForWhatType: EnterPhoneNumberForWhatType = EnterPhoneNumberForWhatType.SIGNUP
    internal var binding: FragmentConfirmCodeBinding? = null
    /**
     * Replaced on every startTimer call and cancelled in onDestroyView.
     */
    var timer: CountDownTimer? = null
    /**
     * Reset to false by startTimer; while it is true, the confirm button shows a time-ended
     * warning instead of submitting.
     */
    internal var isTimeFinished = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmCodeBinding.inflate(inflater,container,false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.codeEditText?.let{openKeyboard(it)}
        binding?.appBar?.scrollableView = binding?.nestedParent
        try {
            // The stored int is used as an index into entries; an out-of-range index throws, the
            // exception is swallowed and the default is kept.
            enterPhoneNumberForWhatType = EnterPhoneNumberForWhatType.entries[requireArguments().getInt("PHONE_NUMBER_FOR_WHAT", 0)]
        }catch (ex:Exception){
            // ignore
        }
        phoneNumberOrEmail = try {
            convertPersianArabicDigitsToEnglishDigits(requireArguments().getString("PHONE_NUMBER_OR_EMAIL", ""))
        }catch (ex:Exception){
            ""
        }
        // Only these two types set a title; any other type keeps the title from the layout.
        when (enterPhoneNumberForWhatType) {
             EnterPhoneNumberForWhatType.SIGNUP -> {
                 binding?.appBar?.setAppBarPrimaryTitle(getString(R.string.str_create_account))
             }
             EnterPhoneNumberForWhatType.LOGIN_WITH_CODE -> {
                 binding?.appBar?.setAppBarPrimaryTitle(getString(R.string.str_login_with_code))
            }
            else -> {
                // ignore
            }
        }
        // Replaces the "%s" placeholder with the target, so the description names where the code
        // was sent.
        binding?.confirmCodeDescText?.text = getString(R.string.str_enter_sent_code_template).replace("%s",phoneNumberOrEmail)
        // The six-character cap matches the six boxes and the length check in the text watcher.
        binding?.codeEditText?.filters = arrayOf(InputFilter.LengthFilter(6))
        // Runs after phoneNumberOrEmail is read, because the request body is built from it.
        sendAuthorizationCode()
        startTimer()
        setupCodeBoxes()
        setListeners()
    }

    override fun onDestroyView() {
        // Stops the countdown so it does not keep running after the view is gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
    private fun setListeners(){
        binding?.codeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Redraws the boxes on every change; exactly six characters enable the button and
                // click it in code, so a complete code is submitted without a tap.
                setupCodeBoxes(false)
                if (s.toString().orDefault().length == 6){
                    binding?.confirmButton?.setButtonEnable(true)
                    binding?.confirmButton?.performClick()
                }else{
                    binding?.confirmButton?.setButtonEnable(false)
                }
            }
        })
        // Requests a new code and starts a new full countdown.
        binding?.retryButton?.setOnClickListener {
            sendAuthorizationCode()
            startTimer()
        }
        // The first app bar icon is a second way to trigger confirmation.
        binding?.appBar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {
            if (binding?.confirmButton?.buttonIsEnable.orTrue()){
                // After time-out, a warning is shown, the button is disabled and the app bar
                // icon's loading is switched off instead of submitting.
                if (isTimeFinished){
                    it.showSnackBarComponent(
                        getString(R.string.str_time_ended),
                        getString(R.string.str_time_for_enter_code_is_ended_desc),
                        icon = R.drawable.clock_16,
                        colorType = ColorType.WARNING
                    )
                    binding?.confirmButton?.setButtonEnable(false)
                    binding?.appBar?.firstIcon?.showItemLoading(false)
                }else{
                    // Skipped while the button is loading to avoid a second submission; the
                    // network check is given nestedParent.
                    if (!binding?.confirmButton?.showLoading.orFalse()){
                        if (binding?.nestedParent?.context.isNetworkConnected(true,binding?.nestedParent)){
                            lifecycleScope.launch {
                                submitCode()
                            }
                        }
                    }
                }
            }
        }
        // Tapping any box opens the keyboard on the edit text, which is the view that actually
        // receives the digits.
        binding?.firstNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
        binding?.secondNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
        binding?.thirdNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
        binding?.fourthNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
        binding?.fifthNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
        binding?.sixthNumberText?.setOnClickListener { binding?.codeEditText?.let { openKeyboard(it) } }
    }
    /**
     * The default of 181000 ms is three minutes and one second. Each call clears the time-up flag,
     * shows the timer text and hides the retry button.
     */
    private fun startTimer(ms : Long = 181000){
        isTimeFinished = false
        binding?.timerText?.visible()
        binding?.retryButton?.invisible()
        timer = ConfirmCodeTimer(ms,this)
        timer?.start()
    }
    /**
     * With isError, all six boxes get the danger border and keep their digits; otherwise each box
     * shows the digit at its index.
     */
    internal fun setupCodeBoxes(isError:Boolean = false) {
        val codeItems = listOf(
            binding?.firstNumberText,
            binding?.secondNumberText,
            binding?.thirdNumberText,
            binding?.fourthNumberText,
            binding?.fifthNumberText,
            binding?.sixthNumberText
        )
        if (isError) {
            val drawable = customDrawable(0, 8f.dp(), 8f.dp(), 8f.dp(), 8f.dp(), true, ContextCompat.getColor(requireActivity(), R.color.border_danger), 1.5f.dp())
            codeItems.forEach { it?.background = drawable }
        } else {
            val primaryDrawable = customDrawable(0, 8f.dp(), 8f.dp(), 8f.dp(), 8f.dp(), true, ContextCompat.getColor(requireActivity(), R.color.border_blue), 1.5f.dp())
            val secondaryDrawable = customDrawable(0, 8f.dp(), 8f.dp(), 8f.dp(), 8f.dp(), true, ContextCompat.getColor(requireActivity(), R.color.border_secondary), 1.5f.dp())
            binding?.codeEditText?.let {
                val codeString = it.text.toString()
                val currentLength = codeString.length
                // boxes up to the typed length are highlighted, the first one always
                val drawablesCount = currentLength.coerceAtMost(6).coerceAtLeast(1)
                codeItems.forEachIndexed { index, view ->
                    view?.text = if (index < currentLength) codeString.substring(index, index + 1) else ""
                    view?.background = if (index < drawablesCount) primaryDrawable else secondaryDrawable
                }
            } ?: run {
                // Without an edit text, all boxes are cleared and all get the primary border.
                codeItems.forEach { it?.text = "" }
                codeItems.forEach { it?.background = primaryDrawable }
            }
        }
    }
    private fun sendAuthorizationCode(){
        // The request is sent only when a connection is present.
        if (binding?.nestedParent?.context.isNetworkConnected(true,binding?.nestedParent)){
            lifecycleScope.launch {
                val body = ValidateBodyModel(phoneNumberOrEmail)
                // The validate flow's results are handled by SendAuthorizationCodeCollector, which
                // is given this fragment.
                authorizeViewModel.validate(body).collect(SendAuthorizationCodeCollector(this@ConfirmCodeFragment))
            }
        }
    }
}
