/*
 * Supplies the pages of the member detail pager, with the page count and the fragment at each
 * position both depending on two nullable permission flags, where null counts as false. Projects
 * is always page 0. With both flags set, the order is Projects, Tasks, Charts, ExecuteTimes. With
 * only isManageTasks set, it is Projects, Tasks, ExecuteTimes. With only isViewMemberReports set,
 * it is Projects, Charts. With neither flag, only Projects is shown.
 */
package app.bridavex.taskeep.view.pages.main.members.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts.DetailMemberChartsFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes.DetailMemberExecuteTimesFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects.DetailMemberProjectsFragment
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks.DetailMemberTasksFragment
import ir.bridavex.standardcomponent.utils.orFalse

class DetailMemberPagerAdapter(
    private val isManageTasks: Boolean?,
    private val isViewMemberReports: Boolean?,
    fragment: DetailMemberFragment
) : FragmentStateAdapter(fragment) {

    /**
     * Each flag adds pages: isManageTasks adds two and isViewMemberReports adds one. For example,
     * true and false gives 1 + 2 = 3.
     */
    override fun getItemCount(): Int {
        return if (isManageTasks.orFalse()) {
            if (isViewMemberReports.orFalse()) {
                4
            } else {
                3
            }
        } else {
            if (isViewMemberReports.orFalse()) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Only positions below getItemCount are requested, so each branch must resolve to the page
     * that the flags place at that index.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DetailMemberProjectsFragment()
            1 -> {
                if (isManageTasks.orFalse()) {
                    DetailMemberTasksFragment()
                } else if (isViewMemberReports.orFalse()) {
                    DetailMemberChartsFragment()
                } else DetailMemberTasksFragment()
            }

            2 -> {
                // Checking reports first means that with both flags set, Charts sits at index 2
                // and ExecuteTimes moves to index 3.
                if (isViewMemberReports.orFalse()) {
                    DetailMemberChartsFragment()
                } else if (isManageTasks.orFalse()) {
                    DetailMemberExecuteTimesFragment()
                } else {
                    DetailMemberChartsFragment()
                }
            }

            else -> DetailMemberExecuteTimesFragment()
        }
    }
}
