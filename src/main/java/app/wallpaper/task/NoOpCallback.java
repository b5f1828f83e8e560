/*
 * Copy callback that ignores completion, for copies whose caller reads only the returned result.
 */
package app.wallpaper.task;

import app.common.FileUtils;

public final class NoOpCallback implements FileUtils.FileCopyCallback {
    @Override
    public final void onFileCopied() {
    }
}
