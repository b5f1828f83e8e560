/*
 * Checks that the app's Retrofit client sends its common parameters and picks its server. The
 * first test builds a BaseApiClient subclass aimed at this test's MockWebServer, with a
 * ParamInterceptor holding one query parameter, one form field and one header, then makes a GET
 * and a form POST and reads back what the server recorded. The second test points the app.server
 * system property at the same server and checks that the DefaultApiClient it builds uses that
 * server and adds no interceptors. It restores the property afterwards.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.RawUrlService;
import app.api.ReceiptService;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Retrofit client and its parameter interceptor against a local MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiClientTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * Shuts the server down after each test so that its port and threads are released.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Configured the way ApiClientConfig configures the app's client, with this server as base. */
    private BaseApiClient client() {
        // The base URL is the server's root with a trailing slash, so the relative paths of the
        // services resolve directly under it.
        return new BaseApiClient(server.url("/").toString()) {
            @Override
            public void configureClient(OkHttpClient.Builder builder) {
                ParamInterceptor interceptor = new ParamInterceptor();
                // The query parameter is added to every request, the form field only to form
                // bodies, and the header to every request, as the assertions below show.
                interceptor.queryParams.put("client", "android");
                interceptor.formParams.put("channel", "gp");
                interceptor.headers.put("X-Version", "2.0.6");
                builder.addInterceptor(interceptor);
            }

            @Override
            public boolean useDebugInterceptor() {
                // False keeps the debug interceptor out, so the ParamInterceptor is the only thing
                // that changes the requests.
                return false;
            }
        };
    }

    @Test
    public void getAndFormPostCarryTheCommonParameters() throws Exception {
        // MockWebServer answers in the order responses were queued: the first goes to the GET and
        // the second to the POST.
        server.enqueue(new MockResponse().setBody("raw body"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        BaseApiClient client = client();

        // toBlocking().single() waits for the RxJava call and takes its one emitted ResponseBody.
        String body = client.createService(RawUrlService.class).fetchUrl("/files/a.txt")
                .toBlocking().single().string();
        assertEquals("raw body", body);
        // takeRequest returns requests in the order they arrived, so the GET comes before the
        // POST.
        RecordedRequest get = server.takeRequest();
        // The interceptor's query parameter is appended after the path the call itself passed.
        assertEquals("/files/a.txt?client=android", get.getPath());
        assertEquals("2.0.6", get.getHeader("X-Version"));

        // execute() runs synchronously, so the POST has been recorded before takeRequest reads it.
        client.createService(ReceiptService.class)
                .verifyReceipt("pkg", "{}", "sig", "d1", "af", "tk", "g").execute();
        RecordedRequest post = server.takeRequest();
        // The query parameter is added to POSTs as well, not only to GETs.
        assertEquals("/api/wallpaper/pay/google/check/receipt?client=android", post.getPath());
        // The form fields the interceptor holds are appended to the call's own form body.
        assertEquals("pkg=pkg&originalJson=%7B%7D&signature=sig&deviceId=d1&appsflyerId=af&tk=tk&gaid=g&channel=gp",
                post.getBody().readUtf8());
    }

    /** The default client goes to the app's server (the app.server setting), without the debug interceptor. */
    @Test
    public void defaultClientUsesTheAppServer() {
        // Saves the previous value so that the finally block can restore it and later tests see it
        // unchanged.
        String old = System.getProperty("app.server");
        System.setProperty("app.server", server.url("/").toString());
        try {
            DefaultApiClient client = new DefaultApiClient();
            assertEquals(server.url("/"), client.retrofit.baseUrl());
            // Retrofit's call factory here is the OkHttpClient. An empty interceptor list shows
            // that neither the debug interceptor nor any other application interceptor was added.
            assertTrue(((OkHttpClient) client.retrofit.callFactory()).interceptors().isEmpty());
        } finally {
            // Clears the property when it had no value before, since setProperty does not accept
            // null.
            if (old == null) System.clearProperty("app.server"); else System.setProperty("app.server", old);
        }
    }
}
