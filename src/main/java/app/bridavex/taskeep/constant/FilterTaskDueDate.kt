package app.bridavex.taskeep.constant

/**
 * The same ranges as DueDateType, in camel case; the two must stay in step if either changes.
 */
enum class FilterTaskDueDate {
    Today,//مهلت امروز
    Tomorrow,//مهلت فردا
    AfterTomorrow,//مهلت پس فردا
    UntilWeekend, //مهلت تا آخر هفته
    UntilNextWeekend,//مهلت تا آخر هفته آینده
    Until7Days,//مهلت تا یک هفته دیگر
    Until14Days,//مهلت تا 2 هفته دیگر
    UntilMonth,//مهلت تا یک ماه دیگر

}
