/*
 * Declares the product fields a new-home item must expose, all nullable so an implementer can
 * report missing data; only getItemVariant has a default, which returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

interface NewHomeProductInterface {

    fun getProductId(): String?
    fun getProductName(): String?
    fun getImageUrl(): String?
    fun getProductPartNumber(): String?
    fun getProductBrandsCode(): String?
    fun getProductRating(): String?
    fun getProductRndRating(): String?
    fun getProductRatingCount(): String?
    fun getProductListPrice(): String?
    fun getProductFlashDeals(): FlashDealModel.FlashDealInfo?
    fun getProductCategory(): String?
    fun getItemVariant(): String? = null
    /**
     * Discount type is the only numeric field; prices, ratings and counts are returned as strings.
     */
    fun getProductDiscountType(): Int?
    fun getProductDiscountPrice(): String?
    fun getSpecialDeal(): SpecialDealInfo?
    fun getIsInCartDiscount(): Boolean?
    fun getSalesDiscountPercentage(): String?

}
