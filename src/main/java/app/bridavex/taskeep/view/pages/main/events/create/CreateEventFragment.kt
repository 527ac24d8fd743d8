/*
 * Lets the user build or edit an event whose working copy lives in the activity-scoped
 * EventViewModel.tempEventModel: title, emoji, color, date or repeat rule, start time, duration,
 * personal flag and members. onViewCreated reads the navigation arguments and the stored workgroup
 * flag. setupData then renders every field from tempEventModel, and setListeners wires each
 * control to write back into it. Dates are chosen on repeatEventFragment, and because the view
 * models are shared with the activity, the working copy survives that navigation and is rendered
 * again when this view is recreated. Members come from MemberViewModel through a searchable
 * multi-select sheet, and the confirm button checks the model in a fixed order before launching
 * submitEvent.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.FragmentCreateEventBinding
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.EventDaysViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.emojipicker.EmojiPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.utils.visible
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

/**
 * Hilt entry point: the injected fields below are filled in by the time onViewCreated runs, which
 * is where they are first read.
 */
@AndroidEntryPoint
class CreateEventFragment : Hilt_CreateEventFragment() {

    /**
     * Read for the selected-organization flag in onViewCreated and for the calendar type that
     * setupData uses when it formats dates.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Debounces member search: each text change in the members sheet restarts this timer before a
     * fetch starts.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Activity-scoped, so these view models, and the tempEventModel inside eventViewModel, are
     * shared with the other fragments of the same activity, such as the repeat screen the date
     * field opens.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    internal val eventViewModel: EventViewModel by activityViewModels()
    internal val eventDaysViewModel: EventDaysViewModel by activityViewModels()
    internal val workGroupViewModel: WorkGroupViewModel by activityViewModels()

    /**
     * Set in onCreateView. Every access goes through ?., so a call made after the view is gone
     * does nothing instead of throwing.
     */
    internal var binding: FragmentCreateEventBinding? = null

    /**
     * True when the stored organization is personal. It hides the personal toggle and the members
     * field, and it drops the members check on confirm.
     */
    private var isPersonalWorkGroup = false
    private var hasChanged = false

    /**
     * Edit mode comes from the arguments. It changes the app bar title and hides the
     * personal-event toggle.
     */
    internal var isEdit = false

    /**
     * Kept in a field so the sheet's own callbacks can dismiss it. It is replaced each time
     * showMembersSelectorBottomSheet opens a new sheet.
     */
    internal var membersItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * The coroutine collecting the current member query; it is cancelled before each new query
     * starts.
     */
    private var membersJob: Job? = null

    /**
     * Working copy of members used as the sheet's starting items. It is seeded from tempEventModel
     * when empty and cleared on cancel or confirm.
     */
    internal var tempMemberItemList = ArrayList<EventModel.EventMemberModel>()

    /**
     * When true, a single occurrence is being edited: the date field is hidden and shows
     * eventDateUnix instead of the repeat rule.
     */
    internal var editOnceItem = false
    /**
     * Milliseconds handed to PersianDate. A value of 0 means no date was supplied and leaves the
     * date field empty.
     */
    internal var eventDateUnix: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching; the fragment framework attaches the returned root itself.
        binding = FragmentCreateEventBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Order matters here: the argument flags and the workgroup flag are read, and isPersonal gets
     * its default, before setupData runs, because setupData renders from all of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments, so each read falls back to
        // its default in the catch. For example, a plain create opened with no bundle gives isEdit
        // false, editOnceItem false and eventDateUnix 0.
        isEdit = try {
            requireArguments().getBoolean("IS_EDIT", false)
        } catch (e: Exception) {
            false
        }

        editOnceItem = try {
            requireArguments().getBoolean("EDIT_ONCE_ITEM", false)
        } catch (e: Exception) {
            false
        }

        eventDateUnix = try {
            requireArguments().getLong("EVENT_DATE_UNIX", 0L)
        } catch (e: Exception) {
            0L
        }

