/*
 * Fetches the state of one photo-making batch from the cartoon API and records it in a shared map
 * keyed by batch id, which the polling loop reads after each call. A 200 reply with a result
 * stores that result, a non-200 reply removes the entry, and an exception stores the EMPTY_STATE
 * marker. A missing client, service or reply leaves the map as it was.
 */
package app.melrilor

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.utils.LogUtil
import com.base.telrevo.bean.ApiResData
import com.base.aicreater.bean.MakePhotoStateResBean
import java.util.concurrent.ConcurrentHashMap

internal object MakePhotoHelper {
    @JvmField
    var stateCache: ConcurrentHashMap<String, MakePhotoStateResBean?> = ConcurrentHashMap()

    // Marker stored for a batch whose state request failed.
    @JvmField
    val EMPTY_STATE: MakePhotoStateResBean = MakePhotoStateResBean()

    suspend fun getTaskState(batchId: String) {
        var apiResData: ApiResData<MakePhotoStateResBean>? = null
        try {
            // When the client or the service is null, the whole expression is null, so no entry is
            // written and any earlier state for the batch stays cached.
            apiResData = ApiClientHolder.client?.let { client ->
                client.createService(CartoonApiService::class.java)?.fetchTaskState(batchId)
            }
            if (apiResData != null) {
                if (apiResData.ret != 200) {
                    LogUtil.logDebug("MakePhotoHelper", apiResData.message.toString())
                    stateCache.remove(batchId)
                    return
                }
                val bean = apiResData.result
                if (bean != null) {
                    stateCache[batchId] = bean
                }
            }
        } catch (e: Exception) {
            LogUtil.logInfo("MakePhotoHelper", e.message ?: "getTaskState 异常")
            if (apiResData != null) {
                val message = apiResData.message
                if (message != null) {
                    LogUtil.logInfo("MakePhotoHelper", message)
                }
            }
            // The loop compares the cached value to this marker with ==, so storing it here makes
            // the loop end in failure.
            stateCache[batchId] = EMPTY_STATE
        }
    }

    @JvmField
    var retryCounts = ConcurrentHashMap<String, Int>()
}
