/*
 * Shows the members in a three-column right-to-left grid, lets the user filter them through the
 * app bar search and adds a member by username from a bottom sheet when the access check allows
 * it. onViewCreated sets up the listeners, loads the list and then starts the access check, which
 * decides whether the add button is shown. Every load, search or reload after an add goes through
 * setupData, which rebuilds the adapter and replaces the previous collection job. A tapped member
 * is posted to the activity-scoped MemberViewModel before navigating, so the detail page can read
 * it from the same instance.
 */
package app.bridavex.taskeep.view.pages.main.members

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
import androidx.recyclerview.widget.GridLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllMembersBinding
import app.bridavex.taskeep.model.body.AddMemberBodyModel
import app.bridavex.taskeep.view.bottomsheets.addmember.AddMemberBottomSheet
import app.bridavex.taskeep.view.pages.main.members.adapters.VerticalMemberAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.shrinkAndExtend
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every view access goes through the nullable binding with safe calls, so callbacks that fire when
 * there is no binding do nothing instead of throwing.
 */
@AndroidEntryPoint
class AllMembersFragment : Hilt_AllMembersFragment()
{
    /**
     * Debounces search typing: non-blank edits schedule the search through startTimer, and blank
     * edits cancel any pending run with cancelTimer.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Assigned in onCreateView; all later code reads it with safe calls.
     */
    private var binding: FragmentAllMembersBinding? = null
    /**
     * Replaced by a new instance on every setupData call, so each load starts from an empty list.
     */
    private var memberAdapter: VerticalMemberAdapter? = null
    /**
     * Holds only the latest members collection so setupData can cancel it before it starts another
     * one.
     */
    private var membersJob: Job? = null
    /**
     * Activity-scoped, so the selected member posted here is visible to the detail fragment in the
     * same activity.
     */
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllMembersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is hidden first, so it stays hidden until checkAccess sees a success result
        // that grants adding members.
        binding?.addNewMemberButton?.gone()

        binding?.addNewMemberButton?.slideInBottom(500)

