/*
 * Tests following creators under Robolectric. signIn submits a login and waits until the account
 * manager reports it, and creatorPage builds the intent for one fixed creator. Each test waits for
 * the creator page's own load before tapping follow; followState 1 means followed and 0 not. The
 * follow list screen, opened after the creator page closes, reads what the server holds. An
 * unfollow must pass a confirm dialog, and a signed-out tap starts the login screen. Login state
 * lives in app singletons, so it is dropped after every test.
 */
package com.belbera.customizechanger.ui.activity.follow;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import account.login.LoginManager;

import app.common.AccountManager;

import auth.LoginCallback;

import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.fragment.follow.MyFollowFragment;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;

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

/** Following a creator from their page; the follow list shows them and opens their page again; unfollowing asks first. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void signOut() {
        AppStart.dropUserState(); // the login stays in the app's singletons otherwise
    }

    /**
     * Every test opens the same creator, id 501, passed as a Parcelable under "creator_info".
     */
    static Intent creatorPage() {
        AuthorBean ada = new AuthorBean();
        ada.setCreatorId(501);
        ada.setCreatorName("Ada Field");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putParcelable("creator_info", ada);
        return new Intent(RuntimeEnvironment.getApplication(), CreatorDetailActivity.class).putExtras(extras);
    }

    @Test
    public void followedCreatorIsListed() throws Exception {
        signIn();
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            HomePages.until(() -> c.get().activityView.adapter.getItemCount() > 0); // the page's own load (its follow state) answered
            c.get().activityView.mFollow.performClick();
            // Following answers asynchronously; 1 is the followed state.
            HomePages.until(() -> c.get().activityView.followState == 1);
            assertEquals(1, c.get().activityView.followState);
        }
        // Opened only after the creator page closed, so the list reflects the follow that was
        // saved.
        try (ActivityController<MyFollowActivity> c = Robolectric.buildActivity(MyFollowActivity.class).setup()) {
            idle();
            // The activity's first fragment is the follow list.
            MyFollowFragment page = (MyFollowFragment) c.get().getSupportFragmentManager().getFragments().get(0);
            RecyclerView list = page.fragmentView.mRecyclerView;
            HomePages.until(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            // Tapping the only row must start the creator's page again.
            list.getChildAt(0).performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(CreatorDetailActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void signingInOnTheCreatorPageShowsTheAccountsFollow() throws Exception {
        signIn();
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            HomePages.until(() -> c.get().activityView.adapter.getItemCount() > 0);
            c.get().activityView.mFollow.performClick();
            HomePages.until(() -> c.get().activityView.followState == 1);
        }
        LoginManager.logout(); // what settings' log out does
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            HomePages.until(() -> c.get().activityView.adapter.getItemCount() > 0);
            // Once logged out, the same page shows not followed (0).
            assertEquals(0, c.get().activityView.followState);
            // Pausing and resuming stands in for leaving to the login page and coming back. The
            // page must reload its follow state on resume and then show the account's follow (1).
            c.pause();
            signIn(); // on the login page the follow tap opens
            c.resume();
            HomePages.until(() -> c.get().activityView.followState == 1);
            assertEquals(1, c.get().activityView.followState);
        }
    }

    /** What the login screen does with the account the Google sign-in returns. */
    static void signIn() throws Exception {
        // The callbacks do nothing; the test waits on the account manager instead.
        LoginManager.submitLogin("g1", "Gus", null, new LoginCallback() {
            public void onLoginSuccess(AccountInfo info, LoginManager.LoginProvider type) {}
            public void onLoginFailed(LoginManager.LoginProvider type) {}
            public void cancel() {}
        }, LoginManager.LoginProvider.GOOGLE);
        HomePages.until(AccountManager::isLoggedIn);
        assertTrue(AccountManager.isLoggedIn());
    }

    @Test
    public void unfollowGoesThroughTheConfirmDialog() throws Exception {
        signIn();
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            HomePages.until(() -> c.get().activityView.adapter.getItemCount() > 0); // the page's own load (its follow state) answered
            c.get().activityView.mFollow.performClick();
            HomePages.until(() -> c.get().activityView.followState == 1);
            c.get().activityView.mFollow.performClick(); // followed: asks first
            ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
            // The right button confirms the unfollow.
            confirm.rightButton.performClick();
            HomePages.until(() -> c.get().activityView.followState == 0);
            assertEquals(0, c.get().activityView.followState);
        }
        try (ActivityController<MyFollowActivity> c = Robolectric.buildActivity(MyFollowActivity.class).setup()) {
            MyFollowFragment page = (MyFollowFragment) c.get().getSupportFragmentManager().getFragments().get(0);
            // With no follows left, the list shows its empty view and holds no items.
            HomePages.until(() -> page.fragmentView.mEmptyView.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.VISIBLE, page.fragmentView.mEmptyView.getVisibility());
            assertEquals(0, page.fragmentView.mRecyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void signedOutFollowAsksForLogin() throws Exception {
        // No sign-in here; earlier logins were dropped after each test, so the follow tap finds no
        // user.
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            idle();
            c.get().activityView.mFollow.performClick();
            idle();
            // A signed-out follow tap must start the login screen instead of following.
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theCreatorPagesFollowButtonShowsItsLabel() throws Exception {
        try (ActivityController<CreatorDetailActivity> c = Robolectric.buildActivity(CreatorDetailActivity.class, creatorPage()).setup()) {
            // Waits until the button is on screen, so the pixel check has something drawn.
            HomePages.until(() -> c.get().activityView.mFollow.isShown());
            assertTrue("the white \"Follow\" shows on something other than white",
                    com.belbera.customizechanger.MainLoop.showsOnItsBackground(c.get().activityView.mFollow.findViewById(com.belbera.customizechanger.R.id.text)));
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theFollowListsWhiteTitleShows() throws Exception {
        // The follow list is opened signed in, as a user would reach it.
        signIn();
        try (ActivityController<MyFollowActivity> c = Robolectric.buildActivity(MyFollowActivity.class).setup()) {
            idle();
            assertTrue("the white title shows on something other than white",
                    com.belbera.customizechanger.MainLoop.showsOnItsBackground(c.get().findViewById(com.belbera.customizechanger.R.id.title)));
        }
    }
}
