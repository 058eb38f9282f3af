package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.getCustomClientUserAgent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixBackup
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidThreatMetrixBackupEnable
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.ClientDetails
import com.melvovan.mobile.prepay.api.PaymentAuthenticationToken
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShippingAddressNotLinked
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CheckoutInterceptChain2
import com.melvovan.mobile.prepay.checkout.orderreview.model.AutoDebitPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAuthorised
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAydenBlik
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isPaypal
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard
import com.melvovan.mobile.prepay.util.GooglePayUtil
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("SpellCheckingInspection")
open class OrderReviewViewModel(
    private val context: Application,
    private val payWithDataSource: PayWithDataSource,
    private val giftCardSession: GiftCardSessionRepository
) : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {

    companion object {
        private val KCPAccountType: Set<String> = emptySet()

        private val KCPAccountPaymentUI: Set<String> = emptySet()
    }

    private val actionctionDelegate = Delegate1<CheckoutAction>()

    var madaCvvTokenizeHandler: (suspend () -> CardCvvTokenizeResult?)? =
        null

    private var orderReviewResult: OrderReviewModel? = null

    private var toShowCheckoutErrors = false

    private val onShowProceedToCartDialog = MutableLiveData<Boolean>()

    private var isPlaceOrderEnable = false

    //patch agreement begin
    private var isTermsAndConditionsConfirmed = false
    //end

    // Customs Info section begin
    private var customsInfoData: Map<String, String>? = null
    private var customsInfoId: String? = null

    /**
     * 发送订单信息
     */
    open fun placeOrder() {
        // Loading is shown before the enable check, so the early return below must hide it again;
        // any new early return in this method has to do the same or the spinner stays up.
        showOrderLoading()
        toShowCheckoutErrors = true
        if (!isPlaceOrderEnable) {
            hideOrderLoading()
            return
        }
        // Cleared before any branch runs so a second tap while an order is in flight is ignored;
        // paths that abort, such as the interceptor and a failed MADA tokenize, set it back to
        // true.
        isPlaceOrderEnable = false
        /* check MADA cvv begin*/
        checkMadaCvv()
        /* check MADA cvv end*/
        if (MelvoVanAccountManager.getCheckoutFlowType().orEmpty().let(::CheckoutInterceptChain2).intercept(this)) {
            isPlaceOrderEnable = true
            hideOrderLoading()
            return
        }

        val paymentType = uiState.value.selectedPaymentType.paymentType
        val accountPay = uiState.value.selectedPaymentType.accountPay

        Timber.i(
            "AccountTypeDebug createAlipayAccount on placeOrder: paymentType=$paymentType"
        )

        if (paymentType?.let(::isGooglePay) == true) {
            val rawTotal = orderReviewResult?.rawTotal?.toDouble()
            if (rawTotal != null) {
                Timber.d("GooglePay Place Order Click")
                // Google Pay takes the total in minor units as an Int. If rawTotal is null,
                // nothing is posted and loading is not hidden here.
                placeOrderAccount(GooglePayUtil.toMinorUnits(rawTotal).toInt())
            }
        } else if (paymentType?.let(::isPaypal) != true) {
            // Payment type names are matched against the AutoDebitPaymentType names ignoring case,
            // so a null paymentType never matches.
            if (
                AutoDebitPaymentType.values()
                    .any { it.name.equals(paymentType, true) }
            ) {
                // Only a subscription whose shipping address is not linked goes through
                // alipayPlaceOrder; every other auto-debit order is posted directly.
                if (uiState.value.isSubscription == true &&
                    orderReviewResult?.isShippingAddressNotLinked() == true
                ) {
                    alipayPlaceOrder()
                } else {
                    realPostPlaceOrder()
                }

            } else {
                if (isMadaCard(paymentType)) {
                    // MADA
                    if (uiState.value.showMadaCvv()) {
                        // Tokenizing the CVV suspends, so the order is posted from a coroutine and
                        // placeOrder returns before the post happens.
                        viewModelScope.launch {
                            val result = madaCvvTokenizeHandler?.invoke()
                            if (result is CardCvvTokenizeResult.Success) {
                                val authToken = PaymentAuthenticationToken()
                                    .copy(token = result.token)

                                // The CVV token travels in the googlePay parameter of
                                // realPostPlaceOrder, serialized as a PaymentAuthenticationToken.
                                realPostPlaceOrder(Gson().toJson(authToken))
                            } else {
                                Timber.i("Failed to tokenize MADA CVV: $result")
                                // Any result other than Success, including a null handler,
                                // re-enables the button and reports an error instead of posting
                                // the order.
                                setPlaceOrderEnable(true)
                                hideOrderLoading()
                                placeOrderResult.postValue(ViewData(ViewData.Status.ERROR))
                            }
                        }
                    } else {
                        realPostPlaceOrder()
                    }
                } else {
                    // 这里处理完成AydenBlik的流程
                    if (paymentType != null && isAydenBlik(paymentType)) {
                        actionctionDelegate(CheckoutAction.AydenBlikAction)
                    } else {
                        realPostPlaceOrder()
                    }
                }
            }
        } else {
            showOrderLoading()
            // PayPal has three cases: an authorised account with an id is posted at once, an
            // account id without authorisation starts the PayPal action, and no account at all
            // binds a new one.
            if (
                isAuthorised(accountPay?.status) && isNotNullOrBlank(accountPay?.paymentAccountId)
            ) {
                realPostPlaceOrder()
            } else if (isNotNullOrBlank(accountPay?.paymentAccountId)) {
                actionctionDelegate(CheckoutAction.PaypalAction)
            } else {
                val model =
                    uiState.value.paymentPanelMethodModels?.firstNotNullOfOrNull {
                        if (it.paymentType?.let(::isPaypal) == true)
                            it
                        else
                            null
                    } ?: return
                payWithDataSource.bindPaypalAccountAndPay(model)
            }
        }

    }

    open fun realPostPlaceOrder(googlePay: String? = null) {
        showOrderLoadingWithText()
        val userAgent = System.getProperty("http.agent")
        val language = MelvoVanAccountManager.getLanguageCode()
        // The browser dimensions and color depth are fixed values, not read from the device; only
        // the language and the http.agent user agent vary.
        val gson = Gson().toJson(
            BrowserInfo(375, 812, 24, language, false, userAgent)
        )
        // call patch api
        sendAgreement()
        // A zero total without AS2 clears the payment info before the selected payment fields
        // below are read from state.
        if (uiState.value.isZeroTotalWithoutAS2) {
            clearPaymentInfo()
        }

        val paymentAccountId = uiState.value.selectedPaymentType.paymentAccountId
        val paymentSubtype = uiState.value.selectedPaymentType.paymentSubtype
        val paymentType = uiState.value.selectedPaymentType.paymentType
        val cardId = uiState.value.selectedPaymentType.creditCardId
        val billingId = uiState.value.selectedPaymentType.billingAddressId
        val externalPaymentType = uiState.value.selectedPaymentType.externalPaymentType
        val clientDetails = ClientDetails(
            MelvoVanAccountManager.getLanguageCode(),
            UAUtil.getUserAgent(context)
        )
        val shippingAddressId = uiState.value.shippingAddressId
        val orderShippingServiceId = uiState.value.orderShippingServiceId
        val matrixSessionId = getThreatMatrixSessionId()
        val affiliateId = partnerizeId
        val totalAmount = uiState.value.orderReviewModel?.rawTotal?.toString()
        val acceptPartialFulfillment = isCheckoutUnavailableItemsEnable
        val regulationIds = giftCardSession.selectedGiftCardIds.value.toList()
        val customsId: String? = customsInfoId
        // takeIf turns false into null, so the field is sent only when split shipment is enabled.
        val enableSplitShipment: Boolean? = isEnableSplitShipment.takeIf { it }

        postPlaceOrder(
            PlaceOrderModel(
                paymentType,
                billingId,
                null,
                cardId,
                totalAmount,
                affiliateId,
                externalPaymentType,
                "https://checkout.store.example",
                true,
                shippingAddressId,
                null,
                orderShippingServiceId,
                matrixSessionId,
                gson,
                paymentAccountId,
                paymentSubtype,
                googlePay,
                acceptPartialFulfillment,
                clientDetails,
                regulationIds,
                null,
                customsId,
                enableSplitShipment
            )
        )
    }

    protected fun sendAgreement() {
        try {
            if (isTermsAndConditionsConfirmed) {
                patchCustomerAgreement(
                    CustomerAgreementModel(
                        NonBusinessUtils.getCurrentTimeDateLongFormat(),
                        2,
                        isAccepted = true,
                        useragent = getCustomClientUserAgent(MelvoVanApplication.get(context))
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendAgreement", e, "Checkout")
        }
    }

    /**
     * The backup session id is used only when the primary one is absent and the backup flag is on,
     * and each use is logged as a ThreatMetrix analytics event.
     */
    protected fun getThreatMatrixSessionId(): String? = try {
        var threatMatrixSessionId =
            if (ThreatMetrixUtil.hasThreatMetrixSessionId())
                ThreatMetrixUtil.getThreatMetrixSessionId()
            else null

        if (threatMatrixSessionId == null && isAndroidThreatMetrixBackupEnable()) {
            threatMatrixSessionId = ThreatMetrixBackup.getThreatMetrixBackup()
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ThreatMetrix)
                        .withBundle(
                            Bundle().apply {
                                putBoolean("use_threatmetrix_backup", true)
                                putString("page_name", this@OrderReviewViewModel.javaClass.canonicalName)
                            }
                        )
                        .build()
                )
        }

        ThreatMetrixUtil.logThreatMetrixSessionId(
            javaClass.canonicalName,
            "get",
            threatMatrixSessionId
        )

        threatMatrixSessionId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getThreatMatrixSessionId", e, "Checkout")
        null
    }


    /**
     * The set is upper-cased with Locale.US here, while the UI check below upper-cases both sides
     * with Locale.ROOT. A null accountType never matches, and while the sets are empty both checks
     * return false.
     */
    fun isKCPAccountType(accountType: String?): Boolean = try {
        KCPAccountType.contains(accountType?.uppercase(Locale.US))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountType", e, "Checkout")
        false
    }


    fun isKCPAccountTypeForPaymentUI(accountType: String?): Boolean = try {
        KCPAccountPaymentUI.map { it.uppercase(Locale.ROOT) }
            .contains(accountType?.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountTypeForPaymentUI", e, "Checkout")
        false
    }


    private fun checkIfSupportNativeCheckout(orderReviewResponse: OrderReviewModel?) {
        try {
            val supportNativeCheckout =
                supportNativeCheckout(orderReviewResponse?.shippingAddress?.countryCode)
            // Posts true, which asks for the proceed-to-cart dialog, when the shipping country
            // does not support native checkout.
            onShowProceedToCartDialog.postValue(!supportNativeCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkIfSupportNativeCheckout", e, "Checkout")
        }
    }


    private fun supportNativeCheckout(addressCountryCode: String?): Boolean {
        // A missing country code counts as supported, but a failing lookup counts as unsupported.
        if (addressCountryCode == null) {
            return true
        }
        return try {
            isNativeCheckout(addressCountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("supportNativeCheckout", e, "Checkout")
            false
        }
    }


    private fun setUpCachedStateWithOrderReviewResult(model: OrderReviewModel) {
        try {
            // Only addresses of type 0 are copied into state.
            if (model.shippingAddress?.addressType == 0) {
                setState {
                    try {
                        copy(shippingAddress = model.shippingAddress)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setUpCachedStateWithOrderReviewResult\$lambda\$0",
                            e,
                            "Checkout"
                        )
                        // A failed copy gives null from the setState block instead of throwing.
                        null
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpCachedStateWithOrderReviewResult", e, "Checkout")
        }
    }

    fun isCreateCustomsInfo(): Boolean {
        val customsInfoSection = uiState.value.customsInfoSection
        // A null section or any status other than SET means customs info still has to be created.
        return customsInfoSection?.status != Status.SET
    }

    fun generateCustomsData(): Map<String, String>? {
        return try {
            // Cached customs data is returned only when the section is already SET; otherwise the
            // result is null.
            if (!isCreateCustomsInfo()) {
                customsInfoData
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateCustomsData", e, "Checkout")
            null
        }
    }
}
