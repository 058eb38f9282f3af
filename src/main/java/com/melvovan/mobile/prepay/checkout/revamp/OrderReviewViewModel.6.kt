package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.FIRST_PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER_ERROR
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER_SUCCESS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE_NEW_CUSTOMER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE_RETURNING_CUSTOMER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.SHIPPED_COUNTRY_NOT_MATCH_REGION_COUNTRY
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.log.logPlaceOrderProduct
import com.melvovan.mobile.prepay.checkout.log.makeFirstPurchaseBundle
import com.melvovan.mobile.prepay.checkout.log.makePurchaseBundle
import com.melvovan.mobile.prepay.checkout.log.trackPlaceOrderFailureNR2
import com.melvovan.mobile.prepay.checkout.log.trackPlaceOrderSuccessNR2
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.ClearSelectedPayment
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.PlaceOrderAPISucceedAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.ShowToastMessageOnTop
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getPlaceOrderErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.helper.CheckoutCustomer
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.isMadaCardExpiryError
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.cmskey.CmsDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.track.CheckoutEventType
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.prepay.track.logSubtotalAOV
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

open class OrderReviewViewModel(
    private val context: Application,
    private val orderReviewService: IOrderReviewService,
    private val actionctionDelegate: Delegate1<CheckoutAction>,
    private val shipToDataSource: ShipToDataSource,
    private val cmsDataSource: CmsDataSource,
    private var productService: ProductService
) : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {
    companion object : CheckoutComponent {
        fun getConfig() = try {
            config
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConfig", e, "Checkout")
            null
        }

        fun shouldUseILFlow(countryCode: String) = try {
            CheckoutEvents.lockerCountries.contains(countryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
            false
        }
    }
    private var inGooglePayProcess = false
    private var orderReviewResult: OrderReviewModel? = null
    private var placeOrderResult = MutableLiveData<ViewData<PlaceOrderResponse>>()
    private var isPlaceOrderEnable = true

    /**
     * Runs only after a successful place-order response. Every step sits inside one try, so an
     * exception in an early step skips all later ones, including the Braze purchase; it is handled
     * and never reaches the caller.
     */
    fun reportPurchaseEvent(orderResponse: PlaceOrderResponse) {
        try {
            val orderNumber = orderResponse.orderNumber
            val firstTimeUser = orderResponse.isNewCustomer
            // A var because the first-purchase branch below replaces it with a different bundle.
            // The general purchase logs above must run before that reassignment.
            var bundle: Bundle = makePurchaseBundle(orderResponse, this.orderReviewResult)
            CheckoutEvents.applyCheckoutAbTestEvent(orderResponse.shippingAddress?.countryCode, bundle, ignoreCheckoutAbTestParam)

            // Clears the content_group defaults so they are not attached to the purchase events
            // logged after this call.
            AnalyticsUtil.getInstance().setDefaultEventParameters(
                Bundle().apply {
                    putString("content_group", null)
                    putString("content_group2", null)
                    putString("content_group3", null)
                }
            )
            // Cleared first so a bundle held from an earlier order cannot be sent with this one.
            PaymentPreOrderTransfer.clearPaymentPreOrderEvent()
            // For a pre-order transfer the purchase bundle is only stored, not logged, and the
            // partnerize id is kept; both happen only on the direct path.
            if (orderResponse.isPaymentPreOrderTransfer == true) {
                PaymentPreOrderTransfer.setPurchaseBundle(bundle)
            } else {
                logSimpleEvent(PURCHASE, bundle)
                removePartnerizeId()
            }

            logRedesignPurchaseEvent(bundle)

            // Also fires when either side is null, including when orderReviewResult was never
            // loaded.
            if (LaunchDarklySource.country != orderReviewResult?.shippingAddress?.countryCode) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder().asType(SHIPPED_COUNTRY_NOT_MATCH_REGION_COUNTRY).build()
                )
            }
            // Uses the same pre-order transfer split as the general purchase event: the bundle is
            // stored instead of logged.
            if (firstTimeUser == true) {
                bundle = makeFirstPurchaseBundle(orderNumber, orderResponse)
                if (orderResponse.isPaymentPreOrderTransfer == true) {
                    PaymentPreOrderTransfer.setFirstPurchaseBundle(bundle)
                } else {
                    logSimpleEvent(FIRST_PURCHASE, bundle)
                    logRedesignFirstPurchaseEvent(bundle)
                }
            }
            // Null isNewCustomer counts as returning, so exactly one of the two customer events is
            // always logged.
            if (firstTimeUser == true) {
                AnalyticsUtil.getInstance()
                        .logEvent(
                                AnalyticsEvent.Builder().asType(PURCHASE_NEW_CUSTOMER).build()
                        )
            } else {
                AnalyticsUtil.getInstance()
                        .logEvent(
                                AnalyticsEvent.Builder().asType(PURCHASE_RETURNING_CUSTOMER).build()
                        )
            }

            reportPurchaseAovToOptimizely(orderResponse)

            Braze.getInstance(GlobalContext.get().get<Application>()).logPurchase(
                "android purchase",
                MelvoVanAccountManager.getCurrencyCode(),
                BigDecimal(orderResponse.grandTotal ?: 0.0),
                1,
                BrazeProperties(
                    mapOf(
                        Pair("order_id", orderNumber ?: ""),
                        Pair("order_country", orderResponse.shippingAddress?.countryCode ?: "")
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportPurchaseEvent", e, "Checkout")
        }
    }

    private fun reportPurchaseAovToOptimizely(it: PlaceOrderResponse) {
        try {
            // Cents are rounded, not truncated: 12.345 USD gives 1234.5, which rounds to 1235, and
            // 0.1 * 100 lands on 10 instead of 9. A null total yields value 0.0 and 0 cents.
            val (value, cents: Int) = (it.orderTotalInUsd ?: 0.0).let {
                val centInUsd = (100 * it).roundToInt()
                it to centInUsd
            }

            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName(CheckoutEventType.PURCHASE_AOV.type)
                    .withBundle(
                        Bundle().also {
                            it.putInt("revenue", cents)
                            // value goes out as a float, so large totals can lose precision;
                            // revenue in cents is the exact integer form.
                            it.putFloat("value", value.toFloat())
                        }
                    )
                    .build()
            )

            logRedesignPurchaseAOV(value, cents)

            // Runs only when isNewCustomer is true; false and null skip the first-purchase AOV
            // events.
            it.isNewCustomer?.takeIf { it }?.let {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(CheckoutEventType.FIRST_PURCHASE_AOV.type)
                        .withBundle(
                            Bundle().also {
                                it.putInt("revenue", cents)
                                it.putFloat("value", value.toFloat())
                            }
                        ).build()
                )

                logRedesignFirstPurchaseAOV(value, cents)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportPurchaseAovToOptimizely", e, "Checkout")
        }
    }

    private fun logRedesignPurchaseAOV(value: Double, cents: Int) {
        try {
            // The runCatching swallows any failure without reporting it, so the outer catch does
            // not see exceptions from this block.
            runCatching {
                // The argument is passed as a default, so a missing flow type is treated as
                // "simple checkout" and the event is still tracked.
                if (MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") {
                    OptimizelyHelper.track(
                        "purchase_aov_redesign",
                        Bundle().apply {
                            putInt("revenue", cents)
                            putFloat("value", value.toFloat())
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRedesignPurchaseAOV", e, "Checkout")
        }
    }

    private fun logRedesignFirstPurchaseAOV(value: Double, cents: Int) {
        try {
            runCatching {
                if (MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") {
                    OptimizelyHelper.track(
                        "first_purchase_aov_redesign",
                        Bundle().apply {
                            putInt("revenue", cents)
                            putFloat("value", value.toFloat())
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRedesignFirstPurchaseAOV", e, "Checkout")
        }
    }

    fun postPlaceOrder(model: PlaceOrderModel) {
        // A reply slower than 30 seconds ends in the error branch as a timeout, even if the order
        // is later placed on the server.
        orderReviewService.postPlaceOrder(model)
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .doFinally {
                    inGooglePayProcess = false
                    hideOrderLoading()
                }.subscribe({ response: PlaceOrderResponse ->
                    CheckoutCustomer.setUserProfile(response.isNewCustomer == true)
                    if (orderReviewResult?.subscribable == true) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("place_order_with_subscribed_product").build())
                    }
                    isPlaceOrderEnable = true
                    val unavailableProducts: List<LineItemsItem>? =
                            orderReviewResult?.getAllLineItems()?.filter { it.isRestricted == true }
                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(PLACE_ORDER_SUCCESS).withBundle(
                                    Bundle().apply {
                                        putLong("unavailable_items", getItemCount(unavailableProducts).toLong())
                                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                                    }
                            ).build()
                    )

                    // The cast assumes uiState already holds an Order. Any other state throws
                    // inside this callback, so the steps after it do not run.
                    val bundle = logPlaceOrderProduct(context, productService, orderReviewResult, response, uiState.value as Order,
                            model.externalAffiliate ?: "", saTransactionShowControl())

                    // Purchase reporting goes before the session reset and success action, so its
                    // events still see the current checkout state.
                    reportPurchaseEvent(response)
                    NewRelicProvider.resetCheckoutSession()
                    // Clears the stored card id so a later checkout does not delete that card.
                    CreditCardService.setCreditCardIdToBeDeleted(null)
                    actionctionDelegate(PlaceOrderAPISucceedAction(ViewData<PlaceOrderResponse>(status = ViewData.Status.SUCCESS, content = response)))
                    logSubtotalAOV(response.adjustedSubtotalInUsd)
                    // NewRelic tracking is best effort; a failure here is ignored and does not
                    // affect the success already dispatched.
                    runCatching {
                        trackPlaceOrderSuccessNR2(bundle, response.cardDigit, (uiState.value as Order).selectedPaymentType)
                    }
                }, { throwable: Throwable ->
                    Timber.e(throwable)
                    isPlaceOrderEnable = true
                    val (error, errMsg) = getPlaceOrderErrorMessage(throwable)

                    // Only the error path posts to placeOrderResult; on success the result is sent
                    // through the delegate instead.
                    placeOrderResult.postValue(ViewData(status = ViewData.Status.ERROR))
                    actionctionDelegate(ShowToastMessageOnTop(errMsg, ToastError))

                    val isCardExpiredError = isMadaCardExpiryError(error?.errorCode,
                            (uiState.value as Order).selectedPaymentType.paymentType)
                    // Only for this card-expiry error is the selected payment cleared, so the user
                    // must choose another method.
                    if (isCardExpiredError) {
                        actionctionDelegate(ClearSelectedPayment)
                    }

                    // The review is always reloaded after a failure. clickPlaceOrderDirectly is
                    // passed as true only for the expired-card case.
                    getOrderReviewR(clickPlaceOrderDirectly = isCardExpiredError)

                    val bundle = Bundle().also {
                        it.putString("code", error?.errorCode)
                        it.putString("status", error?.status)
                        // Falls back to the display message when the parsed error has no message
                        // of its own.
                        it.putString("error_message", error?.errorMessage ?: errMsg)
                        it.putString("customerId", MelvoVanAccountManager.getSessionID())
                        it.putString("redesign_group", OrderReviewActivity.getRedesignGroup())
                        it.putBoolean("new_customer", (uiState.value as Order).orderReviewModel?.isNewCustomer ?: false)
                        it.putString("shipping_country", orderReviewResult?.shippingAddress?.countryCode)
                    }

                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().withBundle(bundle).asType(PLACE_ORDER_ERROR).build()
                    )

                    runCatching {
                        // Receives a deep copy so changes made by the NewRelic tracker cannot
                        // affect the bundle already logged above.
                        trackPlaceOrderFailureNR2(bundle.deepCopy(), (uiState.value as Order).selectedPaymentType)
                    }
                })

        // Logged when the request is started, before any response, so it counts every attempt
        // whatever the outcome.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asType(PLACE_ORDER).build()
        )
    }

    /**
     * The try returns whatever initCheckout returns; on an exception the result is whatever
     * handleException returns, so callers must not depend on the value.
     */
    fun getCustomerPreferences(addressIdFromOldPage: String?) = try {
        shipToDataSource.initCheckout(addressIdFromOldPage)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomerPreferences", e, "Checkout")
    }

    fun getCmsDataSource() =  try {
        cmsDataSource
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCmsDataSource", e, "Checkout")
        null
    }
}
