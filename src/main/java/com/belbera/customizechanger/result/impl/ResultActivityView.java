/*
 * Result screen view: it fills the centre and right buttons, shows the presenter's bitmap in src
 * resized against the screen, routes button clicks to three presenter callbacks, and manages one
 * reusable loading dialog. initView must run after the presenter is attached, since it calls
 * presenter.init() and getBitmap(). The loading dialog is created on the first showLoading call
 * and is only dismissed, never recreated, by hideLoading.
 */
package com.belbera.customizechanger.result.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.c.a.c_2;
import c.c.a.h_2;
import c.c.a.m.x.c.y;
import c.c.a.q.f_2;

import com.belbera.customizechanger.R;

import core.app.shared.dialog.LoadingDialog;
import core.app.shared.result.contract.ResultContract;
import core.app.shared.result.contract.ResultView;
import core.app.shared.util.ScreenUtils;
import core.mvp.android.arch.view.BaseMvpView;

public class ResultActivityView extends BaseMvpView<ResultContract> implements ResultView {

    @BindView(R.id.src)
    public ImageView src;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.mRight)
    public ImageView mRight;
    @BindView(R.id.mCenterBg)
    public ImageView mCenterBg;
    @BindView(R.id.mCenterTv)
    public TextView mCenterTv;

    public LoadingDialog loadingDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @OnClick
    public void click(View view) {
        // close and mLeft share onCloseClick, and mCenterTv and mCenterBg share onCenterClick; any
        // other id falls through with no action.
        switch (view.getId()) {
            case R.id.close:
            case R.id.mLeft:
                presenter.onCloseClick();
                break;
            case R.id.mCenterTv:
            case R.id.mCenterBg:
                presenter.onCenterClick();
                break;
            case R.id.mRight:
                presenter.onRightClick();
                break;
        }
    }

    @Override
    public void initView() {
        presenter.init();
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        mCenterBg.setImageDrawable(context.getDrawable(R.drawable.shape_fb3edf_r30));
        mCenterTv.setText(R.string.result_main_page);
        mRight.setImageDrawable(context.getDrawable(R.drawable.shape_acabe0_stroke_r30));
        src.setImageBitmap(presenter.getBitmap());
        // scale the preview against the screen size and load it with rounded corners
        {
            // Multiplies one side by the larger of two ratios, param width over screen width and
            // param height over screen height, and leaves the other side as it is: for 600x800
            // params on a 1080x1920 screen, sw is about 0.556 and sh about 0.417, so only the
            // height changes, to 444.
            ViewGroup.LayoutParams params = src.getLayoutParams();
            int pw = params.width;
            float sw = (float) pw / width;
            int ph = params.height;
            float sh = (float) ph / height;
            if (sw > sh) {
                params.height = (int) (sw * ph);
            } else {
                params.width = (int) (sh * pw);
            }
            src.setLayoutParams(params);
            h_2<Drawable> drawableRequestBuilder = c_2.e(context).p(presenter.getBitmap());
            // The corner value is 10 dp converted to pixels, so the rounding looks the same across
            // screen densities.
            y roundedCorners = new y(ScreenUtils.dp2px(context, 10.0F));
            f_2 requestOptions = new f_2()
                    .w(roundedCorners, true);
            drawableRequestBuilder.B_2(requestOptions).F(src);
        }
    }

    @Override
    public void hideLoading() {
        // There is nothing to hide if showLoading never created the dialog.
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String message) {
        // Without a context no dialog can be built, so the call is dropped silently.
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.message = message;
        loadingDialog.show();
    }

}
