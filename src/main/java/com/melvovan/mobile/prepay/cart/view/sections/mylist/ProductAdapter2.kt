/*
 * Maps nullable response fields onto the same interface that ProductAdapter implements, so cart
 * code can treat both product sources alike. The description and list price color are fixed values
 * rather than fields read from the product. The rating fields are converted with toString without
 * a null fallback.
 */
package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.cart.model.CartProductInterface

/**
 * Presents an API response Product through CartProductInterface; most missing fields become an
 * empty string, as does a reported exception (the GA4 item then falls back to the product).
 */
class ProductAdapter2(private val prod: Product) :
    CartProductInterface {
    /**
     * Captured once at construction, and getPercentage returns this copy.
     */
    private val percentage = prod.percentage
    /**
     * Any non-null id is turned into its string form, and a null id gives "".
     */
    override val productId: String get() {
        return try {
            prod.productId?.toString() ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Checkout")
            return ""
        }
    }

    override val productImage: String get() {
        return try {
            prod.imageUrl ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
            return ""
        }
    }

    /**
     * Every product returns an empty string here, because no description is read from this
     * response type.
     */
    override val productDes: String get() {
        return ""
    }

    override val productRatingScore: String get() {
        return try {
            prod.rating.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
            return ""
        }
    }

    /**
     * Returns the same string as productRatingScore.
     */
    override val productRndRating: String get() {
        return try {
            productRatingScore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
            return ""
        }
    }

    override val productRatingCount: String get() {
        return try {
            prod.ratingCount.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
            return ""
        }
    }

    /**
     * The discount and list prices each fall back to "" on their own, so one can be empty while
     * the other is set.
     */
    override val productDiscountPrice: String get() {
        return try {
            prod.discountPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
            return ""
        }
    }

    override val productListPrice: String get() {
        return try {
            prod.listPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
            return ""
        }
    }

    /**
     * Always 0, so callers get no price color from this adapter.
     */
    override val productListPriceColor: Int get() {
        return 0
    }

    /**
     * The response object itself is the GA4 item. Unlike in ProductAdapter, there is no separate
     * raw item to prefer.
     */
    override val ga4RawItem: Any get() {
        return try {
            prod
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout")
            prod
        }
    }

    /**
     * Read directly from the response, and "" when it is null.
     */
    override val partNumber: String get() {
        return try {
            prod.partNumber ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Checkout")
            ""
        }
    }

    override val discountMessage: String get() {
        return try {
            prod.discountMessage ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "Checkout")
            ""
        }
    }

    fun getPercentage(): Double? {
        return try {
            percentage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPercentage", e, "Checkout")
            null
        }
    }
}
