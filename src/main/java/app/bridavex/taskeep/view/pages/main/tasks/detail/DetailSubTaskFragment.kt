/*
 * Shows one sub task's details, reading its id, parent task id, parent number and personal flag
 * from the fragment arguments. After a short delay it observes the shared selected-task LiveData
 * and starts a fetch that repeats while the view is started. Each non-null task redraws the header
 * (complete button, title, status tag, number line with a clickable parent link, creator and date
 * line) and rebuilds the tab pager, whose pages all get one argument bundle; personal tasks have
 * no comments tab. The view models are activity-scoped, so the selected task is shared with other
 * screens, and the back handler restores the task kept in the temporary LiveData before popping.
 * The floating button changes with the selected tab, and the app bar holds the toggle-done button
 * and an edit/delete popup whose actions receive this fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailSubTaskBinding
import app.bridavex.taskeep.model.TabModel
import app.bridavex.taskeep.model.TaskMemberModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities.DetailTaskActivitiesFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.DetailTaskCommentsFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard.DetailTaskDashboardFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes.DetailTaskExecuteTimesFragment
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files.DetailTaskFilesFragment
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ButtonType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

/**
 * The internal members are reachable by the helper objects in this module that are given this
 * fragment, such as the toggle, edit, delete and status-list handlers.
 */
@AndroidEntryPoint
class DetailSubTaskFragment : Hilt_DetailSubTaskFragment() {
    /**
     * Kept so onDestroyView can remove the back handler explicitly.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * The running status-list collection; showStatusSelectorBottomSheet cancels it before starting
     * another, so at most one collector fills a selector at a time.
     */
    private var statusesJob: Job? = null
    /**
     * Set in onCreateView; uses go through ?. so a missing binding skips a step, while the few !!
     * uses sit inside try blocks.
     */
    internal var binding: FragmentDetailSubTaskBinding? = null
    /**
     * Activity-scoped, so selectedTaskModelLiveData and tempSelectedTaskModelLiveData are shared
     * with other fragments of the same activity.
     */
    internal val taskViewModel by activityViewModels<TaskViewModel>()
    internal val projectViewModel by activityViewModels<ProjectViewModel>()
    private val statusViewModel by activityViewModels<StatusViewModel>()
    @Inject
    lateinit var popupComponent: PopupComponent
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Filled in onViewCreated; a missing key or a missing arguments bundle yields an empty string,
     * and the same values go into every tab's bundle.
     */
    internal var taskId: String? = null
    internal var parentTaskId: String? = null
    internal var parentTaskNumber: String? = null
    /**
     * Taken from the arguments, not from the task model; it decides the floating button per tab
     * and whether a comments tab exists, while the tabs' own IS_PERSONAL comes from the loaded
     * task.
     */
    internal var isPersonal: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailSubTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // catch turns that into an empty id.
        taskId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (ignored: Exception) {
            ""
        }

        parentTaskId = try {
            requireArguments().getString("PARENT_TASK_ID", "")
        } catch (ignored: Exception) {
            ""
        }

        parentTaskNumber = try {
            requireArguments().getString("PARENT_TASK_NUMBER", "")
        } catch (ignored: Exception) {
            ""
        }

        // Defaults to false, so a missing flag treats the task as non-personal and the comments
        // tab is shown.
        isPersonal = try {
            requireArguments().getBoolean("IS_PERSONAL", false)
        } catch (ignored: Exception) {
            false
        }

        setListeners()

        // The overlay is shown here and hidden only by the task observer once a non-null task
        // arrives.
        binding?.loadingParent?.showLoadingParent(true, false, true)
        binding?.appbar?.mainButton?.invisible()

