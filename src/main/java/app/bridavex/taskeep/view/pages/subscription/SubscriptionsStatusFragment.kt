/*
 * Shows the subscription status screen as a tabbed pager. The overview tab is always present, and
 * a members tab is added unless the selected organization is flagged as personal. onCreateView
 * inflates the binding, and onViewCreated reads the flag before building the tabs. A mediator then
 * links the tab strip to the pager, using the same list the pager adapter receives.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentSubscriptionsStatusBinding
import app.bridavex.taskeep.model.TabModel
import app.bridavex.taskeep.view.pages.main.tasks.detail.DetailTaskPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionsStatusFragment : Hilt_SubscriptionsStatusFragment() {
    private var binding: FragmentSubscriptionsStatusBinding? = null
    private var isPersonalWorkGroup = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionsStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before setupViewPager, because the tab list depends on it. A missing key
        // counts as non-personal, which gives two tabs.
        isPersonalWorkGroup =
            sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        setupViewPager()
    }

    private fun setupViewPager() {
        val tabList = arrayListOf<TabModel>()
        tabList.add(
            TabModel(
                "1",
                getString(R.string.str_subscriptions_status_overview),
                SubscriptionsStatusSummaryFragment()
            )
        )
        // Personal work groups get only the overview tab.
        if (!isPersonalWorkGroup)
            tabList.add(
                TabModel(
                    "2",
                    getString(R.string.str_subscriptions),
                    SubscriptionsStatusMembersFragment()
                )
            )

        binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        binding?.viewPager?.adapter = DetailTaskPagerAdapter(this@SubscriptionsStatusFragment, tabList)
        // Looks up tab id and title by position in the same tabList handed to the pager adapter,
        // so both sides must keep the same order. Ids are numeric strings because toInt throws on
        // anything else.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            tab.id = tabList[position].id.toInt()
            tab.text = tabList[position].title.orDefault()
        }.attach()
    }
}
