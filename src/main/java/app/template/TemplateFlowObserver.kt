/*
 * Collects category actions from the view's presenter while the lifecycle is at least STARTED and
 * applies them to the view's list and refresh layout. The class is itself a suspending block that
 * takes a CoroutineScope, so an instance can be passed to a coroutine builder, and invoke just
 * runs observe. Load-more results either append a page or mark the end of the data.
 */
package app.template

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.ToastUtil
import app.template.TemplateCategoryPresenter.CategoryAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.base.aicreater.R
import com.base.aicreater.module.template.TemplateCategoryView
import kotlinx.coroutines.flow.distinctUntilChanged

class TemplateFlowObserver(private val lifecycleOwner: LifecycleOwner,
                           private val view: TemplateCategoryView,
                           completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again each
        // time it returns to STARTED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // A null presenter leaves nothing to collect in this round.
            val viewModel = view.presenter as TemplateCategoryPresenter?
            viewModel?.getState()?.flowWithLifecycle(lifecycleOwner.lifecycle)?.distinctUntilChanged()?.collect { action ->
                when (action) {
                    is CategoryAction.NetworkErrorAction -> {
                        ToastUtil.show(R.string.string_network_error)
                    }

                    is CategoryAction.LoadMoreAction -> {
                        view.isFirstLoad = true
                        view.isLoading = false
                        view.binding.refreshLayout.finishLoadMore()
                        if (action.items.isEmpty()) {
                            view.binding.refreshLayout.setNoMoreData(true)
                        } else {
                            // The old size is read before the append so that the inserted range
                            // starts there: 20 existing items and 10 new ones give
                            // notifyItemRangeInserted(20, 10).
                            val startIndex = view.pagingHelper?.items?.size ?: 0
                            view.pagingHelper?.items?.addAll(action.items)
                            view.pagingHelper?.notifyItemRangeInserted(startIndex, action.items.size)
                            view.pagingHelper?.notifyDataSetChanged()
                        }
                    }

                    is CategoryAction.RefreshAction -> {
                        view.pagingHelper?.items?.addAll(action.items)
                        view.pagingHelper?.notifyDataSetChanged()
                        view.adapter?.reportVisibleItems(view.binding.recyclerView)
                    }

                    else -> {}
                }
            }
        }
    }
}
