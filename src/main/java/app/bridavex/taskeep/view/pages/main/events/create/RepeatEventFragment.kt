/*
 * Lets the user edit how an event draft repeats: once on one date, on chosen weekdays, on chosen
 * days of the month, or on chosen day-month pairs each year, plus an optional end date. The draft
 * is tempEventModel in the activity-scoped EventViewModel. onViewCreated copies its stored type
 * and values into local lists and fields. Bottom sheets then change that local state, and each
 * change is redrawn through the setup* methods. Only the confirm button writes the local state
 * back into the draft, after checking that something is selected for the current type, and then
 * leaves through the back dispatcher. hasChanged decides whether leaving without confirming asks
 * before discarding.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.R.drawable
import app.bridavex.taskeep.R.string.str_day_number_template
import app.bridavex.taskeep.R.string.str_event_day
import app.bridavex.taskeep.R.string.str_event_day_not_set
import app.bridavex.taskeep.R.string.str_friday
import app.bridavex.taskeep.R.string.str_last_day_of_month
import app.bridavex.taskeep.R.string.str_monday
import app.bridavex.taskeep.R.string.str_monthly
import app.bridavex.taskeep.R.string.str_once_without_repeat
import app.bridavex.taskeep.R.string.str_repeat_day_in_year
import app.bridavex.taskeep.R.string.str_repeat_days_in_month
import app.bridavex.taskeep.R.string.str_repeat_days_in_week
import app.bridavex.taskeep.R.string.str_repeat_type
import app.bridavex.taskeep.R.string.str_repeat_until_date
import app.bridavex.taskeep.R.string.str_repeat_until_date_error_desc
import app.bridavex.taskeep.R.string.str_repetitive_days_not_set
import app.bridavex.taskeep.R.string.str_saturday
import app.bridavex.taskeep.R.string.str_sunday
import app.bridavex.taskeep.R.string.str_thursday
import app.bridavex.taskeep.R.string.str_tuesday
import app.bridavex.taskeep.R.string.str_wednesday
import app.bridavex.taskeep.R.string.str_weekly
import app.bridavex.taskeep.R.string.str_yearly
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.FragmentRepeatEventBinding
import app.bridavex.taskeep.model.EventModel.RepetitiveModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.getDateBasedOnYearlyRepeat
import app.bridavex.taskeep.utils.MyKotlinExtension.getPersianDateBasedOnYearlyRepeatTemplate
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.daypicker.DayPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.DatePickerLevelType
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.length
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible

import javax.inject.Inject

import saman.zamani.persiandate.PersianDate

/**
 * Hilt injects sharedPreferences before onViewCreated runs. All UI access goes through the
 * nullable binding, so calls made while no view exists do nothing instead of throwing.
 */
@AndroidEntryPoint
class RepeatEventFragment : Hilt_RepeatEventFragment() {

    /**
     * Set in onCreateView. Every later access uses ?., so each setup call quietly does nothing if
     * the view is absent.
     */
    private var binding: FragmentRepeatEventBinding? = null

    /**
     * Scoped to the activity, so tempEventModel is the same draft the opening screen holds. Writes
     * made here are visible to it after popBackStack.
     */
    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Set to true by every picker callback and by removing a yearly chip. It is reset only by
     * confirmAction. While true, back shows the discard-changes sheet instead of leaving at once.
     */
    private var hasChanged = false

    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Starts as ONCE but is always replaced in onViewCreated from the stored ordinal. The type
     * sheet changes it, and it then picks which editor setupRepeatTypeViews shows and which branch
     * confirm runs.
     */
    private var repetitiveEventType: RepetitiveDateType = RepetitiveDateType.ONCE


    /**
     * Replaced in loadItemsData with seven fixed day items. The weekly sheet's callback replaces
     * it again with the list it returns. Selection lives in each item's selected flag.
     */
    private var repeatWeeklyItemList: ArrayList<ItemSelectorModel> = arrayListOf()

