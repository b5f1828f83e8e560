package com.belbera.customizechanger.ui.activity.upload.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.DeviceAlbum;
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
import java.util.function.BooleanSupplier;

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

/** Job 32: upload sheet -> upload form -> album picker -> crop and upload -> category, agreement, submit -> listed among the user's works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadMaterialActivityTest {
    private Application app;

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    @Before
    public void setUp() {
        ContentServer.reset();
        com.bumptech.glide.Glide.tearDown(); // Glide is a singleton of an earlier test's Application
        app = RuntimeEnvironment.getApplication();
        DeviceAlbum.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void pickedPictureIsUploadedAndListedAmongWorks() throws Exception {
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 600);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UploadTypeDialog sheet = new UploadTypeDialog(home);
        sheet.show();
        click(sheet.findViewById(R.id.normal_upload));
        ActivityController<UploadMaterialActivity> form = Robolectric.buildActivity(UploadMaterialActivity.class, next(UploadMaterialActivity.class)).setup();
        UploadMaterialActivity upload = form.get();

        // the album picker: the one picture, ticked and confirmed
        click(upload.findViewById(R.id.addImage));
        MediaPickerLocalActivity picker = Robolectric.buildActivity(MediaPickerLocalActivity.class, next(MediaPickerLocalActivity.class)).setup().get();
        RecyclerView grid = picker.pickerFragment.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        click(picker.findViewById(R.id.confirm));

        // cropped to the wallpaper frame and uploaded; the form gets the uploaded picture back
        CropUploadActivity crop = Robolectric.buildActivity(CropUploadActivity.class, next(CropUploadActivity.class)).setup().get();
        waitFor(() -> crop.presenter.paths.size() == 1 && crop.activityView.mCropView.getDrawable() != null);
        click(crop.findViewById(R.id.btn_save));
        Intent back = next(UploadMaterialActivity.class);
        form.newIntent(back);
        assertEquals(1, upload.presenter.getPathList().size());
        assertEquals(1, upload.presenter.getDataList().size());

        // category (the first the server offers for wallpapers), agreement, submit
        click(upload.findViewById(R.id.category_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_confirm));
        assertEquals("Nature", upload.activityView.tvCategory.getText().toString());
        upload.activityView.cbAgree.setChecked(true);
        click(upload.findViewById(R.id.btUpload));
        waitFor(upload::isFinishing);

        List<WallpaperBean> works = ApiServiceProvider.getApiService().getMyWorks(1, 20).toBlocking().first().getResult().getData();
        assertEquals(1, works.size());
        assertEquals("nature", works.get(0).getCategoryCode());
        assertTrue(works.get(0).getUrl(), works.get(0).getUrl().contains("/files/upload/"));
    }

    @Test
    public void submitNeedsPicturesThenCategoryThenAgreement() {
        Intent open = new Intent(app, UploadMaterialActivity.class).putExtra("upload_type", "normal");
        ActivityController<UploadMaterialActivity> form = Robolectric.buildActivity(UploadMaterialActivity.class, open).setup();
        UploadMaterialActivity upload = form.get();
        click(upload.findViewById(R.id.btUpload));
        assertEquals(app.getString(R.string.upload_add_pictures), ShadowToast.getTextOfLatestToast());
        // one picture back from the crop screen, as CropPresenter sends it
        UploadImageBean uploaded = new UploadImageBean();
        uploaded.setKey("/sdcard/a.jpg".hashCode());
        uploaded.setUrl("/files/upload/a.jpg");
        form.newIntent(new Intent(app, UploadMaterialActivity.class)
                .putStringArrayListExtra("select_data", new ArrayList<>(Arrays.asList("/sdcard/a.jpg")))
                .putParcelableArrayListExtra("select_data_success", new ArrayList<>(Arrays.asList(uploaded)))
                .putParcelableArrayListExtra("select_data_failed", new ArrayList<UploadImageBean>()));
        click(upload.findViewById(R.id.btUpload));
        assertEquals(app.getString(R.string.upload_choose_category), ShadowToast.getTextOfLatestToast());
        waitFor(() -> upload.presenter.getTagList().size() == 3);
        click(upload.findViewById(R.id.category_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_confirm));
        click(upload.findViewById(R.id.btUpload));
        assertEquals(app.getString(R.string.upload_agree_first), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    private Intent next(Class<?> cls) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the next click through (ButterKnife debounces)
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
