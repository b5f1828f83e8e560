/*
 * Detail screen for a list of wallpapers. startDetail puts the list and the chosen entry on shared
 * holder stacks and opens this activity for a result. On back, the activity returns the favorite
 * changes gathered by its presenter. mPresenter is created lazily in getPresenter but dereferenced
 * without checks elsewhere, so that call must come first.
 */
package com.belbera.customizechanger.ui.activity.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.common.WindowUtils;
import app.core.EventBusHolder;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperModel;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WpDetailActivityView;

import java.util.ArrayList;
import java.util.List;

public class WallpaperDetailActivity extends PermissionActivity<WpDetailActivityView> {

    public static final int DEFAULT_FLAG = 0;

    public WallpaperModel mPresenter = null;

    @Override
    public final MvpView getPresenter() {
        if (mPresenter == null) {
            mPresenter = new WallpaperModel();
        }
        return mPresenter;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        WindowUtils.setTransparentStatusBar(this);
        // Only a bean whose type is exactly "charge" keeps the status bar as set. A null bean, a
        // null or empty type, or any other type turns the light status bar off.
        boolean chargeTheme = mPresenter.currentBean != null
                && !TextUtils.isEmpty(mPresenter.currentBean.getType())
                && TextUtils.equals(mPresenter.currentBean.getType(), "charge");
        if (!chargeTheme) {
            WindowUtils.setLightStatusBar(false, this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment held by the presenter's fragment activity, not
        // only the one that started the request.
        for (Fragment fragment : mPresenter.getFragmentActivity().getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public final void onBackPressed() {
        ArrayList<WallpaperBean> changed = mPresenter.buildFavoriteChanges();
        // An empty change list finishes with RESULT_CANCELED and no data. Otherwise the list goes
        // back under the key "changes" with RESULT_OK.
        if (changed.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("changes", changed);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startDetail(Fragment fragment, Bundle bundle, List<WallpaperBean> beans, WallpaperBean currentBean, int requestCode) {
        // The cast needs beans to be an ArrayList at runtime, or it throws ClassCastException. The
        // copy keeps later edits to the caller's list off the stacked one, though the bean objects
        // themselves are shared. Both pushes happen before the activity is started.
        ArrayList<WallpaperBean> clone = new ArrayList<>((ArrayList<WallpaperBean>) beans);
        EventBusHolder.getInstance().listStack.push(clone);
        //pass current target
        EventBusHolder.getInstance().entryStack.push(currentBean);
        Intent intent = new Intent(fragment.requireContext(), WallpaperDetailActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode, null);
    }

}
