/*
 * One class serving six single-method callback interfaces for several screens. Each callback casts
 * the single captured object to the one screen or helper type it works on and acts on that
 * object's fields, so an instance is only usable through the interface that matches its capture;
 * only onLoadMore also reads the kind, to choose among three screen types.
 */
package callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.adapter.SetImageWallpaperAdapter;

import android.app.Activity;
import android.view.View;
import app.facedialog.ConfirmCancelDialog;
import cache.CacheCleaner;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import java.util.List;
import jp.wasabeef.blurry.Blurry;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.base.aicreater.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import app.common.DeviceUtils;

import app.imageload.ImageLoader;
import app.imageload.PicturePreloader;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.misc.AppUtils;


import app.frame2.StickerPanelController;

/**
 * Shared implementation of several single-method callbacks.
 * {@code __capture0} holds the captured object; {@code __lambdaKind} selects the
 * behaviour where one method serves more than one caller.
 */
public final class CallbackAdapter implements OnLoadMoreListener, ForwardToSettingsCallback, ImageLoader.BitmapCallback, TabLayoutMediator.TabConfigurationStrategy, SetImageWallpaperAdapter.OnItemClickListener, WallpaperAdapter.WallpaperSelectedListener {
  /**
   * The kind value only picks the branch in bindLayout. Every other callback ignores it
   * and casts __capture0 straight to the one type it expects, so a capture of the wrong type
   * throws ClassCastException when the callback runs.
   */
  public final int __lambdaKind;
  public final Object __capture0;

  public CallbackAdapter(Object capture0, int kind) {
    this.__lambdaKind = kind;
    this.__capture0 = capture0;
  }

  @Override
  public final void onLoadMore(RefreshLayout kVar) {
    // Kinds 1 and 12 pick their own screens; every other kind, 0 included, falls to the default
    // SetImageFragmentView branch.
    switch (__lambdaKind) {
      case 1: {
        final com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView __this = (com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView) __capture0;
        // Loads the next page only while no refresh is running, so a load-more during a refresh is
        // ignored.
        if(!__this.isRefreshing) {
          __this.loadData();
        }
        
        break;
      }
      case 12: {
        final com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView __this = (com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView) __capture0;
        // isRequesting is set before hideLoading is called, so further load-more triggers do
        // nothing while it stays true.
        if(!__this.isRequesting) {
          __this.isRequesting=true;
          __this.presenter.hideLoading();
        }
        
        break;
      }
      default: {
        final com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView __this = (com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView) __capture0;
        if(!__this.loadingMore) {
          // loadingMore is set before the presenter's loadMore, so repeated triggers do nothing
          // until it is cleared.
          __this.loadingMore=true;
          ((app.wallpaper.WallpaperListView) __this.presenter).loadMore();
        }
        
      }
    }
  }

  @Override
  public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
    final StickerPanelController __this = (StickerPanelController) __capture0;
    // categoryTitles holds string resource ids as Numbers, indexed by tab position; the id is
    // applied below with setText(int).
    final int titleRes = ((java.lang.Number) __this.categoryTitles.get(position)).intValue();
    final Activity context = __this.frameActivityView.activity;
    // Inflating with a null parent means the root's layout_ attributes are not applied.
    final View view = LayoutInflater.from(context).inflate(
                2131558611, null);
    final TextView tabTextView = (TextView) view.findViewById(2131362919
            );
    tabTextView.setText(titleRes);
    tab.setCustomView(view);
  }

  @Override
  public final void onWallpaperSelected(final com.belbera.customizechanger.bean.WallpaperBean wallpaperBean, final int position) {
    final com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView __this = (com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView) __capture0;
    // The bean is preloaded before the detail page opens; the bundle gives it the page number, the
    // author origin and the author, and marks it as not a set-image flow.
    PicturePreloader.getInstance().preloadBean(wallpaperBean);
    android.os.Bundle bundle = new android.os.Bundle();
    bundle.putInt("page_num", __this.presenter.getPosition());
    bundle.putString("from_page", "author");
    bundle.putBoolean("is_setImage", false);
    bundle.putParcelable("author", __this.presenter.getAuthor());
    // The detail page gets the adapter's whole item list together with the selected bean, not just
    // the bean.
    com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity.startDetail(__this.fragment, bundle, __this.adapter.items, wallpaperBean, 1010);
    // The click is logged after the navigation call, with the wallpaper id.
    AppUtils.INSTANCE.logAtlasClick("creator-all-portfolios", "author_home", wallpaperBean.getId());
  }

  @Override
  public final void onItemClick(final com.belbera.customizechanger.bean.WallpaperBean wallpaperBean, final int position) {
    final com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView __this = (com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView) __capture0;
    // Only forwards the selection; updating the wallpaper is left to the presenter.
    __this.presenter.updateWallpaper(wallpaperBean, position);
  }

  @Override
  public final void onBitmapLoaded(final Bitmap bitmap) {
    final FrameActivityView frameActivityView = (FrameActivityView) __capture0;
    final Activity context = frameActivityView.activity;
    // blurred copy of the bitmap as background
    Blurry.with(context).from(bitmap).into(frameActivityView.mBifBg);
    // The sharp copy goes to mIvSrc with corners rounded by 10dp, converted to pixels for the
    // activity's density by dpToPx.
    com.bumptech.glide.Glide.with(frameActivityView.activity).load(bitmap)
            .apply(new RequestOptions().transform(new RoundedCorners(DeviceUtils.dpToPx(frameActivityView.activity, 10f)))).into(frameActivityView.mIvSrc);
  }

  @Override
  public final void onForwardToSettings(final ForwardScope scope, final List list) {
    final com.base.aicreater.module.baby.impl.BabyMakeView __this = (com.base.aicreater.module.baby.impl.BabyMakeView) __capture0;
    final String title = __this.activity.getString(R.string.string_please_open_storage_permission_title);
    final String content = __this.activity.getString(R.string.string_please_open_storage_permission);
    // The dialog is built once and cached in helper, so later calls reuse it; only its title and
    // message are set again on each call before show().
    if(__this.helper == null) {
      final ConfirmCancelDialog dialog = new ConfirmCancelDialog(__this.activity);
      dialog.leftText = dialog.getContext().getString(R.string.string_think_about_later);
      dialog.rightText = dialog.getContext().getString(R.string.string_setting_now);
      // "Set now" opens the app's page in the system settings.
      dialog.rightCallback = () -> {
        CacheCleaner.clean();
        return kotlin.Unit.INSTANCE;
      };
      __this.helper = dialog;
    }
    
    ConfirmCancelDialog helper = __this.helper;
    if(helper != null) {
      helper.title = title;
      helper.message = content;
      helper.show();
    }
    
  }

}
