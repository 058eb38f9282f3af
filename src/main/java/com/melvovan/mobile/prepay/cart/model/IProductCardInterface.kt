/*
 * Declares what an implementing class must expose for one cart product: identity, display text,
 * prices as strings, subscription, stock and selection state, discounts, warnings and errors. Most
 * members are nullable, so callers must handle absence.
 */
package com.melvovan.mobile.prepay.cart.model

interface IProductCardInterface {
    val productPid: String?
    val productImage: String?
    val productName: String?
    val productBrandName: String?
    val productDisplayName: String?
    val productWarnings: List<Cart.LineItemMessage>?
    val productWarningMessage: List<Cart.CartModel.WarningMessage>?
    val productWeight: String?
    val productOriginalPrice: String?
    val productAppliedPriceOff: String?
    val productItemPrice: String?
    val productTotalPrice: String?
    fun getIsSubscribe(): Boolean?
    val subscriptionText: String?
    fun getIsAvailable(): Boolean?
    val prodFrequencyText: String?
    val prodFrequencyId: String?
    val subscriptionId: String?
    val productQuantity: String?
    val productStockStatus: String?
    val isDisableAllSubscriptions: Boolean
    val isQuantityLimited: Boolean
    /**
     * These status getters return Boolean?, unlike the non-null flag properties, so null is a
     * third state that callers must handle.
     */
    fun getIsOutOfStock(): Boolean?
    fun getIsDiscontinued(): Boolean?
    val isSelectorDisabled: Boolean
    val prodSelectedState: Boolean
    val productDiscountsAppliedList: List<String>?
    val productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem>?
    val prodLineItemDiscounts: List<Cart.LineItemDiscount>?
    val productLineItemErrors: List<Cart.CartModel.LineItemErrors>?
    val rawProdItem: Any?
    fun inUnavailableGroup(): Boolean
    val maxQuantity: Int?
}
