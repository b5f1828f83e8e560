/* Stand-in for the decoder counters of the ExoPlayer copy inside the AppLovin SDK: carries nothing. */
package com.applovin.exoplayer2.c;

public final class e_2 {
}
