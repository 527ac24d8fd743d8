/*
 * Holds one system message's text, colors, optional label and link, icon and seen state.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.IconTypeEnum

/**
 * All fields are nullable; type defaults to 0, iconType to TABLER's ordinal, and the rest to null.
 */
data class SystemMessageModel(
    var id: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var description: String? = null,
    var colorHex: String? = null,
    var type: Int? = 0,
    var labelText: String? = null,
    var labelColor: String? = null,
    var linkText: String? = null,
    var linkUrl: String? = null,
    var icon: String? = null,
    var iconType: Int? = IconTypeEnum.TABLER.ordinal,
    var seenAt: String? = null,
    var isSeen: Boolean? = null
)
