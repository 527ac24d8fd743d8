/*
 * Read-only record of a plan id, title and expiry, each nullable.
 */
package app.bridavex.taskeep.model

data class SubscriptionCurrentMemberStatusModel(
    val planId: String?,
    val title: String?,
    val expireAt: String?
)
