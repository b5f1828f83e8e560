package com.applovin.exoplayer2.ui;

import com.belbera.customizechanger.widget.MWToolbar;

/**
 * Compiler-merged runnables: kind picks the branch and the cast of owner. Written with the kinds
 * whose callers build so far.
 */
public final class n_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                // Posted after setMenu: lays the toolbar out again with its new menu items.
                ((MWToolbar) owner).requestLayout();
                break;
            default:
                break;
        }
    }
}
