/*
 * Wraps the data of an input-method content commit, a content URI, a description and an optional
 * link URI, behind the Impl interface. From API 25, Api25Impl delegates every call to a platform
 * InputContentInfo. Below that, BaseImpl only stores the three values, returns null from getInfo
 * and does nothing on requestPermission. Callers read through impl, as
 * CallbackDispatcher.insertContent does.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final Impl impl;

    /**
     * Picks the implementation by SDK level, so the same three arguments work on old and new
     * devices.
     */
    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new BaseImpl(uri, clipDescription, uri2);
        }
    }

    /**
     * Common view of the commit data; getInfo exposes the platform object where one exists.
     */
    public interface Impl {
        Object getInfo();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();

        void requestPermission();
    }

    public static final class Api25Impl implements Impl {

        public final InputContentInfo inputContentInfo;

        /**
         * inputContentInfo must be an InputContentInfo; any other type throws ClassCastException.
         */
        public Api25Impl(Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Object getInfo() {
            return this.inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.inputContentInfo.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        /**
         * Builds a new platform InputContentInfo from the three values instead of wrapping an
         * existing one.
         */
        public Api25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class BaseImpl implements Impl {

        public final Uri contentUri;
        public final ClipDescription description;

        public final Uri linkUri;

        public BaseImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        /**
         * No platform object exists in this implementation, hence null.
         */
        @Override
        public final Object getInfo() {
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Nothing to request without a platform object; returning normally lets callers carry on
         * with the insert.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }
    }

    /**
     * Wraps an existing Api25Impl, as ContentCommitConnection does when the platform hands over an
     * InputContentInfo.
     */
    public InputContentInfoCompat(Api25Impl api25Impl) {
        this.impl = api25Impl;
    }
}
