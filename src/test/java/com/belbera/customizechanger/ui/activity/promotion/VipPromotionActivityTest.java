package com.belbera.customizechanger.ui.activity.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.EarningsUser;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.dialog.LockSucDialog;
import com.obrora.pay_wx.WxPayVipTest;

import contentserver.VipPayApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import o9.PromotionPrefs;
import wechat.WxManager;

/** Job: the VIP offer popup shows the server's three tiers and a day's countdown; five videos watched for the top
 *  tier reach it, but the server grants no reward without a paid order: no reward dialog, no paid VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPromotionActivityTest {

    @After
    public void signOut() {
        AppStart.dropUserState();
    }

    @Test
    public void offerCountsDownAndVideosGrantNoVip() throws Exception {
        EarningsUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPromotionActivity.class).putExtras(new Bundle());
        VipPromotionActivity screen = Robolectric.buildActivity(VipPromotionActivity.class, intent).setup().get();
        TextView top = screen.findViewById(R.id.tv_ad_count_3);
        MainLoop.waitFor(() -> top.getText().length() > 0);
        assertEquals("5 videos", top.getText().toString());
        assertEquals("7 days VIP", ((TextView) screen.findViewById(R.id.tv_reward_3)).getText().toString());
        assertEquals("Up to 11 days of VIP", ((TextView) screen.findViewById(R.id.tv_bottom)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // one tick of the day's countdown
        assertEquals("23:59", ((TextView) screen.findViewById(R.id.tv_hour)).getText() + ":" + ((TextView) screen.findViewById(R.id.tv_minute)).getText());

        TextView confirm = screen.findViewById(R.id.bt_confirm);
        assertEquals("Watch a video", confirm.getText().toString());
        MainLoop.tap(confirm); // one video reaches the first tier (1 video): refused without a paid order
        MainLoop.waitFor(() -> "The reward was not granted".equals(ShadowToast.getTextOfLatestToast()));
        MainLoop.tap(confirm);
        assertEquals("2 of 3 videos watched", ShadowToast.getTextOfLatestToast());
        for (int i = 3; i <= 5; i++) {
            MainLoop.tap(confirm);
        }
        MainLoop.waitFor(() -> "The reward was not granted".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(SubscriptionChecker.purchaseInfo);
        assertEquals("Watch a video", confirm.getText().toString());
    }

    /** The promotion screen, opened once the user bought VIP in WeChat (the test's own call pays the order), with its tiers shown. */
    private static VipPromotionActivity promotionBesideAPaidOrder() throws Exception {
        WxPayVipTest.boughtYear();
        VipPayApi.setOrderPaid(WxManager.INSTANCE.orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPromotionActivity.class).putExtras(new Bundle());
        VipPromotionActivity screen = Robolectric.buildActivity(VipPromotionActivity.class, intent).setup().get();
        MainLoop.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_ad_count_3)).getText().length() > 0);
        return screen;
    }

    private static LockSucDialog rewardDialog(LockSucDialog previous) {
        MainLoop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LockSucDialog && ShadowDialog.getLatestDialog() != previous);
        return (LockSucDialog) ShadowDialog.getLatestDialog();
    }

    /** The user bought VIP in WeChat (the test's own call pays the order): each tier's videos unlock it
     *  (its reward dialog; the first tier's tells the next one's counts), the top tier's dialog (the top tier: no next tier, so the renewal text), and its "Got it" closes it and marks the top reward reached. */
    @Test
    public void videosBesideAPaidOrderShowTheRewardDialog() throws Exception {
        VipPromotionActivity screen = promotionBesideAPaidOrder();
        TextView confirm = screen.findViewById(R.id.bt_confirm);
        MainLoop.tap(confirm); // one video: the first tier
        LockSucDialog dialog = rewardDialog(null);
        assertEquals("1 days of VIP reached! Watch 2 more videos for 3 more days.", dialog.mBody.getText().toString());
        assertEquals("Watch a video", confirm.getText().toString());
        MainLoop.tap(dialog.mOk);
        MainLoop.tap(confirm);
        MainLoop.tap(confirm); // three: the second tier
        dialog = rewardDialog(dialog);
        MainLoop.tap(dialog.mOk);
        MainLoop.tap(confirm);
        MainLoop.tap(confirm); // five: the top tier
        dialog = rewardDialog(dialog);
        assertEquals(screen.getString(R.string.lock_suc_renewal), dialog.mBody.getText().toString());
        assertEquals("Got it", confirm.getText().toString());
        assertEquals("Got it", dialog.mOk.getText().toString());
        MainLoop.tap(dialog.mOk);
        assertEquals(false, dialog.isShowing());
        assertEquals(true, PromotionPrefs.get(screen).preferences.getBoolean("key_vip_top_reward_reached", false));
    }

    /** On the top tier's dialog (renewal) the "Free" button watches a video again: the dialog closes and the
     *  tier's reward is asked again, so its dialog shows anew. */
    @Test
    public void theTopTiersFreeButtonWatchesAVideoAgain() throws Exception {
        VipPromotionActivity screen = promotionBesideAPaidOrder();
        TextView confirm = screen.findViewById(R.id.bt_confirm);
        LockSucDialog dialog = null;
        for (int i = 1; i <= 5; i++) { // tiers at one, three and five videos
            MainLoop.tap(confirm);
            if (i % 2 == 1) {
                dialog = rewardDialog(dialog);
                if (i < 5) MainLoop.tap(dialog.mOk);
            }
        }
        assertEquals("Free", dialog.mOkFree.getText().toString());
        MainLoop.tap(dialog.mOkFree);
        assertEquals(false, dialog.isShowing());
        assertEquals(screen.getString(R.string.lock_suc_renewal), rewardDialog(dialog).mBody.getText().toString());
    }
}
