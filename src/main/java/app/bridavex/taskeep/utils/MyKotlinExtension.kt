/*
 * Gathers Kotlin extension helpers that the app's screens share, mostly small and independent of
 * each other. One group reads and writes login state, the running ("live") task, the calendar type
 * and the bottom-navigation layout in SharedPreferences under fixed string keys, so every screen
 * reading those keys depends on what logout and setUserData leave behind. Another group turns
 * models into UI data: projects into titled groups, a PersianDate into week rows of a month grid,
 * and a TaskModel into a request body. The rest parses bracketed tags in text, formats dates and
 * durations, and drives RecyclerView scrolling, GPS checks, pie-chart styling, MIME lookup and the
 * clipboard.
 */
package app.bridavex.taskeep.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.constant.TaskMemberType
import app.bridavex.taskeep.model.DayModel
import app.bridavex.taskeep.model.GroupedDayModel
import app.bridavex.taskeep.model.GroupedProjectsModel
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.UserDataModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import com.github.mikephil.charting.charts.PieChart
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.android.awaitFrame
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

@SuppressLint("ApplySharedPref")
object MyKotlinExtension {

    /**
     * Resets the session so later reads see a logged-out user. The six token and name keys are
     * overwritten with empty strings, each through its own apply(). The organization keys go
     * through one shared editor, and putString with null removes a key. After this,
     * getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false) in the navigation helpers falls back
     * to false, and the workgroup key suffix reads as empty.
     */
    fun SharedPreferences.logout() {
        val editor = this.edit()

        this.edit().putString("TOKEN", "").apply()
        this.edit().putString("REFRESH_TOKEN", "").apply()
        this.edit().putString("EXPIRE_TOKEN", "").apply()
        this.edit().putString("EXPIRE_REFRESH_TOKEN", "").apply()
        this.edit().putString("FULL_NAME", "").apply()
        this.edit().putString("USER_NAME", "").apply()
        // These writes sit in the editor created at the top and only reach the preferences through
        // the apply() at the end of the method.
        editor.putBoolean("IS_LOGIN", false)
        editor.putBoolean("ORGANIZATION_SELECTED", false)
        editor.putString("SELECTED_ORGANIZATION_ID", null)
        editor.putString("SELECTED_ORGANIZATION_NAME", null)
        editor.putString("SELECTED_ORGANIZATION_IMAGE", null)
        editor.putString("SELECTED_ORGANIZATION_COLOR", null)
        editor.putString("SELECTED_ORGANIZATION_IS_PERSONAL", null)
        editor.putBoolean("COMPLETE_USER_DATA", false)
        editor.apply()
    }

    /**
     * Stores a login response one key at a time, each with its own asynchronous apply(). IS_LOGIN
     * is set to true last.
     */
    fun SharedPreferences.setUserData(model: UserDataModel) {
        this.edit().putString("TOKEN", model.accessToken).apply()
        // The refresh token is written only when the stored one is blank after trim. For example,
        // a stored "abc" survives a new login, while a stored "  " is replaced by
        // model.refreshToken.
        if (getString("REFRESH_TOKEN", "").orDefault().trim() == "")
            this.edit().putString("REFRESH_TOKEN", model.refreshToken)
                .apply()
        this.edit().putString("EXPIRE_TOKEN", model.accessTokenExpireAt)
            .apply()
        this.edit()
            .putString("EXPIRE_REFRESH_TOKEN", model.refreshTokenExpireAt)
            .apply()
        this.edit().putString("FULL_NAME", model.fullName).apply()
        this.edit().putString("USER_NAME", model.userName).apply()
        this.edit().putBoolean("IS_LOGIN", true).apply()
    }

