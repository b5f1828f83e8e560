/*
 * Robolectric tests of the face profiles list page reached from the mine tab. Profiles are made on
 * the server beforehand by profile, which calls the app's own upload and create requests. The
 * page's one-person list (recyclerView) and several-person list (recyclerview) are then checked
 * and driven through each row's sheet or the manage mode. After each action the test waits for the
 * adapter's items object to change identity or for a new toast. It then reads the server's state
 * through stored. openFromMineTab, items and stored are also used by CreateProfileActivityTest.
 */
package com.base.aicreater.module.facerecordmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.base.aicreater.AiUser.idle;

import ai.multitype.MultiTypeAdapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;

import com.base.aicreater.AiUser;
import com.base.aicreater.R;
import com.base.aicreater.bean.UploadImageRequest;
import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.PostIdArrayBean;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's face profiles; each profile's sheet sets it default or deletes it (redo:
 *  CreateProfileActivityTest); several-person profiles deleted in the manage mode. */
@RunWith(RobolectricTestRunner.class)
public class TelbeLioManageActivityTest {

    /**
     * Creates a service from the shared ApiClientHolder client on each call, so requests go
     * wherever the app's client is configured to send them.
     */
    static CartoonApiService ai() {
        return ApiClientHolder.client.createService(CartoonApiService.class);
    }

    /** A profile made on the server through the app's own requests, from one picture per colour. */
    static AiCyteLin profile(int... colours) throws Exception {
        List<Object> pictures = new ArrayList<>();
        for (int colour : colours) {
            UploadImageRequest r = new UploadImageRequest();
            // The explicit type argument on call fixes the result type the lambda's request is
            // read as.
            r.setMd5(AiUser.<ApiResData<com.base.telrevo.bean.UploadImageBean>>call(k -> ai().uploadImage(AiUser.picture(colour), k)).result.getMd5());
            pictures.add(r);
        }
        return AiUser.<ApiResData<AiCyteLin>>call(k -> ai().createProfile(pictures, k)).result;
    }

    /**
     * Type 1 reads the one-person profiles and type 2 the several-person ones, as the tests use
     * them.
     */
    public static List<AiCyteLin> stored(int type) throws Exception {
        return AiUser.<ApiResData<List<AiCyteLin>>>call(k -> ai().fetchProfiles(type, k)).result;
    }

    /** The items the list of the page shows (null while they have not loaded). */
    public static Object items(ActivityController<?> c, int list) {
        RecyclerView view = c.get().findViewById(list);
        // The adapter's items object is returned, not a copy, so callers can detect a reload by
        // comparing identities with !=.
        return view == null || view.getAdapter() == null ? null : ((MultiTypeAdapter) view.getAdapter()).items;
    }

