/*
 * Applies the result of a feature-access check to the comments adapter, showing or hiding its item
 * menu according to the isManageCommentTasks flag.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import app.bridavex.taskeep.model.ProjectFeatureAccessModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

class CheckAccessCollector(
    private val fragment: DetailTaskCommentsFragment
) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {

    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        // Non-success states are ignored, so the menu keeps its current state until a success
        // arrives. A missing body passes null to the adapter.
        if (value.status == Status.SUCCESS) {
            val access = value.data?.data

            fragment.commentsAdapter?.setMenuVisible(access?.isManageCommentTasks)
        }
    }
}
