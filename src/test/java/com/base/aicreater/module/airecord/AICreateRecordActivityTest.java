/*
 * Checks that the AI creations screen lists what the user made on the server. ContentServer starts
 * once for the class. Each test starts the app with consent given and then calls CartoonApiService
 * directly, through the app's own ApiClientHolder client and AiUser.call, to upload pictures and
 * create records. Only then is AICreateRecordActivity opened. The helper shown moves the
 * ViewPager2 to a page and polls that tab fragment's RecyclerView until it holds the expected
 * count. The second test runs at a phone size with native graphics, checks the shape of a picture
 * tile, and taps the row's link to open MakePhotoActivity.
 */
package com.base.aicreater.module.airecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** My AI creations list what the user made, one tab per kind (photos, cartoons, babies). */
@RunWith(RobolectricTestRunner.class)
public class AICreateRecordActivityTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once and shared by both tests of the class.
        ContentServer.start();
    }

    /** The count of the tab's list once it has loaded (or what it holds after 8 s). */
    private static int shown(ActivityController<AICreateRecordActivity> c, int page, androidx.fragment.app.Fragment tab, int listId, int expected) {
        ViewPager2 pager = c.get().findViewById(com.base.aicreater.R.id.viewpager);
        // Selecting the page without smooth scrolling makes the ViewPager2 create that tab's
        // fragment before polling starts.
        pager.setCurrentItem(page, false);
        // A count of -1 means the tab's view, list or adapter does not exist yet.
        int count = -1;
        // The polling is at most 80 rounds of 100 ms on the looper plus a 20 ms sleep, and it
        // stops once the count matches. The last count is returned so that a failed assertion
        // shows what the list actually held.
        for (int i = 0; i < 80 && count != expected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AiUser.sleep();
            // getView is null until the fragment has created its view, and requireView would throw
            // in that case.
            RecyclerView list = tab.getView() == null ? null : tab.requireView().findViewById(listId);
            count = list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
        }
        return count;
    }

    @Test
    public void eachTabListsTheUsersCreations() throws Exception {
        AiUser.started();
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        // Two pictures of different colours give two distinct uploads, used below as the father
        // and mother images.
        ApiResData<UploadImageBean> dad = AiUser.call(c -> ai.uploadImage(AiUser.picture(0xff3366cc), c));
        ApiResData<UploadImageBean> mom = AiUser.call(c -> ai.uploadImage(AiUser.picture(0xffcc6633), c));
        Map<String, Object> cartoon = new HashMap<>();
        cartoon.put("md5", dad.result.getMd5());
        cartoon.put("type", "mono");
        // The same cartoon request is sent twice, which gives two cartoons, the count the second
        // tab must show.
        AiUser.call(c -> ai.createCartoon(cartoon, c));
        AiUser.call(c -> ai.createCartoon(cartoon, c));
        Map<String, Object> baby = new HashMap<>();
        baby.put("dadImage", dad.result.getUrl());
        baby.put("momImage", mom.result.getUrl());
        baby.put("mode", 2);
        // One submission with both parents' URLs and mode 2 gives the single record the third tab
        // expects.
        AiUser.call(c -> ai.submit(baby, c));
        MergeInfoBean face = new MergeInfoBean();
        face.setTemplateFaceId("tf101_0");
        face.setUserUrl(dad.result.getUrl());
        SubmitMakePhotoReqBean photo = new SubmitMakePhotoReqBean();
        photo.setActivityId(101L);
        photo.setMergeInfos(Collections.singletonList(face));
        // One make-photo request for activity 101, with one face merged into template face
        // tf101_0, gives the single record on the first tab.
        AiUser.call(c -> ai.submitMakePhoto(photo, c));

        try (ActivityController<AICreateRecordActivity> c = Robolectric.buildActivity(AICreateRecordActivity.class).setup()) {
            assertEquals(3, ((ViewPager2) c.get().findViewById(com.base.aicreater.R.id.viewpager)).getAdapter().getItemCount());
            AiCreateRecordActivityView view = c.get().activityView;
            // The pages are, in order, made photos, cartoons and babies. The first tab's list id
            // is recyclerView, while the other two use recyclerview.
            assertEquals(1, shown(c, 0, view.aiFragment, com.base.aicreater.R.id.recyclerView, 1));
            assertEquals(2, shown(c, 1, view.animeFragment, com.base.aicreater.R.id.recyclerview, 2));
            assertEquals(1, shown(c, 2, view.predictionFragment, com.base.aicreater.R.id.recyclerview, 1));
        }
    }

    /** On a phone (360 x 640 dp) a made photo's row shows its link to the batch's results, which opens them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void madePhotoRowOpensItsResults() throws Exception {
        AiUser.started();
        CartoonApiService ai = ApiClientHolder.client.createService(CartoonApiService.class);
        ApiResData<UploadImageBean> face = AiUser.call(c -> ai.uploadImage(AiUser.picture(0xff3366cc), c));
        MergeInfoBean merge = new MergeInfoBean();
        merge.setTemplateFaceId("tf101_0");
        merge.setUserUrl(face.result.getUrl());
        SubmitMakePhotoReqBean photo = new SubmitMakePhotoReqBean();
        photo.setActivityId(101L);
        photo.setMergeInfos(Collections.singletonList(merge));
        AiUser.call(c -> ai.submitMakePhoto(photo, c));
        try (ActivityController<AICreateRecordActivity> c = Robolectric.buildActivity(AICreateRecordActivity.class).setup()) {
            assertEquals(1, shown(c, 0, c.get().activityView.aiFragment, com.base.aicreater.R.id.recyclerView, 1));
            RecyclerView list = c.get().activityView.aiFragment.requireView().findViewById(com.base.aicreater.R.id.recyclerView);
            // Idles six rounds of 100 ms so that the row's inner list can lay out its pictures
            // before they are measured.
            AiUser.idle(6); // the user looks at the row
            android.view.View cell = ((RecyclerView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.base.aicreater.R.id.itemRecyclerView)).getChildAt(0);
            // The tile may be at most a third taller than it is wide, plus one pixel for rounding.
            // For example, a width of 300 allows a height of up to 300*4/3+1 = 401.
            assertTrue("a picture is a tile of the row, not a strip: " + cell.getWidth() + "x" + cell.getHeight(), cell.getHeight() <= cell.getWidth() * 4 / 3 + 1);
            com.belbera.customizechanger.MainLoop.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.base.aicreater.R.id.tvItemLook));
            // Skips any other screens started first and waits for MakePhotoActivity. It fails if
            // MakePhotoActivity has not started after 200 tries.
            android.content.Intent open = AiUser.started(c.get(), com.base.aicreater.module.melrilor.MakePhotoActivity.class);
            // The intent carries a bundle under "BUNDLE" whose "batch_task" parcelable names the
            // batch the row belongs to.
            assertEquals("Template 1", ((com.base.aicreater.bean.MakePhotoStateResBean) open.getBundleExtra("BUNDLE").getParcelable("batch_task")).getBatchName());
        }
    }
}
