/*
 * Clickable text span that MirrorAdapter places over the inserted phrase of the header body;
 * tapping it opens the create-profile screen with no extra arguments.
 */
package app.mirror;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.base.aicreater.module.createprofile.CreateProfileActivity;

import app.click.ClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileSpan extends ClickListener {
    public final MirrorAdapter adapter;

    public CreateProfileSpan(MirrorAdapter mirrorAdapter) {
        super();
        this.adapter = mirrorAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context ctx = this.adapter.ctx;
        // A non-Activity context makes the tap a no-op.
        if (ctx instanceof Activity) {
            int requestCode = CreateProfileActivity.DEFAULT_FLAG;
            CreateProfileActivity.Launcher.start(ctx, null);
        }
    }
}
