/*
 * Runs the express checkout chain for one wallet address. setShippingAddress stores the address
 * and starts the availability check; a positive answer leads to address validation, an HTTP 200
 * there leads to the order review fetch, and onOrderReview turns the review into a restriction, a
 * CheckoutError or an OrderPreview. Each step is an Rx call composed with schedulers(), and
 * results reach the view only through the MutableLiveData fields via postValue, never as return
 * values. Between calls the class keeps the address, the last review in orderReviewSnapshot for
 * deleteCARestrictedItems, and needRewardsTerms, which placeOrder checks against the acceptance
 * flag the view sets. placeOrder posts its outcome to onPlaceOrderResult and logs analytics on
 * both success and failure.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.OrderReviewApi
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.model.ICartService
import com.melvovan.mobile.prepay.checkout.express.paypal.model.CartSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.OrderPreview
import com.melvovan.mobile.prepay.checkout.express.paypal.model.RestrictedItem
import com.melvovan.mobile.prepay.checkout.express.paypal.model.Restriction
import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.SplitShipmentSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderError
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.ViewData
import io.reactivex.functions.Consumer
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import timber.log.Timber

/**
 * View model of the legacy PayPal express checkout page. The address PayPal returned is checked
 * (PayPal availability, then address validation), the order is previewed for it, and the preview
 * is split into the page sections. Anything that stops the flow is posted to checkoutError.
 */
open class PayPalCheckoutViewModel : ViewModel() {

    /**
     * Resolved from the global Koin context on first use rather than at construction. The two
     * services below come from the checkout Koin context instead.
     */
    private val orderReviewApi: OrderReviewApi by lazy { KoinJavaComponent.get(OrderReviewApi::class.java) }

    private val orderReviewService: IOrderReviewService by lazy { CheckoutKoinContext.get().get<IOrderReviewService>() }

    private val cartService: ICartService by lazy { CheckoutKoinContext.get().get<ICartService>() }

    /** The address PayPal returned. */
    var address: ShippingAddress? = null

    /** The address and service of the last preview shown; both stay as they were on errors. */
    var actualAddress: ShippingAddress? = null
    var shippingServiceId: String? = null

    /**
     * The view sets these flags. acceptedProp65Items stops onOrderReview from posting a Prop 65
     * restriction again. acceptedTermsAndConditions lets placeOrder send when the review asked for
     * rewards terms.
     */
    var acceptedProp65Items = false
    var acceptedTermsAndConditions = false

    /**
     * Every output is delivered with postValue, so observers receive it on the main thread and
     * only the latest pending value survives.
     */
    val restrictions = MutableLiveData<Restriction>()
    val checkoutError = MutableLiveData<CheckoutError?>()
    val orderPreview = MutableLiveData<OrderPreview>()
    val paymentMethodWarning = MutableLiveData<String>()
    val onPlaceOrderResult = MutableLiveData<ViewData<PlaceOrderResponse, Throwable>>()
    /**
     * Invoked only when placing the order fails with a throwable that is not an HttpException.
     */
    val onNetworkError = Delegate.create()!!

    /**
     * Taken from the latest review before its branches run. placeOrder refuses to send while this
     * is true and acceptedTermsAndConditions is false.
     */
    private var needRewardsTerms = false

    /**
     * The address must be stored first, because every later step reads this.address rather than
     * taking it as a parameter.
     */
    fun setShippingAddress(address: ShippingAddress, context: Context?) {
        this.address = address
        checkAvailability(context)
    }

    /** PayPal express must be enabled for the address before anything else is asked. */
    private fun checkAvailability(context: Context?) {
        // Without an address nothing is requested.
        val address = address ?: return
        // The consumer gets whether express PayPal is available. True moves on to address
        // validation. False logs a "paymentUnavailable" exit and posts Unavailable. A failed call
        // also posts Unavailable but logs no exit.
        orderReviewService.checkExpressPaypal(address)
            .compose(schedulers())
            .subscribe(`PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`<Any>(cartService, Consumer<Boolean> { available ->
                if (available) {
                    checkShippingAddress(context)
                } else {
                    reportExist("paymentUnavailable")
                    checkoutError.postValue(CheckoutError.Unavailable)
                }
            }), { checkoutError.postValue(CheckoutError.Unavailable) })
    }

    internal fun checkShippingAddress(context: Context?) {
        val address = address ?: return
        orderReviewApi.validateAddress(address)
            .compose(schedulers())
            .subscribe({
                // Only status 200 counts as a valid address; any other code delivered here posts
                // INVALID_ADDRESS. A call that fails outright posts VALID_ADDRESS_FAIL instead.
                if (it.code() == 200) {
                    getOrderReview(context)
                } else {
                    checkoutError.postValue(CheckoutError.INVALID_ADDRESS)
                }
            }, {
                checkoutError.postValue(CheckoutError.VALID_ADDRESS_FAIL)
            })
    }

