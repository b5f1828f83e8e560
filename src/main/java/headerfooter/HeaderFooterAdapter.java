/*
 * Presents a wrapped adapter's rows between fixed header and footer views, each keyed in its
 * sparse array by the view type it reports. Positions run headers first, then the inner rows, then
 * footers. The observer registered in the constructor shifts the inner adapter's change notices by
 * the header count so they land on the right rows. Header and footer keys must differ from the
 * inner adapter's view types, since onCreateViewHolder checks those keys first.
 */
package headerfooter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.SparseArrayCompat;

/**
 * Wraps a list's adapter with header views before its rows and footer views after them; a header or footer's
 * key is its view type. pendingViews holds views waiting to be added.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter inner;
    public final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public final SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    public final SparseArrayCompat<View> pendingViews = new SparseArrayCompat<>();
    public HeaderState headerState;

    public HeaderFooterAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            // Inner positions become outer ones: with 2 headers, a change at inner position 0 is
            // announced at 2.
            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + getHeaderCount(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + getHeaderCount(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + getHeaderCount(), count);
            }
        });
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getRealItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getRealItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return headerViews.keyAt(position);
        }
        int row = position - getHeaderCount();
        if (row < getRealItemCount()) {
            return inner.getItemViewType(row);
        }
        // Worked case: 2 headers, 5 rows and 1 footer give 8 items, and position 7 is row 5, which
        // is footer index 0.
        return footerViews.keyAt(row - getRealItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header views are looked up first and footers as the fallback; a hit wraps that same view
        // in a plain holder.
        View fixed = headerViews.get(viewType, footerViews.get(viewType));
        if (fixed != null) {
            return new RecyclerView.ViewHolder(fixed) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int row = position - getHeaderCount();
        // Header and footer holders get no binding, so their views show as given.
        if (row >= 0 && row < getRealItemCount()) {
            inner.onBindViewHolder(holder, row);
        }
    }
}
