/*
 * Lets the user choose a new username: it pre-fills the field from the fragment arguments, checks
 * each edited name with the server, and submits the change when the confirm button is pressed. On
 * each edit, the delay worker schedules checkValidUserName, which calls
 * authorizeViewModel.checkUsername and stores the answer in isValidUserName. The confirm handler
 * reads that flag, so a submit can only go ahead after a check for some text has come back
 * positive. A successful submit resets the account view model's data and leaves the screen.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubmitUsernameBinding
import app.bridavex.taskeep.model.body.ChangeUsernameBodyModel
import app.bridavex.taskeep.model.body.CheckUsernameBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubmitUsernameFragment : Hilt_SubmitUsernameFragment() {
    /**
     * Null until onCreateView inflates it; every use goes through safe calls, so a missing view
     * skips that step instead of throwing.
     */
    private var binding: FragmentSubmitUsernameBinding? = null
    /**
     * Both view models are scoped to the host activity, so their state is shared with other
     * fragments of that activity.
     */
    private val authorizeViewModel: AuthorizeViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Holds the result of the last successful check and keeps it until the next result arrives;
     * editing the text alone does not clear it.
     */
    private var isValidUserName: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubmitUsernameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // requireArguments throws when no arguments were given, and the empty catch then
            // leaves the field blank. Because setListeners runs after this, a pre-filled name is
            // not checked, and isValidUserName stays false until the user edits it.
            if (requireArguments().getString("USER_NAME", "") != "")
                binding?.userNameEditText?.editText?.setText(requireArguments().getString("USER_NAME", ""))
        } catch (ex: java.lang.Exception) {
        }
        // The guide text is replaced by the check result once a check succeeds.
        binding?.userNameEditText?.setEditTextDesc(getString(R.string.str_enter_username_guide), true)
        setupData()
        setListeners()
    }

    private fun setListeners() {
        binding?.userNameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Validate the username only after typing pauses
                delayWorker.startTimer(
                    requireActivity(),
                    500,
                    task = {
                        try {
                            // Runs the check on the main thread, whichever thread the timer task
                            // runs on, because it touches views.
                            requireActivity().runOnUiThread {
                                checkValidUserName()
                            }
                        } catch (ex: Exception) {
                            // requireActivity throws if the fragment has been detached before the
                            // task fires; the exception is printed rather than crashing the app.
                            ex.printStackTrace()
                        }
                    },
                )
            }
        })
        binding?.confirmButton?.setOnClickListener {
            // The checks run in order: empty text, then a failed or missing validation, then a
            // request already showing loading or no network. For example, a typed but not yet
            // confirmed name gets the "not valid" snackbar.
            if (binding?.userNameEditText?.editText?.text.toString().trim().isEmpty())
                binding?.nestedParent?.showSnackBarComponent(getString(R.string.str_username_not_entered))
            else if (!isValidUserName)
                binding?.nestedParent?.showSnackBarComponent(getString(R.string.str_username_is_not_valid))
            else if (!binding?.confirmButton?.showLoading.orFalse() && binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent))
                lifecycleScope.launch {
                    // Digits are normalised the same way as in checkValidUserName, so the
                    // submitted name matches the one that was validated.
                    val changeUsernameBodyModel = ChangeUsernameBodyModel(
                        username = binding?.userNameEditText?.editText?.text?.toString()
                            ?.convertPersianArabicDigitsToEnglishDigits()
                    )
                    accountViewModel.changeUsername(
                        changeUsernameBodyModel
                    ).collect {
                        // A null result or any other status leaves the UI unchanged.
                        when (it?.status) {
                            Status.LOADING -> {
                                binding?.confirmButton?.showButtonLoading(true)
                            }

                            Status.SUCCESS -> {
                                requireActivity().showToast(getString(R.string.str_username_submit_successfully))
                                // Cached account data is cleared before going back, so the
                                // previous screen does not show the old username.
                                accountViewModel.resetAllData()
                                requireActivity().onBackPressed()
                                binding?.confirmButton?.showButtonLoading(false)
                            }

                            Status.ERROR -> {
                                // Errors are shown on the parent view and the loading state is
                                // cleared, so the user can press confirm again.
                                binding?.parent?.showResponseError(it.errorData?.errorMessage)
                                binding?.confirmButton?.showButtonLoading(false)
                            }

                            else -> {}
                        }
                    }
                }
        }
    }

    private fun checkValidUserName() {
        // When offline, no request is made, and both the flag and the field state keep their
        // previous values.
        if (binding?.nestedParent?.context.isNetworkConnected()) lifecycleScope.launch {
            authorizeViewModel.checkUsername(
                CheckUsernameBodyModel(
                    userName = binding?.userNameEditText?.editText?.text.toString()
                        .orDefault()
                        .convertPersianArabicDigitsToEnglishDigits()
                )
            ).collect {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // A missing payload counts as false. Only SUCCESS updates the flag, so
                        // loading and error results leave the earlier verdict in place.
                        isValidUserName = it.data?.data.orFalse()
                        if (isValidUserName) {
                            binding?.userNameEditText?.setEditTextState(EditTextStateType.SUCCESS)
                            binding?.userNameEditText?.setEditTextDesc(getString(R.string.str_you_can_use_this_username), true)
                        } else {
                            binding?.userNameEditText?.setEditTextState(EditTextStateType.DANGER)
                            binding?.userNameEditText?.setEditTextDesc(getString(R.string.str_you_cannot_use_this_username), true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupData() {}
}