    /**
     * Groups projects by group id in order of first appearance and numbers the groups "0", "1",
     * ... by their position in the result. A null receiver yields an empty list.
     */
    fun ArrayList<ProjectModel>?.convertListToSubListsForProjects(
        context: Context
    ): ArrayList<GroupedProjectsModel> {

        val result = arrayListOf<GroupedProjectsModel>()

        if (this != null) {
            // استفاده از LinkedHashMap برای ترتیب ثابت
            val map = LinkedHashMap<String?, MutableList<ProjectModel>>()

            // گروه‌بندی براساس group ID (و حفظ ترتیب اولین تکرار)
            for (project in this) {
                // Projects with no group, or a group whose id is null, all share the null key, so
                // they end up in a single "without group" bucket.
                val groupId = project.group?.id
                val list = map.getOrPut(groupId) { mutableListOf() }
                list.add(project)
            }

            // ساخت لیست گروه‌بندی نهایی با IDهای متوالی
            val groups = map.values.toMutableList()
            groups.forEach { projects ->
                if (projects.isNotEmpty()) {
                    val newId = (result.size).toString()
                    // The title comes from the group's first project. A group with an id but no
                    // title gets the "without name" string. The null-id bucket gets the "without
                    // group projects" string.
                    val groupTitle = if (projects.first().group?.id != null) {
                        projects.first().group?.title
                            ?: context.getString(R.string.str_without_name)
                    } else {
                        context.getString(R.string.str_without_group_projects)
                    }
                    // The cast holds because getOrPut above built each list with mutableListOf(),
                    // which is an ArrayList on the JVM.
                    result.add(GroupedProjectsModel(newId, groupTitle, projects as ArrayList<ProjectModel>))
                }
            }
        }

        return result
    }

    /**
     * Picks one of three labels. With no date it shows the plain "from date" string. With only a
     * date, %s is filled. With both, %s gets the date and %d gets the time. These are plain text
     * replacements, not String.format, so the placeholders must appear literally in the resource.
     */
    fun Context.createDescForFromDate(
        date: PersianDate?,
        dateForTime: PersianDate?,
        calendarType: CalendarType
    ): String {
        return if (date == null) {
            this.getString(R.string.str_from_date)
        } else if (dateForTime == null) {
            getString(R.string.str_from_template).replace(
                "%s", date.convertToReadableDate(
                    calendarType = calendarType
                ).orDefault()
            )
        } else {
            getString(R.string.str_from_date_template2)
                .replace(
                    "%s",
                    date.convertToReadableDate(calendarType = calendarType).orDefault()
                ).replace("%d", dateForTime.getReadableTime(false, true, false).orDefault())
        }
    }

    /**
     * Mirrors createDescForFromDate with the "to" strings: a plain label when date is null, a
     * date-only template when dateForTime is null, otherwise the date in %s and the time in %d.
     */
    fun Context.createDescForToDate(
        date: PersianDate?,
        dateForTime: PersianDate?,
        calendarType: CalendarType
    ): String {
        return if (date == null) {
            this.getString(R.string.str_to_date)
        } else if (dateForTime == null) {
            getString(R.string.str_to_template).replace(
                "%s", date.convertToReadableDate(
                    calendarType = calendarType
                ).orDefault()
            )
        } else {
            getString(R.string.str_to_date_template2)
                .replace(
                    "%s",
                    date.convertToReadableDate(calendarType = calendarType).orDefault()
                ).replace("%d", dateForTime.getReadableTime(false, true, false).orDefault())
        }
    }

