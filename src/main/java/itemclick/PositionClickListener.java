package itemclick;

import android.view.View;

import com.belbera.customizechanger.bean.UploadPortfolioBean;

import dialogs.PortfolioPickerDialog;

/**
 * Merged row click (new PositionClickListener(position, kind, adapter)). Kind 3: a row of the
 * portfolio picker becomes its selected portfolio.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PortfolioPickerDialog.PortfolioAdapter adapter = (PortfolioPickerDialog.PortfolioAdapter) target;
        PortfolioPickerDialog dialog = adapter.dialog();
        dialog.selected = (UploadPortfolioBean) dialog.portfolios.get(position);
        adapter.notifyDataSetChanged();
    }
}
