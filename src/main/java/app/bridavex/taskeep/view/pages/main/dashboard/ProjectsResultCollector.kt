/*
 * Renders the dashboard's project grid from each Result the project flow emits. LOADING shows a
 * loading overlay over the project section. SUCCESS builds a capped list and a fresh adapter.
 * ERROR hides the overlay and shows the empty view. Every UI access goes through fragment.binding
 * with safe calls, so an emission that arrives after the binding is null changes nothing.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.view.pages.main.dashboard.adapters.ProjectMinimalAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

// ─── دریافت نتیجه پروژه‌ها از API ────────────────────────────────────────────
internal class ProjectsResultCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.projectsMinimalDetailParent?.showLoadingParent(
                    true,
                    customBackground = customDrawable(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.card_primary),
                        0f.dp(), 0f.dp(), 12f.dp(), 12f.dp()
                    )
                )
            }

            Status.SUCCESS -> {
                // At most eight projects are kept. With 12 returned, the first 8 are copied into
                // this list; with 5, the returned list is used as is; with null data the list
                // stays empty.
                var projects: ArrayList<ProjectModel> = arrayListOf()
                if (result.data?.data != null) {
                    if (result.data?.data?.size.orDefault() > 8)
                        result.data?.data?.subList(0, 8)?.let { projects.addAll(it) }
                    else
                        projects = result.data?.data as ArrayList<ProjectModel>
                }
                val adapter = ProjectMinimalAdapter(ProjectAdapterOnClick(fragment))
                fragment.binding?.projectsRV?.apply {
                    this.adapter = adapter
                    // Four columns means the eight-project cap fills at most two rows, and RTL
                    // direction places the first item at the right.
                    layoutManager = GridLayoutManager(fragment.binding?.parent?.context, 4)
                    isNestedScrollingEnabled = false
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                // Archived projects are filtered out after the cap, so fewer than eight may be
                // shown.
                adapter.submitList(projects.filter { !it.isArchived })
                // The choice between the grid and the empty view is made on the capped list before
                // archive filtering.
                if (projects.isEmpty()) {
                    fragment.binding?.projectsRV?.gone()
                    fragment.binding?.projectsEmptyParent?.visible()
                } else {
                    fragment.binding?.projectsRV?.visible()
                    fragment.binding?.projectsEmptyParent?.gone()
                }

                fragment.binding?.projectsMinimalDetailParent?.showLoadingParent(false)
            }

            Status.ERROR -> {
                // On error the empty view is shown, but the grid's visibility is left as it was.
                fragment.binding?.projectsMinimalDetailParent?.showLoadingParent(false)
                fragment.binding?.projectsEmptyParent?.visible()
            }

            else -> {}
        }
    }
}
