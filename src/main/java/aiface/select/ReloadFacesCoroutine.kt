package aiface.select

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs after a new face profile was made (event code 11): fetches the single-face profiles again
 * and publishes them as Loaded. A failed or refused request publishes nothing.
 */
class ReloadFacesCoroutine(
    private val viewModel: FaceSelectViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val res = withContext(Dispatchers.IO) {
            runCatching {
                ApiClientHolder.client?.createService(CartoonApiService::class.java)?.fetchProfiles(1)
            }.getOrNull()
        }
        if (res != null && res.ret == 200) {
            viewModel.faceState.value = FaceSelectViewModel.FaceUiState.Loaded(res.result ?: emptyList<Any>())
        }
    }
}
