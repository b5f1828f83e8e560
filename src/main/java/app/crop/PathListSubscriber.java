/*
 * Stores each path from the task's result in the presenter's paths under its list index; keys
 * beyond the new list's length keep their old values.
 */
package app.crop;

import app.ui.toast.ToastSubscriber;

import java.util.List;

public final class PathListSubscriber extends ToastSubscriber {
    public final CropPresenter owner;

    public PathListSubscriber(CropPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onNext(Object o) {
        List result = (List) o;
        for (int i = 0; i < result.size(); i++) {
            owner.paths.put(i, (String) result.get(i));
        }
    }
}
