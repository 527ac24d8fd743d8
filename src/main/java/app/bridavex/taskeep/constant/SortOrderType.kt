package app.bridavex.taskeep.constant

/**
 * Same constants as SortType, but a distinct type, not interchangeable.
 */
enum class SortOrderType {
    ASC,
    DESC
}
