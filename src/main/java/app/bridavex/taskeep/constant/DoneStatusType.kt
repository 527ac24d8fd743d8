package app.bridavex.taskeep.constant

/**
 * Progress states of a task, in order from not started to done.
 */
enum class DoneStatusType {
    //1=>we didn,t start we must fill work time out , 2=> we must fill work times , 3 => task is done
    TODO,
    DOING,
    DONE
}
