package com.base.aicreater.module.airecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cytelin.ApiClientHolder;
import app.cytelin.CartoonApiService;

import com.base.aicreater.AiUser;
import com.base.aicreater.bean.MergeInfoBean;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.telrevo.bean.UploadImageBean;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;



import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 15: my AI creations list what the user made, one tab per kind (photos, cartoons, babies). */
@RunWith(RobolectricTestRunner.class)
public class AICreateRecordActivityTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.start();
    }

    private static RecyclerView list(ActivityController<AICreateRecordActivity> c, int page, androidx.fragment.app.Fragment tab, int listId) {
        ViewPager2 pager = c.get().findViewById(com.base.aicreater.R.id.viewpager);
        pager.setCurrentItem(page, false);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return tab.requireView().findViewById(listId);
    }

    @Test
    public void eachTabListsTheUsersCreations() throws Exception {
        AiUser.started();
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        ApiResData<UploadImageBean> dad = AiUser.call(c -> ai.uploadImage(AiUser.picture(0xff3366cc), c));
        ApiResData<UploadImageBean> mom = AiUser.call(c -> ai.uploadImage(AiUser.picture(0xffcc6633), c));
        Map<String, Object> cartoon = new HashMap<>();
        cartoon.put("md5", dad.result.getMd5());
        cartoon.put("type", "mono");
        AiUser.call(c -> ai.createCartoon(cartoon, c));
        AiUser.call(c -> ai.createCartoon(cartoon, c));
        Map<String, Object> baby = new HashMap<>();
        baby.put("dadImage", dad.result.getUrl());
        baby.put("momImage", mom.result.getUrl());
        baby.put("mode", 2);
        AiUser.call(c -> ai.submit(baby, c));
        MergeInfoBean face = new MergeInfoBean();
        face.setTemplateFaceId("tf101_0");
        face.setUserUrl(dad.result.getUrl());
        SubmitMakePhotoReqBean photo = new SubmitMakePhotoReqBean();
        photo.setActivityId(101L);
        photo.setMergeInfos(Collections.singletonList(face));
        AiUser.call(c -> ai.submitMakePhoto(photo, c));

        try (ActivityController<AICreateRecordActivity> c = Robolectric.buildActivity(AICreateRecordActivity.class).setup()) {
            assertEquals(3, ((ViewPager2) c.get().findViewById(com.base.aicreater.R.id.viewpager)).getAdapter().getItemCount());
            AiCreateRecordActivityView view = c.get().activityView;
            assertEquals(1, list(c, 0, view.aiFragment, com.base.aicreater.R.id.recyclerView).getAdapter().getItemCount());
            assertEquals(2, list(c, 1, view.animeFragment, com.base.aicreater.R.id.recyclerview).getAdapter().getItemCount());
            assertEquals(1, list(c, 2, view.predictionFragment, com.base.aicreater.R.id.recyclerview).getAdapter().getItemCount());
        }
    }
}
