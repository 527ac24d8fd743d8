package app.bridavex.taskeep.constant

/**
 * Five member status constants; ordinals follow declaration order, JOINED being 0.
 */
enum class MemberStatusType {
    JOINED,
    GUEST,
    DE_ACTIVE,
    LEAVED,
    REJECTED
}
