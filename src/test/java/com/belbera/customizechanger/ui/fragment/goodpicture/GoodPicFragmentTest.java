package com.belbera.customizechanger.ui.fragment.goodpicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity;
import com.belbera.customizechanger.widget.MultipleStatusView;

import app.network.ApiClientConfig;
import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The picked-photos page lists the server's picture sets; a tapped set opens its pictures. */
@RunWith(RobolectricTestRunner.class)
public class GoodPicFragmentTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    /** The page in a host activity, as the other version's tab shows it. */
    public static GoodPicFragment open(ActivityController<FragmentActivity> c) {
        GoodPicFragment page = new GoodPicFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.view.mRecyclerView;
        AppStart.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return page;
    }

    @Test
    public void listsTheServersSetsAndOpensOne() {
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            RecyclerView list = open(c).view.mRecyclerView;
            // The server's three picture sets, first one on top.
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals("Sunrise set", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
            MainLoop.tap(list.getChildAt(0));
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(GoodPicDetailActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(GoodPicDetailActivity.sPageTag.contains("Sunrise set"));
        }
    }

    /** The server down: the first load shows the no-network note; its retry, the server back, lists the sets. */
    @Test
    public void aFailedLoadOffersARetry() {
        ContentServer.stop();
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            GoodPicFragment page = new GoodPicFragment();
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            MultipleStatusView state = page.view.mStateView;
            AppStart.idleUntil(() -> state.noNetworkView.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, state.noNetworkView.getVisibility());
            ContentServer.start();
            ApiClientConfig.instance = null; // its client knew the old port
            MainLoop.click(state.noNetworkView.findViewById(R.id.retry_tv)); // shown; its text measures ~1 px a letter here
            RecyclerView list = page.view.mRecyclerView;
            AppStart.idleUntil(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(3, list.getAdapter().getItemCount());
        } finally {
            ContentServer.start();
        }
    }
}
