/*
 * Holds an error reply with every field nullable, including per-field errors, and derives one
 * display text.
 */
package ir.bridavex.rubinawebservice.model

data class ErrorResponseModel(
    val error: List<Error>?,
    val message: String?,
    val title: String?,
    val succeeded: Boolean?,
    val failed: Boolean?,
    val isWarning: Boolean?,
    val planLimitation: Boolean?,
    val isSubscriptionLimit: Boolean?,
    val planLimitationType: Int?,
) {
    /**
     * Prefers message and falls back to title, treating empty as absent, so message "" and title
     * "Bad" give "Bad".
     */
    val errorMessage: String?
        get() = when {
            !message.isNullOrEmpty() -> message
            !title.isNullOrEmpty() -> title
            else -> null
        }
}
