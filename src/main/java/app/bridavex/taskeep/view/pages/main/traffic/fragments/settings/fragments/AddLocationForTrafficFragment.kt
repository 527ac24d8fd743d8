/*
 * Lets the user edit a time card location setup made of a title, a set of members and a list of
 * locations, each with a latitude, longitude and distance. onViewCreated reads the
 * selectedTimeCardConfig of the activity-scoped TimeCardConfigViewModel and fills the title, the
 * confirmed member list and the location rows from it. It then builds the member tags and the
 * location adapter. Each location row carries its own callbacks for removing itself, filling
 * itself from the device location and setting a custom distance. The location path runs through
 * selectedLocationItem, the permission launcher and getLocation. Members are picked on a temporary
 * copy inside a bottom sheet fed by paged fetches from MemberViewModel, and the confirm button
 * checks the form before SaveLocationConfigAction runs in lifecycleScope.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAddLocationForTrafficBinding
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters.AddLocationForTimeCardAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bridavex.taskeep.utils.MyKotlinExtension.checkGPSEnabled
import app.bridavex.taskeep.utils.MyKotlinExtension.turnOnGps

/**
 * Hilt fills fusedLocationClient and delayWorker when the fragment attaches, so both can be used
 * from onViewCreated onward.
 */
@AndroidEntryPoint
class AddLocationForTrafficFragment : Hilt_AddLocationForTrafficFragment() {
    /**
     * Scoped to the activity, so its selectedTimeCardConfig is shared with every fragment of the
     * same activity that uses this view model.
     */
    internal val timeCardConfigViewModel by activityViewModels<TimeCardConfigViewModel>()
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private val memberViewModel: MemberViewModel by activityViewModels()

    /**
     * Set only in onCreateView and read through null-safe calls everywhere, so a call made while
     * no view exists does nothing instead of throwing.
     */
    internal var binding: FragmentAddLocationForTrafficBinding? = null
    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Created in setupData, which runs after setListeners, so the add button's listener reaches it
     * through a null-safe call.
     */
    internal var locationAdapter: AddLocationForTimeCardAdapter? = null
    /**
     * The rows shown in itemRV. The same instance is handed to the adapter after every change, and
     * the add and remove callbacks change it in place.
     */
    internal var locationList = arrayListOf<AddLocationForTimeCardModel>()
    /**
     * The row whose current-location request is under way. The permission launcher's result reads
     * it, so it is set before any permission request is made.
     */
    internal var selectedLocationItem: AddLocationForTimeCardModel? = null
    internal var membersSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * membersItemList is the confirmed selection shown as tags. tempMembersItemList is the working
     * copy the selector sheet edits, and it is emptied on cancel or confirm.
     */
    internal var membersItemList = arrayListOf<UserModel>()
    internal var tempMembersItemList = arrayListOf<UserModel>()
    /**
     * The running member fetch, cancelled before each new one so that only the latest search keeps
     * collecting.
     */
    private var membersJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddLocationForTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Listeners are attached first. The saved config then fills the title, members and rows, and
     * only after the lists are filled are the tag strip and the location adapter built from them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // A missing config or a null title leaves the field empty.
        binding?.titleEditText?.editText?.setText(timeCardConfigViewModel.selectedTimeCardConfig?.groupTitle ?: "")

