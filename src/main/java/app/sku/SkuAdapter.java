/*
 * Binds subscription and one-time purchase options to rows that show a period or lifetime label
 * followed by the formatted price. The rows also mirror each option's selected flag. Row clicks go
 * through SkuClickListener to the listener field, which receives the option and its position.
 * Callers fill items and set each option's selection.
 */
package app.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.SubProductDetailInfo;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

public final class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Rows are read straight from this list by position. It is up to callers to change it and then
     * notify the adapter.
     */
    public final ArrayList<SubProductDetailInfo> items = new ArrayList<>();


    public SkuAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_sku_adapter, parent, false);
        return new SkuViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SkuViewHolder holder = (SkuViewHolder) viewHolder;
        SubProductDetailInfo skuDetail = items.get(position);
        // A new listener is set on every bind, so a reused row always reports the option it shows
        // now.
        holder.itemView.setOnClickListener(new SkuClickListener(this, skuDetail, holder));
        String type;

        if ("SUBSCRIPTION".equals(skuDetail.getType())) {
            int duration = skuDetail.getDuration();
            String durationUnit = skuDetail.getDurationUnit();
            // The plain month label stays in place when the unit is none of the three matched
            // below.
            String period = context.getString(R.string.month);
            // The unit is lowercased with a fixed locale, so the match does not depend on the
            // device language. Example: "MONTH" with duration 3 gives "3" followed by the months
            // string, and duration 1 gives the month_need string. Year and week ignore the
            // duration.
            switch (durationUnit.toLowerCase(Locale.CHINA)) {
                case "month":
                    period = duration > 1 ? duration + context.getString(R.string.months) : context.getString(R.string.month_need);
                    break;
                case "year":
                    period = context.getString(R.string.year);
                    break;
                case "week":
                    period = context.getString(R.string.week);
                    break;
                default:
                    break;
            }
            type = context.getString(R.string.subscription_per, period);
        } else {
            type = context.getString(R.string.vip_forever);
        }
        String price = skuDetail.formattedPrice;
        // The type text is trimmed before a single space and the price are joined to it.
        holder.priceText.setText(kotlin.text.StringsKt.trim((CharSequence) type).toString() + " " + price);
        holder.checkView.setSelected(skuDetail.isSelected());
        // 选择后的样式
        holder.priceText.setSelected(skuDetail.isSelected());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * Read at click time by SkuClickListener. While it is null, clicks do nothing.
     */
    public Function2<? super SubProductDetailInfo, ? super Integer, Unit> listener;

    public final Context context;


    public final class SkuViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public final AppCompatTextView priceText;
        public final View checkView;

        public SkuViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            this.priceText = itemView.findViewById(R.id.tx_vip_sku_item);
            this.checkView = itemView.findViewById(R.id.rl_vip_sku);

        }
    }
}
