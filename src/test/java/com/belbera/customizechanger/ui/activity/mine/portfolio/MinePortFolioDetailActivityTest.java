package com.belbera.customizechanger.ui.activity.mine.portfolio;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import account.login.LoginManager;

import app.common.AccountManager;
import app.network.ApiServiceProvider;

import auth.LoginCallback;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.bean.UploadCreatePortfolioBean;
import com.belbera.customizechanger.widget.MWToolbar;

import dialogs.ConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 33: one of my portfolios (not yet reviewed) opens with its title; removing it from the toolbar menu deletes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MinePortFolioDetailActivityTest {

    @Before
    public void signedIn() throws Exception {
        AppStart.consented();
        LoginManager.submitLogin("g2", "Pia", null, new LoginCallback() {
            public void onLoginSuccess(AccountInfo info, LoginManager.LoginProvider type) {}
            public void onLoginFailed(LoginManager.LoginProvider type) {}
            public void cancel() {}
        }, LoginManager.LoginProvider.GOOGLE);
        HomePages.until(AccountManager::isLoggedIn);
    }

    @After
    public void signOut() {
        AppStart.dropUserState(); // the login stays in the app's singletons otherwise
    }

    @Test
    public void removePortfolio() throws Exception {
        UploadCreatePortfolioBean create = new UploadCreatePortfolioBean();
        create.setName("Trips");
        long id = ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first().getResult().getId();
        MinePortfolio mine = new MinePortfolio();
        mine.setId(id);
        mine.setName("Trips");
        mine.setAuditStatus(0);
        // what the portfolio list's row tap starts (app.mine.portfolio.PortfolioClickListener)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MinePortFolioDetailActivity.class).putExtra("portfolio", mine);
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, intent).setup()) {
            idle();
            MWToolbar toolbar = c.get().activityView.mToolbar;
            assertEquals("Trips", toolbar.titleView.getText().toString());
            toolbar.menuButton.performClick();
            toolbar.getMenuContentView().getChildAt(0).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm instanceof ConfirmDialog);
            ((ConfirmDialog) confirm).rightButton.performClick();
            HomePages.until(() -> c.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            assertEquals((int) id, shadowOf(c.get()).getResultIntent().getIntExtra("data", -1));
        }
        assertEquals(0, ApiServiceProvider.getApiService().getMyPortfolio().toBlocking().first().getResult().getData().size());
    }
}
