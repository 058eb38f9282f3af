package com.melvovan.mobile.prepay.checkout.revamp

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.checkout.log.logRedesignShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.log.logShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.log.trackPreviewEventR
import com.melvovan.mobile.prepay.checkout.orderreview.helper.CheckoutCustomer
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.GiftCard
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.needRefreshPaymentList
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceTrackingRef
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import kotlinx.coroutines.launch

open class OrderReviewViewModel : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {

    lateinit var shipToDataSource: ShipToDataSource
        private set
    lateinit var orderReviewUIEffectState: OrderReviewUIEffectState
        private set
    lateinit var payWithDataSource: PayWithDataSource
        private set

    private lateinit var shippingServiceTrackingRef: ShippingServiceTrackingRef
    private lateinit var giftCardSession: GiftCardSessionRepository

    private var orderReviewResult: OrderReviewModel? = null

    // Step label sent with the next shipping info event; cleared once logged
    private var shippingInfoEventStep: String? = null

    internal fun makeGiftCard(reviewedGiftCards: List<GiftCard?>?) {
        // Null entries are dropped and a null list becomes empty, so the session always holds a
        // non-null list.
        giftCardSession.updateReviewedCards(reviewedGiftCards?.filterNotNull().orEmpty())
        giftCardSession.updateAppliedAmount(orderReviewResult?.formattedAppliedGiftCardAmount.orEmpty())

        // Selection is worked out from the reviewed cards and the session's raw cards, and is
        // stored before the UI list, which happens before the finished event is sent.
        val (uiList, selectedIds) = GiftCardHelper.buildGiftCardState(
            reviewedGiftCards,
            giftCardSession.rawGiftCards.value
        )
        giftCardSession.updateSelectedCards(selectedIds)
        giftCardSession.updateUICards(uiList)
        // The finished event is sent last so that listeners read state that has already been
        // updated.
        giftCardSession.sendSessionEvent(GiftCardSessionEvent.OnOrderReviewFinished)
    }

    private fun reportError() {
        try {
            makeGiftCard(orderReviewResult?.giftCards)
            fetchOrderReviewError()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportError", e, "Checkout")
        }
    }

    private fun reportOrderReview(
        param: OrderPreviewInfo,
        orderReviewModel: OrderReviewModel,
        oldSubscribe: Boolean? = null,
        oldShippingAddressId: Int?
    ) {
        // Both flags compare the same values, so they are always equal; a differing subscribable
        // makes each true together.
        val shippingMethodChanged = orderReviewModel.subscribable != oldSubscribe
        val paymentMethodChanged = orderReviewModel.subscribable != oldSubscribe
        when {
            (shippingMethodChanged && oldShippingAddressId?.toString() != param.shippingAddressId) -> {
                reportAbandonAutoShip("unsupported shipping address",  orderReviewModel.shippingAddress?.countryCode)
                logCheckoutErrorEvent()
                logCartErrorEvent()
                trackPreviewEventR(orderReviewModel, uiState.value.selectedPaymentType)

            } else -> {
                if(paymentMethodChanged) {
                    reportAbandonAutoShip("unsupported payment method", param.paymentTypeString)
                }
                logCheckoutErrorEvent()
                logCartErrorEvent()
                trackPreviewEventR(orderReviewModel, (uiState.value).selectedPaymentType)
            }
        }
    }

    fun getOrderReviewR(
        showLeaf: Boolean? = false,
        refreshPayment: Boolean? = false,
        showPopup: Boolean = true,
        showErrorToast:Boolean = true,
        onSucceed: ((Boolean, Throwable)->Unit)? = null
    ) {
        if(showLeaf == true) {
            orderReviewUIEffectState.setRefreshing()
        }
        val from = orderPreviewInfoParam
        viewModelScope.launch {
            runCatching {
                val res = shipToDataSource.getOrderReview()
                // The payment list is fetched again only when asked for or when the new review
                // calls for it; otherwise only the review is parsed, saving a payment request.
                if (refreshPayment != true && !needRefreshPaymentList(
                        res,
                        uiState.value.orderReviewModel
                    )
                ) {
                    shipToDataSource.initParseOrderReview(res, showPopup)
                } else {
                    // Payment methods are loaded before the review is parsed and applied to the
                    // panel after it, so the panel is updated only once the new review state is in
                    // place.
                    val wrapper = payWithDataSource.getAllPaymentMethod(res)
                    shipToDataSource.initParseOrderReview(res, showPopup)
                    payWithDataSource.updatePaymentPanel(wrapper)
                }
                // report
                val shippingId = res.shippingAddress?.addressId
                val subscribe = res.subscribable
                CheckoutCustomer.setUserProfile(res.isNewCustomer == true)
                reportOrderReview(from, res, subscribe, shippingId)
            }.onSuccess {
                logShippingMethod()
                orderReviewUIEffectState.setRefreshed()
                // Success still passes a new, empty Throwable because the callback's second
                // parameter does not allow null; callers should read only the Boolean.
                onSucceed?.invoke(true, Throwable())
            }.onFailure {
                // The shipping method is logged on failure too, so a pending service-change flag
                // is still reported and cleared.
                logShippingMethod()
                onSucceed?.invoke(false,it)
                orderReviewUIEffectState.setRefreshed()
                // reportError rebuilds gift card state from the last stored review result, which
                // may be null; then the gift card lists become empty.
                reportError()
                // The error toast is sent last, after refresh state and gift cards are reset.
                if (showErrorToast) getCheckoutErrorToastEvent(it).also { event ->
                    actionctionDelegate.invoke(event)
                }
            }
        }
    }

