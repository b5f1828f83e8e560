package app.ixdenex

import app.cytelin.CartoonApiService
import app.cytelin.FaceApiHolder
import com.base.telrevo.bean.ApiResData

class TypeListCoroutine {
    /**
     * Returns null instead of throwing when no API client is set up.
     */
    suspend fun load(): ApiResData? {
        val service = FaceApiHolder.client?.createService(CartoonApiService::class.java)
        return service?.fetchTypes()
    }
}
