/*
 * Reply to a subscription order, where every field is nullable and may be absent.
 */
package app.bridavex.taskeep.model

data class OrderSubscriptionResponseModel(
    var payUrl: String?,
    var orderId: String?,
    var needPayment: Boolean?,
    var gatewayType: Int?,
    var additionalData: String?
)
