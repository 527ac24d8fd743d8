/*
 * Gathers the app's shared string keys and a few fixed values in one object, so callers all use
 * the same spelling. Most values repeat their own constant name, which makes a key's text easy to
 * find; the exceptions are noted where they sit. Each member is a const val, so its value is
 * copied into the code that uses it at compile time, and a changed value takes effect only once
 * that code is rebuilt. Keys are told apart only by their text, so a new key needs a value no
 * other key uses.
 */
package app.bridavex.taskeep.constant

/**
 * Being an object, Constants needs no instance; members are reached as Constants.NAME.
 */
object Constants {

    const val SHOW_WORKGROUPS_GUIDES: String =
        "SHOW_WORKGROUPS_GUIDES" //برای گرفتن گاید کاربر وارد صفحه ورک گروه ها می شود؟

    /**
     * EDIT_ONCE_ITEM and EDIT_WORK_GROUP are distinct keys, so a flag for editing one item is
     * never read as a workgroup edit.
     */
    const val EDIT_ONCE_ITEM: String = "EDIT_ONCE_ITEM" //برای ادیت یک ایتم
    const val EDIT_WORK_GROUP: String = "EDIT_WORK_GROUP"

    /**
     * Unlike most keys here, the value is lower case and differs from the constant name; string
     * comparison is case-sensitive, so text spelled "TYPE" will not match.
     */
    const val TYPE: String = "type"//نوع نمایش اتیوی
    /**
     * Lower case as well, with the same spelling caution as TYPE.
     */
    const val VALUE: String = "value"//مقدار نمایش اتیوی

    /**
     * Distinct from SELECTED_ORGANIZATION_IS_PERSONAL below; writing one key leaves the other
     * unchanged.
     */
    const val IS_PERSONAL: String = "IS_PERSONAL"
    const val IS_CHANGED: String = "IS_CHANGED"

    /**
     * Two separate keys, one tied to choosing the theme and one to choosing the calendar type, so
     * each flag is set on its own.
     */
    const val SHOW_STATER_CHOOSING_THEME: String =
        "SHOW_STATER_CHOOSING_THEME"
    const val SHOW_STATER_CHOOSING_CALENDAR_TYPE: String =
        "SHOW_STATER_CHOOSING_CALENDAR_TYPE"
    /**
     * A plain value rather than a key: the app name text itself.
     */
    const val APP_NAME: String = "Taskeep" //نام اپ
    const val APP_VERSION: String = "APP_VERSION"
    const val APP_THEME: String = "APP_THEME" //ذخیه تم برنامه
    /**
     * NIGHT_MODE and DAY_MODE are the two theme values defined here for the APP_THEME key.
     */
    const val NIGHT_MODE: String = "NIGHT_MODE" //ذخیه تم برنامه
    const val DAY_MODE: String = "DAY_MODE" //ذخیه تم برنامه
    const val APP_LANGUAGE: String = "APP_LANGUAGE" //ذخیه زبان برنامه
    /**
     * ENGLISH_LANGUAGE and FARSI_LANGUAGE are the two values defined here for the APP_LANGUAGE
     * key.
     */
    const val ENGLISH_LANGUAGE: String = "ENGLISH_LANGUAGE"
    const val FARSI_LANGUAGE: String = "FARSI_LANGUAGE"

    const val APP_CALENDAR_TYPE: String = "APP_CALENDAR_TYPE" //ذخیه تقویم برنامه
    const val GEORGIAN_CALENDAR: String =
        "GEORGIAN_CALENDAR" //جهت ذخیره مقدار در اپ کلندر تایپ
    const val JALALI_CALENDAR: String =
        "JALALI_CALENDAR" //جهت ذخیره مقدار در اپ کلندر تایپ

    /**
     * The L suffix makes this a Long rather than an Int, so it compares directly with Long time
     * values; its unit is whatever those values use.
     */
    const val CLICKS_DELAY = 200L//جهت جلوگیری از کلیک پی در پی

