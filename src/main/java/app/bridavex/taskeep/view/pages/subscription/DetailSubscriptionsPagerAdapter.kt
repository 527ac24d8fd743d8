/*
 * ViewPager2 adapter whose page count is tabList's size and whose page at each position is the
 * fragment instance stored in that TabModel.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.bridavex.taskeep.model.TabModel

class DetailSubscriptionsPagerAdapter(fragment: Fragment, private var tabList: ArrayList<TabModel>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabList[position].fragment
    }

}
