/*
 * Click callback that finishes the activity held by the captured MakePhotoView; unlike
 * CloseClickHandler it posts no event first.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.base.aicreater.module.melrilor.MakePhotoView;

/**
 * 点击：结束当前 Activity。
 */
public final class FinishClickHandler extends Lambda implements Function1 {
  public final MakePhotoView view;

  public FinishClickHandler(MakePhotoView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object p1) {
    View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        view.activity.finish();
        // Unit.INSTANCE is returned because a Kotlin (View) -> Unit function still has to return
        // an object from invoke.
        return Unit.INSTANCE;
    }
}
