package app.bridavex.taskeep.constant

/**
 * Three icon source constants; ordinals follow declaration order, SYSTEM_EMOJI first.
 */
enum class IconTypeEnum {
    SYSTEM_EMOJI,
    TABLER,
    FONT_AWESOME
}
