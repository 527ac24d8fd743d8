/*
 * Holds one subscription offer's price, duration and nullable limits; as a data class, its equals,
 * hashCode and copy use every constructor field.
 */
package app.bridavex.taskeep.model

/**
 * The mutable isExpanded and isLoading flags count toward equality, so changing them changes
 * equals and hashCode.
 */
data class SubscriptionModel(
    val id: String,
    val groupName: String,
    val groupId: String,
    val title: String,
    val description: String,
    val isSuggestion: Boolean,
    val price: Long,
    val priceBeforeDiscount: Long?,
    val subscriptionDays: Int,
    val type: Int,
    val maxActiveProjectCount: Int?,
    val maxArchiveProjectCount: Int?,
    val maxTaskInProjectCount: Int?,
    val fileStorageCapacityMB: Double?,
    val maxTimecardSettingsCount: Int?,
    var isExpanded: Boolean = false,
    var isLoading: Boolean = false
)
