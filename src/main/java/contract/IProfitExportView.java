/*
 * Answers the withdrawal presenter sends back to the form: the request's outcome, an error, the
 * withdrawal status and the bound account.
 */
package contract;

import com.belbera.customizechanger.bean.UserRecAccBean;
import com.belbera.customizechanger.bean.WithdrawStatusInfo;

/** The withdrawal form's answers from its presenter. */
public interface IProfitExportView {

    void onWithdrawResult(boolean success);

    void onWithdrawError();

    void onWithdrawStatusLoaded(WithdrawStatusInfo status);

    void onUserAccountLoaded(UserRecAccBean account);
}
