/*
 * Shows the reports screen as a ViewPager2 with tabs, where the pages on offer depend on
 * report-access flags from WorkGroupViewModel. onViewCreated reads a stored flag marking the
 * selected organization as personal and hides the tab strip in that case, then calls
 * setupViewPager. setupViewPager collects workGroupFeatureAccess while the view is at least
 * STARTED. Each successful result rebuilds an AllReportsPagerAdapter and a TabLayoutMediator whose
 * titles follow the same position order the adapter uses to pick fragments. A personal
 * organization gets a single page whatever the flags say.
 */
package app.bridavex.taskeep.view.pages.main.reports

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllReportsBinding
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllReportsFragment : Hilt_AllReportsFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so a missing binding skips the UI
     * update instead of throwing.
     */
    private var binding: FragmentAllReportsBinding? = null
    /**
     * Scoped to the host activity, so this fragment shares the view model instance with anything
     * else in that activity.
     */
    private val workGroupViewModel by activityViewModels<WorkGroupViewModel>()

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Read once per view creation and used by setupViewPager to choose between the one-page layout
     * and the permission-driven layout.
     */
    private var isPersonalWorkGroup = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllReportsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as false, so the full permission-driven layout is used by default.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        if (isPersonalWorkGroup) {
            binding?.tabLayout?.gone()
        }
        setListeners()
        setupViewPager()
    }

    /**
     * Kept across emissions so the mediator from an earlier success can be detached before a new
     * adapter replaces the old one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun setListeners() {}

    private fun setupViewPager() {
        lifecycleScope.launch {
            // The block is cancelled when the view stops and rerun on each return to STARTED, so
            // the loader shows again and the access flow is collected anew.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding?.parent?.showLoadingParent(true)
                delay(500L)
                // Only SUCCESS touches the pages; the other statuses just toggle the loader.
                workGroupViewModel.workGroupFeatureAccess().collect { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            binding?.parent?.showLoadingParent(false)
                            // A page picked under a previous adapter is kept, and the previous
                            // mediator detached, when the pages are set up again on a return.
                            val currentPage = binding?.viewPager?.takeIf { it.adapter != null }?.currentItem
                            tabLayoutMediator?.detach()
                            if (!isPersonalWorkGroup) {
                                val access = result.data?.data
                                // "My reports" tab plus one tab per permitted report type
                                var itemCount = 1
                                // For example, with work group and member granted but not project,
                                // itemCount is 3: position 0 is my reports, 1 is work group and 2
                                // is member.
                                if (access?.isViewWorkGroupReports == true) itemCount++
                                if (access?.isViewProjectReports == true) itemCount++
                                if (access?.isViewMemberReports == true) itemCount++

                                binding?.viewPager?.adapter = AllReportsPagerAdapter(
                                    fragment = this@AllReportsFragment,
                                    isViewWorkGroupReports = access?.isViewWorkGroupReports == true,
                                    isViewProjectReports = access?.isViewProjectReports == true,
                                    isViewMemberReports = access?.isViewMemberReports == true,
                                    itemCount = itemCount
                                )

                                tabLayoutMediator = TabLayoutMediator(
                                    binding?.tabLayout!!,
                                    binding?.viewPager!!
                                ) { tab, position ->
                                    when (position) {
                                        0 -> {
                                            tab.id = 0
                                            tab.text = getString(R.string.str_my_reports)
                                        }

                                        1 -> {
                                            tab.id = 1
                                            // This chain follows the adapter's createFragment
                                            // order for position 1 so the title matches the page;
                                            // the final else would only apply with no type
                                            // granted, when itemCount is 1 and position 1 never
                                            // exists.
                                            tab.text = if (access?.isViewWorkGroupReports == true) getString(R.string.str_workgroup)
                                            else if (access?.isViewProjectReports == true) getString(R.string.str_projects)
                                            else if (access?.isViewMemberReports == true) getString(R.string.str_members)
                                            else getString(R.string.str_workgroup)
                                        }

                                        2 -> {
                                            tab.id = 2
                                            // Position 2 only exists when at least two types are
                                            // granted. It shows the second granted type, which is
                                            // project if work group and project are granted and
                                            // otherwise member.
                                            tab.text = if (access?.isViewWorkGroupReports == true && access.isViewProjectReports == true) getString(R.string.str_projects)
                                            else if (access?.isViewMemberReports == true) getString(R.string.str_members)
                                            else getString(R.string.str_projects)
                                        }

                                        // Position 3 exists only when all three types are granted,
                                        // so it is always the members page.
                                        3 -> {
                                            tab.id = 3
                                            tab.text = getString(R.string.str_members)
                                        }
                                    }
                                }.also { it.attach() }
                            } else {
                                // Flags keep their false defaults here; only the my reports page
                                // is built.
                                binding?.viewPager?.adapter =
                                    AllReportsPagerAdapter(
                                        fragment = this@AllReportsFragment,
                                        itemCount = 1
                                    )
                                tabLayoutMediator = TabLayoutMediator(
                                    binding?.tabLayout!!,
                                    binding?.viewPager!!
                                ) { tab, position ->
                                    when (position) {
                                        0 -> {
                                            tab.id = 0
                                            tab.text = getString(R.string.str_my_reports)
                                        }
                                    }
                                }.also { it.attach() }
                            }
                            // On first setup currentPage is null and the pager starts at position
                            // 0; otherwise the earlier index is applied to the new adapter without
                            // a scroll animation.
                            currentPage?.let { binding?.viewPager?.setCurrentItem(it, false) }
                        }

                        // On error the loader is hidden and any pages from an earlier success stay
                        // as they were.
                        Status.ERROR -> {
                            binding?.parent?.showLoadingParent(false)
                        }

                        Status.LOADING -> {
                            binding?.parent?.showLoadingParent(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
