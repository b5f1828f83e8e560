package k4;

import android.view.View;

/**
 * Compiler-merged click lambda of the other version built as new ReloadClickListener(owner) (reload, submit,
 * help and close taps of its screens); the owner's type picks the branch. Written with the owners whose callers
 * build so far: a screen brought into the build adds its branch here.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final Object owner;

    public ReloadClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
    }
}
