/*
 * Shows one task's detail screen: a header drawn from the task held in the activity-scoped
 * TaskViewModel, a tab pager of child fragments, and an add button whose label and action follow
 * the selected tab. onViewCreated reads the navigation arguments, wires the listeners, then calls
 * setTaskData. In setTaskData a LiveData observer redraws the header through setupDataViews on
 * each non-null task value, and builds or retitles the tabs through setupViewPager, while
 * loadTaskDetail refreshes that value from the network. Each edit action checks isEditTasks and
 * the task's archived state first: toggling completion, changing status, adding a subtask, a
 * comment or a file. checkAccess reruns the project access check, and status choices come from
 * StatusViewModel through a bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskBinding
import app.bridavex.taskeep.model.TabModel
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities.DetailTaskActivitiesFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.DetailTaskCommentsFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard.DetailTaskDashboardFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes.DetailTaskExecuteTimesFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files.DetailTaskFilesFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks.DetailTaskSubTasksFragment
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ButtonType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.setupAppBarColorAndDetailParentBg
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class DetailTaskFragment : Hilt_DetailTaskFragment() {
    /**
     * Nullable view binding. Nearly every access goes through ?., so a callback that arrives after
     * the view is gone does nothing. The exceptions are the !! calls that pass views onward. It is
     * internal, like several fields below, so other code in the same module can reach it.
     */
    internal var binding: FragmentDetailTaskBinding? = null

    /**
     * Read from the ITEM_ID argument. It is passed on as ITEM_ID to every tab fragment and to the
     * comment and upload screens.
     */
    internal var taskId: String? = null
    /**
     * Read from PARENT_TASK_ID; this file only forwards it to the tab fragments.
     */
    private var parentTaskId: String? = null
    /**
     * Read from PARENT_TASK_NUMBER; this file only forwards it to the tab fragments.
     */
    private var parentTaskNumber: String? = null
    /**
     * Read from IS_PERSONAL. When true, the comments tab is left out, which moves the files tab
     * from position 3 to 2. It also changes what the tab listener does at positions 2 and 3.
     */
    internal var isPersonal = false
    /**
     * Starts from the IS_ARCHIVED argument. It is overwritten with the task's own isArchived each
     * time the observer in setTaskData receives a task.
     */
    internal var isArchived = false
    internal var isRepetitive = false
    /**
     * Gate read by every edit action in this file. None of those actions run while it holds false,
     * its starting value.
     */
    internal var isEditTasks = false

    /**
     * Most recently opened status sheet. A new one replaces it on each opening, and it is kept
     * when showStatusSelectorBottomSheet runs with showBottomSheet false.
     */
    internal var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Held so checkAccess can cancel the previous run before starting another, leaving one access
     * check active at a time.
     */
    private var checkAccessJob: Job? = null
    /**
     * Held so a new status request cancels the one before it.
     */
    private var statusesJob: Job? = null

    /**
     * Activity-scoped, so the selected task and detailTaskCurrentPosition are shared with other
     * fragments of the same activity. selectedTaskModelLiveData is the value every part of this
     * screen reads.
     */
    internal val taskViewModel: TaskViewModel by activityViewModels()
    private val statusViewModel: StatusViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()

    /**
     * Used here only to read the calendar type for the creation date text.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Items shown by the popup anchored on the app bar's first icon; this file only hands the list
     * to the popup.
     */
    internal val menuList = arrayListOf<MainPopupModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is read inside try because requireArguments throws when the fragment has
        // no arguments. A missing bundle then gives empty ids and false flags instead of a crash.
        taskId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskId = try {
            requireArguments().getString("PARENT_TASK_ID", "")
        } catch (e: Exception) {
            ""
        }
        parentTaskNumber = try {
            requireArguments().getString("PARENT_TASK_NUMBER", "")
        } catch (e: Exception) {
            ""
        }
        isPersonal = try {
            requireArguments().getBoolean("IS_PERSONAL", false)
        } catch (e: Exception) {
            false
        }
        isArchived = try {
            requireArguments().getBoolean("IS_ARCHIVED", false)
        } catch (e: Exception) {
            false
        }

        // Listeners are wired before any data arrives. The loading overlay stays until the
        // observer in setTaskData gets a task, and the main button starts invisible.
        setListeners()
        binding?.loadingParent?.showLoadingParent(true, false, true)
        binding?.appbar?.mainButton?.invisible()

        // With a task already in the view model, the data is wired at once. Otherwise setTaskData
        // waits 350 ms and runs only if the captured view lifecycle is still at least CREATED, so
        // a view destroyed in the meantime is skipped.
        if (taskViewModel.selectedTaskModelLiveData.value != null)
            setTaskData()
        else {
            val owner = viewLifecycleOwner
            Handler(Looper.getMainLooper()).postDelayed({
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                    setTaskData()
            }, 350)
        }

        // The access check starts whichever branch above was taken.
        checkAccess()
    }

    /**
     * Cancelling first matters because the menu icon also calls this. Without it, each tap would
     * add another coroutine that reruns checkAccessProjectFeatures every time the fragment reaches
     * STARTED. The job follows the fragment's lifecycle, not the view's.
     */
    internal fun checkAccess(
    ) {
        checkAccessJob?.cancel()
        checkAccessJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkAccessProjectFeatures()
            }
        }
    }

    /**
     * Wires the app bar colors, tab selection, main button, menu icon and status tag. The !! on
     * the app bar views sits inside try, so a missing view skips the coloring instead of crashing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setListeners() {
        try {
            binding?.appbarLayout?.let {
                setupAppBarColorAndDetailParentBg(
                    it,
                    binding?.appbar!!,
                    binding?.detailParent!!
                )
            }
        } catch (e: Exception) {
        }
        // The tab position, not its id, decides the button. With comments present, positions 2 and
        // 3 are comments and files; for a personal task, 2 is files and 3 is activities. The
        // position is saved in detailTaskCurrentPosition, and a null tab falls back to orDefault.
        binding?.tabLayout?.addOnTabSelectedListener(object : OnTabSelectedListener {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTabSelected(tab: Tab?) {
                taskViewModel.detailTaskCurrentPosition = tab?.position.orDefault()
                when (tab?.position) {
                    0 -> binding?.addNewItemButton?.hide()

                    // The button is hidden before its text and icon change, then shown again.
                    // setOnClickListener replaces the previous tab's listener, so a tap always
                    // acts for the tab now selected.
                    1 -> binding?.addNewItemButton?.run {
                        hide()
                        text = getString(R.string.str_create_sub_task)
                        icon = ContextCompat.getDrawable(requireActivity(), R.drawable.plus_24)
                        show()
                        setOnClickListener {
                            if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                                    binding?.parent!!
                                ).orFalse()
                            )
                                // Subtask creation goes through a callback held by
                                // DetailTaskSubTasksFragment; with that callback null, the tap
                                // does nothing.
                                DetailTaskSubTasksFragment.addSubTaskCallback?.invoke()
                        }
                    }
                    2 ->
                        if (!isPersonal)
                            binding?.addNewItemButton?.run {
                                hide()
                                text = context.getString(R.string.str_submit_comment)
                                icon =
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.plus_24)
                                show()
                                setOnClickListener {
                                    if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                                            binding?.parent!!
                                        ).orFalse()
                                    )
                                        // Opens the comment screen with this task's id.
                                        findNavController().navigate(
                                            R.id.submitCommentFragment,
                                            Bundle().apply {
                                                putString("ITEM_ID", taskId)
                                            }
                                        )
                                }
                            }
                        // without the comments tab, position 2 is the files tab
                        else binding?.addNewItemButton?.run {
                            hide()
                            text = context.getString(R.string.str_upload_file)
                            icon =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.upload_24)
                            show()
                            setOnClickListener {
                                if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                                        binding?.detailParent!!
                                    ).orFalse()
                                )
                                    findNavController().navigateWithAnimation(
                                        R.id.uploadFileFragment,
                                        Bundle().apply {
                                            putString("ITEM_ID", taskId)
                                            putBoolean("SHOW_FILE_PICKER", true)
                                        }
                                    )
                            }
                        }

                    // Position 3 is files only when the comments tab exists. For a personal task
                    // it is activities, so the button is hidden.
                    3 -> {
                        if (!isPersonal) {
                            binding?.addNewItemButton?.run {
                                hide()
                                text = context.getString(R.string.str_upload_file)
                                icon =
                                    ContextCompat.getDrawable(requireActivity(), R.drawable.upload_24)
                                show()
                                setOnClickListener {
                                    if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                                            binding?.detailParent!!
                                        ).orFalse()
                                    )
                                        findNavController().navigateWithAnimation(
                                            R.id.uploadFileFragment,
                                            Bundle().apply {
                                                putString("ITEM_ID", taskId)
                                                putBoolean("SHOW_FILE_PICKER", true)
                                            }
                                        )
                                }
                            }
                        } else binding?.addNewItemButton?.hide()
                    }
                    // Activities and execute times have no add action. Position 5 exists only when
                    // the comments tab is present.
                    4 ->
                        binding?.addNewItemButton?.hide()

                    5 ->
                        binding?.addNewItemButton?.hide()
                }
            }

            // Reselecting or leaving a tab changes nothing; only the newly selected tab sets up
            // the button.
            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
            }
        })

        // With a null task, taskIsArchived is skipped and the result is left to orFalse. The
        // toggle then also needs the checks below.
        binding?.appbar?.mainButton?.setOnClickListener {
            if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                    binding?.parent!!
                ).orFalse()
            ) {
                // Checking off the task needs canCheckTask true and a live network; the collector
                // shows the loading state on the button and redraws the task.
                if (taskViewModel.selectedTaskModelLiveData.value?.canCheckTask == true && binding?.parent?.context.isNetworkConnected(
                        showMessage = true,
                        view = binding?.parent
                    )
                )
                    // collectToggleDone suspends, so it runs in a coroutine on the fragment's
                    // lifecycleScope.
                    lifecycleScope.launch {
                        collectToggleDone()
                    }
            }
        }

        // Tapping the menu restarts the access check and then opens the popup at once. The check
        // runs in a coroutine, so the popup shows menuList as it stands at the tap.
        binding?.appbar?.firstIcon?.setOnClickListener {
            checkAccess()
            popupComponent.showPopup(
                anchorView = binding?.appbar?.firstIcon as View,
                itemList = menuList,
                xOffsetAdded = 8.dp(),
                anchorLocationType = LocationType.BOTTOM_LEFT
            )
        }

        // Status changes follow the same edit and archive gate as the other actions.
        binding?.taskStatusTag?.setOnClickListener {
            if (isEditTasks && !taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                    binding?.parent!!
                ).orFalse()
            )
                showStatusSelectorBottomSheet()
        }
    }

    /**
     * The sheet opens with its loading state while the project's statuses are fetched; tapping a
     * status changes the task's status. showBottomSheet false only refreshes data.
     */
    private fun showStatusSelectorBottomSheet(
        showLoading: Boolean = true, showBottomSheet: Boolean = true
    ) {
        // Starts empty and is handed, together with this fragment, to StatusSelectorCollector.
        val itemSelectorModels = arrayListOf<ItemSelectorModel>()
        if (showBottomSheet) {
            // A new sheet is built per opening, with an empty item list and the loading state when
            // showLoading is true. It is shown through the activity's fragment manager rather than
            // this fragment's.
            statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_status),
                descText = null,
                showLoading = showLoading,
                itemList = arrayListOf()
            )
            statusItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        // Without a network the request is skipped and isNetworkConnected is asked to show its
        // message on the parent view. A sheet opened above stays as it is.
        if (binding?.parent?.context.isNetworkConnected(
                showMessage = true,
                view = binding?.parent
            )
        ) {
            // Cancelling the earlier request leaves one collector at a time. The project id comes
            // from the selected task and falls back to orDefault when missing.
            statusesJob?.cancel()
            statusesJob = lifecycleScope.launch {
                statusViewModel.allStatuses(
                    projectId = taskViewModel.selectedTaskModelLiveData.value?.project?.id.orDefault()
                ).collect(StatusSelectorCollector(this@DetailTaskFragment, itemSelectorModels))
            }
        }
    }

    /**
     * Redraws the header from the current task: main button style, app bar titles, title field,
     * status tag and the creator and date line. It reads selectedTaskModelLiveData.value on each
     * call.
     */
    internal fun setupDataViews() {
        // Only an explicit false hides the button; a null canCheckTask leaves it as it was.
        if (taskViewModel.selectedTaskModelLiveData.value?.canCheckTask == false)
            binding?.appbar?.mainButton?.invisible()
        // Status type 300 gets the success-colored completed label. Every other type, including a
        // null status, gets the alternative-colored complete label. Both use the outlined style
        // and the same icon.
        if (taskViewModel.selectedTaskModelLiveData.value?.status?.type == 300) {
            binding?.appbar?.mainButton?.apply {
                setButtonButtonType(ButtonType.OUTLINED)
                setButtonColorType(itemColorType = ColorType.SUCCESS)
                setButtonTitle(getString(R.string.str_completed_task))
                setRightIcon(R.drawable.circlecheck_16)
            }
        } else {
            binding?.appbar?.mainButton?.apply {
                setButtonButtonType(ButtonType.OUTLINED)
                setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                setButtonTitle(getString(R.string.str_complete_task))
                setRightIcon(R.drawable.circlecheck_16)
            }
        }
        // Templates are filled with String.replace on the literal %s rather than with formatting;
        // a task number of 12 replaces every %s with 12.
        binding?.appbar?.setAppBarPrimaryTitle(
            getString(R.string.str_task_number_template).replace(
                "%s",
                taskViewModel.selectedTaskModelLiveData.value?.number.orDefault()
            )
        )
        binding?.appbar?.setAppBarSecondaryTitle(taskViewModel.selectedTaskModelLiveData.value?.title.orDefault())
        binding?.taskTitleText?.setText(taskViewModel.selectedTaskModelLiveData.value?.title.orDefault())
        // The tag color is the status's colorHex, or the fallback from orDefaultColor when absent,
        // turned into an int by Color.parseColor.
        binding?.taskStatusTag?.run {
            setupTagItemColor(
                itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                itemCustomColor = Color.parseColor(
                    taskViewModel.selectedTaskModelLiveData.value?.status?.colorHex.orDefaultColor(
                        requireActivity()
                    )
                )
            )
            setTagTitle(
                title = taskViewModel.selectedTaskModelLiveData.value?.status?.title.orDefault()
            )
        }
        // A creator exists only when creatorMemberId is set. The name may still be null, and
        // orWithoutName then supplies the text below.
        val taskMember = if (taskViewModel.selectedTaskModelLiveData.value?.creatorMemberId != null)
            TaskMemberModel(
                memberId = taskViewModel.selectedTaskModelLiveData.value?.creatorMemberId,
                memberName = taskViewModel.selectedTaskModelLiveData.value?.creatorMemberName
            )
        else null
        // createdAtUnix becomes a PersianDate. It is later formatted with the calendar type stored
        // in shared preferences, in 24-hour time without seconds.
        val createDate = if (taskViewModel.selectedTaskModelLiveData.value?.createdAtUnix != null)
            PersianDate(taskViewModel.selectedTaskModelLiveData.value?.createdAtUnix)
        else null
        binding?.taskNumberText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding?.taskNumberText?.setText(
            getString(R.string.str_number_with_sharp_sign_template).replace(
                "%s", taskViewModel.selectedTaskModelLiveData.value?.number.orDefault()
            )
        )
        // Both values give the combined line and one value gives its own template; with neither,
        // the line is hidden. Only the name is colored blue, or the date when there is no creator.
        if (taskMember != null || createDate != null) {
            binding?.taskCreatorAndCreateDateText?.visible()
            if (taskMember != null && createDate != null) {
                val name = taskMember.memberName.orWithoutName(requireActivity())
                val readableDate = "${
                    createDate.convertToReadableDate(
                        showDayName = true,
                        calendarType = sharedPreferences.getCalendarType()
                    )
                }, ${getString(R.string.str_clock)} ${
                    createDate.getReadableTime(
                        showSeconds = false,
                        is24Hour = true,
                        showAmPm = false
                    )
                }"
                // %s takes the name and %d the date, both by plain replacement. The blue span
                // starts at character 15 and runs for the name's length, so the resolved template
                // must put %s at index 15. For example, a 4-character name colors characters 15 to
                // 18.
                val text = getString(R.string.str_created_at_and_with_template)
                    .replace("%s", name).replace("%d", readableDate)
                val spannable = SpannableStringBuilder(text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    15,
                    15 + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.taskCreatorAndCreateDateText?.text = spannable
            } else if (taskMember != null) {
                val name = taskMember.memberName.orWithoutName(requireActivity())
                // Uses the same fixed start of 15, so this template must also place the name at
                // index 15.
                val text = getString(R.string.str_created_with_template).replace("%s", name)
                val spannable = SpannableStringBuilder(text)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    15,
                    15 + name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.taskCreatorAndCreateDateText?.text = spannable
            } else if (createDate != null) {
                val readableDate = "${
                    createDate.convertToReadableDate(
                        showDayName = true,
                        calendarType = sharedPreferences.getCalendarType()
                    )
                }, ${getString(R.string.str_clock)} ${
                    createDate.getReadableTime(
                        showSeconds = false,
                        is24Hour = true,
                        showAmPm = false
                    )
                }"
                // Here the date is colored from index 13; a 20-character date text spans
                // characters 13 to 32.
                val date = getString(R.string.str_created_at_template).replace("%s", readableDate)
                val spannable = SpannableStringBuilder(date)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    13,
                    13 + readableDate.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.taskCreatorAndCreateDateText?.text = spannable
            }
        } else binding?.taskCreatorAndCreateDateText?.gone()
    }

    /**
     * Observes with the view's lifecycle. A null value changes nothing; each non-null one redraws
     * the header, builds or retitles the tabs, hides the overlay and copies the task's isArchived.
     */
    private fun setTaskData() {
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                setupDataViews()
                setupViewPager()
                binding?.loadingParent?.showLoadingParent(false, true)
                isArchived = it.isArchived.orFalse()
            }
        }
        // The detail request starts only if a network is present right now. It is launched in the
        // fragment's scope, but repeatOnLifecycle on the view restarts it each time the view
        // returns to STARTED and ends it when the view is destroyed.
        if (binding?.parent?.context.isNetworkConnected(
                showMessage = true,
                view = binding?.parent
            )
        ) {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The detail request updates selectedTaskModelLiveData in the view model, which
                    // the observer above then renders.
                    loadTaskDetail()
                }
            }
        }
    }

    /**
     * Rebuilds the tab list on every task update. The first call attaches the adapter and the
     * mediator. Later calls only copy the new titles onto the existing tabs, so the fragments
     * created on those calls are never shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupViewPager() {
        // One Bundle instance becomes the arguments of every tab fragment. IS_PERSONAL is taken
        // from the task model, while whether the comments tab exists follows the isPersonal field
        // read from the arguments.
        val argumentBundle = Bundle()
        argumentBundle.putString("ITEM_ID", taskId)
        argumentBundle.putString("PARENT_TASK_ID", parentTaskId)
        argumentBundle.putString("PARENT_TASK_NUMBER", parentTaskNumber)
        argumentBundle.putBoolean("IS_SUB_TASK", false)
        argumentBundle.putBoolean(
            "IS_PERSONAL", taskViewModel.selectedTaskModelLiveData.value?.isPersonal.orFalse()
        )
        // Ids stay 0 to 5 even without the comments tab. For a personal task, ids and positions
        // therefore differ: files has id 3 at position 2.
        val list = arrayListOf<TabModel>()
        list.add(
            TabModel(
                id = "0",
                title = getString(R.string.str_detail),
                fragment = DetailTaskDashboardFragment().also { it.arguments = argumentBundle }
            )
        )
        // The count suffix is empty for a null or zero count. A count of 3 appends the parentheses
        // template filled with 3. The space before it is added in every case.
        list.add(
            TabModel(
                id = "1",
                title = getString(R.string.str_sub_tasks) + " " +
                        if (taskViewModel.selectedTaskModelLiveData.value?.subTasksCount != null) if (taskViewModel.selectedTaskModelLiveData.value?.subTasksCount == 0) ""
                        else getString(R.string.str_parentheses_template).replace(
                            "%s", taskViewModel.selectedTaskModelLiveData.value?.subTasksCount.orDefault().toString()
                        ) else "",
                fragment = DetailTaskSubTasksFragment().also { it.arguments = argumentBundle }
            )
        )
        if (!isPersonal)
            // The comments fragment reports its count through this lambda, which retitles the tab
            // at position 2. Only a zero clears the suffix there.
            list.add(
                TabModel(
                    id = "2",
                    title = getString(R.string.str_comments) + " " +
                            if (taskViewModel.selectedTaskModelLiveData.value?.commentsCount != null) if (taskViewModel.selectedTaskModelLiveData.value?.commentsCount == 0) ""
                            else getString(R.string.str_parentheses_template).replace(
                                "%s", taskViewModel.selectedTaskModelLiveData.value?.commentsCount.orDefault().toString()
                            ) else "",
                    fragment = DetailTaskCommentsFragment { i ->
                        binding?.tabLayout?.getTabAt(2)?.text = getString(R.string.str_comments) + " " + if (i != 0) getString(R.string.str_parentheses_template).replace(
                            "%s", i.orDefault().toString()
                        ) else ""
                    }.also { it.arguments = argumentBundle }
                )
            )
        // The files fragment's callback retitles position 3, or position 2 when comments are
        // absent, matching where the files tab sits.
        list.add(
            TabModel(
                id = "3",
                title = getString(R.string.str_files) + " " +
                        if (taskViewModel.selectedTaskModelLiveData.value?.filesCount != null && taskViewModel.selectedTaskModelLiveData.value?.filesCount != 0) getString(
                            R.string.str_parentheses_template
                        ).replace(
                            "%s", taskViewModel.selectedTaskModelLiveData.value?.filesCount.orDefault().toString()
                        ) else "",
                fragment = DetailTaskFilesFragment { i ->
                    binding?.tabLayout?.getTabAt(if (!isPersonal) 3 else 2)?.text =
                        getString(R.string.str_files) + " " + if (i != 0) getString(
                            R.string.str_parentheses_template
                        ).replace("%s", i.orDefault().toString()) else ""
                }.also { it.arguments = argumentBundle }
            )
        )
        list.add(
            TabModel(
                id = "4",
                title = getString(R.string.str_activities),
                fragment = DetailTaskActivitiesFragment().also { it.arguments = argumentBundle }
            )
        )
        list.add(
            TabModel(
                id = "5",
                title = getString(R.string.str_execute_times),
                fragment = DetailTaskExecuteTimesFragment().also { it.arguments = argumentBundle }
            )
        )
        // Existing tabs mean the pager is already attached. Titles are copied by position, and any
        // index outside the new list is skipped. The layout is then set to scrollable and
        // centered.
        if (binding?.tabLayout?.tabCount.orDefault() > 0) {
            for (i in 0 until binding?.tabLayout?.tabCount.orDefault())
                try {
                    binding?.tabLayout?.getTabAt(i)?.text = list[i].title.orDefault()
                } catch (e: java.lang.Exception) {
                    continue
                }
            try {
                // Returns before touching the tab layout if the fragment is no longer added.
                if (!isAdded) return
                binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
                binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_CENTER
            } catch (e: java.lang.Exception) {
            }
        } else {
            // First build: the adapter and TabLayoutMediator are attached once, and each tab takes
            // its model's id as an Int plus its title. Errors here, including a missing view
            // behind !!, are swallowed and leave the pager without an adapter.
            try {
                if (!isAdded) return
                binding?.viewPager?.adapter = DetailTaskPagerAdapter(this, list)
                TabLayoutMediator(
                    binding?.tabLayout!!,
                    binding?.viewPager!!
                ) { tab: Tab, i: Int ->
                    tab.id = list[i].id.toInt()
                    tab.text = list[i].title.orDefault()
                }.attach()
            } catch (e: java.lang.Exception) {
            }
        }
    }
}
