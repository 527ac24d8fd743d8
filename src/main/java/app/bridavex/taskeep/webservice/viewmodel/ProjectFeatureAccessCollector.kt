/*
 * Pushes each ProjectFeatureAccessModel response Result from a collected flow straight into the
 * given ProjectViewModel's mProjectAccessFeatureData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectFeatureAccessModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

internal class ProjectFeatureAccessCollector<T>(private val viewModel: ProjectViewModel) : FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        // It writes through the view model rather than a passed-in flow, so that property must
        // stay settable from this module.
        viewModel.mProjectAccessFeatureData.value = value
    }
}
