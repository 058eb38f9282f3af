/*
 * Holds one recommended product's raw fields and derives its display flags and prices from them.
 * Each getter catches any exception, reports it through HandleExceptionUtils under "Checkout", and
 * falls back to false, null or 0.0. The showListPrice flag picks which price is shown, and price
 * and trackingPrice both branch on it. updateQuantity returns a copy carrying the new cart
 * quantity and plus-button state.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.isBOGOType
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.util.parseToDoublePrice

data class RecProduct(
    val id: String?,
    val brandCode: String?,
    val brandName: String?,
    val isInCartDiscount: Boolean?,
    val discountDisplayType: String?,
    val discountedPrice: String?,
    val discountedPriceAmount: Double?,
    val discountType: String?,
    val listPrice: String?,
    val listPriceAmount: Double?,
    val name: String?,
    val partNumber: String?,
    val primaryImageIndex: Int?,
    val productImageUrl: String?,
    val recommendationSource: String?,
    val reviewUrl: String?,
    val rating: Double?,
    val ratingCount: Int?,
    val url: String?,
    val curated: Boolean? = null,
    val quantityInCart: Int = 0,
    val plusEnabled: Boolean = true,
) {
    /**
     * True when isInCartDiscount is true, discountDisplayType is "2", or isBOGOType accepts the
     * parsed discountType. A non-numeric or missing discountType reaches isBOGOType as null.
     */
    val showListPrice: Boolean
        get() {
            return try {
                (isInCartDiscount == true ||
                        discountDisplayType == "2" ||
                        isBOGOType(discountType?.toIntOrNull()))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getShowListPrice",
                    e,
                    "Checkout"
                )
                false
            }
        }

    val trackingPrice : Double?
        get() {
            return try {
                // Only discounted items report a tracking price. For these it is the list price,
                // so the original price is tracked next to the lower shown price.
                if (showListPrice) {
                    // The numeric amount wins over the text field. For example, listPriceAmount
                    // null and listPrice set means the string is parsed.
                    return listPriceAmount ?: listPrice?.parseToDoublePrice()
                } else {
                    return null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getTrackingPrice",
                    e,
                    "Checkout"
                )
                null
            }
        }

    val price: Double
        get() {
            return try {
                // The discounted price is shown exactly when showListPrice is true. Otherwise the
                // list price is shown. A missing amount and a missing string both give 0.0.
                if (showListPrice) {
                    discountedPriceAmount ?: discountedPrice?.parseToDoublePrice() ?: 0.0
                } else {
                    listPriceAmount ?: listPrice?.parseToDoublePrice() ?: 0.0
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getPrice",
                    e,
                    "Checkout"
                )
                0.0
            }
        }

    val isShowTrailPrice: Boolean
        get() {
            return try {
                // Only discountType text that parses to 2 gives true, so "abc" or null give false.
                discountType?.toIntOrNull() == 2
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isShowTrailPrice",
                    e,
                    "Checkout"
                )
                false
            }
        }

    val isShowSpecialPrice: Boolean
        get() {
            return try {
                discountType?.toIntOrNull() == DiscountType.SuperSpecial.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isShowSpecialPrice",
                    e,
                    "Checkout"
                )
                false
            }
        }
}

/**
 * Other fields carry over unchanged. plusEnabled resets to true unless it is passed.
 */
internal fun RecProduct.updateQuantity(quantity: Int, plusEnabled: Boolean = true): RecProduct {
    return this.copy(quantityInCart = quantity, plusEnabled = plusEnabled)
}
