/*
 * Lays out a full-screen ad inside the container aiP. The first method adds children in a fixed
 * order, because a FrameLayout draws later children above earlier ones: ad view, touch blocker,
 * root view, an optional weighted video overlay with delayed callbacks, then the optional
 * countdown, close, status bar, skip, progress bar, badge and CTA views. Sizes and margins come
 * from settings read through sdk and are converted from dp. The container then goes into extra, or
 * becomes the activity's content when extra is null. The second method adds controls, countdown,
 * progress bar and info view to the same container afterwards.
 */
package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.h_2;
import com.applovin.impl.adview.p_2;
import com.applovin.impl.adview.w_2;
import com.applovin.impl.adview.x_2;
import com.applovin.impl.adview.y_2;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.t_2;
import com.applovin.impl.sdk.utils.u_2;
import com.applovin.sdk.AppLovinSdkUtils;

public class c_2 extends a_2 {

    public c_2(e_2 ad, Activity activity, n_2 callback) {
        super(ad, activity, callback);
    }

    public void a(final ImageView closebtn, p_2 countdownbtn, final y_2 videoView, com.applovin.impl.adview.a_2 statusBar, ProgressBar spinnerProgressBar, h_2 skipbtn, final View rootView, AppLovinAdView adView, x_2 ctaView, ImageView badgeImageView, final ViewGroup extra) {
        // TOP and BOTTOM give a full-width strip of wrapped height, LEFT and RIGHT give a
        // full-height strip of wrapped width, and any other Iw() value reuses aiQ. For example,
        // RIGHT gives WRAP_CONTENT by MATCH_PARENT with right gravity.
        FrameLayout.LayoutParams rootParams = (aiO.Iw() == e_2.d_2.TOP)
                ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
                : (aiO.Iw() == e_2.d_2.BOTTOM)
                ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : (aiO.Iw() == e_2.d_2.LEFT)
                ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT)
                : (aiO.Iw() == e_2.d_2.RIGHT)
                ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT)
                : aiQ;

        // Touch-consuming background view
        View viewblocker = new View(ahP);
        viewblocker.setLayoutParams(aiQ);
        // Alpha 254 out of 255 makes the blocker almost fully opaque black.
        viewblocker.setBackgroundColor(Color.argb(254, 0, 0, 0));
        // c always returns true, so every touch reaching the blocker is consumed and never passes
        // to the ad view beneath it.
        viewblocker.setOnTouchListener((v, event) -> c(v, event));

        adView.setLayoutParams(aiQ);
        // The order matters: the blocker is added after adView and so covers it, while rootView is
        // added last and stays above the blocker.
        aiP.addView(adView);
        aiP.addView(viewblocker);
        rootView.setLayoutParams(rootParams);
        aiP.addView(rootView);

        //add overlay view
        if (videoView != null) {
            w_2 overlayParams = aiO.GW();
            LinearLayout relativeLayout = new LinearLayout(ahP);
            relativeLayout.setOrientation(LinearLayout.VERTICAL);
            // Both layouts sum weights to 100. The container's height share of the vertical layout
            // is sf(), and the video's width share of the container is se(); for example, sf() of
            // 50 gives the container half the height.
            relativeLayout.setWeightSum(100);
            relativeLayout.setGravity(overlayParams.sh());

            FrameLayout.LayoutParams overlayParamL = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            LinearLayout container = new LinearLayout(ahP);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setWeightSum(100);
            container.setGravity(overlayParams.sh());
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, overlayParams.sf());

            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, overlayParams.se());
            // sg() is read as dp and applied in pixels to all four sides of the video.
            int contentMargin = AppLovinSdkUtils.dpToPx(ahP, overlayParams.sg());
            contentParams.setMargins(contentMargin, contentMargin, contentMargin, contentMargin);
            container.addView(videoView, contentParams);
            relativeLayout.addView(container, containerParams);
            aiP.addView(relativeLayout, overlayParamL);

            float hideDelayTime = overlayParams.sm();

            // When sm() is positive, the video starts invisible and b runs with sk() after
            // t_2.C(sm()) milliseconds; when it is zero or less, the video stays visible and
            // nothing is scheduled.
            if (hideDelayTime > 0) {
                videoView.setVisibility(View.INVISIBLE);
                long delayTimeMillis = t_2.C(hideDelayTime);
                long desTime = overlayParams.sk();
                AppLovinSdkUtils.runOnUiThreadDelayed(() -> b(videoView, desTime), delayTimeMillis);
            }

            float showDelayTime = overlayParams.sn();
            // When sn() is positive, a runs with sl() after t_2.C(sn()) milliseconds; both
            // callbacks are queued independently, so each one can run.
            if (showDelayTime > 0) {
                long delayTimeMillis = t_2.C(showDelayTime);
                long desTime = overlayParams.sl();
                AppLovinSdkUtils.runOnUiThreadDelayed(() -> a(videoView, desTime), delayTimeMillis);
            }
        }

        // Add countdown
        if (countdownbtn != null) {

            // The countdown sits in the top-left corner when HA() is true, otherwise in the
            // top-right corner.
            int gravity = Gravity.TOP | (aiO.HA() ? Gravity.LEFT : Gravity.RIGHT);
            a(aiO.Hv(), gravity, countdownbtn);
        }

        // Add close button
        if (closebtn != null) {
            int closeSize = AppLovinSdkUtils.dpToPx(ahP, sdk.a(com.applovin.impl.sdk.c.b_2.aON));
            int gravity = sdk.a(com.applovin.impl.sdk.c.b_2.aOP);
            // The close button is a square closeSize pixels wide, with gravity taken straight from
            // a setting and the same dp-converted margin on every side.
            ViewGroup.MarginLayoutParams closeLayoutParams = new FrameLayout.LayoutParams(closeSize, closeSize, gravity);
            int margin = AppLovinSdkUtils.dpToPx(ahP, sdk.a(com.applovin.impl.sdk.c.b_2.aOO));
            closeLayoutParams.setMargins(margin, margin, margin, margin);

            aiP.addView(closebtn, closeLayoutParams);
        }
        if (statusBar != null) {
            aiP.addView(statusBar, aiQ);
        }
        // Add Skip button
        if (skipbtn != null) {
            int skipSize = AppLovinSdkUtils.dpToPx(ahP, sdk.a(com.applovin.impl.sdk.c.b_2.aOA));
            int gravity = sdk.a(com.applovin.impl.sdk.c.b_2.aOz);
            ViewGroup.MarginLayoutParams skipLayoutParams = new FrameLayout.LayoutParams(skipSize, skipSize, gravity);
            int margin = AppLovinSdkUtils.dpToPx(ahP, sdk.a(com.applovin.impl.sdk.c.b_2.aOy));
            skipLayoutParams.setMargins(margin, margin, margin, margin);

            aiP.addView(skipbtn, skipLayoutParams);
        }
        if (spinnerProgressBar != null) {
            // The progress bar height of 20 and its bottom margin from aOS are used as raw pixels,
            // because neither goes through dpToPx.
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20, Gravity.BOTTOM);
            params.setMargins(0, 0, 0, sdk.a(com.applovin.impl.sdk.c.b_2.aOS));
            aiP.addView(spinnerProgressBar, params);
        }
        if (badgeImageView != null) {
            com.applovin.impl.b.a_2 inncerAdOverlayObj = (com.applovin.impl.b.a_2) aiO;
            // The badge is only added when MS() is true; its width and height come from MR() in
            // dp, it is placed bottom-left, and aRl sets its margin on every side.
            if (inncerAdOverlayObj.MS()) {
                int width = AppLovinSdkUtils.dpToPx(ahP, inncerAdOverlayObj.MR().getWidth());
                int height = AppLovinSdkUtils.dpToPx(ahP, inncerAdOverlayObj.MR().getHeight());

                int badgeMenuSize = AppLovinSdkUtils.dpToPx(ahP, sdk.a(com.applovin.impl.sdk.c.b_2.aRl));
                ViewGroup.MarginLayoutParams badgeMenuParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.LEFT);
                badgeMenuParams.setMargins(badgeMenuSize, badgeMenuSize, badgeMenuSize, badgeMenuSize);
                aiP.addView(badgeImageView, badgeMenuParams);
            }
        }
        if (ctaView != null) {
            aiP.addView(ctaView, aiQ);
        }

        // With extra given, the whole container becomes its child and the activity's content view
        // is left unchanged.
        if (extra != null) {
            extra.addView(aiP);
        } else {
            ahP.setContentView(aiP);
        }
    }

    private static void b(y_2 view, long desTime) {
        u_2.a(view, desTime, null);
    }

    private static void a(y_2 view, long desTime) {
        u_2.b(view, desTime, null);
    }

    public void a(p_2 countdownbtn, x_2 info, View controls, ProgressBar spinnerProgressBar) {
        if (controls != null) {
            controls.setVisibility(View.VISIBLE);
        }
        // Controls are made visible before being handed to c_2.a together with the container.
        com.applovin.impl.sdk.utils.c_2.a(aiP, controls);
        if (countdownbtn != null) {
            // This method picks the countdown side from Hz(), while the first method uses HA().
            int gravity = Gravity.TOP | (aiO.Hz() ? Gravity.LEFT : Gravity.RIGHT);
            a(aiO.Hv(), gravity, countdownbtn);
        }

        if (spinnerProgressBar != null) {
            // The aPa setting moves the 20-pixel bar to the bottom when true or the top when
            // false; the aPb margin is always applied to the bottom edge.
            int gravity = sdk.a(com.applovin.impl.sdk.c.b_2.aPa) ? Gravity.BOTTOM : Gravity.TOP;
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20, gravity);
            params.setMargins(0, 0, 0, sdk.a(com.applovin.impl.sdk.c.b_2.aPb));
            aiP.addView(spinnerProgressBar, params);
        }

        if (info != null) {
            aiP.addView(info, aiQ);
        }
    }

    /**
     * Returning true for every event is what makes the blocker view consume all touches.
     */
    private static boolean c(android.view.View v, MotionEvent e) {
        return true;
    }
}
