/*
 * Describes one list row: texts, an image, icon resources with colors, a tag, a divider and a
 * click callback, all mutable with defaults.
 */
package ir.bridavex.standardcomponent.model

/**
 * The clickable flag is nullable and defaults to true, and data-class equality also compares the
 * callback lambda.
 */
data class ItemSelectorModel(
    var id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var imageUrl: String? = null,
    var avatarPlaceHolder: Int? = null,
    var rightIcon: Int? = null,
    var rightIconColor: Int? = null,
    var leftIcon: Int? = null,
    var leftIconColor: Int? = null,
    var selected: Boolean = false,
    var isDangerMode: Boolean = false,
    var showDivider: Boolean = false,
    var showTag: Boolean = false,
    var tagTitle: String? = null,
    var clickable: Boolean? = true,
    var displayMessageWhenClicked: String? = null,
    var callback: (() -> Unit)? = null
)
