/*
 * Shows an emoji picker in a bottom sheet and passes each picked emoji's string to the callback
 * given at construction, which does nothing by default. onCreateView inflates the binding, and
 * onViewCreated attaches the listener, so the picker view exists before the listener is set.
 */
package ir.bridavex.standardcomponent.bottomsheet.emojipicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.databinding.BottomSheetEmojiPickerBinding

class EmojiPickerBottomSheet(private var emojiCallback: (String) -> Unit = {}): BaseBottomSheet() {

    var binding: BottomSheetEmojiPickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetEmojiPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.emojiPickerView?.setOnEmojiPickedListener {
            emojiCallback.invoke(it.emoji)
        }
    }

}
