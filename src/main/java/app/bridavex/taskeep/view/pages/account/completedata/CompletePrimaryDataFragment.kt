/*
 * Collects the user's primary profile data on one screen: an avatar chosen from a popup menu or a
 * numbered ready-avatar bottom sheet, and a gender chosen from an item-selector bottom sheet. The
 * current choices live in two fragment fields. They are passed into the selectors to pre-mark the
 * current choice and are updated by the selectors' callbacks. The binding is inflated in
 * onCreateView before onViewCreated wires the listeners. Confirming stores a completion flag in
 * shared preferences and navigates to organization selection, while back exits the app's task.
 */
package app.bridavex.taskeep.view.pages.account.completedata

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.GenderType
import app.bridavex.taskeep.databinding.FragmentCompletePrimaryDataBinding
import app.bridavex.taskeep.view.bottomsheets.readyavatarselector.ReadyAvatarSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject

@AndroidEntryPoint
class CompletePrimaryDataFragment : Hilt_CompletePrimaryDataFragment() {

	/**
	 * Created in onCreateView and read only through safe calls, so listeners do nothing if it is
	 * null.
	 */
	private var binding: FragmentCompletePrimaryDataBinding? = null
	/**
	 * Kept in a field so onDestroyView can remove the callback again.
	 */
	private var onBackPressedCallback: OnBackPressedCallback? = null

	@Inject
	lateinit var popupComponent: PopupComponent

	@Inject
	lateinit var sharedPreferences: SharedPreferences

	/**
	 * Stays null until a gender is picked, so neither selector entry starts marked.
	 */
	private var genderType: GenderType? = null
	/**
	 * Zero means no ready avatar is chosen yet and is what the avatar sheet receives first.
	 */
	private var readyAvatarSelectedNumber = 0

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		binding = FragmentCompletePrimaryDataBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Hands the nested scroll container to the app bar component.
		binding?.appBar?.scrollableView = binding?.nestedParent
		setListeners()
	}

	private fun setListeners() {
		// Enabled from the start, so back never pops to the previous screen; finishAffinity
		// finishes this activity and those below it in the task that share its affinity.
		onBackPressedCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				requireActivity().finishAffinity()
			}
		}
		// Registered against viewLifecycleOwner, so the dispatcher also drops it when the view is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			onBackPressedCallback!!
		)

		// The first app-bar icon has no logic of its own and runs the confirm button's listener.
		binding?.appBar?.firstIcon?.setOnClickListener {
			binding?.confirmButton?.performClick()
		}

		binding?.confirmButton?.setOnClickListener {
			// Only the completion flag is written; apply commits it asynchronously before
			// navigation starts.
			val editor = sharedPreferences.edit()
			editor.putBoolean("COMPLETE_USER_DATA", true)
			editor.apply()
			findNavController().navigateWithAnimation(R.id.selectOrganizationFragment)
		}

		// The popup is anchored to the edit button and offset by -88dp horizontally and 8dp
		// vertically. The !! throws if the binding is gone. The ready-avatar entry declares its
		// sheet variable before reassigning it, so the callback's dismiss() reaches the sheet that
		// is actually shown.
		binding?.avatarComponent?.setOnClickListener {
			popupComponent.showPopup(
				anchorView = binding?.editAvatarButton!!,
				itemList = arrayListOf(
					MainPopupModel(
						title = getString(R.string.str_choose_from_gallery),
						icon = R.drawable.photo_16,
						callback = {
							popupComponent.dismissPopup()
						}
					),
					MainPopupModel(
						title = getString(R.string.str_choose_ready_avatar),
						icon = R.drawable.user_16,
						callback = {
							popupComponent.dismissPopup()
							var readyAvatarSelectorBottomSheet = ReadyAvatarSelectorBottomSheet()
							readyAvatarSelectorBottomSheet = ReadyAvatarSelectorBottomSheet(
								titleText = getString(R.string.str_choose_ready_avatar),
								descText = getString(R.string.str_choose_ready_avatar_desc),
								readyAvatarSelectedNumber = readyAvatarSelectedNumber,
								callBack = {
									readyAvatarSelectorBottomSheet.dismiss()
									readyAvatarSelectedNumber = it
									setReadyAvatar()
								}
							)
							readyAvatarSelectorBottomSheet.show(
								requireActivity().supportFragmentManager,
								null
							)
						}
					),
					MainPopupModel(
						title = getString(R.string.str_delete_image),
						icon = R.drawable.trash_16,
						dangerMode = true,
						callback = {
							popupComponent.dismissPopup()
							binding?.avatarComponent?.avatarImage?.setImageResource(0)
						}
					)
				),
				xOffsetAdded = (-88).dp,
				yOffsetAdded = 8.dp
			)
		}

		// Each entry is marked selected only when it matches the stored gender, and picking an
		// entry updates both the field and the visible text.
		binding?.genderEditText?.setEditTextOnClickListener {
			var itemSelectorBottomSheet = ItemSelectorBottomSheet()
			itemSelectorBottomSheet = ItemSelectorBottomSheet(
				getString(R.string.str_gender),
				getString(R.string.str_specify_gender),
				false,
				false,
				itemList = arrayListOf(
					ItemSelectorModel(
						title = getString(R.string.str_man),
						selected = genderType != null && genderType == GenderType.MAN,
						callback = {
							genderType = GenderType.MAN
							binding?.genderEditText?.editText?.setText(getString(R.string.str_man))
						}
					),
					ItemSelectorModel(
						title = getString(R.string.str_woman),
						selected = genderType != null && genderType == GenderType.WOMAN,
						callback = {
							genderType = GenderType.WOMAN
							binding?.genderEditText?.editText?.setText(getString(R.string.str_woman))
						}
					)
				)
			)
			// The sheet is shown through the activity's fragment manager with no tag.
			itemSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
		}
	}

	private fun setReadyAvatar() {
		// Maps the chosen number to its drawable. For example, 3 shows ready_avatar_3, while 0 or
		// any value above 8 leaves the current image unchanged.
		when (readyAvatarSelectedNumber) {
			1 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_1)
			2 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_2)
			3 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_3)
			4 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_4)
			5 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_5)
			6 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_6)
			7 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_7)
			8 -> binding?.avatarComponent?.avatarImage?.setImageResource(R.drawable.ready_avatar_8)
			else -> {}
		}
	}

	/**
	 * Removing the callback again after view teardown has no further effect beyond detaching it
	 * from its dispatcher.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		onBackPressedCallback?.remove()
	}

}
