/*
 * Holds a location's id, coordinates and distance (default 250), plus three optional no-argument
 * callbacks, each null unless set.
 */
package app.bridavex.taskeep.model

data class AddLocationForTimeCardModel(
    var id: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var distance: Int? = 250,
    var currentLocationCallback: (() -> Unit)? = null,
    var customDistanceCallback: (() -> Unit)? = null,
    var removeCallback: (() -> Unit)? = null
)
