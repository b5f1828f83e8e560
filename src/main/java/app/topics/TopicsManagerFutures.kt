package app.topics

import app.misc.h0_2
import ge.b_2
import j1.a_2
import j1.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Wrapper around the Topics API for callers which want Futures rather than callbacks.
 */
abstract class TopicsManagerFutures internal constructor() {
    /**
     * A `TopicsManagerFutures` specific implementation which contains a topics manager
     * and which invokes its APIs.
     */
    class Api33Ext4JavaImpl(topicsManager: f_2) : TopicsManagerFutures() {
        /**
         * The constructor argument is kept typed as android.support.v4.media.a_2, whose f()
         * performs the request.
         */
        val topicsManager: android.support.v4.media.a_2 = topicsManager

        /** Runs the topics request on the main dispatcher and exposes the result as a future. */
        fun getTopicsAsync(
            request: a_2)
        : b_2<j1.b_2> {
            // h0_2.c exposes the Deferred as the returned future; the new scope has its own Job,
            // so a caller going away does not cancel the request.
            return h0_2.c(
                CoroutineScope(Dispatchers.Main).async {
                    topicsManager.f(
                        request)
                })
        }
    }
}
