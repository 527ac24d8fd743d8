package app.bridavex.taskeep.view.pages.main.teams.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentCreateTeamBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.model.body.CreateTeamBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.viewmodel.TeamViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.onClick
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showConfirmDialog
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.view.ColorSelectorComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import ir.bridavex.standardcomponent.view.PopupItem

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTeamFragment : Fragment() {

    /**
     * Nullable because it is set in onCreateView; every access uses safe calls so late callbacks
     * do nothing once the binding is null.
     */
    private var binding: FragmentCreateTeamBinding? = null

    private val teamViewModel: TeamViewModel by viewModels()
    private val popupComponent: PopupComponent by viewModels()

    private var selectedColor: Int? = null
    private var hasChanged = false

    private var memberItemList = mutableListOf<UserModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateTeamBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.apply {
            setupOnBackPressed()
            setupAppbar()
            setupAvatarComponent()
            setupColorSelector()
            setupAddMemberView()
            setupUserItemRecyclerView()

            confirmButton.onClick {
                lifecycleScope.launch { collectCreateTeam() }
            }
        }
    }

    private fun setupOnBackPressed() {
        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed and is
        // not registered twice after the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only asks for confirmation once a member was added or a preset color chosen;
                    // typed name or description text does not count as a change.
                    if (hasChanged) {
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

    private fun setupAppbar() {
        binding?.apply {
            appbar.titleText = getString(R.string.str_create_team)
            appbar.firstIcon?.apply {
                itemImage = R.drawable.ic_tick_circle_linear
                primaryHint = getString(R.string.str_confirm)
                // Same request as confirmButton; each tap launches a new collection, so repeated
                // taps can send more than one create request.
                setOnClickListener { lifecycleScope.launch { collectCreateTeam() } }
            }
            appbar.secondIcon?.apply {
                itemImage = R.drawable.ic_arrow_right_linear
                primaryHint = getString(R.string.str_back)
                setOnClickListener {
                    // Routed through the dispatcher so the appbar back icon gets the same
                    // unsaved-change check as the system back button.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun setupAvatarComponent() {
        binding?.avatarComponent?.apply {
            plusButton.setOnClickListener {
                // The same button toggles the popup: a second tap while it is shown closes it
                // instead of opening another.
                if (popupComponent.isAdded)
                    popupComponent.dismiss()
                else popupComponent.showPopup(
                    plusButton,
                    PopupItem(
                        title = getString(R.string.str_set_avatar),
                        iconRes = R.drawable.ic_import_circle_linear,
                        action = {
                            popupComponent.dismissPopup()
                        }),
                    PopupItem(
                        title = getString(R.string.str_clear_avatar),
                        iconRes = R.drawable.ic_trash_circle_linear,
                        action = {
                            popupComponent.dismissPopup()
                            binding?.avatarComponent?.avatarImage?.setImageResource(0)
                        })
                )
            }
        }
    }

    //<editor-fold desc="AddMember Bottom sheet">
    private fun setupAddMemberView() {
        binding?.addMemberView?.setOnClickListener {
            showAddMemberBottomSheet { userModel ->
                memberItemList.add(userModel)
                // The full list is pushed again after each add; duplicates are not filtered, so
                // the same user can appear twice.
                setupUserItemRecyclerView()
            }
        }
    }

    private fun showAddMemberBottomSheet(successCallback: (UserModel) -> Unit) {
        // Declared before assignment so the flow lambda can reach the sheet it belongs to; the
        // lambda only runs after construction, so the reference is set by then.
        var addMemberBottomSheet: AddMemberBottomSheet? = null
        addMemberBottomSheet = AddMemberBottomSheet(
            addMemberFlow = { number ->
                lifecycleScope.launch {
                    teamViewModel.addMember(
                        AddMemberBodyModel(
                            memberId = number,
                        )
                    ).collect { result ->
                        when (result.status) {
                            Status.LOADING -> {
                                addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    true
                                )
                            }

                            Status.SUCCESS -> {
                                hasChanged = true
                                requireActivity()
                                    .showToast(getString(R.string.str_new_member_added_successfully))
                                // The sheet is dismissed before its button loading is cleared, so
                                // the clear call may reach a binding that is already gone; the
                                // safe calls keep that from throwing.
                                if (addMemberBottomSheet != null) addMemberBottomSheet?.dismiss()
                                addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                // The username is read from the sheet's input after dismissal, so
                                // it depends on the sheet's binding still being reachable; if it
                                // is null the member is added with a null name.
                                successCallback.invoke(
                                    UserModel(
                                        id = result.data?.data,
                                        userName = addMemberBottomSheet?.binding?.userNameEditText?.editText?.text
                                            ?.toString()?.orDefault()
                                            ?.convertPersianArabicDigitsToEnglishDigits(),
                                    )
                                )
                            }

                            Status.ERROR -> {
                                addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                    false
                                )
                                // Errors show on this fragment's parent view, not inside the
                                // sheet, and the sheet stays open so the number can be corrected.
                                binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
                            }
                        }
                    }
                }
            }
        )
        addMemberBottomSheet?.show(childFragmentManager, "add")
    }

    private fun setupUserItemRecyclerView() {
        binding?.apply {
            // Called on every rebuild, so each added member refreshes the whole list without the
            // insert animation.
            userItemRecyclerView.closeInsertAnimation()
            // Passes a copy, so later additions to memberItemList do not change the list the view
            // already holds.
            userItemRecyclerView.setItemList(memberItemList.toList())
        }
    }
    //</editor-fold>

    //<editor-fold desc="ColorSelector methods">
    private fun setupColorSelector() {

        binding?.colorSelector1?.setOnClickListener {
            setupSelectItem(it)
            hasChanged = true
        }
        binding?.colorSelector2?.setOnClickListener {
            setupSelectItem(it)
            hasChanged = true
        }
        binding?.colorSelector3?.setOnClickListener {
            setupSelectItem(it)
            hasChanged = true
        }
        binding?.colorSelector4?.setOnClickListener {
            setupSelectItem(it)
            hasChanged = true
        }
        binding?.colorSelector5?.setOnClickListener {
            setupSelectItem(it)
            hasChanged = true
        }
        // Unlike the other swatches, this one does not set hasChanged, so choosing a custom color
        // alone leaves back navigation without a confirm dialog.
        binding?.colorSelector6?.setOnClickListener {
            setupSelectItem(it)

            //<editor-fold desc="Color picker">
            var colorPickerBottomSheet: ColorPickerBottomSheet? = null
            // Picking a custom color clears the other five swatches and marks the sixth, so only
            // one swatch ever shows as selected.
            colorPickerBottomSheet = ColorPickerBottomSheet(
                primaryColor = ContextCompat.getColor(requireContext(), R.color.primary),
                onColorPicked = { color ->
                    colorPickerBottomSheet?.dismiss()
                    selectedColor = color
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(true)
                    binding?.colorSelector6?.setupItemColor(
                        ColorSelectorColorType.CUSTOM_COLOR,
                        selectedColor
                    )
                })
            colorPickerBottomSheet?.show(childFragmentManager, null)
            //</editor-fold>
        }
    }

    /**
     * Clears every swatch first so exactly one stays selected; a null view only clears them and
     * leaves selectedColor as it was.
     */
    private fun setupSelectItem(v: View?) {
        binding?.colorSelector1?.setupItemSelected(false)
        binding?.colorSelector2?.setupItemSelected(false)
        binding?.colorSelector3?.setupItemSelected(false)
        binding?.colorSelector4?.setupItemSelected(false)
        binding?.colorSelector5?.setupItemSelected(false)
        binding?.colorSelector6?.setupItemSelected(false)
        (v as ColorSelectorComponent?)?.let {
            it.setupItemSelected(true)
            // The argument is the type used when the component has no color of its own.
            selectedColor = it.getItemColor(ColorSelectorColorType.ORANGE_COLOR)
        }
    }
    //</editor-fold>

    //<editor-fold desc="request">
    private suspend fun collectCreateTeam() {
        teamViewModel.createTeam(
            CreateTeamBodyModel(
                name = binding?.nameEditText?.editText?.text.toString(),
                description = binding?.descriptionEditText?.editText?.text.toString(),
                color = selectedColor.orDefault().toHexColor(true),
                members = memberItemList.map { user -> user.id.orDefault() }
            )
        ).collect { result ->
            when (result.status) {
                Status.LOADING -> {
                    binding?.confirmButton?.showButtonLoading(true)
                    binding?.appbar?.firstIcon?.showItemLoading(true)
                }

                Status.SUCCESS -> {
                    requireActivity().showToast(getString(R.string.str_create_team_successfully))
                    // Refreshes the team list before leaving so the new team shows when the user
                    // returns to it; the empty query and page size of 30 are passed as they stand.
                    teamViewModel.allTeams("", 30, true)
                    findNavController().navigate(
                        R.id.action_createTeamFragment_to_detailTeamFragment,
                        Bundle().apply {
                            // The detail screen reads the new team's id under this key; a missing
                            // id is sent as the orDefault value rather than null.
                            putString("ITEM_ID", result.data?.data.orDefault())
                        })
                }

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