        // Replaces the member list with the config's members, copying id, name and image into
        // UserModel. userName stays unset.
        timeCardConfigViewModel.selectedTimeCardConfig?.members?.also {
            membersItemList = it.map { UserModel(id = it.memberId, fullName = it.memberName, profileImgUrl = it.memberProfileImgUrl) } as ArrayList<UserModel>
        }
        // If anything in this block throws, the exception is ignored and locationList keeps its
        // earlier contents.
        timeCardConfigViewModel.selectedTimeCardConfig?.configValues?.also { it ->
            try {
                // each config value is stored as "lat,lng,distance"
                locationList = it.mapNotNull {
                    // Each entry is split on commas into latitude, longitude and distance. An
                    // entry with fewer than three parts or a non-numeric part is skipped, and
                    // the other stored locations still load.
                    val item = it.split(",")
                    // A value such as 35.7,51.4,200 gives lat 35.7, lng 51.4 and distance 200. A
                    // distance written as 200.5 fails toIntOrNull, so that entry is dropped.
                    val lat = item.getOrNull(0)?.toDoubleOrNull() ?: return@mapNotNull null
                    val lng = item.getOrNull(1)?.toDoubleOrNull() ?: return@mapNotNull null
                    val distance = item.getOrNull(2)?.toIntOrNull() ?: return@mapNotNull null
                    // Loaded items get no explicit id, while items added through the button get
                    // the list size at creation. Removing an item and then adding one can give two
                    // items the same id.
                    AddLocationForTimeCardModel(
                        lat = lat,
                        lng = lng,
                        distance = distance
                    ).apply {
                        // Takes this row out of the shared list and hands the same list instance
                        // back to the adapter. notifyDataSetChanged then redraws every row.
                        removeCallback = {
                            locationList.remove(this)
                            locationAdapter?.submitList(locationList)
                            locationAdapter?.notifyDataSetChanged()
                        }

                        // Marks this row as the target, then picks one path. With fine location
                        // granted, it reads the location if GPS is on, or asks for GPS to be
                        // turned on. When the system says a rationale is due, it shows a sheet
                        // leading to the app settings. Otherwise it asks for the permission, and
                        // the launcher's result carries the flow on.
                        currentLocationCallback = {
                            selectedLocationItem = this

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(
                                        requireActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    if (requireActivity().checkGPSEnabled()) {
                                        getLocation(selectedLocationItem)
                                    } else {
                                        requireActivity().turnOnGps(
                                            requireActivity().supportFragmentManager
                                        )
                                    }
                                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        requireActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                ) {
                                    // declared first so the button callback can dismiss the sheet
                                    var bottomSheetPermission: MainAlertBottomSheet? = null
                                    bottomSheetPermission = ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet(
                                        titleText = getString(R.string.str_need_to_location_permission),
                                        descText = getString(R.string.str_need_to_location_permission_desc),
                                        primaryButtonText = getString(R.string.str_go_to_settings),
                                        primaryOnClickCallback = {
                                            val intent = Intent().apply {
                                                // The package URI opens this app's own details page
                                                // in system settings, where location access can be
                                                // granted by hand.
                                                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                data = android.net.Uri.parse("package:${requireActivity().packageName}")
                                                addCategory(Intent.CATEGORY_DEFAULT)
                                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            }
                                            startActivity(intent)
                                            bottomSheetPermission?.dismiss()
                                        },
                                    )
                                    bottomSheetPermission.show(requireActivity().supportFragmentManager, null)
                                } else {
                                    requestPermissionLauncher.launch(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                }
                            } else {
                                if (requireActivity().checkGPSEnabled()) {
                                    getLocation(selectedLocationItem)
                                } else {
                                    requireActivity().turnOnGps(
                                        requireActivity().supportFragmentManager
                                    )
                                }
                            }

                        }

                        // Gets the action object itself, whereas rows added by the button wrap a
                        // new action inside a lambda on each call.
                        customDistanceCallback = OnViewCreatedCustomDistanceAction(this, this@AddLocationForTrafficFragment)
                    }
                } as ArrayList<AddLocationForTimeCardModel>
            } catch (e : Exception) {}
        }

