/*
 * Collects a stream of loading, success and error results for a single event and renders each one
 * into the detail fragment's views. A loading result shows the loading overlay and hides the app
 * bar's first icon. A success result first stamps the fragment's eventDateUnix onto the event and
 * posts it to the view model. It then fills the title, dates, HTML text, duration, repeat rule,
 * members and reminders, and hides the overlay last. An error result hides the overlay and shows a
 * problem banner, and every view write goes through the fragment's nullable binding.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

/**
 * Reads binding, eventViewModel, sharedPreferences and eventDateUnix from the fragment it is
 * given, so the fragment must have these ready before it starts collecting.
 */
internal class DetailEventCollector constructor(private val detailFragment: DetailEventFragment) :
    FlowCollector<Result<ResponseModel<EventModel>>> {

    /**
     * A getter rather than a stored value, so each access re-reads the fragment's current binding;
     * once that binding is null, every write below becomes a no-op through the safe calls.
     */
    private val binding get() = detailFragment.binding

    override suspend fun emit(value: Result<ResponseModel<EventModel>>) {
        when (value.status) {
            Status.LOADING -> {
                binding?.detailParent?.showLoadingParent(true)
                binding?.appbar?.firstIcon?.gone()
            }

            Status.SUCCESS -> {
                // apply changes the event object in place, when it is non-null, so that it carries
                // the occurrence date the fragment was opened for; that happens before also posts
                // it, so observers of selectedEventModelLiveData receive the stamped value, and
                // postValue hands it to the main thread whichever dispatcher emits.
                val data = value.data?.data.apply {
                    this?.eventDateUnix = detailFragment.eventDateUnix
                }.also {
                    detailFragment.eventViewModel.selectedEventModelLiveData.postValue(it)
                }

                binding?.appbar?.setAppBarPrimaryTitle("${value.data?.data?.icon.orDefault()} ${value.data?.data?.title}")
                // The holding date is built from the fragment's eventDateUnix rather than from the
                // server data, and is formatted in the calendar type stored in shared preferences.
                binding?.holdingTimeValueTitle?.text =
                    PersianDate(detailFragment.eventDateUnix).convertToReadableDateWithDayName(
                        detailFragment.sharedPreferences.getCalendarType()
                    )
                binding?.startTimeValueTitle?.text = value.data?.data?.startTimeAtText

                // The description goes through changeStyleRightWithEndForHtml, is parsed as
                // compact HTML and is trimmed, which drops the leading and trailing whitespace and
                // line breaks that block tags leave in the parsed text.
                binding?.descriptionValueTitle?.text =
                    HtmlCompat.fromHtml(
                        value.data?.data?.description.orDefault().changeStyleRightWithEndForHtml(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim()
                binding?.summaryValueTitle?.text =
                    HtmlCompat.fromHtml(
                        value.data?.data?.summary.orDefault().changeStyleRightWithEndForHtml(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim()

                // Visibility is decided on the raw description string being null or empty, not on
                // the parsed text.
                binding?.descriptionParent?.visibility = if (data?.description.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding?.summaryParent?.visibility = if (data?.summary.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Personal events show the personal tag and the first app-bar icon and hide the
                // members section; for other events, what is shown is left to the fragment's
                // checkAccess.
                if (value.data?.data?.isPersonal.orFalse()) {
                    binding?.personalTag?.visible()
                    binding?.appbar?.firstIcon?.visible()
                    binding?.membersParent?.gone()
                } else {
                    binding?.personalTag?.gone()
                    detailFragment.checkAccess()
                }

                // A null duration hides the whole duration row; otherwise the minutes are widened
                // to Long and formatted with the activity, and requireActivity throws if the
                // fragment is not attached.
                if (value.data?.data?.durationTimeMin == null) {
                    binding?.durationParent?.gone()
                } else {
                    binding?.durationParent?.visible()
                    binding?.durationValueTitle?.text =
                        value.data?.data?.durationTimeMin.orDefault().toLong().convertToReadableTimeDuration(
                            detailFragment.requireActivity()
                        )
                }

                // repetitiveType is used as an ordinal into RepetitiveDateType.entries, so it must
                // be a valid index; a null type is replaced by orDefault first.
                when (RepetitiveDateType.entries[value.data?.data?.repetitiveType.orDefault()]) {
                    RepetitiveDateType.ONCE -> binding?.repeatValueTitle?.text =
                        detailFragment.getString(R.string.str_once_without_repeat)

                    RepetitiveDateType.WEEKLY -> {
                        // An empty or null list of values falls back to the same no-repeat text as
                        // ONCE.
                        if (value.data?.data?.repetitiveValues?.isNotEmpty().orFalse()) {
                            // The text is assigned only after the loop finishes, so if anything
                            // throws, the repeat label keeps whatever it showed before.
                            try {
                                var text = detailFragment.getString(R.string.str_weekly) + ": " +
                                        detailFragment.getString(R.string.str_days_of) + " "
                                // For example, values with days 0 and 3 build "<weekly>: <days of>
                                // <sunday>, <wednesday>".
                                value.data?.data?.repetitiveValues?.forEachIndexed { index, model ->
                                    // Day indices start at 0 for Sunday; anything else falls back to Saturday
                                    text += when (model.repeatDayOfWeek) {
                                        0 -> detailFragment.getString(R.string.str_sunday)
                                        1 -> detailFragment.getString(R.string.str_monday)
                                        2 -> detailFragment.getString(R.string.str_tuesday)
                                        3 -> detailFragment.getString(R.string.str_wednesday)
                                        4 -> detailFragment.getString(R.string.str_thursday)
                                        5 -> detailFragment.getString(R.string.str_friday)
                                        else -> detailFragment.getString(R.string.str_saturday)
                                    }
                                    // A comma goes after every entry except the last, so a list of
                                    // n days gets n minus 1 separators.
                                    if (index != value.data?.data?.repetitiveValues?.size.orDefault() - 1) {
                                        text += ", "
                                    }
                                }
                                binding?.repeatValueTitle?.text = text
                            } catch (e: Exception) {
                            }
                        } else {
                            binding?.repeatValueTitle?.text =
                                detailFragment.getString(R.string.str_once_without_repeat)
                        }
                    }

                    RepetitiveDateType.MONTHLY -> {
                        if (value.data?.data?.repetitiveValues?.isNotEmpty().orFalse()) {
                            try {
                                var text = detailFragment.getString(R.string.str_monthly) + ": " +
                                        detailFragment.getString(R.string.str_days_of) + " "
                                value.data?.data?.repetitiveValues?.forEachIndexed { index, model ->
                                    // A repeat day of 32 stands for the last day of the month
                                    if (model.repeatDay != 32) {
                                        // The template's %s is filled by plain string replacement,
                                        // not by format; for example, days 5 and 32 give
                                        // "<monthly>: <days of> <template with 5>, <last day of
                                        // month>".
                                        text += detailFragment.getString(R.string.str_day_number_template)
                                            .replace("%s", model.repeatDay.toString())
                                    } else {
                                        text += detailFragment.getString(R.string.str_last_day_of_month)
                                    }
                                    if (index != value.data?.data?.repetitiveValues?.size.orDefault() - 1) {
                                        text += ", "
                                    }
                                }
                                binding?.repeatValueTitle?.text = text
                            } catch (e: Exception) {
                            }
                        } else {
                            binding?.repeatValueTitle?.text =
                                detailFragment.getString(R.string.str_once_without_repeat)
                        }
                    }

                    RepetitiveDateType.YEARLY -> {
                        if (value.data?.data?.repetitiveValues?.isNotEmpty().orFalse()) {
                            try {
                                // Unlike the weekly and monthly texts, the yearly text has no
                                // days-of prefix, just the label and a colon.
                                var text = detailFragment.getString(R.string.str_yearly) + ": "
                                value.data?.data?.repetitiveValues?.forEachIndexed { index, model ->
                                    try {
                                        // A fresh PersianDate starts from the current moment, and
                                        // only its Gregorian day and month are overwritten, so
                                        // each repeat date is shown in the current year.
                                        val persianDate = PersianDate().apply {
                                            grgDay = model.repeatDay.orDefault()
                                            grgMonth =
                                                model.repeatMonth.orDefault()
                                        }
                                        // The inner try means a failing entry adds nothing,
                                        // including its separator, while the other entries are
                                        // still listed.
                                        text += persianDate.convertToReadableDate(
                                            false,
                                            detailFragment.sharedPreferences.getCalendarType()
                                        )
                                        if (index != value.data?.data?.repetitiveValues?.size.orDefault() - 1) {
                                            text += ", "
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                binding?.repeatValueTitle?.text = text
                            } catch (e: Exception) {
                            }
                        } else {
                            binding?.repeatValueTitle?.text =
                                detailFragment.getString(R.string.str_once_without_repeat)
                        }
                    }

                    else -> {}
                }

                // Null members give an empty list, and a null profile URL becomes its orDefault
                // value, so the avatar view always receives one entry per member.
                binding?.membersAvatar?.loadData(ArrayList(value.data?.data?.members?.map { it.memberProfileImgUrl.orDefault() }.orEmpty()))

                if (value.data?.data?.reminders.isNullOrEmpty()) {
                    binding?.emptyReminderText?.visible()
                    binding?.remindersRV?.gone()
                } else {
                    binding?.emptyReminderText?.gone()
                    binding?.remindersRV?.visible()
                    // A new adapter and layout manager are attached on every success result;
                    // nested scrolling is turned off so the list moves with the enclosing scroll
                    // container.
                    val adapter = ReminderAdapter(ReminderPopupHandler(detailFragment))
                    binding?.remindersRV?.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(binding?.parent?.context)
                        isNestedScrollingEnabled = false
                    }
                    // submitList receives the server's reminder list as is; the empty branch above
                    // already handles a null or empty list.
                    adapter.submitList(value.data?.data?.reminders)
                }

                // The overlay is hidden only after every field above has been filled.
                binding?.detailParent?.showLoadingParent(false)
            }

            // Hiding the loading overlay before showing the banner keeps the two from being
            // visible at once; the banner text comes from the fragment's string resources.
            Status.ERROR -> {
                binding?.detailParent?.showLoadingParent(false)
                binding?.detailParent?.showBannerParent(
                    true,
                    detailFragment.getString(R.string.str_there_is_a_problem)
                )
            }

            else -> {}
        }
    }
}
