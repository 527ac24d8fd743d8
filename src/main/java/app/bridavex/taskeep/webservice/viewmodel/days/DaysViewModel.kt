/*
 * Caches a grouped-day list that is filled only once. setupAllGroupedDayList copies the items only
 * while fetchGroupedDayList is true and then clears the flag, so later calls are ignored until a
 * caller sets the flag back to true.
 */
package app.bridavex.taskeep.webservice.viewmodel.days

import androidx.lifecycle.ViewModel
import app.bridavex.taskeep.model.GroupedDayModel
import javax.inject.Inject

open class DaysViewModel @Inject constructor() : ViewModel() {
    private val groupedDayList: ArrayList<GroupedDayModel> = arrayListOf()

    var fetchGroupedDayList = true

    fun setupAllGroupedDayList(itemsList: ArrayList<GroupedDayModel>) {
        if (this.fetchGroupedDayList) {
            fetchGroupedDayList = false
            groupedDayList.clear()
            groupedDayList.addAll(itemsList)
        }
    }

    /**
     * Returns the backing list itself, so changes made by callers alter the cache.
     */
    fun allGroupedDayList() = groupedDayList
}
