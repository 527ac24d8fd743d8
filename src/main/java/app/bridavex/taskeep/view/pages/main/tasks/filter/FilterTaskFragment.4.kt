package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.CreateQuickAccessFilterBodyModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

/**
 * Filter screen whose selections are kept in these fields until they are turned into a
 * quick-access filter request.
 */
@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {

    var binding: FragmentFilterTaskBinding? = null
    private lateinit var doneStatusItemList: ArrayList<ItemSelectorModel>
    private lateinit var subTaskExistItemList: ArrayList<ItemSelectorModel>
    lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>
    lateinit var tempMainMembersList: ArrayList<UserModel>
    private lateinit var tagsList: ArrayList<LabelTagModel>
    private lateinit var costsList: ArrayList<CostModel>

    /**
     * Bounds in minutes for the maximum time of doing, sent as they are; null leaves that side
     * unset.
     */
    private var startMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null
    // due date
    private var selectedDueDateFilter: FilterTaskDueDate? = null
    // periods
    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null

    // Turns the current filter selections into a quick-access filter request and sends it,
    // reporting progress and result through the given callbacks.
    fun createQuickAccessFilter(
        titleStr: String,
        loadingCallback: () -> Unit,
        successCallback: () -> Unit,
        errorCallback: (content: String) -> Unit,
    ) {
        // Stops before building anything when there is no connection; none of the callbacks is
        // invoked in that case.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent).not()) return
        // Work runs in the fragment's lifecycle scope, so it is cancelled along with the
        // collection below when the fragment's lifecycle ends.
        lifecycleScope.launch {
            // The time-of-day is copied from the separate time picker into the date; with no time
            // chosen a "from" bound falls back to midnight (00:00:00) so the whole first day is
            // included.
            if (startDateFromDate != null) {
                if (startDateFromDateTime != null) {
                    // Second, minute and hour are set on the stored date object itself, so the
                    // adjusted value stays in the field after this call.
                    startDateFromDate?.second = startDateFromDateTime?.second.orDefault()
                    startDateFromDate?.minute = startDateFromDateTime?.minute.orDefault()
                    startDateFromDate?.hour = startDateFromDateTime?.hour.orDefault()
                } else {
                    startDateFromDate?.second = 0
                    startDateFromDate?.minute = 0
                    startDateFromDate?.hour = 0
                }
            }
            // With no time chosen a "to" bound falls back to 23:59:59, the last second of that
            // day, so the whole end day is included; e.g. a range ending on one day with no times
            // covers it up to 23:59:59.
            if (startDateToDate != null) {
                if (startDateToDateTime != null) {
                    startDateToDate?.second = startDateToDateTime?.second.orDefault()
                    startDateToDate?.minute = startDateToDateTime?.minute.orDefault()
                    startDateToDate?.hour = startDateToDateTime?.hour.orDefault()
                } else {
                    startDateToDate?.second = 59
                    startDateToDate?.minute = 59
                    startDateToDate?.hour = 23
                }
            }
            // Same rule as the start-date range: a missing "from" time means 00:00:00.
            if (periodOfDoingDateFromDate != null) {
                if (periodOfDoingDateFromDateTime != null) {
                    periodOfDoingDateFromDate?.second = periodOfDoingDateFromDateTime?.second.orDefault()
                    periodOfDoingDateFromDate?.minute = periodOfDoingDateFromDateTime?.minute.orDefault()
                    periodOfDoingDateFromDate?.hour = periodOfDoingDateFromDateTime?.hour.orDefault()
                } else {
                    periodOfDoingDateFromDate?.second = 0
                    periodOfDoingDateFromDate?.minute = 0
                    periodOfDoingDateFromDate?.hour = 0
                }
            }
            // Same rule as the start-date range: a missing "to" time means 23:59:59.
            if (periodOfDoingDateToDate != null) {
                if (periodOfDoingDateToDateTime != null) {
                    periodOfDoingDateToDate?.second = periodOfDoingDateToDateTime?.second.orDefault()
                    periodOfDoingDateToDate?.minute = periodOfDoingDateToDateTime?.minute.orDefault()
                    periodOfDoingDateToDate?.hour = periodOfDoingDateToDateTime?.hour.orDefault()
                } else {
                    periodOfDoingDateToDate?.second = 59
                    periodOfDoingDateToDate?.minute = 59
                    periodOfDoingDateToDate?.hour = 23
                }
            }
            // One body entry per grouped project filter, each with its own status, priority, tag,
            // member and cost id lists; a null project id stays null in the body.
            val projectFilterModel = ArrayList(projectFiltersList.map {
                CreateQuickAccessFilterBodyModel.FilterBodyModel.FilterProjectBodyModel(
                    projectId = it.projectModel?.id?.orDefault(),
                    statusIds = it.statusList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    priorityIds = it.priorityList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    tagIds = it.tagList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    assignToIds = it.memberList.map { it.id.orDefault() }.toCollection(ArrayList()),
                    costIds = it.costList.map { it.id.orDefault() }.toCollection(ArrayList()),
                )
            })
            val createQuickAccessFilterBodyModel =
                CreateQuickAccessFilterBodyModel(
                    title = titleStr,
                    filterModel = CreateQuickAccessFilterBodyModel.FilterBodyModel(
                        startDateFrom = startDateFromDate?.createGrgDateForService(),
                        startDateTo = startDateToDate?.createGrgDateForService(),
                        periodOfDoingDateFrom = periodOfDoingDateFromDate?.createGrgDateForService(),
                        periodOfDoingDateTo = periodOfDoingDateToDate?.createGrgDateForService(),
                        startMaxTimeOfDoingMin = startMaxTimeOfDoingMin,
                        endMaxTimeOfDoingMin = endMaxTimeOfDoingMin,
                        assignToIds = tempMainMembersList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        tagIds = tagsList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        costIds = costsList.map { it.id.orDefault() }.toCollection(ArrayList()),
                        // positions of the selected items in their lists
                        severities = arrayListOf<Int>().apply {
                            // The indices of the selected items in the sub-task-existence list are
                            // sent as the severities values, so they depend on the order that list
                            // was built in.
                            subTaskExistItemList.forEachIndexed { index, item -> if (item.selected) add(index) }
                        },
                        status = arrayListOf<Int>().apply {
                            // Sends the selected positions in the done-status list, so reordering
                            // that list changes the meaning of the sent values.
                            doneStatusItemList.forEachIndexed { index, item -> if (item.selected) add(index) }
                        },
                        projects = projectFilterModel,
                        dueDateDropdown = selectedDueDateFilter?.ordinal
                    )
                )
            // Loading, success and error are reported through the collector with this fragment, as
            // each value of the request flow arrives.
            getQuickAccessViewModel().createQuickAccess(createQuickAccessFilterBodyModel).collect(
                QuickAccessFilterCollector(
                    loadingCallback, this@FilterTaskFragment, successCallback, errorCallback
                )
            )
        }
    }
}
