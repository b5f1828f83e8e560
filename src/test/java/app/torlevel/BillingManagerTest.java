/*
 * Checks BillingManager against the test's Play store, which PlayConsole fills with products and
 * on which it completes purchases. The query helper starts a product query with a success callback
 * and a failure callback, runs it on an unconfined coroutine scope, and polls the main looper
 * until one of the callbacks fires. The test then moves through the steps in order: a query for an
 * unlisted product fails, a query for a listed one succeeds, offers are looked up, a billing flow
 * is opened, and only PlayConsole.completePurchase delivers a purchase to the listener. tearDown
 * clears the store so that products do not leak between tests.
 */
package app.torlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.PlayConsole;
import com.android.billingclient.api.Purchase;
import com.mw.torlevel.bean.BillingFlowDetail;
import com.mw.torlevel.bean.LaunchBillingInfo;
import com.mw.torlevel.bean.SkuInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Subscribing: prices come from Play, a purchase happens only when the user pays for an open flow. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * The product has two offers on base plan p1m. One has no offerId and the token tok-base, with
     * a single monthly phase. The other has offerId "trial" and the token tok-trial, with a free
     * 3-day phase before the monthly price.
     */
    private static final String MONTHLY = "{\"productId\":\"vip_month\",\"type\":\"subs\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"p1m\",\"offerIdToken\":\"tok-base\",\"pricingPhases\":[{\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000,"
            + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]},"
            + "{\"basePlanId\":\"p1m\",\"offerId\":\"trial\",\"offerIdToken\":\"tok-trial\",\"pricingPhases\":["
            + "{\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\",\"billingCycleCount\":1,\"recurrenceMode\":2},"
            + "{\"formattedPrice\":\"$4.99\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]}";

    @After
    public void tearDown() {
        // Clears the listed products, purchases and open flows, which live in static state shared
        // by every test.
        PlayConsole.reset();
    }

    /** Queries product details the way the subscribe screen does; returns the failure code or null on success. */
    private static Integer query(BillingManager manager, String productId) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the failure lambda store the code, since a lambda can only
        // capture effectively final locals.
        Integer[] code = {null};
        // Queries one product of type "subs". Each callback returns Unit.INSTANCE because the
        // callbacks are Kotlin functions called from Java.
        manager.removeProducts(Collections.singletonList(new SkuInfo(productId, "subs")),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                () -> { done.countDown(); return Unit.INSTANCE; },
                c -> { code[0] = c; done.countDown(); return Unit.INSTANCE; });
        // The wait is at most 50 rounds of idling plus a 100 ms wait on the latch, which is about
        // 5 seconds.
        for (int i = 0; i < 50 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        // Fails here if neither callback ran, rather than returning a null that would read as
        // success.
        assertEquals("query finished", 0, done.getCount());
        return code[0];
    }

    @Test
    public void purchaseNeedsAPlayProductAndTheUsersPayment() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager manager = BillingManager.Companion.getInstance(activity);
        List<Purchase> bought = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        // The listener is set before any flow is opened, so the purchase completed later reaches
        // it.
        manager.listener = new BillingManager.PurchaseListener() {
            @Override public void onPurchasesUpdated(List<? extends Purchase> purchases) { bought.addAll(purchases); }
            @Override public void onBillingError(int responseCode) { errors.add(responseCode); }
        };
        // The arguments are the product id, the base plan, the offer id and the product type.
        BillingFlowDetail trial = new BillingFlowDetail("vip_month", "p1m", "trial", "subs");

        // Play knows no such product: nothing is cached, the screen is told -20, nothing can be launched.
        assertEquals(Integer.valueOf(-20), query(manager, "vip_month"));
        assertNull(BillingManager.Companion.getLaunchBillingInfo(manager, trial));

        // Once listed, the chosen offer is found by base plan + offer id, else by the base plan alone.
        PlayConsole.listProduct(MONTHLY);
        // Null means the success callback ran, so the product details are now cached for the
        // lookups below.
        assertNull(query(manager, "vip_month"));
        LaunchBillingInfo info = BillingManager.Companion.getLaunchBillingInfo(manager, trial);
        assertEquals("tok-trial", info.getOfferToken());
        // The offer id "gone" is not in the product, so the lookup falls back to the base plan p1m
        // and returns tok-base.
        assertEquals("tok-base", BillingManager.Companion.getLaunchBillingInfo(manager,
                new BillingFlowDetail("vip_month", "p1m", "gone", "subs")).getOfferToken());

        // Launching opens Play's flow; no purchase arrives until the user pays.
        BillingManager.Companion.launchBillingFlow(manager, activity, info.getProductDetails(), info.getOfferToken(),
                c -> { errors.add(c); return Unit.INSTANCE; });
        // Launching only records an open flow for the product id. No purchase or error is
        // delivered yet, as the next checks confirm.
        assertEquals(Collections.singletonList("vip_month"), PlayConsole.openFlows());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bought.isEmpty());
        assertTrue(errors.isEmpty());

        // completePurchase removes the open flow (and throws if there is none), stores the
        // purchase and reports it with response code OK to every client's listener.
        PlayConsole.completePurchase("vip_month", "{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-1\",\"purchaseState\":1}");
        assertEquals(1, bought.size());
        assertEquals("pt-1", bought.get(0).getPurchaseToken());
        // The Purchase keeps the JSON it was built from.
        assertNotNull(bought.get(0).getOriginalJson());
    }
}
