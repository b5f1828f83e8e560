/*
 * Sets up the customize screen's toolbar and four option cards and wires their clicks in initView.
 * The toolbar gets a title, a visible back button with its icon, and a VipClickListener. Each card
 * gets its own listener type, built from this view and an int argument: 9 for frame and
 * autoChange, 10 for blurred and icon. initView dereferences all five bound fields, so binding
 * must happen first.
 */
package com.belbera.customizechanger.ui.fragment.customize.impl;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.applovin.impl.a.a.DialogDismissAndFollowClickListener;
import com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener;
import com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener;
import com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener;
import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import ui.PresenterFragment;
import app.ui.blurry.VipClickListener;
import customizecontract.CustomizePresenterContract;

public class CustomizeFragmentView
    extends PresenterFragment<CustomizePresenterContract> {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(2131362325)
    public CardView frame;
    @BindView(2131362033)
    public CardView blurred;
    @BindView(2131362005)
    public CardView autoChange;
    @BindView(butterknife.R.id.icon)
    public CardView icon;

    @Override
    public final int getLayoutId() {
        // This is the layout whose views the binding looks up by the ids on the fields above.
        return 2131558581;
    }

    @Override
    public final void initView() {
        mToolbar.setTitle(2131886203);
        mToolbar.setBackButtonVisible(true);
        mToolbar.setBackButtonIcon(2131231988);
        mToolbar.setBackButtonListener(new VipClickListener(this));

        frame.setOnClickListener(new DialogDismissAndFollowClickListener(this,
                                         9));
        blurred.setOnClickListener(new LeftButtonAndFacebookLoginClickListener(this,
                                           10));
        autoChange.setOnClickListener(new RightButtonAndGoogleLoginClickListener(this,
                                              9));
        icon.setOnClickListener(new FaceDeleteAndToolbarBackClickListener(this,
                                        10));
    }
}
