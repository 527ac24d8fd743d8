/*
 * Carries an id, a group title and a mutable list of member ids; the list starts empty rather than
 * null.
 */
package app.bridavex.taskeep.model.body

data class ApplicationConfigForCheckInBodyModel (
    var id: String? = null,
    var groupTitle: String? = null,
    var membersId: ArrayList<String> = arrayListOf()
)
