/*
 * Shows one member of a work group, taken from the activity-shared MemberViewModel, and offers the
 * member actions that the work group's feature-access response permits. onViewCreated wires the
 * listeners, observes the selected member for the app bar title and avatar, then collects feature
 * access. Each successful access result rebuilds the pager tabs and the popup list behind the app
 * bar's first icon. The edit entry navigates to the edit screen. The disable, invite and delete
 * entries call MemberViewModel flows and navigate up on success. Search text typed in the app bar
 * is forwarded through the companion callback while the search area is visible.
 */
package app.bridavex.taskeep.view.pages.main.members.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.MemberStatusType
import app.bridavex.taskeep.databinding.FragmentDetailMemberBinding
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailMemberFragment : Hilt_DetailMemberFragment() {
    /**
     * Set in onCreateView. Every later access uses safe calls, so a missing view makes those UI
     * updates no-ops instead of crashing.
     */
    private var binding: FragmentDetailMemberBinding? = null

    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Scoped to the activity, so selectedMemberModelLiveData holds whatever member another screen
     * of the same activity selected before navigating here.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    /**
     * Filled only by checkAccess on SUCCESS. The first-icon click passes this same list instance
     * to showPopup, so it always shows the latest permitted actions.
     */
    private val popupList = ArrayList<MainPopupModel>()

    companion object {
        // Held in the companion, so it is shared by every instance of this fragment rather than
        // tied to one. While it is null, typed search text is dropped.
        var searchCallback: ((String) -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailMemberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before access is checked, so the first icon already has its click
        // handler by the time checkAccess makes it visible.
        setListeners()
        setMemberData()
        checkAccess()
    }

    private fun checkAccess(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches STARTED again. That
            // requests feature access anew and rebuilds the pager and popup each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.workGroupFeatureAccess().collect {
                    when (it.status) {
                        Status.LOADING -> {
                            // Hidden while loading, so the popup cannot be opened with an empty or
                            // stale list.
                            binding?.appbar?.firstIcon?.gone()
                        }

                        Status.SUCCESS -> {
                            setupViewPager(
                                isManageTasks = it.data?.data?.isManageTasks, isViewMemberReports = it.data?.data?.isViewMemberReports
                            )
                            with(popupList) {
                                // Cleared first because this branch runs on every successful
                                // emission, and entries would otherwise accumulate.
                                clear()
                                if (it.data?.data?.isEditMember.orFalse()) {
                                    add(MainPopupModel(title = getString(R.string.str_edit), icon = R.drawable.pencil_16,
                                        callback = {
                                            popupComponent.dismissPopup()
                                            findNavController().navigateWithAnimation(R.id.editMemberFragment)
                                        }))
                                }
                                if (it.data?.data?.isDeactiveMember.orFalse()) {
                                      // Disable is offered only to a member whose stored status
                                      // equals the ordinal of JOINED, so the permission flag alone
                                      // is not enough.
                                      if (memberViewModel.selectedMemberModelLiveData.value?.status==MemberStatusType.JOINED.ordinal){
                                          add(MainPopupModel(title = getString(R.string.str_disable), icon = R.drawable.ic_user_off,
                                              callback = {
                                                  popupComponent.dismissPopup()
                                                  diActiveUser()
                                              }))
                                      }
                                }
                                if (it.data?.data?.isAddMember.orFalse()) {
                                    // Invite is offered only to members whose status is the
                                    // DE_ACTIVE or REJECTED ordinal, for example to re-invite
                                    // someone who was disabled.
                                    if (memberViewModel.selectedMemberModelLiveData.value?.status in arrayListOf(MemberStatusType.DE_ACTIVE.ordinal,MemberStatusType.REJECTED.ordinal)){
                                        add(MainPopupModel(title = getString(R.string.str_invite_member), icon = R.drawable.user_plus,
                                            callback = {
                                                popupComponent.dismissPopup()
                                                inviteMember()
                                            }))
                                    }
                                }
                                if (it.data?.data?.isDeleteMember.orFalse()) {
                                    add(
                                        MainPopupModel(
                                            title = getString(R.string.str_delete),
                                            icon = R.drawable.trash_16,
                                            callback = {
                                                popupComponent.dismissPopup()
                                                deleteUser()
                                            }
                                        )
                                    )
                                }
                                // The menu icon appears only when at least one action survived
                                // both the permission and status checks.
                                if (popupList.isNotEmpty()){
                                    binding?.appbar?.firstIcon?.visible()
                                }else{
                                    binding?.appbar?.firstIcon?.gone()
                                }
                            }
                        }

                        Status.ERROR -> {
                            // On failure the pager is built as if neither flag were granted, and
                            // no actions are offered.
                            setupViewPager(isManageTasks = false, isViewMemberReports = false)
                            binding?.appbar?.firstIcon?.gone()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun inviteMember(){
        // The request is made only when the connection check passes; otherwise nothing is sent.
        if (binding?.mainParent?.context.isNetworkConnected(true,binding?.mainParent)){
            // Uses the fragment's lifecycleScope rather than the view's, so collection is bound to
            // the fragment lifecycle.
            lifecycleScope.launch {
                // The member is re-added by userName. The body carries null if no member is
                // selected.
                val model = AddMemberBodyModel(memberViewModel.selectedMemberModelLiveData.value?.userName)
                memberViewModel.addMember(model).collect{
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.mainParent?.showLoadingParent(true)
                        }

                        Status.SUCCESS -> {
                            binding?.mainParent?.showLoadingParent(false)
                            // Success returns to the previous screen instead of refreshing this
                            // one.
                            findNavController().navigateUp()
                        }

                        Status.ERROR -> {
                            binding?.mainParent?.showLoadingParent(false)
                            binding?.mainParent?.showResponseError(it.errorData?.errorMessage,false)
                        }

                        else -> {}
                    }
                }
            }

        }
    }

    private fun setListeners() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their title text, not their position. The second icon
                // appears only on the tab titled with str_tasks, which exists only when
                // isManageTasks is true.
                if (tab?.text == getString(R.string.str_tasks)) {
                    binding?.appbar?.secondIcon?.fadeIn(250)
                } else {
                    binding?.appbar?.secondIcon?.fadeOut(250)
                    // Leaving the tasks tab also closes the search area, so later typing is no
                    // longer forwarded.
                    binding?.appbar?.showSearchParent(false, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text is forwarded only while detailSearchParent is visible, so edits made while
                // it is hidden do not reach searchCallback.
                if (binding?.appbar?.detailSearchParent?.isVisible().orFalse()) {
                    searchCallback?.invoke(s.toString().orDefault())
                }
            }

        })
        binding?.appbar?.firstIcon?.setOnClickListener {
            // The popup is anchored to firstIcon with an 8 dp offset. The non-null assertion
            // relies on this click coming from that same view.
            popupComponent.showPopup(binding?.appbar?.firstIcon!!, popupList, 8.dp())
        }
    }


    private fun deleteUser() {
        // Declared lateinit before construction so the confirm lambda can refer to the sheet it
        // belongs to and dismiss it.
        lateinit var mainAlertBottomSheet: MainAlertBottomSheet
        mainAlertBottomSheet = MainAlertBottomSheet(titleText = getString(R.string.str_delete_contributor),
            descText = getString(R.string.str_delete_member_alert),
            primaryOnClickCallback = {
                lifecycleScope.launch {
                    // The delete request is launched and the sheet is then dismissed at once.
                    // Loading, success and error are handled inside the coroutine, not by the
                    // sheet.
                    run {
                        // Deletes by the selected member's id, which is null if no member is
                        // selected.
                        memberViewModel.deleteMember(memberViewModel.selectedMemberModelLiveData.value?.id).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.mainParent?.showLoadingParent(true)
                                }

                                Status.SUCCESS -> {
                                    binding?.mainParent?.showLoadingParent(false)
                                    findNavController().navigateUp()
                                }

                                Status.ERROR -> {
                                    binding?.mainParent?.showLoadingParent(false)
                                    binding?.mainParent?.showResponseError(it.errorData?.errorMessage,false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
                mainAlertBottomSheet.dismiss()
            })
        // Shown through the activity's fragment manager with no tag.
        mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Follows the same confirm, launch and dismiss sequence as deleteUser, but calls
     * deActiveMember. Success likewise navigates up.
     */
    private fun diActiveUser() {
        lateinit var mainAlertBottomSheet: MainAlertBottomSheet
        mainAlertBottomSheet = MainAlertBottomSheet(titleText = getString(R.string.str_disable_user_title),
            descText = getString(R.string.str_de_active_member_alert),
            primaryOnClickCallback = {
                lifecycleScope.launch {
                    run {
                        memberViewModel.deActiveMember(memberViewModel.selectedMemberModelLiveData.value?.id).collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.mainParent?.showLoadingParent(true)
                                }

                                Status.SUCCESS -> {
                                    binding?.mainParent?.showLoadingParent(false)
                                    findNavController().navigateUp()
                                }

                                Status.ERROR -> {
                                    binding?.mainParent?.showLoadingParent(false)
                                    binding?.mainParent?.showResponseError(it.errorData?.errorMessage,false)
                                }

                                else -> {}
                            }
                        }
                    }
                }
                mainAlertBottomSheet.dismiss()
            })
        mainAlertBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun setMemberData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and the current
        // member is delivered again to a newly created view.
        memberViewModel.selectedMemberModelLiveData.observe(viewLifecycleOwner) {
            // fullName is preferred when it is non-empty; otherwise userName is used. Either value
            // passes through orWithoutName before becoming the title.
            if (!it?.fullName.isNullOrEmpty()) {
                binding?.appbar?.setAppBarPrimaryTitle(
                    it?.fullName.orWithoutName(
                        requireActivity()
                    )
                )
            } else {
                binding?.appbar?.setAppBarPrimaryTitle(it?.userName.orWithoutName(requireActivity()))
            }
            // Reloads the avatar on every member change, using orDefault when the URL is null.
            binding?.appbar?.avatarComponent?.loadItemImage(it?.profileImgUrl.orDefault())
        }
    }


    /**
     * Uses MODE_AUTO only when both flags are true, which is the only case where position 3 gets a
     * title. Every other combination uses MODE_FIXED.
     */
    private fun setupViewPager(isManageTasks: Boolean?, isViewMemberReports: Boolean?) {
        if (isManageTasks == true && isViewMemberReports == true) {
            binding?.tabLayout?.tabMode = TabLayout.MODE_AUTO
        } else {
            binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        }

        // A new adapter is created on every call, so each successful access result replaces all
        // pages.
        binding?.viewPager?.adapter=DetailMemberPagerAdapter(isManageTasks,isViewMemberReports,this@DetailMemberFragment)
        // Titles depend on position and flags. With tasks only, the titles are 0 Projects, 1
        // Tasks, 2 Task execute times. With reports only, position 1 is Reports. With both, the
        // order is Projects, Tasks, Reports, Task execute times.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            when (position) {
                0 -> {
                    tab.id = 0
                    tab.text = getString(R.string.str_projects)
                }

                1 -> {
                    tab.id = 1
                    // Tasks takes position 1 ahead of Reports whenever isManageTasks is true. If
                    // neither flag is true, this tab keeps no text.
                    if (isManageTasks.orFalse()) {
                        tab.text = getString(R.string.str_tasks)
                    } else if (isViewMemberReports.orFalse()) {
                        tab.text = getString(R.string.str_reports)
                    }
                }

                2 -> {
                    tab.id = 2
                    // Reports at position 2 appears only when both flags are true, because with
                    // reports alone it already sits at position 1.
                    if (isViewMemberReports.orFalse()) {
                        tab.text = getString(R.string.str_reports)
                    } else if (isManageTasks.orFalse()) {
                        tab.text = getString(R.string.str_task_execute_times)
                    }
                }

                3 -> {
                    // Position 3 gets its id and title only when isManageTasks is true. Otherwise
                    // the tab is left untouched.
                    if (isManageTasks.orFalse()) {
                        tab.id = 3
                        tab.text = getString(R.string.str_task_execute_times)
                    }
                }
            }

        }.attach()

    }

}
