/*
 * Holds pending task-filter choices as plain mutable fields with no observers. Callers write the
 * temp fields directly, and resetAllFilters returns them to their starting values. getFilterCount
 * counts how many filter groups are currently set. Subtypes add nothing of their own, so each
 * subtype gets a separate instance with separate state.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter

import androidx.lifecycle.ViewModel
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.OrderType
import app.bridavex.taskeep.constant.SortType
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orFalse
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

open class FilterViewModel @Inject constructor() : ViewModel() {
    var createdFilterModel: FilterTaskBodyModel? = null
    /**
     * Starts as MY_TASK. It counts as a filter only when changed from MY_TASK, and resetAllFilters
     * restores it.
     */
    var tempTaskOwnerStatus = FilterTaskMemberType.MY_TASK
    var tempProjectsDetailFilterModel: ArrayList<GroupedProjectsFiltersModel>? = null
    var tempDoneStatusList: ArrayList<ItemSelectorModel>? = null
    var tempSubTaskStatusList: ArrayList<ItemSelectorModel>? = null
    var tempMainMembersList: ArrayList<UserModel>? = null
    /**
     * Each range has a Date half and a DateTime half, but getFilterCount checks only the Date
     * halves.
     */
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    var tempStartDateFromDate: PersianDate? = null
    var tempStartDateFromDateTime: PersianDate? = null
    var tempStartDateToDate: PersianDate? = null
    var tempStartDateToDateTime: PersianDate? = null
    var tempStartMaxTimeOfDoingMin: Int? = null
    var tempEndMaxTimeOfDoingMin: Int? = null
    var tempFilterId: String? = null
    var tempDueDate: FilterTaskDueDate? = null
    var tempCostsList: ArrayList<CostModel>? = null
    var tempTagsList: ArrayList<LabelTagModel>? = null

    /**
     * resetAllFilters does not clear these two fields and getFilterCount does not count them, so
     * sorting survives a reset.
     */
    var orderType = OrderType.DEFAULT
    var sortType = SortType.ASC


    /**
     * Sets createdFilterModel and every temp field back to its initial value, clearing each
     * DateTime half together with its date.
     */
    fun resetAllFilters() {
        createdFilterModel = null
        tempProjectsDetailFilterModel = null
        tempDoneStatusList = null
        tempSubTaskStatusList = null
        tempMainMembersList = null
        tempTaskOwnerStatus = FilterTaskMemberType.MY_TASK
        tempFilterId = null
        tempStartDateFromDate = null;tempStartDateFromDateTime = null
        tempStartDateToDate = null;tempStartDateToDateTime = null
        tempPeriodOfDoingDateFromDate = null;tempPeriodOfDoingDateFromDateTime = null
        tempPeriodOfDoingDateToDate = null;tempPeriodOfDoingDateToDateTime = null
        tempStartMaxTimeOfDoingMin = null;tempEndMaxTimeOfDoingMin = null

        tempTagsList = null
        tempCostsList = null
        tempDueDate = null
    }

    /**
     * countQuickFilter has three modes. True counts only tempFilterId, giving 0 or 1. False counts
     * the detailed groups. Null counts the detailed groups plus tempFilterId.
     */
    fun getFilterCount(countQuickFilter: Boolean? = null): Int {
        var filterCount = 0
        if (countQuickFilter.orFalse()) {
            if (tempFilterId != null) filterCount++
        } else {
            if (!tempDoneStatusList.isNullOrEmpty()) filterCount++
            if (!tempSubTaskStatusList.isNullOrEmpty()) filterCount++
            if (!tempMainMembersList.isNullOrEmpty()) filterCount++
            if (!tempTagsList.isNullOrEmpty()) filterCount++
            if (!tempCostsList.isNullOrEmpty()) filterCount++
            if (tempStartDateFromDate != null || tempStartDateToDate != null) filterCount++
            if (tempPeriodOfDoingDateFromDate != null || tempPeriodOfDoingDateToDate != null) filterCount++
            if (tempStartMaxTimeOfDoingMin != null || tempEndMaxTimeOfDoingMin != null) filterCount++
            if (tempTaskOwnerStatus != FilterTaskMemberType.MY_TASK) filterCount++
            if (tempDueDate != null)  filterCount++
            if (countQuickFilter == null && tempFilterId != null)  filterCount++
            if (!tempProjectsDetailFilterModel.isNullOrEmpty()){
                // Project filters add one for having any project, plus one for each non-empty list
                // in each project. For example, with two projects, one having members and tags and
                // the other having statuses, the total is 1 + 2 + 1 = 4.
                filterCount++
                tempProjectsDetailFilterModel?.forEach {
                    if (it.memberList.isNotEmpty()) filterCount++
                    if (it.priorityList.isNotEmpty()) filterCount++
                    if (it.statusList.isNotEmpty()) filterCount++
                    if (it.tagList.isNotEmpty()) filterCount++
                    if (it.costList.isNotEmpty()) filterCount++
                }
            }
        }
        return filterCount
    }
}
