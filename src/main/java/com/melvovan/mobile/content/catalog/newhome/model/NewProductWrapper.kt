/*
 * Wraps an optional RecommendationModel as a NewHomeProductInterface item for the home screen.
 * Each getter that reads the product uses safe calls, so a missing product or field gives null,
 * and any exception is reported to HandleExceptionUtils with the getter name and "Product" before
 * the getter returns null. The image URL is not stored but built from the part number and primary
 * image index through UrlUtils. Unlike MyListModel, this wrapper also supplies the in-cart
 * discount flag; the remaining optional fields are constants.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

class NewProductWrapper (private val product: RecommendationModel?): NewHomeProductInterface {

    override fun getProductId(): String? {
        try {
            // The safe call before toString keeps a missing product or id as null.
            return product?.id?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Product")
        }
        // Reached only after the try block threw and the exception was reported.
        return null
    }

    override fun getProductName(): String? {
        try {
            return product?.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e, "Product")
        }
        return null
    }

    override fun getImageUrl(): String? {
        try {
            // Both arguments are null when product is null; the result in that case depends on
            // UrlUtils. An exception thrown during conversion is reported, and the getter returns
            // null.
            return UrlUtils.convertImageUrl(product?.partNumber, product?.primaryImageIndex)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
        }
        return null
    }

    override fun getProductRating(): String? {
        try {
            // The safe call before toString keeps a missing rating as null, like the id getter.
            return product?.rating?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e, "Product")
        }
        return null
    }

    override fun getProductRatingCount(): String? {
        try {
            return product?.ratingCount?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Product")
        }
        return null
    }

    override fun getProductListPrice(): String? {
        try {
            // The price already has the type String? on the model, so it is returned as-is, with
            // no formatting or toString call.
            return product?.listPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
        }
        return null
    }

    override fun getProductDiscountPrice(): String? {
        try {
            return product?.discountedPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
        }
        return null
    }

    override fun getProductDiscountType(): Int? {
        try {
            // Returned as an Int without conversion; null when product or discountType is missing.
            return product?.discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
        }
        return null
    }

    override fun getProductPartNumber(): String? {
        try {
            return product?.partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
        }
        return null
    }

    override fun getProductCategory(): String? {
        // The category is not read from the product; an empty string is returned rather than null.
        return ""
    }

    override fun getProductBrandsCode(): String? {
        try {
            return product?.brandCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e, "Product")
        }
        return null
    }

    override fun getIsInCartDiscount(): Boolean? {
        try {
            // Null when either the product or its flag is missing.
            return product?.isInCartDiscount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product")
        }
        return null
    }

    /**
     * Variant, flash deal, Rnd rating, sales discount percentage and special deal are not supplied
     * by this wrapper and always return null.
     */
    override fun getItemVariant(): String? {
        return null
    }

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        return null
    }

    override fun getProductRndRating(): String? {
        return null
    }

    override fun getSalesDiscountPercentage(): String? {
        return null
    }

    override fun getSpecialDeal(): SpecialDealInfo? {
        return null
    }

}