    /**
     * Date picked for a one-time event. It stays null until a stored value is loaded or the user
     * picks a date, and confirm refuses ONCE while it is null.
     */
    private var repeatOnceItem: PersianDate? = null

    /**
     * Filled with 32 items by loadItemsData. As with the weekly list, selection is held in each
     * item's selected flag.
     */
    private var repeatMonthlyItemList: ArrayList<ItemSelectorModel> = arrayListOf()

    /**
     * Holds one item per chosen yearly date and has no selected flags: every entry counts. Each id
     * is a month-day string that getPersianDateBasedOnYearlyRepeatTemplate parses back at confirm.
     */
    private var repeatYearlyItemList: ArrayList<ItemSelectorModel> = arrayListOf()

    /**
     * Optional end of repetition. Null means no end. Confirm writes its time, or null, into
     * repetitiveUntilAtUnix.
     */
    private var repeatUntilDate: PersianDate? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentRepeatEventBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The stored repetitiveType is an ordinal of RepetitiveDateType and is indexed straight
        // into entries. Any value outside the enum's range throws here.
        repetitiveEventType = RepetitiveDateType.entries[eventViewModel.tempEventModel.repetitiveType.orDefault()]
        // This seeds repeatOnceItem from the first stored value only when the stored type is ONCE.
        // Any missing day, month or year falls back to 1.
        if (repetitiveEventType == RepetitiveDateType.ONCE && eventViewModel.tempEventModel.repetitiveValues.isNotEmpty()) repeatOnceItem =
            PersianDate().apply {
                grgDay =
                    eventViewModel.tempEventModel.repetitiveValues.first().repeatDay ?: 1
                grgMonth =
                    eventViewModel.tempEventModel.repetitiveValues.first().repeatMonth ?: 1
                grgYear =
                    eventViewModel.tempEventModel.repetitiveValues.first().repeatYear ?: 1
            }
        // The stored value is whatever PersianDate.time returned at confirm, so it round-trips
        // through this constructor. A null stored value keeps the field null, so the until editor
        // shows its empty state.
        repeatUntilDate =
            if (eventViewModel.tempEventModel.repetitiveUntilAtUnix != null)
                PersianDate(eventViewModel.tempEventModel.repetitiveUntilAtUnix.orDefault())
            else null

        // Listeners are attached before the lists exist. They read the fields only when tapped, so
        // this order is harmless.
        setListeners()

        // Must run before the when below, because the WEEKLY and MONTHLY branches mark selections
        // on the items this call creates.
        loadItemsData()

