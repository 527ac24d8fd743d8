/*
 * Holds two nullable subscription on/off flags, both false unless set.
 */
package app.bridavex.taskeep.model

data class ConfigModel(
    var viewSubscriptionsIsActive: Boolean? = false,
    var orderSubscriptionIsActive: Boolean? = false
)
