/*
 * Binds daily income rows from whichever of two lists a screen fills. rows() prefers incomes and
 * falls back to records, so each screen sets only its own list; if both are set, only incomes is
 * shown. Each row inflates item_income_record, and the Holder looks its four text views up once,
 * so binding only sets texts.
 */
package fc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.IncomeRecordBean;

import java.util.ArrayList;

/**
 * Rows of the creator's earnings per day: the date, that day's increase, the total up to it and other income. The
 * income record list fills {@link #incomes}, the income screen's recent list {@link #records}.
 */
public final class IncomeRecordAdapter extends RecyclerView.Adapter<IncomeRecordAdapter.Holder> {

    public ArrayList<IncomeRecordBean> incomes;
    public ArrayList<IncomeRecordBean> records;

    /**
     * Chosen on every call, so switching which list is set changes what is shown after the next
     * refresh.
     */
    public ArrayList<IncomeRecordBean> rows() {
        return incomes != null ? incomes : records;
    }

    @Override
    public int getItemCount() {
        // With neither list set the count is 0, so onBindViewHolder is never reached with a null
        // list.
        return rows() == null ? 0 : rows().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IncomeRecordBean row = rows().get(position);
        holder.date.setText(row.getDate());
        // The day's increase gets a leading plus sign, e.g. 12 is shown as "+12".
        holder.increase.setText("+" + row.getIncrease());
        holder.total.setText(row.getTotal());
        holder.others.setText(row.getOthers());
    }

    /**
     * Keeps the row's four text views, found once when the row is inflated.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView date, increase, total, others;

        public Holder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_income_date);
            increase = itemView.findViewById(R.id.tv_income_increase);
            total = itemView.findViewById(R.id.tv_income_total);
            others = itemView.findViewById(R.id.tv_income_others);
        }
    }
}
