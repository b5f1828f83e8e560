/*
 * Serves as listener callbacks that hold a kind, an owner b and an extra value c. The one-argument
 * invoke dispatches by kind, and the two-argument invoke always passes owner, extra, listener and
 * event flags to a_2.N. Kinds 1 and 4 have their own branches; every other kind calls
 * onStateChanged on the target.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.R$string;
import com.base.aicreater.module.createprofile.CreateProfileView;
import checks.NullChecks;
import app.dialog.PicChannelDialog;
import app.facedialog.LotFaceChoiceDialog;
import media.ActionQueue;
import app.network.ApiServiceProvider;
import permission.PermissionDeniedCallback;
import scope.PermissionScope;
import app.ui.ScreenTarget;
import app.wallpaper.task.WallPaperMapTask;
import wallpapermap.WallpaperResultFunc;
import java.util.ArrayList;
import java.util.Map;
import rx.functions.Func1;

/*
 * Library lambdas that R8 merged into StorageRationaleAndWallpaperCallback, kept apart from the app's kinds (the wallpaper query and the storage-permission explanations): the embedded ExoPlayer's listener events. No app code creates these kinds.
 */
final class r0_2Library implements p_2.b_2, p_2.a_2, ActionQueue.Callback2 {
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final void invoke(Object obj) {
        // Kind 1 needs c to be a g_2.a_2 value, and kind 4 reports a seek start; the default
        // ignores both b and c.
        switch (this.a) {
            case 1:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) obj);
                return;
            case 4:
                ((ScreenTarget) obj).onSeekStarted();
                return;
            default:
                ((ScreenTarget) obj).onStateChanged();
                return;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Kind is ignored here; b must be an a_2 and c an an_2.
        a_2.N((a_2) this.b, (an_2) this.c, (b_2) obj, flags);
    }

    r0_2Library(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }
}
