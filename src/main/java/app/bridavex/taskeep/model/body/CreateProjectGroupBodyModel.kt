/*
 * Holds title, description and priority; the strings start empty yet still accept null.
 */
package app.bridavex.taskeep.model.body

data class CreateProjectGroupBodyModel(var title : String? = "",
                                       var description : String? = "",
                                       var priority : Int? = null)
