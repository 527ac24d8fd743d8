package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.core.text.HtmlCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.Constants
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import saman.zamani.persiandate.PersianDate

/**
 * Dashboard fragment of the task detail screen. Builds the repeat summary tag,
 * the repeat-until tag, and the description block with its expand control.
 */
@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {

    private var binding: FragmentDetailTaskDashboardBinding? = null
    private val dateFormater = SimpleDateFormat(Constants.UTC_DATE_FORMAT, Locale.ENGLISH)

    private fun setupRepeatItemView() {
        val selectedTask = taskViewModel.selectedTaskModelLiveData.value
        var repeatDateStr = ""
        // Only the repeat types listed here set the repeats tag; a null task or any other type
        // leaves it unchanged.
        when (selectedTask?.repetitiveType) {
            RepetitiveDateType.ONCE.ordinal -> {
                binding?.repeatsTag?.setTagTitle(getString(R.string.str_once_without_repeat))
            }

            RepetitiveDateType.WEEKLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_weekly) + ": " + getString(R.string.str_days_of) + " "

                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    val dayOfTheWeek = when (repetitiveModel.repeatDayOfWeek) {
                        0 -> getString(R.string.str_sunday)
                        1 -> getString(R.string.str_monday)
                        2 -> getString(R.string.str_tuesday)
                        3 -> getString(R.string.str_wednesday)
                        4 -> getString(R.string.str_thursday)
                        5 -> getString(R.string.str_friday)
                        else -> getString(R.string.str_saturday)
                    }
                    repeatDateStr += dayOfTheWeek
                    // Comma after every day but the last, e.g. days 1 and 3 give "Monday,
                    // Wednesday". An empty or null list adds no days, leaving only the prefix.
                    if (index != (taskViewModel.selectedTaskModelLiveData.value?.repetitives
                            ?: listOf()).size - 1
                    )
                        repeatDateStr += ", "
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }

            RepetitiveDateType.MONTHLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_monthly) + ": " + getString(R.string.str_days_of) + " "

                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    // Day 32 stands for the last day of the month
                    repeatDateStr += if (repetitiveModel.repeatDay == 32)
                        getString(R.string.str_last_day_of_month)
                    else
                        getString(R.string.str_day_number_template).replace(
                            "%s",
                            repetitiveModel.repeatDay.toString()
                        )
                    if (index != taskViewModel.selectedTaskModelLiveData.value?.repetitives?.size
                            .orDefault() - 1
                    )
                        repeatDateStr += ", "
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }

            RepetitiveDateType.YEARLY.ordinal -> {
                repeatDateStr =
                    getString(R.string.str_yearly) + ": "

                // Any exception while building one yearly date is swallowed and that entry is
                // skipped; the rest of the list still renders.
                taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEachIndexed { index, repetitiveModel ->
                    try {
                        val pCalendar = PersianDate()
                        // Day and month are set as Gregorian values, then shown in the calendar
                        // type chosen in shared preferences.
                        pCalendar.setGrgDay(repetitiveModel.repeatDay.orDefault())
                        pCalendar.setGrgMonth(repetitiveModel.repeatMonth.orDefault())
                        repeatDateStr += pCalendar.convertToReadableDate(
                            false,
                            sharedPreferences.getCalendarType()
                        )

                        // The separator goes inside the try, so an entry that throws adds neither
                        // a date nor a comma, but the one before it may still end with a trailing
                        // ", ".
                        if (index != taskViewModel.selectedTaskModelLiveData.value?.repetitives?.size
                                .orDefault() - 1
                        )
                            repeatDateStr += ", "
                    } catch (_: Exception) {

                    }
                }
                binding?.repeatsTag?.setTagTitle(repeatDateStr)
            }
        }

        // The until tag is made visible only when a date parses; otherwise it keeps its current
        // visibility and title.
        var untilDate: PersianDate? = null
        if (taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt != null) {
            // The stored string is parsed with the UTC format in an English locale so digits and
            // month names read the same on every device locale.
            untilDate = (taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt?.let {
                dateFormater.parse(it)
            })?.time?.let { PersianDate(it) }
        }
        if (untilDate != null) {
            binding?.repeatsUntil?.setTagTitle(
                String.format(
                    "%s %s",
                    getString(R.string.str_repeat_until_date),
                    untilDate.convertToReadableDate(false, sharedPreferences.getCalendarType())
                )
            )
            binding?.repeatsUntil?.visible()
        }
    }

    private fun setupDescriptionViews() {
        // Null and empty descriptions are handled alike: the block and its divider are both
        // hidden.
        if (taskViewModel.selectedTaskModelLiveData.value?.description.isNullOrEmpty()) {
            binding?.descriptionParent?.gone()
            binding?.divider3?.gone()
        } else {
            binding?.descriptionParent?.visible()
            binding?.divider3?.visible()
            binding?.mainDescriptionText?.let { textViewComponent ->
                textViewComponent.setText(
                    HtmlCompat.fromHtml(
                        taskViewModel.selectedTaskModelLiveData.value?.description.orDefault()
                            .changeStyleRightWithEndForHtml(), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim('\n')
                )
            }

            // Line count is only known after layout, so the check is posted to run once the text
            // has been measured; reading it right after setText could give 0 and hide the button
            // wrongly.
            binding?.mainDescriptionText?.post {
                // Ten or more lines shows the see-more button; a shorter description hides it, so
                // a reused view never keeps a stale button.
                if ((binding?.mainDescriptionText?.lineCount ?: 0) >= 10)
                    binding?.seeMoreDescriptionButton?.visible()
                else
                    binding?.seeMoreDescriptionButton?.gone()
            }

        }
    }

}
