/*
 * Describes what a product tile shows: image, name, price, flag, rating, claimed progress and cart
 * options, along with the underlying rawItem and productId. Nested types group related fields, and
 * each product takes exactly one PriceInfo variant.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageUtil

interface ProductInfoInterface {

    data class ProductImageInfo(
        val partNumber: String,
        val imageIndex: Int,
    ) {
        /**
         * Builds the URL from partNumber and imageIndex through ImageUtil, with size R as the
         * default. If assembly throws, it reports the error and returns null, so callers must
         * handle a missing URL.
         */
        fun getImageUrl(size: ImageUtil.ImageSize = ImageUtil.ImageSize.R): String? {
            return try {
                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    partNumber,
                    imageIndex,
                    size
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                null
            }
        }
    }

    interface ClaimedProgressInfo {
        val percentageClaimed: Int
        val claimedText: String?
        val progressColor: Int
        val textColor: Int
    }

    interface ProductFlagInfo {
        val displayName: String?
        val flagColor: Int
        val fontColor: Int
    }

    /**
     * Each implementation is one price display case. Discontinued is a single object with no price
     * data, and only Discounted has nullable fields.
     */
    interface PriceInfo {
        class ListPrice(val listPrice: String) : PriceInfo
        class ListPriceWithDiscountMessage(val listPrice: String, val message: String) : PriceInfo
        class SeeInCart(val listPrice: String) : PriceInfo
        class Discounted(
            val discountType: Int,
            val discountPrice: String,
            val listPrice: String,
            val discountPercentage: Int?,
            val discountMessage: String?,
        ) : PriceInfo

        object Discontinued : PriceInfo
    }

    interface RatingInfo {
        val ratingValue: String?
        val ratingUrl: String?
        val ratingCount: Int
    }

    val imageUrl: String?
    val imageInfo: ProductImageInfo?
    val displayName: String?
    val priceInfo: PriceInfo?
    val productFlag: ProductFlagInfo?
    val ratingInfo: RatingInfo?
    val claimedProgress: ClaimedProgressInfo?
    val isInCartDiscount: Boolean
    val hideAddToCartIcon: Boolean
    /**
     * MelvovanL1CategoryTracker.logSelectItem reads price and brandCode from this value only when
     * it is a Product.
     */
    val rawItem: Any?
    val productId: Int
}
