/*
 * Adapts a similar-product model to the home product interface through an anonymous object whose
 * getters read the model each time they are called. Each getter that reads the model wraps the
 * read in try/catch, reports a failure to HandleExceptionUtils with the getter's name and the
 * "Product" tag, and returns null. The outer try does the same if building the object fails, so
 * callers get null instead of an exception.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.plp.model.DiscountDisplayType

/**
 * Maps SimilarProductJsonModel to NewHomeProductInterface.
 */
fun SimilarProductJsonModel.asNewProductInterface(): NewHomeProductInterface? = try {
    // Keeps the receiver under its own name so the getters below read the model rather than the
    // anonymous object's own this.
    val model = this
    object : NewHomeProductInterface {
    override fun getIsInCartDiscount() = try { model.isInCartDiscount } catch (e: Exception) { HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product"); null }
    override fun getProductBrandsCode() = try { model.brandCode } catch (e: Exception) { HandleExceptionUtils.handleException("getProductBrandsCode", e, "Product"); null }
    /**
     * Category, flash deals, rnd rating and special deal are always null here because no model
     * value is read for them.
     */
    override fun getProductCategory(): String? = null
    override fun getProductDiscountPrice(): String? {
        try {
            // When the display type equals SaveInCart's type, the list price is returned as the
            // discount price; otherwise discountedPrice is returned.
            return if (model.discountDisplayType == DiscountDisplayType.SaveInCart.type) model.listPrice else model.discountedPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
            return null
        }
    }
    override fun getProductDiscountType() = try { model.discountType } catch (e: Exception) { HandleExceptionUtils.handleException("getProductDiscountType", e, "Product"); null }
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null
    override fun getProductId() = try { model.id.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductId", e, "Product"); null }
    override fun getProductListPrice() = try { model.listPrice } catch (e: Exception) { HandleExceptionUtils.handleException("getProductListPrice", e, "Product"); null }
    override fun getProductName() = try { model.name } catch (e: Exception) { HandleExceptionUtils.handleException("getProductName", e, "Product"); null }
    override fun getProductPartNumber() = try { model.partNumber } catch (e: Exception) { HandleExceptionUtils.handleException("getProductPartNumber", e, "Product"); null }
    override fun getProductRating() = try { model.rating.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRating", e, "Product"); null }
    override fun getProductRatingCount() = try { model.ratingCount.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getProductRatingCount", e, "Product"); null }
    override fun getProductRndRating(): String? = null
    override fun getSalesDiscountPercentage() = try { model.salesDiscountPercentage.toString() } catch (e: Exception) { HandleExceptionUtils.handleException("getSalesDiscountPercentage", e, "Product"); null }
    override fun getSpecialDeal(): SpecialDealInfo? = null
    /**
     * A null part number counts as length 0, so null or part numbers shorter than three characters
     * give no URL. For example, "AB" yields null, while "ABC" with primaryImageIndex 2 passes
     * "ABC" and "2" to UrlUtils.convertImageUrl.
     */
    override fun getImageUrl() = try { if ((model.partNumber?.length ?: 0) < 3) null else UrlUtils.convertImageUrl( model.partNumber, model.primaryImageIndex.toString()) } catch (e: Exception) { HandleExceptionUtils.handleException("getImageUrl", e, "Product"); null }
}
} catch (e: Exception) { HandleExceptionUtils.handleException("asNewProductInterface", e, "Product"); null }
