/*
 * Wraps a single discount amount that is nullable, so a missing amount stays distinct from zero.
 */
package app.bridavex.taskeep.model

data class CheckCouponResponseModel(
    var discountAmount: Long?
)
