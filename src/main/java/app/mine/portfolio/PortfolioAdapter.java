/*
 * RecyclerView adapter listing the user's portfolio entries, each row showing a name and, for
 * audit statuses 0 and 2, a status label in brackets. onCreateViewHolder inflates a row and caches
 * its two text views. onBindViewHolder fills them from items and attaches a PortfolioClickListener
 * that carries the bean. That handler reaches back through the holder's adapter field to the
 * listener given at construction, which decides what a tap opens.
 */
package app.mine.portfolio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.bean.MinePortfolio;

import java.util.ArrayList;

public final class PortfolioAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read by index at bind time; nothing in this class changes its contents.
     */
    public ArrayList<MinePortfolio> items = new ArrayList<>();
    /**
     * PortfolioClickListener does nothing while this is null.
     */
    public PortfolioListener listener;

    /**
     * The listener must also implement PortfolioListener, because PortfolioClickListener casts it
     * back to PermissionAndPagingCallback on tap.
     */
    public PortfolioAdapter(FragmentActivity context, PermissionAndPagingCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface PortfolioListener {
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PortfolioViewHolder) {
            PortfolioViewHolder portfolioViewHolder = (PortfolioViewHolder) holder;
            MinePortfolio bean = items.get(position);
            if (bean != null) {
                portfolioViewHolder.title.setText(bean.getName());
                // Made visible again on every bind because the else branch below may have hidden
                // it on a recycled row.
                portfolioViewHolder.status.setVisibility(View.VISIBLE);
                // Builds "(" + label + ")" for statuses 0 and 2. Any other status hides the view,
                // although its text is still set to "()".
                StringBuffer text = new StringBuffer("(");
                if (bean.getAuditStatus() == 0) {
                    text.append(portfolioViewHolder.adapter.context.getResources().getString(2131886528));
                } else if (bean.getAuditStatus() == 2) {
                    text.append(portfolioViewHolder.adapter.context.getResources().getString(2131886526));
                } else {
                    portfolioViewHolder.status.setVisibility(View.GONE);
                }
                text.append(")");
                portfolioViewHolder.status.setText(text.toString());
            }
            portfolioViewHolder.itemView.setOnClickListener(new PortfolioClickListener(portfolioViewHolder, bean, position));
        }
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached; RecyclerView attaches the row itself.
        View contentView = LayoutInflater.from(context).inflate(2131558689, parent, false);
        return new PortfolioViewHolder(contentView);
    }

    @Override public final int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets click handlers reach the adapter's context and listener from the holder alone.
         */
        public final PortfolioAdapter adapter = PortfolioAdapter.this;
        public TextView title;
        public TextView status;

        public PortfolioViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(2131362710);
            status = (TextView) itemView.findViewById(2131362709);
        }
    }
}
