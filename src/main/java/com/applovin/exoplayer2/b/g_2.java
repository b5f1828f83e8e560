/*
 * Declares listener callbacks for decoder, format, error, buffer and playout events, plus a nested
 * dispatcher that delivers each event to one listener on a chosen Handler's thread. A caller
 * invokes a public dispatcher method, which posts a task to the handler; that task reaches a
 * private method, and the private method calls the matching listener method. The static helpers
 * take a dispatcher and call those private methods, so tasks built outside the class can run the
 * delivery step. With no listener, nothing is posted and every event is dropped.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.ai_2;
import com.applovin.exoplayer2.v_2;

import dispatch.DispatchRunnable;

public interface g_2
{
    /**
     * Holds one handler and one listener for its whole life; both fields are final, so changing
     * either needs a new dispatcher.
     */
    public static final class a_2
    {
        public a_2(Handler handler, g_2 listener)
        {
            // The handler is kept only when a listener is given, and then it passes through
            // checkNotNull; a null listener leaves jS null, which turns every public method below
            // into a no-op.
            this.jS = listener != null ? com.applovin.exoplayer2.l.a_2.checkNotNull(handler) : null;
            this.jT = listener;
        }

        private void d(String decoderName, long initializedTimestampMs, long initializationDurationMs)
        {
            ai_2.R(jT).b(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void u(String decoderName)
        {
            ai_2.R(jT).s(decoderName);
        }

        private void h(e_2 decoderCounters)
        {
            ai_2.R(jT).c(decoderCounters);
        }

        /**
         * he() is called here as well, on the handler's thread, before the listener receives the
         * counters.
         */
        private void g(e_2 decoderCounters)
        {
            decoderCounters.he();
            ai_2.R(jT).d(decoderCounters);
        }

        private void g(Exception error)
        {
            ai_2.R(jT).b(error);
        }

        /**
         * The listener gets the deprecated single-argument c(format) first and then b with the
         * reuse evaluation, so an implementation sees both calls for each format change.
         */
        private void d(v_2 format, h_2 decoderReuseEvaluation)
        {
            ai_2.R(jT).c(format);
            ai_2.R(jT).b(format, decoderReuseEvaluation);
        }

        private void D(long playoutStartSystemTimeMs)
        {
            ai_2.R(jT).z(playoutStartSystemTimeMs);
        }

        private void f(Exception error)
        {
            ai_2.R(jT).c(error);
        }

        private void E(boolean skipSilenceEnabled)
        {
            ai_2.R(jT).A(skipSilenceEnabled);
        }

        private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs)
        {
            ai_2.R(jT).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        /**
         * Each public method reads jS once and posts to it. The matching private method then calls
         * the listener on the handler's thread. This event reaches h on the handler's thread.
         */
        public void e(e_2 decoderCounters)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(() -> h(decoderCounters));
        }

        public void f(e_2 decoderCounters)
        {
            // This runs synchronously on the calling thread, before the event is queued. The event
            // then reaches g on the handler's thread.
            decoderCounters.he();
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(() -> g(decoderCounters));
        }

        /**
         * Posting a lambda to the private f(Exception) makes the listener's c(Exception) run later
         * on the handler's thread, not inside this call.
         */
        public void e(Exception error)
        {
            Handler localHandler = jS;
            if (localHandler != null) {
                localHandler.post(() -> f(error));
            }
        }

        /**
         * As in the methods around it, jS is read into a local once, so a single null check guards
         * the post even if the same dispatcher is used from several threads.
         */
        public void c(String decoderName, long initializedTimestampMs, long initializationDurationMs)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(new e0_2(this, decoderName, initializedTimestampMs, initializationDurationMs, 0));
        }

        public void t(String decoderName)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(new androidx.appcompat.app.t_2(this, 1, decoderName));
        }

        public void c(v_2 format, h_2 decoderReuseEvaluation)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(new DispatchRunnable(this, format, decoderReuseEvaluation, 1));
        }

        public void C(long playoutStartSystemTimeMs)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(() -> D(playoutStartSystemTimeMs));
        }

        public void d(Exception error)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(new g0_2(this, 0, error));
        }

        public void D(boolean skipSilenceEnabled)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(() -> E(skipSilenceEnabled));
        }

        public void c(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs)
        {
            Handler localHandler = jS;
            if (localHandler != null)
                localHandler.post(new d0_2(this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs, 0));
        }

        /**
         * Each static method forwards its arguments to one private delivery method, so posted
         * tasks built outside a_2 can reach them; this one ends in the listener's c(Exception).
         */
        public static void a(a_2 dispatcher, Exception error)
        {
            dispatcher.f(error);
        }

        public static void b(a_2 dispatcher, String decoderName)
        {
            dispatcher.u(decoderName);
        }

        /**
         * Ends in the listener's b(Exception), the other error callback, while a(dispatcher,
         * error) ends in c(Exception).
         */
        public static void d(a_2 dispatcher, Exception error)
        {
            dispatcher.g(error);
        }

        public static void f(a_2 dispatcher, e_2 decoderCounters)
        {
            dispatcher.g(decoderCounters);
        }

        public static void g(a_2 dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs)
        {
            dispatcher.d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        public static void h(a_2 dispatcher, v_2 format, h_2 decoderReuseEvaluation)
        {
            dispatcher.d(format, decoderReuseEvaluation);
        }

        public static void i(a_2 dispatcher, e_2 decoderCounters)
        {
            dispatcher.h(decoderCounters);
        }

        public static void j(a_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs)
        {
            dispatcher.d(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        /**
         * Null exactly when jT is null, as set in the constructor.
         */
        private final Handler jS;
        private final g_2 jT;
    }


    /**
     * When delivered through a_2, these methods run on the thread of the dispatcher's handler.
     */
    void A(boolean skipSilenceEnabled);

    void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void b(v_2 format, h_2 decoderReuseEvaluation);

    void b(Exception error);

    void b(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void c(e_2 decoderCounters);

    @Deprecated
    void c(v_2 format);

    void c(Exception error);

    void d(e_2 decoderCounters);

    void s(String decoderName);

    void z(long playoutStartSystemTimeMs);
}
