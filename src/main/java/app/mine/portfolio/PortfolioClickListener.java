/*
 * Handles a tap on a portfolio row, but only when the adapter has a listener. The listener is cast
 * to PermissionAndPagingCallback and its owner to MinePortFolioView. An entry with audit status 2
 * then gets a message dialog whose listener is MinePortFolioDeleteConfirmListener; any other
 * status opens MinePortFolioDetailActivity through the fragment's result launcher.
 */
package app.mine.portfolio;

import android.content.Intent;
import android.view.View;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.ui.activity.mine.portfolio.MinePortFolioDetailActivity;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioView;

import app.mine.MinePortFolioDeleteConfirmListener;

import dialogs.MessageDialog;

public final class PortfolioClickListener implements View.OnClickListener {
    public final PortfolioAdapter.PortfolioViewHolder holder;
    public final MinePortfolio portfolio;

    public PortfolioClickListener(PortfolioAdapter.PortfolioViewHolder holder, MinePortfolio portfolio, int position) {
        this.holder = holder;
        this.portfolio = portfolio;
    }

    @Override public final void onClick(View v) {
        PortfolioAdapter.PortfolioListener listener = holder.adapter.listener;
        if (listener != null) {
            MinePortfolio bean = portfolio;
            // Precondition: the listener's owner must be a MinePortFolioView, or this cast throws
            // ClassCastException.
            MinePortFolioView fragmentView = (MinePortFolioView) ((PermissionAndPagingCallback) listener).owner;
            if (bean.getAuditStatus() == 2) {
                // A new dialog is built and stored on the fragment on each such tap.
                fragmentView.messageDialog = new MessageDialog(fragmentView.requireActivity());
                fragmentView.messageDialog.title = fragmentView.requireActivity().getString(2131886526);
                fragmentView.messageDialog.message = fragmentView.requireActivity().getString(2131886647);
                MessageDialog dialog = fragmentView.messageDialog;
                dialog.listener = new MinePortFolioDeleteConfirmListener(fragmentView, bean);
                dialog.show();
            } else {
                Intent intent = new Intent(fragmentView.requireActivity(), MinePortFolioDetailActivity.class);
                // The whole bean travels as the "portfolio" extra, so it must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("portfolio", bean);
                fragmentView.launcher.launch(intent);
            }
        }
    }
}
