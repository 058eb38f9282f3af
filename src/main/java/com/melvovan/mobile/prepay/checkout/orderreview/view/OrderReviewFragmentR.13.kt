package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialog
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.prepay.track.CheckoutEvents
import timber.log.Timber

open class OrderReviewFragmentR : BaseNetworkErrorFragment(),
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback, CheckoutComponent {

    private var startEnterPage: Long = 0L

    /**
     * This pairs a scroll position with the optional view to scroll to. The view is null when
     * there is no target view.
     */
    data class ScrollView(val position:Int, val destinationView: View?)

    private fun logCustomsInfoEvent() {
        try {
            val countryCode = getOrderReviewViewModel().orderReviewResult?.shippingAddress?.countryCode
            val bundle = AnalyticsBundleFactory.getAddCustomsInfoEventParams(getOrderReviewViewModel().orderReviewResult, countryCode)
            // The A/B test fields for the shipping country are added to the bundle before logging,
            // so the event carries them.
            CheckoutEvents.applyCheckoutAbTestEvent(getOrderReviewViewModel().shippingCountryCode, bundle)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_CUSTOMS_INFO)
                    .withBundle(bundle).build()
            )
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("logCustomsInfoEvent", e, "Checkout")
        }
    }

    private fun logRedesignCustomsInfoEvent(resultCode: Int) {
        try {
            val checkoutFlowType = MelvoVanAccountManager.getCheckoutFlowType("simple checkout")
            // The fallback passed in and the compared value are the same, so an unset flow type
            // counts as simple checkout.
            if (checkoutFlowType == "simple checkout") {
                val countryCode =
                    getOrderReviewViewModel().orderReviewResult?.shippingAddress?.countryCode
                val bundle = AnalyticsBundleFactory.getAddCustomsInfoEventParams(
                    getOrderReviewViewModel().orderReviewResult,
                    countryCode
                )
                CheckoutEvents.applyCheckoutAbTestEvent(
                    getOrderReviewViewModel().shippingCountryCode,
                    bundle
                )
                // The A/B fields are added to the bundle for every result code, but the Optimizely
                // event is tracked only when the customs screen returned RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    OptimizelyHelper.track("add_customs_info_redesign", bundle)
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("logRedesignCustomsInfoEvent", e, "Checkout")
        }
    }

    fun logCheckoutNavigationEvent(group: String?, path: String?) {
        try {
            val eventType = AnalyticsEvent.EventType.CHECKOUT_NAVIGATION
            // Only path goes into the event bundle, and group is not used here.
            val bundle = AnalyticsBundleFactory.getCheckoutNavigationEventParams(path)
            CheckoutEvents.applyCheckoutAbTestEvent(getOrderReviewViewModel().shippingCountryCode, bundle)
            logSimpleEvent(eventType, bundle)
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("logCheckoutNavigationEvent", e, "Checkout")
        }
    }

    open fun showAssociationDialog() {
        try {
            activity?.let { activity ->
                val mng = activity.supportFragmentManager
                mng?.let {
                    val verifyCardFragment = VerifyCardFragment.newInstance(Bundle().apply {
                        // The pickup address takes precedence, and the order's shipping address is
                        // used only when there is no pickup address.
                        putString(
                            "EXTRA_SHIPPING_ADDRESS_ID",
                            getOrderReviewViewModel().pickupAddressId
                                ?: getOrderReviewViewModel().orderShippingAddressId
                        )
                        putString("EXTRA_CREDIT_CARD_ID", getOrderReviewViewModel().orderCreditCardId)
                    })
                    // The callback is registered before show, so the dialog can report back. The
                    // association result itself is ignored, and any outcome reloads the order
                    // review.
                    verifyCardFragment.createAssociationResult(
                        ::resultForAssociation
                    )
                    verifyCardFragment.show(it, "VerifyCardFragment")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("showAssociationDialog", e, "Checkout")
        }
    }

    open fun showUpdateExpirationDateDialog() {
        try {
            activity?.let { activity ->
                val mng = activity?.supportFragmentManager
                mng?.let {
                    val dialog = UpdateExpirationDateDialog().apply {
                        arguments = Bundle().apply {
                            putString(
                                "EXTRA_SHIPPING_ADDRESS_ID",
                                getOrderReviewViewModel().pickupAddressId
                                    ?: getOrderReviewViewModel().orderShippingAddressId
                            )
                            putString(
                                "EXTRA_CREDIT_CARD_ID",
                                getOrderReviewViewModel().orderCreditCardId
                            )
                            // When orderReviewResult or its card info is null, a null parcelable
                            // is stored under "creditCard".
                            putParcelable("creditCard", getOrderReviewViewModel().orderReviewResult?.creditCardInfo)
                        }
                    }
                    // This dialog reuses the "VerifyCardFragment" tag, so a lookup by that tag
                    // cannot tell the two dialogs apart.
                    dialog.show(it, "VerifyCardFragment")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("showUpdateExpirationDateDialog", e, "Checkout")
        }
    }

    internal fun resultForAssociation(
        result: VerifyCardFragment.Companion.AssociationResult,
        creditCardId: String?,
        shippingAddressId: String?
    ) {
        try {
            // The order review is reloaded so that the card association or expiry change is
            // reflected.
            getOrderReview()
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("resultForAssociation", e, "Checkout")
        }
    }

    open fun reportOnPauseEvents() {
        try {
            // Any failure while building or logging the duration event is caught here and only
            // logged through Timber, so it never reaches the outer catch.
            runCatching {
                // Elapsed time since startEnterPage, converted from milliseconds to seconds, e.g.
                // 4500 ms gives 4.5. If startEnterPage is still 0, this is the time since the
                // epoch.
                val duration: Double = (System.currentTimeMillis() - startEnterPage).toDouble() / 1000
                val builder = AnalyticsEvent.Builder()
                    .asName("page_stay_on")
                    .withBundle(Bundle().apply {
                        putString("page_name", "checkout landing")
                        putDouble("page_duration", duration)
                    })
                AnalyticsUtil.getInstance().logNewRelicEvent(builder.build())
            }.apply {
                this.onFailure {
                    Timber.d("Failure For Track Page Duration")
                }
            }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("reportOnPauseEvents", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            // super.onPause() must run first. If it throws, the duration event for this pause is
            // skipped, because the exception goes straight to the handler.
            super.onPause()
            reportOnPauseEvents()
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    private fun isShippingInfoFragmentOnTop(): Boolean {
        return try {
            runCatching {
                // The last fragment in the parent manager is taken as the top one. An empty list
                // gives null, which is not a ShippingInfoFragment, so the check returns false.
                val topFragment = parentFragmentManager.fragments.lastOrNull()
                topFragment is ShippingInfoFragment
            }.getOrElse { false }
        } catch(e:Exception) {
            HandleExceptionUtils.handleException("isShippingInfoFragmentOnTop", e, "Checkout")
            false
        }
    }

    fun isOrderReviewFragmentOnTop(): Boolean {
        return try {
            runCatching {
                val topFragment = parentFragmentManager.fragments.lastOrNull()
                // This is true for any OrderReviewFragmentR on top, including subclasses, not only
                // this instance.
                topFragment is OrderReviewFragmentR
            }.getOrElse { false }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOrderReviewFragmentOnTop", e, "Checkout")
            false
        }
    }

    companion object {
        /**
         * This returns null instead of throwing when construction fails, so callers must handle a
         * missing fragment.
         */
        fun newInstance(bundle: Bundle?): OrderReviewFragmentR? {
            return try {
                OrderReviewFragmentR().apply {
                    arguments = bundle
                }
            } catch(e:Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
