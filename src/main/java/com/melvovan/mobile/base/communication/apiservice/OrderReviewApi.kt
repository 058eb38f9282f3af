/*
 * Declares the Retrofit endpoints of the checkout order-review step: two ways to fetch the same
 * order preview, placing the order, validating a shipping address and recording customer consent.
 * Each method returns an RxJava Observable, so no request is sent until something subscribes.
 * Methods typed Response<Void> emit the response for any HTTP status, so callers must check
 * isSuccessful themselves. The others report a non-2xx status as an error.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderReviewApi {
    @GET("/api/checkout/order/v2/preview")
    fun getOrderReview(@Query("countryCode") countryCode: String, @Query("zipCode") zipCode: String, @Query("paymentType") paymentType: String): Observable<OrderReviewModel>

    /**
     * Every argument defaults to null, and Retrofit leaves null query parameters out of the URL. A
     * caller that passes only shippingAddressId and paymentType therefore sends just those two,
     * and a call with no arguments requests the preview with no query at all.
     */
    @GET("/api/checkout/order/v2/preview")
    fun getOrderReview(@Query("shippingAddressId") shippingAddressId: String? = null,
                       @Query("billingAddressId") billingAddressId: String? = null,
                       @Query("shippingServiceId") shippingServiceId: String? = null,
                       @Query("boxberryInfoId") boxberryInfoId: String? = null,
                       @Query("creditCardId") creditCardId: String? = null,
                       @Query("paymentType") paymentType: String? = null,
                       @Query("paymentAccountId") paymentAccountId: String? = null): Observable<OrderReviewModel>

    /**
     * The device-id header default is read from permanent preferences each time a call omits it,
     * not once when the service is created.
     */
    @POST("/api/checkout/order")
    fun postPlaceOrder(@Body placeOrderRequest: PlaceOrderModel,
                       @Header("cam-device-id") camDeviceId: String = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")): Observable<PlaceOrderResponse>

    @POST("/api/address/validate")
    fun validateAddress(@Body address: ShippingAddress): Observable<Response<Void>>

    @PATCH("/api/customers/consent")
    fun patchCustomerAgreement(@Body agreement: CustomerAgreementModel): Observable<Response<Void>>
}
