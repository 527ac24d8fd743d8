package app.bridavex.taskeep.constant

/**
 * Preset due date ranges; FilterTaskDueDate lists the same ranges in another naming style.
 */
enum class DueDateType {
    TODAY,//مهلت امروز
    TOMORROW,//مهلت فردا
    AFTER_TOMORROW,//مهلت پس فردا
    UNTIL_WEEKEND, //مهلت تا آخر هفته
    UNTIL_NEXT_WEEKEND,//مهلت تا آخر هفته آینده
    UNTIL_7_DAYS,//مهلت تا یک هفته دیگر
    UNTIL_14_DAYS,//مهلت تا 2 هفته دیگر
    UNTIL_MONTH,//مهلت تا یک ماه دیگر

}
