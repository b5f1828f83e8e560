package k4;

import android.view.View;

import com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView;

/** The withdrawal record list's reload after a network error: the first page again. */
public final class HostClickListener implements View.OnClickListener {
    public final WithdrawRecordActivityView view;

    public HostClickListener(WithdrawRecordActivityView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setNetworkVisible(false);
        view.mPresenter.loadData();
    }
}
