/*
 * Starts a fallback through fallback.b, bounded to config.R milliseconds on owner.f, and returns
 * that result after registering it with owner.h and yh1.c.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutErrorHandler implements jt1 {
    public final v21 owner;
    public final ie1 config;
    public final re1 request;
    public final uz0 fallback;

    public TimeoutErrorHandler(v21 owner, ie1 config, re1 request, uz0 fallback) {
        this.owner = owner;
        this.config = config;
        this.request = request;
        this.fallback = fallback;
    }

    @Override
    public final ge.b_2 a(Object o) {
        Throwable throwable = (Throwable) o;
        // The sh1 from c52.f(owner.j, 12) is given config.E and k() before the fallback starts,
        // then passed to yh1.c together with the result.
        sh1 f = c52.f(owner.j, 12);
        f.N(config.E);
        f.k();
        ge.b_2 future = vt1.t(fallback.b(request, config), config.R, TimeUnit.MILLISECONDS, owner.f);
        ki1 observer = owner.c;
        owner.h.a(request, config, future, observer);
        yh1.c(future, owner.k, f, false);
        return future;
    }
}
