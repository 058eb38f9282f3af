package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.customsinfo.view.CustomsInfoActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.hybrid.HybridCustomsInfoActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.ShippingMethodActivity
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.prepay.model.Address

open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    override fun onShippingMethodClick() {
        try {
            if (!isAdded) return
            // In the IL flow with a pickup service shown, shipping is chosen on the shipping info
            // screen, so the method list is skipped here.
            if (orderReviewViewModel.isILFlowShowPickupService()) {
                navigationToShippingInfo()
                return
            }

            val context = context ?: return
            // A chosen pickup address takes precedence over the order's shipping address; with
            // neither, the user is told to pick an address and nothing opens.
            val addressId = orderReviewViewModel.pickupAddressId ?: orderReviewViewModel.orderShippingAddressId
            if (addressId == null) {
                Utils.showToastMessage(
                    context,
                    context.getString(R.string.ids_txt_select_shipping_addr)
                )
                return
            }
            val bundle = Bundle().apply {
                if (orderReviewViewModel.isILFlow) {
                    // if current is pickup option, need give country_code, zip_code
                    if (orderReviewViewModel.pickupAddressId != null) {
                        // A pickup point has no saved address id to send, so the destination goes
                        // as country and zip, preferring the order's shipping address and falling
                        // back to the shared regional values.
                        val countryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                            ?: SharedShippingRegionalInfo.countryCode
                        val zipCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.postalCode
                            ?: SharedShippingRegionalInfo.zipCode
                        putString("EXTRA_COUNTRY_CODE", countryCode)
                        putString("EXTRA_ZIP_CODE", zipCode)
                    } else {
                        putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                        putParcelable(
                            "EXTRA_SHIPPING_ADDRESS",
                            Address(addressId, orderReviewViewModel.shippingAddress?.countryCode)
                        )
                    }
                    putInt("EXTRA_OPTION", orderReviewViewModel.option)
                } else {
                    putString("EXTRA_SHIPPING_ADDRESS_ID", addressId)
                    putParcelable(
                        "EXTRA_SHIPPING_ADDRESS",
                        Address(addressId, orderReviewViewModel.shippingAddress?.countryCode)
                    )
                }
                putString("shippingMethod", orderReviewViewModel.orderShippingServiceId)
                val order = orderReviewViewModel.orderLiveData.value

                order?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                    putInt("shippingBannerMessageType", it.type)
                    putString("shippingBannerMessage", it.message)
                }
                val liveShippingMethods = orderReviewViewModel.orderReviewResult?.shippingMethods
                val shippingMethods: List<ShippingMethodModel> = liveShippingMethods?.mapNotNull {
                    it?.toShippingMethodModel()
                } ?: emptyList()

                // The safe cast yields null when the mapped list is not an ArrayList, so the extra
                // is then stored as null rather than failing.
                putParcelableArrayList("EXTRA_SHIPPING_METHOD_LIST", shippingMethods as? ArrayList<ShippingMethodModel>)
            }
            // Request code 5 must match the shipping method branch of the result handling.
            startActivityForResult(
                ShippingMethodActivity.newIntent(context, bundle),
                5 // request code: shipping method
            )
            logCheckoutNavigationEvent("simple checkout", "/sc/shipping-method")

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShippingMethodClick", e, "Checkout")
        }
    }

    /**
     * Clicks go through a debounced listener so a quick double tap does not open the customs
     * screen twice.
     */
    private fun enableCustomInformation() {
        try {
            getViewBinding().orderreviewPanelCustomsInformation.root.setOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        onCustomsInformationClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableCustomInformation", e, "Checkout")
        }
    }

    fun onCustomsInformationClick() {
        try {
            // The click can land after the fragment is detached; without a context no screen can
            // be started.
            if (!isAdded || context == null) return
            navigateToCustomsInfo()
            logCheckoutNavigationEvent("simple checkout", "/sc/customs")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCustomsInformationClick", e, "Checkout")
        }
    }

    private fun navigateToCustomsInfo() {
        try {
            val context = context ?: return

            val defaultCustomsData = orderReviewViewModel.generateCustomsData()
            val useAdditionalCustomsInfoForm =
                orderReviewViewModel.isCreateCustomsInfo

            // The native customs form is used unless the view model asks for the hybrid web form.
            if (!orderReviewViewModel.shouldUsePalCustomsForm()) {
                val lastAddress = orderReviewViewModel.lastShippingAddress
                // A saved address from another country is dropped so the customs form does not
                // prefill details that don't match the current destination.
                val address =
                    if (lastAddress?.countryCode != orderReviewViewModel.shippingCountryCode) null else lastAddress
                startActivityForResult(
                    CustomsInfoActivity.newIntent(
                        context = context,
                        address = address,
                        orderReviewResult = orderReviewViewModel.orderReviewResult,
                        shippingMethodId = orderReviewViewModel.orderShippingServiceId,
                        defaultCustomsData = defaultCustomsData,
                        createCustomsInfo = useAdditionalCustomsInfoForm,
                        isCheckoutIntegrateFlow = false,
                    ),
                    7 // request code: customs info
                )
            } else {
                val orderReviewResult = orderReviewViewModel.orderReviewResult
                val shipMethodID = orderReviewResult?.shippingMethod?.serviceName
                // Same country rule as the native form: the last address is used only when its
                // country matches the shipping country, else the address id is sent as null.
                val addressModel = orderReviewViewModel.lastShippingAddress
                    ?.takeIf { it.countryCode == orderReviewViewModel.shippingCountryCode }
                val addressID = addressModel?.addressId?.toString()
                val domain = PreferenceManager.getInstance().checkoutApiDomain
                val cookieCountryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                val lastAddress = orderReviewViewModel.lastShippingAddress
                val customsInformation = (orderReviewViewModel.customsInfoLiveData.value)?.data?.customsInfoResponse
                // An unknown flow type is passed as an empty string rather than null.
                val checkoutFlow = MelvoVanAccountManager.getCheckoutFlowType() ?: ""

                val bundle = Bundle().apply {
                    CheckoutEvents.applyCheckoutAbTestEvent(
                        country = shippingCountryCode,
                        bundle = this,
                    )
                }

                startActivityForResult(
                    HybridCustomsInfoActivity.newIntent(
                        context = context,
                        addressID = addressID,
                        shipMethodID = shipMethodID,
                        domain = domain,
                        cookieCountryCode = cookieCountryCode,
                        checkoutFlow = checkoutFlow,
                        checkoutAbVersion = bundle.getString("checkout_ab_test"),
                        lastShippingAddress = lastAddress,
                        customsInformation = customsInformation,
                    ),
                    7 // request code: customs info
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToCustomsInfo", e, "Checkout")
        }
    }

    /**
     * nonePaymentListSelected is stored on the view model before the payment list opens so that
     * fragment can read it; the default is false.
     */
    fun onPaymentMethodClick(nonePaymentListSelected: Boolean = false) {
        try {
            logCheckoutNavigationEvent(orderReviewViewModel.checkoutFlow, "/sc/payment-method")

            orderReviewViewModel.nonePaymentListSelected = nonePaymentListSelected
            (activity as BaseToolBarActivity).addFragment(
                paymentMethodListFragmentV2,
                paymentMethodListFragmentV2::class.simpleName
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPaymentMethodClick", e, "Checkout")
        }
    }

    /**
     * Analytics run before the order is sent; the loading bar is shown before placeOrder so it is
     * visible while the request runs.
     */
    fun onPlaceOrderClick() {
        try {
            if (!isAdded) return
            // This event is logged to every analytics target except Firebase Analytics; the
            // PLACE_ORDER event below goes through the full logEvent path.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK)
                    .withBundle(Bundle().apply {
                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                    }).build()
            )
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                    .withBundle(Bundle().apply {
                        CheckoutEvents.applyCheckoutAbTestEvent(
                            country = shippingCountryCode,
                            bundle = this,
                        )
                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                        // payment_type is left out of the bundle when no payment type is chosen.
                        orderReviewViewModel.paymentType?.paymentType?.let { putString("payment_type", it) }
                        putString(
                            "shipping_destination",
                            orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                        )
                    }).build()
            )
            // isNewCustomer may be null when there is no review result yet.
            orderReviewViewModel.logResignPlaceOrder(orderReviewViewModel.orderReviewResult?.isNewCustomer)
            showLoadingBar()
            orderReviewViewModel.placeOrder()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPlaceOrderClick", e, "Checkout")
        }
    }

    open fun openPaypal() {
        try {
            val activity = activity ?: return
            PaypalActivity.openPaypal(PaypalActivity.RequestPoint.CHECKOUT_LANDING, activity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openPaypal", e, "Checkout")
        }
    }

    fun logItemsPanelClick(label: String) {
        try {
            val bundle = Bundle().apply {
                putString("action", "simple checkout")
                putString("label", label)
                putString("ccl_country", preferenceManager.countryCode)
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("navigation")
                    .withBundle(bundle)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logItemsPanelClick", e, "Checkout")
        }
    }

    /**
     * index selects which shipment the cart screen shows, passed as shipment_index.
     */
    protected fun onCartClick(index: Int) {
        try {
            if (!isAdded || context == null) return
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_CHECKOUT_REVIEW_CART)
                    .withBundle(
                        AnalyticsBundleFactory.getCheckoutCartItemClickEventParams(
                            orderReviewViewModel.orderReviewResult?.getAllLineItems()
                        )
                    )
                    .build()
            )
            logItemsPanelClick("available items")
            val bundle = Bundle()
            bundle.putInt("shipment_index", index)
            // The same cart fragment instance is reused, so its arguments are replaced before it
            // is added again.
            checkoutCartFragment.run {
                setArguments(bundle)
                (this@OrderReviewFragmentR.activity as BaseToolBarActivity).addFragment(
                    this,
                    this::class.java.simpleName
                )
            }
            logCheckoutNavigationEvent(orderReviewViewModel.checkoutFlow, "/sc/cart")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCartClick", e, "Checkout")
        }
    }

}
