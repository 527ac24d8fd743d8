package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.RoleModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import timber.log.Timber

class RoleSelectorCallback(
    private val manager: ProjectManagerModel,
    private val fragment: CreateProjectManagementsFragment,
) : (ArrayList<ItemSelectorModel>) -> Unit {
    override fun invoke(selectedItems: ArrayList<ItemSelectorModel>) {
        val selectedRoleList = ArrayList<RoleModel>()
        val selectedItemsFilter = selectedItems.filter { it.selected }
        // A role matches when its type equals the selected item's id parsed as an integer; an id
        // that is not numeric throws here.
        selectedItemsFilter.forEach { item ->
            fragment.allRolesList.forEach { role ->
                if (role.type == item.id?.toInt()) {
                    selectedRoleList.add(role)
                }
            }
        }
        Timber.d("selectedRoleList:::: ${selectedRoleList.size} ::::: $selectedRoleList")
        // Roles and their names are built from the same list, so both lists keep matching order
        // and length.
        manager.roles = selectedRoleList.map { it.type.orDefault() }
            .toCollection(ArrayList())
        manager.rolesNames = selectedRoleList.map { it.title.orDefault() }
            .toCollection(ArrayList())

        // The whole list is redrawn because the manager object was changed in place and the diff
        // would not see it. A copy is submitted, so the adapter never holds the live list.
        fragment.selectedContributorsAdapter?.submitList(ArrayList(fragment.projectViewModel.tempManagementsList))
        fragment.selectedContributorsAdapter?.notifyDataSetChanged()
        if (fragment.itemSelectorBottomSheet != null) {
            fragment.itemSelectorBottomSheet?.dismiss()
        }
    }
}
