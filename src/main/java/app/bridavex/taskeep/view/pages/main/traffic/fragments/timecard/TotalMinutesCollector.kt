/*
 * Reacts to results carrying a Double total. Only on SUCCESS does it change anything. It turns the
 * value into a hour/minute pair, fills the string template, colors both numbers with text_primary,
 * and shows the text on trafficTimingValueTitle. Every other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.getHourMinuteSecondFromTime
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

class TotalMinutesCollector(private val fragment: TimeCardsFragment) :
    FlowCollector<Result<ResponseModel<Double>>> {
    override suspend fun emit(value: Result<ResponseModel<Double>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The value is multiplied by 60 and truncated by toLong before splitting. For
                // example, 1.51 becomes 90.6 and then 90. A null payload goes through orDefault.
                val (first, second) = value.data?.data.orDefault().times(60).toLong().getHourMinuteSecondFromTime()
                // This uses literal text replacement, not String.format, so the resource must
                // contain the exact text "%s" and "%d".
                val text = fragment.getString(R.string.str_hour_and_minute_template)
                    .replace("%s", first.toString()).replace("%d", second.toString())
                val ssb = SpannableStringBuilder(text)
                // The first span assumes the template starts with the first number.
                ssb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.text_primary
                        )
                    ),
                    0,
                    first.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This assumes exactly 8 characters between the end of the first number and the
                // start of the second. For example, with first = 12 the span starts at 10. If the
                // template changes, the highlight lands in the wrong place.
                ssb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.text_primary
                        )
                    ),
                    first.toString().length + 8,
                    (first.toString().length + 8) + second.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // If binding is null, for example after the view is gone, nothing is shown.
                fragment.binding?.trafficTimingValueTitle?.setText(ssb)
            }

            else -> {}
        }
    }

}
