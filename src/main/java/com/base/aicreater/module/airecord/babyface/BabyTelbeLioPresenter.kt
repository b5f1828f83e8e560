package com.base.aicreater.module.airecord.babyface

import androidx.lifecycle.MutableLiveData
import app.ui.mvp.AbstractMvpView
import com.base.telrevo.bean.BabyRecordBean
import ui.PresenterView

/**
 * The baby tab's state: each loaded page of records, and whether the last load failed, was refused
 * (403) or came back empty.
 */
class BabyTelbeLioPresenter : AbstractMvpView<PresenterView.FragmentView>() {
    val logTag = "BabyTelbeLioPresenter"
    val records = MutableLiveData<List<BabyRecordBean>>()
    val errorState = MutableLiveData<Boolean>()
    val forbiddenState = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
}
