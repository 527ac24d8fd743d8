/*
 * Feeds ViewPager2 pages from a list of tabs, one page per TabModel, each page being that tab's
 * stored fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.bridavex.taskeep.model.TabModel

class DetailTaskPagerAdapter(
    fragment: Fragment,
    private var tabList: ArrayList<TabModel>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabList.size

    /**
     * Position indexes tabList directly, so it must stay below the item count.
     */
    override fun createFragment(position: Int): Fragment = tabList[position].fragment

}
