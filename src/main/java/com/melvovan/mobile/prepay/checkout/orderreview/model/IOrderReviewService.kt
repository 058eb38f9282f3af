/*
 * Callers such as PayPalCheckoutViewModel compose each returned Observable with their schedulers
 * and subscribe to it. The two getOrderReview overloads serve different flows: one takes a
 * prepared OrderPreviewInfo, the other takes the wallet address fields of an express checkout.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.v3.OrderPreviewRequestV3
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The order review calls of the checkout: preview the order, place it, record the customer's
 * agreement and check an express PayPal address. OrderReviewService implements it on the API.
 */
interface IOrderReviewService {
    /**
     * checkoutType defaults to null; the express view model passes its getHeaderParamCheckoutType
     * value here.
     */
    fun postPlaceOrder(model: PlaceOrderModel, checkoutType: String? = null): Observable<PlaceOrderResponse>

    fun patchCustomerAgreement(agreement: CustomerAgreementModel): Observable<Response<Void>>

    /**
     * checkAvailability ignores the response body: success moves on to the preview, and any error
     * ends the express flow.
     */
    fun checkExpressPaypal(address: ShippingAddress): Observable<ResponseBody>

    fun postOrderReviewV3(order: OrderPreviewRequestV3): Observable<OrderReviewModel>

    fun getOrderReview(order: OrderPreviewInfo): Observable<OrderReviewModel>

    /**
     * From the express view model, zipCode and paymentType may be empty but never null, because it
     * passes orEmpty() values.
     */
    fun getOrderReview(
        countryCode: String,
        zipCode: String?,
        paymentType: String,
        expressCheckout: String?,
        regionName: String?,
        addressLine1: String?,
        city: String?
    ): Observable<OrderReviewModel>
}
