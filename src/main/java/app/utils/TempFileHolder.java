/*
 * Holds a File reference that is null until set; the flags argument is ignored.
 */
package app.utils;

import java.io.File;

public final class TempFileHolder {

    public File file = null;

    public TempFileHolder(int flags) {
    }
}
