package com.melvovan.mobile.product.plplanding.models

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

/** Returns null when the raw item is not a [Product]. */
fun ProductInfoInterface.asNewHomeProductInfoInterface(): NewHomeProductInterface? {
    val p = getRawItem() as? Product ?: return null
    return object : NewHomeProductInterface {
            override val productId: String?
                get() = "${this@asNewHomeProductInfoInterface.getProductId()}"

            override val productBrandsCode: String?
                get() = p.brandCode

            override val productName: String?
                get() = this@asNewHomeProductInfoInterface.getDisplayName()

            override val productPartNumber: String?
                get() = p.partNumber

            override val productListPrice: String?
                get() = p.listPrice

            override val productDiscountPrice: String?
                get() = p.discountPrice

            override fun getIsInCartDiscount(): Boolean? = p.isInCartDiscount

            /**
             * String templates turn a null rating or count into the text "null" rather than a null
             * value.
             */
            override val productRating: String?
                get() = "${p.rating}"

            override val productRatingCount: String?
                get() = "${p.ratingCount}"

            override val productDiscountType: Int?
                get() = p.discountType

            override val salesDiscountPercentage: String?
                get() = p.discountPercentage

            override val imageUrl: String?
                get() {
                        // Part numbers shorter than three characters yield no image URL rather
                        // than calling the converter.
                        if (p.partNumber.length < 3)
                            return null

                        // The image index is passed as its string form, so a null index becomes
                        // the text "null".
                        return UrlUtils.convertImageUrl(p.partNumber, "${p.primaryImageIndex}")
                    }

            /**
             * This adapter leaves category, flash deal, random rating and special deal unset.
             */
            override val productCategory: String?
                get() = null

            override val productFlashDeals: FlashDealModel.FlashDealInfo?
                get() = null

            override val productRndRating: String?
                get() = null

            override val specialDeal: SpecialDealInfo?
                get() = null
        }
    }

/**
 * Always returns a product; the nullable return type is never used.
 */
fun BuyItAgainModel.Product.asProduct(): Product? =
    Product(
        productId = this.id,
        displayName = this.name,
        partNumber = this.partNumber,
        listPrice = this.listPrice,
        discountPrice = this.discountedPrice,
        primaryImageIndex = this.primaryImageIndex,
        discountPercentage = this.salesDiscountPercentage?.toString(),
        discountType = this.discountType,
        isInCartDiscount = this.isInCartDiscount,
    )

fun UgcItem.asProduct(): Product? {
    // Inside this block, this refers to productInfo; a missing productInfo gives null.
    with (this.productInfo) {
        if(this == null) {
            return null
        }

        return Product(
            productId = this.productId,
            displayName = this.displayName,
            partNumber = this.partNumber,
            listPrice = this.listPriceLocalized,
            discountPrice = this.discountPriceLocalized,
            primaryImageIndex = primaryImageIndex,
            discountType = this.discountType,
        )
    }
}
