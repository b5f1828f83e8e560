/*
 * Plugs the purchase layout into the shared base activity and moves its content container's bottom
 * edge by setting a margin.
 */
package com.obrora.pay_wx.activity;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrora.pay_wx.R;

import ui.WxBaseActivity;

public class WxPayActivity extends WxBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.wxp_activity_buy_vip;
    }

    @Override
    public void applyBottomMargin(int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        contentContainer.setLayoutParams(layoutParams);
    }
}
