package app.bridavex.taskeep.constant

/**
 * Same constants as SortOrderType, but a distinct type, not interchangeable.
 */
enum class SortType {
    ASC,
    DESC
}
