/*
 * Receiver lambda that configures the submit ResultHolder: block runs a SubmitTaskSuspend for the
 * captured request bean, and both callbacks share the captured presenter, so success and failure
 * both end up on its LiveData.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.telrevo.bean.SubmitMakePhotoResBean;

import app.utils.ResultHolder;

/**
 * 配置提交任务：通过 ResultHolder 设定 block / onSuccess / onFailure。
 */
public final class SubmitTaskLauncher extends Lambda implements Function1 {
    public final MakePhotoPresenter presenter;
    public final SubmitMakePhotoReqBean bean;

  public SubmitTaskLauncher(SubmitMakePhotoReqBean bean, MakePhotoPresenter presenter) {
    super(1);
    this.bean = bean;
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object p1) {
    ResultHolder<ApiResData<SubmitMakePhotoResBean>> rxLaunch = (ResultHolder<ApiResData<SubmitMakePhotoResBean>>) p1;
        Intrinsics.checkNotNullParameter(rxLaunch, "$this$rxLaunch");
        // All three are assigned on the same holder, which is also passed to
        // SubmitSuccessHandler's constructor.
        rxLaunch.block = new SubmitTaskSuspend(bean, null);
        rxLaunch.onSuccess = new SubmitSuccessHandler(rxLaunch, presenter);
        rxLaunch.onFailure = new SubmitErrorHandler(presenter);
        return Unit.INSTANCE;
    }
}
