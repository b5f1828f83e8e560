/*
 * Click action that MakePhotoAdapter.bindItem attaches to each item image, capturing that item's
 * bean, the adapter and the bound position.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.TextUtils;
import android.view.View;

import com.base.aicreater.bean.FusedImageBean;

/**
 * 列表项点击处理：仅在 url 非空时回调 listener。
 * (View) -> Unit
 */
public final class ItemClickAction extends Lambda implements Function1 {
  public final FusedImageBean bean;
  public final MakePhotoAdapter adapter;
  public final int position;

  public ItemClickAction(FusedImageBean bean, MakePhotoAdapter adapter, int position) {
    super(1);
    this.bean = bean;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public Object invoke(Object p1) {
    View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        if (!TextUtils.isEmpty(bean.getUrl())) {
            // The listener is read when the click happens, not at bind time, and a null listener
            // drops the click; for example a bound position 3 whose bean has a url reaches
            // onItemClick(3).
            MakePhotoAdapter.ItemClickListener l = adapter.listener;
            if (l != null) {
                l.onItemClick(position);
            }
        }
        return Unit.INSTANCE;
    }
}
