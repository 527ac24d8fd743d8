/*
 * Shows the user's projects grouped into sections in a RecyclerView. The screen can switch between
 * active and archived projects, filter them by name locally, and show a create button only when
 * work-group access allows it. onViewCreated wires the listeners, then starts two collectors
 * through setupData and checkAccess; both read activity-scoped view-model flows only while the
 * view lifecycle is STARTED. Each successful project emission is stored in groupedProjectList, and
 * searchItems filters that list without fetching again. Toggling the archive filter flips
 * isArchived and reruns setupData with fetch = true, which cancels the earlier collector through
 * projectsJob.
 */
package app.bridavex.taskeep.view.pages.main.projects

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentAllProjectsBinding
import app.bridavex.taskeep.model.GroupedProjectsModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.utils.MyKotlinExtension.convertListToSubListsForProjects
import app.bridavex.taskeep.view.pages.main.projects.adapters.GroupedProjectsAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.shrinkAndExtend
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllProjectsFragment : Hilt_AllProjectsFragment() {

    /**
     * Set in onCreateView, and every use goes through a safe call, so code that runs while it is
     * null does nothing.
     */
    private var binding: FragmentAllProjectsBinding? = null
    @Inject
    lateinit var popupComponent: PopupComponent
    private var groupedProjectForTasksAdapter: GroupedProjectsAdapter? = null
    /**
     * Replaced on each SUCCESS emission; searchItems filters this list, and a blank query restores
     * it unchanged.
     */
    private var groupedProjectList: ArrayList<GroupedProjectsModel> = arrayListOf()
    /**
     * The view models are activity-scoped, so the selected project set here is seen by the detail
     * screen it navigates to.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val workGroupViewModel: WorkGroupViewModel by activityViewModels()
    /**
     * The current filter. It is read as the default for setupData's archived argument and decides
     * the popup item's title and the app bar title.
     */
    var isArchived = false
    /**
     * Holds the running project collector so a new setupData call can cancel it first.
     */
    private var projectsJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllProjectsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts hidden, and checkAccess sets its final visibility once access data
        // arrives.
        binding?.createProjectButton?.gone()
        binding?.createProjectButton?.slideInBottom(500)
        setListeners()
        setupData()

        // Runs after setupData, and the two collectors run independently of each other.
        checkAccess()

    }

    /**
     * The button is shown only for a SUCCESS result whose data is non-null with isAddProject true.
     * Loading, error and null data all hide it, and each return to STARTED collects
     * workGroupFeatureAccess() again.
     */
    private fun checkAccess() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                workGroupViewModel.workGroupFeatureAccess().collect {
                    when (it.status) {
                        Status.LOADING -> {
                            binding?.createProjectButton?.gone()
                        }

                        Status.ERROR -> {
                            binding?.createProjectButton?.gone()
                        }

                        Status.SUCCESS -> {
                            if (it.data?.data != null) {
                                if (it.data?.data!!.isAddProject) {
                                    binding?.createProjectButton?.visible()
                                } else {
                                    binding?.createProjectButton?.gone()
                                }
                            } else {
                                binding?.createProjectButton?.gone()
                            }
                        }
                    }
                }
            }
        }

    }

    private fun setListeners() {
        // Both scroll offsets go to the button's shrink/extend effect, and scrollY alone drives
        // the app bar divider alpha; horizontal offsets are ignored.
        binding?.nestedParent?.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding?.createProjectButton?.shrinkAndExtend(scrollY, oldScrollY)
            binding?.appbar?.setAppBarDividerAlpha(scrollY)
        }

        binding?.createProjectButton?.setOnClickListener {
            findNavController().navigateWithAnimation(R.id.createProjectFragment)
        }

        // Builds a single popup item whose title names the other view. For example, with
        // isArchived false the item offers archived projects; tapping it sets isArchived true,
        // reloads with archived = true and fetch = true, and retitles the app bar before the popup
        // closes.
        binding?.appbar?.firstIcon?.setOnClickListener {
            val popupData = ArrayList<MainPopupModel>()
            popupData.add(
                MainPopupModel(
                    icon = R.drawable.archive_16,
                    title = getString(
                        if (isArchived) R.string.str_show_all_projects
                        else R.string.str_show_archived_projects
                    ),
                    callback = {
                        isArchived = !isArchived
                        setupData(fetch = true)
                        binding?.appbar?.primaryTitle?.text =
                            getString(if (isArchived) R.string.str_archived_projects else R.string.str_projects)
                        popupComponent.dismissPopup()
                    }
                )
            )
            popupComponent.showPopup(
                anchorView = binding?.appbar?.firstIcon!!,
                itemList = popupData,
                anchorLocationType = LocationType.BOTTOM_RIGHT,
                yOffsetAdded = 8.dp()
            )

        }

        binding?.appbar?.secondIcon?.setOnClickListener {
            binding?.appbar?.showSearchParent(show = true)
        }
        // Only afterTextChanged reacts, so the filter reruns on every edit with the full current
        // text.
        binding?.appbar?.searchEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchItems(s.toString())
            }
        })

    }

    /**
     * archived defaults to isArchived as it is at call time. When no connection is reported,
     * nothing is launched and the list already shown stays as it is.
     */
    private fun setupData(
        archived: Boolean = isArchived,
        fetch: Boolean = false
    ) {
        if (binding?.parent?.context.isNetworkConnected(
                showMessage = true,
                view = binding?.parent
            )
        ) {
            // Each call launches a new collector tied to the view lifecycle; toggling the archive
            // filter calls this again with fetch = true, and the earlier collector is cancelled
            // before the new one starts.
            projectsJob?.cancel()
            projectsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // repeatOnLifecycle calls allProjects again, with the same arguments, each
                    // time the view comes back to STARTED.
                    projectViewModel.allProjects(archived = archived, fetch = fetch)
                        .collect {
                            when (it.status) {
                                Status.LOADING -> {
                                    binding?.contentParent?.showLoadingParent(true)
                                }

                                Status.ERROR -> {
                                    binding?.contentParent?.showLoadingParent(false)
                                    binding?.contentParent?.showBannerParent(
                                        true, bannerDesc = it.errorData?.errorMessage
                                    )
                                }

                                Status.SUCCESS -> {
                                    // Groups the raw project list, and the result becomes the base
                                    // list for searching.
                                    groupedProjectList =
                                        it.data?.data.convertListToSubListsForProjects(
                                            requireActivity()
                                        )
                                    // A new adapter is built on every SUCCESS. Tapping a project
                                    // posts it to the shared view model and flags the detail data
                                    // for fetching before navigating with its id.
                                    groupedProjectForTasksAdapter =
                                        GroupedProjectsAdapter { projectModel ->
                                            projectViewModel.selectedProjectModelLiveData.postValue(
                                                projectModel
                                            )
                                            projectViewModel.fetchDetailProjectData = true
                                            findNavController().navigateWithAnimation(
                                                R.id.detailProjectFragment,
                                                bundleOf(
                                                    "ITEM_ID" to projectModel.id,
                                                    "LOAD_DATA" to true
                                                )
                                            )

                                        }
                                    binding?.projectsRV?.apply {
                                        adapter = groupedProjectForTasksAdapter
                                        layoutManager = LinearLayoutManager(binding?.parent?.context)
                                        // Nested scrolling is turned off so the outer nestedParent
                                        // handles scrolling, which is what the scroll listener
                                        // observes.
                                        isNestedScrollingEnabled = false
                                    }
                                    // The full grouped list is submitted, without any search text
                                    // applied.
                                    groupedProjectForTasksAdapter?.submitList(
                                        groupedProjectList
                                    )
                                    // The empty banner depends on the raw data, not on the grouped
                                    // list. A null or empty result shows the no-projects message.
                                    if (!it.data?.data.isNullOrEmpty()) {
                                        binding?.contentParent?.showBannerParent(false)
                                    } else {
                                        binding?.contentParent?.showBannerParent(
                                            true,
                                            bannerDesc = getString(R.string.str_there_is_no_project_to_show)
                                        )
                                    }
                                    // Loading is hidden last, after the list or banner is in
                                    // place.
                                    binding?.contentParent?.showLoadingParent(false)
                                }
                            }

                        }

                }
            }
        }

    }

    /**
     * Before the first SUCCESS the adapter is null, so a search does nothing. A query made only of
     * whitespace counts as blank and restores the full list.
     */
    private fun searchItems(query: String) {
        if (query.trim() == "") {
            groupedProjectForTasksAdapter?.submitList(groupedProjectList)
            return
        } else {
            // Keeps each group's id and title but only its matching projects, and drops groups
            // with no match. For example, with query "ap", a group holding "App Redesign" and
            // "Budget" becomes that group with only "App Redesign", while a group holding only
            // "Backlog" is omitted.
            val results = ArrayList<GroupedProjectsModel>()
            for (projectGroup in groupedProjectList) {
                val projectModelResults = ArrayList<ProjectModel>()
                for (projectModel in projectGroup.projectList) {
                    // The match is a case-insensitive substring test using the default locale,
                    // with null names replaced by their default. The query is lowercased but not
                    // trimmed, so leading or trailing spaces must also match.
                    if (projectModel.name.orDefault().lowercase(Locale.getDefault())
                            .orDefault().contains(query.lowercase(Locale.getDefault()))
                    )
                        projectModelResults.add(projectModel)
                }
                if (projectModelResults.isNotEmpty())
                    results.add(
                        GroupedProjectsModel(
                            projectGroup.id,
                            projectGroup.title,
                            projectModelResults
                        )
                    )
            }

            groupedProjectForTasksAdapter?.submitList(results)

        }
    }

}
