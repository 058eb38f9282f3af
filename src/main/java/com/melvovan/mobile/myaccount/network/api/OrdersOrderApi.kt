/*
 * Order modification, shipping and RMA endpoints, all rooted at the host. Three operations exist
 * twice, once as an RxJava Observable and once as a Retrofit Call that the caller must execute or
 * enqueue itself. Both forms of each pair hit the same path with the same parameters.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.PidQtyListModel
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel
import com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel
import com.melvovan.mobile.postpay.rma.models.RmaSubmission
import com.melvovan.mobile.postpay.rma.models.RmaValidation
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrdersOrderApi {
    /**
     * A null cancel reason code is left out of the query string, while the other three parameters
     * are always sent.
     */
    @PUT("/api/v1/OrderModification/PutCancelOrder")
    fun cancelOrder(
        @Query("on") orderNumber: String,
        @Query("cancelReasonCode") cancelConstant: Int?,
        @Query("otherReason") otherReason: String,
        @Query("refundOption") refundOption: Int
    ): Observable<ErrorJsonModel>

    @GET("/api/v1/RMA/GetRmaQuestions")
    fun getRmaQuestionsModel(@QueryMap options: MutableMap<String, Int>): Observable<RmaQuestionsModel>

    /**
     * Each map entry becomes one query parameter, so a map with key a and value 1 adds a=1 to the
     * URL.
     */
    @GET("/api/v1/Shipping/GetShippingMethodsByOrder")
    fun getShipMethodsByOrder(@QueryMap options: MutableMap<String, String>): Call<ShippingMethodListModel>
    @GET("/api/v1/Product/GetOrderProductList")
    fun getOrderProductList(@Query("on") orderNumber: String): Call<RmaProductListResponse>

    /**
     * Unlike modifyOrderShipping, this call parses the reply as a shipping method list, while the
     * other hands back the raw body.
     */
    @POST("/api/v1/Shipping/ModifyOrderShippingAddress")
    fun modifyOrderShippingAddress(
        @Body requestBody: ModifyOrderModel
    ): Call<ShippingMethodListModel>

    @POST("/api/v1/Shipping/ModifyOrderShipping")
    fun modifyOrderShipping(
        @Body requestBody: ModifyOrderModel
    ): Call<ResponseBody>

    @PUT("/api/v1/OrderModification/PutModifyOrderQuantity")
    fun putModifyOrderQuantity(
        @Body requestBody: PidQtyListModel
    ): Call<ErrorJsonModel>

    @GET("/api/v1/RMA/GetRmaQuestions")
    fun getRMAQuestions(@QueryMap options: MutableMap<String, Int>): Call<RmaQuestionsModel>

    @GET("/api/v1/Product/GetOrderProductList")
    fun getRmaOrderProductList(@Query("on") orderNumber: String): Observable<RmaProductListResponse>

    @POST("/api/v1/RMA/PostRma")
    fun postRMA(@Body body: RmaSubmission): Call<RmaValidation>

    @POST("/api/v1/RMA/PostRma")
    fun postRMAModel(@Body body: RmaSubmission): Observable<RmaValidation>

    /**
     * The RMA number is placed into the path segment, URL-encoded by Retrofit.
     */
    @POST("/api/v1/Shipping/GenerateShippingLabel/{rmaNumber}")
    fun generateShippingLabel(@Path("rmaNumber") rmaNumber: String): Observable<RmaInfo>
}
