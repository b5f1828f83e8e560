package profit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbera.customizechanger.ui.activity.profit.impl.ProfitExportActivityView;

/**
 * The withdrawal amount as typed: at most two decimals are kept, the clear button shows while there is text, the
 * warning shows while the amount is more than the balance, and the text is kept for the next visit.
 */
public final class MoneyTextWatcher implements TextWatcher {
    public final ProfitExportActivityView view;

    public MoneyTextWatcher(ProfitExportActivityView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length()); // calls this again with the shortened text
            return;
        }
        String money = text.trim();
        view.mClearImageView.setVisibility(money.isEmpty() ? View.GONE : View.VISIBLE);
        boolean tooMuch = !money.isEmpty() && view.presenter.isValidAmount(money) && !view.presenter.isWithinBalance(money);
        view.mTvIllegalAlter.setVisibility(tooMuch ? View.VISIBLE : View.GONE);
        view.presenter.setCachedAmount(money);
    }
}
