/*
 * Binds the promotion view's layout views to VipPromotionActivityView fields and wires its two
 * click targets. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it. Confirm and cancel also get debouncing click listeners that forward to the
 * target's onClick. unbind reverses this once: it nulls every field and listener, and a second
 * call throws.
 */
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

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VipPromotionActivityView_ViewBinding implements Unbinder {
    /**
     * The bound view. It is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    public VipPromotionActivityView target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View btConfirmView;
    public View ivCancelView;

    public VipPromotionActivityView_ViewBinding(VipPromotionActivityView targetView, View sourceView) {
        this.target = targetView;
        // findRequiredView throws if the id is missing from sourceView, and castView throws if the
        // view is not of the field's type; the quoted field names go into those error messages.
        View view1 = Utils.findRequiredView(sourceView, R.id.tv_hour, "field 'tvHour'");
        targetView.tvHour = Utils.castView(view1, R.id.tv_hour, "field 'tvHour'", AppCompatTextView.class);

        View view2 = Utils.findRequiredView(sourceView, R.id.tv_minute, "field 'tvMinute'");
        targetView.tvMinute = Utils.castView(view2, R.id.tv_minute, "field 'tvMinute'", AppCompatTextView.class);

        View view3 = Utils.findRequiredView(sourceView, R.id.tv_second, "field 'tvSecond'");
        targetView.tvSecond = Utils.castView(view3, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);

        View view4 = Utils.findRequiredView(sourceView, R.id.tv_reward_1, "field 'tvReward1'");
        targetView.tvReward1 = Utils.castView(view4, R.id.tv_reward_1, "field 'tvReward1'", AppCompatTextView.class);

        View view5 = Utils.findRequiredView(sourceView, R.id.tv_reward_2, "field 'tvReward2'");
        targetView.tvReward2 = Utils.castView(view5, R.id.tv_reward_2, "field 'tvReward2'", AppCompatTextView.class);

        View view6 = Utils.findRequiredView(sourceView, R.id.tv_reward_3, "field 'tvReward3'");
        targetView.tvReward3 = Utils.castView(view6, R.id.tv_reward_3, "field 'tvReward3'", AppCompatTextView.class);

        View view7 = Utils.findRequiredView(sourceView, R.id.pb_reward_1, "field 'pbReward1'");
        targetView.pbReward1 = Utils.castView(view7, R.id.pb_reward_1, "field 'pbReward1'", ProgressBar.class);

        View view8 = Utils.findRequiredView(sourceView, R.id.pb_reward_2, "field 'pbReward2'");
        targetView.pbReward2 = Utils.castView(view8, R.id.pb_reward_2, "field 'pbReward2'", ProgressBar.class);

        View view9 = Utils.findRequiredView(sourceView, R.id.pb_reward_3, "field 'pbReward3'");
        targetView.pbReward3 = Utils.castView(view9, R.id.pb_reward_3, "field 'pbReward3'", ProgressBar.class);

        View view10 = Utils.findRequiredView(sourceView, R.id.lottie_reward_1, "field 'lottieReward1'");
        targetView.lottieReward1 = Utils.castView(view10, R.id.lottie_reward_1, "field 'lottieReward1'", LottieAnimationView.class);

        View view11 = Utils.findRequiredView(sourceView, R.id.lottie_reward_2, "field 'lottieReward2'");
        targetView.lottieReward2 = Utils.castView(view11, R.id.lottie_reward_2, "field 'lottieReward2'", LottieAnimationView.class);

        View view12 = Utils.findRequiredView(sourceView, R.id.iv_reward_3, "field 'ivReward3'");
        targetView.ivReward3 = Utils.castView(view12, R.id.iv_reward_3, "field 'ivReward3'", AppCompatImageView.class);

        View view13 = Utils.findRequiredView(sourceView, R.id.tv_ad_count_1, "field 'tvAdCount1'");
        targetView.tvAdCount1 = Utils.castView(view13, R.id.tv_ad_count_1, "field 'tvAdCount1'", AppCompatTextView.class);

        View view14 = Utils.findRequiredView(sourceView, R.id.tv_ad_count_2, "field 'tvAdCount2'");
        targetView.tvAdCount2 = Utils.castView(view14, R.id.tv_ad_count_2, "field 'tvAdCount2'", AppCompatTextView.class);

        View view15 = Utils.findRequiredView(sourceView, R.id.tv_ad_count_3, "field 'tvAdCount3'");
        targetView.tvAdCount3 = Utils.castView(view15, R.id.tv_ad_count_3, "field 'tvAdCount3'", AppCompatTextView.class);

        View view16 = Utils.findRequiredView(sourceView, R.id.tv_bottom, "field 'tvBottom'");
        targetView.tvBottom = Utils.castView(view16, R.id.tv_bottom, "field 'tvBottom'", AppCompatTextView.class);

        // The confirm button is both a field and a click target, so it is cast to TextView and
        // also gets a listener.
        View view17 = Utils.findRequiredView(sourceView, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
        targetView.btConfirm = Utils.castView(view17, R.id.bt_confirm, "field 'btConfirm'", TextView.class);
        this.btConfirmView = view17;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap reaches onClick once.
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                targetView.onClick(view);
            }
        });

        View view18 = Utils.findRequiredView(sourceView, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
        targetView.ivCancel = Utils.castView(view18, R.id.iv_cancel, "field 'ivCancel'", AppCompatImageView.class);
        this.ivCancelView = view18;
        // The cancel icon forwards to the same onClick, which branches on the view id.
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                targetView.onClick(view);
            }
        });

        // The parent view is the one that the enter and exit animations move, scale and fade.
        View view19 = Utils.findRequiredView(sourceView, R.id.parent_view, "field 'mParentView'");
        targetView.mParentView = Utils.castView(view19, R.id.parent_view, "field 'mParentView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        VipPromotionActivityView view = this.target;
        // Bindings may be cleared only once; a second unbind throws IllegalStateException instead
        // of failing on the nulled views.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind is caught by the check above even if later
        // steps throw.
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
        // Listeners are removed so the views no longer reference the binding after unbind, and
        // then the references are dropped.
        this.btConfirmView.setOnClickListener(null);
        this.btConfirmView = null;
        this.ivCancelView.setOnClickListener(null);
        this.ivCancelView = null;
    }
}
