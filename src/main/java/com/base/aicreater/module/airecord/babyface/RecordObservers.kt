package com.base.aicreater.module.airecord.babyface

import androidx.lifecycle.Observer
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.telrevo.bean.BabyRecordBean

/** A loaded page: appended to the grid, or the empty tip for an empty first page. */
class RecordsObserverFn(private val view: BabyFaceFragmentView) : Observer<List<BabyRecordBean>> {
    override fun onChanged(value: List<BabyRecordBean>) {
        view.isRefreshing = false
        view.isLoading = false
        view.mBinding.refreshLayout.finishRefresh()
        if (value.isEmpty() && view.page == 1) {
            view.showEmpty(true)
            return
        }
        view.showEmpty(false)
        view.page++
        val start = view.mAdapter.dataList.size
        view.mAdapter.dataList.addAll(value)
        view.mAdapter.notifyItemRangeInserted(start, value.size)
    }
}

/** A failed load: a toast. */
class ErrorObserverFn(private val view: BabyFaceFragmentView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.isRefreshing = false
        view.isLoading = false
        view.mBinding.refreshLayout.finishRefresh()
        ToastUtil.show(R.string.network_error_reload)
    }
}

/** A refused load (403): the empty tip that leads to the baby maker. */
class ForbiddenObserverFn(private val view: BabyFaceFragmentView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.isRefreshing = false
        view.isLoading = false
        view.mBinding.refreshLayout.finishRefresh()
        view.showEmpty(true)
    }
}

/** An empty page: nothing more to load. */
class EmptyObserverFn(private val view: BabyFaceFragmentView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.isRefreshing = true
        view.mBinding.refreshLayout.setNoMoreData(true)
    }
}

/** Loads the next page when the grid is scrolled near its end. */
class LoadMoreScrollListener(private val view: BabyFaceFragmentView) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 4 && dy > 0 && !view.isLoading && !view.isRefreshing) {
            view.loadData()
        }
    }
}
