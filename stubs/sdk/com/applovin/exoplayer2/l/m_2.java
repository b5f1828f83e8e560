/* Stand-in for the flag set of the ExoPlayer copy inside the AppLovin SDK: carries nothing. */
package com.applovin.exoplayer2.l;

public final class m_2 {
}
