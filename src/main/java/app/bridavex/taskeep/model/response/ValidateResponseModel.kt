/*
 * Holds a validation message, status and resend time, as text and Unix number.
 */
package app.bridavex.taskeep.model.response

import app.bridavex.taskeep.constant.ValidationStatusEnum

data class ValidateResponseModel(
    var message: String? = "",
    var status: Int? = ValidationStatusEnum.SENT.ordinal,
    var resendOn: String? = "",
    var resendOnUnix: Long? = 0L
)
