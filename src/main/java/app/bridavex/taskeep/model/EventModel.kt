/*
 * Holds an event's display data, its date and time as both text and Unix values, its repeat rule,
 * its members and its reminders, as plain nullable data classes; every property has a default, so
 * each class can be built with no arguments.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.RepetitiveDateType

/**
 * repetitiveType stores the enum's ordinal rather than the enum itself, so reordering
 * RepetitiveDateType changes what stored values mean. repetitiveValues and members start as empty
 * lists, but reminders starts as null, so readers must handle both the empty and the null case.
 */
data class EventModel(
    var id: String? = null,
    var icon: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var description: String? = null,
    var colorHex: String? = null,
    var isPersonal: Boolean? = null,
    var eventDate: String? = null,
    var eventDateUnix: Long? = null,
    var startTimeAt: String? = null,
    var startTimeAtText: String? = null,
    var startTimeAtUnix: Long? = null,
    var durationTimeMin: Int? = null,
    var repetitiveUntilAt: String? = null,
    var createdAt: String? = null,
    var repetitiveUntilAtUnix: Long? = null,
    var createdAtUnix: Long? = null,
    var repetitiveType: Int? = RepetitiveDateType.ONCE.ordinal,
    var repetitiveValues: ArrayList<RepetitiveModel> = arrayListOf(),
    var members: ArrayList<EventMemberModel> = arrayListOf(),
    var reminders: ArrayList<EventReminderModel>? = null
) {

    /**
     * Every component defaults to zero rather than null, unlike the properties of the outer class.
     */
    data class StartTimeModel(
        var ticks: Int? = 0,
        var days: Int? = 0,
        var hours: Int? = 0,
        var milliseconds: Int? = 0,
        var microseconds: Int? = 0,
        var nanoseconds: Int? = 0,
        var minutes: Int? = 0,
        var seconds: Int? = 0,
        var totalDays: Int? = 0,
        var totalHours: Int? = 0,
        var totalMilliseconds: Int? = 0,
        var totalMicroseconds: Int? = 0,
        var totalNanoseconds: Int? = 0,
        var totalMinutes: Int? = 0,
        var totalSeconds: Int? = 0
    )

    data class RepetitiveModel(
        val repeatDay: Int? = null,
        val repeatMonth: Int? = null,
        val repeatYear: Int? = null,
        val repeatDayOfWeek: Int? = null
    )

    data class EventMemberModel(
        val memberId: String? = null,
        val memberName: String? = null,
        val memberProfileImgUrl: String? = null,
        val isCreator: Boolean? = null
    )

    data class EventReminderModel(
        var id: String? = null,
        var remindBeforeMins: Int? = null
    )
}