        setupMembersItemView()
        setupData()
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. If the permission is granted, it fetches for the row in
     * selectedLocationItem. If it is denied, a snackbar is shown and nothing else happens.
     */
    internal val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            getLocation(selectedLocationItem)
        } else {
            binding?.parent?.also {
                it.showSnackBarComponent(
                    getString(R.string.str_problem_in_getting_location),
                    getString(R.string.str_not_possible_to_get_location)
                )
            }
        }
    }

    /**
     * Asks for one fresh fix at high accuracy. The token comes from a new CancellationTokenSource
     * that is not kept, so the request is never cancelled from here. Only a successful result is
     * handled, and it goes together with the target row to GetLocationCallback. getCurrentLocation
     * may deliver a null Location.
     */
    internal fun getLocation(item : AddLocationForTimeCardModel?) {
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
            .addOnSuccessListener { location -> GetLocationCallback(item, this)(location) }
    }

    /**
     * Attaches each control's listener once per view. The listeners read the lists at click time,
     * so they see the contents loaded later in onViewCreated.
     */
    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent

        binding?.membersEditText?.setEditTextOnClickListener {
            showMembersSelectorBottomSheet()
        }

        // The left icon works as both a clear and an open button. With members selected (close
        // icon), a tap empties the selection and rebuilds the tags. With none (chevron), it opens
        // the selector.
        binding?.membersEditText?.leftIcon?.setOnClickListener {
            if (membersItemList.isNotEmpty()) {
                membersItemList.clear()
                setupMembersItemView()
            }
            else
                showMembersSelectorBottomSheet()
        }

        // Appends an empty row with no coordinates. Its id is the list size at creation, so with
        // two rows present the new row gets id 2.
        binding?.addLocationAddress?.setOnClickListener {
            // declared first so the callbacks can refer to the new item
            var item: AddLocationForTimeCardModel? = null
            item = AddLocationForTimeCardModel(
                id = locationList.size.toString(),
                removeCallback = {
                    locationList.remove(item)
                    locationAdapter?.submitList(locationList)
                    locationAdapter?.notifyDataSetChanged()
                },
                currentLocationCallback = {
                    selectedLocationItem = item

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (requireActivity().checkGPSEnabled()) {
                                getLocation(selectedLocationItem)
                            } else {
                                requireActivity().turnOnGps(
                                    requireActivity().supportFragmentManager
                                )
                            }
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // declared first so the button callback can dismiss the sheet
                            var bottomSheetPermission: MainAlertBottomSheet? = null
                            bottomSheetPermission = ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet(
                                titleText = getString(R.string.str_need_to_location_permission),
                                descText = getString(R.string.str_need_to_location_permission_desc),
                                primaryButtonText = getString(R.string.str_go_to_settings),
                                primaryOnClickCallback = {
                                    val intent = Intent().apply {
                                        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        data = android.net.Uri.parse("package:${requireActivity().packageName}")
                                        addCategory(Intent.CATEGORY_DEFAULT)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    startActivity(intent)
                                    bottomSheetPermission?.dismiss()
                                },
                            )
                            bottomSheetPermission.show(requireActivity().supportFragmentManager, null)
                        } else {
                            requestPermissionLauncher.launch(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        }
                    } else {
                        if (requireActivity().checkGPSEnabled()) {
                            getLocation(selectedLocationItem)
                        } else {
                            requireActivity().turnOnGps(
                                requireActivity().supportFragmentManager
                            )
                        }
                    }

                },
                customDistanceCallback = {
                    OnViewCreatedCustomDistanceAction(item, this)()
                }
            )
            locationList.add(item)
            locationAdapter?.submitList(locationList)
            locationAdapter?.notifyDataSetChanged()
        }

        // Sends the app bar icon through the confirm button, so both go through the same checks.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        // The checks run in order: title, at least one located row, network, then loading state.
        // Each failure returns before anything is saved.
        binding?.confirmButton?.setOnClickListener {

            if (binding?.titleEditText?.editText?.text.isNullOrEmpty()) {
                binding?.parent?.also {
                    it.showSnackBarComponent(getString(R.string.str_title_not_entered))
                }
                return@setOnClickListener
            }

            // Rows that were added but never given a location have null coordinates. A list of two
            // such rows fails here even though it is not empty.
            if (locationList.none { it.lat != null && it.lng != null }) {
                binding?.parent?.also {
                    it.showSnackBarComponent(getString(R.string.str_there_is_no_location))
                }
                return@setOnClickListener
            }

            if (!requireActivity().isNetworkConnected(true)) return@setOnClickListener
            // While the button reports showLoading, a tap starts nothing, so no second save is
            // launched from it.
            if (!binding?.confirmButton?.showLoading.orFalse()) {
                val context = binding?.parent?.context;
                if (!context.isNetworkConnected(true, binding?.parent)) return@setOnClickListener
                // The save runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    SaveLocationConfigAction(this@AddLocationForTrafficFragment)()
                }
            }
        }
    }

    /**
     * Builds a new adapter and attaches it to itemRV with a vertical LinearLayoutManager and
     * nested scrolling turned off.
     */
    private fun setupData() {
        locationAdapter = AddLocationForTimeCardAdapter()
        binding?.itemRV?.apply {
            adapter = locationAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }
        // The adapter was assigned just above, so the non-null assertion holds. An empty list
        // simply shows no rows.
        locationAdapter!!.submitList(locationList)
    }

    /**
     * Called with the defaults to open the sheet. The search callback calls it with
     * showBottomSheet false, so members are fetched again for the sheet that is already open.
     */
    internal fun showMembersSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true,
    ) {
        // The temporary list is seeded from the current selection only when the sheet opens with it
        // empty. That way, reopening the sheet after a cancel or confirm shows the saved members.
        if (showBottomSheet && tempMembersItemList.isEmpty() && membersItemList.isNotEmpty()) {
            membersItemList.forEach { item -> tempMembersItemList.add(item) }
        }
        if (showBottomSheet) {
            // Each entry shows fullName and falls back to userName when fullName is null or empty.
            membersSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                itemList = tempMembersItemList.map { i -> ItemSelectorModel(i.id, if (!i.fullName.isEmptyOrNull()) i.fullName else i.userName, imageUrl = i.profileImgUrl, avatarPlaceHolder = R.drawable.user_16) } as ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                hasPagingList = true,
                showSelectedItems = true,
                searchTextChangedCallback = { searchText, models ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // Runs through delayWorker after 500 ms. The sheet's current models become
                        // the working list, and members are then fetched again for the new text
                        // without opening a second sheet. Names copied back from a model's title
                        // go into fullName, so a member shown by userName comes back with that
                        // name as fullName.
                        tempMembersItemList = ArrayList(models.map { UserModel(id = it.id, fullName = it.title, profileImgUrl = it.imageUrl) })
                        this@AddLocationForTrafficFragment.showMembersSelectorBottomSheet(
                            fetch = true,
                            searchText = searchText,
                            showBottomSheet = false,
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempMembersItemList.clear()
                    membersSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { selected ->
                    tempMembersItemList.clear()
                    membersItemList.clear()

                    selected.forEach { i -> membersItemList.add(UserModel(id = i.id, fullName = i.title, profileImgUrl = i.imageUrl)) }

                    setupMembersItemView()
                    membersSelectorBottomSheet?.dismiss()
                }
            )
            // Shown on the activity's fragment manager, the same one the GPS and permission sheets
            // use.
            membersSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        // The fetch runs whether or not a sheet was just opened. Without a connection, no fetch
        // starts and the sheet keeps the list it was built with.
        val context = binding?.parent?.context;
        if (context.isNetworkConnected(true, binding?.parent)) {
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // Up to 30 members are fetched per request. Each call cancels the previous
                // collector and launches a new one.
                memberViewModel.allMembers(searchText, 30).collect(
                    MembersPagingCollector(this, this@AddLocationForTrafficFragment)
                )
            }
        }
    }

    /**
     * Rebuilds the tag strip from membersItemList, and tapping any tag reopens the selector. Each
     * call puts a new TagWithImageAdapter in place of the old one.
     */
    private fun setupMembersItemView() {
        val items = arrayListOf<TagModel>()
        if (membersItemList.isNotEmpty()) {
            membersItemList.forEach { item ->
                items.add(
                    TagModel(
                        id = item.id.orDefault(),
                        title = if (!item.fullName.isNullOrEmpty()) item.fullName else item.userName,
                        imageUrl = item.profileImgUrl,
                        callback = {
                            showMembersSelectorBottomSheet()
                        }
                    )
                )
            }
            // The close icon in the danger colour marks the left icon as a clear button while
            // members exist.
            binding?.membersEditText?.setEditTextLeftIcon(
                R.drawable.close_16, true
            )
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.icon_danger)
            )
        } else {
            // With no members, the chevron in the secondary colour marks the left icon as an
            // opener instead.
            binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.icon_secondary)
            )
        }
        val adapter = TagWithImageAdapter()
        binding?.membersEditText?.recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
            isNestedScrollingEnabled = false
            // Tags are always laid out right to left, because layoutDirection is set here on the
            // list itself.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        adapter.submitList(items)
        binding?.membersEditText?.checkRecyclerViewItemCount()
    }
}
