/*
 * Turns each state of the time-card config request into fragment updates. Loading shows an
 * overlay. Success sorts the returned configs by check-in type into the fragment's four lists and
 * redraws each section. Error shows a problem banner. The collector keeps no state of its own, and
 * everything it writes lives on the fragment.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.TimeCardCheckInTypeEnum
import app.bridavex.taskeep.model.TimeCardConfigModel
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCardConfigCollector(
    private val fragment: TrafficSettingsFragment,
) : FlowCollector<Result<ResponseModel<ArrayList<TimeCardConfigModel>?>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeCardConfigModel>?>>) {
        // Any status other than LOADING, SUCCESS and ERROR falls to the empty else branch and
        // leaves the screen unchanged.
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.loadingParent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // A response without data gives four empty lists instead of throwing.
                fragment.withoutRestrictionList = ArrayList(value.data?.data.orEmpty().filter {
                    // Types are matched by enum ordinal, so reordering TimeCardCheckInTypeEnum
                    // changes which list a config lands in; for example, types [FREE_ACCESS,
                    // LOCATION, LOCATION] give list sizes 1, 0, 0 and 2.
                    it.type == TimeCardCheckInTypeEnum.FREE_ACCESS.ordinal
                })

                // Only the first free-access config's members are read. If there is no such
                // config, or its members are null, the member list keeps its previous value and is
                // not cleared.
                if (fragment.withoutRestrictionList.isNotEmpty() && fragment.withoutRestrictionList.first().members != null)
                    fragment.withoutRestrictionMembersItemList =
                        ArrayList(fragment.withoutRestrictionList.first().members!!.map { model ->
                            UserModel(
                                id = model.memberId,
                                fullName = model.memberName,
                                profileImgUrl = model.memberProfileImgUrl
                            )
                        })

                fragment.withApplicationList = ArrayList(value.data?.data.orEmpty().filter {
                    it.type == TimeCardCheckInTypeEnum.APPLICATION.ordinal
                })

                fragment.withIpList = ArrayList(value.data?.data.orEmpty().filter {
                    it.type == TimeCardCheckInTypeEnum.IP_ADDRESS.ordinal
                })

                fragment.withLocationList = ArrayList(value.data?.data.orEmpty().filter {
                    it.type == TimeCardCheckInTypeEnum.LOCATION.ordinal
                })

                fragment.setupWithoutRestrictionData()
                fragment.setupWithApplicationData()
                fragment.setupWithIpData()
                fragment.setupWithLocationData()

                // The overlay is hidden only after all four sections are drawn.
                fragment.binding?.loadingParent?.showLoadingParent(false)
            }

            // On error the lists are left as they were, and only the overlay is swapped for the
            // generic problem banner.
            Status.ERROR -> {
                fragment.binding?.loadingParent?.showLoadingParent(false)
                fragment.binding?.loadingParent?.showBannerParent(
                    true,
                    bannerDesc = fragment.getString(R.string.str_there_is_a_problem),
                )
            }

            else -> {}
        }
    }
}
