/*
 * Feeds a ViewPager2 with the traffic tabs: the page count comes straight from the constructor,
 * and each position is mapped to a new fragment, with the page at position 2 chosen from the two
 * access flags.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.WorkLeavesFragment
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.WorkLeaveRequestsFragment

class TrafficPagerAdapter(
    private val accessTrafficReports: Boolean = false,
    private val accessWorkLeavesReports: Boolean = false,
    private val itemCount: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Nothing ties this count to the positions handled below, so the caller must pass a count
     * matching the pages it wants.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
       return when(position) {
           0 -> {
               TimeCardsFragment()
           }
           1 -> {
               WorkLeavesFragment()
           }
           // With a count of 3, traffic reports wins when both flags are set; e.g.
           // accessTrafficReports false and accessWorkLeavesReports true gives
           // WorkLeaveRequestsFragment, while with any other count this position is always
           // TrafficReportsFragment.
           2 -> {
               if (itemCount == 3 && accessTrafficReports) {
                   TrafficReportsFragment()
               } else if(itemCount == 3 && accessWorkLeavesReports) {
                   WorkLeaveRequestsFragment()
               } else
                   TrafficReportsFragment()
           }
           else -> {
               // Position 3 and any higher position show the work leave requests page.
               WorkLeaveRequestsFragment()
           }
       }
    }
}
