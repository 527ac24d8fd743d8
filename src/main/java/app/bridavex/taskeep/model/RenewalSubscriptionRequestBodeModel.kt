/*
 * Request body for renewing subscriptions; only platformType and discountCode have defaults.
 */
package app.bridavex.taskeep.model

data class RenewalSubscriptionRequestBodeModel(
    var platformType: Int = 1,
    var discountCode: String? = null,
    var extraMemberCount: Int,
    var renewalMemberSubscriptionIds: List<String>
)
