package app.template

import androidx.lifecycle.lifecycleScope
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import app.ui.mvp.AbstractMvpView
import app.utils.NetworkMonitor
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiTemplateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of one category page of the AI tab (TemplateCategoryView): the category's templates,
 * a page at a time, published as actions that TemplateFlowObserver shows.
 */
class TemplateCategoryPresenter : AbstractMvpView<ui.PresenterView>() {

    /** Set by TemplateCategoryFragment from its "category" argument. */
    @JvmField
    var category: AiCategory? = null

    private var page = 1
    private val pageSize = 20

    private val state = MutableStateFlow<CategoryAction?>(null)

    sealed class CategoryAction {
        // The timestamp keeps two otherwise equal actions unequal, as in TemplatePresenter.
        data class NetworkErrorAction(val time: Long = System.currentTimeMillis()) : CategoryAction()
        data class RefreshAction(
            val items: List<AiTemplateEntity>,
            val time: Long = System.currentTimeMillis()
        ) : CategoryAction()
        data class LoadMoreAction(
            val items: List<AiTemplateEntity>,
            val time: Long = System.currentTimeMillis()
        ) : CategoryAction()
    }

    fun getCategory(): AiCategory? = category

    fun getState(): StateFlow<CategoryAction?> = state

    /** The first page. */
    fun fetchData() {
        page = 1
        load(refresh = true)
    }

    /** The next page; an empty page tells the view there is no more. */
    fun loadMore() {
        page++
        load(refresh = false)
    }

    private fun load(refresh: Boolean) {
        val activity = getFragmentActivity() ?: return
        val categoryId = category?.id ?: return
        activity.lifecycleScope.launch {
            if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
                if (!refresh) {
                    page--
                }
                state.value = CategoryAction.NetworkErrorAction()
                return@launch
            }
            val res = withContext(Dispatchers.IO) {
                runCatching {
                    ApiClientHolder.client?.createService(CartoonApiService::class.java)
                        ?.fetchTemplates(categoryId, page, pageSize)
                }.getOrNull()
            }
            if (res == null || res.ret != 200) {
                if (!refresh) {
                    page--
                }
                state.value = CategoryAction.NetworkErrorAction()
                return@launch
            }
            val items = res.result?.data ?: emptyList()
            // Each template keeps its category's request id, so its reports join the category's.
            items.forEach { it.requestId = category?.requestId }
            state.value = if (refresh) CategoryAction.RefreshAction(items) else CategoryAction.LoadMoreAction(items)
        }
    }
}
