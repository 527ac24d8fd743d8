/*
 * Response reporting whether an account exists, its status, and whether sign-in or sign-up is
 * allowed.
 */
package app.bridavex.taskeep.model.response

import app.bridavex.taskeep.constant.AccountStatusType

data class AccountStatusResponseModel (
    var isExist: Boolean? = null ,
    var accountStatus: Int? = AccountStatusType.INVITE.ordinal ,
    var canSignin: Boolean? = null ,
    var canSignup: Boolean? = null
)
