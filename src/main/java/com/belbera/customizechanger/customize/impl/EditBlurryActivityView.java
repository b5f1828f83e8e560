/*
 * Editor view for blurring one image, driven by an int mode: 1 shows the image with the bottom
 * bar, 2 shows the blur seek bar, and 3 is the saved-result state with the title group. initView
 * decodes the file from the presenter's path, shows it with the seek bar's starting progress as
 * the blur amount, and starts a BlurryProcessor. The binding class's click handlers read mode and
 * call setMode, animateCardCorners and animateBottomView to move between states. resultUri and
 * savedName are written by those handlers and read back later.
 */
package com.belbera.customizechanger.customize.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.umeng.cconfig.R;

import common.app.wallpaper.customize.presenter.BlurryImageClickListener;
import common.app.wallpaper.customize.presenter.BlurryLoadCallback;
import common.app.wallpaper.customize.presenter.BlurrySeekBarListener;
import common.app.wallpaper.customize.contract.EditBlurryPresenter;
import common.app.wallpaper.customize.contract.EditBlurryView;
import common.app.wallpaper.util.ScreenUtils;
import common.app.wallpaper.processing.BlurryProcessor;
import common.app.wallpaper.dialog.LoadingDialog;
import common.mvp.framework.android.view.BaseMvpView;

import i.a.a.d_2;

