package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.ab.CheckoutABEventTracker
import com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.log.logRedesignShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.shipping.domain.InternalAddress
import com.melvovan.mobile.prepay.shipping.domain.getInternalAddress
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

open class OrderReviewFragmentR() :
    BaseNetworkErrorFragment(),
    CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {
    private var checkoutActionHandler: CheckoutActionHandler? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                1 ->
                    onCheckoutCartResult(
                        resultCode,
                        data
                    )

                2 -> {
                    onAddressBookResult(resultCode, data)
                    // Marks the currency as unchecked so it is checked again for the new address;
                    // the same reset follows the address form and pickup results.
                    orderReviewViewModel.hadCheckCurrency = false
                }

                10 -> {
                    onAddressFormResult(resultCode, data)
                    orderReviewViewModel.hadCheckCurrency = false
                }

                3 -> {
                    // The gift card selection is replaced rather than merged, and a missing extra
                    // clears it, whatever the result code.
                    orderReviewViewModel.selectedGiftCards.clear()
                    orderReviewViewModel.selectedGiftCards.addAll(
                        data?.getStringArrayExtra("giftCards")?.toList()
                            ?: emptyList()
                    )
                    if (resultCode == -1) {
                        if (data == null || setPaymentType(data)) return
                        // On RESULT_OK with data, a chosen payment wins: setPaymentType returning
                        // true ends here, so deleted cards are not checked and the order review is
                        // not refetched.
                        data.getParcelableArrayListExtra<CreditCardsItem>("deleted")
                            ?.let { deletedItems ->
                                if (deletedItems.isNotEmpty()) {
                                    deletedItems.forEach {
                                        if (it.creditCardId == orderReviewViewModel.getOrderCreditCardId()) {
                                            orderReviewViewModel.updatePaymentData(null)
                                            // Returns from onActivityResult, not just the lambda:
                                            // once the order's card is cleared, no other deleted
                                            // card matters and no refetch runs on this path.
                                            return
                                        }
                                    }
                                }
                            }
                        // Any RESULT_OK ends here, so the gift card refetch below only runs for
                        // other result codes.
                        return
                    }

                    data?.getParcelableArrayListExtra<CreditCardsItem>("deleted")?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { deleteCreditCard ->
                                if (deleteCreditCard.creditCardId == orderReviewViewModel.getOrderCreditCardId()) {
                                    orderReviewViewModel.updatePaymentData(null)
                                    // Leaves only the let block, unlike the RESULT_OK branch, so
                                    // the gift card or order review refresh below still runs after
                                    // the card is cleared.
                                    return@let
                                }
                            }
                        }
                    }

                    // With no gift cards selected the full order review is reloaded; otherwise
                    // only the giftCards property is read, and any effect comes from its getter.
                    if (orderReviewViewModel.selectedGiftCards.size == 0) {
                        orderReviewViewModel.getOrderReview()
                    } else {
                        orderReviewViewModel.giftCards
                    }
                }

                5 -> {
                    handleMethodBook(resultCode, data)
                }

                8 -> {
                    Timber.i("PickupDebug: REQUEST_PICK_UP_LOCATION_ACTIVITY step in")
                    orderReviewViewModel.hadCheckCurrency = false
                    handlePickUpLocation(resultCode, data, isShippingInfoFragmentOnTop())
                }

                7,
                9 -> {
                    onCustomsInfoResult(resultCode)
                }

                else -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }

    private fun onCustomsInfoResult(resultCode: Int) {
        // Both OK and cancel refresh the order review, but the shipping and customs events are
        // logged only for OK; the redesign event gets the result code either way.
        if (resultCode == Activity.RESULT_OK ||
            resultCode == Activity.RESULT_CANCELED
        ) {
            try {
                getOrderReview()
                if (resultCode == Activity.RESULT_OK) {
                    logShippingInfoEvent("step 3.5")
                    logCustomsInfoEvent()
                }
                logRedesignCustomsInfoEvent(resultCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCustomsInfoResult", e, "Checkout")
            }
        }
    }

    private fun onCheckoutCartResult(
        resultCode: Int,
        data: Intent?
    ) {
        // With the exit flag set the activity finishes (after updating shipping info) instead of
        // reloading the review.
        if (resultCode == Activity.RESULT_OK ||
            resultCode == Activity.RESULT_CANCELED
        ) {
            try {
                if (data?.getBooleanExtra(
                        "EXTRA_TO_EXIT_ORDER_REVIEW",
                        false
                    ) == true
                ) {
                    finishActivity()
                } else {
                    getOrderReview()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCheckoutCartResult", e, "Checkout")
            }
        }
    }

    private fun onAddressFormResult(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The address comes back as a serialized map, and only its countryCode entry is
                // used; a wrong extra type gives null instead of throwing.
                val address = data?.getSerializableExtra("address") as? Map<*, *>
                val addressId: String? = data?.getStringExtra("ADDRESS_ID")
                val countryCode: String? = address?.get("countryCode") as String?
                val newAddress =
                    Address(
                        addressId = addressId,
                        countryCode = countryCode,
                    )
                orderReviewViewModel.shippingAddress = newAddress
                logShippingInfoEvent("step 2")
                val orderReviewResult =
                    orderReviewViewModel.orderReviewResult
                val eventStep = orderReviewViewModel.shippingInfoEventStep
                val shippingMethod = orderReviewViewModel.orderReviewResult?.shippingMethod
                logRedesignShippingInfoEvent(
                    orderReviewResult = orderReviewResult,
                    eventStep = eventStep,
                    shippingChoiceType = shippingMethod?.serviceName,
                    isAddressFirst = true,
                    shippingCountryCode = shippingCountryCode,
                )
                // The compose checkout switch happens only in the simple flow not entered from
                // express checkout, and only when the redesign is enabled for the country; a
                // missing country code is passed as an empty string.
                if (isSimpleCheckoutFlow() &&
                    OrderReviewViewModelR.config.getNativeCheckoutRedesignEnabled(
                        countryCode ?: "",
                    ) == true
                ) {
                    checkoutActionHandler?.dispatch(
                        CheckoutAction.SwitchComposeCheckout(
                            addressId = addressId ?: "",
                            countryCode = countryCode ?: "",
                        ),
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onAddressFormResult", e, "Checkout")
            }
        }
    }

    private fun isSimpleCheckoutFlow(): Boolean {
        return try {
            val checkoutFlowType = MelvoVanAccountManager.getCheckoutFlowType()
            val fromExpressCheckout =
                (activity as? OrderReviewActivity)?.getFromExpressCheckout() ?: false
            Timber.i("isSimpleCheckoutFlow: $checkoutFlowType, fromExpressCheckout=$fromExpressCheckout")
            // Any failure reading the flow type counts as not simple, so the compose switch is
            // skipped.
            checkoutFlowType == "simple checkout" && !fromExpressCheckout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSimpleCheckoutFlow", e, "Checkout")
            false
        }
    }

    private fun onAddressBookResult(
        resultCode: Int,
        data: Intent?
    ) {
        try {
            // Needs both RESULT_OK and a non-null address; an OK result without the address extra
            // does nothing.
            if (resultCode == Activity.RESULT_OK &&
                data?.getParcelableExtra<Address>(
                    "EXTRA_SHIPPING_ADDRESS"
                ) != null
            ) {
                val address: Address? = data?.getParcelableExtra("EXTRA_SHIPPING_ADDRESS")
                // The old shipping service id is dropped so it is not carried over to the new
                // address.
                orderReviewViewModel.orderShippingServiceId = null
                orderReviewViewModel.shippingAddress = address
                logShippingInfoEvent("step 2")
                if (isSimpleCheckoutFlow() &&
                    OrderReviewViewModelR.config.getNativeCheckoutRedesignEnabled(
                        address?.countryCode ?: ""
                    ) == true
                ) {
                    checkoutActionHandler?.dispatch(
                        CheckoutAction.SwitchComposeCheckout(
                            addressId = address?.addressId ?: "",
                            countryCode = address?.countryCode ?: ""
                        )
                    )
                }
                val orderReviewResult =
                    orderReviewViewModel.orderReviewResult
                val eventStep = orderReviewViewModel.shippingInfoEventStep
                val shippingMethod = orderReviewViewModel.orderReviewResult?.shippingMethod
                logRedesignShippingInfoEvent(
                    orderReviewResult = orderReviewResult,
                    eventStep = eventStep,
                    shippingChoiceType = shippingMethod?.serviceName,
                    isAddressFirst = true,
                    shippingCountryCode = shippingCountryCode,
                )
            } else if (resultCode == 8) {
                orderReviewViewModel.pickupAddressId = null
                orderReviewViewModel.shippingAddress = null
                orderReviewViewModel.setLastShippingAddress(null)
                getOrderReview()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddressBookResult", e, "Checkout")
        }
    }

    private fun handleMethodBook(
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                val address: Address? = data?.getParcelableExtra("EXTRA_SHIPPING_ADDRESS")
                val method: ShippingMethodModel? = data?.getParcelableExtra("EXTRA_SHIPPING_METHOD")
                Timber.i("handleMethodBook: address=$address, method=$method")
                if (method != null) {
                    logShippingInfoEvent("step 3")
                    CheckoutABEventTracker.trackOptimizelyEvent("select_shipping_method")
                    logRedesignSelectShippingMethod(
                        shippingChoiceValue = method.serviceName,
                        shippingCountryCode = address?.countryCode
                    )
                    orderReviewViewModel.setShippingMethod(method, address)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleMethodBook", e, "Checkout")
            }
        }
    }

    private fun handlePickUpLocation(
        resultCode: Int,
        data: Intent?,
        isShippingInfoFragmentOnTop: Boolean
    ) {
        try {
            // -10001 is a distinct result from the pickup screen: nothing was picked, and the
            // review is reloaded by cart address only when the shipping info fragment is not on
            // top.
            if (resultCode != -10001) {
                if (resultCode == Activity.RESULT_OK) {
                    val internalAddress: InternalAddress? =
                        data?.getInternalAddress()

                    Timber.i("PickupDebug: handlePickUpLocation: internal Address=$internalAddress")

                    // Both a pickup id and a shipping service id are needed for a direct pickup
                    // refresh; if either is blank, the legacy extras below are read instead, and
                    // any of them may be null.
                    if (internalAddress?.pickupId.isNotNullOrBlank() &&
                        internalAddress?.shippingServiceId.isNotNullOrBlank()
                    ) {
                        orderReviewViewModel.refreshForPickupFromActivityResult(
                            shippingServiceId = internalAddress?.shippingServiceId ?: "",
                            pickupId = internalAddress?.pickupId ?: ""
                        )
                    } else {
                        val addressId: String? =
                            data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID")
                        val serviceId: String? =
                            data?.getStringExtra("EXTRA_GLOBALAIR_LOCKER_SHIPPING_SERVICE_ID")
                        val internalAddress: Address? =
                            data?.getParcelableExtra("EXTRA_SHIPPING_LOCKER_ADDR")
                        val countryCode: String? =
                            data?.getStringExtra("shipping_address_country_code")
                        orderReviewViewModel.setPickupAddressIdAndGlobalAirServiceId(
                            addressId,
                            serviceId,
                            internalAddress,
                            countryCode,
                        )
                    }

                    // Recorded for every RESULT_OK, whichever of the two branches above ran.
                    logShippingInfoEvent("step 3.1")
                } else if (resultCode == Activity.RESULT_CANCELED &&
                    data?.getBooleanExtra(
                        "EXTRA_PICKUP_LOCATION_ERROR",
                        false
                    ) == true
                ) {
                    Utils.showToastMessage(
                        activity,
                        resources.getString(R.string.ids_err_pickup_location_unavailable)
                    )
                }
            } else if (!isShippingInfoFragmentOnTop) {
                orderReviewViewModel.getOrderReviewByCartAddressId()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handlePickUpLocation", e, "Checkout")
        }
    }

    private fun setPaymentType(data: Intent?): Boolean {
        return try {
            // Order sets priority: a bound account is taken before a credit card, then an external
            // payment option, then a payment account; only the first non-null one is applied.
            val payment = listOf<Parcelable?>(
                data?.getParcelableExtra<BoundAccount>("EXTRA_BOUND_ACCOUNT"),
                data?.getParcelableExtra<CreditCardsItem>("EXTRA_CREDIT_CARD_ITEM"),
                data?.getParcelableExtra<PaymentOptionModel>(
                    "EXTRA_EXTERNAL_PAYMENT_MODEL",
                ),
                data?.getParcelableExtra<PaymentAccountsModel>("EXTRA_PAYMENT_ACCOUNT_MODEL"),
            ).firstOrNull {
                it != null
            }
            payment?.let {
                orderReviewViewModel.updatePaymentData(it)
                logPaymentInfoEvent()
            }
            // True means a payment was applied and logged, which the caller treats as fully
            // handled.
            payment != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPaymentType", e, "Checkout")
            false
        }
    }

    override fun onBackPressed() {
        try {
            // The leave confirmation dialog is shown after the base handling; the cast throws if
            // the host is not an OrderReviewActivity, and the catch below absorbs that.
            super.onBackPressed()
            (activity as OrderReviewActivity).showLeaveConfirmDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    override fun onProductPreviewClick(position: Int) {
        try {
            onCartClick(position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onProductPreviewClick", e, "Checkout")
        }
    }

    override fun showLoadingBar() {
        try {
            // Skipped when the fragment is detached, so a late call never touches a view it no
            // longer has.
            if (isAdded) {
                super.showLoadingBar()
                // An empty listener makes the overlay take taps, so the screen under it can't be
                // used while loading.
                viewBinding.loadingV?.setOnClickListener {
                    // consume taps on the loading overlay
                }
                viewBinding.loadingV?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoadingBar", e, "Checkout")
        }
    }

    override fun dismissLoadingBar() {
        try {
            if (isAdded) {
                super.dismissLoadingBar()
                // Removing the listener lets taps pass through again once the overlay is hidden.
                viewBinding.loadingV?.setOnClickListener(null)
                viewBinding.loadingV?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissLoadingBar", e, "Checkout")
        }
    }

    override fun finishActivity() {
        try {
            // Shipping info is updated before the activity finishes.
            orderReviewViewModel.updateShippingInfo()
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("finishActivity", e, "Checkout")
        }
    }

    /**
     * Despite the name, this only stores the step; the redesign events read it back as
     * shippingInfoEventStep.
     */
    fun logShippingInfoEvent(step: String) {
        try {
            // remember the latest shipping info step
            orderReviewViewModel.shippingInfoEventStep = step
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logShippingInfoEvent", e, "Checkout")
        }
    }

    private fun logPaymentInfoEvent() {
        try {
            logPaymentInfoEvent(
                paymentOption = orderReviewViewModel.paymentType?.paymentType ?: "",
                orderReviewResult = orderReviewViewModel.orderReviewResult,
                isPaymentFirst = true,
                shippingCountryCode = orderReviewViewModel.shippingCountryCode,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logPaymentInfoEvent", e, "Checkout")
        }
    }
}
