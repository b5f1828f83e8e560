/*
 * Declares a listener contract of six event methods, each taking an index and an id, and a_2, a
 * list of listener-handler pairs. Each a_2 dispatch method walks the list and, through ai_2.a,
 * gives each pair's Handler a runnable carrying this list and that listener. For hJ that runnable
 * is e0_2 case 0, which reaches listener.d through the static helper c. h makes a copy with its
 * own index and id that shares the same underlying list.
 */
package com.applovin.exoplayer2.d;

import android.os.Handler;

import com.applovin.exoplayer2.audio.i0_2;
import com.applovin.exoplayer2.l.ai_2;
import app.tasks3.DispatchRunnableLibrary;

import java.util.concurrent.CopyOnWriteArrayList;

public interface g_2 {

    // Holds listeners with their handlers and posts each event to every one of them.
    public static class a_2 {
        /**
         * Id sent with every event; null for a list made by the public constructor.
         */
        public final com.applovin.exoplayer2.h.p_2.a_2 jj;
        /**
         * Copy-on-write, so each loop walks a snapshot even if another thread adds or removes
         * meanwhile. Copies made by h share this same instance.
         */
        private final CopyOnWriteArrayList<a_3> tg;
        /**
         * Index sent with every event; 0 for a list made by the public constructor.
         */
        public final int cN;

        public a_2() {
            this(new CopyOnWriteArrayList<a_3>(), 0, null);
        }

        private void b(g_2 listener) {
            listener.d(cN, jj);
        }

        private void c(g_2 listener) {
            listener.c(cN, jj);
        }

        private void d(g_2 listener) {
            listener.b(cN, jj);
        }

        private void e(g_2 listener) {
            listener.a(cN, jj);
        }

        /**
         * Calls the deprecated g first and then the state-carrying a, so the listener sees both,
         * in that order, for one call.
         */
        private void a(g_2 listener, int i) {
            listener.g(cN, jj);
            listener.a(cN, jj, i);
        }

        private void a(g_2 listener, Exception e) {
            listener.a(cN, jj, e);
        }

        /**
         * These static entry points let posted runnables reach the private per-event methods.
         * Their letters do not line up: c calls b, which calls listener.d.
         */
        public static void a(a_2 list, g_2 listener, Exception e) {
            list.a(listener, e);
        }

        public static void b(a_2 list, g_2 listener, int i) {
            list.a(listener, i);
        }

        public static void c(a_2 list, g_2 listener) {
            list.b(listener);
        }

        public static void d(a_2 list, g_2 listener) {
            list.e(listener);
        }

        public static void e(a_2 list, g_2 listener) {
            list.c(listener);
        }

        public static void f(a_2 list, g_2 listener) {
            list.d(listener);
        }

        public void a(Handler handler, g_2 listener) {
            // Both must be non-null. The pair is appended even if the listener is already
            // registered, so it then gets each event once per registration.
            com.applovin.exoplayer2.l.a_2.checkNotNull(handler);
            com.applovin.exoplayer2.l.a_2.checkNotNull(listener);
            tg.add(new a_3(handler, listener));
        }

        public void bF(int i) {
            for (final a_3 holder : tg) {
                final g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new d0_2(this, supervisor, i));
            }
        }

        public void j(final Exception exc) {
            for (final a_3 holder : tg) {
                final g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new c0_2(this, supervisor, exc, 0));
            }
        }

        public void hG() {
            for (a_3 holder : tg) {
                g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new f0_2Library(this, 0, supervisor));
            }
        }

        public void hH() {
            for (final a_3 holder : tg) {
                final g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new DispatchRunnableLibrary(this, 2, supervisor));
            }
        }

        public void hI() {
            for (a_3 holder : tg) {
                g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new i0_2(this, 1, supervisor));
            }
        }

        public void hJ() {
            for (a_3 holder : tg) {
                g_2 supervisor = holder.th;
                ai_2.a(holder.jS, new e0_2(this, 0, supervisor));
            }
        }

        /**
         * The result shares tg, so a listener added through either list receives events posted
         * through both. Only cN and jj differ.
         */
        public a_2 h(int i, com.applovin.exoplayer2.h.p_2.a_2 id) {
            return new a_2(tg, i, id);
        }

        /**
         * Matches by identity and removes every pair holding this listener. Removing inside the
         * loop works because the iterator reads a snapshot.
         */
        public void a(g_2 listener) {
            for (a_3 holder : tg) {
                if (holder.th == listener) {
                    tg.remove(holder);
                }
            }
        }

        private a_2(CopyOnWriteArrayList<a_3> copyOnWriteArrayList, int i, com.applovin.exoplayer2.h.p_2.a_2 id) {
            this.tg = copyOnWriteArrayList;
            this.cN = i;
            this.jj = id;
        }

        /**
         * Pairs one listener with the Handler to which its events are posted.
         */
        public static final class a_3 {
            public Handler jS;
            public g_2 th;

            public a_3(Handler handler, g_2 listener) {
                this.jS = handler;
                this.th = listener;
            }
        }
    }

    void c(int index, com.applovin.exoplayer2.h.p_2.a_2 id);

    void b(int index, com.applovin.exoplayer2.h.p_2.a_2 id);

    void d(int index, com.applovin.exoplayer2.h.p_2.a_2 id);

    void a(int index, com.applovin.exoplayer2.h.p_2.a_2 id);

    void a(int index, com.applovin.exoplayer2.h.p_2.a_2 id, int state);

    void a(int index, com.applovin.exoplayer2.h.p_2.a_2 id, Exception error);

    @Deprecated
    void g(int index, com.applovin.exoplayer2.h.p_2.a_2 id);
}
