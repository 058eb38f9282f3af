/*
 * Makes the API response Product fit CartProductInterface, the same contract ProductAdapter fills
 * for the carticl model. Nullable response fields become empty strings, the id is normalised by
 * parsing it as an Int, and the product itself serves as the GA4 raw item. Description and price
 * color are never read from the response: they are always an empty string and 0.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.cart.model.CartProductInterface

class ProductAdapter2(private val prod: Product) : CartProductInterface {
    /**
     * Copied once at construction; every other value is read when its getter is called.
     */
    val percentage: Double? = prod.percentage
    /**
     * Parsing through Int drops a form such as "007" to "7"; a non-integer id throws and is
     * caught, returning an empty string.
     */
    override val productId: String get() { try { return prod.productId?.toInt()?.toString() ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getProductId", e, "Checkout"); return "" } }
    override val productImage: String get() { try { return prod.imageUrl ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getProductImage", e, "Checkout"); return "" } }
    /**
     * Always empty; the response is not consulted for a description.
     */
    override val productDes: String get() { return "" }
    override val productRatingScore: String get() { try { return prod.rating.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout"); return "" } }
    override val productRndRating: String get() { try { return productRatingScore } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout"); return "" } }
    override val productRatingCount: String get() { try { return prod.ratingCount.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout"); return "" } }
    override val productDiscountPrice: String get() { try { return prod.discountPrice ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout"); return "" } }
    override val productListPrice: String get() { try { return prod.listPrice ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout"); return "" } }
    /**
     * Always 0, so the list price gets no color from this adapter.
     */
    override val productListPriceColor: Int get() { return 0 }
    /**
     * The whole response product is passed on for GA4 reporting.
     */
    override val ga4RawItem: Any get() { try { return prod } catch (e: Exception) { HandleExceptionUtils.handleException("getGA4RawItem", e, "Checkout"); return prod } }
    /**
     * Read straight from the response, whereas ProductAdapter looks inside the raw item for it.
     */
    override val partNumber: String get() { try { return prod.partNumber ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getPartNumber", e, "Checkout"); return "" } }
    override val discountMessage: String get() { try { return prod.discountMessage ?: "" } catch (e: Exception) { HandleExceptionUtils.handleException("getDiscountMessage", e, "Checkout"); return "" } }
}
