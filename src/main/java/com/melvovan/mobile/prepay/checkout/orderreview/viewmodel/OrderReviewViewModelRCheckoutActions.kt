package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.prepay.api.DeleteItemV3
import com.melvovan.mobile.prepay.api.DeleteItemsRequestV3
import com.melvovan.mobile.prepay.api.UpdateQuantityRequestV3
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.log.logAddToWishList
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getKsaUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.priceChangeMsgList
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowMADADialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowPriceChangePopup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.CurrencyChangeData
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasMadaSchemeCard
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

// The checkout actions the order review screen dispatches to its view model (the same flows as the
// compose checkout's OrderReviewViewModel).

private const val DIALOG_TAG = "CheckoutLandingAutoPopup"

private val cartService: ICheckoutCartService
    get() = CheckoutKoinContext.get().get()

/**
 * Shows the price-change dialog before [nextAction] when the order has price-change messages;
 * every message but the last is wrapped in a paragraph unless it already starts with one.
 */
fun OrderReviewViewModelR.checkPriceChangeDialog(nextAction: CheckoutAction) {
    val priceChangeList = orderReviewResult?.priceChangeMsgList()
    if (!priceChangeList.isNullOrEmpty()) {
        Timber.i("$DIALOG_TAG, showPriceChangeDialog: list=$priceChangeList")
        val formattedList = priceChangeList.mapIndexed { index, item ->
            if (item.trim().startsWith("<p>") || index == priceChangeList.size - 1) {
                item
            } else {
                "<p>${item}</p>"
            }
        }
        actionctionDelegate.invoke(CheckoutAction.ShowPriceChangeDialog(formattedList, nextAction))
    } else {
        actionctionDelegate.invoke(nextAction)
    }
}

/**
 * Once per view model: offers to switch the shop currency when the shipping country's default
 * currency differs from the account's; otherwise, or when the regional lookup fails, [nextAction]
 * runs.
 */
fun OrderReviewViewModelR.checkCurrencyChangeDialog(nextAction: CheckoutAction, inAutoPopFlow: Boolean = false) {
    Timber.i("$DIALOG_TAG, showCurrencyChangeDialog: checkCurrency=$hadCheckCurrency, inAutoPopFlow=$inAutoPopFlow")
    if (!hadCheckCurrency) {
        hadCheckCurrency = true
        val scope: MyAccountService = GlobalContext.get().scopeRegistry.rootScope.get()
        val countryCode = orderReviewResult?.shippingAddress?.countryCode
        scope.getRegionalObservable().compose(schedulers())
            .subscribe({ response: RegionalResponse? ->
                val cclCurrency: String? = MelvoVanAccountManager.getCurrencyCode()
                val destCurrency: String? = response?.countryList?.find { it?.cclCode == countryCode }?.defaults?.currencyCode
                Timber.i("$DIALOG_TAG showCurrencyChangeDialog: cclCurrency=$cclCurrency, destCurrency=$destCurrency")
                if (destCurrency != null && cclCurrency != destCurrency) {
                    actionctionDelegate.invoke(CheckoutAction.ShowCurrencyChangeDialog(CurrencyChangeData(cclCurrency!!, destCurrency), nextAction, inAutoPopFlow))
                } else {
                    actionctionDelegate.invoke(nextAction)
                }
            }, { throwable: Throwable? ->
                Timber.i("$DIALOG_TAG, showCurrencyChangeDialog: throwable=$throwable")
                actionctionDelegate.invoke(nextAction)
            })
    } else {
        actionctionDelegate.invoke(nextAction)
    }
}

/**
 * Sets the product's total quantity over all its lines to the old total plus the change of this
 * line, then reloads the order review.
 */
fun OrderReviewViewModelR.updateQuantityV2(
    pid: String,
    currentQuantity: Int,
    targetQuantity: Int,
    callBack: (() -> Unit)? = null,
) {
    val totalQuantityBefore = orderReviewResult?.lineItems
        ?.filter { it?.product?.pid == pid }
        ?.sumOf { it?.quantity ?: 0 } ?: 0
    val totalQuantityAfterUpdate = totalQuantityBefore + (targetQuantity - currentQuantity)
    trackUpdateQuantity(pid, totalQuantityAfterUpdate)
    pid.toIntOrNull()?.let {
        cartService.updateItem(it, totalQuantityAfterUpdate, Module.Checkout)
            .timeout(30, TimeUnit.SECONDS)
            .compose(schedulers())
            .subscribe(
                {
                    callBack?.invoke()
                    getOrderReview()
                },
                { error -> Timber.e("error: $error") }
            )
    }
}

