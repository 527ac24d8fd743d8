/*
 * Holds one member's time card: check-in and check-out, each as a string plus a Unix value, with
 * auto-prefixed counterparts and totals.
 */
package app.bridavex.taskeep.model

data class TimeCardModel(
    var id: String? = null,
    var checkinAt: String? = null,
    var checkinAtUnix: Long? = null,
    var autoCheckinAt: String? = null,
    var autoCheckinAtUnix: Long? = null,
    var checkoutAt: String? = null,
    var checkoutAtUnix: Long? = null,
    var autoCheckoutAt: String? = null,
    var autoCheckoutAtUnix: Long? = null,
    var totalMin: Double? = null,
    var autoTotalMin: Double? = null,
    var memberId: String? = null,
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var isInProcess: Boolean? = false,
)
