/*
 * Lets cart UI code that expects CartProductInterface display a carticl Product. Each property
 * reads from the wrapped product at the moment it is read, turning numbers into text where the
 * interface wants strings. Only percentage is copied once, at construction. The product's raw item
 * is passed on for GA4 reporting and is also the only source of the part number.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * Exposes a carticl Product through CartProductInterface; each getter logs any exception under
 * "Checkout" and falls back to an empty string (the product itself for the raw item, 0 for the color).
 */
class ProductAdapter(private val prod: Product) : CartProductInterface {
    /**
     * Copied when the adapter is built, so a later change to prod.percentage would not show here,
     * unlike the getters below.
     */
    val percentage: Double? = prod.percentage
    override val productId: String get() { try { return prod.id } catch (e: Exception) { HandleExceptionUtils.handleException("getProductId", e, "Checkout"); return "" } }
    override val productImage: String get() { try { return prod.image } catch (e: Exception) { HandleExceptionUtils.handleException("getProductImage", e, "Checkout"); return "" } }
    override val productDes: String get() { try { return prod.description } catch (e: Exception) { HandleExceptionUtils.handleException("getProductDes", e, "Checkout"); return "" } }
    /**
     * The UI receives the toString form of rating, whatever its type. ratingCount below is
     * converted the same way.
     */
    override val productRatingScore: String get() { try { return prod.rating.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout"); return "" } }
    /**
     * Returns exactly the text from productRatingScore, with no further processing.
     */
    override val productRndRating: String get() { try { return productRatingScore } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout"); return "" } }
    override val productRatingCount: String get() { try { return prod.ratingCount.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout"); return "" } }
    override val productDiscountPrice: String get() { try { return prod.discountedPrice } catch (e: Exception) { HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout"); return "" } }
    override val productListPrice: String get() { try { return prod.price } catch (e: Exception) { HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout"); return "" } }
    override val productListPriceColor: Int get() { try { return prod.priceColor } catch (e: Exception) { HandleExceptionUtils.handleException("getProductListPriceColor", e, "Checkout"); return 0 } }
    /**
     * Falls back to the product itself when there is no raw item, so the GA4 value is never null.
     */
    override val ga4RawItem: Any get() { try { return prod.rawItem ?: prod } catch (e: Exception) { HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout"); return prod } }
    /**
     * The part number is read only from the three known raw item types; any other type, or no raw
     * item, or a failure, gives an empty string.
     */
    override val partNumber: String get() { try { 
        // The first matching type wins, and a null part number on the matched item gives an empty
        // string.
        if(prod.rawItem is PALProductModel) return prod.rawItem.partNumber ?: ""
        if(prod.rawItem is ProductInfo) return prod.rawItem.partNumber ?: ""
        if(prod.rawItem is BuyItAgainModel.Product) return prod.rawItem.partNumber ?: ""
        return ""
    } catch (e: Exception) { HandleExceptionUtils.handleException("getPartNumber", e, "Checkout"); return "" } }
    override val discountMessage: String get() { try { return prod.discountMessage } catch (e: Exception) { HandleExceptionUtils.handleException("getDiscountMessage", e, "Checkout"); return "" } }
}
