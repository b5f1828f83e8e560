/*
 * Binds the views of an inflated AlneTixFragmentView layout to the fragment's fields, attaches
 * click handlers, and undoes both in unbind. The constructor looks up each id in the source view,
 * and ButterKnife's Utils throws if an id is missing or its view has the wrong type, putting the
 * quoted field text in the message. Ten views get a debouncing listener that calls
 * target.click(view), and each of them is also kept in this object so unbind can detach its
 * listener. unbind works once: it clears the fragment's fields and those listeners, and a second
 * call throws.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

/**
 * Implements Unbinder, so whoever holds this object can release the bindings through unbind
 * without knowing this class.
 */
public class AlneTixFragmentView_ViewBinding implements Unbinder {
    /**
     * Set to the fragment by the constructor and to null by unbind; a null here is how unbind
     * knows the bindings are already cleared.
     */
    public AlneTixFragmentView target;
    /**
     * Each of these ten fields keeps one clicked view only so unbind can later remove its
     * listener.
     */
    public View randomShowView;
    public View calendarShowView;
    public View frameShowView;
    public View lockScreenView;
    public View changeView;
    public View timeShowView;
    public View oneKeySettingView;
    public View repeatView;
    public View timeListView;
    public View clRandomView;

    /**
     * Lookups run in order against source, so the first missing or mistyped view throws at that
     * point, and fields assigned on target before it keep their values.
     */
    public AlneTixFragmentView_ViewBinding(AlneTixFragmentView target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message; castView checks that the found view
        // is an MWToolbar before it is stored.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        // Clickable views follow one pattern: find the view once, cast it into the target field,
        // remember the raw view for unbind, then attach a listener that wraps target.
        view = Utils.findRequiredView(source, R.id.iv_random_show, "field 'ivRandomShow' and method 'click'");
        target.ivRandomShow = Utils.castView(view, R.id.iv_random_show, "field 'ivRandomShow'", ImageView.class);
        randomShowView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$RandomShowClickListener(target));
        target.tvRandom = Utils.castView(Utils.findRequiredView(source, R.id.tv_random, "field 'tvRandom'"), R.id.tv_random, "field 'tvRandom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_calendar_show, "field 'ivCalendarShow' and method 'click'");
        target.ivCalendarShow = Utils.castView(view, R.id.iv_calendar_show, "field 'ivCalendarShow'", ImageView.class);
        calendarShowView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$CalendarShowClickListener(target));
        target.tvCalendar = Utils.castView(Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar'"), R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_frame_show, "field 'ivFrameShow' and method 'click'");
        target.ivFrameShow = Utils.castView(view, R.id.iv_frame_show, "field 'ivFrameShow'", ImageView.class);
        frameShowView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$FrameShowClickListener(target));
        target.tvFrame = Utils.castView(Utils.findRequiredView(source, R.id.tv_frame, "field 'tvFrame'"), R.id.tv_frame, "field 'tvFrame'", TextView.class);