    fun unSubscribeAll(onSucceed: ((Boolean) -> Unit)? = null) {
        // The API service is taken from the root scope when the call is made, before the coroutine
        // starts, so a failed lookup throws to the caller instead of inside the coroutine.
        val cartApiV2 = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().cartApiV2
        viewModelScope.launch {
            unSubscribeAllCart(cartApiV2, onSucceed)
        }

    }

    private fun fetchOrderReviewError() {
        try {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.CheckoutPageLoadData,
                0,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchOrderReviewError", e, "Checkout")
        }
    }

    companion object : CheckoutComponent {

        /**
         * Reading config can throw; callers get null instead, so they must handle a null config.
         */
        fun getConfig(): PrepayConfig? = try {
            config
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConfig", e, "Checkout")
            null
        }

        /**
         * Any failure while checking the locker-country list counts as not using that flow.
         */
        fun shouldUseILFlow(countryCode: String): Boolean = try {
            CheckoutEvents.lockerCountries.contains(countryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
            false
        }
    }


    fun logShippingInfo(orderReviewModel: OrderReviewModel) {
        try {
            val step = shippingInfoEventStep
            logShippingInfoEvent(orderReviewModel, step, orderReviewModel.shippingMethod?.serviceName, true, shippingCountryCode)
            if(checkoutFlow == "simple checkout"){
                logRedesignShippingInfoEvent(orderReviewModel, step, orderReviewModel.shippingMethod?.serviceName, true, shippingCountryCode)
            }
            // The step is cleared to an empty string, not null, after both events are logged; if
            // logging throws, the step is kept.
            shippingInfoEventStep = ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logShippingInfo", e, "Checkout")
        }
    }

    // Logs the selected shipping method after a service change or a switch to the only pickup service
    private fun logShippingMethod() {
        // Each flag is reset before logging, so one change is logged only once even when reviews
        // overlap.
        if (shippingServiceTrackingRef.isDifferentShippingService) {
            shippingServiceTrackingRef.isDifferentShippingService = false
            logSelectShippingMethod((uiState.value).orderReviewModel?.shippingMethod?.serviceName, (uiState.value).curShippingCountryCode)
        }
        SharedShippingRegionalInfo.cartShippingPickupService
        // A switch to pickup is logged only when exactly one pickup service exists; otherwise the
        // flag stays set for a later review.
        if (shippingServiceTrackingRef.isSwitchToPickup &&
            SharedShippingRegionalInfo.getPickupServiceList().size == 1
        ) {
            shippingServiceTrackingRef.isSwitchToPickup =false
            logSelectShippingMethod((uiState.value).orderReviewModel?.shippingMethod?.serviceName, (uiState.value).curShippingCountryCode)
        }

    }

    private fun reportAbandonAutoShip(reason:String, detail: String? = null) {
        try {
            val autoshipReason = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTOSHIP_FORCE_ABANDON).withBundle(Bundle().apply {
                putString("reason",reason)
                // A null detail is stored as a null string value in the bundle.
                putString("detail",detail)
            }).build()
            AnalyticsUtil.getInstance().logEvent(autoshipReason)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportAbandonAutoShip", e, "Checkout")
        }
    }

    /**
     * Returns the result of updateSubscriptionInfo; any exception in the three steps gives false,
     * and steps after the failing one are skipped.
     */
    fun updateAttributeAfterOrderReviewSuccess(orderReviewModel: OrderReviewModel): Boolean = try {
        checkIfSupportNativeCheckout(orderReviewModel)
        setUpCachedStateWithOrderReviewResult(orderReviewModel)
        updateSubscriptionInfo(orderReviewModel)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateAttributeAfterOrderReviewSuccess", e, "Checkout")
        false
    }

}
