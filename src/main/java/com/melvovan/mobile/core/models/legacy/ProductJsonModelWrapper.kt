/*
 * Adapts a Product to the ProductJsonModel shape by setting the inherited fields once, at
 * construction. Fields that have a Product counterpart are copied or converted, and every other
 * field is cleared to null. Code that expects a ProductJsonModel can therefore show catalog
 * products without a separate mapper. A null product leaves most fields null, but not all of them.
 */
package com.melvovan.mobile.core.models.legacy

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.model.Product

/**
 * Wrapper class to re-use the original [ProductJsonModel] for a [Product].
 */
class ProductJsonModelWrapper(val product: Product?) : ProductJsonModel() {
    init {
        // A missing product yields the string "null" here
        this.pid = product?.productId.toString()

        this.pn = product?.partNumber
        this.prodName = product?.displayName
        // The image index is converted to a string before the call, so a missing product or index
        // is passed as the text "null".
        this.frontImg = UrlUtils.convertImageUrl(product?.partNumber, product?.primaryImageIndex.toString())
        this.stockStatus = null
        this.stockStatusType = null
        this.orderStatus = null
        this.retailPrice = null
        this.listPrice = product?.listPrice
        this.discountedPrice = product?.discountPrice
        this.surcharge = null
        this.discountPct = product?.discountPercentage
        // This is always a list with one element, which is null when the product or its message is
        // missing.
        this.discountMsgLst = listOf(product?.discountMessage)
        this.discountsAppliedLst = null
        // The rating goes through Double, so a rating of 4 is stored as "4.0".
        this.avgRating = product?.rating?.toDouble()?.toString()
        this.ratingCount = product?.ratingCount?.toInt()?.toString()
        this.prodCategory = null
        this.warnMsgLst = null
        this.warnings = null
        this.warningMessages = null

        this.prodQty = null
        this.shipWeightLbs = null
        this.totalPrice = null
        this.availDate = null
        this.availDateFormatted = null
        this.reshippedOrderNb = null
        // This is the inverse of isNotAvailable. A missing product or flag stays null and does not
        // default to false.
        this.isAvailable = product?.isNotAvailable?.not()
        this.isDiscontinued = product?.isDiscontinued
        this.isOutOfStock = product?.isOutOfStock
        this.isShippingSaver = product?.isShippingSaver
        this.isProcessing = null
        this.isAdded = null
        this.discountLabelJsonModel = null
        this.rndRating = null
        this.isdiscounted = null
        this.hasReview = null
        this.purchaseDate = null
        // This uses the same sources as discountPct and discountMsgLst, so both sets of discount
        // fields match.
        this.discountPercentage = product?.discountPercentage
        this.discountMessage = product?.discountMessage
        this.flashDealJsonModel = null
        this.originalPrice = null
        this.purchaseDateFormatted = null
        this.canAddToCart = null

    }
}