    /** The row's "more" tapped, BUTTON of the sheet that opens tapped and the question after it answered OK:
     *  the server's answer waited for (the list reloaded, or an error said). */
    static void onSheet(RecyclerView list, int position, int button) throws InterruptedException {
        // The items reference and the toast count are taken before any tap. The wait then ends on
        // either a reload or a new toast, which covers both success and error.
        Object before = ((MultiTypeAdapter) list.getAdapter()).items;
        int toasts = ShadowToast.shownToastCount();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvMore).performClick();
        idle(3);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(3);
        // The question's right button is its OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        HomePages.until(() -> ((MultiTypeAdapter) list.getAdapter()).items != before || ShadowToast.shownToastCount() > toasts);
    }

    /** The mine tab's face profiles button, the page it opens. */
    public static ActivityController<TelbeLioManageActivity> openFromMineTab(MainActivity main) throws InterruptedException {
        // The mine tab is selected through the presenter's tab, then the face manage entry is
        // clicked and the started intent is replayed in a new controller.
        main.presenter.mPresenterView.tabMine.select();
        idle(3);
        main.findViewById(R.id.mine_face_manage).performClick();
        Intent open = AiUser.started(main, TelbeLioManageActivity.class);
        ActivityController<TelbeLioManageActivity> c = Robolectric.buildActivity(TelbeLioManageActivity.class, open).setup();
        // Waits until the one-person list has an adapter with items, so callers can read rows at
        // once.
        HomePages.until(() -> items(c, R.id.recyclerView) != null); // the profiles loaded
        return c;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profilesAreListedAndManaged() throws Exception {
        // Makes two one-person and two two-person profiles on the server, then checks names, the
        // default mark, set-default, delete and manage-mode delete.
        AiUser.started();
        AiUser.signIn("cy@example.com");
        profile(0xff3366cc);
        AiCyteLin second = profile(0xffcc6633);
        profile(0xff33cc66, 0xff6633cc);
        AiCyteLin pair = profile(0xff66cc33, 0xffcc3366);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            try (ActivityController<TelbeLioManageActivity> c = openFromMineTab(main.get())) {
                RecyclerView single = c.get().findViewById(R.id.recyclerView);
                assertEquals(2, single.getAdapter().getItemCount());
                // the default profile comes first and carries the default mark
                assertTrue(single.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDefalutSelected).isShown());
                // each is named by the label and its number among the user's one-person profiles, in the order made
                for (int i = 0; i < 2; i++) {
                    android.widget.TextView name = single.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvRecordName);
                    assertTrue(name.isShown());
                    // The names run "Profile 1" and "Profile 2" by position, so the number follows
                    // the row order.
                    assertEquals("Profile " + (i + 1), name.getText().toString());
                }

                onSheet(single, 1, R.id.tvSetDefault);
                // After set-default the server lists the second profile first and marked default,
                // and the page shows it first.
                assertTrue(stored(1).get(0).isDefault() && stored(1).get(0).getId() == second.getId());
                assertEquals(second.getId(), ((AiCyteLin) ((ai.multitype.MultiTypeAdapter) single.getAdapter()).items.get(0)).getId());

                // The default now sits at position 0, so position 1 is the first profile made, and
                // deleting it leaves only the second.
                onSheet(single, 1, R.id.tvDelete);
                assertEquals(1, single.getAdapter().getItemCount());
                assertEquals(second.getId(), stored(1).get(0).getId());
                assertEquals(1, stored(1).size());

                // The page's second tab holds the several-person list, whose id differs from the
                // one-person list only in case.
                c.get().activityView.binding.tabLayout.getTabAt(1).select();
                HomePages.until(() -> items(c, R.id.recyclerview) != null);
                RecyclerView multi = c.get().findViewById(R.id.recyclerview);
                assertEquals(2, multi.getAdapter().getItemCount());
                // the several-person tab: manage, one profile removed, confirmed: deleted on the server
                c.get().findViewById(R.id.tvManageTelbeLio).performClick();
                idle(2);
                MainLoop.tap(multi.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete));
                // The snapshot is taken after marking the row but before confirming, since only
                // the confirm reloads the list.
                Object before = items(c, R.id.recyclerview);
                c.get().findViewById(R.id.tvConfirm).performClick();
                HomePages.until(() -> items(c, R.id.recyclerview) != before); // deleted and reloaded
                assertEquals(1, stored(2).size());
                // The one left on the server is not pair, so the row at position 1 was pair.
                assertNotEquals(pair.getId(), stored(2).get(0).getId());
                assertEquals(1, multi.getAdapter().getItemCount());
            }
        }
    }

    /** On a phone (360 x 640 dp) a profile's "Set as default" is confirmed by tapping OK in the question that shows. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void setAsDefaultIsConfirmedOnAPhone() throws Exception {
        // Unlike the other tests the user is not subscribed here. The rows, sheet and question are
        // tapped through MainLoop.tap with native graphics.
        AiUser.started();
        AiUser.signIn("gu@example.com");
        profile(0xff3366cc);
        AiCyteLin second = profile(0xffcc6633);
        // Try-with-resources closes the list page before the main screen, in reverse order of
        // opening.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<TelbeLioManageActivity> c = openFromMineTab(main.get())) {
            RecyclerView single = c.get().findViewById(R.id.recyclerView);
            idle(2);
            MainLoop.tap(single.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvMore));
            idle(3);
            MainLoop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSetDefault));
            idle(3);
            // The snapshot is taken just before OK so the wait ends only on the reload the answer
            // causes.
            Object before = items(c, R.id.recyclerView);
            MainLoop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right));
            HomePages.until(() -> items(c, R.id.recyclerView) != before);
            assertEquals(second.getId(), stored(1).get(0).getId());
            assertTrue(stored(1).get(0).isDefault());
        }
    }

    @Test
    public void unpaidUserIsSentToSubscribeToAddAProfile() throws Exception {
        AiUser.started();
        AiUser.signIn("ed@example.com");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<TelbeLioManageActivity> c = openFromMineTab(main.get())) {
            c.get().findViewById(R.id.tvAddTelbeLio).performClick();
            Intent subscribe = AiUser.started(c.get(), SubscribeActivity.class);
            assertEquals("page_face_record_manage", subscribe.getStringExtra("from_page"));
        }
    }

    @Test
    public void refusedDeleteKeepsTheListAndSaysSo() throws Exception {
        AiUser.started();
        AiUser.signIn("fa@example.com");
        AiCyteLin only = profile(0xff3366cc);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<TelbeLioManageActivity> c = openFromMineTab(main.get())) {
            RecyclerView single = c.get().findViewById(R.id.recyclerView);
            assertEquals(1, single.getAdapter().getItemCount());
            // meanwhile the profile is gone on the server (deleted elsewhere): the server refuses the delete
            PostIdArrayBean ids = new PostIdArrayBean();
            ids.ids = List.of(only.getId());
            // Deletes through the same request the page uses, so the page's later delete names an
            // id the server no longer has.
            AiUser.call(k -> ai().deleteTelbeLio(ids, k));
            onSheet(single, 0, R.id.tvDelete);
            assertEquals(c.get().getString(R.string.string_network_error), ShadowToast.getTextOfLatestToast());
            assertEquals(1, single.getAdapter().getItemCount());
        }
    }
}
