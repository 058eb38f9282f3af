/*
 * Extends IProductCardInterface with what a cart product card reads: stock and back-in-stock
 * details, heat sensitivity, discount type, subscription data such as frequencies, default
 * frequency, toggle and next delivery date, new-customer education messages and state
 * restrictions. Every member is a read-only property, and only isShowRemoveConfirm has a default,
 * true, which implementers can override.
 */
package com.melvovan.mobile.prepay.cart.base

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType

interface IProductCardInterfaceEx : IProductCardInterface {
    val partNumber: String
    val isLowStock: Boolean
    val explanationText: String
    val showBackInStockDate: Boolean
    val backInStockDate: String
    val showHeatSensitive: Boolean
    val skipNextDelivery: Boolean
    val existStockNotification: Boolean
    val eligibleSimpleDiscountType: EligibleSimpleDiscountType?
    val isAutoshipNewCustomer: Boolean?
    val newCustomerEducationMessages: List<EducationMessage>?
    val showSubscriptionPanel: Boolean
    val frequencies: List<Frequency>?
    val toggleText: CharSequence
    val subscriptionCaption: String?
    val nextDeliveryDate: String
    val stateRestrictions: List<Cart.IHBStateRestriction>?
    val defaultFrequencyId: String?
    val toggle: Boolean

    // Removing the card asks for confirmation first, as the group card's remove button always does.
    val isShowRemoveConfirm: Boolean get() = true
}
