/*
 * Changes to a paged list's items: edit, insert as header or footer, or remove by id. The out T
 * keeps subtypes assignable.
 */
package app.bridavex.taskeep.webservice

sealed class PagingViewEvents<out T> {
    data class Edit<out T>(val entity: T) : PagingViewEvents<T>()
    data class InsertItemHeader<out T>(val entity: T) : PagingViewEvents<T>()
    data class InsertItemFooter<out T>(val entity: T) : PagingViewEvents<T>()
    data class Remove<out T>(val id: String) : PagingViewEvents<T>()
}
