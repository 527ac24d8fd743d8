/*
 * Response holding on/off flags for check-in settings, one flag each for any, free access, IP
 * address, application and location; every flag defaults to true unless given.
 */
package app.bridavex.taskeep.model.response

data class ActiveConfigsForCheckInResponseModel (
    var isAnyActive: Boolean? = true ,
    var isFreeAccessActive: Boolean? = true,
    var isIPAddressActive: Boolean? = true,
    var isApplicationActive: Boolean? = true,
    var isLocationActive: Boolean? = true
)
