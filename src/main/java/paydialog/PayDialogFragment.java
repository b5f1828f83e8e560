/*
 * Builds the pay sheet in code: a title with the first product loaded for scene 2 and its price,
 * and a pay button that closes the sheet and hands that product to listener. With no product
 * loaded, the title shows the failure text and the button is disabled, so onPay is never reached
 * with a null item.
 */
package paydialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obrora.pay_wx.R;

import java.text.DecimalFormat;
import java.util.List;

import billing.SkuItem;
import billing.StatsManager;

/** The united VIP's pay sheet: the product and its price (scene 2 as loaded), and the WeChat pay button. */
public final class PayDialogFragment extends DialogFragment {

    public Listener listener;

    public interface Listener {
        void onPay(SkuItem item);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16dp of padding turned into pixels, e.g. a density of 2.75 gives 44.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setTextSize(16);
        Button pay = new Button(requireContext());
        pay.setText(R.string.wx_pay_with_wechat);
        List<SkuItem> items = StatsManager.Tracker.instance.products.get(2);
        SkuItem item = items == null || items.isEmpty() ? null : items.get(0);
        // The price is held in hundredths: 1990 shows as "19.9" and 2000 as "20", because "#.##"
        // drops trailing zeros.
        title.setText(item == null ? getString(R.string.wx_pay_failed)
                : item.name + "  " + new DecimalFormat("#.##").format(item.price / 100.0F));
        pay.setEnabled(item != null);
        pay.setOnClickListener(v -> {
            // The sheet is dismissed first, then the listener starts the pay.
            dismiss();
            if (listener != null) {
                listener.onPay(item);
            }
        });
        box.addView(title);
        box.addView(pay);
        dialog.setContentView(box);
        return dialog;
    }
}
