/*
 * Holds one flash-deal product as a mutable data record and exposes it through
 * NewHomeProductInterface so home-screen code can read it like other product types. Most getters
 * return a field as-is or turned into a string, inside a try/catch that reports any exception to
 * HandleExceptionUtils with the method name and a "Product" tag and then returns null. A few
 * getters return fixed values instead of reading fields. equals, hashCode and toString are written
 * out over all 35 constructor fields, and the nested FlashDealInfo does the same for deal amounts,
 * timing and claim state.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Every field is nullable and, except isInCartDiscount, mutable. discountPercentage, productFlags
 * and tag are typed Any?, so their equality and hashing depend on whatever runtime type is stored.
 * Because hashCode reads the mutable fields, changing one after the object is placed in a hashed
 * collection moves it to a different hash.
 */
data class FlashDealModel(
        var brandCode: String? = null,
        var currencySymbol: String? = null,
        var discountMessage: String? = null,
        var discountPercentage: Any? = null,
        var discountPrice: String? = null,
        var discountType: Int? = null,
        var discountPricevarue: String? = null,
        var displayName: String? = null,
        var flashDealInfo: FlashDealInfo? = null,
        var hasRating: Boolean? = null,
        var hasTag: Boolean? = null,
        var hidePrice: Boolean? = null,
        var isComingSoon: Boolean? = null,
        var isCurrencySymbolOnLeft: Boolean? = null,
        var isDiscontinued: Boolean? = null,
        var isFeaturedBrand: Boolean? = null,
        var isNotAvailable: Boolean? = null,
        var isOutOfStock: Boolean? = null,
        var isProductCompared: Boolean? = null,
        var isSeasonallyUnavailable: Boolean? = null,
        var isShippingSaver: Boolean? = null,
        var listPrice: String? = null,
        var partNumber: String? = null,
        var primaryImageIndex: Int? = null,
        var productFlags: Any? = null,
        var productId: Int? = null,
        var rating: Double? = null,
        var ratingCount: Int? = null,
        var ratingUrl: String? = null,
        var reviewUrl: String? = null,
        var showDiscount: Boolean? = null,
        var showGroupMessage: Boolean? = null,
        var tag: Any? = null,
        var url: String? = null,
        val isInCartDiscount: Boolean? = null
) : NewHomeProductInterface {
    // Converts the numeric id to text, for example 12345 becomes "12345"; a null id stays null
    // without going through the catch.
    override fun getProductId(): String? {
        return try {
            return productId?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Product")
            null
        }
    }

    // Passes displayName through unchanged; no trimming or fallback name is applied.
    override fun getProductName(): String? {
        return try {
            return displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e, "Product")
            null
        }
    }

    // Builds the image address from partNumber and primaryImageIndex through ImageUtil, passing
    // both even when null; any exception thrown while building it is reported and turned into
    // null.
    override fun getImageUrl(): String? {
        return try {
            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                partNumber, primaryImageIndex
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
            null
        }
    }

    // Uses Double.toString, so a rating of 4.0 is returned as "4.0" and 4.5 as "4.5".
    override fun getProductRating(): String? {
        return try {
            rating?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e, "Product")
            null
        }
    }

    // An Int count such as 27 becomes "27"; null stays null.
    override fun getProductRatingCount(): String? {
        return try {
            ratingCount?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Product")
            null
        }
    }

    // Returns the list price string exactly as received, with no currency or number formatting
    // applied here.
    override fun getProductListPrice(): String? {
        return try {
            return listPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
            null
        }
    }

    // Returns the discountPrice string field, not the Double discountPrice held in flashDealInfo.
    override fun getProductDiscountPrice(): String? {
        return try {
            return discountPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
            null
        }
    }

    // The Int is passed through; its meaning is not interpreted in this class.
    override fun getProductDiscountType(): Int? {
        return try {
            return discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
            null
        }
    }

    // Fixed to null for this model, so callers must handle a missing sales percentage.
    override fun getSalesDiscountPercentage(): String? {
        return null
    }

    // Returns the nested FlashDealInfo object itself, so changes made through the returned
    // reference are seen by this model and affect its equals and hashCode.
    override fun getProductFlashDeals(): FlashDealInfo? {
        return try {
            return flashDealInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductFlashDeals", e, "Product")
            null
        }
    }

    // The same partNumber also feeds getImageUrl.
    override fun getProductPartNumber(): String? {
        return try {
            return partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
            null
        }
    }

    // Returns a constant instead of reading a field; unlike the other fixed getters it is
    // non-null.
    override fun getProductCategory(): String? {
        return ""
    }

    // Returns brandCode unchanged.
    override fun getProductBrandsCode(): String? {
        return try {
            return brandCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e, "Product")
            null
        }
    }

    // isInCartDiscount is the only val, so its value is fixed once the object is constructed.
    override fun getIsInCartDiscount(): Boolean? {
        return try {
            isInCartDiscount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product")
            null
        }
    }

    // Fixed to null for this model.
    override fun getItemVariant(): String? {
        return null
    }

    // Fixed to null for this model.
    override fun getProductRndRating(): String? {
        return null
    }

    // Fixed to null for this model; flash-deal data is read through getProductFlashDeals instead.
    override fun getSpecialDeal(): SpecialDealInfo? {
        return null
    }

    // Compares all 35 fields in declaration order and stops at the first mismatch.
    override fun equals(other: Any?): Boolean {
        // The identity check runs outside the try, so comparing an object with itself never
        // reaches the exception handler.
        if (this === other) return true
        return try {
            // Null and objects of any other class give false here; FlashDealModel is a data class
            // and therefore final, so no subclass can match.
            if (other !is FlashDealModel) return false

            if (brandCode != other.brandCode) return false
            if (currencySymbol != other.currencySymbol) return false
            if (discountMessage != other.discountMessage) return false
            // An Any? field is compared through the equals of its runtime type, so a value stored
            // as Int 5 does not equal one stored as Double 5.0.
            if (discountPercentage != other.discountPercentage) return false
            if (discountPrice != other.discountPrice) return false
            if (discountType != other.discountType) return false
            if (discountPricevarue != other.discountPricevarue) return false
            if (displayName != other.displayName) return false
            // Delegates to FlashDealInfo.equals, so two products differ if any deal detail
            // differs, including secondsRemaining.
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
            if (productId != other.productId) return false
            // Compared as objects so that equals() semantics apply, not IEEE 754
            if ((rating as Any?) != (other.rating as Any?)) return false
            // Boxed Int and Boolean fields are compared by value through equals, not by reference.
            if (ratingCount != other.ratingCount) return false
            if (ratingUrl != other.ratingUrl) return false
            if (reviewUrl != other.reviewUrl) return false
            if (showDiscount != other.showDiscount) return false
            if (showGroupMessage != other.showGroupMessage) return false
            if (tag != other.tag) return false
            if (url != other.url) return false
            if (isInCartDiscount != other.isInCartDiscount) return false

            // Reached only when every field matched.
            true
        } catch (e: Exception) {
            // An exception thrown by a field's equals is reported and treated as not equal.
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    // Folds the fields in the same order as equals, multiplying by 31 at each step and using 0 for
    // null. Example: brandCode null gives 0, then currencySymbol "$" (hash 36) gives 31*0+36 = 36,
    // then a null discountMessage gives 31*36 = 1116. Int overflow wraps silently, which the fold
    // accepts. Any field added to equals must also be added here.
    override fun hashCode(): Int {
        return try {
            var result = brandCode?.hashCode() ?: 0
            result = 31 * result + (currencySymbol?.hashCode() ?: 0)
            result = 31 * result + (discountMessage?.hashCode() ?: 0)
            result = 31 * result + (discountPercentage?.hashCode() ?: 0)
            result = 31 * result + (discountPrice?.hashCode() ?: 0)
            result = 31 * result + (discountType?.hashCode() ?: 0)
            result = 31 * result + (discountPricevarue?.hashCode() ?: 0)
            result = 31 * result + (displayName?.hashCode() ?: 0)
            // Uses FlashDealInfo.hashCode, which returns 0 itself if it fails.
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
            result = 31 * result + (productId?.hashCode() ?: 0)
            // Double.hashCode matches the boxed comparison in equals: 0.0 and -0.0 hash and
            // compare as different, while NaN equals NaN.
            result = 31 * result + (rating?.hashCode() ?: 0)
            result = 31 * result + (ratingCount?.hashCode() ?: 0)
            result = 31 * result + (ratingUrl?.hashCode() ?: 0)
            result = 31 * result + (reviewUrl?.hashCode() ?: 0)
            result = 31 * result + (showDiscount?.hashCode() ?: 0)
            result = 31 * result + (showGroupMessage?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (isInCartDiscount?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            // On failure every instance hashes to 0, so callers still get a value.
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    // Lists fields in declaration order; flashDealInfo is rendered by its own toString.
    override fun toString(): String {
        return "FlashDealModel(brandCode=$brandCode, currencySymbol=$currencySymbol, discountMessage=$discountMessage, discountPercentage=$discountPercentage, discountPrice=$discountPrice, discountType=$discountType, discountPricevarue=$discountPricevarue, displayName=$displayName, flashDealInfo=$flashDealInfo, hasRating=$hasRating, hasTag=$hasTag, hidePrice=$hidePrice, isComingSoon=$isComingSoon, isCurrencySymbolOnLeft=$isCurrencySymbolOnLeft, isDiscontinued=$isDiscontinued, isFeaturedBrand=$isFeaturedBrand, isNotAvailable=$isNotAvailable, isOutOfStock=$isOutOfStock, isProductCompared=$isProductCompared, isSeasonallyUnavailable=$isSeasonallyUnavailable, isShippingSaver=$isShippingSaver, listPrice=$listPrice, partNumber=$partNumber, primaryImageIndex=$primaryImageIndex, productFlags=$productFlags, productId=$productId, rating=$rating, ratingCount=$ratingCount, ratingUrl=$ratingUrl, reviewUrl=$reviewUrl, showDiscount=$showDiscount, showGroupMessage=$showGroupMessage, tag=$tag, url=$url, isInCartDiscount=$isInCartDiscount)"
    }

    // startDate is the only parameter without a default and is non-null, so it must always be
    // passed at construction. Amounts here are Double, unlike the String prices of the outer
    // model.
    data class FlashDealInfo(
            var discount: Double? = null,
            var discountInCurrency: Double? = null,
            var discountPrice: Double? = null,
            var discountPriceInCurrency: Double? = null,
            var endDate: String? = null,
            var isCompletelyClaimed: Boolean? = null,
            var limitPerCustomer: Int? = null,
            var percentageClaimed: Int? = null,
            var secondsRemaining: Double? = null,
            var startDate: String
    ) {
        /**
         * Same pattern as the outer equals: identity first, then a field-by-field comparison
         * inside a try.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return try {
                // Null and objects of any other class give false.
                if (other !is FlashDealInfo) return false

                // Double fields are compared as objects so that equals() semantics apply
                if ((discount as Any?) != (other.discount as Any?)) return false
                if ((discountInCurrency as Any?) != (other.discountInCurrency as Any?)) return false
                if ((discountPrice as Any?) != (other.discountPrice as Any?)) return false
                if ((discountPriceInCurrency as Any?) != (other.discountPriceInCurrency as Any?)) return false
                // The date strings are compared as text, so two formats of the same instant count
                // as different.
                if (endDate != other.endDate) return false
                if (isCompletelyClaimed != other.isCompletelyClaimed) return false
                if (limitPerCustomer != other.limitPerCustomer) return false
                if (percentageClaimed != other.percentageClaimed) return false
                // A countdown value makes snapshots taken at different moments unequal even when
                // all other deal data matches.
                if ((secondsRemaining as Any?) != (other.secondsRemaining as Any?)) return false
                if (startDate != other.startDate) return false

                // Reached only when all ten fields matched.
                true
            } catch (e: Exception) {
                // An exception is reported and treated as not equal.
                HandleExceptionUtils.handleException("equals", e, "Product")
                false
            }
        }

        /**
         * Uses the same 31-based fold and field order as equals, with 0 for each null field.
         */
        override fun hashCode(): Int {
            return try {
                var result = discount?.hashCode() ?: 0
                result = 31 * result + (discountInCurrency?.hashCode() ?: 0)
                result = 31 * result + (discountPrice?.hashCode() ?: 0)
                result = 31 * result + (discountPriceInCurrency?.hashCode() ?: 0)
                result = 31 * result + (endDate?.hashCode() ?: 0)
                result = 31 * result + (isCompletelyClaimed?.hashCode() ?: 0)
                result = 31 * result + (limitPerCustomer?.hashCode() ?: 0)
                result = 31 * result + (percentageClaimed?.hashCode() ?: 0)
                result = 31 * result + (secondsRemaining?.hashCode() ?: 0)
                // startDate is non-null, so it is hashed directly without a null fallback.
                result = 31 * result + startDate.hashCode()
                result
            } catch (e: Exception) {
                // On failure the hash falls back to 0.
                HandleExceptionUtils.handleException("hashCode", e, "Product")
                0
            }
        }

        /**
         * Lists the ten fields in declaration order.
         */
        override fun toString(): String {
            return "FlashDealInfo(discount=$discount, discountInCurrency=$discountInCurrency, discountPrice=$discountPrice, discountPriceInCurrency=$discountPriceInCurrency, endDate=$endDate, isCompletelyClaimed=$isCompletelyClaimed, limitPerCustomer=$limitPerCustomer, percentageClaimed=$percentageClaimed, secondsRemaining=$secondsRemaining, startDate=$startDate)"
        }
    }
}
