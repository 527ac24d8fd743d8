/*
 * Mutable data holder for a label tag in which only id is required; display fields, icon resources
 * and callbacks default to null and both icon flags default to false.
 */
package app.bridavex.taskeep.model

data class LabelTagModel(
    var id: String,
    var title: String? = null,
    var colorHex: String? = null,
    var imageUrl: String? = null,
    var usedCount: Int? = null,
    var projectId: String? = null,
    var leftIcon: Int? = null,
    var rightIcon: Int? = null,
    var showLeftIcon: Boolean = false,
    var showRightIcon: Boolean = false,
    var leftIconCallback: (() -> Unit)? = null,
    var rightIconCallback: (() -> Unit)? = null,
    var callback: (() -> Unit)? = null
)
