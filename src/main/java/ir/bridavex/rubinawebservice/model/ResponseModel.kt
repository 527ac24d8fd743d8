/*
 * Wraps a generic payload with outcome flags and paging counters; planLimitation alone has no
 * default and must be passed.
 */
package ir.bridavex.rubinawebservice.model

data class ResponseModel<out T>(
    var data: @UnsafeVariance T? = null,
    val message: String? = null,
    val succeeded: Boolean = false,
    val failed: Boolean = false,
    val isWarning: Boolean = false,
    val isSubscriptionLimit: Boolean = false,
    val planLimitation: Boolean?,
    val currentPage: Int? = 0,
    val totalPages: Int? = 0,
    val pageCount: Int? = 0,
    val pageSize: Int? = 0,
    val pageNumber: Int? = 0,
    val totalCount: Int? = 0,
    val hasPreviousPage: Boolean? = false,
    val hasNextPage: Boolean? = false
)
