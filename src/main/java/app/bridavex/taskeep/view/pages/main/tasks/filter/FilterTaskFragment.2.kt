package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.os.Bundle
import android.view.View
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * Screen for building a task filter, either applied directly or saved as a quick-access filter,
 * depending on the arguments it is opened with.
 */
@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    private var binding: FragmentFilterTaskBinding? = null
    private var userId: String? = null
    private lateinit var filterTasksType: String
    private var endMaxTimeOfDoingMin: Int? = null
    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null
    private var startMaxTimeOfDoingMin: Int? = null
    private var isCreateQuickAccessFilterMode = false
    private var isPersonalWorkGroup = true
    private var selectedDueDateFilter: FilterTaskDueDate? = null
    private lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>
    private lateinit var tempMainMembersList: ArrayList<UserModel>
    private lateinit var costsList: ArrayList<CostModel>
    private lateinit var tempCostsList: ArrayList<CostModel>
    private lateinit var tagsList: ArrayList<LabelTagModel>
    private lateinit var tempTagsList: ArrayList<LabelTagModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws when the fragment has no arguments, so each read falls back to
        // its default instead of crashing.
        isCreateQuickAccessFilterMode =
            try {
                requireArguments().getBoolean("CREATE_QUICK_ACCESS_FILTER", false)
            } catch (e: Exception) {
                false
            }
        filterTasksType =
            try {
                // The two-argument getString returns the default when the key is absent or null,
                // so the !! does not fire on a missing key.
                requireArguments().getString("FILTER_TASKS_TYPE", "FILTER_ALL_TASKS")!!
            } catch (e: Exception) {
                "FILTER_ALL_TASKS"
            }
        userId =
            try {
                requireArguments().getString("USER_ID", null)
            } catch (e: Exception) {
                null
            }
        // A missing preference reads as false, which replaces the field's initial true.
        isPersonalWorkGroup =
            sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        // Apply mode restores the previous draft from the view model. Create mode starts empty and
        // shows the title field for naming the filter.
        if (!isCreateQuickAccessFilterMode) {
            this@FilterTaskFragment.binding?.titleFilterEditText?.gone()
            this@FilterTaskFragment.binding?.appbar?.setAppBarPrimaryTitle(
                getString(
                    R.string.str_manual_filter,
                ),
            )
            this@FilterTaskFragment.binding?.menuButton?.visible()
            this@FilterTaskFragment.binding?.confirmButton?.setButtonTitle(
                getString(
                    R.string.str_apply,
                ),
            )
            // Assigned only when the view model holds a list; otherwise the field keeps whatever
            // it already had.
            if (this@FilterTaskFragment.getProperViewModel()
                    ?.getTempProjectsDetailFilterModel() != null
            ) {
                this@FilterTaskFragment.projectFiltersList =
                    this@FilterTaskFragment.getProperViewModel()?.getTempProjectsDetailFilterModel()!!
            }
            if (this@FilterTaskFragment.getProperViewModel()?.getTempMainMembersList() != null) {
                // Members are appended one by one into the existing list rather than replacing the
                // reference.
                this@FilterTaskFragment.getProperViewModel()?.getTempMainMembersList()
                    ?.let { tempList ->
                        for (i in tempList) {
                            this@FilterTaskFragment.tempMainMembersList.add(i)
                        }
                    }
            }
            // Restores the draft kept in the view model so reopening the screen shows the last
            // choices. A null from the view model clears the field.
            this@FilterTaskFragment.startDateFromDate =
                this@FilterTaskFragment.getProperViewModel()?.getTempStartDateFromDate()
            this@FilterTaskFragment.startDateFromDateTime =
                this@FilterTaskFragment.getProperViewModel()?.getTempStartDateFromDateTime()
            this@FilterTaskFragment.startDateToDate =
                this@FilterTaskFragment.getProperViewModel()?.getTempStartDateToDate()
            this@FilterTaskFragment.startDateToDateTime =
                this@FilterTaskFragment.getProperViewModel()?.getTempStartDateToDateTime()
            this@FilterTaskFragment.periodOfDoingDateFromDate =
                this@FilterTaskFragment.getProperViewModel()?.getTempPeriodOfDoingDateFromDate()
            this@FilterTaskFragment.periodOfDoingDateFromDateTime =
                this@FilterTaskFragment.getProperViewModel()?.getTempPeriodOfDoingDateFromDateTime()
            this@FilterTaskFragment.periodOfDoingDateToDate =
                this@FilterTaskFragment.getProperViewModel()?.getTempPeriodOfDoingDateToDate()
            this@FilterTaskFragment.periodOfDoingDateToDateTime =
                this@FilterTaskFragment.getProperViewModel()?.getTempPeriodOfDoingDateToDateTime()
            this@FilterTaskFragment.startMaxTimeOfDoingMin =
                this@FilterTaskFragment.getProperViewModel()?.getTempStartMaxTimeOfDoingMin()
            this@FilterTaskFragment.endMaxTimeOfDoingMin =
                this@FilterTaskFragment.getProperViewModel()?.getTempEndMaxTimeOfDoingMin()
            this@FilterTaskFragment.selectedDueDateFilter =
                this@FilterTaskFragment.getProperViewModel()?.getTempDueDate()
            // Falls back to an empty list so later code can rely on these being initialised.
            this@FilterTaskFragment.tagsList =
                this@FilterTaskFragment.getProperViewModel()?.getTempTagsList() ?: ArrayList()
            this@FilterTaskFragment.costsList =
                this@FilterTaskFragment.getProperViewModel()?.getTempCostsList() ?: ArrayList()
            // Open the project filters section when at least one project carries a filter
            if (this@FilterTaskFragment.getProperViewModel()?.getTempProjectsDetailFilterModel()
                    ?.isNotEmpty() == true && !this@FilterTaskFragment.getProperViewModel()
                    ?.getTempProjectsDetailFilterModel()
                    ?.filter {
                        it.memberList.isNotEmpty() || it.priorityList.isNotEmpty() || it.statusList.isNotEmpty() || it.tagList.isNotEmpty() || it.costList.isNotEmpty()
                    }.isNullOrEmpty() &&
                (this@FilterTaskFragment.binding?.selectedProjectsFilterParent?.visibility != View.VISIBLE) && filterTasksType != "FILTER_PROJECT_TASKS"
            ) {
                // Expand and the icon rotation both take 250 ms so they finish together. The
                // 180-degree turn flips the arrow to match the "close" title.
                this@FilterTaskFragment.binding?.selectedProjectsFilterParent?.expand(250)
                this@FilterTaskFragment.binding?.moreFilterButton?.leftIcon?.rotate(
                    180f,
                    250,
                )
                this@FilterTaskFragment.binding?.moreFilterButton?.setButtonTitle(
                    getString(R.string.str_close),
                )
            }
        } else {
            // The title field is the name of the quick-access filter being created.
            this@FilterTaskFragment.binding?.titleFilterEditText?.visible()
            this@FilterTaskFragment.binding?.appbar?.setAppBarPrimaryTitle(
                getString(
                    R.string.str_create_filter,
                ),
            )
            this@FilterTaskFragment.binding?.menuButton?.gone()
            this@FilterTaskFragment.binding?.confirmButton?.setButtonTitle(
                getString(
                    R.string.str_create,
                ),
            )
        }
        // Runs after all state is read, so the setup steps see the restored values.
        setListeners()
        setupFilterData()
        setupFilteredItemsView()
        setupViews()
        // Runs after setupViews so that hiding the member filters is the final visibility state
        // for personal work groups.
        if (isPersonalWorkGroup) {
            binding?.membersFilteredItem?.gone()
            binding?.projectMembersFilteredItem?.gone()
        }
    }
}