    fun getOrderReview(context: Context?) {
        // A country code is required. A missing postal code is sent as an empty string, and the
        // payment type is always the fixed PayPal value.
        val countryCode = address?.countryCode ?: return
        orderReviewApi.getOrderReview(countryCode, address?.postalCode.orEmpty(), "Braintree_PayPal")
            .compose(schedulers())
            .subscribe({ order -> onOrderReview(order, context) }, {
                reportExist("networkError")
                checkoutError.postValue(CheckoutError.Checkout)
            })
    }

    private fun onOrderReview(order: OrderReviewModel, context: Context?) {
        // Stored so deleteCARestrictedItems can find the restricted items later without another
        // request.
        orderReviewSnapshot = order
        val addressSection = address?.let { ShippingAddressSectionModel(it) } ?: ShippingAddressSectionModel()
        val shippingMethod = order.shippingMethod
        // Example: two orderExts make the order split, so only the split section is built. One
        // orderExt or none builds only the plain cart section.
        val splitShipment = isSplitShipment(order.mapOrder)
        // Null when the review has no shipping method; the ShippingMethod branch below reports
        // that case.
        val shippingServiceSection = shippingMethod?.let { ShippingServiceSectionModel(it, order.shippingTotal, splitShipment) }
        val lineItems = order.lineItems?.filterNotNull()
        val cartSection = if (!splitShipment) CartSectionModel(getCount(order.lineItems, context), lineItems) else null
        val splitShipmentSection = if (splitShipment) SplitShipmentSectionModel(order.mapOrder?.orderExts, lineItems) else null
        val orderSummarySection = OrderSummarySectionModel(order)
        val restriction = getRestrictedItems(order)
        // Updated before the branches, so placeOrder follows this review even when no preview is
        // posted.
        needRewardsTerms = order.needRewardsTermsAndConditionsCheckbox == true
        // Branches are tried in this order and only the first match is posted. A CA restriction
        // always blocks, while a Prop 65 one blocks only until accepted. Example: an order with
        // both cart errors and a subscription item posts only CheckoutError.Cart.
        if (restriction != null && (restriction.type == RestrictionType.CARestricted
                    || restriction.type == RestrictionType.Prop65 && !acceptedProp65Items)) {
            restrictions.postValue(restriction)
        } else if (shippingServiceSection == null) {
            reportExist("shippingMethodError")
            checkoutError.postValue(CheckoutError.ShippingMethod)
        } else if (cartSection == null && splitShipmentSection == null) {
            reportExist("cartError")
            checkoutError.postValue(CheckoutError.Cart)
        } else if (!order.checkoutErrors.isNullOrEmpty()) {
            reportExist("checkoutError")
            checkoutError.postValue(CheckoutError.Checkout)
        } else if (!order.cartErrors.isNullOrEmpty()) {
            reportExist("cartError")
            checkoutError.postValue(CheckoutError.Cart)
        } else if (haveSubscriptionItem(order)) {
            reportExist("haveS&SItem")
            checkoutError.postValue(CheckoutError.HAVE_SUBSCRIPTION_ITEM)
        } else {
            // Each term is a string resource id, or null when the review does not ask for it.
            val dapTerms = if (order.needCustomerAgreementToDAP == true) R.string.terms_message else null
            val rewardsTerms = if (order.needRewardsTermsAndConditionsCheckbox == true) R.string.place_order_rewards_credit_terms else null
            orderPreview.postValue(OrderPreview(addressSection, shippingServiceSection, cartSection, splitShipmentSection, orderSummarySection, TermsAndConditions(dapTerms, rewardsTerms)))
            // Takes the address the review returned, which can differ from the one PayPal gave.
            actualAddress = order.shippingAddress
            shippingServiceId = shippingMethod?.serviceID?.toString()
        }
        // Runs after whichever branch was taken, so a null warning is posted as well.
        paymentMethodWarning.postValue(order.invalidShippingPromoMessage)
    }

    /** "Cart (n)", n being the number of units in the order. */
    fun getCount(lineItems: List<LineItemsItem?>?, context: Context?): String {
        // Null items and null quantities count as zero. Example: quantities 2, a null item and 3
        // give "(5)" after the cart label. Without a context, the label is just " (5)".
        val count = lineItems?.sumOf { it?.quantity ?: 0 } ?: 0
        return (context?.getString(R.string.cart) ?: "") + " (" + count + ")"
    }

    /**
     * Example: a null mapOrder or a single orderExt gives 0 or 1, which is not split.
     */
    fun isSplitShipment(mapOrder: MapOrder?): Boolean = (mapOrder?.orderExts?.size ?: 0) > 1

    /** California-restricted items come first; otherwise the items carrying a Prop 65 warning. */
    fun getRestrictedItems(order: OrderReviewModel): Restriction? {
        // An order with no line items has no restriction.
        val items = order.lineItems?.filterNotNull() ?: return null
        val caItems = items.filter { it.product?.restrictedInCA == true }
        if (caItems.isNotEmpty()) {
            return Restriction(RestrictionType.CARestricted, caItems.map { it.toRestrictedItem() })
        }
        // Prop 65 items are considered only when no item is CA-restricted, so a mixed order
        // reports just the CA items.
        val prop65Items = items.filter { !it.product?.prop65Message.isNullOrBlank() }
        if (prop65Items.isNotEmpty()) {
            return Restriction(RestrictionType.Prop65, prop65Items.map { it.toRestrictedItem() })
        }
        return null
    }

