/*
 * Loads the list of anime types from the cartoon API when invoked as a suspend function, returning
 * null when no API client has been set.
 */
package app.ixdenex

import app.cytelin.CartoonApiService
import com.base.telrevo.bean.AnimeTypeBean
import com.base.telrevo.bean.ApiResData
import app.cytelin.ApiClientHolder

class TypeListCoroutine : suspend () -> ApiResData<List<AnimeTypeBean>>? {
    override suspend fun invoke() = load()

    suspend fun load(): ApiResData<List<AnimeTypeBean>>? {
        val service = ApiClientHolder.client?.createService(CartoonApiService::class.java)
        return service?.fetchTypes()
    }
}
