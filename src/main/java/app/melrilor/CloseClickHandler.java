/*
 * Click callback for a MakePhotoView screen: it posts an AiEventMsg carrying code 6 and the view's
 * activity on the default EventBus, then asks that activity to finish, so the event goes out
 * before finish() is requested.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.base.aicreater.module.melrilor.MakePhotoView;
import com.base.aicreater.utils.AiEventMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击：发送 AiEventMsg 并结束当前页面。
 */
public final class CloseClickHandler extends Lambda implements Function1 {
  public final MakePhotoView view;

  public CloseClickHandler(MakePhotoView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object p1) {
    View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        EventBus.getDefault().post(new AiEventMsg(6, view.activity));
        view.activity.finish();
        return Unit.INSTANCE;
    }
}
