/*
 * Adapts a nullable RecommendationModel to the NewHomeProductInterface product view used on the
 * new home screen. Each mapped property reads one model field inside try/catch, turning numeric
 * fields into strings. Any exception is reported through HandleExceptionUtils and the property
 * returns null. Properties with no matching data in this model return null without touching it.
 * Equality and hashing depend only on the wrapped model, so two adapters over equal models count
 * as the same product.
 */
package com.melvovan.mobile.product.blogkt

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.plp.model.DiscountDisplayType

/**
 * The model defaults to null; in that case every property yields null and hashCode returns 0.
 */
class RecommendationsToProductKt(private val model: RecommendationModel? = null): NewHomeProductInterface {

    override val productId: String?
    get() {
        try {
            // Converts the numeric id to text; a null model or id gives null rather than the
            // string "null".
            return model?.id?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Product")
            return null
        }
    }

    override val productName: String?
    get() {
        return try {
            model?.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e, "Product")
            return null
        }
    }

    override val imageUrl: String?
    get() {
        return try {
            // The URL is built only when both the part number and the image index are present.
            // Because model is a val, the null checks smart-cast the fields to non-null for the
            // call below.
            if (model?.partNumber != null && model.primaryImageIndex != null) {
                UrlUtils.convertImageUrl(model.partNumber, model.primaryImageIndex)
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e, "Product")
            return null
        }
    }

    override val productRating: String?
    get() {
        try {
            return model?.rating?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRating", e, "Product")
            return null
        }
    }

    override val productRatingCount: String?
    get() {
        try {
            return model?.ratingCount?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", e, "Product")
            return null
        }
    }

    override val productListPrice: String?
    get() {
        return try {
            model?.listPrice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
            return null
        }
    }

    override val productDiscountPrice: String?
    get() {
        return try {
            // When the display type matches SaveInCart's type, the list price is shown as the
            // discount price. For example, list "100" and discounted "80" give "100", which keeps
            // the in-cart saving from showing here. Any other type, including null, gives
            // discountedPrice.
            if (model != null && model.discountDisplayType != null && model.discountDisplayType == DiscountDisplayType.SaveInCart.type) {
                model.listPrice
            } else {
                model?.discountedPrice
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
            return null
        }
    }


    override val productDiscountType: Int?
    get() {
        return try {
            model?.discountType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
            return null
        }
    }

    /**
     * This source has no sales percentage, so this always returns null.
     */
    override val salesDiscountPercentage: String?
    get() {
        return null
    }

    override val productPartNumber: String?
    get() {
        return try {
            model?.partNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
            return null
        }
    }

    override val productBrandsCode: String?
    get() {
        return try {
            model?.brandCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", e, "Product")
            return null
        }
    }

    override val isInCartDiscount: Boolean?
    get() {
        return try {
            model?.isInCartDiscount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product")
            return null
        }
    }

    override val productRndRating: String?
    get() {
        return null
    }

    override val productFlashDeals: FlashDealModel.FlashDealInfo?
    get() {
        return null
    }

    override val productCategory: String?
    get() {
        return null
    }

    /**
     * Two adapters are equal only when they are of the same runtime class and their wrapped models
     * are equal. Two adapters with null models are equal.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RecommendationsToProductKt

            if (model != other.model) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Matches equals by hashing only the model; a null model hashes to 0.
            model?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override val itemVariant: String?
    get() = null

    override val specialDeal: SpecialDealInfo?
    get() {
        return null
    }

}
