/*
 * Adapts a suspending Retrofit call into a Paging 3 source keyed by page number. load requests one
 * page, turns a non-successful response into an HttpException, and wraps the page's data with the
 * keys of its neighbouring pages.
 */
package app.bridavex.taskeep.webservice

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.HttpException
import retrofit2.Response

/**
 * Key of the first page to load.
 */
private const val STARTING_KEY = 1

/**
 * Loads page after page through request until the server says there is no next page.
 */
class CustomPagingSource<T : Any>(
    private val request: suspend (pageNumber: Int) -> Response<ResponseModel<ArrayList<T>>>,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val pageNumber = params.key ?: STARTING_KEY
        return try {
            val response = request(pageNumber)
            // Throwing here lets the catch below report HTTP failures as LoadResult.Error, the
            // same way as network errors.
            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body()
            // A null body gives an empty page with no next key. On page 3 with hasNextPage true,
            // the keys are prev 2 and next 4.
            LoadResult.Page(
                data = body?.data.orEmpty(),
                prevKey = if (pageNumber == STARTING_KEY) null else pageNumber - 1,
                nextKey = if (body?.hasNextPage == true) pageNumber + 1 else null,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * With null, a refresh loads with a null key, which load maps to STARTING_KEY.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