    const val LOCKED_PROJECT = "LOCKED_PROJECT"
    /**
     * The six SELECTED_ORGANIZATION_ keys are separate, so updating one, such as the name, leaves
     * the other five unchanged.
     */
    const val SELECTED_ORGANIZATION_NAME = "SELECTED_ORGANIZATION_NAME"//نام شرکت سلکت شده
    const val SELECTED_ORGANIZATION_DESC = "SELECTED_ORGANIZATION_DESC"//توضیحات شرکت سلکت شده
    const val SELECTED_ORGANIZATION_COLOR = "SELECTED_ORGANIZATION_COLOR"//رنگ شرکت سلکت شده
    const val SELECTED_ORGANIZATION_IMAGE = "SELECTED_ORGANIZATION_IMAGE"//تصویر شرکت سلکت شده
    const val SELECTED_ORGANIZATION_ID = "SELECTED_ORGANIZATION_ID"//آیدی شرکت سلکت شده
    const val SELECTED_ORGANIZATION_IS_PERSONAL =
        "SELECTED_ORGANIZATION_IS_PERSONAL"//آیا شرکت سلکت شده شخصی است

    /**
     * LOAD_DATA and DATA are separate keys, each holding its own name as value.
     */
    const val LOAD_DATA: String = "LOAD_DATA"
    const val DATA: String = "DATA"

    /**
     * SHOW_MENU and SHOW_BACK are independent keys, so both can be present at once.
     */
    const val SHOW_MENU: String = "SHOW_MENU"
    const val SHOW_BACK: String = "SHOW_BACK"

    //push notification
    const val FCM_TOKEN: String = "FCM_TOKEN"//ذخیره توکن fcm کاربر

    /**
     * Unlike the other ID keys here, the value is lower case with no underscore, so it differs
     * from the constant name; matching must use this exact text.
     */
    const val WORKGROUP_ID: String = "workgroupid"//ذخیره ایدی ورک گروپ

    const val PROJECT_ID: String = "PROJECT_ID"//ذخیره ایدی پروژه
    const val PROJECT_NAME: String = "PROJECT_NAME"//ذخیره اسم پروژه
    const val USER_IMAGE_URL: String = "USER_IMAGE_URL"//ذخیره تصویر کاربر
    const val USER_NAME: String = "USER_NAME"//ذخیره نام کاربر
    const val USER_ID: String = "USER_ID"//ذخیره ایدی کاربر
    /**
     * TOKEN pairs with EXPIRE_TOKEN, and REFRESH_TOKEN with EXPIRE_REFRESH_TOKEN further down.
     */
    const val TOKEN: String = "TOKEN"//جهت ذخیره مقدار در اپ توکن
    const val REFRESH_TOKEN: String = "REFRESH_TOKEN"//جهت ذخیره مقدار در اپ توکن رفرش

    /**
     * The base address ends with a slash; under standard URL resolution a relative path such as
     * tasks then lands under the api segment, while without the slash it would replace that
     * segment.
     */
    const val BASE_URL: String ="https://api.app-backend.example/api/"
    /**
     * The trailing space is part of the value: BASE_TOKEN + "abc" gives "Bearer abc", the HTTP
     * bearer form; without it scheme and token would run together.
     */
    const val BASE_TOKEN: String = "Bearer "


    /**
     * Differs from PROJECT_GROUP_ID and PROJECT_GROUP_NAME further down, which are separate keys.
     */
    const val PROJECT_GROUP: String = "PROJECT_GROUP" //ذخیره لیست گروه پروژه

    const val EMAIL: String = "EMAIL"

    /**
     * PHONE_NUMBER_FOR_WHAT, PHONE_NUMBER_OR_EMAIL and PHONE_NUMBER are three distinct keys.
     */
    const val PHONE_NUMBER_FOR_WHAT: String =
        "PHONE_NUMBER_FOR_WHAT"
    const val PHONE_NUMBER_OR_EMAIL: String =
        "PHONE_NUMBER_OR_EMAIL"
    const val PHONE_NUMBER: String = "PHONE_NUMBER"

    //ab_shared_preferences
    const val EXPIRE_TOKEN: String =
        "EXPIRE_TOKEN"
    const val EXPIRE_REFRESH_TOKEN: String = "EXPIRE_REFRESH_TOKEN"
    /**
     * The three CREATOR_ keys are separate from USER_ID, USER_NAME and USER_IMAGE_URL above.
     */
    const val CREATOR_ID: String = "CREATOR_ID"
    const val CREATOR_NAME: String = "CREATOR_NAME"
    const val CREATOR_AVATAR_URL: String =
        "CREATOR_AVATAR_URL"

