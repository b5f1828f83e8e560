package viewbind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debounced click (a click right after another is dropped) under the name the other version's binders use: a binder overrides doClick or onDebouncingClick. */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        onDebouncingClick(v);
    }

    public void onDebouncingClick(View v) {
    }
}