        setListeners()
        setupData(true)
        checkAccess()
    }

    private fun checkAccess() {
        lifecycleScope.launch {
            // Collection restarts each time the view returns to STARTED, so the access result is
            // collected again after the page comes back to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.workGroupFeatureAccess().collect { res ->
                    when (res.status) {
                        Status.LOADING -> {
                            binding?.addNewMemberButton?.gone()
                        }
                        Status.SUCCESS -> {
                            // A missing data object or a null flag counts as no access, because
                            // only an explicit true shows the button.
                            val isAccess = res.data?.data?.isAddMember == true
                            if (isAccess) binding?.addNewMemberButton?.visible()
                            else binding?.addNewMemberButton?.gone()
                        }
                        Status.ERROR -> {
                            binding?.addNewMemberButton?.gone()
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // Scroll positions drive both the add button's shrink or extend effect and the app bar
        // divider alpha.
        binding?.nestedParent?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            binding?.addNewMemberButton?.shrinkAndExtend(scrollY, oldScrollY)
            binding?.appbar?.setAppBarDividerAlpha(scrollY)
        }

        binding?.addNewMemberButton?.setOnClickListener {

            // Declared before it is assigned because the click callback refers to the sheet
            // itself, to read its fields and dismiss it.
            var addMemberBottomSheet: AddMemberBottomSheet? = null
            addMemberBottomSheet = AddMemberBottomSheet {

                // ignore taps while a request is still in progress
                if (!addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                    if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                        lifecycleScope.launch {
                            // The username is read from the sheet's field at tap time and passed
                            // through the digit conversion before it is sent.
                            val username = addMemberBottomSheet?.binding?.userNameEditText?.editText?.text?.toString()?.orDefault()?.convertPersianArabicDigitsToEnglishDigits()

                            val addMemberRequestModel = AddMemberBodyModel(userName = username)
                            // This collection is not tied to repeatOnLifecycle, so it runs in
                            // lifecycleScope until the flow ends or the fragment is destroyed.
                            memberViewModel.addMember(addMemberRequestModel).collect { res ->
                                when (res.status) {
                                    Status.LOADING -> {
                                        addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                    }

                                    Status.SUCCESS -> {
                                        requireActivity().showToast(getString(R.string.str_new_member_added_successfully))
                                        addMemberBottomSheet?.dismiss()
                                        addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                        // The reload calls setupData with the default empty search
                                        // text, so any active search filter is not reapplied.
                                        setupData(true)
                                    }

                                    Status.ERROR -> {
                                        addMemberBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                        binding?.parent?.showResponseError(res.errorData?.errorMessage, false)
                                    }

                                    else -> {

                                    }
                                }
                            }
                        }
                    }
                }
            }
            addMemberBottomSheet.show(requireActivity().supportFragmentManager,null)
        }

        binding?.appbar?.firstIcon?.setOnClickListener {
            // Opens the app bar search panel; searchItems only runs while that panel's detail part
            // reports visible.
            binding?.appbar?.showSearchParent(true,true)
        }

        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val word = s.toString().convertPersianArabicDigitsToEnglishDigits()
                // The emptiness check trims, but the search word does not. For example, "  "
                // counts as empty, cancels the timer and searches at once with the untrimmed
                // spaces.
                if (s.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    searchItems(word)
                } else {
                    // Non-blank text goes to the delay worker with a 500 value and the search
                    // callback, instead of loading on every keystroke.
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                        { searchItems(word) }
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
    }

    /**
     * The fetch flag and the search text are passed unchanged to allMembersWithoutPaging, and
     * every call site shown here passes true for fetch.
     */
    private fun setupData(fetch: Boolean, searchText: String = "") {

        // MEMBERS
        memberAdapter = VerticalMemberAdapter {
            // postValue delivers the member to observers asynchronously on the main thread, and
            // the navigation call follows right after.
            memberViewModel.selectedMemberModelLiveData.postValue(it)
            findNavController().navigateWithAnimation(R.id.detailMemberFragment)
        }

        binding?.membersRV?.also {
            it.adapter = memberAdapter
            // The context may be null here if the binding is missing, because it is read through
            // safe calls.
            it.layoutManager = GridLayoutManager(binding?.parent?.context,3)
            it.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        if (binding?.parent?.context.isNetworkConnected(true,binding?.parent)){
            // A new collector starts on every setupData call and the previous one is cancelled,
            // so only the latest collection updates the views.
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The 1000 is passed to the view model as it stands, together with the search
                    // text.
                    memberViewModel.allMembersWithoutPaging(searchText,1000,fetch).collect {
                        when(it.status) {
                            Status.LOADING -> {
                                binding?.parent?.showLoadingParent(true)
                            }
                            Status.SUCCESS -> {
                                binding?.parent?.showLoadingParent(false)
                                val users = it.data?.data
                                if (!users.isNullOrEmpty()) {
                                    // the owner is always listed first
                                    val owner = users.firstOrNull { it.isOwner == true }
                                    if (owner != null) {
                                        users.remove(owner)
                                        users.add(0, owner)
                                    }
                                    memberAdapter?.submitList(users)
                                }
                                else {
                                    // With a null or empty list nothing is submitted, and the
                                    // freshly created adapter remains empty under the no-member
                                    // banner.
                                    binding?.parent?.showBannerParent(true,getString(R.string.str_no_member))
                                }
                            }
                            Status.ERROR -> {
                                binding?.parent?.showLoadingParent(true)
                                binding?.parent?.showResponseError(
                                    it.errorData?.errorMessage
                                )
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun searchItems(searchString: String) {
        // Searches that arrive while the search panel is not visible are dropped; a null answer
        // counts as not visible.
        if (binding?.appbar?.detailSearchParent?.isVisible().orFalse())
            setupData(true, searchString)
    }
}
