/*
 * Lists the execute times recorded for the task selected in the activity-shared task view model,
 * and lets each row be edited or deleted from a popup menu. Each non-null selected task rebuilds
 * the paging adapter, restarts the list collection and restarts the access check, cancelling the
 * jobs left from the earlier run. Editing goes through a chain of bottom sheets: a range selector
 * opens a start or end date picker, and the picker actions lead back to it. While the chain is
 * open, the chosen values live in the temp fields, which are seeded from the committed fields, and
 * cancelling the selector clears both sets.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import kotlin.jvm.internal.Ref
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailTaskExecuteTimesFragment : Hilt_DetailTaskExecuteTimesFragment() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Scoped to the activity, so this fragment and the other screens of that activity share one
     * instance and see the same selected task.
     */
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Committed start of the range, split into a date part and a time-of-day part. The selector
     * seeds its temp copies from these fields, and its cancel resets them to null.
     */
    internal var periodOfDoingDateFromDate: PersianDate? = null
    internal var periodOfDoingDateFromDateTime: PersianDate? = null

    internal var periodOfDoingDateToDate: PersianDate? = null
    internal var periodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Working copies that the selector and the pickers read and overwrite while the sheets move
     * back and forth. They outlive a single sheet, so returning to the selector shows the
     * in-progress choice.
     */
    internal var tempPeriodOfDoingDateFromDate: PersianDate? = null
    internal var tempPeriodOfDoingDateFromDateTime: PersianDate? = null

    internal var tempPeriodOfDoingDateToDate: PersianDate? = null
    internal var tempPeriodOfDoingDateToDateTime: PersianDate? = null

    /**
     * Nullable and set in onCreateView. The `?.` chains below therefore skip work, or pass null,
     * when no view is bound.
     */
    internal var binding: FragmentDetailTaskExecuteTimesBinding? = null

    /**
     * Reassigned on each setupData run, so any earlier instance is dropped.
     */
    internal lateinit var executeTimeAdapter: ExecuteTimeAdapter

    /**
     * Handles to the running collectors, so each new setup or access check can cancel the previous
     * one before it starts another.
     */
    private var executeTimesJob: Job? = null
    private var checkAccessJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the container, and the fragment
        // machinery adds the returned root.
        binding = FragmentDetailTaskExecuteTimesBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupData and checkAccess run again on every non-null task emission. Each run builds a
        // new adapter and replaces the earlier collectors.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner){
            // A null selection is ignored, so the list and the access state stay as they were.
            it?.let{
                setupData()
                checkAccess()
            }
        }
    }

    /**
     * Shows the rows' edit menu only when the project lets this member manage execute times.
     */
    private fun checkAccess(){
        // Cancelling first keeps at most one access loop alive when tasks are selected again and
        // again.
        checkAccessJob?.cancel()
        checkAccessJob = lifecycleScope.launch {
            // loadFeatureAccess runs each time the fragment reaches STARTED and is cancelled when
            // it drops below, so access is reloaded on every return to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                loadFeatureAccess()
            }
        }
    }

    internal fun setupData()
    {
        // Read once per setup. The adapter keeps this value, so a calendar change only shows after
        // the next task emission.
        val calendarType = sharedPreferences.getCalendarType()
        // The edit entry reopens the date-range flow for this item. The delete entry asks for
        // confirmation before removing it.
        val onItemClicked: (View,ExecuteTimeModel) -> Unit = { view,executeTimeModel ->
            popupComponent.showPopup(
                view
                , arrayListOf(
                    MainPopupModel(title = getString(R.string.str_edit), icon = R.drawable.pencil_16, callback = PeriodSelectAction(this, executeTimeModel)),
                    MainPopupModel(title = getString(R.string.str_delete), icon = R.drawable.trash_16, dangerMode = true, callback = DeleteExecuteTimeAction(this, executeTimeModel))
                ),
                anchorLocationType = LocationType.BOTTOM_LEFT
            )
        }
        // The popup is anchored to the clicked view, and its edit and delete actions receive this
        // fragment and the clicked row.
        executeTimeAdapter = ExecuteTimeAdapter(calendarType,onItemClicked)
        // Wraps the adapter with loading rows at the top and bottom, which react to the paging
        // load state while pages are fetched.
        val concatAdapter = executeTimeAdapter.withLoadStateHeaderAndFooter(
            LoadingPaginationAdapter(),
            LoadingPaginationAdapter()
        )
        binding?.executeTimesRV?.apply {
            adapter = concatAdapter
            // Uses the context of the bound parent view, so this only runs while a binding exists.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }

        // Without this cancel, a second task emission would leave the earlier collector running
        // next to the new one.
        executeTimesJob?.cancel()
        // The list is collected only when this connectivity check passes. Otherwise the old job
        // stays cancelled, and the freshly set adapter gets no data from this method.
        if (binding?.parent?.context.isNetworkConnected(true,binding?.parent)) {
            executeTimesJob = viewLifecycleOwner.lifecycleScope.launch {
                ExecuteTimesSetupCollector(this@DetailTaskExecuteTimesFragment).collect(this)
                // collect only registers an observer, which launches into this scope later, so the
                // job is kept active until the next setup or the view's end cancels it.
                awaitCancellation()
            }
        }
    }

    internal fun showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel: ExecuteTimeModel) {
        // Each temp value is filled only when it is still null and a committed value exists. For
        // example, a committed start of time T with an empty temp start makes the temp start a new
        // PersianDate at T, while an edit already in progress is kept.
        if (tempPeriodOfDoingDateFromDate == null && periodOfDoingDateFromDate != null)
            tempPeriodOfDoingDateFromDate = PersianDate(periodOfDoingDateFromDate?.time)

        if (tempPeriodOfDoingDateFromDateTime == null && periodOfDoingDateFromDateTime != null)
            tempPeriodOfDoingDateFromDateTime = PersianDate(periodOfDoingDateFromDateTime?.time)

        if (tempPeriodOfDoingDateToDate == null && periodOfDoingDateToDate != null)
            tempPeriodOfDoingDateToDate = PersianDate(periodOfDoingDateToDate?.time)

        if (tempPeriodOfDoingDateToDateTime == null && periodOfDoingDateToDateTime != null)
            tempPeriodOfDoingDateToDateTime = PersianDate(periodOfDoingDateToDateTime?.time)

        // The holder lets the callbacks passed to the constructor dismiss the very sheet that is
        // being built, because the holder's element is assigned before any callback can run.
        val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?> = Ref.ObjectRef()
        // The from and to callbacks copy all four current values into the temp fields before they
        // switch sheets, so the picker that opens next shows the latest choice.
        dateSelectorBottomSheet.element = DateSelectorBottomSheet(
            titleText = getString(R.string.str_execute_time),
            fromDate = tempPeriodOfDoingDateFromDate,
            fromDateTime = tempPeriodOfDoingDateFromDateTime,
            toDate = tempPeriodOfDoingDateToDate,
            toDateTime = tempPeriodOfDoingDateToDateTime,
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime

                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel)
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                tempPeriodOfDoingDateFromDate = fromDate
                tempPeriodOfDoingDateFromDateTime = fromDateTime

                tempPeriodOfDoingDateToDate = toDate
                tempPeriodOfDoingDateToDateTime = toDateTime

                dateSelectorBottomSheet.element?.dismiss()
                showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel)
            },
            primaryOnClickCallback = DetailTaskExecuteTimesFragmentShowPeriodOfDoingDateSelectorBottomSheet(dateSelectorBottomSheet, this, executeTimeModel),
            cancelOnClickCallback = {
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
        )
        // Shown through the activity's fragment manager with no tag.
        dateSelectorBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * Picks the start date and then its time; back reopens the selector with the current temp
     * values.
     */
    private fun showPeriodOfDoingFromDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        // The same holder pattern as in the selector, so the back and confirm actions can act on
        // this picker.
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        // The description and the initially shown date come from the temp start values, so they
        // reflect the choice made so far, not the committed range.
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_execute_time),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempPeriodOfDoingDateFromDate,
                tempPeriodOfDoingDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateFromDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = FromDateDismissAndShowSelectorAction(datePickerBottomSheet, this, executeTimeModel),
            primaryOnClickCallback = DetailTaskExecuteTimesFragmentShowPeriodOfDoingFromDateDatePickerBottomSheet(datePickerBottomSheet, this, executeTimeModel)
        )
        // The picker replaces the dismissed selector. Its back and confirm actions receive this
        // holder, the fragment and the row being edited.
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * Mirrors the start picker for the end of the range, built from the temp end date and time.
     */
    private fun showPeriodOfDoingToDateDatePickerBottomSheet(executeTimeModel: ExecuteTimeModel) {
        val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?> = Ref.ObjectRef()
        datePickerBottomSheet.element = DatePickerBottomSheet(
            titleText = getString(R.string.str_execute_time),
            descText = binding?.parent?.context?.createDescForToDate(
                tempPeriodOfDoingDateToDate,
                tempPeriodOfDoingDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempPeriodOfDoingDateToDate,
            calendarType = sharedPreferences.getCalendarType(),
            cancelOnClickCallback = ToDateDismissAndShowSelectorAction(datePickerBottomSheet, this, executeTimeModel),
            primaryOnClickCallback = ToDatePickedAction(datePickerBottomSheet, this, executeTimeModel)
        )
        // Shown through the activity's fragment manager, the same way as the selector and the
        // start picker.
        datePickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

}
