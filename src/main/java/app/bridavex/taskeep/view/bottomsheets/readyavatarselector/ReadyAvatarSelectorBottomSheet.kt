/*
 * Shows a bottom sheet of eight ready-made avatars under a header whose title and description come
 * from the constructor, and reports the tapped avatar's number to the caller. The view binding is
 * created in onCreateView and used by every other method. onViewCreated wires the click listeners,
 * fills the header and the avatar images, then clears all selections. Each click clears every
 * avatar, marks the tapped one, and then calls callBack with its number from 1 to 8.
 */
package app.bridavex.taskeep.view.bottomsheets.readyavatarselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetReadyAvatarSelectorBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.orDefault

class ReadyAvatarSelectorBottomSheet(
    val titleText: String? = null,
    val descText: String? = null,
    val readyAvatarSelectedNumber: Int? = null,
    val callBack: ((Int) -> Unit)? = null,
) : BaseBottomSheet() {
    /**
     * Null until onCreateView runs. Every access uses safe calls, so code that runs before
     * inflation does nothing instead of throwing.
     */
    private var binding: BottomSheetReadyAvatarSelectorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = BottomSheetReadyAvatarSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())
        // If any setImageResource call throws, the avatars after it get no image and the exception
        // is dropped. The deselect step below still runs.
        try {
            binding?.avatarSelector1?.avatarImage?.setImageResource(R.drawable.ready_avatar_1)
            binding?.avatarSelector2?.avatarImage?.setImageResource(R.drawable.ready_avatar_2)
            binding?.avatarSelector3?.avatarImage?.setImageResource(R.drawable.ready_avatar_3)
            binding?.avatarSelector4?.avatarImage?.setImageResource(R.drawable.ready_avatar_4)
            binding?.avatarSelector5?.avatarImage?.setImageResource(R.drawable.ready_avatar_5)
            binding?.avatarSelector6?.avatarImage?.setImageResource(R.drawable.ready_avatar_6)
            binding?.avatarSelector7?.avatarImage?.setImageResource(R.drawable.ready_avatar_7)
            binding?.avatarSelector8?.avatarImage?.setImageResource(R.drawable.ready_avatar_8)

        } catch (e: Exception) {
        }
        // The sheet opens with all eight avatars unselected.
        setAllAvatarsDeselected()
    }

    private fun setListeners() {
        // Clearing every avatar before marking the tapped one keeps at most one selected. The
        // number passed to callBack is the avatar's position; for example, tapping avatarSelector5
        // sends 5. With a null callBack, the selection still changes but nothing is reported.
        binding?.avatarSelector1?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector1?.itemSelected(true)
            callBack?.invoke(1)
        }
        binding?.avatarSelector2?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector2?.itemSelected(true)
            callBack?.invoke(2)
        }
        binding?.avatarSelector3?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector3?.itemSelected(true)
            callBack?.invoke(3)
        }
        binding?.avatarSelector4?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector4?.itemSelected(true)
            callBack?.invoke(4)
        }
        binding?.avatarSelector5?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector5?.itemSelected(true)
            callBack?.invoke(5)
        }
        binding?.avatarSelector6?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector6?.itemSelected(true)
            callBack?.invoke(6)
        }
        binding?.avatarSelector7?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector7?.itemSelected(true)
            callBack?.invoke(7)
        }
        binding?.avatarSelector8?.setOnClickListener {
            setAllAvatarsDeselected()
            binding?.avatarSelector8?.itemSelected(true)
            callBack?.invoke(8)
        }

    }

    /**
     * Runs both when the view opens and before every selection, so it must reach all eight
     * selectors. A new avatar needs a line here as well as a listener and an image.
     */
    private fun setAllAvatarsDeselected() {
        binding?.avatarSelector1?.itemSelected(false)
        binding?.avatarSelector2?.itemSelected(false)
        binding?.avatarSelector3?.itemSelected(false)
        binding?.avatarSelector4?.itemSelected(false)
        binding?.avatarSelector5?.itemSelected(false)
        binding?.avatarSelector6?.itemSelected(false)
        binding?.avatarSelector7?.itemSelected(false)
        binding?.avatarSelector8?.itemSelected(false)
    }
}
