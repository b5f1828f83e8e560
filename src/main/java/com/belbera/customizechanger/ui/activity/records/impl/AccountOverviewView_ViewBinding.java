/*
 * Connects an AccountOverviewView to the views inside a root layout. The constructor looks up each
 * child by view id and stores it into a public field of the target, and unbind later drops every
 * one of those references again. The expected order is one construction followed by at most one
 * unbind, since a second unbind throws. The quoted field names are used by Utils.castView only to
 * build the error message when a found view has the wrong type.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.belbera.customizechanger.widget.MenuButton;
import com.belbera.customizechanger.widget.tag.TagCloudLayout;

import butterknife.internal.Utils;

public class AccountOverviewView_ViewBinding implements Unbinder {
    /**
     * The bound object: set by the constructor and set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    public AccountOverviewView target;

    public AccountOverviewView_ViewBinding(AccountOverviewView target, View view) {
        this.target = target;
        // Assigned straight from findViewById with no type check, unlike the fields below, so any
        // view type is accepted here.
        target.mLlContain = view.findViewById(2131362688);
        // Each Utils.castView call casts the looked-up view to the given class and, if the cast
        // fails, throws with the field description in the message; the id is passed again so that
        // error can name it.
        target.mTvShowTotalNum = Utils.castView(view.findViewById(2131363476), 2131363476, "field 'mTvShowTotalNum'", TextView.class);
        // The counter TextViews from here through mTvTotalPersonCenterNumYes are bound in pairs: a
        // value field followed by a field with the same name plus Yes.
        target.mTvShowTotalNumYes = Utils.castView(view.findViewById(2131363477), 2131363477, "field 'mTvShowTotalNumYes'", TextView.class);
        target.mTvPraiseTotalNum = Utils.castView(view.findViewById(2131363445), 2131363445, "field 'mTvPraiseTotalNum'", TextView.class);
        target.mTvPraiseTotalNumYes = Utils.castView(view.findViewById(2131363446), 2131363446, "field 'mTvPraiseTotalNumYes'", TextView.class);
        target.mTvRecordsClickNum = Utils.castView(view.findViewById(2131363456), 2131363456, "field 'mTvRecordsClickNum'", TextView.class);
        target.mTvRecordsClickNumYes = Utils.castView(view.findViewById(2131363457), 2131363457, "field 'mTvRecordsClickNumYes'", TextView.class);
        target.mTvRecordsFansNum = Utils.castView(view.findViewById(2131363458), 2131363458, "field 'mTvRecordsFansNum'", TextView.class);
        target.mTvRecordsFansNumYes = Utils.castView(view.findViewById(2131363459), 2131363459, "field 'mTvRecordsFansNumYes'", TextView.class);
        target.mTvTotalCollectNum = Utils.castView(view.findViewById(2131363486), 2131363486, "field 'mTvTotalCollectNum'", TextView.class);
        target.mTvTotalCollectNumYes = Utils.castView(view.findViewById(2131363487), 2131363487, "field 'mTvTotalCollectNumYes'", TextView.class);
        target.mTvTotalDownloadNum = Utils.castView(view.findViewById(2131363406), 2131363406, "field 'mTvTotalDownloadNum'", TextView.class);
        target.mTvTotalDownloadNumYes = Utils.castView(view.findViewById(2131363407), 2131363407, "field 'mTvTotalDownloadNumYes'", TextView.class);
        target.mTvTotalPersonCenterNum = Utils.castView(view.findViewById(2131363440), 2131363440, "field 'mTvTotalPersonCenterNum'", TextView.class);
        target.mTvTotalPersonCenterNumYes = Utils.castView(view.findViewById(2131363441), 2131363441, "field 'mTvTotalPersonCenterNumYes'", TextView.class);
        target.mLlChoiceTime = Utils.castView(view.findViewById(2131362687), 2131362687, "field 'mLlChoiceTime'", MenuButton.class);
        target.mLineChartContain = Utils.castView(view.findViewById(2131362676), 2131362676, "field 'mLineChartContain'", FrameLayout.class);
        target.mTagCloudLabel = Utils.castView(view.findViewById(2131363260), 2131363260, "field 'mTagCloudLabel'", TagCloudLayout.class);
        // The error Group and reload text use the same two ids that WorkAnalysisView_ViewBinding
        // binds to its own mNetErrView and mTvErrorReload.
        target.mNetErrView = Utils.castView(view.findViewById(2131362459), 2131362459, "field 'mNetErrView'", Group.class);
        target.mTextReload = Utils.castView(view.findViewById(2131363316), 2131363316, "field 'mTextReload'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AccountOverviewView target = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before its fields, and all twenty fields filled by
            // the constructor are then set to null so the target no longer holds the view tree.
            this.target = null;
            target.mLlContain = null;
            target.mTvShowTotalNum = null;
            target.mTvShowTotalNumYes = null;
            target.mTvPraiseTotalNum = null;
            target.mTvPraiseTotalNumYes = null;
            target.mTvRecordsClickNum = null;
            target.mTvRecordsClickNumYes = null;
            target.mTvRecordsFansNum = null;
            target.mTvRecordsFansNumYes = null;
            target.mTvTotalCollectNum = null;
            target.mTvTotalCollectNumYes = null;
            target.mTvTotalDownloadNum = null;
            target.mTvTotalDownloadNumYes = null;
            target.mTvTotalPersonCenterNum = null;
            target.mTvTotalPersonCenterNumYes = null;
            target.mLlChoiceTime = null;
            target.mLineChartContain = null;
            target.mTagCloudLabel = null;
            target.mNetErrView = null;
            target.mTextReload = null;
        }
    }
}
