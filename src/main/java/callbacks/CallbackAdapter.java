package callbacks;

import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.adapter.WallpaperAdapter2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import blur.BlurFactor;
import blur.Blurry;

import chart.ChartController;
import chart.ChartState;
import chart.ChartStates;
import chart.ForegroundWork;

import com.applovin.impl.sdk.d.e_2;
import com.applovin.impl.sdk.d.g_2;
import com.base.aicreater.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.widget.StateLayout;

import app.common.DeviceUtils;

import dialogaction.DefaultConfirmAction;

import facedialog.TipsDialog;

import app.imageload.ImageLoader;
import app.imageload.PicturePreloader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.refresh.binding.RefreshLayoutBinder;

import logging.AnalyticsLogger;

import app.misc.AppUtils;

import permission.ForwardCallback;

import queue.ActionQueue;

import refresh3.RefreshEvent;

import reporting.CrashReport;

import request.RequestOptions;

import scope.ForwardScope;

import app.ui.ScreenTarget;

import session.SessionEvent;
import session.SessionEvents;

import transform.RoundedCorners;

import transport.Transformer;

import app.frame2.StickerPanelController;

/**
 * Shared implementation of several single-method callbacks.
 * {@code __capture0} holds the captured object; {@code __lambdaKind} selects the
 * behaviour where one method serves more than one caller.
 */
public final class CallbackAdapter implements e_2.a_2, RefreshLayoutBinder, ForwardCallback, ActionQueue.Callback2, ForegroundWork.Event, Continuation, Transformer, ImageLoader.BitmapCallback, TabLayoutMediator.TabConfigurationStrategy, StateLayout.Callback, WallpaperAdapter2.OnItemClickListener, WallpaperAdapter.WallpaperSelectedListener {
  /**
   * The kind value only picks the branch in onLoadMore and invoke. Every other callback ignores it
   * and casts __capture0 straight to the one type it expects, so a capture of the wrong type
   * throws ClassCastException when the callback runs.
   */
  public final int __lambdaKind;
  public final Object __capture0;

  public CallbackAdapter(Object capture0, int kind) {
    this.__lambdaKind = kind;
    this.__capture0 = capture0;
  }

  /**
   * The argument must be a SessionEvent or the cast throws. The encoded text is logged first, then
   * returned as UTF-8 bytes.
   */
  @Override
  public final Object apply(Object arg0) {
    final SessionEvent event = (SessionEvent) arg0;
    final String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
    Log.d("EventGDTLogger", "Session Event: " + encoded);
    return encoded.getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public final void onLoadMore(RefreshEvent kVar) {
    // Kinds 1 and 12 each name their own view type, and any other kind falls to default, so the
    // kind must match the captured view. Each branch skips the load while its busy flag is set.
    // Kind 1 reads isRefreshing but does not set it here.
    switch (__lambdaKind) {
      case 1: {
        final com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView __this = (com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView) __capture0;
        if(!__this.isRefreshing) {
          __this.loadData();
        }
        
        break;
      }
      case 12: {
        final com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView __this = (com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView) __capture0;
        if(!__this.isRequesting) {
          // The flag is set before loadMore, so a repeat scroll event during the request is
          // dropped. Nothing in this method clears it, so no further page loads until it is reset.
          __this.isRequesting=true;
          __this.presenter.loadMore();
        }
        
        break;
      }
      default: {
        final com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView __this = (com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView) __capture0;
        if(!__this.loadingMore) {
          __this.loadingMore=true;
          __this.presenter.loadMore();
        }
        
      }
    }
  }

  @Override
  public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
    final StickerPanelController __this = (StickerPanelController) __capture0;
    final int titleRes = ((java.lang.Number) __this.categoryTitles.get(position)).intValue();
    final Activity context = __this.mFrameActivityView.context;
    // The view is inflated without a parent, so the layout root's layout_ attributes are not
    // applied.
    final View view = LayoutInflater.from(context).inflate(
                2131558611, null);
    final TextView tabTextView = (TextView) view.findViewById(2131362919
            );
    tabTextView.setText(titleRes);
    tab.setCustomView(view);
  }

