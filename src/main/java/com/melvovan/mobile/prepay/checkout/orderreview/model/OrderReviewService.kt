/*
 * Implements IOrderReviewService by forwarding each call to the order review API that ApiService
 * supplies, with no caching or error handling of its own. Most methods pass their arguments
 * straight through. The OrderPreviewInfo overload of getOrderReview flattens the preview into
 * request values and joins its list and pair fields into comma strings. Each call fetches the API
 * again through getOrderReviewApi and asserts that it is non-null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.api.ApiService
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

open class OrderReviewService(val apiService: ApiService) : IOrderReviewService {
    override fun postPlaceOrder(model: PlaceOrderModel, checkoutType: String?): Observable<PlaceOrderResponse> {
        // If getOrderReviewApi returns null, the !! throws a NullPointerException synchronously
        // when this method is called, not as an error emitted by the Observable. Every method in
        // this class does the same.
        return apiService.getOrderReviewApi()!!.postPlaceOrder(model, checkoutType = checkoutType)
    }

    override fun patchCustomerAgreement(agreement: CustomerAgreementModel): Observable<Response<Void>> {
        return apiService.getOrderReviewApi()!!.patchCustomerAgreement(agreement)
    }

    override fun checkExpressPaypal(address: ShippingAddress): Observable<ResponseBody> {
        // The address check always names the "Paypal" provider, whatever the caller's payment
        // type.
        return apiService.getOrderReviewApi()!!.validateAddress(address, "Paypal")
    }

    override fun postOrderReviewV3(order: OrderPreviewRequestV3): Observable<OrderReviewModel> {
        return apiService.getOrderReviewApi()!!.getOrderReviewV3(order)
    }

    /**
     * Example: giftCardIds [3, 7] become "3,7", and productId 12 with quantity 2 becomes "12,2". A
     * null list or a null productId sends null, and then the quantity is dropped.
     */
    override fun getOrderReview(order: OrderPreviewInfo): Observable<OrderReviewModel> {
        return apiService.getOrderReviewApi()!!.getOrderReview(
            order.shippingAddressId,
            order.billingAddressId,
            order.shippingServiceId,
            order.boxberryInfoId,
            order.creditCardId,
            order.paymentTypeString,
            order.paymentAccountId,
            order.calculateWithoutRestrictedItems,
            order.giftCardIds?.joinToString(","),
            order.productId?.let { "$it,${order.quantity}" },
            order.needPriceChangeNotification,
            order.createEmailBindingToken,
            order.countryCode,
            order.filterOutLocker
        )
    }

    /**
     * Builds the review from loose address fields instead of stored ids. A null zipCode is sent as
     * an empty string, while the other nullable fields go through as null.
     */
    override fun getOrderReview(
        countryCode: String,
        zipCode: String?,
        paymentType: String,
        expressCheckout: String?,
        regionName: String?,
        addressLine1: String?,
        city: String?
    ): Observable<OrderReviewModel> {
        // By name: passed by position, the values went to the saved-address overload (countryCode as the
        // shippingAddressId), which has as many leading String parameters.
        return apiService.getOrderReviewApi()!!.getOrderReview(
            countryCode = countryCode,
            zipCode = zipCode.orEmpty(),
            paymentType = paymentType,
            checkoutType = expressCheckout,
            regionName = regionName,
            addressLine1 = addressLine1,
            city = city
        )
    }
}
