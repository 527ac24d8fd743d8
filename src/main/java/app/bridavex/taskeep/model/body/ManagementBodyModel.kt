/*
 * Pairs one member id with a nullable list of integer role codes.
 */
package app.bridavex.taskeep.model.body

data class ManagementBodyModel(
    var memberId: String? = null,
    var roles: List<Int>? = null
)
