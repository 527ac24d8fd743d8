package ir.bridavex.rubinawebservice.utils

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.bridavex.taskeep.webservice.CustomPagingSource
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

/**
 * A pager of pageSize items a page; request is asked for one page number at a time.
 */
fun <T : Any> CreatePager(
    pageSize: Int,
    request: suspend (pageNumber: Int) -> Response<ResponseModel<ArrayList<T>>>,
): Pager<Int, T> = Pager(PagingConfig(pageSize = pageSize)) { CustomPagingSource(request) }