        if (!isEdit) {
            binding?.appbar?.setAppBarPrimaryTitle(getString(R.string.str_create_new_event))
        } else {
            binding?.appbar?.setAppBarPrimaryTitle(getString(R.string.str_edit_event))
            // In edit mode the personal-event toggle is hidden, so the personal flag cannot be
            // flipped from this screen.
            binding?.PersonalEventParent?.gone()
        }


        // Defaults to false when the key has never been stored.
        isPersonalWorkGroup =
            sharedPreferences.getBoolean(
                "SELECTED_ORGANIZATION_IS_PERSONAL",
                false
            )

        // In a personal workgroup both the personal toggle and the members field are hidden, which
        // matches the members check on confirm being skipped.
        if (isPersonalWorkGroup) {
            binding?.PersonalEventParent?.gone()
            binding?.membersEditText?.gone()
        }

        // A new event starts as personal; a stored or already chosen value is kept.
        if (eventViewModel.tempEventModel.isPersonal == null) eventViewModel.tempEventModel.isPersonal = true

        // Rendering happens before the listeners are wired; both work on the same tempEventModel.
        setupData()
        setListeners()
        checkAccess()
    }

    private fun checkAccess() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
    }

    /**
     * Every handler writes into eventViewModel.tempEventModel and then refreshes only the views
     * that the change affects.
     */
    private fun setListeners() {
        // Hands the scrolling container to the app bar component.
        binding?.appbar?.scrollableView = binding?.nestedParent
        // Each of the five preset swatches stores its resource color as a hex string through
        // toHexColor(true), marks itself selected, clears the other five and resets the sixth
        // swatch to its multi-color look. checkSelectedColor does the reverse mapping when the
        // screen is rebuilt.
        binding?.colorSelector1?.setOnClickListener {
            eventViewModel.tempEventModel.colorHex =
                ContextCompat.getColor(requireActivity(), R.color.blue_700).toHexColor(true)

            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector2?.setOnClickListener {
            eventViewModel.tempEventModel.colorHex =
                ContextCompat.getColor(requireActivity(), R.color.green_700).toHexColor(true)

            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(true)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector3?.setOnClickListener {
            eventViewModel.tempEventModel.colorHex =
                ContextCompat.getColor(requireActivity(), R.color.red_700).toHexColor(true)

            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(true)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector4?.setOnClickListener {
            eventViewModel.tempEventModel.colorHex =
                ContextCompat.getColor(requireActivity(), R.color.yellow_300).toHexColor(true)

            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(true)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        binding?.colorSelector5?.setOnClickListener {
            eventViewModel.tempEventModel.colorHex =
                ContextCompat.getColor(requireActivity(), R.color.gray_100).toHexColor(true)

            binding?.colorSelector1?.setupItemSelected(false)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(true)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        }
        // The sixth swatch opens a color picker seeded with the stored color, where orDefaultColor
        // supplies one if none is stored. The picked color is stored as hex and painted onto this
        // swatch as a custom color.
        binding?.colorSelector6?.setOnClickListener {
            val colorPickerBottomSheet = ColorPickerBottomSheet(
                titleText = getString(R.string.str_team_color),
                descText = getString(R.string.str_select_team_color_desc),
                defaultColor = Color.parseColor(
                    eventViewModel.tempEventModel.colorHex.orDefaultColor(requireActivity())
                ),
            ) {
                // The picked value goes through orDefault() before it is converted to hex.
                eventViewModel.tempEventModel.colorHex = it.orDefault().toHexColor(true)
                binding?.colorSelector1?.setupItemSelected(false)
                binding?.colorSelector2?.setupItemSelected(false)
                binding?.colorSelector3?.setupItemSelected(false)
                binding?.colorSelector4?.setupItemSelected(false)
                binding?.colorSelector5?.setupItemSelected(false)
                binding?.colorSelector6?.setupItemSelected(true)
                binding?.colorSelector6?.setupItemColor(
                    ColorSelectorColorType.CUSTOM_COLOR,
                    it
                )
            }
            colorPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        // The edit button only forwards to the avatar click, so both open the same emoji picker.
        binding?.editAvatarButton?.setOnClickListener {
            binding?.avatarComponent?.performClick()
        }
        binding?.avatarComponent?.setOnClickListener {
            // The picked emoji is written straight into avatarTextView.
            val emojiPickerBottomSheet = EmojiPickerBottomSheet() {
                binding?.avatarTextView?.text = it
            }
            emojiPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        // Member selection is blocked while the event is personal; a snackbar is shown instead of
        // the sheet.
        binding?.membersEditText?.setEditTextOnClickListener {
            if (eventViewModel.tempEventModel.isPersonal.orFalse())
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_this_is_not_possible_to_choose_members_in_personal_event)
                    )
                }
            else
                showMembersSelectorBottomSheet()
        }
        // The left icon doubles as a clear button. With members chosen it empties the list and
        // re-renders; otherwise it opens the selector. This matches the close or chevron icon that
        // setupMembersItemView shows.
        binding?.membersEditText?.leftIcon?.setOnClickListener {
            if (eventViewModel.tempEventModel.isPersonal.orFalse())
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_this_is_not_possible_to_choose_members_in_personal_event)
                    )
                }
            else {
                if (eventViewModel.tempEventModel.members.isNullOrEmpty()) {
                    showMembersSelectorBottomSheet()
                } else {
                    eventViewModel.tempEventModel.members?.clear()
                    setupMembersItemView()
                }
            }
        }
        // orFalse treats a null flag as false, so a tap on a null flag sets it to true. Both views
        // are refreshed because the members field dims and its tags disappear while the event is
        // personal.
        binding?.markAsPersonalEventItem?.setOnClickListener {
            eventViewModel.tempEventModel.isPersonal =
                !eventViewModel.tempEventModel.isPersonal.orFalse()
            setupPersonalItemView()
            setupMembersItemView()
        }
        // Date and repeat choice happen on another screen. The single-occurrence flag and date are
        // passed along so that screen opens in the matching mode.
        binding?.eventDateEditText?.setEditTextOnClickListener {

            navigateWithAnimation(
                this.findNavController(),
                R.id.repeatEventFragment,
                bundleOf(
                    "EDIT_ONCE_ITEM" to editOnceItem,
                    "EVENT_DATE_UNIX" to eventDateUnix
                )
            )
        }
        // The clock picker starts from startTimeAtUnix when it is set. Otherwise it parses the
        // text startTimeAt with the hh:mm:ss pattern, and a missing or unparsable value gives
        // null.
        binding?.startTimeEditText?.setEditTextOnClickListener {
            val timeClockPickerBottomSheet = TimeClockPickerBottomSheet(
                getString(R.string.str_start_clock),
                null,
                if (eventViewModel.tempEventModel.startTimeAtUnix != null)
                    PersianDate(eventViewModel.tempEventModel.startTimeAtUnix)
                else
                    try {
                        PersianDate(SimpleDateFormat("hh:mm:ss").parse(eventViewModel.tempEventModel.startTimeAt.orDefault()))
                    } catch (_: Exception) {
                        null
                    },
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null
            ) {
                // The picked Date's milliseconds become startTimeAtUnix. The field shows that time
                // as 24-hour hours and minutes without seconds, placed into the clock title
                // template at %s.
                lifecycleScope.launch {
                    eventViewModel.tempEventModel.startTimeAtUnix = it.time
                    binding?.startTimeEditText?.editText?.setText(
                        getString(R.string.str_clock_title_template).replace(
                            "%s",
                            PersianDate(eventViewModel.tempEventModel.startTimeAtUnix).getReadableTime(
                                showSeconds = false,
                                is24Hour = true,
                                showAmPm = false
                            ).orDefault()
                        )
                    )
                }
            }
            timeClockPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
        binding?.durationEditText?.setEditTextOnClickListener {
            onDurationClicks()
        }
        // Same clear-or-open pattern as the members icon: a positive duration is cleared to null
        // and the icon goes back to the chevron, while a zero or missing duration opens the
        // picker.
        binding?.durationEditText?.leftIcon?.setOnClickListener {
            if (eventViewModel.tempEventModel.durationTimeMin.orDefault() > 0) {
                eventViewModel.tempEventModel.durationTimeMin = null
                binding?.durationEditText?.editText?.setText("")
                binding?.durationEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
                binding?.durationEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_secondary
                    )
                )
            } else {
                onDurationClicks()
            }
        }

        // The app bar action reuses the confirm button's click, so both paths go through the same
        // checks.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        // Checks run in a fixed order and only the first failure is reported: title, then date,
        // then start time, then members. A date counts as chosen only when repetitiveValues is
        // non-empty. Members are required only for a non-personal event outside a personal
        // workgroup, and orTrue makes a null member list count as empty.
        binding?.confirmButton?.setOnClickListener { _ ->
            val isValidate = (!eventViewModel.tempEventModel.repetitiveValues.isNullOrEmpty())

            if (binding?.titleEditText?.editText?.text.toString().isEmptyOrNull()) {
                binding?.confirmButton?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_title_is_empty),
                        null,
                        null,
                        R.drawable.alertcircle_16,
                        ColorType.WARNING
                    )
                }
            } else if (!isValidate)
                binding?.confirmButton?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_event_date_not_selected),
                        null,
                        null,
                        R.drawable.alertcircle_16,
                        ColorType.WARNING
                    )
                }
            else if (eventViewModel.tempEventModel.startTimeAtUnix == null)
                binding?.confirmButton?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_start_clock_not_selected),
                        null,
                        null,
                        R.drawable.alertcircle_16,
                        ColorType.WARNING
                    )
                }
            else if (
                !eventViewModel.tempEventModel.isPersonal.orFalse() &&
                !isPersonalWorkGroup
                && eventViewModel.tempEventModel.members?.isEmpty().orTrue()
            )
                binding?.confirmButton?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_members_not_selected),
                        null,
                        null,
                        R.drawable.alertcircle_16,
                        ColorType.WARNING
                    )
                }
            else if (binding?.confirmButton?.showLoading.orFalse()) {
            } else {
                // Reached only when the button is not showing loading; a tap during loading falls
                // into the empty branch above and does nothing. submitEvent is launched only when
                // isNetworkConnected reports a connection, and lifecycleScope ties the launch to
                // the fragment.
                if (
                    isNetworkConnected(
                        binding?.parent?.context,
                        true,
                        binding?.parent
                    )
                )
                    lifecycleScope.launch {
                        submitEvent()
                    }
            }

        }
    }

    /**
     * Opens the duration picker, seeded with the stored minutes, which may be null.
     */
    private fun onDurationClicks() {
        // Declared before it is assigned so that both callbacks can refer to the sheet they belong
        // to and dismiss it.
        var timePickerBottomSheet: TimePickerBottomSheet? = null
        timePickerBottomSheet = TimePickerBottomSheet(
            titleText = getString(R.string.str_duration),
            initialTimeMinute = eventViewModel.tempEventModel.durationTimeMin,
            cancelOnClickCallback = {
                timePickerBottomSheet?.dismiss()
            }
        ) {
            // Only a positive minute count is stored and shown with a red close icon; picking 0
            // leaves the previous value as it was. The sheet is dismissed in both cases. For
            // example, picking 90 stores 90 and shows it through convertToReadableTimeDuration.
            if (it > 0) {
                eventViewModel.tempEventModel.durationTimeMin = it
                binding?.durationEditText?.editText?.setText(
                    eventViewModel.tempEventModel.durationTimeMin.orDefault().convertToReadableTimeDuration(
                        requireActivity()
                    )
                )
                binding?.durationEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.durationEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
            }
            if (timePickerBottomSheet != null) timePickerBottomSheet?.dismiss()
        }

        timePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Renders every field from tempEventModel. It is called from onViewCreated, so whatever the
     * shared view model holds is shown again each time the view is rebuilt, for example after
     * returning from the repeat screen.
     */
    private fun setupData() {
        binding?.eventDateEditText

        // A single occurrence being edited has no repeat rule to choose, so the date field is
        // hidden, though its text is still filled below.
        if (editOnceItem)
            binding?.eventDateEditText?.gone()
        else
            binding?.eventDateEditText?.visible()


        // Falls back to the default emoji string when no icon is stored.
        binding?.avatarTextView?.text =
            eventViewModel.tempEventModel.icon ?: getString(R.string.str_default_emoji_icon)

        binding?.titleEditText?.editText?.setText(eventViewModel.tempEventModel.title)

        binding?.summaryEditText?.editText?.setText(eventViewModel.tempEventModel.summary)

        // The description is stored as HTML and is turned into styled text in legacy mode before
        // it is shown.
        if (eventViewModel.tempEventModel.description.isNullOrEmpty()) {
            binding?.descriptionEditText?.editText?.setText("")
        } else
            binding?.descriptionEditText?.editText?.setText(
                HtmlCompat.fromHtml(eventViewModel.tempEventModel.description.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            )

        // The repeat type is stored as an index into RepetitiveDateType.entries, with orDefault
        // applied when it is null; the same lookup drives the when below.
        Timber.d("editOnceItem:::: $editOnceItem :::: ${RepetitiveDateType.entries[eventViewModel.tempEventModel.repetitiveType.orDefault()]}")
        // For a single occurrence the field shows eventDateUnix as a readable date in the user's
        // calendar type. A formatting failure leaves the field unchanged, and 0 clears it.
        if (editOnceItem)
            if (eventDateUnix != 0L)
                try {
                    val eventDateText = PersianDate(eventDateUnix.orDefault()).convertToReadableDate(
                        calendarType = sharedPreferences.getCalendarType()
                    )
                    binding?.eventDateEditText?.editText?.setText(eventDateText)
                } catch (_: Exception) {

                }
            else
                binding?.eventDateEditText?.editText?.setText("")
        else
            binding?.eventDateEditText?.post {
                // Runs from the view's message queue after setupData has returned, so this summary
                // text is set after the rest of the fields.
                Timber.d("EventDateEditText::::: ${RepetitiveDateType.entries[eventViewModel.tempEventModel.repetitiveType.orDefault()]}")

                // Each branch turns repetitiveValues into a single summary line. A null or empty
                // list clears the field, and an exception inside a branch leaves whatever text was
                // already there.
                when (RepetitiveDateType.entries[eventViewModel.tempEventModel.repetitiveType.orDefault()]) {
                    RepetitiveDateType.ONCE -> {

                        if (!eventViewModel.tempEventModel.repetitiveValues.isNullOrEmpty())
                            try {
                                // ONCE uses only the first entry. Its Gregorian day, month and
                                // year are set on a PersianDate so convertToReadableDate can show
                                // the date in the chosen calendar.
                                val repeatSelectedDate = PersianDate().apply {
                                    grgDay = eventViewModel.tempEventModel.repetitiveValues?.first()?.repeatDay.orDefault()
                                    grgMonth = eventViewModel.tempEventModel.repetitiveValues?.first()?.repeatMonth.orDefault()
                                    grgYear = eventViewModel.tempEventModel.repetitiveValues?.first()?.repeatYear.orDefault()
                                }

                                val repeatSelectedDateText = repeatSelectedDate.convertToReadableDate(
                                    calendarType = sharedPreferences.getCalendarType()
                                )


                                binding?.eventDateEditText?.editText?.setText(repeatSelectedDateText)
                                val repeatDate = binding?.eventDateEditText?.editText?.text

                                Timber.d("RepeatSelectedDate::: $repeatSelectedDateText ::: $repeatDate")
                            } catch (_: Exception) {
                            }
                        else
                            binding?.eventDateEditText?.editText?.setText("")

                    }
                    RepetitiveDateType.WEEKLY -> {
                        Timber.d("WEEKLY:::1")
                        if (!eventViewModel.tempEventModel.repetitiveValues.isNullOrEmpty()) {
                            Timber.d("WEEKLY:::2")
                            try {
                                Timber.d("WEEKLY:::3")
                                var repeatText = getString(R.string.str_weekly) + ": " + getString(
                                    R.string.str_days_of
                                ) + " "
                                // Example: repeatDayOfWeek values 1 and 3 give the weekly prefix
                                // followed by Monday, then ", ", then Wednesday. A value of 0 maps
                                // to Sunday, and any value outside 0 to 5 maps to Saturday.
                                eventViewModel.tempEventModel.repetitiveValues?.forEachIndexed { index, it ->
                                    repeatText += when (it.repeatDayOfWeek) {
                                        0 -> getString(R.string.str_sunday)
                                        1 -> getString(R.string.str_monday)
                                        2 -> getString(R.string.str_tuesday)
                                        3 -> getString(R.string.str_wednesday)
                                        4 -> getString(R.string.str_thursday)
                                        5 -> getString(R.string.str_friday)
                                        else -> getString(R.string.str_saturday)
                                    }

                                    // The separator is appended after every entry except the last,
                                    // so two entries produce exactly one ", ".
                                    if (index != eventViewModel.tempEventModel.repetitiveValues?.size.orDefault() - 1)
                                        repeatText += ", "
                                }

                                Timber.d("repeatText:::::: $repeatText")

                                binding?.eventDateEditText?.editText?.setText(repeatText)
                            } catch (e: Exception) {
                                Timber.d("WEEKLY:::4")
                                Timber.d("RepeatTextError::: ${e.message}")
                            }
                        } else {
                            Timber.d("WEEKLY:::5")
                            binding?.eventDateEditText?.editText?.setText("")
                        }

                    }
                    RepetitiveDateType.MONTHLY -> {
                        if (!eventViewModel.tempEventModel.repetitiveValues.isNullOrEmpty())
                            try {
                                var repeatText = getString(R.string.str_monthly) + ": " + getString(
                                    R.string.str_days_of
                                ) + " "
                                eventViewModel.tempEventModel.repetitiveValues?.forEachIndexed { index, it ->
                                    repeatText += if (it.repeatDay == 32)
                                        getString(R.string.str_last_day_of_month)
                                    else
                                        getString(R.string.str_day_number_template).replace(
                                            "%s",
                                            it.repeatDay.toString()
                                        )
                                    if (index != eventViewModel.tempEventModel.repetitiveValues?.size.orDefault() - 1)
                                        repeatText += ", "
                                }
                                binding?.eventDateEditText?.editText?.setText(repeatText)
                            } catch (_: Exception) {

                            }
                        else
                            binding?.eventDateEditText?.editText?.setText("")
                    }
                    RepetitiveDateType.YEARLY -> {
                        if (!eventViewModel.tempEventModel.repetitiveValues.isNullOrEmpty())
                            try {
                                var repeatText = getString(R.string.str_yearly) + ": "
                                eventViewModel.tempEventModel.repetitiveValues?.forEachIndexed { index, it ->

                                    try {
                                        // Only day and month are set, so the year stays that of
                                        // the current date, and the day name is left out. An entry
                                        // that throws is skipped together with its separator, and
                                        // the rest are still shown.
                                        val repeatDate = PersianDate().apply {
                                            grgDay = it.repeatDay.orDefault()
                                            grgMonth = it.repeatMonth.orDefault()
                                        }.convertToReadableDate(
                                            showDayName = false,
                                            calendarType = sharedPreferences.getCalendarType()
                                        )
                                        repeatText += repeatDate
                                        if (index != eventViewModel.tempEventModel.repetitiveValues?.size.orDefault() - 1)
                                            repeatText += ", "
                                    } catch (_: Exception) {
                                    }
                                }
                                binding?.eventDateEditText?.editText?.setText(repeatText)
                            } catch (_: Exception) {

                            }
                        else
                            binding?.eventDateEditText?.editText?.setText("")
                    }
                    else -> {}
                }

            }

        // The start time prefers startTimeAtUnix, formatted the same way as a picker result.
        // Otherwise startTimeAtText is placed into the same template, and with neither the field
        // is cleared.
        if (eventViewModel.tempEventModel.startTimeAtUnix != null) {
            binding?.startTimeEditText?.editText?.setText(
                getString(R.string.str_clock_title_template).replace(
                    "%s",
                    PersianDate(eventViewModel.tempEventModel.startTimeAtUnix).getReadableTime(
                        showSeconds = false,
                        is24Hour = true,
                        showAmPm = false
                    ).orDefault()
                )
            )
        } else if (!eventViewModel.tempEventModel.startTimeAtText.orDefault().isNullOrEmpty())
            binding?.startTimeEditText?.editText?.setText(
                getString(R.string.str_clock_title_template).replace(
                    "%s",
                    eventViewModel.tempEventModel.startTimeAtText.orDefault()
                )
            )
        else
            binding?.startTimeEditText?.editText?.setText("")

        // A null duration clears the field; any stored value, including 0, is rendered.
        if (eventViewModel.tempEventModel.durationTimeMin != null) {
            binding?.durationEditText?.editText?.setText(
                eventViewModel.tempEventModel.durationTimeMin.orDefault().convertToReadableTimeDuration(
                    requireActivity()
                )
            )
        } else
            binding?.durationEditText?.editText?.setText("")

        // Both read isPersonal, which onViewCreated has already given a non-null value before this
        // point.
        setupPersonalItemView()
        setupMembersItemView()

        checkSelectedColor()
    }

    /**
     * Shows the personal flag: the members field at half opacity with a filled success check when
     * personal, and full opacity with an empty circle otherwise. It is called from setupData and
     * from the personal toggle.
     */
    internal fun setupPersonalItemView() {
        if (eventViewModel.tempEventModel.isPersonal.orFalse()) {
            binding?.membersEditText?.alpha = 0.5f
            binding?.markAsPersonalEventItem?.setItemRightIcon(
                R.drawable.circlecheckfilled_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_success)
            )
        } else {
            binding?.membersEditText?.alpha = 1f
            binding?.markAsPersonalEventItem?.setItemRightIcon(
                R.drawable.circle_16,
                ContextCompat.getColor(requireActivity(), R.color.icon_tertiary)
            )
        }
    }

    /**
     * Opens the member selector and starts a member fetch. searchText filters the fetch. With
     * showBottomSheet false no new sheet is built, so a search typed in the open sheet only
     * fetches again.
     */
    internal fun showMembersSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // Seeds the working list only when it is empty and tempEventModel has a non-null,
        // non-empty member list, so opening the sheet again does not add the same members twice.
        if (tempMemberItemList.isEmpty() && eventViewModel.tempEventModel.members?.isNotEmpty()
                .orTrue() && eventViewModel.tempEventModel.members != null
        )
            eventViewModel.tempEventModel.members?.forEach {
                tempMemberItemList.add(it)
            }


        if (showBottomSheet) {
            // Each open builds a new multi-select sheet that starts from the working list. Cancel
            // clears the working list and dismisses the sheet. Confirm replaces the stored members
            // with the selected items, clears the working list and re-renders the tags.
            membersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                descText = null,
                showSearchBox = true,
                isMultiSelectMode = true,
                itemList = ArrayList(tempMemberItemList.map {
                    ItemSelectorModel(
                        id = it.memberId,
                        title = it.memberName,
                        imageUrl = it.memberProfileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16,
                    )
                }),
                primaryButtonText = null,
                searchTextChangedCallback = { s, _ ->
                    // debounce typing before fetching members for the search text
                    delayWorker.startTimer(
                        requireActivity(),
                        500
                    ) {
                        // Called with showBottomSheet false, so the sheet already on screen stays
                        // open and only a fetch for s starts.
                        showMembersSelectorBottomSheet(searchText = s, showBottomSheet = false)
                    }
                },
                cancelOnClickCallback = {
                    tempMemberItemList.clear()
                    if (membersItemSelectorBottomSheet != null)
                        membersItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { items ->
                    hasChanged = true
                    tempMemberItemList.clear()

                    eventViewModel.tempEventModel.members?.clear()
                    items.forEach { selectedMember ->
                        eventViewModel.tempEventModel.members?.add(
                            EventModel.EventMemberModel(
                                memberId = selectedMember.id,
                                memberName = selectedMember.title,
                                memberProfileImgUrl = selectedMember.imageUrl,
                            )
                        )
                    }

                    setupMembersItemView()

                    if (membersItemSelectorBottomSheet != null)
                        membersItemSelectorBottomSheet?.dismiss()
                }
            )
            membersItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // Members are fetched on every call, including search calls, but only when a network
        // connection is reported; a page size of 30 is requested. Each call cancels the previous
        // collector, so only the latest search pushes pages into the sheet.
        membersJob?.cancel()
        if (
            isNetworkConnected(
                binding?.parent?.context,
                true,
                binding?.parent
            )
        )
            // The collector gets the launching coroutine scope and this fragment.
            membersJob = lifecycleScope.launch {
                memberViewModel.allMembers(searchText, 30)
                    .collect(MembersCollector(this, this@CreateEventFragment))
            }
    }

    /**
     * Renders the members field. A personal event detaches the adapter, so no tags show, and
     * resets the icon to the chevron. Otherwise each member becomes a tag whose right icon reopens
     * the selector, and the left icon turns into a red close icon once at least one member exists.
     */
    private fun setupMembersItemView() {
        if (eventViewModel.tempEventModel.isPersonal.orFalse()) {
            binding?.membersEditText?.recyclerView?.adapter = null
            binding?.membersEditText?.checkRecyclerViewItemCount()
            binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
            binding?.membersEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
        } else {
            val tagList = arrayListOf<TagModel>()
            if (eventViewModel.tempEventModel.members.isNullOrEmpty()) {
                binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
                binding?.membersEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_secondary))
            } else {
                // A null memberId is replaced through orDefault() because the tag needs an id.
                eventViewModel.tempEventModel.members?.forEach {
                    tagList.add(
                        TagModel(
                            id = it.memberId.orDefault(),
                            title = it.memberName,
                            imageUrl = it.memberProfileImgUrl,
                            rightIconCallback = {
                                showMembersSelectorBottomSheet()
                            }
                        )
                    )
                }
                binding?.membersEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.membersEditText?.leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
            }

            // A new adapter is created on every call. The list is horizontal and laid out right to
            // left, and checkRecyclerViewItemCount is called after the list is submitted.
            val adapter = TagWithImageAdapter()
            binding?.membersEditText?.recyclerView?.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            }

            adapter.submitList(tagList)
            binding?.membersEditText?.checkRecyclerViewItemCount()
        }
    }

    /**
     * Selects the swatch that matches the stored color. A null color selects the first swatch, the
     * same look as the blue preset, without writing any color into tempEventModel.
     */
    private fun checkSelectedColor() {

        if (eventViewModel.tempEventModel.colorHex == null) {
            binding?.colorSelector1?.setupItemSelected(true)
            binding?.colorSelector2?.setupItemSelected(false)
            binding?.colorSelector3?.setupItemSelected(false)
            binding?.colorSelector4?.setupItemSelected(false)
            binding?.colorSelector5?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemSelected(false)
            binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
        } else {
            val selectedColor =
                Color.parseColor(eventViewModel.tempEventModel.colorHex.orDefaultColor(requireActivity()))

            // The stored hex is parsed to a color int and compared exactly with each preset
            // resource color. If it parses to the green_700 int, the second swatch is selected; a
            // color matching no preset falls to else, which paints the sixth swatch with it.
            when (selectedColor) {
                ContextCompat.getColor(requireActivity(), R.color.blue_700) -> {
                    binding?.colorSelector1?.setupItemSelected(true)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
                }
                ContextCompat.getColor(requireActivity(), R.color.green_700) -> {
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(true)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
                }
                ContextCompat.getColor(requireActivity(), R.color.red_700) -> {
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(true)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
                }
                ContextCompat.getColor(requireActivity(), R.color.yellow_300) -> {
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(true)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
                }
                ContextCompat.getColor(requireActivity(), R.color.gray_100) -> {
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(true)
                    binding?.colorSelector6?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemColor(ColorSelectorColorType.MULTI_COLOR)
                }

                else -> {
                    binding?.colorSelector1?.setupItemSelected(false)
                    binding?.colorSelector2?.setupItemSelected(false)
                    binding?.colorSelector3?.setupItemSelected(false)
                    binding?.colorSelector4?.setupItemSelected(false)
                    binding?.colorSelector5?.setupItemSelected(false)
                    binding?.colorSelector6?.setupItemSelected(true)
                    binding?.colorSelector6?.setupItemColor(
                        ColorSelectorColorType.CUSTOM_COLOR,
                        Color.parseColor(eventViewModel.tempEventModel.colorHex.orDefaultColor(requireActivity()))
                    )
                }
            }
        }
    }

}
