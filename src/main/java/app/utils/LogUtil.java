/*
 * Logging entry points that only reject a null tag or message through Kotlin's parameter checks
 * and then return without writing anything; DEFAULT_LEVEL is a shared zero constant.
 */
package app.utils;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtil {

    public static final int DEFAULT_LEVEL = 0;
    private static final String LINE_SEP = System.getProperty("line.separator");

    public static final void logDebug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public static final void logInfo(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
