package app.ui.clicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the path of a downloaded font file, or null when it is not there (FontFileTask holds it as
 * the Function1 it invokes).
 */
public interface FontDownloadCallback extends Function1<String, Unit> {
}
