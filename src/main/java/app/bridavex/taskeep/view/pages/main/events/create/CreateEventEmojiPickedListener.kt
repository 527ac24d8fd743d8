package app.bridavex.taskeep.view.pages.main.events.create

import ir.bridavex.standardcomponent.bottomsheet.emojipicker.EmojiPickerBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Creates an emoji picked listener for the emoji picker bottom sheet
 */
internal fun CreateEventFragment.createEmojiPickedListener(
    emojiPickerBottomSheet: Ref.ObjectRef<EmojiPickerBottomSheet?>
): (String) -> Unit =  {
    eventViewModel.tempEventModel.icon = it
    binding?.avatarTextView?.setText(it)
    emojiPickerBottomSheet.element?.dismiss()
}
