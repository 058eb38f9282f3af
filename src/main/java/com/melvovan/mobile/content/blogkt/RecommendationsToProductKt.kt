/*
 * Adapts an optional RecommendationModel to NewHomeProductInterface, so recommended items can be
 * read like other home products. Each getter reads one model field, yielding null when the model
 * or that field is null. Some values are reformatted as strings, and five getters always return
 * null.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

class RecommendationsToProductKt(private val model: RecommendationModel? = null)
    : NewHomeProductInterface {
    /**
     * The id goes through toInt, so it is reported without a decimal part.
     */
    override fun getProductId(): String? = model?.id?.toInt()?.toString()

    override fun getProductName(): String? = model?.name

    /**
     * A URL is built only when both the part number and the image index are present; otherwise the
     * result is null.
     */
    override fun getImageUrl(): String? = if (model?.partNumber != null && model.primaryImageIndex != null) {
        UrlUtils.convertImageUrl(model.partNumber, model.primaryImageIndex)
    } else null

    override fun getProductRating(): String? = model?.rating?.toDouble()?.toString()

    override fun getProductRndRating(): String? = null

    /**
     * The count goes through toInt, so it prints without a decimal part.
     */
    override fun getProductRatingCount(): String? = model?.ratingCount?.toInt()?.toString()

    override fun getProductListPrice(): String? = model?.listPrice

    override fun getProductDiscountPrice(): String? = model?.discountedPrice

    override fun getProductDiscountType(): Int? = model?.discountType

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null

    override fun getProductPartNumber(): String? = model?.partNumber

    override fun getProductCategory(): String? = null

    override fun getProductBrandsCode(): String? = model?.brandCode

    override fun getSpecialDeal(): SpecialDealInfo? = null

    override fun getSalesDiscountPercentage(): String? = null

    override fun getIsInCartDiscount(): Boolean? = model?.isInCartDiscount
}
