package d2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's one-tap-a-frame click listener under the name the other version's binders use: a(v) is the tap. */
public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
