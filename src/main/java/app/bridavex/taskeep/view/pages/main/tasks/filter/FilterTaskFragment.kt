package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.CostModel
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.PriorityModel
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.pages.main.tasks.filter.adapters.ProjectFiltersAdapter
import app.bridavex.taskeep.webservice.viewmodel.CostViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterArchivedTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterCalendarTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectCalendarTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterSubTasksViewModel
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterTasksViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Fragment() {
    /**
     * Nullable so the binding can be released when the view goes away. Code must reach it with ?.
     * because the fragment can outlive its view.
     */
    var binding: FragmentFilterTaskBinding? = null

    private var doneStatusItemList = arrayListOf<ItemSelectorModel>()
    private var taskOwnerStatusItemList = arrayListOf<ItemSelectorModel>()
    private var subTaskExistItemList = arrayListOf<ItemSelectorModel>()
    private var dueDateExistItemList = arrayListOf<ItemSelectorModel>()
    private var userId: String? = null
    /**
     * Mode flags and the user id default to off and null. They hold these values until something
     * sets them.
     */
    private var isCreateQuickAccessFilterMode = false
    private var isPersonalWorkGroup = false
    /**
     * The starting key for filter type. It is a plain string, so any value set later must match
     * this spelling exactly.
     */
    private var filterTasksType = "FILTER_ALL_TASKS"

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var projectFiltersList = arrayListOf<GroupedProjectsFiltersModel>()

    /**
     * These are lateinit and unset at creation. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var membersItemSelectorBottomSheet: SecondItemSelectorBottomSheet
    lateinit var priorityItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var statusItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var tagItemSelectorBottomSheet: ItemSelectorBottomSheet
    lateinit var costItemSelectorBottomSheet: ItemSelectorBottomSheet

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent

    private var selectedDueDateFilter: FilterTaskDueDate? = null

    /**
     * Maximum doing-time bounds in minutes. The temp pair holds values edited in the form, and the
     * plain pair holds the values last applied. Both stay null until a bound is chosen.
     */
    private var tempEndMaxTimeOfDoingMin: Int? = null
    private var endMaxTimeOfDoingMin: Int? = null
    private var tempStartMaxTimeOfDoingMin: Int? = null
    private var startMaxTimeOfDoingMin: Int? = null

    /**
     * Applied date-range bounds, all nullable. Null means that side of the range is unset, so the
     * range may be open at either end.
     */
    private var periodOfDoingDateFromDate: PersianDate? = null
    private var periodOfDoingDateFromDateTime: PersianDate? = null
    private var periodOfDoingDateToDate: PersianDate? = null
    private var periodOfDoingDateToDateTime: PersianDate? = null
    private var createDateFromDate: PersianDate? = null
    private var createDateFromDateTime: PersianDate? = null
    private var createDateToDate: PersianDate? = null
    private var createDateToDateTime: PersianDate? = null
    private var dateOfTaskDoneFromDate: PersianDate? = null
    private var dateOfTaskDoneFromDateTime: PersianDate? = null
    private var dateOfTaskDoneToDate: PersianDate? = null
    private var dateOfTaskDoneToDateTime: PersianDate? = null
    private var lastModifiedDateFromDate: PersianDate? = null
    private var lastModifiedDateFromDateTime: PersianDate? = null
    private var lastModifiedDateToDate: PersianDate? = null
    private var lastModifiedDateToDateTime: PersianDate? = null

    /**
     * Each date bound comes in two parts, a date and a date-time. Every temp field has a private
     * counterpart with the same name minus the prefix. Edits go to the temp field, so dropping
     * them leaves the applied filter unchanged. These are public so other classes can reach the
     * pending values.
     */
    var tempPeriodOfDoingDateFromDate: PersianDate? = null
    var tempPeriodOfDoingDateFromDateTime: PersianDate? = null
    var tempPeriodOfDoingDateToDate: PersianDate? = null
    var tempPeriodOfDoingDateToDateTime: PersianDate? = null
    var tempCreateDateFromDate: PersianDate? = null
    var tempCreateDateFromDateTime: PersianDate? = null
    var tempCreateDateToDate: PersianDate? = null
    var tempCreateDateToDateTime: PersianDate? = null
    var tempDateOfTaskDoneFromDate: PersianDate? = null
    var tempDateOfTaskDoneFromDateTime: PersianDate? = null
    var tempDateOfTaskDoneToDate: PersianDate? = null
    var tempDateOfTaskDoneToDateTime: PersianDate? = null
    var tempLastModifiedDateFromDate: PersianDate? = null
    var tempLastModifiedDateFromDateTime: PersianDate? = null
    var tempLastModifiedDateToDate: PersianDate? = null
    var tempLastModifiedDateToDateTime: PersianDate? = null

    /**
     * Applied start-date bounds, kept apart from the other date groups. They follow the same
     * four-field shape: from date, from date-time, to date, to date-time.
     */
    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null

    var tempStartDateFromDate: PersianDate? = null
    var tempStartDateFromDateTime: PersianDate? = null
    var tempStartDateToDate: PersianDate? = null
    var tempStartDateToDateTime: PersianDate? = null

    /**
     * Pending selections from the bottom sheets. Tags and costs have both a temp and an applied
     * list, while members, priorities and statuses have only a temp list here.
     */
    var tempMainMembersList = arrayListOf<UserModel>()
    var tempMembersList = arrayListOf<UserModel>()
    var tempTagsList = arrayListOf<LabelTagModel>()
    private var tagsList = arrayListOf<LabelTagModel>()
    var tempPrioritiesList = arrayListOf<PriorityModel>()
    var tempStatusesList = arrayListOf<StatusModel>()
    var tempCostsList = arrayListOf<CostModel>()
    private var costsList = arrayListOf<CostModel>()

    /**
     * Public flag for whether the form differs from what was loaded. It starts false on every new
     * instance.
     */
    var hasChanged = false

    private var onBackPressedCallback: OnBackPressedCallback? = null
    private var projectFiltersAdapter: ProjectFiltersAdapter? = null

    /**
     * All view models are scoped to the activity, so their state outlives this fragment and is
     * shared with other fragments of the same activity. One filter view model exists for each task
     * list this screen can filter.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val quickAccessViewModel: QuickAccessViewModel by activityViewModels()
    val projectViewModel: ProjectViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val priorityViewModel: PriorityViewModel by activityViewModels()
    private val statusViewModel: StatusViewModel by activityViewModels()
    val tagViewModel: TagViewModel by activityViewModels()
    val costViewModel: CostViewModel by activityViewModels()
    private val filterTasksViewModel: FilterTasksViewModel by activityViewModels()
    private val filterArchivedTasksViewModel: FilterArchivedTasksViewModel by activityViewModels()
    private val filterSubTasksViewModel: FilterSubTasksViewModel by activityViewModels()
    private val filterCalendarTasksViewModel: FilterCalendarTasksViewModel by activityViewModels()
    private val filterProjectTasksViewModel: FilterProjectTasksViewModel by activityViewModels()
    private val filterProjectCalendarTasksViewModel: FilterProjectCalendarTasksViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Passing true would attach it twice.
        binding = FragmentFilterTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
