/*
 * Runs the screen that creates a new project or edits an existing one, holding the draft in the
 * activity-scoped ProjectViewModel (tempProjectModel, tempIsEdit and the temp member and team
 * lists) so the draft survives trips to the manager, contributor, team and group screens and back.
 * onViewCreated sets titles and field visibility, then setupData redraws every field from the
 * draft, and only afterwards does setListeners wire the controls. Color is stored in the draft as
 * a hex string, shown through five fixed swatches plus a custom picker that checkSelectedColor
 * maps back onto. A picked image is copied, uploaded and tracked in fragment fields, while saving
 * and group loading are handed to SaveProjectAction and GroupDataLoader, which receive the
 * fragment itself.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateProjectBinding
import app.bridavex.taskeep.model.ProjectGroupModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.loadImage
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class CreateProjectFragment : Hilt_CreateProjectFragment() {

    /**
     * Set in onCreateView. Every use goes through ?., so a listener or coroutine that runs while
     * no view exists does nothing instead of throwing.
     */
    internal var binding: FragmentCreateProjectBinding? = null
    /**
     * Scoped to the activity, so the sub-screens opened from here see the same draft. Both back
     * paths call resetAllCreateProjectData before popping, which empties the draft for the next
     * visit.
     */
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    /**
     * Supplies the feature-access flags read in showGroupDataBottomSheet and the upload call in
     * uploadFile.
     */
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    /**
     * Kept as a field so the add-item callback and each group item's callback can dismiss the
     * sheet that is open. It is replaced every time showGroupDataBottomSheet runs.
     */
    internal var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Decides whether back asks before discarding. Within this class it becomes true only after an
     * upload returns file data.
     */
    internal var hasChanged: Boolean = false

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * These image fields are internal, so other code in the module can read and set them. They
     * live on the fragment instance rather than the view model, so they survive view recreation
     * while the fragment sits on the back stack, and they are lost when it is removed.
     */
    internal var uploadedImageFileId: String? = null
    /**
     * Used only by setupData to redisplay the uploaded image when the view is rebuilt.
     */
    private var uploadedImageFileUrl: String? = null
    /**
     * When true, setupData shows no image even if an uploaded URL or the draft's profileImgUrl
     * exists. Delete sets it and a successful upload clears it.
     */
    internal var imageIsRemoved: Boolean = false
    /**
     * Read again on every onViewCreated from the SELECTED_ORGANIZATION_IS_PERSONAL preference,
     * with false as the default.
     */
    private var isPersonalWorkGroup: Boolean = false
    /**
     * Held so onDestroyView can unregister the callback that setListeners created for this view.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Only one group collector should run, so each new opening of the sheet cancels the previous
     * job before starting another.
     */
    private var groupsJob: Job? = null

    /**
     * Registered in a field initializer, which satisfies the rule that result launchers are
     * created before the fragment starts. A cancelled pick delivers a null uri, and nothing
     * happens.
     */
    internal val uploadLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                // Handles only a uri that is not null.
                uploadFile(it)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCreateProjectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the name from the draft. This runs before setListeners attaches the
        // TextWatcher, so the write does not loop back into the draft.
        binding?.nameEditText?.editText?.setText(projectViewModel.tempProjectModel.name)

        // In edit mode the subtitle shows the selected project's name, and managers and
        // contributors are hidden. The teams field stays visible in both modes.
        if (projectViewModel.tempIsEdit) {
            binding?.appbar?.setAppBarPrimaryTitle(getString(R.string.str_edit_project))
            binding?.appbar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
            binding?.confirmButton?.setButtonTitle(getString(R.string.str_edit))
            binding?.managementsEditText?.gone()
            binding?.contributorsEditText?.gone()
        } else {
            binding?.appbar?.setAppBarPrimaryTitle(getString(R.string.str_create_project))
            binding?.confirmButton?.setButtonTitle(getString(R.string.str_confirm))
            binding?.managementsEditText?.visible()
            binding?.contributorsEditText?.visible()
        }

        // Runs after the edit/create branch, so a personal organization hides managers and
        // contributors even in create mode, overriding the visible() calls above.
        isPersonalWorkGroup =
            sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        if (isPersonalWorkGroup) {
            binding?.managementsEditText?.gone()
            binding?.contributorsEditText?.gone()
        }

        // setupData runs first so the restored values are on screen before any listener can react
        // to them.
        setupData()
        setListeners()
    }

    private fun setupData() {
        setupGroupingItemView()
        setupProjectManagerItemView()
        setupProjectContributorItemView()
        setupProjectTeamItemView()
        checkSelectedColor()
        // Avatar precedence: a removed image gives "", otherwise the uploaded URL wins, otherwise
        // the draft's profileImgUrl or "". For example, after an upload and a trip to the teams
        // screen, the new upload is shown instead of the stored image.
        binding?.avatarComponent?.avatarImage?.loadImage(if (imageIsRemoved) "" else uploadedImageFileUrl ?: projectViewModel.tempProjectModel.profileImgUrl.orEmpty())
    }

    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent
        // Enabled from the start, so it takes every back press while this view lives. With unsaved
        // changes, the draft is reset and the screen popped only if the user picks discard in the
        // sheet. Without changes, it resets and pops at once.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    requireActivity().showNotSavingChangesWithBackPressedBottomSheet(
                        discardChangesAction = {
                            projectViewModel.resetAllCreateProjectData()
                            findNavController().popBackStack()
                        }
                    )
                } else {
                    projectViewModel.resetAllCreateProjectData()
                    findNavController().popBackStack()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the dispatcher drops it when this view is destroyed and
        // a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )

        binding?.appbar?.backIcon?.setOnClickListener {
            // Goes through the activity's back dispatch, so the app-bar arrow gets the same
            // unsaved-changes check as the system back.
            requireActivity().onBackPressed()
        }

        // Each fixed swatch writes its resource color as hex into the draft and marks only itself
        // selected. The sixth swatch is reset to MULTI_COLOR so it stops showing an earlier custom
        // color. Swatches 2 to 5 repeat this with their own colors.
        binding?.colorSelector1?.setOnClickListener {
            projectViewModel.tempProjectModel.colorHex = ContextCompat.getColor(
                requireActivity(), R.color.blue_700
            ).toHexColor(true)
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector2?.setOnClickListener {
            projectViewModel.tempProjectModel.colorHex = ContextCompat.getColor(
                requireActivity(), R.color.green_700
            ).toHexColor(true)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector3?.setOnClickListener {
            projectViewModel.tempProjectModel.colorHex = ContextCompat.getColor(
                requireActivity(), R.color.red_700
            ).toHexColor(true)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector4?.setOnClickListener {
            projectViewModel.tempProjectModel.colorHex = ContextCompat.getColor(
                requireActivity(), R.color.yellow_300
            ).toHexColor(true)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector5?.setOnClickListener {
            projectViewModel.tempProjectModel.colorHex = ContextCompat.getColor(
                requireActivity(), R.color.gray_100
            ).toHexColor(true)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        binding?.colorSelector6?.setOnClickListener {
            // Declared before construction so the pick callback can dismiss the sheet
            var customColorBottomSheet: ColorPickerBottomSheet? = null
            // Opens on the draft's current color, falling back through orDefaultColor. After a
            // pick, checkSelectedColor runs instead of selecting swatch 6 directly, so picking a
            // value equal to a fixed swatch's color (for example exactly blue_700) highlights that
            // fixed swatch.
            customColorBottomSheet = ColorPickerBottomSheet(
                titleText = getString(R.string.str_project_color),
                descText = getString(R.string.str_select_project_color_desc),
                defaultColor = Color.parseColor(projectViewModel.tempProjectModel.colorHex.orDefaultColor(requireActivity())),
                primaryOnClickCallback = { color ->
                    projectViewModel.tempProjectModel.colorHex = color.orDefault().toHexColor(true)
                    checkSelectedColor()
                    customColorBottomSheet?.dismiss()
                }
            )
            // Shown on the activity's fragment manager with no tag.
            customColorBottomSheet.show(
                requireActivity().supportFragmentManager,
                null
            )
        }

        // Popup anchored to editAvatarButton and shifted 88dp up and 8dp across. Delete clears the
        // uploaded id and sets imageIsRemoved but leaves the draft's profileImgUrl alone, and it
        // does not touch hasChanged.
        binding?.avatarComponent?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.editAvatarButton as View,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_choose_from_gallery),
                        icon = R.drawable.photo_16,
                        callback = {
                            uploadLauncher.launch("image/*")
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete_image),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            uploadedImageFileId = null
                            imageIsRemoved = true
                            binding?.avatarComponent?.avatarImage?.loadImage("")
                        }
                    )
                ),
                yOffsetAdded = dp(-88),
                xOffsetAdded = dp(8)
            )
        }

        // Only afterTextChanged matters. Every edit is copied into the draft, so the name is kept
        // while the user is on sub-screens.
        binding?.nameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                projectViewModel.tempProjectModel.name = s.toString()
            }

        })

        binding?.groupingEditText?.setEditTextOnClickListener {
            showGroupDataBottomSheet()
        }

        // The left icon has two roles that match the icons set by setupGroupingItemView. With no
        // group it opens the picker. With a group it clears the group and redraws the field,
        // showing the chevron again.
        binding?.groupingEditText?.leftIcon?.setOnClickListener {
            if (projectViewModel.tempProjectModel.group == null) {
                showGroupDataBottomSheet()
            } else {
                projectViewModel.tempProjectModel.group = null
                setupGroupingItemView()
            }
        }

        // The managers, contributors and teams fields open their own screens. Their results appear
        // here because setupData redraws from the shared view model's temp lists when this view is
        // recreated.
        binding?.managementsEditText?.setEditTextOnClickListener {
            findNavController().navigateWithAnimation(R.id.projectManagementsFragment)
        }

        binding?.contributorsEditText?.setEditTextOnClickListener {
            findNavController().navigateWithAnimation(R.id.projectContributorsFragment)
        }

        binding?.teamsEditText?.setEditTextOnClickListener {
            findNavController().navigateWithAnimation(R.id.projectTeamsFragment)
        }

        // The app-bar action just replays the confirm button, so both go through the same checks.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        // The check is for an exactly empty string, so a name of only spaces passes. A non-empty
        // name is submitted only when the button is not already loading, which blocks a second
        // tap, and only when the network check passes. The save runs in the fragment's
        // lifecycleScope, not the view's, so it is not cancelled when the view alone is destroyed.
        binding?.confirmButton?.setOnClickListener {
            if (binding?.nameEditText?.editText?.text.toString().isEmpty()) {
                binding?.confirmButton?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_project_name_is_empty),
                        icon = R.drawable.alertcircle_16,
                        colorType = ColorType.WARNING
                    )
                }
            } else {
                if (!binding?.confirmButton?.showLoading.orFalse()) {
                    if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
                        lifecycleScope.launch {
                            SaveProjectAction(this@CreateProjectFragment).run()
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the draft's hex back onto the swatches. A null hex highlights swatch 1 without writing
     * a color into the draft. Otherwise the parsed color is compared with each resource color in
     * order and the first match wins. A color that matches none selects swatch 6 and tints it with
     * that color.
     */
    private fun checkSelectedColor() {
        if (projectViewModel.tempProjectModel.colorHex == null) {
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else {
            val selectedColor =
                Color.parseColor(projectViewModel.tempProjectModel.colorHex.orDefaultColor(requireActivity()))
            if (selectedColor == ContextCompat.getColor(requireActivity(), R.color.blue_700)) {
                binding?.colorSelector1?.setupItemSelected(true)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)

            } else if (selectedColor == ContextCompat.getColor(requireActivity(), R.color.green_700)) {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(true)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)

            } else if (selectedColor == ContextCompat.getColor(requireActivity(), R.color.red_700)) {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(true)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)

            } else if (selectedColor == ContextCompat.getColor(requireActivity(), R.color.yellow_300)) {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(true)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)

            } else if (selectedColor == ContextCompat.getColor(requireActivity(), R.color.gray_100)) {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(true)
                binding?.colorSelector6?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
            } else {
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(true)
                binding?.colorSelector6?.setupItemColor(
                    ColorSelectorColorType.CUSTOM_COLOR,
                    Color.parseColor(projectViewModel.tempProjectModel.colorHex.orDefaultColor(requireActivity()))
                )
            }
        }
    }

    /**
     * The sheet opens at once with an empty list and a loading state, and the rows are filled in
     * later. The add-item row is shown only when the work-group feature data has
     * isAddProjectCategory set to true; tapping it dismisses the sheet and opens the
     * group-creation screen. If the network check fails, no load starts and the sheet stays as
     * built.
     */
    private fun showGroupDataBottomSheet() {
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_grouping),
            addItemOnClickCallback = {
                if (itemSelectorBottomSheet != null) {
                    itemSelectorBottomSheet?.dismiss()
                    findNavController().navigateWithAnimation(R.id.createProjectGroupFragment)
                }
            },
            itemList = ArrayList(),
            showAddItem = workGroupViewModel.workGroupFeatureAccessData.value.data?.data?.isAddProjectCategory == true,
            addItemTitleText = getString(R.string.str_create_new_category),
            addItemIcon = R.drawable.plus_16,
            showLoading = true
        )
        itemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Cancels any earlier collector so two loaders never feed the same sheet.
            groupsJob?.cancel()
            groupsJob = lifecycleScope.launch {
                // Collection is tied to the view's STARTED state. It stops when the view stops and
                // restarts from a fresh getProjectGroups call on return. Each opening of the sheet
                // replaces the previous collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    GroupDataLoader(this@CreateProjectFragment).load()
                }
            }
        }
    }

    /**
     * A null list gives an empty list. A row is marked selected when its id equals the draft
     * group's id, with orDefault supplying the value when no group is set. For ids 3 and 5 with
     * draft group 5, only the second row is marked. Picking a row stores that group, redraws the
     * field and dismisses the sheet.
     */
    internal fun convertGroupingDataListToItemSelectorList(groupingDataList: ArrayList<ProjectGroupModel>?): ArrayList<ItemSelectorModel> {
        return if (groupingDataList != null) {
            groupingDataList.map {
                ItemSelectorModel(
                    id = it.id,
                    title = it.title,
                    desc = it.description,
                    selected = (it.id == projectViewModel.tempProjectModel.group?.id.orDefault()),
                    callback = {
                        projectViewModel.tempProjectModel.group = it
                        setupGroupingItemView()
                        itemSelectorBottomSheet?.dismiss()
                    })
            } as ArrayList<ItemSelectorModel>
        } else {
            ArrayList()
        }
    }

    /**
     * The icon follows the title, not whether a group is set. A non-empty title gets the close
     * icon tinted danger, and an empty one gets the chevron tinted secondary.
     */
    private fun setupGroupingItemView() {
        binding?.groupingEditText?.editText?.setText(projectViewModel.tempProjectModel.group?.title.orDefault())
        binding?.groupingEditText?.apply {
            if (projectViewModel.tempProjectModel.group?.title.orDefault().isNotEmpty()) {
                setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.groupingEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            } else {
                binding?.groupingEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
                binding?.groupingEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            }
        }
    }

    /**
     * Builds one tag per entry in tempManagementsList, and tapping any tag reopens the managements
     * screen. A new adapter is attached on every call, so repeated calls replace the list rather
     * than append to it.
     */
    private fun setupProjectManagerItemView() {
        val tagList = ArrayList<TagModel>()
        if (projectViewModel.tempManagementsList.isNotEmpty()) {
            projectViewModel.tempManagementsList.forEach { managementInfo ->
                tagList.add(
                    TagModel(
                        id = managementInfo.memberId.orDefault(),
                        imageUrl = managementInfo.memberProfileImgUrl,
                        title = managementInfo.memberFullName,
                        callback = {
                            findNavController().navigateWithAnimation(R.id.projectManagementsFragment)
                        }
                    )
                )
            }
        }
        val managementTagsAdapter = TagWithImageAdapter()
        binding?.apply {
            managementsEditText?.recyclerView?.apply {
                adapter = managementTagsAdapter
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Nested scrolling is off so the outer scroll container keeps vertical drags. The
                // list runs right to left.
                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
        managementTagsAdapter.submitList(tagList)
        // Called after submitList so the field can update from the new item count.
        binding?.managementsEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Same layout as the manager tags but built from tempContributorsList, using profileImgUrl and
     * fullName for each entry.
     */
    private fun setupProjectContributorItemView() {
        val tagList = ArrayList<TagModel>()
        if (projectViewModel.tempContributorsList.isNotEmpty()) {
            projectViewModel.tempContributorsList.forEach { contributorInfo ->
                tagList.add(
                    TagModel(
                        id = contributorInfo.memberId.orDefault(),
                        imageUrl = contributorInfo.profileImgUrl,
                        title = contributorInfo.fullName,
                        callback = {
                            findNavController().navigateWithAnimation(R.id.projectContributorsFragment)
                        }
                    )
                )
            }
        }
        val contributorTagsAdapter = TagWithImageAdapter()
        binding?.apply {
            contributorsEditText?.recyclerView?.apply {
                adapter = contributorTagsAdapter
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
        contributorTagsAdapter.submitList(tagList)
        binding?.contributorsEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Team tags use team.name through orDefault and a fixed placeholder icon when no image loads.
     * Tapping one opens the teams screen.
     */
    private fun setupProjectTeamItemView() {
        val tagList = ArrayList<TagModel>()
        if (projectViewModel.tempTeamsList.isNotEmpty()) {
            projectViewModel.tempTeamsList.forEach { team ->
                tagList.add(
                    TagModel(
                        id = team.id.orDefault(),
                        imageUrl = team.profileImgUrl,
                        title = team.name.orDefault(),
                        placeHolderIcon = R.drawable.topologyring_16,
                        callback = {
                            findNavController().navigateWithAnimation(R.id.projectTeamsFragment)
                        }
                    )
                )
            }
        }
        val adapter = TagWithImageAdapter()
        binding?.apply {
            teamsEditText?.recyclerView?.apply {
                this.adapter = adapter
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
        adapter.submitList(tagList)
        binding?.teamsEditText?.checkRecyclerViewItemCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes this view's back callback at once, in addition to its lifecycle-bound removal,
        // so a destroyed view never handles back.
        onBackPressedCallback?.remove()
    }

    private fun uploadFile(uri: Uri) {
        val file = customStorageManager.copyFile(
            context = requireActivity(), uri = uri, fileType = FileType.DOC
        )
        lifecycleScope.launch {
            workGroupViewModel.uploadImage(
                body = MultipartBody.Part.createFormData(
                    "file", file.name,
                    RequestBody.create("image/*".toMediaTypeOrNull(), file)
                )
            ).collect { result ->
                result.data?.data?.let { uploadedFile ->
                    uploadedImageFileId = uploadedFile.fileId
                    // Kept so setupData can show this image again after the view is rebuilt.
                    uploadedImageFileUrl = uploadedFile.fileUrl
                    imageIsRemoved = false
                    binding?.avatarComponent?.avatarImage?.loadImage(uploadedFile.fileUrl.orEmpty())
                    // Marks the draft as changed only here, after the server has returned the
                    // file.
                    hasChanged = true
                }
            }
        }
    }
}
