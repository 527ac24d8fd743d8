/*
 * Data holder for one IP address entry with an optional removal callback.
 */
package app.bridavex.taskeep.model

data class AddIpForTimeCardModel(
    var id: String? = null,
    var ipAddress: String? = null,
    var removeCallback: (() -> Unit)? = null,
)
