package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker.GlobalAirLockerWebViewActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.locker.LockerWebViewActivity

class OrderReviewFragment :
    BaseNetworkErrorFragment(),
    CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var paymentType: PaymentType? = null
    private var creditCardInfo: CreditCardItem? = null
    var orderShippingAddressId: String? = null
    private var isShippingMethodSelected = false
    private var isCustomInfoOK = false
    private var customInfoType = 0
    private var mOrderReviewModel: OrderReviewModel? = null
    private var isSplitShipment = false
    var didAcceptProp65 = false

    fun onPickupLocationClick() {
        val context = context ?: return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_SHIPPING_INFO)
                .withBundle(
                    AnalyticsBundleFactory.getAddShippingInfoEventParams(mOrderReviewModel, "step 3.1")
                )
                .build()
        )
        val bundle = Bundle()
        val orderReviewModel = mOrderReviewModel
        if (orderReviewModel != null) {
            // A missing shipping address or method returns before anything is launched. A null
            // model instead falls through and launches with an empty bundle.
            val shippingAddress = orderReviewModel.shippingAddress ?: return
            bundle.putParcelable("EXTRA_SHIPPING_ADDRESS", shippingAddress)
            val shippingMethod = orderReviewModel.shippingMethod ?: return
            bundle.putString("EXTRA_SHIPPING_METHOD_DISPLAY_NAME", shippingMethod.serviceDisplayName)
            bundle.putString("EXTRA_SHIPPING_METHOD_NAME", shippingMethod.serviceName)
            bundle.putString("EXTRA_SHIPPING_METHOD_ID", shippingMethod.serviceID?.toString())
        }
        // Global air lockers and Seber services use their own locker web view
        if (ShippingService.isGlobalAirLockerService(mOrderReviewModel?.shippingMethod?.serviceName) ||
            ShippingService.isSeberService(mOrderReviewModel?.shippingMethod?.serviceName)
        ) {
            // The result comes back through onActivityResult under REQUEST_CODE_PICKUP_LOCATION.
            startActivityForResult(
                GlobalAirLockerWebViewActivity.newIntent(context, bundle),
                REQUEST_CODE_PICKUP_LOCATION
            )
        } else {
            // newIntent can return null, and then no locker screen opens.
            LockerWebViewActivity.newIntent(context, bundle)?.let {
                startActivityForResult(it, REQUEST_CODE_PICKUP_LOCATION)
            }
        }
    }

    /**
     * Only the text is cleared. Visibility and isCustomInfoOK are left unchanged.
     */
    private fun cleanCustomsInformation() {
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.findViewById<TextView>(R.id.orderreview_customsinformation_name).text = ""
        view.findViewById<TextView>(R.id.orderreview_customsinformation_customsid).text = ""
    }

    private fun showCustomsInformation() {
        // Showing the panel marks customs info as not yet valid. The id field is made visible
        // together with the panel.
        isCustomInfoOK = false
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.orderreview_customsinformation_customsid).visibility =
            View.VISIBLE
    }

    private fun hideCustomsInformation() {
        // Hiding the panel means no customs info is needed, so the state is marked OK and the type
        // is reset to 0.
        isCustomInfoOK = true
        customInfoType = 0
        val view = requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        view.visibility = View.GONE
    }

    fun onOrderReviewPageError() {
        // Guarded by isAdded because the callback can arrive after the fragment is detached.
        if (isAdded) {
            swipeRefreshLayout!!.isRefreshing = false
            super.showNoInternetError()
        }
    }

    fun onOrderReviewSuccess(orderReviewModel: OrderReviewModel?) {
        mOrderReviewModel = orderReviewModel
        // Payment is switched to credit card only when card info is present. Otherwise the
        // previous paymentType is kept.
        if (orderReviewModel?.creditCardInfo != null) {
            creditCardInfo = orderReviewModel.creditCardInfo
            paymentType = CreditCardPay(this)
            updatePaymentMethodView()
        }
        // The skeleton is hidden and its shimmer stopped before the content view is shown.
        val shimmerFrameLayout = view?.findViewById<View>(
            R.id.shimmer_placeorder_skeleton
        ) as? ShimmerFrameLayout
        shimmerFrameLayout?.visibility = View.GONE
        val skeletonLayout = view?.findViewById<View>(
            R.id.shimmer_placeorder_skeleton
        ) as? ShimmerFrameLayout
        skeletonLayout?.hideShimmer()
        showContentView()
        if (orderReviewModel != null) {
            // For an unsupported native checkout, the stored address id is cleared and the summary
            // panel is hidden. The proceed dialog then replaces the rest of this render, because
            // of the early return.
            if (!checkIfSupportNativeCheckout(orderReviewModel)) {
                orderShippingAddressId = null
                val orderSummaryView = view?.findViewById<View>(
                    R.id.orderreview_panel_ordersummary
                )
                orderSummaryView?.visibility = View.GONE
                showProceedDialog(
                    orderReviewModel.shippingAddress?.addressCountryName,
                    orderReviewModel.shippingAddress?.addressCountryCode
                )
                return
            } else {
                isSplitShipment(orderReviewModel.mapOrder)
                val lineItems: List<LineItemsItem?>? = orderReviewModel.lineItems
                if (lineItems != null) {
                    val restrictedLineItems: MutableList<LineItemsItem?> = ArrayList()
                    for (lineItem in lineItems) {
                        if (lineItem?.product?.restrictedInCA == true) {
                            restrictedLineItems.add(lineItem)
                        }
                    }
                    // The California restriction is checked before Prop 65. Either dialog returns
                    // early, so none of the views below are refreshed until the next successful
                    // load.
                    if (restrictedLineItems.isNotEmpty() &&
                        isShippingCountryUSAndCityCA(orderReviewModel.shippingAddress)
                    ) {
                        showRestrictedInCaliforniaDialog(restrictedLineItems)
                        return
                    }
                    val prop65LineItems: MutableList<LineItemsItem?> = ArrayList()
                    for (lineItem in lineItems) {
                        if (!lineItem?.product?.prop65Message.isNullOrBlank()) {
                            prop65LineItems.add(lineItem)
                        }
                    }
                    // Once didAcceptProp65 is true, this dialog is skipped on later loads even if
                    // warned items remain.
                    if (prop65LineItems.isNotEmpty() && !didAcceptProp65 &&
                        isShippingCountryUSAndCityCA(orderReviewModel.shippingAddress)
                    ) {
                        showProp65Dialog(prop65LineItems)
                        return
                    }
                    // For a single shipment the title shows the summed quantities, with null items
                    // and null quantities counted as 0. For example, quantities 2, null and 3 give
                    // "5". A split shipment hides the cart panel, and the split view shows the
                    // items instead.
                    if (!isSplitShipment) {
                        var cartCount = 0
                        for (cartItem in lineItems) {
                            if (cartItem != null) {
                                cartCount += if (cartItem.quantity != null) cartItem.quantity!! else 0
                            }
                        }
                        updateCartTitleView("$cartCount")
                        updateCartProductsView(lineItems)
                        val cartSummaryView = view?.findViewById<View>(R.id.orderreview_panel_cart)
                        cartSummaryView?.visibility = View.VISIBLE
                    } else {
                        val cartSummaryView = view?.findViewById<View>(R.id.orderreview_panel_cart)
                        cartSummaryView?.visibility = View.GONE
                    }
                }
                // The cached state is set before isCod() is read, so the COD check sees this
                // response.
                setUpCachedStateWithOrderReviewResult(orderReviewModel)
                if (isCod()) {
                    updatePaymentMethodCod()
                }
                updateShippingAddressView(orderReviewModel.shippingAddress)
                // Address type 6 is a pickup address
                if (orderReviewModel.shippingAddress != null &&
                    orderReviewModel.shippingAddress!!.addressType != null &&
                    orderReviewModel.shippingAddress!!.addressType == 6
                ) {
                    handleCheckoutLandingAccordingToSelectedAddressAndMethod(true)
                }
                if (orderReviewModel.shippingMethod != null &&
                    orderReviewModel.shippingAddress != null
                ) {
                    // A method whose isAvailable is null leaves the shipping method view as it
                    // was. Only a missing method or address clears it.
                    if (orderReviewModel.shippingMethod!!.isAvailable != null) {
                        updateShippingMethodView(
                            orderReviewModel.shippingMethod,
                            orderReviewModel.shippingTotal
                        )
                    }
                } else {
                    updateShippingMethodView(null, null)
                }
                isSplitShipment(orderReviewModel.mapOrder)
                updatePaymentMethodView()
                updateOrderSummaryView(orderReviewModel)
                updateCheckoutErrorsView(orderReviewModel.checkoutErrors, orderReviewModel.creditCardInfo)
                // Either message may be null; the list is passed as is.
                val warnings = listOf(
                    orderReviewModel.invalidPromoCodeMessage,
                    orderReviewModel.invalidShippingPromoMessage
                )
                updatePaymentMethodWarningView(warnings)
                updateCartErrorsView(orderReviewModel.cartErrors)
                updateBottomBarView(orderReviewModel.total)
                updateTermsAndConditionsViewSeparatorView(
                    orderReviewModel.needCustomerAgreementToDAP,
                    orderReviewModel.needRewardsTermsAndConditionsCheckbox,
                    orderReviewModel.subscribable
                )
                updateTermsAndConditionsView(
                    orderReviewModel.needRewardsTermsAndConditionsCheckbox
                )
                updateSubscribeTermsAndConditionsView(orderReviewModel.subscribable)
                updateShippingMethodTermsAndConditionsView(
                    orderReviewModel.needCustomerAgreementToDAP
                )
                updateSplitShipmentView(orderReviewModel.mapOrder, orderReviewModel.lineItems)
                updateCustomViewByValidateCustomInfo(orderReviewModel.checkoutErrors)
                updateShippingAddressValidate(orderReviewModel.checkoutErrors)
                updateSubscriptionInfo(orderReviewModel)
                // The customs state is reset after every successful load. With no shipping method
                // selected, customs info counts as OK. Otherwise the entered name and id are
                // cleared.
                customInfoType = 0
                if (!isShippingMethodSelected) {
                    isCustomInfoOK = true
                } else {
                    cleanCustomsInformation()
                }
            }
        }
    }

    private fun updateSubscriptionInfo(response: OrderReviewModel) {
        val subscriptTextView = requireView().findViewById<TextView>(
            R.id.orderreview_textview_subscribe_editinfo
        )
        if (response.isSubscribeOption) {
            // toString() drops the spans, so the shown text is plain. contentDescription keeps the
            // raw subscribeText, including any markup.
            val subscriptionText = Html.fromHtml(response.subscribeText).toString()
            subscriptTextView.text = subscriptionText
            subscriptTextView.movementMethod = LinkMovementMethod.getInstance()
            subscriptTextView.visibility = View.VISIBLE
            subscriptTextView.contentDescription = response.subscribeText
        } else {
            subscriptTextView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The request code used to match the pickup location result.
         */
        private const val REQUEST_CODE_PICKUP_LOCATION = 8
    }
}