    /**
     * Builds the month grid for the receiver's Shamsi month as rows of seven DayModels. Padding
     * days from the neighbouring months are disabled and get prefixed ids. A day is selected only
     * when it is today and inside this month.
     */
    fun PersianDate.createDayListInMonth(): ArrayList<GroupedDayModel> {
        val result = arrayListOf<GroupedDayModel>()
        val emptyStartDate = PersianDate(this.time)
        // Moves the cursor back to day 1 of the month. For example, shDay 17 becomes addDay(-16).
        emptyStartDate.addDay((emptyStartDate.shDay - 1) * -1)
        val weekDays = arrayListOf<DayModel>()
        // Steps back by dayOfWeek() of day 1, so the first row opens with that many days from the
        // previous month. The receiver itself is untouched because the cursor is a copy built from
        // this.time.
        emptyStartDate.addDay(emptyStartDate.dayOfWeek() * -1)

        do {

            weekDays.add(
                DayModel(
                    id = if (emptyStartDate.shMonth == this.shMonth) {
                        emptyStartDate.shDay.toString()
                    } else if (emptyStartDate.shMonth < this.shMonth) {
                        "PreviousMonth_${emptyStartDate.shDay}"
                    } else {
                        "NextMonth_${emptyStartDate.shDay}"
                    },
                    dayNumber = emptyStartDate.shDay,
                    dayName = emptyStartDate.dayName(),
                    dateUnix = emptyStartDate.time,
                    selected = (emptyStartDate.shDay == PersianDate().shDay) && (emptyStartDate.shMonth == PersianDate().shMonth) && (emptyStartDate.shMonth == this.shMonth) && (emptyStartDate.shYear == PersianDate().shYear),
                    enable = emptyStartDate.shMonth == this.shMonth
                )
            )
            emptyStartDate.addDay(1)
            // The row is copied before it goes into a GroupedDayModel because
            // weekDays is cleared and reused for the next week.
            val weekDaysCopy = arrayListOf<DayModel>()
            weekDays.forEach {
                weekDaysCopy.add(it)
            }


            // A row is emitted only when it is full, so every GroupedDayModel holds exactly seven
            // days. Row ids start at "1".
            if (weekDays.size >= 7) {

                result.add(
                    GroupedDayModel(
                        id = (result.size + 1).toString(),
                        dayList = weekDaysCopy
                    )
                )
                weekDays.clear()

                // The loop ends only after a full row once the cursor has passed this month. For
                // example, with day 1 at dayOfWeek 3 in a 31-day month, the grid holds 3 + 31 = 34
                // days, and the fifth row (35 days) ends with the cursor in the next month, giving
                // 5 rows.
                if (emptyStartDate.shYear > this.shYear)
                    break
                else if (emptyStartDate.shYear == this.shYear && emptyStartDate.shMonth > this.shMonth)
                    break
            }

        } while (true)

        return result
    }

    /**
     * Records the task currently being timed. Arguments left at null remove their keys, because
     * putString with null removes the key, so a call with no arguments clears the live task. The
     * start time falls back through orDefault, and isSubTask falls back to false. The androidx
     * edit block applies asynchronously.
     */
    fun SharedPreferences.updateLiveTaskData(
        taskId: String? = null,
        taskNumber: String? = null,
        taskTitle: String? = null,
        parentTaskId: String? = null,
        parentTaskNumber: String? = null,
        parentTaskTitle: String? = null,
        startAtUnix: Long? = null,
        isSubTask: Boolean? = null,
    ) {
        this.edit {
            putString("LIVE_TASK_ID", taskId)
            putString("LIVE_TASK_NUMBER", taskNumber)
            putString("LIVE_TASK_TITLE", taskTitle)
            putString("LIVE_TASK_PARENT_TASK_ID", parentTaskId)
            putString("LIVE_TASK_PARENT_TASK_NUMBER", parentTaskNumber)
            putString("LIVE_TASK_PARENT_TASK_TITLE", parentTaskTitle)
            putLong("LIVE_TASK_START_DATE", startAtUnix.orDefault())
            // This is the same IS_SUB_TASK key that updateUploadLiveTaskData writes, so whichever
            // of the two runs last decides its value.
            putBoolean("IS_SUB_TASK", isSubTask.orFalse())
        }
    }

    /**
     * Same as updateLiveTaskData but under the UPLOAD_ prefixed keys and with no start time. Null
     * arguments remove their keys.
     */
    fun SharedPreferences.updateUploadLiveTaskData(
        taskId: String? = null,
        taskNumber: String? = null,
        taskTitle: String? = null,
        parentTaskId: String? = null,
        parentTaskNumber: String? = null,
        parentTaskTitle: String? = null,
        isSubTask: Boolean? = null,
    ) {
        this.edit {
            putString("UPLOAD_LIVE_TASK_ID", taskId)
            putString("UPLOAD_LIVE_TASK_NUMBER", taskNumber)
            putString("UPLOAD_LIVE_TASK_TITLE", taskTitle)
            putString("UPLOAD_LIVE_TASK_PARENT_TASK_ID", parentTaskId)
            putString("UPLOAD_LIVE_TASK_PARENT_TASK_NUMBER", parentTaskNumber)
            putString("UPLOAD_LIVE_TASK_PARENT_TASK_TITLE", parentTaskTitle)
            putBoolean("IS_SUB_TASK", isSubTask.orFalse())
        }
    }

