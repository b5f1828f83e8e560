/* Stand-in for the metadata of the ExoPlayer copy inside the AppLovin SDK: carries nothing. */
package com.applovin.exoplayer2.g;

public final class a_2 {
}
