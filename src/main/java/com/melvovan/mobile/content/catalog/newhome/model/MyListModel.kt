/*
 * Adapts a wishlist ProductInfo to NewHomeProductInterface so it can be shown where home-screen
 * product items are expected. Each getter that reads productInfo does so inside a try/catch that
 * reports any exception to HandleExceptionUtils, tagged with the getter name and "Product", and
 * then returns null. Getters with no matching field return a constant instead: an empty string for
 * the category and null for the others. The class holds no mutable state, so getters can be called
 * in any order.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

class MyListModel(val productInfo: ProductInfo? = null): NewHomeProductInterface {

    override fun getProductId(): String? {
        try {
            // If productInfo is null, productInfo?.productId is null, and Kotlin's toString on a
            // nullable value gives the text "null", so callers get that string rather than a null
            // reference; the rating, rating count and price getters below behave the same way.
            return productInfo?.productId.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Product")
        }
        // Reached only when the try block threw; the exception has already been reported, so the
        // getter just yields null.
        return null
    }

    override fun getProductName(): String?  {
        try {
            return productInfo?.displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e, "Product")
        }
        return null
    }

    override fun getImageUrl(): String?  {
        try {
            // Returned as stored; no URL conversion is applied here.
            return productInfo?.productImageUrl
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
        }
        return null
    }

    override fun getProductRating(): String?  {
        try {
            return productInfo?.averageRating.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e, "Product")
        }
        return null
    }

    override fun getProductRatingCount(): String?  {
        try {
            return productInfo?.numOfRates.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Product")
        }
        return null
    }

    override fun getProductListPrice(): String?  {
        try {
            return productInfo?.listPrice.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
        }
        return null
    }

    override fun getProductDiscountPrice(): String?  {
        try {
            return productInfo?.discountPrice.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
        }
        return null
    }

    override fun getProductDiscountType(): Int?  {
        try {
            // Passed through as an Int without conversion, so a missing productInfo gives a real
            // null here.
            return productInfo?.discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
        }
        return null
    }

    override fun getProductPartNumber(): String?  {
        try {
            return productInfo?.partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
        }
        return null
    }

    override fun getProductCategory(): String?  {
        // The category is not read from productInfo; an empty string is returned rather than null.
        return ""
    }

    override fun getProductBrandsCode(): String?  {
        try {
            return productInfo?.brandCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e, "Product")
        }
        return null
    }

    override fun getIsInCartDiscount(): Boolean?  {
        // No in-cart discount, variant, flash deal, Rnd rating, sales discount percentage or
        // special deal data is read from productInfo, so these getters always return null.
        return null
    }

    override fun getItemVariant(): String?  {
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
