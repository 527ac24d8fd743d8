package app.bridavex.taskeep.constant

/**
 * Whose tasks a task list filter shows.
 */
enum class FilterTaskMemberType {
    ALL_TASK, // تمام فعالیت های افراد
    MY_TASK,//  فعالیت های من از تسک ها
    MY_PERSONAL_TASKS //  تسک ها و زیر مجموعه های شخص که برای خود کاربر ثبت شدند
}
