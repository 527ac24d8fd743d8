/*
 * Saves the project form by building a request from the form's text fields and the view model's
 * temporary state, then collecting the resulting flow. The view model's edit flag chooses between
 * creating a project and updating an existing one. Each path has its own status collector. run
 * suspends until that flow completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.body.CreateProjectBodyModel
import app.bridavex.taskeep.model.body.ManagementBodyModel
import app.bridavex.taskeep.model.body.UpdateProjectBodyModel

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

internal class SaveProjectAction(private val fragment: CreateProjectFragment) {
    suspend fun run() {
        // Creating sends members, teams and managers; the update body carries only the project's
        // own fields plus an image-removal flag.
        if (!fragment.projectViewModel.tempIsEdit) {
            // Member and team ids pass through orDefault, so a null id still yields one entry per
            // temporary item rather than being skipped.
            fragment.projectViewModel.createProject(
                body = CreateProjectBodyModel(
                    name = fragment.binding?.nameEditText?.editText?.text.toString(),
                    aboutDesc = fragment.binding?.descriptionEditText?.editText?.text.toString(),
                    profileImgFileId = fragment.uploadedImageFileId,
                    colorHex = fragment.projectViewModel.tempProjectModel.colorHex.orDefaultColor(
                        fragment.requireActivity()
                    ),
                    groupId = fragment.projectViewModel.tempProjectModel.group?.id,
                    membersId = fragment.projectViewModel.tempContributorsList.map { it.memberId.orDefault() },
                    teamsId = fragment.projectViewModel.tempTeamsList.map { it.id.orDefault() },
                    managers = fragment.projectViewModel.tempManagementsList.map {
                        // Each manager keeps its member id and role list together in one body
                        // entry.
                        ManagementBodyModel(
                            it.memberId.orDefault(),
                            it.roles
                        )
                    },
                )
            ).collect(
                CreateProjectStatusCollector(fragment)
            )
        } else {
            // Editing needs the existing id from the temporary model and reports through
            // ProjectDetailStatusCollector instead.
            fragment.projectViewModel.editProject(
                body = UpdateProjectBodyModel(
                    id = fragment.projectViewModel.tempProjectModel.id.orDefault(),
                    name = fragment.binding?.nameEditText?.editText?.text.toString(),
                    aboutDesc = fragment.binding?.descriptionEditText?.editText?.text.toString(),
                    profileImgFileId = fragment.uploadedImageFileId,
                    deleteProfileImg = fragment.imageIsRemoved,
                    colorHex = fragment.projectViewModel.tempProjectModel.colorHex.orDefaultColor(
                        fragment.requireActivity()
                    ),
                    groupId = fragment.projectViewModel.tempProjectModel.group?.id,
                )
            ).collect(
                ProjectDetailStatusCollector(fragment)
            )
        }
    }
}
