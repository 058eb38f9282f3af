package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.ui.views.BlikOTPInputDrawer
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.helper.openAutoDebitUrl
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.isGiftCard
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import timber.log.Timber

/**
 * Screen that shows the order review and turns the view model's one-shot events and live data into
 * navigation, drawers, toasts and section rendering.
 */
open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    companion object {
        /**
         * Returns null rather than throwing when construction fails, so callers must handle a
         * missing fragment. The bundle, which may be null, becomes the arguments as given.
         */
        fun newInstance(bundle: Bundle?): OrderReviewFragmentR? {
            try {
                return OrderReviewFragmentR().apply { arguments = bundle }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                return null
            }
        }
    }

    /**
     * Every subscription is bound to viewLifecycleOwner, so this must run after the view exists
     * and again for each new view. Each handler has its own try/catch, so one failing handler
     * neither stops later subscriptions nor other events.
     */
    private fun observeViewModel(checkoutActionHandler: CheckoutActionHandler) {
        try {
            // Without an attached activity nothing is subscribed at all, including the place-order
            // result.
            if (activity == null) return
            subscribeOnPlaceOrderResult()
            orderReviewViewModel.onOpenCustomsInfo.on(viewLifecycleOwner) += {
                try {
                    onCustomsInformationClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$0", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenShippingMethod.on(viewLifecycleOwner) += {
                try {
                    onShippingMethodClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$1", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenPaymentMethod.on(viewLifecycleOwner) += {
                try {
                    onPaymentMethodClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$2", e, "Checkout")
                }
            }
            orderReviewViewModel.onOpenPickupLocation.on(viewLifecycleOwner) += {
                try {
                    onPickupLocationClick()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$3", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupShippingInfo.on(viewLifecycleOwner) += { extraString, origin ->
                try {
                    Timber.i("AddressAutoSelector onPopupShippingInfo: on ORFR")
                    // Events from any other entry point are ignored here, since a different screen
                    // is meant to react to them.
                    if (origin in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO)) {
                        navigationToShippingInfo(extraString)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$4", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupNearbyLocker.on(viewLifecycleOwner) += { carrierId, origin ->
                try {
                    Timber.i("AddressAutoSelector onPopupNearbyLocker: on ORFR")
                    if (origin in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO)) {
                        popupNearbyLockerDrawer(carrierId)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$5", e, "Checkout")
                }
            }
            // The item is shown on the pickup map, and pair.second is the entry point that decides
            // whether the map opens.
            orderReviewViewModel.onPopupPickupAddressMap.on(viewLifecycleOwner) += { item, pair ->
                try {
                    Timber.i("AddressAutoSelector onPopupPickupAddressMap: on ORFR")
                    // When the item is unavailable in a one-locker country, the map is skipped and
                    // the user goes straight to shipping info.
                    if (orderReviewViewModel.isOneLockerCountryAndLockerUnavailable(item)) {
                        navigationToShippingInfo()
                    } else if (pair.second in setOf(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, NearbyLocationEntry.ORDER_PREVIEW_AUTO, NearbyLocationEntry.RECOMMENDATION_NEARBY_BY)) {
                        // Set only when shipping info was opened first, so the map helper can
                        // close itself afterwards. The recommendation entry never navigates here,
                        // so it always gets false.
                        var shouldFinish = false
                        if (orderReviewViewModel.pendingShippingMethod == null && pair.second != NearbyLocationEntry.RECOMMENDATION_NEARBY_BY) {
                            navigationToShippingInfo(item)
                            shouldFinish = true
                        }
                        val activity = activity
                        if (activity != null) {
                            // A missing zip code or shipping address id is passed on as an empty
                            // string, never as null.
                            NearbyAddressHelper.openPopupPickupAddressMapR(activity, this@OrderReviewFragmentR, pair, item, arguments?.getString("EXTRA_ZIP_CODE_FOR_LOCKER") ?: "", arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID") ?: "", shouldFinish)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$6", e, "Checkout")
                }
            }
            // Network and API errors both lead to the same page error handling.
            orderReviewViewModel.onNetworkError.on(viewLifecycleOwner) += {
                try {
                    onOrderReviewPageError()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$7", e, "Checkout")
                }
            }
            orderReviewViewModel.onAPIError.on(viewLifecycleOwner) += {
                try {
                    onOrderReviewPageError()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$8", e, "Checkout")
                }
            }
            orderReviewViewModel.onExit.on(viewLifecycleOwner) += {
                try {
                    finishActivity()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$9", e, "Checkout")
                }
            }
            orderReviewViewModel.onDismissLoading.on(viewLifecycleOwner) += {
                try {
                    dismissLoadingBar()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$10", e, "Checkout")
                }
            }
            // Shows the loader and disables place order until startBlikOTP re-enables it, so the
            // order cannot be placed twice while the BLIK flow runs.
            orderReviewViewModel.onProcessBlikPayProcess.on(viewLifecycleOwner) += {
                try {
                    showLoadingBar()
                    // Re-enabled in the startBlikOTP handler below.
                    orderReviewViewModel.setPlaceOrderEnable(false)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$11", e, "Checkout")
                }
            }
            // A new drawer is created for each event, and the click is logged with the shipping
            // country code.
            orderReviewViewModel.onPopupRecommendationLockers.on(viewLifecycleOwner) += {
                try {
                    val drawer = NearbyLockerDrawer()
                    drawer.show(parentFragmentManager, drawer.javaClass.simpleName)
                    OrderReviewViewModelR.logClickEvent("recommended nearby pickup location", "checkout landing", shippingCountryCode)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$12", e, "Checkout")
                }
            }
            // Every order result redraws the whole page and clears the refresh spinner and the
            // skeleton first, so a pull-to-refresh always ends here on success.
            orderReviewViewModel.orderLiveData.observe(viewLifecycleOwner) { reviewResult ->
                try {
                    swipeRefreshLayout.isRefreshing = false
                    viewBinding.shimmerPlaceorderSkeleton?.root?.isVisible = false
                    showContentView()
                    showNewOrderSummary(shouldScroll = true, orderReviewResult = reviewResult)
                    showShippingAddressComposeSection(true)
                    renderShippingAddressCompose(reviewResult.shippingMethod, checkoutActionHandler)
                    renderPaymentMethodSection(reviewResult.paymentMethod, reviewResult)
                    renderGiftCardEntry(orderReviewViewModel.paymentOptionLogos.any { logo -> isGiftCard(logo) })
                    // The promo panel shows only in the simple checkout flow, only when the
                    // arguments carry a countryCode, and only when at least one discount exists.
                    // In every other case it is hidden explicitly, so a reused view never keeps an
                    // earlier visible state.
                    if (arguments?.getString("countryCode") == null || orderReviewViewModel.checkoutFlow != "simple checkout") {
                        viewBinding.checkoutPromoCodePanel.isVisible = false
                    } else if (orderReviewViewModel.discounts.value.isNotEmpty()) {
                        viewBinding.checkoutPromoCodePanel.isVisible = true
                        renderPromoCodePanel()
                    } else {
                        viewBinding.checkoutPromoCodePanel.isVisible = false
                    }
                    renderTermsAndConditionsTOCUpdate(reviewResult.termsAndConditions)
                    // Split shipment and the single product list rule each other out: only one of
                    // the two renderers runs for a result.
                    if (orderReviewViewModel.isEnableSplitShipment) {
                        setupSplitOrder(true)
                        renderKsaProduct()
                    } else {
                        renderCheckoutProduct(orderReviewViewModel.isEnableItemListDrawer, reviewResult)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$13", e, "Checkout")
                }
            }
            orderReviewViewModel.customsInfoLiveData.observe(viewLifecycleOwner) { state ->
                try {
                    renderCustomsInfoPanel(state)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$14", e, "Checkout")
                }
            }
            orderReviewViewModel.onShowProceedToCartDialog.observe(viewLifecycleOwner) {
                try {
                    // The dialog opens only on true. The country name and code may be null when no
                    // order result or shipping address is loaded yet.
                    if (it) showProceedDialog(orderReviewViewModel.orderReviewResult?.shippingAddress?.countryName, orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$15", e, "Checkout")
                }
            }
            orderReviewViewModel.actionctionDelegate.on(viewLifecycleOwner) += { action ->
                try {
                    checkoutActionHandler.dispatch(action)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$16", e, "Checkout")
                }
            }
            orderReviewViewModel.scrollLiveData.observe(viewLifecycleOwner) { type ->
                try {
                    scrollByType(type)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$17", e, "Checkout")
                }
            }
            orderReviewViewModel.placeOrderErrorLiveData.on(viewLifecycleOwner) += { viewType ->
                try {
                    handlePlaceOrderType(viewType)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$18", e, "Checkout")
                }
            }
            orderReviewViewModel.onToastMessage.on(viewLifecycleOwner) += { message ->
                try {
                    toastMessage(message, ToastGeneral)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$19", e, "Checkout")
                }
            }
            orderReviewViewModel.onGiftCardError.on(viewLifecycleOwner) += { message ->
                try {
                    // Posted to the UI thread because the toast is shown from this callback.
                    // requireActivity throws when detached, and the catch below absorbs that.
                    requireActivity().runOnUiThread {
                        toastMessage(message, ToastGeneral)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$20", e, "Checkout")
                }
            }
            orderReviewViewModel.onCreditCardUpdated.on(viewLifecycleOwner) += {
                try {
                    // An updated credit card reloads the whole order review, not just the payment
                    // section.
                    getOrderReview()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$21", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupShippingAddressDelegate.on(viewLifecycleOwner) += { savedAddress ->
                try {
                    // True opens the saved-address picker, and false goes to new address entry.
                    if (savedAddress) onShippingAddressClick() else gotoNewShippingAddress()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$22", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoading.on(viewLifecycleOwner) += {
                try {
                    // The gray overlay is shown only while the order review view is visible.
                    // onLoaded dismisses it without that check.
                    if (viewBinding.orderreviewView?.isVisible == true) {
                        (context as? BaseActivity)?.showGrayOverlayDialog()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$23", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoaded.on(viewLifecycleOwner) += {
                try {
                    (context as? BaseActivity)?.dismissGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$24", e, "Checkout")
                }
            }
            orderReviewViewModel.showToast.on(viewLifecycleOwner) += { message, type ->
                try {
                    toastMessage(message, type)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$25", e, "Checkout")
                }
            }
            orderReviewViewModel.startBlikOTP.on(viewLifecycleOwner) += {
                try {
                    val supportFragmentManager = activity?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        // Clears the loader and button lock set by onProcessBlikPayProcess before
                        // asking for the code. If there is no activity, both stay as they are.
                        dismissLoadingBar()
                        orderReviewViewModel.setPlaceOrderEnable(true)
                        BlikOTPInputDrawer.newInstance(Bundle()).show(supportFragmentManager, BlikOTPInputDrawer::class.simpleName)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$26", e, "Checkout")
                }
            }
            orderReviewViewModel.payPalPlaceOrder.on(viewLifecycleOwner) += {
                try {
                    val accountType = orderReviewViewModel.paymentType
                    // Any payment type other than Braintree_PayPal opens PayPal at once. Braintree
                    // needs an account id, and one is created first when the id is null or blank.
                    if (accountType?.paymentType != "Braintree_PayPal") {
                        openPaypal()
                    } else if (orderReviewViewModel.paymentType?.paymentAccountId.isNullOrBlank()) {
                        // openPaypal runs in the callback only after the account exists, so it may
                        // run later than this handler.
                        orderReviewViewModel.createPaypalAccount {
                            try {
                                openPaypal()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$27\$0", e, "Checkout")
                            }
                        }
                    } else {
                        openPaypal()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$27", e, "Checkout")
                }
            }
            orderReviewViewModel.alipayPlaceOrder.on(viewLifecycleOwner) += {
                try {
                    // A null or blank payment type code skips the whole Alipay flow with no
                    // feedback to the user.
                    val paymentMethodCode = orderReviewViewModel.paymentType?.paymentType?.takeIf { value -> value.isNotNullOrBlank() }
                    if (paymentMethodCode != null) {
                        orderReviewViewModel.createAlipayAccount(paymentMethodCode) { alipayResponse ->
                            try {
                                Timber.i("AccountTypeDebug createAlipayAccount: paymentType=" + paymentMethodCode)
                                invokeSafelyOnCheckout("startAlipay") {
                                    try {
                                        Timber.i("AccountTypeDebug createAlipayAccount: startAlipay=" + alipayResponse.redirectUrl)
                                        // The redirect is opened only while a context exists. If
                                        // the fragment has detached by the time the account
                                        // response comes back, the redirect is dropped.
                                        context?.let { openAutoDebitUrl(it, alipayResponse.redirectUrl) }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28\$1\$0\$0", e, "Checkout")
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28\$1\$0", e, "Checkout")
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$28", e, "Checkout")
                }
            }
            orderReviewViewModel.paypalBindingAuthCode.observe(viewLifecycleOwner) {
                try {
                    // Any new auth code fetches the account by the current payment type's account
                    // id, which may be null.
                    orderReviewViewModel.getPaypalAccountByIdAfterAuthorised(orderReviewViewModel.paymentType?.paymentAccountId)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeViewModel\$lambda\$0\$29", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", e, "Checkout")
        }
    }

}
