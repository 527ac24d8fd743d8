/*
 * Edits one IP-address check-in config held in the shared TimeCardConfigViewModel: it fills a
 * title field, member tags and IP rows from the selected config, lets the user add or remove IP
 * rows and choose members in a paged multi-select bottom sheet, then sends the update and goes
 * back on success. ipList and membersItemList hold the working edits that the confirm handler
 * turns into the request body. tempMembersItemList holds the picks while the sheet is open and is
 * copied into membersItemList only when the sheet is confirmed. onViewCreated must fill both lists
 * before setupMembersItemView and setupData render them.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAddIpForTrafficBinding
import app.bridavex.taskeep.model.AddIpForTimeCardModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.IpAddressConfigForCheckInBodyModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters.AddIpForTimeCardAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.TagWithImageAdapter
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddIpForTrafficFragment : Hilt_AddIpForTrafficFragment() {
    /**
     * Set in onCreateView and always read through safe calls, so any view access after the view is
     * gone does nothing.
     */
    private var binding: FragmentAddIpForTrafficBinding? = null
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val timeCardConfigViewModel: TimeCardConfigViewModel by activityViewModels()
    private var ipAdapter: AddIpForTimeCardAdapter? = null
    /**
     * Working IP rows. The remove callbacks refer to this property rather than to a captured list,
     * so they still act on the list assigned in onViewCreated.
     */
    private var ipList = ArrayList<AddIpForTimeCardModel>()
    /**
     * Confirmed members shown as tags; their ids become membersId when the config is saved.
     */
    private var membersItemList = ArrayList<UserModel>()
    /**
     * Selection inside the open member sheet, kept apart so that cancelling leaves membersItemList
     * unchanged.
     */
    private var tempMembersItemList = ArrayList<UserModel>()
    private var membersSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * The running member-fetch collector, kept so a newer search can cancel it.
     */
    private var membersJob: Job? = null

    @Inject
    lateinit var delayWorker: DelayWorker
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentAddIpForTrafficBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // With no selected config, the title starts blank.
        binding?.titleEditText?.editText?.setText(timeCardConfigViewModel.selectedTimeCardConfig?.groupTitle ?: "")
        // Member entries become UserModel objects carrying only the id, name and profile image,
        // which is all the tags and request body use.
        timeCardConfigViewModel.selectedTimeCardConfig?.members?.let { items ->
            membersItemList = items.map { model -> UserModel(id = model.memberId, fullName = model.memberName, profileImgUrl = model.memberProfileImgUrl) } as ArrayList<UserModel>
        }
        // Each stored IP string becomes a row whose removeCallback removes that row from ipList
        // and resubmits the list.
        timeCardConfigViewModel.selectedTimeCardConfig?.configValues?.let { items ->
            ipList = items.map { model ->
                AddIpForTimeCardModel(ipAddress = model).also { item ->
                    item.removeCallback = {
                        ipList.remove(item)
                        ipAdapter?.let { adapter ->
                            adapter.submitList(ipList)
                            // The same mutated list object is submitted again, so the full refresh
                            // is what redraws the rows.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            } as ArrayList<AddIpForTimeCardModel>
        }
        // Tags are rendered from membersItemList, and setupData then creates ipAdapter and gives
        // it ipList. Until setupData runs, remove callbacks find ipAdapter null and skip the
        // refresh.
        setupMembersItemView()
        setupData()
    }

    private fun setListeners() {
        // Links the app bar to the nested scroll container so the bar reacts to its scrolling.
        binding?.appbar?.scrollableView = binding?.nestedParent
        binding?.membersEditText?.setEditTextOnClickListener {
            showMembersSelectorBottomSheet()
        }
        // The left icon has two roles. When members are chosen it shows a close icon and clears
        // them; when none are chosen it shows a chevron and opens the selector.
        binding?.membersEditText?.leftIcon?.setOnClickListener {
            if (membersItemList.isNotEmpty()) {
                membersItemList.clear()
                setupMembersItemView()
            } else
                showMembersSelectorBottomSheet()
        }
        binding?.addIpAddress?.setOnClickListener {
            // The remove callback needs a reference to the model it belongs to
            var addIpForTimeCardModel: AddIpForTimeCardModel? = null
            // The new row's id is the list size before adding, so with two rows it gets "2". The
            // row starts without an address, which the user types in.
            addIpForTimeCardModel =
                AddIpForTimeCardModel(id = "${ipList.size}", removeCallback = {
                    ipList.remove(addIpForTimeCardModel)
                    ipAdapter?.let { adapter ->
                        adapter.submitList(ipList)
                        adapter.notifyDataSetChanged()
                    }
                })
            ipList.add(addIpForTimeCardModel)
            ipAdapter?.let { adapter ->
                adapter.submitList(ipList)
                adapter.notifyDataSetChanged()
            }
        }
        // The app bar's first icon runs the same path as the confirm button.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {
            // Three checks run in order: the title must not be empty, at least one row needs an
            // address, and the network must be reachable. Each failure shows a message and sends
            // nothing.
            if (!binding?.titleEditText?.editText?.text.isNullOrEmpty()) {
                // Rows left blank do not count here and are dropped from the body below.
                if (!ipList.any { !it.ipAddress.isNullOrEmpty() }) {
                    binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_ip_address))
                    return@setOnClickListener
                }
                // Connectivity is checked first at activity level and then against the parent
                // view, which can show its message inside that view.
                if (requireActivity().isNetworkConnected(showMessage = true)) {
                    // A button that is still loading means a request is in flight, so repeat taps
                    // return here.
                    if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener
                    if (binding?.parent?.context.isNetworkConnected(
                            showMessage = true,
                            view = binding?.parent
                        )
                    ) {
                        lifecycleScope.launch {
                            timeCardConfigViewModel.updateIpAddressAccessConfigForCheckIn(
                                body = IpAddressConfigForCheckInBodyModel(
                                    id = timeCardConfigViewModel.selectedTimeCardConfig?.id,
                                    groupTitle = binding?.titleEditText?.editText?.text.toString(),
                                    membersId = membersItemList.map { item -> item.id.orDefault() } as ArrayList<String>,
                                    ipAddressList = ipList.filter { item -> !item.ipAddress.isNullOrEmpty() }
                                        .map { model ->
                                            IpAddressConfigForCheckInBodyModel.IpAddressBodyModel(
                                                model.ipAddress.orDefault()
                                            )
                                        } as ArrayList<IpAddressConfigForCheckInBodyModel.IpAddressBodyModel>)
                            ).collect { response ->
                                when (response.status) {
                                    // The button and the app bar icon both show progress, which
                                    // also makes the loading guard above block further taps.
                                    Status.LOADING -> {
                                        binding?.confirmButton?.showButtonLoading(show = true)
                                        binding?.appbar?.firstIcon?.showItemLoading(true)
                                    }

                                    Status.SUCCESS -> {
                                        requireActivity().showToast(getString(R.string.str_setting_saved_successfully))
                                        // Shared config state is cleared before leaving, so the
                                        // next screen using this activity-scoped ViewModel does
                                        // not see the edited config.
                                        timeCardConfigViewModel.resetAllData()
                                        requireActivity().onBackPressed()
                                    }

                                    // Loading stops only on error, which re-enables confirm for
                                    // another attempt.
                                    Status.ERROR -> {
                                        binding?.parent?.showResponseError(response.errorData?.errorMessage)
                                        binding?.confirmButton?.showButtonLoading(show = false)
                                        binding?.appbar?.firstIcon?.showItemLoading(false)
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            } else
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_title_not_entered)
                )
        }
    }

    /**
     * Must run after ipList is final, since it submits that list to a newly created adapter.
     */
    private fun setupData() {
        ipAdapter = AddIpForTimeCardAdapter()
        binding?.itemRV?.apply {
            setAdapter(ipAdapter)
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            isNestedScrollingEnabled = false
        }
        ipAdapter!!.submitList(ipList)
    }

    /**
     * When showBottomSheet is true, a new sheet is built and shown, then the first page is
     * fetched. The search callback calls it with false, so only a new fetch for searchText runs
     * and its pages go into the sheet that is already open.
     */
    private fun showMembersSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        // The temporary selection is seeded from the confirmed members only when the sheet opens
        // with it empty, so it survives the search-driven re-entries below and is cleared on
        // dismiss or confirm.
        if (showBottomSheet && tempMembersItemList.isEmpty() && membersItemList.isNotEmpty())
            tempMembersItemList.addAll(membersItemList)
        if (showBottomSheet)
            // The sheet's initial items come from tempMembersItemList, so confirmed members appear
            // as selected when it opens.
            membersSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_members),
                showSearchBox = true,
                isMultiSelectMode = true,
                itemList = tempMembersItemList.map { model ->
                    ItemSelectorModel(
                        id = model.id,
                        title = if (model.fullName.isEmptyOrNull()) model.userName else model.fullName,
                        imageUrl = model.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                hasPagingList = true,
                showSelectedItems = true,
                searchTextChangedCallback = { text, items ->
                    delayWorker.startTimer(requireActivity(), 500L) {
                        // When the timer fires, the sheet's currently selected items replace the
                        // temporary list. Picks made before the search are then still marked
                        // selected in the new results.
                        tempMembersItemList =
                            items.map { model ->
                                UserModel(
                                    id = model.id.orDefault(),
                                    fullName = model.title,
                                    profileImgUrl = model.imageUrl.orDefault()
                                )
                            } as ArrayList<UserModel>
                        // Re-enters without building a new sheet and fetches members for the typed
                        // text.
                        showMembersSelectorBottomSheet(
                            fetch = true,
                            showBottomSheet = false,
                            searchText = text
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempMembersItemList.clear()
                    membersSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { items ->
                    tempMembersItemList.clear()
                    membersItemList.clear()
                    items.forEach { item ->
                        membersItemList.add(
                            UserModel(
                                id = item.id,
                                fullName = item.title,
                                profileImgUrl = item.imageUrl
                            )
                        )
                    }
                    setupMembersItemView()
                    membersSelectorBottomSheet?.dismiss()
                }
            )
            .apply {
                // Shown on the activity's fragment manager with no tag.
                show(
                    this@AddIpForTrafficFragment.requireActivity().supportFragmentManager,
                    null
                )
            }
        // With no connection, no fetch starts and the sheet keeps whatever pages it already has.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // Each new search cancels the previous collector, so only the latest search pushes
                // pages into the sheet.
                memberViewModel.allMembers(searchText = searchText, pageSize = 30).collect { pagingData ->
                    launch(Dispatchers.Main) {
                        // Each page item's selected flag is checked against tempMembersItemList
                        // when that item is mapped. The user's name falls back to userName when
                        // fullName is empty.
                        membersSelectorBottomSheet?.setupPagingItemRV(pagingSource = pagingData?.map { model ->
                            ItemSelectorModel(
                                id = model.id,
                                title = if (model.fullName.isEmptyOrNull()) model.userName else model.fullName,
                                desc = model.aboutDesc,
                                imageUrl = model.profileImgUrl,
                                avatarPlaceHolder = R.drawable.user_16,
                                selected = tempMembersItemList.any { item -> item.id == model.id }
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the member tags from membersItemList with a new adapter on every call, and switches
     * the left icon between a red close icon and a chevron.
     */
    private fun setupMembersItemView() {
        val items = arrayListOf<TagModel>()
        if (membersItemList.isNotEmpty()) {
            membersItemList.forEach { item ->
                items.add(
                    TagModel(
                        id = item.id.orDefault(),
                        title = if (item.fullName.isNullOrEmpty()) item.userName else item.fullName,
                        imageUrl = item.profileImgUrl,
                        callback = {
                            showMembersSelectorBottomSheet()
                        }
                    )
                )
            }
            // The close icon marks the state in which the left-icon click listener clears the
            // members.
            binding?.membersEditText?.setEditTextLeftIcon(
                icon = R.drawable.close_16, showIcon = true
            )
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            // With no members, the chevron marks the state in which the left-icon click opens the
            // selector.
            binding?.membersEditText?.leftIcon?.setImageResource(R.drawable.chevrondown_16)
            binding?.membersEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }
        val adapter = TagWithImageAdapter()
        binding?.membersEditText?.recyclerView?.apply {
            setAdapter(adapter)
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            isNestedScrollingEnabled = false
            // Tags are laid out from right to left.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        adapter.submitList(items)
        binding?.membersEditText?.checkRecyclerViewItemCount()
    }
}
