/*
 * Applies the project feature-access result to the fragment's two comment adapters, turning their
 * item menus on or off from the manage-comments flag. Only SUCCESS is handled; loading and error
 * states leave the menus as they were.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.model.ProjectFeatureAccessModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

class CheckAccessCollector(private val fragment: DetailCommentFragment) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A missing payload or flag passes null to setMenuVisible on both adapters.
                val checkAccessModel = value.data?.data
                fragment.commentsAdapter?.setMenuVisible(checkAccessModel?.isManageCommentTasks)
                fragment.mainCommentAdapter?.setMenuVisible(checkAccessModel?.isManageCommentTasks)
            }

            else -> Unit
        }
    }

}
