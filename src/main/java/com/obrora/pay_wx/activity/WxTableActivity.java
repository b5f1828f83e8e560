/*
 * Lays out the purchase screen as a centred table sized by screen width, device type and theme
 * mode. initViews binds the root, lets the base class set up, then runs layoutTableConstraints.
 * That step also picks the large or the normal child layout for the content container, and every
 * configuration change repeats it.
 */
package com.obrora.pay_wx.activity;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.obrora.pay_wx.R;

import ui.WxBaseActivity;

import java.math.BigDecimal;

import util.ActivityUtils;

import util.DimenUtils;

import theme.ThemeManager;

public class WxTableActivity extends WxBaseActivity {

    public ConstraintLayout rootView;

    @Override
    public int getLayoutResId() {
        return R.layout.wxp_activity_buy_vip_table;
    }

    /**
     * Returns early when there is no container. Inflating with attachToRoot false takes the
     * container's layout params, and removing the old children first means repeated calls leave
     * exactly one child.
     */
    public final void inflateContentLayout(boolean isLarge) {
        if (contentContainer == null) return;
        View child = LayoutInflater.from(this).inflate(
                isLarge ? R.layout.layout_child_large : R.layout.layout_child_normal,
                contentContainer, false);
        contentContainer.removeAllViews();
        contentContainer.addView(child);
    }

    public final void layoutTableConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Centres the content root by pinning all four of its edges to the parent.
        constraintSet.connect(R.id.table_content_root_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(R.id.table_content_root_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.table_content_root_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(R.id.table_content_root_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        // The minimums of 272.5dp wide by 300dp high hold even when the percentages come out
        // smaller. Height is 76.8% of the parent on tablets and 57.6% otherwise.
        constraintSet.getConstraint(R.id.table_content_root_view).layout.widthMin = DimenUtils.dp2px(this, 272.5F);
        constraintSet.getConstraint(R.id.table_content_root_view).layout.heightMin = DimenUtils.dp2px(this, 300);
        constraintSet.constrainPercentHeight(R.id.table_content_root_view, ActivityUtils.isTablet(this) ? 0.768F : 0.576F);
        float widthPercent = 0.95f;
        ThemeManager mThemeManager = ThemeManager.getInstance();
        int screenWidth = mThemeManager.screenWidth;
        int contentWidth = DimenUtils.dp2px(this, 510);
        int margin = DimenUtils.dp2px(this, 40);
        // A screen wider than the content width plus the margin gets the large layout, with the
        // width percent set to content width over screen width. That ratio is rounded half-even to
        // two decimals, so 1020 px over 2000 px gives 0.51.
        if (mThemeManager.screenWidth > margin + contentWidth) {
            String num1 = String.valueOf(contentWidth);
            String num2 = String.valueOf(screenWidth);
            widthPercent = new BigDecimal(num1).divide(
                    new BigDecimal(num2), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
            inflateContentLayout(true);
        } else {
            // A narrower screen gets the normal layout and a preset percent. On tablets it is
            // 0.664 unless the theme mode is 4097, 4098 or 4099; on phones it is 0.95 for mode
            // 4097 and 0.89 otherwise.
            inflateContentLayout(false);
            if (ActivityUtils.isTablet(this)) {
                widthPercent = 0.664F;
                switch (mThemeManager.getThemeMode(this)) {
                    case 4097:
                        widthPercent = 0.95F;
                        break;
                    case 4098:
                        widthPercent = 0.87f;
                        break;
                    case 4099:
                        widthPercent = 0.755F;
                        break;
                }
            } else {
                widthPercent = mThemeManager.getThemeMode(this) == 4097 ?
                        0.95f : 0.89f;
            }
        }
        constraintSet.constrainPercentWidth(R.id.table_content_root_view, widthPercent);
        constraintSet.applyTo(rootView);
    }

    @Override
    public void initViews() {
        // rootView must be assigned before layoutTableConstraints, which applies the constraint
        // set to it; that call comes after super.initViews.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView = findViewById(R.id.table_root_view);
        findViewById(R.id.table_content_root_view);
        super.initViews();
        layoutTableConstraints();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutTableConstraints();
    }

}
