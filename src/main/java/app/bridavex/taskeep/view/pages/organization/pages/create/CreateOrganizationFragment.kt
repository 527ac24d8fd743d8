/*
 * Builds the screen for creating a workgroup or, when the EDIT_WORK_GROUP argument is true,
 * editing an existing one, with the activity-scoped WorkGroupViewModel handling loading, image
 * upload and saving. Form state lives in this fragment's public fields (chosen color, uploaded
 * image id, removal flag) and in the view model's tempCreateWorkgroupType. createWorkGroup or
 * editWorkGroup reads that state into a request body when confirm is pressed. Each flow's results
 * go to a collector or handler class that receives this fragment instance. setListeners runs
 * before getData starts loading, so the watchers are in place when the form is filled.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateOrganizationBinding
import app.bridavex.taskeep.model.WorkGroupModel
import app.bridavex.taskeep.model.WorkgroupTypeModel
import app.bridavex.taskeep.model.body.CreateWorkgroupBodyModel
import app.bridavex.taskeep.model.body.EditWorkgroupBodyModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt injects customStorageManager, popupComponent and sharedPreferences into this fragment
 * through the generated Hilt_ base class.
 */
@AndroidEntryPoint
class CreateOrganizationFragment : Hilt_CreateOrganizationFragment() {

