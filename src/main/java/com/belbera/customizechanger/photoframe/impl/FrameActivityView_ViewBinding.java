/*
 * Connects FrameActivityView to its layout. The constructor looks up each view by id in source and
 * stores it in the matching target field. For the five clickable ids it also keeps the view and
 * attaches a listener that forwards the click to target.click. unbind undoes all of this in one
 * pass, clearing every target field and detaching and dropping the five listeners. A second unbind
 * call throws IllegalStateException because target is nulled first.
 */
package com.belbera.customizechanger.photoframe.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import f.c.b;
import f.c.c_2;

public class FrameActivityView_ViewBinding implements Unbinder {
    public FrameActivityView target;

    /**
     * These five fields hold the views that received click listeners, so unbind can still reach
     * them after the target fields are cleared.
     */
    public View viewBifBg;

    public View viewIBottom;

    public View viewLeft;

    public View viewLlCenter;

    public View viewRight;

    public FrameActivityView_ViewBinding(final FrameActivityView target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click listener; the description string
        // names both of them.
        view = c_2.b(source, R.id.bif_bg, "field 'mBifBg' and method 'click'");
        target.mBifBg = c_2.a(view, R.id.bif_bg, "field 'mBifBg'", ImageView.class);
        viewBifBg = view;
        // The anonymous listener captures target, so the view keeps the holder reachable until
        // unbind removes the listener.
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.click(view);
            }
        });
        // Views with no click handler are bound by a single call on source.
        target.mIvTime = c_2.c(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
        target.mIvSrc = c_2.c(source, R.id.iv_src, "field 'mIvSrc'", ImageView.class);
        view = c_2.b(source, R.id.i_bottom, "field 'mIBottom' and method 'click'");
        target.mIBottom = c_2.a(view, R.id.i_bottom, "field 'mIBottom'", ViewGroup.class);
        viewIBottom = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.click(view);
            }
        });
        target.mRvColor = c_2.c(source, R.id.rv_color, "field 'mRvColor'", RecyclerView.class);
        view = c_2.b(source, R.id.left, "field 'mLeft' and method 'click'");
        target.mLeft = c_2.a(view, R.id.left, "field 'mLeft'", ImageView.class);
        viewLeft = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.click(view);
            }
        });
        view = c_2.b(source, R.id.ll_center, "field 'mLlCenter' and method 'click'");
        // The ll_center view is kept only in viewLlCenter for its listener; FrameActivityView has
        // no field for it.
        LinearLayout llCenter = c_2.a(view, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
        viewLlCenter = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.click(view);
            }
        });
        target.mCenterBg = c_2.c(source, R.id.center_bg, "field 'mCenterBg'", ImageView.class);
        target.mCenterTv = c_2.c(source, R.id.center_tv, "field 'mCenterTv'", TextView.class);
        view = c_2.b(source, R.id.right, "field 'mRight' and method 'click'");
        target.mRight = c_2.a(view, R.id.right, "field 'mRight'", ImageView.class);
        viewRight = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.click(view);
            }
        });
        target.content = c_2.c(source, R.id.content, "field 'content'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FrameActivityView target = this.target;
        // Nulling target before anything else makes any later unbind fail at once instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBifBg = null;
        target.mIvTime = null;
        target.mIvSrc = null;
        target.mIBottom = null;
        target.mRvColor = null;
        target.mLeft = null;
        target.mCenterBg = null;
        target.mCenterTv = null;
        target.mRight = null;
        target.content = null;

        // Detaching each listener drops its hold on the old target, since every listener captured
        // it.
        viewBifBg.setOnClickListener(null);
        viewBifBg = null;
        viewIBottom.setOnClickListener(null);
        viewIBottom = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewLlCenter.setOnClickListener(null);
        viewLlCenter = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
