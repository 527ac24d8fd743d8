/*
 * Drives the attendance screen: it shows whether a time card is running, redraws the time elapsed
 * since check-in once a second, lists past time cards page by page and offers check-in and
 * check-out by IP, scanned QR code or device location. Data comes from the activity-scoped
 * TimeCardViewModel as flows collected in lifecycleScope. The running card arrives through
 * MainFragment.timeCardRunningLiveData, whose SUCCESS and ERROR states switch between the check-in
 * and check-out panels and start the timer. Date filters use two sets of fields: temp values hold
 * unconfirmed picks while the user moves between the filter sheet and its date pickers, and the
 * committed values change only on confirm or clear. After a confirm or clear, the view model fetch
 * flags are raised and setupData reloads. The timer subscription is kept in timerDisposable;
 * runInterval replaces it, and disposeInterval, also called from onDestroy, ends it.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentTimeCardsBinding
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.bottomsheets.filtertraffic.FilterTrafficBottomSheet
import app.bridavex.taskeep.view.bottomsheets.qrscanner.QrScannerBottomSheet
import app.bridavex.taskeep.view.pages.main.MainFragment
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.DatePickerDataType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.roundToNearestLong
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import timber.log.Timber
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.bridavex.taskeep.utils.MyKotlinExtension.checkGPSEnabled
import app.bridavex.taskeep.utils.MyKotlinExtension.turnOnGps

@AndroidEntryPoint
class TimeCardsFragment : Hilt_TimeCardsFragment() {

    companion object {
        /**
         * Process-wide reload signal shared by every instance: posting true makes setupData run
         * again, and false is ignored. Because LiveData keeps its last value, a view created later
         * receives that value when it starts observing and reloads as well.
         */
        val loadDataLiveData = MutableLiveData<Boolean>()
    }

    /**
     * Holds the layout inflated in onCreateView. Every view access goes through ?., so a call made
     * while it is null does nothing.
     */
    var binding: FragmentTimeCardsBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both view models are scoped to the activity. Their state, including flags such as
     * fetchTotalMins, is shared with other fragments of that activity and survives this fragment's
     * view being recreated.
     */
    val timeCardViewModel by activityViewModels<TimeCardViewModel>()
    val timeCardConfigViewModel by activityViewModels<TimeCardConfigViewModel>()

    /**
     * Per-second tick source built by runInterval. It is kept so that a later call can tell that a
     * timer was already started.
     */
    private var timerObservable: Observable<Long>? = null
    /**
     * Subscription handed over in onSubscribe; disposing it is what actually stops the ticks.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Check-in time of the running card. setupPastTimeFromCheckIn subtracts it from
     * System.currentTimeMillis, so it is treated as milliseconds.
     */
    var startTimeCardDate: Long? = null

    var timeCardAdapter : TimeCardAdapter? = null

    /**
     * Unconfirmed filter picks that carry values across the filter sheet and the date pickers.
     * They are cleared when the filter is confirmed or cancelled.
     */
    var tempFilterDateFromDate: PersianDate? = null
    var tempFilterDateFromDateTime: PersianDate? = null
    var tempFilterDateToDate: PersianDate? = null
    var tempFilterDateToDateTime: PersianDate? = null
    /**
     * Committed filter, changed only by the filter sheet's confirm button or by clearing through
     * the filter item's left icon. setupFilterItemView reads it to decide how the item looks.
     */
    var filterDateFromDate: PersianDate? = null
    var filterDateFromDateTime: PersianDate? = null
    var filterDateToDate: PersianDate? = null
    var filterDateToDateTime: PersianDate? = null

    private var qrScannerBottomSheetDialog: QrScannerBottomSheet? = null
    /**
     * Decides whether a scanned QR code is sent as a check-out or a check-in in
     * openQrScannerDialog.
     */
    var isScanCameraForCheckOut = false
    var liveTimeCardId : String? = null

    /**
     * Collectors started by setupTimeCards and setupTotalMinutes. Each one is cancelled before a
     * new one is launched, so repeated reloads do not pile up parallel collectors.
     */
    private var timeCardsJob: Job? = null
    private var totalMinutesJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTimeCardsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
        // get TotalMinutes in first
        getTodayTotalTimeCard()
    }

    /**
     * Requests the total minutes for today, from 00:00:00 to 23:59:59 of the current day, after
     * raising fetchTotalMins. LOADING emissions are passed over. At the first SUCCESS or ERROR the
     * coroutine cancels its own job, so collection ends there.
     */
    fun getTodayTotalTimeCard() {
        timeCardViewModel.fetchTotalMins = true

        // Declared before launch so that the collector lambda can reach its own Job and cancel it;
        // job is assigned once launch returns.
        var job: Job? = null
        job = lifecycleScope.launch {
            // Each bound starts from a PersianDate() taken at the current time and is then forced
            // to the first or last second of the day. For example, at 14:25:10 the bounds become
            // 00:00:00 and 23:59:59 of that same date.
            val startDate = PersianDate().apply {
                second = 0
                minute = 0
                hour = 0
            }
            val endDate = PersianDate().apply {
                second = 59
                minute = 59
                hour = 23
            }

            // createGrgDateForService turns each bound into the form the service call takes.
            val createStartDate = startDate.createGrgDateForService()
            val createEndDate = endDate.createGrgDateForService()

            val totalMinutesFlow = timeCardViewModel.getTimeCardTotalMinutes(
                createStartDate, createEndDate
            )

            totalMinutesFlow.collect {
                when (it.status) {
                    Status.LOADING -> {

                    }

                    Status.SUCCESS -> {
                        // Cancelling throws CancellationException at the next suspension point,
                        // which ends collect and the coroutine with it.
                        job?.cancel()
                    }

                    Status.ERROR -> {
                        job?.cancel()
                    }
                }
            }
        }

    }

    /**
     * Wires the reload signal, the running time card observer and the click handlers. Every
     * observer uses viewLifecycleOwner, so it is dropped with the view and bound again when
     * onViewCreated runs for a new view.
     */
    private fun setListeners() {
        // reload data when requested
        loadDataLiveData.observe(viewLifecycleOwner) { isNeedReload ->
            if (isNeedReload) {
                setupData()
            }
        }

        // use the running timeCard already loaded by MainFragment
        if (MainFragment.timeCardRunningLiveData.value?.data?.data != null) {
            // When MainFragment already holds a running card, the elapsed time is drawn at once
            // instead of waiting for the first tick. The observer below also receives that value
            // once the view becomes active.
            startTimeCardDate = MainFragment.timeCardRunningLiveData.value?.data?.data?.checkinAtUnix
            setupPastTimeFromCheckIn()
        }
        // follow updates of the running timeCard
        MainFragment.timeCardRunningLiveData.observe(viewLifecycleOwner) { timeCardInRunning ->
            when (timeCardInRunning.status) {
                Status.LOADING -> {

                }

                // A running card exists, so the check-out panel is shown and the clock restarts
                // from its check-in time. runInterval disposes any earlier timer first, so
                // repeated SUCCESS values do not stack timers.
                Status.SUCCESS -> {
                    binding?.checkInParent?.gone()
                    binding?.checkOutParent?.visible()

                    startTimeCardDate = timeCardInRunning.data?.data?.checkinAtUnix
                    runInterval()
                }

                // No running card: the check-in panel is shown and the timer is left as it is.
                Status.ERROR -> {
                    binding?.checkInParent?.visible()
                    binding?.checkOutParent?.gone()
                }
            }
        }

        binding?.enterButton?.setOnClickListener {
            // A button already showing its loading state has a request in flight, so further taps
            // are dropped instead of sending a second check-in.
            if (binding?.enterButton?.showLoading.orFalse()) {
                return@setOnClickListener
            }

            if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                // Ref.ObjectRef is a mutable holder passed into collectCheckInConfigs so that code
                // can read the Job. The Job is stored in the holder only after launch returns.
                val job = Ref.ObjectRef<Job?>()
                job.element = lifecycleScope.launch {
                    collectCheckInConfigs(job)
                }
            }
        }

        binding?.exitButton?.setOnClickListener {
            // Same loading guard and job-holder pattern as the enter button, leading to
            // collectCheckOutConfigs.
            if (binding?.exitButton?.showLoading.orFalse()) {
                return@setOnClickListener
            }

            if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                val job = Ref.ObjectRef<Job?>()
                job.element = lifecycleScope.launch {
                    collectCheckOutConfigs(job)
                }
            }
        }

        binding?.filterItem?.setOnClickListener {
            showFilterBottomSheet()
        }
        // The left icon doubles as a clear button. With any committed filter field set, it asks
        // for confirmation, then wipes all four fields, restores the item's look, raises the view
        // model fetch flags and reloads. With no filter set, it acts like a tap on the item and
        // opens the filter sheet.
        binding?.filterItem?.leftIcon?.setOnClickListener {
            when {
                filterDateFromDate != null || filterDateFromDateTime != null || filterDateToDate != null || filterDateToDateTime != null -> {
                    // Declared before construction so that the callback can dismiss the sheet it
                    // belongs to.
                    var bottomSheetDialog: MainAlertBottomSheet? = null
                    bottomSheetDialog = MainAlertBottomSheet(
                        titleText = getString(R.string.str_delete_filters),
                        descText = getString(R.string.str_delete_filters_desc),
                        primaryOnClickCallback = {
                            filterDateFromDate = null
                            filterDateFromDateTime = null
                            filterDateToDate = null
                            filterDateToDateTime = null
                            bottomSheetDialog?.dismiss()

                            setupFilterItemView()
                            timeCardViewModel.fetchAllGroupedTimeCards = true
                            timeCardViewModel.fetchTimeCardInRunning = true
                            timeCardViewModel.fetchTotalMins = true
                            setupData()
                        }
                    )
                    bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
                }

                else -> binding?.filterItem?.performClick()
            }
        }
    }

    // start check in/out timeCard

    fun getIpMethodItem(isCheckOut: Boolean = false): ItemSelectorModel {
        // IP option for the method picker, with id "2". Its callback checks the network again at
        // tap time, then sends a check-in or check-out with no code and an empty location.
        return ItemSelectorModel(
            id = "2",
            title = getString(R.string.str_ip_address),
            desc = getString(R.string.str_check_in_with_ip_desc),
            rightIcon = R.drawable.codedots_16,
            callback = {

                if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                    if (isCheckOut) {
                        checkOut()
                    } else {
                        checkIn()
                    }
                }
            }
        )
    }

    /**
     * Entry point for check-in: location stays empty unless a location fix was taken. After the
     * network check, it launches the checkIn overload that receives this fragment and the job
     * holder.
     */
    internal fun checkIn(code: String? = null, location: String = "") {
        // code holds the scanned QR value, null otherwise
        if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
            val job = Ref.ObjectRef<Job?>()
            job.element = lifecycleScope.launch {
                checkIn(code, location, fragment = this@TimeCardsFragment, job = job)
            }
        }
    }

    /**
     * Mirror of checkIn for the check-out path; it delegates to the checkOut overload that takes
     * the fragment and the job holder.
     */
    internal fun checkOut(code: String? = null, location: String = "") {
        // code holds the scanned QR value, null otherwise
        if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
            val job = Ref.ObjectRef<Job?>()
            job.element = lifecycleScope.launch {
                checkOut(code, location, fragment = this@TimeCardsFragment, job = job)
            }
        }
    }

    /**
     * QR option, with id "1". Tapping it goes through the camera permission flow, which ends in
     * the scanner sheet when access is granted.
     */
    fun getApplicationMethodItem(): ItemSelectorModel {
        return ItemSelectorModel(
            id = "1",
            title = getString(R.string.str_application),
            desc = getString(R.string.str_check_in_with_qrcode_desc),
            rightIcon = R.drawable.devicemobile_16,
            callback = {
                checkCameraPermission()
            }
        )
    }

    /**
     * Opens the scanner only when CAMERA is granted. If the permission was refused before and a
     * rationale is due, it shows an alert whose button leads to this app's page in system
     * settings; otherwise it launches the runtime request. Below API 23 permissions are granted at
     * install, so the scanner opens directly.
     */
    fun checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {
                    openQrScannerDialog()
                }

                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), android.Manifest.permission.CAMERA
                ) -> {
                    var bottomSheetDialog: MainAlertBottomSheet? = null
                    bottomSheetDialog = MainAlertBottomSheet(
                        titleText = getString(R.string.str_need_to_camera_permission),
                        descText = getString(R.string.str_need_to_camera_permission_desc),
                        primaryButtonText = getString(R.string.str_go_to_settings),
                        primaryOnClickCallback = {
                            bottomSheetDialog?.dismiss()
                            val nextScreenIntent = Intent().apply {
                                // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens
                                // the settings page of this app, where the permission can be
                                // enabled by hand.
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                            }
                            startActivity(nextScreenIntent)
                        }
                    )
                    bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
                }

                else -> {
                    // You can directly ask for the permission.
                    requestCameraPermission.launch(android.Manifest.permission.CAMERA)
                }
            }
        } else {
            openQrScannerDialog()
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. A denial shows a snackbar, and no scanner opens.
     */
    private val requestCameraPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                openQrScannerDialog()
            } else {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_problem_in_getting_camera),
                    getString(R.string.str_not_possible_to_get_camera_permission)
                )
            }
        }

    /**
     * Location option, with id "3". isCheckOut is carried into the permission flow so that the
     * matching submit runs once a location can be read.
     */
    fun getLocationMethodItem(isCheckOut: Boolean = false): ItemSelectorModel {
        return ItemSelectorModel(
            id = "3",
            title = getString(R.string.str_location),
            desc = getString(R.string.str_check_in_with_location_desc),
            rightIcon = R.drawable.mappin_16,
            callback = {
                checkLocationMethodPermission(isCheckOut)
            }
        )
    }

    private var requestLocationCode: Int = 1017

    /**
     * Follows the same three-way permission flow as the camera, for ACCESS_FINE_LOCATION. With the
     * permission held, GPS must also be on: if checkGPSEnabled is false, it calls turnOnGps and
     * submits nothing in this call.
     */
    fun checkLocationMethodPermission(isCheckOut: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                    if (requireActivity().checkGPSEnabled()) {
                        if (isCheckOut) {
                            submitExitWithLocation()
                        } else {
                            submitEnterWithLocation()
                        }
                    } else {
                        requireActivity().turnOnGps(
                            requireActivity().supportFragmentManager
                        )
                    }
                }

                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) -> {
                    var bottomSheetDialog: MainAlertBottomSheet? = null
                    bottomSheetDialog = MainAlertBottomSheet(
                        titleText = getString(R.string.str_need_to_location_permission),
                        descText = getString(R.string.str_need_to_location_permission_desc),
                        primaryButtonText = getString(R.string.str_go_to_settings),
                        primaryOnClickCallback = {
                            bottomSheetDialog?.dismiss()
                            val nextScreenIntent = Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                            }
                            startActivity(nextScreenIntent)
                        }
                    )
                    bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
                }

                else -> {
                    // You can directly ask for the permission.
                    if (isCheckOut) {
                        // Two launchers exist because the result callback only receives isGranted.
                        // The choice between check-in and check-out is fixed by which launcher
                        // gets launched.
                        requestLocationPermissionForExitLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    } else {
                        requestLocationPermissionForEnterLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        } else {
            if (requireActivity().checkGPSEnabled()) {
                if (isCheckOut) {
                    submitExitWithLocation()
                } else {
                    submitEnterWithLocation()
                }
            } else {
                requireActivity().turnOnGps(requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * Result of the check-in location request: granted leads to submitEnterWithLocation, denied
     * shows a snackbar.
     */
    private val requestLocationPermissionForEnterLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                submitEnterWithLocation()
            } else {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_problem_in_getting_location),
                    getString(R.string.str_not_possible_to_get_location)
                )
            }
        }

    private val requestLocationPermissionForExitLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                submitExitWithLocation()
            } else {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_problem_in_getting_location),
                    getString(R.string.str_not_possible_to_get_location)
                )
            }
        }

    /**
     * Shows the method options given in itemList, titled for check-in or check-out depending on
     * isCheckOut.
     */
    fun showTimeCardMethodsBottomSheet(itemList: ArrayList<ItemSelectorModel>, isCheckOut: Boolean = false) {
        val bottomSheetDialog = SecondItemSelectorBottomSheet(
            titleText = getString(if (isCheckOut) R.string.str_submit_check_out_type else R.string.str_submit_check_in_type),
            itemList = itemList
        )
        bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
    }

    // end check in/out timeCard

    fun setupData() {
        // check is in running timecard
        checkInRunningTimeCard()

        // show total timeCard minutes
        setupTotalMinutes()
    }

    // check in/out with a scanned QR code

    private fun openQrScannerDialog() {
        // The scanner callback receives the decoded text and sends it as a check-out or a check-in
        // according to isScanCameraForCheckOut. It then dismisses the scanner.
        qrScannerBottomSheetDialog = QrScannerBottomSheet(
            qrCodeScannerCallback = {
                if (isScanCameraForCheckOut) {
                    checkOut(it)
                } else {
                    checkIn(it)
                }

                qrScannerBottomSheetDialog?.dismiss()
            }
        )
        qrScannerBottomSheetDialog?.show(requireActivity().supportFragmentManager, null)
    }

    // with TimeCard Location for this, we must get user Location from FusedLocationProviderClient and send it to backend

    @SuppressLint("MissingPermission")
    private fun submitEnterWithLocation() {
        // Asks the fused location API for a high-accuracy fix. The token source is
        // never cancelled, so the request is not abandoned early.
        val locationTask = fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
        )

        // getCurrentLocation can complete successfully with a null Location when no fix is found.
        // Null is handled as a failure: a snackbar is shown and the enter button's loading state
        // is cleared.
        locationTask.addOnSuccessListener {
            if (it != null) {
                if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                    val job = Ref.ObjectRef<Job?>()
                    job.element = lifecycleScope.launch {
                        checkInWithLocation(it, job)
                    }
                }
            } else {
                binding?.parent?.showSnackBarComponent(
                    title = getString(R.string.str_problem_in_getting_location)
                )
                binding?.enterButton?.showButtonLoading(false)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun submitExitWithLocation() {
        // Same as submitEnterWithLocation but on the exit path: it ends in checkOutWithLocation,
        // and when no location is returned it clears the exit button's loading state instead.
        val locationTask = fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
        )

        locationTask.addOnSuccessListener {
            if (it != null) {
                if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                    val job = Ref.ObjectRef<Job?>()
                    job.element = lifecycleScope.launch {
                        checkOutWithLocation(it, job)
                    }
                }
            } else {
                binding?.parent?.showSnackBarComponent(
                    title = getString(R.string.str_problem_in_getting_location)
                )
                binding?.exitButton?.showButtonLoading(false)
            }
        }
    }

    /**
     * Restarts the elapsed-time clock. An existing timer is disposed first, so at most one
     * subscription drives the duration text.
     */
    fun runInterval() {
        // stop any previous timer before starting a new one
        if (timerObservable != null) {
            Timber.d("Result::: ${timerObservable?.unsubscribeOn(Schedulers.io())}")
            disposeInterval()
        }
        // interval emits 0, 1, 2 and so on, the first value one second after subscribing. Values
        // are produced on the io scheduler and delivered on the main thread, where the views can
        // be touched. The count itself is only logged.
        timerObservable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        timerObservable?.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                Timber.d("RunInterval:: onSubscribe")
                // Saving the Disposable here gives disposeInterval its only handle for stopping
                // this subscription.
                timerDisposable = d
            }

            override fun onNext(t: Long) {
                Timber.d("RunInterval:: onNext")
                try {
                    // The disposed state is checked before drawing. Any exception is logged, so a
                    // failed redraw does not propagate out of the observer.
                    if (!timerDisposable!!.isDisposed) {
                        Timber.d("onNext:: %s", t)
                        setupPastTimeFromCheckIn()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onError(e: Throwable) {
                Timber.d("RunInterval:: onError")
            }

            override fun onComplete() {
                Timber.d("RunInterval:: onComplete")
            }
        })
    }

    /**
     * Stops the tick subscription and resets the duration text to the empty clock string. When no
     * timer was ever started, timerDisposable is null and only the text changes.
     */
    fun disposeInterval() {
        if (timerObservable != null) Timber.d("Result::: ${timerObservable?.unsubscribeOn(Schedulers.io())}")
        timerDisposable?.dispose()

        binding?.durationOfAttendanceTimeText?.text = getString(R.string.str_empty_clock)
    }

    /**
     * Elapsed milliseconds since check-in are divided by 1000 and rounded to whole seconds, then
     * formatted with hours, padded hours and seconds. Example: check-in at 1,000,000 ms and now at
     * 4,723,400 ms give 3,723,400 ms, or 3723.4 s, rounded to 3723 s, which is 1 hour, 2 minutes
     * and 3 seconds.
     */
    private fun setupPastTimeFromCheckIn() {
        val timeText = roundToNearestLong((System.currentTimeMillis() - startTimeCardDate.orDefault()).toDouble() / 1000)
            .getReadableTime(showSeconds = true, showHours = true, padHours = true)
            binding?.durationOfAttendanceTimeText?.text = timeText
    }

    /**
     * Builds a fresh paging adapter and, while online, starts collecting its data. Each row's menu
     * always has the activities entry. It adds a submit-exit entry only when that card has no
     * checkoutAt, so only open cards offer check-out.
     */
    fun setupTimeCards() {
        timeCardAdapter = TimeCardAdapter(
            calendarType = sharedPreferences.getCalendarType(),
            menuCallback = { view, timeCardItem ->
                val items = arrayListOf<MainPopupModel>()
                items.add(
                    MainPopupModel(
                        title = getString(R.string.str_activities),
                        icon = R.drawable.activity_16,
                        callback = ShowActivitiesAction(this, timeCardItem),
                    )
                )

                if (timeCardItem.checkoutAt == null) {
                    items.add(
                        MainPopupModel(
                            title = getString(R.string.str_submit_exit),
                            icon = R.drawable.logout_16,
                            callback = ShowExitAlertAction(this, timeCardItem)
                        )
                    )
                }

                popupComponent.showPopup(
                    anchorView = view,
                    itemList = items
                )
            }
        )
        // Header and footer loading rows follow the adapter's load states. The returned
        // ConcatAdapter, not timeCardAdapter itself, is what gets set on the list.
        val concatAdapter = timeCardAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )
        binding?.itemsRV?.adapter = concatAdapter
        binding?.itemsRV?.layoutManager = LinearLayoutManager(binding?.parent?.context)

        // The previous collector is stopped first. When offline, no new collector starts, and the
        // list keeps the newly built adapter with no data collected into it.
        timeCardsJob?.cancel()
        if (binding?.parent?.context.isNetworkConnected(false)) {
            timeCardsJob = lifecycleScope.launch {
                // The collector restarts each time the view reaches STARTED and is cancelled when
                // it goes below that. Each call replaces the previous block.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeTimeCards(this)
                }
            }
        }
    }

    /**
     * Collects the running time card flow once, handing each value to RunningTimeCardCollector
     * together with the job holder. Unlike the list and total-minutes collectors, it is not tied
     * to repeatOnLifecycle and is not kept in a field.
     */
    fun checkInRunningTimeCard() {
        if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
            val job = Ref.ObjectRef<Job?>()
            job.element = lifecycleScope.launch {
                timeCardViewModel.getTimeCardInRunning().collect(
                    RunningTimeCardCollector(
                        fragment = this@TimeCardsFragment,
                        job = job
                    )
                )
            }
        }
    }

    // show total timeCard minutes
    fun setupTotalMinutes() {

        // Raises the fetch flag, as getTodayTotalTimeCard does. Then the previous collector is
        // cancelled and, while online, a new one runs collectTotalMinutes each time the view
        // reaches STARTED.
        timeCardViewModel.fetchTotalMins = true

        totalMinutesJob?.cancel()
        if (binding?.parent?.context.isNetworkConnected(false)) {
            totalMinutesJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    collectTotalMinutes()
                }
            }
        }
    }

    /**
     * Each unconfirmed pick is seeded from the committed filter only when it is empty, using a new
     * PersianDate built from the committed time, so picker edits land on separate objects until
     * confirm. Example: with a committed from-date and a null temp from-date, a copy is made; when
     * coming back from a picker, the value just chosen is kept.
     */
    fun showFilterBottomSheet() {
        if (tempFilterDateFromDate == null && filterDateFromDate != null)
            tempFilterDateFromDate = PersianDate(filterDateFromDate?.time)
        if (tempFilterDateFromDateTime == null && filterDateFromDateTime != null)
            tempFilterDateFromDateTime = PersianDate(filterDateFromDateTime?.time)
        if (tempFilterDateToDate == null && filterDateToDate != null)
            tempFilterDateToDate = PersianDate(filterDateToDate?.time)
        if (tempFilterDateToDateTime == null && filterDateToDateTime != null)
            tempFilterDateToDateTime = PersianDate(filterDateToDateTime?.time)

        var filterBottomSheetDialog: FilterTrafficBottomSheet? = null
        // The four callbacks split the work. Confirm commits the picks, clears the temps, updates
        // the item and reloads with all fetch flags raised. The from and to callbacks store the
        // sheet's current values in the temps and open a date picker. Cancel drops every temp, so
        // the next opening starts from the committed filter.
        filterBottomSheetDialog = FilterTrafficBottomSheet(
            fromDate = tempFilterDateFromDate,
            fromDateTime = tempFilterDateFromDateTime,
            toDate = tempFilterDateToDate,
            toDateTime = tempFilterDateToDateTime,
            primaryOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, _ ->
                filterDateFromDate = fromDate
                tempFilterDateFromDate = null
                filterDateFromDateTime = fromDateTime
                tempFilterDateFromDateTime = null
                filterDateToDate = toDate
                tempFilterDateToDate = null
                filterDateToDateTime = toDateTime
                tempFilterDateToDateTime = null

                val toDateTemp = filterDateToDate?.createGrgDateForService()
                val fromDateTemp = filterDateFromDate?.createGrgDateForService()
                Timber.d("SelectedDate::::::::: $toDateTemp ::: $fromDateTemp")

                filterBottomSheetDialog?.dismiss()

                setupFilterItemView()
                timeCardViewModel.fetchAllGroupedTimeCards = true
                timeCardViewModel.fetchTimeCardInRunning = true
                timeCardViewModel.fetchTotalMins = true
                setupData()
            },
            fromDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, _ ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime

                filterBottomSheetDialog?.dismiss()
                showFromDateDatePickerBottomSheet()
            },
            toDateOnClickCallback = { fromDate, fromDateTime, toDate, toDateTime, _ ->
                tempFilterDateFromDate = fromDate
                tempFilterDateFromDateTime = fromDateTime
                tempFilterDateToDate = toDate
                tempFilterDateToDateTime = toDateTime

                filterBottomSheetDialog?.dismiss()
                showToDateDatePickerBottomSheet()
            },
            cancelOnClickCallback = {
                tempFilterDateFromDate = null
                tempFilterDateFromDateTime = null
                tempFilterDateToDate = null
                tempFilterDateToDateTime = null
                filterBottomSheetDialog?.dismiss()
            }
        )
        filterBottomSheetDialog.show(requireActivity().supportFragmentManager, null)
    }

    private fun showFromDateDatePickerBottomSheet() {
        var datePickerBottomSheetDialog: DatePickerBottomSheet? = null
        // Picker for the from-date, opening on the unconfirmed pick and described with that date
        // and its time. Either button reopens the filter sheet. Confirm stores only the chosen
        // date in tempFilterDateFromDate, while cancel leaves the temps as they were.
        datePickerBottomSheetDialog = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForFromDate(
                tempFilterDateFromDate,
                tempFilterDateFromDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateFromDate,
            endDatePersianDate = PersianDate(),
            calendarType = sharedPreferences.getCalendarType(),
            loadDataType = DatePickerDataType.ALL_TIME,
            cancelOnClickCallback = {
                datePickerBottomSheetDialog?.dismiss()
                showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                tempFilterDateFromDate = it
                datePickerBottomSheetDialog?.dismiss()
                showFilterBottomSheet()
            }
        )
        datePickerBottomSheetDialog.show(requireActivity().supportFragmentManager, null)
    }

    private fun showToDateDatePickerBottomSheet() {
        var datePickerBottomSheetDialog: DatePickerBottomSheet? = null
        // Works like the from-date picker, but reads and writes tempFilterDateToDate.
        datePickerBottomSheetDialog = DatePickerBottomSheet(
            titleText = getString(R.string.str_traffic_interval),
            descText = binding?.parent?.context?.createDescForToDate(
                tempFilterDateToDate,
                tempFilterDateToDateTime,
                sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = tempFilterDateToDate,
            endDatePersianDate = PersianDate(),
            calendarType = sharedPreferences.getCalendarType(),
            loadDataType = DatePickerDataType.ALL_TIME,
            cancelOnClickCallback = {
                datePickerBottomSheetDialog?.dismiss()
                showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                tempFilterDateToDate = it
                datePickerBottomSheetDialog?.dismiss()
                showFilterBottomSheet()
            }
        )
        datePickerBottomSheetDialog.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The filter item has two looks. With all four committed fields null, it shows the none text,
     * a tertiary-coloured chevron and no divider. With any field set, it shows the date-filter
     * text, a danger-coloured close icon and the divider, and that icon then acts as the clear
     * button wired in setListeners.
     */
    fun setupFilterItemView() {
        if (filterDateFromDate == null && filterDateFromDateTime == null && filterDateToDate == null && filterDateToDateTime == null)
            binding?.filterItem?.apply {
                setItemDescText(getString(R.string.str_none), false)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.chevronleft_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_tertiary
                    )
                )
                leftDivider?.gone()
            }
        else
            binding?.filterItem?.apply {
                setItemDescText(getString(R.string.str_date_filter), true)
                showBadgeView(false)
                setItemLeftIcon(R.drawable.close_16, true)
                leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )
                leftDivider?.visible()
            }
    }

    /**
     * Ends the tick subscription together with the fragment, so the timer does not keep firing
     * once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeInterval()
    }

}
