/*
 * Bottom sheet offering two upload types. Choosing one opens UploadMaterialActivity with an
 * "upload_type" extra of "normal" or "sticker", closes the sheet and logs a click event. The close
 * icon only dismisses. The two type handlers differ only in the extra value and the event name, so
 * a new type would repeat the same three steps.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import analytics.AnalyticsLogger;

public final class UploadTypeDialog extends Dialog {
    public AppCompatImageView closeButton;

    public ConstraintLayout normalUploadButton;

    public ConstraintLayout stickerUploadButton;

    public UploadTypeDialog(final Context context) {
        // Same theme, window animation and bottom gravity as the other bottom sheets in this
        // package.
        super(context, 2131952445);
        getWindow().setWindowAnimations(2131952450);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558556);

        // Full width with the height wrapping the content, set after the layout is applied.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeButton = findViewById(2131362070);
        normalUploadButton = findViewById(2131363195);
        stickerUploadButton = findViewById(2131362882);

        closeButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        dismiss();
                    }
                }
        );

        normalUploadButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        final Context context = getContext();
                        final Bundle bundle = new Bundle();
                        // The activity receives the chosen type through this bundle's
                        // "upload_type" key.
                        bundle.putString("upload_type", "normal");
                        UploadMaterialActivity.launch(context, bundle);
                        UploadTypeDialog.this.dismiss();
                        // Logged with a null bundle, so the event carries only its name; it fires
                        // after the launch and the dismiss.
                        AnalyticsLogger.logEvent(
                                null,
                                "material_upload_wallpaper_click"
                        );
                    }
                }
        );

        stickerUploadButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        final Context context = getContext();
                        final Bundle bundle = new Bundle();
                        // Same steps as the normal handler, with the sticker type and its own
                        // event name.
                        bundle.putString("upload_type", "sticker");
                        UploadMaterialActivity.launch(context, bundle);
                        UploadTypeDialog.this.dismiss();
                        AnalyticsLogger.logEvent(
                                null,
                                "material_upload_sticker_click"
                        );
                    }
                }
        );
    }
}