        // Restores the selection for the stored type only. The lists of the other types keep their
        // defaults, so switching type later starts them empty.
        when (repetitiveEventType) {

            RepetitiveDateType.ONCE -> {
                // Rebuilds repeatOnceItem from the same first value with orDefault in place of the
                // fallback of 1. The new date is assigned only after all three setters finish. If
                // any setter throws, the catch keeps the value seeded above.
                if (eventViewModel.tempEventModel.repetitiveValues.isNotEmpty()) {
                    try {
                        repeatOnceItem = PersianDate().apply {
                            grgDay =
                                eventViewModel.tempEventModel.repetitiveValues.first().repeatDay.orDefault()
                            grgMonth =
                                eventViewModel.tempEventModel.repetitiveValues.first().repeatMonth.orDefault()
                            grgYear =
                                eventViewModel.tempEventModel.repetitiveValues.first().repeatYear.orDefault()
                        }
                    } catch (_: Exception) {

                    }
                }
            }

            // Each weekday item is first cleared and then selected if any stored value has a
            // matching repeatDayOfWeek. For example, a stored repeatDayOfWeek of 6 selects the
            // Saturday item, whose id is "6".
            RepetitiveDateType.WEEKLY -> {
                repeatWeeklyItemList.forEach {
                    it.selected = false
                    if (eventViewModel.tempEventModel.repetitiveValues.isNotEmpty())
                        eventViewModel.tempEventModel.repetitiveValues.forEach { weeklyItemModel ->
                            if (it.id?.toInt().orDefault() == weeklyItemModel.repeatDayOfWeek)
                                it.selected = true
                        }
                }
            }

            // Same matching as the weekly branch, but on repeatDay. A stored repeatDay of 32
            // selects the last-day-of-month item.
            RepetitiveDateType.MONTHLY -> {
                repeatMonthlyItemList.forEach {
                    it.selected = false
                    if (eventViewModel.tempEventModel.repetitiveValues.isNotEmpty())
                        eventViewModel.tempEventModel.repetitiveValues.forEach { monthlyItemModel ->
                            if (it.id?.toInt().orDefault() == monthlyItemModel.repeatDay)
                                it.selected = true
                        }
                }
            }

            // Turns each stored month-day pair into an item. The id puts the month before the day,
            // with a "0" prefix on any part whose length() is under 2; confirm parses it back with
            // getPersianDateBasedOnYearlyRepeatTemplate. The title is the pair shown as a readable
            // date in the user's calendar type.
            RepetitiveDateType.YEARLY -> {
                if (eventViewModel.tempEventModel.repetitiveValues.isNotEmpty()) repeatYearlyItemList.addAll(
                    eventViewModel.tempEventModel.repetitiveValues.map {
                        ItemSelectorModel(
                            id = "${if (it.repeatMonth.orDefault().length() < 2) "0" else ""}${it.repeatMonth}${if (it.repeatDay.orDefault().length() < 2) "0" else ""}${it.repeatDay}",
                            title = PersianDate().apply {
                                grgDay = it.repeatDay.orDefault()
                                grgMonth = it.repeatMonth.orDefault()
                            }.convertToReadableDate(
                                false,
                                sharedPreferences.getCalendarType()
                            )
                        )
                    })
            }

        }

