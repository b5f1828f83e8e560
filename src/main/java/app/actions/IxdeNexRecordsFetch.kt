package app.actions

import app.cytelin.CartoonApiService
import app.cytelin.CyteLinApi
import com.base.telrevo.bean.ApiResData

class IxdeNexRecordsFetch(private val page: Int, private val pageSize: Int) {

    /**
     * Yields null without sending any request when the client or service is unavailable.
     */
    suspend fun fetch(): ApiResData? {
        val client = CyteLinApi.client ?: return null
        val service = client.createService(CartoonApiService::class.java) ?: return null
        return service.fetchRecords(page, pageSize)
    }
}
