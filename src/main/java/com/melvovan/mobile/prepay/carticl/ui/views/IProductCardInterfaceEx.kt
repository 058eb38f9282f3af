/*
 * A read-only product card contract that adds subscription, stock, delivery, restriction and
 * discount details to IProductCardInterface for implementers to supply.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType

interface IProductCardInterfaceEx : IProductCardInterface {
    val toggle: Boolean
    val toggleText: CharSequence
    val subscriptionCaption: String
    val explanationText: String
    /**
     * The type is a mutable list, so callers can change the frequency options in place.
     */
    val frequencies: MutableList<Frequency>
    val isLowStock: Boolean
    val existStockNotification: Boolean
    val backInStockDate: String
    val nextDeliveryDate: String
    val skipNextDelivery: Boolean
    val defaultFrequencyId: String
    /**
     * Elements may be null, so readers must skip null entries.
     */
    val stateRestrictions: List<Cart.IHBStateRestriction?>
    /**
     * Nullable, so it can be true, false or unset.
     */
    val isAutoshipNewCustomer: Boolean?
    val newCustomerEducationMessages: MutableList<EducationMessage?>?
    val showSubscriptionPanel: Boolean
    val showHeatSensitive: Boolean
    val partNumber: String
    /**
     * Null when no discount type is provided.
     */
    val eligibleSimpleDiscountType: EligibleSimpleDiscountType?
    val showBackInStockDate: Boolean
}
