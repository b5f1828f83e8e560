/* Stand-in for the media load data of the ExoPlayer copy inside the AppLovin SDK: carries nothing. */
package com.applovin.exoplayer2.h;

public final class m_2 {
}
