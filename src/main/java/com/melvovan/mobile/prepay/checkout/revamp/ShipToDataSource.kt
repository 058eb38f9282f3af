package com.melvovan.mobile.prepay.checkout.revamp

import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PaymentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.getCountryList
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getShippingMethodId
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

/**
 * The ship-to part of the revamped checkout page: loads the order preview for the current state
 * and folds it into the page state, the shipping country list, the first address selection, and
 * binding a pickup point picked on the map.
 */
class ShipToDataSource(val viewModel: OrderReviewViewModel) {

    /** Shipping countries (code and display label) offered by the address and ship-to sections. */
    val mutableCountryModelsState: SnapshotStateList<CountryModels> = mutableStateListOf()

    /**
     * Requests the order preview for the current page state (address, service, payment, gift
     * cards). Failures propagate to the caller.
     */
    suspend fun getOrderReview(): OrderReviewModel {
        val service = viewModel.orderReviewService ?: error("No order review service")
        return service.getOrderReview(viewModel.orderPreviewInfoParam).awaitFirst()
    }

    suspend fun getOrderReviewForEmailBindingToken() {
        val service = viewModel.orderReviewService ?: return
        val param = viewModel.orderPreviewInfoParam.apply { createEmailBindingToken = true }
        val token = runCatching { service.getOrderReview(param).awaitFirst() }.getOrNull()?.emailBindingToken
        viewModel.actionctionDelegate?.invoke(CheckoutAction.ShowUpdateEmailDialog(token.orEmpty()))
    }

    fun popPaymentMethodOnCurrencyChange() {
        viewModel.viewModelScope.launch {
            runCatching {
                val model = getOrderReview()
                val wrapper = viewModel.payWithDataSource.getAllPaymentMethod(model)
                initParseOrderReview(model)
                getSelectPayment(model, viewModel.uiState.value.lastPurchaseResponse, wrapper)?.let { selected ->
                    viewModel.setState { copy(selectedPaymentType = selected) }
                }
                viewModel.payWithDataSource.updatePaymentPanel(wrapper)
            }.onFailure {
                Timber.tag("ShipToDataSource").i("popPaymentMethodOnCurrencyChange failed: $it")
            }
        }
    }

    fun getSelectPayment(
        model: OrderReviewModel,
        lastPurchaseResponse: LastPurchaseResponse?,
        wrapper: PaymentWrapper,
    ): PaymentTypeWrapper? {
        if (lastPurchaseResponse == null || !lastPurchaseResponse.matchCC()) return null
        val lastPurchase = lastPurchaseResponse.lastPurchase
        return when {
            lastPurchaseResponse.isCreditCard() -> wrapper.creditCards.firstOrNull { it.creditCardId == lastPurchase?.creditCardId }
                ?.let { PaymentTypeWrapper(isCreditCard = true, creditCardsItem = it) }
            lastPurchaseResponse.isAccount() -> wrapper.paymentAccounts.firstOrNull { it.paymentAccountId == lastPurchase?.paymentAccountId }
                ?.let { PaymentTypeWrapper(isAccountsPay = true, accountPay = it) }
            lastPurchaseResponse.isExternalPay() -> wrapper.paymentMethodModels.firstOrNull { it.paymentType.equals(lastPurchaseResponse.getPaymentMethod(), true) }
                ?.let { PaymentTypeWrapper(isExternalPay = true, externalPay = it) }
            else -> null
        }
    }

    /**
     * Folds a fresh preview into the page state: the page turns to Success, the previous model is
     * kept for comparison, and the shipping service and country follow the preview.
     * resetPaymentType drops the selected payment (e.g. after the first address is chosen);
     * showPopup lets the preview raise its melatonin notice.
     */
    fun initParseOrderReview(
        model: OrderReviewModel,
        showPopup: Boolean = true,
        isFromSelectAddress: Boolean = false,
        resetPaymentType: Boolean = false,
    ) {
        try {
            viewModel.orderReviewResult = model
            viewModel.makeGiftCard(model.giftCards)
            val countryCode = model.shippingAddress?.countryCode
            Timber.tag("ShipToDataSource").i("initParseOrderReview fromSelectAddress=$isFromSelectAddress")
            viewModel.setState {
                copy(
                    loadState = DataState.Success("Succeed"),
                    orderReviewModel = model,
                    lastOrderReviewModel = this.orderReviewModel,
                    orderShippingServiceId = model.getShippingMethodId() ?: orderShippingServiceId,
                    shipToData = shipToData?.copy(countryCode = countryCode ?: shipToData.countryCode),
                    selectedPaymentType = if (resetPaymentType) PaymentTypeWrapper() else selectedPaymentType,
                )
            }
            if (showPopup && viewModel.uiState.value.showMelatoninDialog()) {
                viewModel.actionctionDelegate?.invoke(
                    com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.AuMelatoninProductDialog(
                        com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.DummyAction,
                    ),
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParseOrderReview", e, "Checkout")
        }
    }

    /**
     * First load of the page: the address carried over from the previous page wins, else the
     * address of the last purchase; then the preview is requested.
     */
    fun initCheckout(addressIdFromOldPage: String?) {
        viewModel.viewModelScope.launch {
            val lastPurchase = initCheckoutFromPalLastPurchaseDeferred()
            val addressList = initCheckoutLegacyAddressList()
            val lastAddressId = lastPurchase?.lastPurchase?.shippingAddressId
            val addressId = addressIdFromOldPage
                ?: lastAddressId?.takeIf { id -> addressList.any { it.addressId == id } }
                ?: addressList.firstOrNull { it.isDefault == true }?.addressId
            viewModel.setState {
                copy(
                    lastPurchaseResponse = lastPurchase,
                    addressList = addressList,
                    selectedHomeDeliveryAddressId = addressId ?: selectedHomeDeliveryAddressId,
                )
            }
            viewModel.getOrderReviewR()
        }
    }

    /** Loads the shipping countries once; a failed load leaves the list as it was. */
    fun getCountryStateCityList() {
        viewModel.viewModelScope.launch {
            runCatching { getCountryList() }
                .onSuccess { list ->
                    mutableCountryModelsState.clear()
                    mutableCountryModelsState.addAll(list)
                }.onFailure {
                    Timber.tag("ShipToDataSource").i("getCountryStateCityList failed: $it")
                }
        }
    }

    /**
     * The map returns the chosen pickup point as the "locker" extra; it is bound with the pickup
     * service the map was opened for.
     */
    fun onPickupSelectedFromMap(data: Intent?) {
        val locker = data?.extras?.getParcelableWithCompat("locker", Locker::class.java) ?: return
        val serviceId = viewModel.getPickupShippingServiceId() ?: return
        viewModel.selectPickup(serviceId, locker)
    }

    /** Binds the pickup point as the shipping address and reloads the preview. */
    fun bindAddress(locker: Locker, pickupServiceId: String?) {
        viewModel.viewModelScope.launch {
            bindAddress(viewModel, locker, viewModel.uiState.value, this@ShipToDataSource, pickupServiceId)
        }
    }

    /** The generic postal code used to price shipping for a country without a full address. */
    fun getPostCode(countryCode: String): String? =
        CheckoutKoinContext.get().get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(countryCode)
}
