/*
 * Factory that keeps the application context instead of the context it was given, and on each a()
 * call builds a new p_2 from that context and a fresh product of the wrapped upstream factory.
 */
package app.player;

import android.content.Context;

import va.i_2;
import va.p_2;
import va.r_2;

public final class ExoPlayerFactory implements i_2.a_2 {
    public final Context appContext;
    public final i_2.a_2 delegate;

    public ExoPlayerFactory(Context context, r_2.a_2 upstreamFactory) {
        this.appContext = context.getApplicationContext();
        this.delegate = upstreamFactory;
    }

    @Override
    public final i_2 a() {
        return new p_2(this.appContext, this.delegate.a());
    }
}
