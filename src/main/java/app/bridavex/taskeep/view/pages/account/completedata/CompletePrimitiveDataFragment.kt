/*
 * Collects a username, a password and an optional avatar to finish sign-up, then records
 * completion in preferences and moves on to organization selection. Typing a username starts a 500
 * ms timer on delayWorker, after which the name is checked on the server through
 * authorizeViewModel; the answer is kept in isValidUserName, which the confirm button requires to
 * be true. The two password fields are checked locally after every edit, with no server call. A
 * picked image goes through uploadFile, which copies it, uploads it through accountViewModel and
 * keeps the returned file id so the sign-up request can send it. While the view exists, the back
 * button closes the activity stack instead of navigating back.
 */
package app.bridavex.taskeep.view.pages.account.completedata

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCompletePrimitiveDataBinding
import app.bridavex.taskeep.model.body.CompleteSignUpBodyModel
import app.bridavex.taskeep.model.body.CheckUsernameBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.EditTextStateType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class CompletePrimitiveDataFragment : Hilt_CompletePrimitiveDataFragment() {
    /**
     * Set in onCreateView. Every access uses safe calls, so any code that runs while it is null
     * just does nothing.
     */
    private var binding: FragmentCompletePrimitiveDataBinding? = null
    /**
     * Kept in a field so onDestroyView can remove this exact callback.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Both view models are scoped to the host activity, so they outlive this fragment's view.
     */
    private val authorizeViewModel by activityViewModels<AuthorizeViewModel>()
    private val accountViewModel by activityViewModels<AccountViewModel>()

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Holds the result of the latest username check. It starts false, so the confirm button
     * rejects the form until some check returns true.
     */
    private var isValidUserName: Boolean = false

    /**
     * Stays null unless an upload succeeds, and then it is sent as profileImgFileId. A later
     * successful upload replaces the earlier id.
     */
    private var avatarFileId: String? = null

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is created. A cancelled pick yields a null uri and is
     * ignored.
     */
    private val uploadLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            uploadFile(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCompletePrimitiveDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the username field first, since it is the field the server checks.
        binding?.userNameEditText?.editText?.let { it.openKeyboard() }
        // Ties the app bar's scroll behaviour to the nested scroll container.
        binding?.appBar?.scrollableView = binding?.nestedParent
        binding?.userNameEditText?.setEditTextDesc(
            getString(R.string.str_enter_username_guide),
            true)
        binding?.passwordEditText?.setEditTextDesc(
            getString(R.string.str_enter_password_guide),
            true)
        // Runs only after onCreateView, because the listeners need the inflated binding.
        setListeners()
    }
    private fun setListeners() {
        binding?.avatarComponent?.setOnClickListener {
            try {
                // Any exception from starting the picker is swallowed, so a failed launch leaves
                // the screen as it was.
                uploadLauncher.setupFilePickerLauncher(FileType.IMAGE)
            } catch (_: Exception) {}
        }
        // Created enabled (true), so it intercepts every back press while registered.
        // finishAffinity closes this activity together with the activities below it that share its
        // affinity.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity()
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        // onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback!!)
        binding?.userNameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Debounce typing before checking the username on the server
                delayWorker.startTimer(requireActivity(), 500) {
                    try {
                        // An emptied field gets its guide text and initial state back, and no
                        // server call is made.
                        if (text.isNullOrEmpty()) {
                            binding?.userNameEditText?.setEditTextState(EditTextStateType.INITIAL)
                            binding?.userNameEditText?.setEditTextDesc(
                                getString(R.string.str_enter_username_guide),
                                true)
                        } else {
                            // checkValidUserName reads the field text itself rather than this text
                            // parameter, and it touches views and lifecycleScope, so it is posted
                            // to the UI thread.
                            requireActivity().runOnUiThread {
                                checkValidUserName()
                            }
                        }
                    } catch (e: Exception) {
                        // If the fragment has detached by the time the timer fires,
                        // requireActivity throws IllegalStateException. That ends up here and is
                        // printed instead of crashing.
                        e.printStackTrace()
                    }
                }
            }
        })
        binding?.passwordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Both password fields call the same check, so editing either one refreshes the
                // state of both.
                checkValidPassword()
            }
        })
        binding?.repeatPasswordEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                checkValidPassword()
            }
        })
        binding?.appBar?.firstIcon?.setOnClickListener {
            // The app bar's first icon is a second way to submit, with exactly the same
            // validation.
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {

            // Persian and Arabic digits are turned into ASCII digits, so the same values are
            // checked and sent.
            val userName =
                binding?.userNameEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
            val password =
                binding?.passwordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
            val repeatPassword =
                binding?.repeatPasswordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()

            // The checks run in order and only the first failure shows a warning. For example, an
            // empty username together with mismatched passwords shows only the username message.
            when {
                userName.trim().isEmpty() -> {
                    binding?.nestedParent?.showSnackBarComponent(
                        title = getString(R.string.str_username_not_entered),
                        icon = R.drawable.alertcircle_24,
                        colorType = ColorType.WARNING)
                }
                !isValidUserName -> {
                    binding?.nestedParent?.showSnackBarComponent(
                        title = getString(R.string.str_username_is_not_valid),
                        icon = R.drawable.alertcircle_24,
                        colorType = ColorType.WARNING)
                }
                password.trim().isEmpty() -> {
                    binding?.nestedParent?.showSnackBarComponent(
                        title = getString(R.string.str_password_not_entered),
                        icon = R.drawable.alertcircle_24,
                        colorType = ColorType.WARNING)
                }
                // The comparison uses trimmed values, but the request sends them as typed. For
                // example, "secret12 " and "secret12" pass here, and both strings go to the server
                // unchanged.
                password.trim() != repeatPassword.trim() -> {
                    binding?.nestedParent?.showSnackBarComponent(
                        title = getString(R.string.str_password_with_confirm_password_is_not_equal),
                        icon = R.drawable.alertcircle_24,
                        colorType = ColorType.WARNING)
                }
                else -> {
                    // Ignores taps while a submission is already loading, so the same request is
                    // not sent twice.
                    if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener
                    // Nothing is sent while offline. The flag and the view are passed to the
                    // connectivity helper along with the context.
                    if (binding?.nestedParent?.context.isNetworkConnected(true, binding?.nestedParent)) {
                        lifecycleScope.launch {
                            authorizeViewModel
                                .completeSignUp(CompleteSignUpBodyModel(
                                    password = password,
                                    confirmPassword = repeatPassword,
                                    userName = userName,
                                    profileImgFileId = avatarFileId))
                                .collect {
                                    when (it.status) {
                                        Status.LOADING -> {
                                            binding?.confirmButton?.showButtonLoading(true)
                                        }
                                        Status.SUCCESS -> {
                                            // The completion flag is written before navigating, so
                                            // it is already stored when the next screen starts.
                                            sharedPreferences.edit {
                                                putBoolean("COMPLETE_USER_DATA", true)
                                            }
                                            // FINISH_ON_BACK_PRESSED is handed to the next
                                            // destination as a bundle argument.
                                            findNavController().navigateWithAnimation(
                                                resId = R.id.selectOrganizationFragment,
                                                bundle = Bundle().apply { putBoolean("FINISH_ON_BACK_PRESSED", true) }
                                            )
                                            binding?.confirmButton?.showButtonLoading(false)
                                        }
                                        Status.ERROR -> {
                                            // Loading is turned off before the server's error
                                            // message is shown on the button, so the user can
                                            // submit again.
                                            binding?.confirmButton?.showButtonLoading(false)
                                            binding?.confirmButton?.showResponseError(
                                                it.errorData?.errorMessage
                                            )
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
    private fun checkValidUserName() {
        // Offline, the check is skipped silently and isValidUserName keeps its previous value.
        if (!binding?.nestedParent?.context.isNetworkConnected()) return
        lifecycleScope.launch {
            authorizeViewModel.checkUsername(
                CheckUsernameBodyModel(
                    userName = binding?.userNameEditText?.editText?.text.toString().orDefault()
                        .convertPersianArabicDigitsToEnglishDigits()))
                .collect {
                    // LOADING and ERROR results are ignored, so the field keeps whatever state it
                    // had before.
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A missing body counts as false through orFalse, which marks the name
                            // as unusable.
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
    /**
     * Sets the visual state of both password fields. Example: password "abc" with an empty repeat
     * gives length 3, below 8, so both fields turn DANGER with the minimum-length message.
     * "abcdefgh" with an empty repeat resets both fields. "abcdefgh" with "abcdefgX" is a
     * mismatch, and equal values mark both fields SUCCESS.
     */
    private fun checkValidPassword() {
        val password = binding?.passwordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
        val repeatPassword = binding?.repeatPasswordEditText?.editText?.text?.toString().orDefault().convertPersianArabicDigitsToEnglishDigits()
        // Only when both fields are blank after trimming does the else branch reset everything to
        // INITIAL.
        if (repeatPassword.trim().isNotEmpty() || password.trim().isNotEmpty()) {
            // The minimum length is checked only while the repeat field is blank. Once it has
            // text, only equality is checked.
            if (repeatPassword.trim().isEmpty()) {
                if (password.trim().length < 8) {
                    binding?.passwordEditText?.setEditTextState(EditTextStateType.DANGER)
                    binding?.repeatPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                    binding?.repeatPasswordEditText?.setEditTextDesc(getString(R.string.str_password_must_be_more_than_8_characters), true)
                }else {
                    binding?.passwordEditText?.setEditTextState(EditTextStateType.INITIAL)
                    binding?.repeatPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
                    binding?.repeatPasswordEditText?.setEditTextDesc("", true)
                }
            } else if (password != repeatPassword) {
                binding?.passwordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatPasswordEditText?.setEditTextState(EditTextStateType.DANGER)
                binding?.repeatPasswordEditText?.setEditTextDesc(getString(R.string.str_password_is_not_equal_repeat_password), true)
            } else {
                binding?.passwordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatPasswordEditText?.setEditTextState(EditTextStateType.SUCCESS)
                binding?.repeatPasswordEditText?.setEditTextDesc("", true)
            }
        } else {
            binding?.passwordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatPasswordEditText?.setEditTextState(EditTextStateType.INITIAL)
            binding?.repeatPasswordEditText?.setEditTextDesc("", true)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly, in addition to the automatic removal tied to
        // viewLifecycleOwner.
        onBackPressedCallback?.remove()
    }
    private fun uploadFile(uri: Uri) {
        // The picked content is copied to a local file through customStorageManager with
        // FileType.DOC. That file's name becomes the multipart file name.
        val file = requireActivity().let {
            customStorageManager.copyFile(it, uri, FileType.DOC)
        }
        lifecycleScope.launch {
            accountViewModel.uploadImage(
                body = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), file))
            ).collect {
                when (it.status) {
                    Status.LOADING -> {
                        // A snackbar tells the user the avatar is uploading while the request is
                        // in progress.
                        binding?.root?.showSnackBarComponent(title = getString(R.string.str_uploading_avatar))
                    }
                    Status.SUCCESS -> {
                        // If the response has no URL, an empty string is passed to the image
                        // loader.
                        binding?.avatarComponent?.loadItemImage(it.data?.data?.fileUrl ?: "")
                        // This id is what completeSignUp later sends as profileImgFileId.
                        avatarFileId = it.data?.data?.fileId
                    }
                    Status.ERROR -> {
                        // On failure avatarFileId keeps its earlier value, so sign-up sends the
                        // last successfully uploaded image or null.
                        binding?.root?.showResponseError(it.errorData?.errorMessage)
                    }
                    else -> {}
                }
            }
        }
    }
}
