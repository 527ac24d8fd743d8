/*
 * Read-only record tying a member and profile image to a plan and expiry, all nullable.
 */
package app.bridavex.taskeep.model

data class SubscriptionMemberStatusModel(
    val id: String?,
    val planId: String?,
    val memberId: String?,
    val memberFullName: String?,
    val memberProfileImgUrl: String?,
    val expireAt: String?
)
