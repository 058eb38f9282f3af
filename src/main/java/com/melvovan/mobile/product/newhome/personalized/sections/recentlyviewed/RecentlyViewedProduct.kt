/*
 * Adapts a possibly null catalog Product to the NewHomeProductInterface that the new home screen
 * reads for its recently viewed section. Each getter reads one Product field through safe calls,
 * so a null product yields null rather than a crash. Getters that read the product wrap the read
 * in try/catch, report any exception to HandleExceptionUtils under the getter's name and return
 * null. The rounded rating, category, flash deals, special deal and sales discount percentage are
 * not taken from the product; those getters return a fixed empty string or null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Holds the wrapped Product; a null product is accepted, and every product-backed getter then
 * returns null.
 */
class RecentlyViewedProduct(private val product: Product?) : NewHomeProductInterface {
    override fun getProductId(): String? {
        return try {
            // The inner return leaves the function directly with the value; the catch branch
            // supplies null only when the read throws.
            return product?.productId?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e)
            null
        }
    }

    override fun getProductName(): String? {
        return try {
            return product?.displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e)
            null
        }
    }

    override fun getImageUrl(): String? {
        return try {
            // Builds the image address from the part number and the primary image index as text;
            // with a null product, both arguments are null.
            return UrlUtils.convertImageUrl(product?.partNumber, product?.primaryImageIndex?.toString())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e)
            null
        }
    }

    override fun getProductRating(): String? {
        return try {
            return product?.rating?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e)
            null
        }
    }

    /**
     * Always an empty string and never null, whatever the product holds.
     */
    override fun getProductRndRating(): String {
        return ""
    }

    override fun getProductRatingCount(): String? {
        return try {
            return product?.ratingCount?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e)
            null
        }
    }

    override fun getProductListPrice(): String? {
        return try {
            return product?.listPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e)
            null
        }
    }

    override fun getProductDiscountPrice(): String? {
        return try {
            return product?.discountPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e)
            null
        }
    }

    override fun getProductDiscountType(): Int? {
        return try {
            return product?.discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e)
            null
        }
    }

    override fun getProductPartNumber(): String? {
        return try {
            return product?.partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e)
            null
        }
    }

    /**
     * Returns the same fixed empty string as the rounded rating, so callers get no category from
     * this adapter.
     */
    override fun getProductCategory(): String {
        return ""
    }

    override fun getProductBrandsCode(): String? {
        return try {
            return product?.brandCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e)
            null
        }
    }

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        return null
    }

    override fun getSpecialDeal(): SpecialDealInfo? {
        return null
    }

    override fun getIsInCartDiscount(): Boolean? {
        return try {
            return product?.isInCartDiscount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e)
            null
        }
    }

    override fun getSalesDiscountPercentage(): String? {
        return null
    }
}