public class EditBlurryActivityView
        extends BaseMvpView<EditBlurryPresenter>
        implements EditBlurryView {

    @BindView(2131296390)
    public CardView              mCardView;
    @BindView(R.id.image)
    public AppCompatImageView    mImageView;
    @BindView(2131296512)
    public Group                 mTitleGroup;
    @BindView(2131296669)
    public AppCompatImageView    mPreview;
    @BindView(2131296371)
    public AppCompatSeekBar      blurrySeekbar;
    @BindView(2131296554)
    public AppCompatImageView    mLeftIcon;
    @BindView(butterknife.R.id.right_icon)
    public AppCompatImageView    mRightIcon;
    @BindView(2131296395)
    public AppCompatTextView     mCenterText;
    @BindView(2131296376)
    public RelativeLayout        mBottomView;

    //Image title mode, default (1)
    public int       mode           = 1;
    //The progress of blurry
    public int       blurryProgress = 0;
    //The source image to blur
    public Bitmap    previewBitmap;
    /**
     * Set in mode 1 by the right-icon handler to "blurry_" plus the current time in milliseconds,
     * and used as the saved file's name.
     */
    public String    savedName      = "";
    //The saved result
    public Uri       resultUri      = null;
    /**
     * Created on the first showLoading and reused for every later message.
     */
    public LoadingDialog        loadingDialog = null;
    /**
     * Created once in initView and reused, and the image-tap handler runs it again only when it is
     * not already running.
     */
    public BlurryProcessor      processor = null;
    /**
     * Holds the most recent bottom-bar animator and is replaced on every animateBottomView call.
     */
    public ObjectAnimator       bottomAnimator;

    @Override
    public int getLayoutId() {return 2131492894;}

    @Override
    public void initView() {
        // The presenter is initialised before getImagePath is queried below.
        presenter.init();
        // post queues the listener on the bottom view's message queue, so it runs after initView
        // returns and not inline.
        mBottomView.post(new BlurryImageClickListener(this));
        //Change to mode image
        setMode(1);
        //Load the origin image to start
        previewBitmap = BitmapFactory.decodeFile(presenter.getImagePath());
        //get the seek bar initial progress
        blurryProgress = blurrySeekbar.getProgress();
        //Preview image
        d_2.b builder = d_2.a(activity);
        builder.d = true;
        builder.c.c = blurryProgress;
        builder.a(previewBitmap)
                .a(mImageView);
        //Seek bar change
        blurrySeekbar.setOnSeekBarChangeListener(new BlurrySeekBarListener(this));
        //Process image
        if (processor == null)
            processor = new BlurryProcessor();
        // A run left over from an earlier initView is cancelled so that setType and start begin a
        // fresh run.
        if (processor.isRunning)
            processor.cancel();
        processor.setType(6);
        // The processor's result comes back through BlurryLoadCallback, which holds this view.
        processor.start(new BlurryLoadCallback(this));
    }

    @Override
    public Uri getResultUri() {
        return resultUri;
    }

    /**
     * When on is true, the card shrinks from 100% to 70% of the screen size over 500 ms and gets a
     * corner radius; when false, it grows back to full size with radius 0. The radius is set at
     * once, and only the size is animated.
     */
    public final void animateCardCorners(boolean on) {
        ValueAnimator animator;
        if (on) {
            //激活圆角
            animator = ValueAnimator.ofFloat(100, 70).setDuration(500);
            mCardView.setRadius(activity.getResources()
                        .getDimension(2131165592));
        } else {
            animator = ValueAnimator.ofFloat(70, 100).setDuration(500);
            mCardView.setRadius(0f);

        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public float scale = 1.0f;
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a percentage, so dividing by 100 gives the size factor: at
                // 85 on a 1080 x 2340 screen the card becomes 918 x 1989.
                scale = (Float) animation.getAnimatedValue() / 100;
                //更新宽高
                mCardView.getLayoutParams().width =
                        (int) (scale * ScreenUtils.getScreenWidth(activity));
                mCardView.getLayoutParams().height =
                        (int) (scale * ScreenUtils.getScreenHeight(activity));
                mCardView.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Every call first hides the title group, and only mode 3 shows it again. A mode other than 1,
     * 2 or 3 is stored but only hides the title group.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        mTitleGroup.setVisibility(View.GONE);
        if (this.mode == 1) {
            mLeftIcon.setImageResource(2131230896);
            mRightIcon.setImageResource(2131230902);
            setCenterText(activity.getString(2131689598), 2131230898);
            // The slide animation is attached before the visibility change so that the hide or
            // show plays animated.
            blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130772005));
            blurrySeekbar.setVisibility(View.GONE);
        } else if (this.mode == 2) {
            mLeftIcon.setImageResource(2131230899);
            mRightIcon.setImageResource(2131230900);
            // A resId of 0 tells setCenterText to remove any icon, so mode 2 shows text only.
            setCenterText(activity.getString(2131689599), 0);
            blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130772004));
            blurrySeekbar.setVisibility(View.VISIBLE);
        } else if (this.mode == 3) {
            mLeftIcon.setImageResource(2131230896);
            mRightIcon.setImageResource(2131230907);
            setCenterText(activity.getString(2131689628), 2131230906);
            if (this.mode != 3)
                mPreview.setVisibility(View.GONE);
            mTitleGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With resId 0 every compound drawable is cleared. Otherwise the drawable gets bounds equal to
     * its intrinsic size, because setCompoundDrawables draws with the bounds as given, and it is
     * placed on the left with the dimension resource as padding.
     */
    public final void setCenterText(String s, int resId) {
        mCenterText.setText(s);
        if (resId == 0) {
            mCenterText.setCompoundDrawables(null, null, null, null);
        } else {
            final Drawable d = AppCompatResources.getDrawable(activity, resId);
            d.setBounds(
                    0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mCenterText.setCompoundDrawablePadding(
                    (int) (activity.getResources().getDimension(2131165630)));
            mCenterText.setCompoundDrawables(d, null, null, null);
        }
    }

    /**
     * Slides the bottom bar along translationY between its own height and 0 over 300 ms. For a bar
     * 200 px tall, showing animates 200 to 0 and hiding animates 0 to 200.
     */
    public final void animateBottomView(final boolean show) {
        if (mBottomView == null)
            return;
        // The height is read once here, so a bar that has not been laid out yet reports 0 and the
        // slide covers no distance.
        int mBottomHeight = mBottomView.getHeight();

        if (show) {
            bottomAnimator = new ObjectAnimator();
            bottomAnimator = ObjectAnimator.ofFloat(
                    mBottomView, "translationY", mBottomHeight, 0);
        } else {
            bottomAnimator = new ObjectAnimator();
            bottomAnimator = ObjectAnimator.ofFloat(
                    mBottomView, "translationY", 0, mBottomHeight);
        }
        bottomAnimator.setDuration(300);
        bottomAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // mBottomView is checked again because unbind may clear it before the animation
                // starts or ends.
                if (show && mBottomView != null)
                    mBottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding also removes the seek bar, so it does not stay on screen without its bar.
                if (!show && mBottomView != null) {
                    mBottomView.setVisibility(View.GONE);
                    blurrySeekbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        bottomAnimator.start();
    }

    @Override
    public void showLoading(String message) {
        // Without an activity there is nothing to attach the dialog to, so the call does nothing.
        if (activity == null)
            return;
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(activity);
        // The message is set before each show so that the reused dialog displays the newest text.
        loadingDialog.message = message;
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (loadingDialog == null)
            return;
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
