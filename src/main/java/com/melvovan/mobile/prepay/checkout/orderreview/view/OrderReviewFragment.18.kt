package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.CustomsUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsInfoActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentMethodListActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.ShippingMethodActivity

import java.util.ArrayList

import timber.log.Timber

private const val REQUEST_CODE_SHIPPING_ADDRESS =
    2
private const val REQUEST_CODE_PAYMENT_METHOD =
    3
private const val REQUEST_CODE_SHIPPING_METHOD =
    5
private const val REQUEST_CODE_CUSTOMS_INFORMATION =
    7

class OrderReviewFragment : BaseNetworkErrorFragment(),
    CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mOrderReviewModel: OrderReviewModel? = null
    private var orderShippingServiceId: String? = null
    private var orderCreditCardId: String? = null
    internal var orderShippingAddressId: String? = null
    internal var pickupAddressId: String? = null

    private var needValidateName: Boolean = false

    internal var isPlaceOrderEnable: Boolean = false
    private var couldNotPlaceOrderByShippingMethod: Boolean = false
    private var toShowCheckoutErrors: Boolean = false

    private var paymentType: PaymentType? = null

    @Volatile
    private var isSubscription: Boolean? = null

    private var mOrderExternalPaymentModel: PaymentOptionModel? = null
    private var mPaymentAccountsModel: PaymentAccountsModel? = null

    // 0: nothing to open, 1: edit existing customs info, 2: create customs info
    private var customInfoType: Int = 0
    private var lastShippingAddress: ShippingAddress? = null
    private var shippingCountryCode: String? = null

    private fun setClickListener() {
        view!!.findViewById<View>(R.id.orderreview_panel_shippingaddress)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddressempty)
            .setOnClickListener { onShippingAddressClick() }
        view!!.findViewById<View>(R.id.orderreview_panel_shippingaddress)
            .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress).setOnClickListener {
                onShippingAddressClick()
            }
        view!!.findViewById<View>(R.id.orderreview_panel_ordersummary)
            .findViewById<ConstraintLayout>(R.id.orderreview_savings_container)
            .setOnClickListener { onSavingsClick() }
        view!!.findViewById<Button>(R.id.orderreview_bottombar_placeorder).setOnClickListener {
            onPlaceOrderClick()
        }
        // Safe calls here, unlike the lookups above, because this edit link sits in an error
        // container that may not exist in the layout; a missing view just leaves no listener.
        val textView = view?.findViewById<View>(R.id.orderreview_panel_shippingaddress)
            ?.findViewById<ConstraintLayout>(R.id.shipping_address_info_validate_error)
            ?.findViewById<TextView>(R.id.edit_address)
        textView?.setOnClickListener { onShippingAddressClick() }
        // Customs info wiring is set up together with the other panel listeners.
        enableCustomInformation()
    }

    fun onShippingAddressClick() {
        // Clicks can arrive after the fragment is detached; without an attached context the
        // analytics event and navigation are skipped.
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 2"
                    )
                )
                .build()
        )
        val bundle = Bundle()
        // Passes the current address id so the address book can mark the one in use; it may be
        // null when none is chosen yet.
        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", orderShippingAddressId)
        startActivityForResult(
            AddressBookActivity.newIntent(context, bundle),
            REQUEST_CODE_SHIPPING_ADDRESS
        )
    }

    fun onShippingMethodClick() {
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 3"
                    )
                )
                .build()
        )


        // A selected pickup address takes precedence over the regular shipping address; with
        // neither set, the shipping method screen is not opened and a toast asks for an address
        // instead.
        val addressId = pickupAddressId ?: orderShippingAddressId

        addressId?.let {
            val bundle = Bundle()
            bundle.putString(
                "EXTRA_SHIPPING_ADDRESS_ID",
                it
            )
            bundle.putString(
                "shippingMethod",
                orderShippingServiceId
            )
            startActivityForResult(
                ShippingMethodActivity.newIntent(context, bundle),
                REQUEST_CODE_SHIPPING_METHOD
            )
        } ?: run {
            Utils.showToastMessage(
                context,
                context.getString(R.string.please_select_a_shipping_address)
            )
        }
    }

    fun onCustomsInformationClick() {
        if (!isAdded) return
        if (context == null) return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData(),
                        "step 3.5"
                    )
                )
                .build()
        )
        var create = false
        // customInfoType 0 means there is nothing to open, so the method returns before
        // editCustomsInfo; 2 opens the screen in create mode, 1 in edit mode with the stored
        // customs data.
        when (customInfoType) {
            2 -> {
                create = true
                Timber.d("create customs info")
            }
            1 -> {
                Timber.d("edit customs info")
            }
            0 -> {
                Timber.d("no need to jump")
                return
            }
        }

        editCustomsInfo(create)
    }

    fun editCustomsInfo(isCreate: Boolean) {
        // Does nothing when the fragment has no context, so no customs screen is started.
        context?.let {
            // In create mode no existing data is passed, so the customs screen starts empty.
            val customInfoJsonObj: Map<String, String>? = if (isCreate) null else orderReviewViewModel.customsData.value
            // For a Saudi post locker with no data to pass, the fields are prefilled from the last
            // shipping address rather than left empty.
            val realCustomInfoJsonObj: Map<String, String>? = if (CustomsUtils.isSaudiPostLocker(mOrderReviewModel) && customInfoJsonObj == null) {
                val data = hashMapOf<String, String>()
                CustomsUtils.generateSaudiPostLockerCustomsInfoByLastShippingAddress(
                    lastShippingAddress,
                    data
                )
                data
            } else {
                customInfoJsonObj
            }

            startActivityForResult(
                CustomsInfoActivity.newIntent(
                    it,
                    lastShippingAddress,
                    shippingCountryCode,
                    mOrderReviewModel?.shippingMethod?.serviceName,
                    orderShippingServiceId,
                    realCustomInfoJsonObj,
                    isCreate,
                    needValidateName
                ),
                REQUEST_CODE_CUSTOMS_INFORMATION
            )
        }
    }

    fun onPaymentMethodClick() {
        if (!isAdded) return
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_PAYMENT_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddPaymentInfoEventParams(
                        orderReviewViewModel.getOrderReviewResult().value?.getData()
                    )
                )
                .build()
        )
        val bundle = Bundle()
        mOrderReviewModel?.checkoutErrors?.let {
            // Only the payment-related checkout errors are forwarded, so the payment list can flag
            // the affected methods.
            bundle.putParcelableArrayList("EXTRA_PAYMENT_METHOD_ERROR", getPaymentErrors(it) as ArrayList<CheckoutErrorsItem>)
        }
        // hasSSItems is added only once isSubscription is known; while it is still null the key is
        // left out of the bundle.
        isSubscription?.let {
            bundle.putBoolean("hasSSItems", it)
        }
        bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", orderShippingAddressId)
        // The selected address follows the same rule as the shipping method screen: pickup address
        // first, then shipping address.
        bundle.putString("EXTRA_SELECTED_ADDRESS_ID", pickupAddressId ?: orderShippingAddressId)
        bundle.putString("EXTRA_SHIPPING_COUNTRY_CODE", shippingCountryCode)
        bundle.putString("EXTRA_EXTERNAL_PAYMENT_ID", mOrderExternalPaymentModel?.id?.toString())
        bundle.putString("EXTRA_PAYMENT_ACCOUNT_ID", mPaymentAccountsModel?.paymentAccountId)
        // For a CERI service only the hide flag is sent; the current card id and the card
        // verification flag are not passed.
        if (isCERIService()) {
            // CERI service hides the credit card option.
            bundle.putBoolean("EXTRA_HIDE_CREDIT_CARD", true)
        } else {
            bundle.putString("EXTRA_CREDIT_CARD_ID", orderCreditCardId)
            mOrderReviewModel?.checkoutErrors?.let {
                // Asks the payment list to have the card verified when a checkout error reports an
                // invalid credit card address.
                if (hasInvalidCreditCardAddressError(it)) {
                    bundle.putBoolean("EXTRA_VERIFY_CREDITCARD", true)
                }
            }
        }
        bundle.putString("invalidShippingPromoMessage", mOrderReviewModel?.invalidShippingPromoMessage)
        startActivityForResult(
            PaymentMethodListActivity.newIntent(context, bundle),
            REQUEST_CODE_PAYMENT_METHOD
        )
    }

    /**
     * Guards run in a fixed order and each returns early: panel validity and the enable flag
     * first, then the shipping-method block, then checkout errors, then terms acceptance. Only
     * when all pass does it branch to cash on delivery or the stored payment type; a null
     * paymentType places nothing.
     */
    fun onPlaceOrderClick() {
        if (!isAdded) return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK).build()
        )
        // Set before any check so that a failed validation can surface checkout errors on the
        // panels even though no order is placed.
        toShowCheckoutErrors = true
        if (!checkPanelsValid() || !isPlaceOrderEnable) {
            return
        }

        // Blocked by the chosen shipping method: a popup explains why, instead of silently
        // ignoring the tap.
        if (couldNotPlaceOrderByShippingMethod) {
            showBlockedByShippingMethodPopup()
            return;
        }

        if (interruptedByErrors()) {
            return
        }

        if (!areTermsAndConditionsAccepted()) {
            showAcceptTermsAndConditionDialog()
            return
        }

        if (isCod()) {
            placeOrderWithCod()
        } else {
            paymentType?.placeOrderByPaymentType()
        }
    }

    private fun showBlockedByPickupLocationNotSelectedInPickupFlow() {
        (activity as? BaseToolBarActivity)?.showToastMessage(resources.getString(R.string.ids_err_select_pickup_location))
    }
}
