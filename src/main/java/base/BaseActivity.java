package base;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

import mvp.BaseMvpView;
import presenter.ActivityPresenter;

/**
 * The other version's host activity, in the role of W's {@link app.base.BaseMvpActivity}: it makes the presenter
 * ({@link #createPresenter()}) and the view ({@link #getViewClass()}, by default the type argument V), joins them,
 * lets the view build its content, and forwards configuration changes, destruction and permission answers.
 */
public abstract class BaseActivity<V extends BaseMvpView> extends FragmentActivity {

    public V view, mView, mvpView;
    public ActivityPresenter activityPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(savedInstanceState);
        initWindow(savedInstanceState);
        activityPresenter = createPresenter();
        try {
            view = mView = mvpView = (V) getViewClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the view of " + getClass().getName(), e);
        }
        if (activityPresenter != null) {
            activityPresenter.setPresenter(view);
            activityPresenter.attachActivity(this);
        }
        view.attachPresenter(activityPresenter);
        view.attachActivity(this);
        onSetupContent(savedInstanceState);
        view.onCreate2(savedInstanceState);
        onCreated(savedInstanceState);
    }

    private com.belbera.customizechanger.report.exposure.ExposureHelper exposureHelper;

    /** The screen's exposure state (whether its items count as seen), made on first use. */
    public com.belbera.customizechanger.report.exposure.ExposureHelper exposureHelper() {
        if (exposureHelper == null) {
            exposureHelper = new com.belbera.customizechanger.report.exposure.ExposureHelper();
        }
        return exposureHelper;
    }

    /** The view's class: the type argument V unless a subclass picks another (a tablet's view). */
    public Class<?> getViewClass() {
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public ActivityPresenter createPresenter() {
        return getPresenterForView();
    }

    public ActivityPresenter getPresenterForView() {
        return getLifecycleHelper();
    }

    public ActivityPresenter getLifecycleHelper() {
        return getPresenter();
    }

    public ActivityPresenter getPresenter() {
        return null;
    }

    public void setupWindow(Bundle savedInstanceState) {
    }

    public void initWindow(Bundle savedInstanceState) {
    }

    public void onSetupContent(Bundle savedInstanceState) {
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (view != null) {
            view.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        if (view != null) {
            view.onMultiWindowChanged(isInMultiWindowMode, newConfig);
            view.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (view != null) {
            view.onDestroy();
            view.unbind();
        }
    }

    /** Asks for the permissions that are not granted yet; true when all were granted already. */
    public boolean requestPermission(int requestCode, String rationale, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }
        onPermissionsAccepted(requestCode);
        onPermissionGranted(requestCode);
        onPlayerReady(requestCode);
        return true;
    }

    public boolean checkAndRequestPermission(int requestCode, String rationale, String... permissions) {
        return requestPermission(requestCode, rationale, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                onPermissionsDenied(requestCode);
                // Without a rationale to show, the user has refused for good ("don't ask again").
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    onPermissionDenied(requestCode);
                } else {
                    onPermissionRefused(requestCode);
                }
                onPlayerError(requestCode);
                return;
            }
        }
        onPermissionsGranted(requestCode);
        onPermissionGranted(requestCode);
        onPlayerStateChanged(requestCode);
    }

    /** All permissions were granted after asking. */
    public void onPermissionsGranted(int requestCode) {
        onEditModeChanged(requestCode);
    }

    /** All permissions had been granted before. */
    public void onPermissionsAccepted(int requestCode) {
        onEditModeRefresh(requestCode);
    }

    public void onPermissionsDenied(int requestCode) {
        onEditStateReset(requestCode);
    }

    /** The three results above under the picture-set detail screen's names: granted after asking, granted before, refused. */
    public void onEditModeChanged(int requestCode) {
    }

    public void onEditModeRefresh(int requestCode) {
    }

    public void onEditStateReset(int requestCode) {
    }

    public void onPermissionGranted(int requestCode) {
    }

    public void onPermissionDenied(int requestCode) {
    }

    public void onPermissionRefused(int requestCode) {
    }

    /** The permission answers under the video guide's names: all granted after asking. */
    public void onPlayerStateChanged(int requestCode) {
    }

    /** ... one refused. */
    public void onPlayerError(int requestCode) {
    }

    /** ... all granted before. */
    public void onPlayerReady(int requestCode) {
    }
}
