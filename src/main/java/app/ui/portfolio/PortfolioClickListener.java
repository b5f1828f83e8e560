/*
 * Opens PortfolioDetailActivity for one tapped portfolio, with the portfolio and the adapter's
 * author as parcelable extras under "portfolio" and "author".
 */
package app.ui.portfolio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.bean.Portfolio;
import com.belbera.customizechanger.ui.activity.creator.PortfolioDetailActivity;

import androidx.core.content.ContextCompat;

public final class PortfolioClickListener implements View.OnClickListener {
	public PortfolioClickListener(PortfolioAdapter.PortfolioViewHolder portfolioViewHolder, Portfolio portfolio) {
		this.holder = portfolioViewHolder;
		this.portfolio = portfolio;
	}
	
	public final PortfolioAdapter.PortfolioViewHolder holder;
	public final Portfolio portfolio;

	
	@Override
	public final void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("portfolio", portfolio);
		// The author and context are read through the holder's adapter at click time, not when the
		// listener is made, so later changes to those fields are used.
		bundle.putParcelable("author", holder.getAdapter().author);
		Context context = holder.getAdapter().context;
		Intent intent = new Intent(context, PortfolioDetailActivity.class);
		intent.putExtras(bundle);
		ContextCompat.startActivity(context, intent, null);
	}
}
