/*
 * Carries everything needed to show one cart line item as a single value. It holds the product,
 * price text, quantity and its upper limit, stock and availability flags, subscription and
 * autoship settings, discounts, messages and state restrictions. Because it is a data class, a
 * changed item is made with copy rather than by editing fields.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType

/**
 * Fourteen parameters have no default and must always be passed; every other one is optional. The
 * nullable lists default to null, which is different from an empty list, while labels, discounts
 * and stateRestrictions default to empty. existStockNotification is the only var. Because it is a
 * constructor property, it takes part in equals and hashCode, so changing it alters the item's
 * hash.
 */
data class ProductItem(
    val isOOS: Boolean,
    val messages: List<Cart.LineItemMessage>,
    val warnings: List<Cart.LineItemWarning>,
    val product: Product,
    val priceEach: String,
    val totalPrice: String,
    val quantity: Int,
    val maxAvailableCount: Int,
    val labels: List<LabelItem> = emptyList(),
    val prodFrequencyText: String? = null,
    val subscriptionText: String? = null,
    val lineItemDiscounts: List<Cart.LineItemDiscount>? = null,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val isDiscontinued: Boolean,
    val selectorDisabled: Boolean,
    val subId: String? = null,
    val inUnavailableGroup: Boolean,
    val isLimitProductQty: Boolean,
    val disableAllSubscriptions: Boolean = false,
    val showSubscriptionPanel: Boolean = false,
    //auto ship toggle button on/off
    val isToggledOn: Boolean = false,
    val toggleText: CharSequence = "",
    //auto ship text for line items
    val explanationText: String = "",
    val tooltip: String = "",
    val subscribable: Boolean = false,
    val isOneTime: Boolean = false,
    val discounts: List<String> = emptyList(),
    val stateRestrictions: List<Cart.IHBStateRestriction> = emptyList(),
    //para for exist Stock Notification
    var existStockNotification: Boolean = false,
    val backInStockDate: String? = null,
    val showBackInStockDate: Boolean = false,
    val showHeatSensitive: Boolean = false,
    val isLowStock: Boolean = false,
    val defaultFrequencyId: String? = null,
    val isAutoshipNewCustomer: Boolean? = null,
    val frequencies: List<Frequency>? = null,
    val newCustomerEducationMessages: List<EducationMessage>? = null,
    val skipNextDelivery: Boolean? = null,
    val nextDeliveryDate: String? = null,

    val level2PrimaryCategoryIds: List<Int>? = null,
    val eligibleSimpleDiscountType: EligibleSimpleDiscountType? = null,
    val subscriptionCaption: String? = null
)
