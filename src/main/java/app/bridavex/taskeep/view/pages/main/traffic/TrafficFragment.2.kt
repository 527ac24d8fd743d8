package app.bridavex.taskeep.view.pages.main.traffic

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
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
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@AndroidEntryPoint
class TrafficFragment : Hilt_TrafficFragment() {

    private val timeCardConfigViewModel: TimeCardConfigViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()

    /**
     * Cleared to null nowhere here, so every access goes through safe calls.
     */
    private var binding: FragmentTrafficBinding? = null

    @Inject
    lateinit var downloaderService: DownloaderService

    @Inject
    lateinit var androidDownloader: AndroidDownloader

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Reset to empty whenever the member selector closes, so the next fetch starts unfiltered.
     */
    private var searchText: String? = null

    private var memberItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    /**
     * Working values for the open sheets; pressing download clears the dates and copies them into
     * the filter fields below.
     */
    private var tempFilterDateFromDate: PersianDate? = null
    private var tempFilterDateFromDateTime: PersianDate? = null
    private var tempFilterDateToDate: PersianDate? = null
    private var tempFilterDateToDateTime: PersianDate? = null

    private var tempMembersList: ArrayList<UserModel> = arrayListOf()

    /**
     * Values last used for a download, also changed in place by the time-of-day rounding.
     */
    private var filterDateFromDate: PersianDate? = null
    private var filterDateFromDateTime: PersianDate? = null
    private var filterDateToDate: PersianDate? = null
    private var filterDateToDateTime: PersianDate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupViewPager()
        checkAccess()
    }

    /**
     * Access is observed only while the view is at least STARTED; the collection stops on STOP and
     * starts again on START.
     */
    private fun checkAccess() {
        lifecycleScope.launch {
            // repeatOnLifecycle is tied to viewLifecycleOwner so collection ends when the view is
            // destroyed, even though the launch uses the fragment scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAccess()
            }
        }
    }

    private fun setListeners() {

        binding?.apply {
            binding?.appbar?.apply {
                // The first app bar icon opens the popup menu anchored on itself, 8 dp in from the
                // edge.
                firstIcon?.setOnClickListener {
                    popupComponent.showPopup(
                        anchorView = binding?.appbar?.firstIcon!!,
                        popupMenuList = popupMenuList as ArrayList<MainPopupModel>,
                        horizontalOffset = 8.dp()
                    )
                }
            }
        }

        binding?.tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The add button is shown only on tab 1, where it submits time off; tabs 0, 2
                    // and 3 hide it.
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
                            binding?.addNewItemButton?.apply {
                                // Hiding before changing text and icon, then showing again, makes
                                // the button animate back in with its new content.
                                hide()
                                setText(context.getString(R.string.str_submit_time_off))
                                setIcon(
                                    ContextCompat.getDrawable(
                                        requireActivity(), R.drawable.plus_24
                                    )
                                )
                                show()
                                // The click listener is set again on every selection of tab 1,
                                // replacing the previous one.
                                setOnClickListener {
                                    findNavController().navigateWithAnimation(
                                        R.id.submitWorkLeaveFragment
                                    )
                                }
                            }
                        }
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    /**
     * Pages are observed like access: only while the view is STARTED, restarting on each START.
     */
    private fun setupViewPager() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observePages()
            }
        }
    }

    /**
     * Declared after its first use in setListeners; it is read only when the icon is clicked, once
     * initialisation has run.
     */
    private val popupMenuList: List<MainPopupModel> = arrayListOf()

    /**
     * The temp fields carry the user's choices while control moves between this sheet, the date
     * pickers and the member selector, and each opens a fresh sheet from these values.
     */
    private fun showDownloadBottomSheet() {

        // Declared before it is assigned so the callbacks passed to the constructor can dismiss
        // the same sheet.
        var downloadBottomSheet: FilterTrafficBottomSheet? = null

        downloadBottomSheet = FilterTrafficBottomSheet(
            bottomSheetTitle = getString(R.string.str_download_timecards_excel),
            onCancel = {
                tempFilterDateFromDate = null
                tempFilterDateFromDateTime = null
                tempFilterDateToDate = null
                tempFilterDateToDateTime = null

                downloadBottomSheet?.dismiss()
            },
            onToDate = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showToDateDatePickerBottomSheet()
            },
            onFromDate = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showFromDateDatePickerBottomSheet()
            },
            onMembers = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime
                tempMembersList = memberList ?: arrayListOf()
                downloadBottomSheet?.dismiss()
                showMemberSelectorBottomSheet()
            },
            onDownload = { fromDate, fromDateTime, toDate, toDateTime, memberList ->
                filterDateFromDate = fromDate
                tempFilterDateFromDate = null

                filterDateFromDateTime = fromDateTime
                tempFilterDateFromDateTime = null

                filterDateToDate = toDate
                tempFilterDateToDate = null

                filterDateToDateTime = toDateTime
                tempFilterDateToDateTime = null

                tempMembersList = memberList ?: arrayListOf()

                val toto = filterDateToDate?.createGrgDateForService()
                val fromo = filterDateFromDate?.createGrgDateForService()

                Timber.d("SelectedDate::::::::: $toto ::: $fromo")

                // Range starts at the beginning of the from-day and ends at the end of the to-day
                val fromDateForSelectedItem = filterDateFromDate?.apply {
                    // apply mutates filterDateFromDate itself rather than a copy, so the stored
                    // filter keeps the midnight time after the download; a from-date of 1403/05/10
                    // 14:20 is sent as 1403/05/10 00:00:00.
                    second = 0
                    minute = 0
                    hour = 0
                } ?: PersianDate().apply {
                    // With no from-date chosen the range starts at midnight of the current day, so
                    // an empty filter exports today only rather than all time.
                    second = 0
                    minute = 0
                    hour = 0
                }

                val toDateForSelectedItem = filterDateToDate?.apply {
                    // Likewise mutates filterDateToDate in place; a to-date of 1403/05/12 is sent
                    // as 1403/05/12 23:59:59 so the whole last day is included.
                    second = 59
                    minute = 59
                    hour = 23
                } ?: PersianDate().apply {
                    // With no to-date chosen the range ends at the last second of today.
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
                    // Each selected member adds its own membersId parameter, so two members give
                    // "&membersId=a&membersId=b"; a null or empty list adds none.
                    for (member in memberList) requestUrl += "&membersId=${member.id}"
                }

                androidDownloader.downloadFile(
                    url = requestUrl,
                    name = "Reports_${PersianDate().time}.xlsx",
                )

                view?.showSnackBarComponent(
                    title = getString(R.string.str_downloading),
                    desc = getString(R.string.str_downloading_desc)
                )

                downloadBottomSheet?.dismiss()
            },
            downloadButtonText = getString(R.string.str_download),
            tempFromDate = tempFilterDateFromDate,
            tempFromDateTime = tempFilterDateFromDateTime,
            tempToDate = tempFilterDateToDate,
            tempToDateTime = tempFilterDateToDateTime,
            selectedMembers = tempMembersList
        )

        // Shown on the activity's fragment manager, so the sheet is not tied to this fragment's
        // child fragments.
        downloadBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showMemberSelectorBottomSheet(showBottomSheet: Boolean = true) {

        if (showBottomSheet) {
            // The sheet is kept in a field so the search callback and the fetch below can reach
            // the same instance; each call replaces the previous one.
            memberItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                bottomSheetTitle = getString(R.string.str_members),
                searchable = true,
                hasMembersState = true,
                hasPointSection = true,
                onEmptySelectedItem = true,
                onSearch = { s: String, list: ArrayList<ItemSelectorModel> ->
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // Searches are debounced through delayWorker, so only text left unchanged
                        // for 500 ms triggers a member fetch.
                        searchMembers(s)
                    }
                },
                onCancel = {
                    memberItemSelectorBottomSheet?.dismiss()
                    searchText = ""
                    showDownloadBottomSheet()
                },
                onSelected = {
                    tempMembersList.clear()
                    searchText = ""

                    Timber.d("SelectedUsers::: ${it.size}")
                    for (item in it) tempMembersList.add(
                        UserModel(
                            id = item.id,
                            name = item.title,
                            profilePicture = item.imageUrl,
                        )
                    )

                    memberItemSelectorBottomSheet?.dismiss()
                    showDownloadBottomSheet()
                }
            )
            memberItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The member list is fetched even when showBottomSheet is false, which lets a caller
        // refresh the results without opening a new sheet; nothing is fetched while offline.
        if ((binding?.parent?.context).isNetworkConnected(true, binding?.parent)) {
            lifecycleScope.launch {
                // fetchAllMembersData is set before allMembers is called, since the request is
                // built from the view model state at call time.
                memberViewModel.fetchAllMembersData = true
                memberViewModel.allMembers(
                    searchText = searchText.orDefault(),
                    limit = 30
                ).collect(memberFlowCollector())
            }
        }
    }

    /**
     * The picker edits only the temp from-date; the chosen value reaches the filter only when
     * download is pressed.
     */
    private fun showFromDateDatePickerBottomSheet() {
        // Declared first so the picker's own callbacks can dismiss it.
        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            bottomSheetTitle = getString(R.string.str_traffic_interval),
            bottomSheetDescription = binding?.parent?.context?.createDescForFromDate(
                tempFilterDateFromDate, tempFilterDateFromDateTime, sharedPreferences.getCalendarType()
            ),
            selectedDate = tempFilterDateFromDate,
            onItemSelected = {
                tempFilterDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            onCancel = {
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            onItemFiltered = { fromDate: PersianDate ->
                tempFilterDateFromDate = fromDate
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            showAllTime = DatePickerDataType.ALL_TIME,
            datePickerCalendarType = sharedPreferences.getCalendarType()
        )
        // Every exit from the picker, selection or cancel, reopens the download sheet so the flow
        // returns there.
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirror of the from-date picker, working on the temp to-date.
     */
    private fun showToDateDatePickerBottomSheet() {

        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            bottomSheetTitle = getString(R.string.str_traffic_interval),
            bottomSheetDescription = binding?.parent?.context?.createDescForToDate(
                tempFilterDateToDate, tempFilterDateToDateTime, sharedPreferences.getCalendarType()
            ),
            selectedDate = tempFilterDateToDate,
            onItemSelected = {
                tempFilterDateToDate = it
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            onCancel = {
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()
            },
            onItemFiltered = { toDate: PersianDate ->
                tempFilterDateToDate = toDate
                datePickerBottomSheet?.dismiss()
                showDownloadBottomSheet()

            },
            showAllTime = DatePickerDataType.ALL_TIME,
            datePickerCalendarType = sharedPreferences.getCalendarType()
        )
        // Every exit reopens the download sheet with the current temp values.
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }
}
