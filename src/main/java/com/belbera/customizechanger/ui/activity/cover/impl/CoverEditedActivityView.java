/*
 * Drives the cover editing screen as the view side of an MVP pair. It binds layout views, fills a
 * horizontal bottom strip from the config manager's last selected result list, and switches the
 * top edit area between a two-item grid, a three-item grid and one full photo whenever the
 * presenter calls the matching show method. Each switch rewrites the edit frame's aspect ratio
 * with a ConstraintSet and toggles whether the photo view or the top list is visible. Mode and
 * finish icons route clicks through ModeClickListener. Theme and configuration changes ask the
 * presenter to refresh, and an upload result opens the upload material screen.
 */
package com.belbera.customizechanger.ui.activity.cover.impl;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.chrisbanes.photoview.PhotoView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.ui.activity.cover.CoverLayoutManager;
import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import java.util.List;

import adapter.BottomAdapter;
import adapter.CoverTopEditedAdapter;
import bundles.BundleUtils;
import config.ConfigKeys;
import config.ConfigManager;
import contract.CoverEditedPresenter;
import contract.CoverEditedView;
import dialog.LoadingDialogFragment;
import listener.BottomItemCallback;
import listener.ConfigChangeListener;
import listener.ModeClickListener;
import mvp.BaseMvpView;
import theme.ThemeManager;
import util.DisplayUtils;

public final class CoverEditedActivityView extends BaseMvpView<CoverEditedPresenter> implements CoverEditedView {

    @BindView(R.id.root)
    public ConstraintLayout                                       mRoot;
    @BindView(R.id.clParent)
    public ConstraintLayout                                       mEditedAreaParent;
    @BindView(R.id.bottomRv)
    public RecyclerView                                           mBottomRv;

    @BindView(R.id.iv_mode_1)
    public ImageView                                              mIvMode1;
    @BindView(R.id.iv_mode_2)
    public ImageView                                              mIvMode2;
    @BindView(R.id.iv_mode_3)
    public ImageView                                              mIvMode3;

