/*
 * Carries member ids for check-in free access, defaulting to an empty list.
 */
package app.bridavex.taskeep.model.body

data class FreeAccessConfigForCheckInBodyModel(
    var membersId : ArrayList<String> = arrayListOf()
)
