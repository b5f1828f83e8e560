/*
 * Covers a signed-in user's own portfolios: each test creates portfolios through the API, reaches
 * them through MainActivity's Me tab and its "My works" list, and then opens
 * MinePortFolioDetailActivity with the intent that tapping the list row starts. The static helpers
 * fromMyWorks and myWorks capture that intent, so the detail screen is built from what the list
 * really sends. The tests then remove a portfolio from the toolbar menu, delete a refused
 * portfolio from its dialog, check the more mark on published and in-review works, and check that
 * a deleted work stays gone. The login done in setUp is shared through the app's singletons until
 * dropUserState clears it.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import account.login.LoginManager;

import androidx.recyclerview.widget.RecyclerView;
import app.common.AccountManager;
import app.mine.MineFragment;
import app.mine.MinePortFolioFragment;
import app.network.ApiServiceProvider;

import auth.LoginCallback;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.bean.UploadApplyPortfolioBean;
import com.belbera.customizechanger.bean.UploadCreatePortfolioBean;
import com.belbera.customizechanger.widget.MWToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import contentserver.CreatorEarningsApi;
import dialogs.ConfirmDialog;
import dialogs.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One of my portfolios (not yet reviewed), tapped in the Me tab's "My works", opens with its title; removing it from the toolbar menu deletes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MinePortFolioDetailActivityTest {

    /**
     * Signs in with the Google provider through LoginManager. The callback does nothing, so the
     * test waits on AccountManager.isLoggedIn instead of relying on the callback.
     */
    @Before
    public void signedIn() throws Exception {
        AppStart.consented();
        LoginManager.submitLogin("ada@example.com", "Ada", null, new LoginCallback() {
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
        // The server's id is kept to compare with the "data" extra that the detail screen returns
        // when it finishes.
        long id = ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first().getResult().getId();
        Intent intent = fromMyWorks();
        // The row puts the portfolio under the "portfolio" extra as a parcelable MinePortfolio, so
        // the name check proves the list passed the right item.
        assertEquals("Trips", ((MinePortfolio) intent.getParcelableExtra("portfolio")).getName());
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, intent).setup()) {
            idle();
            MWToolbar toolbar = c.get().activityView.mToolbar;
            assertEquals("Trips", toolbar.titleView.getText().toString());
            // The menu button opens the popup, and its first row is the remove action, which asks
            // for confirmation before deleting.
            toolbar.menuButton.performClick();
            toolbar.getMenuContentView().getChildAt(0).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm instanceof ConfirmDialog);
            ((ConfirmDialog) confirm).rightButton.performClick();
            HomePages.until(() -> c.get().isFinishing());
            // On success the screen finishes with RESULT_OK and puts the deleted id, narrowed to
            // int, under "data", so the list screen can drop that row.
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            assertEquals((int) id, shadowOf(c.get()).getResultIntent().getIntExtra("data", -1));
        }
        // The server list must now be empty, which proves the delete reached the server and not
        // only the UI.
        assertEquals(0, ApiServiceProvider.getApiService().getMyPortfolio().toBlocking().first().getResult().getData().size());
    }

    /** The intent the row of my one portfolio starts, tapped in the Me tab's "My works" list. */
    static Intent fromMyWorks() throws Exception {
        // MainActivity is closed when the try block ends, but the started intent was already
        // captured by its shadow, so it stays usable afterwards.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainLoop.tap(myWorks(main.get()).getChildAt(0));
            return shadowOf(main.get()).getNextStartedActivity();
        }
    }

    /** The Me tab's "My works" list of my one portfolio, scrolled up under the header. */
    static RecyclerView myWorks(MainActivity main) throws Exception {
        // an approved creator (the server's login answer says so) has the Me tab's "My works" list
        HomePages.tap(main.activityView.mTabLayout, 4);
        // The Me tab is at index 4 of the main tab bar, and inside it the "My works" list is tab
        // 3, which the next assert checks by its label.
        TabLayout lists = main.findViewById(R.id.mine_tab_layout);
        HomePages.tap(lists, 3);
        assertEquals("My works", lists.getTabAt(3).getText().toString());
        MineFragment me = (MineFragment) HomePages.shown(main.getSupportFragmentManager().getFragments());
        // The list is reached through the child fragment tagged "f3", which matches tab index 3 in
        // the Me fragment's pager.
        RecyclerView portfolios = ((MinePortFolioFragment) me.getChildFragmentManager().findFragmentByTag("f3")).fragmentView.mRecycleView;
        // The helper needs exactly one row, since the callers tap child 0 as "my one portfolio".
        HomePages.until(() -> portfolios.getChildCount() == 1);
        ((AppBarLayout) main.findViewById(R.id.ccd_appbar)).setExpanded(false, false); // scrolled up: the list under the header
        // Collapsing the app bar without animation still needs an idle pass before the row's
        // position is final and it can take a tap.
        idle();
        return portfolios;
    }

    /** A portfolio the review refused asks, tapped, to be deleted: its dialog's button reads "Delete" and deletes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void refusedPortfolioIsDeletedFromItsDialog() throws Exception {
        UploadCreatePortfolioBean create = new UploadCreatePortfolioBean();
        create.setName("Trips");
        // The review refuses the new portfolio on the server, so its row opens a dialog instead of
        // the detail screen.
        CreatorEarningsApi.refusePortfolio("Ada", ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first().getResult().getId());
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainLoop.tap(myWorks(main.get()).getChildAt(0));
            MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
            assertEquals("Review failed", ask.titleView.getText().toString());
            assertEquals("Delete", ask.actionButton.getText().toString());
            MainLoop.tap(ask.actionButton);
            // The action button starts an asynchronous delete, so the test polls the server until
            // the list is empty.
            HomePages.until(() -> ApiServiceProvider.getApiService().getMyPortfolio().toBlocking().first().getResult().getData().isEmpty());
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void removeItemOfTheMenuCanBeTappedOnAPhone() throws Exception {
        UploadCreatePortfolioBean create = new UploadCreatePortfolioBean();
        create.setName("Trips");
        ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first();
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, fromMyWorks()).setup()) {
            idle();
            MWToolbar toolbar = c.get().activityView.mToolbar;
            // MainLoop.tap is used here instead of performClick, so on a phone-sized screen the
            // popup row must really be reachable by a tap, not only by a click call.
            MainLoop.tap(toolbar.menuButton);
            MainLoop.tap(toolbar.getMenuContentView().getChildAt(0)); // the row "Remove album" of the popup
            assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        }
    }

    /** A published work's more mark asks to delete it ("Delete this wallpaper?", "Delete"); a work in review has its review line over the mark. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void publishedWorkHasTheMoreMark() throws Exception {
        UploadCreatePortfolioBean create = new UploadCreatePortfolioBean();
        create.setName("Trips");
        long id = ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first().getResult().getId();
        // Publishing gives the portfolio one published work, and applyWorks below adds a second
        // work that is still in review, so the list has two rows.
        CreatorEarningsApi.publish("Ada", "Blue lake", "2026-12-01", id);
        UploadApplyPortfolioBean upload = new UploadApplyPortfolioBean();
        upload.setPortfolioId((int) id);
        upload.setImages(java.util.List.of("/files/avatar.png"));
        ApiServiceProvider.getApiService().applyWorks(upload).toBlocking().first();
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, fromMyWorks()).setup()) {
            RecyclerView works = c.get().findViewById(R.id.recycler_view);
            HomePages.until(() -> works.getChildCount() == 2);
            // Position 0 is the published work, and its more mark opens the delete dialog checked
            // below.
            MainLoop.tap(works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.portfolio_more));
            MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
            assertEquals("Delete this wallpaper?", ask.titleView.getText().toString());
            assertEquals("Delete", ask.actionButton.getText().toString());
            // Position 1 is the work in review; its more mark is found so its position can be
            // sampled.
            View review = works.findViewHolderForAdapterPosition(1).itemView, mark = review.findViewById(R.id.portfolio_more);
            Bitmap seen = Bitmap.createBitmap(review.getWidth(), review.getHeight(), Bitmap.Config.ARGB_8888);
            // Native graphics mode makes draw produce real pixels, so the colour at the mark's
            // centre can be read.
            review.draw(new Canvas(seen));
            // The pixel at the centre of the mark's bounds must be white, which the test takes as
            // the review line drawn over the mark.
            assertEquals(Color.WHITE, seen.getPixel((int) mark.getX() + mark.getWidth() / 2, (int) mark.getY() + mark.getHeight() / 2));
        }
    }
    /** A published work deleted from its more mark is not listed again when its portfolio is opened again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletedWorkStaysGoneOnReopening() throws Exception {
        UploadCreatePortfolioBean create = new UploadCreatePortfolioBean();
        create.setName("Trips");
        CreatorEarningsApi.publish("Ada", "Blue lake", "2026-12-01", ApiServiceProvider.getApiService().addPortfolio(create).toBlocking().first().getResult().getId());
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, fromMyWorks()).setup()) {
            RecyclerView works = c.get().findViewById(R.id.recycler_view);
            HomePages.until(() -> works.getChildCount() == 1);
            MainLoop.tap(works.getChildAt(0).findViewById(R.id.portfolio_more));
            MainLoop.tap(((MessageDialog) ShadowDialog.getLatestDialog()).actionButton);
            // The adapter drops the row once the delete is answered, so this wait ends only after
            // the server call.
            HomePages.until(() -> works.getAdapter().getItemCount() == 0);
        }
        // A fresh activity loads the list from the server again, so a row that was removed only
        // locally would come back here.
        try (ActivityController<MinePortFolioDetailActivity> c = Robolectric.buildActivity(MinePortFolioDetailActivity.class, fromMyWorks()).setup()) {
            RecyclerView works = c.get().findViewById(R.id.recycler_view);
            HomePages.until(() -> works.getAdapter().getItemCount() > 0);
            assertEquals(0, works.getAdapter().getItemCount());
        }
    }
}