    /**
     * COMPLETE_USER_DATA and COMPLETE_PRIMITIVE_USER_DATA are two separate keys; setting one does
     * not set the other.
     */
    const val COMPLETE_USER_DATA: String =
        "COMPLETE_USER_DATA"//دیتا کامل کاربر

    const val COMPLETE_PRIMITIVE_USER_DATA: String =
        "COMPLETE_PRIMITIVE_USER_DATA"//دیتای اولیه کامل کاربر

    const val IS_LOGIN: String = "IS_LOGIN" //آیا کاربر در  قبلی خود لاگین کرده است
    /**
     * Two separate guide flags, one named for leaving the upload screen and one for the storage
     * permission before a download.
     */
    const val SHOW_GUIDE_FOR_EXIT_FROM_UPLOAD_FILE_FRAGMENT: String =
        "SHOW_GUIDE_FOR_EXIT_FROM_UPLOAD_FILE_FRAGMENT"

    const val SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD: String =
        "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD"
    /**
     * The download and upload cancel names differ, so matching on one never matches the other.
     */
    const val CANCEL_DOWNLOAD_BROADCAST: String =
        "CANCEL_DOWNLOAD_BROADCAST"//جهت لغو دانلود فایل

    const val CANCEL_UPLOAD_BROADCAST: String =
        "CANCEL_UPLOAD_BROADCAST"//جهت لغو آپلود فایل

    /**
     * Phone and email verification sit under two keys, so one can be set without the other.
     */
    const val IS_PHONE_VERIFIED: String =
        "IS_PHONE_VERIFIED"
    const val IS_EMAIL_VERIFIED: String =
        "IS_EMAIL_VERIFIED"


    //انواع ترنزیشن ها
    const val FROM_SELECT_ORGANIZATION: String =
        "FROM_SELECT_ORGANIZATION" //انیمشن ترنزیشن از صفحه سلکت

    const val TAG: String = "TAG"//نام تگ کاربر

    /**
     * ITEM_ID, ITEM_NAME and ITEM_TITLE are three keys; name and title are kept apart.
     */
    const val ITEM_ID: String = "ITEM_ID"//آیدی ایتم
    const val ITEM_NAME: String = "ITEM_NAME"//اسم ایتم
    const val ITEM_TITLE: String = "ITEM_TITLE"//تایتل ایتم

    //انواع فايل
    const val FILE_TYPE: String = "FILE_TYPE"//نوع فایل
    /**
     * Its value equals the name of the MEMBERS value in BottomNavigationItemType.
     */
    const val MEMBERS: String = "MEMBERS"//اعضا
    /**
     * Day values are capitalized words, not upper case like the other keys; comparison is
     * case-sensitive, so "SUNDAY", the form java.time.DayOfWeek names use, does not match.
     */
    const val SUNDAY: String = "Sunday"//sunday
    const val MONDAY: String = "Monday"//Monday
    const val TUESDAY: String = "Tuesday"//Tuesday
    const val WEDNESDAY: String = "Wednesday"//Wednesday
    const val THURSDAY: String = "Thursday"//Thursday
    const val FRIDAY: String = "Friday"//Friday
    const val SATURDAY: String = "Saturday"//Saturday


    /**
     * Two int codes, 2 for a normal message and 1 for a deleted one; they must stay different for
     * the two kinds to be told apart.
     */
    const val NORMAL_VIEW_TYPE: Int = 2 // نمایش پیام عادی
    const val DELETED_VIEW_TYPE: Int = 1// نمایش پیام حذف شده

    const val FILE_ID: String = "FILE_ID"

    /**
     * Ten slot keys in all, FIRST through TENTH; their order in the file does not matter, only the
     * text of each value.
     */
    const val NINTH_BOTTOM_NAVIGATION_ITEM: String = "NINTH_BOTTOM_NAVIGATION_ITEM"//صفحه نهم
    const val TENTH_BOTTOM_NAVIGATION_ITEM: String = "TENTH_BOTTOM_NAVIGATION_ITEM"//صفحه دهم

