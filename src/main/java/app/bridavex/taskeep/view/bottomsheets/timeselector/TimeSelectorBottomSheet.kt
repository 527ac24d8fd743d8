/*
 * Shows a bottom sheet with a header and two time fields for a start and an end value in minutes,
 * and reports the current pair to callers through callbacks. onCreateView inflates the binding,
 * then onViewCreated wires the listeners, fills the header and renders both fields. startTimeMin
 * and endTimeMin are the shared state: the field taps and the primary button read them, while each
 * field's left icon clears its value and re-renders that field. No time is picked here; tapping a
 * field only passes the current pair to its callback.
 */
package app.bridavex.taskeep.view.bottomsheets.timeselector

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetTimeSelectorBinding

import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

class TimeSelectorBottomSheet(
    var titleText: String? = null,
    var descText: String? = null,
    var startTimeMin: Int? = null,
    var endTimeMin: Int? = null,
    var toTimeOnClickCallback: ((Int?, Int?) -> Unit)? = null,
    var fromTimeOnClickCallback: ((Int?, Int?) -> Unit)? = null,
    var primaryOnClickCallback: ((Int?, Int?) -> Unit)? = null,
    var cancelOnClickCallback: (() -> Unit)? = null
) : BaseBottomSheet() {

    /**
     * Every access goes through safe calls, so any binding use before onCreateView silently does
     * nothing.
     */
    private var binding: BottomSheetTimeSelectorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTimeSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        binding?.headerSectionParent?.setHeaderTitleText(titleText.orDefault())
        binding?.headerSectionParent?.setHeaderDescText(descText.orDefault())

        fromTimeEditTextSetText()
        toTimeEditTextSetText()
    }

    /**
     * The same null check picks both the text and the icon. For example, a non-null startTimeMin
     * of 90 shows the readable form of 90 with a close icon tinted as danger, while null empties
     * the field and shows a chevron tinted as secondary.
     */
    private fun fromTimeEditTextSetText() {
        if (startTimeMin != null) {
            binding?.fromTimeEditText?.editText?.setText(
                startTimeMin.orDefault().convertToReadableTimeDuration(
                    context = requireActivity()
                )
            )
        } else {
            binding?.fromTimeEditText?.editText?.setText("")
        }

        if (startTimeMin != null) {
            binding?.fromTimeEditText?.setEditTextLeftIcon(
                icon = R.drawable.close_16
            )
            binding?.fromTimeEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.fromTimeEditText?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16
            )
            binding?.fromTimeEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }
    }

    /**
     * Mirrors fromTimeEditTextSetText for endTimeMin, so the two fields stay consistent in how
     * they show a set or empty value.
     */
    private fun toTimeEditTextSetText() {
        if (endTimeMin != null) {
            binding?.toTimeEditText?.editText?.setText(
                endTimeMin.orDefault().convertToReadableTimeDuration(
                    context = requireActivity()
                )
            )
        } else {
            binding?.toTimeEditText?.editText?.setText("")
        }

        if (endTimeMin != null) {
            binding?.toTimeEditText?.setEditTextLeftIcon(
                icon = R.drawable.close_16
            )
            binding?.toTimeEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.toTimeEditText?.setEditTextLeftIcon(
                icon = R.drawable.chevrondown_16
            )
            binding?.toTimeEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }
    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // Both values may be null, and the sheet is not dismissed here, so closing is left to
            // the callback.
            primaryOnClickCallback?.invoke(startTimeMin, endTimeMin)
        }

        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // invoke returns Unit, which is non-null, so dismiss runs only when no cancel callback
            // is set; a set callback must close the sheet itself.
            cancelOnClickCallback?.invoke() ?: dismiss()
        }

        binding?.fromTimeEditText?.setEditTextOnClickListener {
            // Both field callbacks receive the pair in the same order, start first, whichever
            // field was tapped.
            fromTimeOnClickCallback?.invoke(startTimeMin, endTimeMin)
        }

        binding?.fromTimeEditText?.leftIcon?.setOnClickListener {
            // No callback is told about the clear; the null reaches callers only on a later field
            // tap or primary press.
            startTimeMin = null
            fromTimeEditTextSetText()
        }

        binding?.toTimeEditText?.setEditTextOnClickListener {
            toTimeOnClickCallback?.invoke(startTimeMin, endTimeMin)
        }

        binding?.toTimeEditText?.leftIcon?.setOnClickListener {
            endTimeMin = null
            toTimeEditTextSetText()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or outside touch runs the same callback as the cancel button.
        cancelOnClickCallback?.invoke()
    }
}
