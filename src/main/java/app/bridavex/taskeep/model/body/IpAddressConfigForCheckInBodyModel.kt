/*
 * Data shape that pairs a titled group's member ids with a list of IP address entries.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class IpAddressConfigForCheckInBodyModel(
    var id: String? = null,
    var groupTitle: String? = null,
    var membersId: ArrayList<String> = arrayListOf(),
    var ipAddressList: ArrayList<IpAddressBodyModel> = arrayListOf()
) {
    /**
     * Each entry wraps one nullable address string.
     */
    data class IpAddressBodyModel(
        var ipAddress: String? = null
    )
}
