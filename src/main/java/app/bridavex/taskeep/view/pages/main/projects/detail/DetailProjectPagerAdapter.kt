/*
 * Builds the pages of a ViewPager2 for project details: a dashboard plus optional tasks and charts
 * pages. getItemCount and createFragment must agree on which pages the three flags enable.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts.DetailProjectChartsFragment
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard.DetailProjectDashboardFragment
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.DetailProjectTasksFragment

class DetailProjectPagerAdapter(
    fragment: Fragment,
    private val isViewReports: Boolean,
    private val isViewTasks: Boolean,
    private val isPersonalWorkGroup: Boolean
): FragmentStateAdapter(fragment){

    override fun getItemCount(): Int {
        var count = 1
        // Charts count only with report access outside a personal work group. For example,
        // reports, personal and tasks all true gives 1 + 0 + 1 = 2 pages.
        if(isViewReports && !isPersonalWorkGroup) count += 1
        if(isViewTasks) count += 1
        return count
    }

    override fun createFragment(position: Int): Fragment {
        // Page order: dashboard, then tasks (if visible), then charts (if visible)
        return when(position){
            0 -> DetailProjectDashboardFragment()
            // With tasks hidden, slot 1 goes to charts. Position 2 exists only when both optional
            // pages count.
            1 -> if(isViewTasks){
                DetailProjectTasksFragment()
            }else{
                if(isViewReports && !isPersonalWorkGroup) DetailProjectChartsFragment()
                else DetailProjectTasksFragment()
            }
            else -> DetailProjectChartsFragment()
        }
    }
}
