package com.base.aicreater.module.createprofile;

import static com.belbera.customizechanger.MainLoop.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;

import com.base.aicreater.AiUser;
import com.base.aicreater.R;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageActivity;
import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.ApiResData;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.media.picker.ui.AiMediaPickerLocalActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Job 12: the face profile page, opened by the profile list's add button: a photo of the album uploaded, the
 *  profile made on the server and listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateProfileActivityTest {

    static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AiUser.sleep();
        }
    }

    static List<AiCyteLin> stored(int type) throws Exception {
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        return AiUser.<ApiResData<List<AiCyteLin>>>call(k -> ai.fetchProfiles(type, k)).result;
    }

    /** The page's "add" tile, the album chosen and the album's one photo ticked in the picker. */
    static void pickFromAlbum(CreateProfileActivity page) {
        RecyclerView outer = page.findViewById(R.id.recycler_view);
        outer.scrollToPosition(1); // the user scrolls past the hint to the chosen pictures
        idle(2);
        RecyclerView chosen = page.findViewById(R.id.recycler_view_success);
        chosen.findViewHolderForAdapterPosition(chosen.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.container).performClick();
        AiUser.chooseAlbum();
        Intent open = AiUser.started(page, AiMediaPickerLocalActivity.class);
        AiMediaPickerLocalActivity picker = Robolectric.buildActivity(AiMediaPickerLocalActivity.class, open).setup().get();
        RecyclerView grid = picker.pickerFragment.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.media.picker.R.id.checkbox).performClick();
        picker.findViewById(com.media.picker.R.id.confirm).performClick();
    }

    @Test
    public void photoFromTheAlbumBecomesAListedProfile() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("di@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        com.bumptech.glide.Glide.tearDown();
        DeviceAlbum.setUp();
        DeviceAlbum.add(app.getExternalFilesDir(null), "Camera", 300, 400);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            main.get().presenter.mPresenterView.tabMine.select();
            idle(3);
            main.get().findViewById(R.id.mine_face_manage).performClick();
            Intent list = AiUser.started(main.get(), TelbeLioManageActivity.class);
            try (ActivityController<TelbeLioManageActivity> manage = Robolectric.buildActivity(TelbeLioManageActivity.class, list).setup()) {
                idle(10);
                manage.get().findViewById(R.id.tvAddTelbeLio).performClick();
                Intent open = AiUser.started(manage.get(), CreateProfileActivity.class);
                assertFalse(open.getBooleanExtra("isNextGoMake", true));
                try (ActivityController<CreateProfileActivity> c = Robolectric.buildActivity(CreateProfileActivity.class, open).setup()) {
                    idle(5);
                    assertFalse(c.get().findViewById(R.id.create_profile).isEnabled());
                    pickFromAlbum(c.get());
                    idle(40);
                    // the photo is uploaded, its one face found: it is shown and the profile can be made
                    RecyclerView chosen = c.get().findViewById(R.id.recycler_view_success);
                    assertEquals(2, chosen.getAdapter().getItemCount());
                    assertTrue(c.get().findViewById(R.id.create_profile).isEnabled());
                    c.get().findViewById(R.id.create_profile).performClick();
                    idle(30);
                    assertEquals(1, stored(1).size());
                    assertTrue(c.get().isFinishing());
                }
                // the list page reloads on the page's message and shows the new profile
                idle(20);
                RecyclerView profiles = manage.get().findViewById(R.id.recyclerView);
                assertEquals(1, profiles.getAdapter().getItemCount());
            }
        }
    }
}
