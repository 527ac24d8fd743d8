/*
 * Lets the user choose how a task repeats (once, on chosen weekdays, on chosen days of the month,
 * or on chosen days of the year), with an optional end date, and writes the result into the shared
 * TaskViewModel. onViewCreated copies the selected task's repeat data into tempTaskModel and
 * fragment fields, builds the weekday and month-day lists, marks the saved choices, then renders.
 * Each picker sheet changes a fragment field, sets hasChanged and redraws its own part of the
 * screen. The confirm button checks only the active mode, rewrites tempTaskModel.repetitives, and
 * in edit mode sends editTask before going back. The back handler asks before discarding changes
 * while hasChanged is true.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.utils.MyKotlinExtension.getPersianDateBasedOnYearlyRepeatTemplate
import app.bridavex.taskeep.utils.MyKotlinExtension.getDateBasedOnYearlyRepeat
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.FragmentRepeatTaskBinding
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.createTaskBodyModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.daypicker.DayPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.createGrgDateForService
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.length
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class RepeatTaskFragment : Hilt_RepeatTaskFragment() {
    /**
     * Set in onCreateView; every use goes through a safe call, so a missing binding turns view
     * updates into no-ops.
     */
    private var binding: FragmentRepeatTaskBinding? = null
    /**
     * Scoped to the activity, so tempTaskModel and selectedTaskModelLiveData are the same objects
     * other fragments of the activity read; in create mode this is the only way the chosen repeat
     * leaves this screen.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set from the "IS_EDIT" argument; decides whether confirmAction sends the change to the
     * server or only leaves it in tempTaskModel.
     */
    private var isEdit = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRepeatTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Kept in a field so onDestroyView can remove it explicitly.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Set to true by every type change, picker confirmation and yearly tag removal, and reset only
     * in confirmAction; the back handler shows the discard sheet only while it is true.
     */
    var hasChanged = false
    /**
     * Active mode: chooses which editor is visible and which list the confirm button reads.
     * Overwritten in onViewCreated from the selected task.
     */
    var repetitiveTaskType = RepetitiveDateType.ONCE

    /**
     * Only the Gregorian day, month and year of this date are written on confirm for ONCE mode;
     * null makes confirm show a warning instead.
     */
    private var repeatOnceItem: PersianDate? = null
    /**
     * Null means no end date; confirm then writes null to repetitiveUntilAt.
     */
    private var repeatUntilDate: PersianDate? = null
    /**
     * Holds seven weekday items built in loadItemsData; only items with selected true are saved.
     * The weekly picker replaces the whole list.
     */
    private var repeatWeeklyItemList: ArrayList<ItemSelectorModel> = arrayListOf()
    /**
     * Filled with 32 day items by loadItemsData; like the weekly list, only selected items are
     * saved.
     */
    private var repeatMonthlyItemList: ArrayList<ItemSelectorModel> = arrayListOf()
    /**
     * Holds only the days the user picked, with no selected flag; every item is saved. Ids are
     * read back through getPersianDateBasedOnYearlyRepeatTemplate.
     */
    private var repeatYearlyItemList: ArrayList<ItemSelectorModel> = arrayListOf()

    /**
     * Parses repetitiveUntilAt, which carries no zone, so the text is read in the device's default
     * time zone; Locale.US keeps digit parsing independent of the device language.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From a task's dashboard (IS_EDIT) the confirmed repeat is saved to the task at once.
        isEdit = arguments?.getBoolean("IS_EDIT", false) == true

        // Wrapped in a new ArrayList so the clear and add calls on confirm change only
        // tempTaskModel's list and leave the selected task's list as it was.
        taskViewModel.tempTaskModel.repetitives =
            ArrayList(taskViewModel.selectedTaskModelLiveData.value?.repetitives ?: arrayListOf())

        taskViewModel.tempTaskModel.repetitiveType =
            taskViewModel.selectedTaskModelLiveData.value?.repetitiveType

        // The stored Int is used as an index into the enum entries, so it must be a valid ordinal.
        // orDefault supplies a value when the task has no type.
        repetitiveTaskType =
            RepetitiveDateType.entries[orDefault(taskViewModel.selectedTaskModelLiveData.value?.repetitiveType)]

        // Takes the first repetitive's Gregorian day, month and year, using 1 for any null field.
        // For example, day 15, month 3 and a null year give 15/3/1.
        if (!taskViewModel.selectedTaskModelLiveData.value?.repetitives.isNullOrEmpty()) {
            val temp = PersianDate()
            temp.grgDay = taskViewModel.selectedTaskModelLiveData.value?.repetitives
                ?.first()?.repeatDay ?: 1
            temp.grgMonth = taskViewModel.selectedTaskModelLiveData.value?.repetitives
                ?.first()?.repeatMonth ?: 1
            temp.grgYear = taskViewModel.selectedTaskModelLiveData.value?.repetitives
                ?.first()?.repeatYear ?: 1
            repeatOnceItem = temp
        }

        // load repeat until date from selected task repetitive until time
        repeatUntilDate = if (taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt != null) {
            val possibleDate =
                taskViewModel.selectedTaskModelLiveData.value?.repetitiveUntilAt?.let { dateFormater.parse(it) }
            possibleDate?.let { PersianDate(it.time) }
        } else null

        // loadItemsData must run before the when block below, because the WEEKLY and MONTHLY
        // branches mark items in the lists it builds; with empty lists, no saved choice would be
        // shown.
        setListeners()
        loadItemsData()

        // load previous data from selected task data
        when (repetitiveTaskType) {
            // Rebuilds repeatOnceItem with orDefault in place of the 1 fallback used above; if
            // setting a field throws, the exception is ignored and the value built above is kept.
            RepetitiveDateType.ONCE -> {
                if (!taskViewModel.selectedTaskModelLiveData.value?.repetitives.isNullOrEmpty()) {
                    try {
                        val temp = PersianDate()

                        temp.grgDay = orDefault(
                            taskViewModel.selectedTaskModelLiveData.value?.repetitives
                                ?.first()?.repeatDay
                        )
                        temp.grgMonth = orDefault(
                            taskViewModel.selectedTaskModelLiveData.value?.repetitives
                                ?.first()?.repeatMonth
                        )
                        temp.grgYear = orDefault(
                            taskViewModel.selectedTaskModelLiveData.value?.repetitives
                                ?.first()?.repeatYear
                        )
                        repeatOnceItem = temp
                    } catch (_: Exception) {
                    }
                }
            }

            // An item is selected when any saved repetitive has a repeatDayOfWeek equal to the
            // item id as an Int. For example, saved values 0 and 6 select the items with ids "0"
            // and "6".
            RepetitiveDateType.WEEKLY -> {
                repeatWeeklyItemList.forEach {
                    it.selected = taskViewModel.selectedTaskModelLiveData.value?.repetitives
                        .isNullOrEmpty() == false && taskViewModel.selectedTaskModelLiveData.value?.repetitives?.any { repetitive ->
                        orDefault(it.id?.toInt()) == repetitive.repeatDayOfWeek
                    } == true
                }
            }

            // Matched on repeatDay. For example, a saved repeatDay of 32 selects the item with id
            // "32".
            RepetitiveDateType.MONTHLY -> {
                repeatMonthlyItemList.forEach {
                    it.selected = taskViewModel.selectedTaskModelLiveData.value?.repetitives
                        .isNullOrEmpty() == false && taskViewModel.selectedTaskModelLiveData.value?.repetitives?.any { repetitive ->
                        orDefault(it.id?.toInt()) == repetitive.repeatDay
                    } == true
                }
            }

            // Adds one item per saved repetitive. The id is the month and then the day, each
            // zero-padded to two digits, so month 3 and day 7 give "03" + "07" = "0307". The title
            // is that day and month shown in the user's calendar.
            RepetitiveDateType.YEARLY -> {
                if (!taskViewModel.selectedTaskModelLiveData.value?.repetitives.isNullOrEmpty()) {
                    taskViewModel.selectedTaskModelLiveData.value?.repetitives?.forEach {
                        val repeatDay = (if (length(orDefault(it.repeatMonth)) < 2) "0" else "") +
                                "${it.repeatMonth}"
                        val id = repeatDay + "${(if (length(orDefault(it.repeatDay)) < 2) "0" else "") + "${it.repeatDay}"}"
                        repeatYearlyItemList.add(
                            ItemSelectorModel(
                                id = id,
                                title = PersianDate().apply {
                                    this.grgDay = orDefault(it.repeatDay)
                                    this.grgMonth = orDefault(it.repeatMonth)
                                }.convertToReadableDate(
                                    calendarType = sharedPreferences.getCalendarType(),
                                )
                            )
                        )
                    }
                }
            }
        }

        // Runs after all state is loaded, so the first render already shows the saved choices.
        setupRepeatTypeViews()
        setupRepeatUntilDateView()
    }

    /**
     * Wires the back handling, the field click handlers and the confirm logic; it only registers
     * handlers and changes no state itself.
     */
    private fun setListeners() {
        // Enabled from the start, so it takes every back press for this view, including the ones
        // confirmAction triggers; hasChanged decides whether the discard sheet is shown first.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    requireActivity().showNotSavingChangesWithBackPressedBottomSheet(discardChangesAction = {
                        findNavController().popBackStack()
                    })
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Registered with viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback!!)

        binding?.appbar?.backIcon?.setOnClickListener {
            // Goes through the dispatcher, so the toolbar back icon gets the same unsaved-changes
            // check as the system back button.
            requireActivity().onBackPressed()
        }

        // Each option sets the mode, marks the screen changed and redraws. Choices made in other
        // modes stay in their lists, because confirm reads only the active mode's list.
        binding?.repeatTypeEditText?.setEditTextOnClickListener {
            ItemSelectorBottomSheet(getString(R.string.str_repeat_type),
                itemList =
                    arrayListOf(
                        ItemSelectorModel(
                            id = "0",
                            title = getString(R.string.str_once_without_repeat),
                            selected = repetitiveTaskType == RepetitiveDateType.ONCE,
                            callback = {
                                repetitiveTaskType = RepetitiveDateType.ONCE
                                hasChanged = true
                                setupRepeatTypeViews()
                            }
                        ),
                        ItemSelectorModel(
                            id = "1",
                            title = getString(R.string.str_weekly),
                            selected = repetitiveTaskType == RepetitiveDateType.WEEKLY,
                            callback = {
                                repetitiveTaskType = RepetitiveDateType.WEEKLY
                                hasChanged = true
                                setupRepeatTypeViews()
                            }
                        ),
                        ItemSelectorModel(
                            id = "2",
                            title = getString(R.string.str_monthly),
                            selected = repetitiveTaskType == RepetitiveDateType.MONTHLY,
                            callback = {
                                repetitiveTaskType = RepetitiveDateType.MONTHLY
                                hasChanged = true
                                setupRepeatTypeViews()
                            }
                        ),
                        ItemSelectorModel(
                            id = "3",
                            title = getString(R.string.str_yearly),
                            selected = repetitiveTaskType == RepetitiveDateType.YEARLY,
                            callback = {
                                repetitiveTaskType = RepetitiveDateType.YEARLY
                                hasChanged = true
                                setupRepeatTypeViews()
                            }
                        )
                    )
            ).show(requireActivity().supportFragmentManager, null)
        }

        binding?.repeatWeeklyEditText?.setEditTextOnClickListener {
            showWeeklyRepeatItemBottomSheet()
        }

        binding?.repeatMonthlyEditText?.setEditTextOnClickListener {
            showMonthlyRepeatItemBottomSheet()
        }

        binding?.repeatYearlyEditText?.setEditTextOnClickListener {
            showYearlyRepeatItemBottomSheet()
        }

        binding?.repeatUntilEditText?.setEditTextOnClickListener {
            // An end date has no meaning for a single occurrence, so the picker is refused in ONCE
            // mode; setupRepeatTypeViews also disables this field for ONCE.
            if (repetitiveTaskType == RepetitiveDateType.ONCE) {
                binding?.parent?.showSnackBarComponent(
                    getString(R.string.str_repeat_until_date_error_desc)
                )
            } else {
                showRepeatUntilDateBottomSheet()
            }
        }

        // The left icon has two jobs: when a date is set it shows a close icon and clears the
        // date, and when no date is set it shows a chevron and opens the picker.
        // setupRepeatUntilDateView keeps the icon in step with this.
        binding?.repeatUntilEditText?.leftIcon?.setOnClickListener {
            if (repeatUntilDate != null) {
                repeatUntilDate = null
                setupRepeatUntilDateView()
            } else {
                showRepeatUntilDateBottomSheet()
            }
        }

        binding?.appbar?.firstIcon?.setOnClickListener {
            // The toolbar confirm icon runs the same path as the confirm button.
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // Written before the per-mode checks, so it reaches tempTaskModel even when the check
            // below fails and shows a warning.
            taskViewModel.tempTaskModel.repetitiveUntilAt = when (repeatUntilDate) {
                null -> null
                else -> repeatUntilDate?.createGrgDateForService()
            }

            when (repetitiveTaskType) {
                RepetitiveDateType.ONCE -> {
                    // The type is written before the date check, so a missing date still leaves
                    // repetitiveType set to ONCE.
                    taskViewModel.tempTaskModel.repetitiveType = RepetitiveDateType.ONCE.ordinal
                    if (repeatOnceItem != null) {
                        taskViewModel.tempTaskModel.repetitives.clear()
                        taskViewModel.tempTaskModel.repetitives.add(
                            TaskModel.RepetitiveModel(
                                repeatDay = repeatOnceItem?.grgDay,
                                repeatMonth = repeatOnceItem?.grgMonth,
                                repeatYear = repeatOnceItem?.grgYear
                            )
                        )

                        confirmAction()
                    } else {
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_event_day_not_set),
                            icon = R.drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    }
                }

                RepetitiveDateType.WEEKLY -> {
                    // Writes one repetitive per selected item, holding only repeatDayOfWeek, in
                    // list order. For example, choosing the "1" and "6" items gives [6, 1],
                    // because the list starts with id "6".
                    if (repeatWeeklyItemList.any { it.selected }) {
                        taskViewModel.tempTaskModel.repetitives.clear()
                        repeatWeeklyItemList.forEach {
                            if (it.selected) {
                                taskViewModel.tempTaskModel.repetitives.add(
                                    TaskModel.RepetitiveModel(
                                        repeatDayOfWeek = orDefault(it.id?.toInt())
                                    )
                                )
                            }
                        }
                        taskViewModel.tempTaskModel.repetitiveType = repetitiveTaskType.ordinal

                        confirmAction()
                    } else {
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_repetitive_days_not_set),
                            icon = R.drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    }
                }

                RepetitiveDateType.MONTHLY -> {
                    // Same as weekly, but the item id goes into repeatDay. Id 32 is saved as 32.
                    if (repeatMonthlyItemList.any { it.selected }) {
                        taskViewModel.tempTaskModel.repetitives.clear()
                        repeatMonthlyItemList.forEach {
                            if (it.selected) {
                                taskViewModel.tempTaskModel.repetitives.add(
                                    TaskModel.RepetitiveModel(
                                        repeatDay = orDefault(it.id?.toInt())
                                    )
                                )
                            }
                        }
                        taskViewModel.tempTaskModel.repetitiveType = repetitiveTaskType.ordinal

                        confirmAction()
                    } else {
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_repetitive_days_not_set),
                            icon = R.drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    }
                }

                RepetitiveDateType.YEARLY -> {
                    // Every item in the list is saved, because yearly items have no selected flag.
                    // Each id is converted back to a date, and only its Gregorian day and month
                    // are stored, with no year.
                    if (repeatYearlyItemList.isNotEmpty()) {
                        taskViewModel.tempTaskModel.repetitives.clear()
                        repeatYearlyItemList.forEach {
                            val date = orDefault(it.id).getPersianDateBasedOnYearlyRepeatTemplate()
                            taskViewModel.tempTaskModel.repetitives.add(
                                TaskModel.RepetitiveModel(
                                    repeatDay = date.grgDay,
                                    repeatMonth = date.grgMonth
                                )
                            )
                        }
                        taskViewModel.tempTaskModel.repetitiveType = repetitiveTaskType.ordinal

                        confirmAction()
                    } else {
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_repetitive_days_not_set),
                            icon = R.drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears hasChanged first, so the back press below pops the screen without asking about
     * discarding changes.
     */
    private fun confirmAction() {
        hasChanged = false
        if (isEdit) {
            // Builds an updated copy of the selected task with only the three repeat fields taken
            // from tempTaskModel. The repetitives are copied again so the copy does not share its
            // list with tempTaskModel.
            val task = taskViewModel.selectedTaskModelLiveData.value?.copy(
                repetitiveType = taskViewModel.tempTaskModel.repetitiveType,
                repetitiveUntilAt = taskViewModel.tempTaskModel.repetitiveUntilAt,
                repetitives = ArrayList(taskViewModel.tempTaskModel.repetitives)
            )
            // Runs in the fragment's lifecycleScope and handles every emitted state. SUCCESS
            // publishes the edited task and goes back, ERROR shows the server message, and any
            // other status is ignored.
            lifecycleScope.launch {
                taskViewModel.editTask(task.createTaskBodyModel(task?.parentTaskId)).collect {
                    if (it.status == Status.SUCCESS) {
                        taskViewModel.selectedTaskModelLiveData.value = task
                        requireActivity().onBackPressed()
                    } else if (it.status == Status.ERROR) binding?.parent?.showResponseError(it.errorData?.message)
                }
            }
            // Returns here so edit mode leaves the screen only after the server has accepted the
            // change.
            return
        }
        // In create mode, the result stays in tempTaskModel for the screen that opened this one.
        requireActivity().onBackPressed()
    }

    /**
     * The sheet is declared as a nullable var first, so the callback can dismiss the sheet it
     * belongs to; the callback can run only after the assignment below. The current date is passed
     * in to preselect it.
     */
    private fun showOnceRepeatItemBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_event_day),
            primaryOnClickCallback = {
                hasChanged = true
                repeatOnceItem = it
                datePickerBottomSheet?.dismiss()
                setupRepeatTypeViews()
            },
            showDatePersianDate = repeatOnceItem,
            calendarType = sharedPreferences.getCalendarType()
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Same pattern as the once picker, but it stores repeatUntilDate and redraws only the end-date
     * field.
     */
    private fun showRepeatUntilDateBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_repeat_until_date),
            primaryOnClickCallback = {
                hasChanged = true
                repeatUntilDate = it
                datePickerBottomSheet?.dismiss()
                setupRepeatUntilDateView()
            },
            showDatePersianDate = repeatUntilDate,
            calendarType = sharedPreferences.getCalendarType()
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Multi-select picker over the weekday list. On confirm, the list the sheet returns replaces
     * repeatWeeklyItemList, and the tags are redrawn.
     */
    private fun showWeeklyRepeatItemBottomSheet() {
        var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(R.string.str_repeat_days_in_week),
            itemList = repeatWeeklyItemList,
            isMultiSelectMode = true,
            primaryOnClickCallback = {
                hasChanged = true
                repeatWeeklyItemList = it
                itemSelectorBottomSheet?.dismiss()
                setupRepeatTypeViews()
            }
        )
        itemSelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Day-of-month picker with the extra last-day item. On confirm, it replaces the monthly list
     * and redraws only the monthly tags.
     */
    private fun showMonthlyRepeatItemBottomSheet() {
        var monthDaySelectorBottomSheet: DayPickerBottomSheet? = null
        monthDaySelectorBottomSheet = DayPickerBottomSheet(
            titleText = getString(R.string.str_repeat_days_in_month),
            itemList = repeatMonthlyItemList,
            showLastDayOfMonthItem = true,
            primaryOnClickCallback = {
                hasChanged = true
                repeatMonthlyItemList = it
                monthDaySelectorBottomSheet?.dismiss()
                setupMonthlyRepeatItem()
            }
        )
        monthDaySelectorBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Picks a day and month only (DAY_MONTH level). Each confirmation can add one item, so this
     * sheet adds days and never edits them; days are removed with the tag's close icon.
     */
    private fun showYearlyRepeatItemBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(R.string.str_repeat_day_in_year),
            primaryOnClickCallback = {
                hasChanged = true
                // only add the picked day when no item with the same title exists yet
                if (repeatYearlyItemList.none { item -> item.title == it.getDateBasedOnYearlyRepeat() })
                    repeatYearlyItemList.add(
                        ItemSelectorModel(
                            id = it.getDateBasedOnYearlyRepeat(),
                            title = it.getDateBasedOnYearlyRepeat()
                        )
                    )

                datePickerBottomSheet?.dismiss()

                setupYearlyRepeatItem()
            },
            calendarType = sharedPreferences.getCalendarType(),
            datePickerLevelType = DatePickerLevelType.DAY_MONTH
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    // region setupItems

    private fun setupOnceRepeatItem() {
    }

    /**
     * Builds one tag for each selected weekday; tapping a tag reopens the weekday picker. A new
     * TagAdapter is attached on every call.
     */
    private fun setupWeeklyRepeatItem() {
        val tagList = arrayListOf<TagModel>()

        repeatWeeklyItemList.forEach {
            if (it.selected) {
                tagList.add(
                    TagModel(
                        id = orDefault(it.id),
                        title = orDefault(it.title),
                        callback = {
                            showWeeklyRepeatItemBottomSheet()
                        }
                    )
                )
            }
        }

        TagAdapter().apply {
            binding?.repeatWeeklyEditText?.recyclerView?.let { recyclerView ->
                recyclerView.adapter = this
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.isNestedScrollingEnabled = false
                // Forces right-to-left order for the tag row, whatever the layout direction of the
                // device.
                recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            submitList(tagList)
        }
        binding?.repeatWeeklyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Id "32" is shown as the last-day-of-month label. Other ids replace "%s" in the day-number
     * template with the item title, so title "5" becomes that template with 5.
     */
    private fun setupMonthlyRepeatItem() {
        val tagList = arrayListOf<TagModel>()

        repeatMonthlyItemList.forEach {
            if (it.selected) {
                tagList.add(
                    TagModel(
                        id = orDefault(it.id),
                        title = if (it.id == "32") getString(R.string.str_last_day_of_month) else
                            getString(R.string.str_day_number_template).replace("%s", orDefault(it.title)),
                        callback = {
                            showMonthlyRepeatItemBottomSheet()
                        }
                    )
                )
            }
        }

        TagAdapter().apply {
            binding?.repeatMonthlyEditText?.recyclerView?.let { recyclerView ->
                recyclerView.adapter = this
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            submitList(tagList)
        }
        binding?.repeatMonthlyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Each tag title is rebuilt from the id through the template, so items loaded from the task
     * and items added by the picker are shown the same way. The close icon removes that exact item
     * and redraws the tags.
     */
    private fun setupYearlyRepeatItem() {
        val tagList = arrayListOf<TagModel>()

        repeatYearlyItemList.forEach {item ->
            tagList.add(
                TagModel(
                    id = orDefault(item.id),
                    title = orDefault(item.id).getPersianDateBasedOnYearlyRepeatTemplate().convertToReadableDate(
                        calendarType = sharedPreferences.getCalendarType()
                    ),
                    leftIcon = R.drawable.close_16,
                    showLeftIcon = true,
                    leftIconCallback = {
                        hasChanged = true
                        repeatYearlyItemList.remove(item)
                        setupYearlyRepeatItem()
                    },
                    callback = {
                        showYearlyRepeatItemBottomSheet()
                    }
                )
            )
        }

        TagAdapter().apply {
            binding?.repeatYearlyEditText?.recyclerView?.let { recyclerView ->
                recyclerView.adapter = this
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            submitList(tagList)
        }
        binding?.repeatYearlyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Shows at most one of the three day editors, fills the type field with the mode name, and
     * enables the end-date field only for repeating modes. Each type option and the once picker
     * call it again after changing state.
     */
    fun setupRepeatTypeViews() {
        when (repetitiveTaskType) {
            RepetitiveDateType.ONCE -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(R.string.str_once_without_repeat))

                setupOnceRepeatItem()

                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(false)
            }

            RepetitiveDateType.WEEKLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(R.string.str_weekly))

                setupWeeklyRepeatItem()

                binding?.repeatWeeklyEditText?.visible()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }

            RepetitiveDateType.MONTHLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(R.string.str_monthly))

                setupMonthlyRepeatItem()

                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.visible()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }

            RepetitiveDateType.YEARLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(R.string.str_yearly))

                setupYearlyRepeatItem()

                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.visible()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }
        }
    }

    private fun setupRepeatUntilDateView() {
        // With no date, it shows a chevron in the secondary icon colour and an empty field; with a
        // date, it shows a close icon in the danger colour and the readable date. The left-icon
        // click handler depends on this pairing.
        if (repeatUntilDate == null) {
            binding?.repeatUntilEditText?.setEditTextLeftIcon(
                R.drawable.chevrondown_16)
            binding?.repeatUntilEditText?.leftIcon
                ?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_secondary
                    )
                )

            binding?.repeatUntilEditText?.editText?.setText("")
        } else {
            binding?.repeatUntilEditText?.setEditTextLeftIcon(
                R.drawable.close_16)
            binding?.repeatUntilEditText?.leftIcon
                ?.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.icon_danger
                    )
                )

            binding?.repeatUntilEditText?.editText?.setText(
                repeatUntilDate?.convertToReadableDate(
                    calendarType = sharedPreferences.getCalendarType()
                )
            )
        }
    }

    // endregion

    // region getItems

    private fun loadItemsData() {
        // Listed from Saturday to Friday, with ids from "0" for Sunday to "6" for Saturday; these
        // ids are compared with repeatDayOfWeek when loading and written back to it on confirm.
        repeatWeeklyItemList =
            arrayListOf(
                ItemSelectorModel(id = "6", title = getString(R.string.str_saturday)),
                ItemSelectorModel(id = "0", title = getString(R.string.str_sunday)),
                ItemSelectorModel(id = "1", title = getString(R.string.str_monday)),
                ItemSelectorModel(id = "2", title = getString(R.string.str_tuesday)),
                ItemSelectorModel(id = "3", title = getString(R.string.str_wednesday)),
                ItemSelectorModel(id = "4", title = getString(R.string.str_thursday)),
                ItemSelectorModel(id = "5", title = getString(R.string.str_friday))
            )

        // Ids and titles run from 1 to 32; setupMonthlyRepeatItem shows 32 as the last day of the
        // month. The items are appended to the existing list, not assigned as a new one.
        for (i in 1..32) {
            repeatMonthlyItemList.add(
                ItemSelectorModel(id = i.toString(), title = i.toString())
            )
        }
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the callback right away instead of leaving it to the view lifecycle, which would
        // also remove it.
        onBackPressedCallback?.remove()
    }
}