        // Runs last so the chips and texts reflect the lists and fields restored above.
        setupRepeatTypeViews()
        setupRepeatUntilDateView()
    }

    /**
     * Wires the back handling, the appbar icons, every editor's click and the confirm button.
     * Called once per view creation from onViewCreated.
     */
    private fun setListeners() {
        // Intercepts back presses, including those from the appbar back icon. With unsaved changes
        // it shows the discard sheet, whose discard action pops the screen. Without changes it
        // pops at once. The pop inside the discard action is wrapped in try/catch, so a failure
        // there is swallowed and the screen stays.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasChanged)
                        requireActivity().showNotSavingChangesWithBackPressedBottomSheet(
                            discardChangesAction = {
                                try {
                                    findNavController().popBackStack()
                                } catch (_: Exception) {
                                }
                            })
                    else
                        findNavController().popBackStack()
                }
            }
        // Registered with viewLifecycleOwner, so the callback stops taking presses once this
        // view's lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!,
        )

        binding?.appbar?.backIcon?.setOnClickListener {
            // Sends the tap through the activity's back dispatcher, so it reaches the callback
            // above and gets the same hasChanged check as a system back press.
            requireActivity().onBackPressed()
        }

        // Opens a single-choice sheet with one item per repeat type. The item matching the current
        // type is preselected. Choosing an item marks a change, sets the type and redraws, but
        // leaves the chosen values of the other types untouched.
        binding?.repeatTypeEditText?.setEditTextOnClickListener {
            ItemSelectorBottomSheet(
                titleText = getString(str_repeat_type),
                itemList = arrayListOf(
                    ItemSelectorModel(
                        id = "0",
                        title = getString(str_once_without_repeat),
                        selected = repetitiveEventType == RepetitiveDateType.ONCE,
                        callback = {
                            hasChanged = true
                            repetitiveEventType = RepetitiveDateType.ONCE
                            setupRepeatTypeViews()
                        }
                    ),


                    ItemSelectorModel(
                        id = "1",
                        title = getString(str_weekly),
                        selected = repetitiveEventType == RepetitiveDateType.WEEKLY,
                        callback = {
                            hasChanged = true
                            repetitiveEventType = RepetitiveDateType.WEEKLY
                            setupRepeatTypeViews()
                        }
                    ),

                    ItemSelectorModel(
                        id = "2",
                        title = getString(str_monthly),
                        selected = repetitiveEventType == RepetitiveDateType.MONTHLY,
                        callback = {
                            hasChanged = true
                            repetitiveEventType = RepetitiveDateType.MONTHLY
                            setupRepeatTypeViews()
                        }
                    ),

                    ItemSelectorModel(
                        id = "3",
                        title = getString(str_yearly),
                        selected = repetitiveEventType == RepetitiveDateType.YEARLY,
                        callback = {
                            hasChanged = true
                            repetitiveEventType = RepetitiveDateType.YEARLY
                            setupRepeatTypeViews()
                        }
                    ),
                )
            )
                .show(requireActivity().supportFragmentManager, null)
        }

        binding?.repeatOnceEditText?.setEditTextOnClickListener {
            showOnceRepeatItemBottomSheet()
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

        // An end date has no meaning for a one-time event, so for ONCE a tap shows an explanatory
        // snackbar instead of the picker.
        binding?.repeatUntilEditText?.setEditTextOnClickListener {
            if (repetitiveEventType == RepetitiveDateType.ONCE)
                binding?.parent?.showSnackBarComponent(getString(str_repeat_until_date_error_desc))
            else
                showRepeatUntilDateBottomSheet()
        }

        // The left icon acts as clear or open depending on state: with a date set it is the close
        // icon and clears the date, otherwise it is the chevron and opens the picker.
        // setupRepeatUntilDateView keeps the icon in step with this test.
        binding?.repeatUntilEditText?.leftIcon?.setOnClickListener {

            if (repeatUntilDate != null) {
                repeatUntilDate = null
                setupRepeatUntilDateView()
            } else showRepeatUntilDateBottomSheet()
        }

        // Gives the appbar action the same validation and save path as the confirm button.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }

        // Writes the local state into the shared draft and leaves, or shows a warning snackbar and
        // stays. The until date is written before any check, so it reaches the draft even when
        // validation then fails.
        binding?.confirmButton?.setOnClickListener {
            eventViewModel.tempEventModel.repetitiveUntilAtUnix = repeatUntilDate?.time

            when (repetitiveEventType) {
                // For ONCE the type ordinal is stored before the null check, so it is written even
                // when the warning appears. Otherwise the values are replaced by a single
                // day-month-year entry.
                RepetitiveDateType.ONCE -> {
                    eventViewModel.tempEventModel.repetitiveType = RepetitiveDateType.ONCE.ordinal
                    if (repeatOnceItem == null) {
                        binding?.parent?.showSnackBarComponent(
                            title = getString(str_event_day_not_set),
                            icon = drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    } else {
                        eventViewModel.tempEventModel.repetitiveValues.clear()
                        eventViewModel.tempEventModel.repetitiveValues.add(
                            RepetitiveModel(
                                repeatOnceItem?.grgDay,
                                repeatOnceItem?.grgMonth,
                                repeatOnceItem?.grgYear
                            )
                        )
                        confirmAction()
                    }
                }

                // Needs at least one selected weekday. The old values are cleared and one entry
                // per selected item is added, in list order, with the id parsed to an Int as
                // repeatDayOfWeek.
                RepetitiveDateType.WEEKLY -> {
                    if (repeatWeeklyItemList.none { it.selected })
                        binding?.parent?.showSnackBarComponent(
                            title = getString(str_repetitive_days_not_set),
                            icon = drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    else {
                        eventViewModel.tempEventModel.repetitiveValues.clear()
                        repeatWeeklyItemList.forEach {
                            if (it.selected)
                                eventViewModel.tempEventModel.repetitiveValues.add(
                                    RepetitiveModel(
                                        repeatDayOfWeek = it.id?.toInt().orDefault()
                                    )
                                )
                        }

                        eventViewModel.tempEventModel.repetitiveType = repetitiveEventType.ordinal
                        confirmAction()
                    }
                }

                // Same pattern as weekly, but each selected id becomes repeatDay. The last-day
                // item is stored as 32.
                RepetitiveDateType.MONTHLY -> {
                    if (repeatMonthlyItemList.none { it.selected })
                        binding?.parent?.showSnackBarComponent(
                            title = getString(str_repetitive_days_not_set),
                            icon = drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    else {
                        eventViewModel.tempEventModel.repetitiveValues.clear()
                        repeatMonthlyItemList.forEach {
                            if (it.selected)
                                eventViewModel.tempEventModel.repetitiveValues.add(
                                    RepetitiveModel(
                                        repeatDay = it.id?.toInt().orDefault(),
                                    )
                                )
                        }

                        eventViewModel.tempEventModel.repetitiveType = repetitiveEventType.ordinal
                        confirmAction()
                    }
                }

                // Every entry in the yearly list counts, so only an empty list is refused. Each id
                // is parsed back into a date, and only its day and month are stored; no year is
                // kept.
                RepetitiveDateType.YEARLY -> {
                    if (repeatYearlyItemList.isEmpty())
                        binding?.parent?.showSnackBarComponent(
                            title = getString(str_repetitive_days_not_set),
                            icon = drawable.alertcircle_16,
                            colorType = ColorType.WARNING
                        )
                    else {
                        eventViewModel.tempEventModel.repetitiveValues.clear()
                        repeatYearlyItemList.forEach {
                            it.id.orDefault().getPersianDateBasedOnYearlyRepeatTemplate().apply {
                                eventViewModel.tempEventModel.repetitiveValues.add(
                                    RepetitiveModel(
                                        repeatDay = grgDay,
                                        repeatMonth = grgMonth
                                    )
                                )
                            }
                        }

                        eventViewModel.tempEventModel.repetitiveType = repetitiveEventType.ordinal
                        confirmAction()
                    }
                }
            }
        }
    }

    /**
     * hasChanged must be cleared first. The back callback would otherwise see pending changes and
     * show the discard sheet right after a successful save.
     */
    private fun confirmAction() {
        hasChanged = false
        requireActivity().onBackPressed()
    }

    /**
     * The sheet variable is declared before it is assigned so the callback can refer to it and
     * dismiss the sheet. The picker opens on the current date, if one is set, and saving redraws
     * through setupRepeatTypeViews.
     */
    private fun showOnceRepeatItemBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(str_event_day),
            showDatePersianDate = repeatOnceItem,
            calendarType = sharedPreferences.getCalendarType(),
            primaryOnClickCallback = {
                hasChanged = true
                repeatOnceItem = it
                datePickerBottomSheet?.dismiss()
                setupRepeatTypeViews()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Same pattern as the one-time picker, but it stores repeatUntilDate and redraws only the
     * until field.
     */
    private fun showRepeatUntilDateBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(str_repeat_until_date),
            showDatePersianDate = repeatUntilDate,
            calendarType = sharedPreferences.getCalendarType(),
            primaryOnClickCallback = {
                hasChanged = true
                repeatUntilDate = it
                datePickerBottomSheet?.dismiss()
                setupRepeatUntilDateView()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Multi-select sheet fed with the current weekday list. The callback replaces the whole list
     * with the one the sheet returns, then redraws so the weekday chips are rebuilt.
     */
    private fun showWeeklyRepeatItemBottomSheet() {
        var itemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        itemSelectorBottomSheet = ItemSelectorBottomSheet(
            titleText = getString(str_repeat_days_in_week),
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
     * The sheet gets the 32 month-day items and is told to show the last-day option. The returned
     * list replaces the current one, and only the monthly chips are redrawn.
     */
    private fun showMonthlyRepeatItemBottomSheet() {
        var dayPickerBottomSheet: DayPickerBottomSheet? = null
        dayPickerBottomSheet = DayPickerBottomSheet(
            titleText = getString(str_repeat_days_in_month),
            itemList = repeatMonthlyItemList,
            showLastDayOfMonthItem = true,
            primaryOnClickCallback = {
                hasChanged = true
                repeatMonthlyItemList = it
                dayPickerBottomSheet?.dismiss()
                setupMonthlyRepeatItem()
            },
        )
        dayPickerBottomSheet.show(requireActivity().supportFragmentManager, null)

    }

    /**
     * Picks only a day and a month. A new item is added only when no existing title equals
     * getDateBasedOnYearlyRepeat() of the pick, and that string serves as both the id and the
     * title. The sheet opens with no preset date, so each use adds a date instead of editing one.
     */
    private fun showYearlyRepeatItemBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        datePickerBottomSheet = DatePickerBottomSheet(
            titleText = getString(str_repeat_day_in_year),
            calendarType = sharedPreferences.getCalendarType(),
            datePickerLevelType = DatePickerLevelType.DAY_MONTH,
            primaryOnClickCallback = {
                hasChanged = true
                if (repeatYearlyItemList.none { model -> model.title == it.getDateBasedOnYearlyRepeat() }) {
                    repeatYearlyItemList.add(
                        ItemSelectorModel(
                            it.getDateBasedOnYearlyRepeat(),
                            it.getDateBasedOnYearlyRepeat()
                        )
                    )
                }
                datePickerBottomSheet?.dismiss()
                setupYearlyRepeatItem()
            }
        )
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * A null date leaves the field's text as it was instead of clearing it.
     */
    private fun setupOnceRepeatItem() {
        if (repeatOnceItem != null)
            binding?.repeatOnceEditText?.editText?.setText(
                repeatOnceItem?.convertToReadableDate(
                    calendarType = sharedPreferences.getCalendarType()
                )
            )
    }

    /**
     * Builds one chip per selected weekday, in list order, so Saturday comes first. Tapping a chip
     * reopens the weekday sheet. A fresh TagAdapter is attached each call, which replaces the
     * previous chips completely.
     */
    private fun setupWeeklyRepeatItem() {
        val tagModelList: MutableList<TagModel> = mutableListOf()

        repeatWeeklyItemList.forEach {
            if (it.selected)
                tagModelList.add(
                    TagModel(
                        id = it.id.orDefault(),
                        title = it.title.orDefault(),
                        callback = {
                            showWeeklyRepeatItemBottomSheet()
                        }
                    )
                )
        }

        val tagAdapter = TagAdapter()
        binding?.repeatWeeklyEditText?.recyclerView?.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        tagAdapter.submitList(tagModelList)

        // Called after submitList so the field can react to how many chips there now are.
        binding?.repeatWeeklyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Chip titles come from the item ids: "32" shows the last-day string, and any other item puts
     * its title into the day-number template in place of "%s". For example, item 15 shows the
     * template with "15" in it.
     */
    private fun setupMonthlyRepeatItem() {
        val tagModelList: MutableList<TagModel> = mutableListOf()

        repeatMonthlyItemList.forEach {
            if (it.selected)
                tagModelList.add(
                    TagModel(
                        id = it.id.orDefault(),
                        title = if (it.id == "32") getString(str_last_day_of_month) else getString(
                            str_day_number_template
                        ).replace("%s", it.title.orDefault()),
                        callback = {
                            showMonthlyRepeatItemBottomSheet()
                        }
                    )

                )
        }

        val tagAdapter = TagAdapter()
        binding?.repeatMonthlyEditText?.recyclerView?.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        tagAdapter.submitList(tagModelList)

        binding?.repeatMonthlyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Builds one chip per yearly entry, titled by parsing the id back into a date and formatting
     * it. Tapping a chip opens the picker to add another date. Its close icon marks a change,
     * removes that entry and rebuilds the chips by calling this method again.
     */
    private fun setupYearlyRepeatItem() {
        val tagModelList: MutableList<TagModel> = mutableListOf()

        repeatYearlyItemList.forEach {
            tagModelList.add(
                TagModel(
                    id = it.id.orDefault(),
                    title = it.id.orDefault().getPersianDateBasedOnYearlyRepeatTemplate().convertToReadableDate(
                        false,
                        sharedPreferences.getCalendarType()
                    ),
                    rightIcon = drawable.close_16,
                    showRightIcon = true,
                    rightIconCallback = {
                        hasChanged = true
                        repeatYearlyItemList.remove(it)
                        setupYearlyRepeatItem()
                    },
                    callback = {
                        showYearlyRepeatItemBottomSheet()
                    }
                )
            )
        }
        val tagAdapter = TagAdapter()
        binding?.repeatYearlyEditText?.recyclerView?.apply {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        tagAdapter.submitList(tagModelList)

        binding?.repeatYearlyEditText?.checkRecyclerViewItemCount()
    }

    /**
     * Shows exactly one of the four value editors for the current type, sets the type text and
     * fills the visible editor. The until field is disabled only for ONCE. Its stored date is
     * kept, though, and confirm still writes it.
     */
    private fun setupRepeatTypeViews() {
        when (repetitiveEventType) {
            RepetitiveDateType.ONCE -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(str_once_without_repeat))
                setupOnceRepeatItem()
                binding?.repeatOnceEditText?.visible()
                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(false)
            }

            RepetitiveDateType.WEEKLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(str_weekly))
                setupWeeklyRepeatItem()
                binding?.repeatOnceEditText?.gone()
                binding?.repeatWeeklyEditText?.visible()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }

            RepetitiveDateType.MONTHLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(str_monthly))
                setupMonthlyRepeatItem()
                binding?.repeatOnceEditText?.gone()
                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.visible()
                binding?.repeatYearlyEditText?.gone()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }

            RepetitiveDateType.YEARLY -> {
                binding?.repeatTypeEditText?.editText?.setText(getString(str_yearly))
                setupYearlyRepeatItem()
                binding?.repeatOnceEditText?.gone()
                binding?.repeatWeeklyEditText?.gone()
                binding?.repeatMonthlyEditText?.gone()
                binding?.repeatYearlyEditText?.visible()

                binding?.repeatUntilEditText?.setEditTextEnable(true)
            }
        }
    }

    /**
     * Two visual states driven by repeatUntilDate: null shows a grey chevron and empty text, and a
     * set date shows a red close icon and the date in the user's calendar type. The left icon
     * handler relies on this pairing.
     */
    private fun setupRepeatUntilDateView() {
        if (repeatUntilDate == null) {
            binding?.repeatUntilEditText?.setEditTextLeftIcon(drawable.chevrondown_16, true)
            binding?.repeatUntilEditText?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
            binding?.repeatUntilEditText?.editText?.setText("")
        } else {
            binding?.repeatUntilEditText?.setEditTextLeftIcon(drawable.close_16, true)
            binding?.repeatUntilEditText?.leftIcon?.setColorFilter(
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

    /**
     * The weekday ids are fixed codes listed from Saturday to Friday; they are what confirm stores
     * as repeatDayOfWeek. The weekly list is replaced on each call.
     */
    private fun loadItemsData() {
        // weekly
        repeatWeeklyItemList = arrayListOf(
            ItemSelectorModel(
                id = "6",
                title = getString(str_saturday),
            ),

            ItemSelectorModel(
                id = "0",
                title = getString(str_sunday),
            ),

            ItemSelectorModel(
                id = "1",
                title = getString(str_monday),
            ),

            ItemSelectorModel(
                id = "2",
                title = getString(str_tuesday),
            ),

            ItemSelectorModel(
                id = "3",
                title = getString(str_wednesday),
            ),

            ItemSelectorModel(
                id = "4",
                title = getString(str_thursday),
            ),

            ItemSelectorModel(
                id = "5",
                title = getString(str_friday),
            ),
        )

        // Monthly; 32 stands for the last day of the month
        for (i in 1..32) {
            // Appends to the existing monthly list rather than replacing it, giving ids and titles
            // "1" through "32".
            repeatMonthlyItemList.add(
                ItemSelectorModel(
                    id = i.toString(),
                    title = i.toString(),
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the back callback when the view goes away, so back presses after that are not
        // handled by this screen.
        onBackPressedCallback?.remove()
    }

}
