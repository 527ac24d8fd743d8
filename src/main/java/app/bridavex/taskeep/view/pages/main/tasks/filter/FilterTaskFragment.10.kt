package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.GroupedProjectsFiltersModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    private var binding: FragmentFilterTaskBinding? = null
    /**
     * Set by every applied filter change.
     */
    var hasChanged = false

    private var startDateFromDate: PersianDate? = null
    private var startDateFromDateTime: PersianDate? = null
    private var startDateToDate: PersianDate? = null
    private var startDateToDateTime: PersianDate? = null

    private lateinit var subTaskExistItemList: ArrayList<ItemSelectorModel>
    private lateinit var dueDateExistItemList: ArrayList<ItemSelectorModel>
    private lateinit var projectFiltersList: ArrayList<GroupedProjectsFiltersModel>

    private fun showProjectsBottomSheet() {
        // Declared before construction so the callbacks can dismiss the sheet they belong to.
        var projectsBottomSheet: SecondItemSelectorBottomSheet? = null
        val list = arrayListOf<ItemSelectorModel>()
        projectsBottomSheet = SecondItemSelectorBottomSheet(
            title = getString(R.string.str_projects),
            isShowSearchInput = true,
            isSearchableProjects = true,
            projectsList = list,
            isMultiSelect = true,
            onCancelClickCallback = {
                projectsBottomSheet?.dismiss()
            },
            onDoneClickCallback = { list ->
                hasChanged = true
                list.forEach { itemSelectorModel ->
                    val isInList = projectFiltersList.any {
                        // Ids are compared through orDefault, so a project without an id matches
                        // any selector item whose id equals that fallback value.
                        itemSelectorModel.id == it.projectModel?.id.orDefault()
                    }
                    // Merges the sheet result into the existing filters instead of replacing them:
                    // selected items not yet present are added, deselected items that are present
                    // are removed, and every other entry keeps its current state.
                    if (!isInList) {
                        if (itemSelectorModel.selected) {
                            // The color is converted only when the item has an icon color;
                            // otherwise the project gets a null color rather than a converted
                            // fallback.
                            projectFiltersList.add(
                                GroupedProjectsFiltersModel(
                                    projectModel = ProjectModel(
                                        id = itemSelectorModel.id,
                                        color = if (itemSelectorModel.leftIconColor != null) itemSelectorModel.leftIconColor.orDefault()
                                            .toHexColor(
                                                isContains = true
                                            ) else null,
                                        iconUrl = itemSelectorModel.imageUrl,
                                        title = itemSelectorModel.title
                                    )
                                )
                            )
                        }
                    } else {
                        // An item that is already present and still selected falls through here,
                        // so a repeated selection never adds a duplicate filter.
                        if (!itemSelectorModel.selected) {
                            for (it in projectFiltersList) {
                                if (itemSelectorModel.id == it.projectModel?.id.orDefault()) {
                                    // Removing while iterating a for-loop over an ArrayList is
                                    // only allowed because the loop breaks right after, before the
                                    // iterator advances; drop the break and the next step throws
                                    // ConcurrentModificationException. Only the first matching
                                    // entry is removed.
                                    projectFiltersList.remove(it)
                                    break
                                }
                            }
                        }
                    }
                }
                projectsBottomSheet?.dismiss()
                setupProjectsItemView()
                setupProjectsFilters()
            })

        projectsBottomSheet?.show(
            requireActivity().supportFragmentManager, null
        )

        // Feeds the projects list of the sheet while the view is at least started
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // the sheet's list is refilled each time the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                projectsBottomSheet?.projectsBottomSheetCollector(this@FilterTaskFragment, list)
            }
        }
    }

    private fun showSubTaskStatusBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        // Copies are handed to the sheet so toggling items and then cancelling leaves the applied
        // selection untouched; only the done callback replaces it.
        subTaskExistItemList.forEach {
            list.add(it.copy())
        }
        var subTaskStatusItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
        subTaskStatusItemSelectorBottomSheet = ItemSelectorBottomSheet(
            title = getString(R.string.str_sub_tasks_status),
            isShowCancelInput = true,
            itemList = list,
            onDoneClickCallback = {
                hasChanged = true
                subTaskExistItemList = it
                subTaskStatusItemSelectorBottomSheet?.dismiss()

                setupFilteredItemsView()
            }
        ).apply {
            show(requireActivity().supportFragmentManager, null)
        }
    }

    private fun showDueDateBottomSheet() {
        val list = arrayListOf<ItemSelectorModel>()
        // Same copying as for sub-tasks, so the stored list is not changed by edits inside the
        // sheet.
        dueDateExistItemList.forEach {
            list.add(it.copy())
        }
        ItemSelectorBottomSheet(
            title = getString(R.string.str_filter_due_date),
            isShowCancelInput = false,
            itemList = list
        ).apply {
            show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Working copies of the interval while the selector and pickers hand off to each other; the
     * applied values change only in the done callback.
     */
    var tempStartDateFromDate: PersianDate? = null
    var tempStartDateFromDateTime: PersianDate? = null
    var tempStartDateToDate: PersianDate? = null
    var tempStartDateToDateTime: PersianDate? = null
    fun showStartDateSelectorBottomSheet() {
        // Edits happen on copies, so clearing the sheet keeps the applied interval
        if (tempStartDateFromDate == null && this.startDateFromDate != null) {
            // Temps are seeded only while null, so values picked in the date pickers survive the
            // round trip back to this sheet; the done callback resets them to null, so the next
            // opening starts from the applied interval.
            tempStartDateFromDate = PersianDate(startDateFromDate?.time)
        }
        if (tempStartDateFromDateTime == null && this.startDateFromDateTime != null) {
            tempStartDateFromDateTime = PersianDate(startDateFromDateTime?.time)
        }
        if (tempStartDateToDate == null && this.startDateToDate != null) {
            tempStartDateToDate = PersianDate(startDateToDate?.time)
        }
        if (tempStartDateToDateTime == null && this.startDateToDateTime != null) {
            tempStartDateToDateTime = PersianDate(startDateToDateTime?.time)
        }

        // Declared before construction so the callbacks can dismiss the sheet they belong to.
        var dateSelectorBottomSheet: DateSelectorBottomSheet? = null
        dateSelectorBottomSheet = DateSelectorBottomSheet(
            title = getString(R.string.str_starting_task_interval),
            fromDate = tempStartDateFromDate,
            fromDateTime = tempStartDateFromDateTime,
            toDate = tempStartDateToDate,
            toDateTime = tempStartDateToDateTime,
            isShowTitle = true,
            isShowClearButton = true,
            isShowDivider = true,
            isShowTimeOnly = true,
            isShowTimeInput = true,
            isShowToDateSection = true,
            onSelectStartDateCallback = { fromDate, fromDateTime, toDate, toDateTime,->
                this.tempStartDateFromDate = fromDate
                this.tempStartDateFromDateTime = fromDateTime
                this.tempStartDateToDate = toDate
                this.tempStartDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()

                showStartDateToDateDatePickerBottomSheet()
            },
            onSelectEndDateCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                this.tempStartDateFromDate = fromDate
                this.tempStartDateFromDateTime = fromDateTime
                this.tempStartDateToDate = toDate
                this.tempStartDateToDateTime = toDateTime

                dateSelectorBottomSheet?.dismiss()

                showStartDateFromDateDatePickerBottomSheet()
            },
            onDoneCallback = { fromDate, fromDateTime, toDate, toDateTime ->
                hasChanged = true
                this.startDateFromDate = fromDate
                this.tempStartDateFromDate = null
                this.startDateFromDateTime = fromDateTime
                this.tempStartDateFromDateTime = null

                this.startDateToDate = toDate
                this.tempStartDateToDate = null
                this.startDateToDateTime = toDateTime
                this.tempStartDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()

                setupFilteredItemsView()
            },
            onClearCallback = {
                this.tempStartDateFromDate = null
                this.tempStartDateFromDateTime = null

                this.tempStartDateToDate = null
                this.tempStartDateToDateTime = null

                dateSelectorBottomSheet?.dismiss()
            })

        dateSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Back, dismiss and a picked date all reopen the interval selector, so the user always returns
     * to it with the temps intact.
     */
    private fun showStartDateFromDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_start_date),
            description = binding?.parent?.context?.let {
                // When the binding or its context is gone, no description is built and the picker
                // gets null.
                MyKotlinExtension.createDescForFromDate(
                    it,
                    selectedDate = tempStartDateFromDate,
                    selectedDateTime = tempStartDateFromDateTime,
                    calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            },
            date = tempStartDateFromDate,
            isShowBackButton = true,
            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
            okCallback = {
                datePickerBottomSheet?.dismiss()
                showStartDateSelectorBottomSheet()
            },
            dismissCallback = {
                datePickerBottomSheet?.dismiss()
                showStartDateSelectorBottomSheet()
            }
        ) {
            // Only the date is replaced; the chosen time stays in the temp time field and is
            // passed back when the selector reopens.
            this.tempStartDateFromDate = it
            datePickerBottomSheet?.dismiss()
            showStartDateSelectorBottomSheet()
        }
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Back, dismiss and a picked date all reopen the interval selector, so the user always returns
     * to it with the temps intact.
     */
    private fun showStartDateToDateDatePickerBottomSheet() {
        var datePickerBottomSheet: DatePickerBottomSheet? = null

        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_start_date),
            description = binding?.parent?.context?.let {
                // When the binding or its context is gone, no description is built and the picker
                // gets null.
                MyKotlinExtension.createDescForToDate(
                    it,
                    selectedDate = tempStartDateToDate,
                    selectedDateTime = tempStartDateToDateTime,
                    calendarType = MyKotlinExtension.getCalendarType(sharedPreferences)
                )
            },
            date = tempStartDateToDate,
            isShowBackButton = true,
            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
            okCallback = {
                datePickerBottomSheet?.dismiss()
                showStartDateSelectorBottomSheet()
            },
            dismissCallback = {
                datePickerBottomSheet?.dismiss()
                showStartDateSelectorBottomSheet()
            }
        ) {
            // Only the date is replaced; the chosen time stays in the temp time field and is
            // passed back when the selector reopens.
            this.tempStartDateToDate = it
            datePickerBottomSheet?.dismiss()
            showStartDateSelectorBottomSheet()
        }
        datePickerBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
