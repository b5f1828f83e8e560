/*
 * Shows the public records list as one inflated row per withdrawal, and each bind fills in the
 * amount, the apply time, a formatted balance line and a state label from the row at that
 * position. There is no setter, so callers fill records directly and then notify the adapter.
 */
package se;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WithdrawRecordBean;

import java.util.ArrayList;

/** Rows of the user's withdrawals: amount, when asked for, the balance after it, and its state. */
public final class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.Holder> {

    /**
     * This list is the adapter's only data, and the item count is its size, so an empty list shows
     * no rows.
     */
    public final ArrayList<WithdrawRecordBean> records = new ArrayList<>();

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WithdrawRecordBean row = records.get(position);
        holder.amount.setText(row.getAmount());
        holder.time.setText(row.getApplyTime());
        // The balance goes through a format string resource, which puts the bean's balance into
        // the localized text instead of showing it bare.
        holder.balance.setText(holder.itemView.getContext().getString(R.string.withdraw_record_balance, row.getBalance()));
        // 0 asked for, not paid yet; 1 paid; else refused
        holder.status.setText(row.getStatus() == 0 ? R.string.withdraw_record_pending
                : row.getStatus() == 1 ? R.string.withdraw_record_paid : R.string.withdraw_record_refused);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per row view, in the constructor, so each bind only sets
         * text.
         */
        public final TextView amount, time, balance, status;

        public Holder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_withdraw_amount);
            time = itemView.findViewById(R.id.tv_withdraw_time);
            balance = itemView.findViewById(R.id.tv_withdraw_balance);
            status = itemView.findViewById(R.id.tv_withdraw_status);
        }
    }
}
