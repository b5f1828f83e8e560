/*
 * Turns an exception into an integer error code, using small nested classes that test exception
 * types. If no type matches, the code comes from a fallback kind.
 */
package com.applovin.exoplayer2.d;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

import com.applovin.exoplayer2.l.ai_2;

public final class j_2 {

    public static final class c_2 {
        public static boolean f(Throwable th) {
            return th instanceof MediaDrmResetException;
        }
    }

    public static final class b_2 {
        public static int e(Throwable th) {
            // Callers must check d first; any other throwable fails this cast. The code is derived
            // from the diagnostic info via ai_2.bl and then h_2.r.
            return com.applovin.exoplayer2.h_2.r(ai_2.bl(((MediaDrm.MediaDrmStateException) th).getDiagnosticInfo()));
        }

        public static boolean d(Throwable th) {
            return th instanceof MediaDrm.MediaDrmStateException;
        }
    }

    public static final class a_2 {
        public static boolean c(Throwable th) {
            return th instanceof DeniedByServerException;
        }

        public static boolean b(Throwable th) {
            return th instanceof NotProvisionedException;
        }
    }

    // Maps an exception, or else the fallback kind i (1 to 3), to an error code.
    public static int b(Exception exc, int i) {
        // Checks run in this order, and the first match wins. Each platform-type test runs only
        // when ai_2.acV reaches the stated level. For example, a NotProvisionedException with acV
        // 18 or more gives 6002.
        if (ai_2.acV >= 21 && b_2.d(exc)) {
            return b_2.e(exc);
        }
        if (ai_2.acV >= 23 && c_2.f(exc)) {
            return 6006;
        }
        if (ai_2.acV >= 18 && a_2.b(exc)) {
            return 6002;
        }
        if (ai_2.acV >= 18 && a_2.c(exc)) {
            return 6007;
        }
        if (exc instanceof t_2) {
            return 6001;
        }
        if (exc instanceof com.applovin.exoplayer2.d.c_2.d_2) {
            return 6003;
        }
        if (exc instanceof q_2) {
            return 6008;
        }
        // Reached only when no exception test matched. An i of 1, 2 or 3 gives 6006, 6004 or 6002,
        // and any other i throws IllegalArgumentException. For example, a plain IOException with i
        // 2 returns 6004.
        if (i == 1) {
            return 6006;
        }
        if (i == 2) {
            return 6004;
        }
        if (i != 3) {
            throw new IllegalArgumentException();
        }
        return 6002;
    }
}
