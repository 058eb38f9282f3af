package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.PALBillingAddressRequest
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The "pay with" part of the revamped order review: loads the payment methods, saved cards and
 * linked accounts for the shipping country, puts them on the page state and starts account
 * binding (PayPal and the other auto-debit accounts) for [viewModel].
 */
class PayWithDataSource(val viewModel: OrderReviewViewModel) : CheckoutComponent {

    /**
     * Loads the three lists for the order's shipping country (the view model's country when the
     * order has no address) in parallel. A list that fails or times out comes back empty.
     */
    suspend fun getAllPaymentMethod(order: OrderReviewModel?): PaymentWrapper = coroutineScope {
        val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PaymentMethodApiV3>()
        val countryCode = order?.shippingAddress?.countryCode ?: viewModel.shippingCountryCode
        val amount = (order?.rawTotal ?: 0.0).toString()
        val methods = async { getAvailablePayments(api, countryCode, amount, order) }
        val cards = async { getCreditCards(api, countryCode) }
        val accounts = async { getPaymentAccounts(api, countryCode) }
        PaymentWrapper(
            creditCards = cards.await()?.creditCards.orEmpty(),
            paymentAccounts = accounts.await().orEmpty(),
            paymentMethodModels = methods.await().orEmpty(),
        )
    }

    /**
     * Puts the lists on the page: the wrapper as a whole, and the methods of the panel in display
     * priority order (methods without a priority last).
     */
    fun updatePaymentPanel(wrapper: PaymentWrapper) {
        try {
            val panel = wrapper.paymentMethodModels
                .sortedWith(PayWithDataSourceSortPaymentPanelComparator<PaymentMethodModel>())
            viewModel.setState {
                copy(
                    payWithData = payWithData.copy(paymentWrapper = wrapper),
                    paymentPanelMethodModels = panel,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePaymentPanel", e, "Checkout")
        }
    }

    /**
     * After the shopper switched currency: the prices and the methods offered depend on it, so the
     * review is loaded again together with the payment lists.
     */
    fun updatePaymentOnCurrencyChange() {
        viewModel.getOrderReviewR(showLeaf = true, refreshPayment = true)
    }

    /**
     * A saved card was picked: the review is previewed again with it, so the card errors of the
     * new preview (billing address, expiry, CVV) are shown for that card.
     */
    fun refreshPreviewAndValidateCard(creditCardsItem: CreditCardsItem?, shippingAddressId: String?) {
        Timber.i("refreshPreviewAndValidateCard: card=${creditCardsItem?.creditCardId}, address=$shippingAddressId")
        viewModel.getOrderReviewR(showLeaf = true)
    }

    /**
     * The selected card misses its billing address: the server fills one in for it from the order's
     * address (auto-populate). True when the server gave back an address.
     */
    suspend fun createBillingAddressSilently(): Boolean {
        val order = viewModel.uiState.value
        val shippingAddress = order.orderReviewModel?.shippingAddress
        val request = PALBillingAddressRequest(
            creditCardId = order.selectedPaymentType.creditCardsItem?.creditCardId,
            pickupAddressId = shippingAddress?.takeIf { it.isPickup() }?.addressId?.toString(),
            shippingServiceName = order.orderReviewModel?.shippingMethod?.serviceName,
            shippingCountryCode = shippingAddress?.countryCode,
        )
        return CheckoutKoinContext.get().get<CheckoutPALApi>().getBillingAddressFrom(request).data != null
    }

    /**
     * Starts binding an account of the given type: the server answers with the page where the
     * shopper authorises it, which is opened in the browser. The result comes back through the
     * app link (see OrderReviewViewModel.bindAccountByUri).
     */
    fun bindPaypalAccount(paymentMethodModel: PaymentMethodModel) {
        val paymentType = paymentMethodModel.paymentType ?: return
        viewModel.showOrderLoading()
        viewModel.createAlipayAccount(paymentType) { response ->
            response.redirectUrl?.takeIf { it.isNotBlank() }?.let {
                viewModel.actionctionDelegate?.invoke(CheckoutAction.ShowOpenBrowserDialog(it))
            }
        }
    }

    /** Placing an order with a PayPal method that has no account yet: the account is bound first. */
    fun bindPaypalAccountAndPay(paymentMethodModel: PaymentMethodModel) {
        bindPaypalAccount(paymentMethodModel)
    }

    /**
     * Back on the page (for example from the PayPal authorisation in the browser): the linked
     * accounts may have changed, so the payment lists are loaded again and put on the panel.
     */
    fun bindPaypal() {
        viewModel.viewModelScope.launch {
            runCatching {
                getAllPaymentMethod(viewModel.uiState.value.orderReviewModel)
            }.onSuccess {
                updatePaymentPanel(it)
            }.onFailure {
                HandleExceptionUtils.handleException("bindPaypal", it, "Checkout")
            }
        }
    }
}
