/*
 * Shows a member's execute times in a paged list and lets the user edit an entry's period through
 * a chain of bottom sheets. Once the view exists, setupData builds the list adapter with loading
 * header and footer rows, and it starts loading only if the network check passes. Choosing Edit
 * opens a range selector seeded from the pending temp dates. Picking the from or to side stores
 * the selector's four values in those temp fields, closes the selector and opens a date picker for
 * that side. The applied and temp date fields are state shared between these sheets and the
 * callback objects, each of which is given this fragment.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailMemberExecuteTimesFragment : Hilt_DetailMemberExecuteTimesFragment() {

    /**
     * Scoped to the host activity, so this and the two view models below are the same instances
     * that other fragments in that activity see.
     */
    internal val taskViewModel: TaskViewModel by activityViewModels()

    internal val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()

    internal val memberViewModel: MemberViewModel by activityViewModels()

    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Stays null until onCreateView runs, which is why every use goes through safe calls.
     */
    internal var binding: FragmentDetailTaskExecuteTimesBinding? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Applied period: a day and a time for each end, four fields in all.
     */
    internal var periodOfDoingDateFromDate: PersianDate? = null
    internal var periodOfDoingDateFromDateTime: PersianDate? = null
    internal var periodOfDoingDateToDate: PersianDate? = null
    internal var periodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Pending copies that the sheets edit. They are kept apart from the applied fields so that
     * choices made while moving between the selector and the pickers do not change the applied
     * period.
     */
    internal var tempPeriodOfDoingDateFromDate: PersianDate? = null
    internal var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    internal var tempPeriodOfDoingDateToDate: PersianDate? = null
    internal var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Built in setupData; the list itself gets the concat adapter that wraps it.
     */
    internal var executeTimeAdapter: ExecuteTimeAdapter? = null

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
     * Only the Edit entry does anything; its action opens the range selector for the tapped item.
     */
    internal fun setupData() {
        // The stored calendar type is read once here for the adapter, while the picker sheets read
        // it again each time they open.
        val calendarType = sharedPreferences.getCalendarType()
        executeTimeAdapter = ExecuteTimeAdapter(calendarType) { view, item ->
            popupComponent.showPopup(view, arrayListOf(
                MainPopupModel(title = getString(R.string.str_edit),
                    icon = R.drawable.pencil_16,
                    callback = {
                        showPeriodOfDoingDateSelectorBottomSheet(item)
                    }
                ),

                MainPopupModel(title = getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    callback = {
                    }
                )
            ), anchorLocationType = LocationType.BOTTOM_LEFT)
        }

        // The non-null assertion holds because the adapter is assigned just above. The header and
        // footer rows show paging load state around the items.
        val concatAdapter = executeTimeAdapter!!.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )
        binding?.executeTimesRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // If the check fails, no load is started.
        if(isNetworkConnected(binding?.parent?.context, true, view = binding?.parent)) {
            lifecycleScope.launch {
                // Gets both the coroutine scope and the fragment, so the loading work runs in the
                // fragment's lifecycle scope.
                setupExecuteTimes(this, this@DetailMemberExecuteTimesFragment)
            }
        }
    }

    /**
     * A pending date is filled from the applied one only while it is null. Reopening the selector
     * after a picker therefore keeps the pending edits instead of resetting them.
     */
    internal fun showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel: ExecuteTimeModel) {
        if(tempPeriodOfDoingDateFromDate == null && periodOfDoingDateFromDate != null) {
            // A new PersianDate built from the same time value, so the pending and applied fields
            // hold separate objects.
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

        // The holder exists before the sheet is built, so the callbacks passed to the constructor
        // can later reach the sheet through element and dismiss it.
        val dateSelectorBottomSheet = Ref.ObjectRef<DateSelectorBottomSheet?>()
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_execute_time),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel)
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime
                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel)
            },
            primaryOnClickCallback = PeriodOfDoingDateSelectorCallback(dateSelectorBottomSheet, this, executeTimeModel),
        ) {
            // clears the whole period, both the applied and the pending dates
            periodOfDoingDateFromDate = null
            tempPeriodOfDoingDateFromDate = null
            periodOfDoingDateFromDateTime = null
            tempPeriodOfDoingDateFromDateTime = null
            periodOfDoingDateToDate = null
            tempPeriodOfDoingDateToDate = null
            periodOfDoingDateToDateTime = null
            tempPeriodOfDoingDateToDateTime = null

            dateSelectorBottomSheet.element?.dismiss()
        }
        // Shown with the activity's fragment manager, not this fragment's child manager.
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The description text is built from the pending from date and time. The picker opens on the
     * pending from date, which is null if none was ever set.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        // Same holder approach as in the selector: both callback objects get the holder, this
        // fragment and the item being edited.
        val datePickerBottomSheet = Ref.ObjectRef<DatePickerBottomSheet>()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_execute_time),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = DismissFromDatePickerAction(datePickerBottomSheet, this, executeTimeModel),
            primaryOnClickCallback = FromDatePickerCallback(datePickerBottomSheet, this, executeTimeModel)
        )
        datePickerBottomSheet.element.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Mirror of the from picker, using the pending to date and time instead.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        val datePickerBottomSheet = Ref.ObjectRef<DatePickerBottomSheet>()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_execute_time),
            descText = binding?.parent?.context?.createDescForToDate(
                tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = DismissToDatePickerAction(datePickerBottomSheet, this, executeTimeModel),
            primaryOnClickCallback = ToDatePickerCallback(datePickerBottomSheet, this, executeTimeModel)
        )
        // element is assigned just above, so it is not read before it has a value.
        datePickerBottomSheet.element.show(requireActivity().supportFragmentManager, null)
    }
}
