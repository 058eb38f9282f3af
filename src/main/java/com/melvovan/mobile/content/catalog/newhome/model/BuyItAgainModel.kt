package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Adapts a nullable Product to NewHomeProductInterface; with no product every product-backed
 * property is null, so callers must handle a fully null item.
 */
data class BuyItAgainModel(
    val product: Product? = null,
    val store: String? = null
): NewHomeProductInterface {

    /**
     * Int id is exposed as text, e.g. 12345 becomes "12345"; a null id stays null rather than
     * "null".
     */
    override val productId: String? get() = product?.id?.toString()
    override val productName: String? get() = product?.name
    // Image URL is built only when the part number has at least 3 characters and an image index is present
    override val imageUrl: String? get() =
        product?.takeIf { it.partNumber != null && it.partNumber.length >= 3 && it.primaryImageIndex != null }
            ?.let { UrlUtils.convertImageUrl(it.partNumber!!, it.primaryImageIndex.toString()) }
    override val productRating: String? get() = product?.rating
    override val productRatingCount: String? get() = product?.ratingCount
    override val productListPrice: String? get() = product?.listPrice
    override val productDiscountPrice: String? get() = product?.discountedPrice
    override val productDiscountType: Int? get() = product?.discountType
    override val productPartNumber: String? get() = product?.partNumber
    /**
     * Category is always an empty string, never null, so callers checking only for null will treat
     * it as present.
     */
    override val productCategory: String? get() = ""
    override val productRndRating: String? get() = null
    override val productBrandsCode: String?  get() = product?.brandCode
    /**
     * Product.salesDiscountPercentage is a Double and is not mapped here; this property is always
     * null.
     */
    override val salesDiscountPercentage: String? get() = null
    override val specialDeal: SpecialDealInfo? get() = null
    /**
     * Null means the product or flag is absent, which is distinct from false.
     */
    override fun getIsInCartDiscount(): Boolean? = product?.isInCartDiscount
    override val productFlashDeals: FlashDealModel.FlashDealInfo? get() = null
    override val itemVariant: String? get() = null

    data class Product(
        val brandCode: String? = null,
        val discountedPrice: String? = null,
        val discountType: Int? = null,
        val hidePrice: Boolean? = null,
        val id: Int? = null,
        val listPrice: String? = null,
        val name: String? = null,
        val partNumber: String? = null,
        val primaryImageIndex: Int? = null,
        val productFlags: String? = null,
        val rating: String? = null,
        val ratingCount: String? = null,
        val ratingUrl: String? = null,
        val reviewUrl: String? = null,
        val url: String? = null,
        val isInCartDiscount: Boolean? = null,
        val salesDiscountPercentage: Double? = null,
    )

}
