package app.melrilor;

import android.view.View;

import com.base.aicreater.module.melrilor.MakePhotoView;
import com.base.aicreater.utils.AiEventMsg;

import core.Unit;

import events.EventBusBus;

import functions.Function1;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * 点击：发送 AiEventMsg 并结束当前页面。
 */
public final class CloseClickHandler extends LambdaBase implements Function1 {
  public final MakePhotoView view;

  public CloseClickHandler(MakePhotoView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object p1) {
    View it = (View) p1;
        Preconditions.checkNotNullParameter(it, "it");
        // The event carrying this activity is posted before finish is called.
        EventBusBus.getDefault().post(new AiEventMsg(6, view.activity));
        view.activity.finish();
        return Unit.INSTANCE;
    }
}
