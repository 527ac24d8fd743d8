package app.bridavex.taskeep.constant

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these as "0", "100", "200", "300", not constant names.
 */
enum class TaskStatusType {
    @SerializedName("0")
    NONE,
    @SerializedName("100")
    TODO,
    @SerializedName("200")
    DOING,
    @SerializedName("300")
    DONE
}
