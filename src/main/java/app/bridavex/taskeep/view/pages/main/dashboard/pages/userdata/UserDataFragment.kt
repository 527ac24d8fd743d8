/*
 * Shows the signed-in account's details and lets the user edit them or replace the avatar. After
 * the view is created, click listeners are wired and the account info flow from the
 * activity-scoped AccountViewModel is collected while the view is STARTED. Each successful result
 * caches the model and sets hasPhoneNumber and hasEmail, which the listeners read to choose
 * between a snackbar and navigation. An avatar change runs from the picker callback to uploadFile,
 * which uploads the image as multipart data, then to updateAvatar, which sends the returned file
 * id and on success calls resetAllData on the shared view model.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentUserDataBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.ChangeAvatarBodyModel
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class UserDataFragment : Hilt_UserDataFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    /**
     * Held as nullable and always read through ?. so that flow emissions or clicks arriving
     * without a view change nothing.
     */
    private var binding: FragmentUserDataBinding? = null
    /**
     * activityViewModels scopes this instance to the host activity, so it is shared with other
     * fragments there and outlives this fragment's view.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Both flags stay false until a SUCCESS emission, so before the first load a tap on phone or
     * email opens the submit screen rather than the snackbar.
     */
    private var hasPhoneNumber = false
    private var hasEmail = false
    /**
     * Last account model from a SUCCESS result; while null, the name and username screens receive
     * orDefault of null instead of real values.
     */
    private var userDataModel: UserModel? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; a null uri, as when the user backs out of the picker, does nothing.
     */
    private val uploadLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { uploadFile(it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Runs after onCreateView, since setupData needs viewLifecycleOwner and the inflated
        // binding.
        setupData()
    }

    private fun setListeners() {
        binding?.apply {
            avatarComponent.setOnClickListener {
                try {
                    setupFilePickerLauncher(uploadLauncher, FileType.IMAGE)
                } catch (e: Exception) {
                    // Picker launch failures are ignored
                }
            }
            editAvatarButton.setOnClickListener {
                // Delegates to the avatar click so both controls share the same picker path.
                avatarComponent.performClick()
            }
            phoneNumberItem.setOnClickListener {
                // A known phone number is locked: with hasPhoneNumber true the user only sees a
                // message, and with false they go to the phone entry screen.
                if (hasPhoneNumber) {
                    parent.showSnackBarComponent(
                        title = getString(R.string.str_there_is_no_way_to_change_phone_number)
                    )
                } else {
                    findNavController().navigateWithAnimation(R.id.submitPhoneNumberFragment)
                }
            }
            emailItem.setOnClickListener {
                if (hasEmail) {
                    parent.showSnackBarComponent(
                        title = getString(R.string.str_there_is_no_way_to_change_email)
                    )
                } else {
                    findNavController().navigateWithAnimation(R.id.submitEmailFragment)
                }
            }
            fullNameItem.setOnClickListener {

                // Values come from the cached userDataModel, so they reflect the most recent
                // successful load, not live edits.
                findNavController().navigateWithAnimation(
                    resId = R.id.submitFullNameFragment,
                    bundle = bundleOf(
                        "FIRST_NAME" to (userDataModel?.firstName.orDefault()),
                        "LAST_NAME" to (userDataModel?.lastName.orDefault())
                    )
                )
            }
            userNameItem.setOnClickListener {
                findNavController().navigateWithAnimation(
                    R.id.submitUsernameFragment,
                    bundleOf(
                        "USER_NAME" to (userDataModel?.userName.orDefault())
                    )
                )
            }
            passwordItem.setOnClickListener {
                // Passes the two flags as they stood after the last SUCCESS emission.
                findNavController().navigateWithAnimation(
                    R.id.submitPasswordFragment,
                    bundleOf(
                        "IS_PHONE_VERIFIED" to hasPhoneNumber,
                        "IS_EMAIL_VERIFIED" to hasEmail,
                    )
                )
            }
        }
    }

    private fun setupData() {

        // If this check fails nothing is collected, and the screen keeps its inflated state until
        // the view is created again.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted on
                // return, so getAccountInfo() is called afresh each time, for example after
                // returning from an edit screen.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    accountViewModel.getAccountInfo().collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                userDataModel = it.data?.data
                                // The avatar is only replaced when a URL is present; otherwise the
                                // component keeps whatever it showed.
                                if (!it.data?.data?.profileImgUrl.isNullOrEmpty())
                                    binding?.avatarComponent?.loadItemImage(
                                        it.data?.data?.profileImgUrl
                                            .orDefault()
                                    )
                                // For example, a mobileNumber of "0912..." sets the flag, shows
                                // the number and a lock icon, while an empty value clears the text
                                // and shows a chevron.
                                if (!it.data?.data?.mobileNumber.isNullOrEmpty()) {
                                    hasPhoneNumber = true
                                    binding?.phoneNumberItem?.setItemDesc(
                                        it.data?.data?.mobileNumber.toString(), true
                                    )
                                    binding?.phoneNumberItem?.setItemLeftIcon(R.drawable.lock_16, show = true)
                                } else {
                                    hasPhoneNumber = false
                                    binding?.phoneNumberItem?.setItemDesc("", false)
                                    binding?.phoneNumberItem?.setItemLeftIcon(R.drawable.chevronleft_16, show = true)
                                }
                                // Same locked-or-editable choice as the phone item, driven by
                                // email.
                                if (!it.data?.data?.email.isNullOrEmpty()) {
                                    hasEmail = true
                                    binding?.emailItem?.setItemDesc(it.data?.data?.email.toString(), true)
                                    binding?.emailItem?.setItemLeftIcon(R.drawable.lock_16, show = true)
                                } else {
                                    hasEmail = false
                                    binding?.emailItem?.setItemDesc("", false)
                                    binding?.emailItem?.setItemLeftIcon(R.drawable.chevronleft_16, show = true)
                                }
                                // The second argument is whether the value is non-empty, matching
                                // how the phone and email items pass it.
                                binding?.fullNameItem?.setItemDesc(
                                    it.data?.data?.fullName.toString(),
                                    !it.data?.data?.fullName.isNullOrEmpty()
                                )
                                binding?.userNameItem?.setItemDesc(
                                    it.data?.data?.userName.toString(),
                                    !it.data?.data?.userName.isNullOrEmpty()
                                )
                                // The loading state is cleared only after every item has been
                                // filled.
                                binding?.contentParent?.showLoadingParent(false)
                            }

                            Status.LOADING -> binding?.contentParent?.showLoadingParent(true)
                            Status.ERROR -> {
                                binding?.contentParent?.showLoadingParent(false)
                                // Shows a banner with the server error message instead of the
                                // content.
                                binding?.contentParent?.showBannerParent(true, it.errorData?.errorMessage)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun uploadFile(uri: Uri) {
        // The picked content is copied into a file through customStorageManager; that file's name
        // becomes the multipart filename.
        val file = customStorageManager.copyFile(requireActivity(), uri, FileType.DOC)
        lifecycleScope.launch {
            accountViewModel.uploadImage(
                MultipartBody.Part.createFormData("file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
            ).collect {
                when (it.status) {
                    // A snackbar is shown for each LOADING emission while the upload is in
                    // progress.
                    Status.LOADING -> {
                        binding?.parent?.showSnackBarComponent(
                            title = getString(R.string.str_uploading_avatar),)
                    }

                    Status.SUCCESS -> {
                        binding?.avatarComponent?.loadItemImage(it.data?.data?.fileUrl.orEmpty())
                        // The upload only stores the file; it becomes the profile image only once
                        // updateAvatar sends the returned id.
                        updateAvatar(it.data?.data?.fileId.orEmpty())
                    }

                    // Upload failures show the server message through showResponseError.
                    Status.ERROR -> binding?.parent?.showResponseError(it.errorData?.errorMessage)
                    else -> {}
                }
            }
        }
    }

    private fun updateAvatar(profileImageId: String) {
        // Repeats the network check because this runs later, after the upload has finished.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            lifecycleScope.launch {
                accountViewModel.changeAvatar(ChangeAvatarBodyModel(profileImageId)).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Only SUCCESS is handled; ERROR and LOADING emissions from
                            // changeAvatar are ignored here.
                            accountViewModel.resetAllData()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
