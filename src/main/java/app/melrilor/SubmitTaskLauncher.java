package app.melrilor;

import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.telrevo.bean.SubmitMakePhotoResBean;

import core.Unit;

import functions.Function1;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

import app.utils.ResultHolder;

/**
 * 配置提交任务：通过 ResultHolder 设定 block / onSuccess / onFailure。
 */
public final class SubmitTaskLauncher extends LambdaBase implements Function1 {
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
        // A null holder throws here, before any field is set.
        Preconditions.checkNotNullParameter(rxLaunch, "$this$rxLaunch");
        // Both handlers get the same presenter, so success and failure update the same
        // loadingState.
        rxLaunch.block = new SubmitTaskSuspend(bean, null);
        rxLaunch.onSuccess = new SubmitSuccessHandler(rxLaunch, presenter);
        rxLaunch.onFailure = new SubmitErrorHandler(presenter);
        return Unit.INSTANCE;
    }
}
