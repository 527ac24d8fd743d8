/*
 * Holds one non-null username string that defaults to empty.
 */
package app.bridavex.taskeep.model.body

data class CheckUsernameBodyModel(
    var userName:String = ""
)
