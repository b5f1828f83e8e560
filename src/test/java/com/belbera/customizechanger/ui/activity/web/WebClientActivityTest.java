/*
 * Tests WebClientActivity as opened for the creator-plan page and for the about page's privacy
 * link. The Robolectric WebView shadow exposes the loaded URL, the registered JavaScript
 * interface, the chrome client and the last evaluated script, so the page's side is driven by
 * calling those directly. Page URLs go through ApiClientConfig.serverUrl, which points them at the
 * local ContentServer, as one test asserts.
 */
package com.belbera.customizechanger.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.about.AboutUsActivity;
import com.belbera.customizechanger.ui.activity.web.impl.WebClientActivityView;
import com.media.picker.ui.MediaPickerActivity;

import app.network.ApiClientConfig;
import contentserver.ContentServer;
import creator2.CreatorJsBridge;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about page's privacy link (a page the content server answers) and the creator-plan page with
 *  its "jsCreator" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebClientActivityTest {

    @Before
    public void setUp() throws Exception {
        AppStart.consented();
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    @Test
    public void creatorPlanPageAnswersThePageAboutTheUser() {
        MWSharedPrefs prefs = MWSharedPrefs.getInstance(RuntimeEnvironment.getApplication());
        // A stored token is what makes the bridge report a signed-in user and hand out that token.
        prefs.putString2("key_token", "tok-ann");
        // The intent the mine page's creator entry builds.
        String url = ApiClientConfig.serverUrl("http://apps.example/wallpaper/h5/author-plan/index.html#/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebClientActivity.class)
                .putExtra("url", url).putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.creator_plan));
        WebClientActivity page = Robolectric.buildActivity(WebClientActivity.class, intent).setup().get();
        WebView web = ((WebClientActivityView) page.presenter.mPresenterView).webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(url.startsWith(ContentServer.start()));

        // The page reaches the bridge under the name "jsCreator", so it is fetched by that name.
        CreatorJsBridge bridge = (CreatorJsBridge) shadowOf(web).getJavascriptInterface("jsCreator");
        assertTrue(bridge.isLogin());
        assertEquals("tok-ann", bridge.getToken());
        assertEquals(0, bridge.getAuditStatus());
        bridge.report("apply_success");
        // The report's effect is posted to the main looper, so the audit status changes only after
        // idling: 0 before, 1 after.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bridge.getAuditStatus());
        // Applying sets only the audit status; the creator flag stays 0.
        assertEquals(0, prefs.isCreator());
    }

    @Test
    public void aboutPagesPrivacyLinkOpensThePolicyOnTheContentServer() throws Exception {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView protocol = about.findViewById(butterknife.R.id.text);
        Spanned text = (Spanned) protocol.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The text holds exactly two links; the second, at index 1, is the privacy policy.
        assertEquals(2, links.length);
        links[1].onClick(protocol);
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(about.getString(R.string.privacy_policy), intent.getStringExtra("title"));

        WebClientActivity page = Robolectric.buildActivity(WebClientActivity.class, intent).setup().get();
        String url = shadowOf(((WebClientActivityView) page.presenter.mPresenterView).webView).getLastLoadedUrl();
        // The URL is passed as the failure message so a wrong address shows in the report.
        assertTrue(url, url.startsWith(ContentServer.start() + "/"));
        // A real HTTP GET checks that the content server answers the policy URL with an HTML page.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, answer.code());
            assertTrue(answer.header("Content-Type").startsWith("text/html"));
        }
    }

    /** The creator-plan page's upload, on this phone (API 35) with the app allowed to read its pictures: the page is
     *  asked how many it holds and the picker opens, the upload is not answered with nothing. */
    @Test
    public void pagesUploadOpensThePickerWhenPicturesMayBeRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String url = ApiClientConfig.serverUrl("http://apps.example/wallpaper/h5/author-plan/index.html#/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebClientActivity.class).putExtra("url", url);
        WebClientActivity page = Robolectric.buildActivity(WebClientActivity.class, intent).setup().get();
        WebView web = ((WebClientActivityView) page.presenter.mPresenterView).webView;
        // A one-element array so the lambda below can record whether the page was given an answer.
        boolean[] answered = {false};
        // what the page's file input does when tapped
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> answered[0] = true, null));
        assertFalse(answered[0]);
        // Before opening the picker, the activity asks the page through JavaScript how many photos
        // it already holds.
        assertEquals("javascript:getUploadedPhotoLength()", shadowOf(web).getLastEvaluatedJavascript());
        // The page's answer "3" arrives as a string, after which the activity starts the media
        // picker.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("3");
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), picker.getComponent().getClassName());
    }
}
