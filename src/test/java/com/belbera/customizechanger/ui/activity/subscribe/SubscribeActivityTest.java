package com.belbera.customizechanger.ui.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** Job 25: the subscribe screen lists the server's products at Play's prices; only a paid, verified purchase unlocks. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    /** Play's product details for one of the server's products: its base plan at a price, and the offer if named. */
    public static String playProduct(String id, String plan, String offer, String price, String period) {
        String base = "{\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1}";
        String offers = "{\"basePlanId\":\"" + plan + "\",\"offerIdToken\":\"tok-" + plan + "\",\"pricingPhases\":[" + base + "]}";
        if (offer != null) {
            offers += ",{\"basePlanId\":\"" + plan + "\",\"offerId\":\"" + offer + "\",\"offerIdToken\":\"tok-" + offer
                    + "\",\"pricingPhases\":[{\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\",\"recurrenceMode\":2}," + base + "]}";
        }
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[" + offers + "]}";
    }

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
        PlayConsole.listProduct(playProduct("vip_week", "week", null, "$1.99", "P1W"));
        PlayConsole.listProduct(playProduct("vip_month", "month", "trial3", "$4.99", "P1M"));
        PlayConsole.listProduct(playProduct("vip_year", "year", null, "$29.99", "P1Y"));
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
        PlayConsole.reset();
    }

    /** Opens the screen as the mine page does, then buys the preselected product in Play. */
    private static SubscribeActivityView buyMonthly(boolean receiptValid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class).putExtra("from_page", "mine_page");
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        SubscribeActivityView view = (SubscribeActivityView) screen.presenter.mPresenterView;
        RecyclerView list = screen.findViewById(R.id.rv_sku_detail);
        AppStart.idleUntil(() -> view.billingFlow != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("$4.99", view.billingFlow.formattedPrice);

        screen.findViewById(R.id.tv_sub).performClick();
        AppStart.idleUntil(() -> !PlayConsole.openFlows().isEmpty());
        assertEquals(Collections.singletonList("vip_month"), PlayConsole.openFlows());
        assertFalse(SubscriptionChecker.purchasing);

        ContentServer.setReceiptPaid(receiptValid);
        PlayConsole.completePurchase("vip_month", "{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-1\",\"purchaseState\":1}");
        // The screen waits for the server's receipt check.
        AppStart.idleUntil(() -> !view.loadingDialog.isShowing());
        return view;
    }

    @Test
    public void paidAndVerifiedPurchaseUnlocksPremium() throws Exception {
        SubscribeActivityView view = buyMonthly(true);
        assertTrue(SubscriptionChecker.purchasing);
        assertTrue(view.successDialog.isShowing());
        view.successDialog.findViewById(R.id.cancel).performClick();
        assertTrue(view.activity.isFinishing());
    }

    @Test
    public void purchaseTheServerRejectsUnlocksNothing() throws Exception {
        SubscribeActivityView view = buyMonthly(false);
        assertFalse(SubscriptionChecker.purchasing);
        assertNull(view.successDialog);
        assertEquals(view.activity.getString(R.string.p09_sub_failed), ShadowToast.getTextOfLatestToast());
    }
}
