/*
 * Shows the page for choosing a workgroup. It loads the user's workgroups and pending invitations
 * through view models shared with the host activity, and offers buttons to create a workgroup or
 * log out. onViewCreated reads the arguments to set the back icon and back behaviour, wires the
 * listeners, shows a guide sheet the first time, then starts the two loaders. Each loader keeps
 * its Job so a repeat call replaces the running collector instead of adding a second one. Results
 * go to collector objects that receive this fragment, so they can call back into its public
 * methods.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSelectOrganizationBinding
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.setupAppBarColorAndDetailParentBg
import ir.bridavex.standardcomponent.utils.shrinkAndExtend
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectOrganizationFragment : Hilt_SelectOrganizationFragment() {

    /**
     * Activity-scoped, so this state is shared with every other fragment in the same activity and
     * survives this fragment's view being recreated.
     */
    val authorizeViewModel by activityViewModels<AuthorizeViewModel>()
    val workGroupViewModel by activityViewModels<WorkGroupViewModel>()
    val taskViewModel by activityViewModels<TaskViewModel>()
    val projectViewModel by activityViewModels<ProjectViewModel>()
    val memberViewModel by activityViewModels<MemberViewModel>()
    val teamViewModel by activityViewModels<TeamViewModel>()
    val timeCardViewModel by activityViewModels<TimeCardViewModel>()
    val eventViewModel by activityViewModels<EventViewModel>()
    val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    val baseViewModel by activityViewModels<BaseViewModel>()

    /**
     * Stays null until onCreateView runs, which is why each access uses a safe call.
     */
    var binding: FragmentSelectOrganizationBinding? = null

    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Read from the arguments in onViewCreated, before the back callback can fire.
     */
    private var finishOnBackPressed = false
    /**
     * Kept only so setupData and setupInvitedData can cancel the previous collector before
     * launching a new one.
     */
    private var workGroupsJob: Job? = null
    private var invitedJob: Job? = null

    /**
     * Hilt fills this field when the fragment attaches, so it can be used from onViewCreated
     * onward.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var popupComponent: PopupComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectOrganizationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting runs this after the current layout pass. The button is hidden first so the 500
        // ms slide-in starts from a hidden state.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            binding?.createNewOrganizationButton?.gone()
            binding?.createNewOrganizationButton?.slideInBottom(500L)
        }

        // A missing SHOW_BACK flag defaults to false, which hides the back icon.
        if (requireArguments().getBoolean("SHOW_BACK", false))
            binding?.appbar?.backIcon?.visible()
        else
            binding?.appbar?.backIcon?.gone()

        binding?.appbar?.firstIcon?.visible()

        setListeners()

        // requireArguments throws when no arguments were set. In that case the catch leaves
        // back-press on its normal path of popping the back stack.
        try {
            finishOnBackPressed = requireArguments().getBoolean("FINISH_ON_BACK_PRESSED", false)
        } catch (e: Exception) {
            finishOnBackPressed = false
        }

        showGuides()
        setupData()

        setupInvitedData()
    }

    private fun setListeners() {
        // Created enabled, so it takes over every system back press while the view lifecycle is at
        // least STARTED.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // finishAffinity closes this activity and the activities below it in the task with
                // the same affinity, rather than just leaving this page.
                if (finishOnBackPressed)
                    requireActivity().finishAffinity()
                else
                    findNavController().popBackStack()
            }
        }
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed; onDestroyView also removes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)

        // Each scroll passes the new and previous Y offsets, so the button can react to scroll
        // direction and the app-bar divider can react to distance from the top.
        binding?.nestedParent?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            binding?.createNewOrganizationButton?.shrinkAndExtend(scrollY, oldScrollY)
            binding?.appbar?.setAppBarDividerAlpha(scrollY)
        })

        // The !! operators throw if the binding or these views are null. The empty catch then
        // skips the colour setup and the page still opens.
        try {
            binding?.appbarLayout?.setupAppBarColorAndDetailParentBg(appbar = binding?.appbar!!,
                detailParent = binding?.detailParent!!)
        } catch (e: Exception) {
        }

        // The popup has a single entry, logout. Its action receives this fragment, and the popup
        // is offset by 8 dp from the tapped icon.
        binding?.appbar?.firstIcon?.setOnClickListener { view ->
            popupComponent.showPopup(view, arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_logout_from_account),
                        icon = R.drawable.logout_16,
                        callback = LogoutOptionAction(this)
                    )
                ), 8.dp()
            )
        }

        binding?.createNewOrganizationButton?.setOnClickListener {
            findNavController().navigateWithAnimation(R.id.createOrganizationFragment)
        }
    }

    // The workgroup guide is shown only the first time this page is opened
    private fun showGuides() {
        // A missing key reads as false, so a fresh install shows the guide. The flag is written
        // before the sheet is shown, so closing the app mid-guide still counts as seen.
        if (!sharedPreferences.getBoolean("SHOW_WORKGROUPS_GUIDES", false)) {
            sharedPreferences.edit {
                putBoolean("SHOW_WORKGROUPS_GUIDES", true)
            }
            // Each bold heading is followed by a normal-weight paragraph, with blank lines between
            // the sections.
            val spannableText = SpannableStringBuilder()
                .append("گروه کاری چیست؟", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("برای مدیریت فعالیت‌های خود لازم است مشخص کنید که این فعالیت‌ها به کدام تیم، شرکت یا سازمان مرتبط هستند. در تسکیپ، این کار با استفاده از قابلیت \"گروه کاری\" انجام می‌شود.", StyleSpan(Typeface.NORMAL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("\n")
                .append("پروژه‌های شخصی", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("اگر قصد دارید فعالیت‌های روزانه یا کارهای شخصی خود را مدیریت کنید و نیازی به مشارکت دیگران ندارید، می‌توانید از گزینه پروژه‌های شخصی استفاده کنید. این بخش به شما امکان می‌دهد که کارهایتان را به صورت مستقل و منظم پیش ببرید.", StyleSpan(Typeface.NORMAL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("\n")
                .append("گروه‌های کاری", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("اگر عضو یک تیم، شرکت یا سازمان هستید یا می‌خواهید مجموعه‌ای از کارها را به صورت گروهی مدیریت کنید، می‌توانید یک گروه کاری جدید ایجاد کنید یا از گروه کاری‌ای که قبلاً در آن عضو شده‌اید استفاده نمایید. این بخش به شما کمک می‌کند تا فعالیت‌های گروهی را بهتر سازمان‌دهی کنید و به نتایج مطلوب دست یابید.", StyleSpan(Typeface.NORMAL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append("\n")
                .append("این توضیحات به شما کمک می‌کند که به راحتی بین مدیریت کارهای شخصی و گروهی تمایز قائل شوید و از قابلیت‌های تسکیپ به بهترین شکل بهره ببرید.", StyleSpan(Typeface.NORMAL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Declared first as a nullable var so the button lambda can refer to the sheet it
            // belongs to and dismiss it.
            var guideBottomSheet: MainAlertBottomSheet? = null
            guideBottomSheet = MainAlertBottomSheet(
                "",
                "",
                primaryButtonText = getString(R.string.str_i_understood),
                primaryOnClickCallback = { guideBottomSheet?.dismiss() }
            )
            // Uses the activity's fragment manager with no tag, so the sheet is not owned by this
            // fragment's child fragment manager.
            guideBottomSheet.show(requireActivity().supportFragmentManager, null)
            // The description is filled in once the sheet's views exist
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                // Runs 100 ms after show, without checking whether the sheet was already
                // dismissed; the safe calls skip any views that are not there.
                guideBottomSheet?.expandBottomSheet()
                guideBottomSheet?.binding?.headerSectionParent?.descText?.visible()
                guideBottomSheet?.binding?.headerSectionParent?.descText?.text = SpannableString.valueOf(spannableText)
            }, 100)
        }
    }

    /**
     * Public so outside code, such as a collector, can trigger a reload.
     */
    fun setupData() {
        // Clears the five pieces of workgroup state first, so data from an earlier visit or
        // another workgroup is not shown while the new request runs.
        workGroupViewModel.resetAllWorkgroups()
        workGroupViewModel.resetAllInvitedWorkgroups()
        workGroupViewModel.resetALlCreateData()
        workGroupViewModel.resetAllWorkgroupTypes()
        workGroupViewModel.resetWorkGroupFeatureAccess()
        // When offline, nothing is launched and the earlier collector, if any, keeps running.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // An invitation's result calls this again, so the earlier collector is cancelled first.
            workGroupsJob?.cancel()
            workGroupsJob = lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts from scratch
                // each time it returns to STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    workGroupViewModel.allWorkGroups().collect(WorkGroupsResultCollector(this@SelectOrganizationFragment))
                }
            }
        }
    }

    /**
     * Follows the same cancel-then-launch pattern as setupData, but leaves the invited-workgroup
     * state alone; setupData is what resets it.
     */
    fun setupInvitedData() {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            invitedJob?.cancel()
            invitedJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    InvitedDataCollector(this@SelectOrganizationFragment).collect()
                }
            }
        }
    }

    /**
     * The job is not stored, so every call adds another check. Each check repeats on every return
     * to STARTED until the view lifecycle is destroyed.
     */
    fun checkWorkgroupSubscription() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, WorkgroupSubscriptionCheck(this@SelectOrganizationFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This explicit remove covers the case where the callback outlives the view owner it was
        // registered with.
        onBackPressedCallback?.remove()
    }
}
