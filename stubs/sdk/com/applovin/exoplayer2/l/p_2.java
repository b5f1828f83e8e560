/* Stand-in for the listener set of the ExoPlayer copy inside the AppLovin SDK (com.applovin:applovin-sdk):
 * only the two event shapes that the app's merged lambda classes implement. */
package com.applovin.exoplayer2.l;

public final class p_2<T> {

    /** One event sent to one listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** Sent to each listener once an iteration over the set has finished. */
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
