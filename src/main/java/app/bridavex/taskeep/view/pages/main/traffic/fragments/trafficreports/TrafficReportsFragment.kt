/*
 * Shows a paged list of everyone's time cards with a total-minutes summary, and lets the user
 * filter that list by a date range and by members. It also edits a finished card's times and
 * checks out a running card. Each filter or edit has two copies: the applied fields, which feed
 * the view model, and temp fields, which are working copies. The temp fields survive while one
 * bottom sheet closes and a picker or member selector opens and then reopens it. Confirming a
 * filter copies the temp fields into the applied ones, clears the temps, sets the view model's
 * fetch flags and calls setupData. setupData cancels and relaunches the time-card and
 * total-minutes collectors.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentTrafficReportsBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.bottomsheets.filtertraffic.FilterTrafficBottomSheet
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class TrafficReportsFragment : Hilt_TrafficReportsFragment() {

    /**
     * Read for the calendar type that the adapter, the date pickers and the description helpers
     * display.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Delays the member-search action after each change of search text.
     */
    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Shows the per-card overflow menu anchored to the tapped view.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Scoped to the activity, so the fetch flags set here are seen by any other screen sharing the
     * same activity.
     */
    val timeCardViewModel: TimeCardViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()

    /**
     * Static, so it outlives every fragment instance: any code that sets a value makes each
     * observing view reload its data.
     */
    companion object {
        // LiveData hands its latest value to a new observer once it becomes active, so after the
        // first value is set, every new view runs setupData once more right after onViewCreated.
        internal val loadDataLiveData = MutableLiveData<Boolean>()
        fun getLoadDataLiveData() = loadDataLiveData
    }

    /**
     * Every access goes through safe calls, so view work in callbacks does nothing when no view is
     * inflated.
     */
    var binding: FragmentTrafficReportsBinding? = null

    /**
     * Applied start and end of the time-card edit, each as a date part and a separate time part.
     */
    var editDateFromDate: PersianDate? = null
    var editDateFromDateTime: PersianDate? = null
    var editDateToDate: PersianDate? = null
    var editDateToDateTime: PersianDate? = null

    /**
     * Applied filter range and members. A non-null field or a non-empty list turns the filter row
     * into its active state.
     */
    var filterDateFromDate: PersianDate? = null
    var filterDateFromDateTime: PersianDate? = null
    var filterDateToDate: PersianDate? = null
    var filterDateToDateTime: PersianDate? = null
    var filteredMembersList = arrayListOf<UserModel>()

    /**
     * Working copies while the edit sheets chain into one another. Null means not seeded yet, so
     * the next open of the date selector copies from the applied edit fields.
     */
    var tempEditDateFromDate: PersianDate? = null
    var tempEditDateFromDateTime: PersianDate? = null
    var tempEditDateToDate: PersianDate? = null
    var tempEditDateToDateTime: PersianDate? = null

    /**
     * Working copies for the filter sheet and its pickers. These follow the same rule as the edit
     * copies: null, or an empty list, lets the next open reseed from the applied filter.
     */
    var tempFilterDateFromDate: PersianDate? = null
    var tempFilterDateFromDateTime: PersianDate? = null
    var tempFilterDateToDate: PersianDate? = null
    var tempFilterDateToDateTime: PersianDate? = null
    var tempFilteredMembersList = arrayListOf<UserModel>()

    /**
     * Rebuilt on every setupTimeCards call, so the calendar type and callbacks always match the
     * current preferences.
     */
    var timeCardAdapter: TimeCardAdapter? = null

    /**
     * Kept on the fragment so the sheet stays reachable after the method that created it returns,
     * including from its own callbacks.
     */
    var itemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    /**
     * Each job is cancelled before it is relaunched, so at most one collector per stream runs at a
     * time.
     */
    private var timeCardsJob: Job? = null
    private var totalMinutesJob: Job? = null
    private var membersJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTrafficReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data loads before listeners are set. Observing loadDataLiveData in setListeners can then
        // trigger a second setupData if that LiveData already holds a value.
        setupData()
        setListeners()
    }

    private fun setListeners() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not
        // duplicated when the view is recreated.
        loadDataLiveData.observe(viewLifecycleOwner) {
            setupData()
        }

        // Tapping the row body always opens the filter sheet, whether or not a filter is applied.
        binding?.filterItem?.setOnClickListener {
            showFilterBottomSheet()
        }

        // The left icon serves two roles. With any filter applied, setupFilterItemView shows a
        // close icon, and tapping it asks to clear the filter. Otherwise it shows a chevron that
        // behaves like a tap on the row.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            if (filterDateFromDate != null || filterDateFromDateTime != null || filterDateToDate != null || filterDateToDateTime != null || filteredMembersList.isNotEmpty()) {
                // Declared before it is assigned so that its primary callback can dismiss the sheet
                // that owns it.
                var mainAlertBottomSheet: MainAlertBottomSheet? = null
                // On confirm, the applied filter and the temp member list are reset, the row goes
                // back to its empty state, and the three fetch flags are raised before setupData,
                // so the unfiltered lists load again.
                mainAlertBottomSheet = MainAlertBottomSheet(
                    titleText = getString(R.string.str_delete_filters),
                    descText = getString(R.string.str_delete_filters_desc),
                    dangerModeForPrimaryButton = true,
                    primaryOnClickCallback = {
                        tempFilteredMembersList = arrayListOf()
                        filteredMembersList = arrayListOf()
                        filterDateFromDate = null
                        filterDateFromDateTime = null
                        filterDateToDate = null
                        filterDateToDateTime = null
                        mainAlertBottomSheet?.dismiss()
                        setupFilterItemView()
                        timeCardViewModel.fetchAllOtherUsersGroupedTimeCards = true
                        timeCardViewModel.fetchOtherUsersTotalMins = true
                        timeCardViewModel.fetchTimeCardInRunning = true
                        setupData()
                    }
                )
                mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
            } else {
                // Routes through the row's click listener above, which opens the filter sheet.
                binding?.filterItem?.performClick()
            }
        }
    }

    /**
     * Restarts both streams. Both filter confirmation and filter clearing go through this call
     * after raising the view model's fetch flags.
     */
    fun setupData() {
        setupTimeCards()
        setupTotalMinutes()
    }

    /**
     * Builds a fresh adapter and attaches it, then starts collecting time cards only when a
     * connection exists. Offline, the list stays empty.
     */
    private fun setupTimeCards() {
        timeCardAdapter = TimeCardAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            menuCallback = { view, timeCardModel ->
                if(timeCardModel.checkoutAt != null) {
                    // A card with checkoutAt set is finished, so its menu offers editing its times
                    // and viewing its activities.
                    popupComponent.showPopup(
                        anchorView = view,
                        itemList = arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_edit),
                                icon = R.drawable.pencil_16,
                                callback = {
                                    EditTimeCardDatesAction(this@TrafficReportsFragment, timeCardModel)()
                                }
                            ),
                            MainPopupModel(
                                title = getString(R.string.str_activities),
                                icon = R.drawable.activity_16,
                                callback = {
                                    ShowTimeCardActivitiesAction(this@TrafficReportsFragment, timeCardModel)()
                                }
                            )
                        )
                    )
                } else {
                    // A card without checkoutAt is still running, so its only option is checking
                    // out, shown in danger style.
                    popupComponent.showPopup(
                        anchorView = view,
                        itemList = arrayListOf(
                            MainPopupModel(
                                title = getString(R.string.str_submit_exit),
                                icon = R.drawable.logout_16,
                                dangerMode = true,
                                callback = {
                                    CheckOutTimeCardAction(this@TrafficReportsFragment, timeCardModel)()
                                }
                            )
                        )
                    )
                }
            },
            showUserData = true
        )

        // The Paging adapter is wrapped with loading rows at its top and bottom, which show the
        // load state while pages arrive.
        binding?.itemsRV?.apply {
            adapter = timeCardAdapter?.withLoadStateHeaderAndFooter(
                header = LoadingPaginationAdapter(),
                footer = LoadingPaginationAdapter()
            )
            // Uses the view's context, so it depends on binding being set, which onCreateView
            // guarantees before setupData runs.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        timeCardsJob?.cancel()
        if (isNetworkConnected(binding?.parent?.context)) {
            timeCardsJob = lifecycleScope.launch {
                // repeatOnLifecycle cancels the collector when the view drops below STARTED and
                // restarts it on return. Each setupData call replaces the previous block.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The repeatOnLifecycle scope is passed in, so whatever TimeCardsSetup
                    // launches stops whenever the view drops below STARTED.
                    TimeCardsSetup(this@TrafficReportsFragment).run(this)
                }
            }
        }
    }

    /**
     * Same pattern as setupTimeCards: the old collector is cancelled, and a new one runs only
     * while the view is STARTED and only when a connection exists.
     */
    private fun setupTotalMinutes() {
        totalMinutesJob?.cancel()
        if (isNetworkConnected(binding?.parent?.context)) {
            totalMinutesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Relaunched on every return to STARTED.
                    TotalMinutesCoroutine(this@TrafficReportsFragment)()
                }
            }
        }
    }

    /**
     * Each of the four non-primary, non-cancel callbacks saves the sheet's current values into the
     * temp fields before it dismisses the sheet. That lets a picker or the member selector open
     * and later call back here with everything the user entered so far intact.
     */
    fun showFilterBottomSheet() {
        var filterTrafficBottomSheet: FilterTrafficBottomSheet? = null
        // The sheet edits copies, so the applied filter only changes on confirm
        if (tempFilterDateFromDate == null && filterDateFromDate != null) {
            // A new PersianDate is built from the same millisecond time, so picker edits to the
            // temp never change the applied filter date.
            tempFilterDateFromDate = filterDateFromDate?.let { PersianDate(it.time) }
        }
        if (tempFilterDateFromDateTime == null && filterDateFromDateTime != null) {
            tempFilterDateFromDateTime = filterDateFromDateTime?.let { PersianDate(it.time) }
        }
        if (tempFilterDateToDate == null && filterDateToDate != null) {
            tempFilterDateToDate = filterDateToDate?.let { PersianDate(it.time) }
        }
        if (tempFilterDateToDateTime == null && filterDateToDateTime != null) {
            tempFilterDateToDateTime = filterDateToDateTime?.let { PersianDate(it.time) }
        }
        // Seeded only when the temp list is empty and a filter is applied. The copy is a new list
        // holding the same UserModel objects.
        if (tempFilteredMembersList.isEmpty() && filteredMembersList.isNotEmpty()) {
            tempFilteredMembersList = arrayListOf<UserModel>().also { temp ->
                filteredMembersList.forEach { temp.add(it) }
            }
        }
        // The primary callback commits all five values, clears every temp, and refreshes the data.
        // Cancel clears only the temp dates. The temp member list then survives and is shown on
        // the next open, because seeding skips a non-empty list.
        filterTrafficBottomSheet = FilterTrafficBottomSheet(
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                filterDateFromDate = fromDate
                tempFilterDateFromDate = null
                filterDateFromDateTime = fromDateTime
                tempFilterDateFromDateTime = null
                filterDateToDate = toDate
                tempFilterDateToDate = null
                filterDateToDateTime = toDateTime
                tempFilterDateToDateTime = null
                filteredMembersList = memberList
                tempFilteredMembersList = arrayListOf()
                filterTrafficBottomSheet?.dismiss()
                setupFilterItemView()
                timeCardViewModel.fetchAllOtherUsersGroupedTimeCards = true
                timeCardViewModel.fetchOtherUsersTotalMins = true
                timeCardViewModel.fetchTimeCardInRunning = true
                setupData()
            },
            userSelectorOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempFilteredMembersList = memberList
                filterTrafficBottomSheet?.dismiss()
                showFilterMemberSelectorBottomSheet()
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempFilteredMembersList = memberList
                filterTrafficBottomSheet?.dismiss()
                showFilterFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempFilteredMembersList = memberList
                filterTrafficBottomSheet?.dismiss()
                showFilterToDateDatePickerBottomSheet()
            },
            fromDate = tempFilterDateFromDate,
            fromDateTime = tempFilterDateFromDateTime,
            toDate = tempFilterDateToDate,
            toDateTime = tempFilterDateToDateTime,
            membersList = tempFilteredMembersList,
            cancelOnClickCallback = {
                tempFilterDateFromDate = null
                tempFilterDateFromDateTime = null
                tempFilterDateToDate = null
                tempFilterDateToDateTime = null
                filterTrafficBottomSheet?.dismiss()
            }
        )
        // Shown on the activity's fragment manager rather than the child manager, so it does not
        // depend on this fragment's child state.
        filterTrafficBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picks only the date part of the filter start. The time part is passed through for the
     * description text alone. Both the top button and confirm reopen the filter sheet; the top
     * button reopens it with the date cleared.
     */
    private fun showFilterFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        // ALL_TIME is the date picker's load range, so the filter start is not limited to a recent
        // window.
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForFromDate(
                date = tempFilterDateFromDate,
                dateForTime = tempFilterDateFromDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateFromDate,
            showTopButton = true,
            calendarType = sharedPreferences.getCalendarType(),
            loadDataType = DatePickerDataType.ALL_TIME,
            topButtonOnClickCallback = {
                tempFilterDateFromDate = null
                datePickerBottomSheet?.dismiss()
                showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                tempFilterDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showFilterBottomSheet()
            },
            cancelOnClickCallback = {
                tempFilterDateFromDate = null
                datePickerBottomSheet?.dismiss()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirrors the start-date picker for the filter's end date: the top button clears it, confirm
     * stores it, and both reopen the filter sheet.
     */
    private fun showFilterToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForToDate(
                date = tempFilterDateToDate,
                dateForTime = tempFilterDateToDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateToDate,
            showTopButton = true,
            calendarType = sharedPreferences.getCalendarType(),
            loadDataType = DatePickerDataType.ALL_TIME,
            topButtonOnClickCallback = {
                tempFilterDateToDate = null
                datePickerBottomSheet?.dismiss()
                showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                tempFilterDateToDate = it
                datePickerBottomSheet?.dismiss()
                showFilterBottomSheet()
            },
            cancelOnClickCallback = {
                tempFilterDateToDate = null
                datePickerBottomSheet?.dismiss()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * With showBottomSheet false only the member search below runs, against whatever sheet is
     * already open. The temp list is seeded from the applied members the same way the filter sheet
     * seeds it, only when the sheet opens, so a search keeps the selection made in the sheet.
     */
    fun showFilterMemberSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {
        // Seeds the working selection from the applied members only when the sheet is about to
        // open and the working list is empty. That way a selection made earlier in the filter
        // sheet is kept.
        if (showBottomSheet && tempFilteredMembersList.isEmpty() && filteredMembersList.isNotEmpty()) {
            tempFilteredMembersList = arrayListOf<UserModel>().also { temp ->
                filteredMembersList.forEach { temp.add(it) }
            }
        }
        if (showBottomSheet) {
            // The sheet's initial items are the currently selected members. Further members arrive
            // through the paging search at the end of this method.
            itemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                itemList = tempFilteredMembersList.map {
                    // The title falls back to userName when fullName is empty or null.
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!it.fullName.isEmptyOrNull()) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                } as java.util.ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                showSearchBox = true,
                showSelectedItems = true,
                hasPagingList = true,
                searchTextChangedCallback = { text, selectedItems ->
                    delayWorker.startTimer(requireActivity(), 500L) {
                        FilterMemberSearchAction(this@TrafficReportsFragment, selectedItems, text)()
                    }
                },
                cancelOnClickCallback = {
                    tempFilteredMembersList.clear()
                    itemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    tempFilteredMembersList.clear()
                    it.forEach { selector ->
                        tempFilteredMembersList.add(UserModel(id = selector.id, fullName = selector.title, profileImgUrl = selector.imageUrl))
                    }
                    itemSelectorBottomSheet?.dismiss()
                    showFilterBottomSheet()
                }
            )
            // Shown with the activity's fragment manager, like the other sheets. The field keeps a
            // reference to the sheet for later calls that pass showBottomSheet as false.
            itemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        // The search runs only with a connection, and showMessage reports a missing one in the
        // parent layout. Each search asks for at most 30 members and sends the results to
        // MemberPagingCollector. Each search cancels the previous collector.
        membersJob?.cancel()
        if (isNetworkConnected(binding?.parent?.context, showMessage = true, view = binding?.parent)) {
            membersJob = lifecycleScope.launch {
                // Pages of 30 members filtered by searchText are collected into
                // MemberPagingCollector, which receives both the coroutine scope and the fragment.
                memberViewModel.allMembers(
                    searchText = searchText,
                    pageSize = 30
                ).collect(MemberPagingCollector(this, this@TrafficReportsFragment))
            }
        }
    }

    /**
     * Shows one of three titles on the filter row. With any date set and at least one member, it
     * fills the count template with 2. With only dates set, it shows the date-filter string. With
     * only members, it shows the members string. With nothing applied, it resets the row to "none"
     * and a chevron.
     */
    fun setupFilterItemView() {
        if (filterDateFromDate != null || filterDateFromDateTime != null || filterDateToDate != null || filterDateToDateTime != null || filteredMembersList.isNotEmpty()) {
            // Any number of non-null date fields counts as a single filter, so setting both start
            // and end still gives 1.
            val filterCount = if (filterDateFromDate != null || filterDateFromDateTime != null || filterDateToDate != null || filterDateToDateTime != null) 1 else 0
            val membersCount = if (filteredMembersList.isNotEmpty()) 1 else 0
            val title = if (filterCount == 1 && membersCount == 1) getString(R.string.str_filter_count_template).replace("%s", "2") else if (filterCount == 1) getString(R.string.str_date_filter) else getString(R.string.str_members_filter)
            binding?.filterItem?.apply {
                setItemDescText(title, true)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.close_16, true)
                // Tinted with the danger colour, so the close icon reads as a remove-filter
                // action. The empty branch below restores the tertiary tint.
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_danger))
                leftDivider?.visible()
            }
        } else {
            binding?.filterItem?.apply {
                setItemDescText(getString(R.string.str_none), false)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.chevronleft_16, true)
                leftIcon?.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_tertiary))
                leftDivider?.gone()
            }
        }
    }

    /**
     * Edits one card's start and end. canClearDates is false, so the dates cannot be cleared here.
     * The from and to callbacks save the sheet's values into the temps and hand off to a time
     * picker, which then reopens this sheet with the same timeCardId.
     */
    fun showEditDateSelectorBottomSheet(timeCardId: String) {
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        // Like the filter sheet, this copies the applied edit values into fresh PersianDate
        // objects, but only into temps that are still null.
        if (tempEditDateFromDate == null && editDateFromDate != null) {
            tempEditDateFromDate = editDateFromDate?.let { PersianDate(it.time) }
        }
        if (tempEditDateFromDateTime == null && editDateFromDateTime != null) {
            tempEditDateFromDateTime = editDateFromDateTime?.let { PersianDate(it.time) }
        }
        if (tempEditDateToDate == null && editDateToDate != null) {
            tempEditDateToDate = editDateToDate?.let { PersianDate(it.time) }
        }
        if (tempEditDateToDateTime == null && editDateToDateTime != null) {
            tempEditDateToDateTime = editDateToDateTime?.let { PersianDate(it.time) }
        }
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            titleText = getString(R.string.str_edit_timecard),
            fromDate = tempEditDateFromDate,
            fromDateTime = tempEditDateFromDateTime,
            toDate = tempEditDateToDate,
            toDateTime = tempEditDateToDateTime,
            canClearDates = false,
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                editDateFromDate = fromDate
                tempEditDateFromDate = null
                editDateFromDateTime = fromDateTime
                tempEditDateFromDateTime = null
                editDateToDate = toDate
                tempEditDateToDate = null
                editDateToDateTime = toDateTime
                tempEditDateToDateTime = null
                if (dateSelectorBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) return@DateSelectorBottomSheet
                if (isNetworkConnected(binding?.detailParent?.context, showMessage = true, view = binding?.detailParent)) {
                    // Launched once in lifecycleScope without repeatOnLifecycle, so the save runs
                    // even if the view stops.
                    lifecycleScope.launch {
                        // EditTimeCardCoroutine receives the sheet, so the save can drive its primary
                        // button's loading state. That loading state is the flag the check above
                        // reads.
                        EditTimeCardCoroutine(
                            this@TrafficReportsFragment,
                            timeCardId,
                            Ref.ObjectRef<DateSelectorBottomSheet?>().apply { element = dateSelectorBottomSheet }
                        )()
                    }
                }
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempEditDateFromDate = fromDate
                tempEditDateFromDateTime = fromDateTime
                tempEditDateToDate = toDate
                tempEditDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showEditFromDateDatePickerBottomSheet(timeCardId)
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempEditDateFromDate = fromDate
                tempEditDateFromDateTime = fromDateTime
                tempEditDateToDate = toDate
                tempEditDateToDateTime = toDateTime
                dateSelectorBottomSheet?.dismiss()
                showEditToDateDatePickerBottomSheet(timeCardId)
            },
            cancelOnClickCallback = {
                tempEditDateFromDate = null
                tempEditDateFromDateTime = null
                tempEditDateToDate = null
                tempEditDateToDateTime = null
                dateSelectorBottomSheet?.dismiss()
            }
        )
        // Relabels the shared date selector's primary button with the edit string. This is done
        // before show so the label is in place when the sheet appears.
        dateSelectorBottomSheet.binding?.footerButtonsParent?.primaryButton?.titleText?.text = getString(R.string.str_edit)
        dateSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picks only the time part of the start. Its initial value is tempEditDateFromDateTime, and
     * the description combines it with the start date. The top button clears the time and confirm
     * stores it; both reopen the edit sheet for the same card.
     */
    private fun showEditFromDateDatePickerBottomSheet(timeCardId: String) {
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            titleText = getString(R.string.str_start_date),
            descText = binding?.parent?.context?.createDescForFromDate(
                date = tempEditDateFromDate,
                dateForTime = tempEditDateFromDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempEditDateFromDateTime,
            showTopButton = true,
            topButtonOnClickCallback = {
                tempEditDateFromDateTime = null
                timePickerBottomSheet?.dismiss()
                showEditDateSelectorBottomSheet(timeCardId)
            },
            primaryOnClickCallback = {
                tempEditDateFromDateTime = it
                timePickerBottomSheet?.dismiss()
                showEditDateSelectorBottomSheet(timeCardId)
            },
            cancelOnClickCallback = {
                tempEditDateFromDate = null
                timePickerBottomSheet?.dismiss()
            }
        )
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirrors the start-time picker for the end. It reads and writes tempEditDateToDateTime and
     * returns to the edit sheet for the same timeCardId.
     */
    private fun showEditToDateDatePickerBottomSheet(timeCardId: String) {
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            titleText = getString(R.string.str_start_date),
            descText = binding?.parent?.context?.createDescForToDate(
                date = tempEditDateToDate,
                dateForTime = tempEditDateToDateTime,
                calendarType = sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempEditDateToDateTime,
            showTopButton = true,
            topButtonOnClickCallback = {
                tempEditDateToDateTime = null
                timePickerBottomSheet?.dismiss()
                showEditDateSelectorBottomSheet(timeCardId)
            },
            primaryOnClickCallback = {
                tempEditDateToDateTime = it
                timePickerBottomSheet?.dismiss()
                showEditDateSelectorBottomSheet(timeCardId)
            },
            cancelOnClickCallback = {
                tempEditDateToDate = null
                timePickerBottomSheet?.dismiss()
            }
        )
        timePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
