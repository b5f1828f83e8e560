package app.cytelin

import com.base.aicreater.bean.MakePhotoStateResBean
import com.base.telrevo.bean.AddMyFaceRequestBody
import com.base.telrevo.bean.AiCartoonResult
import com.base.telrevo.bean.AiCartoonTemplate
import com.base.telrevo.bean.AiCategory
import com.base.telrevo.bean.AiCyteLin
import com.base.telrevo.bean.AnimeListResBean
import com.base.telrevo.bean.AnimeTypeBean
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.BabyPredictionBean
import com.base.telrevo.bean.BabyRecordBean
import com.base.telrevo.bean.BabyRecordListBean
import com.base.telrevo.bean.LotTransformFaceBean
import com.base.telrevo.bean.MirrorCommonBean
import com.base.telrevo.bean.PostIdArrayBean
import com.base.telrevo.bean.PostIdBean
import com.base.telrevo.bean.SubmitMakePhotoReqBean
import com.base.telrevo.bean.SubmitMakePhotoResBean
import com.base.telrevo.bean.TemplateModel
import com.base.telrevo.bean.UploadImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The AI photo server (/api/face/...): face pictures and profiles, templates, and the fusion, cartoon and baby
 * jobs. Every call answers the server's envelope, its result typed as the callers read it (Gson builds that bean).
 */
interface CartoonApiService {

    // face pictures

    /** Uploads one picture (form part "file"); the result carries its md5 and the faces found. */
    @Multipart
    @POST("/api/face/image/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResData<UploadImageBean>

    /** Same upload, from the face choice dialog. */
    @Multipart
    @POST("/api/face/image/upload")
    suspend fun upload(@Part file: MultipartBody.Part): ApiResData<UploadImageBean>

    @POST("/api/face/myfaces/add")
    suspend fun addMyFaces(@Body faces: List<@JvmSuppressWildcards AddMyFaceRequestBody>): ApiResData<List<LotTransformFaceBean>>

    /** Deletes face profiles by id (the multi-face dialog's strip lists the several-person profiles). */
    @POST("/api/face/profile/delete")
    suspend fun deleteProfiles(@Body ids: PostIdArrayBean): ApiResData<Any?>

    // face profiles (1 = single person, 2 = several)

    @GET("/api/face/profile/list")
    suspend fun fetchProfiles(@Query("profileType") type: Int): ApiResData<List<AiCyteLin>>

    @GET("/api/face/profile/list")
    suspend fun getSingleFaceRecords(@Query("profileType") type: Int): ApiResData<List<AiCyteLin>>

    @GET("/api/face/profile/list")
    suspend fun getMultiFaceRecords(@Query("profileType") type: Int): ApiResData<List<AiCyteLin>>

    /** Makes a profile from uploaded pictures, each given by its md5. */
    @POST("/api/face/profile/add")
    suspend fun createProfile(@Body pictures: List<@JvmSuppressWildcards Any>): ApiResData<AiCyteLin>

    /** Adds pictures (md5 + profileBatchId) to a profile. */
    @POST("/api/face/profile/update")
    suspend fun updateProfile(@Body pictures: List<@JvmSuppressWildcards Any>): ApiResData<AiCyteLin>

    @POST("/api/face/profile/delete")
    suspend fun deleteTelbeLio(@Body ids: PostIdArrayBean): ApiResData<Any?>

    @POST("/api/face/profile/delete")
    suspend fun deletePostIds(@Body ids: PostIdArrayBean): ApiResData<Any?>

    @POST("/api/face/profile/default")
    suspend fun setDefaultTelbeLio(@Body id: PostIdBean): ApiResData<Any?>

    // templates

    @GET("/api/face/banner")
    suspend fun fetchBanner(): ApiResData<com.base.aicreater.bean.AiBannerInfo>

    @GET("/api/face/category/list")
    suspend fun fetchCategories(): ApiResData<List<AiCategory>>

    @GET("/api/face/template/list")
    suspend fun fetchTemplates(@Query("categoryId") categoryId: Long, @Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<com.base.telrevo.bean.ResultTemplate>

    @GET("/api/face/template/models")
    suspend fun getTemplateModels(@Query("activityId") id: Long): ApiResData<List<TemplateModel>>

    @GET("/api/face/template/models")
    suspend fun getTemplateDetails(@Query("activityId") id: Long): ApiResData<List<TemplateModel>>

    /** Sends the stored template exposure records (a JSON body). */
    @POST("/api/face/report")
    suspend fun uploadTemplate(@Body body: RequestBody): ApiResData<Any?>

    // face fusion

    @POST("/api/face/fusion/submit")
    suspend fun submitMakePhoto(@Body bean: SubmitMakePhotoReqBean): ApiResData<SubmitMakePhotoResBean>

    @GET("/api/face/fusion/state")
    suspend fun fetchTaskState(@Query("batchId") batchId: String): ApiResData<MakePhotoStateResBean>

    @GET("/api/face/fusion/list")
    suspend fun getMirrorList(@Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<MirrorCommonBean>

    // cartoon

    @GET("/api/face/cartoon/types")
    suspend fun fetchTypes(): ApiResData<List<AnimeTypeBean>>

    @GET("/api/face/cartoon/templates")
    suspend fun fetchCartoonTemplates(): ApiResData<List<AiCartoonTemplate>?>

    /** Body {md5, type}. */
    @POST("/api/face/cartoon/create")
    suspend fun createCartoon(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResData<AiCartoonResult?>

    @GET("/api/face/cartoon/records")
    suspend fun fetchRecords(@Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<AnimeListResBean>

    // baby prediction

    /** Body {dadImage, momImage, mode}. */
    @POST("/api/face/baby/submit")
    suspend fun submit(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResData<BabyPredictionBean>

    @GET("/api/face/baby/record")
    suspend fun queryBabyRecord(@Query("batchId") batchId: String): ApiResData<BabyRecordBean>

    /** The user's baby predictions, newest first, a page at a time. */
    @GET("/api/face/baby/records")
    suspend fun fetchBabyRecords(@Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<BabyRecordListBean>?
}
