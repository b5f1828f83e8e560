/*
 * Loads banners and template categories and publishes the outcome as actions on a StateFlow that a
 * view collects. When online, fetchData runs both requests one after the other on the IO
 * dispatcher. It then sets a banner action, a category action and a loading-finish action, in that
 * order. It sets a single network-error action instead when there is no connection or when a
 * request throws. Only responses whose ret is 200 are used.
 */
package app.template

import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import androidx.lifecycle.lifecycleScope
import app.ui.mvp.AbstractMvpView
import app.utils.NetworkMonitor
import com.base.aicreater.bean.AiBannerInfo
import com.base.telrevo.bean.AiCategory
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplatePresenter: AbstractMvpView<ui.PresenterView>() , TemplateViewModel {

    /**
     * Starts as null, so a collector sees null before any fetch result arrives.
     */
    private val state = MutableStateFlow<TemplateAction?>(null)

    sealed class TemplateAction {
        // Each action sets time to the millisecond it was created. Two otherwise equal actions
        // made at different times are therefore unequal, and a StateFlow, which skips values equal
        // to its current one, still emits the second.
        data class NetworkErrorAction(val time: Long = System.currentTimeMillis()) : TemplateAction()
        data class NotifyBannerAction(
            val banners: List<AiBannerInfo.Banner>,
            val time: Long = System.currentTimeMillis()
        ) : TemplateAction()
        data class NotifyCategoryAction(
            val categories: List<AiCategory>,
            val time: Long = System.currentTimeMillis()
        ) : TemplateAction()

        data class LoadingFinishAction(
            val time: Long = System.currentTimeMillis()
        ) : TemplateAction()
    }

    override fun getState(): StateFlow<TemplateAction?> {
        return state
    }

    override fun fetchData() {
        // Runs in the activity's lifecycle scope, so the job is cancelled with that scope; the !!
        // throws if no activity is attached.
        getFragmentActivity()!!.lifecycleScope.launch {
            if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
                state.value = TemplateAction.NetworkErrorAction()
                return@launch
            }
            var banner:AiBannerInfo ?= null
            var categoryList: List<AiCategory> ?= null
            var failed = false
            withContext(Dispatchers.IO) {
                // A failure stops the requests that follow it
                runCatching {
                    val bannerService = ApiClientHolder.client?.createService(CartoonApiService::class.java)
                    val bannerResData = bannerService?.fetchBanner()
                    if (bannerResData != null && bannerResData.ret == 200) {
                        banner = bannerResData.result
                    }

                    val categoryService = ApiClientHolder.client?.createService(CartoonApiService::class.java)
                    val categoryResData = categoryService?.fetchCategories()
                    if (categoryResData != null && categoryResData.ret == 200) {
                        categoryList = categoryResData.result as List<AiCategory>?
                        categoryList?.let {
                            // One identifier, a UUID with its hyphens removed, is shared by every
                            // category in this response.
                            val requestId = UUID.randomUUID().toString().replace("-", "")
                            it.forEach { category ->
                                category.requestId = requestId
                            }
                        }
                    }
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                    failed = true
                }
            }

            if (failed) {
                state.value = TemplateAction.NetworkErrorAction()
                return@launch
            }

            // These assignments happen back to back on one StateFlow, so a collector that falls
            // behind sees only the latest value.
            banner?.banners?.let {
                state.value = TemplateAction.NotifyBannerAction(it)
            }

            categoryList?.let {
                state.value = TemplateAction.NotifyCategoryAction(it)
            }

            // Set even when both requests returned a ret other than 200.
            state.value = TemplateAction.LoadingFinishAction()
        }
    }
}
