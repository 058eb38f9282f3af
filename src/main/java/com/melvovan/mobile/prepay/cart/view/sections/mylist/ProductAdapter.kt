/*
 * Wraps a Product from the carticl model so cart code can read it through CartProductInterface.
 * Each getter reads one field of the wrapped product on every access. If that read throws, the
 * getter reports the exception under "Checkout" and returns a fallback: an empty string, 0 for the
 * price color, or the product itself for the GA4 item. The part number comes from the raw item and
 * depends on which of three model types it is.
 */
package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * The getters read prod on each call, but percentage is read once at construction.
 */
class ProductAdapter(private val prod: Product) : CartProductInterface {
    private val percentage = prod.percentage
    override val productId: String get() {
        try {
            return prod.id
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Checkout")
            return ""
        }
    }

    override val productImage: String get() {
        try {
            return prod.image
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
            return ""
        }
    }

    override val productDes: String get() {
        try {
            return prod.description
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDes", e, "Checkout")
            return ""
        }
    }

    override val productRatingScore: String get() {
        try {
            return prod.rating.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
            return ""
        }
    }

    /**
     * Returns the same string as productRatingScore, with no rounding applied here.
     */
    override val productRndRating: String get() {
        try {
            return productRatingScore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
            return ""
        }
    }

    override val productRatingCount: String get() {
        try {
            return prod.ratingCount.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
            return ""
        }
    }

    /**
     * The discounted and list prices are passed through as the product's own strings, with no
     * formatting here.
     */
    override val productDiscountPrice: String get() {
        try {
            return prod.discountedPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
            return ""
        }
    }

    override val productListPrice: String get() {
        try {
            return prod.price
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
            return ""
        }
    }

    override val productListPriceColor: Int get() {
        return try {
            prod.priceColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPriceColor", e, "Checkout")
            0
        }
    }

    /**
     * Analytics receive the raw source model when one is present. When rawItem is null, the
     * wrapped product stands in for it.
     */
    override val ga4RawItem: Any get() {
        return try {
            prod.rawItem ?: prod
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout")
            prod
        }
    }

    /**
     * A part number is read only from a PALProductModel, ProductInfo or BuyItAgainModel.Product
     * raw item. Any other type, a null raw item or a null part number yields "".
     */
    override val partNumber: String get() {
        return try {

            if (prod.rawItem is PALProductModel) {
                prod.rawItem.partNumber ?: ""
            } else if (prod.rawItem is ProductInfo) {
                prod.rawItem.partNumber ?: ""
            } else if (prod.rawItem is BuyItAgainModel.Product) {
                prod.rawItem.partNumber ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Checkout")
            ""
        }
    }

    override val discountMessage: String get() {
        return try {
            prod.discountMessage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "Checkout")
            ""
        }
    }

    /**
     * Returns the value captured at construction, or null if reading it throws.
     */
    fun getPercentage(): Double? {
        return try {
            percentage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPercentage", e, "Checkout")
            null
        }
    }
}
