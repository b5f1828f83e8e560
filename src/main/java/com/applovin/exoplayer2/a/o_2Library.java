/*
 * Runs one of eleven actions on the held object when posted as a Runnable, chosen by kind. The
 * actions are a_2.o, starting a MediaCodec, or a static method of an ad-view, communicator,
 * privacy or settings class. Kinds outside 0 through 10 match no case and do nothing.
 */
package com.applovin.exoplayer2.a;

import android.media.MediaCodec;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.ae_2;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

import app.wallpaper.detail.FavoriteMovPresenter;
import dialogs.ConfirmDialog;
import app.mine.MineDialogListener;

/*
 * Library lambdas that R8 merged into LogoutPromptAndDownloadFailureRunnable, kept apart from the app's kinds (11 and the download-failure action): the embedded ExoPlayer's codec and analytics runnables and AppLovin SDK internals (ad views, communicator, privacy, settings). No app code creates these kinds.
 */
final class o_2Library implements Runnable {
    /**
     * Kind selects the action in run and must agree with the type of b, since each branch casts b.
     */
    public final int a;
    public final Object b;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                a_2.o((a_2) this.b);
                return;
            case 1:
                ((MediaCodec) this.b).start();
                return;
            case 2:
                com.applovin.impl.adview.activity.b.a_2.a((com.applovin.impl.adview.activity.b.a_2) this.b);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.e_2.q((com.applovin.impl.adview.activity.b.e_2) this.b);
                return;
            case 4:
                com.applovin.impl.adview.b_2.k((com.applovin.impl.adview.b_2) this.b);
                return;
            case 5:
                // Kind 5 holds a message rather than a service and hands it to a static method of
                // MessagingServiceImpl.
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.b);
                return;
            case 6:
                com.applovin.impl.sdk.a.b_2.d((com.applovin.impl.sdk.a.b_2) this.b);
                return;
            case 7:
                ae_2.d((ae_2) this.b);
                return;
            case 8:
                com.applovin.impl.sdk.d.d_2.a((com.applovin.impl.sdk.d.d_2) this.b);
                return;
            case 9:
                com.applovin.impl.sdk.n_2.g((com.applovin.impl.sdk.n_2) this.b);
                return;
            case 10:
                com.applovin.impl.sdk.o_2.a((com.applovin.impl.sdk.o_2) this.b);
                return;
        }
    }

    /**
     * Callers pass the target first and the kind second, the reverse of the field order.
     */
    o_2Library(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
