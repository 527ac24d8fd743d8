/*
 * Data shape that pairs a titled group's member ids with a list of location entries.
 */
package app.bridavex.taskeep.model.body

import java.util.ArrayList

data class LocationConfigForCheckInBodyModel(
    var id: String? = null,
    var groupTitle: String? = null,
    var membersId: ArrayList<String> = arrayListOf(),
    var locationList: ArrayList<LocationBodyModel> = arrayListOf()
) {
    /**
     * Coordinates are kept as strings, and distance is a nullable Long.
     */
    data class LocationBodyModel(
        var latitude: String? = null,
        var longitude: String? = null,
        var distance: Long? = null
    )
}
