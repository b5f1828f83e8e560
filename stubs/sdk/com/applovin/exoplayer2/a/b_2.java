/* Stand-in for the analytics listener of the ExoPlayer copy inside the AppLovin SDK: the stand-in SDK plays
 * no media, so it declares no events. */
package com.applovin.exoplayer2.a;

public interface b_2 {

    /** The time and place in the timeline an analytics event belongs to. */
    final class a_2 {
    }
}
