/*
 * Binds WallpaperHintDialog's five view fields from a source view and clears them again on unbind.
 * Each field is filled from c_2 calls that get the same id and a description of that field.
 */
package com.prisanex;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import c.c_2;

public class WallpaperHintDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind, and its null value marks the bindings as cleared.
   */
  public WallpaperHintDialog target;

  @UiThread
  public WallpaperHintDialog_ViewBinding(WallpaperHintDialog target, View source) {
    this.target = target;

    target.closeIv = c_2.a(c_2.b(source, R.id.close_iv, "field 'closeIv'"), R.id.close_iv, "field 'closeIv'", ImageView.class);
    target.viewPager2 = c_2.a(c_2.b(source,R.id.view_pager_tour, "field 'viewPager2'"), R.id.view_pager_tour, "field 'viewPager2'", ViewPager2.class);
    target.dot2 = c_2.a(c_2.b(source, R.id.dot_2_iv, "field 'dot2'"), R.id.dot_2_iv, "field 'dot2'", ImageView.class);
    target.dot3 = c_2.a(c_2.b(source, R.id.dot_3_iv, "field 'dot3'"), R.id.dot_3_iv, "field 'dot3'", ImageView.class);
    target.dot4 = c_2.a(c_2.b(source, R.id.dot_4_iv, "field 'dot4'"), R.id.dot_4_iv, "field 'dot4'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WallpaperHintDialog target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder keeps no link to the
    // dialog afterwards.
    this.target = null;

    // Nulling the fields removes the dialog's references to the bound views.
    target.closeIv = null;
    target.viewPager2 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.dot4 = null;
  }
}
