/*
 * Holds a wallpaper file path with a mutable selection flag. Equality and hash use only the path,
 * so list contains and remove match items by path whatever their flag; two null paths are equal
 * and hash to 0.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePathItem {
    public final String path;
    /**
     * Excluded from equals and hashCode.
     */
    public boolean selected;

    public ImagePathItem(String path) {
        this.path = path;
    }

    @Override
    public final String toString() {
        return "ImagePathSelected(path=" + this.path + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePathItem)) {
            return false;
        }
        ImagePathItem imagePathSelected = (ImagePathItem) other;
        if (!Intrinsics.areEqual(this.path, imagePathSelected.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }
}
