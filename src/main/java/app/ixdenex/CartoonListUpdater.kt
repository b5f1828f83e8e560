/*
 * Pushes a new cartoon list into the fragment's ViewPager2 when it differs element by element from
 * the presenter's currentList. It then jumps to the adapter's initial page without animation and
 * schedules follow-up work half a second later.
 */
package app.ixdenex

import androidx.recyclerview.widget.RecyclerView
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView
import runnables.WorkDispatcher

class CartoonListUpdater(
    private val view: IxdeNexFragmentView
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val cartoonList = data as List<*>
        if (cartoonList != (view.presenter as IxdeNexPresenter).currentList) {
            view.firstLoad = false
            val viewPager2 = view.binding.viewPager2
            val recyclerView = viewPager2.getChildAt(0) as RecyclerView
            // Sets the item view cache to one view per entry, e.g. 5 for a five-item list, so the
            // views of all pages can stay cached.
            recyclerView.setItemViewCacheSize(cartoonList.size)
            view.adapter.items = cartoonList
            view.binding.viewPager2.setCurrentItem(view.adapter.getInitialPosition(), false)
            view.binding.viewPager2.postDelayed(WorkDispatcher(view, 6), 500L)
        }
    }
}
