/*
 * Shows the user's events either as a flat list or as a month calendar with a day picker and the
 * events of the picked day. Control runs from onViewCreated to setListeners and then setupData,
 * which labels the month, picks the layout from eventViewModel.showEventTypeEnum, builds the day
 * lists through loadDayData in calendar mode, and rebinds the event RecyclerView. The browsed
 * month and day live in selectedMonthPersianDate and selectedDayPersianDate. Before every
 * setupData call that follows a change of mode, month or day, the handlers set fetchAllEvents, and
 * often fetchGroupedDayList, to true on the activity-scoped view models. Event loading runs in
 * lifecycleScope through eventsJob, which is cancelled before each new load starts.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.databinding.FragmentAllEventsBinding
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.EventModel
import app.bridavex.taskeep.model.body.FilterEventBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDayListInMonth
import app.bridavex.taskeep.view.pages.main.calendar.adapters.GroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.calendar.adapters.HorizontalGroupedDayAdapter
import app.bridavex.taskeep.view.pages.main.events.adapters.EventAdapter
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.days.EventDaysViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.shrinkAndExtendWithRecyclerView
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class AllEventsFragment : Hilt_AllEventsFragment() {

    /**
     * Both view models are scoped to the activity, so the draft event, the default event time and
     * the fetch flags stay alive while the user goes to createEventFragment and returns. Other
     * fragments of the same activity share them too.
     */
    internal val eventViewModel: EventViewModel by activityViewModels()
    internal val eventDaysViewModel: EventDaysViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * The binding is nullable. Almost every access uses ?. so a handler that runs without a view
     * does nothing. Only the popup anchors and the snap helper attach use !!.
     */
    internal var binding: FragmentAllEventsBinding? = null

    /**
     * Chooses between the full month grid (daysRV) and the single horizontal strip. The setter
     * only changes the button's title and chevron, so callers must then call
     * setupDaysRvAndHorizontalDaysRvVisibility. It starts false, so the strip shows first.
     */
    private var showAllDays = false
        set(value) {
            field = value
            if (value) {
                binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_close))
                binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevronup_16)
            } else {
                binding?.seeAllDaysButton?.setButtonTitle(getString(R.string.str_see_all))
                binding?.seeAllDaysButton?.setLeftIcon(R.drawable.chevrondown_16)
            }
        }

    /**
     * The browsed month. The arrow buttons change this object in place, while the picker and the
     * today button replace it with a new object.
     */
    internal var selectedMonthPersianDate = PersianDate()

    /**
     * Taken from whichever day the grouped day list marks as selected, and from day taps.
     */
    internal var selectedDayPersianDate = PersianDate()

    internal var calendarEventAdapter: EventAdapter? = null

    internal var listEventAdapter: EventAdapter? = null

    internal var groupedDayAdapter: GroupedDayAdapter? = null
    internal var horizontalGroupedDayAdapter: HorizontalGroupedDayAdapter? = null

    /**
     * Holds the one event-loading coroutine so that setupCalendarDataRV and setupListDataRV can
     * cancel it before they start another.
     */
    private var eventsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllEventsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting to the main looper runs the hide and slide-in after onViewCreated returns, so
        // the create button animates in from the bottom each time the view is built.
        Handler(Looper.getMainLooper()).post {
            binding?.createEventButton?.gone()
            binding?.createEventButton?.slideInBottom(500)
        }
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // View scroll-change listeners need API 23 (M). On older devices the create button keeps
        // its size while the list scrolls.
        if (Build.VERSION_CODES.M <= android.os.Build.VERSION.SDK_INT) {
            binding?.eventsRV?.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                binding?.createEventButton?.shrinkAndExtendWithRecyclerView(oldScrollY)
            }
        }

        // The draft event is reset and its default time set to now each time the view is created.
        // Day taps later overwrite defaultEventTimeUnix with the tapped day.
        eventViewModel.tempEventModel = EventModel()
        eventViewModel.defaultEventTimeUnix = System.currentTimeMillis()

        binding?.createEventButton?.setOnClickListener {
            // The draft becomes a one-time event at the default time. A RepetitiveModel holding
            // the Gregorian day, month and year of that same instant is appended to its
            // repetitiveValues before opening the create screen.
            eventViewModel.tempEventModel.startTimeAtUnix = eventViewModel.defaultEventTimeUnix
            eventViewModel.tempEventModel.repetitiveType = RepetitiveDateType.ONCE.ordinal

            val persianDate = PersianDate(eventViewModel.defaultEventTimeUnix)
            eventViewModel.tempEventModel.repetitiveValues.add(
                EventModel.RepetitiveModel(
                    persianDate.grgDay,
                    persianDate.grgMonth,
                    persianDate.grgYear
                )
            )
            findNavController().navigate(R.id.createEventFragment)
        }

        binding?.seeAllDaysButton?.setOnClickListener {
            // Flips the flag first, so the setter updates the button, then applies the matching
            // visibility.
            showAllDays = !showAllDays
            setupDaysRvAndHorizontalDaysRvVisibility()
        }

        binding?.appbar?.firstIcon?.setOnClickListener {
            // A one-entry popup, anchored at the bottom left of the app bar icon, opens the list
            // of events made by the user.
            popupComponent.showPopup(

                anchorView = binding?.appbar?.firstIcon!!, itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_events_created_by_me),
                        callback = {
                            findNavController().navigate(R.id.createdEventsByMeFragment)
                        }
                    )
                ), anchorLocationType = LocationType.BOTTOM_LEFT,
                xOffsetAdded = dp(8)
            )
        }

        binding?.showTypeItem?.setOnClickListener {
            // The current mode is captured when the popup opens. Each option compares against it,
            // so choosing the mode already shown does nothing. Choosing the other mode stores it,
            // sets fetchAllEvents and rebuilds everything through setupData.
            val showType = eventViewModel.showEventTypeEnum
            popupComponent.showPopup(

                anchorView = binding?.showTypeItem!!, itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_show_type)
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_list),
                        icon = R.drawable.listdetails_16,
                        callback = {
                            if (showType != ShowTypeEnum.FULL) {
                                eventViewModel.showEventTypeEnum = ShowTypeEnum.FULL
                                eventViewModel.fetchAllEvents = true
                                setupData()
                            }
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_calendar),
                        icon = R.drawable.calendar_16,
                        callback = {
                            if (showType != ShowTypeEnum.CALENDAR) {
                                eventViewModel.showEventTypeEnum = ShowTypeEnum.CALENDAR
                                eventViewModel.fetchAllEvents = true
                                setupData()
                            }
                        }
                    )
                ), anchorLocationType = LocationType.BOTTOM_LEFT, xOffsetAdded = dp(8)
            )
        }

        binding?.filterItem?.setOnClickListener {
            // The filter item forwards to selectMonthButton, so both open the same month picker.
            binding?.selectMonthButton?.performClick()
        }

        binding?.selectMonthButton?.setOnClickListener {

            // Declaring picker as lateinit before building it lets the callback, written inside
            // the constructor call, dismiss the sheet. A pick replaces the month, sets both fetch
            // flags and reruns setupData.
            lateinit var picker: DatePickerBottomSheet
            picker = DatePickerBottomSheet(
                titleText = getString(R.string.str_choose_month_and_year),
                showDatePersianDate = selectedMonthPersianDate,
                datePickerLevelType = DatePickerLevelType.MONTH_YEAR,
                calendarType = sharedPreferences.getCalendarType(),
                primaryOnClickCallback = { pickedDate ->
                    selectedMonthPersianDate = pickedDate
                    eventDaysViewModel.fetchGroupedDayList = true
                    eventViewModel.fetchAllEvents = true
                    setupData()
                    picker.dismiss()
                }
            )
            picker.show(requireActivity().supportFragmentManager, null)

        }
        binding?.previousMonthButton?.setOnClickListener {
            // In the empty else branch the month stays the same, but the fetch flags and setupData
            // below still run.
            when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    // Month 1 wraps to month 12 of the previous year, on day 1 so a day past the
                    // end of month 12 cannot roll over.
                    if (selectedMonthPersianDate.shMonth == 1) {
                        selectedMonthPersianDate.shDay = 1
                        selectedMonthPersianDate.shYear--
                        selectedMonthPersianDate.shMonth = 12
                    } else {
                        selectedMonthPersianDate.shMonth--
                    }
                }

                CalendarType.GEORGIAN -> {
                    // Gregorian month 1 becomes month 12 with grgYear lowered by one. Every other
                    // month just steps back by one.
                    if (selectedMonthPersianDate.grgMonth == 1) {
                        selectedMonthPersianDate.grgYear--
                        selectedMonthPersianDate.grgMonth = 12
                    } else {
                        selectedMonthPersianDate.grgMonth--
                    }
                }
                else -> {
                }
            }

            // Sets both fetch flags and then runs setupData. The next-month and today buttons end
            // with the same three steps.
            eventDaysViewModel.fetchGroupedDayList = true
            eventViewModel.fetchAllEvents = true
            setupData()
        }
        binding?.nextMonthButton?.setOnClickListener {
            when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    // Jalali month 12 becomes month 1 with shYear raised by one. For example,
                    // month 12 of year 1402 becomes month 1 of 1403.
                    if (selectedMonthPersianDate.shMonth == 12) {
                        selectedMonthPersianDate.shYear++
                        selectedMonthPersianDate.shMonth = 1
                    } else {
                        selectedMonthPersianDate.shMonth++
                    }
                }

                CalendarType.GEORGIAN -> {
                    // Gregorian month 12 becomes month 1 of the next grgYear.
                    if (selectedMonthPersianDate.grgMonth == 12) {
                        selectedMonthPersianDate.grgYear++
                        selectedMonthPersianDate.grgMonth = 1
                    } else {
                        selectedMonthPersianDate.grgMonth++
                    }
                }
                else -> {
                }
            }

            eventDaysViewModel.fetchGroupedDayList = true
            eventViewModel.fetchAllEvents = true
            setupData()
        }
        binding?.goToTodayButton?.setOnClickListener {
            // Today resets both the browsed month and the selected day to the current moment.
            selectedMonthPersianDate = PersianDate()
            selectedDayPersianDate = PersianDate()

            eventDaysViewModel.fetchGroupedDayList = true
            eventViewModel.fetchAllEvents = true
            setupData()
        }
    }

    /**
     * Rebuilds every view from the current state. It runs on entry, on a mode change and on each
     * month change. Jalali headers join monthName and shYear. Georgian headers format the instant
     * with "MMMM yyyy" in Locale.US, giving a full English month name and a four-digit year.
     */
    internal fun setupData() {
        when (sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                binding?.filterItem?.setItemDescText(
                    selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear
                )
            }
            CalendarType.GEORGIAN -> {
                val format = SimpleDateFormat("MMMM yyyy", Locale.US)
                binding?.filterItem?.setItemDescText(
                    format.format(Date(selectedMonthPersianDate.time))
                )
            }
            else -> {
            }
        }

        // The month title font matches the digit style of the calendar: the fa_num face for Jalali
        // and the en_num face for Georgian. The when expression has only these two branches.
        binding?.selectMonthButton?.titleText?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            typeface = when (sharedPreferences.getCalendarType()) {
                CalendarType.JALALI -> {
                    ResourcesCompat.getFont(
                        requireActivity(), R.font.yekan_bakh_fa_num_semi_bold
                    )
                }
                CalendarType.GEORGIAN -> {
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.yekan_bakh_en_num_semi_bold
                    )
                }
            }
        }
        setupTypeEnumView()

        //day date
        if (eventViewModel.showEventTypeEnum == ShowTypeEnum.CALENDAR) {
            binding?.calendarDateParent?.visible()
            loadDayData()
        } else {
            binding?.calendarDateParent?.gone()
        }

        //recyclerview
        setupEventRV()
    }

    /**
     * Any mode other than CALENDAR shows the list icon and label, so FULL and the else branch look
     * the same.
     */
    internal fun setupTypeEnumView() {
        when (eventViewModel.showEventTypeEnum) {
            ShowTypeEnum.FULL -> {
                binding?.showTypeItem?.apply {
                    setItemRightIcon(icon = R.drawable.listdetails_16)
                    setItemDescText(getString(R.string.str_list))
                }
            }
            ShowTypeEnum.CALENDAR -> {
                binding?.showTypeItem?.apply {
                    setItemRightIcon(icon = R.drawable.calendar_16)
                    setItemDescText(getString(R.string.str_calendar))
                }
            }
            else -> {
                binding?.showTypeItem?.apply {
                    setItemRightIcon(icon = R.drawable.listdetails_16)
                    setItemDescText(getString(R.string.str_list))
                }
            }
        }
    }

    private fun setupEventRV() {
        if (eventViewModel.showEventTypeEnum == ShowTypeEnum.CALENDAR) {
            setupCalendarDataRV()
        } else {
            setupListDataRV()
        }
    }

    // EVENT RV
    private fun setupCalendarDataRV() {
        // Each call makes a fresh adapter. A tapped event opens its details with its id and its
        // date, with orDefault standing in when eventDateUnix is null.
        calendarEventAdapter = EventAdapter(sharedPreferences.getCalendarType(), callback = {
            findNavController().navigateWithAnimation(
                R.id.detailEventFragment, Bundle().apply {
                    putString("ITEM_ID", it.id)
                    putLong("EVENT_DATE_UNIX", it.eventDateUnix.orDefault())
                }
            )
        })
        binding?.eventsRV?.apply {
            adapter = calendarEventAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // The previous collector is cancelled before a new one starts. If isNetworkConnected
        // returns false, nothing is launched and the list keeps the new, empty adapter.
        eventsJob?.cancel()
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            eventsJob = lifecycleScope.launch {
                // repeatOnLifecycle runs the LoadCalendarEvents invocation each time the fragment
                // reaches STARTED and cancels it when the fragment drops below STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    LoadCalendarEvents(this@AllEventsFragment)()
                }
            }
        }
    }

    private fun setupListDataRV() {
        // Same as the calendar adapter, with an extra true second argument. Its tap callback opens
        // the same detail screen with the same arguments.
        listEventAdapter = EventAdapter(sharedPreferences.getCalendarType(), true, {
            findNavController().navigateWithAnimation(
                R.id.detailEventFragment, Bundle().apply {
                    putString("ITEM_ID", it.id)
                    putLong("EVENT_DATE_UNIX", it.eventDateUnix.orDefault())
                }
            )
        })
        binding?.eventsRV?.apply {
            adapter = listEventAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        eventsJob?.cancel()
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            eventsJob = lifecycleScope.launch {
                // Runs observeAllEvents each time the fragment reaches STARTED and cancels it when
                // the fragment drops below STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeAllEvents()
                }
            }
        }
    }

    private fun loadDayData() {

        //setup month name
        when (sharedPreferences.getCalendarType()) {
            CalendarType.JALALI -> {
                // The month button title uses the same text as the filter header: Jalali name plus
                // year, or the Georgian "MMMM yyyy" format.
                binding?.selectMonthButton?.setButtonTitle(
                    selectedMonthPersianDate.monthName + " " + selectedMonthPersianDate.shYear
                )
            }
            CalendarType.GEORGIAN -> {
                val format = SimpleDateFormat("MMMM yyyy", Locale.US)
                binding?.selectMonthButton?.setButtonTitle(
                    format.format(Date(selectedMonthPersianDate.time))
                )
            }
            else -> {
            }

        }

        // DAY RVs
        eventDaysViewModel.setupAllGroupedDayList(
            selectedMonthPersianDate.createDayListInMonth()
        )
        // After the day list is rebuilt for the month, the selected day comes from the day marked
        // selected. If several are marked, the last one wins. If none is marked, the previous
        // value is kept.
        eventDaysViewModel.allGroupedDayList().forEach {
            it.dayList.forEach {
                if (it.selected) selectedDayPersianDate = PersianDate(it.dateUnix)
            }
        }

        // Both day adapters share this callback. A tap makes the day the default time for new
        // events, or now when its dateUnix is null, and then moves the selection.
        groupedDayAdapter = GroupedDayAdapter(
            callback = {
                eventViewModel.defaultEventTimeUnix = it.dateUnix ?: System.currentTimeMillis()
                updateDaysAdaptersData(it)
            },
        )
        binding?.daysRV?.apply {
            adapter = groupedDayAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        groupedDayAdapter?.submitList(eventDaysViewModel.allGroupedDayList())

        horizontalGroupedDayAdapter = HorizontalGroupedDayAdapter(
            callback = {
                eventViewModel.defaultEventTimeUnix = it.dateUnix ?: System.currentTimeMillis()
                updateDaysAdaptersData(it)
            },
        )
        binding?.horizontalDaysRV?.apply {
            adapter = horizontalGroupedDayAdapter
            layoutManager =
                LinearLayoutManager(binding?.parent?.context, RecyclerView.HORIZONTAL, false)
            // The strip is laid out right to left, so its first page sits on the right.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        horizontalGroupedDayAdapter?.submitList(eventDaysViewModel.allGroupedDayList())
        // attachToRecyclerView throws if the RecyclerView already has a fling listener.
        // loadDayData runs again on every month change, so the old listener from an earlier snap
        // helper is cleared first.
        binding?.horizontalDaysRV?.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(binding?.horizontalDaysRV!!)

        // Finds the index of the group that contains the selected day, so the strip opens on that
        // page. If no day is selected, it stays at 0.
        var scrollToDayItem = 0
        eventDaysViewModel.allGroupedDayList().forEachIndexed { index, groupedDayModel ->
            groupedDayModel.dayList.forEach {
                if (it.selected) {
                    scrollToDayItem = index
                }
            }
        }
        binding?.horizontalDaysRV?.scrollToPosition(scrollToDayItem)
        // Requests the month's event counts, then shows the grid or the strip according to
        // showAllDays.
        setupDayEventCount()

        setupDaysRvAndHorizontalDaysRvVisibility()
    }

    private fun updateDaysAdaptersData(dayModel: DayModel) {
        // Only an explicit false blocks the tap. A day whose enable is null can still be selected.
        if (dayModel.enable == false) return
        selectedDayPersianDate = PersianDate(dayModel.dateUnix)

        // One pass clears the old selection and marks the tapped day by matching ids. It notifies
        // groupedDayAdapter for each changed group with a Unit payload, so only those groups are
        // rebound.
        eventDaysViewModel.allGroupedDayList().forEachIndexed { index, groupedDayModel ->
            groupedDayModel.dayList.forEach { innerDayModel ->
                if (innerDayModel.selected == true) {
                    innerDayModel.selected = false
                    groupedDayAdapter?.notifyItemChanged(index, Unit)
                }
                if (innerDayModel.id == dayModel.id) {
                    innerDayModel.selected = true
                    groupedDayAdapter?.notifyItemChanged(index, Unit)
                }
            }
        }
        // Writes the same selection again for every day and refreshes the whole horizontal
        // adapter, because the strip has no per-group notify here.
        eventDaysViewModel.allGroupedDayList().forEach { groupedDayModel ->
            groupedDayModel.dayList.forEach { innerDayModel ->
                innerDayModel.selected = innerDayModel.id == dayModel.id
                horizontalGroupedDayAdapter?.notifyDataSetChanged()
            }
        }

        // Calls hide and then show on the create button, so it ends up shown after a day is
        // picked.
        binding?.createEventButton?.hide()
        binding?.createEventButton?.show()

        // Reloads the event list for the newly picked day in the current mode.
        eventViewModel.fetchAllEvents = true
        setupEventRV()
    }

    /**
     * Builds the full range of the browsed month, from its first day at 00:00:00 to its last day
     * at 23:59:59, in the active calendar. It asks allEvents for that range and collects the
     * results with DayEventCountCollector, which gets the fragment and this coroutine scope. This
     * job is separate from eventsJob and is not cancelled by later loads.
     */
    private fun setupDayEventCount() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // Starts from now and then overwrites the fields. Setting the day to 1 before the
                // month and year keeps a late day of the current month from rolling over when the
                // target month is shorter. For example, day 31 of the current month stays valid in
                // a 30-day target month.
                val firstDayOfThisMonth = PersianDate()
                when (sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
                        firstDayOfThisMonth.shDay = 1
                        firstDayOfThisMonth.shMonth = selectedMonthPersianDate.shMonth
                        firstDayOfThisMonth.shYear = selectedMonthPersianDate.shYear
                    }
                    CalendarType.GEORGIAN -> {
                        firstDayOfThisMonth.grgDay = 1
                        firstDayOfThisMonth.grgMonth = selectedMonthPersianDate.grgMonth
                        firstDayOfThisMonth.grgYear = selectedMonthPersianDate.grgYear
                    }
                    else -> {
                    }
                }

                firstDayOfThisMonth.hour = 0
                firstDayOfThisMonth.minute = 0
                firstDayOfThisMonth.second = 0

                val lastDayOfThisMonth =
                    PersianDate().setShMonth(selectedMonthPersianDate.shMonth)
                when (sharedPreferences.getCalendarType()) {
                    CalendarType.JALALI -> {
                        // For Jalali, the last day is the monthDays of the browsed month, set
                        // together with that month and year.
                        lastDayOfThisMonth.shDay = selectedMonthPersianDate.monthDays
                        lastDayOfThisMonth.shMonth = selectedMonthPersianDate.shMonth
                        lastDayOfThisMonth.shYear = selectedMonthPersianDate.shYear
                    }
                    CalendarType.GEORGIAN -> {
                        Timber.d("CalendarGeorgian_MONTH_LENGTH::: ${selectedMonthPersianDate.grgMonthLength}")
                        // For Georgian, the day is set to 1 before the month and year change and
                        // only then raised to grgMonthLength. For a 28-day month, grgDay ends as
                        // 28 without passing through an invalid day.
                        lastDayOfThisMonth.grgDay = 1
                        lastDayOfThisMonth.grgMonth = selectedMonthPersianDate.grgMonth
                        lastDayOfThisMonth.grgYear = selectedMonthPersianDate.grgYear
                        lastDayOfThisMonth.grgDay = selectedMonthPersianDate.grgMonthLength
                    }
                    else -> {
                    }
                }
                // Ending at 23:59:59 makes the range include events on the last day of the month.
                lastDayOfThisMonth.hour = 23
                lastDayOfThisMonth.minute = 59
                lastDayOfThisMonth.second = 59

                // Both ends are turned into the service's Gregorian date form by
                // createGrgDateForService, whatever calendar the user has chosen.
                eventViewModel.allEvents(
                    FilterEventBodyModel(
                        fromDateAt = firstDayOfThisMonth.createGrgDateForService(),
                        toDateAt = lastDayOfThisMonth.createGrgDateForService()
                    )
                ).collect(DayEventCountCollector(this@AllEventsFragment, this))
            }
        }
    }

    /**
     * When showAllDays is true, the full grid is shown and the strip is hidden. When it is false,
     * the reverse happens.
     */
    private fun setupDaysRvAndHorizontalDaysRvVisibility() {
        if (showAllDays) {
            binding?.horizontalDaysRV?.gone()
            binding?.daysRV?.visible()
        } else {
            binding?.daysRV?.gone()
            binding?.horizontalDaysRV?.visible()
        }
    }
}
