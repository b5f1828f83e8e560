/*
 * Click callback for the avatar in the mirror header. When the owning adapter's context is an
 * Activity, it opens the create-profile screen with no extra arguments. In every case it returns
 * Unit, as a Kotlin one-argument function must.
 */
package app.mirror;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.base.aicreater.module.createprofile.CreateProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateProfileClick extends Lambda implements Function1 {
    public final MirrorAdapter adapter;

    public CreateProfileClick(MirrorAdapter mirrorAdapter) {
        super(1);
        this.adapter = mirrorAdapter;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        Context ctx = this.adapter.ctx;
        // For a non-Activity context the launch is skipped, so the click then does nothing.
        if (ctx instanceof Activity) {
            int requestCode = CreateProfileActivity.DEFAULT_FLAG;
            CreateProfileActivity.Launcher.start(ctx, null);
        }
        return Unit.INSTANCE;
    }
}
