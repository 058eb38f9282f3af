package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalsResponse
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalsPutResponse
import com.melvovan.mobile.myaccount.healthgoals.data.viewmodel.HealthGoalsRequest
import com.melvovan.mobile.myaccount.myinfo.model.SmsStopMessageModel
import com.melvovan.mobile.postpay.myaccount.model.MeTabModel
import com.melvovan.mobile.myaccount.rma.v2.model.PostRmaRequest
import com.melvovan.mobile.myaccount.rma.v2.model.PostRmaResponse
import com.melvovan.mobile.myaccount.rma.v2.model.RmaProductResponse
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionRequest
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionResponse
import com.melvovan.mobile.myaccount.rma.v2.model.UploadImageModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.TimeZone

/**
 * The API that interacts with the PAL checkout interfaces,
 * including GET api/v1/metab.
 */


interface PALCheckoutApi {
    /**
     * Relative path, so it resolves under the Retrofit base URL's path, unlike the absolute
     * "/pal/..." paths below, which replace it. The timezone header defaults to the device zone ID
     * read at call time.
     */
    @GET("api/v1/metab")
    fun getMeTab(
        @Header(value = "cam-device-id") camDeviceId: String?,
        @Header(value = "device-timezoneid") timezone: String = TimeZone.getDefault().id
    ): Observable<MeTabModel>

    /**
     * A leading slash makes this path absolute, so it is resolved from the host root and drops any
     * path segment in the base URL.
     */
    @GET("/pal/api/v1/message/sms-stop-message")
    fun getSmsStopMessage(): Observable<SmsStopMessageModel>

    /**
     * Suspend function, so a failed HTTP status throws instead of emitting an Rx error.
     */
    @GET("/pal/api/me/health-goals")
    suspend fun getHealthGoals(): HealthGoalsResponse

    /**
     * Same path as the GET above; the request body is serialized by the configured converter.
     */
    @PUT("/pal/api/me/health-goals")
    suspend fun updateHealthGoals(@Body request: HealthGoalsRequest): HealthGoalsPutResponse

    /** The order's returnable products and return reasons (RmaViewModel.getRmaQuestionsAndProductList). */
    @GET("/pal/api/v1/rma/{orderNumber}/products")
    fun getRmaProducts(@Path("orderNumber") orderNumber: String): Observable<RmaProductResponse>

    /** The solutions (refund, reship, ...) offered for the chosen products. */
    @POST("/pal/api/v1/rma/{orderNumber}/solutions")
    fun getRmaSolutions(@Path("orderNumber") orderNumber: String, @Body request: RmaSolutionRequest): Observable<RmaSolutionResponse>

    /** Submits the return; the answer carries the new RMA number. */
    @POST("/pal/api/v1/rma")
    fun postRma(@Body request: PostRmaRequest): Observable<PostRmaResponse>

    /** Uploads one photo of a return (WhatsTheIssueViewModel.uploadImage); the answer's data is the photo's address. */
    @POST("/pal/api/v1/rma/image")
    fun uploadImage(@Body file: RequestBody): Observable<UploadImageModel>
}
