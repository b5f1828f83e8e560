/* Stand-in for the player interface of the ExoPlayer copy inside the AppLovin SDK: the stand-in SDK has no
 * player. */
package com.applovin.exoplayer2;

public interface an_2 {

    /** The set of commands a player accepts. */
    final class a_2 {
    }
}
