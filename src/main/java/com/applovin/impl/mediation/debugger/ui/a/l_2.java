package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

import com.belbera.customizechanger.widget.MWToolbar;

/**
 * Compiler-merged click lambdas: kind picks the branch and the cast of owner. Written with the
 * kinds whose callers build so far.
 */
public final class l_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                // An inline toolbar item runs its action.
                ((MWToolbar.MenuItem) owner).action.run();
                break;
            default:
                break;
        }
    }
}
