package com.melvovan.mobile.prepay.cart.view.sections.mylist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.cart.refactor.model.Product
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * Presents a cart refactor Product through CartProductInterface; every getter reports any
 * exception and returns a fallback rather than throwing.
 */
class ProductAdapter(private val prod: Product) : CartProductInterface {
    /**
     * Read once at construction, so later changes to prod.percentage are not seen by
     * getPercentage.
     */
    private val percentage = prod.percentage
    override fun getProductId(): String? {
        try {
            return prod.id
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Checkout")
            return null
        }
    }

    override fun getProductImage(): String? {
        try {
            return prod.image
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
            return null
        }
    }

    override fun getProductDes(): String? {
        try {
            return prod.description
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDes", e, "Checkout")
            return null
        }
    }

    override fun getProductRatingScore(): String? {
        try {
            // A rating of 4.5 gives "4.5"; a null rating gives "null", not a Kotlin null.
            return prod.rating.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
            return null
        }
    }

    override fun getProductRndRating(): String? {
        try {
            // Returns the same string as the rating score.
            return getProductRatingScore()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
            return null
        }
    }

    override fun getProductRatingCount(): String? {
        try {
            return prod.ratingCount.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
            return null
        }
    }

    override fun getProductDiscountPrice(): String? {
        try {
            return prod.discountedPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
            return null
        }
    }

    override fun getProductListPrice(): String? {
        try {
            return prod.price
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
            return null
        }
    }

    override fun getProductListPriceColor(): Int {
        return try {
            prod.priceColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPriceColor", e, "Checkout")
            // Zero is the fallback when the colour cannot be read.
            0
        }
    }

    override fun getGA4RawItem(): Any? {
        return try {
            // Falls back to the product itself when there is no raw item, so analytics always get
            // an object.
            prod.rawItem ?: prod
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout")
            null
        }
    }

    override fun getPartNumber(): String? {
        return try {

            // Only these three raw item types carry a part number; any other type, or a null one,
            // gives an empty string. Null is returned only when an exception occurs.
            if (prod.rawItem is PALProductModel) {
                (prod.rawItem as PALProductModel).partNumber ?: ""
            } else if (prod.rawItem is ProductInfo) {
                (prod.rawItem as ProductInfo).partNumber ?: ""
            } else if (prod.rawItem is BuyItAgainModel.Product) {
                (prod.rawItem as BuyItAgainModel.Product).partNumber ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Checkout")
            null
        }
    }

    override fun getDiscountMessage(): String? {
        return try {
            prod.discountMessage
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
