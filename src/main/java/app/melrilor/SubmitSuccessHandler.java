/*
 * onSuccess handler for the submit task: it reads ret from the API envelope, publishes the result
 * on the presenter when ret is 200, and otherwise, or when the envelope itself is null, reports a
 * submit_make_photo_failed event and flags failure.
 */
package app.melrilor;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.SubmitMakePhotoResBean;

import app.misc.AppConfig;

import app.utils.LogUtil;
import app.utils.ResultHolder;

/**
 * Lambda: (ApiResData<SubmitMakePhotoResBean>?) -> Unit
 * - 成功：保存结果
 * - 失败或数据为空：上报事件并标记失败
 */
public final class SubmitSuccessHandler extends Lambda implements Function1 {
    public final MakePhotoPresenter presenter;

  public SubmitSuccessHandler(ResultHolder<ApiResData<SubmitMakePhotoResBean>> holder, MakePhotoPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object p1) {
    ApiResData<SubmitMakePhotoResBean> apiResData = (ApiResData<SubmitMakePhotoResBean>) p1;
        // The labelled block lets a non-null envelope break out past the null-data path at its
        // end, so each call takes exactly one of three outcomes.
        loading:
        {
            if (apiResData != null) {
                LogUtil.logDebug("MakePhotoPresenter", "data.ret = " + apiResData.ret);
                if (apiResData.ret == 200/* SuccessCode */) {
                    // loadingState is cleared before resultLiveData is set, so its observers are
                    // notified first; LiveData.setValue must be called on the main thread, so this
                    // callback has to run there.
                    presenter.loadingState.setValue(false);
                    ((MutableLiveData) presenter.resultLiveData).setValue(apiResData.result);
                } else {
                    // For example ret 500 reports the message "ret=500".
                    String message = "ret=" + apiResData.ret;
                    if (AppConfig.tracker != null) {
                        Bundle bundle = new Bundle();
                        if (message != null) {
                            bundle.putString("message", message);
                        }
                        TrackerAndResultMapper.logEvent(bundle, "submit_make_photo_failed");
                    }
                    presenter.loadingState.setValue(true);
                }
                break loading;
            }
            if (AppConfig.tracker != null) {
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("message", "data null"));
                TrackerAndResultMapper.logEvent(bundle, "submit_make_photo_failed");
            }
            presenter.loadingState.setValue(true);
        }
        return Unit.INSTANCE;
  }
 }
