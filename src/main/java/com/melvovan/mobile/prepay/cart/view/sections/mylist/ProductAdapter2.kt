package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.cart.model.CartProductInterface

/**
 * Presents an API response Product through CartProductInterface; most missing fields become an
 * empty string, and null is returned only after a reported exception.
 */
class ProductAdapter2(private val prod: Product) :
    CartProductInterface {
    /**
     * Captured once at construction, like the other adapter.
     */
    private val percentage = prod.percentage
    override fun getProductId(): String? {
        return try {
            // A numeric id of 123 becomes "123"; a missing id becomes "".
            prod.productId?.toString() ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Checkout")
            return null
        }
    }

    override fun getProductImage(): String? {
        return try {
            prod.imageUrl ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
            return null
        }
    }

    override fun getProductDes(): String? {
        // This response carries no description here, so it is always empty.
        return ""
    }

    override fun getProductRatingScore(): String? {
        return try {
            // A null rating turns into the text "null" rather than an empty string.
            prod.rating.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
            return null
        }
    }

    override fun getProductRndRating(): String? {
        return try {
            // Same string as the rating score.
            getProductRatingScore()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
            return null
        }
    }

    override fun getProductRatingCount(): String? {
        return try {
            prod.ratingCount.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
            return null
        }
    }

    override fun getProductDiscountPrice(): String? {
        return try {
            prod.discountPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
            return null
        }
    }

    override fun getProductListPrice(): String? {
        return try {
            prod.listPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
            return null
        }
    }

    override fun getProductListPriceColor(): Int {
        // Always zero; this product type has no price colour.
        return 0
    }

    override fun getGA4RawItem(): Any? {
        return try {
            // Always the response product itself; there is no separate raw item.
            prod
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout")
            null
        }
    }

    override fun getPartNumber(): String? {
        return try {
            prod.partNumber ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Checkout")
            null
        }
    }

    override fun getDiscountMessage(): String? {
        return try {
            prod.discountMessage ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDiscountMessage", e, "Checkout")
            null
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
