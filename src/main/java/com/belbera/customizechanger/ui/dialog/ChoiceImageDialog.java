/*
 * Bottom sheet offering camera, album and cancel. Camera and album call the optional listener
 * first, and all three close the dialog.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import util.DisplayUtils;

public class ChoiceImageDialog extends Dialog {
    public final static int TYPE_NONE = 0;
    /**
     * May be null, in which case the camera and album taps only dismiss.
     */
    public ImageChoiceListener listener;

    public ChoiceImageDialog(Context context) {
        super(context, 2131952373);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belbera.customizechanger.R.layout.dialog_choice_image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Because the gravity is bottom, y lifts the window 12dp above the screen's bottom edge.
        params.y = DisplayUtils.dp2px(getContext(), 12.0F);

        findViewById(2131363390).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCameraClick();
            }
            dismiss();
        });
        findViewById(2131363389).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAlbumClick();
            }
            dismiss();
        });
        findViewById(2131363416).setOnClickListener(v -> {
            dismiss();
        });

    }

    public interface ImageChoiceListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