    /**
     * Maps a task, or null, into the create or edit request body. With a null receiver, id comes
     * from orDefault, the other fields are null and the id lists are empty.
     */
    fun TaskModel?.createTaskBodyModel(parentTaskId: String?): CreateTaskBodyModel {

        // repetitiveType becomes ONCE's ordinal whenever repetitives is null or empty, because
        // orTrue turns the null check into true. Members are split into coworkers and owners by
        // comparing type with the TaskMemberType ordinals, so members of any other type are left
        // out of both lists.
        return CreateTaskBodyModel(
            id = this?.id.orDefault(),
            title = this?.title,
            description = this?.description,
            colorHex = this?.colorHex,
            startAt = this?.startAt,
            endAt = this?.endAt,
            spendTimeMin = if (this?.spendTimeMin == null) null else this.spendTimeMin.orDefault().toInt(),
            priorityTypeId = this?.priority?.id,
            projectId = this?.project?.id,
            statusId = this?.status?.id,
            costId = this?.cost?.id,
            parentTaskId = parentTaskId,
            repetitiveType = if (this?.repetitives?.isEmpty().orTrue())
                RepetitiveDateType.ONCE.ordinal
            else
                this?.repetitiveType,
            repetitiveUntilAt = this?.repetitiveUntilAt,
            repetitivesAt = this?.repetitives,
            tagsId = ArrayList(this?.tags?.map { it.id.orDefault() }.orEmpty()),
            coWorkersId = ArrayList(this?.taskMembers?.filter { it.type == TaskMemberType.COWORKER.ordinal }
                ?.map { it.memberId.orDefault() }.orEmpty()),
            ownersId = ArrayList(this?.taskMembers?.filter { it.type == TaskMemberType.OWNER.ordinal }
                ?.map { it.memberId.orDefault() }.orEmpty())
        )
    }

    /**
     * Fills the span template: %s becomes the lowercase kind word (file, member, task or subtask)
     * and %d becomes value. The when covers every AddedViewToTextType case, so it needs no else
     * branch.
     */
    fun Context.createSpannedTextFormat(
        addedViewToTextType: AddedViewToTextType,
        value: String
    ): String {
        return this.getString(R.string.str_spanned_text_format_template).replace(
            "%s",
            when (addedViewToTextType) {
                AddedViewToTextType.FILE -> "file"
                AddedViewToTextType.MEMBER -> "member"
                AddedViewToTextType.TASK -> "task"
                AddedViewToTextType.SUB_TASK -> "subtask"
            }
        ).replace("%d", value)
    }

    /**
     * Cuts names longer than 20 characters to their first 20 plus "...". A 25-character name
     * becomes 23 characters, a name of exactly 20 is kept whole, and null becomes the orDefault
     * string.
     */
    fun String?.createNameForTag(): String {
        return if (this.orDefault().length > 20)
            "${this.orDefault().substring(0, 20)}..."
        else
            this.orDefault()
    }

    /**
     * Returns a fresh matcher over the text after changeStyleRightWithEndForHtml, so the caller
     * drives find(). Each match runs lazily from "[KEY=" to the first ")]" after it.
     */
    fun String?.getAllTagInTextMatcher(): Matcher {
        val pattern =
            Pattern.compile("\\[KEY=(.*?)\\)]")
        val text =
            changeStyleRightWithEndForHtml(this.orDefault())
        return pattern.matcher(text)
    }

