/*
 * Runs the AI photo template flow end to end under Robolectric with native graphics, against the
 * test server that ApiClientHolder.client points at. Three helpers are shared: faceProfile uploads
 * one generated picture per colour and creates a profile, detail opens a template page from the
 * server's first category, and faceChoice taps make and returns the face dialog. Each test starts
 * with AiUser.started(), signs in when the server must know a user, and waits with idle or
 * HomePages.until before asserting. Tests that change process-wide settings put them back in
 * finally blocks or at their end, so later tests see the usual setup.
 */
package com.base.aicreater.module.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.base.aicreater.AiUser.idle;
import static org.robolectric.Shadows.shadowOf;

import aiface.select.FaceSelectDialogFragment;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ads.AdUtils;
import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;
import app.facedialog.LotFaceBean;
import app.facedialog.LotFaceChoiceDialog;
import app.mirror.detail.MirrorSaveState;
import com.base.aicreater.AiUser;
import com.base.aicreater.R;
import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.bean.MakePhotoStateResBean;
import com.base.aicreater.bean.UploadImageRequest;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.aicreater.module.createprofile.CreateProfileActivityTest;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageActivityTest;
import com.base.aicreater.module.lottemplatedetail.LotTemplatedDetailActivity;
import guide.GuideDialogFragment;
import com.base.aicreater.module.melrilor.MakePhotoActivity;
import com.base.aicreater.module.melrilor.MakePhotoQueryStateService;
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;
import com.base.aicreater.module.templatedetail.TemplateDetailActivity;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.telrevo.bean.LotTransformFaceBean;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.MirrorCommonBean;
import com.base.telrevo.bean.ResultTemplate;
import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.telrevo.bean.UploadImageBean;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivityTest;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;
import com.android.billingclient.api.PlayConsole;
import contentserver.ContentServer;
import com.media.picker.ui.AiMediaPickerLocalActivity;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** Tab 0, a template of a category, the user's face chosen, the photo made on the server and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateJobTest {

    /** The signed-in user's face profile (one picture: single, more: multi), made from uploaded pictures by the app's own requests. */
    static CartoonApiService faceProfile(int... colours) throws Exception {
        // The service comes from the same shared client the app uses, so the uploads and the
        // profile land on whatever server that client is set to.
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        List<Object> pictures = new ArrayList<>();
        for (int colour : colours) {
            // One upload per colour argument: faceProfile(0xff3366cc) uploads one picture, and two
            // colours upload two, giving a profile of one or two pictures.
            ApiResData<UploadImageBean> face = AiUser.call(k -> ai.uploadImage(AiUser.picture(colour), k));
            UploadImageRequest picture = new UploadImageRequest();
            // Only the md5 from the upload result goes into the profile request; the picture bytes
            // are not sent a second time.
            picture.setMd5(face.result.getMd5());
            pictures.add(picture);
        }
        // The profile is created only after the loop, so it lists every md5 collected; with no
        // colours the list is empty.
        AiUser.call(k -> ai.createProfile(pictures, k));
        // Callers keep the returned service to ask the same server about jobs later, for example
        // with getMirrorList.
        return ai;
    }

    /** The template page as the category list opens it (TemplateCategoryView.openTemplate) for the first category's n-th template. */
    static <T extends Activity> ActivityController<T> detail(Class<T> page, int n) throws Exception {
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        ApiResData<List<AiCategory>> categories = AiUser.call(k -> ai.fetchCategories(k));
        // Page 1 of 20 templates of category 0; n indexes into this page, so detail(page, 2) needs
        // at least three templates there.
        ApiResData<ResultTemplate> templates = AiUser.call(k -> ai.fetchTemplates(categories.result.get(0).getId(), 1, 20, k));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("category", categories.result.get(0));
        // The keys "category" and "template" are the extras the pages read; the first test reads
        // "template" back as an AiTemplateEntity.
        intent.putExtra("template", templates.result.getData().get(n));
        ActivityController<T> d = Robolectric.buildActivity(page, intent).setup();
        // Gives the new page main-looper time before it is returned; callers still poll with
        // HomePages.until for anything that needs a server reply.
        idle(20);
        return d;
    }

    /** Taps the page's make button: the face choice over the user's profiles. */
    static FaceSelectDialogFragment faceChoice(TemplateDetailActivity page) {
        page.findViewById(R.id.tvMakePhoto).performClick();
        idle(10);
        // The dialog is found by tag after idling, so this returns null when the click went
        // elsewhere, such as to the profile page or the subscribe screen.
        return (FaceSelectDialogFragment) page.getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment");
    }

    @Test
    public void templatePhotoIsMadeFromTheUsersFace() throws Exception {
        AiUser.started();
        AiUser.signIn("ann@example.com");
        CartoonApiService ai = faceProfile(0xff3366cc);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Marked as subscribed so that make goes on to the making screen;
            // unpaidUserIsSentToSubscribe covers the other path.
            AiUser.subscribed(main.get());
            idle(20);
            Fragment tab = HomePages.shown(main.get().getSupportFragmentManager().getFragments());
            HomePages.until(() -> HomePages.find(tab.requireView(), TabLayout.class).getTabCount() > 0); // the server's categories
            HomePages.tapTab(tab, "Portrait");
            idle(10);
            // "f0" is the tag a ViewPager2 FragmentStateAdapter gives its page with item id 0; the
            // Portrait category's template list lives in that page fragment.
            RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler_view);
            HomePages.until(() -> list.getAdapter().getItemCount() > 0); // the category's templates loaded
            assertEquals(3, list.getAdapter().getItemCount()); // the category's templates on the server
            MainLoop.tap(list.findViewHolderForAdapterPosition(0).itemView); // the template card with its picture
            Intent detail = AiUser.started(main.get(), TemplateDetailActivity.class);
            // Template id 101 is the first card of the category, the one tapped above; its batch
            // name later reads "Template 1".
            assertEquals(101, ((AiTemplateEntity) detail.getParcelableExtra("template")).getId());
            try (ActivityController<TemplateDetailActivity> d = Robolectric.buildActivity(TemplateDetailActivity.class, detail).setup()) {
                // Waits for the presenter's profile list so that faceChoice opens over the profile
                // made above.
                HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty()); // the page has the user's profiles
                FaceSelectDialogFragment faces = faceChoice(d.get());
                assertEquals(1, faces.faceProfiles.size()); // the profile made above
                MainLoop.tap(faces.getViewBinding().selectFaceBtMakePhoto);
                Intent make = AiUser.started(d.get(), MakePhotoActivity.class);
                try (ActivityController<MakePhotoActivity> m = Robolectric.buildActivity(MakePhotoActivity.class, make).setup()) {
                    // The making screen starts its state query service after the submit, so a
                    // pending service intent marks the job as created on the server.
                    HomePages.until(() -> shadowOf(m.get()).peekNextStartedService() != null); // submitted: its state asked for
                    ApiResData<MirrorCommonBean> jobs = AiUser.call(k -> ai.getMirrorList(1, 10, k));
                    // A single job on the first page of ten shows that one make tap submitted
                    // exactly one job.
                    assertEquals(1, jobs.result.data.size());
                    MakePhotoStateResBean job = jobs.result.data.get(0);
                    assertEquals("Template 1", job.getBatchName()); // template 101
                    Intent query = shadowOf(m.get()).getNextStartedService();
                    // The query service gets the batch ids to poll as the "batch_list" string
                    // array list, here only this job's id.
                    assertEquals(List.of(job.getBatchId()), query.getStringArrayListExtra("batch_list"));
                    // Robolectric does not run started services by itself, so the test builds the
                    // service from the captured intent and calls onStartCommand with flags 0 and
                    // start id 1.
                    ServiceController<MakePhotoQueryStateService> q = Robolectric.buildService(MakePhotoQueryStateService.class, query).create().startCommand(0, 1);
                    // The create hint turning invisible is the screen's sign that the result came
                    // back from the service.
                    HomePages.until(() -> m.get().findViewById(R.id.makePhotoTvCreateHint).getVisibility() == View.INVISIBLE); // made
                    RecyclerView results = m.get().findViewById(R.id.makePhotoRv);
                    MainLoop.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemIvFace));
                    AiUser.started(m.get(), MirrorDetailActivity.class);
                    // MirrorSaveState.items holds the list handed to the result page; its first
                    // entry must be the job's first fused image.
                    FusedImageBean shown = (FusedImageBean) MirrorSaveState.items.get(0);
                    assertEquals(job.getFusedImageVos().get(0).getUrl(), shown.getUrl());
                    // The service was built outside the activity controllers, so closing m does
                    // not destroy it; it is ended here.
                    q.destroy();
                }
            }
        }
    }

    /** The phone online but the server out of reach: the AI tab shows its network error, not an empty page. */
    @Test
    public void unreachableServerShowsTheNetworkError() throws Exception {
        AiUser.started();
        app.network.ApiClientConfig live = app.network.ApiClientConfig.instance;
        System.setProperty(ContentServer.SETTING, "http://127.0.0.1:1"); // nothing answers there
        // Clearing the instance makes getInstance build a new config that reads the overridden
        // ContentServer.SETTING property; the working config is kept in live.
        app.network.ApiClientConfig.instance = null;
        ApiClientHolder.client = app.network.ApiClientConfig.getInstance();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(20);
            Fragment tab = HomePages.shown(main.get().getSupportFragmentManager().getFragments());
            // Polled, because the failed connection is reported asynchronously after the tab
            // starts loading.
            HomePages.until(() -> tab.requireView().findViewById(R.id.makePhotoNetErr).isShown());
            assertTrue(tab.requireView().findViewById(R.id.makePhotoNetErr).isShown());
        } finally {
            // Restored in finally, so a failing assertion still leaves the working client in place
            // for later tests.
            app.network.ApiClientConfig.instance = live;
            ApiClientHolder.client = live;
            ContentServer.start(); // the setting back
        }
    }

    /** On a phone (360 x 640 dp) the face choice's first-run guide reads as words, step by step. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void faceChoiceGuideReadsAsWords() throws Exception {
        AiUser.started();
        AiUser.signIn("gil@example.com");
        // true puts the guide back into its first-run state, so the face choice shows it on this
        // run.
        guide.GuideSettings.getInstance().putBoolean2("key_is_upload_faces", true); // its first run (the store outlives a test)
        faceProfile(0xff3366cc);
        try (ActivityController<TemplateDetailActivity> d = detail(TemplateDetailActivity.class, 0)) {
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty());
            MainLoop.tap(d.get().findViewById(R.id.tvMakePhoto));
            idle(10);
            // The guide is a plain Dialog, taken as the latest one shown; its two steps are read
            // from text1 and then text2.
            android.app.Dialog guide = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("Tap Create face profiles", ((android.widget.TextView) guide.findViewById(R.id.text1)).getText().toString());
            // The tap on click_view moves the same dialog on, so text2 is read from the guide
            // reference fetched before.
            MainLoop.tap(guide.findViewById(R.id.click_view)); // the next step
            idle(5);
            assertEquals("Tap a face to choose it. Tap + to add a new face. Then make your photo", ((android.widget.TextView) guide.findViewById(R.id.text2)).getText().toString());
        }
    }

    /** The template's styles, the page left for the home screen and come back to: each style listed once. */
    @Test
    public void stylesAreListedOnceAfterComingBack() throws Exception {
        AiUser.started();
        try (ActivityController<LotTemplatedDetailActivity> d = detail(LotTemplatedDetailActivity.class, 2)) {
            HomePages.until(() -> d.get().activityView.templateModel != null); // the styles loaded
            // The count is taken once the styles are loaded, before the lifecycle round trip.
            int styles = d.get().activityView.getTemplateAdapter().getItemCount();
            // Pause, stop, restart and resume is the path an activity takes when the user leaves
            // for the home screen and comes back.
            d.pause().stop().restart().resume();
            idle(10);
            // An equal count means that resuming did not append the styles a second time.
            assertEquals(styles, d.get().activityView.getTemplateAdapter().getItemCount());
        }
    }

    @Test
    public void toolbarBackArrowClosesTheTemplatePage() throws Exception {
        AiUser.started();
        try (ActivityController<TemplateDetailActivity> d = detail(TemplateDetailActivity.class, 0)) {
            com.base.aicreater.widget.AppToolbar toolbar = d.get().findViewById(R.id.toolbar);
            MainLoop.tap(toolbar.getIvBack());
            // No idle runs between the tap and the check, so the page must already be finishing
            // when the click handler returns.
            assertTrue(d.get().isFinishing()); // back to the AI Photo tab
        }
    }

    @Test
    public void listSwipedAfterATemplateReportsTheTemplatesShown() throws Exception {
        AiUser.started();
        // A one-element array lets the handler lambda store the exception; the previous handler is
        // saved in was and put back in finally.
        Throwable[] died = new Throwable[1];
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the default handler so that a crash on a background thread shows up as died[0]
        // instead of only in a log.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died[0] = e); // the app's death on any thread
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(20);
            Fragment tab = HomePages.shown(main.get().getSupportFragmentManager().getFragments());
            HomePages.until(() -> HomePages.find(tab.requireView(), TabLayout.class).getTabCount() > 0);
            HomePages.tapTab(tab, "Portrait");
            idle(10);
            RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler_view);
            HomePages.until(() -> list.getAdapter().getItemCount() > 0);
            MainLoop.tap(list.findViewHolderForAdapterPosition(0).itemView);
            AiUser.started(main.get(), TemplateDetailActivity.class);
            // Stopping main while TemplateDetailActivity is recorded as started stands in for the
            // template page covering the list.
            main.pause().stop(); // the template page on top, then back
            main.restart().resume();
            idle(5);
            // Scrolling by the list's own height moves it a full screen, which brings new
            // templates into view to be reported.
            list.scrollBy(0, list.getHeight()); // the list swiped up
            idle(15); // its shown templates reported 0.8 s after
            // No exception on any thread during the scroll or the delayed report.
            assertNull(died[0]);
            // The report this test waits for is a key ending in "-wallpaper_ai_activity_show" in
            // the listener's pending map.
            assertTrue(AdUtils.cachedListener.pendingData.keySet().stream().anyMatch(k -> k.endsWith("-wallpaper_ai_activity_show")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
    }

    @Test
    public void unpaidUserIsSentToSubscribe() throws Exception {
        AiUser.started();
        AiUser.signIn("bob@example.com");
        CartoonApiService ai = faceProfile(0xff3366cc);
        // No AiUser.subscribed here, unlike the first test, so the make click meets the subscribe
        // gate.
        try (ActivityController<TemplateDetailActivity> d = detail(TemplateDetailActivity.class, 0)) {
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty());
            MainLoop.tap(faceChoice(d.get()).getViewBinding().selectFaceBtMakePhoto);
            Intent subscribe = AiUser.started(d.get(), SubscribeActivity.class);
            // The gate is opened with from_page "AI_photo".
            assertEquals("AI_photo", subscribe.getStringExtra("from_page"));
            assertNull(shadowOf(d.get()).getNextStartedActivity()); // no making screen
            ApiResData<MirrorCommonBean> jobs = AiUser.call(k -> ai.getMirrorList(1, 10, k));
            // The server's job list stays empty, so nothing was submitted before the gate.
            assertTrue(jobs.result.data.isEmpty());
        }
    }

    @Test
    public void signInFromTheGateReloadsTheFaceChoice() throws Exception {
        AiUser.started();
        // Each row is a product id, a period name and an ISO 8601 period: week P1W, month P1M and
        // year P1Y.
        for (String[] p : new String[][] {{"vip_week", "week", "P1W"}, {"vip_month", "month", "P1M"}, {"vip_year", "year", "P1Y"}}) {
            // Every product is listed at $4.99, so the subscribe screen has three plans to show.
            PlayConsole.listProduct(SubscribeActivityTest.playProduct(p[0], p[1], null, "$4.99", p[2]));
        }
        faceProfile(0xff3366cc); // the profile made before signing in
        try (ActivityController<TemplateDetailActivity> d = detail(TemplateDetailActivity.class, 0)) {
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty());
            MainLoop.tap(faceChoice(d.get()).getViewBinding().selectFaceBtMakePhoto);
            Intent gate = AiUser.started(d.get(), SubscribeActivity.class);
            // The template page is paused, its state saved and stopped as the subscribe screen
            // covers it; d.restart().resume() below brings it back.
            d.pause().saveInstanceState(new Bundle()).stop();
            SubscribeActivity subscribe = Robolectric.buildActivity(SubscribeActivity.class, gate).setup().get();
            SubscribeActivityView view = (SubscribeActivityView) subscribe.presenter.mPresenterView;
            // Waits for the view's billingFlow before tapping subscribe, because the tap starts
            // the purchase through it.
            HomePages.until(() -> view.billingFlow != null);
            MainLoop.tap(subscribe.findViewById(com.belbera.customizechanger.R.id.tv_sub));
            HomePages.until(() -> !PlayConsole.openFlows().isEmpty());
            // Set before the purchase completes, so the receipt check that follows finds the order
            // paid.
            ContentServer.setReceiptPaid(true);
            // Completes the month plan with purchaseState 1 and the token pt-3, the plan opened by
            // the tv_sub tap.
            PlayConsole.completePurchase("vip_month", "{\"orderId\":\"GPA.3\",\"productId\":\"vip_month\",\"purchaseToken\":\"pt-3\",\"purchaseState\":1}");
            AppStart.idleUntil(() -> view.successDialog != null && view.successDialog.isShowing()); // the receipt checked
            MainLoop.tap(view.successDialog.findViewById(com.belbera.customizechanger.R.id.cancel));
            // The login screen is opened from the gate; signing in there switches to a different
            // account from the one that owns the earlier profile.
            AiUser.signIn(AiUser.started(subscribe, LoginActivity.class), "hal@example.com"); // the gate's login
            d.restart().resume();
            idle(10);
            // the choice of the profile made before signing in is gone; the account has no face yet: Make opens the profile page
            assertNull(d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment"));
            MainLoop.tap(d.get().findViewById(R.id.tvMakePhoto));
            // The new account has no face profile, so make opens CreateProfileActivity instead of
            // the face choice.
            AiUser.started(d.get(), CreateProfileActivity.class);
        } finally {
            PlayConsole.reset();
        }
    }

    @Test
    public void userWithoutAFaceProfileIsSentToMakeOne() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("cy@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Glide is torn down, as in the result page test, before the album photo is set up for the
        // pickers.
        Glide.tearDown();
        DeviceAlbum.setUp();
        // One 300 x 400 picture in a Camera album gives the profile page a photo to use.
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
        try (ActivityController<TemplateDetailActivity> d = detail(TemplateDetailActivity.class, 0)) {
            d.get().findViewById(R.id.tvMakePhoto).performClick();
            Intent create = AiUser.started(d.get(), CreateProfileActivity.class);
            // The profile page is opened with isNextGoMake true; the checks after the return show
            // the make click going on.
            assertTrue(create.getBooleanExtra("isNextGoMake", false));
            assertNull(d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment"));
            d.pause().saveInstanceState(new Bundle()).stop(); // the profile page on top
            // The profile is made through the profile page's own test helper while the template
            // page is stopped.
            CreateProfileActivityTest.make(create, 1);
            d.restart().resume();
            idle(10);
            // back on the template page, the make click goes on: the face choice over the profile just made
            FaceSelectDialogFragment faces = (FaceSelectDialogFragment) d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment");
            // The dialog's only profile has the id of the stored profile, so it lists the profile
            // just made and nothing older.
            assertEquals(TelbeLioManageActivityTest.stored(1).get(0).getId(), faces.faceProfiles.get(0).getId());
            assertEquals(1, faces.faceProfiles.size());
        }
    }

    @Test
    public void faceOfTheStripIsDeletedByItsMark() throws Exception {
        AiUser.started();
        AiUser.signIn("eve@example.com");
        // Detail index 2 is the template with two face places; its make click shows
        // LotFaceChoiceDialog, not FaceSelectDialogFragment.
        faceProfile(0xff3366cc, 0xffcc3366); // a several-person profile: the dialog's strip lists it
        try (ActivityController<LotTemplatedDetailActivity> d = detail(LotTemplatedDetailActivity.class, 2)) {
            AiUser.subscribed(d.get());
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty() && d.get().activityView.templateModel != null);
            d.get().findViewById(R.id.tvMakePhoto).performClick();
            idle(10);
            RecyclerView faces = d.get().activityView.makePhotoFragment.getViewBinding().rvLotFace;
            // The two-picture profile shows as one entry in the strip.
            assertEquals(1, faces.getAdapter().getItemCount());
            MainLoop.tap(faces.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivLocalFaceDel)); // the mark as the user sees it
            HomePages.until(() -> faces.getAdapter().getItemCount() == 0); // deleted on the server, then from the strip
            assertEquals(0, faces.getAdapter().getItemCount());
            // Nothing is left stored either, so the delete reached the stored faces and not only
            // the adapter.
            assertTrue(TelbeLioManageActivityTest.stored(2).isEmpty());
        }
        // Reset here, outside the try, so it runs only when the test body completes.
        guide.GuideSettings.getInstance().putBoolean2("key_is_multi_showed_guide", true); // the guide's first run again for the next test (its store outlives a test)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void addFaceAsksToReadThePhotosAndARefusalOpensNoPicker() throws Exception {
        AiUser.started();
        AiUser.signIn("fin@example.com"); // the app may not read the photos yet
        faceProfile(0xff3366cc, 0xffcc3366);
        guide.GuideSettings.getInstance().putBoolean2("key_is_multi_showed_guide", false); // the add guide seen before
        try (ActivityController<LotTemplatedDetailActivity> d = detail(LotTemplatedDetailActivity.class, 2)) {
            AiUser.subscribed(d.get());
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty() && d.get().activityView.templateModel != null);
            MainLoop.tap(d.get().findViewById(R.id.tvMakePhoto));
            idle(10);
            // The dialog's add image is tapped without the read permission granted.
            MainLoop.tap(d.get().activityView.makePhotoFragment.getViewBinding().ivAddFaceImg);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(d.get()).getLastRequestedPermission();
            assertNotNull(asked); // the system asks first
            // Exactly one permission is requested, READ_MEDIA_IMAGES.
            assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES), List.of(asked.requestedPermissions));
            // Robolectric records the system prompt as a started activity; reading it here also
            // removes it, so the null check below sees only later starts.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(d.get()).getNextStartedActivity().getAction()); // its prompt
            // The result callback is called directly with DENIED, as the system reports a refusal.
            d.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            idle(2);
            assertNull(shadowOf(d.get()).getNextStartedActivity()); // refused: no picker opens
        } finally {
            // Set back to true whatever the outcome, the same value
            // faceOfTheStripIsDeletedByItsMark leaves.
            guide.GuideSettings.getInstance().putBoolean2("key_is_multi_showed_guide", true);
        }
    }

    @Test
    public void photoAddedAgainClosesTheWaiting() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("gus@example.com");
        faceProfile(0xff3366cc, 0xffcc3366);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Glide.tearDown();
        DeviceAlbum.setUp();
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
        guide.GuideSettings.getInstance().putBoolean2("key_is_multi_showed_guide", false); // the add guide seen before
        try (ActivityController<LotTemplatedDetailActivity> d = detail(LotTemplatedDetailActivity.class, 2)) {
            AiUser.subscribed(d.get());
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty() && d.get().activityView.templateModel != null);
            MainLoop.tap(d.get().findViewById(R.id.tvMakePhoto));
            idle(10);
            LotFaceChoiceDialog dialog = d.get().activityView.makePhotoFragment;
            // Each round taps add, builds the picker from the recorded intent, picks the only
            // album photo, confirms, and waits for the loading dialog to close.
            for (int n = 0; n < 2; n++) { // the same photo twice: its face is listed once
                MainLoop.tap(dialog.getViewBinding().ivAddFaceImg);
                // The picker is built from the intent the dialog recorded, so it gets the same
                // options as a real launch.
                AiMediaPickerLocalActivity picker = Robolectric.buildActivity(AiMediaPickerLocalActivity.class, AiUser.started(d.get(), AiMediaPickerLocalActivity.class)).setup().get();
                RecyclerView grid = picker.pickerFragment.recyclerView;
                // Waits on both the count and the view holder, because the grid loads the album
                // asynchronously and lays out after that.
                MainLoop.waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
                grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox).performClick();
                picker.findViewById(com.media.picker.R.id.confirm).performClick();
                HomePages.until(() -> !dialog.getLoadingDialog().isShowing());
                idle(5); // a moment before the next tap
            }
            // Two entries after two adds of the same photo: the profile's entry plus one for the
            // photo, not three.
            assertEquals(2, dialog.getViewBinding().rvLotFace.getAdapter().getItemCount());
            assertTrue(!dialog.getLoadingDialog().isShowing()); // the waiting closes: the screen answers again
        } finally {
            guide.GuideSettings.getInstance().putBoolean2("key_is_multi_showed_guide", true);
        }
    }

    @Test
    public void templateOfTwoFacesTakesAFaceForEachPlace() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("dan@example.com");
        CartoonApiService ai = faceProfile(0xff3366cc, 0xffcc3366);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Glide.tearDown();
        DeviceAlbum.setUp();
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
        try (ActivityController<LotTemplatedDetailActivity> d = detail(LotTemplatedDetailActivity.class, 2)) {
            AiUser.subscribed(d.get());
            HomePages.until(() -> !d.get().presenter.getFaceProfiles().isEmpty() && d.get().activityView.templateModel != null); // the make click reads both
            d.get().findViewById(R.id.tvMakePhoto).performClick();
            idle(10);
            LotFaceChoiceDialog dialog = d.get().activityView.makePhotoFragment;
            // The face range adapter has one entry per face place in the template, two here.
            assertEquals(2, dialog.getFaceRangeAdapter().items.size()); // the template's two face places
            RecyclerView faces = dialog.getViewBinding().rvLotFace;
            // the second face: a photo of the album added from the dialog's first-run guide, uploaded, its face listed after the profile's
            android.app.Dialog guide = ((GuideDialogFragment) dialog.getChildFragmentManager().findFragmentByTag("GuideDialogFragment")).getDialog();
            assertEquals("Tap here to upload your face", ((android.widget.TextView) guide.findViewById(R.id.tvMakePhoto)).getText().toString()); // the guide's words
            // The guide's own ivAddFaceImg opens the picker, without the dialog's add button being
            // tapped.
            guide.findViewById(R.id.ivAddFaceImg).performClick();
            Intent open = AiUser.started(d.get(), AiMediaPickerLocalActivity.class); // the AI picker (the first commit's enableCrop)
            AiMediaPickerLocalActivity picker = Robolectric.buildActivity(AiMediaPickerLocalActivity.class, open).setup().get();
            RecyclerView grid = picker.pickerFragment.recyclerView;
            MainLoop.waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox).performClick();
            picker.findViewById(com.media.picker.R.id.confirm).performClick();
            // Polled until the upload returns and the new face joins the strip after the profile's
            // entry.
            HomePages.until(() -> faces.getAdapter().getItemCount() == 2); // uploaded, its face listed
            assertEquals(2, faces.getAdapter().getItemCount());
            assertEquals(2, TelbeLioManageActivityTest.stored(2).size()); // kept with the user's faces, which the strip lists next time
            faces.findViewHolderForAdapterPosition(0).itemView.performClick(); // the user's profile, first place
            // The added face is read at index 1 before the clicks, so its url can be matched
            // against the place it lands in.
            LotTransformFaceBean added = (LotTransformFaceBean) dialog.getLotFaceAdapter().items.get(1);
            // Clicking index 0 and then index 1 fills the first place and then the second, in
            // order.
            faces.findViewHolderForAdapterPosition(1).itemView.performClick(); // into the second place
            idle(2);
            LotFaceBean second = (LotFaceBean) dialog.getFaceRangeAdapter().items.get(1);
            // The second place's localUrl equals the added face's url, so the second click put the
            // face into place 2.
            assertEquals(added.url, second.localUrl);
            RecyclerView places = dialog.getViewBinding().rvTemplateFaceRange;
            // The place's face image turns visible once a face is set there.
            assertEquals(View.VISIBLE, places.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivLocalTemplateFace).getVisibility());
            MainLoop.tap(dialog.getViewBinding().tvMakePhoto);
            Intent make = AiUser.started(d.get(), MakePhotoActivity.class);
            // The request sits under "merge_info" inside the "BUNDLE" extra; its merge infos
            // follow the order of the places.
            SubmitMakePhotoReqBean request = make.getBundleExtra("BUNDLE").getParcelable("merge_info");
            assertEquals(2, request.getMergeInfos().size()); // a face in each place
            // Merge info 1 carries the added face, matching the second place filled above.
            assertEquals(added.url, request.getMergeInfos().get(1).getUserUrl());
            try (ActivityController<MakePhotoActivity> m = Robolectric.buildActivity(MakePhotoActivity.class, make).setup()) {
                HomePages.until(() -> shadowOf(m.get()).peekNextStartedService() != null);
                ApiResData<MirrorCommonBean> jobs = AiUser.call(k -> ai.getMirrorList(1, 10, k));
                assertEquals("Template 3", jobs.result.data.get(0).getBatchName());
                // the job's picture: the added face blended into the second place, the template's colour elsewhere
                String url = jobs.result.data.get(0).getFusedImageVos().get(0).getUrl();
                // The result picture is fetched with a plain OkHttp call and decoded to compare
                // pixels.
                byte[] png = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
                Bitmap made = BitmapFactory.decodeByteArray(png, 0, png.length);
                LotTransformFaceBean box = second.templateDetail;
                // Pixel (0,0) gives the template's colour; the place is sampled at its centre, x +
                // width / 2 and y + height / 2, so a box at x 100 with width 80 is read at x 140.
                assertNotEquals(made.getPixel(0, 0), made.getPixel(box.x + box.width / 2, box.y + box.height / 2));
                // the second place's face alone (the first left empty): it is made in the second place, the first keeps the template's colour
                request.setMergeInfos(List.of(request.getMergeInfos().get(1)));
                AiUser.call(k -> ai.submitMakePhoto(request, k));
                // The job at index 0 is read as the newest, the one just submitted.
                url = AiUser.<ApiResData<MirrorCommonBean>>call(k -> ai.getMirrorList(1, 10, k)).result.data.get(0).getFusedImageVos().get(0).getUrl();
                png = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
                made = BitmapFactory.decodeByteArray(png, 0, png.length);
                // The first place's box comes from the dialog's first range entry, with its centre
                // found the same way as the second's.
                LotTransformFaceBean first = ((LotFaceBean) dialog.getFaceRangeAdapter().items.get(0)).templateDetail;
                assertEquals(made.getPixel(0, 0), made.getPixel(first.x + first.width / 2, first.y + first.height / 2));
                assertNotEquals(made.getPixel(0, 0), made.getPixel(box.x + box.width / 2, box.y + box.height / 2));
            }
        }
    }
}
