/*
 * Opens the team detail screen when a team in the dashboard's team list is clicked.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TeamModel

import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault

internal class TeamSelectedHandler(private val fragment: DashboardFragment) : (TeamModel) ->Unit{
    /**
     * The team id goes through orDefault and is stored under ITEM_ID, the key the detail
     * destination has to read.
     */
    override fun invoke(team: TeamModel) {
        //Go To Team Selected
        fragment.findNavController().navigateWithAnimation(
            R.id.detailTeamFragment,
            bundleOf(
                "ITEM_ID" to team.id.orDefault()
            )
        )
    }
}