        // Views below that are only cast are type-checked but not kept on the target.
        view = Utils.findRequiredView(source, R.id.iv_lock_screen, "field 'ivLockScreen' and method 'click'");
        Utils.castView(view, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
        lockScreenView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$LockScreenClickListener(target));
        // tvLockScreen, tvChange, tvCustomTitle and tvAddPic are checked as TextView in the same
        // way, so a layout that gives them another type still fails to bind.
        Utils.castView(Utils.findRequiredView(source, R.id.tv_lock_screen, "field 'tvLockScreen'"), R.id.tv_lock_screen, "field 'tvLockScreen'", TextView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'", TextView.class);
        target.tvChangeTimeHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTimeHint'"), R.id.tv_change_time, "field 'tvChangeTimeHint'", TextView.class);
        target.clChangeTime = Utils.castView(Utils.findRequiredView(source, R.id.cl_change_time, "field 'clChangeTime'"), R.id.cl_change_time, "field 'clChangeTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time_show, "field 'tvTimeShow' and method 'click'");
        target.tvTimeShow = Utils.castView(view, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
        timeShowView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$TimeShowClickListener(target));
        // timeLine and setLine are stored as plain View, so no cast and no type check applies to
        // them.
        target.timeLine = Utils.findRequiredView(source, R.id.time_line, "field 'timeLine'");
        Utils.castView(Utils.findRequiredView(source, R.id.tv_custom_title, "field 'tvCustomTitle'"), R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
        target.customIcon = Utils.castView(Utils.findRequiredView(source, R.id.customIcon, "field 'customIcon'"), R.id.customIcon, "field 'customIcon'", ImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_add_pic, "field 'tvAddPic'"), R.id.tv_add_pic, "field 'tvAddPic'", TextView.class);
        target.tvCustomPage = Utils.castView(Utils.findRequiredView(source, R.id.tv_custom_page, "field 'tvCustomPage'"), R.id.tv_custom_page, "field 'tvCustomPage'", TextView.class);
        target.ivCheckCustom = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_custom, "field 'ivCheckCustom'"), R.id.iv_check_custom, "field 'ivCheckCustom'", ImageView.class);
        target.clAddPic = Utils.castView(Utils.findRequiredView(source, R.id.cl_add_pic, "field 'clAddPic'"), R.id.cl_add_pic, "field 'clAddPic'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'click'");
        target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
        changeView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$ChangeClickListener(target));
        target.rvCategory = Utils.castView(Utils.findRequiredView(source, R.id.rv_pending_category, "field 'rvCategory'"), R.id.rv_pending_category, "field 'rvCategory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_one_key_setting, "field 'oneKeySettingLayout' and method 'click'");
        // Stored only as ViewGroup, so any ViewGroup subclass at this id passes the cast.
        target.oneKeySettingLayout = Utils.castView(view, R.id.ll_one_key_setting, "field 'oneKeySettingLayout'", ViewGroup.class);
        oneKeySettingView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$OneKeySettingClickListener(target));
        target.setLine = Utils.findRequiredView(source, R.id.set_line, "field 'setLine'");
        target.randomView = Utils.castView(Utils.findRequiredView(source, R.id.random_view, "field 'randomView'"), R.id.random_view, "field 'randomView'", ConstraintLayout.class);
        target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.calendar_view, "field 'calendarView'"), R.id.calendar_view, "field 'calendarView'", RecyclerView.class);
        target.frameView = Utils.castView(Utils.findRequiredView(source, R.id.frame_view, "field 'frameView'"), R.id.frame_view, "field 'frameView'", ConstraintLayout.class);
        target.recyclerFrame = Utils.castView(Utils.findRequiredView(source, R.id.recycler_frame, "field 'recyclerFrame'"), R.id.recycler_frame, "field 'recyclerFrame'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_repeat, "field 'tvRepeat' and method 'click'");
        target.tvRepeat = Utils.castView(view, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
        repeatView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$RepeatClickListener(target));
        // These two views have no field on the target; they are looked up only to attach a
        // listener and are kept here only so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.time_list_view, "method 'click'");
        timeListView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$TimeListClickListener(target));
        view = Utils.findRequiredView(source, R.id.cl_random_view, "method 'click'");
        clRandomView = view;
        view.setOnClickListener(new AlneTixFragmentView_ViewBinding$RandomViewClickListener(target));
    }

    @Override
    public final void unbind() {
        // Reading target into a local before nulling the field lets the guard catch a second
        // unbind call, which throws instead of touching the views again.
        AlneTixFragmentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned on the fragment, so the fragment no longer
        // holds views from this layout after unbind.
        target.mToolbar = null;
        target.ivRandomShow = null;
        target.tvRandom = null;
        target.ivCalendarShow = null;
        target.tvCalendar = null;
        target.ivFrameShow = null;
        target.tvFrame = null;
        target.tvChangeTimeHint = null;
        target.clChangeTime = null;
        target.tvTimeShow = null;
        target.timeLine = null;
        target.customIcon = null;
        target.tvCustomPage = null;
        target.ivCheckCustom = null;
        target.clAddPic = null;
        target.ivChange = null;
        target.rvCategory = null;
        target.oneKeySettingLayout = null;
        target.setLine = null;
        target.randomView = null;
        target.calendarView = null;
        target.frameView = null;
        target.recyclerFrame = null;
        target.tvRepeat = null;

        // Removing each listener drops the view's reference to the listener and, through it, to
        // the fragment; the saved view field is then nulled as well.
        randomShowView.setOnClickListener(null);
        randomShowView = null;
        calendarShowView.setOnClickListener(null);
        calendarShowView = null;
        frameShowView.setOnClickListener(null);
        frameShowView = null;
        lockScreenView.setOnClickListener(null);
        lockScreenView = null;
        timeShowView.setOnClickListener(null);
        timeShowView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        oneKeySettingView.setOnClickListener(null);
        oneKeySettingView = null;
        repeatView.setOnClickListener(null);
        repeatView = null;
        // timeListView and clRandomView are cleared like the others even though the fragment never
        // held them in fields.
        timeListView.setOnClickListener(null);
        timeListView = null;
        clRandomView.setOnClickListener(null);
        clRandomView = null;
    }
}
