/*
 * Body of a subscription order request; only planId and memberCount have no defaults.
 */
package app.bridavex.taskeep.model

data class OrderSubscriptionRequestBodyModel(
    var platformType: Int = 1,
    var discountCode: String? = null,
    var planId: String,
    var memberCount: Int
)
