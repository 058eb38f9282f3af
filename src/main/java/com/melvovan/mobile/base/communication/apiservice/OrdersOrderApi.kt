/*
 * Declares the Retrofit endpoints for order history, order detail, tracking, cancellation, order
 * modification, and returns (RMA) with their shipping labels. The methods use two styles:
 * Observable results run when subscribed and report a non-2xx status as an error, while Call
 * results must be executed or enqueued by the caller. Some endpoints take the access token as an
 * explicit Authorization header, and the rest carry no per-call header here.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.PidQtyListModel
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodListModel
import com.melvovan.mobile.postpay.legacy.myaccount.ModifyOrderModel
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList
import com.melvovan.mobile.postpay.rma.models.RmaQuestionsModel
import com.melvovan.mobile.postpay.rma.models.RmaSubmission
import com.melvovan.mobile.postpay.rma.models.RmaValidation

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrdersOrderApi {
    /**
     *  Retrieves a list of valid RMA questions.
     */
    @GET("/api/v1/RMA/GetRmaQuestions")
    fun getRMAQuestions(@QueryMap options: Map<String, Int?>): Call<RmaQuestionsModel>

    /**
     * p and ps are always sent; for example, page 2 of 20 gives p=2&ps=20. orderStatus, date and
     * the two call-to-action flags are dropped from the URL whenever they are null, and the flags
     * default to null.
     */
    @GET("/api/v1/OrderHistory/GetOrderHistoryListing")
    fun getOrderHistoryList(@Header("Authorization") accessToken: String,
                            @Query("p") pageNumber: Int,
                            @Query("ps") pageSize: Int,
                            @Query("orderStatus") orderStatus: Int?,
                            @Query("date") date: Int?,
                            @Query("getNumberOfCallToActionOrders") getNumberOfCallToActionOrders:Int?=null,
                            @Query("callToActionOnly") callToActionOnly:Int?=null): Observable<OrderHistoryList>

    /**
     * Retrofit percent-encodes the keyword, so a search for blue shirt goes out as
     * kw=blue%20shirt.
     */
    @GET("/api/v1/OrderHistory/GetSearchedOrdersByKeyword")
    fun getSearchedOrdersByKeyword(
        @Query("p") pageNumber: Int,
        @Query("ps") pageSize: Int,
        @Query("kw") keyword: String): Observable<OrderHistoryList>

    @GET("/api/v1/Order")
    fun getOrderDetail(@Header("Authorization") accessToken: String,
                       @Query("on") orderNumber: String): Observable<OrderDetail>

    @GET("/api/v1/OrderTracking/GetOrderTracking")
    fun getOrderTracking(@Query("orderNumber") orderNumber: String,
                         @Query("trackingNumber") trackingNumber: String): Call<OrderTrackingDetailsModel>

    /**
     * cancelReasonCode is omitted when null, while otherReason is always sent. A successful
     * response is parsed as ErrorJsonModel rather than as an order type.
     */
    @PUT("/api/v1/OrderModification/PutCancelOrder")
    fun cancelOrder(@Query("on") orderNumber: String,
                    @Query("cancelReasonCode") cancelReasonCode: Int?,
                    @Query("otherReason") otherReason: String): Observable<ErrorJsonModel>

    /**
     *  Submits RMA to API for processing. Will be validated and return error information if there is a problem.
     */
    @POST("/api/v1/RMA/PostRma")
    fun postRMA(@Body submission: RmaSubmission): Call<RmaValidation>

    @GET("/api/v1/Product/GetOrderProductList")
    fun getOrderProductList(@Query("on") orderNumber: String): Call<RmaProductListResponse>

    /**
     * The RMA number fills the path segment and is percent-encoded, so a slash inside it becomes
     * %2F instead of splitting the path. The method declares no body.
     */
    @POST("/api/v1/Shipping/GenerateShippingLabel/{rmaNumber}")
    fun generateShippingLabel(@Path("rmaNumber") rmaNumber: String): Observable<RmaInfo>

    /**
     * Returns the raw ResponseBody, which the caller must close after reading.
     */
    @POST("/api/v1/Shipping/ModifyOrderShipping")
    fun modifyOrderShipping(@Body requestBody: ModifyOrderModel ): Call<ResponseBody>

    /**
     * All query keys and values come from the map, so callers choose the parameter names. As with
     * getRMAQuestions, every entry must be non-null.
     */
    @GET("/api/v1/Shipping/GetShippingMethodsByOrder")
    fun getShipMethodsByOrder(@QueryMap options: Map<String, String>): Call<ShippingMethodListModel>

    /**
     * Takes the same ModifyOrderModel body as modifyOrderShipping, but a success is parsed as
     * ShippingMethodListModel, the same type that getShipMethodsByOrder returns.
     */
    @POST("/api/v1/Shipping/ModifyOrderShippingAddress")
    fun modifyOrderShippingAddress(@Body requestBody: ModifyOrderModel): Call<ShippingMethodListModel>

    /**
     * Quantities are sent as a PidQtyListModel body, and a success body is parsed as
     * ErrorJsonModel, as in cancelOrder.
     */
    @PUT("/api/v1/OrderModification/PutModifyOrderQuantity")
    fun putModifyOrderQuantity(@Body requestBody: PidQtyListModel): Call<ErrorJsonModel>
}
