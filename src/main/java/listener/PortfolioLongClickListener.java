package listener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.UploadPortfolioDialog;

/**
 * A long press on a row of the upload portfolio list shows that row's delete button (one row at a time); the
 * "no portfolio" row is no portfolio and has none.
 */
public final class PortfolioLongClickListener implements View.OnLongClickListener {

    public final UploadPortfolioDialog.PortfolioAdapter adapter;
    public final int position;

    public PortfolioLongClickListener(UploadPortfolioDialog.PortfolioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        UploadPortfolioDialog dialog = adapter.getDialog();
        if (dialog.portfolios.get(position).getId() == -1) {
            return false;
        }
        dialog.resetDeleteState();
        dialog.portfolios.get(position).setShowDel(true);
        dialog.selectedIndex = position;
        adapter.notifyItemChanged(position);
        return true;
    }
}
