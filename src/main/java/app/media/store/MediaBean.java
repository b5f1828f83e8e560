/*
 * Value pair of a MediaStore content URI and the absolute file path behind it, as returned by
 * MediaSaver.insertMedia.
 */
package app.media.store;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBean {
    public final String path;
    public final Uri uri;

    public MediaBean(Uri uri, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.uri = uri;
        this.path = path;
    }

    public final String toString() {
        return new StringBuilder("MediaBean(uri=").append(this.uri).append(", path=").append(this.path).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaBean)) {
            return false;
        }
        MediaBean mediaBean = (MediaBean) obj;
        // Two beans are equal when both the URI and the path match; Intrinsics.areEqual treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.uri, mediaBean.uri) && Intrinsics.areEqual(this.path, mediaBean.path);
    }

    public final int hashCode() {
        // Combines both fields as the path hash plus 31 times the URI hash, which matches the
        // fields equals compares.
        return this.path.hashCode() + (this.uri.hashCode() * 31);
    }
}
