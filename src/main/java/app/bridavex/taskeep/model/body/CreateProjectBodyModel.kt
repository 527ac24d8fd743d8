/*
 * Carries name, aboutDesc, profileImgFileId, colorHex and groupId strings plus member, team and
 * manager lists, all defaulting to null.
 */
package app.bridavex.taskeep.model.body

data class CreateProjectBodyModel(var name : String? = null,
                                  var aboutDesc : String? = null,
                                  var profileImgFileId : String? = null,
                                  var colorHex : String? = null,
                                  var groupId : String? = null,
                                  var membersId : List<String>? = null,
                                  var teamsId : List<String>? = null,
                                  var managers : List<ManagementBodyModel>? = null)
