/*
 * Holds the parts of a self-rendered ad layout. After inflation it finds the title, source,
 * creative, cover, icon, logo, close and image views by id. It then sorts the clickable views and
 * the creative view into two lists that the getters return.
 */
package com.base.compact.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.compact.ad.R;

import java.util.ArrayList;
import java.util.List;

public class SelfAdView extends FrameLayout {
    public TextView titleView;
    public TextView sourceView;
    public TextView creativeView;
    public FrameLayout coverView;
    public ImageView iconView;
    public TextView logoView;
    public View closeView;
    public ImageView imageView;
    public View placeholderView;

    /**
     * Both lists are filled only in onFinishInflate, so they stay empty for a view built in code
     * without inflation. The view itself is the first click entry, and a null lookup result is
     * added as is.
     */
    public final List<View> clickViews = new ArrayList<>();
    public final List<View> creativeViews = new ArrayList<>();

    public SelfAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    public List<View> getCreativeViews() {
        return creativeViews;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_ad_title);
        sourceView = findViewById(R.id.tv_ad_source);
        creativeView = findViewById(R.id.tv_ad_creative);
        coverView = findViewById(R.id.ad_cover);
        iconView = findViewById(R.id.iv_ad_icon);
        logoView = findViewById(R.id.ad_logo);
        closeView = findViewById(R.id.ad_close);
        imageView = findViewById(R.id.image);
        clickViews.add(this);
        clickViews.add(titleView);
        clickViews.add(sourceView);
        clickViews.add(creativeView);
        clickViews.add(coverView);
        clickViews.add(iconView);
        // Only the creative text view counts as creative; the logo, close and image views are in
        // neither list.
        creativeViews.add(creativeView);
    }

}
