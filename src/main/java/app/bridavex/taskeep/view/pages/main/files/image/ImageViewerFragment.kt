/*
 * Shows one task file as a full-screen image with a creator header, a date, a description and an
 * app bar. onViewCreated first copies the fragment arguments into fields. It then wires the click
 * listeners, tints the app bar and fills the views from those fields, so the arguments must be
 * read before setupData runs. Tapping the image, the bottom bar or the app bar flips one shared
 * flag that fades both bars together. The app bar subtitle comes from the activity-scoped
 * TaskViewModel.
 */
package app.bridavex.taskeep.view.pages.main.files.image

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentImageViewerBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment() {

    /**
     * Set in onCreateView and always read through safe calls, so any call made while it is null
     * does nothing.
     */
    private var binding: FragmentImageViewerBinding? = null

    /**
     * Scoped to the hosting activity, so the selected task observed in setupData is the one other
     * screens of that activity set.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val taskFileViewModel: TaskFileViewModel by activityViewModels()

    private var fileId: String = ""
    private var fileName: String = ""
    private var descStr: String = ""
    private var creatorMemberModel: UserModel ?= null
    /**
     * Null hides the date line in setupData. getLong returns 0 when the key is absent, so this is
     * null only when reading the arguments throws.
     */
    private var createdDateUnix: Long ?= null
    /**
     * Starts true to match bars that are visible on entry. setVisibilityOfElements flips it before
     * testing it.
     */
    private var showElements: Boolean = true

    @Inject
    lateinit var customStorageManager: CustomStorageManager
    @Inject
    lateinit var popupComponent: PopupComponent
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentImageViewerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // requireArguments throws when no argument bundle was set, so each read falls back to
            // its default instead of crashing.
            fileId = requireArguments().getString("ITEM_ID", "")
        }catch (e:Exception){
            fileId = ""
        }

        try {
            fileName = requireArguments().getString("ITEM_NAME", "")
        }catch (e:Exception){
            fileName = ""
        }

        try {
            descStr = requireArguments().getString("DESCRIPTION", "")
        }catch (e:Exception){
            descStr = ""
        }

        try {
            createdDateUnix = requireArguments().getLong("CREATED_DATE_UNIX", 0)
        }catch (e:Exception){
            createdDateUnix = null
        }

        // The creator model is built only when a creator id is present. Otherwise it stays null
        // and the header shows the orDefault fallbacks.
        if(!requireArguments().getString("CREATOR_ID", "").isEmptyOrNull()) {
            creatorMemberModel = UserModel(
                id = requireArguments().getString("CREATOR_ID", "").orDefault(),
                fullName = requireArguments().getString("CREATOR_NAME", "").orDefault(),
                profileImgUrl = requireArguments().getString("CREATOR_AVATAR_URL", "").orDefault()
            )
        }

        // Must run after the fields above are filled, because setupData only reads them.
        setListeners()
        setupColorViews()
        setupData()
    }

    private fun setListeners(){
        binding?.imageViewer?.setOnClickListener {
            setVisibilityOfElements()
        }

        binding?.bottomParent?.setOnClickListener {
            setVisibilityOfElements()
        }

        binding?.appbar?.setOnClickListener {
            setVisibilityOfElements()
        }

        // Opens a two-entry popup anchored to this icon and shifted by dp(8). Each entry's
        // callback also dismisses the popup.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.appbar?.firstIcon!!,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_download),
                        icon = R.drawable.download_16,
                        callback = {
                            popupComponent.dismissPopup()
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        callback = {
                            // Show remove bottom sheet
                            var mainAlertBottomSheet: MainAlertBottomSheet ?= null
                            mainAlertBottomSheet = MainAlertBottomSheet(
                                titleText = getString(R.string.str_delete_file),
                                descText = getString(R.string.str_delete_file_desc),
                                dangerModeForPrimaryButton = true,
                                primaryOnClickCallback = {
                                    mainAlertBottomSheet?.dismiss()
                                }
                            )
                            mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)

                            popupComponent.dismissPopup()
                        }
                    )
                ),
                xOffsetAdded = dp(8)
            )
        }
    }

    /**
     * Example: on entry showElements is true, so the first tap sets it false and both bars fade
     * out over 250. A second tap fades them back in.
     */
    private fun setVisibilityOfElements(){
        showElements = !showElements

        if(showElements) {
            binding?.appbar?.fadeIn(250)
            binding?.bottomParent?.fadeIn(250)
        }else{
            binding?.appbar?.fadeOut(250)
            binding?.bottomParent?.fadeOut(250)
        }
    }

    private fun setupColorViews(){
        // Colours are resolved against the activity, so this needs the fragment to be attached,
        // which holds in onViewCreated.
        val whiteColor = ContextCompat.getColor(requireActivity(), R.color.white)
        val gray100Color = ContextCompat.getColor(requireActivity(), R.color.gray_100)
        val gray400Color = ContextCompat.getColor(requireActivity(), R.color.gray_400)

        binding?.appbar?.backIcon?.iconImage?.setColorFilter(whiteColor)
        binding?.appbar?.firstIcon?.iconImage?.setColorFilter(whiteColor)
        binding?.appbar?.primaryTitle?.setTextColor(whiteColor)
        binding?.appbar?.secondaryTitle?.setTextColor(gray400Color)

        binding?.headerAvatarComponent?.placeholderIcon?.setColorFilter(gray100Color)
    }

    private fun setupData(){
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // later updates never touch a dead binding.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) { task ->
            if(!task?.number.isNullOrEmpty()) {
                binding?.appbar?.setAppBarSecondaryTitle(
                    getString(R.string.str_task_number_template).replace("%s", task?.number.orDefault())
                )
            }
        }

        // Set text info
        binding?.headerCreatorNameText?.text = creatorMemberModel?.fullName.orDefault()

        // Only null is checked, so an empty URL from the arguments is still passed to
        // loadItemImage.
        if(creatorMemberModel?.profileImgUrl != null) {
            binding?.headerAvatarComponent?.loadItemImage(creatorMemberModel?.profileImgUrl.orDefault())
        }

        // Date
        if(createdDateUnix == null) {
            binding?.headerDateText?.gone()
        }else{
            binding?.headerDateText?.visible()

            // The same timestamp is converted twice: once as a date in the calendar type stored in
            // preferences, once as a time. They are joined as date, comma, clock label, time.
            var dateText = PersianDate(createdDateUnix ?: 0).convertToReadableDate(
                calendarType = sharedPreferences.getCalendarType()
            )
            dateText += ", " + getString(R.string.str_clock) + " " + PersianDate(createdDateUnix ?: 0)
                .getReadableTime(false, true, false)

            binding?.headerDateText?.text = dateText
        }

        binding?.descText?.text = descStr

        // The network check gets the parent view along with its context. The block below starts
        // only when a connection is reported.
        if(isNetworkConnected(binding?.parent?.context, true, binding?.parent)){
            lifecycleScope.launch {
                // repeatOnLifecycle restarts its block each time the view lifecycle reaches
                // STARTED and cancels it when the lifecycle drops below that state.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                }
            }
        }
    }
}
