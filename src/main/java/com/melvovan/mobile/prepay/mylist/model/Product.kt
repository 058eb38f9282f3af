/*
 * Holds one product entry as nullable fields and exposes part of it through the
 * GA4ProductInfoProvider overrides below. Only displayName, productId, discountPrice and listPrice
 * feed those overrides; brandName, category and quantity always return null.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.plp.model.DiscountModel
import com.melvovan.mobile.content.plp.model.NotifyMeModel

/**
 * Every parameter defaults to null, so a product can be built from any subset of fields.
 * isInCartDiscount is the only var, and because it is a constructor property, changing it after
 * construction changes equals and hashCode.
 */
data class Product(
    override val brandCode: String? = null,
    val currencySymbol: String? = null,
    val discountMessage: String? = null,
    val discountPercentage: String? = null,
    val discountType: Int? = null,
    val discountPrice: String? = null,
    val discountPriceValue: Any? = null,
    val displayName: String? = null,
    val hasRating: Boolean? = null,
    val hasTag: Boolean? = null,
    val hidePrice: Boolean? = null,
    val isComingSoon: Boolean? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isFeaturedBrand: Boolean? = null,
    val isNotAvailable: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    val isProductCompared: Boolean? = null,
    val isSeasonallyUnavailable: Boolean? = null,
    val isShippingSaver: Boolean? = null,
    val listPrice: String? = null,
    override val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val productFlags: ProductFlags? = null,
    val productId: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val showDiscount: Boolean? = null,
    val showGroupMessage: Boolean? = null,
    val tag: Any? = null,
    val url: String? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val salesDiscountPercentage: Double? = null,
    val notifyMe: NotifyMeModel? = null,
    val lastPurchaseDateFormatted: String? = null,
    val discount: DiscountModel? = null,
    var isInCartDiscount: Boolean? = null,
    val isNew: Boolean? = null,
    val backInStockDate: String? = null
) : GA4ProductInfoProvider {
    // Always null; brandCode is stored but is not turned into a name.
    override val brandName: String?
        get() = null
    // Always null, since no field holds a category.
    override val category: String?
        get() = null
    // Returns displayName as is, so it is null whenever displayName is null.
    override val productName: String?
        get() = displayName

    // Falls back to the list price when no discount price is set.
    override val discountedPrice: String?
        get() = discountPrice ?: listPrice
    // pid is non-null, so a missing productId gives an empty string; productId 1234 gives "1234".
    override val pid: String
        get() = productId?.let { "$it" } ?: ""
    // Always null, since the class holds no quantity.
    override val quantity: Long?
        get() = null
}
