/*
 * Turns cart ProductItem lists into IProductCardInterfaceEx card objects. One converter is for
 * available items and one is for unavailable items, and each wraps every item in an anonymous card
 * that keeps a reference to it. A few values are copied when the card is built, while most getters
 * read from the item each time they are called, inside a try/catch that reports through
 * HandleExceptionUtils and falls back to null, false or "". The available card exposes the
 * subscription, toggle, age-restriction and heat-sensitive data. The unavailable card sets those
 * to off or empty and exposes the stock-notification and back-in-stock data instead.
 */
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
    // A null productList gives an empty list through the elvis below. An exception thrown while
    // building any card, such as in the captured field initializers, reaches the outer catch and
    // makes the whole result null, so callers must handle both empty and null. For example, null
    // becomes [], while a list of 3 items becomes 3 cards in the same order.
    return try {
        // map keeps size and order, producing one card per ProductItem. The prod reference stays
        // captured by the card, so getters that read prod see its state at the time they are
        // called.
        productList?.map { prod ->
            object : IProductCardInterfaceEx {
                // Values captured once when the card is built
                private val _showSubscriptionPanel = prod.showSubscriptionPanel
                private val _toggleText = prod.toggleText
                private val _explanationText = prod.explanationText
                private val _toggle = prod.isToggledOn
                // Keeps only restrictions whose restrictionType equals
                // StateRestrictionType.AgeRestriction.type and drops every other type. For
                // example, an item with one age restriction and one restriction of another type
                // yields a one-element list.
                private val _stateRestrictions = prod.stateRestrictions.filter {
                    it.restrictionType == StateRestrictionType.AgeRestriction.type
                }
                // A null partNumber is stored as "", so the partNumber getter can be declared as a
                // non-null String.
                private val _partNumber = prod.product.partNumber ?: ""
                private val _showHeatSensitive = prod.showHeatSensitive
                private val _isLowStock = prod.isLowStock

                override val showSubscriptionPanel get() = _showSubscriptionPanel

                override val toggleText get() = _toggleText

                override val explanationText get() = _explanationText

                override val toggle get() = _toggle

                override val stateRestrictions get() = _stateRestrictions

                override val partNumber: String get() = _partNumber

                // Available cards report no stock notification and no back-in-stock date. Only the
                // unavailable converter fills these values from the item.
                override val existStockNotification: Boolean get() {
                    return false
                }

                override val backInStockDate: String get() {
                    return ""
                }

                override val showBackInStockDate: Boolean get() {
                    return false
                }

                override val showHeatSensitive get() = _showHeatSensitive

                override val isLowStock get() = _isLowStock

                // From here on, each getter follows the same pattern: it reads prod at access
                // time, and if that read throws an Exception, it logs the exception under a label
                // named after the getter and returns a fallback value. The fallback is null for
                // nullable values, and false or "" for values the card exposes as non-null.
                override val productPid get() = try {
                    prod.product.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPid", e)
                    null
                }

                // Builds a new list on every read by passing each label through buildDiscountItem.
                // An empty labels list gives an empty list, while an exception on any single label
                // makes the whole result null instead of a partial list.
                override val productDiscountsLabelList get() = try {
                    prod.labels.map {
                        Cart.CartModel.DiscountLabelItem.buildDiscountItem(it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsLabelList", e)
                    null
                }

                // This card always reports an empty applied price-off text and does not read it
                // from the item.
                override val productAppliedPriceOff: String get() = ""

                override val productImage get() = try {
                    prod.product.image
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductImage", e)
                    null
                }

                override val productName get() = try {
                    prod.product.prodName
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e)
                    null
                }

                // Stock status is always null for cards from this converter.
                override val productStockStatus: String? get() = null

                override val productBrandName get() = try {
                    prod.product.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductBrandName", e)
                    null
                }

                override val productDisplayName get() = try {
                    prod.product.description
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDisplayName", e)
                    null
                }

                override val productWeight get() = try {
                    prod.product.weight
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWeight", e)
                    null
                }

                // Converts the quantity to text on each read, for example 2 becomes "2". The catch
                // returns null, so the value is nullable.
                override val productQuantity get() = try {
                    prod.quantity.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductQuantity", e)
                    null
                }

                override val productOriginalPrice get() = try {
                    prod.product.price
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductOriginalPrice", e)
                    null
                }

                override val productDiscountsAppliedList get() = try {
                    prod.discounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsAppliedList", e)
                    null
                }

                // Copies each warning into a new WarningMessage. A new IneligibleReason is always
                // created, even when the source's ineligibleReason is null, in which case both
                // subTitle and text are null.
                override val productWarningMessage get() = try {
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

                // Maps each message to a LineItemErrors that carries only its message text.
                // productWarnings below returns the same prod.messages without conversion.
                override val productLineItemErrors get() = try {
                    prod.messages.map {
                        Cart.CartModel.LineItemErrors(errorMessage = it.message)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductLineItemErrors", e)
                    null
                }

                override val productTotalPrice get() = try {
                    prod.totalPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductTotalPrice", e)
                    null
                }

                override val productItemPrice get() = try {
                    prod.priceEach
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductItemPrice", e)
                    null
                }

                // Cards from this converter always report not discontinued and not out of stock.
                // The unavailable converter reads both flags from the item instead.
                override fun getIsDiscontinued(): Boolean? = false

                override fun getIsOutOfStock(): Boolean? = false

                // The result is nullable because the catch falls back to null, so callers cannot
                // treat a null here as false.
                override fun getIsAvailable() = try {
                    prod.isAvailable
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsAvailable", e)
                    null
                }

                override val productWarnings get() = try {
                    prod.messages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarnings", e)
                    null
                }

                // Passes maxAvailableCount through unchanged, so any bound on quantity comes from
                // the item itself.
                override val maxQuantity get() = try {
                    prod.maxAvailableCount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getMaxQuantity", e)
                    null
                }

                // Reads the subscription flag from the nested product rather than from the
                // ProductItem.
                override fun getIsSubscribe() = try {
                    prod.product.isSubscription
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsSubscribe", e)
                    null
                }

                override val prodFrequencyText get() = try {
                    prod.prodFrequencyText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyText", e)
                    null
                }

                override val subscriptionText get() = try {
                    prod.subscriptionText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionText", e)
                    null
                }

                // Falls back to false rather than null, so this result is never null.
                override fun inUnavailableGroup() = try {
                    prod.inUnavailableGroup
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("inUnavailableGroup", e)
                    false
                }

                // Declared as non-null Boolean, and the catch also returns false.
                override val isDisableAllSubscriptions: Boolean get() = try {
                    prod.disableAllSubscriptions
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isDisableAllSubscriptions", e)
                    false
                }

                override val prodFrequencyId get() = try {
                    prod.product.frequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyId", e)
                    null
                }

                // Selection is read from the item here, while unavailable cards always report
                // false.
                override val prodSelectedState get() = try {
                    prod.isSelected
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdSelectedState", e)
                    false
                }

                override val isSelectorDisabled get() = try {
                    prod.selectorDisabled
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isSelectorDisabled", e)
                    false
                }

                override val isQuantityLimited get() = try {
                    prod.isLimitProductQty
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isQuantityLimited", e)
                    false
                }

                override val prodLineItemDiscounts get() = try {
                    prod.lineItemDiscounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdLineItemDiscounts", e)
                    null
                }

                // Returns product.rawItem when it is non-null and the product itself otherwise, so
                // the result is null only when an exception is caught.
                override val rawProdItem get() = try {
                    prod.product.rawItem ?: prod.product
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRawProdItem", e)
                    null
                }

                override val subscriptionId get() = try {
                    prod.subId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionId", e)
                    null
                }

                override val defaultFrequencyId get() = try {
                    prod.defaultFrequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getDefaultFrequencyId", e)
                    null
                }

                override val isAutoshipNewCustomer get() = try {
                    prod.isAutoshipNewCustomer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAutoshipNewCustomer", e)
                    null
                }

                override val frequencies get() = try {
                    prod.frequencies
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFrequencies", e)
                    null
                }

                override val newCustomerEducationMessages get() = try {
                    prod.newCustomerEducationMessages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNewCustomerEducationMessages", e)
                    null
                }

                override val eligibleSimpleDiscountType get() = try {
                    prod.eligibleSimpleDiscountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getEligibleSimpleDiscountType", e)
                    null
                }

                // A null skipNextDelivery becomes false, so a missing value and an explicit false
                // look the same to callers.
                override val skipNextDelivery get() = try {
                    prod.skipNextDelivery ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSkipNextDelivery", e)
                    false
                }

                // A null date becomes "", which matches the fallback used in the catch.
                override val nextDeliveryDate get() = try {
                    prod.nextDeliveryDate.orEmpty()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNextDeliveryDate", e)
                    ""
                }

                override val subscriptionCaption get() = try {
                    prod.subscriptionCaption
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionCaption", e)
                    null
                }
            }
        } ?: emptyList()
    } catch (exception: Exception) {
        // Logged under the function's name. Returning null here, unlike the emptyList used for
        // null input, lets callers tell a failed conversion apart from an empty one.
        HandleExceptionUtils.handleException("convertAvailableProductItems", exception)
        null
    }
}

/**
 * Convert to unavailable prod list
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
fun convertUnavailableProductItems(productList: List<ProductItem>?): List<IProductCardInterfaceEx>? {
    // Same contract as the available converter: null input gives an empty list, and an exception
    // while building any card gives null for the whole result.
    return try {
        productList?.map { prod ->
            object : IProductCardInterfaceEx {
                // Values captured once when the card is built
                private val _partNumber = prod.product.partNumber ?: ""
                // Stock-notification and back-in-stock values are copied only in this converter.
                // backInStockDate is kept possibly null here and turned into "" when read.
                private val _existStockNotification = prod.existStockNotification
                private val _backInStockDate = prod.backInStockDate
                private val _showBackInStockDate = prod.showBackInStockDate
                private val _isLowStock = prod.isLowStock

                // Subscription panel, toggle, toggle and explanation texts, state restrictions and
                // the heat-sensitive flag are all fixed to off or empty for unavailable cards.
                override val showSubscriptionPanel: Boolean get() {
                    return false
                }

                override val toggle: Boolean get() {
                    return false
                }

                override val toggleText: CharSequence get() {
                    return ""
                }

                override val explanationText: String get() {
                    return ""
                }

                override val stateRestrictions: List<Cart.IHBStateRestriction>? get() {
                    return emptyList()
                }

                override val partNumber get() = _partNumber

                override val existStockNotification get() = _existStockNotification

                // orEmpty runs at read time, so a captured null date is exposed as "".
                override val backInStockDate get() = _backInStockDate.orEmpty()

                override val showBackInStockDate get() = _showBackInStockDate

                override val showHeatSensitive: Boolean get() {
                    return false
                }

                override val isLowStock get() = _isLowStock

                // The getters below use the same read-at-access, log-and-fall-back pattern as the
                // available card.
                override val productPid get() = try {
                    prod.product.id
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPid", e)
                    null
                }

                override val productDiscountsLabelList get() = try {
                    prod.labels.map {
                        Cart.CartModel.DiscountLabelItem.buildDiscountItem(it)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsLabelList", e)
                    null
                }

                // The applied price-off text is always empty for this card as well.
                override val productAppliedPriceOff: String get() = ""

                override val productImage get() = try {
                    prod.product.image
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductImage", e)
                    null
                }

                override val productName get() = try {
                    prod.product.prodName
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e)
                    null
                }

                // Stock status is always null, even though out-of-stock state is available through
                // getIsOutOfStock.
                override val productStockStatus: String? get() = null

                override val productBrandName get() = try {
                    prod.product.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductBrandName", e)
                    null
                }

                override val productDisplayName get() = try {
                    prod.product.description
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDisplayName", e)
                    null
                }

                override val productWeight get() = try {
                    prod.product.weight
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWeight", e)
                    null
                }

                override val productQuantity get() = try {
                    prod.quantity.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductQuantity", e)
                    null
                }

                override val productOriginalPrice get() = try {
                    prod.product.price
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductOriginalPrice", e)
                    null
                }

                override val productDiscountsAppliedList get() = try {
                    prod.discounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountsAppliedList", e)
                    null
                }

                // Unlike the available converter, this conversion passes no ineligibleReason, so
                // that field is left to the WarningMessage constructor.
                override val productWarningMessage get() = try {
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

                override val productLineItemErrors get() = try {
                    prod.messages.map {
                        Cart.CartModel.LineItemErrors(errorMessage = it.message)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductLineItemErrors", e)
                    null
                }

                override val productTotalPrice get() = try {
                    prod.totalPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductTotalPrice", e)
                    null
                }

                override val productItemPrice get() = try {
                    prod.priceEach
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductItemPrice", e)
                    null
                }

                // Discontinued state is read from the item here, with null on failure, rather than
                // being fixed to false as in the available converter.
                override fun getIsDiscontinued() = try {
                    prod.isDiscontinued
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsDiscontinued", e)
                    null
                }

                // Reads prod.isOOS and falls back to null when the read fails.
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

                override val productWarnings get() = try {
                    prod.messages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductWarnings", e)
                    null
                }

                override val maxQuantity get() = try {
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

                override val prodFrequencyText get() = try {
                    prod.prodFrequencyText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyText", e)
                    null
                }

                override val subscriptionText get() = try {
                    prod.subscriptionText
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionText", e)
                    null
                }

                // The subscription caption is always empty for unavailable cards, while the
                // available card reads it from the item.
                override val subscriptionCaption: String get() = ""

                override fun inUnavailableGroup() = try {
                    prod.inUnavailableGroup
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("inUnavailableGroup", e)
                    false
                }

                // Always false here, so unavailable cards never report that all subscriptions are
                // disabled.
                override val isDisableAllSubscriptions: Boolean get() {
                    return false
                }

                override val prodFrequencyId get() = try {
                    prod.product.frequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdFrequencyId", e)
                    null
                }

                // Unavailable cards always report unselected, no matter what the item's selection
                // state is.
                override val prodSelectedState get() = false

                // Unlike selection, the disabled state of the selector is still read from the
                // item.
                override val isSelectorDisabled get() = try {
                    prod.selectorDisabled
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isSelectorDisabled", e)
                    false
                }

                override val isQuantityLimited get() = try {
                    prod.isLimitProductQty
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isQuantityLimited", e)
                    false
                }

                override val prodLineItemDiscounts get() = try {
                    prod.lineItemDiscounts
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProdLineItemDiscounts", e)
                    null
                }

                // Falls back to the product itself when rawItem is null, as in the available
                // converter.
                override val rawProdItem get() = try {
                    prod.product.rawItem ?: prod.product
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRawProdItem", e)
                    null
                }

                override val subscriptionId get() = try {
                    prod.subId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSubscriptionId", e)
                    null
                }

                override val defaultFrequencyId get() = try {
                    prod.defaultFrequencyId
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getDefaultFrequencyId", e)
                    null
                }

                override val isAutoshipNewCustomer get() = try {
                    prod.isAutoshipNewCustomer
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAutoshipNewCustomer", e)
                    null
                }

                override val frequencies get() = try {
                    prod.frequencies
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFrequencies", e)
                    null
                }

                override val newCustomerEducationMessages get() = try {
                    prod.newCustomerEducationMessages
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNewCustomerEducationMessages", e)
                    null
                }

                override val eligibleSimpleDiscountType get() = try {
                    prod.eligibleSimpleDiscountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getEligibleSimpleDiscountType", e)
                    null
                }

                // A null skipNextDelivery becomes false, the same as in the available card.
                override val skipNextDelivery get() = try {
                    prod.skipNextDelivery ?: false
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSkipNextDelivery", e)
                    false
                }

                // A null date becomes "", so this property never exposes null.
                override val nextDeliveryDate get() = try {
                    prod.nextDeliveryDate.orEmpty()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getNextDeliveryDate", e)
                    ""
                }
            }
        } ?: emptyList()
    } catch (exception: Exception) {
        // Logged under this function's name. Returns null rather than a partial list when any card
        // fails to build.
        HandleExceptionUtils.handleException("convertUnavailableProductItems", exception)
        null
    }
}
