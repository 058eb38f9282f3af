package com.melvovan.mobile.prepay.checkout.revamp

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.log.logCartErrorEvent2
import com.melvovan.mobile.prepay.checkout.log.logCheckoutErrorEvent2
import com.melvovan.mobile.prepay.checkout.log.trackUpdateQuantityR
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.priceChangeMsgList
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowMADADialog
import com.melvovan.mobile.prepay.checkout.orderreview.model.CurrencyChangeData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasMadaSchemeCard
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class OrderReviewViewModel :
        BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
        CheckoutComponent {


    companion object : CheckoutComponent {
        val config: PrepayConfig = getKoin().get()

        /**
         * Countries listed in CheckoutEvents.lockerCountries use the IL flow.
         */
        fun shouldUseILFlow(countryCode: String): Boolean {
            return CheckoutEvents.lockerCountries.contains(countryCode)
        }
    }


    private var beginCheckoutIsNewCustomerEventTracked = false
    var hadCheckCurrency = false
    private var inGooglePayProcess = false
    private var orderReviewResult: OrderReviewModel? = null
    private val paymentMethodService: IPaymentMethodService = getKoin().get()
    private val actionctionDelegate = Delegate1<CheckoutAction>()
    private var isPlaceOrderEnable = false
    private val orderLiveData = MutableLiveData<Order>()
    private var previousGooglePayAmount = 0
    val dialogTag: String = javaClass.simpleName

    fun trackABISNewCustomerForBeginCheckout() {
        runCatching {
            // The begin-checkout new or returning customer event is logged at most once per view
            // model; a null result counts as a returning customer.
            if (!beginCheckoutIsNewCustomerEventTracked) {
                if (orderReviewResult?.isNewCustomer == true) {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_NEW_CUSTOMER)
                            .build()
                    )
                } else {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_RETURNING_CUSTOMER)
                            .build()
                    )
                }
                beginCheckoutIsNewCustomerEventTracked = true
            }
        }.onFailure {
            Timber.d("Track isNewCustomer failed")
        }
    }

    fun checkPriceChangeDialog(nextAction: CheckoutAction) {
        // A null orderReviewResult gives a null list, which skips the dialog and runs nextAction
        // directly.
        orderReviewResult?.let {
            it.priceChangeMsgList()
        }.let { priceChangeList ->

            if (!priceChangeList.isNullOrEmpty()) {
                Timber.i("${dialogTag}, showPriceChangeDialog: list=${priceChangeList}")
                // Every message except the last one is wrapped in a paragraph unless it already starts with one
                val formattedList = priceChangeList.map { item ->
                    if (item.trim().startsWith("<p>") || priceChangeList.indexOf(item) == priceChangeList.size - 1) {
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
    }


    open fun checkCurrencyChangeDialog(nextAction: CheckoutAction, inAutoPopFlow: Boolean = false) {
        Timber.i("${dialogTag}, showCurrencyChangeDialog: checkCurrency=${hadCheckCurrency}, inAutoPopFlow=${inAutoPopFlow}")
        // The regional lookup runs at most once per view model; later calls do nothing and never
        // invoke nextAction, so callers must not rely on this to continue the flow a second time.
        if (!hadCheckCurrency) {
            hadCheckCurrency = true
            val scope: MyAccountService = GlobalContext.get().scopeRegistry.rootScope.get()
            val countryCode = orderReviewResult?.shippingAddress?.countryCode;
            scope.regionalObservable.compose(schedulers())
                    .subscribe({ response: RegionalResponse? ->
                        val cclCurrency: String? = MelvoVanAccountManager.getCurrencyCode()
                        // The destination currency is the default of the country whose cclCode
                        // equals the shipping country; when no country matches, destCurrency is
                        // null and the flow continues without a dialog.
                        val destCurrency: String? = response?.countryList?.find { it?.cclCode == countryCode }?.defaults?.currencyCode

                        Timber.i("$dialogTag showCurrencyChangeDialog: cclCurrency=$cclCurrency, destCurrency=$destCurrency")
                        // cclCurrency!! throws if the account has no currency code while a
                        // destination currency is found, because null differs from any non-null
                        // destCurrency.
                        if (destCurrency != null && cclCurrency != destCurrency) {
                            actionctionDelegate.invoke(CheckoutAction.ShowCurrencyChangeDialog(CurrencyChangeData(cclCurrency!!, destCurrency), nextAction, inAutoPopFlow));
                        } else {
                            actionctionDelegate.invoke(nextAction)
                        }
                    }, { throwable: Throwable? ->
                        Timber.i("${dialogTag}, showCurrencyChangeDialog: throwable=${throwable}")
                        // A failed regional request must not block checkout, so the pending action
                        // still runs.
                        actionctionDelegate.invoke(nextAction)
                    });
        }
    }


    open fun checkMADANotification(nextAction: CheckoutAction) {
        // The MADA dialog is shown only once, only when no payment is selected yet, and not for
        // zero-total orders unless the order has an AS product.
        if (!MADAHelper.hasMADANotificationShow() && ( shouldShowMADADialog() && !(uiState.value as Order).selectedPaymentType.isPaymentSelected ) &&
                !(isZeroTotalOrder() && !(uiState.value as Order).hasASProduct())) {
            val cachePaymentWrapper = (uiState.value as Order).payWithData.paymentWrapper
            val paymentMethodModels = cachePaymentWrapper?.paymentMethodModels

            // Use the cached payment methods when available, otherwise load them for the current order
            if (!paymentMethodModels.isNullOrEmpty()) {
                dispatchMadaNotification(paymentMethodModels, nextAction)
            } else {
                val countryCode = orderReviewResult?.shippingAddress?.countryCode
                val currencyCode = PreferenceManager.getInstance().getStringValue("currency")
                // toString() on a null rawTotal yields the text "null", which is then sent as the
                // payment amount.
                val payment = orderReviewResult?.rawTotal.toString()

                paymentMethodService.getPaymentMethodsWithPaymentOptions(countryCode, currencyCode, payment, orderReviewResult?.shippingMethod?.actualServiceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ paymentMethods ->
                            dispatchMadaNotification(paymentMethods, nextAction)
                        }, {
                            // Loading errors fall through to the pending action so checkout is
                            // never stuck on this check.
                            actionctionDelegate.invoke(nextAction)
                        })
            }
        } else {
            actionctionDelegate.invoke(nextAction)
        }
    }

    fun dispatchMadaNotification(paymentMethods: List<PaymentMethodModel>?, nextAction: CheckoutAction) {
        // The dialog needs both a Checkout.com credit card and a MADA scheme card among the
        // methods; a null list skips it.
        if (paymentMethods != null
                && hasCheckoutComCreditCard(paymentMethods)
                && hasMadaSchemeCard(paymentMethods)) {
            actionctionDelegate.invoke(CheckoutAction.ShowMADADialog(nextAction))
        } else {
            actionctionDelegate.invoke(nextAction)
        }
    }

    fun trackUpdateQuantity(pid: String, qty: Int) = trackUpdateQuantityR(pid, qty)

    private fun logCartErrorEvent() {
        val cartErrorItems = orderLiveData.value?.cartErrors?.data
        logCartErrorEvent2(cartErrorItems, (uiState.value as Order).selectedPaymentType.creditCardId, orderReviewResult?.creditCardInfo, orderReviewResult?.isNewCustomer)
    }

    private fun logCheckoutErrorEvent() {
        val checkoutErrors = orderReviewResult?.checkoutErrors
        logCheckoutErrorEvent2(checkoutErrors, (uiState.value as Order).selectedPaymentType.creditCardId, orderReviewResult?.creditCardInfo, orderReviewResult?.isNewCustomer)

    }

    fun completeGooglePayInit(googlePayToken: String? = null) {
        googlePayToken?.let {
            // The order is posted before the flag is set, so anything realPostPlaceOrder checks
            // still sees inGooglePayProcess as false on this call.
            realPostPlaceOrder(googlePayToken)
            inGooglePayProcess = true
            Timber.d("GooglePay Continue Place Order")
        } ?: run {
            // Without a token (Google Pay cancelled or failed), the loading overlay is hidden only
            // when no Google Pay order is already in progress, and placing the order is enabled
            // again.
            if (!inGooglePayProcess) {
                hideOrderLoading()
            }
            isPlaceOrderEnable = true

            Timber.d("GooglePay Stop Place Order")
        }
        // Reset on every outcome, so the next Google Pay attempt never matches a previous amount
        // of 0 or higher.
        previousGooglePayAmount = -1
    }

}
