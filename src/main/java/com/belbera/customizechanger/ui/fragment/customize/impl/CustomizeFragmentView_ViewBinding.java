/*
 * Fills the five view fields of a CustomizeFragmentView from an inflated view tree and clears them
 * again on unbind. The constructor looks up each view by id with ButterKnife's findRequiredView,
 * which throws if the id is absent. castView then checks the view against the field's type and
 * throws on a mismatch; the quoted field names appear in those error messages. The instance keeps
 * the target until unbind, which may succeed only once.
 */
package com.belbera.customizechanger.ui.fragment.customize.impl;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class CustomizeFragmentView_ViewBinding
    implements Unbinder {

    /**
     * Held from construction until unbind; null afterwards marks the bindings as cleared.
     */
    public CustomizeFragmentView target;

    public CustomizeFragmentView_ViewBinding(CustomizeFragmentView target,
                                              View source) {
        this.target = target;

        target.mToolbar = castView(findRequiredView(source,
                                                     R.id.toolbar,
                                                     "field 'mToolbar'"),
                                    R.id.toolbar,
                                    "field 'mToolbar'",
                                    MWToolbar.class);
        target.frame = castView(findRequiredView(source,
                                                  2131362325,
                                                  "field 'frame'"),
                                2131362325,
                                "field 'frame'",
                                CardView.class);
        target.blurred = castView(findRequiredView(source,
                                                    2131362033,
                                                    "field 'blurred'"),
                                   2131362033,
                                   "field 'blurred'",
                                   CardView.class);
        target.autoChange = castView(findRequiredView(source,
                                                       2131362005,
                                                       "field 'autoChange'"),
                                      2131362005,
                                      "field 'autoChange'",
                                      CardView.class);
        target.icon = castView(findRequiredView(source,
                                                 butterknife.R.id.icon,
                                                 "field 'icon'"),
                                butterknife.R.id.icon,
                                "field 'icon'",
                                CardView.class);
    }

    @Override
    public final void unbind() {
        CustomizeFragmentView target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the fragment view.
        this.target = null;

        // Nulling the fields lets the views be released; code that touches them after unbind must
        // handle null.
        target.mToolbar = null;
        target.frame = null;
        target.blurred = null;
        target.autoChange = null;
        target.icon = null;
    }
}