    /**
     * Missing product fields become empty strings. An empty id is later dropped by
     * deleteCARestrictedItems because it does not parse as an Int.
     */
    private fun LineItemsItem.toRestrictedItem() = RestrictedItem(
        id = product?.pid.orEmpty(),
        name = product?.displayName.orEmpty(),
        image = product?.productImageUrl.orEmpty(),
        description = product?.productName.orEmpty(),
        message = product?.prop65Message.orEmpty()
    )

    /**
     * True when any non-null line item has a subscription. Null or empty line items give false.
     */
    fun haveSubscriptionItem(order: OrderReviewModel): Boolean =
        order.lineItems?.any { it?.subscription != null } == true

    /** Removes the California-restricted items from the cart and previews the order again. */
    fun deleteCARestrictedItems(context: Context?) {
        // Works from the stored review, so nothing happens before the first review arrives or when
        // that review has no restricted items.
        val order = getRestrictedItems(orderReviewSnapshot ?: return) ?: return
        // Ids that are not numeric are dropped silently.
        val pIds = order.items.mapNotNull { it.id.toIntOrNull() }
        cartService.deleteItems(pIds, Module.Checkout)
            .compose(schedulers())
            .subscribe({ cart ->
                val prodList = cart.cart?.prodList
                // A cart that still holds products is reviewed again, which reruns onOrderReview.
                // An empty cart ends with CartEmpty and an exit log.
                if (prodList != null && prodList.isNotEmpty()) {
                    getOrderReview(context)
                } else {
                    checkoutError.postValue(CheckoutError.CartEmpty)
                    reportExist("hasCARestriction")
                }
            }, { checkoutError.postValue(CheckoutError.Checkout) })
    }

    private var orderReviewSnapshot: OrderReviewModel? = null

    /**
     * Sends the order. Returns false, sending nothing, while the rewards terms still need to be
     * accepted.
     */
    fun placeOrder(model: PlaceOrderModel): Boolean {
        // needRewardsTerms stays false until a review asks for the terms, so a call made before
        // any review goes through.
        if (needRewardsTerms && !acceptedTermsAndConditions) {
            return false
        }
        // A true return only means the request was sent; the outcome arrives through
        // onPlaceOrderResult.
        orderReviewApi.postPlaceOrder(model)
            .compose(schedulers())
            .subscribe({
                // The success is posted before the analytics events are logged.
                onPlaceOrderResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PLACE_ORDER).build())
                val bundle = Bundle()
                bundle.putString("name", "Braintree_PayPal")
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_PLACEORDER_SUCCESS).withBundle(bundle).build())
            }, { throwable -> onPlaceOrderError(throwable) })
        return true
    }

    private fun onPlaceOrderError(throwable: Throwable) {
        // The error is posted first, so observers hear of the failure even if reading the body
        // below throws.
        onPlaceOrderResult.postValue(ViewData(ViewData.Status.ERROR, null, throwable))
        if (throwable is HttpException) {
            // string() reads the whole error body as text; a missing body skips the detailed
            // event.
            val response = throwable.response()?.errorBody()?.string()
            if (response != null) {
                try {
                    val placeOrderError = Gson().fromJson(response, PlaceOrderError::class.java)
                    val placeorderdetail = Bundle()
                    placeorderdetail.putString("code", placeOrderError.errorCode)
                    placeorderdetail.putString("status", placeOrderError.status)
                    placeorderdetail.putString("error_message", placeOrderError.errorMessage)
                    placeorderdetail.putString("customerId", MelvoVanAccountManager.getSessionID())
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(placeorderdetail).asType(AnalyticsEvent.EventType.PLACE_ORDER_ERROR).build())
                } catch (e: Exception) {
                    Timber.d("convert place order failed")
                }
            }
        } else {
            onNetworkError.invoke()
        }
        // Logged for every failure, HTTP or not, with the throwable's localized message as
        // errorCode.
        val bundleErrorResult = Bundle()
        bundleErrorResult.putString("name", "Braintree_PayPal")
        bundleErrorResult.putString("errorCode", throwable.localizedMessage)
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_PLACEORDER_FAIL).withBundle(bundleErrorResult).build())
    }

    /** Keeps the address and service of the last preview as the order's shipping choice. */
    fun updateShippingInfo() {
        // A null actualAddress leaves address unchanged. shippingServiceId is not touched here.
        actualAddress?.let { address = it }
    }

    companion object {
        /** Logs why the shopper left the express checkout. */
        @JvmStatic
        fun reportExist(reason: String) {
            // Logging failures are caught, so reporting an exit never breaks the checkout flow.
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                        .withBundle(Bundle().apply {
                            putString("name", "Braintree_PayPal")
                            putString("location", reason)
                        }).build()
                )
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}