    @BindView(R.id.iv_close)
    public ImageView                                              mIvClose;
    @BindView(R.id.mPhotoView)
    public PhotoView                                               mPhotoView;
    @BindView(R.id.topRv)
    public RecyclerView                                           mTopRv;
    @BindView(R.id.iv_finish)
    public ImageView                                              mIvFinish;
    @BindView(R.id.fl_edit_area)
    public FrameLayout                                          mFlEditArea;
    /**
     * Created in initView, and its dataList is then refilled from the config manager's last
     * selected list.
     */
    public BottomAdapter bottomAdapter;
    /**
     * Replaced by a new instance on every grid switch, so appendCovers and updateCovers only reach
     * the grid shown last. They do nothing before the first grid is shown, while this is still
     * null.
     */
    public CoverTopEditedAdapter topAdapter;
    /**
     * Built on the first showLoading call and kept for the view's whole life, which lets close and
     * goToUploadMaterial dismiss it.
     */
    public LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover_edited;
    }

    @Override
    public void initView() {
        if (mRoot != null) {
            // Pushes the content down by the status bar height so it starts below the status bar.
            mRoot.setPadding(0, DisplayUtils.getStatusBarHeight(activity), 0, 0);
        }

        // RV
        if (mBottomRv != null) {
            mBottomRv.setHasFixedSize(true);
            // Turning off change animations and then removing the animator means updates to the
            // strip redraw with no item animation at all.
            RecyclerView.ItemAnimator animator = mBottomRv.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            mBottomRv.setItemAnimator(null);
            mBottomRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }

        bottomAdapter = new BottomAdapter(new BottomItemCallback(this));
        if (mBottomRv != null) {
            mBottomRv.setAdapter(bottomAdapter);
        }

        if (bottomAdapter != null) {
            // The elements are copied into the adapter's own list, so later edits to the shared
            // list do not appear until it is copied again. A null list leaves the strip empty.
            List<UploadImageBean> bottomList = ConfigManager.getInstance().lastSelectedResultList;
            if (bottomList != null) {
                bottomAdapter.dataList.clear();
                bottomAdapter.dataList.addAll(bottomList);
                bottomAdapter.notifyDataSetChanged();
            }
        }


        if (mPhotoView != null) {
            mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (mPhotoView != null) {
            mPhotoView.setZoomable(false);
        }
        //监听设置改变
        ConfigManager.getInstance().addListener(1901, ConfigKeys.COVER_KEY, new ConfigChangeListener(this));

        if (mIvMode1 != null) {
            // The integer given to each ModeClickListener tells the clicked icons apart: 1, 2 and
            // 3 for the mode icons and 0 for the finish icon.
            mIvMode1.setOnClickListener(new ModeClickListener(this, 1));
        }
        if (mIvMode2 != null) {
            mIvMode2.setOnClickListener(new ModeClickListener(this, 2));
        }
        if (mIvMode3 != null) {
            mIvMode3.setOnClickListener(new ModeClickListener(this, 3));
        }
        if (mIvFinish != null) {
            mIvFinish.setOnClickListener(new  ModeClickListener(this, 0));
        }
    }

    @Override
    public void showTopCoversGrid2(List<? extends UploadImageBean> list) {
        if (mEditedAreaParent != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            // 复制原布局
            constraintSet.clone(mEditedAreaParent);

            // "W,29:41" makes ConstraintLayout derive the frame's width from its height at 29:41.
            // For example, a frame 410 px tall becomes 290 px wide.
            constraintSet.setDimensionRatio(R.id.fl_edit_area, "W,29:41");

            // 应用新的配置
            constraintSet.applyTo(mEditedAreaParent);
        }
        if (mPhotoView != null) {
            mPhotoView.setVisibility(View.GONE);
        }
        if (mTopRv != null) {
            mTopRv.setVisibility(View.VISIBLE);
        }
        if (mTopRv != null) {
            mTopRv.setLayoutManager(new CoverLayoutManager(activity, 2));
        }
        // A fresh adapter on every call drops any covers appended to the previous grid.
        topAdapter = new CoverTopEditedAdapter();
        if (mTopRv != null) {
            mTopRv.setAdapter(topAdapter);
        }
        if (topAdapter != null) {
            topAdapter.dataList.clear();
            // The incoming list is copied into the adapter. A null list would throw here, because
            // addAll rejects a null collection.
            topAdapter.dataList.addAll(list);
            topAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTopCoversGrid3(List<? extends UploadImageBean> list) {
        if (mEditedAreaParent != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            // 复制原布局
            constraintSet.clone(mEditedAreaParent);

            // At 23:41, a frame 410 px tall becomes 230 px wide, narrower than the two-item grid's
            // 290 px.
            constraintSet.setDimensionRatio(R.id.fl_edit_area, "W,23:41");

            // 应用新的配置
            constraintSet.applyTo(mEditedAreaParent);
        }
        if (mPhotoView != null) {
            mPhotoView.setVisibility(View.GONE);
        }
        if (mTopRv != null) {
            mTopRv.setVisibility(View.VISIBLE);
        }
        if (mTopRv != null) {
            mTopRv.setLayoutManager(new CoverLayoutManager(activity, 3));
        }
        topAdapter = new CoverTopEditedAdapter();
        if (mTopRv != null) {
            mTopRv.setAdapter(topAdapter);
        }
        if (topAdapter != null) {
            topAdapter.dataList.clear();
            topAdapter.dataList.addAll(list);
            topAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFullPhoto(UploadImageBean bean) {
        if (mEditedAreaParent != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            // 复制原布局
            constraintSet.clone(mEditedAreaParent);

            // At 31:41, a frame 410 px tall becomes 310 px wide, the widest of the three modes.
            constraintSet.setDimensionRatio(R.id.fl_edit_area, "W,31:41");

            // 应用新的配置
            constraintSet.applyTo(mEditedAreaParent);

            // The visibility swap and image load sit inside the parent null check, unlike in the
            // grid methods. Without a parent layout, the previous content stays on screen.
            if (mTopRv != null) {
                mTopRv.setVisibility(View.GONE);
            }
            if (mPhotoView != null) {
                mPhotoView.setVisibility(View.VISIBLE);
                // CenterCrop crops the bitmap to the view's size, so the FIT_CENTER scale type set
                // in initView has no spare space to letterbox.
                Glide.with(mPhotoView)
                        .load(bean.getUrl())
                        .transform(new CenterCrop())
                        .into(mPhotoView);
            }
        }
    }

    @Override
    public void showPreview(UploadImageBean bean) {
        // Only loads the image. It changes neither the frame ratio nor visibility, so the photo
        // stays hidden if a grid is currently showing.
        if (mPhotoView != null) {
            Glide
                    .with(mPhotoView)
                    .load(bean.getUrl())
                    .transform(new CenterCrop())
                    .into(mPhotoView);
        }
    }

    @Override
    public void appendCovers(List<? extends UploadImageBean> list) {
        // Hands the list to the current top adapter's setData. If no grid has been shown yet, the
        // covers are dropped.
        if (topAdapter != null) {
            topAdapter.setData(list);
        }
    }

    @Override
    public void showLoading(boolean isShowLoading) {
        if (loadingDialog == null) {
            Bundle bundle = BundleUtils.bundleOf(
                "isCancelable", true
            );
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.setArguments(bundle);
            // During loading, a back press is forwarded to the presenter's onBack and consumed
            // only while the presenter is attached. Otherwise, returning false leaves the event
            // unhandled by this listener.
            loadingDialog.onBackPressedListener = new LoadingDialogFragment.OnBackPressedListener() {
                @Override
                public boolean onBackPressed() {
                    if (presenter != null && presenter.isAttached()) {
                        if (presenter != null) {
                            presenter.onBack();
                        }
                        return true;
                    }
                    return false;
                }
            };
        }
        if (isShowLoading) {
            if (loadingDialog != null) {
                // The same dialog instance is shown each time under the tag "Loading".
                loadingDialog.show(getFragmentActivity().getSupportFragmentManager(), "Loading");
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onUploadResult(UploadImageBean bean) {
        goToUploadMaterial(bean);
    }

    @Override
    public void updateCovers(List<? extends UploadImageBean> list) {
        if (topAdapter != null) {
            topAdapter.setData(list);
        }
    }

    @Override
    public void onThemeChanged(ThemeManager themeManager) {
        // A theme change re-runs the presenter's refresh, which in turn drives the show and update
        // methods above.
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    @Override
    public void onConfigurationChanged(boolean isPortrait, Configuration newConfig) {
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the presenter releases its resources.
        super.onDestroy();
        // 释放资源
        if (presenter != null) {
            presenter.release();
        }
    }

    @OnClick(R.id.iv_close)
    public final void close() {
        // The loading dialog is dismissed before the activity finishes, so it is not left showing
        // over a closing screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Also reached from onUploadResult. It does nothing when the activity reference is null.
     */
    public final void goToUploadMaterial(UploadImageBean bean) {
        if (activity != null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The bean is passed whole as a parcelable, and its URL and local path are also passed
            // under separate keys.
            Bundle bundle = new Bundle();
            bundle.putParcelable("cover_result", bean);
            bundle.putString("cover_result_URL", bean.getUrl());
            bundle.putString("cover_result_local_path", bean.getLocalPath());
            UploadMaterialActivity.start(activity, bundle);
        }
    }
}
