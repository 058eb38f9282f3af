/*
 * Adapts a possibly null catalog Product to the NewHomeProductInterface used by the new home
 * screen, reading each value straight from the product and turning numeric fields into text. Some
 * getters ignore the product and return a fixed empty string or null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * The product may be null; each getter that reads it uses safe calls, so it then returns null.
 */
class RecentlyViewedProduct(private val product: Product?) : NewHomeProductInterface {

    override fun getProductId(): String? {
        // The id becomes text, so an id of 123 gives "123"; a null product or id gives null.
        return product?.productId?.toString()
    }

    override fun getProductName(): String? {
        return product?.displayName
    }

    override fun getImageUrl(): String? {
        // Part number and image index are passed as they are, so a null product sends two nulls.
        return UrlUtils.convertImageUrl(product?.partNumber,product?.primaryImageIndex?.toString())
    }

    override fun getProductRating(): String? {
        return product?.rating?.toString()
    }

    override fun getProductRndRating(): String? {
        // Always an empty string, whatever the product holds.
        return ""
    }

    override fun getProductRatingCount(): String? {
        return product?.ratingCount?.toString()
    }

    override fun getProductListPrice(): String? {
        return product?.listPrice
    }

    override fun getProductDiscountPrice(): String? {
        return product?.discountPrice
    }

    override fun getProductDiscountType(): Int? {
        return product?.discountType
    }

    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
        // Always null, even when the product is present.
        return null
    }

    override fun getProductPartNumber(): String? {
        return product?.partNumber
    }

    override fun getProductCategory(): String? {
        // Always an empty string, like the rating field above.
        return ""
    }

    override fun getProductBrandsCode(): String? {
        return product?.brandCode
    }

    override fun getSpecialDeal(): SpecialDealInfo? {
        return null
    }

    override fun getSalesDiscountPercentage(): String? {
        return null
    }

    override fun getIsInCartDiscount(): Boolean? {
        return product?.isInCartDiscount
    }
}
