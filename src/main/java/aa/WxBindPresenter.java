package aa;

import ba.AliBindContract;
import ba.AliBindPresenter;

import presenter.ActivityPresenter;

/** Holds the receiving account the binding screen was opened with (its "account" extra). */
public final class WxBindPresenter extends ActivityPresenter<AliBindContract> implements AliBindPresenter {
    public String bindAccount = "";

    @Override
    public void loadAccount() {
        String account = activity == null ? null : activity.getIntent().getStringExtra("account");
        bindAccount = account == null ? "" : account;
    }

    @Override
    public String getBindAccount() {
        return bindAccount;
    }

    @Override
    public void clearBindAccount() {
        bindAccount = "";
    }
}
