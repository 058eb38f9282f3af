/*
 * Holds one recommended product's fields as nullable values and exposes them through
 * NewHomeProductInterface. Most getters return their backing property inside a try/catch that
 * reports any exception to HandleExceptionUtils.handleException, tagged with the getter's name and
 * "Product", and then returns null. The image URL is the only derived value, built from the part
 * number and primary image index. The remaining interface members return fixed results: an empty
 * string or null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * As a data class, its equality, hashCode and copy cover all twelve constructor properties. Each
 * one defaults to null, so a product can be built from any subset of fields.
 */
data class PALProductModel(
    val id: String? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val brandCode: String? = null,
    val primaryImageIndex: String? = null,
    val rating: String? = null,
    val ratingCount: String? = null,
    val listPrice: String? = null,
    val discountedPrice: String? = null,
    val discountType: Int? = null,
    val isInCartDiscount: Boolean? = null,
    val salesDiscountPercentage: Double? = null
) :
    NewHomeProductInterface {

    /**
     * A caught exception is reported under the name "getProductId" and the result becomes null, so
     * callers see the same null as for a missing id.
     */
    override fun getProductId(): String? = try {
            id
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductId", exception, "Product")
            null
        }

    override fun getProductName(): String? = try {
            name
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductName", exception, "Product")
            null
        }

    /**
     * Yields null unless partNumber is non-null and at least 3 characters long and
     * primaryImageIndex is non-null. For example, partNumber "AB" returns null without calling
     * UrlUtils.convertImageUrl.
     */
    override fun getImageUrl(): String? = try {
            if (partNumber != null && partNumber.length >= 3 && primaryImageIndex != null) {
                UrlUtils.convertImageUrl(partNumber, primaryImageIndex)
            } else {
                null
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", exception, "Product")
            null
        }

    override fun getProductRating(): String? = try {
            rating
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductRating", exception, "Product")
            null
        }

    override fun getProductRatingCount(): String? = try {
            ratingCount
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", exception, "Product")
            null
        }

    override fun getProductListPrice(): String? = try {
            listPrice
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", exception, "Product")
            null
        }

    override fun getProductDiscountPrice(): String? = try {
            discountedPrice
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", exception, "Product")
            null
        }

    override fun getProductDiscountType(): Int? = try {
            discountType
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", exception, "Product")
            null
        }

    override fun getProductPartNumber(): String? = try {
            partNumber
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", exception, "Product")
            null
        }

    /**
     * Yields a non-null empty string, unlike the nullable getters around it.
     */
    override fun getSalesDiscountPercentage(): String = ""

    /**
     * Yields a non-null empty string for every product.
     */
    override fun getProductCategory(): String = ""

    override fun getProductBrandsCode(): String? = try {
            brandCode
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", exception, "Product")
            null
        }

    /**
     * These three members always return null.
     */
    override fun getProductRndRating(): String? = null
    override fun getItemVariant(): String? = null
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null

    /**
     * The nullable Boolean is passed through unchanged, so null stays distinct from false.
     */
    override fun getIsInCartDiscount(): Boolean? = try {
        isInCartDiscount
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("getIsInCartDiscount", exception, "Product")
        null
    }

    /**
     * No special deal is ever supplied; this always returns null.
     */
    override fun getSpecialDeal(): SpecialDealInfo? = null
}
