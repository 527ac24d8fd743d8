package app.bridavex.taskeep.model

/*
Subscription status summary of the current workspace: subscription counts and,
for each limited resource, its maximum next to the current usage.
*/
data class SubscriptionSummaryStatusModel(	var subscriptionTitle: String?,
												var activeSubscriptionCount:Int?,
												var expiredSubscriptionCount:Int?,
												var maxActiveProjectCount:Int?,
												var currentActiveProjectCount:Int?,
												var maxArchiveProjectCount:Int?,
												var currentArchiveProjectCount:Int?,
												var maxTaskInProjectCount: Int?,
												var fileStorageCapacityMB:Double?,
												var currentFileStorageCapacityMB:Double?,
												var maxTimecardSettingsCount:Int?,
												var currentTimecardSettingsCount:Int?)
