/*
 * Holds a nullable avatar URL and local integer, plus a selection flag that defaults to false.
 */
package app.bridavex.taskeep.model

data class AvatarModel(var avatarUrl: String? = null, var localAvatar: Int? = null, var selected : Boolean = false)
