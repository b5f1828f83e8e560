package com.base.aicreater.module.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;

import com.base.aicreater.AiUser;
import com.base.aicreater.bean.UploadImageRequest;
import com.base.aicreater.module.templatedetail.TemplateDetailActivity;
import com.base.aicreater.module.createprofile.CreateProfileActivity;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiTemplateEntity;
import com.base.telrevo.bean.ResultTemplate;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.UploadImageBean;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;

import aiface.select.FaceSelectDialogFragment;
import app.mirror.detail.MirrorSaveState;
import com.base.aicreater.bean.FusedImageBean;
import com.base.aicreater.bean.MakePhotoStateResBean;
import com.base.aicreater.module.melrilor.MakePhotoActivity;
import com.base.aicreater.module.melrilor.MakePhotoQueryStateService;
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity;
import com.base.telrevo.bean.MirrorCommonBean;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 11: tab 0, a template of a category, the user's face chosen, the photo made on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class TemplateJobTest {

    static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AiUser.sleep();
        }
    }

    /** The signed-in user's face profile, made from an uploaded picture by the app's own requests. */
    static CartoonApiService faceProfile() throws Exception {
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        ApiResData<UploadImageBean> face = AiUser.call(k -> ai.uploadImage(AiUser.picture(0xff3366cc), k));
        UploadImageRequest picture = new UploadImageRequest();
        picture.setMd5(face.result.getMd5());
        AiUser.call(k -> ai.createProfile(List.of(picture), k));
        return ai;
    }

    /** The single-face template page as the category list opens it for the server's first template. */
    static ActivityController<TemplateDetailActivity> detail() throws Exception {
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        ApiResData<List<AiCategory>> categories = AiUser.call(k -> ai.fetchCategories(k));
        ApiResData<ResultTemplate> templates = AiUser.call(k -> ai.fetchTemplates(categories.result.get(0).getId(), 1, 20, k));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class);
        intent.putExtra("category", categories.result.get(0));
        intent.putExtra("template", templates.result.getData().get(0));
        ActivityController<TemplateDetailActivity> d = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup();
        idle(20);
        return d;
    }

    @Test
    public void templatePhotoIsMadeFromTheUsersFace() throws Exception {
        MWApplication app = AiUser.started();
        AiUser.signIn("ann@example.com");
        CartoonApiService ai = faceProfile();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            AiUser.subscribed(main.get());
            idle(20);
            Fragment tab = HomePages.shown(main.get().getSupportFragmentManager().getFragments());
            HomePages.tapTab(tab, "Portrait");
            idle(10);
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("f0");
            RecyclerView list = page.requireView().findViewById(com.base.aicreater.R.id.recycler_view);
            assertEquals(3, list.getAdapter().getItemCount()); // the category's templates on the server
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent detail = AiUser.started(main.get(), TemplateDetailActivity.class);
            assertEquals(101, ((AiTemplateEntity) detail.getParcelableExtra("template")).getId());

            try (ActivityController<TemplateDetailActivity> d = Robolectric.buildActivity(TemplateDetailActivity.class, detail).setup()) {
                idle(20);
                d.get().findViewById(com.base.aicreater.R.id.tvMakePhoto).performClick();
                idle(10);
                FaceSelectDialogFragment faces = (FaceSelectDialogFragment) d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment");
                assertEquals(1, faces.faceProfiles.size()); // the profile made above
                idle(10);
                faces.getViewBinding().selectFaceBtMakePhoto.performClick();
                Intent make = AiUser.started(d.get(), MakePhotoActivity.class);

                try (ActivityController<MakePhotoActivity> m = Robolectric.buildActivity(MakePhotoActivity.class, make).setup()) {
                    idle(20);
                    ApiResData<MirrorCommonBean> jobs = AiUser.call(k -> ai.getMirrorList(1, 10, k));
                    assertEquals(1, jobs.result.data.size());
                    MakePhotoStateResBean job = jobs.result.data.get(0);
                    assertEquals("Template 1", job.getBatchName()); // template 101
                    Intent query = shadowOf(m.get()).getNextStartedService();
                    assertEquals(List.of(job.getBatchId()), query.getStringArrayListExtra("batch_list"));
                    ServiceController<MakePhotoQueryStateService> q = Robolectric.buildService(MakePhotoQueryStateService.class, query).create().startCommand(0, 1);
                    idle(80);
                    RecyclerView results = m.get().findViewById(com.base.aicreater.R.id.makePhotoRv);
                    results.findViewHolderForAdapterPosition(0).itemView.findViewById(com.base.aicreater.R.id.itemIvFace).performClick();
                    AiUser.started(m.get(), MirrorDetailActivity.class);
                    FusedImageBean shown = (FusedImageBean) MirrorSaveState.items.get(0);
                    assertEquals(job.getFusedImageVos().get(0).getUrl(), shown.getUrl());
                    q.destroy();
                }
            }
        }
    }

    @Test
    public void unpaidUserIsSentToSubscribe() throws Exception {
        AiUser.started();
        AiUser.signIn("bob@example.com");
        CartoonApiService ai = faceProfile();
        try (ActivityController<TemplateDetailActivity> d = detail()) {
            d.get().findViewById(com.base.aicreater.R.id.tvMakePhoto).performClick();
            idle(10);
            FaceSelectDialogFragment faces = (FaceSelectDialogFragment) d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment");
            faces.getViewBinding().selectFaceBtMakePhoto.performClick();
            Intent subscribe = AiUser.started(d.get(), SubscribeActivity.class);
            assertEquals("AI_photo", subscribe.getStringExtra("from_page"));
            assertNull(shadowOf(d.get()).getNextStartedActivity()); // no making screen
            ApiResData<MirrorCommonBean> jobs = AiUser.call(k -> ai.getMirrorList(1, 10, k));
            assertTrue(jobs.result.data.isEmpty());
        }
    }

    @Test
    public void userWithoutAFaceProfileIsSentToMakeOne() throws Exception {
        AiUser.started();
        AiUser.signIn("cy@example.com");
        try (ActivityController<TemplateDetailActivity> d = detail()) {
            d.get().findViewById(com.base.aicreater.R.id.tvMakePhoto).performClick();
            Intent create = AiUser.started(d.get(), CreateProfileActivity.class);
            assertTrue(create.getBooleanExtra("isNextGoMake", false));
            assertNull(d.get().getSupportFragmentManager().findFragmentByTag("SelectFaceProfilesDialogFragment"));
        }
    }
}
