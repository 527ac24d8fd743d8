/*
 * Shows a successful duration response as an hour-and-minute text with both numbers colored. Every
 * other status is ignored, so the earlier text stays.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.getHourMinuteSecondFromTime
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

internal class TotalMinutesCollector<T> (
    private val fragment: TrafficReportsFragment
) : FlowCollector<Result<ResponseModel<Double>>> {
    override suspend fun emit(value: Result<ResponseModel<Double>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The returned value is multiplied by 60 and truncated by toLong before splitting.
                // For example, 1.5 becomes 90, and 1.999 becomes 119 because the fraction of
                // 119.94 is dropped.
                val (hour, minute) = (value.data?.data.orDefault() * 60)
                    .toLong()
                    .getHourMinuteSecondFromTime()
                // The hour replaces every %s and the minute replaces every %d in the template,
                // hour first.
                val text = fragment.getString(R.string.str_hour_and_minute_template)
                    .replace("%s", hour.toString())
                    .replace("%d", minute.toString())
                val builder = SpannableStringBuilder(text)
                // This span starts at 0, so it colors the hour only when the template begins with
                // the %s placeholder. For example, hour 12 colors characters 0 to 2.
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.text_primary)),
                    0,
                    hour.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // the minute digits follow the hour digits and 8 characters of template text
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.text_primary)),
                    hour.toString().length + 8,
                    hour.toString().length + 8 + minute.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                fragment.binding?.trafficTimingValueTitle?.text = builder
            }

            else -> {}
        }
    }
}
