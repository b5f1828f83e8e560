package com.applovin.exoplayer2.a;

import android.media.MediaCodec;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.ae_2;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView;

import app.wallpaper.detail.FavoriteMovPresenter;
import dialogs.ConfirmDialog;
import app.mine.MineDialogListener;

/**
 * One Runnable covers many deferred calls. a picks the target, and b is its only argument, cast
 * per branch.
 */
public final class o_2 implements Runnable {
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
            case 11:
                // Each run builds a new dialog and stores it in loadingDialog, replacing any
                // earlier one. The host activity is read four times, so it must stay available.
                MineFragmentView mineFragmentView = (MineFragmentView) this.b;
                mineFragmentView.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog(mineFragmentView.getHostActivity());
                mineFragmentView.loadingDialog = confirmDialog;
                confirmDialog.title = mineFragmentView.getHostActivity().getString(2131886391);
                mineFragmentView.loadingDialog.message = mineFragmentView.getHostActivity().getString(2131886519);
                mineFragmentView.loadingDialog.rightText = mineFragmentView.getHostActivity().getString(2131886278);
                ConfirmDialog confirmDialog2 = mineFragmentView.loadingDialog;
                // The listener is attached before show, so the buttons work as soon as the dialog
                // appears.
                confirmDialog2.listener = new MineDialogListener(mineFragmentView);
                confirmDialog2.show();
                return;
            default:
                FavoriteMovPresenter.DownloadFailureAction downloadFailureAction = (FavoriteMovPresenter.DownloadFailureAction) this.b;
                // The failure animation and message are shown first, then loading is ended on the
                // same view.
                FavoriteMovPresenter.getView(downloadFailureAction.presenter).showFailureState("lottie/loading_download_failure.json", 2131886538);
                FavoriteMovPresenter.getView(downloadFailureAction.presenter).finishLoading();
                return;
        }
    }

    /**
     * The selector is the second parameter.
     */
    public o_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
