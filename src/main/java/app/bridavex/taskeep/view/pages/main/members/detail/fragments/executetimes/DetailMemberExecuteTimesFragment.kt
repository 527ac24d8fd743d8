package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskExecuteTimesBinding
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getTimeDateByTimeAndDate
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes.ExecuteTimeAdapter
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailMemberExecuteTimesFragment : Fragment() {

    /**
     * These view models are shared with the host activity, so the selected member set on another
     * screen is visible here.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()

    private val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()

    private val memberViewModel: MemberViewModel by activityViewModels()

    @Inject
    lateinit var popupComponent: PopupComponent
    private var binding: FragmentDetailTaskExecuteTimesBinding? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Applied period values. Date and time of day are stored separately and joined only when
     * written to the model.
     */
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Pending values shown in the sheets. They are copied into the applied fields only on submit
     * or when a date picker confirms.
     */
    private var tempPeriodOfDoingDateFromDate: PersianDate? = null
    private var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    private var tempPeriodOfDoingDateToDate: PersianDate? = null
    private var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    private var executeTimeAdapter: ExecuteTimeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTaskExecuteTimesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    /**
     * Builds the paged list and its popup menu, then starts loading. Loading starts only when the
     * network is connected and a member is selected. Otherwise the list stays empty and is not
     * retried here.
     */
    private fun setupData() {
        val calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
        executeTimeAdapter = ExecuteTimeAdapter(calendarType) { view, item ->
            popupComponent.showPopup(view, arrayListOf(
                MainPopupModel(title = getString(R.string.str_edit),
                    iconName = R.drawable.pencil_16,
                    itemClickListener = {
                        showPeriodOfDoingDateSelectorBottomSheet(item)
                    }
                ),

                MainPopupModel(title = getString(R.string.str_delete),
                    iconName = R.drawable.trash_16,
                    hasSeparator = true,
                    itemClickListener = {
                    }
                )
            ), locationType = LocationType.BOTTOM_LEFT)
        }

        // The load-state header and footer wrap the paging adapter, so this concat adapter, not
        // the raw one, is given to the RecyclerView.
        val concatAdapter = executeTimeAdapter!!.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )
        binding?.executeTimesRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        if(isNetworkConnected(binding?.parent?.context, true, parent = binding?.parent)) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on each
                // return to that state. collectLatest drops an unfinished submit when new paging
                // data arrives.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The member is read again on each restart, so the list follows whatever
                    // member is selected at that moment.
                    if(memberViewModel.selectedMember.value != null) {
                        executeTimeViewModel.getExecuteTimesWithPagination(
                            userUid = memberViewModel.selectedMember.value!!.uid,
                            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
                        ).collectLatest {
                            executeTimeAdapter?.submitData(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the period editor for one execute time. Pending (temp) dates are seeded from the
     * applied dates only when they are still null, so values chosen in a date picker survive the
     * round trip back to this sheet.
     */
    private fun showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel: ExecuteTimeModel) {
        if(tempPeriodOfDoingDateFromDate == null && periodOfDoingDateFromDate != null) {
            // A new PersianDate is built from the millisecond time, so editing the pending date
            // leaves the applied one untouched.
            tempPeriodOfDoingDateFromDate = PersianDate(periodOfDoingDateFromDate?.time)
        }

        if(tempPeriodOfDoingDateFromDateTime == null && periodOfDoingDateFromDateTime != null) {
            tempPeriodOfDoingDateFromDateTime = PersianDate(periodOfDoingDateFromDateTime?.time)
        }

        if(tempPeriodOfDoingDateToDate == null && periodOfDoingDateToDate != null) {
            tempPeriodOfDoingDateToDate = PersianDate(periodOfDoingDateToDate?.time)
        }

        if(tempPeriodOfDoingDateToDateTime == null && periodOfDoingDateToDateTime != null) {
            tempPeriodOfDoingDateToDateTime = PersianDate(periodOfDoingDateToDateTime?.time)
        }

        // Declared before assignment so the callbacks below can dismiss the sheet that holds them.
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            title = getString(R.string.str_execute_time),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            isRequired = false,
            fromDateClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel)
            },
            toDateClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel)
            },
            submitCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                periodOfDoingDateFromDate = tempPeriodOfDoingDateFromDate
                periodOfDoingDateFromDateTime = tempPeriodOfDoingDateFromDateTime
                periodOfDoingDateToDate = tempPeriodOfDoingDateToDate
                periodOfDoingDateToDateTime = tempPeriodOfDoingDateToDateTime

                if(periodOfDoingDateFromDate != null) {
                    // Combines the selected day with the selected time of day. The guard checks
                    // the applied date, but the arguments are the values passed back by the sheet.
                    executeTimeModel.fromDate = getTimeDateByTimeAndDate(fromDate, fromDateTime)
                } else {
                    // With no applied start date, the model's start is cleared instead of keeping
                    // an older value.
                    executeTimeModel.fromDate = null
                }

                if(periodOfDoingDateToDate != null) {
                    executeTimeModel.toDate = getTimeDateByTimeAndDate(toDate, toDateTime)
                } else {
                    executeTimeModel.toDate = null
                }

                dateSelectorBottomSheet?.dismiss()
            },
        ) {
            // clears the whole period, both the applied and the pending dates
            periodOfDoingDateFromDate = null
            // Both copies are cleared; clearing only the applied dates would let the stale pending
            // ones be seeded back on the next open.
            tempPeriodOfDoingDateFromDate = null
            periodOfDoingDateFromDateTime = null
            tempPeriodOfDoingDateFromDateTime = null
            periodOfDoingDateToDate = null
            tempPeriodOfDoingDateToDate = null
            periodOfDoingDateToDateTime = null
            tempPeriodOfDoingDateToDateTime = null

            dateSelectorBottomSheet?.dismiss()
        }
        // Shown on the activity's fragment manager, so the sheet is not tied to this fragment's
        // child fragment manager.
        dateSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    private fun showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_execute_time),
            desc = binding?.parent?.context?.createDescForFromDate(
                tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                MyKotlinExtension.getCalendarType(sharedPreferences)
            ),
            date = tempPeriodOfDoingDateFromDate,
            hasCancelButton = true,
            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
            dateChangedCallback = { date ->
                val toDate = tempPeriodOfDoingDateToDate?.time
                val toTime = tempPeriodOfDoingDateToDateTime?.time

                tempPeriodOfDoingDateFromDate = date

                if(toDate != null && toTime != null) {
                    tempPeriodOfDoingDateToDate = PersianDate(toDate)
                    tempPeriodOfDoingDateToDateTime = PersianDate(toTime)
                }

                periodOfDoingDateFromDate = date
                periodOfDoingDateFromDateTime = tempPeriodOfDoingDateFromDateTime

                executeTimeModel.fromDate = getTimeDateByTimeAndDate(date, tempPeriodOfDoingDateFromDateTime)
                datePickerBottomSheet?.dismiss()
            },
            cancelCallback = {
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null

                periodOfDoingDateFromDate = null
                periodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null
                periodOfDoingDateToDate = null
                periodOfDoingDateToDateTime = null

                executeTimeModel.fromDate = null
                executeTimeModel.toDate = null

                datePickerBottomSheet?.dismiss()
            },
        ) {
            // This trailing lambda only updates the pending start date and returns to the selector
            // sheet. Nothing is applied to the model until the sheet is submitted.
            tempPeriodOfDoingDateFromDate = it
            datePickerBottomSheet?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
        }
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirrors the start-date picker for the end date. Every read and write swaps the from and to
     * fields.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_execute_time),
            desc = binding?.parent?.context?.createDescForToDate(
                tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                MyKotlinExtension.getCalendarType(sharedPreferences)
            ),
            date = tempPeriodOfDoingDateToDate,
            hasCancelButton = true,
            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
            dateChangedCallback = { date ->
                val fromDate = tempPeriodOfDoingDateFromDate?.time
                val fromTime = tempPeriodOfDoingDateFromDateTime?.time

                tempPeriodOfDoingDateToDate = date

                if(fromDate != null && fromTime != null) {
                    tempPeriodOfDoingDateFromDate = PersianDate(fromDate)
                    tempPeriodOfDoingDateFromDateTime = PersianDate(fromTime)
                }

                periodOfDoingDateToDate = date
                periodOfDoingDateToDateTime = tempPeriodOfDoingDateToDateTime

                executeTimeModel.toDate = getTimeDateByTimeAndDate(date, tempPeriodOfDoingDateToDateTime)
                datePickerBottomSheet?.dismiss()
            },
            cancelCallback = {
                tempPeriodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDateTime = null

                periodOfDoingDateToDate = null
                periodOfDoingDateToDateTime = null
                tempPeriodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDateTime = null
                periodOfDoingDateFromDate = null
                periodOfDoingDateFromDateTime = null

                executeTimeModel.fromDate = null
                executeTimeModel.toDate = null

                datePickerBottomSheet?.dismiss()
            },
        ) {
            // Only the pending end date changes before the selector sheet is shown again.
            tempPeriodOfDoingDateToDate = it
            datePickerBottomSheet?.dismiss()
            showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
        }
        datePickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }
}
