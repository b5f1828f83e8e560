package app.cytelin

import com.base.telrevo.bean.AiCartoonResult
import com.base.telrevo.bean.AiCartoonTemplate
import com.base.telrevo.bean.AnimeListResBean
import com.base.telrevo.bean.AnimeTypeBean
import com.base.telrevo.bean.ApiResData
import com.base.telrevo.bean.BabyPredictionBean
import com.base.telrevo.bean.BabyRecordBean
import com.base.telrevo.bean.BabyRecordListBean
import com.base.telrevo.bean.PostIdArrayBean
import com.base.telrevo.bean.PostIdBean
import com.base.telrevo.bean.UploadImageBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Requests of the AI photo service (/api/face/...) that the cartoon, baby and record screens make.
 */
interface CartoonApiService {

    /** A picture of the user, checked for a face; the result names it by md5 for later jobs. */
    @Multipart
    @POST("/api/face/image/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResData<UploadImageBean>?

    /** The cartoon styles shown on the AI cartoon tab. */
    @GET("/api/face/cartoon/types")
    suspend fun fetchTypes(): ApiResData<List<AnimeTypeBean>>?

    /** The cartoon styles offered on the result screen. */
    @GET("/api/face/cartoon/templates")
    suspend fun fetchCartoonTemplates(): ApiResData<List<AiCartoonTemplate>?>?

    /** Makes a cartoon of an uploaded picture: md5 of the picture, type of the style. */
    @POST("/api/face/cartoon/create")
    suspend fun createCartoon(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResData<AiCartoonResult?>?

    /** The user's cartoons, newest first, a page at a time. */
    @GET("/api/face/cartoon/records")
    suspend fun fetchRecords(@Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<AnimeListResBean>?

    /** Predicts a baby from the parents' uploaded pictures: dadImage, momImage, mode. */
    @POST("/api/face/baby/submit")
    suspend fun submit(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResData<BabyPredictionBean>?

    /** One baby prediction by its batch id. */
    @GET("/api/face/baby/record")
    suspend fun queryBabyRecord(@Query("batchId") batchId: String): ApiResData<BabyRecordBean>?

    /** The user's baby predictions, newest first, a page at a time. */
    @GET("/api/face/baby/records")
    suspend fun fetchBabyRecords(@Query("curPage") page: Int, @Query("pageSize") pageSize: Int): ApiResData<BabyRecordListBean>?

    /** Deletes the user's face profiles by id. */
    @POST("/api/face/profile/delete")
    suspend fun deletePostIds(@Body bean: PostIdArrayBean): ApiResData<Any?>?

    /** Deletes face profiles by id (the multi-face list's name of the same request). */
    @POST("/api/face/profile/delete")
    suspend fun deleteTelbeLio(@Body bean: PostIdArrayBean): ApiResData<Any?>?

    /** Makes the face profile with this id the default one. */
    @POST("/api/face/profile/default")
    suspend fun setDefaultTelbeLio(@Body bean: PostIdBean): ApiResData<Any?>?
}
