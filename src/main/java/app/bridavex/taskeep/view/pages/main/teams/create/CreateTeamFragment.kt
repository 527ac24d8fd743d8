/*
 * Builds a new team from a form and submits it. onCreateView inflates the binding, then
 * onViewCreated registers the back handler and every listener. Preset swatches and a custom picker
 * set selectedColor. Members are picked in a multi-select bottom sheet that works on
 * tempMemberItemList and, on confirm, copies the picks into memberItemList, which is drawn as
 * tags. The confirm button (or the app bar icon) packs name, description, color and member ids
 * into CreateTeamBodyModel, collects the create flow, and on success opens the new team's detail
 * page.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateTeamBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showConfirmDialog
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTeamFragment : Hilt_CreateTeamFragment() {

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding turns those UI
     * steps into no-ops instead of crashes.
     */
    var binding: FragmentCreateTeamBinding? = null
    /**
     * Activity-scoped, so the same instance is shared with the host activity and any other
     * fragment of it.
     */
    val memberViewModel by activityViewModels<MemberViewModel>()
    private val teamViewModel by activityViewModels<TeamViewModel>()

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * The committed member list: the source of the tags shown in the field and of membersId in the
     * create request.
     */
    val memberItemList = arrayListOf<UserModel>()
    /**
     * Working copy used while the selector sheet is open; seeded from memberItemList when empty,
     * and emptied by both cancel and confirm.
     */
    var tempMemberItemList = arrayListOf<UserModel>()
    /**
     * Holds the most recently shown selector sheet so its callbacks can dismiss it.
     */
    var membersItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Set to true only by the selector's confirm callback; read by the back handler to decide
     * whether to ask before leaving.
     */
    internal var hasChanged = false
    /**
     * Null until a swatch or custom color is chosen; at submit a null value is replaced through
     * orDefault() before it becomes a hex string.
     */
    private var selectedColor: Int? = null
    /**
     * The running members fetch; kept so each new fetch can cancel the previous collector first.
     */
    private var membersJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentCreateTeamBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and is not stacked again when it is recreated.
        setupOnBackPressed()
        setListeners()

    }

    private fun setListeners() {

        binding?.appbar?.run {
            // Links the app bar to the nested scroll container so it can react to that container's
            // scrolling.
            this.scrollableView = binding?.nestedParent
        }

        // Each preset swatch stores its own resource color, marks itself selected and the other
        // five unselected, and resets swatch 6 to MULTI_COLOR so a previous custom color preview
        // is dropped.
        binding?.colorSelector1?.setOnClickListener {
            selectedColor = ContextCompat.getColor(requireActivity(), R.color.blue_700)
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector2?.setOnClickListener {
            selectedColor = ContextCompat.getColor(requireActivity(), R.color.green_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector3?.setOnClickListener {
            selectedColor = ContextCompat.getColor(requireActivity(), R.color.red_700)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector4?.setOnClickListener {
            selectedColor = ContextCompat.getColor(requireActivity(), R.color.yellow_300)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector5?.setOnClickListener {
            selectedColor = ContextCompat.getColor(requireActivity(), R.color.gray_100)
            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }

        // The sixth swatch opens a color picker seeded with the current selectedColor, which may
        // be null if nothing was chosen yet.
        binding?.colorSelector6?.setOnClickListener {

            // Declared before construction so the primary callback can capture the variable and
            // dismiss the sheet it belongs to.
            var colorPickerBottomSheet: ColorPickerBottomSheet? = null
            colorPickerBottomSheet = ColorPickerBottomSheet(titleText = getString(R.string.str_team_color),
                descText = getString(R.string.str_select_team_color_desc),
                defaultColor = selectedColor,
                primaryOnClickCallback = { color ->
                    selectedColor = color
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.run {
                        setupItemSelected(true)
                        setupItemColor(ColorSelectorColorType.CUSTOM_COLOR, color)
                    }
                    colorPickerBottomSheet?.dismiss()
                })

            // Shown through the activity's fragment manager, not this fragment's child manager.
            colorPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }

        // Popup is anchored to editAvatarButton and shifted by dp(-88) horizontally and dp(8)
        // vertically.
        binding?.avatarComponent?.setOnClickListener { _ ->
            popupComponent.showPopup(anchorView = binding?.editAvatarButton as View,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_choose_from_gallery),
                        icon = R.drawable.photo_16,
                        callback = {
                        }),
                    MainPopupModel(
                        title = getString(R.string.str_delete_image),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                        })
                ), xOffsetAdded = dp(-88), yOffsetAdded = dp(8))
        }

        binding?.nameEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Enables confirm only when the name is non-empty; for example typing "A" enables it
            // and deleting back to "" disables it again. Only the name is checked.
            override fun afterTextChanged(s: Editable?) {
                s.toString().orDefault().let {
                    if (it.isNotEmpty()) {
                        binding?.confirmButton?.setButtonEnable(true)
                    } else {
                        binding?.confirmButton?.setButtonEnable(false)
                    }
                }

            }
        })

        // Tapping the members field opens the selector sheet.
        binding?.membersEditText?.setEditTextOnClickListener {
            showMembersSelectorBottomSheet()
        }

        // The left icon serves two roles that match setupMembersItemView: with members it shows a
        // close icon and clears them; when empty it shows a chevron and opens the selector.
        // Clearing here does not set hasChanged.
        binding?.membersEditText?.leftIcon?.setOnClickListener {
            if (memberItemList.isNotEmpty()) {
                memberItemList.clear()
                setupMembersItemView()
            } else {
                showMembersSelectorBottomSheet()
            }
        }

        // Routes the app bar action through the confirm button so both paths share the same
        // guards.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        // Three guards run in order: a disabled button shows a warning snackbar and stops; a
        // button already loading ignores the tap so a second request is not started; an offline
        // device shows a message. Only then is the request collected.
        binding?.confirmButton?.setOnClickListener {
            // orTrue treats a null enable state as enabled, so the warning only appears when the
            // button reports false.
            if (!binding?.confirmButton?.buttonIsEnable.orTrue()) {
                binding?.confirmButton?.let { view ->
                    view.showSnackBarComponent(
                        title = getString(R.string.str_team_name_is_empty),
                        icon = R.drawable.alertcircle_16,
                        colorType = ColorType.WARNING)
                }
                return@setOnClickListener
            }
            if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener

            if(binding?.parent?.context.isNetworkConnected(showMessage = true,view = binding?.parent)){

                // Launched in the fragment's lifecycleScope, not the view's, so collection
                // outlives the view until the fragment is destroyed.
                lifecycleScope.launch { collectCreateTeam() }
            }
        }

    }

    private fun setupOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only asks for confirmation once the members were changed; typed name or
                    // description text and a chosen color do not count as a change.
                    if (hasChanged) {
                        // Only the primary button pops the back stack; dismissing the dialog keeps
                        // the user on the form.
                        requireActivity().showConfirmDialog(
                            title = getString(R.string.str_are_you_sure_cancel_operation),
                            primaryButtonText = getString(R.string.str_continue),
                            primaryButtonClick = {
                                findNavController().popBackStack()
                            }
                        )
                    } else
                        findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * fetch is passed as forceFetch, searchText as the query, and showBottomSheet false lets the
     * search callback refetch into the already open sheet without creating a new one.
     */
    fun showMembersSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {
        // Start the selection from the current members
        if (tempMemberItemList.isEmpty() && memberItemList.isNotEmpty()) {
            // Seeding only when the working copy is empty keeps picks made during an open session,
            // such as a member just added, from being overwritten.
            memberItemList.forEach {
                tempMemberItemList.add(it)
            }
        }
        if (showBottomSheet) {
            // Items come from the working copy; the title falls back to userName when fullName is
            // empty or null, and the sheet starts with showLoading true.
            SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_contributors),
                isMultiSelectMode = true,
                itemList = tempMemberItemList.map { item ->
                    ItemSelectorModel(
                        id = item.id,
                        title = if (!item.fullName.isEmptyOrNull()) item.fullName else item.userName,
                        imageUrl = item.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                showLoading = true,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_add_new_member),
                addItemIcon = R.drawable.plus_16,
                showSearchBox = true,
                hasPagingList = true,
                addItemOnClickCallback = {
                    membersItemSelectorBottomSheet?.let { membersItemSelectorBottomSheet?.dismiss() }
                    showAddMemberBottomSheet { member ->
                        tempMemberItemList.add(member)
                        // Reopening keeps the new member because the working copy is no longer
                        // empty, so it is not reseeded; the fetch also runs again with fetch true.
                        showMembersSelectorBottomSheet()
                    }
                },
                searchTextChangedCallback = { query, _ ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // After the delay set on delayWorker (500), refetches with the typed query
                        // while leaving the open sheet in place.
                        showMembersSelectorBottomSheet(searchText = query, showBottomSheet = false)
                    }
                },
                cancelOnClickCallback = {
                    tempMemberItemList.clear()
                    membersItemSelectorBottomSheet?.let { membersItemSelectorBottomSheet?.dismiss() }
                },
                primaryOnClickCallback = { list ->
                    hasChanged = true
                    tempMemberItemList.clear()
                    memberItemList.clear()
                    list.forEach {
                        // Only id, title as fullName and image are copied back, so userName is not
                        // kept; tags later take their text from fullName.
                        memberItemList.add(
                            UserModel(id = it.id, fullName = it.title, profileImgUrl = it.imageUrl)
                        )
                    }
                    setupMembersItemView()
                    membersItemSelectorBottomSheet?.let { membersItemSelectorBottomSheet?.dismiss() }
                }).also {
                // Stored before show so the callbacks above, which read this field, can dismiss
                // this sheet.
                membersItemSelectorBottomSheet = it
                it.show(requireActivity().supportFragmentManager, null)
            }
        }

        // The fetch runs whether or not a sheet was shown, so the search path reaches it too. The
        // 30 passed below is the page size requested per query. Each call replaces the previous
        // collector.
        if(binding?.parent?.context.isNetworkConnected(showMessage = true,view = binding?.parent)){

            // Cancelling first stops an older query's results from arriving after a newer one's.
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // The page size requested is 30; the collector receives both the coroutine scope
                // and this fragment.
                memberViewModel.allMembers(searchText, 30, forceFetch = fetch).collect(MembersPagingCollector(this, this@CreateTeamFragment))
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback:(UserModel)->Unit){
        // An ObjectRef lets the submit handler be given a holder before the sheet it refers to
        // exists; the sheet is placed into it on the next line.
        val addMemberBottomSheet = Ref.ObjectRef<AddMemberBottomSheet?>()
        addMemberBottomSheet.element = AddMemberBottomSheet(
            primaryCallback = AddMemberSubmitHandler(addMemberBottomSheet, this, successCallback))
        // Shown only if the holder was filled, through the activity's fragment manager.
        addMemberBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Rebuilds the member tags and the left icon from memberItemList; called after each confirm or
     * clear.
     */
    fun setupMembersItemView() {

        val tagList = arrayListOf<TagModel>()
        if (memberItemList.isNotEmpty()) {
            memberItemList.forEach {
                // Tapping any tag reopens the selector rather than removing that single member.
                tagList.add(
                    TagModel(
                        id = it.id.orDefault(),
                        title = if (!it.fullName.isNullOrEmpty()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        callback = {
                            showMembersSelectorBottomSheet()
                        }
                    )
                )
            }
            // The close icon in the danger color signals that tapping it clears all members,
            // matching the left icon listener.
            binding?.membersEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
            binding?.membersEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))

        } else {
            // With no members the icon goes back to the chevron in the secondary color.
            binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
            binding?.membersEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
        }
        // A new adapter is attached on every call, replacing the previous one instead of updating
        // it.
        val adapter = TagWithImageAdapter()
        binding?.membersEditText?.recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.isNestedScrollingEnabled = false
            // Lays the tags out right to left whatever the device's layout direction.
            it.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        adapter.submitList(tagList)
        // Lets the field react to the new tag count.
        binding?.membersEditText?.checkRecyclerViewItemCount()
    }

    //<editor-fold desc="request">
    private suspend fun collectCreateTeam() {
        // The body is read from the views at submit time; null member ids are replaced through
        // orDefault() rather than skipped, so membersId has one entry per member.
        teamViewModel.createTeam(
            CreateTeamBodyModel(
                name = binding?.nameEditText?.editText?.text.toString(),
                aboutDesc = binding?.descriptionEditText?.editText?.text.toString(),
                colorHex = selectedColor.orDefault().toHexColor(true),
                membersId = memberItemList.map { user -> user.id.orDefault() }
            )
        ).collect { result ->
            when (result.status) {
                // Both the button and the app bar icon show loading, which also makes the confirm
                // guard ignore further taps.
                Status.LOADING -> {
                    binding?.confirmButton?.showButtonLoading(true)
                    binding?.appbar?.firstIcon?.showItemLoading(true)
                }

                // Loading is not turned off here because the screen navigates away.
                Status.SUCCESS -> {
                    requireActivity().showToast(getString(R.string.str_create_team_successfully))
                    // Refreshes the team list with an empty query, 30 per page and a forced fetch,
                    // so the new team appears when the list is shown again.
                    teamViewModel.allTeams("", 30, true)
                    findNavController().navigate(
                        R.id.action_createTeamFragment_to_detailTeamFragment,
                        Bundle().apply {
                            // The new team's id is read from result.data?.data and passed under
                            // ITEM_ID; orDefault() replaces a missing id.
                            putString("ITEM_ID", result.data?.data.orDefault())
                        })
                }

                // Shows the server's message and clears both loading states so the user can retry.
                Status.ERROR -> {
                    binding?.parent?.showResponseError(result.errorData?.errorMessage)
                    binding?.confirmButton?.showButtonLoading(false)
                    binding?.appbar?.firstIcon?.showItemLoading(false)
                }
            }
        }
    }
    //</editor-fold>
}
