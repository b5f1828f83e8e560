/*
 * Runs the wallpaper detail screen. initView reads the wallpaper list, position, page number and
 * category from the launching intent into the presenter, builds a paged RecyclerView of PageItems,
 * and wires the set, top and bottom buttons plus pull-to-load paging. State is split between this
 * view (displayMode, downloaded, loader, animator, progress dialog) and presenter fields
 * (wallpaper, pageList, pageNum, mediaPlayer), which the methods read through this.presenter.
 * updateDownloadState checks for a local file, setDownloaded relabels the bottom button, and
 * onBottomClick uses the same flag to choose between downloading and applying. Tapping a page
 * toggles the toolbar, and the loader started by initLoader hides it again when it emits.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.main.util.NetworkUtils;
import com.app.main.util.ScreenUtils;
import com.app.main.wallpaper.adapter.WallpaperPagerAdapter;
import com.app.main.wallpaper.presenter.PageSelectedListener;
import com.app.main.wallpaper.presenter.WallpaperDetailPresenter;
import com.app.main.wallpaper.presenter.WallpaperListCallback;
import com.app.main.wallpaper.model.PageItem;
import com.app.main.loader.WallpaperLoader;
import com.app.main.dialog.LoadingDialog;
import com.app.main.observer.SimpleObserver;
import com.app.main.storage.FileConstants;
import com.app.main.storage.StorageUtils;
import com.framework.mvp.base.view.BaseMvpView;
import com.framework.mvp.base.loader.DataLoader;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.bean.WallpaperSet;
import com.belbera.customizechanger.wallpaper.SetImageDetailActivity;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.PagerLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.q.a.u;
import e.u.t;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WpDetailActivityView extends BaseMvpView<WallpaperDetailPresenter> {

  @BindView(R.id.battery_view)
  public AppCompatTextView mBatteryTextView;

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.image_bottom)
    public AppCompatImageView imageBottom;
    @BindView(R.id.image_top)
    public AppCompatImageView imageTop;
    @BindView(R.id.bottom)
    public LinearLayout mBottom;
    @BindView(R.id.image_clock)
    public AppCompatImageView mImageClock;
    @BindView(R.id.image_desktop)
    public AppCompatImageView mImageDesktop;
    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.right_view)
    public LinearLayout mRightView;
    @BindView(R.id.set)
    public LinearLayout mSet;
    @BindView(R.id.top)
    public LinearLayout mTop;
    @BindView(R.id.tv_bottom)
    public AppCompatTextView tvBottom;
    @BindView(R.id.tv_top)
    public AppCompatTextView tvTop;

    /**
     * Kept so that a new toggle, or onDestroy, can detach the listeners of the slide still running
     * and cancel it before another starts.
     */
    public ObjectAnimator toolbarAnimator;

    /**
     * Reset to 1 by initView; toggleTopMode only handles 1, 2 and 3, so any other value would make
     * a tap change nothing.
     */
    public int displayMode = 1;
    public int index = 0;
    /**
     * Written by setDownloaded; onBottomClick reads it to choose between applying the wallpaper
     * and starting a download.
     */
    public boolean downloaded = false;
    public LoadingDialog progressDialog = null;
    public WallpaperLoader loader = null;
    public WallpaperPagerAdapter adapter = null;
    public u snapHelper = null;
    public SurfaceHolder.Callback surfaceCallback = null;

    /**
     * Passes the current wallpaper's name and its set list under the keys name and data; mSet,
     * which triggers this, is visible only for image sets (see updateSetVisibility).
     */
    public void openSetDetail(View view) {
        WallpaperDetailPresenter mPresenter = this.presenter;
        Bundle bundle = new Bundle();
        bundle.putString("name", mPresenter.wallpaper.getName());
        bundle.putParcelableArrayList("data", (ArrayList) mPresenter.wallpaper.getWallpaperSet());
        SetImageDetailActivity.start(mPresenter.activity, bundle);
    }

    // Cycles the preview mode: 1 lock screen, 2 desktop, 3 clock/charge.
    public void toggleTopMode(View view) {
        // From mode 1 a charge wallpaper jumps straight to 3 and shows the battery text, while
        // other wallpapers go to 2, so charge wallpapers cycle 1, 3, 1 and others cycle 1, 2, 3,
        // 1.
        if (this.displayMode == 1) {
            if (isChargeType()) {
              imageTop.setImageResource(R.drawable.ic_title_battery_selector);
              tvTop.setText((int) R.string.label_charge_title);
                mBatteryTextView.setVisibility(View.VISIBLE);
                mImageDesktop.setVisibility(View.GONE);
                mImageClock.setVisibility(View.VISIBLE);
                this.displayMode = 3;
            } else {
                imageTop.setImageResource(R.drawable.ic_title_desktop_selector);
                tvTop.setText((int) R.string.label_mode_desktop_title);
                mImageDesktop.setVisibility(View.VISIBLE);
                mImageClock.setVisibility(View.GONE);
                this.displayMode = 2;
            }
        } else if (this.displayMode == 2) {
          imageTop.setImageResource(R.drawable.ic_title_battery_selector);
          tvTop.setText((int) R.string.label_charge_title);
            mImageDesktop.setVisibility(View.GONE);
            mImageClock.setVisibility(View.VISIBLE);
            this.displayMode = 3;
        } else if (this.displayMode == 3) {
            // The battery text is shown only when a charge wallpaper enters mode 3 from mode 1, so
            // only charge wallpapers need it hidden on the way back to lock mode.
            if (isChargeType()) {
                mBatteryTextView.setVisibility(View.GONE);
            }
          imageTop.setImageResource(R.drawable.ic_title_lock_selector);
          tvTop.setText((int) R.string.lable_mode_lock_title);
            mImageDesktop.setVisibility(View.GONE);
            mImageClock.setVisibility(View.GONE);
            this.displayMode = 1;
        }
    }

    /**
     * When downloaded, dynamic wallpapers go to handleAction with 8193 and ACTION_DYNAMIC, charge
     * wallpapers are applied after an overlay-permission check, and others go to handleAction with
     * 8193 and ACTION_IMAGE. When not downloaded, a network check gates handleAction with 8192 and
     * ACTION_IMAGE; offline, t.g1 receives the network-error string id.
     */
    public void onBottomClick(View view) {
        if (this.downloaded) {
          WallpaperBean wallpaperBean = ((WallpaperDetailPresenter) this.presenter).wallpaper;
          if (TextUtils.equals(wallpaperBean.getType(), "dynamic")) {
            ((WallpaperDetailPresenter) this.presenter).handleAction(8193, this.activity.getString(R.string.label_download_done), StorageUtils.ACTION_DYNAMIC);
          } else if (isChargeType()) {
            WallpaperDetailPresenter wallpaperDetailPresenter = (WallpaperDetailPresenter) this.presenter;
            // The overlay permission is requested before a charge wallpaper is applied.
            if (Build.VERSION.SDK_INT >= 23) {
              // With the permission already granted the charge wallpaper is applied at once;
              // otherwise the system overlay settings screen is opened and the result comes back
              // to the activity with request code 4097.
              if (Settings.canDrawOverlays(wallpaperDetailPresenter.activity)) {
                wallpaperDetailPresenter.applyChargeWallpaper();
              } else {
                try {
                  Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                  wallpaperDetailPresenter.activity.startActivityForResult(intent, 4097);
                } catch (Exception e) {
                  // If that settings screen cannot be started, the stack trace is printed and t.h1
                  // is called with the activity instead.
                  e.printStackTrace();
                  t.h1(wallpaperDetailPresenter.activity);
                }
              }
            } else {
              // Below API 23 there is no runtime overlay permission to ask for, so the charge
              // wallpaper is applied directly.
              wallpaperDetailPresenter.applyChargeWallpaper();
            }
          } else {
            ((WallpaperDetailPresenter) this.presenter).handleAction(8193, this.activity.getString(R.string.label_download_done), StorageUtils.ACTION_IMAGE);
          }
        } else if (NetworkUtils.getInstance().isNetworkAvailable(this.activity)) {
          ((WallpaperDetailPresenter) this.presenter).handleAction(8192, this.activity.getString(R.string.label_wait_preview), StorageUtils.ACTION_IMAGE);
        } else {
          t.g1(R.string.label_network_error);
        }
    }

    /**
     * Fetches a page of the presenter's category through its pageLoader, with results delivered to
     * a WallpaperListCallback built on the presenter; the lambda given to mRefreshLayout.z in
     * initView calls this. Without a network it calls n() on the refresh layout and passes a
     * message id to t.g1.
     */
    public final void loadPage() {
        WallpaperDetailPresenter wallpaperDetailPresenter = (WallpaperDetailPresenter) this.presenter;
        if (NetworkUtils.getInstance().isNetworkAvailable(wallpaperDetailPresenter.activity)) {
            HashMap<String, String> map = new HashMap<>(3);
            map.put("categoryCode", wallpaperDetailPresenter.category);
            // curPage is sent as text, so pageNum 2 becomes "2"; pageNum defaults to 1 when the
            // intent has no page_num.
            map.put("curPage", "" + wallpaperDetailPresenter.pageNum);
            map.put("pageSize", "8");
            DataLoader pageLoader = wallpaperDetailPresenter.pageLoader;
            pageLoader.setParams(map);
            pageLoader.load(new WallpaperListCallback(wallpaperDetailPresenter));
        } else {
            ((WpDetailActivityView) wallpaperDetailPresenter.view).mRefreshLayout.n();
            t.g1(2131689587);
        }
    }

    /**
     * Slides the toolbar along translationY over 300 ms and fades the right panel in or out with
     * view animations. Showing moves from minus its height to 0 and hiding from 0 to minus its
     * height, so a 150 px toolbar animates from -150 to 0 when shown. The toolbar becomes visible
     * when a show starts and gone when a hide ends.
     */
    public final void animateToolbar(final boolean visible) {
        if (this.mToolbar != null) {
            // Listeners are removed before cancel because cancelling also ends the animator, and
            // the old hide listener would otherwise set the toolbar gone just as a new show
            // begins.
            if (this.toolbarAnimator != null) {
                this.toolbarAnimator.removeAllListeners();
                this.toolbarAnimator.cancel();
            }
            if (visible) {
                // Showing restarts the loader, whose callback calls animateToolbar(false), so the
                // toolbar hides itself once the loader emits.
                initLoader();
                this.mRightView.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.wallpaper_setting_in));
                this.mRightView.setVisibility(View.VISIBLE);
                this.toolbarAnimator = new ObjectAnimator();
                FrameLayout frameLayout = this.mToolbar;
                // If the toolbar has not been laid out yet, getHeight returns 0 and the slide
                // covers no distance.
                this.toolbarAnimator = ObjectAnimator.ofFloat(frameLayout, "translationY", 0.0f - ((float) frameLayout.getHeight()), 0.0f);
            } else {
                this.mRightView.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.wallpaper_setting_out));
                this.mRightView.setVisibility(View.GONE);
                this.toolbarAnimator = new ObjectAnimator();
                FrameLayout frameLayout2 = this.mToolbar;
                this.toolbarAnimator = ObjectAnimator.ofFloat(frameLayout2, "translationY", 0.0f, 0.0f - ((float) frameLayout2.getHeight()));
                // Hiding calls reset on the loader that the matching show started.
                DataLoader dataLoader = this.loader;
                if (dataLoader != null) {
                    dataLoader.reset();
                }
            }
            this.toolbarAnimator.setDuration(300L);
            this.toolbarAnimator.addListener(new Animator.AnimatorListener() {
                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animator) {
                    FrameLayout frameLayout;
                    if (visible && (frameLayout = WpDetailActivityView.this.mToolbar) != null) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                    FrameLayout frameLayout;
                    if (!visible && (frameLayout = WpDetailActivityView.this.mToolbar) != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationCancel(Animator animator) {
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationRepeat(Animator animator) {
                }
            });
            this.toolbarAnimator.start();
        }
    }

    /**
     * Does nothing if the dialog was never created or is not currently showing.
     */
    public void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Creates one LoadingDialog on first use and reuses it, replacing its message on each call;
     * before attachActivity has set activity, nothing is shown.
     */
    public void showProgress(String msg) {
        if (this.activity != null) {
            if (this.progressDialog == null) {
                this.progressDialog = new LoadingDialog(this.activity);
            }
            this.progressDialog.message = msg;
            this.progressDialog.show();
        }
    }

  @Override
  public void onDestroy() {
    // The animation is stopped before super.onDestroy so that its listeners no longer touch the
    // toolbar.
    if (this.toolbarAnimator != null) {
      this.toolbarAnimator.cancel();
      this.toolbarAnimator.removeAllListeners();
    }
    super.onDestroy();
    if (this.loader != null) {
      this.loader.reset();
    }
    WallpaperDetailPresenter wallpaperDetailPresenter = (WallpaperDetailPresenter) this.presenter;
    if (wallpaperDetailPresenter != null) {
      // stop is called only while the player is playing, then reset and release follow; the field
      // is set to null so a later destroy skips the already released player.
      if (wallpaperDetailPresenter.mediaPlayer != null) {
        if (wallpaperDetailPresenter.mediaPlayer.isPlaying()) {
          wallpaperDetailPresenter.mediaPlayer.stop();
        }
        wallpaperDetailPresenter.mediaPlayer.reset();
        wallpaperDetailPresenter.mediaPlayer.release();
        wallpaperDetailPresenter.mediaPlayer = null;
      }
    }
  }


  @Override
  public void attachActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * Not downloaded shows the download icon and label. Downloaded dynamic and charge wallpapers get
   * the download-detail icon with label_mode_dynamic and label_set_already respectively, and other
   * types get the set-wallpaper icon.
   */
  public void setDownloaded(boolean downloaded) {
    this.downloaded = downloaded;
    if (this.downloaded) {
      if (TextUtils.equals(((WallpaperDetailPresenter) this.presenter).wallpaper.getType(), "dynamic")) {
        imageBottom.setImageResource(R.drawable.ic_download_detail_selector);
        tvBottom.setText(this.activity.getResources().getString(R.string.label_mode_dynamic));
      } else if (isChargeType()) {
        imageBottom.setImageResource(R.drawable.ic_download_detail_selector);
        tvBottom.setText(this.activity.getResources().getString(R.string.label_set_already));
      } else {
        imageBottom.setImageResource(R.drawable.ic_set_wallpaper_selector);
        tvBottom.setText(this.activity.getResources().getString(R.string.label_mode_dynamic));
      }
    } else {
      imageBottom.setImageResource(R.drawable.ic_download_selector);
      tvBottom.setText(this.activity.getResources().getString(R.string.label_download));
    }
  }

  /**
   * Needs the intent to carry the list under data; without it the activity is finished and nothing
   * is wired. position picks the current wallpaper (default 0), and a position outside the list
   * makes get throw.
   */
  @Override
  public void initView() {
    this.displayMode = 1;
    WallpaperDetailPresenter wallpaperDetailPresenter = (WallpaperDetailPresenter) this.presenter;
    wallpaperDetailPresenter.wallpaperList = wallpaperDetailPresenter.activity.getIntent().getParcelableArrayListExtra("data");
    wallpaperDetailPresenter.position = wallpaperDetailPresenter.activity.getIntent().getIntExtra("position", 0);
    wallpaperDetailPresenter.pageNum = wallpaperDetailPresenter.activity.getIntent().getIntExtra("page_num", 1);
    wallpaperDetailPresenter.activity.getIntent().getStringExtra("from_page");
    wallpaperDetailPresenter.category = wallpaperDetailPresenter.activity.getIntent().getStringExtra("category");
    List<WallpaperBean> wallpaperList = wallpaperDetailPresenter.wallpaperList;
    boolean valid;
    if (wallpaperList == null) {
      valid = false;
    } else {
      wallpaperDetailPresenter.wallpaper = wallpaperList.get(wallpaperDetailPresenter.position);
      if (wallpaperDetailPresenter.wallpaper.isImageSet()) {
        WallpaperSet set = (WallpaperSet) wallpaperDetailPresenter.wallpaper.getWallpaperSet().get(0);
      }
      valid = true;
    }
    if (valid) {
      this.mToolbar.setBackButtonVisible(true);
      this.mToolbar.backImageView.setImageResource(R.drawable.ic_back_white);
      this.mToolbar.setTitleVisible(false);
      updateSetVisibility();
      ViewGroup.LayoutParams layoutParams = this.mRecyclerView.getLayoutParams();
      // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height is set to the full screen height so
      // that each page fills the screen.
      layoutParams.width = -1;
      layoutParams.height = ScreenUtils.getScreenHeight(this.activity);
      this.mRecyclerView.setLayoutParams(layoutParams);
      // The adapter and page list are built only on the first call; later calls reuse the adapter
      // but still set the click listener and snap helper and install a new layout manager.
      if (this.adapter == null) {
        if (wallpaperDetailPresenter.pageList == null) {
          wallpaperDetailPresenter.pageList = new ArrayList<>();
        }
        wallpaperDetailPresenter.pageList = new ArrayList<>();
        for (WallpaperBean bean : wallpaperDetailPresenter.wallpaperList) {
          // position becomes the index of the last bean equal to the current wallpaper; with equal
          // beans at indexes 1 and 4, position ends at 4.
          if (bean.equals(wallpaperDetailPresenter.wallpaper)) {
            wallpaperDetailPresenter.position = wallpaperDetailPresenter.pageList.size();
          }
          wallpaperDetailPresenter.pageList.add(new PageItem(bean.getUrl(), bean));
        }
        this.adapter = new WallpaperPagerAdapter(this.activity, wallpaperDetailPresenter.pageList, wallpaperDetailPresenter.createMediaPlayer());
      }
      // A tap on a page shows or hides the toolbar.
      this.adapter.itemClickListener = this::toggleToolbar;
      if (this.snapHelper == null) {
        this.snapHelper = new u();
      }
      this.snapHelper.a(this.mRecyclerView);
      PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(this.activity);
      pagerLayoutManager.D1(1);
      // N0 receives the recomputed position, and page changes are reported to a
      // PageSelectedListener built on this view.
      pagerLayoutManager.N0(((WallpaperDetailPresenter) this.presenter).position);
      pagerLayoutManager.snapHelper = this.snapHelper;
      pagerLayoutManager.pageListener = new PageSelectedListener(this);
      this.mRecyclerView.setLayoutManager(pagerLayoutManager);
      this.mRecyclerView.setAdapter(this.adapter);
      // The download state is worked out for the starting wallpaper before the buttons are wired,
      // so the bottom label is correct the first time it is shown.
      updateDownloadState();
      this.mSet.setOnClickListener(this::openSetDetail);
      this.mTop.setOnClickListener(this::toggleTopMode);
      this.mBottom.setOnClickListener(this::onBottomClick);
      this.mRefreshLayout.B = false;
      this.mRefreshLayout.x(true);
      this.mRefreshLayout.A(new c.f.a.b.b.a(this.activity));
      this.mRefreshLayout.O = false;
      this.mRefreshLayout.z(layout -> loadPage());
      initLoader();
      return;
    }
    this.activity.finish();
  }

  /**
   * Reuses one WallpaperLoader, cancelling a load still in progress before starting another in
   * mode 3. When the loader emits, the toolbar is hidden, after checking that unbind has not
   * already cleared mToolbar.
   */
  public final void initLoader() {
    if (this.loader == null) {
      this.loader = new WallpaperLoader();
    }
    if (this.loader.loading) {
      this.loader.cancel();
    }
    this.loader.setMode(3);
    this.loader.load(new SimpleObserver<Void>() {
      @Override
      public void onNext(Void empty) {
        if (WpDetailActivityView.this.mToolbar != null) {
          WpDetailActivityView.this.animateToolbar(false);
        }
      }
    });
  }

  public final void updateSetVisibility() {
    if (((WallpaperDetailPresenter) this.presenter).wallpaper.isImageSet()) {
      this.mSet.setVisibility(View.VISIBLE);
    } else {
      this.mSet.setVisibility(View.GONE);
    }
  }

  /**
   * 0 is View.VISIBLE, so a visible toolbar is hidden and a toolbar in any other state is shown.
   */
  public void toggleToolbar() {
    if (this.mToolbar.getVisibility() == 0) {
      animateToolbar(false);
    } else {
      animateToolbar(true);
    }
  }

  // Wallpapers that are not online count as downloaded; online ones need a readable local file.
  public final void updateDownloadState() {
    WallpaperBean wallpaperBean = ((WallpaperDetailPresenter) this.presenter).wallpaper;
    boolean fileExists = true;
    if (wallpaperBean.isOnline()) {
      WallpaperDetailPresenter wallpaperDetailPresenter = (WallpaperDetailPresenter) this.presenter;
      WallpaperBean wallpaperBean2 = wallpaperDetailPresenter.wallpaper;
      // Dynamic and charge wallpapers are checked by their mov URL and others by the image URL,
      // each turned into a relative name by buildPath.
      String buildPath = wallpaperDetailPresenter.buildPath(wallpaperBean2.getUrl());
      if (wallpaperBean2.getType().equalsIgnoreCase("dynamic") || wallpaperBean2.getType().equalsIgnoreCase("charge")) {
        buildPath = wallpaperDetailPresenter.buildPath(wallpaperBean2.getMovUrl());
      }
      String localDir = StorageUtils.getLocalDir(wallpaperDetailPresenter.activity);
      if (wallpaperBean2.getType().equalsIgnoreCase("dynamic") || wallpaperBean2.getType().equalsIgnoreCase("charge")) {
        // Online dynamic and charge files are looked up under getChargeDir, and other types under
        // getLocalDir.
        localDir = wallpaperBean2.isOnline() ? StorageUtils.getChargeDir(wallpaperDetailPresenter.activity) : localDir;
      } else if (!wallpaperBean2.isOnline()) {
        localDir = FileConstants.DEFAULT_DIR;
      }

      String localPath = null;
      if (!TextUtils.isEmpty(buildPath) && !TextUtils.isEmpty(localDir)) {
        // The directory and name are joined with a slash, so directory "D" and name "f.mp4" give
        // "D/f.mp4".
        String filePath = localDir + "/" + buildPath;
        boolean readable = false;
        if (!TextUtils.isEmpty(filePath)) {
          File file = new File(filePath);
          if (file.exists() && file.canRead()) {
            readable = true;
          }
        }
        if (readable) {
          localPath = filePath;
        }
      }
      // An empty name or directory, or a file that is missing or unreadable, leaves localPath null
      // and marks the wallpaper as not downloaded.
      if (localPath == null) {
        fileExists = false;
      }
    }
    setDownloaded(fileExists);
  }

  /**
   * Matches "charge" exactly and with case, whereas updateDownloadState compares types ignoring
   * case.
   */
  public final boolean isChargeType() {
    if (TextUtils.equals(((WallpaperDetailPresenter) this.presenter).wallpaper.getType(), "charge")) {
      return true;
    }
    return false;
  }

  /**
   * This layout must contain every id that WpDetailActivityView_ViewBinding requires.
   */
  @Override
  public int getLayoutId() {
    return R.layout.wallpaper_detail_activity;
  }
}
