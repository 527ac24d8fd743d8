/*
 * Groups a coupon code, a total price as a Long, and a subscription id into one mutable value.
 */
package app.bridavex.taskeep.model

data class CheckCouponRequestBodeModel(
    var code: String,
    var totalPrice: Long,
    var subscriptionId: String
)
