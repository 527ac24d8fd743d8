/*
 * Holds a single nullable work group id, which stays null unless the caller sets it.
 */
package app.bridavex.taskeep.model.body

data class AcceptOrRejectWorkgroupInvitationBodyModel (
    var workGroupId: String? = null
)
