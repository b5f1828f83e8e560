/*
 * Drives a full-screen gallery that pages vertically, with a toolbar and side panel drawn over the
 * images. initView lets the presenter prepare data, then wires the pager, the refresh layout and
 * the two buttons, and starts an ImageDataLoader whose onNext hides the toolbar. Showing the
 * toolbar restarts that loader and hiding it cancels the loader. The dialog, animator and loader
 * are created lazily and kept in fields. Callbacks check mToolbar for null because unbinding
 * clears it.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.main.dialog.LoadingDialog;
import com.app.main.loader.ImageDataLoader;
import com.app.main.observer.SimpleObserver;
import com.app.main.permission.PermissionGroups;
import com.app.main.util.ConnectionChecker;
import com.app.main.util.ScreenUtils;
import com.app.main.wallpaper.adapter.SetImageGalleryAdapter;
import com.app.main.wallpaper.contract.SetImageGalleryPresenter;
import com.app.main.wallpaper.contract.SetImageGalleryView;
import com.app.main.wallpaper.listener.GalleryPageListener;
import com.app.main.widget.MessageFooter;
import com.app.main.widget.MessageHeader;
import com.mvp.framework.base.view.BaseMvpView;
import c.f.a.b.c.a.f_2;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.PagerLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.q.a.u;
import e.u.t;

public class SetImageGalleryActivityView extends BaseMvpView<SetImageGalleryPresenter> implements SetImageGalleryView {

    @BindView(R.id.recy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.clock)
    public AppCompatImageView mImageClock;
    @BindView(R.id.desktop)
    public AppCompatImageView mImageDesktop;
    @BindView(R.id.right_view)
    public LinearLayout mRightView;

    @BindView(R.id.imageTop)
    public AppCompatImageView imageTop;
    @BindView(R.id.tvTop)
    public AppCompatTextView tvTop;
    @BindView(R.id.top)
    public LinearLayout mTop;

    @BindView(R.id.imageBottom)
    public AppCompatImageView imageBottom;
    @BindView(R.id.tvBottom)
    public AppCompatTextView tvBottom;
    @BindView(R.id.bottom)
    public LinearLayout mBottom;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * After clicks, cycleTopMode leaves the overlays like this: 2 shows the desktop overlay, 3
     * shows the clock overlay, and 1 shows neither. Their first state comes from the layout.
     */
    public int topMode = 1;
    /**
     * Holds the latest toolbar slide; each setToolbarVisible call replaces it with a new animator.
     */
    public ObjectAnimator animator;
    public int lastState = 0;
    /**
     * Keeps the last value passed to updateBottomState, so onBottomClick acts on the same state
     * that the button's label shows.
     */
    public boolean bottomEnabled = false;
    public LoadingDialog loadingDialog = null;

    public ImageDataLoader dataLoader = null;
    public SetImageGalleryAdapter adapter = null;
    public u snapHelper = null;

    @Override
    public void onDestroy() {

        // Any running toolbar slide is stopped and loses its listeners before the base teardown.
        // The loader, if one was ever created, is cancelled afterwards.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
        super.onDestroy();

       if(dataLoader != null)
            dataLoader.cancel();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {

        if (loadingDialog == null) return;
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showLoading(String s) {

        // Without an activity no dialog is made. Afterwards one dialog is reused, and each call
        // only replaces its message.
        if (activity == null) return;

        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(activity);

        loadingDialog.message = s;
        loadingDialog.show();
    }

    @Override
    public void updateBottomState(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        // true gives the undo icon and reset label, false the set icon and set label. Both strings
        // come from the activity's resources, so activity must already be set.
        if (bottomEnabled) {
            imageBottom.setImageResource(R.drawable.set_image_gallery_btn_undo);
            tvBottom.setText(activity.getResources().getString(R.string.reset));
        } else {
            imageBottom.setImageResource(R.drawable.set_image_gallery_btn_set);
            tvBottom.setText(activity.getResources().getString(R.string.set));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_image_gallery;
    }


    @Override
    public void initView() {

        topMode = 1;

        // When initData returns false, the activity is finished and none of the views below are
        // set up.
        if (!presenter.initData()) {
            activity.finish();
            return;
        }

        mToolbar.setBackButtonVisible(true);
        mToolbar.menuIcon.setImageResource(R.drawable.set_image_gallery_btn_more);
        mToolbar.setTitleVisible(false);

        // The list takes the full screen height from ScreenUtils instead of its layout height,
        // with its width matching the parent.
        ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.getScreenHeight(activity);
        mRecyclerView.setLayoutParams(lp);

        // Built once from the presenter's data and reused on a later initView. The tap listener is
        // reassigned every time, and a tap on any page flips the toolbar.
        if (adapter == null)
            adapter = new SetImageGalleryAdapter(activity, presenter.getData());

        adapter.itemClickListener = this::toggleToolbar;

        if (snapHelper == null)
            snapHelper = new u();
        snapHelper.a(mRecyclerView);

        //垂直滚动切换图片
        PagerLayoutManager layoutManager = new PagerLayoutManager(activity);
        layoutManager.D1(RecyclerView.VERTICAL);
        layoutManager.N0(presenter.getPosition());
        layoutManager.snapHelper = snapHelper;
        layoutManager.pageListener = new GalleryPageListener(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The button's icon, label and bottomEnabled are set from presenter.isApplied() before its
        // click handler is wired, so the first click acts on that state.
        updateBottomState(presenter.isApplied());

        mTop.setOnClickListener(this::cycleTopMode);
        mBottom.setOnClickListener(this::onBottomClick);

        mRefreshLayout.B = true;
        mRefreshLayout.x(true);
        mRefreshLayout.M = false;

        // The header shows the lately string and the footer shows the no-more tip. The refresh
        // callback set on c0 is refreshData, and the load-more callback only calls o(500), so
        // neither one asks the presenter for data.
        MessageHeader header = new MessageHeader(activity);
        header.setMsg(activity.getString(R.string.lately));

        MessageFooter footer = new MessageFooter(activity);
        footer.setMsg(activity.getString(R.string.tip_gallery_no_more));

        mRefreshLayout.B(header);
        mRefreshLayout.A(footer);

        mRefreshLayout.c0 = this::refreshData;//下拉刷新
        mRefreshLayout.z(refreshLayout -> mRefreshLayout.o(500));//上拉加载

        // The loader starts as soon as setup ends, and each onNext it delivers hides the toolbar.
        startLoading();
    }

    public final void startLoading() {

        if (dataLoader == null)
            dataLoader = new ImageDataLoader();

        // A run still in progress is stopped first, so every call begins a new run with delay 3.
        if (dataLoader.loading)
            dataLoader.stop();

        dataLoader.setDelay(3);
        dataLoader.start(new SimpleObserver<Void>() {
            @Override
            public void onNext(Void object) {

                if (mToolbar == null) return;
                setToolbarVisible(false);
            }
        });
    }

    public void toggleToolbar() {
        // Visibility changes only inside the animator callbacks: it becomes VISIBLE when a show
        // slide starts and GONE when a hide slide ends.
        if (mToolbar.getVisibility() == View.VISIBLE)
            setToolbarVisible(false);
        else
            setToolbarVisible(true);
    }

    public final void setToolbarVisible(boolean visible) {

        if (mToolbar == null) return;

        // Showing restarts the loader and slides the right panel in. The toolbar moves from minus
        // its own height to 0 over 300 ms. Example: a 56 px toolbar goes from translationY -56 to
        // 0. If it has not been laid out yet, its height is 0 and it does not move.
        if (visible) {
            startLoading();
            mRightView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right));
            mRightView.setVisibility(View.VISIBLE);
            animator = new ObjectAnimator().ofFloat(mToolbar, "translationY", -mToolbar.getHeight(), 0);
        } else {
            mRightView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_right));
            mRightView.setVisibility(View.GONE);
            animator = new ObjectAnimator().ofFloat(mToolbar, "translationY", 0, -mToolbar.getHeight());
            if (dataLoader != null)
                dataLoader.cancel();
        }

        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Both callbacks check for null because they can run after unbinding has cleared
                // mToolbar.
                if (visible && mToolbar != null)
                    mToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible && mToolbar != null) {

                    mToolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * The argument is ignored. The layout is only given q(500, true, false), and no data is
     * reloaded.
     */
    public void refreshData(f_2 refreshLayout) {
        mRefreshLayout.q(500, true, false);
    }

    public void cycleTopMode(View view) {

        // Each click moves to the next mode and shows that mode's icon and label. Example: from 1,
        // the desktop label and overlay appear and topMode becomes 2. A value outside 1 to 3
        // matches no branch, so the click does nothing.
        if (topMode == 1) {
            imageTop.setImageResource(R.drawable.set_image_gallery_btn_desktop);
            tvTop.setText(R.string.desktop);

            mImageDesktop.setVisibility(View.VISIBLE);
            mImageClock.setVisibility(View.GONE);

            topMode = 2;
        } else if (topMode == 2) {
            imageTop.setImageResource(R.drawable.set_image_gallery_btn_lock);
            tvTop.setText(R.string.lock);

            mImageDesktop.setVisibility(View.GONE);
            mImageClock.setVisibility(View.VISIBLE);

            topMode = 3;
        } else if (topMode == 3) {
            imageTop.setImageResource(R.drawable.set_image_gallery_btn_original);
            tvTop.setText(R.string.original);

            mImageDesktop.setVisibility(View.GONE);
            mImageClock.setVisibility(View.GONE);

            topMode = 1;
        }
    }


    public void onBottomClick(View view) {

        // The reset branch passes 8193 with PERMISSIONS_RESET. The apply branch passes 8192 with
        // PERMISSIONS_APPLY and also needs a connection. Without a connection, the
        // no_operate_network string goes to t.g1 and no request is made.
        if (this.bottomEnabled)
            presenter.requestPermission(8193
                    , activity.getString(R.string.request_set_origin)
                    , PermissionGroups.PERMISSIONS_RESET);
        else if (ConnectionChecker.getInstance().isConnected(activity))
            presenter.requestPermission(8192
                    , activity.getString(R.string.set_from_net)
                    , PermissionGroups.PERMISSIONS_APPLY);
        else
            t.g1(R.string.no_operate_network);
    }


}
