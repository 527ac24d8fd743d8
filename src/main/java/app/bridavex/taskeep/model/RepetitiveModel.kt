/*
 * Describes when something repeats; the type holds an enum ordinal and defaults to ONCE.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.RepetitiveDateType

data class RepetitiveModel(
    var repetitiveType: Int? = RepetitiveDateType.ONCE.ordinal ,
    var repetitiveAt: String? = null,
    var repetitiveAtUnix: Long? = null
)