        // Runs in the view's lifecycle scope, so if the view is destroyed within the 350 ms delay,
        // setTaskData is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(350)
            setTaskData()
        }
    }

    private fun setListeners() {
        // On back it posts the task saved in tempSelectedTaskModelLiveData into
        // selectedTaskModelLiveData, then pops this destination; postValue applies on the main
        // thread later, after popBackStack has been called.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                taskViewModel.selectedTaskModelLiveData.postValue(taskViewModel.tempSelectedTaskModelLiveData.value)
                findNavController().popBackStack()
            }
        }
        // Bound to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback!!)

        // Routes through the dispatcher so the app-bar back icon runs the same restore-and-pop
        // callback as the system back.
        binding?.appbar?.backIcon?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The !! on appbar and detailParent throws when the binding is missing; the empty catch
        // then skips the styling.
        try {
            binding?.appbarLayout?.setupAppBarColorAndDetailParentBg(binding?.appbar!!, binding?.detailParent!!)
        } catch (ignored: Exception) {
        }

        // Positions depend on isPersonal: non-personal tasks have dashboard, comments, files,
        // activities and execute times at 0 to 4, personal ones lack comments so files sit at 1.
        // The button offers comment submit on the comments tab, file upload on the files tab, and
        // is hidden elsewhere.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> binding?.addNewItemButton?.hide()
                    // For a personal task position 1 is the files tab, hence the upload action in
                    // the else branch.
                    1 -> {
                        if (!isPersonal) {
                            // Each selection hides the button, swaps label and icon, shows it
                            // again and replaces its click listener, so only the action for the
                            // current tab stays attached.
                            binding?.addNewItemButton?.apply {
                                hide()
                                text = context.getString(R.string.str_submit_comment)
                                icon = ContextCompat.getDrawable(requireActivity(), R.drawable.plus_24)
                                show()
                                setOnClickListener {
                                    // Opens the comment form for this sub task, passing only its
                                    // id.
                                    findNavController().navigate(
                                        R.id.submitCommentFragment,
                                        bundleOf(
                                            Pair("ITEM_ID", taskId)
                                        )
                                    )
                                }
                            }
                        } else {
                            binding?.addNewItemButton?.apply {
                                hide()
                                text = context.getString(R.string.str_upload_file)
                                icon = ContextCompat.getDrawable(requireActivity(), R.drawable.upload_24)
                                show()
                                setOnClickListener {
                                    // The upload screen gets the sub task id and SHOW_FILE_PICKER
                                    // set to true.
                                    findNavController().navigateWithAnimation(
                                        R.id.uploadFileFragment,
                                        bundleOf(
                                            Pair("ITEM_ID", taskId),
                                            Pair("SHOW_FILE_PICKER", true)
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // For a non-personal task position 2 is the files tab; for a personal one it
                    // is activities, where the button is hidden.
                    2 -> {
                        if (!isPersonal) {
                            binding?.addNewItemButton?.apply {
                                hide()
                                text = context.getString(R.string.str_upload_file)
                                icon = ContextCompat.getDrawable(requireActivity(), R.drawable.upload_24)
                                show()
                                setOnClickListener {
                                    findNavController().navigateWithAnimation(
                                        R.id.uploadFileFragment,
                                        bundleOf(
                                            Pair("ITEM_ID", taskId),
                                            Pair("SHOW_FILE_PICKER", true)
                                        )
                                    )
                                }
                            }
                        } else {
                            binding?.addNewItemButton?.hide()
                        }
                    }
                    // Positions 3 and 4 are activities and execute times for non-personal tasks,
                    // and execute times alone for personal ones.
                    3 -> binding?.addNewItemButton?.hide()
                    4 -> binding?.addNewItemButton?.hide()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Nothing happens when offline; the toggle runs in the fragment's lifecycleScope, not the
        // view's, so it keeps running until the fragment itself is destroyed.
        binding?.appbar?.mainButton?.setOnClickListener {
            if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                lifecycleScope.launch {
                    // Toggles the sub task's done state; the collector shows the loading state on
                    // the button and redraws the task.
                    ToggleDoneCoroutine(this@DetailSubTaskFragment)()
                }
            }
        }

        binding?.taskStatusTag?.setOnClickListener {
            showStatusSelectorBottomSheet()
        }

        // The popup is anchored below-left of the first app-bar icon, and both actions are built
        // with this fragment.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.firstIcon!!,
                arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_edit),
                        icon = R.drawable.pencil_16,
                        callback = EditSubTaskAction(this),
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        callback = DeleteSubTaskAction(this),
                    )
                ),
                anchorLocationType = LocationType.BOTTOM_LEFT
            )
        }
    }

    /**
     * Holds the open status sheet so its cancel callback can dismiss it; it is replaced each time
     * a new sheet is created.
     */
    internal var statusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    /**
     * With showBottomSheet false no new sheet is created and only the statuses are fetched again;
     * either way the collector gets a fresh empty list to fill.
     */
    private fun showStatusSelectorBottomSheet(loopFetching: Boolean = true, showBottomSheet: Boolean = true) {
        val selectorItems = arrayListOf<ItemSelectorModel>()

        if (showBottomSheet) {
            // Single-select with search and a create-new-status entry, shown on the activity's
            // fragment manager rather than this fragment's child manager.
            statusItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_status),
                showSearchBox = true,
                isMultiSelectMode = false,
                showAddItem = true,
                addItemTitleText = getString(R.string.str_create_new_status),
                addItemIcon = R.drawable.plus_16,
                cancelOnClickCallback = { statusItemSelectorBottomSheet?.dismiss() },
            ).apply {
                show(this@DetailSubTaskFragment.requireActivity().supportFragmentManager, null)
            }
        }

        // When offline the sheet may already be open, but no fetch starts.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            statusesJob?.cancel()
            statusesJob = lifecycleScope.launch {
                // Uses the project id of the currently selected task, falling back to orDefault()
                // when the task or its project is missing.
                statusViewModel.allStatuses(taskViewModel.selectedTaskModelLiveData.value?.project?.id.orDefault())
                    .collect(StatusListCollector(this@DetailSubTaskFragment, selectorItems))
            }
        }
    }

    /**
     * Reads every field from the current value of selectedTaskModelLiveData, so it can be rerun
     * after any change to that value; the task observer calls it on each update.
     */
    internal fun setupDataViews() {
        // Status type 300 selects the success color and the completed title; any other type,
        // including a missing status, gets the alternative color and the complete-task title. Both
        // use the outlined style and the same check icon.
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

        binding?.appbar?.setAppBarPrimaryTitle(taskViewModel.selectedTaskModelLiveData.value?.title.orDefault())

        binding?.taskTitleText?.text = taskViewModel.selectedTaskModelLiveData.value?.title.orDefault()

        // Color.parseColor throws IllegalArgumentException if the color text it gets after
        // orDefaultColor is not a valid color string.
        binding?.taskStatusTag?.apply {
            this.setupTagItemColor(
                itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                itemCustomColor = Color.parseColor(taskViewModel.selectedTaskModelLiveData.value?.status?.colorHex.orDefaultColor(requireActivity()))
            )

            this.setTagTitle(taskViewModel.selectedTaskModelLiveData.value?.status?.title.orDefault())
        }

        // Built only when the creator id exists; the name may still be null and is replaced later
        // by orWithoutName.
        val creator: TaskMemberModel? =
            if (taskViewModel.selectedTaskModelLiveData.value?.creatorMemberId != null) {
                // The task model carries only the creator's id and name.
                TaskMemberModel(
                    memberId = taskViewModel.selectedTaskModelLiveData.value?.creatorMemberId,
                    memberName = taskViewModel.selectedTaskModelLiveData.value?.creatorMemberName,
                )
            } else {
                null
            }

        // Null when createdAtUnix is missing; the creator/date line below picks one of three
        // templates from which of creator and date exist.
        val createDatePersianDate: PersianDate? =
            if (taskViewModel.selectedTaskModelLiveData.value?.createdAtUnix != null) {
                PersianDate(taskViewModel.selectedTaskModelLiveData.value?.createdAtUnix)
            } else {
                null
            }

        // Set to 12sp on every redraw, in both the plain and the linked form of the number line.
        binding?.taskNumberText?.setTextSize(
            android.util.TypedValue.COMPLEX_UNIT_SP,
            12f
        )

        // When null the line reads just the sub-task label; otherwise it shows this task's number,
        // the sub-task-of text and the parent number with a trailing #.
        if (parentTaskNumber == null) {
            binding?.taskNumberText?.text = getString(R.string.str_sub_task)
        } else {
            // Used only for its length, which sets where the colored, clickable tail starts.
            val fixedText = getString(
                R.string.str_number_with_sharp_sign_template,
                parentTaskNumber.orDefault()
            )
            // The tail is parentTaskNumber plus "#"; a parent number "12" gives the
            // three-character tail "12#".
            val mainText = getString(
                R.string.str_number_with_sharp_sign_template,
                taskViewModel.selectedTaskModelLiveData.value?.number
            ) + " " + getString(R.string.str_sub_task_for_parent_task_template) + " " + (parentTaskNumber.orDefault() + "#")

            val spannableString = SpannableStringBuilder(mainText)

            // The parent task number at the end of the text is colored and clickable
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_blue
                )
            )
            // The span covers the last fixedText.length characters of mainText, so it matches the
            // appended tail only when the rendered template is as long as that tail, e.g. three
            // characters for "12".
            spannableString.setSpan(
                colorSpan,
                mainText.length - fixedText.length,
                mainText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Tapping the parent number opens the parent task's detail screen with parentTaskId as
            // ITEM_ID.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigateWithAnimation(
                        R.id.detailTaskFragment, bundleOf(
                            Pair("ITEM_ID", parentTaskId),
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link's color from the ForegroundColorSpan but drops the default
                    // link underline.
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                clickableSpan,
                mainText.length - fixedText.length,
                mainText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.taskNumberText?.apply {
                text = spannableString
                // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; the
                // transparent highlight hides the press color.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }

        // The line is hidden only when both creator and date are missing.
        if (creator != null || createDatePersianDate != null) {
            binding?.taskCreatorAndCreateDateText?.visible()

            if (creator != null && createDatePersianDate != null) {
                val creatorName = creator.memberName.orWithoutName(requireActivity())
                // Readable date in the calendar type stored in sharedPreferences, then a comma,
                // the clock label and a 24-hour time without seconds.
                val createDateText = createDatePersianDate.convertToReadableDate(
                    true,
                    sharedPreferences.getCalendarType()
                ) + ", " + getString(R.string.str_clock) + " " +
                        createDatePersianDate.getReadableTime(showSeconds = false, is24Hour = true, showAmPm = false)

                // The template's %s and %d are replaced as plain text, not through String.format,
                // so %d takes the whole date string.
                val creatorSpannableString =
                    getString(R.string.str_created_at_and_with_template).replace("%s", creatorName, false)
                        .replace("%d", createDateText, false)

                val spannableStringBuilder =
                    SpannableStringBuilder(creatorSpannableString)

                // Colors creatorName.length characters from index 15, which needs exactly 15
                // characters before %s in the template; a 6-character name colors indices 15 to
                // 21.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    15,
                    creatorName.length + 15,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding?.taskCreatorAndCreateDateText?.text =
                    spannableStringBuilder

            } else if (creator != null) {
                val creatorName = creator.memberName.orWithoutName(requireActivity())

                val creatorSpannableString =
                    getString(R.string.str_created_with_template).replace("%s", creatorName, false)

                val spannableStringBuilder =
                    SpannableStringBuilder(creatorSpannableString)


                // Same fixed offset 15 as above, applied to the creator-only template.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    15,
                    creatorName.length + 15,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding?.taskCreatorAndCreateDateText?.text =
                    spannableStringBuilder

            } else if (createDatePersianDate != null) {
                val createDateText = createDatePersianDate.convertToReadableDate(
                    true,
                    sharedPreferences.getCalendarType()
                ) + ", " + getString(R.string.str_clock) + " " +
                        createDatePersianDate.getReadableTime(showSeconds = false, is24Hour = true, showAmPm = false)

                val creatorSpannableString =
                    getString(R.string.str_created_at_template).replace("%s", createDateText, false)

                val spannableStringBuilder =
                    SpannableStringBuilder(creatorSpannableString)

                // The date-only template uses offset 13, so a 20-character date text colors
                // indices 13 to 33.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_blue
                        )
                    ),
                    13,
                    createDateText.length + 13,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding?.taskCreatorAndCreateDateText?.text =
                    spannableStringBuilder

            }
        } else {
            binding?.taskCreatorAndCreateDateText?.gone()
        }
    }

    /**
     * Must run after the view exists because both the observer and the repeating fetch are bound
     * to viewLifecycleOwner.
     */
    private fun setTaskData() {
        // Each non-null task redraws the header, rebuilds the pager with new tab fragments and
        // hides the loading overlay; null values are ignored, so the overlay stays until a task
        // arrives.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                setupDataViews()

                setupViewPager()

                binding?.loadingParent?.showLoadingParent(false, true)
            }
        }

        // Network state is checked once; when offline no fetch starts, but the observer still
        // shows any task already held in the LiveData.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Launched in the fragment's lifecycleScope, but repeatOnLifecycle on
            // viewLifecycleOwner ends the loop when the view is destroyed.
            lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED, so the task is fetched
                // again on every return to the foreground; the loader keeps the parent task's id
                // and number for the tabs.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadTaskDetail()
                }
            }
        }
    }

    /**
     * Runs on every task update, so the adapter and all tab fragments are recreated each time, and
     * all of them share one argument bundle.
     */
    private fun setupViewPager() {
        // IS_PERSONAL here comes from the loaded task, false when absent, while the comments tab
        // below depends on the isPersonal argument.
        val bundleArgs = bundleOf(
            Pair("ITEM_ID", taskId),
            Pair("PARENT_TASK_ID", parentTaskId),
            Pair("PARENT_TASK_NUMBER", parentTaskNumber),
            Pair("IS_SUB_TASK", true),
            Pair("IS_PERSONAL", taskViewModel.selectedTaskModelLiveData.value?.isPersonal.orFalse())
        )

        val tabModelList: ArrayList<TabModel> = arrayListOf()

        // detail
        val detailTitle = getString(R.string.str_detail)
        // Tab ids are strings later parsed with toInt in the mediator, so each must be a valid
        // integer; the comments tab uses "2" and no tab uses "1".
        tabModelList.add(
            TabModel(
                id = "0",
                title = detailTitle,
                fragment = DetailTaskDashboardFragment().also {
                    it.arguments = bundleArgs
                }
            )
        )

        // comments
        if (!isPersonal) {
            // The count suffix appears only for a non-zero count; zero or missing leaves the bare
            // title with a trailing space.
            val commentsTitle =
                "${getString(R.string.str_comments)} " + if (taskViewModel.selectedTaskModelLiveData.value?.commentsCount.orDefault() != 0)
                    getString(R.string.str_parentheses_template).replace(
                        "%s",
                        taskViewModel.selectedTaskModelLiveData.value?.commentsCount.orDefault().toString()
                    )
                else ""
            tabModelList.add(
                TabModel(
                    id = "2",
                    title = commentsTitle,
                    fragment = DetailTaskCommentsFragment (
                        commentsCountCallBack = {
                            binding?.tabLayout?.getTabAt(1)?.apply {

                                // Called by the comments page with a new count and always rewrites
                                // position 1, where the comments tab sits whenever it exists; a
                                // count of 4 adds the parentheses template filled with 4, and 0
                                // drops it.
                                val newTitle =
                                    "${getString(R.string.str_comments)} " + if (it != 0)
                                        getString(R.string.str_parentheses_template).replace(
                                            "%s",
                                            it.orDefault().toString()
                                        )
                                    else ""

                                text = newTitle
                            }
                        }
                    ).also {
                        it.arguments = bundleArgs
                    }
                )
            )
        }

        // files
        val filesTitle =
            "${getString(R.string.str_files)} " + if (taskViewModel.selectedTaskModelLiveData.value?.filesCount != null && taskViewModel.selectedTaskModelLiveData.value?.filesCount != 0)
                // Suffix only when filesCount is present and non-zero.
                getString(R.string.str_parentheses_template).replace("%s", taskViewModel.selectedTaskModelLiveData.value?.filesCount.orDefault().toString())
            else ""

        tabModelList.add(
            TabModel(
                id = "3",
                title = filesTitle,
                fragment = DetailTaskFilesFragment { filesCount ->
                    binding?.tabLayout?.getTabAt(if (!isPersonal) 2 else 1)?.apply {
                        // The files tab is at position 2 when comments exist and at 1 otherwise,
                        // matching the tab listener.
                        val newTitle =
                            "${getString(R.string.str_files)} " + if (filesCount != 0)
                                getString(R.string.str_parentheses_template).replace(
                                    "%s",
                                    filesCount.orDefault().toString()
                                )
                            else ""

                        text = newTitle
                    }
                }.also {
                    it.arguments = bundleArgs
                }
            )
        )

        // activities
        val activitiesTitle = getString(R.string.str_activities)

        tabModelList.add(
            TabModel(
                id = "4",
                title = activitiesTitle,
                fragment = DetailTaskActivitiesFragment().also {
                    it.arguments = bundleArgs
                }
            )
        )

        // execute times
        val executeTimesTitle = getString(R.string.str_execute_times)

        tabModelList.add(
            TabModel(
                id = "5",
                title = executeTimesTitle,
                fragment = DetailTaskExecuteTimesFragment().also {
                    it.arguments = bundleArgs
                }
            )
        )

        try {
            // Setup is skipped once the fragment is detached, since the adapter is built on this
            // fragment; the !! below throws when the binding is missing and the empty catch drops
            // the whole setup.
            if (!isAdded) return

            binding?.viewPager?.adapter = DetailTaskPagerAdapter(
                this,
                tabModelList
            )

            // Links tabs to pages by position; each tab gets the numeric id and the title of the
            // TabModel at the same index.
            TabLayoutMediator(
                binding?.tabLayout!!,
                binding?.viewPager!!
            ) { tab, pos ->
                tab.id = tabModelList[pos].id.toInt()
                tab.text = tabModelList[pos].title.orDefault()
            }.attach()
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the back handler with the view so it cannot fire for a destroyed view.
        onBackPressedCallback?.remove()
    }
}
