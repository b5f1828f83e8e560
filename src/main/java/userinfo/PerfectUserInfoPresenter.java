package userinfo;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belbera.customizechanger.ui.activity.perfect.impl.PerfectUserInfoView;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoFactory;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoViewModel;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseInfo;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import app.ui.toast.ToastSubscriber;
import model.PerfectUserInfoModel;
import presenter.ActivityPresenter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import user.UserManager;

/**
 * The profile completion screen's presenter: reads the sex and birthday saved on the server into the screen's
 * shared view model (its base step shows them), and saves the ones the user gives.
 */
public final class PerfectUserInfoPresenter extends ActivityPresenter<PerfectUserInfoView> implements PerfectUserInfoModel {

    /** The view model the screen's steps share (the activity's, made by the same factory the steps use). */
    public static PerfectInfoViewModel viewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(),
                new PerfectInfoFactory(activity.getIntent().getBooleanExtra("extra_name", false)))
                .get(PerfectInfoViewModel.class);
    }

    @Override
    public void initData() {
        ApiServiceProvider.getApiService().getUserPreference()
                .flatMap(new LoginChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        UserBaseInfo info = (UserBaseInfo) o;
                        FragmentActivity host = getFragmentActivity();
                        // nothing saved yet (a new user), or the screen is gone
                        if (info == null || info.getSex() == null || host == null || host.isFinishing()) {
                            return;
                        }
                        viewModel(host).changeUserInfo(new UserInfo(info.getSex(),
                                info.getBirthday() == null ? "" : info.getBirthday()));
                    }
                });
    }

    /**
     * Saves INFO's sex and birthday on the server; once saved, keeps them where the preference step reads a
     * returning user's details and runs ON_SAVED.
     */
    public void saveUserInfo(UserInfo info, Runnable onSaved) {
        Map<String, Object> body = new HashMap<>();
        body.put("sex", info.getGender());
        body.put("birthday", info.getBir());
        ApiServiceProvider.getApiService().saveUserPreference(body)
                .flatMap(new LoginChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        UserManager.getInstance().preferences.edit()
                                .putInt("user_gender", info.getGender())
                                .putString("user_birthday", info.getBir())
                                .apply();
                        onSaved.run();
                    }
                });
    }
}
