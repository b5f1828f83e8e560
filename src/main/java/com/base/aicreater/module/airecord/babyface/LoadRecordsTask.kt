package com.base.aicreater.module.airecord.babyface

import app.cytelin.CartoonApiService
import app.utils.ResultHolder
import com.base.telrevo.bean.BabyRecordListBean
import app.cytelin.ApiClientHolder
import retrofit2.HttpException

/**
 * Loads one page of baby records (10 a page) and hands the outcome to the presenter's LiveData, as
 * the cartoon records do.
 */
class LoadRecordsTask(private val page: Int, private val presenter: BabyTelbeLioPresenter) : (ResultHolder<Any?>) -> Unit {
    override fun invoke(holder: ResultHolder<Any?>) {
        // The suspend block is a Function1 over its continuation, the form the holder keeps.
        holder.block = Fetch(page) as (kotlin.coroutines.Continuation<Any?>) -> Any?
        holder.onSuccess = { res: Any? ->
            val data = (res as com.base.telrevo.bean.ApiResData<*>?)
            if (data == null || data.ret != 200) {
                presenter.errorState.value = true
            } else {
                val list = (data.result as BabyRecordListBean?)?.data
                if (list.isNullOrEmpty()) {
                    presenter.emptyState.value = true
                    presenter.records.value = emptyList()
                } else {
                    presenter.records.value = list
                }
            }
        }
        holder.onFailure = { e: Throwable ->
            if (e is HttpException && e.code() == 403) {
                presenter.forbiddenState.value = true
            } else {
                presenter.errorState.value = true
            }
        }
    }

    class Fetch(private val page: Int) : suspend () -> Any? {
        override suspend fun invoke(): Any? =
            ApiClientHolder.client?.createService(CartoonApiService::class.java)?.fetchBabyRecords(page, 10)
    }
}
