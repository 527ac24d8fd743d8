/*
 * Updates the dashboard's time card section for each state of the time card request. LOADING
 * covers the section with a loading overlay drawn on a card_primary background. SUCCESS builds a
 * fresh adapter, flags the live time card, and shows either the list or the empty placeholder.
 * ERROR hides the overlay and shows the placeholder, and any other status is ignored. View changes
 * go through the fragment's nullable binding, so they are skipped once the view is gone.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.core.content.ContextCompat
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.TimeCardMinimalAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class TimeCardsFlowCollector(private val fragment: DashboardFragment) : FlowCollector<Result<ResponseModel<ArrayList<TimeCardModel>>?>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeCardModel>>?>) {

        when (value.status) {
            Status.LOADING -> {
                Timber.d("allTimeCardsWithoutPaging::LOADING")
                fragment.binding?.apply {
                    timeCardsDetailParent.showLoadingParent(
                        show = true,
                        customBackground = customDrawable(
                            ContextCompat.getColor(fragment.requireActivity(), R.color.card_primary),
                            0f.dp(),
                            0f.dp(),
                            12f.dp(),
                            12f.dp()
                        )
                    )
                }
            }
            Status.SUCCESS -> {
                Timber.d("allTimeCardsWithoutPaging::SUCCESS")
                val calendarType = fragment.sharedPreferences.getCalendarType()
                // A new adapter is built on every success, so the current calendar type setting is
                // applied each time.
                fragment.timeCardAdapter = TimeCardMinimalAdapter(calendarType)
                fragment.binding?.timeCardsRV?.apply {
                    adapter = fragment.timeCardAdapter
                    layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
                    isNestedScrollingEnabled = false
                }
                // A missing response or list yields a null here, and orTrue decides that case.
                if (value.data?.data?.isEmpty().orTrue()) {
                    fragment.binding?.timeCardsRV?.gone()
                    fragment.binding?.timeCardsEmptyParent?.visible()
                } else {

                    // The model is changed before submitList, so the adapter sees the flag when
                    // binding. With liveTimeCardId 7, only the item with id 7 is marked. Other
                    // items keep their incoming isInProcess value.
                    value.data?.data?.forEach { timeCardModel ->
                        if (timeCardModel.id == fragment.liveTimeCardId) {
                            timeCardModel.isInProcess = true
                        }
                    }
                    fragment.timeCardAdapter?.submitList(value.data?.data)
                    fragment.binding?.timeCardsRV?.visible()
                    fragment.binding?.timeCardsEmptyParent?.gone()
                }
                // The overlay is hidden only after the list or placeholder has been chosen.
                fragment.binding?.timeCardsDetailParent?.showLoadingParent(show = false)
            }
            Status.ERROR -> {
                Timber.d("allTimeCardsWithoutPaging::ERROR:::")
                // No message is shown, so the failure appears only as the empty placeholder.
                fragment.binding?.timeCardsDetailParent?.showLoadingParent(show = false)
                fragment.binding?.timeCardsEmptyParent?.visible()
            }
            else -> {}
        }

    }

}
