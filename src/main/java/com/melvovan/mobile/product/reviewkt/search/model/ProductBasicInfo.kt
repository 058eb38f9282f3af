/*
 * Holds one product's basic data from review search, with nested types for rating counts, reviews
 * and review images, and exposes it through NewHomeProductInterface so shared product code can
 * read it. Most getters return a field as is or as a string, or a fixed empty or null value. Each
 * field read is wrapped in a try/catch that reports through HandleExceptionUtils and returns null.
 * The image URL is built from the part number and primary image index, not from productImageUrl.
 */
package com.melvovan.mobile.product.reviewkt.search.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

data class ProductBasicInfo(
    val productId: Int? = null,
    val productImageUrl: String? = null,
    val displayName: String? = null,
    val urlName: String? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val isOutOfStock: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isNotAvailable: Boolean? = null,
    val reviewUrl: String? = null,
    val currencySymbol: String? = null,
    val discountType: Int? = null,
    val discountPercentage: String? = null,
    val discountMessage: String? = null,
    val isInCartDiscount: Boolean? = null,
    val primaryImageIndex: Int? = null,
    val partNumber: String? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val rateAndCount: RateAndCount? = null,
    val reviews: List<PalReview>? = null,
    var variant: String? = null
) : NewHomeProductInterface {

    /**
     * Groups question, answer and review counts with two separate averages; the getters below read
     * the top-level rating and ratingCount instead.
     */
    data class RateAndCount(
        val productId: Int? = null,
        val questionCount: Int? = null,
        val answerCount: Int? = null,
        val reviewCount: Int? = null,
        val reviewAverageRating: Double? = null,
        val reviewAverageStar: Double? = null
    )

    data class PalReview(
        val reviewTitle: String? = null,
        val reviewText: String? = null,
        val ratingValue: Int? = null,
        val images: List<PalReviewImage>? = null
    ) {
        /**
         * Declared in the body, so it is left out of the data class's equals, hashCode, toString
         * and copy: two reviews with equal content compare equal whatever this flag holds, and
         * copy() resets it to false.
         */
        var isReviewContentExpanded: Boolean = false
    }

    data class PalReviewImage(
        val postedDate: String? = null,
        val assetId: String? = null,
        val status: Int? = null,
        val isClean: Boolean? = null,
        val paths: PalPaths? = null
    ) {
        // Prefers the large image, then the medium one, then the small one.
        fun getUrl(): String? {
            return try {
                // For example, if l is null and m is set, m is returned; a null paths or three
                // null sizes give null.
                paths?.l ?: paths?.m ?: paths?.s
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getUrl", e)
                null
            }
        }
    }

    /**
     * Positional constructor arguments follow the order s, l, m, which is not the order getUrl
     * prefers them in.
     */
    data class PalPaths(
        val s: String? = null,
        val l: String? = null,
        val m: String? = null
    )

    /**
     * Always an empty string, never null, to match the non-null return type.
     */
    override fun getProductCategory(): String {
        return ""
    }

    override fun getProductId(): String? {
        return try {
            // A productId of 42 gives "42"; a null id stays null instead of becoming "null".
            productId?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e)
            null
        }
    }

    /**
     * No brand code is kept for these products, so this is always null.
     */
    override fun getProductBrandsCode(): String? {
        return null
    }

    override fun getProductName(): String? {
        return try {
            displayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e)
            null
        }
    }

    override fun getProductDiscountPrice(): String? {
        return try {
            discountPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e)
            null
        }
    }

    override fun getProductListPrice(): String? {
        return try {
            listPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e)
            null
        }
    }

    override fun getProductDiscountType(): Int? {
        return try {
            discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e)
            null
        }
    }

    /**
     * Always an empty string; the discountPercentage field is not read here.
     */
    override fun getSalesDiscountPercentage(): String {
        return ""
    }

    /**
     * Always null.
     */
    override fun getProductRndRating(): String? {
        return null
    }

    override fun getProductRatingCount(): String? {
        return try {
            ratingCount?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e)
            null
        }
    }

    override fun getProductRating(): String? {
        return try {
            // Double.toString keeps one decimal, so 4.5 gives "4.5" and 4.0 gives "4.0"; null
            // stays null.
            rating?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e)
            null
        }
    }

    override fun getProductPartNumber(): String? {
        return try {
            partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e)
            null
        }
    }

    /**
     * No flash deal data is kept, so this is always null.
     */
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        return null
    }

    /**
     * Always null, as with flash deals.
     */
    override fun getSpecialDeal(): SpecialDealInfo? {
        return null
    }

    override fun getItemVariant(): String? {
        return try {
            // variant is the only mutable product field, so this returns whatever was last
            // assigned.
            variant
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemVariant", e)
            null
        }
    }

    override fun getImageUrl(): String? {
        return try {
            // All three checks must pass. A partNumber of "AB" yields null, while "ABC123" with
            // index 2 calls convertImageUrl("ABC123", "2"), passing the index as a string.
            if (partNumber != null && partNumber.length >= 3 && primaryImageIndex != null) {
                UrlUtils.convertImageUrl(partNumber, "$primaryImageIndex")
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e)
            null
        }
    }

    override fun getIsInCartDiscount(): Boolean? {
        return try {
            // Passes the nullable flag through unchanged, so null stays distinct from false.
            isInCartDiscount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e)
            null
        }
    }
}
