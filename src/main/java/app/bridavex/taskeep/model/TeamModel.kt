/*
 * Mutable team record whose properties all have defaults, so it can be built with no arguments;
 * members starts as an empty list.
 */
package app.bridavex.taskeep.model

import java.util.ArrayList

data class TeamModel(
    var id: String? = null,
    var name: String? = null,
    var profileImgUrl: String? = null,
    var aboutDesc: String? = null,
    var colorHex: String? = null,
    var members: ArrayList<UserModel>? = ArrayList(),
    var expanded: Boolean = false
)
