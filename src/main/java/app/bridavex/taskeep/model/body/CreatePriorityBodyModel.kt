/*
 * Bundles title, colorHex and projectId, each nullable, null by default and mutable.
 */
package app.bridavex.taskeep.model.body

data class CreatePriorityBodyModel(var title : String? = null,
                                   var colorHex : String? = null,
                                   var projectId : String? = null)
