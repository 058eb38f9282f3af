package com.melvovan.mobile.prepay.checkout.revamp

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCheckoutUnavailableItemsEnable
import com.melvovan.mobile.prepay.api.DeleteItemV3
import com.melvovan.mobile.prepay.api.DeleteItemsRequestV3
import com.melvovan.mobile.prepay.api.UpdateQuantityRequestV3
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowMADADialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowPriceChangePopup
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.CheckoutItemEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.service.prepay.model.Module
import timber.log.Timber
import java.util.concurrent.TimeUnit

open class OrderReviewViewModel(
    private val cartService: ICheckoutCartService,
    private val giftCardSession: GiftCardSessionRepository,
    private val actionctionDelegate: Delegate1<CheckoutAction>,
    private val orderDataSource: OrderDataSource,
) : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {

    /**
     * Update quantity for a line item in the cart
     * @param pid Product ID
     * @param targetQuantity The desired final quantity
     * @param callBack Callback to notify UI of success/failure
     */

    open fun updateQuantityV2(
        pid: String,
        currentQuantity: Int,
        targetQuantity: Int,
        callBack: ((Boolean, Throwable?) -> Unit)? = null,
    ) {

        // Calculate total quantity before update (all line items with this pid)
        val totalQuantityBefore = orderReviewResult?.let { model ->
            getAvailableLineItems(model)
                ?.filter { it.product?.pid == pid }
                ?.sumOf { it.quantity ?: 0 }
        } ?: 0

        // Calculate new total quantity after update
        val quantityChange = targetQuantity - currentQuantity
        val totalQuantityAfterUpdate = totalQuantityBefore + quantityChange

        trackUpdateQuantity(pid, totalQuantityAfterUpdate)

        pid.toIntOrNull()?.let {
            cartService.updateItem(it, totalQuantityAfterUpdate, Module.Checkout)
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .subscribe(
                    {
                        callBack?.invoke(true, null)
                        orderDataSource.hideDrawer()
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                        getOrderReviewR()
                    },
                    { error ->
                        callBack?.invoke(false, error)
                       CheckoutItemEffects.hideDeleteConfirmDialog()
                    }
                )
        }
    }

    open fun deleteAllV2(pid: String, deleteQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {
        trackUpdateQuantity(pid, 0)
        cartService.deleteItem(NumberUtil.parseString2Int(pid), Module.Checkout)
            .timeout(30, TimeUnit.SECONDS)
            .compose(schedulers())
            .subscribe(
                {
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                    callBack?.invoke(true, null)
                },
                { error ->
                    callBack?.invoke(false, error)
                    Timber.e("error: $error")
                    CheckoutItemEffects.setShowDeleteLoading(false)
                }
            )
    }
    open fun updateQuantityV3(pid: String, currentQuantity: Int, targetQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {

        trackUpdateQuantity(pid, targetQuantity)
        pid.toIntOrNull()?.let {
            val updateQuantityRequestV3 = UpdateQuantityRequestV3(
                productId = it,
                fromQty = currentQuantity,
                toQty = targetQuantity,
                source = "Checkout"
            )

            cartService.updateItemV3(updateQuantityRequestV3)
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .subscribe(
                    {
                        callBack?.invoke(true, null)
                        orderDataSource.hideDrawer()
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                        getOrderReviewR()
                    },
                    { error ->
                        callBack?.invoke(false, error)
                        Timber.e("error: $error")
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                    }
                )
        }
    }

    open fun deleteAllV3(pid: String, deleteQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {
        trackUpdateQuantity(pid, 0)
        val deleteItemsRequestV3 = DeleteItemsRequestV3(
            items = listOf(
                DeleteItemV3(
                    id = pid,
                    qty = deleteQuantity
                )
            ),
            source = "Checkout"
        )
        cartService.deleteItemV3(deleteItemsRequestV3)
            .timeout(30, TimeUnit.SECONDS)
            .compose(schedulers())
            .subscribe(
                {
                    callBack?.invoke(true, null)
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                },
                { error ->
                    callBack?.invoke(false, error)
                    Timber.e("error: $error")
                    CheckoutItemEffects.setShowDeleteLoading(false)
                }
            )
    }

    fun isCheckoutUnavailableItemsEnable(): Boolean {
        return try {
            isAndroidCheckoutUnavailableItemsEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCheckoutUnavailableItemsEnable", e, "Checkout")
            false
        }
    }

    fun toggleSkipNextDeliveryForDrawer(lineItemViewState: LineItemViewState) {
        val newSkipStatus = !lineItemViewState.isToggleOn

        trackSkipNextDeliveryClick(newSkipStatus, lineItemViewState.pid)

        CartComponents.domainManager.cartApiV2
            .skipNextDeliveryCheckout(
                SkipNextDeliveryRequest(
                    pid = lineItemViewState.pid,
                    isSkipped = newSkipStatus
                )
            )
            .compose(schedulers())
            .subscribe(
                { _ ->
                   getOrderReviewR()
                },
                { _ ->
                }
            )
    }

    /**
     * Track skip-next-delivery click analytics
     */
    private fun trackSkipNextDeliveryClick(skip: Boolean, pid: String) {
        try {
            val action = if (skip) "Skip" else "Unskip"
            val lineItem = orderReviewResult
                ?.let { getAvailableLineItems(it) }
                ?.firstOrNull { it.product?.pid == pid }
            val isOneTime = lineItem?.subscription?.isOneTime == true

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("item_skip_delivery_click")
                    .withBundle(Bundle().apply {
                        putString("skip_action", action)
                        putString("shipping_country", orderReviewResult?.shippingAddress?.countryCode)
                        putString("product_id", pid)
                        putString("subscription_id", lineItem?.subscription?.subscriptionId)
                        putString("variant", if (isOneTime) "one-time" else "autoship")
                        putString("location_detail", "checkout")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSkipNextDeliveryClick", e, "Checkout")
        }
    }

    // Whether the event has already been logged
    var eventLogged = false
    private var orderReviewResult: OrderReviewModel? = null


    /**
     * Get gift cards from the session repository
     */
    private fun getGiftCards() {
        try {
            giftCardSession.sendSessionEvent(GiftCardSessionEvent.RefreshGiftCards)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGiftCards", e, "Checkout")
        }
    }


    private var hadCheckCurrency: Boolean = false
    private fun updateSubscriptionInfo(response: OrderReviewModel): Boolean {
        val subscriptionRestriction = response.subscriptionRestriction
        return uiState.value.isSubscription == null && response.subscribable == false && subscriptionRestriction?.hasCustomerSetFrequency == true && subscriptionRestriction.paymentSubscribable == false && subscriptionRestriction.shippingSubscribable == true && subscriptionRestriction.carrierSubscribable == true
    }

    private fun isZeroTotalOrder(): Boolean {
        return try {
            orderReviewResult?.rawTotal?.takeIf { it == 0.0 } != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isZeroTotalOrder", e, "Checkout")
            false
        }
    }

    private fun isExistedShippingMethod(): Boolean {
        return ShippingService.entries
            .filter { shippingMethod ->
                // Exclude GlobalAirLocker_IL and GlobalAirHome_IL
                val excludedIds = listOf(
                    ShippingService.GlobalAirLocker_IL.serviceId,
                    ShippingService.GlobalAirHome_IL.serviceId
                )
                !excludedIds.contains(shippingMethod.serviceId)
            }
            .any { existMethod ->
                existMethod.serviceId == uiState.value.orderShippingServiceId && existMethod.countryCode == orderReviewResult?.shippingAddress?.countryCode
            }
    }

    fun shouldUsePalCustomsForm(): Boolean {
        return try {
            !isExistedShippingMethod()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUsePalCustomsForm", e, "Checkout")
            false
        }
    }


    fun showPopupOfCheckout(orderReviewResult: OrderReviewModel, shouldShowASPopup: Boolean, inAutoPopFlow: Boolean = false) {
        Timber.i("CheckoutLandingAutoPopup: showPopupOfCheckout")
        val unAvailableLineItemsDialog =
            CheckoutAction.UnavailableItemTutorialDialog
        val subscriptionWarningDialog =
            CheckoutAction.ShowSubscriptionWarningDialog(shouldShowSubscriptionWarningDialog = shouldShowASPopup, nextAction = unAvailableLineItemsDialog)
        val checkMADADialog = CheckoutAction.CheckMADADialog(subscription = subscriptionWarningDialog)
        val checkPriceChangeDialog = CheckoutAction.CheckPriceChangeDialog(checkCurrencyChange = checkMADADialog)
        val currencyChangeDialog = CheckoutAction.CheckCurrencyChangeDialog(checkPriceChange = checkPriceChangeDialog, isFromResume = inAutoPopFlow)
        val auMelatoninProductDialog = CheckoutAction.AuMelatoninProductDialog(
            checkCurrencyChangeDialog = currencyChangeDialog
        )

        when {
            uiState.value.showMelatoninDialog() -> {
                actionctionDelegate.invoke(auMelatoninProductDialog)
            }

            !hadCheckCurrency -> {
                actionctionDelegate.invoke(currencyChangeDialog)
            }

            shouldShowPriceChangePopup(orderReviewResult) -> {
                actionctionDelegate.invoke(checkPriceChangeDialog)
            }

            shouldShowMADADialog() && !uiState.value.selectedPaymentType.isPaymentSelected() -> {
                actionctionDelegate.invoke(checkMADADialog)
            }

            shouldShowASPopup -> {
                actionctionDelegate.invoke(subscriptionWarningDialog)
            }

            else -> {
                actionctionDelegate.invoke(unAvailableLineItemsDialog)
            }
        }
    }

}