    /**
     * Same as getAllTagInTextMatcher, but a match must begin with "[KEY=(file)", which limits the
     * matches to file tags.
     */
    fun String?.getAllFileTagInTextMatcher(): Matcher {
        val pattern =
            Pattern.compile("\\[KEY=\\(file\\)(.*?)\\)]")
        val text =
            changeStyleRightWithEndForHtml(this.orDefault())
        return pattern.matcher(text)
    }

    /**
     * Returns the key of the last "[KEY=...)" in the text, or an empty string when nothing
     * matches. substring(6, length - 1) drops "[KEY=(" and the closing ")", so "[KEY=(file)" gives
     * "file". The lazy match stops at the first ")".
     */
    fun String?.getTagInTextKey(): String {
        val pattern =
            Pattern.compile("\\[KEY=(.*?)\\)")
        val matcher = pattern.matcher(this.orDefault())
        var key = ""
        while (matcher.find()) key =
            matcher.group(0).orDefault().substring(
                6,
                matcher.group(0).orDefault().length - 1
            )
        return key
    }


    /**
     * Returns the value of the last match, or an empty string. For the text "VALUE=(abc)", group 0
     * is "VALUE=(abc)", and substring(7, length - 1) drops the first seven characters and the
     * closing ")", giving "abc".
     */
    fun String?.getTagInTextValue(): String {
        val pattern =
            Pattern.compile("\\VALUE=(.*?)\\)")
        val matcher = pattern.matcher(this.orDefault())
        var value = ""
        while (matcher.find()) value =
            matcher.group(0).orDefault().substring(
                7,
                matcher.group(0).orDefault().length - 1
            )
        return value
    }

