/*
 * Immutable description of one popup menu entry: header, title, icon resources, badge and danger
 * flags, and an optional click callback.
 */
package ir.bridavex.standardcomponent.model

data class MainPopupModel(
    val headerTitle: String? = null,
    val title: String? = null,
    val icon: Int? = null,
    val leftIcon: Int? = null,
    val showBadge: Boolean = false,
    val showLeftIcon: Boolean = false,
    val showHeader: Boolean = false,
    val dangerMode: Boolean = false,
    val callback: (() -> Unit)? = null
)
