/*
 * Product holds one deal item as a data class whose properties are all nullable and default to
 * null, and it serves them through NewHomeProductInterface. Most getters return a property as it
 * is, or turn a numeric property into a decimal string. Some getters return null because this
 * model has nothing to map to them. getImageUrl builds its result only when the part number and
 * image index pass a check. Every method wraps its body in try/catch, hands any exception to
 * HandleExceptionUtils.handleException with the method name and "Product", then falls back to
 * null, false, 0 or an empty string. equals, hashCode and toString are written by hand over every
 * constructor property in declaration order.
 */
package com.melvovan.mobile.content.catalog.newhome.model.superdeal

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Because each property defaults to null, an instance can be built from any subset of values, and
 * the getters pass nulls through rather than substituting defaults. Properties typed Any? can hold
 * values of any runtime type, and equality and hashing defer to that type's own equals and
 * hashCode.
 */
data class Product(
    val brandCode: String? = null,
    val currencySymbol: String? = null,
    val discountMessage: Any? = null,
    val discountPercentage: Any? = null,
    val discountPrice: String? = null,
    val discountPriceValue: Any? = null,
    val discountType: Int? = null,
    val displayName: String? = null,
    val flashDealInfo: Any? = null,
    val hasRating: Boolean? = null,
    val hasTag: Boolean? = null,
    val hidePrice: Boolean? = null,
    val isComingSoon: Boolean? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isFeaturedBrand: Boolean? = null,
    val isNotAvailable: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    val isProductCompared: Boolean? = null,
    val isSeasonallyUnavailable: Boolean? = null,
    val isShippingSaver: Boolean? = null,
    val listPrice: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: String? = null,
    val productFlags: ProductFlags? = null,
    val numericProductId: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val salesDiscountRate: Double? = null,
    val showDiscount: Boolean? = null,
    val showGroupMessage: Boolean? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val tag: Any? = null,
    val url: String? = null,
    val isInCartDiscount: Boolean? = null
) : NewHomeProductInterface {
    /**
     * Converts the Int id to its decimal text, so 1234 becomes "1234". A null id short-circuits
     * through ?. and returns null.
     */
    override fun getProductId(): String? {
        try {
            return this.numericProductId?.toString()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductId", ex, "Product")
        }
    // This fallback is reached only after the catch block has run, and the same shape repeats in
    // every getter below.
    return null
    }

    /**
     * Returns displayName unchanged, with no trimming or formatting.
     */
    override fun getProductName(): String? {
        try {
            return this.displayName
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductName", ex, "Product")
        }
    return null
    }

    /**
     * Always returns null, because no property of this model maps to a category.
     */
    override fun getProductCategory(): String? {
        try {
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductCategory", ex, "Product")
        }
    return null
    }

    /**
     * A URL is built only when partNumber is non-null and at least three characters long and
     * primaryImageIndex is non-null. For example, partNumber "AB" yields null without calling
     * UrlUtils. If convertImageUrl throws, the exception is handled and the method returns null
     * below.
     */
    override fun getImageUrl(): String? {
        try {
            return if (partNumber != null && partNumber.length >= 3 && primaryImageIndex != null) {
                UrlUtils.convertImageUrl(partNumber, primaryImageIndex)
            } else {
                null
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", ex, "Product")
        }
    return null
    }

    /**
     * Turns the Int count into text, so 42 becomes "42", and keeps null as null.
     */
    override fun getProductRatingCount(): String? {
        try {
            return this.ratingCount?.toString()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", ex, "Product")
        }
    return null
    }

    /**
     * Uses Double.toString, so 4.5 gives "4.5" and a whole value such as 4.0 keeps its fraction as
     * "4.0".
     */
    override fun getProductRating(): String? {
        try {
            return this.rating?.toString()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductRating", ex, "Product")
        }
    return null
    }

    /**
     * listPrice is already a String and comes back in whatever format it was stored.
     */
    override fun getProductListPrice(): String?
    {
        try {
            return this.listPrice
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", ex,"Product")
        }
    return null
    }

    /**
     * Returns the display string discountPrice, not discountPriceValue, which no getter exposes.
     */
    override fun getProductDiscountPrice(): String? {
        try {
            return this.discountPrice
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", ex,"Product")
        }
    return null
    }

    /**
     * Passes the Int code through unchanged, and null stays null.
     */
    override fun getProductDiscountType(): Int? {
        try {
            return this.discountType
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType",ex, "Product")
        }
    return null
    }

    /**
     * Returns the raw part number, including values shorter than three characters that getImageUrl
     * would reject.
     */
    override fun getProductPartNumber(): String?{
        try {
            return this.partNumber
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber",ex, "Product")
        }
    return null
    }

    /**
     * Returns brandCode unchanged.
     */
    override fun getProductBrandsCode(): String? {
        try {
            return this.brandCode
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", ex,"Product")
        }
    return null
    }

    /**
     * Always returns null, because the flashDealInfo property is typed Any? and is never converted
     * to FlashDealModel.FlashDealInfo.
     */
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        try {
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductFlashDeals",ex, "Product")
        }
    return null
    }

    /**
     * Returns the same SpecialDealInfo reference held by this instance.
     */
    override fun getSpecialDeal(): SpecialDealInfo? {
        try {
            return this.specialDealInfo
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSpecialDeal", ex,"Product")
        }
    return null
    }

    /**
     * Double.toInt truncates toward zero, so 25.9 gives "25" and -3.7 gives "-3". NaN becomes "0",
     * and values outside the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
     */
    override fun getSalesDiscountPercentage(): String? {
        try {
            return this.salesDiscountRate?.toInt()?.toString()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSalesDiscountPercentage",ex, "Product")
        }
    return null
    }

    /**
     * Always returns null, because the model carries no variant.
     */
    override fun getItemVariant(): String? {
        try {
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemVariant", ex,"Product")
        }
    return null
    }

    /**
     * Always returns null, because no property maps to this rating.
     */
    override fun getProductRndRating(): String? {
        try {
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getProductRndRating",ex, "Product")
        }
    return null
    }

    /**
     * Returns the nullable flag unchanged, so callers must treat null separately from false.
     */
    override fun getIsInCartDiscount(): Boolean? {
        try {
            return this.isInCartDiscount
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount",ex, "Product")
        }
    return null
    }

    /**
     * Compares every constructor property in declaration order and returns false at the first
     * mismatch. The `is Product` check makes any non-Product argument, including null, unequal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is Product) return false

            if (brandCode != other.brandCode) return false
            if (currencySymbol != other.currencySymbol) return false
            if (discountMessage != other.discountMessage) return false
            if (discountPercentage != other.discountPercentage) return false
            if (discountPrice != other.discountPrice) return false
            if (discountPriceValue != other.discountPriceValue) return false
            if (discountType != other.discountType) return false
            if (displayName != other.displayName) return false
            if (flashDealInfo != other.flashDealInfo) return false
            if (hasRating != other.hasRating) return false
            if (hasTag != other.hasTag) return false
            if (hidePrice != other.hidePrice) return false
            if (isComingSoon != other.isComingSoon) return false
            if (isCurrencySymbolOnLeft != other.isCurrencySymbolOnLeft) return false
            if (isDiscontinued != other.isDiscontinued) return false
            if (isFeaturedBrand != other.isFeaturedBrand) return false
            if (isNotAvailable != other.isNotAvailable) return false
            if (isOutOfStock != other.isOutOfStock) return false
            if (isProductCompared != other.isProductCompared) return false
            if (isSeasonallyUnavailable != other.isSeasonallyUnavailable) return false
            if (isShippingSaver != other.isShippingSaver) return false
            if (listPrice != other.listPrice) return false
            if (partNumber != other.partNumber) return false
            if (primaryImageIndex != other.primaryImageIndex) return false
            if (productFlags != other.productFlags) return false
            if (numericProductId != other.numericProductId) return false
            // Boxed comparison, as for the other fields (not IEEE 754)
            if (rating as Any? != other.rating as Any?) return false
            if (ratingCount != other.ratingCount) return false
            if (ratingUrl != other.ratingUrl) return false
            if (reviewUrl != other.reviewUrl) return false
            // The same boxed comparison is used here, so 0.0 and -0.0 differ while NaN equals NaN,
            // which matches the Double.hashCode used for this property in hashCode.
            if (salesDiscountRate as Any? != other.salesDiscountRate as Any?) return false
            if (showDiscount != other.showDiscount) return false
            if (showGroupMessage != other.showGroupMessage) return false
            if (specialDealInfo != other.specialDealInfo) return false
            if (tag != other.tag) return false
            if (url != other.url) return false
            if (isInCartDiscount != other.isInCartDiscount) return false

            return true
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex,"Product")
        }
    // Reached only when the comparison threw and the handler returned. An exception therefore
    // makes two objects unequal.
    return false
    }

    /**
     * Uses the 31-multiplier polynomial over the same properties, in the same order, as equals, so
     * equal objects hash equally, and a null property adds 0. As a traced example, with brandCode
     * null and currencySymbol "$" (hash 36), the result after two steps is 31 * 0 + 36 = 36, and a
     * null discountMessage then makes it 31 * 36 = 1116. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        try {
            var result = brandCode?.hashCode() ?: 0
            result = 31 * result + (currencySymbol?.hashCode() ?: 0)
            result = 31 * result + (discountMessage?.hashCode() ?: 0)
            result = 31 * result + (discountPercentage?.hashCode() ?: 0)
            result = 31 * result + (discountPrice?.hashCode() ?: 0)
            result = 31 * result + (discountPriceValue?.hashCode() ?: 0)
            // Nullable Int properties are added as their raw value, which equals Int.hashCode, so
            // no ?.hashCode() call is needed.
            result = 31 * result + (discountType ?: 0)
            result = 31 * result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (flashDealInfo?.hashCode() ?: 0)
            result = 31 * result + (hasRating?.hashCode() ?: 0)
            result = 31 * result + (hasTag?.hashCode() ?: 0)
            result = 31 * result + (hidePrice?.hashCode() ?: 0)
            result = 31 * result + (isComingSoon?.hashCode() ?: 0)
            result = 31 * result + (isCurrencySymbolOnLeft?.hashCode() ?: 0)
            result = 31 * result + (isDiscontinued?.hashCode() ?: 0)
            result = 31 * result + (isFeaturedBrand?.hashCode() ?: 0)
            result = 31 * result + (isNotAvailable?.hashCode() ?: 0)
            result = 31 * result + (isOutOfStock?.hashCode() ?: 0)
            result = 31 * result + (isProductCompared?.hashCode() ?: 0)
            result = 31 * result + (isSeasonallyUnavailable?.hashCode() ?: 0)
            result = 31 * result + (isShippingSaver?.hashCode() ?: 0)
            result = 31 * result + (listPrice?.hashCode() ?: 0)
            result = 31 * result + (partNumber?.hashCode() ?: 0)
            result = 31 * result + (primaryImageIndex?.hashCode() ?: 0)
            result = 31 * result + (productFlags?.hashCode() ?: 0)
            result = 31 * result + (numericProductId ?: 0)
            // Double.hashCode works on the bit pattern, which keeps it consistent with the boxed
            // comparison in equals.
            result = 31 * result + (rating?.hashCode() ?: 0)
            result = 31 * result + (ratingCount ?: 0)
            result = 31 * result + (ratingUrl?.hashCode() ?: 0)
            result = 31 * result + (reviewUrl?.hashCode() ?: 0)
            result = 31 * result + (salesDiscountRate?.hashCode() ?: 0)
            result = 31 * result + (showDiscount?.hashCode() ?: 0)
            result = 31 * result + (showGroupMessage?.hashCode() ?: 0)
            result = 31 * result + (specialDealInfo?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (isInCartDiscount?.hashCode() ?: 0)
            // The result can be negative once the multiplications wrap past Int.MAX_VALUE.
            return result
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex,"Product")
        }
    // Returns 0 after a handled exception, so such instances all land in the same hash bucket.
    return 0
    }

    /**
     * Prints every property, and a null value appears as "null". Two labels differ from the
     * property names: numericProductId is printed as productId, and salesDiscountRate is printed
     * as salesDiscountPercentage, showing the raw Double rather than the truncated value from
     * getSalesDiscountPercentage.
     */
    override fun toString(): String {
        try {
            return "Product(" +
                "brandCode=$brandCode, " +
                "currencySymbol=$currencySymbol, " +
                "discountMessage=$discountMessage, " +
                "discountPercentage=$discountPercentage, " +
                "discountPrice=$discountPrice, " +
                "discountPriceValue=$discountPriceValue, " +
                "discountType=$discountType, " +
                "displayName=$displayName, " +
                "flashDealInfo=$flashDealInfo, " +
                "hasRating=$hasRating, " +
                "hasTag=$hasTag, " +
                "hidePrice=$hidePrice, " +
                "isComingSoon=$isComingSoon, " +
                "isCurrencySymbolOnLeft=$isCurrencySymbolOnLeft, " +
                "isDiscontinued=$isDiscontinued, " +
                "isFeaturedBrand=$isFeaturedBrand, " +
                "isNotAvailable=$isNotAvailable, " +
                "isOutOfStock=$isOutOfStock, " +
                "isProductCompared=$isProductCompared, " +
                "isSeasonallyUnavailable=$isSeasonallyUnavailable, " +
                "isShippingSaver=$isShippingSaver, " +
                "listPrice=$listPrice, " +
                "partNumber=$partNumber, " +
                "primaryImageIndex=$primaryImageIndex, " +
                "productFlags=$productFlags, " +
                "productId=$numericProductId, " +
                "rating=$rating, " +
                "ratingCount=$ratingCount, " +
                "ratingUrl=$ratingUrl, " +
                "reviewUrl=$reviewUrl, " +
                "salesDiscountPercentage=$salesDiscountRate, " +
                "showDiscount=$showDiscount, " +
                "showGroupMessage=$showGroupMessage, " +
                "specialDealInfo=$specialDealInfo, " +
                "tag=$tag, " +
                "url=$url, " +
                "isInCartDiscount=$isInCartDiscount" +
                ")"
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("toString", ex,"Product")
        }
    // Returns an empty string when the string building throws and the handler returns.
    return ""
    }
}
