package com.melvovan.mobile.prepay.carticl.view.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem

/**
 * Convert to available prod list
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
fun convertAvailableProductItems(productList: List<ProductItem>?): List<IProductCardInterfaceEx>? {
    // Any exception while building the cards makes the whole call return null after reporting it;
    // a null productList gives an empty list instead, so callers must tell null (failure) apart
    // from empty (no products).
    return try {
        // One adapter object is built per ProductItem, in the same order as productList, so
        // positions in the result match positions in the input.
        productList?.map { prod ->
            object : IProductCardInterfaceEx {
                // Values captured once when the card is built
                private val showSubscriptionPanel = prod.showSubscriptionPanel
                private val toggleText = prod.toggleText
                private val explanationText = prod.explanationText
                private val toggle = prod.isToggledOn
                // Only age restrictions are kept for available items; every other restriction type
                // is dropped, and an item with none gives an empty list.
                private val stateRestrictions = prod.stateRestrictions.filter {
                    it.restrictionType == StateRestrictionType.AgeRestriction.type
                }
                // A null part number becomes an empty string, so getPartNumber never returns null
                // for available items.
                private val partNumber = prod.product.partNumber ?: ""
                private val showHeatSensitive = prod.showHeatSensitive
                // These eager reads run inside the outer try, so a failure in any of them drops
                // the whole list, not just this card.
                private val isLowStock = prod.isLowStock

                override fun getShowSubscriptionPanel() = showSubscriptionPanel

                override fun getToggleText() = toggleText

                override fun getExplanationText() = explanationText

                override fun getToggle() = toggle

                override fun getStateRestrictions() = stateRestrictions

                override fun getPartNumber(): String = partNumber

                // Stock notifications and back-in-stock dates are always off for available items;
                // only the unavailable adapter reads them from the item.
                override fun getExistStockNotification(): Boolean {
                    return false
                }

                override fun getBackInStockDate(): String? {
                    return null
                }

                override fun getShowBackInStockDate(): Boolean {
                    return false
                }

                override fun getShowHeatSensitive() = showHeatSensitive

                override fun isLowStock() = isLowStock

                // Every getter below reads prod each time it is called rather than using a
                // captured value, so later changes to the item show up in the card. A failing read
                // is reported and gives null, or false for flags, instead of throwing into the
                // view.
                override fun getProductPid() = try {
                    prod.product.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPid", e)
                    null
                }

                // Each label is converted one by one; an exception on any label drops the whole
                // list to null rather than leaving out just that label.
                override fun getProductDiscountsLabelList() = try {
                    prod.labels.map {
                        Cart.CartModel.DiscountLabelItem.buildDiscountItem(it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsLabelList", e)
                    null
                }

                // No applied price off is shown for cart cards; the value is always an empty
                // string.
                override fun getProductAppliedPriceOff(): String = ""

                override fun getProductImage() = try {
                    prod.product.image
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductImage", e)
                    null
                }

                override fun getProductName() = try {
                    prod.product.prodName
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e)
                    null
                }

                // Stock status is always null here; stock is shown through isLowStock,
                // getIsOutOfStock and the back-in-stock fields.
                override fun getProductStockStatus(): String? = null

                override fun getProductBrandName() = try {
                    prod.product.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductBrandName", e)
                    null
                }

                override fun getProductDisplayName() = try {
                    prod.product.description
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDisplayName", e)
                    null
                }

                override fun getProductWeight() = try {
                    prod.product.weight
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWeight", e)
                    null
                }

                // Quantity is turned into a string, so a quantity of 3 reads as "3".
                override fun getProductQuantity() = try {
                    prod.quantity.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductQuantity", e)
                    null
                }

                override fun getProductOriginalPrice() = try {
                    prod.product.price
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductOriginalPrice", e)
                    null
                }

                override fun getProductDiscountsAppliedList() = try {
                    prod.discounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsAppliedList", e)
                    null
                }

                // The ineligible reason is always wrapped, even when the source has none; then
                // both subTitle and text are null, but the wrapper object is still present.
                override fun getProductWarningMessage() = try {
                    prod.warnings.map {
                        Cart.CartModel.WarningMessage(
                            discountType = it.discountType,
                            displayCode = it.displayCode,
                            messageLevel = it.messageLevel,
                            warningMsg = it.warningMsg,
                            warningMsgType = it.warningMsgType,
                            ineligibleReason = Cart.CartModel.IneligibleReason(
                                subTitle = it.ineligibleReason?.subTitle,
                                text = it.ineligibleReason?.text
                            )
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarningMessage", e)
                    null
                }

                // Only errorMessage is copied from each message; getProductWarnings below returns
                // the same messages unconverted.
                override fun getProductLineItemErrors() = try {
                    prod.messages.map {
                        Cart.CartModel.LineItemErrors(errorMessage = it.errorMessage)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductLineItemErrors", e)
                    null
                }

                override fun getProductTotalPrice() = try {
                    prod.totalPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductTotalPrice", e)
                    null
                }

                override fun getProductItemPrice() = try {
                    prod.priceEach
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductItemPrice", e)
                    null
                }

                // Available items are never reported as discontinued or out of stock, whatever the
                // source item says.
                override fun getIsDiscontinued(): Boolean? = false

                override fun getIsOutOfStock(): Boolean? = false

                override fun getIsAvailable() = try {
                    prod.isAvailable
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsAvailable", e)
                    null
                }

                override fun getProductWarnings() = try {
                    prod.messages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarnings", e)
                    null
                }

                override fun getMaxQuantity() = try {
                    prod.maxAvailableCount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getMaxQuantity", e)
                    null
                }

                override fun getIsSubscribe() = try {
                    prod.product.isSubscription
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsSubscribe", e)
                    null
                }

                override fun getProdFrequencyText() = try {
                    prod.prodFrequencyText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyText", e)
                    null
                }

                override fun getSubscriptionText() = try {
                    prod.subscriptionText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionText", e)
                    null
                }

                // Flag getters return false rather than null when the read fails, so the view
                // falls back to the plain case.
                override fun inUnavailableGroup() = try {
                    prod.inUnavailableGroup
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("inUnavailableGroup", e)
                    false
                }

                override fun isDisableAllSubscriptions(): Boolean = try {
                    prod.disableAllSubscriptions
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isDisableAllSubscriptions", e)
                    false
                }

                override fun getProdFrequencyId() = try {
                    prod.product.frequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyId", e)
                    null
                }

                override fun getProdSelectedState() = try {
                    prod.isSelected
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdSelectedState", e)
                    false
                }

                override fun isSelectorDisabled() = try {
                    prod.selectorDisabled
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isSelectorDisabled", e)
                    false
                }

                override fun isQuantityLimited() = try {
                    prod.isLimitProductQty
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isQuantityLimited", e)
                    false
                }

                override fun getProdLineItemDiscounts() = try {
                    prod.lineItemDiscounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdLineItemDiscounts", e)
                    null
                }

                // Falls back to the product itself when it has no raw item, so this returns null
                // only when the read throws.
                override fun getRawProdItem() = try {
                    prod.product.rawItem ?: prod.product
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRawProdItem", e)
                    null
                }

                override fun getSubscriptionId() = try {
                    prod.subId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionId", e)
                    null
                }

                override fun getDefaultFrequencyId() = try {
                    prod.defaultFrequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getDefaultFrequencyId", e)
                    null
                }

                override fun isAutoshipNewCustomer() = try {
                    prod.isAutoshipNewCustomer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAutoshipNewCustomer", e)
                    null
                }

                override fun getFrequencies() = try {
                    prod.frequencies
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFrequencies", e)
                    null
                }

                override fun getNewCustomerEducationMessages() = try {
                    prod.newCustomerEducationMessages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNewCustomerEducationMessages", e)
                    null
                }

                override fun getEligibleSimpleDiscountType() = try {
                    prod.eligibleSimpleDiscountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getEligibleSimpleDiscountType", e)
                    null
                }

                // A missing skip-next-delivery value is read as false, so this getter never
                // returns null.
                override fun getSkipNextDelivery() = try {
                    prod.skipNextDelivery ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSkipNextDelivery", e)
                    false
                }

                override fun getNextDeliveryDate() = try {
                    prod.nextDeliveryDate
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNextDeliveryDate", e)
                    null
                }

                override fun getSubscriptionCaption() = try {
                    prod.subscriptionCaption
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionCaption", e)
                    null
                }
            }
        } ?: emptyList()
    } catch (exception: Exception) {
        // The failure is reported under the function name, then null is returned for the whole
        // list.
        HandleExceptionUtils.handleException("convertAvailableProductItems", exception)
        null
    }
}

/**
 * Convert to unavailable prod list
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
fun convertUnavailableProductItems(productList: List<ProductItem>?): List<IProductCardInterfaceEx>? {
    // Same contract as convertAvailableProductItems: null input gives an empty list, and any
    // exception while building gives null.
    return try {
        productList?.map { prod ->
            object : IProductCardInterfaceEx {
                // Values captured once when the card is built
                private val partNumber = prod.product.partNumber ?: ""
                // Unlike available items, stock notification and back-in-stock fields come from
                // the item here; they are captured once, so later changes to the item are not
                // reflected.
                private val existStockNotification = prod.existStockNotification
                private val backInStockDate = prod.backInStockDate
                private val showBackInStockDate = prod.showBackInStockDate
                private val isLowStock = prod.isLowStock

                // Subscription panel, toggle and heat-sensitive display are always off, and their
                // texts are empty, for unavailable items.
                override fun getShowSubscriptionPanel(): Boolean {
                    return false
                }

                override fun getToggle(): Boolean {
                    return false
                }

                override fun getToggleText(): CharSequence? {
                    return ""
                }

                override fun getExplanationText(): String? {
                    return ""
                }

                // No state restrictions are reported for unavailable items, not even age
                // restrictions; the result is an empty list, never null.
                override fun getStateRestrictions(): List<Cart.IHBStateRestriction>? {
                    return emptyList()
                }

                override fun getPartNumber() = partNumber

                override fun getExistStockNotification() = existStockNotification

                override fun getBackInStockDate() = backInStockDate

                override fun getShowBackInStockDate() = showBackInStockDate

                override fun getShowHeatSensitive(): Boolean {
                    return false
                }

                override fun isLowStock() = isLowStock

                override fun getProductPid() = try {
                    prod.product.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPid", e)
                    null
                }

                override fun getProductDiscountsLabelList() = try {
                    prod.labels.map {
                        Cart.CartModel.DiscountLabelItem.buildDiscountItem(it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsLabelList", e)
                    null
                }

                override fun getProductAppliedPriceOff(): String = ""

                override fun getProductImage() = try {
                    prod.product.image
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductImage", e)
                    null
                }

                override fun getProductName() = try {
                    prod.product.prodName
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e)
                    null
                }

                override fun getProductStockStatus(): String? = null

                override fun getProductBrandName() = try {
                    prod.product.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductBrandName", e)
                    null
                }

                override fun getProductDisplayName() = try {
                    prod.product.description
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDisplayName", e)
                    null
                }

                override fun getProductWeight() = try {
                    prod.product.weight
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWeight", e)
                    null
                }

                override fun getProductQuantity() = try {
                    prod.quantity.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductQuantity", e)
                    null
                }

                override fun getProductOriginalPrice() = try {
                    prod.product.price
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductOriginalPrice", e)
                    null
                }

                override fun getProductDiscountsAppliedList() = try {
                    prod.discounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsAppliedList", e)
                    null
                }

                // Unlike the available adapter, no ineligible reason is passed here, so it keeps
                // the WarningMessage default.
                override fun getProductWarningMessage() = try {
                    prod.warnings.map {
                        Cart.CartModel.WarningMessage(
                            discountType = it.discountType,
                            displayCode = it.displayCode,
                            messageLevel = it.messageLevel,
                            warningMsg = it.warningMsg,
                            warningMsgType = it.warningMsgType
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarningMessage", e)
                    null
                }

                override fun getProductLineItemErrors() = try {
                    prod.messages.map {
                        Cart.CartModel.LineItemErrors(errorMessage = it.errorMessage)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductLineItemErrors", e)
                    null
                }

                override fun getProductTotalPrice() = try {
                    prod.totalPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductTotalPrice", e)
                    null
                }

                override fun getProductItemPrice() = try {
                    prod.priceEach
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductItemPrice", e)
                    null
                }

                // Discontinued and out-of-stock are read from the item here; on failure they give
                // null, not false.
                override fun getIsDiscontinued() = try {
                    prod.isDiscontinued
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsDiscontinued", e)
                    null
                }

                override fun getIsOutOfStock() = try {
                    prod.isOOS
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsOutOfStock", e)
                    null
                }

                override fun getIsAvailable() = try {
                    prod.isAvailable
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsAvailable", e)
                    null
                }

                override fun getProductWarnings() = try {
                    prod.messages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarnings", e)
                    null
                }

                override fun getMaxQuantity() = try {
                    prod.maxAvailableCount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getMaxQuantity", e)
                    null
                }

                override fun getIsSubscribe() = try {
                    prod.product.isSubscription
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsSubscribe", e)
                    null
                }

                override fun getProdFrequencyText() = try {
                    prod.prodFrequencyText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyText", e)
                    null
                }

                override fun getSubscriptionText() = try {
                    prod.subscriptionText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionText", e)
                    null
                }

                // The subscription caption is always empty for unavailable items, and
                // subscriptions are never marked as all disabled.
                override fun getSubscriptionCaption(): String = ""

                override fun inUnavailableGroup() = try {
                    prod.inUnavailableGroup
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("inUnavailableGroup", e)
                    false
                }

                override fun isDisableAllSubscriptions(): Boolean {
                    return false
                }

                override fun getProdFrequencyId() = try {
                    prod.product.frequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyId", e)
                    null
                }

                // Unavailable items always report as not selected, whatever the item's own
                // selection state is.
                override fun getProdSelectedState() = false

                override fun isSelectorDisabled() = try {
                    prod.selectorDisabled
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isSelectorDisabled", e)
                    false
                }

                override fun isQuantityLimited() = try {
                    prod.isLimitProductQty
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isQuantityLimited", e)
                    false
                }

                override fun getProdLineItemDiscounts() = try {
                    prod.lineItemDiscounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdLineItemDiscounts", e)
                    null
                }

                // Same fallback as the available adapter: the raw item if present, otherwise the
                // product.
                override fun getRawProdItem() = try {
                    prod.product.rawItem ?: prod.product
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRawProdItem", e)
                    null
                }

                override fun getSubscriptionId() = try {
                    prod.subId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionId", e)
                    null
                }

                override fun getDefaultFrequencyId() = try {
                    prod.defaultFrequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getDefaultFrequencyId", e)
                    null
                }

                override fun isAutoshipNewCustomer() = try {
                    prod.isAutoshipNewCustomer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAutoshipNewCustomer", e)
                    null
                }

                override fun getFrequencies() = try {
                    prod.frequencies
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFrequencies", e)
                    null
                }

                override fun getNewCustomerEducationMessages() = try {
                    prod.newCustomerEducationMessages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNewCustomerEducationMessages", e)
                    null
                }

                override fun getEligibleSimpleDiscountType() = try {
                    prod.eligibleSimpleDiscountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getEligibleSimpleDiscountType", e)
                    null
                }

                // A null value counts as not skipping the next delivery.
                override fun getSkipNextDelivery() = try {
                    prod.skipNextDelivery ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSkipNextDelivery", e)
                    false
                }

                override fun getNextDeliveryDate() = try {
                    prod.nextDeliveryDate
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNextDeliveryDate", e)
                    null
                }
            }
        } ?: emptyList()
    } catch (exception: Exception) {
        // Reported under this function's name so failures can be told apart from the available
        // list's.
        HandleExceptionUtils.handleException("convertUnavailableProductItems", exception)
        null
    }
}
