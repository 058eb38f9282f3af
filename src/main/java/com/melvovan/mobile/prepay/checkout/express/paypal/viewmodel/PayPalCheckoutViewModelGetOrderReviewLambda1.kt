/*
 * Turns an OrderReviewModel into an OrderPreview, a restriction or a CheckoutError, posted on the
 * held PayPalCheckoutViewModel. accept wraps the work in a join point and a closure and runs it
 * through CrashHandleAspect. accept_aroundBody0 first builds the address, shipping service, cart
 * or split-shipment, and summary sections. It then tests conditions in a fixed order and acts only
 * on the first one that holds. Only the success branch updates actualAddress and
 * shippingServiceId. paymentMethodWarning is posted on every path.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.checkout.express.paypal.model.CartSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.OrderPreview
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.SplitShipmentSectionModel
import com.melvovan.mobile.prepay.checkout.express.paypal.model.TermsAndConditions
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PayPalCheckoutViewModelGetOrderReviewLambda1<T>(val countryCode: String, val viewModel: PayPalCheckoutViewModel, val context: Context) : Consumer<OrderReviewModel> {
    companion object {
        // Join point descriptor of accept, handed to CrashHandleAspect
        @JvmStatic
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PayPalCheckoutViewModel.kt", PayPalCheckoutViewModelGetOrderReviewLambda1::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$getOrderReview\$\$inlined\$let\$lambda\$1", "com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel", "order", "", "void"), 140)
        }

        @JvmStatic
        fun accept_aroundBody0(lambda: PayPalCheckoutViewModelGetOrderReviewLambda1<*>, order: OrderReviewModel, point: JoinPoint) {
            val viewModel = lambda.viewModel
            // With no address on the view model, an empty ShippingAddressSectionModel is used, so
            // a missing address never blocks the preview here.
            val addressSection = viewModel.address?.let { ShippingAddressSectionModel(it) } ?: ShippingAddressSectionModel()
            val shippingMethod = order.shippingMethod
            // A null shipping method leaves this section null. That later selects
            // CheckoutError.ShippingMethod, unless a blocking restriction is posted first.
            val shippingServiceSection = if (shippingMethod != null) {
                ShippingServiceSectionModel(shippingMethod, order.shippingTotal, viewModel.isSplitShipment(order.mapOrder))
            } else {
                null
            }
            val count = viewModel.getCount(order.lineItems, lambda.context)
            // The cart section is built only when isSplitShipment is false, and the split-shipment
            // section only when it is true. In both, null entries in lineItems are dropped.
            val cartSection = if (!viewModel.isSplitShipment(order.mapOrder)) {
                CartSectionModel(count, order.lineItems?.filterNotNull())
            } else {
                null
            }
            val splitShipmentSection = if (viewModel.isSplitShipment(order.mapOrder)) {
                SplitShipmentSectionModel(order.mapOrder?.orderExts, order.lineItems?.filterNotNull())
            } else {
                null
            }
            val orderSummarySection = OrderSummarySectionModel(order)
            val restriction = viewModel.getRestrictedItems(order)
            // A restriction blocks the preview if it is CARestricted, or if it is Prop65 while
            // acceptedProp65Items is false. Any other case falls through. For example, Prop65 with
            // acceptedProp65Items true goes on to the shipping check.
            if (restriction != null && (restriction.type == RestrictionType.CARestricted
                        || restriction.type == RestrictionType.Prop65 && !viewModel.acceptedProp65Items)) {
                viewModel.restrictions.postValue(restriction)
            } else if (shippingServiceSection == null) {
                PayPalCheckoutViewModel.reportExist("shippingMethodError")
                viewModel.checkoutError.postValue(CheckoutError.ShippingMethod)
            } else if (cartSection == null && splitShipmentSection == null) {
                PayPalCheckoutViewModel.reportExist("cartError")
                viewModel.checkoutError.postValue(CheckoutError.Cart)
            } else if (!order.checkoutErrors.isNullOrEmpty()) {
                PayPalCheckoutViewModel.reportExist("checkoutError")
                viewModel.checkoutError.postValue(CheckoutError.Checkout)
            } else if (!order.cartErrors.isNullOrEmpty()) {
                PayPalCheckoutViewModel.reportExist("cartError")
                viewModel.checkoutError.postValue(CheckoutError.Cart)
            } else if (viewModel.haveSubscriptionItem(order)) {
                PayPalCheckoutViewModel.reportExist("haveS&SItem")
                viewModel.checkoutError.postValue(CheckoutError.HAVE_SUBSCRIPTION_ITEM)
            } else {
                // Each terms string resource is included only when its flag is exactly true. A
                // null flag counts as false and yields null.
                val dapTerms = if (order.needCustomerAgreementToDAP == true) R.string.terms_message else null
                val rewardsTerms = if (order.needRewardsTermsAndConditionsCheckbox == true) R.string.place_order_rewards_credit_terms else null
                val terms = TermsAndConditions(dapTerms, rewardsTerms)
                viewModel.orderPreview.postValue(OrderPreview(addressSection, shippingServiceSection, cartSection, splitShipmentSection, orderSummarySection, terms))
                // These are set only after a successful preview is posted. shippingMethod is
                // non-null here, so shippingServiceId is null only when serviceID is null.
                viewModel.actualAddress = order.shippingAddress
                viewModel.shippingServiceId = shippingMethod?.serviceID?.toString()
            }
            // This runs after whichever branch was taken, including restriction and error
            // branches.
            viewModel.paymentMethodWarning.postValue(order.invalidShippingPromoMessage)
        }
    }

    // The body runs inside CrashHandleAspect's around advice
    override fun accept(order: OrderReviewModel?) {
        // The join point records this as both the executing object and the target, with the order
        // as its only argument.
        val point = Factory.makeJP(acceptStaticPart, this, this, order)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(PayPalCheckoutViewModelGetOrderReviewLambda1AjcClosure1(arrayOf<Any?>(this, order, point)).linkClosureAndJoinPoint(69648))
    }
}
