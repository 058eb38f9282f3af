package com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.ClientDetails
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PaypalCheckoutFragmentD
import com.melvovan.mobile.prepay.checkout.orderreview.domain.GetPreviewSource
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * View model of the express PayPal checkout page (PaypalCheckoutFragment); the express Google Pay
 * page reuses it through ExpressGooglePayCheckoutViewModel. The order is previewed for the address
 * the wallet returned and placed with the wallet's token. Its companion values (the address error
 * codes and the exit report) stay in PayPalCheckoutViewModelD.
 */
open class PayPalCheckoutViewModel(
    service: IOrderReviewService,
    shippingAddressService: IShippingAddressServicePrepay
) : OrderReviewViewModelR(
    service,
    CheckoutKoinContext.get().get<ICheckoutCartService>(),
    shippingAddressService,
    GlobalContext.get().get<ProductService>(),
    CheckoutKoinContext.get().get<IPaymentMethodService>()
) {

    /** The payment type the order is placed with. */
    open val currentPayment: String? = "Braintree_PayPal"

    /** The exit reason reported when placing the order failed. */
    open val paymentFailed: String? = "express_paypal_failed"

    override val checkoutFlow: String? = "express paypal"

    /** The shipping address the wallet returned; the page sets it from its "address" argument. */
    var expressAddress: ShippingAddress? = null

    /** The saved address the cart chose for the express order; null ships to expressAddress. */
    private var expressShippingAddressId: String? = null

    /** The text of the checkout errors dialog; the page shows it with its own title. */
    val checkoutErrorsMessage = MutableLiveData<String>()

    fun setExpressShippingAddressId(addressId: String) {
        expressShippingAddressId = addressId
        orderShippingAddressId = addressId
    }

    /** The value of the ExpressCheckout header sent with the order. */
    open fun getHeaderParamCheckoutType(): String {
        return "PayPal"
    }

    /**
     * PayPal checks the address PayPal returned first; a rejected address ends the express flow
     * with the unsupported message. A valid one (or no address at all) previews the order.
     */
    open fun checkAvailability() {
        val address = expressAddress
        if (address == null || expressShippingAddressId != null) {
            getOrderReview()
            return
        }
        onLoading()
        orderReviewService.checkExpressPaypal(address)
            .compose(schedulers())
            .doFinally { onLoaded() }
            .subscribe({
                getOrderReview()
            }, { error ->
                Timber.e(error, "checkAvailability")
                PayPalCheckoutViewModelD.reportExistTool("paymentUnavailable", currentPayment.orEmpty())
                handleP1Error()
            })
    }

    /**
     * Without a saved address id the express preview is asked for the wallet's address with this
     * payment type; otherwise the regular preview is used.
     */
    override fun getOrderReview(showAbandonAS: Boolean, ignoreError: Boolean, source: GetPreviewSource?) {
        val address = expressAddress
        val countryCode = address?.countryCode
        if (address == null || countryCode == null || expressShippingAddressId != null) {
            super.getOrderReview(showAbandonAS, ignoreError, source)
            return
        }
        onLoading()
        orderReviewService.getOrderReview(
            countryCode,
            address.postalCode.orEmpty(),
            currentPayment.orEmpty(),
            getHeaderParamCheckoutType(),
            address.regionName,
            address.addressLine1,
            address.city
        )
            .compose(schedulers())
            .doFinally { onLoaded() }
            .subscribe({ order ->
                parseOrderReview(order, showAbandonAS, source)
            }, { error ->
                Timber.e(error, "getOrderReview")
                PayPalCheckoutViewModelD.reportExistTool("networkError", currentPayment.orEmpty())
                if (!ignoreError) onNetworkError(error)
            })
    }

    /** The checkout flow the page's events are tracked under. */
    open fun getExpressCheckoutFlowForEventTrack(): String? {
        return "express paypal"
    }

    /** The payment cannot be used for this order: the unsupported message is shown. */
    open fun handleP1Error() {
        makeMiddlePartMessage("\u2022 ${context.getString(R.string.ids_txt_express_paypal_unsupported)}")
    }

    /**
     * Posts the checkout errors message: the two generic warning lines with middlePart between
     * them.
     */
    fun makeMiddlePartMessage(middlePart: String) {
        val message = listOf(
            context.getString(R.string.ids_txt_express_paypal_warning_generic_1),
            middlePart,
            context.getString(R.string.ids_txt_express_paypal_warning_generic_2)
        ).filter { it.isNotBlank() }.joinToString("\n\n")
        checkoutErrorsMessage.postValue(message)
    }

    /**
     * Places the order with the wallet's token; the outcome goes to placeOrderResult. A second tap
     * while an order is in flight places nothing.
     */
    fun placeExpressOrder(paymentAuthenticationToken: String?) {
        if (!isPlaceOrderEnable) return
        isPlaceOrderEnable = false
        onLoading()
        val browserInfo = Gson().toJson(
            BrowserInfo(
                PaypalCheckoutFragmentD.SCREEN_WIDTH,
                PaypalCheckoutFragmentD.SCREEN_HEIGHT,
                PaypalCheckoutFragmentD.COLOR_DEPTH,
                MelvoVanAccountManager.getLanguageCode(), false, System.getProperty("http.agent"))
        )
        val model = PlaceOrderModel(
            accountType = currentPayment,
            expectedOrderTotal = orderReviewResult?.rawTotal?.toString(),
            externalAffiliate = partnerizeId,
            hostUrl = PreferenceManager.getInstance().checkoutWebDomain,
            sendProductReview = true,
            shippingAddressId = expressShippingAddressId,
            shippingAddress = expressAddress.takeIf { expressShippingAddressId.isNullOrEmpty() },
            shippingServiceId = orderShippingServiceId,
            threatMetrixId = threatMatrixSessionId,
            browserInfo = browserInfo,
            paymentAuthenticationToken = paymentAuthenticationToken,
            clientDetails = ClientDetails(MelvoVanAccountManager.getLanguageCode(), UAUtil.getUserAgent(context))
        )
        orderReviewService.postPlaceOrder(model, getHeaderParamCheckoutType())
            .compose(schedulers())
            .doFinally {
                isPlaceOrderEnable = true
                onLoaded()
            }
            .subscribe({ response: PlaceOrderResponse ->
                placeOrderResult.postValue(ViewData(status = ViewData.Status.SUCCESS, data = response))
            }, { error ->
                Timber.e(error, "placeExpressOrder")
                PayPalCheckoutViewModelD.reportExistTool(paymentFailed.orEmpty(), currentPayment.orEmpty())
                placeOrderResult.postValue(ViewData(status = ViewData.Status.ERROR))
            })
    }
}