    const val FIRST_BOTTOM_NAVIGATION_ITEM: String =
        "FIRST_BOTTOM_NAVIGATION_ITEM"//صفحه اول از نوبار
    const val SECOND_BOTTOM_NAVIGATION_ITEM: String =
        "SECOND_BOTTOM_NAVIGATION_ITEM"//صفحه دوم از نوبار
    const val THIRD_BOTTOM_NAVIGATION_ITEM: String =
        "THIRD_BOTTOM_NAVIGATION_ITEM"//صفحه سوم از نوبار

    const val FOURTH_BOTTOM_NAVIGATION_ITEM: String =
        "FOURTH_BOTTOM_NAVIGATION_ITEM"//صفحه چهارم از نوبار

    const val FIFTH_BOTTOM_NAVIGATION_ITEM: String =
        "FIFTH_BOTTOM_NAVIGATION_ITEM"//صفحه پنجم از نوبار

    const val SIXTH_BOTTOM_NAVIGATION_ITEM: String =
        "SIXTH_BOTTOM_NAVIGATION_ITEM"//صفحه ششم از نوبار

    const val SEVENTH_BOTTOM_NAVIGATION_ITEM: String =
        "SEVENTH_BOTTOM_NAVIGATION_ITEM"//صفحه هفتم از نوبار

    const val EIGHTH_BOTTOM_NAVIGATION_ITEM: String =
        "EIGHTH_BOTTOM_NAVIGATION_ITEM"//صفحه هشتم از نوبار


    /**
     * Eleven keys share the BOTTOM_NAVIGATION_MAIN_ITEM_ prefix: ten are named after a page and
     * the last, COUNT, after a count.
     */
    const val BOTTOM_NAVIGATION_MAIN_ITEM_HOME: String = "BOTTOM_NAVIGATION_MAIN_ITEM_HOME"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_TASK: String = "BOTTOM_NAVIGATION_MAIN_ITEM_TASK"
    const val BOTTOM_NAVIGATION_MAIN_ITEM_REPORT: String = "BOTTOM_NAVIGATION_MAIN_ITEM_REPORT"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD: String = "BOTTOM_NAVIGATION_MAIN_ITEM_TIME_CARD"
    const val BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE: String = "BOTTOM_NAVIGATION_MAIN_ITEM_FEATURE"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_EVENT: String = "BOTTOM_NAVIGATION_MAIN_ITEM_EVENT"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT: String =
        "BOTTOM_NAVIGATION_MAIN_ITEM_PROJECT"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER: String =
        "BOTTOM_NAVIGATION_MAIN_ITEM_MEMBER"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES: String =
        "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_FILES"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT: String =
        "BOTTOM_NAVIGATION_MAIN_ITEM_MANAGE_CHAT"

    const val BOTTOM_NAVIGATION_MAIN_ITEM_COUNT: String =
        "BOTTOM_NAVIGATION_MAIN_ITEM_COUNT"


    /**
     * Four list keys cover workgroup and personal workgroup, each split into main and other items,
     * so each pairing has its own key.
     */
    const val WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS: String =
        "WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS"

    const val WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS: String =
        "WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS"

    const val PERSONAL_WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS: String =
        "PERSONAL_WORKGROUP_MAIN_BOTTOM_NAVIGATION_ITEMS"

    const val PERSONAL_WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS: String =
        "PERSONAL_WORKGROUP_OTHER_BOTTOM_NAVIGATION_ITEMS"

    const val ORGANIZATION_SELECTED: String =
        "ORGANIZATION_SELECTED"


    /**
     * An int, not a key; it equals the number of values in BottomNavigationItemType, nine.
     */
    const val BOTTOM_NAVIGATION_ITEM_COUNT: Int = 9

    /**
     * CLOSE and CANCEL further down are different values.
     */
    const val CLOSE: String = "CLOSE"


    /**
     * A full web address used as a value, not a key.
     */
    const val PRIVACY_URL = "https://app-site.example/privacy"

