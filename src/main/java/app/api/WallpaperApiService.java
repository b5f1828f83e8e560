package app.api;

import com.base.telrevo.bean.MyFaceBean;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.AuthorPortfolio;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.CheckFollowBean;
import com.belbera.customizechanger.bean.CheerRankBean;
import com.belbera.customizechanger.bean.CreatorCheck;
import com.belbera.customizechanger.bean.DeleteMyFaceRequestBody;
import com.belbera.customizechanger.bean.FollowFans;
import com.belbera.customizechanger.bean.FontTextType;
import com.belbera.customizechanger.bean.HelpFeedback;
import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.bean.WorkAnalysisBean;
import com.belbera.customizechanger.bean.RecordsCenterBean;
import com.belbera.customizechanger.bean.IncomePoint;
import com.belbera.customizechanger.bean.IncomeRecordBean;
import com.belbera.customizechanger.bean.ImageCancelCheck;
import com.belbera.customizechanger.bean.LaunchConfig;
import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;
import com.belbera.customizechanger.bean.RandomWallPaper;
import com.belbera.customizechanger.bean.RequestDeletePortfolioWp;
import com.belbera.customizechanger.bean.ResultAuthor;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.ResultMyFollowData;
import com.belbera.customizechanger.bean.ResultMyFunsData;
import com.belbera.customizechanger.bean.ResultUploadPortfolioBean;
import com.belbera.customizechanger.bean.SearchAllNewBean;
import com.belbera.customizechanger.bean.SearchCreatorResult;
import com.belbera.customizechanger.bean.SetImageResult;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersResult;
import com.belbera.customizechanger.bean.SubProductDetailInfo;
import com.belbera.customizechanger.bean.UploadApplyPortfolioBean;
import com.belbera.customizechanger.bean.UploadCategoryBean;
import com.belbera.customizechanger.bean.UploadCreatePortfolioBean;
import com.belbera.customizechanger.bean.UploadImageBean;
import com.belbera.customizechanger.bean.UploadPortfolioBean;
import com.belbera.customizechanger.bean.UserStateBean;
import com.belbera.customizechanger.bean.UserRecAccBean;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.bean.WithdrawRecordBean;
import com.belbera.customizechanger.bean.WithdrawStatusInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WallpaperApiService {
    /**
     * 功能简要描述：用户数据同步
     *
     * @param collect  收藏列表
     * @param download 下载列表
     * @param history  历史列表
     */
    @POST("/api/wallpaper/user/data/sync")
    @FormUrlEncoded
    Observable<ResultData<Void>> syncUserData(@Field("collect") String collect,
                                              @Field("download") String download,
                                              @Field("history") String history);

    /**
     * 功能简要描述：获取WallPaper
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/image/get")
    Observable<ResultData<WallPaper>> getWallpaper(@QueryMap Map<String, String> params);

    /**
     * 功能简要描述：取消作品集申请
     *
     * @param portfolioId 作品集
     */
    @POST("/api/wallpaper/user/creator/portfolio/apply/cancel")
    Observable<ResultData<Void>> cancelPortfolioApply(@Body PortFolioDelAndCancelCheck portfolioId);

    /**
     * 功能简要描述：获取用户的历史列表
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/user/history/list")
    Observable<ResultData<WallPaper>> getHistoryList(@QueryMap Map<String, String> params);

    /**
     * 功能简要描述：查看follow状态，是否已经被follow
     *
     * @param params 查询参数
     * @return 状态的list
     */
    @GET("/api/wallpaper/user/follow/status")
    Observable<ResultData<List<CheckFollowBean>>> getFollowStatus(@QueryMap Map<String, String> params);


    /**
     * 获取贴纸集
     *
     * @param param 查询参数
     */
    @GET("api/wallpaper/sticker/stickerSet/get")
    Observable<ResultData<StickersResult>> getStickerSet(@QueryMap Map<String, String> param);

    /*
     * 获取创作者信息
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/creators/get")
    Observable<ResultData<ResultAuthor>> getCreatorAuthor(@QueryMap Map<String, String> params);

    /**
     * 获取图片集
     *
     * @param param 查询参数
     */
    @GET("/api/wallpaper/image/imageSet/get")
    Observable<ResultData<SetImageResult>> getImageSet(@QueryMap Map<String, String> param);

    /** The explore page: banners and the discover types with their first wallpapers (the other version's explore tab). */
    @GET("/api/wallpaper/discover/get")
    Observable<ResultData<com.belbera.customizechanger.bean.DiscoverBean>> getDiscover(@QueryMap Map<String, String> param);

    /**
     * 图片统计上报
     *
     * @param imageId      图片id
     * @param creatorId    创作者id
     * @param type         上报类型
     * @param downloadType 下载类型
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/stat/image")
    Observable<ResultData<Void>> reportImageStat(@Field("imageId") long imageId,
                                                 @Field("creatorId") long creatorId,
                                                 @Field("type") String type,
                                                 @Field("downloadType") String downloadType);

    /**
     * 获取全部壁纸
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/image/get/all")
    Observable<ResultData<List<WallpaperBean>>> getAllWallpapers(@QueryMap Map<String, String> params);


    /**
     * 功能简要描述：查看 help/feedback 信息
     */
    @GET("/api/wallpaper/help/qq")
    Observable<ResultData<HelpFeedback>> getHelpFeedback();

    /**
     * 添加历史记录
     *
     * @param imageId 图片id
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/history")
    Observable<ResultData<Void>> addHistory(@Field("imageId") long imageId);

    /**
     * 获取商品列表
     *
     * @param pkg         String
     * @param version     String
     * @param countryCode String
     * @return 商品列表
     */
    @GET("/api/wallpaper/pay/google/get/product/items")
    Observable<ResultData<List<SubProductDetailInfo>>> getProductItems(@Query("pkg") String pkg,
                                                                       @Query("version") String version,
                                                                       @Query("countryCode") String countryCode);

    /**
     * 获取启动配置
     */
    @GET("/api/wallpaper/config/get")
    Observable<ResultData<LaunchConfig>> getLaunchConfig();


    /**
     * 功能简要描述：随机获取分类列表
     */
    @GET("/api/wallpaper/category/random")
    Observable<ResultData<List<Category>>> getRandomCategories();

    /**
     * 功能简要描述：查询创作者申请审核结果
     */
    @GET("/api/wallpaper/user/creator/apply/result")
    Observable<ResultData<CreatorCheck>> getCreatorCheck();

    /**
     * 功能简要描述：随机获取壁纸
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/image/get/random")
    Observable<ResultData<RandomWallPaper>> getRandomWallpaper(@QueryMap Map<String, String> params);

    /**
     * 功能简要描述：获取作品集下面作品列表
     *
     * @param portfolioId 作品集id
     */
    @GET("/api/wallpaper/creators/portfolio/getWorks")
    Observable<ResultData<List<WallpaperBean>>> getPortfolioWorks(@Query("portfolioId") int portfolioId);

    /**
     * 功能简要描述：获取user作品集下的作品
     *
     * @param portfolioId 作品集id
     * @param curPage     当前页
     * @param pageSize    每页数量
     */
    @GET("/api/wallpaper/user/creator/portfolio/works")
    Observable<ResultData<WallPaper>> getMyPortfolioWorks(@Query("portfolioId") long portfolioId,
                                                          @Query("curPage") int curPage,
                                                          @Query("pageSize") int pageSize);

    /**
     * 功能简要描述：获取系列列表
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/series/get")
    Observable<ResultData<WallPaper>> getSeries(@QueryMap Map<String, String> params);

    /**
     * 添加下载记录
     *
     * @param imageId 图片id
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/download")
    Observable<ResultData<Void>> addDownload(@Field("imageId") long imageId);

    /**
     * 功能简要描述：获取自定义脸型
     */
    @GET("/api/face/myfaces/get")
    Observable<ResultData<List<MyFaceBean>>> getMyFaces();


    /**
     * 贴纸统计上报
     *
     * @param stickerSetId     String
     * @param sourceImageGroup 下载类型
     * @param download_msg     上报类型
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/stat/image")
    Observable<ResultData<Void>> reportStickerStat(@Field("stickerSetId") String stickerSetId,
                                                   @Field("downloadType") String sourceImageGroup,
                                                   @Field("type") String download_msg);


    /**
     * 功能简要描述：收藏
     *
     * @param op 操作类型
     */
    @POST("/api/wallpaper/user/collect")
    @FormUrlEncoded
    Observable<ResultData<Void>> setCollect(@Field("imageId") long imageId,
                                            @Field("op") String op);

    // The other version's social screens: report, messages, favourite folders.

    /** A report of a wallpaper: what is wrong (content), how to answer (contact), uploaded pictures (urls, comma-separated). */
    @POST("/api/wallpaper/user/report")
    @FormUrlEncoded
    Observable<ResultData<Void>> reportWallpaper(@Field("imageId") long imageId, @Field("content") String content,
                                                 @Field("contact") String contact, @Field("images") String images);

    @GET("/api/wallpaper/user/message/overview")
    Observable<ResultData<com.belbera.customizechanger.bean.MessageOverview>> getMessageOverview();

    /** One page of the user's messages of a type (MessageType); the page read is marked read. */
    @GET("/api/wallpaper/user/message/list")
    Observable<ResultData<com.belbera.customizechanger.bean.MessageResult>> getMessages(@Query("type") String type,
                                                                                      @Query("curPage") int curPage,
                                                                                      @Query("pageSize") int pageSize);

    /** The creator's totals over all works and their change since yesterday (the records centre's overview). */
    @GET("/api/wallpaper/user/records/center")
    Observable<ResultData<RecordsCenterBean>> getRecordsCenter();

    /** Real-name verification: the form sent (card pictures, real name, ID number, phone); answers its state, 1 verified. */
    @POST("/api/wallpaper/user/realname/verify")
    Observable<ResultData<Integer>> verifyRealName(@Body com.belbera.customizechanger.ui.activity.auth.impl.AuthClass form);

    /** One of the creator's works: its totals and their change since yesterday (the works data screen). */
    @GET("/api/wallpaper/user/records/work")
    Observable<ResultData<RecordsCenterBean>> getWorkRecords(@Query("imageId") long imageId);

    /** One of the creator's works: its counts per day from START to END (yyyy-MM-dd). */
    @GET("/api/wallpaper/user/records/work/trend")
    Observable<ResultData<com.belbera.customizechanger.bean.RecordTrendBean>> getWorkTrend(@Query("imageId") long imageId,
                                                                                          @Query("startDate") String start,
                                                                                          @Query("endDate") String end);

    /** Marks all of the user's messages read. */
    @POST("/api/wallpaper/user/message/read")
    Observable<ResultData<Void>> readAllMessages();

    @POST("/api/wallpaper/user/collect/folder/create")
    Observable<ResultData<com.belbera.customizechanger.bean.CollectFolderBean.FolderBean>> createFolder(
            @Body com.belbera.customizechanger.bean.CreateFolderRequestBody body);

    @POST("/api/wallpaper/user/collect/folder/update")
    Observable<ResultData<Void>> updateFolder(@Body com.belbera.customizechanger.bean.UpdateFolderRequestBody body);

    @POST("/api/wallpaper/user/collect/folder/delete")
    Observable<ResultData<Void>> deleteFolder(@Body com.belbera.customizechanger.bean.DeleteFolderRequestBody body);

    @GET("/api/wallpaper/user/collect/folder/list")
    Observable<ResultData<com.belbera.customizechanger.bean.CollectFolderBean>> getFolders(@Query("curPage") int curPage,
                                                                                          @Query("pageSize") int pageSize);

    /** How many favourite wallpapers and folders the user has. */
    @GET("/api/wallpaper/user/collect/folder/count")
    Observable<ResultData<com.belbera.customizechanger.bean.CollectFolderCountBean>> getFolderCounts();

    @GET("/api/wallpaper/user/collect/folder/info")
    Observable<ResultData<com.belbera.customizechanger.bean.CollectFolderDetailInfoBean>> getFolderInfo(@Query("folderId") long folderId);

    @GET("/api/wallpaper/user/collect/folder/images")
    Observable<ResultData<com.belbera.customizechanger.bean.CollectFolderDetailListBean>> getFolderImages(@Query("folderId") long folderId,
                                                                                                        @Query("curPage") int curPage,
                                                                                                        @Query("pageSize") int pageSize);

    /** Adds wallpapers (ids, comma-separated) to one of the user's favourite folders; the answer is the folder's count. */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/collect/folder/images/add")
    Observable<ResultData<Integer>> addFolderImages(@Field("folderId") long folderId, @Field("imageIds") String imageIds);

    /** The creators' questions and answers, a tab per topic (the creator notice screen). */
    @GET("/api/wallpaper/creator/question/list")
    Observable<ResultData<com.belbera.customizechanger.bean.CreatorNoticeResult>> getCreatorNotices();

    /**
     * 功能简要描述：获取分类列表
     */
    @GET("/api/wallpaper/category/get/v2")
    Observable<ResultData<List<Category>>> getCategories();

    /**
     * 功能简要描述：获取某个作品的贴纸信息
     */
    @GET("api/wallpaper/sticker/get")
    Observable<ResultData<StickersBean>> getSticker(@Query("imageId") long imageId);

    /**
     * 获取广告配置
     */
    @GET("/api/wallpaper/config/ad/gp")
    Observable<ResultData<List<AdConfigBean>>> getAdConfigs();

    /**
     * 获取字体
     *
     * @return ResultData<FontTextType>
     */
    @GET(value = "/api/wallpaper/text/font/get")
    Observable<ResultData<FontTextType>> getFontTextTypes(@QueryMap Map<String, Integer> map);

    /**
     * follow
     *
     * @param param 请求参数
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/follow")
    Observable<ResultData<Void>> follow(@FieldMap Map<String, String> param);


    /**
     * 上报统计数据
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/wallpaper/stat/report")
    Observable<ResultData<Void>> reportStat(@Body RequestBody log);


    /**
     * 通过标签获取相关的壁纸
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/image/getByLabel")
    Observable<ResultData<WallPaper>> getWallpapersByLabel(@QueryMap Map<String, String> params);

    /** The primary tags an upload picks from (the tag screen, CreateTagActivity). */
    @GET("/api/wallpaper/label/primary")
    Observable<ResultData<java.util.List<com.belbera.customizechanger.bean.LabelBean>>> getPrimaryLabels();

    /** Debug form (DebugAddDataActivity): a day's views and gets of one media type for the user's works; answers how many days are kept. */
    @POST("/api/wallpaper/debug/data/add")
    @FormUrlEncoded
    Observable<ResultData<Integer>> debugAddData(@Field("viewCount") String viewCount, @Field("getCount") String getCount,
                                                 @Field("mediaType") String mediaType, @Field("date") String date);

    /** Debug form (DebugAddIncomeActivity): a day's income for an icon at an eCPM; answers how many days are kept. */
    @POST("/api/wallpaper/debug/income/add")
    @FormUrlEncoded
    Observable<ResultData<Integer>> debugAddIncome(@Field("iconId") String iconId, @Field("ecpm") String ecpm,
                                                   @Field("date") String date);

    /**
     * 功能简要描述：user创建作品集
     *
     * @param uploadPortfolioBean 作品集信息
     */
    @POST("/api/wallpaper/user/creator/portfolio/add")
    Observable<ResultData<UploadPortfolioBean>> addPortfolio(@Body UploadCreatePortfolioBean uploadPortfolioBean);

    /**
     * 接口含义：删除作品集作品
     *
     * @param requestDeletePortfolioWpList 删除的目标
     */
    @POST("api/wallpaper/user/creator/works/delete")
    Observable<ResultData<Void>> deletePortfolioWork(@Body RequestDeletePortfolioWp requestDeletePortfolioWpList);

    /**
     * 功能简要描述：请求user之下载列表
     *
     * @param params 查询参数
     */
    @GET("/api/wallpaper/user/download/list")
    Observable<ResultData<WallPaper>> getDownloadList(@QueryMap Map<String, String> params);

    /**
     * 获取作者的作品集
     */
    @GET("/api/wallpaper/creators/portfolio/get/v2")
    Observable<ResultData<AuthorPortfolio>> getAuthorPortfolio(@Query("creatorId") int creatorId);

    /**
     * user上传图片
     *
     * @param body 图片数据
     */
    @Multipart
    @POST("api/wallpaper/user/creator/upload")
    Observable<ResultData<UploadImageBean>> uploadImage(@Part MultipartBody.Part body);

    /**
     * 功能简要描述：按类型获取分类列表
     */
    @GET("/api/wallpaper/category/getByType")
    Observable<ResultData<List<UploadCategoryBean>>> getCategoriesByType(@Query("type") String type);

    /**
     * 功能简要描述：删除作品集
     *
     * @param portfolioId 作品集
     */
    @POST("/api/wallpaper/user/creator/portfolio/delete")
    Observable<ResultData<Void>> deletePortfolio(@Body PortFolioDelAndCancelCheck portfolioId);

    /**
     * 功能简要描述：获取单张壁纸详情
     */
    @GET("/api/wallpaper/series/image/get")
    Observable<ResultData<WallpaperBean>> getSeriesImage(@QueryMap Map<String, String> params);

    /**
     * 功能简要描述：Request user登陆接口
     */
    @POST("/api/wallpaper/user/login")
    Observable<ResultData<AccountInfo>> login(@QueryMap Map<String, String> body);

    /**
     * 功能简要描述：取消作品申请
     */
    @POST("/api/wallpaper/user/creator/works/apply/cancel")
    Observable<ResultData<Void>> cancelWorkApply(@Body ImageCancelCheck creatorPortfolioId);

    /**
     * 功能简要描述：请求user的作品
     */
    @GET("/api/wallpaper/user/creator/works")
    Observable<ResultData<WallPaper>> getMyWorks(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /**
     * 功能简要描述：Request user登出接口
     */
    @POST("/api/wallpaper/user/logout")
    Observable<ResultData<Void>> logout();

    /**
     * 删除自定义脸型
     */
    @POST("/api/face/myfaces/delete")
    Observable<ResultData<Void>> deleteMyFaces(@Body DeleteMyFaceRequestBody params);

    /**
     * 功能简要描述：获取follow列表
     */
    @GET("/api/wallpaper/user/follow/list")
    Observable<ResultData<ResultMyFollowData>> getFollowList(@QueryMap Map<String, String> params);

    /**
     * Creators recommended to the user (those not followed yet, most followed first).
     */
    @GET("/api/wallpaper/creators/recommend")
    Observable<ResultData<com.belbera.customizechanger.bean.CreatorRecommendBean>> getRecommendCreators();

    /**
     * The creators the user follows (isRecommend 1 with creators to follow when none is followed).
     */
    @GET("/api/wallpaper/user/follow/creators")
    Observable<ResultData<com.belbera.customizechanger.bean.ListUserFollowBean>> getFollowCreators();

    /**
     * The followed creators' wallpapers, newest first, or one creator's (creatorId), a page at a time.
     */
    @GET("/api/wallpaper/user/follow/wallpapers")
    Observable<ResultData<WallPaper>> getFollowWallpapers(@Query("creatorId") long creatorId, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /**
     * The user's fans (users who follow them), a page at a time.
     */
    @GET("/api/wallpaper/user/fans/list")
    Observable<ResultData<ResultMyFunsData>> getFansList(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /**
     * Saves one profile field ("nickname", "desc") of the user; the answer says which fields may still change.
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/info/update")
    Observable<ResultData<UserStateBean>> updateUserInfo(@Field("field") String field, @Field("value") String value);

    /**
     * Follows (op "add") or stops following (op "remove") another user, such as a fan.
     */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/follow/user")
    Observable<ResultData<Void>> followUser(@FieldMap Map<String, String> param);

    /**
     * 提交作品作品集请求
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/wallpaper/user/creator/works/apply")
    Observable<ResultData<Void>> applyWorks(@Body UploadApplyPortfolioBean list);

    /**
     * 获取作品集
     */
    @GET("/api/wallpaper/user/creator/portfolio")
    Observable<ResultData<ResultUploadPortfolioBean>> getMyPortfolio();


    /**
     * 功能简要描述：请求user之收藏列表
     */
    @GET("/api/wallpaper/user/collect/list")
    Observable<ResultData<WallPaper>> getCollectList(@QueryMap Map<String, String> params);

    /**
     * 功能简要描述：获取作者作品
     *
     * @param creatorId 作者id
     * @param curPage   当前页
     * @param pageSize  每页数量
     */
    @GET("/api/wallpaper/creators/works/get")
    Observable<ResultData<WallPaper>> getAuthorWorks(@Query("creatorId") int creatorId,
                                                     @Query("curPage") int curPage,
                                                     @Query("pageSize") int pageSize);

    /**
     * 获取关注和粉丝数量
     */
    @GET("/api/wallpaper/user/follow&fans/counts")
    Observable<ResultData<FollowFans>> getFollowFansCounts();

    /** The picture types and styles a user can prefer (the preference screens of the other version). */
    @GET("/api/wallpaper/user/preference/list")
    Observable<ResultData<com.belbera.customizechanger.bean.PreferenceDataBean>> getPreferenceList();

    /** The user's saved sex, birthday and preferred type and style ids. */
    @GET("/api/wallpaper/user/preference")
    Observable<ResultData<com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseInfo>> getUserPreference();

    /** Saves the fields the body holds (sex, birthday, imageTypes, imageStyles). */
    @POST("/api/wallpaper/user/preference/save")
    Observable<ResultData<Void>> saveUserPreference(@Body java.util.Map<String, Object> body);

    // ---- creator earnings, withdrawals (the other version's income screens) ----

    /** The creator's balance: available, pending (asked for, not paid yet) and total earned. */
    @GET("/api/wallpaper/user/income/get")
    Observable<ResultData<IncomeBean>> getIncome();

    /** The earnings per day, newest first, a page at a time. */
    @GET("/api/wallpaper/user/income/record")
    Observable<ResultData<List<IncomeRecordBean>>> getIncomeRecords(@Query("curPage") int page, @Query("pageSize") int pageSize);

    /** The creator's works with their counts, sorted by "time" (newest first) or "click" (most viewed), a page at a time. */
    @GET("/api/wallpaper/user/records/works")
    Observable<ResultData<WorkAnalysisBean>> getWorksAnalysis(@Query("sort") String sort, @Query("curPage") int page,
                                                              @Query("pageSize") int pageSize);

    /** The earnings of each of the last DAYS days, oldest first. */
    @GET("/api/wallpaper/user/income/chart")
    Observable<ResultData<List<IncomePoint>>> getIncomeChart(@Query("days") int days);

    @GET("/api/wallpaper/user/withdraw/status")
    Observable<ResultData<WithdrawStatusInfo>> getWithdrawStatus();

    @GET("/api/wallpaper/user/withdraw/account")
    Observable<ResultData<UserRecAccBean>> getReceivingAccount();

    @FormUrlEncoded
    @POST("/api/wallpaper/user/withdraw/account/bind")
    Observable<ResultData<UserRecAccBean>> bindReceivingAccount(@Field("nickName") String nickName, @Field("mobile") String mobile);

    /** Asks for a withdrawal of AMOUNT (two decimals) from the available balance. */
    @FormUrlEncoded
    @POST("/api/wallpaper/user/withdraw/apply")
    Observable<ResultData<Void>> applyWithdraw(@Field("amount") String amount);

    @GET("/api/wallpaper/user/withdraw/record")
    Observable<ResultData<List<WithdrawRecordBean>>> getWithdrawRecords(@Query("curPage") int page, @Query("pageSize") int pageSize);

    /** The users who cheered most for a creator (or a wallpaper): TYPE 0 this week, 1 in all; and the caller's place. */
    @GET("/api/wallpaper/cheer/rank")
    Observable<ResultData<CheerRankBean>> getCheerRank(@Query("type") int type, @Query("creatorId") long creatorId,
            @Query("wallpaperId") long wallpaperId, @Query("curPage") int page, @Query("pageSize") int pageSize);

    /** The signed-in user cheers once for a creator (or a wallpaper). */
    @FormUrlEncoded
    @POST("/api/wallpaper/cheer")
    Observable<ResultData<Void>> cheer(@Field("creatorId") long creatorId, @Field("wallpaperId") long wallpaperId);

    /** Search (the other version's search screen): creators and wallpapers matching the word at once. */
    @GET("/api/wallpaper/search/all")
    Observable<ResultData<SearchAllNewBean>> searchAll(@Query("keyword") String keyword);

    /** Search (the sectioned "all" page): the creators, the tagged wallpapers and the wallpapers matching the word. */
    @GET("/api/wallpaper/search/all")
    Observable<ResultData<com.belbera.customizechanger.bean.SearchAllBean>> searchAllSections(@Query("keyword") String keyword);

    /** Search: a page of creators whose name matches the word. */
    @GET("/api/wallpaper/search/creator")
    Observable<ResultData<SearchCreatorResult>> searchCreator(@Query("keyword") String keyword, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /** Search: a page of wallpapers whose name or label matches the word. */
    @GET("/api/wallpaper/search/wallpaper")
    Observable<ResultData<WallPaper>> searchWallpaper(@Query("keyword") String keyword, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /** Search: a page of wallpapers carrying a label that matches the word. */
    @GET("/api/wallpaper/search/tag")
    Observable<ResultData<WallPaper>> searchTag(@Query("keyword") String keyword, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /** The VIP offer popup's reward tiers: rewarded videos to watch and the VIP days each tier gives. */
    @GET("/api/wallpaper/vip/reward/config")
    Observable<ResultData<com.belbera.customizechanger.bean.RewardVipConfigInfo>> getRewardVipConfig();

    /** Asks for a tier's reward after ADCOUNT rewarded videos. */
    @FormUrlEncoded
    @POST("/api/wallpaper/vip/reward/claim")
    Observable<ResultData<com.belbera.customizechanger.bean.RewardVipInfo>> claimRewardVip(@Field("itemId") int itemId, @Field("adCount") int adCount);

    /** A sticker shop product's details (the product page). */
    @GET("/api/wallpaper/shop/product/detail")
    Observable<ResultData<com.belbera.customizechanger.bean.StickerShopDetailBean>> getProductDetail(@Query("id") long id);

    /** A page of a news channel's items, newest first (the news page). */
    @GET("/api/wallpaper/news/list")
    Observable<ResultData<java.util.List<com.base.compact.news.NewsItem>>> getNews(@Query("channel") int channel, @Query("curPage") int page, @Query("pageSize") int pageSize);
}
