/*
 * Fetches face profiles from the cartoon API in two kinds, requested as 1 and 2. Each fetch
 * returns a fresh list and records in GuideSettings whether that kind came back non-empty.
 * fetchFaceProfiles runs the single request and then the multi request.
 */
package app.cytelin

import guide.GuideSettings
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.ApiResData

/**
 *  Repository for managing face profile data
 */
object FaceProfilesRepository {

    /**
     * Fetches all face profile data from API
     */
    suspend fun fetchFaceProfiles() {
        // The returned lists are discarded here, so only the GuideSettings flags written by the
        // two calls remain.
        fetchSingleProfiles()
        fetchMultiProfiles()
    }

    /**
     * Fetches multi-person face profiles
     */
    suspend fun fetchMultiProfiles(): List<AiCyteLin> {
        val profiles = ArrayList<AiCyteLin>()
        // With no client the whole chain yields null, so an empty list is returned and no flag is
        // written.
        val response: ApiResData<List<AiCyteLin>>? =
            ApiClientHolder.client?.createService(CartoonApiService::class.java)
                ?.fetchProfiles(2)
        // Only ret 200 is accepted, and any other code leaves the stored flag as it was.
        if (response != null && response.ret == 200) {
            val list: List<AiCyteLin>? = response.result
            // A null result also skips the flag, while an empty list stores false.
            list?.let {
                profiles.addAll(it)
                //同时设置这个需要
                GuideSettings.getInstance().putBoolean2("key_is_single_showed_guide", !it.isEmpty())
            }
        }
        return profiles
    }

    /**
     * Fetches single person face profiles
     */
    suspend fun fetchSingleProfiles(): List<AiCyteLin> {
        val profiles = ArrayList<AiCyteLin>()
        val response: ApiResData<List<AiCyteLin>>? =
            ApiClientHolder.client?.createService(CartoonApiService::class.java)?.fetchProfiles(1)
        if (response != null && response.ret == 200) {
            val list: List<AiCyteLin>? = response.result
            list?.let {
                profiles.addAll(it)
                GuideSettings.getInstance().setHasSingleProfiles(!it.isEmpty())
            }
        }
        return profiles
    }
}
