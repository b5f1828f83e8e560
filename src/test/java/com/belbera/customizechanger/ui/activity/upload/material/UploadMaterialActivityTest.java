/*
 * Robolectric tests of the material upload form, run against a local content server that is
 * started once for the class and reset before each test. One test walks the full wallpaper path:
 * the main screen's upload icon, the album picker, the crop screen and then submission. Another
 * uploads a sticker from the form without cropping, and a third checks the order of the submit
 * checks. Activities are not launched for real: the helper next waits for the started intent,
 * checks its class, and the test builds that activity by hand, so each screen must be driven in
 * the order it would open. Each submission is verified by asking the server for the user's works.
 */
package com.belbera.customizechanger.ui.activity.upload.material;

import static com.belbera.customizechanger.MainLoop.click;
import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import home.ui.HomeFragment;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.crop.CropUploadActivity;
import com.media.picker.ui.MediaPickerLocalActivity;

import contentserver.ContentServer;

import dialogs.UploadTypeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Upload sheet -> upload form -> album picker -> crop and upload (wallpapers; stickers upload in the form) -> category, agreement, submit -> listed among the user's works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadMaterialActivityTest {
    /**
     * The test Application, set again before every test and used for intents, permissions and the
     * album's files.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Before
    public void setUp() {
        // Resetting the server keeps works uploaded by one test out of the next test's count of
        // works.
        ContentServer.reset();
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        app = RuntimeEnvironment.getApplication();
        // The album is prepared and image reading granted so the picker can list pictures added
        // with DeviceAlbum.add.
        DeviceAlbum.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedPictureIsUploadedAndListedAmongWorks() throws Exception {
        // One 300x600 picture in a Camera album, the single item the picker is expected to show.
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 600);
        // an approved creator signs in; the Wallpaper tab's upload icon opens the upload sheet
        com.belbera.customizechanger.AppStart.consented();
        com.base.aicreater.AiUser.signIn("ada@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomePages.tap(main.activityView.mTabLayout, 3);
        HomeFragment wallpapers = (HomeFragment) HomePages.shown(main.getSupportFragmentManager().getFragments());
        // Draining the queue means next() afterwards sees the upload form and not an activity
        // started at launch.
        while (shadowOf(app).getNextStartedActivity() != null) { } // what opened before the tap
        click(wallpapers.fragmentView.mToolbar.menuContainer.getChildAt(0));
        // The upload icon shows a dialog rather than starting an activity, so the dialog is taken
        // as the latest one shown.
        UploadTypeDialog sheet = (UploadTypeDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.normal_upload));
        // The form is built from the intent the sheet started; its controller is kept so the crop
        // result can be delivered to it later.
        ActivityController<UploadMaterialActivity> form = Robolectric.buildActivity(UploadMaterialActivity.class, next(UploadMaterialActivity.class)).setup();
        UploadMaterialActivity upload = form.get();
        assertTrue("the white title shows", com.belbera.customizechanger.MainLoop.showsOnItsBackground(upload.activityView.mToolbar.titleView));

        pickTheAlbumsPicture(upload);

        // cropped to the wallpaper frame and uploaded; the form gets the uploaded picture back
        CropUploadActivity crop = Robolectric.buildActivity(CropUploadActivity.class, next(CropUploadActivity.class)).setup().get();
        // Save is tapped once the crop presenter holds the one picked path and the crop view has
        // its image loaded.
        waitFor(() -> crop.presenter.paths.size() == 1 && crop.activityView.mCropView.getDrawable() != null);
        click(crop.findViewById(R.id.btn_save));
        Intent back = next(UploadMaterialActivity.class);
        // newIntent delivers the crop screen's intent to the form already created, instead of
        // building a second form.
        form.newIntent(back);
        // One path and one uploaded entry show that the picture went through crop and upload once.
        assertEquals(1, upload.presenter.getPathList().size());
        assertEquals(1, upload.presenter.getDataList().size());

        WallpaperBean work = submitInFirstCategory(upload, "Nature");
        // The category picked by the name Nature is stored under the code nature, and a normal
        // upload is listed with type static.
        assertEquals("nature", work.getCategoryCode());
        assertEquals("static", work.getType());
    }

    @Test
    public void stickerPicturesAreUploadedByTheFormItself() throws Exception {
        DeviceAlbum.add(app.getExternalFilesDir(null), "Stickers", 300, 300);
        Intent open = new Intent(app, UploadMaterialActivity.class).putExtra("upload_type", "sticker");
        UploadMaterialActivity upload = Robolectric.buildActivity(UploadMaterialActivity.class, open).setup().get();
        pickTheAlbumsPicture(upload);
        waitFor(() -> upload.presenter.getDataList().size() == 1); // no crop screen: uploaded here
        // The form's picture list shows the one uploaded sticker.
        assertEquals(1, upload.activityView.mRecyclerView.getDatas().size());
        assertEquals("sticker", submitInFirstCategory(upload, "Stickers").getType());
    }

    /** The album picker as the form opens it: its one picture, ticked and confirmed. */
    private void pickTheAlbumsPicture(UploadMaterialActivity upload) {
        // The add button starts the picker; next takes and checks that intent.
        click(upload.findViewById(R.id.addImage));
        MediaPickerLocalActivity picker = Robolectric.buildActivity(MediaPickerLocalActivity.class, next(MediaPickerLocalActivity.class)).setup().get();
        RecyclerView grid = picker.pickerFragment.recyclerView;
        // The checkbox can only be tapped once the grid holds its single picture and has laid out
        // a view holder for it.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        click(picker.findViewById(R.id.confirm));
    }

    /** Category (the first the server offers for the type), agreement, submit: returns the one work then listed. */
    private WallpaperBean submitInFirstCategory(UploadMaterialActivity upload, String category) {
        // Categories load from the server, so the item is tapped after the tag list fills;
        // confirming with no other choice takes the first category, as the name check shows.
        waitFor(() -> !upload.presenter.getTagList().isEmpty());
        click(upload.findViewById(R.id.category_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_confirm));
        assertEquals(category, upload.activityView.tvCategory.getText().toString());
        upload.activityView.cbAgree.setChecked(true);
        // Submit finishes the form once the upload is accepted, so the works are read only after
        // that.
        click(upload.findViewById(R.id.btUpload));
        waitFor(upload::isFinishing);
        // toBlocking().first() waits on this thread for the server's answer.
        List<WallpaperBean> works = ApiServiceProvider.getApiService().getMyWorks(1, 20).toBlocking().first().getResult().getData();
        assertEquals(1, works.size());
        // The URL is the failure message, so a wrong address appears in the report.
        assertTrue(works.get(0).getUrl(), works.get(0).getUrl().contains("/files/upload/"));
        return works.get(0);
    }

    @Test
    public void submitNeedsPicturesThenCategoryThenAgreement() {
        // Opened directly with upload_type normal, the form has no pictures, category or agreement
        // yet.
        Intent open = new Intent(app, UploadMaterialActivity.class).putExtra("upload_type", "normal");
        ActivityController<UploadMaterialActivity> form = Robolectric.buildActivity(UploadMaterialActivity.class, open).setup();
        UploadMaterialActivity upload = form.get();
        click(upload.findViewById(R.id.btUpload));
        // With no picture, submit shows the add-pictures toast first.
        assertEquals(app.getString(R.string.upload_add_pictures), ShadowToast.getTextOfLatestToast());
        // one picture back from the crop screen, as CropPresenter sends it
        UploadImageBean uploaded = new UploadImageBean();
        // The key is built from the same path string passed in select_data.
        uploaded.setKey("/sdcard/a.jpg".hashCode());
        uploaded.setUrl("/files/upload/a.jpg");
        form.newIntent(new Intent(app, UploadMaterialActivity.class)
                .putStringArrayListExtra("select_data", new ArrayList<>(Arrays.asList("/sdcard/a.jpg")))
                .putParcelableArrayListExtra("select_data_success", new ArrayList<>(Arrays.asList(uploaded)))
                .putParcelableArrayListExtra("select_data_failed", new ArrayList<UploadImageBean>()));
        click(upload.findViewById(R.id.btUpload));
        assertEquals(app.getString(R.string.upload_choose_category), ShadowToast.getTextOfLatestToast());
        // Waits for three categories, the number this server returns, before the sheet is opened.
        waitFor(() -> upload.presenter.getTagList().size() == 3);
        click(upload.findViewById(R.id.category_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_confirm));
        click(upload.findViewById(R.id.btUpload));
        // With a category chosen but the agreement unchecked, submit shows the agreement toast and
        // the form stays open.
        assertEquals(app.getString(R.string.upload_agree_first), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    private Intent next(Class<?> cls) {
        // peekNextStartedActivity only looks at the queue, so the intent is taken once it is
        // there; the class check catches a screen opened out of order.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
