/*
 * Shows portfolios by name in a RecyclerView and opens a detail screen when an item is tapped. The
 * list starts null, so there are no rows until the portfolios field is assigned. Each bind
 * attaches a PortfolioClickListener, which reaches back through the holder's getAdapter for the
 * author and context.
 */
package app.ui.portfolio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.Portfolio;

import java.util.List;

public final class PortfolioAdapter extends RecyclerView.Adapter {
	public Context context;
	/**
	 * Read live on every count and bind; null counts as zero rows.
	 */
	public List<Portfolio> portfolios;
	public AuthorBean author;
	
	public PortfolioAdapter(Activity activity, AuthorBean author) {
		this.context = activity;
		this.portfolios = null;
		this.author = author;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof PortfolioViewHolder) {
			PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
			// position must be below the current list size, so a replaced list needs a
			// RecyclerView notify call.
			Portfolio portfolio = portfolios.get(position);
			// A null entry skips setting the name but still gets a click listener, which passes
			// the null portfolio on.
			if (portfolio != null) {
				viewHolder.nameView.setText(portfolio.getName());
			}
			viewHolder.itemView.setOnClickListener(new PortfolioClickListener(viewHolder, portfolio));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(2131558671, null, false);
		return new PortfolioViewHolder(view);
	}

	@Override
	public final int getItemCount() {
		return portfolios == null ? 0 : portfolios.size();
	}

	public final class PortfolioViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;

		public PortfolioViewHolder(View view) {
			super(view);
			nameView = (TextView) view.findViewById(R.id.item_portfolio_name);
		}

		// The adapter that created this holder
		public PortfolioAdapter getAdapter() {
			return PortfolioAdapter.this;
		}
	}
}
