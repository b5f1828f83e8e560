/*
 * Drives the sticker detail screen as an unpaid user against the test content server.
 * tapLockedSticker can switch the rewarded ad unit on, reloads the ad config, opens image 1031 and
 * clicks the download icon at list position 1. The tests then check three outcomes. In the first,
 * the unlock dialog's ad button shows the ad and marks the first sticker's download method "ad".
 * In the second, an ad closed before its reward leaves the sticker unmarked. In the third, with
 * ads off, no dialog opens and the subscribe screen starts. User state is dropped after each test.
 */
package com.belbera.customizechanger.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.RewardedAdLoader;

import com.applovin.mediation.MaxAd;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.activity.sticker.StickerDetailActivity;
import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import contentserver.ContentServer;
import rewardad.AdService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An unpaid user unlocks a sticker of an ad set by watching the rewarded ad the unlock dialog offers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFuncUnlockDialogTest {

    @After
    public void tearDown() {
        // Runs after every test, so the state left by one test's consent and unlock does not reach
        // the next.
        AppStart.dropUserState();
    }

    /** Opens ad sticker set 703 of the server's data as an unpaid user and taps its first sticker's download. */
    private static StickerDetailActivity tapLockedSticker(boolean rewardAdsOn) {
        MWApplication app;
        try {
            // Wrapped in an unchecked exception so the helper and its callers need no throws
            // clause.
            app = AppStart.consented();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // With false nothing is switched at the server, and the wait below then expects the unit
        // to be reported as not shown.
        if (rewardAdsOn) {
            ContentServer.setAdOn("DETAIL_REWARD");
        }
        // The ad config as the start loads it from the server.
        AdConfigManager.getInstance().loadConfigs();
        // The comparison runs both ways, so a run with ads off also waits until the reloaded
        // config says DETAIL_REWARD is off.
        AppStart.idleUntil(() -> AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_REWARD) == rewardAdsOn);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        Intent intent = new Intent(app, StickerDetailActivity.class).putExtra("imageId", 1031L);
        StickerDetailActivity screen = Robolectric.buildActivity(StickerDetailActivity.class, intent).setup().get();
        // The view is reached through the presenter to read its adapter and its adShown flag.
        StickerDetailActivityView view = (StickerDetailActivityView) screen.presenter.mPresenterView;
        // The set comes from the server; with ads on, the screen then loads the rewarded ad.
        AppStart.idleUntil(() -> view.stickerAdapter.stickerSet != null && (!rewardAdsOn || AdService.getInstance().isAdReady()));
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // An explicit measure and layout lets the list create its view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Adapter position 1 is the row the tests treat as the set's first sticker, which they
        // read as getStickers().get(0).
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_sticker_download).performClick();
        return screen;
    }

    @Test
    public void rewardedAdUnlocksTheSticker() {
        StickerDetailActivity screen = tapLockedSticker(true);
        StickerDetailActivityView view = (StickerDetailActivityView) screen.presenter.mPresenterView;
        StickersChildBean first = view.stickerAdapter.stickerSet.getStickers().get(0);
        Dialog unlock = ShadowDialog.getLatestDialog();
        // With ads on, the tap on the locked sticker must show PremiumFuncUnlockDialog, and no ad
        // yet.
        assertTrue(unlock instanceof PremiumFuncUnlockDialog);
        assertTrue(unlock.isShowing());
        assertFalse(view.adShown);

        // The dialog's ad button; the following wait runs until the view records the ad as shown,
        // after which the dialog must be gone.
        unlock.findViewById(R.id.tv_ad_commands).performClick();
        AppStart.idleUntil(() -> view.adShown);
        assertFalse(unlock.isShowing());
        assertTrue(view.adShown);
        assertEquals("ad", first.getDownMethod());
    }

    @Test
    public void clickingTheRewardedAdAndClosingItBeforeItsRewardUnlocksNothing() {
        StickerDetailActivity screen = tapLockedSticker(true);
        StickerDetailActivityView view = (StickerDetailActivityView) screen.presenter.mPresenterView;
        // The ad's SDK reports it shown, clicked, then closed before the reward.
        RewardedAdLoader ad = (RewardedAdLoader) AdService.getInstance().rewardedAd;
        // The MaxAd handed to each callback only answers with the DETAIL_REWARD unit id.
        MaxAd shown = () -> AdConfigBean.AdUnit.DETAIL_REWARD.getId();
        ad.onAdDisplayed(shown);
        ad.onAdClicked(shown);
        ad.onAdHidden(shown);
        AdService.getInstance().releaseAd(); // as leaving the screen does
        // After the release, neither the adShown flag nor the first sticker's download method may
        // show an unlock.
        assertFalse(view.adShown);
        assertNotEquals("ad", view.stickerAdapter.stickerSet.getStickers().get(0).getDownMethod());
    }

    @Test
    public void withoutARewardAdTheSubscribePageOpens() {
        StickerDetailActivity screen = tapLockedSticker(false);
        // With the unit off, the tap opens no dialog; it starts SubscribeActivity with a from_page
        // naming this screen's window.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sticker_sets_detail_page_window", next.getStringExtra("from_page"));
    }
}
