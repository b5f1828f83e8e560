/*
 * Robolectric tests of the product detail screen, each opened by the open helper with a product id
 * in the ProductDetailItemId extra, after consent is given. One test waits for the name, checks
 * the name, price, sales, shipping and image-index texts, then taps buy-now and reads the link
 * from the clipboard. The other uses an id the server does not know and expects the reload view, a
 * hidden bottom bar and an empty name. User state is dropped after each test.
 */
package com.belbera.customizechanger.ui.activity.product;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the product page shows the server's product of the id in its extras; "buy now" copies its shop link. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    /**
     * Consent comes before the activity is built; setup() brings it to resumed, and only the
     * activity is returned, so its controller is never closed here.
     */
    private static ProductDetailActivity open(long id) throws Exception {
        AppStart.consented();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("ProductDetailItemId", id);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /**
     * The cast is unchecked: the id must name a TextView in the page's layout, or this throws.
     */
    private static String text(ProductDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void productOfTheExtrasIsShown() throws Exception {
        ProductDetailActivity page = open(9101);
        // The fields fill after loading, so a non-empty name is the signal that the other texts
        // can be asserted.
        MainLoop.waitFor(() -> text(page, R.id.tv_name).length() > 0);
        assertEquals("Sticker pack: Hearts", text(page, R.id.tv_name));
        assertEquals("9.90", text(page, R.id.tv_amount));
        assertEquals("38 sold", text(page, R.id.tv_sales_num));
        assertEquals("Shipping 6.00, free from 49.00", text(page, R.id.tv_express));
        assertEquals("1/3", text(page, R.id.tv_index));
        MainLoop.tap(page.findViewById(R.id.tv_buy_now));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/item/9101", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unknownProductShowsTheNetworkError() throws Exception {
        ProductDetailActivity page = open(1);
        // The test waits on the reload view rather than the name, because on failure the name
        // stays empty.
        MainLoop.waitFor(() -> page.findViewById(R.id.reload).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals("", text(page, R.id.tv_name));
    }
}
