/*
 * Loads the external payment accounts for the order's shipping country and currency and keeps only
 * those whose payment type matches the chosen method. It orders them and stores them as
 * ExternalPaymentModel items in the view model's list. The remote call is bounded by a 15-second
 * timeout, and a timeout or any other failure hides the card modal and passes the error to
 * onThrowable. On success the country code is written into state, and the optional callback runs
 * afterwards. The address modal's loading flag is cleared on every outcome.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlinx.coroutines.withTimeout

suspend fun CardViewModel.loadExternalPaymentList(
    order: Order,
    paymentMethod: PaymentMethodModel?,
    callback: (() -> Unit)?,
    handler: CheckoutHandler
) = runCatching {
    // A timeout throws inside runCatching, so it takes the onFailure path.
    withTimeout(15000L) {
        val paymentMethodApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PaymentMethodApiV3>()
        paymentMethodApi.getPaymentAccountsSuspend(
            order.curShippingCountryCode,
            MelvoVanAccountManager.getCurrencyCode()
        )
    }.filter { it.paymentType == paymentMethod?.paymentType }
}.onSuccess { externalPaymentAccounts ->
    this._externalPaymentList.clear()
    val validAccountIds = setOfNotNull(
        order.selectedPayAccountId,
        order.lastPurchaseAccountId
    )
    // Selected/last used accounts first (selected one on top), the rest newest first
    var (validPayments, invalidPayments) = externalPaymentAccounts.partition {
        it.paymentAccountId in validAccountIds
    }
    // The lambda parameters are named in reverse, so this sorts in descending order: the account
    // equal to selectedPayAccountId (true) comes before the last-purchase one (false).
    validPayments = validPayments.sortedWith { o2, o1 ->
        try {
            compareValues(
                o1.paymentAccountId == order.selectedPayAccountId,
                o2.paymentAccountId == order.selectedPayAccountId
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            0
        }
    }
    // This sort is also descending, so the newest dateLastUpdated comes first; compareValues ranks
    // null lowest, so accounts without a date end up last.
    invalidPayments = invalidPayments.sortedWith { o2, o1 ->
        try {
            compareValues(o1.dateLastUpdated, o2.dateLastUpdated)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            0
        }
    }
    val externalPaymentAccountList = validPayments + invalidPayments
    // This is -1 when no account in the ordered list matches selectedPayAccountId.
    selectedExternalPaymentIndex = externalPaymentAccountList.indexOfFirst {
        it.paymentAccountId == order.selectedPayAccountId
    }
    this._externalPaymentList.addAll(externalPaymentAccountList.map {
        ExternalPaymentModel(
            paymentMethod,
            it
        )
    })
    setState {
        copy(
            externalPaymentDataState = DataState.Success(order.curShippingCountryCode),
            countryCode = order.curShippingCountryCode
        )
    }
    // The callback runs after the state already shows success, whether or not any account matched.
    callback?.invoke()
}.onFailure {
    CardModalEffects.hideCardModal()
    onThrowable(handler, it, false)
}.also {
    // This runs after either the success or the failure branch.
    AddressModalEffects.setShowLoading(false)
}