/** Removes every unit of the product; the caller reloads or leaves. */
fun OrderReviewViewModelR.deleteAllV2(pid: String, deleteQuantity: Int, callBack: (() -> Unit)? = null) {
    trackUpdateQuantity(pid, 0)
    cartService.deleteItem(NumberUtil.parseString2Int(pid), Module.Checkout)
        .timeout(30, TimeUnit.SECONDS)
        .compose(schedulers())
        .subscribe(
            { callBack?.invoke() },
            { error -> Timber.e("error: $error") }
        )
}

/** Split-shipment form: moves this line from [currentQuantity] to [targetQuantity], then reloads. */
fun OrderReviewViewModelR.updateQuantityV3(pid: String, currentQuantity: Int, targetQuantity: Int, callBack: (() -> Unit)? = null) {
    trackUpdateQuantity(pid, targetQuantity)
    pid.toIntOrNull()?.let {
        val updateQuantityRequestV3 = UpdateQuantityRequestV3(
            productId = it,
            currentQuantity = currentQuantity,
            targetQuantity = targetQuantity,
            sourceModule = "Checkout"
        )
        cartService.updateItemV3(updateQuantityRequestV3)
            .timeout(30, TimeUnit.SECONDS)
            .compose(schedulers())
            .subscribe(
                {
                    callBack?.invoke()
                    getOrderReview()
                },
                { error -> Timber.e("error: $error") }
            )
    }
}

/** Split-shipment form: removes [deleteQuantity] units of this line; the caller reloads or leaves. */
fun OrderReviewViewModelR.deleteAllV3(pid: String, deleteQuantity: Int, callBack: (() -> Unit)? = null) {
    trackUpdateQuantity(pid, 0)
    val deleteItemsRequestV3 = DeleteItemsRequestV3(
        lineItems = listOf(DeleteItemV3(productId = pid, deleteQuantity = deleteQuantity)),
        sourceModule = "Checkout"
    )
    cartService.deleteItemV3(deleteItemsRequestV3)
        .timeout(30, TimeUnit.SECONDS)
        .compose(schedulers())
        .subscribe(
            { callBack?.invoke() },
            { error -> Timber.e("error: $error") }
        )
}

/** The unavailable items of the order: per shipment in the split (KSA) flow, else the plain list. */
fun OrderReviewViewModelR.getUnavailableItemsForKsaOrNot(): List<CheckoutCartItem> =
    (if (isEnableSplitShipment) orderReviewResult?.getKsaUnAvailableItems() else orderReviewResult?.getUnAvailableItems())
        ?: emptyList()

/**
 * Adds the products to the default list (as the cart's move-to-list does); on success the
 * add-to-wishlist event is logged. A non-empty response body is a failure.
 */
fun OrderReviewViewModelR.addUnavailableItemsToList(pIds: List<Int>) {
    if (pIds.isEmpty()) return
    val apiService: ApiService = GlobalContext.get().get()
    apiService.ugcApi2.addProductsToDefaultList(pIds.map { AddProductToWishlistRequest(true, it, 0) })
        .compose(schedulers())
        .subscribe({ body ->
            if (body.contentLength() <= 0) {
                orderReviewResult?.let { logAddToWishList(it, pIds) }
            }
        }, { Timber.e(it, "addUnavailableItemsToList") })
}

/**
 * Shows the MADA notice once, before [nextAction], when no payment is selected yet (and the order
 * is not a zero total without an AS product) and the payment methods offer both a Checkout.com
 * credit card and a MADA scheme card; the methods are loaded when the order has none cached.
 * Any other case, or a loading error, runs [nextAction].
 */
fun OrderReviewViewModelR.checkMADANotification(nextAction: CheckoutAction) {
    val order = orderLiveData.value
    val isZeroTotalOrder = orderReviewResult?.rawTotal?.takeIf { it == 0.0 } != null
    if (order != null && !MADAHelper.hasMADANotificationShow() && (shouldShowMADADialog() && !order.selectedPaymentType.isPaymentSelected()) &&
        !(isZeroTotalOrder && !order.hasASProduct())) {
        val paymentMethodModels = order.payWithData.paymentWrapper?.paymentMethodModels
        if (!paymentMethodModels.isNullOrEmpty()) {
            dispatchMadaNotification(paymentMethodModels, nextAction)
        } else {
            val countryCode = orderReviewResult?.shippingAddress?.countryCode
            val currencyCode = PreferenceManager.getInstance().getStringValue("currency")
            val payment = orderReviewResult?.rawTotal.toString()
            paymentMethodService.getPaymentMethodsWithPaymentOptions(countryCode, currencyCode, payment, orderReviewResult?.shippingMethod?.actualServiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentMethods ->
                    dispatchMadaNotification(paymentMethods, nextAction)
                }, {
                    actionctionDelegate.invoke(nextAction)
                })
        }
    } else {
        actionctionDelegate.invoke(nextAction)
    }
}

