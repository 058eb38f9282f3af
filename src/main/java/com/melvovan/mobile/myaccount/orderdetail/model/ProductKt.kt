/*
 * Converts buy-it-again products and UGC items into the order-detail Product model, mapping each
 * source field onto Product's constructor parameters. Both converters return null instead of
 * throwing, reporting any exception under "asProduct" with the "MyAccount" tag.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

fun BuyItAgainModel.Product.asProduct() = try {
    // The discounted price becomes Product's discount price, while the list price passes through
    // unchanged.
    val basePrice = discountedPrice
    val listPrice = listPrice
    val discountType = discountType
    val inCartDiscount = isInCartDiscount
    // The percentage is normalised through Double, so 15 becomes "15.0", and null stays null.
    val localizedDiscount = salesDiscountPercentage?.toDouble()?.toString()
    Product(
        _productId = id,
        _displayName = name,
        _partNumber = partNumber,
        _listPrice = listPrice,
        _discountPrice = basePrice,
        _primaryImageIndex = primaryImageIndex,
        discountType = discountType,
        _isInCartDiscount = inCartDiscount,
        discountPercentage = localizedDiscount,
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asProduct", e, "MyAccount")
    null
}

fun UgcItem.asProduct(): Product? = try {
    // Without productInfo there is nothing to convert, so the function returns null early.
    val product = productInfo ?: return null
    val basePrice = product.discountPriceLocalized
    val listPrice = product.listPriceLocalized
    Product(
        _productId = product.productId,
        _displayName = product.displayName,
        _partNumber = product.partNumber,
        _listPrice = listPrice,
        _discountPrice = basePrice,
        _primaryImageIndex = product.primaryImageIndex,
        discountType = product.discountType
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("asProduct", e, "MyAccount")
    null
}
