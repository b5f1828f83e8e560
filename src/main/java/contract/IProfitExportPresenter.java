package contract;

import android.content.Intent;

import com.belbera.customizechanger.bean.UserRecAccBean;

/** What the withdrawal form asks of its presenter: the bound account, the amount's checks, the request. */
public interface IProfitExportPresenter {

    void handleIntent(Intent intent);

    void loadUserAccount();

    String getCachedAmount();

    void setCachedAmount(String amount);

    void release();

    UserRecAccBean getUserAccount();

    boolean isValidAmount(String money);

    boolean isWithinBalance(String money);

    void submitWithdraw(float amount);

    void openWithdrawRecord();

    void openBindAccount();
}