  @Override
  public final void onItemClick(final com.belbera.customizechanger.bean.WallpaperBean wallpaperBean, final int i) {
    final com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView __this = (com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView) __capture0;
    PicturePreloader.getInstance().preloadBean(wallpaperBean);
    android.os.Bundle bundle = new android.os.Bundle();
    bundle.putInt("page_num", __this.presenter.getPageNum());
    bundle.putString("from_page", "author");
    bundle.putBoolean("is_setImage", false);
    bundle.putParcelable("author", __this.presenter.getAuthor());
    com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity.startDetail(__this.activity, bundle, __this.adapter.data, wallpaperBean, 1010);
    AppUtils.logAtlasClick("creator-all-portfolios", "author_home", wallpaperBean.getId());
  }

  @Override
  public final void onWallpaperSelected(final com.belbera.customizechanger.bean.WallpaperBean wallpaperBean, final int position) {
    final com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView __this = (com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView) __capture0;
    __this.presenter.selectWallpaper(wallpaperBean, position);
  }

  @Override
  public final void onBitmap(final Bitmap bitmap) {
    final FrameActivityView frameActivityView = (FrameActivityView) __capture0;
    final Activity context = frameActivityView.context;
    // blurred copy of the bitmap as background
    new View(context).setTag("e");
    final BlurFactor factor = new BlurFactor();
    new Blurry.BitmapComposer(context, bitmap, factor, false).into(frameActivityView.mBifBg);
    com.bumptech.glide.Glide.with(frameActivityView.context).load(bitmap)
            .apply(new RequestOptions().transform(new RoundedCorners(DeviceUtils.dpToPx(frameActivityView.context, 10f)))).into(frameActivityView.mIvSrc);
  }

  @Override
  public final void onForwardToSettings(final ForwardScope scope, final ArrayList list) {
    final com.base.aicreater.module.baby.impl.BabyMakeView __this = (com.base.aicreater.module.baby.impl.BabyMakeView) __capture0;
    final String title = __this.context.getString(R.string.string_please_open_storage_permission_title);
    final String content = __this.context.getString(R.string.string_please_open_storage_permission);
    if(__this.helper == null) {
      final TipsDialog dialog = new TipsDialog(__this.context);
      dialog.negativeText = dialog.getContext().getString(R.string.string_think_about_later);
      dialog.positiveText = dialog.getContext().getString(R.string.string_setting_now);
      dialog.positiveAction = DefaultConfirmAction.INSTANCE;
      __this.helper = dialog;
    }
    
    TipsDialog helper = __this.helper;
    if(helper != null) {
      helper.title = title;
      helper.message = content;
      helper.show();
    }
    
  }

  @Override
  public final void invoke(Object arg0) {
    switch (__lambdaKind) {
      case 3: {
        final ChartState state = (ChartState) __capture0;
        final ChartController.SdkEventListener listener = (ChartController.SdkEventListener) arg0;
        listener.onSnapshot(ChartStates.snapshotOf(state));
        break;
      }
      default: {
        final ScreenTarget target = (ScreenTarget) arg0;
        target.onUpdate();
      }
    }
  }

  @Override
  public final Object then(final Task task) {
    boolean enqueued;
    if(task.isSuccessful()) {
      final CrashReport report = (CrashReport) task.getResult();
      final AnalyticsLogger logger = AnalyticsLogger.DEFAULT;
      logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
      final File file = report.getReportFile();
      if(file.delete()) {
        logger.debug("Deleted report file: " + file.getPath());
      }
      else {
        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }
      enqueued = true;
    }
    else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }
    
    return enqueued;
  }

  @Override
  public final Object getUpdatedValue(Object arg0) {
    return g_2.b((Long) __capture0, (Long) arg0);
  }
}
