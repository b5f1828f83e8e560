/*
 * Robolectric tests for the subscribe screen, using the PlayConsole billing fake and the
 * ContentServer's receipt check. setUp lists three subscription products, and the monthly one also
 * carries a trial offer. tearDown drops user state and resets PlayConsole. playProduct builds
 * Play's product-details JSON. buyMonthly opens the screen as the mine page does, taps subscribe
 * and completes the purchase with the server set to accept or reject the receipt, then returns
 * once the loading dialog closes. The purchase tests check SubscriptionChecker.purchasing, the
 * success dialog and the failure toast. The restore test drives raw touch events on a phone-sized
 * window.
 */
package com.belbera.customizechanger.ui.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayConsole;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import contentserver.ContentServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The subscribe screen lists the server's products at Play's prices; only a paid, verified purchase unlocks. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    /** Play's product details for one of the server's products: its base plan at a price, and the offer if named. */
    public static String playProduct(String id, String plan, String offer, String price, String period) {
        // The base pricing phase: a formatted price and an ISO 8601 billing period.
        String base = "{\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1}";
        // The base plan's offer, whose token is "tok-" followed by the plan. For example,
        // ("vip_month", "month", "trial3", ...) gives the tokens "tok-month" and "tok-trial3".
        String offers = "{\"basePlanId\":\"" + plan + "\",\"offerIdToken\":\"tok-" + plan + "\",\"pricingPhases\":[" + base + "]}";
        if (offer != null) {
            // The named offer puts a free three-day phase before the base phase.
            offers += ",{\"basePlanId\":\"" + plan + "\",\"offerId\":\"" + offer + "\",\"offerIdToken\":\"tok-" + offer
                    + "\",\"pricingPhases\":[{\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\",\"recurrenceMode\":2}," + base + "]}";
        }
        // Values are joined in without escaping, so no argument may contain a quote.
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[" + offers + "]}";
    }

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
        PlayConsole.listProduct(playProduct("vip_week", "week", null, "$1.99", "P1W"));
        // Only the monthly product has an offer, so it alone has two offer entries.
        PlayConsole.listProduct(playProduct("vip_month", "month", "trial3", "$4.99", "P1M"));
        PlayConsole.listProduct(playProduct("vip_year", "year", null, "$29.99", "P1Y"));
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
        // Clears the listed products and open flows so they do not leak into the next test.
        PlayConsole.reset();
    }

    /** Opens the screen as the mine page does, then buys the preselected product in Play. */
    private static SubscribeActivityView buyMonthly(boolean receiptValid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class).putExtra("from_page", "mine_page");
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        SubscribeActivityView view = (SubscribeActivityView) screen.presenter.mPresenterView;
        RecyclerView list = screen.findViewById(R.id.rv_sku_detail);
        // billingFlow is set once the Play prices have loaded.
        AppStart.idleUntil(() -> view.billingFlow != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // The preselected product is the monthly one at $4.99.
        assertEquals("$4.99", view.billingFlow.formattedPrice);

        screen.findViewById(R.id.tv_sub).performClick();
        AppStart.idleUntil(() -> !PlayConsole.openFlows().isEmpty());
        // Exactly one purchase sheet is open, for vip_month.
        assertEquals(Collections.singletonList("vip_month"), PlayConsole.openFlows());
        // Nothing is unlocked before the server has verified the receipt.
        assertFalse(SubscriptionChecker.purchasing);

        // Set before the purchase completes, because the receipt check follows it at once.
        ContentServer.setReceiptPaid(receiptValid);
        PlayConsole.completePurchase("vip_month", "{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-1\",\"purchaseState\":1}");
        // The screen waits for the server's receipt check.
        AppStart.idleUntil(() -> !view.loadingDialog.isShowing());
        return view;
    }

    /** On a phone (360 x 640 dp) a user whose Play account already owns the subscription taps Restore: premium is
     *  unlocked and the screen closes, no purchase sheet opens. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void restoreOnAPhoneUnlocksAnOwnedSubscription() throws Exception {
        // The Play account already owns a monthly purchase before the screen opens.
        com.android.billingclient.api.PlayAccount.owns("{\"orderId\":\"GPA.2\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-2\",\"purchaseState\":1}");
        ContentServer.setReceiptPaid(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class).putExtra("from_page", "mine_page");
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        SubscribeActivityView view = (SubscribeActivityView) screen.presenter.mPresenterView;
        // Waits until the prices have loaded and no loading dialog shows.
        AppStart.idleUntil(() -> view.billingFlow != null && !view.loadingDialog.isShowing());
        // the page pulled up by a finger on the title, then Restore touched where it shows
        android.view.View page = screen.getWindow().getDecorView();
        int[] at = new int[2];
        screen.findViewById(R.id.tv_title).getLocationInWindow(at);
        // The swipe starts 10 px inside the title. Ten moves of 40 px each, 16 ms apart, then the
        // release 400 px higher at 176 ms, pull the page up.
        touch(page, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0);
        for (int i = 1; i <= 10; i++) touch(page, MotionEvent.ACTION_MOVE, at[0] + 10, at[1] + 10 - 40 * i, 16 * i);
        touch(page, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10 - 400, 176);
        // Lets the scroll settle before Restore's position is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.graphics.Rect restore = new android.graphics.Rect();
        // getGlobalVisibleRect returns true only if some part of Restore is on screen.
        assertTrue(screen.findViewById(R.id.tv_restore).getGlobalVisibleRect(restore));
        // A 50 ms press at Restore's centre, timed after the swipe so the events stay in time
        // order.
        touch(page, MotionEvent.ACTION_DOWN, restore.centerX(), restore.centerY(), 1000);
        touch(page, MotionEvent.ACTION_UP, restore.centerX(), restore.centerY(), 1050);
        // Stops either when the screen finishes or when a sheet opens, so the check below catches
        // a sheet that was opened by mistake.
        AppStart.idleUntil(() -> screen.isFinishing() || !PlayConsole.openFlows().isEmpty());
        assertEquals(Collections.emptyList(), PlayConsole.openFlows());
        // Restoring the owned purchase unlocks premium.
        assertTrue(SubscriptionChecker.purchasing);
    }

    private static void touch(android.view.View window, int action, float x, float y, long time) {
        // Every event uses down time 0 and meta state 0; only the event time changes.
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    @Test
    public void paidAndVerifiedPurchaseUnlocksPremium() throws Exception {
        SubscribeActivityView view = buyMonthly(true);
        assertTrue(SubscriptionChecker.purchasing);
        assertTrue(view.successDialog.isShowing());
        // Closing the success dialog finishes the screen.
        view.successDialog.findViewById(R.id.cancel).performClick();
        assertTrue(view.activity.isFinishing());
    }

    @Test
    public void purchaseTheServerRejectsUnlocksNothing() throws Exception {
        SubscribeActivityView view = buyMonthly(false);
        assertFalse(SubscriptionChecker.purchasing);
        // With the receipt rejected, the success dialog is never created.
        assertNull(view.successDialog);
        // The user sees the sub_failed text as a toast.
        assertEquals(view.activity.getString(R.string.sub_failed), ShadowToast.getTextOfLatestToast());
    }
}
