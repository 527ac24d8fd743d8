/*
 * Shows the projects of the member currently selected in the shared MemberViewModel, grouped into
 * sections in a RecyclerView. Once the view is created, setupData collects the project request,
 * and its LOADING, SUCCESS and ERROR states drive the loading indicator, the banner and the
 * adapter's list. Tapping a project stores it in the shared ProjectViewModel and navigates to the
 * project detail screen. groupedProjectList keeps the last unfiltered grouping, so searchItems can
 * filter it without requesting again. Both view models are activity-scoped, so the selected member
 * and project are shared with other screens.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailMemberProjectsBinding
import app.bridavex.taskeep.model.GroupedProjectsModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.utils.MyKotlinExtension.convertListToSubListsForProjects
import app.bridavex.taskeep.view.pages.main.projects.adapters.GroupedProjectsAdapter
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailMemberProjectsFragment : Hilt_DetailMemberProjectsFragment() {


    /**
     * Nullable, and read only through safe calls, so any update that runs while it is null does
     * nothing.
     */
    private  var binding: FragmentDetailMemberProjectsBinding? = null
    private var groupedProjectForTasksAdapter: GroupedProjectsAdapter? = null
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    /**
     * Empty until the first SUCCESS, then replaced by each later one; searchItems reads it as its
     * source list.
     */
    private var groupedProjectList: ArrayList<GroupedProjectsModel> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailMemberProjectsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupData()
    }

    private fun setupData() {
        // Nothing is requested when offline.
        if (binding?.parent?.context.isNetworkConnected(showMessage = true, view = binding?.parent)) {

            lifecycleScope.launch {
                // The request is made anew each time the view reaches STARTED again, and the
                // collection is cancelled when the view stops.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // With no selected member, the id passed here is whatever orDefault returns
                    // for null.
                    projectViewModel.allMemberProjects(memberViewModel.selectedMemberModelLiveData.value?.id.orDefault()).collect {
                        when (it.status) {
                            Status.LOADING -> {
                                binding?.parent?.showLoadingParent(true)
                            }
                            Status.SUCCESS -> {
                                groupedProjectList = it.data?.data.convertListToSubListsForProjects(requireActivity())

                                // A new adapter is built on every SUCCESS emission. The click sets
                                // the selected project and the fetch flag before navigating, so
                                // the detail screen can read them from the shared view model.
                                groupedProjectForTasksAdapter = GroupedProjectsAdapter { projectModel ->
                                    projectViewModel.selectedProjectModelLiveData.postValue(projectModel)
                                    projectViewModel.fetchDetailProjectData = true
                                    val bundle = Bundle().apply {
                                        putString("ITEM_ID", projectModel.id)
                                        putBoolean("LOAD_DATA", true)
                                    }

                                    findNavController().navigateWithAnimation(R.id.detailProjectFragment,bundle)
                                }
                                binding?.itemsRV?.apply {
                                    adapter = groupedProjectForTasksAdapter
                                    layoutManager = LinearLayoutManager(binding?.parent?.context)
                                    isNestedScrollingEnabled = false
                                }
                                groupedProjectForTasksAdapter?.submitList(groupedProjectList)


                                // The choice is made on the raw list from the response, not on the
                                // grouped list, so an empty response shows the "no project"
                                // banner.
                                if(!it.data?.data.isNullOrEmpty()){
                                    binding?.parent?.showBannerParent(false)
                                }else{
                                    binding?.parent?.showBannerParent(true, getString(R.string.str_there_is_no_project_to_show))
                                }
                                binding?.parent?.showLoadingParent(false)



                            }
                            Status.ERROR -> {
                                binding?.parent?.showLoadingParent(false)
                                binding?.parent?.showBannerParent(true, it.errorData?.errorMessage)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }


    private fun searchItems(searchText: String) {
        // A query that is empty or only whitespace restores the full grouping.
        if (searchText.trim() == "") {
            groupedProjectForTasksAdapter?.submitList(groupedProjectList)
        } else {
            // Matching is a case-insensitive substring test in the default locale. A group keeps
            // its id and title but only its matching projects, and groups with no match are
            // dropped. For example, the query "ap" on a group holding "App" and "Web" keeps that
            // group with "App" only.
            val filteredList = groupedProjectList.mapNotNull { group ->
                val nestedFiltered = group.projectList.filter { it.name.orDefault().lowercase(Locale.getDefault()).orDefault().contains(searchText.lowercase(Locale.getDefault())) }
                if (nestedFiltered.isNotEmpty()) {
                    GroupedProjectsModel(group.id,group.title ,nestedFiltered as ArrayList<ProjectModel>)
                } else {
                    null
                }
            }
            groupedProjectForTasksAdapter?.submitList(filteredList)
        }
    }



    private fun setListeners() {


    }

}
