package com.belbera.customizechanger.ui.activity.favorites.deatil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.CollectFolderDetailView;
import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.TableCollectFolderDetailView;

import util.ActivityUtils;

import event.BusEvent;

import folderdetail.CollectFolderDetailPresenterImpl;

import coverbase.BaseCoverActivity;

import presenter.ActivityPresenter;

import org.greenrobot.eventbus.a_2;

import statusbar.StatusBarUtils;

/**
 * Shows one favorites folder. The folder id is the only extra it takes.
 */
public final class CollectFolderDetailActivity extends BaseCoverActivity<CollectFolderDetailView> {

    private static final String KEY_DETAIL_ID = "CollectFolderId";

    public static final void launch(Context context, long folderId) {
        if (context == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putLong(KEY_DETAIL_ID, folderId);
        Intent intent = new Intent(context, CollectFolderDetailActivity.class);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        CollectFolderDetailView mvpView = this.mvpView;
        ViewGroup manageModeTopArea = mvpView.mManageModeTopArea;
        // Back leaves manage mode first when it is shown
        if (manageModeTopArea != null && manageModeTopArea.getVisibility() == View.VISIBLE) {
            mvpView.exitManageMode();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(getWindow(), true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The presenter reloads with the folderId it already holds, because the new intent's
        // extras are not read here. The bus event is posted whenever the view exists, even if the
        // presenter is null.
        CollectFolderDetailView mvpView = this.mvpView;
        if (mvpView != null) {
            if (mvpView.presenter != null) {
                mvpView.presenter.reload();
            }
            a_2.b().g(new BusEvent(29, null, 2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CollectFolderDetailView mvpView = this.mvpView;
        if (mvpView != null) {
            if (mvpView.presenter != null) {
                // Both the view and its presenter may still be null at resume, so each is checked.
                mvpView.presenter.onResume();
            }
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        CollectFolderDetailPresenterImpl activityParams = new CollectFolderDetailPresenterImpl();
        Intent intent = this.getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // Without the extra, getLong returns 0 here, not the -1 used by the create screen.
                activityParams.folderId = bundle.getLong(KEY_DETAIL_ID);
            }
        }
        return activityParams;
    }

    @Override
    public Class<?> getViewClass() {
        // Tablets get TableCollectFolderDetailView, which rebuilds its layout manager on window
        // changes and holds an ad helper.
        if (ActivityUtils.isTablet(this)) {
            return TableCollectFolderDetailView.class;
        }
        return CollectFolderDetailView.class;
    }
}
