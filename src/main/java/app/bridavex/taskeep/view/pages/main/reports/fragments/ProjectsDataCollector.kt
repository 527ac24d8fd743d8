/*
 * Feeds a stream of project-list results into the reports fragment. A loading state shows the
 * fragment's loading indicator. An error hides it and shows a banner with the error message. A
 * success replaces the fragment's project list and submits it to the adapter.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * بارگذاری لیست پروژه
 */
internal class ProjectsDataCollector(private val fragment: ProjectsReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Clearing first makes each success replace the list rather than append to it, and
                // a success with no payload leaves the list empty.
                fragment.projectList.clear()
                value.data?.data?.forEach {
                    fragment.projectList.add(it)
                }
                // A fresh copy of the fragment's list is submitted on each success.
                fragment.projectsAdapter?.submitList(ArrayList(fragment.projectList))
                fragment.binding?.parent?.showLoadingParent(false)
            }
            // The error message is nullable and is passed to the banner as it is.
            Status.ERROR -> {
                fragment.binding?.parent?.showLoadingParent(false)
                fragment.binding?.parent?.showBannerParent(
                    true,
                    value.errorData?.errorMessage
                )
            }
            Status.LOADING -> {
                fragment.binding?.parent?.showLoadingParent(true)
            }
            else -> {}
        }
    }
}
