/*
 * Backs the withdrawal form. The balance starts from the launching intent's "available" extra and
 * is replaced by the server's income figure, while the withdrawal status and the bound receiving
 * account load alongside and go to the view. A typed amount is checked for its form and against
 * that balance before submitWithdraw sends it. A success clears the kept amount, lowers the local
 * balance and posts an income event. Every request runs on the io scheduler, answers on the main
 * thread and is held in one composite, so release cancels whatever is still pending.
 */
package profit;

import android.content.Intent;
import android.text.TextUtils;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserRecAccBean;
import com.belbera.customizechanger.bean.WithdrawStatusInfo;

import contract.IProfitExportPresenter;
import contract.IProfitExportView;

import java.math.BigDecimal;

import presenter.ActivityPresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The withdrawal form's presenter: loads the bound account, the withdrawal status and the available balance from
 * the server, checks a typed amount against that balance and asks the server for the withdrawal.
 */
public class ProfitExportPresenter extends ActivityPresenter<IProfitExportView> implements IProfitExportPresenter {

    /** The amount typed but not yet asked for; kept while the app runs, so the form comes back with it. */
    public static String cachedAmount;

    /**
     * Holds every request this presenter starts; clear cancels the pending ones and leaves the
     * composite usable for later requests.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The last account the server returned; it stays null until the server answers, or when the
     * server refused. openBindAccount hands it to the bind form.
     */
    public UserRecAccBean userAccount;
    /** The available balance: from the income screen's extra "available", then from the server. */
    public BigDecimal balance = BigDecimal.ZERO;

    @Override
    public void handleIntent(Intent intent) {
        // A missing intent or extra leaves the balance at zero, and text that is not a number also
        // becomes zero through parse.
        String available = intent == null ? null : intent.getStringExtra("available");
        if (!TextUtils.isEmpty(available)) {
            balance = parse(available);
        }
    }

    @Override
    public void loadUserAccount() {
        // The three requests run independently and may answer in any order. A refused income call
        // gives null and leaves the balance as it was; a failed one is ignored.
        call(ApiServiceProvider.getApiService().getIncome(), income -> {
            if (income != null) {
                balance = parse(income.getAvailable());
            }
        }, e -> { });
        // A failed status request still reaches the view, as null, just like a refusal does.
        call(ApiServiceProvider.getApiService().getWithdrawStatus(), status -> view.onWithdrawStatusLoaded(status),
                e -> view.onWithdrawStatusLoaded(null));
        call(ApiServiceProvider.getApiService().getReceivingAccount(), account -> {
            // The account is stored before the view hears of it, so openBindAccount passes on the
            // same account the view shows.
            userAccount = account;
            view.onUserAccountLoaded(account);
        }, e -> view.onUserAccountLoaded(null));
    }

    @Override
    public String getCachedAmount() {
        return cachedAmount;
    }

    @Override
    public void release() {
        subscriptions.clear();
    }

    @Override
    public UserRecAccBean getUserAccount() {
        return userAccount;
    }

    /** A positive number with at most two decimals. */
    @Override
    public boolean isValidAmount(String money) {
        try {
            BigDecimal amount = new BigDecimal(money.trim());
            // stripTrailingZeros makes "1.50" scale 1 and "100" scale -2, so both pass, while
            // "1.005" has scale 3 and fails. Zero or a negative amount fails on signum. The string
            // must not be null.
            return amount.signum() > 0 && amount.stripTrailingZeros().scale() <= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean isWithinBalance(String money) {
        try {
            // An amount equal to the balance passes: with a balance of 20.00, "20" compares as 0
            // and is allowed, while "20.01" is not. Unparsable text is refused rather than thrown.
            return new BigDecimal(money.trim()).compareTo(balance) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void submitWithdraw(float amount) {
        // Going through Float.toString keeps the decimal the float prints, which is then rounded
        // half up to two places: 10.5f is sent as "10.50".
        String text = new BigDecimal(Float.toString(amount)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        Subscription s = ApiServiceProvider.getApiService().applyWithdraw(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only ret 200 counts as success; a null result counts as a refusal.
                    boolean success = result != null && result.getRet() == 200;
                    if (success) {
                        cachedAmount = null;
                        // The local balance drops by the exact text sent, so a later
                        // isWithinBalance check uses the lowered figure without a reload.
                        balance = balance.subtract(new BigDecimal(text));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new j9.IncomeEvent(2));
                    }
                    view.onWithdrawResult(success);
                }, e -> view.onWithdrawError());
        // Kept so that release cancels it if the screen goes away before the answer.
        subscriptions.add(s);
    }

    @Override
    public void setCachedAmount(String amount) {
        cachedAmount = amount;
    }

    @Override
    public void openWithdrawRecord() {
        activity.startActivity(new Intent().setClassName(activity,
                "com.belbera.customizechanger.ui.activity.withdraw.WithdrawRecordActivity"));
    }

    @Override
    public void openBindAccount() {
        // The known account is passed along; with none, the extra is left out. The result comes
        // back to the activity under request code 4096.
        Intent intent = new Intent().setClassName(activity,
                "com.belbera.customizechanger.ui.activity.profit.BindReceivingAccountActivity");
        if (userAccount != null) {
            intent.putExtra("account", userAccount);
        }
        activity.startActivityForResult(intent, 4096);
    }

    static BigDecimal parse(String amount) {
        try {
            // Trimming allows surrounding spaces. A null argument and non-numeric text both land
            // in the catch and yield zero.
            return new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** One request: its result on the main thread (null when the server refused it), or its failure. */
    <T> void call(Observable<ResultData<T>> request, Action1<T> onResult, Action1<Throwable> onError) {
        // Every load goes through here, so the refusal rule is the same everywhere: a null wrapper
        // or any ret other than 200 hands null to onResult, and only thrown errors reach onError.
        subscriptions.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> onResult.call(r != null && r.getRet() == 200 ? r.getResult() : null), onError));
    }
}
