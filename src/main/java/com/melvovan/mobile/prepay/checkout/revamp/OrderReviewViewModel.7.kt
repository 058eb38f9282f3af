package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logPurchaseForRedesignExpress
import com.melvovan.mobile.prepay.checkout.log.logRedesignPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.ShippingInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

open class OrderReviewViewModel : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {

    private val orderReviewService: IOrderReviewService = getKoin().get()
    private val shippingService: IShippingAddressServicePrepay = getKoin().get()
    private val paymentMethodService: IPaymentMethodService = getKoin().get()
    private val actionctionDelegate: Delegate1<CheckoutAction> = getKoin().get()
    private var productService: ProductService = getKoin().get()

    private val orderReviewUIEffectState: OrderReviewUIEffectState = getKoin().get()
    private val cartViewModel: CartViewModel = getKoin().get()
    /**
     * Two OrderDataSource instances are resolved by qualifier; "ksa_order" and "prepay_order" must
     * both be registered, or construction fails.
     */
    private val ksaOrderDataSource: OrderDataSource = getKoin().get(named("ksa_order"))
    private val orderDataSource: OrderDataSource = getKoin().get(named("prepay_order"))
    private var isMadaCvvValid: Boolean = false
    private var orderReviewResult: OrderReviewModel? = null

    fun getKsaOrderDataSource() = ksaOrderDataSource
    fun getOrderDataSource() = orderDataSource

    fun patchCustomerPreferences(preference: SecureCheckoutApiInterfaceV3.CustomerPreferences?) {
        // Fire-and-forget: the result and any error are dropped, with work on the io scheduler and
        // delivery on the main thread.
        shippingService.patchCustomerPreferences(
            preference
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun patchCustomerAgreement(agreement: CustomerAgreementModel) {
        // Fire-and-forget like patchCustomerPreferences; failures are not surfaced.
        this.orderReviewService.patchCustomerAgreement(agreement)
            .compose(schedulers())
            .subscribe()
    }

    fun getPartnerizeId(): String? {
        val partnerizeId = productService.partnerizeId
        // With an id present, the result is "<affiliatePlatform>-<id>", e.g. platform "pz" and id
        // "123" give "pz-123"; with no id, null.
        return if (partnerizeId != null) {
            "${PreferenceManager.getInstance().affiliatePlatform}-$partnerizeId"
        } else {
            null
        }
    }

    fun removePartnerizeId() {
        productService.removePartnerizeId()
    }

    // Checks whether the address is in a one-locker country and the locker is unavailable.
    fun isOneLockerCountryAndLockerUnavailable(
        address: ShippingAddress,
        shippingMethod: ShippingMethodModel?
    ): Boolean {
        // True only when the country is a one-locker country and the method is known and
        // unavailable; a null shippingMethod gives false.
        return CheckoutEvents.oneLockerCountries.contains(address.countryCode) &&
                shippingMethod?.isAvailable == false
    }

    private fun logPaymentInfoEvent() {
        logPaymentInfoEvent(
            (uiState.value as Order).selectedPaymentType.paymentType
                ?: "",
            orderReviewResult, true, getShippingCountryCode()
        )
    }

    fun logRedesignPurchaseEvent(bundle: Bundle) {
        // Works on a copy so that adding "redesign_group" does not change the caller's bundle.
        val redesignAnalytics = bundle.deepCopy()
        redesignAnalytics.putString(
            "redesign_group",
            OrderReviewActivity.redesignGroup
        )
        // Tracking runs only for the "simple checkout" flow type; any Throwable from tracking is
        // swallowed so analytics cannot break the purchase flow.
        if (MelvoVanAccountManager.getCheckoutFlowType() == "simple checkout") {
            try {
                OptimizelyHelper.track("purchase_redesign", redesignAnalytics)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName(
                        "purchase_redesign"
                    ).withBundle(redesignAnalytics).build()
                )
            } catch (_: Throwable) {
            }
        }
        // The cast throws ClassCastException if uiState does not hold an Order; it runs after the
        // try block, so it is not covered by the catch.
        val orderUIModel: Order = uiState.value as Order
        // The express-flow event gets the copy that already carries "redesign_group", whatever the
        // flow type.
        if (orderUIModel.isExpressFlow()) {
            logPurchaseForRedesignExpress(redesignAnalytics)
        }
    }

    fun logRedesignFirstPurchaseEvent(bundle: Bundle) {
        if (MelvoVanAccountManager.getCheckoutFlowType() == "simple checkout") {
            try {
                OptimizelyHelper.track(
                    "first_purchase_redesign",
                    bundle
                )
            } catch (_: Throwable) {
            }
        }
    }

    private fun logRedesignPaymentInfoEvent() {
        logRedesignPaymentInfoEvent(
            (uiState.value as Order).selectedPaymentType.paymentType
                ?: "",
            orderReviewResult, true, getShippingCountryCode()
        )
    }


    fun getPaymentAccountById(paymentAccountId: String?) {
        // Errors are ignored, so on failure the current payment selection stays as it is.
        paymentMethodService.getPaymentAccountById(paymentAccountId)
            .compose(schedulers())
            .subscribe(
                { paymentAccountModel ->
                    val paymentWrapper =
                        PaymentTypeWrapper(isSelected = true, paymentAccountModel = paymentAccountModel)
                    // The fetched account is wrapped as selected before it is handed to
                    // selectPaymentMethod.
                    selectPaymentMethod(paymentWrapper)
                },
                {
                })
    }

    fun getCartViewModel() = cartViewModel

    fun getShippingInfo(): ShippingInfo? {
        // Always returns a new empty ShippingInfo, never null, despite the nullable return type.
        return object : ShippingInfo {}
    }

    fun showOrderLoading() {
        orderReviewUIEffectState.processingOrder.value = true
    }

    /**
     * Sets both flags; hideOrderLoading resets both, so it also clears text shown by this call.
     */
    fun showOrderLoadingWithText() {
        orderReviewUIEffectState.processingOrder.value = true
        orderReviewUIEffectState.showProcessingText.value = true
    }

    fun hideOrderLoading() {
        orderReviewUIEffectState.processingOrder.value = false
        orderReviewUIEffectState.showProcessingText.value = false
    }

    fun updateMadaCvvValid(isValid: Boolean) {
        isMadaCvvValid = isValid
    }

    /**
     * Relies on updateMadaCvvValid having been called; isMadaCvvValid starts false, so a required
     * CVV counts as invalid until reported otherwise.
     */
    fun checkMadaCvv() {
        val orderModel = uiState.value as Order
        if (orderModel.showMadaCvv() && !isMadaCvvValid) {
            // Shows a top toast and leaves the state alone, so an existing showMadaCvvError value
            // is not changed on this path.
            actionctionDelegate.invoke(
                CheckoutAction.ShowToastMessageOnTop(
                    GlobalContext.get().scopeRegistry.rootScope.get<Application>().getString(
                        R.string.ids_txt_please_enter_security_code
                    ), ToastWarning
                )
            )
        } else {
            // Reached when no Mada CVV is required or the entered CVV was reported valid; clears
            // any earlier CVV error in the UI state.
            setState { it.copy(showMadaCvvError = false) }
        }
    }

    companion object : CheckoutComponent {
        val config: PrepayConfig = getKoin().get()

        /**
         * Uses lockerCountries, a different set from the oneLockerCountries check above.
         */
        fun shouldUseILFlow(countryCode: String): Boolean {
            return CheckoutEvents.lockerCountries.contains(countryCode)
        }


    }

}
