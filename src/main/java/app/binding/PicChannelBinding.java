/*
 * Keeps the inflated views of the picture source dialog as final fields, so callers reach the
 * cancel, album and camera choices without id lookups. The constructor only stores references, and
 * getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_select_pic_channel: cancel, album and camera choices.
 */
public final class PicChannelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView cancel;
    public final AppCompatTextView picAlbum;
    public final AppCompatTextView takePhoto;

    public PicChannelBinding(FrameLayout rootView, AppCompatTextView cancel, AppCompatTextView picAlbum, AppCompatTextView takePhoto) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.picAlbum = picAlbum;
        this.takePhoto = takePhoto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
