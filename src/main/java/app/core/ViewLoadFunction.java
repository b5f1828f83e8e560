/*
 * Ignores its input and returns de0.a(factory.a, view, config) wrapped by vt1.p, using the view
 * and config captured at construction.
 */
package app.core;

import android.view.View;

public final class ViewLoadFunction implements jt1 {
    public final w01 factory;
    public final View view;
    public final ie1 config;

    public ViewLoadFunction(w01 factory, View view, ie1 config) {
        this.factory = factory;
        this.view = view;
        this.config = config;
    }

    @Override
    public final ge.b_2 a(final Object o) {
        w01 factory = this.factory;
        View view = this.view;
        ie1 config = this.config;
        return vt1.p(de0.a(factory.a, view, config));
    }
}
