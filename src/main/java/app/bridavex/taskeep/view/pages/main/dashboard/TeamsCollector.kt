/*
 * Reacts to each state of the dashboard's team-list request, in the same way as the task
 * collector. Loading puts an overlay on the teams card. Success builds a new TeamMinimalAdapter
 * whose clicks go to TeamSelectedHandler and shows either the rows or the empty view. Error
 * removes the overlay and shows a banner with the service's message. All view work goes through
 * binding?., so nothing happens once the fragment's view is gone.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TeamModel
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TeamMinimalAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

internal class TeamsCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<TeamModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<TeamModel>>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.teamsMinimalDetailParent?.showLoadingParent(
                    show = true,
                    customBackground =
                    customDrawable(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.card_primary),
                        0f.dp(),
                        0f.dp(),
                        12f.dp(),
                        12f.dp()
                    )
                )
            }

            Status.SUCCESS -> {

                // The adapter is rebuilt on each SUCCESS and stored on the fragment before the
                // apply block reads it back as the list's adapter.
                fragment.teamAdapter =
                    TeamMinimalAdapter(
                        callback = TeamSelectedHandler(fragment)
                    )

                fragment.binding?.teamsRV?.apply {
                    adapter = fragment.teamAdapter
                    layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                    // Turning nested scrolling off keeps the list from scrolling on its own inside
                    // its parent.
                    isNestedScrollingEnabled = false
                }
                // A missing body or list becomes an empty list, which also picks the empty-view
                // branch below.
                fragment.teamAdapter?.submitList(result.data?.data ?: arrayListOf())

                if (result.data?.data.isNullOrEmpty()) {
                    fragment.binding?.teamsRV?.gone()
                    fragment.binding?.teamsEmptyParent?.visible()
                } else {
                    //Show Data
                    fragment.binding?.teamsRV?.visible()
                    fragment.binding?.teamsEmptyParent?.gone()
                }

                //Stop Loading
                fragment.binding?.teamsMinimalDetailParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                //Stop Loading
                fragment.binding?.teamsMinimalDetailParent?.showLoadingParent(false)
                // Unlike the tasks card, an error here shows a banner instead of the empty view.
                // errorData may be null, and the description is then null too.
                fragment.binding?.teamsMinimalDetailParent?.showBannerParent(
                    show = true,
                    bannerDesc = result.errorData?.errorMessage,)
            }

            else -> {}
        }
    }
}
