/*
 * Adapts a possibly null BuyItAgainModel to the CartDataModel string properties: every getter
 * reads through its product and falls back to an empty string when any link in that chain is null.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel

data class BuyAgainModel(
    val buyItAgainModel: BuyItAgainModel?
) : CartDataModel() {
    /**
     * Builds the image URL only when partNumber has at least three characters and
     * primaryImageIndex is set, so a part number like "AB" yields "". A null result from
     * convertImageUrl also becomes "".
     */
    override val productImage: String get() {
        return if (
            buyItAgainModel?.product?.partNumber != null
            && (buyItAgainModel.product?.partNumber?.length ?: 0) >= 3
            && buyItAgainModel.product?.primaryImageIndex != null
        ) {
            UrlUtils.convertImageUrl(
                buyItAgainModel.product?.partNumber,
                buyItAgainModel.product?.primaryImageIndex?.toString()
            ) ?: ""
        } else {
            ""
        }
    }

    override val productDes: String get() = buyItAgainModel?.product?.name ?: ""

    override val productRatingScore: String get() = buyItAgainModel?.product?.rating ?: ""

    /**
     * Always empty, since no product field feeds this value.
     */
    override val productRndRating: String get() = ""

    override val productRatingCount: String get() = buyItAgainModel?.product?.ratingCount ?: ""

    override val productDiscountPrice: String get() = buyItAgainModel?.product?.discountedPrice ?: ""

    override val productListPrice: String get() = buyItAgainModel?.product?.listPrice ?: ""

    override val productId: String get() = buyItAgainModel?.product?.id?.toString() ?: ""

    /**
     * Returns the product when present, otherwise this model itself, so the value is never null.
     */
    override val ga4RawItem: Any get() = buyItAgainModel?.product ?: this
}
