/*
 * Handles every tap on the income screen with one listener class; the integer kind given at
 * construction chooses the action. All the state it reads or changes lives on the shared
 * IncomeActivityView: the seven-day flag, the presenter, the lazily made dialog and the notice,
 * amount and button views. A kind outside 0 to 5 does nothing.
 */
package gc;

import android.content.Intent;
import android.view.View;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.income.IncomeRecordActivity;
import com.belbera.customizechanger.ui.activity.income.impl.IncomeActivityView;
import com.belbera.customizechanger.ui.activity.profit.ProfitExportActivity;

/**
 * Taps of the income screen: 0 the days button (7 and 30 days in turn), 1 more records, 2 the withdrawal
 * directions, 3 the notice's close, 4 reload after a network error, 5 the available amount (the withdrawal form).
 */
public final class IncomeClickListener implements View.OnClickListener {
    public final IncomeActivityView view;
    public final int kind;

    public IncomeClickListener(IncomeActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The flag flips first, so the button text and the chart request both read the new
                // period; for example, a tap while showing seven days sets false, shows the 30-day
                // text and loads the 30-day chart.
                view.isSevenDays = !view.isSevenDays;
                view.getSelectDayButton().setSelectText(view.activity.getString(
                        view.isSevenDays ? R.string.about_7_day : R.string.about_30_day));
                view.presenter.loadChart(view.isSevenDays);
                break;
            case 1:
                view.activity.startActivity(new Intent(view.activity, IncomeRecordActivity.class));
                break;
            case 2:
                ((android.app.Dialog) view.withdrawDialogLazy.getValue()).show();
                break;
            case 3:
                // The notice and its close button are both hidden; this listener never shows them
                // again.
                view.getNoticeView().setVisibility(View.GONE);
                view.getNoticeCloseView().setVisibility(View.GONE);
                break;
            case 4:
                view.presenter.loadData();
                break;
            case 5:
                // The amount goes to the form as the label's current text under the extra
                // "available", not as a number, so the form gets exactly the string shown.
                view.activity.startActivity(new Intent(view.activity, ProfitExportActivity.class)
                        .putExtra("available", view.getAmountView().getText().toString()));
                break;
            default:
                break;
        }
    }
}