    /**
     * TASK_NUMBER and TASK_ID are kept apart, as are PARENT_TASK_NUMBER and PARENT_TASK_ID below.
     */
    const val CREATED_DATE_UNIX = "CREATED_DATE_UNIX"
    const val TASK_NUMBER = "TASK_NUMBER"
    const val IS_EDIT = "IS_EDIT"
    const val PARENT_TASK_NUMBER = "PARENT_TASK_NUMBER"
    const val TASK_ID = "TASK_ID"
    const val SHOW_FILE_PICKER: String = "SHOW_FILE_PICKER"

    /**
     * CHANGE_ and SET_BOTTOM_NAVIGATION_ITEMS are two keys, so the two requests can be told apart.
     */
    const val CHANGE_BOTTOM_NAVIGATION_ITEMS: String = "CHANGE_BOTTOM_NAVIGATION_ITEMS"
    const val SET_BOTTOM_NAVIGATION_ITEMS: String = "SET_BOTTOM_NAVIGATION_ITEMS"


    // pages  for navigate with bottom nav
    const val HOME: String = "HOME"
    /**
     * With HOME above, these page names spell the same as BottomNavigationItemType values except
     * REPORTS and EVENTS, which have no value there, so an enum value's name can be compared with
     * them directly.
     */
    const val REPORTS: String = "REPORTS"
    const val TASKS: String = "TASKS"
    const val CALENDAR: String = "CALENDAR"
    const val EVENTS: String = "EVENTS"
    const val MESSAGES: String = "MESSAGES"

    const val PROJECTS: String = "PROJECTS"
    const val TEAMS: String = "TEAMS"
    const val FILE_MANAGEMENT: String = "FILE_MANAGEMENT"
    const val TRAFFIC: String = "TRAFFIC"


    //live task
    const val END_LIVE_TASK: String = "END_LIVE_TASK"
    const val FINISH_ON_BACK_PRESSED: String = "FINISH_ON_BACK_PRESSED"
    const val IS_SUB_TASK: String = "IS_SUB_TASK"
    const val IS_RUNNING: String = "IS_RUNNING"
    const val LIVE_TASK_TIMER_TIME: String = "LIVE_TASK_TIMER_TIME"
    const val LIVE_TASK_BROADCAST: String = "LIVE_TASK_BROADCAST"

    /**
     * The LIVE_TASK_ keys describe one task and its parent by ID, title and number, plus time past
     * and start date; each is a separate key.
     */
    const val LIVE_TASK_NUMBER: String = "LIVE_TASK_NUMBER"
    const val LIVE_TASK_ID: String = "LIVE_TASK_ID"
    const val LIVE_TASK_TITLE: String = "LIVE_TASK_TITLE"
    const val LIVE_TASK_PARENT_TASK_ID: String = "LIVE_TASK_PARENT_TASK_ID"
    const val LIVE_TASK_PARENT_TASK_TITLE: String = "LIVE_TASK_PARENT_TASK_TITLE"
    const val LIVE_TASK_PARENT_TASK_NUMBER: String = "LIVE_TASK_PARENT_TASK_NUMBER"
    const val LIVE_TASK_TIME_PAST: String = "LIVE_TASK_TIME_PAST"
    const val LIVE_TASK_START_DATE: String = "LIVE_TASK_START_DATE"

    //upload
    const val END_LIVE_UPLOAD: String = "END_LIVE_UPLOAD"
    /**
     * The UPLOAD_ prefix keeps these values distinct from the LIVE_TASK_ ones above, so the same
     * field for an upload and a live task never shares a key.
     */
    const val UPLOAD_FILE_BROADCAST: String = "UPLOAD_FILE_BROADCAST"
    const val UPLOAD_IS_SUB_TASK: String = "UPLOAD_IS_SUB_TASK"

    const val UPLOAD_LIVE_TASK_NUMBER: String = "UPLOAD_LIVE_TASK_NUMBER"
    const val UPLOAD_LIVE_TASK_TITLE: String = "UPLOAD_LIVE_TASK_TITLE"
    const val UPLOAD_LIVE_TASK_PARENT_TASK_ID: String = "UPLOAD_LIVE_TASK_PARENT_TASK_ID"
    const val UPLOAD_LIVE_TASK_PARENT_TASK_TITLE: String = "UPLOAD_LIVE_TASK_PARENT_TASK_TITLE"
    const val UPLOAD_LIVE_TASK_PARENT_TASK_NUMBER: String = "UPLOAD_LIVE_TASK_PARENT_TASK_NUMBER"
    const val UPLOAD_LIVE_TASK_ID: String = "UPLOAD_LIVE_TASK_ID"
    const val UPLOAD_PROGRESS: String = "UPLOAD_PROGRESS"

