/*
 * Checks how SkuAdapter labels and marks subscription rows. Four products are added straight to
 * adapter.items. For each position a fresh holder is created with a FrameLayout parent and bound,
 * and then the row's label text and the selected state of its container are read. The expected
 * labels are built from the same string resources, so the test does not depend on the locale. The
 * unit strings "Month", "month" and "YEAR" differ in case, so the rows also show that the unit is
 * matched regardless of case.
 */
package app.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.SubProductDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Subscribing: each product row names its period, and the chosen one is marked. */
@RunWith(RobolectricTestRunner.class)
public class SkuAdapterTest {

    /**
     * Builds a product with only the fields the adapter's label and selection read. The price is
     * set through the public formattedPrice field, not a setter.
     */
    private static SubProductDetailInfo product(String type, int duration, String unit, String price, boolean selected) {
        SubProductDetailInfo info = new SubProductDetailInfo();
        info.setType(type);
        info.setDuration(duration);
        info.setDurationUnit(unit);
        info.formattedPrice = price;
        info.setSelected(selected);
        return info;
    }

    @Test
    public void rowsNamePeriodAndPriceAndMarkTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set on the activity before any row is inflated from it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        SkuAdapter adapter = new SkuAdapter(activity);
        adapter.items.add(product("SUBSCRIPTION", 3, "Month", "$9.99", true));
        adapter.items.add(product("SUBSCRIPTION", 1, "month", "$3.99", false));
        adapter.items.add(product("SUBSCRIPTION", 1, "YEAR", "$29.99", false));
        adapter.items.add(product("INAPP", 0, "", "$49.99", false));
        FrameLayout parent = new FrameLayout(activity);
        String[] labels = new String[4];
        boolean[] chosen = new boolean[4];
        for (int i = 0; i < 4; i++) {
            // Each position gets its own holder, so the state bound to one row cannot carry over
            // to the next. The view type is always 0.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            labels[i] = ((TextView) holder.itemView.findViewById(R.id.tx_vip_sku_item)).getText().toString();
            chosen[i] = holder.itemView.findViewById(R.id.rl_vip_sku).isSelected();
        }
        // A duration above 1 is written as the number followed by the plural "months" string,
        // giving "3" plus that string.
        String perMonths = activity.getString(R.string.subscription_per, "3" + activity.getString(R.string.months));
        assertEquals(perMonths + " $9.99", labels[0]);
        assertEquals(activity.getString(R.string.subscription_per, activity.getString(R.string.month_need)) + " $3.99", labels[1]);
        assertEquals(activity.getString(R.string.subscription_per, activity.getString(R.string.year)) + " $29.99", labels[2]);
        // The INAPP product has no period, so its row uses the one-off purchase string in place of
        // the "per" form.
        assertEquals(activity.getString(R.string.vip_forever) + " $49.99", labels[3]);
        assertTrue(chosen[0]);
        // Only the first two rows' selection is checked: the product built with selected true is
        // marked and a product built with false is not.
        assertFalse(chosen[1]);
    }
}
