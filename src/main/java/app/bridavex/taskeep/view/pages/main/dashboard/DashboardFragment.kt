package app.bridavex.taskeep.view.pages.main.dashboard

import android.Manifest
import app.bridavex.taskeep.utils.MyKotlinExtension.turnOnGps
import app.bridavex.taskeep.utils.MyKotlinExtension.setupUIForReports
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.checkGPSEnabled
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDashboardBinding
import app.bridavex.taskeep.model.LiveServiceModel
import app.bridavex.taskeep.model.MemberTaskStatusReportModel
import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import app.bridavex.taskeep.constant.ServiceType
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.DayWeekValueFormatter
import app.bridavex.taskeep.utils.MyBarDataSet
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.NaturalNumberValueFormatter
import app.bridavex.taskeep.utils.ReadableTimeValueFormatter
import app.bridavex.taskeep.view.bottomsheets.qrscanner.QrScannerBottomSheet
import app.bridavex.taskeep.view.pages.main.MainFragment
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.LiveServiceAdapter
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TaskMinimalAdapter
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TeamMinimalAdapter
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TimeCardMinimalAdapter
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.webservice.viewmodel.SystemMessageViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.MyReportsViewModel

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.badge.BadgeDrawable

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isServiceRunning
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.roundToNearestLong
import ir.bridavex.standardcomponent.utils.setupAppBarColorAndDetailParentBg
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.BadgeComponent
import ir.bridavex.standardcomponent.view.PopupComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlin.jvm.internal.Ref
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Every view model comes from activityViewModels, so each one is scoped to the host activity
     * and shared with the other fragments of that activity. For example,
     * workGroupFeatureAccessData keeps the value it loaded after this fragment's view is gone.
     */
    val taskViewModel by activityViewModels<TaskViewModel>()
    val projectViewModel by activityViewModels<ProjectViewModel>()
    val teamViewModel by activityViewModels<TeamViewModel>()
    val memberViewModel by activityViewModels<MemberViewModel>()
    val timeCardViewModel by activityViewModels<TimeCardViewModel>()
    val workGroupViewModel by activityViewModels<WorkGroupViewModel>()
    val systemMessageViewModel by activityViewModels<SystemMessageViewModel>()
    val reportViewModel by activityViewModels<MyReportsViewModel>()
    val timeCardConfigViewModel by activityViewModels<TimeCardConfigViewModel>()
    val baseViewModel by activityViewModels<BaseViewModel>()
    val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    /**
     * Read for the SELECTED_ORGANIZATION_IS_PERSONAL, SELECTED_ORGANIZATION_NAME and
     * SELECTED_ORGANIZATION_IMAGE keys and for the calendar type used in the date header.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var startTaskService: StartTaskService

    /**
     * One popup helper serves the back icon, the first app bar icon and the tasks filter button.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Set in onCreateView. Nearly every access uses a safe call, so a callback that runs while it
     * is null skips its UI step instead of throwing.
     */
    var binding: FragmentDashboardBinding? = null

    var teamAdapter: TeamMinimalAdapter? = null

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    var timeCardAdapter: TimeCardMinimalAdapter? = null
    var taskAdapter: TaskMinimalAdapter? = null

    var liveTimeCardId: String? = null

    /**
     * The running card's check-in time as returned by checkinAtUnix. setupPastTimeFromCheckIn
     * subtracts it from System.currentTimeMillis, so it is treated as milliseconds; a null value
     * falls back to orDefault.
     */
    var startTimeCardDate: Long? = null

    /**
     * Assigned in pollingActivities from onResume and cancelled in onPause, so activity polling
     * runs only while the screen is resumed.
     */
    var pollingJob: Job? = null

    /**
     * Holds the time card collection so that setupTimeCards can cancel it before starting a new
     * one; it stays null until the first call.
     */
    private var timeCardsJob: Job? = null

    /**
     * Holds the task collection so that setupTasks can cancel it before relaunching with another
     * filter.
     */
    private var tasksJob: Job? = null

    /**
     * The QR scan callback reads this to decide whether the scanned code goes to checkOut or to
     * checkIn, so it has to be set before the scanner opens.
     */
    var isScanCameraForCheckOut: Boolean = false

    /**
     * Kept in a field so that the scan callback can dismiss the very sheet that called it.
     */
    private var qrScannerBottomSheetDialog: QrScannerBottomSheet? = null

    /**
     * Three states drive avatar taps: null ignores the tap, true asks MainFragment to open
     * organization selection, and false opens the subscriptions page only when the work group
     * allows managing subscriptions.
     */
    var showOtherOrganizationAction: Boolean? = null

    /**
     * checkServices clears and refills this list on every call; the adapter always receives a copy
     * of it.
     */
    private var liveServiceList = arrayListOf<LiveServiceModel>()
    private var liveServiceAdapter = LiveServiceAdapter()
    /**
     * Both service models are long-lived fields, so the broadcast receivers can update their desc
     * text and checkServices can reuse them without building new ones.
     */
    private var liveTaskServiceModel = LiveServiceModel("1")
    private var uploadFileServiceModel = LiveServiceModel("2")

    /**
     * Result launchers must be registered before the fragment is created, so they are field
     * initializers. If the user grants the location permission, this launcher continues the
     * check-in location flow; if not, it shows a snack bar.
     */
    private val requestLocationPermissionForEnterLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                submitEnterWithLocation()
            } else {
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_problem_in_getting_location),
                        getString(R.string.str_not_possible_to_get_location)
                    )
                }
            }
        }

    /**
     * Works like the enter launcher, but a granted permission continues the check-out flow.
     */
    private val requestLocationPermissionForExitLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                submitExitWithLocation()
            } else {
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_problem_in_getting_location),
                        getString(R.string.str_not_possible_to_get_location)
                    )
                }
            }
        }

    /**
     * If the camera permission is granted, the QR scanner opens; if it is refused, a snack bar
     * explains that the camera cannot be used.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openQrScannerDialog()
            } else {
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_problem_in_getting_camera),
                        getString(R.string.str_not_possible_to_get_camera_permission)
                    )
                }
            }
        }

    /**
     * The layout is inflated with attachToParent false, because the fragment manager adds the
     * returned root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Listeners and observers are wired first. The personal-organization sections are then hidden
     * and the shared widgets styled. The chart typefaces are set before any loader starts, because
     * the chart UI methods apply chartTypeface.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // For a personal organization, both the check-in/check-out card and the time card list are
        // hidden; a missing key counts as false.
        if (sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)) {
            binding?.checkInAndCheckOutParent?.gone()
            binding?.timeCardsMinimalParent?.gone()
        }

        // The four minimal summary items share a layout. Their title TextView, found by the id
        // ITMI_titleText, is hidden so that only the value and badge show.
        binding?.undoneTasksItemMinimal?.findViewById<TextView>(R.id.ITMI_titleText)?.gone()
        binding?.doneTasksTodayItemMinimal?.findViewById<TextView>(R.id.ITMI_titleText)?.gone()
        binding?.dueDateTaskCountItemMinimal?.findViewById<TextView>(R.id.ITMI_titleText)?.gone()
        binding?.todayTaskExecTimeItemMinimal?.findViewById<TextView>(R.id.ITMI_titleText)?.gone()

        // Each badge stroke uses the header surface colour, so the badge blends into the header
        // behind it.
        binding?.undoneTasksItemMinimal?.badgeView?.setBadgeStrokeColor(
            ContextCompat.getColor(requireActivity(), R.color.surface_header)
        )
        binding?.doneTasksTodayItemMinimal?.badgeView?.setBadgeStrokeColor(
            ContextCompat.getColor(requireActivity(), R.color.surface_header)
        )
        binding?.teamsItemMinimal?.badgeView?.setBadgeStrokeColor(
            ContextCompat.getColor(requireActivity(), R.color.surface_header)
        )
        binding?.dueDateTaskCountItemMinimal?.badgeView?.setBadgeStrokeColor(
            ContextCompat.getColor(requireActivity(), R.color.surface_header)
        )
        binding?.todayTaskExecTimeItemMinimal?.badgeView?.setBadgeStrokeColor(
            ContextCompat.getColor(requireActivity(), R.color.surface_header)
        )

        // These typefaces must exist before setupMyActivityInWeekDaysData and
        // setupMyTasksBasedOnStatusesData below. Their chart UI methods set value and axis text to
        // chartTypeface, and a null typeface there means the default font.
        chartTypeface = ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_semi_bold)
        chartBoldTypeface = ResourcesCompat.getFont(requireActivity(), R.font.yekan_bakh_fa_num_bold)

        // Each of these calls launches its own coroutine, so the requests run side by side and are
        // not awaited one after another.
        setupData()
        getSummary()
        getTodayTotalTimeCard()
        setupMyActivityInWeekDaysData()
        setupMyTasksBasedOnStatusesData()
        setupActivityData()
        getWorkGroupData()

        checkMemberSubscription()
    }

    /**
     * repeatOnLifecycle(STARTED) cancels the check when the view drops below STARTED and runs it
     * again when the view returns, so subscription configs are checked again each time the screen
     * comes back.
     */
    private fun checkMemberSubscription() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkMemberSubscriptionConfigs(this@DashboardFragment)
            }
        }
    }

    /**
     * Asks for today's total minutes over the whole current day, from 00:00:00 to 23:59:59 of the
     * current PersianDate, converted with createGrgDateForService. fetchTotalMins is set first,
     * before the request starts. The flow is collected once, without repeatOnLifecycle, and jobRef
     * lets the collector cancel its own coroutine.
     */
    fun getTodayTotalTimeCard() {
        timeCardViewModel.fetchTotalMins = true

        lifecycleScope.launch {
            timeCardViewModel.getTimeCardTotalMinutes(
                fromDate = createGrgDateForService(PersianDate().apply {
                    second = 0
                    minute = 0
                    hour = 0
                }),
                toDate = createGrgDateForService(PersianDate().apply {
                    second = 59
                    minute = 59
                    hour = 23
                })
            ).collect(TodayTotalTimeCollector(this@DashboardFragment, jobRef()))
        }
    }

    /**
     * loadSummary runs again on each return to STARTED, so the summary counts reload whenever the
     * screen is shown again.
     */
    private fun getSummary() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadSummary()
            }
        }
    }

    /**
     * Uses lifecycleScope without repeatOnLifecycle, so only the cancel in onPause stops it.
     * Storing the job in pollingJob is what makes that cancel possible.
     */
    fun pollingActivities() {
        pollingJob = lifecycleScope.launch {
            memberViewModel.isNewActivityNotices().collect(PollingActivitiesCollector(this@DashboardFragment))
        }
    }

    /**
     * The appbar colour setup uses !! on appbar and detailParent. The empty catch keeps an
     * exception there from stopping the listeners wired below it.
     */
    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent
        try {
            binding?.appbarLayout?.setupAppBarColorAndDetailParentBg(
                binding?.appbar!!,
                binding?.detailParent!!
            )
        } catch (_: Exception) {
        }


        // If a running card is already loaded, the elapsed time is drawn at once from its check-in
        // time, before the observer below starts the one-second ticker.
        if (MainFragment.timeCardRunningLiveData.value?.data?.data != null) {
            startTimeCardDate =
                MainFragment.timeCardRunningLiveData.value?.data?.data?.checkinAtUnix
            setupPastTimeFromCheckIn()
        }

        // SUCCESS means a card is running: check-out replaces check-in, startTimeCardDate is
        // refreshed and the ticker restarts. ERROR brings check-in back. LOADING leaves the
        // buttons as they are.
        MainFragment.timeCardRunningLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    binding?.checkInParent?.gone()
                    binding?.checkOutParent?.visible()

                    startTimeCardDate = it.data?.data?.checkinAtUnix
                    runInterval()
                }

                Status.ERROR -> {
                    binding?.checkInParent?.visible()
                    binding?.checkOutParent?.gone()
                }
            }
        }

        // The back icon opens an account and settings popup, offset by dp(-8).
        binding?.appbar?.backIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.backIcon!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_my_account),
                        icon = R.drawable.user_square_rounded,
                        callback = userDataNavigationAction
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_my_settings),
                        icon = R.drawable.adjustmentshorizontal_16,
                        callback = settingsNavigationAction
                    )
                ),
                dp(-8)
            )
        }

        // The popup always holds reminders, a work group header and my work groups. The settings
        // and update entries are added in the apply block below, only when their conditions hold
        // when the icon is tapped.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.firstIcon!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_today_reminders),
                        icon = R.drawable.alarm_16,
                        callback = todayRemindersNavigationAction
                    ),

                    MainPopupModel(
                        getString(R.string.str_workgroup),
                        showHeader = true
                    ),

                    MainPopupModel(
                        title = getString(R.string.str_my_workgroups),
                        icon = R.drawable.building_16,
                        callback = selectOrganizationAction
                    )
                ).apply {
                    // If workGroupFeatureAccessData has not loaded, its data is null and the
                    // settings entry is left out. It is added only when isManageWorkGroupSettings
                    // is true.
                    if (workGroupViewModel.workGroupFeatureAccessData.value.data != null) {

                        if (workGroupViewModel.workGroupFeatureAccessData.value.data?.data?.isManageWorkGroupSettings == true) {
                            this.add(
                                MainPopupModel(
                                    title = getString(R.string.str_workgroup_settings),
                                    icon = R.drawable.settings_16,
                                    callback = organizationSettingsNavigationAction
                                ),
                            )
                        }
                    }

                    // The update entry shows only while baseViewModel.updateIsAvailable is true;
                    // its callback runs checkAppUpdate.
                    if (baseViewModel.updateIsAvailable) {
                        this.add(
                            MainPopupModel(
                                title = getString(R.string.str_update),
                                icon = R.drawable.ic_refresh,
                                callback = checkAppUpdate
                            ),
                        )
                    }
                },
                dp(8)
            )
        }

        // The badge is hidden before navigating, so the icon comes back without it.
        binding?.appbar?.secondIcon?.setOnClickListener {
            binding?.appbar?.secondIcon?.badge?.gone()
            findNavController().navigateWithAnimation(R.id.systemMessagesFragment)
        }

        binding?.appbar?.thirdIcon?.setOnClickListener {
            binding?.appbar?.thirdIcon?.badge?.gone()

            findNavController().navigateWithAnimation(R.id.activitiesFragment)
        }

        // A tap does nothing until showOtherOrganizationAction has been set.
        binding?.avatarParent?.setOnClickListener {
            if (showOtherOrganizationAction == null) return@setOnClickListener
            if (showOtherOrganizationAction == true) {
                MainFragment.navigateToSelectOrganizationLiveData.postValue(true)
            } else {
                if (workGroupViewModel.workGroupFeatureAccessData.value.data != null) {
                    if (workGroupViewModel.workGroupFeatureAccessData.value.data?.data?.isManageSubscriptions == true) {
                        findNavController().navigateWithAnimation(R.id.subscriptionsStatusFragment)
                    }
                }
            }
        }

        // The see-all buttons do not navigate themselves. They post a tab key to
        // MainFragment.selectBottomNavigationItemsLiveData, for MainFragment to act on.
        binding?.seeAllTimeCardsParent?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("TRAFFIC")
        }

        binding?.seeAllTasksParent?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("TASKS")
        }

        binding?.seeAllProjectsParent?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("PROJECTS")
        }

        binding?.seeAllTeamsParent?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("TEAMS")
        }

        // Taps are ignored while the button shows its loader, so a second request cannot start.
        // collectMemberActiveConfigs receives jobRef so it can end its own coroutine once the
        // configs arrive.
        binding?.enterButton?.setOnClickListener {
            if (binding?.enterButton?.showLoading.orFalse()) return@setOnClickListener
            if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                lifecycleScope.launch {
                    collectMemberActiveConfigs(jobRef())
                }
            }
        }

        // Mirrors the enter button, but the member's active configs go to
        // CheckOutConfigsCollector.
        binding?.exitButton?.setOnClickListener {
            if (binding?.exitButton?.showLoading.orFalse()) return@setOnClickListener
            if (binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) {
                lifecycleScope.launch {
                    timeCardConfigViewModel.getMemberActiveConfigs().collect(CheckOutConfigsCollector(this@DashboardFragment, jobRef()))
                }
            }
        }

        // Each entry's callback reloads tasks with its own filter. The popup is anchored on the
        // button with offsets 0 and dp(8).
        binding?.tasksFilterButton?.setOnClickListener {
            popupComponent.showPopup(
                it!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_all_tasks),
                        icon = R.drawable.progresscheck_16,
                        callback = tasksFilterAllAction
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_today_tasks),
                        icon = R.drawable.progresscheck_16,
                        callback = tasksFilterAllRestAction
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_close_to_delivery),
                        icon = R.drawable.calendaroff_16,
                        callback = tasksFilterCloseToDeliveryAction
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_overdue_tasks),
                        icon = R.drawable.calendartime_16,
                        callback = tasksFilterOverdueAction
                    )
                ),
                0,
                dp(8)
            )
        }

        // Both report buttons post the same REPORTS key, so they open the same tab.
        binding?.seeAllMyReportsButton?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("REPORTS")
        }


        binding?.seeAllMemberTasksReportButton?.setOnClickListener {
            MainFragment.selectBottomNavigationItemsLiveData.postValue("REPORTS")
        }

        // Member activities open activitiesFragment directly instead of switching a bottom tab.
        binding?.seeAllMemberActivitiesReportButton?.setOnClickListener {
            findNavController().navigateWithAnimation(R.id.activitiesFragment)
        }
    }

    /**
     * The organization name defaults to an empty string when no key is stored. The avatar loads
     * only when the stored image is neither null nor empty. The date line uses the calendar type
     * saved in preferences.
     */
    private fun setupData() {
        binding?.organizationNameText?.text =
            sharedPreferences.getString("SELECTED_ORGANIZATION_NAME", "")

        val avatar = sharedPreferences.getString("SELECTED_ORGANIZATION_IMAGE", "")
        if (!avatar.isNullOrEmpty())
            binding?.organizationAvatarComponent?.loadItemImage(avatar)

        binding?.todayCalendarText?.setText(
            convertToReadableDateWithDayName(
                PersianDate(),
                sharedPreferences.getCalendarType()
            )
        )

        // The running card check comes before the lists, so the check-in or check-out buttons
        // settle as early as possible.
        checkInRunningTimeCard()

        setupTasks()

        setupProjects()

        setupMembers()

        checkNewSystemMessages()
    }

    /**
     * The call is qualified with its package, so it reaches the top-level function of the same
     * name rather than this member.
     */
    private fun checkNewSystemMessages() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                app.bridavex.taskeep.view.pages.main.dashboard.checkNewSystemMessages(this@DashboardFragment)
            }
        }
    }

    /**
     * Any earlier ticker is disposed first, so only one subscription updates the duration text.
     * The interval ticks on the io scheduler and is observed on the main thread, so onNext can
     * touch views. Because disposeInterval resets the text, the text shows the empty clock until
     * the first tick one second later.
     */
    fun runInterval() {
        timerObservable?.let {
            Timber.d("Result::: ${it.unsubscribeOn(Schedulers.io())}")
            disposeInterval()
        }

        timerObservable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        timerObservable?.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                Timber.d("RunInterval:: onSubscribe")
                // The disposable is stored here, so disposeInterval and the check in onNext can
                // stop the ticks.
                timerDisposable = d
            }

            override fun onError(e: Throwable) {
                Timber.d("RunInterval:: onError")
            }

            override fun onComplete() {
                Timber.d("RunInterval:: onComplete")
            }

            override fun onNext(tick: Long) {
                Timber.d("RunInterval:: onNext")
                try {
                    // A tick already queued when the subscription was disposed is dropped here
                    // instead of redrawing the text.
                    if (timerDisposable?.isDisposed!!)
                        return
                    Timber.d("onNext:: %s", tick)
                    setupPastTimeFromCheckIn()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
    }

    /**
     * Stops the ticker and puts the empty clock text back. Both runInterval and onDestroy call it.
     */
    fun disposeInterval() {
        timerObservable?.let {
            Timber.d("Result::: ${it.unsubscribeOn(Schedulers.io())}")
        }
        timerDisposable?.dispose()

        binding?.durationOfAttendanceTimeText?.setText(getString(R.string.str_empty_clock))
    }

    /**
     * The elapsed milliseconds are turned into seconds, rounded, and passed to getReadableTime
     * with all three flags on. For example, a check-in 3,725,000 ms ago gives 3725.0, which rounds
     * to 3725 seconds before formatting.
     */
    private fun setupPastTimeFromCheckIn() {
        val timeString =
            ((System.currentTimeMillis() - startTimeCardDate.orDefault()).toDouble() / 1000).roundToNearestLong()
                .getReadableTime(true, true, true)
        binding?.durationOfAttendanceTimeText?.setText(timeString)
    }

    /**
     * isAdded guards calls that arrive after the fragment has left its activity. Offline, it
     * returns without any message because the check passes false.
     */
    fun setupTimeCards() {
        if (!isAdded) return
        if (!binding?.parent?.context.isNetworkConnected(false)) return
        // Each check-in or check-out calls this again, so the earlier collector is cancelled first.
        timeCardsJob?.cancel()
        timeCardsJob = lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadTimeCards(this@DashboardFragment)
            }
        }
    }


    /**
     * The running card is fetched once. The collector gets jobRef so it can cancel its coroutine
     * when it is done.
     */
    fun checkInRunningTimeCard() {
        if (!binding?.parent?.context.isNetworkConnected(false, binding?.parent)) return
        lifecycleScope.launch {
            timeCardViewModel.getTimeCardInRunning().collect(RunningTimeCardCollector(this@DashboardFragment, jobRef()))
        }
    }

    /**
     * filterType is passed to TasksLoader unchanged; 0 is the value used on the first load from
     * setupData. Offline, the tasks section shows a no-internet banner instead.
     */
    fun setupTasks(filterType: Int = 0) {
        if (binding?.parent?.context.isNetworkConnected(false)) {
        // Each filter press calls this again, so the collector with the earlier filter is
        // cancelled first.
        tasksJob?.cancel()
        tasksJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TasksLoader(filterType, this@DashboardFragment).load()
                }
            }
        } else {
            binding?.tasksMinimalDetailParent?.showBannerParent(
                show = true,
                bannerDesc = getString(R.string.str_there_is_no_internet_connection)
            )
        }
    }

    /**
     * Offline, nothing is launched and the projects section stays as it is.
     */
    private fun setupProjects() {
        if (binding?.parent?.context.isNetworkConnected(false)) {
        lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ProjectsLoader(this@DashboardFragment).run()
                }
            }
        }
    }

    /**
     * Same pattern as setupProjects, with loadTeams in place of ProjectsLoader.
     */
    private fun setupTeams() {
        if (binding?.parent?.context.isNetworkConnected(false)) {
        lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadTeams(this@DashboardFragment)
                }
            }
        }
    }

    private fun setupMembers() {
    }

    /**
     * Refills both service models and rebuilds the live list. onResume and both broadcast
     * receivers call it, so the list follows service start and stop events as well as the text
     * each receiver sets.
     */
    private fun checkServices() {
        liveTaskServiceModel.title = getString(R.string.str_task_in_progress)
        liveTaskServiceModel.colorType = ColorType.SUCCESS
        liveTaskServiceModel.rightIcon = R.drawable.progresscheck_16
        liveTaskServiceModel.serviceType = ServiceType.LIVE_TASK
        // The callback reads liveTaskServiceModel.id when the item is tapped and passes it as
        // ITEM_ID to the task detail page.
        liveTaskServiceModel.callback = {
            findNavController().navigateWithAnimation(
                R.id.detailTaskFragment,
                bundleOf("ITEM_ID" to liveTaskServiceModel.id)
            )
        }

        uploadFileServiceModel.title = getString(R.string.str_uploading)
        uploadFileServiceModel.colorType = ColorType.WARNING
        uploadFileServiceModel.rightIcon = R.drawable.cloudupload_16
        uploadFileServiceModel.serviceType = ServiceType.UPLOAD_FILE
        uploadFileServiceModel.callback = {
            findNavController().navigate(R.id.uploadFileFragment)
        }

        liveServiceList.clear()
        // The live task entry is listed only while StartTaskService is running, as reported by
        // isServiceRunning.
        if (requireActivity().isServiceRunning(StartTaskService::class.java)) {
            liveServiceList.add(liveTaskServiceModel)
        }

        // Two columns laid out right to left, with nested scrolling off because the list sits
        // inside the page's scroll view.
        binding?.liveServicesRV?.run {
            adapter = liveServiceAdapter
            layoutManager = GridLayoutManager(binding?.parent?.context, 2)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // A copy is submitted, so the adapter diffs it against the list it already holds.
        liveServiceAdapter.submitList(ArrayList(liveServiceList))

        binding?.liveServiceItemsParent?.gone()
    }


    private fun setupMyActivityInWeekDaysData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
        lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    WeekDaysActivityLoader(this@DashboardFragment).load()
                }
            }
        }
    }

    /**
     * One bar is made per item, and its x value is (dayOfWeek + 1) % 7, so day 6 lands on 0 and
     * day 0 on 1. DayWeekValueFormatter then labels those x values. maxValue keeps the largest
     * totalMins and is handed to MyBarDataSet. An empty list gives no bars and a maxValue of 0.0.
     */
    fun setupActivityInWeekDaysChartUI(items: ArrayList<TaskExecuteInWeekDaysReportModel>) {
        Timber.d("items::::: $items")
        var maxValue = 0.0
        val values = ArrayList<BarEntry>()

        // fill the lists
        for (item in items) {
            if (item.totalMins.orDefault() > maxValue) {
                maxValue = item.totalMins.orDefault()
            }
            values.add(
                BarEntry(
                    item.dayOfWeek.orDefault().toFloat()
                        .plus(1) % 7, item.totalMins.orDefault().toFloat()
                )
            )

        }

        val set1 = MyBarDataSet(
            values,
            getString(R.string.str_activity_in_week_days_in_past_month),
            maxValue.orDefault().toFloat()
        )

        // Bar values are shown as readable durations in the chart typeface.
        set1.setValueFormatter(ReadableTimeValueFormatter(requireActivity()))
        set1.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.text_primary))
        set1.setValueTypeface(chartTypeface)
        set1.setValueTextSize(10f)
        set1.setColors(
            listOf(
                ContextCompat.getColor(requireActivity(), R.color.bg_neutral_primary),
                ContextCompat.getColor(requireActivity(), R.color.bg_success_secondary)
            )
        )

        val data = BarData(set1)
        data.barWidth = 0.5f

        // Zoom, scaling and tap highlighting are all turned off, so the chart works as a fixed
        // display. The extra bottom offset of 8 makes room for the day labels.
        binding?.myActivitiesInWeekChart?.run {
            description?.isEnabled = false
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 8f)
            setHighlightPerTapEnabled(false)
        }

        binding?.myActivitiesInWeekChart?.xAxis!!.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            setDrawGridLines(false)
            valueFormatter = DayWeekValueFormatter(requireActivity())
            typeface = chartTypeface
            textColor = ContextCompat.getColor(requireActivity(), R.color.text_secondary)
            textSize = 8f
        }

        // Both y axes and the legend are hidden, so only the bars, their values and the day labels
        // on the x axis show.
        binding?.myActivitiesInWeekChart?.axisLeft?.isEnabled = false
        binding?.myActivitiesInWeekChart?.axisRight?.isEnabled = false

        binding?.myActivitiesInWeekChart?.legend?.isEnabled = false

        binding?.myActivitiesInWeekChart?.data = data
        // invalidate redraws the chart with the new data.
        binding?.myActivitiesInWeekChart?.invalidate()
        Timber.d("myActivitiesInWeekChart?.invalidate")

    }

    /**
     * Unlike the weekly chart, this loader starts without a network check.
     */
    private fun setupMyTasksBasedOnStatusesData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                TasksBasedOnStatusesLoader(this@DashboardFragment).load()
            }
        }
    }

    fun setupMyTasksBasedOnStatusesChartUI(item: MemberTaskStatusReportModel) {
        binding?.myTasksBasedOnStatusesPieChart?.let {
            it.setupUIForReports(requireActivity())
        }
        val entries = java.util.ArrayList<PieEntry>()
        val pieEntryColors = java.util.ArrayList<Int>()
        val pieEntryTextColors = java.util.ArrayList<Int>()
        if (item.doneCount.orDefault() > 0) {
            entries.add(
                PieEntry(
                    item.doneCount.orDefault().toFloat()
                )
            )
            pieEntryColors.add(ContextCompat.getColor(requireActivity(), R.color.bg_success_primary))
            pieEntryTextColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }
        if (item.todoCount.orDefault() > 0) {
            entries.add(
                PieEntry(
                    item.todoCount.orDefault().toFloat()
                )
            )
            pieEntryColors.add(ContextCompat.getColor(requireActivity(), R.color.bg_warning_primary))
            pieEntryTextColors.add(ContextCompat.getColor(requireActivity(), R.color.black))
        }
        if (item.doingCount.orDefault() > 0) {
            entries.add(
                PieEntry(
                    item.doingCount.orDefault().toFloat()
                )
            )
            pieEntryColors.add(ContextCompat.getColor(requireActivity(), R.color.bg_primary_primary))
            pieEntryTextColors.add(ContextCompat.getColor(requireActivity(), R.color.white))
        }

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)
        // sliceSpace sets the gap between slices, and icons are left out, so each slice shows only
        // its count.
        dataSet.sliceSpace = 4f

        dataSet.colors = pieEntryColors

        val data = PieData(dataSet)
        // Counts are formatted as natural numbers, and each value's text colour follows its slice
        // from pieEntryTextColors.
        data.setValueFormatter(NaturalNumberValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColors(pieEntryTextColors)
        data.setValueTypeface(chartTypeface)
        binding?.myTasksBasedOnStatusesPieChart?.setData(data)

        // total task count in the hole
        binding?.myTasksBasedOnStatusesPieChart?.setCenterText(
            (item.doneCount.orDefault()
                .toFloat() + item.todoCount.orDefault() + item.doingCount.orDefault()).toInt()
                .toString()
        )
        // The hole uses the card colour, so the centre total seems to sit on the card.
        binding?.myTasksBasedOnStatusesPieChart?.setHoleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_primary
            )
        )

        // undo all highlights
        binding?.myTasksBasedOnStatusesPieChart?.highlightValues(null)
        binding?.myTasksBasedOnStatusesPieChart?.invalidate()
    }

    private fun setupActivityData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ActivityDataLoader(this@DashboardFragment).load()
            }
        }
    }

    /**
     * Work group info is collected once, without repeatOnLifecycle. WorkGroupCollector receives
     * the fragment to apply the result.
     */
    private fun getWorkGroupData() {
        lifecycleScope.launch {
            workGroupViewModel.getWorkGroupInfo().collect(WorkGroupCollector(this@DashboardFragment))
        }
    }

    /**
     * Both receivers are registered NOT_EXPORTED, so broadcasts from other apps cannot reach them.
     * The service list is refreshed and polling starts. onPause undoes each of these steps.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            requireActivity(),
            liveTaskTimerReceiver,
            IntentFilter("LIVE_TASK_BROADCAST"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        ContextCompat.registerReceiver(
            requireActivity(),
            uploadFileReceiver,
            IntentFilter("UPLOAD_FILE_BROADCAST"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        checkServices()

        pollingActivities()

    }

    /**
     * unregisterReceiver throws if a receiver is not registered. The try keeps that from stopping
     * the polling cancel and super.onPause below.
     */
    override fun onPause() {
        try {
            requireActivity().unregisterReceiver(liveTaskTimerReceiver)
            requireActivity().unregisterReceiver(uploadFileReceiver)
        } catch (_: Exception) {
        }

        pollingJob?.cancel()

        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker, so it no longer fires once the fragment is destroyed.
        disposeInterval()
    }

    /**
     * code carries a scanned QR value, and location is empty unless a location flow supplies one.
     * The IP item calls this with no arguments. CheckInAction receives jobRef so it can end its
     * coroutine.
     */
    fun checkIn(code: String? = null, location: String = "") {
        if (!binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) return
        lifecycleScope.launch {
            CheckInAction(code, location, this@DashboardFragment, jobRef()).perform()
        }
    }

    fun checkOut(code: String? = null, location: String = "") {
        if (!binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) return
        lifecycleScope.launch {
            // Qualified with its package so it calls the top-level checkOut, not this member.
            app.bridavex.taskeep.view.pages.main.dashboard.checkOut(this@DashboardFragment, code, location, jobRef())
        }
    }

    /**
     * Only the title changes with isCheckOut. The items and their callbacks decide what each
     * choice does. The sheet is shown on the activity's fragment manager.
     */
    fun showTimeCardMethodsBottomSheet(
        itemList: ArrayList<ItemSelectorModel>,
        isCheckOut: Boolean = false
    ) {
        SecondItemSelectorBottomSheet(
            titleText = getString(
                if (isCheckOut) {
                    R.string.str_submit_check_out_type
                } else {
                    R.string.str_submit_check_in_type
                }
            ),
            itemList = itemList
        ).show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picking this item starts the location permission flow in the same direction as isCheckOut.
     */
    fun getLocationMethodItem(isCheckOut: Boolean = false) = ItemSelectorModel(
        "3",
        getString(R.string.str_location),
        getString(R.string.str_check_in_with_location_desc),
        null,
        R.drawable.mappin_16,
        callback = { checkLocationMethodPermission(isCheckOut = isCheckOut) })

    /**
     * From API 23 on, a granted permission leads to the GPS check. If GPS is off, turnOnGps is
     * shown and nothing is submitted. A refused permission shows the settings sheet when a
     * rationale is due, and otherwise launches the direction's permission launcher, which
     * continues the flow itself. Below API 23 the permission counts as granted at install, so only
     * GPS is checked.
     */
    fun checkLocationMethodPermission(isCheckOut: Boolean = false) {

        // Check Phone Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Submit with location if the permission is granted, otherwise ask for it
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            val res = ContextCompat.checkSelfPermission(requireActivity(), permission)
            if (res == PackageManager.PERMISSION_GRANTED) {
                if (requireActivity().checkGPSEnabled()) {
                    if (isCheckOut) {
                        submitExitWithLocation()
                    } else {
                        submitEnterWithLocation()
                    }

                } else {
                    requireActivity().turnOnGps(requireActivity().supportFragmentManager)
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        permission
                    )
                ) {

                    // Declared first so that the sheet's own button callback can dismiss it before
                    // opening the app's system settings.
                    var bottomSheet: MainAlertBottomSheet? = null
                    bottomSheet = MainAlertBottomSheet(
                        titleText = getString(R.string.str_need_to_location_permission),
                        descText = getString(R.string.str_need_to_location_permission_desc),
                        primaryButtonText = getString(R.string.str_go_to_settings),
                        primaryOnClickCallback = {
                            bottomSheet?.dismiss()
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                )
                            )
                        }
                    )

                    bottomSheet.show(requireActivity().supportFragmentManager, null)
                } else {
                    if (isCheckOut) {
                        requestLocationPermissionForExitLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    } else {
                        requestLocationPermissionForEnterLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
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
     * The network is checked again when the item is tapped, since the picker can stay open for a
     * while. checkIn or checkOut are then called with no code and no location.
     */
    fun getIpMethodItem(isCheckOut: Boolean = false) = ItemSelectorModel(
        "2",
        getString(R.string.str_ip_address),
        getString(R.string.str_check_in_with_ip_desc),
        null,
        R.drawable.codedots_16,
        callback = {
            if (!binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) return@ItemSelectorModel
            if (isCheckOut) {
                checkOut()
            } else {
                checkIn()
            }
        })

    /** The danger snack bar that ends a check-in or check-out when it cannot go on. */
    internal fun showTimeCardConfigError(message: Int) {
        // message is a string resource id, resolved here. Nothing shows when binding is null.
        binding?.parent?.let {
            showSnackBarComponent(
                it,
                getString(message),
                icon = R.drawable.alertcircle_24,
                colorType = ColorType.DANGER
            )
        }
    }

    /**
     * Takes no direction argument. The scan callback reads isScanCameraForCheckOut to decide
     * between check-in and check-out.
     */
    fun getApplicationMethodItem() = ItemSelectorModel(
        "1",
        getString(R.string.str_application),
        getString(R.string.str_check_in_with_qrcode_desc),
        null,
        R.drawable.devicemobile_16,
        callback = { checkCameraPermission() })

    /**
     * Follows the same permission steps as checkLocationMethodPermission, but for the camera and
     * with no GPS step. Every granted path ends in openQrScannerDialog.
     */
    fun checkCameraPermission() {

        // Check Phone Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Open the scanner if camera permission is granted, otherwise ask for it
            val permission = Manifest.permission.CAMERA
            val res = ContextCompat.checkSelfPermission(requireActivity(), permission)
            if (res == PackageManager.PERMISSION_GRANTED) {
                //Open Qr Scanner
                openQrScannerDialog()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        permission
                    )
                ) {

                    var bottomSheet: MainAlertBottomSheet? = null
                    bottomSheet = MainAlertBottomSheet(
                        titleText = getString(R.string.str_need_to_camera_permission),
                        descText = getString(R.string.str_need_to_camera_permission_desc),
                        primaryButtonText = getString(R.string.str_go_to_settings),
                        primaryOnClickCallback = {
                            bottomSheet?.dismiss()
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                )
                            )
                        }
                    )

                    bottomSheet.show(requireActivity().supportFragmentManager, null)
                } else {
                    // just request the permission
                    requestCameraPermission.launch(Manifest.permission.CAMERA)
                }
            }
        } else {
            openQrScannerDialog()
        }
    }


    /**
     * Asks once for a high-accuracy current location with a new cancellation token that is never
     * cancelled here. A null location shows a snack bar and stops the enter button's loader. A
     * non-null one goes to the two-argument submitEnterWithLocation with jobRef, which is a
     * different function from this member.
     */
    private fun submitEnterWithLocation() {
        fusedLocationClient.getCurrentLocation(
            PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token,
        ).addOnSuccessListener { location: Location? ->
            location?.let {
                if (!binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) return@addOnSuccessListener
                lifecycleScope.launch {
                    submitEnterWithLocation(it, jobRef())
                }
            } ?: run {
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_problem_in_getting_location)
                    )
                }
                binding?.enterButton?.showButtonLoading(false)
            }
        }
    }

    /**
     * The check-out mirror of submitEnterWithLocation. A null location stops the exit button's
     * loader.
     */
    private fun submitExitWithLocation() {
        fusedLocationClient.getCurrentLocation(
            PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token,
        ).addOnSuccessListener { location: Location? ->
            location?.let {
                if (!binding?.detailParent?.context.isNetworkConnected(true, binding?.detailParent)) return@addOnSuccessListener
                lifecycleScope.launch {
                    submitExitWithLocation(it, jobRef())
                }
            } ?: run {
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_problem_in_getting_location)
                    )
                }
                binding?.exitButton?.showButtonLoading(false)
            }
        }
    }

    /**
     * The callback receives the scanned string and sends it as the code. It then dismisses the
     * sheet through the stored field.
     */
    private fun openQrScannerDialog() {
        qrScannerBottomSheetDialog = QrScannerBottomSheet {
            if (isScanCameraForCheckOut) {
                checkOut(it)
            } else {
                checkIn(it)
            }

            qrScannerBottomSheetDialog?.dismiss()

        }
        qrScannerBottomSheetDialog?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * runInterval uses the stored observable only to see whether an earlier ticker exists. The
     * disposable is what actually stops the ticks.
     */
    private var timerObservable: Observable<Long>? = null
    private var timerDisposable: Disposable? = null

    /**
     * A missing LIVE_TASK_NUMBER extra falls back through orDefault. String.replace swaps every
     * occurrence, so the first call puts the sharp-sign template into each %s of the task
     * template. The second then fills each %s left in the result with the task number, including
     * any the sharp template brought in. checkServices then shows the new text.
     */
    private var liveTaskTimerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            var taskNumber: String? = ""
            try {
                taskNumber = intent.getStringExtra("LIVE_TASK_NUMBER")
            } catch (e: Exception) {
            }

            liveTaskServiceModel.desc =
                getString(R.string.str_task_number_template)
                    .replace(
                        "%s",
                        getString(R.string.str_number_with_sharp_sign_template)
                    )
                    .replace("%s", taskNumber.orDefault())
            checkServices()
        }
    }

    /**
     * Builds its text the same way as the live task receiver, using the UPLOAD_LIVE_TASK_NUMBER
     * extra and setting the upload model's desc.
     */
    private var uploadFileReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            var taskNumber: String? = ""
            try {
                taskNumber = intent.getStringExtra("UPLOAD_LIVE_TASK_NUMBER")
            } catch (e: Exception) {
            }

            Timber.d("taskNumber")
            uploadFileServiceModel.desc =
                getString(R.string.str_task_number_template)
                    .replace(
                        "%s",
                        getString(R.string.str_number_with_sharp_sign_template)
                    )
                    .replace("%s", taskNumber.orDefault())
            checkServices()
        }
    }

    /**
     * The update check is collected into AppUpdateCollector, and its job is kept in updateJob.
     */
    fun checkAppUpdate() {
        updateJob = lifecycleScope.launch {
            baseViewModel.checkAppUpdate().collect(AppUpdateCollector(this@DashboardFragment))
        }
    }


    var updateJob: Job? = null

    /** The running coroutine's job, for the collectors that end their collection by cancelling it. */
    private suspend fun jobRef() = Ref.ObjectRef<Job?>().also { it.element = currentCoroutineContext()[Job] }

    /**
     * Null until onViewCreated loads the font. It is applied to the bar values, the x-axis labels
     * and the pie values.
     */
    private var chartTypeface: Typeface? = null

    private var chartBoldTypeface: Typeface? = null

    companion object {

        internal const val DELAY_ACTIVITIES_POLLING: Long = 30000
    }
}
