package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.bottomsheets.createreminder.CreateReminderBottomSheet
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.dayandtimepicker.DayAndTimePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.toHexColor
import ir.bridavex.standardcomponent.view.PopupComponent
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import javax.inject.Inject

// Tag selector and tag creation sheets, the reminder date and time pickers and the live task
// timer receiver lifecycle. taskViewModel and tagViewModel are declared with the rest of the class.
@AndroidEntryPoint
class DetailTaskDashboardFragment : Hilt_DetailTaskDashboardFragment() {
    @Inject
    lateinit var delayWorker: DelayWorker
    @Inject
    lateinit var popupComponent: PopupComponent
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var startTaskService: StartTaskService

    private var binding: FragmentDetailTaskDashboardBinding? = null
    private var parentTaskId: String? = null
    private lateinit var liveTaskTimerReceiver: BroadcastReceiver
    private var tempReminderTimeMins: Int? = null
    private var tagItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    private var tempCreatedTagTitle: String? = null
    private var tempCreatedTagColor: Int? = null
    private var tempTagItemList: ArrayList<LabelTagModel> = arrayListOf()
    private var tempCreateReminderDate: PersianDate? = null

    fun showTagSelectorBottomSheet(searchText: String, showBottomSheet: Boolean){
        // A missing selected task gives an empty tag list. The sheet then opens with no rows, and
        // the project id falls back to orDefault().
        val tagList = (taskViewModel.selectedTaskModelLiveData.value as TaskModel?)?.tags ?: arrayListOf()

        // The list is seeded from the task's tags only when it is empty, so reminder rows added by
        // the pickers survive repeated calls. Submitting or unchecking clears it, and the next
        // call seeds it again from the saved task.
        if(tempTagItemList.isEmpty() && tagList.isNotEmpty())
            tagList.forEach { label ->
                tempTagItemList.add(
                    LabelTagModel(
                        id = label.id,
                        title = label.title,
                        colorHex = label.colorHex
                    )
                )
            }

        if(showBottomSheet) {
            // Each call builds a new sheet and keeps a reference to it. The date, reminder and
            // create-tag sheets later use that reference to reopen it or update its items.
            tagItemSelectorBottomSheet = ItemSelectorBottomSheet(
                title = getString(R.string.str_tag),
                hasSearchBox = true,
                isAddItemBottomMargin = true,
                list = tempTagItemList.map { item ->
                    ItemSelectorModel(
                        id = item.id,
                        title = item.title,
                        leftIconColor = Color.parseColor(item.colorHex.orDefaultColor(requireActivity())),
                        leftIcon = R.drawable.circle_filled_16,
                    )
                } as ArrayList<ItemSelectorModel>,
                isMultiSelect = true,
                bottomBtnTitle = getString(R.string.str_create_new_tag),
                bottomBtnIcon = R.drawable.plus_16,
                hasBottomBtn = true,
                bottomBtnClickListener = {
                    showCreateTagBottomSheet()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                // Debounces search typing before reloading the tag list
                searchTextListener = { searchValue, selectedItemList ->
                    delayWorker.startTimer(requireActivity(), 500) {
                        // Re-entering with showBottomSheet false reloads tags for the new search
                        // text without building a second sheet. The sheet already open keeps its
                        // selection and tempTagItemList.
                        showTagSelectorBottomSheet(searchValue, false)
                    }
                },
                differButtonsSelectedItemOnUncheck = {
                    tempTagItemList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                },
                onSubmitListener = { selectedItemList ->
                    tempTagItemList.clear()
                    tagItemSelectorBottomSheet?.dismiss()
                    val selectedTags = arrayListOf<TagModel>()
                    selectedItemList.forEach { item ->
                        selectedTags.add(
                            TagModel(
                                id = item.id.orDefault(),
                                title = item.title.orDefault(),
                                colorHex = item.leftIconColor.orDefault().toHexColor(true)
                            )
                        )
                    }
                    (taskViewModel.selectedTaskModelLiveData.value as TaskModel?)?.tags = selectedTags
                    val task = MyKotlinExtension.createTaskBodyModel(taskViewModel.selectedTaskModelLiveData.value as TaskModel? , parentTaskId)
                    if(requireActivity().isNetworkConnected(true, showAlertParent = binding?.nestedParent)) {
                        // The request is made only after the connectivity check passes. When
                        // offline, the sheet is still dismissed and the tags are already assigned
                        // on the live model, but nothing is sent.
                        lifecycleScope.launch {
                            // Values that are null, empty or the literal text "null" all count as
                            // a top-level task and use updateTaskApi. Any other id is treated as a
                            // parent, so the edit goes through updateSubtaskApi instead.
                            if(parentTaskId.isNullOrEmpty() ||  parentTaskId == "null")
                                taskViewModel.updateTaskApi(task){ error, isSuccess, data ->
                                    if(isSuccess)
                                        // On success, the list entry whose id matches the returned
                                        // task is replaced in a cloned list. The selected task is
                                        // then set to the same data, so the list and the detail
                                        // view agree.
                                        taskViewModel.taskItemListLiveData.value?.asyncExt {
                                            val clonedList = this.cloneAndReplaceItem({ it.id == data?.id }, data)
                                            taskViewModel.taskItemListLiveData.asyncSetValue(clonedList)
                                            taskViewModel.selectedTaskModelLiveData.asyncSetValue(data)
                                        }.asyncSetValue(taskViewModel.taskItemListLiveData)
                                    else
                                        taskViewModel.selectedTaskModelLiveData.asyncSetValue(data)
                                }
                            else
                                taskViewModel.updateSubtaskApi(task){ error, isSuccess, data ->
                                    if(isSuccess) {
                                        // This mirrors the task branch but targets the subtask
                                        // list. When the subtask list value is null, neither the
                                        // list nor the selected task is updated on success.
                                        taskViewModel.subTaskItemListLiveData.value?.asyncExt {
                                            val clonedList = this.cloneAndReplaceItem({ it.id == data?.id }, data)
                                            taskViewModel.subTaskItemListLiveData.asyncSetValue(clonedList)
                                            taskViewModel.selectedTaskModelLiveData.asyncSetValue(data)
                                        }
                                    }else{
                                        // On failure the selected task is still set to data, which
                                        // is whatever the callback returned with the error.
                                        taskViewModel.selectedTaskModelLiveData.asyncSetValue(data)
                                    }
                                }
                        }
                    }
                },
                isConfirmable = true,
                isHideEmptyListImage =  true
            )
            tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
        }

        // Tag paging runs on every call, including debounced search calls. It loads 30 items per
        // page, scoped to the selected task's project.
        if(binding?.nestedParent?.context.isNetworkConnected(true, showAlertParent = binding?.nestedParent)) {
            lifecycleScope.launch {
                tagViewModel.allTags(
                    searchText,
                    30,
                    (taskViewModel.selectedTaskModelLiveData.value as TaskModel?)?.project?.id.orDefault()
                ).collect { pagingData ->
                    tagViewModel.allTagsListLiveData.value?.asyncExt {
                        // Each emitted page is added to a copy of the current tag list, and the
                        // copy is then posted back to allTagsListLiveData.
                        this.addItems(pagingData)
                    }.asyncSetValue(tagViewModel.allTagsListLiveData)
                }
            }
        }
    }

    fun showCreateTagBottomSheet() {
        // The variable is declared before it is assigned so the listeners below can dismiss the
        // sheet they belong to.
        var createTagBottomSheet: CreateTagBottomSheet? = null
        // Title and color are kept in fields between sheets. Returning from the color picker
        // reopens this sheet with the values entered so far.
        createTagBottomSheet = CreateTagBottomSheet(
            initialTitle = tempCreatedTagTitle,
            initialColorInt = tempCreatedTagColor,
            onConfirmListener = { title, colorInt ->
                tempCreatedTagTitle = title
                tempCreatedTagColor = colorInt
                createTagBottomSheet?.dismiss()

                var colorPickerBottomSheet: ColorPickerBottomSheet? = null
                colorPickerBottomSheet = ColorPickerBottomSheet(
                    title = getString(R.string.str_tag_color),
                    desc = getString(R.string.str_select_tag_color_desc),
                    initialColorInt = tempCreatedTagColor,
                    onConfirmListener = { colorInt ->
                        tempCreatedTagColor = colorInt
                        colorPickerBottomSheet?.dismiss()
                        showCreateTagBottomSheet()
                    }
                )
                colorPickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
            },
            onCallbackListener = { isSuccess, _ ->
                if(isSuccess) {
                    // The draft is cleared only after a successful create. A failed create keeps
                    // the title and color for the next attempt.
                    tempCreatedTagTitle = null
                    tempCreatedTagColor = null
                    createTagBottomSheet?.dismiss()
                }
            }
        )
        createTagBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The chosen date is stored so that reopening the picker starts from it.
     */
    private fun showSelectDateForReminderBottomSheet(){
        var datePickerBottomSheet: DatePickerBottomSheet? = null
        // The calendar type is read from shared preferences on each open, so a changed setting
        // applies to the next picker.
        datePickerBottomSheet = DatePickerBottomSheet(
            title = getString(R.string.str_reminder_date),
            initialDate = tempCreateReminderDate,
            calendarType = MyKotlinExtension.getCalendarType(sharedPreferences),
            positiveBtnTitle = getString(R.string.str_continue),
            isShowTime = false,
            negativeCancelListener = {
                datePickerBottomSheet?.dismiss()
            },
            positiveClickListener = {date ->
                tempCreateReminderDate = date
                val reminderItem = tempTagItemList.find { it.id == MyConstants.REMINDER_TAG_ID }
                if(reminderItem != null)
                    reminderItem.title = MyKotlinExtension.getReminderTextForTask(requireActivity(),SharedPreferencesConstants.DateTimePattern.DFT_REMINDER_DATE, date)
                else
                    tempTagItemList.add(
                        LabelTagModel(
                            id = MyConstants.REMINDER_TAG_ID,
                            icon = R.drawable.clock_16,
                            title = MyKotlinExtension.getReminderTextForTask(requireActivity(),SharedPreferencesConstants.DateTimePattern.DFT_REMINDER_DATE, date)
                        )
                    )
                tagItemSelectorBottomSheet?.updateListItems(tempTagItemList.map { item ->
                    ItemSelectorModel(
                        id = item.id,
                        title = item.title,
                        leftIconColor = Color.parseColor(item.colorHex.orDefaultColor(requireActivity())),
                        leftIcon = item.icon
                    )
                } as ArrayList<ItemSelectorModel>)
                tagItemSelectorBottomSheet?.setSelectedAnyItemById(itemId = MyConstants.REMINDER_TAG_ID, isSelected = true)
                datePickerBottomSheet?.dismiss()
                tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
                showCreateReminderBottomSheet()
            }
        )
        // After continuing, the date picker hands off to the reminder sheet. It also updates or
        // adds the single reminder row, identified by REMINDER_TAG_ID, and marks it selected.
        datePickerBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * Both the confirm and cancel buttons store the returned minutes and reopen the tag selector.
     * Cancelling therefore does not discard the value.
     */
    private fun showCreateReminderBottomSheet(){
        var createReminderBottomSheet: CreateReminderBottomSheet? = null
        createReminderBottomSheet = CreateReminderBottomSheet(
            initialMins = tempReminderTimeMins,
            isFromTask = true,
            positiveClickListener = {timeInMins ->
                tempReminderTimeMins = timeInMins
                createReminderBottomSheet?.dismiss()
                tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
            },
            negativeClickListener = {timeInMins ->
                tempReminderTimeMins = timeInMins
                createReminderBottomSheet?.dismiss()
                tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
            }
        )
        // The last minutes value is passed back in as the initial value. It is null until a value
        // has been picked.
        createReminderBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * With no earlier choice, the picker starts at 120 minutes. The reminder row title is the
     * formatted duration plus the "before the task" text.
     */
    fun showDayAndTimePickerForEventBottomSheet(){
        var dayAndTimePickerBottomSheet: DayAndTimePickerBottomSheet? = null
        // When a row with REMINDER_TAG_ID already exists, only its title is updated, so repeated
        // picks never add a second reminder row.
        dayAndTimePickerBottomSheet = DayAndTimePickerBottomSheet(
            title = getString(R.string.str_time_before_the_task),
            initialTimeInMinute = tempReminderTimeMins ?: 120,
            negativeCancelListener = {
                dayAndTimePickerBottomSheet?.dismiss()
                tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
            },
            positiveSelectListener = { timeInMins ->
                tempReminderTimeMins = timeInMins
                val reminderItem = tempTagItemList.find { it.id == MyConstants.REMINDER_TAG_ID }
                if(reminderItem != null)
                    reminderItem.title = (MyKotlinExtension.getTimeBeforeFromMins(requireActivity(), time = timeInMins) + " " + getString(
                        R.string.str_before_the_task
                    ))
                else
                    tempTagItemList.add(
                        LabelTagModel(
                        id = MyConstants.REMINDER_TAG_ID,
                        icon = R.drawable.clock_16,
                        title =
                            (MyKotlinExtension.getTimeBeforeFromMins(requireActivity(), time = timeInMins) + " " + getString(
                            R.string.str_before_the_task))
                        )
                    )
                tagItemSelectorBottomSheet?.updateListItems(tempTagItemList.map { item ->
                    ItemSelectorModel(
                        id = item.id,
                        title = item.title,
                        leftIconColor = Color.parseColor(item.colorHex.orDefaultColor(requireActivity())),
                        leftIcon = item.icon
                    )
                } as ArrayList<ItemSelectorModel>)
                tagItemSelectorBottomSheet?.setSelectedAnyItemById(itemId = MyConstants.REMINDER_TAG_ID, isSelected = true)
                dayAndTimePickerBottomSheet?.dismiss()
                tagItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager,null)
            }
        )
        // Cancelling reopens the tag selector without changing tempReminderTimeMins or the list.
        dayAndTimePickerBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * The receiver is registered on every resume and removed on every pause, so timer broadcasts
     * reach it only while the fragment is visible.
     */
    override fun onResume() {
        // RECEIVER_NOT_EXPORTED keeps LIVE_TASK_BROADCAST limited to broadcasts from this app.
        ContextCompat.registerReceiver(requireActivity(), liveTaskTimerReceiver, IntentFilter("LIVE_TASK_BROADCAST"), ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onResume()
    }

    override fun onPause() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. The
        // exception is swallowed here so that pause always completes.
        try {
            requireActivity().unregisterReceiver(liveTaskTimerReceiver)
        }catch (e:Exception){}
        super.onPause()
    }

}
