/*
 * Bottom-sheet dialog offering a choice between taking a photo and picking from the album, plus a
 * cancel option. onCreate inflates the layout, binds the cancel, album and take-photo views, and
 * throws if any required view is missing. onStart attaches a click handler to each of the three,
 * and show stretches the window to full width at the bottom of the screen. onChannelSelected is a
 * callback field of type PicChannel for the owner to set.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.actions.ClickDispatcher;
import app.binding.PicChannelBinding;
import app.ui.click.ActionClickListener;
import app.ui.click.PageClickListener;

import com.base.aicreater.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 选图渠道选择
 */
public final class PicChannelDialog extends Dialog {
    public static final int NO_SELECTION = 0;

    /**
     * Stays null until onCreate runs. onStart dereferences it, relying on Dialog calling onCreate
     * before onStart on the first show.
     */
    public PicChannelBinding binding;

    /**
     * The two choices that onChannelSelected can receive.
     */
    public enum PicChannel {
        TAKE_PHOTO,
        PIC_ALBUM;
    }

    public PicChannelDialog(FragmentActivity context) {
        super(context, R.style.bottomSheetDialog);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_select_pic_channel, null, false);
        int id = R.id.cancel;
        AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.channel_area;
            // channel_area is only checked for presence; it is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.pic_album;
                AppCompatTextView picAlbum = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (picAlbum != null) {
                    id = R.id.take_photo;
                    AppCompatTextView takePhoto = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (takePhoto != null) {
                        FrameLayout root = (FrameLayout) view;
                        binding = new PicChannelBinding(root, cancel, picAlbum, takePhoto);
                        setContentView(root);
                        return;
                    }
                }
            }
        }
        // id holds the last attempted lookup, so the message names the first view that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Listeners are set in onStart, so they are attached again every time the dialog is shown.
        binding.takePhoto.setOnClickListener(new ClickDispatcher(this, 2));
        binding.picAlbum.setOnClickListener(new PageClickListener(this, 2));
        binding.cancel.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void show() {
        // The layout is changed after super.show(), so every show applies full width and bottom
        // gravity again.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    public Function1<? super PicChannel, Unit> onChannelSelected;
}
