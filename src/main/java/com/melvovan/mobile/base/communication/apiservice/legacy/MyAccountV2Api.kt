/*
 * Declares Retrofit calls for account order tasks: order history, order detail, cancellation,
 * return labels, returns for delayed orders, review candidates, notification sign-up and wish-list
 * samples, plus a payment-update URL lookup. All calls except getUpdatePaymentUrl send the
 * caller's value unchanged as the Authorization header, so callers must hold a token first. Each
 * call returns an RxJava Observable of the parsed body.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy

import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.postpay.myaccount.model.PostToNotificationListResponse
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.DelayedOrderRequest
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RMAForDelayedOrder
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryList

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyAccountV2Api {

  @GET("myacc/gepru")
  fun getUpdatePaymentUrl(
      @Query("orderNumber") orderNumber: String,
      @Query("redirectUrl") redirectUrl: String
  ): Observable<String>

  @POST("myacc/prmadeord")
  fun createRmaForDelayedOrder(
      @Header("Authorization") accessToken: String,
      @Body delayedOrderRequest: DelayedOrderRequest
  ): Observable<RMAForDelayedOrder>

  /**
   * pageNumber, pageSize and orderStatus are always sent. The two trailing Ints default to null,
   * and Retrofit omits null query values, so getOrderHistoryList(token, 1, 20, 0) sends only p, ps
   * and orderStatus.
   */
  @GET("myacc/gohl")
  fun getOrderHistoryList(@Header("Authorization") accessToken: String,
                          @Query("p") pageNumber: Int,
                          @Query("ps") pageSize: Int,
                          @Query("orderStatus") orderStatus: Int,
                          @Query("getNumberOfCallToActionOrders") getNumberOfCallToActionOrders: Int? = null,
                          @Query("callToActionOnly") callToActionOnly: Int? = null): Observable<OrderHistoryList>

  @GET("myacc/god")
  fun getOrderDetail(@Header("Authorization") accessToken: String,
                     @Query("on") number: String): Observable<OrderDetailModel>

  /**
   * A null cancelReasonCode leaves that parameter out, while otherReason is always sent, even when
   * empty.
   */
  @PUT("myacc/uco")
  fun cancelOrder(@Header("Authorization") accessToken: String,
                  @Query("on") number: String,
                  @Query("cancelReasonCode") cancelReasonCode: Int?,
                  @Query("otherReason") otherReason: String): Observable<ErrorJsonModel>

  /**
   * A null lastMonths leaves the query parameter out.
   */
  @GET("myacc/grspr")
  fun getRecentlyPurchasedProdsForReview(@Header("Authorization") accessToken: String,
                                         @Query("lastMonths") lastMonths: Int?): Observable<ProductInfoJsonModel>

  /**
   * rmaId fills the {rmaId} path segment, which Retrofit URL-encodes. The call declares no request
   * body.
   */
  @POST("myacc/gsl/{rmaId}")
  fun createRmaLabel(@Header("Authorization") accessToken: String,
                     @Path("rmaId") rmaId: String): Observable<RmaInfo>

  @POST("myacc/pnl")
  fun postNotificationList(@Header("Authorization") accessToken: String,
                           @Query("pn") partNumber: String): Observable<PostToNotificationListResponse>

  /**
   * Unlike the other calls in this interface, this one lives under wl/ rather than myacc/.
   */
  @GET("wl/grsp")
  fun getRandomProductsFromWishList(@Header("Authorization") accessToken: String): Observable<ProductInfoJsonModel>


}
