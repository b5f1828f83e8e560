package app.melrilor;

import android.view.View;

import com.base.aicreater.module.melrilor.MakePhotoView;

import core.Unit;

import functions.Function1;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * 点击：结束当前 Activity。
 */
public final class FinishClickHandler extends LambdaBase implements Function1 {
  public final MakePhotoView view;

  public FinishClickHandler(MakePhotoView view) {
    super(1);
    this.view = view;
  }

  @Override
  public Object invoke(Object p1) {
    View it = (View) p1;
        // A null view throws. Otherwise the clicked view is not used, and the activity is
        // finished.
        Preconditions.checkNotNullParameter(it, "it");
        view.activity.finish();
        return Unit.INSTANCE;
    }
}
