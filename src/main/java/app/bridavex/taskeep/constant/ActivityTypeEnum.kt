package app.bridavex.taskeep.constant

//تایپ فعالیت ها مربوط به همین دو حالت میشود . تسک ها و رویداد ها
enum class ActivityTypeEnum {
    /**
     * The only two kinds of activity; tasks and calendar events share this type.
     */
    TASK,
    EVENT
}
