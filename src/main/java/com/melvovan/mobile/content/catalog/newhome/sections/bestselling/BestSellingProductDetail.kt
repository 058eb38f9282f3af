/*
 * Adapts one best-selling product's string fields to NewHomeProductInterface so home sections can
 * read it like other products. Most getters return a constructor value directly. The image URL is
 * built from the part number and primary image index. Fields this source lacks return null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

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
    override fun getProductId(): String = id
    override fun getProductName(): String = name

    override fun getImageUrl(): String? {
            // Any exception from building the URL is reported with this method name and a product
            // tag, then null is returned instead of the exception propagating.
            return try {
                UrlUtils.convertImageUrl(partNumber, primaryImageIndex)
            } catch (e: Exception){
                HandleExceptionUtils.handleException("getImageUrl",e,"Product")
                null
            }
        }
    override fun getProductRating(): String = rating

    /**
     * Returns the same rating string as getProductRating.
     */
    override fun getProductRndRating(): String = rating

    override fun getProductRatingCount(): String = ratingCount

    override fun getProductListPrice(): String = listPrice

    override fun getProductDiscountPrice(): String = discountedPrice

    override fun getProductDiscountType(): Int? = discountType

    override fun getProductPartNumber(): String = partNumber

    override fun getProductBrandsCode(): String = brandCode

    override fun getIsInCartDiscount(): Boolean? = isInCartDiscount

    override fun getItemVariant(): String? = null

    override fun getProductCategory(): String? = null

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null

    override fun getSalesDiscountPercentage(): String? = null

    override fun getSpecialDeal(): SpecialDealInfo? = null
}
