/*
 * Wraps one paged records request as a suspend function object, and invoking it calls fetch.
 */
package app.actions

import app.cytelin.CartoonApiService
import com.base.telrevo.bean.AnimeListResBean
import com.base.telrevo.bean.ApiResData
import app.cytelin.ApiClientHolder

class IxdeNexRecordsFetch(private val page: Int, private val pageSize: Int) : suspend () -> ApiResData<AnimeListResBean>? {
    override suspend fun invoke() = fetch()


    suspend fun fetch(): ApiResData<AnimeListResBean>? {
        // If the client or the service is missing, the result is null rather than an exception.
        val client = ApiClientHolder.client ?: return null
        val service = client.createService(CartoonApiService::class.java) ?: return null
        return service.fetchRecords(page, pageSize)
    }
}
