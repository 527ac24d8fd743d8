/*
 * Supplies the report pages for the pager in AllReportsFragment. Position 0 is always my reports,
 * and later positions hold the granted report types in the fixed order work group, project,
 * member. The caller passes itemCount, which must be one more than the number of true flags for
 * pages to line up with the tab titles.
 */
package app.bridavex.taskeep.view.pages.main.reports

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bridavex.taskeep.view.pages.main.reports.fragments.MembersReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.MyReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.OrganizationReportsFragment
import app.bridavex.taskeep.view.pages.main.reports.fragments.ProjectsReportsFragment

class AllReportsPagerAdapter(
    fragment: Fragment,
    private val isViewWorkGroupReports: Boolean = false,
    private val isViewProjectReports: Boolean = false,
    private val isViewMemberReports: Boolean = false,
    private val itemCount: Int
) : FragmentStateAdapter(fragment) {
    /**
     * The count comes from the caller and is not derived from the flags.
     */
    override fun getItemCount(): Int = itemCount
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyReportsFragment()
            // Shows the first granted type; the else branch is a fallback that a consistent
            // itemCount never reaches.
            1 -> {
                when {
                    isViewWorkGroupReports -> OrganizationReportsFragment()
                    isViewProjectReports -> ProjectsReportsFragment()
                    isViewMemberReports -> MembersReportsFragment()
                    else -> OrganizationReportsFragment()
                }
            }

            2 -> {
                when {
                    // For example, with only project and member granted, position 1 is projects
                    // and position 2 is members.
                    isViewWorkGroupReports && isViewProjectReports -> ProjectsReportsFragment()
                    isViewMemberReports -> MembersReportsFragment()
                    else -> ProjectsReportsFragment()
                }
            }

            else -> {
                // Covers position 3, which exists only when all three types are granted.
                MembersReportsFragment()
            }
        }
    }
}
