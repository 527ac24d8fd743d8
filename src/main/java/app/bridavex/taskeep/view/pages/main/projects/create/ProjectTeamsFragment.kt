/*
 * Lets the user build the list of teams attached to a project being created, keeping the committed
 * list in the activity-scoped ProjectViewModel's tempTeamsList so it outlives this page. The add
 * button opens a multi-select, searchable, paged picker fed by TeamViewModel.allTeams. Typed
 * searches re-enter the same method after a 500 ms delay to re-run the query against the already
 * open sheet. Confirming merges the picker selection into tempTeamsList, and setupTeamsRV redraws
 * the selected rows. Each row can be removed after a confirmation sheet, or can open a paged,
 * searchable list of that team's members whose buttons only dismiss it.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectTeamsBinding
import app.bridavex.taskeep.model.TeamModel
import app.bridavex.taskeep.view.pages.main.projects.create.adapter.SelectedTeamsAdapter
import app.bridavex.taskeep.view.pages.main.teams.adapters.TeamAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects delayWorker through the generated Hilt_ProjectTeamsFragment base when the fragment
 * attaches, so it is ready before any click or search callback can use it.
 */
@AndroidEntryPoint
class ProjectTeamsFragment : Hilt_ProjectTeamsFragment() {
    /**
     * Every view access goes through ?. on this binding, so a null binding turns those view calls
     * into no-ops.
     */
    private var binding: FragmentProjectTeamsBinding? = null
    /**
     * This adapter only holds the latest team PagingData so primaryOnClickCallback can read its
     * snapshot; this class never attaches it to a RecyclerView.
     */
    private var teamAdapter: TeamAdapter? = null
    /**
     * Kept so the search and button callbacks, and the paging collector, can reach the sheet that
     * is currently shown.
     */
    private var projectTeamItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    private var teamMembersItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * Working selection of the team picker. It is seeded from tempTeamsList when the picker opens
     * and survives search reloads, so re-emitted rows can be marked selected. Cancel and confirm
     * empty it, so the next opening reseeds it from the committed list.
     */
    private var tempProjectTeamItemList = ArrayList<TeamModel>()
    /**
     * activityViewModels shares these instances with the other pages of the same activity;
     * tempTeamsList in projectViewModel is the committed team list.
     */
    private val teamViewModel: TeamViewModel by activityViewModels()
    private var selectedTeamsAdapter: SelectedTeamsAdapter? = null
    private val projectViewModel: ProjectViewModel by activityViewModels()
    @Inject
    lateinit var delayWorker: DelayWorker
    /**
     * Kept so each new search can cancel the previous collector before starting another.
     */
    private var teamsJob: Job? = null
    private var teamMembersJob: Job? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentProjectTeamsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // setupData renders whatever tempTeamsList already holds, so returning to this page shows
        // teams chosen earlier.
        setupData()
    }

    private fun setListeners() {
        binding?.addNewItemButton?.setOnClickListener {
            showProjectTeamSelectorBottomSheet()
        }
        binding?.appBar?.firstIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupData() {
        setupTeamsRV()
    }

    /**
     * The add button calls this with defaults to open the picker. The search callback calls it
     * with showBottomSheet false, so only the query is re-run and its results go to the open
     * sheet; fetch is forwarded to allTeams.
     */
    private fun showProjectTeamSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String? = "",
        showBottomSheet: Boolean = true
    ) {
        // Reseeding happens only while the working list is empty, so a selection changed in the
        // picker is not overwritten by the committed list when a search re-enters here.
        if (tempProjectTeamItemList.isEmpty() && projectViewModel.tempTeamsList.isNotEmpty()) {
            for (team in projectViewModel.tempTeamsList) {
                tempProjectTeamItemList.add(team)
            }
        }
        Timber.d("tempProjectTeamItemList::SIZE ::: "+tempProjectTeamItemList.size)

        if (showBottomSheet) {
            // The initial items are the working selection, so already chosen teams appear before
            // any page loads.
            projectTeamItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                getString(R.string.str_project_teams),
                itemList = tempProjectTeamItemList.map {
                    ItemSelectorModel(
                        id = it.id,
                        title = it.name,
                        imageUrl = it.profileImgUrl,
                        leftIcon = R.drawable.user_16
                    )
                } as ArrayList<ItemSelectorModel>,
                isMultiSelectMode = true,
                showSearchBox = true,
                hasPagingList = true,
                searchTextChangedCallback = { text, list ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                    ) {
                        // keep the current selection while the list is reloaded for the new search text
                        tempProjectTeamItemList = list.map {
                            // Picker items are turned back into TeamModel with only id, name and
                            // image; orDefault replaces a null id or image.
                            TeamModel(
                                id = it.id.orDefault(),
                                name = it.title,
                                profileImgUrl = it.imageUrl.orDefault()
                            )
                        } as ArrayList<TeamModel>
                        // The selection is saved just above, before this re-entry, so rows loaded
                        // for the new text can still show as selected.
                        showProjectTeamSelectorBottomSheet(
                            fetch = true,
                            searchText = text,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempProjectTeamItemList.clear()
                    projectTeamItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = { list ->
                    tempProjectTeamItemList.clear()
                    // add newly selected teams found in the loaded pages
                    for (team in list) {
                        // Step one adds each confirmed id not yet in tempTeamsList, so existing
                        // entries keep their full data and no id is added twice.
                        var exist = false
                        for (item in projectViewModel.tempTeamsList) {
                            if (team.id == item.id) {
                                exist = true
                                break
                            }
                        }
                        if (!exist) {
                            // A team is taken from the items the picker has already paged in; a
                            // selected id not loaded into teamAdapter is built from the picker item.
                            val loadedTeam = teamAdapter?.snapshot()?.items?.firstOrNull { team.id == it?.id }
                            projectViewModel.tempTeamsList.add(
                                loadedTeam ?: TeamModel(
                                    id = team.id.orDefault(),
                                    name = team.title,
                                    profileImgUrl = team.imageUrl.orDefault()
                                )
                            )
                        }
                    }
                    // drop teams that are no longer selected
                    projectViewModel.tempTeamsList.removeIf { team ->
                        var hasContain = false
                        // Step two keeps only teams whose id is in the confirmed list. With
                        // committed [A, B] and confirmed [B, C], step one gives [A, B, C] and this
                        // gives [B, C]; an empty confirmation clears the list.
                        for (item in list) {
                            if (team.id == item.id) {
                                hasContain = true
                                break
                            }
                        }
                        // Returning true makes removeIf drop the team.
                        !hasContain
                    }
                    setupTeamsRV()
                    projectTeamItemSelectorBottomSheet?.dismiss()
                }
            )
            // Shown on the activity's fragment manager with no tag.
            projectTeamItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        // When this check fails, no query runs and the sheet keeps the rows it already has.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Each search replaces the previous collector.
            teamsJob?.cancel()
            // lifecycleScope belongs to the fragment, so the collector lives until the fragment is
            // destroyed or a later search cancels it.
            teamsJob = lifecycleScope.launch {
                // Loads pages of 30 teams filtered by the search text; orDefault turns a null
                // search text into a default value.
                teamViewModel.allTeams(
                    searchText.orDefault(),
                    30,
                    fetch
                ).filterNotNull().collect {
                    // PagingData.map converts items as their pages load, so each row's selected
                    // flag is read from the working selection at that moment.
                    launch(Dispatchers.Main) {
                        projectTeamItemSelectorBottomSheet?.setupPagingItemRV(
                            it.map {
                                ItemSelectorModel(
                                    id = it.id,
                                    title = it.name,
                                    imageUrl = it.profileImgUrl,
                                    leftIcon = R.drawable.topologyring_16,
                                    selected = tempProjectTeamItemList.any {item -> item.id == it.id }
                                )
                            }
                        )
                    }
                    // A fresh TeamAdapter is made for each emitted PagingData so its snapshot
                    // reflects the latest search; primaryOnClickCallback looks up full TeamModel
                    // values from it.
                    teamAdapter = TeamAdapter()
                    teamAdapter?.submitData(it)
                }

            }
        }
    }

    /**
     * The adapter is created only once and reused by later calls, such as those after each
     * confirm; the layout manager is reassigned every time.
     */
    private fun setupTeamsRV() {
        if (selectedTeamsAdapter == null) {
            selectedTeamsAdapter = SelectedTeamsAdapter(
                deleteCallback = { item, _ ->
                    deleteTeam(item)
                },
                teamMembersCallback = { item, _ ->
                    showTeamMemberBottomSheet(
                        teamModel = item
                    )
                }
            )
        }
        // With a null binding this block and the banner calls below are skipped, but the list is
        // still submitted to the adapter.
        binding?.teamsRV?.apply {
            adapter = selectedTeamsAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
        }
        // An empty project list shows the empty banner.
        if (projectViewModel.tempTeamsList.isEmpty()) {
            binding?.detailParent?.showBannerParent(true, getString(R.string.str_there_is_no_team_to_show))
        } else {
            binding?.detailParent?.showBannerParent(false)
        }
        // A copy is submitted, an empty one included, so the adapter never keeps rows taken off.
        selectedTeamsAdapter?.submitList(ArrayList(projectViewModel.tempTeamsList))
    }

    /**
     * Removes the team only when the user confirms in the alert sheet; closing the sheet any other
     * way leaves tempTeamsList unchanged.
     */
    private fun deleteTeam(team: TeamModel) {
        // Declared before it is built so the primary callback can refer to the sheet and dismiss
        // it.
        var mainAlertBottomSheet: MainAlertBottomSheet? = null
        mainAlertBottomSheet = MainAlertBottomSheet(
            titleText = getString(R.string.str_delete_team),
            descText = getString(R.string.str_delete_team_desc),
            dangerModeForPrimaryButton = true,
            primaryOnClickCallback = {
                run loop@{
                    // The scan stops with return@loop right after the removal, so iteration never
                    // continues over the list it just changed, which would otherwise throw a
                    // concurrent modification error.
                    projectViewModel.tempTeamsList.forEachIndexed { index, teamModel ->
                        if (teamModel.id == team.id) {
                            projectViewModel.tempTeamsList.remove(team)
                            // A copy is submitted, so the adapter's diff removes and animates
                            // the row.
                            selectedTeamsAdapter?.submitList(ArrayList(projectViewModel.tempTeamsList))
                            return@loop
                        }
                    }
                }
                mainAlertBottomSheet?.dismiss()
            }
        )
        // Shown on the activity's fragment manager with no tag.
        mainAlertBottomSheet?.show(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Same re-entry pattern as the team picker: opening shows the sheet, and searches call back
     * with showBottomSheet false. Both buttons only dismiss the sheet, so nothing chosen here is
     * stored.
     */
    private fun showTeamMemberBottomSheet(
        teamModel: TeamModel,
        fetch: Boolean = true,
        searchText: String? = "",
        showBottomSheet: Boolean = true,
    ) {
        if (showBottomSheet) {
            teamMembersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                getString(R.string.str_team_members),
                showSearchBox = true,
                hasPagingList = true,
                searchTextChangedCallback = { text, _ ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500,
                    ) {
                        // Passing the same teamModel keeps the new query scoped to the team that
                        // opened the sheet.
                        showTeamMemberBottomSheet(
                            teamModel = teamModel,
                            fetch = true,
                            searchText = text,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    teamMembersItemSelectorBottomSheet?.dismiss()
                },
                primaryOnClickCallback = {
                    teamMembersItemSelectorBottomSheet?.dismiss()
                }
            )
            teamMembersItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        // When this check fails, no member query runs.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            // Each search replaces the previous collector.
            teamMembersJob?.cancel()
            teamMembersJob = lifecycleScope.launch {
                // Loads pages of 30 members of the given team; orDefault replaces a null team id
                // or search text.
                teamViewModel.allTeamMembers(
                    teamModel.id.orDefault(),
                    searchText.orDefault(),
                    30,
                    fetch
                ).filterNotNull().collect {
                    launch(Dispatchers.Main) {
                        teamMembersItemSelectorBottomSheet?.setupPagingItemRV(
                            it.map {
                                ItemSelectorModel(
                                    id = it.id,
                                    title = if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                                    desc = it.aboutDesc,
                                    imageUrl = it.profileImgUrl,
                                    selected = tempProjectTeamItemList.any {item -> item.id == it.id },
                                    leftIcon = R.drawable.user_16
                                )
                            }
                        )
                    }
                }

            }
        }
    }
}
