package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterTaskFragment : Fragment() {

    @Inject
    lateinit var delayWorker: DelayWorker

    private var binding: FragmentFilterTaskBinding? = null
    private var membersItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null

    private var hasChanged = false
    private lateinit var taskOwnerStatusItemList: ArrayList<ItemSelectorModel>
    private lateinit var tempMembersList: ArrayList<UserModel>
    private lateinit var tempMainMembersList: ArrayList<UserModel>


    /**
     * Items are copied before being handed to the sheet, so selection changes made there do not
     * alter the stored status list.
     */
    private fun showTaskOwnerStatusBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        taskOwnerStatusItemList.forEach {
            list.add(it.copy())
        }
        ItemSelectorBottomSheet(
            title = getString(R.string.str_task_owner_status),
            showSearchBar = false,
            itemList = list
        ).show(requireActivity().supportFragmentManager, null)
    }





    /**
     * The fetch flag is not read here; searchText filters the server query and showBottomSheet
     * controls whether a new sheet opens.
     */
    fun showMainMembersSelectorBottomSheet(fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {

        if (showBottomSheet) {
            val title = getString(R.string.str_members)
            val itemList = arrayListOf<ItemSelectorModel>()

            tempMainMembersList.forEach {
                itemList.add(
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarImage = R.drawable.user_16
                    )
                )
            }
            // The sheet is kept in a field so the OK and cancel callbacks can dismiss it; a newer
            // call replaces the reference.
            membersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                title = title,
                showAddButton = true,
                showSearchBar = true,
                showSelectAllCheckbox = true,
                itemList = itemList,
                showOkButton = true,
                returnListOnOkButton = true,
                searchCallback = { searchedTerm, it ->
                    // Debounce the search input before querying members
                    delayWorker.startTimer(requireActivity() as Activity, 500, MainMembersTimerAction(this, it, searchedTerm))
                },
                onNegativeButtonClickCallback = {
                    membersItemSelectorBottomSheet?.dismiss()
                },
                onOkButtonClickCallback = {
                    hasChanged = true
                    tempMainMembersList.clear()
                    it.forEach { staticItem ->
                        tempMainMembersList.add(
                            UserModel(
                                id = staticItem.id,
                                fullName = staticItem.title,
                                profileImgUrl = staticItem.imageUrl
                            )
                        )
                    }
                    setupMainMembersItemView()
                    membersItemSelectorBottomSheet?.dismiss()
                }
            ).apply {
                show(requireActivity().supportFragmentManager, null)
            }
        }

        // With no connection a dialog is shown on the parent view and no fetch starts; the sheet,
        // if requested, still opens with the cached list.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showDialog = true,
                parent = binding?.parent
            )
        ) {
            // Collection is tied to the fragment's lifecycle scope, so it stops when the fragment
            // is destroyed.
            lifecycleScope.launch {
                memberViewModel.allMembers(
                    keyword = searchText,
                    count = 30,
                    isUser = true
                ).collect (MainMembersCollector(this, this@FilterTaskFragment))
            }
        }

    }

    fun showMembersSelectorBottomSheet(projectFiltersModel: GroupedProjectsFiltersModel, fetch: Boolean = true, searchText: String = "", showBottomSheet: Boolean = true) {

        // Seed the working list from the filter only when it is empty, so members picked earlier
        // in this session are not overwritten by the saved filter list.
        if (tempMembersList.isEmpty() && projectFiltersModel.memberList.isNotEmpty()) {

            projectFiltersModel.memberList.forEach {
                tempMembersList.add(it)
            }
        }

        if (showBottomSheet) {
            val title = getString(R.string.str_members)
            val itemList = arrayListOf<ItemSelectorModel>()

            tempMembersList.forEach {
                itemList.add(
                    ItemSelectorModel(
                        id = it.id,
                        title = if (!isEmptyOrNull(it.fullName)) it.fullName else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarImage = R.drawable.user_16
                    )
                )
            }
            membersItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                title = title,
                showAddButton = true,
                showSearchBar = true,
                showSelectAllCheckbox = true,
                itemList = itemList,
                showOkButton = true,
                returnListOnOkButton = true,
                searchCallback = { searchedTerm, it ->
                    // Debounce the search input before querying members
                    delayWorker.startTimer(requireActivity() as Activity, 500, MembersTimerAction(this, it, projectFiltersModel, searchedTerm))
                },
                onNegativeButtonClickCallback = {
                    tempMembersList.clear()
                    membersItemSelectorBottomSheet?.dismiss()
                },
                onOkButtonClickCallback = {
                    hasChanged = true
                    tempMembersList.clear()
                    projectFiltersModel.memberList.clear()
                    it.forEach { staticItem ->
                        projectFiltersModel.memberList.add(
                            UserModel(
                                id = staticItem.id,
                                fullName = staticItem.title,
                                profileImgUrl = staticItem.imageUrl
                            )
                        )
                    }
                    setupProjectsFilters()
                    membersItemSelectorBottomSheet?.dismiss()
                }
            ).apply {
                show(requireActivity().supportFragmentManager, null)
            }
        }
        // The member fetch runs even when no sheet is shown, so a search callback can refresh
        // results without opening a new sheet.
        if (isNetworkConnected(
                context = binding?.parent?.context,
                showDialog = true,
                parent = binding?.parent
            )
        ) {
            // Results are limited to 30 members of the filter's project; a null project id leaves
            // the project unspecified.
            lifecycleScope.launch {
                memberViewModel.allMembers(
                    keyword = searchText,
                    count = 30,
                    projectId = projectFiltersModel.projectModel?.id,
                    isUser = true
                ).collect (MembersCollector(this, this@FilterTaskFragment))
            }
        }

    }


}