    const val IS_PLAY: String = "IS_PLAY"

    const val PROJECT_GROUP_ID: String = "PROJECT_GROUP_ID"
    const val PROJECT_GROUP_NAME: String = "PROJECT_GROUP_NAME"
    const val PROJECT_IMAGE_URL: String = "PROJECT_IMAGE_URL"

    //for task
    const val CREATE_QUICK_ACCESS_FILTER: String = "CREATE_QUICK_ACCESS_FILTER"
    /**
     * FILTER_TASKS_TYPE is the key; the FILTER_ constants around it are the filter kinds defined
     * here: member, all, archived, project, sub and calendar tasks.
     */
    const val FILTER_TASKS_TYPE: String = "FILTER_TASKS_TYPE"
    const val FILTER_MEMBER_TASKS: String = "FILTER_MEMBER_TASKS"
    const val FILTER_ALL_TASKS: String = "FILTER_ALL_TASKS"
    const val FILTER_ALL_ARCHIVED_TASKS: String = "FILTER_ALL_ARCHIVED_TASKS"
    const val IS_ARCHIVED: String = "IS_ARCHIVED"
    const val CREATE_SUB_TASK: String = "CREATE_SUB_TASK"
    /**
     * Each create-task context has its own value, ALL_TASKS_, PROJECT_, PROJECT_CALENDAR_ and
     * CALENDAR_CREATE_TASK, so they can be told apart.
     */
    const val ALL_TASKS_CREATE_TASK: String = "ALL_TASKS_CREATE_TASK"
    const val FILTER_PROJECT_TASKS: String = "FILTER_PROJECT_TASKS"
    const val PROJECT_CREATE_TASK: String = "PROJECT_CREATE_TASK"
    const val PARENT_TASK_ID: String = "PARENT_TASK_ID"
    const val FILTER_PROJECT_CALENDAR_TASKS: String = "FILTER_PROJECT_CALENDAR_TASKS"
    const val PROJECT_CALENDAR_CREATE_TASK: String = "PROJECT_CALENDAR_CREATE_TASK"
    const val CALENDAR_CREATE_TASK: String = "CALENDAR_CREATE_TASK"

    const val FILTER_SUB_TASKS: String = "FILTER_SUB_TASKS"
    const val FILTER_CALENDAR_TASKS: String = "FILTER_CALENDAR_TASKS"
    /**
     * MIN_END_AT_UNIX and MAX_END_AT_UNIX are the lower and upper end of an end-time range;
     * EVENT_DATE_UNIX is a single date.
     */
    const val MIN_END_AT_UNIX: String = "MIN_END_AT_UNIX"
    const val MAX_END_AT_UNIX: String = "MAX_END_AT_UNIX"
    const val EVENT_DATE_UNIX: String = "EVENT_DATE_UNIX"

    const val CREATE_TASK_TYPE: String = "CREATE_TASK_TYPE"
    const val TITLE: String = "TITLE"
    const val DESCRIPTION: String = "DESCRIPTION"
    /**
     * FULL_NAME is its own key beside FIRST_NAME and LAST_NAME.
     */
    const val FIRST_NAME: String = "FIRST_NAME"
    const val LAST_NAME: String = "LAST_NAME"
    const val FULL_NAME: String = "FULL_NAME"
    const val CANCEL: String = "CANCEL"

    const val TIME_CARD_RUNNING_BROADCAST: String = "TIME_CARD_RUNNING_BROADCAST"
    const val PLAYER_POSITION: String = "PLAYER_POSITION"
    const val PLAYER_DURATION: String = "PLAYER_DURATION"
    const val CALLBACK_SPEED: String = "CALLBACK_SPEED"
    const val ACTION_AUDIO_PLAYER_BROADCAST: String = "ACTION_AUDIO_PLAYER_BROADCAST"
    /**
     * The value is the key text, not a count.
     */
    const val ACTIVE_MEMBER_COUNT: String = "ACTIVE_MEMBER_COUNT"


}
