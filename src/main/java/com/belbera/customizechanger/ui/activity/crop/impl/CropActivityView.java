/*
 * Drives the crop screen's view: initView asks the presenter for the crop settings, applies them
 * to the crop image view and hands that view to the presenter. A tap on the image, wired by
 * CropActivityView_ViewBinding, calls clickScreen, which slides the bottom bar out of or back into
 * view through toggleBottomView. Both bound views are filled by that binding class and must be set
 * before initView runs, since it dereferences them.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;
import com.belbera.customizechanger.widget.MWCusBottomView;

import app.crop.BottomViewListener;
import app.crop.NavBarPaddingTask;
import app.crop2.CropView;
import ui.PresenterActivity;

public class CropActivityView extends PresenterActivity<CropView> {

    @BindView(R.id.bottom_view)
    public MWCusBottomView mBottomView;

    @BindView(R.id.crop_view)
    public CropImageView mCropView;

    public ObjectAnimator bottomAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    public final void initView() {
        presenter.onCropStart();
        // Posted so the padding task runs after the bottom bar has been laid out.
        mBottomView.post(new NavBarPaddingTask(this));
        mBottomView.setOnClickListener(new BottomViewListener(this));
        CropConfigParcelable config = presenter.getCropConfig();
        mCropView.setMaxScale(7.0f);
        mCropView.setRotateEnable(true);
        mCropView.touchEnabled = true;
        mCropView.setBounceEnable(config.bounceMode != 2);
        mCropView.setCropMargin(config.cropMargin);
        mCropView.setCircle(config.circle);
        // A circle always crops 1:1 whatever the config ratio, so a 16:9 config with circle set
        // still gives 1:1.
        mCropView.setCropRatio(config.circle ? 1 : config.ratioX, config.circle ? 1 : config.ratioY);
        Info info = config.restoreInfo;
        if (info != null) {
            mCropView.setRestoreInfo(info);
        }
        presenter.setCropImage(mCropView, mCropView.getWidth());
    }

    public final void toggleBottomView(boolean show) {
        View bottomView = mBottomView;
        if (bottomView == null) {
            return;
        }
        // The bar moves by exactly its own height: showing animates translationY from height to 0,
        // hiding from 0 to height, over 300 ms.
        int height = bottomView.getHeight();
        if (show) {
            new ObjectAnimator();
            bottomAnimator = ObjectAnimator.ofFloat(mBottomView, "translationY", height, 0);
        } else {
            new ObjectAnimator();
            bottomAnimator = ObjectAnimator.ofFloat(mBottomView, "translationY", 0, height);
        }
        bottomAnimator.setDuration(300);
        bottomAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start so it is seen while sliding in; on hide it becomes
                // GONE only at the end, after it has slid out.
                if (show) {
                    View bottomView = mBottomView;
                    if (bottomView != null) {
                        bottomView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    View bottomView = mBottomView;
                    if (bottomView != null) {
                        bottomView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        bottomAnimator.start();
    }

    @OnClick
    public void clickScreen() {
        // Any state other than VISIBLE, such as GONE after a hide, counts as hidden and shows the
        // bar again.
        if (mBottomView.getVisibility() == View.VISIBLE) {
            toggleBottomView(false);
        } else {
            toggleBottomView(true);
        }
    }
}
