package com.belbera.customizechanger.ui.activity.promotion.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import binding.ButterViewUtils;
import binding.DebouncingClickListener;

/**
 * Assigns the popup's views by id into the target's fields and routes confirm and cancel clicks to
 * its onClick. unbind reverses all of this.
 */
public class VipPromotionActivityView_ViewBinding implements Unbinder {
    public VipPromotionActivityView target;
    public View btConfirmView;
    public View ivCancelView;

    public VipPromotionActivityView_ViewBinding(VipPromotionActivityView targetView, View sourceView) {
        this.target = targetView;
        // Every view is required. The quoted field name is for the error reported when the layout
        // lacks the id.
        View view1 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_hour, "field 'tvHour'");
        targetView.tvHour = ButterViewUtils.castView(view1, R.id.tv_hour, "field 'tvHour'", AppCompatTextView.class);

        View view2 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_minute, "field 'tvMinute'");
        targetView.tvMinute = ButterViewUtils.castView(view2, R.id.tv_minute, "field 'tvMinute'", AppCompatTextView.class);

        View view3 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_second, "field 'tvSecond'");
        targetView.tvSecond = ButterViewUtils.castView(view3, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);

        View view4 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_reward_1, "field 'tvReward1'");
        targetView.tvReward1 = ButterViewUtils.castView(view4, R.id.tv_reward_1, "field 'tvReward1'", AppCompatTextView.class);

        View view5 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_reward_2, "field 'tvReward2'");
        targetView.tvReward2 = ButterViewUtils.castView(view5, R.id.tv_reward_2, "field 'tvReward2'", AppCompatTextView.class);

        View view6 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_reward_3, "field 'tvReward3'");
        targetView.tvReward3 = ButterViewUtils.castView(view6, R.id.tv_reward_3, "field 'tvReward3'", AppCompatTextView.class);

        View view7 = ButterViewUtils.findRequiredView(sourceView, R.id.pb_reward_1, "field 'pbReward1'");
        targetView.pbReward1 = ButterViewUtils.castView(view7, R.id.pb_reward_1, "field 'pbReward1'", ProgressBar.class);

        View view8 = ButterViewUtils.findRequiredView(sourceView, R.id.pb_reward_2, "field 'pbReward2'");
        targetView.pbReward2 = ButterViewUtils.castView(view8, R.id.pb_reward_2, "field 'pbReward2'", ProgressBar.class);

        View view9 = ButterViewUtils.findRequiredView(sourceView, R.id.pb_reward_3, "field 'pbReward3'");
        targetView.pbReward3 = ButterViewUtils.castView(view9, R.id.pb_reward_3, "field 'pbReward3'", ProgressBar.class);

        View view10 = ButterViewUtils.findRequiredView(sourceView, R.id.lottie_reward_1, "field 'lottieReward1'");
        targetView.lottieReward1 = ButterViewUtils.castView(view10, R.id.lottie_reward_1, "field 'lottieReward1'", LottieAnimationView.class);

        View view11 = ButterViewUtils.findRequiredView(sourceView, R.id.lottie_reward_2, "field 'lottieReward2'");
        targetView.lottieReward2 = ButterViewUtils.castView(view11, R.id.lottie_reward_2, "field 'lottieReward2'", LottieAnimationView.class);

        View view12 = ButterViewUtils.findRequiredView(sourceView, R.id.iv_reward_3, "field 'ivReward3'");
        targetView.ivReward3 = ButterViewUtils.castView(view12, R.id.iv_reward_3, "field 'ivReward3'", AppCompatImageView.class);

        View view13 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_ad_count_1, "field 'tvAdCount1'");
        targetView.tvAdCount1 = ButterViewUtils.castView(view13, R.id.tv_ad_count_1, "field 'tvAdCount1'", AppCompatTextView.class);

        View view14 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_ad_count_2, "field 'tvAdCount2'");
        targetView.tvAdCount2 = ButterViewUtils.castView(view14, R.id.tv_ad_count_2, "field 'tvAdCount2'", AppCompatTextView.class);

        View view15 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_ad_count_3, "field 'tvAdCount3'");
        targetView.tvAdCount3 = ButterViewUtils.castView(view15, R.id.tv_ad_count_3, "field 'tvAdCount3'", AppCompatTextView.class);

        View view16 = ButterViewUtils.findRequiredView(sourceView, R.id.tv_bottom, "field 'tvBottom'");
        targetView.tvBottom = ButterViewUtils.castView(view16, R.id.tv_bottom, "field 'tvBottom'", AppCompatTextView.class);

        View view17 = ButterViewUtils.findRequiredView(sourceView, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
        targetView.btConfirm = ButterViewUtils.castView(view17, R.id.bt_confirm, "field 'btConfirm'", TextView.class);
        // Kept so unbind can detach the listener after the target's fields are cleared.
        this.btConfirmView = view17;
        // Both buttons share onClick, which branches on the view id.
        view17.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                targetView.onClick(view);
            }
        });

        View view18 = ButterViewUtils.findRequiredView(sourceView, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
        targetView.ivCancel = ButterViewUtils.castView(view18, R.id.iv_cancel, "field 'ivCancel'", AppCompatImageView.class);
        this.ivCancelView = view18;
        view18.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                targetView.onClick(view);
            }
        });

        View view19 = ButterViewUtils.findRequiredView(sourceView, R.id.parent_view, "field 'mParentView'");
        targetView.mParentView = ButterViewUtils.castView(view19, R.id.parent_view, "field 'mParentView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        VipPromotionActivityView view = this.target;
        // A second unbind throws because target is cleared on the first.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        view.tvHour = null;
        view.tvMinute = null;
        view.tvSecond = null;
        view.tvReward1 = null;
        view.tvReward2 = null;
        view.tvReward3 = null;
        view.pbReward1 = null;
        view.pbReward2 = null;
        view.pbReward3 = null;
        view.lottieReward1 = null;
        view.lottieReward2 = null;
        view.ivReward3 = null;
        view.tvAdCount1 = null;
        view.tvAdCount2 = null;
        view.tvAdCount3 = null;
        view.tvBottom = null;
        view.btConfirm = null;
        view.ivCancel = null;
        view.mParentView = null;
        // Listeners are removed so the views no longer reference the target.
        this.btConfirmView.setOnClickListener(null);
        this.btConfirmView = null;
        this.ivCancelView.setOnClickListener(null);
        this.ivCancelView = null;
    }
}
