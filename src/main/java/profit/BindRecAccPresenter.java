/*
 * savedName and savedPhone form the baseline that hasChanges compares against and that the view
 * reads back. loadAccount sets it first from the intent, then from the server's answer.
 * bindAccount sends the normalised input and updates the baseline from the reply before posting
 * the event and closing. Every request shares one CompositeSubscription.
 */
package profit;

import android.app.Activity;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UserRecAccBean;
import com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView;

import contract.IBindRecAccPresenter;

import event.WithdrawEvent;

import org.greenrobot.eventbus.EventBus;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The receiving account form's presenter: the bound account (from the withdrawal form's extra "account", then
 * from the server) and the bind request; a bound account is told to the withdrawal form (result OK, event 5).
 */
public class BindRecAccPresenter extends ActivityPresenter<BindRecAccActivityView> implements IBindRecAccPresenter {

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Both start as empty strings and keep() never stores null, so the equals calls in hasChanges
     * never meet null.
     */
    public String savedName = "";
    public String savedPhone = "";

    @Override
    public void loadAccount() {
        UserRecAccBean given = activity.getIntent().getParcelableExtra("account");
        // The intent's account fills the baseline at once, before the server answers.
        if (given != null) {
            keep(given);
        }
        // The error handler is empty, so a failed request leaves the intent's values, or the empty
        // strings, in place.
        subscriptions.add(ApiServiceProvider.getApiService().getReceivingAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getRet() == 200 && result.getResult() != null) {
                        keep(result.getResult());
                        // fills only fields the user has not typed in
                        if (TextUtils.isEmpty(view.mEtName.getText()) && TextUtils.isEmpty(view.mEtPhoneNum.getText())) {
                            // Both boxes are set together and only when both are empty, so text
                            // typed in either box blocks the fill.
                            view.mEtName.setText(savedName);
                            view.mEtPhoneNum.setText(savedPhone);
                        }
                    }
                }, e -> { }));
    }

    void keep(UserRecAccBean account) {
        // A null nick name or mobile from the bean becomes an empty string.
        savedName = account.getNickName() == null ? "" : account.getNickName();
        savedPhone = account.getMobile() == null ? "" : account.getMobile();
    }

    @Override
    public String getSavedName() {
        return savedName;
    }

    @Override
    public String getSavedPhone() {
        return savedPhone;
    }

    @Override
    public boolean hasChanges(String name, String phone) {
        // The name is compared trimmed, and the phone trimmed with inner spaces removed, the same
        // form bindAccount sends. A saved 13800001111 against a typed " 138 0000 1111 " counts as
        // no change.
        return !savedName.equals(name.trim()) || !savedPhone.equals(phone.trim().replace(" ", ""));
    }

    @Override
    public void bindAccount(String name, String phone) {
        subscriptions.add(ApiServiceProvider.getApiService().bindReceivingAccount(name.trim(), phone.trim().replace(" ", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A non-200 ret is handled like a thrown error: a toast, and the form stays
                    // open.
                    if (result == null || result.getRet() != 200) {
                        ToastUtil.showToast(R.string.other_request_fail);
                        return;
                    }
                    if (result.getResult() != null) {
                        keep(result.getResult());
                    } else {
                        // When the reply has no account, the normalised input becomes the new
                        // baseline.
                        savedName = name.trim();
                        savedPhone = phone.trim().replace(" ", "");
                    }
                    // The event's text joins name and phone with one space, so name A and phone
                    // 123 give "A 123".
                    EventBus.getDefault().post(new WithdrawEvent(5, savedName + " " + savedPhone));
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }, e -> ToastUtil.showToast(R.string.other_request_fail)));
    }
}