    /**
     * Set in onCreateView. Every access is null-safe except the popup anchor, which runs inside a
     * click listener that exists only while the binding does.
     */
    var binding: FragmentCreateOrganizationBinding? = null
    /**
     * Kept so that the row callbacks built in convertGroupingDataListToItemSelectorList can
     * dismiss whichever sheet is currently open.
     */
    var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Decides on confirm whether editWorkGroup or createWorkGroup runs; it is read from the
     * arguments in onViewCreated.
     */
    var isEdit = false
    /**
     * Sent as profileImgFileId by both create and edit. None of this class's methods assign it; it
     * is public, and UploadFileCollector receives this fragment instance.
     */
    var uploadedImageFileId: String? = null
    var uploadedImageFileUrl: String? = null
    /**
     * Null until a color is picked or loaded. In that case create and edit send toHexColor of
     * orDefault's fallback value.
     */
    var organizationColor: Int? = null
    /**
     * Sent as deleteProfileImg only by editWorkGroup; the create body has no such field.
     */
    var imageIsRemoved = false

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    /**
     * Shared with other fragments of the same activity, so tempCreateWorkgroupType outlives this
     * fragment.
     */
    val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A null uri, as when the picker is cancelled, is
     * ignored.
     */
    val uploadLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            uploadFile(uri)
        }
    }

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentCreateOrganizationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Missing arguments and a missing key both yield false, so the screen defaults to create
        // mode.
        isEdit = arguments?.takeIf {
            it.containsKey("EDIT_WORK_GROUP")
        }?.getBoolean("EDIT_WORK_GROUP", false).orFalse()
        // Only edit mode fetches existing data; create mode starts with an empty form and no color
        // selected.
        if (isEdit)
            getData()
    }

    private fun getData() {
        lifecycleScope.launch {
            // WorkGroupDataCollector receives this fragment, whose public setupData writes the
            // loaded values into the form.
            workGroupViewModel.getWorkGroupInfo().collect(WorkGroupDataCollector(this@CreateOrganizationFragment))
        }
    }

    /**
     * A null data leaves the name and description empty through setText(null). Filling the name
     * fires the name watcher, so the confirm button becomes enabled once a non-empty name is
     * loaded.
     */
    fun setupData(data: WorkGroupModel?) {
        // Hidden because EditWorkgroupBodyModel, unlike the create body, carries no workgroup
        // type.
        binding?.groupingEditText?.gone()
        binding?.appbar?.primaryTitle?.text = getString(R.string.str_edit_workgroup)
        data?.profileImgUrl?.takeIf { it.isNotEmpty() }
            ?.let { binding?.avatarComponent?.loadItemImage(it) }
        binding?.organizationNameEditText?.editText?.setText(data?.name)
        binding?.organizationDescriptionEditText?.editText?.setText(data?.aboutDesc)
        // The stored hex is matched by exact string equality against toHexColor of each palette
        // color. For example, a value identical to toHexColor(blue_700) selects slot 1. Any other
        // non-empty value goes to the custom slot, where Color.parseColor throws
        // IllegalArgumentException if it cannot parse it.
        data?.colorHex?.takeIf { it.isNotEmpty() }
            ?.let { colorHex ->
                when (colorHex) {
                    toHexColor(
                        ContextCompat.getColor(requireActivity(), R.color.blue_700),
                        true
                    ) -> selectBlue()

                    toHexColor(
                        ContextCompat.getColor(requireActivity(), R.color.green_700),
                        true
                    ) -> selectGreen()

                    toHexColor(
                        ContextCompat.getColor(requireActivity(), R.color.red_700),
                        true
                    ) -> selectRed()

                    toHexColor(
                        ContextCompat.getColor(requireActivity(), R.color.yellow_300),
                        true
                    ) -> selectYellow()

                    toHexColor(
                        ContextCompat.getColor(requireActivity(), R.color.gray_100),
                        true
                    ) -> selectGrey()

                    else -> selectMultiColor(colorHex)
                }
            }
    }

    /**
     * Called from onViewCreated, after onCreateView has inflated the binding, so none of these
     * safe calls are skipped.
     */
    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent
        binding?.colorSelector1?.setOnClickListener {
            selectBlue()
        }
        binding?.colorSelector2?.setOnClickListener {
            selectGreen()
        }
        binding?.colorSelector3?.setOnClickListener {
            selectRed()
        }
        binding?.colorSelector4?.setOnClickListener {
            selectYellow()
        }
        binding?.colorSelector5?.setOnClickListener {
            selectGrey()
        }
        // Passes no color, so selectMultiColor opens the picker instead of applying a value.
        binding?.colorSelector6?.setOnClickListener {
            selectMultiColor()
        }
        binding?.avatarComponent?.setOnClickListener {
            // Both entries' callbacks receive this fragment; the delete entry is drawn in danger
            // mode. The popup is placed using the offsets dp(-88) and dp(8).
            popupComponent.showPopup(
                binding!!.editAvatarButton,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_choose_from_gallery),
                        leftIcon = R.drawable.photo_16,
                        callback = PickImageAction(this)
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete_image),
                        leftIcon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = RemoveImageAction(this)
                    )
                ),
                dp(-88),
                dp(8)
            )
        }
        binding?.organizationNameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables the confirm button exactly while the name is non-empty. Nothing trims the
            // text, so a whitespace-only name also enables it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().orDefault().isNotEmpty())
                    binding?.confirmButton?.setButtonEnable(true)
                else
                    binding?.confirmButton?.setButtonEnable(false)
            }

        })
        // The app bar's first icon reuses the confirm button's click path, so both go through the
        // same checks.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {
            // A null enabled state counts as enabled, and a null loading state counts as not
            // loading. A disabled button shows a warning snackbar instead of saving. While the
            // button is loading, taps are ignored.
            if (!binding?.confirmButton?.buttonIsEnable.orTrue())
                binding?.confirmButton?.showSnackBarComponent(
                    getString(R.string.str_organization_name_not_entered),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING
                )
            else if (!binding?.confirmButton?.showLoading.orFalse())
                // Saving starts only when isNetworkConnected reports a connection.
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        if (isEdit)
                            editWorkGroup()
                        else
                            createWorkGroup()
                    }
        }
        binding?.groupingEditText?.setEditTextOnClickListener {
            showGroupDataBottomSheet()
        }
    }

    /**
     * Reads the form at the moment it is called. workGroupTypeId is null when no grouping has been
     * picked.
     */
    fun createWorkGroup() {
        val model = CreateWorkgroupBodyModel(
            name = binding?.organizationNameEditText?.editText?.text?.toString().orDefault(),
            aboutDesc = binding?.organizationDescriptionEditText?.editText?.text?.toString().orDefault(),
            profileImgFileId = uploadedImageFileId,
            colorHex = toHexColor(organizationColor.orDefault(), true),
            workGroupTypeId = workGroupViewModel.tempCreateWorkgroupType?.id
        )
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives. Each
            // call to this method starts its own collection.
            workGroupViewModel.createWorkGroup(model)
                .collectLatest {
                    // A new handler is built for each emission and invoked with it, receiving this
                    // fragment.
                    CreateWorkGroupResultHandler(this@CreateOrganizationFragment)(it)
                }
        }
    }

    private fun uploadFile(uri: Uri) {
        val file = customStorageManager.copyFile(
            requireActivity(),
            uri,
            FileType.DOC
        )
        lifecycleScope.launch {
            workGroupViewModel.uploadImage(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            )
                .collect(UploadFileCollector(this@CreateOrganizationFragment))
        }
    }

    /**
     * Builds from the same form fields as create, plus deleteProfileImg from imageIsRemoved; it
     * sends no type id.
     */
    fun editWorkGroup() {
        val model = EditWorkgroupBodyModel(
            name = binding?.organizationNameEditText?.editText?.text?.toString().orDefault(),
            aboutDesc = binding?.organizationDescriptionEditText?.editText?.text?.toString().orDefault(),
            profileImgFileId = uploadedImageFileId,
            colorHex = toHexColor(organizationColor.orDefault(), true),
            deleteProfileImg = imageIsRemoved
        )
        lifecycleScope.launch {
            workGroupViewModel.editWorkGroup(model)
                .collectLatest {
                    EditWorkGroupResultHandler(this@CreateOrganizationFragment)(it)
                }
        }

    }


    // A given color is applied directly; without one the color picker is opened.
    private fun selectMultiColor(color: String? = null) {
        // Picking a custom color runs this method twice: first with null to show the picker, then
        // from the picker's callback with the chosen hex, which takes this branch and marks slot 6
        // with that color.
        if (color != null) {
            organizationColor = Color.parseColor(color)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(true)
            // Slot 6 displays the custom color itself; the fixed-color selectors reset it to the
            // multi-color look.
            binding?.colorSelector6?.setupItemColor(
                ColorSelectorColorType.CUSTOM_COLOR,
                organizationColor
            )
        }
        // Declared before it is assigned so the click lambda can dismiss its own sheet. The sheet
        // is built on every call but shown only when no color was passed, and it opens on the
        // current organizationColor.
        var colorPicker: ColorPickerBottomSheet? = null
        colorPicker = ColorPickerBottomSheet(
            titleText = getString(R.string.str_organization_color),
            descText = getString(R.string.str_select_organization_color_desc),
            defaultColor = organizationColor,
            primaryOnClickCallback = { selectedColor ->
                colorPicker?.dismiss()
                selectMultiColor(toHexColor(selectedColor.orDefault(), true))
            }
        )
        if (color == null)
            colorPicker?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Each fixed-color selector stores its palette color, marks only its own slot as selected and
     * returns slot 6 to the multi-color look, so exactly one slot is selected at a time.
     */
    private fun selectGrey() {
        organizationColor = ContextCompat.getColor(requireActivity(), R.color.gray_100)
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(true)
        binding?.colorSelector6?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
    }

    private fun selectYellow() {
        organizationColor = ContextCompat.getColor(requireActivity(), R.color.yellow_300)
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(true)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
    }

    private fun selectRed() {
        organizationColor = ContextCompat.getColor(requireActivity(), R.color.red_700)
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(true)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
    }

    private fun selectGreen() {
        organizationColor = ContextCompat.getColor(requireActivity(), R.color.green_700)
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(true)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
    }

    /**
     * This resolves the same blue_700 value that setupData compares against, so a saved blue
     * reloads into this slot.
     */
    private fun selectBlue() {
        organizationColor = ContextCompat.getColor(requireActivity(), R.color.blue_700)
        binding?.colorSelector1?.setupItemSelected(true)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
    }

    /**
     * Null until the sheet is first opened with a connection.
     */
    private var groupTypesJob: Job? = null

    /**
     * Resets the view model's type list, then shows the sheet with an empty list. The sheet's
     * entries depend on WorkGroupTypesCollector, which receives this fragment. Without a
     * connection the sheet still opens, but it stays empty.
     */
    private fun showGroupDataBottomSheet() {
        workGroupViewModel.resetAllWorkgroupTypes()
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_grouping),
            itemList = ArrayList()
        )
        itemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)

        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Each opening of the sheet replaces the previous collector with its own.
            groupTypesJob?.cancel()
            groupTypesJob = lifecycleScope.launch {
                // Collection follows the view's lifecycle: it stops when the view drops below
                // STARTED and re-collects the flow when the view returns to STARTED. The outer job
                // belongs to the fragment's own scope.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    workGroupViewModel.allWorkgroupTypes().collect(WorkGroupTypesCollector(this@CreateOrganizationFragment))
                }
            }
        }
    }

    /**
     * Turns server types into selector rows; a null list gives an empty list. A row is marked
     * selected when its id equals the stored type's id, or orDefault's fallback when no type is
     * stored. Tapping a row saves the choice in tempCreateWorkgroupType, refreshes the grouping
     * field and closes the sheet.
     */
    fun convertGroupingDataListToItemSelectorList(list: java.util.ArrayList<WorkgroupTypeModel>?): java.util.ArrayList<ItemSelectorModel> {
        return (list?.map {
            ItemSelectorModel(
                id = it.id,
                title = it.title,
                desc = it.description,
                selected = it.id == workGroupViewModel.tempCreateWorkgroupType?.id.orDefault(),
                callback = {
                    workGroupViewModel.tempCreateWorkgroupType = it
                    setupGroupingItemView()
                    itemSelectorBottomSheet?.dismiss()
                }
            )
        } ?: arrayListOf()) as ArrayList
    }

    /**
     * Shows the stored type's title, or orDefault's value when none is stored. A set type gets a
     * danger-tinted close icon; with no type the field shows a secondary-tinted chevron.
     */
    private fun setupGroupingItemView() {
        binding?.groupingEditText?.editText?.setText(
            workGroupViewModel.tempCreateWorkgroupType?.title.orDefault()
        )
        if (workGroupViewModel.tempCreateWorkgroupType != null) {
            binding?.groupingEditText?.setEditTextLeftIcon(
                R.drawable.close_16,
                true
            )
            binding?.groupingEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else
            binding?.groupingEditText?.leftIcon?.apply {
                setImageResource(R.drawable.chevrondown_16)
                setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_secondary
                    )
                )
            }
    }
}
