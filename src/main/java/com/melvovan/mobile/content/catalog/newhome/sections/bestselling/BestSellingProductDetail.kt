package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Maps a best-selling item onto NewHomeProductInterface; fields without a best-selling source
 * return null.
 */
class BestSellingProductDetail(
    val id: String,
    val name: String,
    val partNumber: String,
    val brandCode: String,
    val primaryImageIndex: String?,
    val rating: String,
    val ratingCount: String,
    val listPrice: String,
    val discountedPrice: String,
    val discountType: Int = 0,
    @SerializedName("isInCartDiscount", alternate = ["IsInCartDiscount"])
    val isInCartDiscount: Boolean = false
) : NewHomeProductInterface {
    override val productId: String
        get() = id
    override val productName: String
        get() = name

    override val imageUrl: String?
        get() {
            // Any exception from building the URL is reported and yields null, so a bad image
            // index never breaks rendering.
            return try {
                UrlUtils.convertImageUrl(partNumber, primaryImageIndex)
            } catch (e: Exception){
                HandleExceptionUtils.handleException("getImageUrl",e,"Product")
                null
            }
        }
    override val productRating: String
        get() = rating

    /**
     * Rounded rating reuses the raw rating string unchanged; no rounding happens here.
     */
    override val productRndRating: String
        get() = rating

    override val productRatingCount: String
        get() = ratingCount

    override val productListPrice: String
        get() = listPrice

    override val productDiscountPrice: String
        get() = discountedPrice

    override val productDiscountType: Int?
        get() = discountType

    override val productPartNumber: String
        get() = partNumber

    override val productBrandsCode: String
        get() = brandCode

    /**
     * Never returns null despite the nullable type; it defaults to false.
     */
    override fun getIsInCartDiscount(): Boolean? = isInCartDiscount

    override val itemVariant: String?
        get() = null

    override val productCategory: String?
        get() = null

    override val productFlashDeals: FlashDealModel.FlashDealInfo?
        get() = null

    override val salesDiscountPercentage: String?
        get() = null

    override val specialDeal: SpecialDealInfo?
        get() = null
}
