package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Application
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatDialogFragment
import com.google.gson.Gson
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.getCustomClientUserAgent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.ExternalPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel

import org.koin.java.KoinJavaComponent

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    internal var isPlaceOrderEnable = false
    private var mPaymentAccountsModel: PaymentAccountsModel? = null

    private var paymentType : PaymentType? = null
    internal var orderShippingAddressId: String? = null
    private var orderShippingServiceId: String? = null
    private var orderCreditCardId: String? = null

    internal var pickupAddressId: String? = null
    private var boxBerryInfoId: String? = null
    private var creditCardInfo: CreditCardItem? = null

    private var mOrderExternalPaymentModel: PaymentOptionModel? = null

    private var language: String? = null
    private var rawTotal: String? = null
    private var shippingCountryCode: String? = null

    fun startExternalPaymentProcess(orderExternalPaymentModel: PaymentOptionModel?) {
        placeOrderExternalPayment()
    }

    fun placeOrderWithPaymentAccount() {
        // Nothing is placed when no payment account model is set.
        mPaymentAccountsModel?.let {
            var externalPaymentTypeId:Int ?= null
            val paymentAccountId = it.paymentAccountId
            val accountType = it.paymentType
            // The account type string is matched to an enum constant by exact name. An unknown or
            // null name gives id 0, and the order is still placed with that id.
            val externalPaymentType = ExternalPaymentType.values().firstOrNull { type -> type.name == accountType }
            externalPaymentTypeId = externalPaymentType?.id ?: 0
            placeOrder(accountType,externalPaymentType = externalPaymentTypeId, paymentAccountId = paymentAccountId)
        }
    }

    private fun placeOrderWithCod(){
        // Cash on delivery sends no method code, card, account or billing id, only external
        // payment type 0.
        placeOrder(null,null,0,null,null)
    }

    fun placeOrderExternalPayment() {
        // Nothing is placed when no external payment option is set.
        mOrderExternalPaymentModel?.let {
            val paymentMethod = it.code
            val externalPaymentTypeId = it.externalPaymentTypeId
            val paymentSubType = it.paymentSubType
            placeOrder(accountType = paymentMethod, externalPaymentType = externalPaymentTypeId, paymentSubType = paymentSubType)
        }
    }

    fun placeOrderCreditCard() {
        // Nothing is placed when no credit card item is set. The card type goes as the payment
        // method code, and the stored card id goes as the credit card id.
        creditCardInfo?.let {
            val paymentMethod = it.cardType
            val accountType = orderCreditCardId
            val token = it.tokenID
            val billId = it.billingAddressID?.toString()
            // Cards always use external payment type 0. The card token is sent in the payment
            // account id field, and a null billing address id stays null.
            placeOrder(accountType = paymentMethod, creditCardId = accountType, externalPaymentType = 0, paymentAccountId = token, billingId = billId)
        }
    }

    internal fun isTermsAndConditionsChecked(): Boolean {
        val checkBox: CheckBox? = view?.findViewById(R.id.orderreview_radiobutton_tandc)
        // This is true only when the view exists and the checkbox is both visible and checked. A
        // hidden checkbox never counts as checked here.
        return checkBox != null && checkBox.visibility == View.VISIBLE && checkBox.isChecked
    }

    private fun sendAgreement() {
        if (isTermsAndConditionsChecked()) {
            val agreementTypeId: Int ?= 2
            val  partnerizeId : String? = null
            val  consentStatus : Boolean? = true
            val userAgent = getCustomClientUserAgent(
                MelvoVanApplication.get(context) as Application
            )
            val agreementTime : String? = Utils.getCurrentTimeDateLongFormat()
            val customerAgreement = CustomerAgreementModel(
                agreementTime,
                agreementTypeId,
                partnerizeId,
                consentStatus,
                userAgent
            )
            orderReviewViewModel.patchCustomerAgreement(customerAgreement)
        }
    }

    private fun getThreatMatrixSessionId(): String? {
        var threatMetrixSessionId: String? = null
        // A session id is read only when one exists for the activity. The lookup is logged either
        // way, including when the result is null.
        if (ThreatMetrixUtil.hasThreatMetrixSessionId(activity)) {
            threatMetrixSessionId = ThreatMetrixUtil.getThreatMetrixSessionId()
        }
        ThreatMetrixUtil.logThreatMetrixSessionId(
            OrderReviewFragment::class.java.canonicalName, "get",
            threatMetrixSessionId)
        return threatMetrixSessionId

    }

    fun placeOrder(accountType: String? = null,
                   creditCardId: String? = null,
                   externalPaymentType: Int? = null,
                   paymentAccountId: String? = null,
                   billingId: String? = null,
                   paymentSubType: String? = null
    ) {
        val brInfo = BrowserInfo(
            375,
            812,
            24,
            language,
            false,
            System.getProperty("http.agent")
        )
        // Browser info is sent to the order model as a JSON string, not as an object.
        val brInfoJson = Gson().toJson(brInfo)
        // Locker deliveries use the pickup address as the box berry info id
        if (boxBerryInfoId == null && orderShippingServiceId == ShippingService.Pony_Express_Locker.serviceId) {
            boxBerryInfoId = pickupAddressId
        }
        // The agreement is patched before the order is posted. It is sent only when the terms
        // checkbox is visibly checked, and otherwise it is skipped without error.
        sendAgreement()
        // The flag is cleared before the request goes out, so placing is marked disabled while
        // this order is in flight.
        isPlaceOrderEnable = false
        showLoadingBar()
        // The cart's destination country is compared with the country held here. A mismatch is
        // only tracked, and the order is still posted.
        val countryCode = KoinJavaComponent.get(CartViewModel::class.java).shipping?.value?.shippingDestination?.countryCode
        if (countryCode != shippingCountryCode) {
            DestinationViewModel.trackAddressInconsistency("place_order",countryCode,shippingCountryCode)
        }
        orderReviewViewModel.postPlaceOrder(
            PlaceOrderModel(
                creditCardId = creditCardId,
                billingAddressId = billingId,
                boxBerryInfoId = boxBerryInfoId,
                externalPaymentTypeId = externalPaymentType,
                paymentMethodCode = accountType,
                partnerizeId = orderReviewViewModel.partnerizeId,
                callbackUrl = "https://checkout.shop.example",
                webEnabled = true,
                paymentAccountId = paymentAccountId,
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceOptionId = orderShippingServiceId,
                threatMatrixSessionId = getThreatMatrixSessionId(),
                browserInfo = brInfoJson,
                ipAddress = paymentSubType,
                currentTimeStamp = rawTotal
            )
        )
    }

    fun areTermsAndConditionsAccepted(): Boolean {
        val checkbox: CheckBox? = view?.findViewById(R.id.orderreview_radiobutton_tandc)
        // This is looser than isTermsAndConditionsChecked. It returns true when the view or
        // checkbox is missing or the checkbox is hidden, so terms count as accepted whenever the
        // checkbox is not shown.
        return checkbox == null || checkbox.visibility != View.VISIBLE || checkbox.isChecked
    }

    private fun showAcceptTermsAndConditionDialog() {
        DialogUtil.showForceDialog(
            activity,
            DialogFactory.getDialog(81, object : OnDialogAction {
                override fun onDialogAction(view: View?, isPositive: Boolean) {
                }
            }) as AppCompatDialogFragment
        )
    }

    override fun onCartClick(products: ArrayList<*>) {
        // This returns before touching the context or the view model when the fragment is not
        // attached.
        if (!this.isAdded) {
            return
        }

        context?.let {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_CHECKOUT_REVIEW_CART).withBundle(
                AnalyticsBundleFactory.getCheckoutCartItemClickEventParams(orderReviewViewModel.orderReviewResult.value?.data?.lineItems))
                .build())

            // The pickup address wins over the shipping address, matching placeOrder.
            val addressId = pickupAddressId ?: orderShippingAddressId
            val intent = CheckoutCartActivity.newIntent(it, products).apply {
                putExtra("shippingAddressId", addressId)
                putExtra("shippingServiceId", orderShippingServiceId)
                putExtra("boxberryInfoId", boxBerryInfoId)
                putExtra("creditCardId", orderCreditCardId)
                putExtra("paymentAccountId", paymentType?.paymentAccountId)
                putExtra("paymentType",paymentType?.paymentType)
            }
            // Request code 1 identifies the result coming back from the cart screen.
            startActivityForResult(intent, 1)
        }
    }
}
