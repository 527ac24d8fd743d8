/*
 * Shows and edits the settings for four kinds of time-card check-in: free access, application, IP
 * address and location. Once the view exists, listeners are wired first, and then setupData builds
 * three item adapters and collects every config from the activity-scoped TimeCardConfigViewModel,
 * splitting the response by type into four lists. The setupWith*Data functions turn each list into
 * a switch state, a dim level and adapter contents. Item popups and the confirm sheet call
 * toggleActiveConfig and deleteTimeCardConfig, which change those same lists on success and redraw
 * them. Add and edit screens are reached by navigation after selectedTimeCardConfig is cleared or
 * set on the shared view model, and free-access members are picked in a searchable bottom sheet
 * that saves the whole selection at once.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.databinding.FragmentTrafficSettingsBinding
import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.FreeAccessConfigForCheckInBodyModel
import app.bridavex.taskeep.model.body.ToggleActiveGroupForCheckInBodyModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters.TrafficSettingAuthorizedItemsAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.copyToClipboard
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TrafficSettingsFragment : Hilt_TrafficSettingsFragment() {
    /**
     * Holds the inflated layout. Every use goes through ?., so when binding is null a UI update
     * does nothing instead of throwing.
     */
    internal var binding: FragmentTrafficSettingsBinding? = null

    /**
     * The members sheet that was shown most recently. It is replaced each time a new sheet is
     * built, and the sheet's own callbacks read it back to toggle the save button's loading state
     * and to dismiss the sheet.
     */
    internal var withoutRestrictionMembersSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Coroutine that collects the current member search. It is cancelled before every new search
     * starts, so two searches never feed the sheet at the same time.
     */
    private var membersJob: Job? = null

    /**
     * Debounces typing in the members sheet search box before a refetch is started.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Shows the per-item action menu anchored to the view that was clicked in each list.
     */
    @Inject
    lateinit var popupComponent: PopupComponent

    /**
     * Scoped to the activity, so state set here, such as selectedTimeCardConfig, is still held
     * after navigating to the add or edit screens.
     */
    internal val timeCardConfigViewModel: TimeCardConfigViewModel by activityViewModels()
    /**
     * Supplies the paged member search used by the free-access members sheet.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()

    /**
     * The confirmed free-access member selection. It is rebuilt from the sheet's chosen items only
     * when the user presses the primary button.
     */
    internal var withoutRestrictionMembersItemList = arrayListOf<UserModel>()
    /**
     * Working copy for an open members sheet. It is seeded from the confirmed list when empty, and
     * cleared on both cancel and confirm, so the next sheet starts from the confirmed selection
     * again.
     */
    internal var tempWithoutRestrictionMembersItemList = arrayListOf<UserModel>()
    /**
     * Configs of the free-access type. Only the first element is read, for the switch state and
     * the member count.
     */
    internal var withoutRestrictionList = arrayListOf<TimeCardConfigModel>()
    /**
     * These three lists are the data behind the matching adapters. toggleActiveConfig and
     * deleteTimeCardConfig change them in place, looking items up by id.
     */
    internal var withApplicationList = arrayListOf<TimeCardConfigModel>()
    internal var withIpList = arrayListOf<TimeCardConfigModel>()
    internal var withLocationList = arrayListOf<TimeCardConfigModel>()

    /**
     * Created in setupData, so they are null until that runs. Each one is bound to exactly one
     * RecyclerView.
     */
    internal var withApplicationAdapter: TrafficSettingAuthorizedItemsAdapter? = null
    internal var withIpAdapter: TrafficSettingAuthorizedItemsAdapter? = null
    internal var withLocationAdapter: TrafficSettingAuthorizedItemsAdapter? = null

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrafficSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Listeners are set before setupData, so the switch listeners already exist when the first
     * fetched result sets the switches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        setupData()
    }

    /**
     * Wires the section buttons and switches. Every action first checks the matching switch, so a
     * disabled section shows an explanatory snackbar instead of acting.
     */
    private fun setListeners() {
        binding?.apply {

            // appbar is nullable in the binding, so linking it to the scroll container is skipped
            // when the layout has no app bar.
            appbar?.scrollableView = nestedParent

            // Members can only be chosen while free access is switched on; otherwise the user gets
            // a snackbar saying it is disabled.
            withoutRestrictionMembersButton.setOnClickListener {
                if (binding?.withoutRestrictionSwitch?.isChecked.orFalse()) {
                    showWithoutRestrictionMembersSelectorBottomSheet()
                } else {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_free_access_check_in_is_disable))
                }
            }
            // Clearing selectedTimeCardConfig before navigating separates "add" from "edit"; the
            // edit action in the item popup sets it to the chosen item instead.
            withApplicationItemsAddNewButton.setOnClickCallback {
                if (binding?.withApplicationSwitch?.isChecked.orFalse()) {
                    timeCardConfigViewModel.selectedTimeCardConfig = null
                    findNavController().navigate(R.id.addApplicationForTrafficFragment)
                } else {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_application_check_in_is_disable))
                }
            }
            withIpItemsAddNewButton.setOnClickCallback {
                if (binding?.withIpSwitch?.isChecked.orFalse()) {
                    timeCardConfigViewModel.selectedTimeCardConfig = null
                    findNavController().navigate(R.id.addIpForTrafficFragment)
                } else {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_ip_address_check_in_is_disable))
                }
            }
            withLocationItemsAddNewButton.setOnClickCallback {
                if (binding?.withLocationSwitch?.isChecked.orFalse()) {
                    timeCardConfigViewModel.selectedTimeCardConfig = null
                    findNavController().navigate(R.id.addLocationForTrafficFragment)
                } else {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_location_check_in_is_disable))
                }
            }

            // The section is dimmed to half opacity as soon as the switch changes, before the
            // network check. The server toggle is launched only when a connection is present.
            withoutRestrictionSwitch.setItemCheckChangeListener {
                binding?.withoutRestrictionParent?.alpha =
                    if (it) 1f else 0.5f

                Timber.d("IsHereeeeee")
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        toggleFreeAccess(it)
                    }
            }
            // Same pattern as the free-access switch: dim or undim the section first, then toggle
            // the application check-in on the server when online.
            withApplicationSwitch.setItemCheckChangeListener {
                binding?.withApplicationParent?.alpha =
                    if (it) 1f else 0.5f

                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        toggleApplication(it)
                    }
            }
            // Same pattern for IP-address check-in: dim or undim, then toggle it on the server
            // when a connection is present.
            withIpSwitch.setItemCheckChangeListener {
                binding?.withIpParent?.alpha =
                    if (it) 1f else 0.5f

                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        toggleIpAddress(it)
                    }
            }
            // Same pattern for location check-in: dim or undim, then toggle it on the server when
            // a connection is present.
            withLocationSwitch.setItemCheckChangeListener {
                binding?.withLocationParent?.alpha =
                    if (it) 1f else 0.5f

                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        toggleLocationCheckIn(it)
                    }
            }

        }
    }

    /**
     * Builds the three list adapters and starts the config fetch. All four section setups are
     * driven from the fetched result, so before it arrives the lists are empty and the adapters
     * show nothing.
     */
    internal fun setupData() {

        // The application popup has four actions; the IP and location popups have three. The extra
        // first entry shows the config's first value through a format string and copies it on tap.
        // The activate label is chosen only when isActive is exactly false. The toggle sends the
        // negation of isActive, for example true sends false.
        withApplicationAdapter = TrafficSettingAuthorizedItemsAdapter { view, item ->
            popupComponent.showPopup(
                anchorView = view,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(
                            R.string.str_application_code_format,
                            item.configValues?.firstOrNull().orDefault()
                        ),
                        icon = R.drawable.key_16,
                        callback = {
                            CopyConfigToClipboardAction(this@TrafficSettingsFragment, item)()
                        }
                    ),
                    MainPopupModel(
                        title = getString(
                            if (item.isActive == false) R.string.str_activate else R.string.str_de_activate
                        ),
                        icon = if (item.isActive == false) R.drawable.check_16 else R.drawable.ban,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                toggleActiveConfig(
                                    configGroupId = item.id.orDefault(),
                                    isActive = item.isActive.orFalse().not(),
                                    isApp = true
                                )
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_edit),
                        icon = R.drawable.pencil_16,
                        callback = {
                            timeCardConfigViewModel.selectedTimeCardConfig = item
                            findNavController().navigate(R.id.addApplicationForTrafficFragment)
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                deleteTimeCardConfig(
                                    configGroupId = item.id.orDefault(),
                                    isApp = true
                                )
                        }
                    )
                ),
                yOffsetAdded = 8.dp,
                anchorLocationType = LocationType.BOTTOM_RIGHT
            )
        }
        // Nested scrolling is turned off so each list moves with the outer scroll container
        // instead of scrolling on its own.
        binding?.withApplicationItemsRV?.apply {
            adapter = withApplicationAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }
        // IP popup: activate or deactivate, edit, and delete. Each network action passes isIp so
        // that a success updates withIpList.
        withIpAdapter = TrafficSettingAuthorizedItemsAdapter { view, item ->
            popupComponent.showPopup(
                anchorView = view,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(
                            if (item.isActive == false) R.string.str_activate else R.string.str_de_activate
                        ),
                        icon = if (item.isActive == false) R.drawable.check_16 else R.drawable.ban,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                toggleActiveConfig(
                                    configGroupId = item.id.orDefault(),
                                    isActive = item.isActive.orFalse().not(),
                                    isIp = true
                                )
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_edit),
                        icon = R.drawable.pencil_16,
                        callback = {
                            timeCardConfigViewModel.selectedTimeCardConfig = item
                            findNavController().navigate(R.id.addIpForTrafficFragment)
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                deleteTimeCardConfig(
                                    configGroupId = item.id.orDefault(),
                                    isIp = true
                                )
                        }
                    )
                ),
                yOffsetAdded = 8.dp,
                anchorLocationType = LocationType.BOTTOM_RIGHT
            )
        }
        // Same RecyclerView setup as the application list: linear layout, with nested scrolling
        // off.
        binding?.withIpItemsRV?.apply {
            adapter = withIpAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }
        // Location popup: the same three actions as the IP popup, flagged with isLocation so the
        // location list and adapter are the ones updated.
        withLocationAdapter = TrafficSettingAuthorizedItemsAdapter { view, item ->
            popupComponent.showPopup(
                anchorView = view,
                itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(
                            if (item.isActive == false) R.string.str_activate else R.string.str_de_activate
                        ),
                        icon = if (item.isActive == false) R.drawable.check_16 else R.drawable.ban,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                toggleActiveConfig(
                                    configGroupId = item.id.orDefault(),
                                    isActive = item.isActive.orFalse().not(),
                                    isLocation = true
                                )
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_edit),
                        icon = R.drawable.pencil_16,
                        callback = {
                            timeCardConfigViewModel.selectedTimeCardConfig = item
                            findNavController().navigate(R.id.addLocationForTrafficFragment)
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            if (isNetworkConnected(context, true, binding?.parent))
                                deleteTimeCardConfig(
                                    configGroupId = item.id.orDefault(),
                                    isLocation = true
                                )
                        }
                    )
                ),
                yOffsetAdded = 8.dp,
                anchorLocationType = LocationType.BOTTOM_RIGHT
            )
        }
        // Same RecyclerView setup for the location list.
        binding?.withLocationItemsRV?.apply {
            adapter = withLocationAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }

        // The fetch starts only if a connection exists when the view is created. repeatOnLifecycle
        // restarts collection each time the view lifecycle reaches STARTED and cancels it when the
        // view drops below STARTED.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timeCardConfigViewModel.getAllTimeCardConfig().collect { result ->
                        when (result.status) {
                            // Nothing is shown while loading; the switches keep whatever state
                            // they had.
                            Status.LOADING -> {

                            }

                            Status.SUCCESS -> {
                                // Each config type is rebuilt from the full response by matching
                                // type against the TimeCardCheckInTypeEnum ordinals, so an item whose
                                // type matches none of the four is dropped from every list and never
                                // shown. Each list is a new instance, so the adapters diff it
                                // against the one they hold.
                                withoutRestrictionList = ArrayList(result.data?.data.orEmpty().filter {
                                    it.type == TimeCardCheckInTypeEnum.FREE_ACCESS.ordinal
                                })
                                // Each setup call runs right after its own list is reassigned, so
                                // every section is redrawn from the new data.
                                setupWithoutRestrictionData()
                                withApplicationList = ArrayList(result.data?.data.orEmpty().filter {
                                    it.type == TimeCardCheckInTypeEnum.APPLICATION.ordinal
                                })
                                setupWithApplicationData()
                                withIpList = ArrayList(result.data?.data.orEmpty().filter {
                                    it.type == TimeCardCheckInTypeEnum.IP_ADDRESS.ordinal
                                })
                                setupWithIpData()
                                withLocationList = ArrayList(result.data?.data.orEmpty().filter {
                                    it.type == TimeCardCheckInTypeEnum.LOCATION.ordinal
                                })
                                setupWithLocationData()
                            }

                            // The sections are redrawn from the lists as they are. On a first
                            // failure those lists are empty, so every switch ends up off and every
                            // section dimmed.
                            Status.ERROR -> {
                                setupWithoutRestrictionData()
                                setupWithApplicationData()
                                setupWithIpData()
                                setupWithLocationData()

                                binding?.parent?.showSnackBarComponent(
                                    getString(R.string.str_unknown_error),
                                    desc = getString(R.string.str_try_again_later),
                                    buttonText = getString(R.string.str_retry),
                                    onAction = {
                                        lifecycleScope.launch {
                                            // Retry calls getAllTimeCardConfig with true in a new
                                            // coroutine, separate from the collector above.
                                            timeCardConfigViewModel.getAllTimeCardConfig(true)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

    }

    /**
     * Reflects the free-access config in the UI. The switch follows typeIsActive of the first
     * item, and an empty member list is shown as all members. Otherwise the count replaces "%s" in
     * the template, for example three members gives the template with "3". With no item the switch
     * is off and dimmed, and the button title is left unchanged.
     */
    internal fun setupWithoutRestrictionData() {
        if (withoutRestrictionList.isEmpty().not()) {
            if (withoutRestrictionList.first().typeIsActive.orFalse()) {
                binding?.withoutRestrictionSwitch?.setSwitchCheck(true, false)
                binding?.withoutRestrictionParent?.alpha = 1f
            } else {
                binding?.withoutRestrictionSwitch?.setSwitchCheck(false, false)
                binding?.withoutRestrictionParent?.alpha = 0.5f
            }
            if (withoutRestrictionList.first().members?.isEmpty().orDefault()) {
                binding?.withoutRestrictionMembersButton?.setButtonTitle(
                    getString(R.string.str_all_members)
                )
            } else {
                binding?.withoutRestrictionMembersButton?.setButtonTitle(
                    getString(R.string.str_person_count_template).replace(
                        "%s",
                        withoutRestrictionList.first().members?.size.orDefault()
                            .toString()
                    )
                )
            }
        } else {
            binding?.withoutRestrictionSwitch?.setSwitchCheck(false, false)
            binding?.withoutRestrictionParent?.alpha = 0.5f
        }
    }

    /**
     * The first item's typeIsActive stands for the whole application group. The list is submitted
     * to the adapter in both branches, so an empty list clears the items shown.
     */
    internal fun setupWithApplicationData() {
        if (withApplicationList.isEmpty().not()) {
            if (withApplicationList.first().typeIsActive.orFalse()) {
                binding?.withApplicationSwitch?.setSwitchCheck(true, false)
                binding?.withApplicationParent?.alpha = 1f
            } else {
                binding?.withApplicationSwitch?.setSwitchCheck(false, false)
                binding?.withApplicationParent?.alpha = 0.5f
            }
        } else {
            binding?.withApplicationSwitch?.setSwitchCheck(false, false)
            binding?.withApplicationParent?.alpha = 0.5f

            Timber.d("IsHere22222")
        }
        withApplicationAdapter?.submitList(withApplicationList)
    }

    /**
     * Same rule for IP-address configs: the switch and dim level come from the first item, and the
     * whole list goes to the adapter.
     */
    internal fun setupWithIpData() {
        if (withIpList.isEmpty().not()) {
            if (withIpList.first().typeIsActive.orFalse()) {
                binding?.withIpSwitch?.setSwitchCheck(true, false)
                binding?.withIpParent?.alpha = 1f
            } else {
                binding?.withIpSwitch?.setSwitchCheck(false, false)
                binding?.withIpParent?.alpha = 0.5f
            }
        } else {
            binding?.withIpSwitch?.setSwitchCheck(false, false)
            binding?.withIpParent?.alpha = 0.5f
        }
        withIpAdapter?.submitList(withIpList)
    }

    /**
     * Same rule for location configs: the first item sets the switch and dim level, and the whole
     * list goes to the adapter.
     */
    internal fun setupWithLocationData() {
        if (withLocationList.isEmpty().not()) {
            if (withLocationList.first().typeIsActive.orFalse()) {
                binding?.withLocationSwitch?.setSwitchCheck(true, false)
                binding?.withLocationParent?.alpha = 1f
            } else {
                binding?.withLocationSwitch?.setSwitchCheck(false, false)
                binding?.withLocationParent?.alpha = 0.5f
            }
        } else {
            binding?.withLocationSwitch?.setSwitchCheck(false, false)
            binding?.withLocationParent?.alpha = 0.5f
        }
        withLocationAdapter?.submitList(withLocationList)
    }

    /**
     * Opens the member picker when showBottomSheet is true, and in every case fetches members that
     * match searchText into whichever sheet is current. The debounced search calls back in here
     * with showBottomSheet false, which refetches without building a second sheet.
     */
    internal fun showWithoutRestrictionMembersSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // Seeds the working list only when it is empty and a confirmed selection exists, so
        // reopening the sheet after a confirm shows the saved members as already selected.
        if (tempWithoutRestrictionMembersItemList.isEmpty() && withoutRestrictionMembersItemList.isEmpty().not()) {
            withoutRestrictionMembersItemList.forEach {
                tempWithoutRestrictionMembersItemList.add(it)
            }
        }
        if (showBottomSheet) {
            withoutRestrictionMembersSelectorBottomSheet =
                SecondItemSelectorBottomSheet(
                    titleText = getString(R.string.str_members),
                    showSearchBox = true,
                    isMultiSelectMode = true,
                    hasPagingList = true,
                    showSelectedItems = true,
                    itemList = tempWithoutRestrictionMembersItemList.map {
                        // The display title falls back to userName when fullName is empty or null.
                        ItemSelectorModel(
                            id = it.id,
                            title = if (it.fullName.isEmptyOrNull()) it.userName else it.fullName,
                            imageUrl = it.profileImgUrl,
                            avatarPlaceHolder = R.drawable.user_16
                        )
                    } as ArrayList<ItemSelectorModel>,
                    searchTextChangedCallback = { searchText, _ ->
                        // Debounce the search before refetching members into the open sheet
                        delayWorker.startTimer(requireActivity(), 500) {
                            // Reruns this function with only the new search text; fetch keeps its
                            // default.
                            showWithoutRestrictionMembersSelectorBottomSheet(
                                searchText = searchText,
                                showBottomSheet = false
                            )
                        }
                    },
                    cancelOnClickCallback = {
                        tempWithoutRestrictionMembersItemList.clear()
                        withoutRestrictionMembersSelectorBottomSheet?.dismiss()
                    },
                    primaryOnClickCallback = {
                        tempWithoutRestrictionMembersItemList.clear()
                        withoutRestrictionMembersItemList.clear()
                        it.forEach {
                            // Only id, firstName and profileImgUrl are filled. firstName receives
                            // the item's title, which may have come from either fullName or
                            // userName.
                            val item = UserModel(
                                id = it.id,
                                firstName = it.title,
                                profileImgUrl = it.imageUrl
                            )
                            // The confirmed list is replaced before the save request is sent, so
                            // it already holds the new selection even if the request later fails.
                            withoutRestrictionMembersItemList.add(item)
                        }

                        // Skip while a previous save request is still in progress
                        if (withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent
                                ?.primaryButton?.showLoading.orFalse().not()
                        )
                            if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                                lifecycleScope.launch {
                                    // Sends the ids of every confirmed member in one request. An
                                    // empty list is sent when nothing is selected, which the title
                                    // update below shows as all members.
                                    timeCardConfigViewModel.updateFreeAccessConfigForCheckIn(
                                        FreeAccessConfigForCheckInBodyModel(ArrayList(withoutRestrictionMembersItemList.map { it.id.orDefault() })))
                                        .collect { result ->
                                            when (result.status) {
                                                // The primary button's loading state is what the
                                                // guard above checks, so further presses are ignored
                                                // until a result arrives.
                                                Status.LOADING -> withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)

                                                // On success the sheet closes and the members button
                                                // title is updated from the confirmed list, using
                                                // the same all-members and count rules as
                                                // setupWithoutRestrictionData.
                                                Status.SUCCESS -> {
                                                    withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                                    withoutRestrictionMembersSelectorBottomSheet?.dismiss()
                                                    if (withoutRestrictionMembersItemList.isEmpty())
                                                        binding?.withoutRestrictionMembersButton?.setButtonTitle(
                                                            getString(R.string.str_all_members)
                                                        )
                                                    else
                                                        binding?.withoutRestrictionMembersButton?.setButtonTitle(
                                                            getString(R.string.str_person_count_template).replace(
                                                                "%s",
                                                                withoutRestrictionMembersItemList.size.orDefault()
                                                                    .toString()
                                                            )
                                                        )
                                                }

                                                // On failure the sheet stays open with loading
                                                // turned off, so the user can press save again.
                                                Status.ERROR -> {
                                                    withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                                    binding?.parent?.showSnackBarComponent(
                                                        getString(R.string.str_unknown_error)
                                                    )
                                                }
                                            }
                                        }
                                }
                    }
                )
            // The sheet is shown on the activity's fragment manager with no tag.
            withoutRestrictionMembersSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        // The member fetch runs every time this function is called, whether or not a sheet is
        // being shown, and asks for at most 30 members that match searchText. Each call cancels
        // the previous collector, so only the latest search pushes pages into the sheet.
        membersJob?.cancel()
        // The collector is given this coroutine's scope and the fragment, so the job can be
        // cancelled and replaced by the next search.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
            membersJob = lifecycleScope.launch {
                memberViewModel.allMembers(searchText, 30).collect(
                    WithoutRestrictionMembersCollector(this, this@TrafficSettingsFragment)
                )
            }
    }

    /**
     * Sends the new active state for one config group. On success it updates the item in place in
     * the list picked by the first true flag, checked in the order app, IP, location, and redraws
     * only that row. If no flag is set the request is still sent, but no list changes. For
     * example, isIp true with id "a" sets isActive on the IP item with id "a" and notifies its
     * index.
     */
    internal fun toggleActiveConfig(
        configGroupId: String,
        isActive: Boolean,
        isApp: Boolean = false,
        isIp: Boolean = false,
        isLocation: Boolean = false
    ) {
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
            lifecycleScope.launch {
                timeCardConfigViewModel.toggleActiveGroupForCheckIn(
                    body = ToggleActiveGroupForCheckInBodyModel(isActive, configGroupId)
                ).collect { result ->
                    when (result.status) {
                        Status.LOADING -> {

                        }

                        // find and indexOfFirst use the same id match, so the index notified is
                        // the position of the item that was just changed.
                        Status.SUCCESS -> {
                            if (isApp) withApplicationList.find { it.id.orDefault() == configGroupId }
                                ?.apply {
                                    this.isActive = isActive
                                    withApplicationAdapter?.notifyItemChanged(
                                        withApplicationList.indexOfFirst { it.id.orDefault() == configGroupId }
                                    )
                                }
                            else if (isIp) withIpList.find { it.id.orDefault() == configGroupId }
                                ?.apply {
                                    this.isActive = isActive
                                    withIpAdapter?.notifyItemChanged(
                                        withIpList.indexOfFirst { it.id.orDefault() == configGroupId }
                                    )
                                }
                            else if (isLocation) withLocationList.find { it.id.orDefault() == configGroupId }
                                ?.apply {
                                    this.isActive = isActive
                                    withLocationAdapter?.notifyItemChanged(
                                        withLocationList.indexOfFirst { it.id.orDefault() == configGroupId }
                                    )
                                }
                        }

                        // Retry repeats the call with the same arguments, including the flags, so
                        // the same list is updated if the retry succeeds.
                        Status.ERROR -> {
                            binding?.parent?.showSnackBarComponent(
                                title = getString(R.string.str_unknown_error),
                                desc = getString(R.string.str_try_again_later),
                                buttonText = getString(R.string.str_retry),
                                onAction = {
                                    toggleActiveConfig(
                                        configGroupId = configGroupId,
                                        isActive = isActive,
                                        isApp = isApp,
                                        isIp = isIp,
                                        isLocation = isLocation
                                    )
                                }
                            )
                        }
                    }
                }
            }
    }

    /**
     * Asks for confirmation, then deletes one config group. On success it removes matching ids
     * from the flagged list and redraws all four sections. Retry after a failure calls this
     * function again, which shows the confirmation sheet once more before sending the request.
     */
    internal fun deleteTimeCardConfig(
        configGroupId: String,
        isApp: Boolean = false,
        isIp: Boolean = false,
        isLocation: Boolean = false
    ) {
        // The dialog reference is nullable because the primary callback reads it to dismiss the
        // sheet.
        var dialog: MainAlertBottomSheet? = null
        // The dialog reference is declared first so that its callback can close the dialog it belongs
        // to.
        dialog = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete),
            descText = getString(R.string.str_delete_item_confirm),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                if (isNetworkConnected(binding?.parent?.context, true, binding?.parent))
                    lifecycleScope.launch {
                        // The request runs in the fragment's lifecycleScope, so it keeps going
                        // after the dialog is dismissed on the line following this launch.
                        timeCardConfigViewModel.deleteTimeCardConfig(configGroupId)
                            .collect { result ->
                                when (result.status) {
                                    // Nothing is shown while the delete request is loading.
                                    Status.LOADING -> {

                                    }

                                    Status.SUCCESS -> {
                                        // removeIf drops every item with a matching id, so
                                        // duplicate ids all go in one delete.
                                        if (isApp) withApplicationList.removeIf { it.id.orDefault() == configGroupId }
                                        else if (isIp) withIpList.removeIf { it.id.orDefault() == configGroupId }
                                        else if (isLocation) withLocationList.removeIf { it.id.orDefault() == configGroupId }
                                        // All four sections are redrawn, not only the one that
                                        // changed, so the switch and dim level follow the new
                                        // first item. Emptying a list turns its section off and
                                        // dims it.
                                        setupWithoutRestrictionData()
                                        setupWithApplicationData()
                                        setupWithIpData()
                                        setupWithLocationData()
                                    }

                                    Status.ERROR -> {
                                        binding?.parent?.showSnackBarComponent(
                                            title = getString(R.string.str_unknown_error),
                                            desc = getString(R.string.str_try_again_later),
                                            buttonText = getString(R.string.str_retry),
                                            onAction = {
                                                deleteTimeCardConfig(
                                                    configGroupId = configGroupId,
                                                    isApp = isApp,
                                                    isIp = isIp,
                                                    isLocation = isLocation
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                    }
                dialog?.dismiss()
            }
        )
        // Shown on the activity's fragment manager with no tag.
        dialog.show(requireActivity().supportFragmentManager, null)
    }

}
