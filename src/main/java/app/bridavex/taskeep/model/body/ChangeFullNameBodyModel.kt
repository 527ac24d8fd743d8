/*
 * Holds a first name that defaults to an empty string and a nullable last name.
 */
package app.bridavex.taskeep.model.body

data class ChangeFullNameBodyModel(
    var firstName: String = "",
    var lastName: String? = null
)