    /**
     * Writes the bytes into the document file that CustomStorageManager returns for these names. A
     * missing file or an I/O error is only printed, so the caller gets no signal of failure.
     */
    private fun ByteArray.downloadFile(
        context: Context,
        customStorageManager: CustomStorageManager
    ) {
        try {
            val file = customStorageManager.getDocumentFile(context, "FileDownloaded", "UploadFiles")
            val outputStream = FileOutputStream(file)
            outputStream.write(this)
            outputStream.close()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Encodes month and day as a four-character MMDD key for yearly repeats. Shamsi month 3, day 7
     * gives "0307".
     */
    fun PersianDate.getDateBasedOnYearlyRepeat(): String {
        return "${if (shMonth >= 10) shMonth else "0$shMonth"}${
            if (shDay >= 10) shDay else "0$shDay"
        }"
    }

    /**
     * Reverses getDateBasedOnYearlyRepeat: "0307" sets month 3 and day 7 on today's date, so the
     * year stays the current one. Input shorter than four characters, or with non-digits, throws.
     */
    fun String.getPersianDateBasedOnYearlyRepeatTemplate(): PersianDate {
        val month = this.substring(0, 2)
        val day = this.substring(2, 4)
        val date = PersianDate()
        // The day is set before the month, so a date is only right if this order gives the
        // intended result.
        date.shDay = day.toInt()
        date.shMonth = month.toInt()
        return date
    }

    /**
     * Smooth-scrolls to position and snaps the target item by snapMode on both axes (start by
     * default). It does nothing when no layout manager is attached.
     */
    fun RecyclerView.smoothScrollerToPosition(
        position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
            this.context
        ) {
            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }

            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }
        }
        smoothScroller.targetPosition = position
        if (this.layoutManager != null) {
            Timber.d("layoutManager is not null ::: $position")
            this.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Scrolls a long list to the top without a very long animation. Must run in a coroutine,
     * because awaitFrame suspends until the next display frame. A layout manager that is not a
     * LinearLayoutManager throws.
     */
    suspend fun RecyclerView.quickScrollToTop(
        jumpThreshold: Int = 30,
        speedFactor: Float = 1f
    ) {
        val llm = this.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("Need to be used with a LinearLayoutManager or subclass of it")

        val smoothScroller = object : LinearSmoothScroller(context) {
            // Dividing the per-pixel time by speedFactor speeds the scroll up. A speedFactor of 2f
            // halves the time per pixel.
            init { targetPosition = 0 }

            // Optional: make the fling faster for long lists
            override fun calculateSpeedPerPixel(dm: DisplayMetrics): Float =
                super.calculateSpeedPerPixel(dm) / speedFactor
        }

        // For example, with the first visible item at 200 and a threshold of 30, the list jumps to
        // item 30 and then animates only those 30 rows up.
        if (llm.findFirstVisibleItemPosition() > jumpThreshold) {
            // instantly teleport near the top...
            llm.scrollToPositionWithOffset(jumpThreshold, 0)
            // ...and wait one frame to let the layout settle
            awaitFrame()
        }

        llm.startSmoothScroll(smoothScroller)
    }

    /**
     * Returns whether the task is archived, with null counted as false. The snackbar appears only
     * when the task is archived and showMessage is true, so callers can use this as a guard before
     * editing.
     */
    fun TaskModel.taskIsArchived(
        view: View,
        showMessage: Boolean = true,
    ): Boolean {
        return if (this.isArchived.orFalse() && showMessage) {
            view.showSnackBarComponent(
                view.context.getString(R.string.str_archived_task_could_not_change),
            )
            this.isArchived.orFalse()
        } else
            this.isArchived.orFalse()
    }
    /**
     * Project version of taskIsArchived: it returns the archived flag, with null counted as false,
     * and shows the project-specific snackbar only when the project is archived and showMessage is
     * true.
     */
    fun ProjectModel.projectIsArchived(
        view: View,
        showMessage: Boolean = true,
    ): Boolean {
        return if (this.isArchived.orFalse() && showMessage) {
            view.showSnackBarComponent(
                view.context.getString(R.string.str_archived_project_could_not_change),
            )
            this.isArchived.orFalse()
        } else
            this.isArchived.orFalse()
    }

    /**
     * Any exception from the provider check leaves the result false, so a failed lookup reads as
     * GPS off.
     */
    fun Context.checkGPSEnabled(): Boolean {
        val locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (_: Exception) {
        }

        return gpsEnabled
    }

    /**
     * Shows a sheet offering to open the system location settings. The variable is declared first
     * as nullable so the click lambda can dismiss the same sheet it is passed into.
     */
    fun Context.turnOnGps(manager: FragmentManager) {
        var mainAlertBottomSheet: MainAlertBottomSheet? = null
        mainAlertBottomSheet = MainAlertBottomSheet(
            getString(R.string.str_enable_gps),
            getString(R.string.str_enable_gps_desc),
            getString(R.string.str_go_to_settings),
            primaryOnClickCallback = {
                if (mainAlertBottomSheet != null)
                    mainAlertBottomSheet?.dismiss()
                ContextCompat.startActivity(
                    this@turnOnGps,
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    Bundle()
                )
            }
        )
        mainAlertBottomSheet.show(manager, null)
    }

    /**
     * A missing key defaults to Jalali. Any stored value other than "JALALI_CALENDAR" gives
     * GEORGIAN.
     */
    fun SharedPreferences.getCalendarType(): CalendarType {
        return if (getString("APP_CALENDAR_TYPE", "JALALI_CALENDAR") == "JALALI_CALENDAR")
            CalendarType.JALALI
        else
            CalendarType.GEORGIAN
    }

    /**
     * Applies the report style to the donut chart: fonts from the standard component resources,
     * center text in text_primary, and the hole and ring in surface_primary.
     */
    fun PieChart.setupUIForReports(context: Context) {
        val tfSemiBold = ResourcesCompat.getFont(
            context,
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_semi_bold
        )

        val tfBold = ResourcesCompat.getFont(
            context,
            ir.bridavex.standardcomponent.R.font.yekan_bakh_fa_num_bold
        )

        this.description?.isEnabled = false

        this.setCenterTextTypeface(tfBold)
        this.setCenterTextColor(
            ContextCompat.getColor(
                context,
                ir.bridavex.standardcomponent.R.color.text_primary
            )
        )
        this.setCenterTextSize(16f)

        this.isDrawHoleEnabled = true
        // Each slice is drawn at least 20 degrees wide so its inside label stays readable. The
        // hole and the transparent ring share a radius of 52, so the ring does not show as a
        // separate band.
        this.setMinAngleForSlices(20f)
        this.holeRadius = 52f
        this.transparentCircleRadius = 52f

        this.setHoleColor(
            ContextCompat.getColor(
                context,
                ir.bridavex.standardcomponent.R.color.surface_primary
            )
        )
        this.setTransparentCircleColor(
            ContextCompat.getColor(
                context,
                ir.bridavex.standardcomponent.R.color.surface_primary
            )
        )
        this.setTransparentCircleAlpha(110)

        this.setDrawCenterText(true)

        // לא לסובב כמו שעון
        this.rotationAngle = 0f
        this.isRotationEnabled = false
        this.isHighlightPerTapEnabled = false

        // בלי רשימת צבעים/Legend
        this.legend?.isEnabled = false

        // ===== Labels בתוך פרוסות =====
        this.setEntryLabelColor(Color.WHITE)
        this.setEntryLabelTypeface(tfSemiBold)
        this.setEntryLabelTextSize(12f)
    }

    /**
     * The extension is everything after the last '.'. With no dot, lastIndexOf gives -1 and the
     * whole string is looked up. Unknown extensions give null.
     */
    fun String.getMimeType(): String? {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val extension = this.substring(this.lastIndexOf('.') + 1)
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    fun Context.copyToClipboard(text: CharSequence) {
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "taskeep" is only the clip's description. The text is copied as plain text.
        val clip = ClipData.newPlainText("taskeep", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Takes minutes. Values under 1 are shown as whole seconds, so 0.5 becomes "30". Larger values
     * are truncated to whole minutes before formatting, so 2.9 is shown as 2.
     */
    fun Double.convertMinToReadableTimeDurationText(context: Context): String {
        return if (this < 1)
            context.getString(
                R.string.str_format_seconds,
                (this * 60).toInt().toString()
            )
        else
            this.toLong().convertToReadableTimeDuration(context)
    }

    /**
     * Returns the main bottom-navigation item keys. Personal workgroups read one fixed key. Other
     * workgroups read a key suffixed with the selected organization id, so each organization keeps
     * its own order.
     */
    fun SharedPreferences.getMainNavigationList(): List<String> {
        return if (getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)) {
            val items = getString(
                "PERSONAL_WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS",
                null
            )
            if (items != null)
                // Stored lists are comma-separated and trimmed, so "A, B" gives ["A", "B"], and an
                // empty stored string gives one empty item rather than the defaults.
                items.split(",").map { it.trim() }
            else
                listOf(
                    "BOTTOM_NAVIGATION_MAIN_ITEM_HOME",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_TASK",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE"
                )
        } else {
            // The organization id suffix falls back to an empty string, which is what remains
            // after logout removes SELECTED_ORGANIZATION_ID.
            val items = getString(
                "WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS" +
                        getString("SELECTED_ORGANIZATION_ID", ""),
                null
            )
            if (items != null)
                items.split(",").map { it.trim() }
            else
                listOf(
                    "BOTTOM_NAVIGATION_MAIN_ITEM_HOME",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_TASK",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE"
                )
        }
    }

    /**
     * Same lookup as getMainNavigationList, but for the overflow items. The defaults differ by
     * workgroup kind: personal workgroups get three items and others get five, starting with
     * MEMBER and EVENT.
     */
    fun SharedPreferences.getOtherNavigationList(): List<String> {
        return if (getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)) {
            val items =
                getString(
                    "PERSONAL_WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS",
                    null
                )
            if (items != null)
                items.split(",").map { it.trim() }
            else
                listOf(
                    "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT"
                )
        } else {
            val items =
                getString(
                    "WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS" +
                            getString("SELECTED_ORGANIZATION_ID", ""),
                    null
                )
            if (items != null)
                items.split(",").map { it.trim() }
            else
                listOf(
                    "BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES",
                    "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT"
                )
        }
    }

}
