/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.bridavex.taskeep.model

class `AvatarModel$$ExternalSyntheticBackport0`
