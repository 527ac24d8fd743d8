/*
 * Hosts the traffic screen: a tabbed pager of time-card and leave pages, an app-bar popup menu,
 * and a chain of bottom sheets for exporting time cards to an Excel file. Work-group feature
 * access is collected twice, once to fill the popup menu and once to build the pager, and the
 * number and labels of the tabs follow from the flags it returns. The export flow moves between
 * sheets. Each picker stores its choice in the temp fields and reopens the filter sheet seeded
 * from them, so those fields carry the draft. Only the download button copies the draft into the
 * committed filter fields and starts the download.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentTrafficBinding
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.services.downloader.AndroidDownloader
import app.bridavex.taskeep.services.downloader.DownloaderService
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.filtertraffic.FilterTrafficBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

/**
 * Hilt injects this fragment when it attaches. The injected fields are only used from
 * onViewCreated onward and from callbacks, never during construction.
 */
@AndroidEntryPoint
class TrafficFragment : Hilt_TrafficFragment() {

    /**
     * Activity-scoped, so settings, member and work-group state is shared with other screens in
     * the same activity and outlives this fragment's view.
     */
    private val timeCardConfigViewModel: TimeCardConfigViewModel by activityViewModels()
    internal val memberViewModel: MemberViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone, unlike the three view models above.
     */
    private val timeCardViewModel: TimeCardViewModel by viewModels()

    /**
     * Nullable view binding. Almost every access goes through safe calls, so code reached without
     * a view does nothing instead of throwing. The exceptions are the popup anchor and the tab
     * mediator, which force-unwrap it.
     */
    internal var binding: FragmentTrafficBinding? = null

    @Inject
    lateinit var downloaderService: DownloaderService

    @Inject
    lateinit var androidDownloader: AndroidDownloader

    /**
     * Holds the one-time storage-guide flag and the calendar type passed to both date pickers.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Delays member searches while the user types; see the 500 ms timer in the member selector.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Shared popup that shows popupMenuList anchored to the app-bar icon. Each menu callback
     * dismisses it itself.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Search term for the member query. Both member-sheet buttons reset it to an empty string, so
     * the next opening starts without a filter.
     */
    internal var searchText: String? = null

    /**
     * Kept in a field so the member sheet's own callbacks can dismiss the sheet after it was
     * created.
     */
    internal var memberItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Collector of the current member query; replaced on every call to
     * showMemberSelectorBottomSheet.
     */
    private var membersJob: Job? = null

    /**
     * Draft dates carried between the filter sheet and its pickers. They survive while the user
     * moves from sheet to sheet and are cleared by the filter sheet's cancel button or by a
     * started download.
     */
    internal var tempFilterDateFromDate: PersianDate? = null
    internal var tempFilterDateFromDateTime: PersianDate? = null
    internal var tempFilterDateToDate: PersianDate? = null
    internal var tempFilterDateToDateTime: PersianDate? = null

    /**
     * Draft member selection. Unlike the draft dates, cancel never clears it and a download keeps
     * the submitted list, so the next export opens with the same members.
     */
    internal var tempMembersList: ArrayList<UserModel> = arrayListOf()

