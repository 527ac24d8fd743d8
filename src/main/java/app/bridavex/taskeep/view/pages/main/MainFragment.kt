/*
 * Hosts the app's main screen: a nested navigation host for the tab pages, a custom two-part
 * bottom bar built from stored key lists, and panels for a running task, file uploads and audio
 * playback. On view creation it checks the network, starts collectors for configs, updates, roles,
 * work-group access and subscription, wires a NavigationBarView to the nested NavController,
 * builds the bar and acts on notification extras. Custom bar items drive navigation by setting the
 * NavigationBarView's selected item, whose listener then navigates the nested graph. Other screens
 * steer it through the companion LiveData fields, and broadcast receivers registered in onResume
 * and removed in onPause refresh the live panels.
 */
package app.bridavex.taskeep.view.pages.main

import android.content.BroadcastReceiver
import app.bridavex.taskeep.utils.MyKotlinExtension.getOtherNavigationList
import app.bridavex.taskeep.utils.MyKotlinExtension.getMainNavigationList
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ServiceType
import app.bridavex.taskeep.databinding.FragmentMainBinding
import app.bridavex.taskeep.model.BottomNavigationItemModel
import app.bridavex.taskeep.model.LiveServiceModel
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.adapters.BottomNavigationAdapter
import app.bridavex.taskeep.view.bottomsheets.audioplayer.AudioPlayerBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.MembersReportsViewModel
import app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isServiceRunning
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Source of the selected organization id and of both ordered lists of bottom bar keys read in
     * setupCustomBottomNavigationData.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in onCreateView; every access is null-safe except the bar wiring in onViewCreated, which
     * asserts it with !!.
     */
    private var binding: FragmentMainBinding? = null
    /**
     * These view models are scoped to the host activity, so other fragments of that activity that
     * obtain them the same way share these instances.
     */
    val taskViewModel: TaskViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()
    val memberViewModel: MemberViewModel by activityViewModels()
    private val teamViewModel: TeamViewModel by activityViewModels()
    val statusViewModel: StatusViewModel by activityViewModels()
    val priorityViewModel: PriorityViewModel by activityViewModels()
    val commentViewModel: CommentViewModel by activityViewModels()
    val executeTimeViewModel: ExecuteTimeViewModel by activityViewModels()
    private val timeCardViewModel: TimeCardViewModel by activityViewModels()
    val eventViewModel: EventViewModel by activityViewModels()
    val projectsReportsViewModel: ProjectsReportsViewModel by activityViewModels()
    val membersReportsViewModel: MembersReportsViewModel by activityViewModels()
    val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    val baseViewModel: BaseViewModel by activityViewModels()
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Items of the always-visible bar row in stored order; featureOnClickFunctions treats the last
     * one as the features toggle.
     */
    val mainItemsBottomNavigationList = ArrayList<BottomNavigationItemModel>()
    /**
     * Items of the expandable features panel, rebuilt together with the main list.
     */
    private val otherItemsBottomNavigationList = ArrayList<BottomNavigationItemModel>()
    var mainItemsBottomNavigationAdapter: BottomNavigationAdapter? = null
    private var otherItemsBottomNavigationAdapter: BottomNavigationAdapter? = null
    /**
     * Controller of the nested host inside this fragment, used for tab pages; findNavController()
     * instead returns the controller that holds this fragment itself.
     */
    private var navController: NavController? = null
    /**
     * True for 5 seconds after a first back press; a second press inside that window finishes the
     * activities.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Item that was selected before the lists were last rebuilt, used to restore the highlight; it
     * is null until the first rebuild, which makes Home the default.
     */
    private var selectedItem: BottomNavigationItemModel? = null
    private var onBackPressedCallback: OnBackPressedCallback? = null
    // The tab pages' fragment manager takes back before onBackPressedCallback, so this one is added
    // on top of it while the features panel is open, and back closes the panel first on every page.
    private val closeFeaturesOnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = featureOnClickFunctions()
    }
    /**
     * Handle to the access collection started in checkWorkGroupAccess; cancelling it stops that
     * collection.
     */
    var checkWorkGroupAccessJob: Job? = null
    /**
     * Milliseconds to wait before closing the features panel after a tab is chosen while it is
     * open.
     */
    private val delayTimeForClose = 500L

    /**
     * Static LiveData shared by every instance and outliving any one view; observers here are
     * bound to the view lifecycle, and any code can post to them to steer this screen.
     */
    companion object {
        /**
         * Starts as loading, so observers see that state until getTimeCardInRunning posts a
         * result.
         */
        val timeCardRunningLiveData = MutableLiveData<Result<ResponseModel<TimeCardModel>>>(Result.loading())
        val bottomNavigationVisibilityLiveData = MutableLiveData<Boolean>()
        val changeBottomNavigationItemsLiveData = MutableLiveData<Boolean>()
        val selectBottomNavigationItemsLiveData = MutableLiveData<String>()
        val navigateToSelectOrganizationLiveData = MutableLiveData<Boolean>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a connection none of the setup runs. Order matters below: navController must be
        // set before the bar is wired and before checkIntentExtras navigates with it.
        if (requireActivity().isNetworkConnected(false)) {
            getConfigs()
            checkAppUpdate()
            getTaskInRunning()
            getTimeCardInRunning()
            getMyRoles()
            setListeners()
            // The nested host must exist in the layout; the !! on the next line throws if it or
            // the binding is missing.
            val navHostFragment = childFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment?
            navController = navHostFragment?.navController
            setupBottomNavigationWithNavController(binding?.bottomNavigationView!!, navController!!)
            // Tints both audio panel icons white.
            binding?.parent?.context?.also {
                ContextCompat.getColor(it, R.color.white).also { color ->
                    binding?.audioPanelShowMoreIcon?.iconImage?.setColorFilter(color)
                    binding?.audioPanelPlayPauseIcon?.iconImage?.setColorFilter(color)
                }
            }
            // Builds the custom bar once the binding and navController exist, since item callbacks
            // use both.
            setupCustomBottomNavigationData()
            getWorkGroupAccess()
            checkIntentExtras()
            checkWorkGroupAccess()
            checkWorkgroupSubscription()
        } else {
            // This is the outer controller; the nested one is never set on this path.
            findNavController().navigateWithAnimation(R.id.noInternetFragment)
        }
    }

    /**
     * Collection restarts each time the view reaches STARTED and is cancelled when it drops below,
     * so the subscription state is read again whenever the screen returns to the foreground.
     */
    private fun checkWorkgroupSubscription() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectWorkgroupSubscription()
            }
        }
    }

    private fun checkWorkGroupAccess() {
        // Runs in the fragment's scope, so it lasts until the fragment is destroyed rather than
        // its view; each onViewCreated launches a new collection and overwrites the handle. Every
        // result goes to a new WorkGroupAccessCollector.
        checkWorkGroupAccessJob = lifecycleScope.launch {
            memberViewModel.checkMemberAccessWorkgroup(
                sharedPreferences.getString("SELECTED_ORGANIZATION_ID", "").orDefault(),
            ).collect {
                WorkGroupAccessCollector(this@MainFragment).emit(it)
            }
        }
    }

    /**
     * Same restart-on-STARTED pattern as the subscription check.
     */
    private fun checkAppUpdate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAppUpdate()
            }
        }
    }

    private fun getConfigs() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectConfigs()
            }
        }
    }

    private fun checkIntentExtras() {
        // A task id in the launching intent opens that task's detail page in the nested graph.
        requireActivity().intent.extras?.let {
            it.getString("ITEM_ID")?.let {
                navController?.navigateWithAnimation(R.id.detailTaskFragment, bundleOf("ITEM_ID" to it))
            }
        }
        // The type extra, with an optional value extra, picks a destination and unknown types are
        // ignored. When both ITEM_ID and a type are present both navigations run, the type's last.
        requireActivity().intent.extras?.getString("type")?.let { type ->
            when (type) {
                "WebUrl" -> {
                    // Opens the value as a link in whichever app handles ACTION_VIEW for it.
                    val url = requireActivity().intent.extras?.getString("value")
                    Intent(Intent.ACTION_VIEW).also { intent ->
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                }

                "ActivityNotice" -> {
                    navController?.navigateWithAnimation(R.id.activitiesFragment)
                }

                "SystemMessage" -> {
                    navController?.navigateWithAnimation(R.id.systemMessagesFragment)
                }

                "TaskActivityNotice" -> {
                    navController?.navigateWithAnimation(R.id.activitiesFragment)
                }

                "TaskReminder" -> {
                    // For reminders the value extra carries the task id, as it carries the event
                    // id in EventReminder below.
                    val taskId = requireActivity().intent.extras?.getString("value")
                    navController?.navigateWithAnimation(
                        R.id.detailTaskFragment,
                        bundleOf("ITEM_ID" to taskId),
                    )
                }

                "EventActivityNotice" -> {
                    navController?.navigateWithAnimation(R.id.activitiesFragment)
                }

                "EventReminder" -> {
                    val eventId = requireActivity().intent.extras?.getString("value")
                    navController?.navigateWithAnimation(R.id.detailEventFragment, bundleOf("ITEM_ID" to eventId))
                }

                else -> {}
            }
        }
        // Clears the extras so a recreated view does not repeat these navigations; the cast
        // selects the Bundle overload of replaceExtras, since a bare null is ambiguous with the
        // Intent one.
        requireActivity().intent.replaceExtras(null as Bundle?)
    }

    private fun getWorkGroupAccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Work groups are collected only while the view is RESUMED and are re-collected on
            // each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectWorkGroupAccess()
            }
        }
    }

    private fun setListeners() {
        // Registered here, so the features callback added later is asked before it. It closes an
        // open panel, otherwise it needs a second press within 5 seconds: presses at 0 s and 3 s
        // finish the activities, while presses at 0 s and 6 s just show the toast twice.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                        featureOnClickFunctions()
                        return
                    }
                    if (doubleBackToExitPressedOnce) {
                        ActivityCompat.finishAffinity(requireActivity())
                    } else {
                        doubleBackToExitPressedOnce = true
                        requireActivity().showToast(getString(R.string.str_twice_back))
                        // Each first press posts its own reset on the main looper, independent of
                        // the view lifecycle.
                        Handler(Looper.getMainLooper()).postDelayed({
                            doubleBackToExitPressedOnce = false
                        }, 5000)
                    }
                }
            }
        // Bound to the view lifecycle, so the dispatcher drops it when the view is destroyed;
        // onDestroyView also removes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)
        // Showing is skipped when the bar is already visible so the 350 ms slide-in does not
        // replay.
        bottomNavigationVisibilityLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (binding?.bottomViewDetailParent?.visibility == View.VISIBLE) {
                    return@observe
                }
                binding?.bottomViewDetailParent?.slideInBottom(350)
            } else {
                binding?.bottomViewDetailParent?.gone()
            }
        }
        // Reset after use because LiveData hands its last value to each new observer, which would
        // otherwise rebuild again; the posted false arrives later and this observer ignores it.
        changeBottomNavigationItemsLiveData.observe(viewLifecycleOwner) {
            if (it) {
                changeBottomNavigationItemsLiveData.postValue(false)
                setupCustomBottomNavigationData()
            }
        }
        // Uses the outer controller, and is reset synchronously so a new observer does not
        // navigate again.
        navigateToSelectOrganizationLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigateWithAnimation(
                    R.id.selectOrganizationFragment,
                    bundleOf("SHOW_MENU" to false, "SHOW_BACK" to true),
                )
                navigateToSelectOrganizationLiveData.value = false
            }
        }
        // This value is never reset, so a view that starts observing receives the last key again
        // and re-runs that item's callback.
        selectBottomNavigationItemsLiveData.observe(viewLifecycleOwner) {
            selectBottomNavigationItems(it)
        }
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        binding?.audioPlayerPanel?.setOnClickListener {
            AudioPlayerBottomSheet().show(requireActivity().supportFragmentManager, null)
        }
        // Navigation runs first; the toggle that follows closes the panel if it is open and opens
        // it otherwise.
        binding?.reorderButton?.setOnClickListener {
            navController?.navigateWithAnimation(R.id.reorderItemsFragment)
            featureOnClickFunctions()
        }
        // Tapping the dim overlay toggles the panel; the overlay is faded in only while the panel
        // is open.
        binding?.bottomNavigationAlphaView?.setOnClickListener { featureOnClickFunctions() }
        // With one live service the panel acts on it directly, chosen by liveServiceType from
        // checkServices; otherwise a selector lists every entry in liveServiceList.
        binding?.liveServicePanel?.setOnClickListener {
            if (liveServiceCount == 1) {
                if (liveServiceType == "LIVE_TASK_BROADCAST") {
                    liveTaskServiceModel.callback?.invoke()
                } else if (liveServiceType == "UPLOAD_FILE_BROADCAST") {
                    findNavController().navigate(R.id.uploadFileFragment)
                }
            } else {
                // Declared lateinit first so each item callback can dismiss the very sheet that is
                // being constructed.
                lateinit var secondItemSelectorBottomSheet: SecondItemSelectorBottomSheet
                secondItemSelectorBottomSheet =
                    SecondItemSelectorBottomSheet(
                        titleText = getString(R.string.str_active_services),
                        descText = getString(R.string.str_active_services_desc),
                        itemList =
                            liveServiceList.map { model ->
                                ItemSelectorModel(
                                    id = model.id,
                                    title = model.title,
                                    desc = model.desc,
                                    rightIcon =
                                        when (model.serviceType) {
                                            // The when has no else branch, so each ServiceType
                                            // needs its own icon here.
                                            ServiceType.LIVE_TASK -> R.drawable.progresscheck_16
                                            ServiceType.UPLOAD_FILE -> R.drawable.cloudupload_16
                                        },
                                    callback = {
                                        model.callback?.invoke()
                                        secondItemSelectorBottomSheet.dismiss()
                                    },)
                            } as ArrayList<ItemSelectorModel>,)
                secondItemSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
            }
        }
    }

    /**
     * A match in the main list runs its callback and leaves this method at once, since return
     * inside the inline forEach exits the function; in the other list every item whose value
     * matches runs its callback. Unknown values do nothing.
     */
    fun selectBottomNavigationItems(value: String) {
        mainItemsBottomNavigationList.forEach {
            if (it.value == value) {
                return it.callback.invoke(it)
            }
        }
        otherItemsBottomNavigationList.forEach {
            if (it.value == value) {
                it.callback.invoke(it)
            }
        }
    }

    /**
     * Toggles the features panel by its visibility. Closing collapses it over 250 ms, shows the
     * divider once that collapse ends, turns the last main item back into the features button and
     * detaches the extra back callback; opening does the reverse and attaches it.
     */
    private fun featureOnClickFunctions() {
        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
            binding?.otherItemsCustomBottomNavigation?.collapse(250)
            Handler(Looper.getMainLooper()).postDelayed({ binding?.bnDivider?.visible() }, 250)
            if (mainItemsBottomNavigationList.isNotEmpty()) {
                // Whatever item is last gets relabelled; the Unit payload asks the adapter to
                // rebind just that cell.
                mainItemsBottomNavigationList.last().also {
                    it.title = getString(R.string.str_features)
                    it.icon = R.drawable.layout2_16
                    it.isDangerColor = false
                    mainItemsBottomNavigationAdapter?.notifyItemChanged(mainItemsBottomNavigationList.size - 1, Unit)
                }
            }
            binding?.bottomNavigationAlphaView?.fadeOut(250)
            closeFeaturesOnBackPressedCallback.remove()
        } else {
            binding?.otherItemsCustomBottomNavigation?.expand(250)
            // Attached with the view lifecycle owner each time the panel opens; remove() in the
            // closing branch detaches it so back returns to the page-level handling.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeFeaturesOnBackPressedCallback)
            binding?.bnDivider?.invisible()
            if (mainItemsBottomNavigationList.isNotEmpty()) {
                mainItemsBottomNavigationList.last().also {
                    it.title = getString(R.string.str_close)
                    it.icon = R.drawable.close_16
                    it.isDangerColor = true
                    mainItemsBottomNavigationAdapter?.notifyItemChanged(mainItemsBottomNavigationList.size - 1, Unit)
                }
            }
            binding?.bottomNavigationAlphaView?.fadeIn(250)
        }
    }

    /**
     * Returns the features toggle when isFeatureItem is set, ignoring the key, or the page item
     * for a known key, or null. Each page item's selected flag compares selectedItem's value with
     * its own, and its callback selects the matching graph in the NavigationBarView, highlights
     * itself and closes an open panel after delayTimeForClose.
     */
    private fun createBottomNavigationItemModel(
        key: String,
        isFeatureItem: Boolean = false,
        isFeatureSelected: Boolean = false,
    ): BottomNavigationItemModel? {
        if (isFeatureItem) {
            return BottomNavigationItemModel(
                id = "-1",
                title = getString(R.string.str_features),
                icon = R.drawable.layout2_16,
                selected = isFeatureSelected,
                isFeatureItem = true,
            ) { item: BottomNavigationItemModel ->
                featureOnClickFunctions()
            }
        } else {
            when (key) {
                "BOTTOM_NAVIGATION_MAIN_ITEM_HOME" -> {
                    // Elvis binds tighter than ==, so this is (selectedItem?.value ?: "HOME") ==
                    // "HOME": with no saved selection Home is selected, while the other items fall
                    // back to "" and stay unselected. A saved value of "TASKS" selects only the
                    // Tasks item.
                    return BottomNavigationItemModel(
                        id = "0",
                        title = getString(R.string.str_home),
                        icon = R.drawable.home_16,
                        selected = selectedItem?.value ?: "HOME" == "HOME",
                        value = "HOME",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.dashboard_nav_graph
                        // Highlighting compares ids, not values; ids run 0 to 8 with -1 for the
                        // toggle and do not follow bar order.
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            // Visibility is checked when the tap happens; the toggle itself runs
                            // delayTimeForClose later.
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT" -> {
                    return BottomNavigationItemModel(
                        id = "2",
                        title = getString(R.string.str_projects),
                        icon = R.drawable.layout_16,
                        selected = selectedItem?.value ?: "" == "PROJECTS",
                        value = "PROJECTS",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.projects_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_TASK" -> {
                    return BottomNavigationItemModel(
                        id = "1",
                        title = getString(R.string.str_tasks),
                        icon = R.drawable.progresscheck_16,
                        selected = selectedItem?.value ?: "" == "TASKS",
                        value = "TASKS",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.tasks_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT" -> {
                    // isComingSoon is set only here and on File management; the callback still
                    // selects its graph like the others.
                    return BottomNavigationItemModel(
                        id = "8",
                        title = getString(R.string.str_conversations),
                        icon = R.drawable.message_16,
                        selected = selectedItem?.value ?: "" == "MESSAGES",
                        isComingSoon = true,
                        value = "MESSAGES",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.messages_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT" -> {
                    return BottomNavigationItemModel(
                        id = "4",
                        title = getString(R.string.str_events),
                        icon = R.drawable.calendarevent_16,
                        selected = selectedItem?.value ?: "" == "EVENTS",
                        value = "EVENTS",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.events_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER" -> {
                    return BottomNavigationItemModel(
                        id = "6",
                        title = getString(R.string.str_members),
                        icon = R.drawable.users_16,
                        selected = selectedItem?.value ?: "" == "MEMBERS",
                        value = "MEMBERS",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.members_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD" -> {
                    return BottomNavigationItemModel(
                        id = "3",
                        title = getString(R.string.str_traffic),
                        icon = R.drawable.user_scan_16,
                        selected = selectedItem?.value ?: "" == "TRAFFIC",
                        value = "TRAFFIC",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.traffic_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT" -> {
                    return BottomNavigationItemModel(
                        id = "5",
                        title = getString(R.string.str_reports),
                        icon = R.drawable.chart_histogram_16,
                        selected = selectedItem?.value ?: "" == "REPORTS",
                        value = "REPORTS",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.reports_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
                "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES" -> {
                    return BottomNavigationItemModel(
                        id = "7",
                        title = getString(R.string.str_file_management),
                        icon = R.drawable.folder_16,
                        selected = selectedItem?.value ?: "" == "FILE_MANAGEMENT",
                        isComingSoon = true,
                        value = "FILE_MANAGEMENT",
                    ) { item: BottomNavigationItemModel ->
                        binding?.bottomNavigationView?.selectedItemId = R.id.file_management_nav_graph
                        changeSelectedBottomNavigationItem(item)
                        if (binding?.otherItemsCustomBottomNavigation?.visibility == View.VISIBLE) {
                            Handler(
                                Looper.getMainLooper(),
                            ).postDelayed({
                                featureOnClickFunctions()
                            }, delayTimeForClose)
                        }
                    }
                }
            }
        }
        // Reached for keys not handled above, including the features key when isFeatureItem is
        // false.
        return null
    }

    /**
     * Marks only the items whose id equals the chosen one. The first loop clears the toggle (id
     * "-1") unless it was chosen, and it is set again when the chosen item is in the panel:
     * choosing Reports (id "5") from the panel clears every main item, selects Reports there and
     * highlights the toggle.
     */
    private fun changeSelectedBottomNavigationItem(item: BottomNavigationItemModel) {
        mainItemsBottomNavigationList.forEachIndexed { index, it ->
            it.selected = it.id == item.id
            mainItemsBottomNavigationAdapter?.notifyItemChanged(index, Unit)
        }
        otherItemsBottomNavigationList.forEachIndexed { index, it ->
            it.selected = it.id == item.id
            if (it.id == item.id) {
                mainItemsBottomNavigationList.forEachIndexed { i, model ->
                    if (model.isFeatureItem) {
                        model.selected = true
                        mainItemsBottomNavigationAdapter?.notifyItemChanged(i, Unit)
                    }
                }
            }
            otherItemsBottomNavigationAdapter?.notifyItemChanged(index, Unit)
        }
    }

    /**
     * Rebuilds both item lists and adapters from the stored keys while keeping the previous
     * selection; runs on view creation and whenever changeBottomNavigationItemsLiveData turns
     * true.
     */
    private fun setupCustomBottomNavigationData() {
        //region save selected item before initialize new list
        mainItemsBottomNavigationList.forEach {
            // The toggle is skipped because it only mirrors a panel selection; a selected panel
            // item is read after the main list and wins.
            if (it.isFeatureItem) return@forEach
            if (it.selected) {
                selectedItem = it
            }
        }
        otherItemsBottomNavigationList.forEach {
            if (it.selected) {
                selectedItem = it
            }
        }
        //endregion

        //region initialize main items and other items list
        mainItemsBottomNavigationList.clear()
        otherItemsBottomNavigationList.clear()
        // The third argument is evaluated per key but used only for the features key: true when no
        // item added before it is selected. Keys Home, Tasks, Features with Reports saved give
        // false, false, then true; with Home saved the toggle stays off. Items after the features
        // key are not considered.
        sharedPreferences.getMainNavigationList().forEach {
            createBottomNavigationItemModel(
                it,
                it == "BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE",
                mainItemsBottomNavigationList.all { it2 -> it2.selected.not() },
            )?.also {
                mainItemsBottomNavigationList.add(it)
            }
        }
        // Panel items never become the toggle; the features key here yields null and is dropped.
        sharedPreferences.getOtherNavigationList().forEach {
            createBottomNavigationItemModel(it)?.also {
                otherItemsBottomNavigationList.add(it)
            }
        }
        //endregion

        //region set main items list to recyclerview
        mainItemsBottomNavigationAdapter = BottomNavigationAdapter()
        binding?.apply {
            bottomNavigationItemsRV.adapter = mainItemsBottomNavigationAdapter
            // One column per main item, so the whole main list sits in a single row.
            bottomNavigationItemsRV.layoutManager =
                GridLayoutManager(binding?.parent?.context, mainItemsBottomNavigationList.size)
            bottomNavigationItemsRV.isNestedScrollingEnabled = false
            // Right-to-left layout puts the first stored item at the right edge.
            bottomNavigationItemsRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        mainItemsBottomNavigationAdapter?.submitList(mainItemsBottomNavigationList)
        //endregion

        //region set other items list to recyclerview
        otherItemsBottomNavigationAdapter = BottomNavigationAdapter()
        binding?.apply {
            otherBottomNavigationItemsRV.adapter = otherItemsBottomNavigationAdapter
            // The panel's column count follows the main item count clamped to 3..5: 2 main items
            // give 3 columns, 4 give 4, 7 give 5.
            otherBottomNavigationItemsRV.layoutManager =
                GridLayoutManager(
                    binding?.parent?.context,
                    mainItemsBottomNavigationList.size.coerceAtLeast(3).coerceAtMost(5),
                )
            otherBottomNavigationItemsRV.isNestedScrollingEnabled = false
            otherBottomNavigationItemsRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        otherItemsBottomNavigationAdapter?.submitList(otherItemsBottomNavigationList)
        //endregion
    }

    private fun setupBottomNavigationWithNavController(
        navigationBarView: NavigationBarView,
        navController: NavController,
    ) {
        // Setting selectedItemId from a custom item's callback runs this listener, which is how
        // custom items reach the nested graph; NavigationUI navigates to the destination with the
        // menu item's id.
        navigationBarView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
            // Both branches return true, so the chosen item always shows as selected, whatever
            // NavigationUI returned.
            when (item.itemId) {
                R.id.dashboard_nav_graph,
                R.id.tasks_nav_graph,
                R.id.menu_nav_graph,
                R.id.calendar_nav_graph,
                R.id.messages_nav_graph,
                R.id.projects_nav_graph,
                R.id.teams_nav_graph,
                R.id.members_nav_graph,
                R.id.file_management_nav_graph,
                R.id.traffic_nav_graph,
                -> true

                else -> true
            }
        }
        // Passed weakly, so the destination listener kept by the controller does not hold the bar
        // strongly.
        val weakReference = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(
            BottomNavigationDestinationListener(weakReference, navController, this),
        )
    }

    /**
     * Live services counted by the last checkServices call; the panel click uses it to act
     * directly or show a list.
     */
    private var liveServiceCount = 0
    private val liveServiceList = ArrayList<LiveServiceModel>()

    /**
     * Reused across broadcasts: liveTaskTimerReceiver fills in desc, timePast and id, and
     * checkServices sets its look and callback.
     */
    private val liveTaskServiceModel =
        LiveServiceModel(
            "1",
        )
    /**
     * Its description is refreshed by uploadFileReceiver and its look by checkServices.
     */
    private val uploadFileServiceModel = LiveServiceModel("2")

    /**
     * Refreshes both models' look and callbacks, then recounts running services and updates the
     * panel. The count comes from StartTaskService alone, so with it running the panel shows the
     * task number and elapsed text, and with it stopped the panel hides.
     */
    private fun checkServices() {
        liveTaskServiceModel.also {
            it.title = getString(R.string.str_task_in_progress)
            it.colorType = ColorType.SUCCESS
            it.rightIcon = R.drawable.progresscheck_16
            it.serviceType = ServiceType.LIVE_TASK
            // Reads the model's id when tapped, so it opens the id most recently set by
            // liveTaskTimerReceiver.
            it.callback = {
                navController?.navigateWithAnimation(
                    R.id.detailTaskFragment,
                    bundleOf("ITEM_ID" to liveTaskServiceModel.id),
                )
            }
        }

        uploadFileServiceModel.also {
            it.title = getString(R.string.str_uploading)
            it.colorType = ColorType.WARNING
            it.rightIcon = R.drawable.cloudupload_16
            it.serviceType = ServiceType.UPLOAD_FILE
            it.callback = {
                findNavController().navigate(R.id.uploadFileFragment)
            }
        }

        // Reset before counting so repeated calls from onResume and every broadcast do not
        // accumulate.
        liveServiceCount = 0
        liveServiceList.clear()

        if (requireActivity().isServiceRunning(StartTaskService::class.java)) {
            liveServiceCount += 1
            liveServiceList.add(liveTaskServiceModel)
        }
        if (liveServiceCount != 0) {
            if (liveServiceCount == 1) {
                binding?.liveServicePanel?.visible()
                if (requireActivity().isServiceRunning(StartTaskService::class.java)) {
                    // Tells the panel click to run the live task callback.
                    liveServiceType = "LIVE_TASK_BROADCAST"
                    binding?.liveServiceIcon?.setImageResource(R.drawable.progresscheck_16)
                    // The task number with its trailing '#' fills the string's format argument.
                    binding?.liveServiceTitleText?.text =
                        "${
                            getString(
                                R.string.str_task_in_progress,
                                liveTaskServiceModel.desc.toString(),
                            )
                        }"
                    binding?.liveServiceDescText?.text = liveTaskServiceModel.timePast
                }
            } else {
                binding?.liveServicePanel?.visible()
                binding?.liveServiceIcon?.setImageResource(R.drawable.social_16)
                // Every %s in the template is replaced by the count, so 2 services put "2" in the
                // text.
                binding?.liveServiceTitleText?.text =
                    getString(R.string.str_active_service_template).replace(
                        "%s",
                        liveServiceCount.toString(),
                    )
            }
        } else {
            binding?.liveServicePanel?.gone()
        }
    }

    /**
     * Which single service the panel click acts on; empty until checkServices sees a running task.
     */
    private var liveServiceType = ""

    /**
     * Each broadcast carries the task number, a time value and the task id; a failed read leaves
     * the number and id as read or empty and the time as now, then checkServices redraws the
     * panel.
     */
    private val liveTaskTimerReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                var number: String? = ""
                try {
                    number = intent.getStringExtra("LIVE_TASK_NUMBER")
                } catch (e: Exception) {
                }
                val timePast =
                    try {
                        intent.getLongExtra("LIVE_TASK_TIME_PAST", System.currentTimeMillis())
                    } catch (e: Exception) {
                        System.currentTimeMillis()
                    }
                var taskId: String? = ""
                try {
                    taskId = intent.getStringExtra("LIVE_TASK_ID")
                } catch (e: Exception) {
                }
                // The description is the number plus '#', so 42 becomes "42#".
                liveTaskServiceModel.desc = number.orDefault() + "#"
                liveTaskServiceModel.timePast = timePast.getReadableTime(true, true, false)
                liveTaskServiceModel.id = taskId
                checkServices()
            }
        }

    /**
     * Builds the upload text with two plain replaces: every %s in the task number template becomes
     * the number-with-sharp template, then every %s in that result, including any brought in by
     * the first step, becomes the number.
     */
    private val uploadFileReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val number =
                    try {
                        intent.getStringExtra("UPLOAD_LIVE_TASK_NUMBER")
                    } catch (e: Exception) {
                        ""
                    }
                val description =
                    getString(R.string.str_task_number_template).replace(
                        "%s",
                        getString(R.string.str_number_with_sharp_sign_template),
                    ).replace(
                        "%s",
                        number.orDefault(),
                    )
                uploadFileServiceModel.desc = description
                checkServices()
            }
        }

    /**
     * While playback is reported running the panel shows, with duration and position turned from
     * milliseconds into whole seconds by integer division (185500 ms gives 185 s); otherwise it
     * hides.
     */
    private val audioPlayerBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                if (intent?.getBooleanExtra("IS_RUNNING", false).orDefault()) {
                    binding?.audioPlayerPanel?.visible()
                    binding?.audioNameText?.setText("AudioFileMusic.mp3")
                    setPlayerTimes(
                        intent?.getLongExtra("PLAYER_DURATION", 0L)
                            .orDefault() / 1000,
                        intent?.getLongExtra("PLAYER_POSITION", 0L)
                            .orDefault() / 1000,
                    )
                } else {
                    binding?.audioPlayerPanel?.gone()
                }
            }
        }

    /**
     * Both times are in seconds; the template takes the elapsed time for %s and the total for %d,
     * each by plain text replace.
     */
    private fun setPlayerTimes(
        totalTime: Long,
        timePast: Long,
    ) {
        val totalTimeString = totalTime.getReadableTime(true, false, false)
        val eventTimePastString = timePast.getReadableTime(true, false, false)
        binding?.audioTimeText?.text = getString(R.string.str_total_time_and_time_past_template).replace(
            "%s",
            eventTimePastString,
        ).replace(
            "%d",
            totalTimeString,
        )
    }

    /**
     * checkServices runs first so the panel matches service state before any broadcast arrives.
     * The receivers are paired with onPause, so updates arrive only while resumed, and
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
     */
    override fun onResume() {
        super.onResume()
        checkServices()
        // check if audio player is running or not
        ContextCompat.registerReceiver(
            requireActivity(),
            audioPlayerBroadcastReceiver,
            IntentFilter("ACTION_AUDIO_PLAYER_BROADCAST"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        // check if live task is running or not
        val taskTimerIntentFilter = IntentFilter("LIVE_TASK_BROADCAST")
        ContextCompat.registerReceiver(
            requireActivity(),
            liveTaskTimerReceiver,
            taskTimerIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        val uploadFileIntentFilter = IntentFilter("UPLOAD_FILE_BROADCAST")
        ContextCompat.registerReceiver(
            requireActivity(),
            uploadFileReceiver,
            uploadFileIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onPause() {
        // Failures to unregister are ignored.
        try {
            requireActivity().unregisterReceiver(liveTaskTimerReceiver)
            requireActivity().unregisterReceiver(audioPlayerBroadcastReceiver)
            requireActivity().unregisterReceiver(uploadFileReceiver)
        } catch (_: Exception) {
        }
        super.onPause()
    }

    /**
     * Skipped when offline; runs in the fragment's scope and hands each result to a new
     * TaskInRunningCollector.
     */
    private fun getTaskInRunning() {
        if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
            lifecycleScope.launch {
                executeTimeViewModel.getTaskInRunning(true).collect {
                    TaskInRunningCollector(this@MainFragment).emit(it)
                }
            }
        }
    }

    /**
     * Results go to the static timeCardRunningLiveData, so every observer of it receives them,
     * even after this view is gone.
     */
    private fun getTimeCardInRunning() {
        if (binding?.parent?.context.isNetworkConnected(false, binding?.parent)) {
            lifecycleScope.launch {
                timeCardViewModel.getTimeCardInRunning().collect {
                    timeCardRunningLiveData.postValue(it)
                }
            }
        }
    }

    private fun getMyRoles() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMyRoles()
            }
        }
    }

    /**
     * The main back callback is removed explicitly as well as through its lifecycle owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
    }
}
