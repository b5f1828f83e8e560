/*
 * Drives the app's HTTP client against the local content server and checks that each reply parses
 * into the app's beans. Each test builds a client whose interceptor adds the common query
 * parameters and, for a signed-in user, a token header. GETs go through a service that takes a raw
 * URL. POSTs with no app interface go straight through the client's OkHttp instance. Suspending
 * service calls are awaited with runBlocking. The server starts once per class and its user data
 * is reset before every test, so favourites, follows and the paid flag start empty in each one.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cytelin.CartoonApiService;
import app.network2.BaseApiClient;
import app.network2.ParamInterceptor;

import com.base.aicreater.bean.MakePhotoStateResBean;
import com.base.aicreater.bean.MergeInfoBean;
import com.base.telrevo.bean.AiCartoonResult;
import com.base.telrevo.bean.ApiResData;
import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.telrevo.bean.SubmitMakePhotoResBean;
import com.base.telrevo.bean.UploadImageBean;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.CheckFollowBean;
import com.belbera.customizechanger.bean.FollowFans;
import com.belbera.customizechanger.bean.LaunchConfig;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.ResultMyFollowData;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import contentserver.ContentServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's API client, built as ApiClientConfig builds it, against the server replacement (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    /**
     * Server base URL with no trailing slash; every path below begins with one.
     */
    private static String base;
    private final Gson gson = new Gson();

    @BeforeClass
    public static void startServer() {
        // One server serves all the tests. freshUsers resets its user state instead of restarting
        // it.
        base = ContentServer.start();
    }

    @Before
    public void freshUsers() {
        ContentServer.reset();
    }

    /** The common parameters and the signed-in user's token header, as ApiClientConfig and the cache source add them. */
    private static BaseApiClient client(String token) {
        // Retrofit requires a base URL that ends in a slash, hence the one appended here.
        return new BaseApiClient(base + "/") {
            @Override
            public void configureClient(OkHttpClient.Builder builder) {
                ParamInterceptor interceptor = new ParamInterceptor();
                interceptor.queryParams.put("client", "android");
                interceptor.queryParams.put("tk", "device-1");
                // A null token gives a signed-out client that sends no token header.
                if (token != null) {
                    interceptor.headers.put("token", token);
                }
                builder.addInterceptor(interceptor);
            }

            @Override
            public boolean useDebugInterceptor() {
                return false;
            }
        };
    }

    private <T> T get(BaseApiClient client, String path, Type type) throws Exception {
        // toBlocking().single() waits for the one response body and fails if there is none or more
        // than one. Gson then maps the body onto the generic type the TypeToken carries, which a
        // plain Class could not express.
        String body = client.createService(RawUrlService.class).fetchUrl(path).toBlocking().single().string();
        return gson.fromJson(body, type);
    }

    /** A call the app's interfaces don't hold yet goes through the same OkHttp client. */
    private <T> T post(BaseApiClient client, String path, RequestBody body, Type type) throws Exception {
        // The Retrofit call factory is the OkHttpClient configured above, so these raw posts carry
        // the same parameters and token header.
        OkHttpClient http = (OkHttpClient) client.retrofit.callFactory();
        // try-with-resources closes the response and its connection. The body is read into a
        // string before that happens.
        try (Response response = http.newCall(new Request.Builder().url(base + path).post(body).build()).execute()) {
            return gson.fromJson(response.body().string(), type);
        }
    }

    private static RequestBody json(String text) {
        return RequestBody.create(text, MediaType.get("application/json"));
    }

    @Test
    public void startAndBrowseAnswerInTheBeansShapes() throws Exception {
        BaseApiClient client = client(null);
        ResultData<LaunchConfig> launch = get(client, "/api/wallpaper/config/get",
                new TypeToken<ResultData<LaunchConfig>>() { }.getType());
        // ret is the status inside the body: 200 means success. Error replies, like the 404 below,
        // still arrive as a body that parses.
        assertEquals(200, launch.getRet());
        assertEquals(1, launch.getResult().getShowGpSubscribePage());

        // categories with a second level whose pages say what they list
        ResultData<List<Category>> categories = get(client, "/api/wallpaper/category/get/v2",
                new TypeToken<ResultData<List<Category>>>() { }.getType());
        // The last top-level category is the one checked; its second child is a page of type
        // "set".
        Category discover = categories.getResult().get(categories.getResult().size() - 1);
        assertEquals("set", discover.getChildren().get(1).getType());

        // paging follows curPage/pageSize: 9 wallpapers in "nature", page 3 of 4-a-page holds the last one
        ResultData<WallPaper> page = get(client, "/api/wallpaper/image/get?categoryId=1&curPage=3&pageSize=4",
                new TypeToken<ResultData<WallPaper>>() { }.getType());
        // At 4 per page, pages 1 and 2 hold 8 wallpapers, so page 3 holds 9 − 8 = 1, the one with
        // id 1009.
        assertEquals(3, page.getResult().getCurPage());
        assertEquals(9, page.getResult().getTotalSize());
        List<WallpaperBean> wallpapers = page.getResult().getData();
        assertEquals(1, wallpapers.size());
        assertEquals(1009, wallpapers.get(0).getId());

        // pictures are served by this machine
        String picture = wallpapers.get(0).getUrl();
        // The URL is the failure message, so a wrong host shows up in the report.
        assertTrue(picture, picture.startsWith(base + "/files/"));
        // The absolute picture URL goes through the same client, and decoding the PNG proves it is
        // a real 180-pixel-wide image.
        byte[] png = client.createService(RawUrlService.class).fetchUrl(picture).toBlocking().single().bytes();
        assertEquals(180, ImageIO.read(new ByteArrayInputStream(png)).getWidth());
    }

    @Test
    public void unknownIdAnswersTheErrorShape() throws Exception {
        ResultData<StickersBean> none = get(client(null), "/api/wallpaper/sticker/get?imageId=1",
                new TypeToken<ResultData<StickersBean>>() { }.getType());
        assertEquals(404, none.getRet());
        assertNull(none.getResult());
    }

    @Test
    public void receiptIsUnpaidUnlessTheTestSetsIt() throws Exception {
        // The reply depends on the server's paid flag, not on these arguments: the identical call
        // answers differently once setReceiptPaid(true) is called. The flag is back to unpaid in
        // each test after reset.
        ReceiptService receipts = client(null).createService(ReceiptService.class);
        String unpaid = receipts.verifyReceipt("pkg", "{}", "sig", "d", "a", "tk", "g").execute().body().string();
        assertNotEquals(200, new JSONObject(unpaid).getInt("ret"));

        ContentServer.setReceiptPaid(true);
        String paid = receipts.verifyReceipt("pkg", "{}", "sig", "d", "a", "tk", "g").execute().body().string();
        assertEquals(200, new JSONObject(paid).getInt("ret"));
    }

    @Test
    public void whatTheSignedInUserDoesIsKept() throws Exception {
        // The login reply's token is what the next client sends to act as this user.
        ResultData<AccountInfo> login = post(client(null),
                "/api/wallpaper/user/login?type=GOOGLE&code=%7B%22userId%22%3A%22g1%22%7D", json("{}"),
                new TypeToken<ResultData<AccountInfo>>() { }.getType());
        BaseApiClient user = client(login.getResult().getToken());

        // Collect and follow are form posts whose replies carry no result, hence ResultData<Void>.
        post(user, "/api/wallpaper/user/collect", new FormBody.Builder().add("imageId", "1012").add("op", "add").build(),
                new TypeToken<ResultData<Void>>() { }.getType());
        ResultData<WallPaper> favorites = get(user, "/api/wallpaper/user/collect/list?curPage=1&pageSize=20",
                new TypeToken<ResultData<WallPaper>>() { }.getType());
        assertEquals(1012, favorites.getResult().getData().get(0).getId());
        // The favourites list also flags the wallpaper as collected.
        assertTrue(favorites.getResult().getData().get(0).isCollection());

        post(user, "/api/wallpaper/user/follow", new FormBody.Builder().add("creatorId", "502").add("op", "add").build(),
                new TypeToken<ResultData<Void>>() { }.getType());
        ResultData<ResultMyFollowData> follows = get(user, "/api/wallpaper/user/follow/list?curPage=1&pageSize=20",
                new TypeToken<ResultData<ResultMyFollowData>>() { }.getType());
        assertEquals(502, follows.getResult().getData().get(0).getId());
        // Status comes back in the order of creatorIds: 501 not followed, 502 followed.
        ResultData<List<CheckFollowBean>> status = get(user, "/api/wallpaper/user/follow/status?creatorIds=501,502",
                new TypeToken<ResultData<List<CheckFollowBean>>>() { }.getType());
        assertEquals(0, status.getResult().get(0).getIsFollowed());
        assertEquals(1, status.getResult().get(1).getIsFollowed());

        // another user (no token) has neither
        ResultData<FollowFans> other = get(client(null), "/api/wallpaper/user/follow&fans/counts",
                new TypeToken<ResultData<FollowFans>>() { }.getType());
        // Counts arrive as strings. A client without a token reads "0" even though the signed-in
        // user follows one creator.
        assertEquals("0", other.getResult().mFollowCount);
    }

    /** Left half red, right half blue. */
    private static byte[] twoColours() throws Exception {
        // In the 40×40 image, columns 0 to 19 are red and columns 20 to 39 are blue.
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                image.setRGB(x, y, x < 20 ? 0xff0000 : 0x0000ff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private BufferedImage fetchImage(BaseApiClient client, String url) throws Exception {
        byte[] bytes = client.createService(RawUrlService.class).fetchUrl(url).toBlocking().single().bytes();
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    /** One suspending call of the app's service, waited for. */
    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        // runBlocking blocks this thread. The lambda passes its continuation into the service's
        // suspend function, and the value that call resumes with is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.invoke(continuation));
    }

    @Test
    public void aiJobsComputeTheirPictureFromTheUpload() throws Exception {
        BaseApiClient client = client(null);
        CartoonApiService ai = client.createService(CartoonApiService.class);
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", "face.png",
                RequestBody.create(twoColours(), MediaType.get("image/png")));
        ApiResData<UploadImageBean> upload = call(c -> ai.uploadImage(picture, c));
        assertTrue(upload.result.isSuccess());
        assertEquals(1, upload.result.userFaceList.size());

        // cartoon "mono": the grey of each half follows the upload's colours
        Map<String, Object> params = new HashMap<>();
        params.put("md5", upload.result.getMd5());
        params.put("type", "mono");
        ApiResData<AiCartoonResult> cartoon = call(c -> ai.createCartoon(params, c));
        assertTrue(cartoon.result.isSuccess());
        BufferedImage mono = fetchImage(client, cartoon.result.getUrl());
        // Masking with 0xff keeps the blue channel, which equals the grey level in a grey pixel. x
        // = 10 and x = 170 fall in the result's left and right halves.
        int left = mono.getRGB(10, 100) & 0xff;
        int right = mono.getRGB(170, 100) & 0xff;
        // The expected levels are 255*30/100 = 76 and 255*11/100 = 28 in integer arithmetic, each
        // with a tolerance of 2.
        assertEquals(255 * 30 / 100, left, 2);
        assertEquals(255 * 11 / 100, right, 2);

        // face fusion: submitted waiting, then making, then done with the blended picture
        MergeInfoBean face = new MergeInfoBean();
        face.setTemplateFaceId("tf101_0");
        face.setUserUrl(upload.result.getUrl());
        SubmitMakePhotoReqBean request = new SubmitMakePhotoReqBean();
        request.setActivityId(101L);
        request.setMergeInfos(Collections.singletonList(face));
        ApiResData<SubmitMakePhotoResBean> job = call(c -> ai.submitMakePhoto(request, c));
        // dealStatus is 0 on submit, 3 on the first poll and 1 on the second, so the two polls
        // must stay in this order and count.
        assertEquals(Integer.valueOf(0), job.result.getDealStatus());
        String batchId = job.result.getBatchId();
        ApiResData<MakePhotoStateResBean> making = call(c -> ai.fetchTaskState(batchId, c));
        assertEquals(3, making.result.getDealStatus());
        ApiResData<MakePhotoStateResBean> done = call(c -> ai.fetchTaskState(batchId, c));
        assertEquals(1, done.result.getDealStatus());
        BufferedImage fused = fetchImage(client, done.result.getFusedImageUrls().get(0));
        // the face box (45..135, 53..143) mixes the template's orange with the upload; outside it stays orange
        assertNotEquals(fused.getRGB(5, 5), fused.getRGB(60, 100));
        // The mask drops alpha so only the RGB value is compared.
        assertEquals(0xe67e22, fused.getRGB(5, 5) & 0xffffff);
    }
}