    /**
     * Committed filter written by the download button. The export range is built from these date
     * fields.
     */
    private var filterDateFromDate: PersianDate? = null
    private var filterDateFromDateTime: PersianDate? = null
    private var filterDateToDate: PersianDate? = null
    private var filterDateToDateTime: PersianDate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are registered before the two collectors start, so the tab listener is
        // already in place when the mediator first adds tabs.
        setListeners()
        setupViewPager()
        checkAccess()
    }

    /**
     * Builds the app-bar popup menu from the work-group access flags and shows the menu icon only
     * when at least one entry is allowed. Collection sits inside repeatOnLifecycle, so it restarts
     * and requests the access flow again each time the view returns to STARTED.
     */
    private fun checkAccess() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Requested afresh on each restart; setupViewPager makes its own separate call to
                // the same method.
                val flow = workGroupViewModel.workGroupFeatureAccess()

                flow.collect {

                    when (it.status) {

                        Status.LOADING -> {

                            // Hidden while loading, so an empty or stale menu can't be opened.
                            binding?.appbar?.firstIcon?.gone()

                        }

                        Status.SUCCESS -> {

                            // Cleared first, so a repeated emission after a restart rebuilds the
                            // list instead of appending duplicate entries.
                            popupMenuList.clear()

                            val access = it.data?.data

                            // The settings entry's callback resets the time-card config view model
                            // before navigating, so the settings screen starts from empty state.
                            if (access?.isManageTimecardSettings == true) {

                                popupMenuList.add(
                                    MainPopupModel(
                                        title = getString(R.string.str_settings),
                                        icon = R.drawable.settings_16,
                                        callback = {

                                            timeCardConfigViewModel.resetAllData()

                                            findNavController().navigateWithAnimation(R.id.trafficSettingsFragment)
                                            popupComponent.dismissPopup()

                                        })
                                )

                            }

                            // The Excel export entry. On API 23 and above, the storage guide is
                            // shown until it is acknowledged. On older versions, the flag is
                            // written and the download sheet opens at once.
                            if (access?.isManageTimecard == true) {

                                popupMenuList.add(
                                    MainPopupModel(
                                        title = getString(R.string.str_download_timecards_excel),
                                        icon = R.drawable.cloud_download,
                                        callback = {

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                                // Explain the storage permission once before the first download
                                                if (!sharedPreferences.getBoolean(
                                                        "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                        false
                                                    )
                                                ) {

                                                    // Declared before it is assigned so the primary
                                                    // callback can dismiss the very sheet it belongs to.
                                                    // Every sheet in this fragment uses the same
                                                    // pattern.
                                                    var mainAlertBottomSheet: MainAlertBottomSheet? = null

                                                    mainAlertBottomSheet = MainAlertBottomSheet(
                                                        titleText = getString(R.string.str_storage_permission_for_download_file),
                                                        descText = getString(R.string.str_storage_permission_for_download_file_desc),
                                                        primaryButtonText = getString(R.string.str_i_understood),
                                                        showCancelButton = false,
                                                        primaryOnClickCallback = {

                                                            sharedPreferences.edit {

                                                                // The flag is only written from the primary button,
                                                                // so the guide keeps appearing on later downloads
                                                                // until that button is pressed.
                                                                this.putBoolean(
                                                                    "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                                    true
                                                                )

                                                            }

                                                            mainAlertBottomSheet?.dismiss()

                                                            showDownloadBottomSheet()

                                                        }
                                                    )

                                                    // Shown on the activity's fragment manager without a
                                                    // tag, like every sheet in this fragment.
                                                    mainAlertBottomSheet.show(
                                                        requireActivity().supportFragmentManager,
                                                        null
                                                    )

                                                } else {

                                                    // Guide already acknowledged: go straight to the
                                                    // filter sheet.
                                                    showDownloadBottomSheet()

                                                }

                                            } else {

                                                // Below API 23 the guide is skipped. The flag is
                                                // written and the filter sheet is opened from inside
                                                // the same edit block.
                                                sharedPreferences.edit {

                                                    this.putBoolean(
                                                        "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                                        true
                                                    )

                                                    showDownloadBottomSheet()

                                                }

                                            }

                                            popupComponent.dismissPopup()

                                        })
                                )

                            }

                            // Example: with neither flag set the list stays empty and the icon is
                            // hidden; with either flag set the icon is shown.
                            binding?.appbar?.firstIcon?.setVisibility(if (popupMenuList.isEmpty()) View.GONE else View.VISIBLE)

                        }

                        // On error the icon is hidden, so no menu entries are offered until a
                        // later success.
                        Status.ERROR -> {

                            binding?.appbar?.firstIcon?.gone()

                        }

                        else -> {}
                    }

                }

            }

        }

    }

    /**
     * Wires the app-bar menu icon and the tab listener that decides whether the floating add
     * button is shown.
     */
    private fun setListeners() {

        binding?.apply {
            binding?.appbar?.apply {
                firstIcon?.setOnClickListener {
                    // The popup receives popupMenuList at click time, so it shows whatever the
                    // latest access emission left in it.
                    popupComponent.showPopup(
                        anchorView = binding?.appbar?.firstIcon!!,
                        itemList = popupMenuList as ArrayList<MainPopupModel>,
                        xOffsetAdded = 8.dp()
                    )
                }
            }
        }

        binding?.tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions 0, 2 and 3 hide the add button, and only position 1 shows it. A
                    // null tab or any other position leaves the button unchanged.
                    when (tab?.position) {
                        0 -> {
                            binding?.addNewItemButton?.hide()
                        }

                        2 -> {
                            binding?.addNewItemButton?.hide()
                        }

                        3 -> {
                            binding?.addNewItemButton?.hide()

                        }

                        1 -> {
                            // The button is hidden, given its time-off text and icon, then shown
                            // again. Its click opens the work-leave submission screen. The
                            // listener is only set here, on selecting position 1.
                            binding?.addNewItemButton?.apply {
                                hide()
                                setText(context.getString(R.string.str_submit_time_off))
                                setIcon(
                                    ContextCompat.getDrawable(
                                        requireActivity(), R.drawable.plus_24
                                    )
                                )
                                show()
                                setOnClickListener {
                                    findNavController().navigateWithAnimation(
                                        R.id.submitWorkLeaveFragment
                                    )
                                }
                            }
                        }
                    }

                }

                // Required by the interface; unselecting and reselecting tabs need no action.
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    /**
     * Builds the pager and its tabs from the access flags. Positions 0 and 1 always exist, and one
     * tab is added for each of isManageTimecard and isManageWorkLeaves that is true. The adapter
     * receives both flags and the resulting count.
     */
    private fun setupViewPager() {

        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                val flow = workGroupViewModel.workGroupFeatureAccess()

                flow.collect {

                    when (it.status) {

                        // Nothing changes while loading; a pager from an earlier success stays in
                        // place.
                        Status.LOADING -> { }

                        Status.SUCCESS -> {

                            // Example: both flags true gives 4 tabs and MODE_AUTO, and either flag
                            // alone gives 3. Neither gives 2 and MODE_FIXED, so the two tabs share
                            // the full width.
                            var tabCount = 2
                            val access = it.data?.data

                            if (access?.isManageTimecard == true) {

                                tabCount++

                            }

                            if (access?.isManageWorkLeaves == true) {

                                tabCount++

                            }

                            if (tabCount > 2) {

                                binding?.tabLayout?.setTabMode(TabLayout.MODE_AUTO)

                            } else {

                                binding?.tabLayout?.setTabMode(TabLayout.MODE_FIXED)

                            }

                            // Only a page picked under a previous adapter is kept; a new view
                            // leaves the page to the pager's own restored state.
                            val currentPage = binding?.viewPager?.takeIf { it.adapter != null }?.currentItem
                            // The old mediator is detached before the adapter is swapped, so it
                            // stops listening to the pager and the old adapter.
                            tabLayoutMediator?.detach()

                            binding?.viewPager?.let {

                                // A new adapter is built on every success emission, even when the
                                // flags are unchanged.
                                it.adapter = TrafficPagerAdapter(
                                    access?.isManageTimecard == true,
                                    access?.isManageWorkLeaves == true,
                                    tabCount,
                                    this@TrafficFragment
                                )

                            }

                            // The mediator is built only after the adapter is assigned, because
                            // attach() requires the pager to already have one. The callback sets
                            // each tab's id and label by position.
                            tabLayoutMediator = TabLayoutMediator(
                                binding?.tabLayout!!,
                                binding?.viewPager!!
                            ) { tab, position ->

                                when (position) {

                                    0 -> {

                                        tab.id = 0
                                        tab.text =
                                            getString(R.string.str_enter_and_exit)

                                    }

                                    1 -> {

                                        tab.id = 1
                                        tab.text =
                                            getString(R.string.str_time_offs)

                                    }

                                    // Position 2 is the time-card report when isManageTimecard is
                                    // true. Otherwise it is the time-off requests page, which is
                                    // then the last tab.
                                    2 -> {

                                        tab.id = 2
                                        tab.text =
                                            if (access?.isManageTimecard == true) {

                                                getString(R.string.str_traffic_report)

                                            } else {

                                                getString(R.string.str_time_off_requests)

                                            }

                                    }

                                    // Reached only with four tabs, that is, when both flags are
                                    // true.
                                    3 -> {

                                        tab.id = 3
                                        tab.text =
                                            getString(R.string.str_time_off_requests)

                                    }

                                }

                            }
                            tabLayoutMediator?.attach()

                            // Example: the user was on page 3 of four tabs and the new flags give
                            // three, so 3 is clamped to 2. Without an earlier adapter, currentPage
                            // is null and the page is left alone. The jump is not animated.
                            currentPage?.let { binding?.viewPager?.setCurrentItem(it.coerceAtMost(tabCount - 1), false) }

                        }

                        Status.ERROR -> {

                            // The error is shown on the parent view; the pager from the last
                            // success, if any, stays as it was.
                            binding?.parent?.showResponseError(it.errorData?.errorMessage, false)

                        }

                        else -> {}
                    }

                }

            }

        }

    }

    /**
     * Replaced each time the pager is rebuilt; kept so the previous mediator can be detached
     * first.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Filled by checkAccess and handed to the popup on each icon click.
     */
    private val popupMenuList = mutableListOf<MainPopupModel>()

    /**
     * Opens the export filter sheet seeded from the draft fields. Each picker callback saves the
     * sheet's current values to the drafts, closes the sheet and opens the chosen picker, which
     * reopens this sheet when it finishes. The download button commits the values, builds the
     * request and starts the download.
     */
    internal fun showDownloadBottomSheet() {

        var downloadBottomSheet: FilterTrafficBottomSheet? = null

        downloadBottomSheet = FilterTrafficBottomSheet(
            titleText = getString(R.string.str_download_timecards_excel),
            cancelOnClickCallback = {
                tempFilterDateFromDate = null
                tempFilterDateFromDateTime = null
                tempFilterDateToDate = null
                tempFilterDateToDateTime = null

                downloadBottomSheet?.dismiss()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showToDateDatePickerBottomSheet()
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showFromDateDatePickerBottomSheet()
            },
            userSelectorOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showMemberSelectorBottomSheet()
            },
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                filterDateFromDate = fromDate
                tempFilterDateFromDate = null

                filterDateFromDateTime = fromDateTime
                tempFilterDateFromDateTime = null

                filterDateToDate = toDate
                tempFilterDateToDate = null

                filterDateToDateTime = toDateTime
                tempFilterDateToDateTime = null

                tempMembersList = memberList ?: arrayListOf()

                val toDateText = filterDateToDate?.createGrgDateForService()
                val fromDateText = filterDateFromDate?.createGrgDateForService()

                Timber.d("SelectedDate::::::::: $toDateText ::: $fromDateText")

                // Range starts at the beginning of the from-day and ends at the end of the to-day
                val fromDateForSelectedItem = filterDateFromDate?.apply {
                    // apply changes the selected date objects themselves rather than copies,
                    // setting them to 00:00:00 and 23:59:59. With no date chosen, the current day
                    // is used. Example: both dates unset gives today 00:00:00 through today
                    // 23:59:59.
                    second = 0
                    minute = 0
                    hour = 0
                } ?: PersianDate().apply {
                    second = 0
                    minute = 0
                    hour = 0
                }

                val toDateForSelectedItem = filterDateToDate?.apply {
                    second = 59
                    minute = 59
                    hour = 23
                } ?: PersianDate().apply {
                    second = 59
                    minute = 59
                    hour = 23
                }

                var requestUrl =
                    "https://api.worktrack.example/api/timecard/v1/member-timecard/export-excel?"
                requestUrl += "fromDate=${fromDateForSelectedItem?.createGrgDateForService().orDefault()}"
                requestUrl += "&"
                requestUrl += "toDate=${toDateForSelectedItem?.createGrgDateForService().orDefault()}"

                if (memberList != null) {
                    // One membersId parameter per selected member; for example, ids 5 and 9 append
                    // &membersId=5&membersId=9. An empty list adds none.
                    for (member in memberList) requestUrl += "&membersId=${member.id}"
                }

                androidDownloader.downloadFile(
                    url = requestUrl,
                    fileName = "Reports_${PersianDate().time}.xlsx",
                )

                view?.showSnackBarComponent(
                    title = getString(R.string.str_downloading),
                    desc = getString(R.string.str_downloading_desc)
                )

                downloadBottomSheet?.dismiss()
            },
            primaryButtonTitle = getString(R.string.str_download),
            fromDate = tempFilterDateFromDate,
            fromDateTime = tempFilterDateFromDateTime,
            toDate = tempFilterDateToDate,
            toDateTime = tempFilterDateToDateTime,
            membersList = tempMembersList
        )

        downloadBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Opens a multi-select, paged member sheet with a search box, then starts the member query.
     * Cancel and confirm both reset searchText and return to the filter sheet. Only confirm
     * replaces tempMembersList with the selection, mapping id, title and imageUrl onto a
     * UserModel.
     */
    internal fun showMemberSelectorBottomSheet(showBottomSheet: Boolean = true) {

        if (showBottomSheet) {
            memberItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                showSearchBox = true,
                isMultiSelectMode = true,
                hasPagingList = true,
                showSelectedItems = true,
                searchTextChangedCallback = { s: String, list: ArrayList<ItemSelectorModel> ->
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // Each text change goes through delayWorker with a 500 ms delay before
                        // MemberSearchAction is invoked with this fragment and the typed text.
                        MemberSearchAction(this@TrafficFragment, s)()
                    }
                },
                cancelOnClickCallback = {
                    memberItemSelectorBottomSheet?.dismiss()
                    searchText = ""
                    showDownloadBottomSheet()
                },
                primaryOnClickCallback = {
                    tempMembersList.clear()
                    searchText = ""

                    Timber.d("SelectedUsers::: ${it.size}")
                    for (item in it) tempMembersList.add(
                        UserModel(
                            id = item.id,
                            fullName = item.title,
                            profileImgUrl = item.imageUrl,
                        )
                    )

                    memberItemSelectorBottomSheet?.dismiss()
                    showDownloadBottomSheet()
                }
            )
            // The field is assigned before the query below starts, so the sheet exists by the time
            // results are collected.
            memberItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The member list is fetched even when showBottomSheet is false, which lets a caller
        // refresh the results without opening a new sheet; nothing is fetched while offline. Each
        // call cancels the previous collector, so only the latest search pushes pages into the
        // sheet.
        membersJob?.cancel()
        if ((binding?.parent?.context).isNetworkConnected(true, binding?.parent)) {
            // Launched in the fragment's lifecycleScope, not the view's, so it runs until it is
            // cancelled here or the fragment itself is destroyed.
            membersJob = lifecycleScope.launch {
                // The flag is set on the shared view model before every query.
                memberViewModel.fetchAllMembersData = true
                // Each page asks for 30 members matching searchText. The collector is given this
                // coroutine and the fragment.
                memberViewModel.allMembers(
                    searchText = searchText.orDefault(),
                    pageSize = 30
                ).collect(MemberPagingCollector(this, this@TrafficFragment))
            }
        }
    }

    /**
     * Edits the draft from-date. Confirm and the top button both store the picked date, while
     * cancel keeps the old one. Every path returns to the filter sheet. The description text is
     * built from the draft date and time using the saved calendar type.
     */
    private fun showFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempFilterDateFromDate, tempFilterDateFromDateTime, sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateFromDate,
            primaryOnClickCallback = {
                tempFilterDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            cancelOnClickCallback = {
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            topButtonOnClickCallback = { fromDate: PersianDate ->
                tempFilterDateFromDate = fromDate
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            loadDataType = DatePickerDataType.ALL_TIME,
            calendarType = sharedPreferences.getCalendarType()
        )
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Counterpart of the from-date picker for the draft to-date, with the same three paths back to
     * the filter sheet.
     */
    private fun showToDateDatePickerBottomSheet() {

        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForToDate(
                tempFilterDateToDate, tempFilterDateToDateTime, sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateToDate,
            primaryOnClickCallback = {
                tempFilterDateToDate = it
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            cancelOnClickCallback = {
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            topButtonOnClickCallback = { toDate: PersianDate ->
                tempFilterDateToDate = toDate
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()

            },
            loadDataType = DatePickerDataType.ALL_TIME,
            calendarType = sharedPreferences.getCalendarType()
        )
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picks the time part of the draft from-date. Confirm and cancel both return to the filter
     * sheet, and only confirm stores the value.
     */
    private fun showFromDateTimePickerBottomSheet() {

        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null

        timePickerBottomSheet = TimeClockPickerBottomSheet(
            cancelOnClickCallback = {

                timePickerBottomSheet?.dismiss()

                showDownloadBottomSheet()

            },
            primaryOnClickCallback = { it1: PersianDate ->

                tempFilterDateFromDateTime = it1

                timePickerBottomSheet?.dismiss()

                showDownloadBottomSheet()

            }
        )

        timePickerBottomSheet.show(
            requireActivity().supportFragmentManager,
            null
        )

    }
}
