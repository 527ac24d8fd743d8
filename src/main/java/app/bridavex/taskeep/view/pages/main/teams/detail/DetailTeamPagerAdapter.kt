/*
 * Builds the team detail pager's pages, creating a new members, projects or comments fragment for
 * each position.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.bridavex.taskeep.view.pages.main.teams.detail.fragments.comments.DetailTeamCommentsFragment
import app.bridavex.taskeep.view.pages.main.teams.detail.fragments.members.DetailTeamMembersFragment
import app.bridavex.taskeep.view.pages.main.teams.detail.fragments.projects.DetailTeamProjectsFragment

class DetailTeamPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 yields the comments fragment, so only position 2 reaches
        // it.
        return when (position) {
            0 -> DetailTeamMembersFragment()
            1 -> DetailTeamProjectsFragment()
            else -> DetailTeamCommentsFragment()
        }
    }

    override fun getItemCount(): Int {
        // Must match the three tab labels that the fragment's mediator sets.
        return 3
    }
}
