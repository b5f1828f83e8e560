/*
 * Downloads one URL with its headers through downloader.r, then posts an xc_2 follow-up to l1_2.k.
 * Each task adds itself to gb.p_2.A.y.a as it is constructed.
 */
package app.core;

import jb.l1_2;
import jb.v_2;

public final class PrefetchTask extends v_2 {
    public final c40 loader;
    public final d50 downloader;
    public final String url;
    public final String[] headers;

    public PrefetchTask(c40 loader, d50 downloader, String url, String[] headers) {
        this.loader = loader;
        this.downloader = downloader;
        this.url = url;
        this.headers = headers;
        gb.p_2.A.y.a.add(this);
    }

    @Override
    public final void a() {
        try {
            this.downloader.r(this.url, this.headers);
        } finally {
            // Placed in finally, so the follow-up is posted even when the download throws.
            l1_2.k.post(new xc_2(this, 3));
        }
    }

    @Override
    public final ge.b_2 b() {
        final ak_2 flag = lk_2.J1;
        // Only with flag J1 on and a k50 downloader does b() submit t10 to the blocking executor;
        // otherwise the parent's b() is used.
        if ((Boolean) hb.r_2.d.c.a(flag) && this.downloader instanceof k50) {
            return ThreadPools.blockingExecutor.p(new t10(this, 1));
        }
        return super.b();
    }
}
