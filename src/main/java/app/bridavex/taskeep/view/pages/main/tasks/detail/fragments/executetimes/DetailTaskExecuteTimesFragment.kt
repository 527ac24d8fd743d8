package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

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
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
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
class DetailTaskExecuteTimesFragment : Fragment() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * All three view models are activity-scoped and shared with the other task-detail screens.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()

    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null

    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null

    private var tempPeriodOfDoingDateFromDate: PersianDate? = null
    private var tempPeriodOfDoingDateFromDateTime: PersianDate? = null

    private var tempPeriodOfDoingDateToDate: PersianDate? = null
    private var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Nullable so that view access can go through safe calls.
     */
    private var binding: FragmentDetailTaskExecuteTimesBinding? = null

    private lateinit var executeTimeAdapter: ExecuteTimeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTaskExecuteTimesBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData and checkAccess run again on every non-null task emission. Each run builds a
        // new adapter and starts another collector.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner){
            it?.let{
                setupData()
                checkAccess()
            }
        }
    }

    /**
     * Hides the add button unless the access result grants addNewExecuteTime. A null result counts
     * as no access. The result is also copied into taskGetAccessResult for other screens sharing
     * this activity-scoped view model.
     */
    private fun checkAccess(){
        lifecycleScope.launch {
            // This observe call is made each time the fragment reaches STARTED, and each call adds
            // another observer to the view's lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                taskViewModel.getAccessModelLiveData.observe(viewLifecycleOwner) { callback ->
                    callback.doIfSuccess {
                        taskViewModel.taskGetAccessResult.value = it.result
                        if (it.result?.addNewExecuteTime != true) {
                            binding?.submitFAB?.disappearBottomToTop()
                        }
                    }
                }
            }
        }
    }

    private fun setupData()
    {
        // Read once per setup, so the adapter keeps this calendar type until setupData runs again.
        val calendarType = getCalendarType(sharedPreferences)
        // The edit entry reopens the date-range flow for this item. The delete entry removes it
        // with no confirmation step here.
        val onItemClicked: (View,ExecuteTimeModel) -> Unit = { view,executeTimeModel ->
            popupComponent.showPopup(
                view
                , arrayListOf(
                    MainPopupModel(title = getString(R.string.str_edit), drawableRes = R.drawable.pencil_16) {
                        showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
                    },
                    MainPopupModel(title = getString(R.string.str_delete), drawableRes = R.drawable.trash_16, isDelete = true) {
                        executeTimeViewModel.deleteExecuteTime(executeTimeModel)
                    }
                ),
                locationType = LocationType.BOTTOM_LEFT
            )
        }
        executeTimeAdapter = ExecuteTimeAdapter(calendarType,onItemClicked)
        // A loading adapter is added before and after the list, so paging load states appear at
        // both ends.
        val concatAdapter = executeTimeAdapter.withLoadStateHeaderAndFooter(
            LoadingPaginationAdapter(),
            LoadingPaginationAdapter()
        )
        binding?.executeTimesRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // Paging only starts when a connection is present at setup time. Without one the list
        // stays empty and nothing retries here.
        if (binding?.parent?.context.isNetworkConnected(true,binding?.parent)) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                    // collectLatest drops the previous PagingData as soon as a newer one arrives.
                    executeTimeViewModel.executeTimesFlow.collectLatest {
                        executeTimeAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Edit flow for one execute time. The selector and the two date pickers hand control back and
     * forth, and the temp* fields carry the picked values between them. Only onDialogDismiss
     * clears them, so a later edit starts empty again.
     */
    private fun showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel: ExecuteTimeModel) {
        // Seeds each temp value from the committed value only when the temp value is still null. A
        // value picked in a date picker therefore survives the return to the selector instead of
        // being overwritten. The copy keeps later changes to the temp date off the committed one.
        if (tempPeriodOfDoingDateFromDate == null && periodOfDoingDateFromDate != null)
            tempPeriodOfDoingDateFromDate = PersianDate(periodOfDoingDateFromDate?.time)

        if (tempPeriodOfDoingDateFromDateTime == null && periodOfDoingDateFromDateTime != null)
            tempPeriodOfDoingDateFromDateTime = PersianDate(periodOfDoingDateFromDateTime?.time)

        if (tempPeriodOfDoingDateToDate == null && periodOfDoingDateToDate != null)
            tempPeriodOfDoingDateToDate = PersianDate(periodOfDoingDateToDate?.time)

        if (tempPeriodOfDoingDateToDateTime == null && periodOfDoingDateToDateTime != null)
            tempPeriodOfDoingDateToDateTime = PersianDate(periodOfDoingDateToDateTime?.time)

        // Declared before it is assigned so the callbacks below can refer to the sheet and dismiss
        // it.
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            title = getString(R.string.str_execute_time),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            onToDateDateClick = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime

                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel)
            },
            onFromDateDateClick = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime

                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel)
            },
            onDateRangeSubmit = { fromDate, fromDateTime, toDate, toDateTime ->
                executeTimeViewModel.addExecuteTime(
                    fromDate = fromDate,
                    fromDateTime = fromDateTime,
                    toDate = toDate,
                    toDateTime = toDateTime,
                    executeTimeModel = executeTimeModel
                )
                dateSelectorBottomSheet?.dismiss()
            },
            onDialogDismiss = {
                periodOfDoingDateFromDate = null
                tempPeriodOfDoingDateFromDate = null

                periodOfDoingDateFromDateTime = null
                tempPeriodOfDoingDateFromDateTime = null

                periodOfDoingDateToDate = null
                tempPeriodOfDoingDateToDate = null

                periodOfDoingDateToDateTime = null
                tempPeriodOfDoingDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()
            }
        )
        dateSelectorBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * Picks only the start date. Both back and submit reopen the selector with the current temp
     * values.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_execute_time),
            description = binding?.parent?.context?.let {
                createDescForFromDate(
                    it,
                    tempPeriodOfDoingDateFromDate,
                    tempPeriodOfDoingDateFromDateTime,
                    getCalendarType(sharedPreferences)
                )
            },
            selectedDate = tempPeriodOfDoingDateFromDate,
            hasBackButton = true,
            calendarType = getCalendarType(sharedPreferences),
            onDateChanged = {
                tempPeriodOfDoingDateFromDate = it
            },
            onBackClicked = {
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            },
            onDateSubmit = {
                tempPeriodOfDoingDateFromDate = it
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * Picks the end date. It mirrors the start-date picker but reads and writes the "to" fields.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_execute_time),
            description = binding?.parent?.context?.let {
                createDescForToDate(
                    it,
                    tempPeriodOfDoingDateToDate,
                    tempPeriodOfDoingDateToDateTime,
                    getCalendarType(sharedPreferences)
                )
            },
            selectedDate = tempPeriodOfDoingDateToDate,
            hasBackButton = true,
            calendarType = getCalendarType(sharedPreferences),
            onDateChanged = {
                tempPeriodOfDoingDateToDate = it
            },
            onBackClicked = {
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            },
            onDateSubmit = {
                tempPeriodOfDoingDateToDate = it
                datePickerBottomSheet?.dismiss()
                showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

}