private fun OrderReviewViewModelR.dispatchMadaNotification(paymentMethods: List<PaymentMethodModel>?, nextAction: CheckoutAction) {
    if (paymentMethods != null && paymentMethods.hasCheckoutComCreditCard() && paymentMethods.hasMadaSchemeCard()) {
        actionctionDelegate.invoke(CheckoutAction.ShowMADADialog(nextAction))
    } else {
        actionctionDelegate.invoke(nextAction)
    }
}

/**
 * Starts the landing popups of the order review as one chain: melatonin consent, currency change,
 * price change, MADA notice, autoship warning, then the unavailable-items tutorial; the first that
 * applies is shown and each one passes on to the next.
 */
fun OrderReviewViewModelR.showPopupOfCheckout(orderReviewResult: OrderReviewModel, shouldShowASPopup: Boolean, inAutoPopFlow: Boolean = false) {
    Timber.i("$DIALOG_TAG: showPopupOfCheckout")
    val order = orderLiveData.value
    val unAvailableLineItemsDialog = CheckoutAction.UnavailableItemTutorialDialog
    val subscriptionWarningDialog =
        CheckoutAction.ShowSubscriptionWarningDialog(shouldShowASPopup = shouldShowASPopup, nextAction = unAvailableLineItemsDialog)
    val checkMADADialog = CheckoutAction.CheckMADADialog(subscriptionWarningDialog)
    val checkPriceChangeDialog = CheckoutAction.CheckPriceChangeDialog(checkMADADialog)
    val currencyChangeDialog = CheckoutAction.CheckCurrencyChangeDialog(checkPriceChangeDialog, inAutoPopFlow)
    val auMelatoninProductDialog = CheckoutAction.AuMelatoninProductDialog(currencyChangeDialog)

    when {
        order?.showMelatoninDialog() == true -> actionctionDelegate.invoke(auMelatoninProductDialog)
        !hadCheckCurrency -> actionctionDelegate.invoke(currencyChangeDialog)
        orderReviewResult.shouldShowPriceChangePopup() -> actionctionDelegate.invoke(checkPriceChangeDialog)
        shouldShowMADADialog() && order?.selectedPaymentType?.isPaymentSelected() != true -> actionctionDelegate.invoke(checkMADADialog)
        shouldShowASPopup -> actionctionDelegate.invoke(subscriptionWarningDialog)
        else -> actionctionDelegate.invoke(unAvailableLineItemsDialog)
    }
}

/**
 * For a Tamara pre-order, shows [errorToast] on top; the pre-order event is cleared in any case.
 */
fun OrderReviewViewModelR.showErrorToastForPaymentPreOrderTransferEvent(errorToast: String) {
    try {
        if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
            actionctionDelegate.invoke(CheckoutAction.ShowToastMessageOnTop(errorToast, ToastError))
        }
        PaymentPreOrderTransfer.clearPaymentPreOrderEvent()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showErrorToastForPaymentPreOrderTransferEvent", e, "Checkout")
    }
}

/** Customs info still has to be created while the customs section is not SET. */
val OrderReviewViewModelR.isCreateCustomsInfo: Boolean
    get() = customsInfoLiveData.value?.status != Status.SET

/**
 * The PAL (web) customs form is used unless the order's shipping service is one the native form
 * knows for the shipping country (the IL global-air services excluded).
 */
fun OrderReviewViewModelR.shouldUsePalCustomsForm(): Boolean {
    return try {
        val excludedIds = listOf(
            ShippingService.GlobalAirLocker_IL.serviceId,
            ShippingService.GlobalAirHome_IL.serviceId
        )
        ShippingService.entries
            .filter { !excludedIds.contains(it.serviceId) }
            .none { it.serviceId == orderShippingServiceId && it.countryCode == orderReviewResult?.shippingAddress?.countryCode }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldUsePalCustomsForm", e, "Checkout")
        false
    }
}
