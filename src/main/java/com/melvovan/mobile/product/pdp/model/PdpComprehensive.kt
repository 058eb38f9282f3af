/*
 * Holds the optional sections of a product detail page and converts a section item into the list
 * and JSON product models. Every helper here runs its work inside runCatching. An Exception is
 * reported to HandleExceptionUtils under the function's name and the "Product" tag, and the helper
 * then returns null. Any other Throwable is rethrown. disableAllFlashDealToolTips builds on
 * hideFlashDealToolTip: it copies the page and rebuilds each card list inside it with the tooltip
 * flag cleared.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.home.models.data.QualityPromise

/**
 * Every section is nullable and defaults to null, so a page can be built from any subset of
 * sections. The tooltip helper below changes only the card sections and passes the others through
 * copy as they are.
 */
data class PdpComprehensive(
    val alternativeOption: AlternativeOption? = null,
    val similarItems: SimilarItems? = null,
    val sponsoredCardItems: SponsoredCardItems? = null,
    val sponsoredCarouselItems: SponsoredCarouselItems? = null,
    val videoItem: ProductVideo? = null,
    val melvovanChoice: MelvoVanChoice? = null,
    val buyBox: EstimatedDelivery? = null,
    val defaultAutoShipOption: Boolean? = null,
    val freqPurchasedTogetherItems: FreqPurchasedTogetherItems? = null,
    val inspiredByYourBrowsingItems: InspiredByYourBrowsingItems? = null,
    val adBannerPrimary: AdBannerPrimary? = null,
    val melvovanQualityPromise: QualityPromise? = null,
    val curatedBundleItem: CuratedBundleItem? = null,
    val aiComparison: AiComparison? = null,
    val freeShippingInfo: FreeShippingInfo? = null
)

/**
 * rating and ratingCount become strings through toString, and a null stays null. percentage is
 * narrowed with toInt; if it is floating point this drops the fraction toward zero, so 12.9
 * becomes 12.
 */
fun Item.toSimilarProductJsonModel(): SimilarProductJsonModel? {
    return runCatching {
        SimilarProductJsonModel(
            id = productId,
            name = displayName,
            partNumber = partNumber,
            brandCode = brandCode,
            rating = rating?.toString(),
            ratingCount = ratingCount?.toString(),
            listPrice = listPrice,
            discountType = discountType,
            discountDisplayType = discountDisplayType,
            salesDiscountPercentage = percentage?.toInt(),
            isInCartDiscount = isInCartDiscount,
            discountMessage = discountMessage,
        )
    }.onFailure {
        // Only Exception subclasses are swallowed, so an Error such as running out of memory still
        // propagates. Callers must handle a null result.
        if (it !is Exception) throw it
        HandleExceptionUtils.handleException("toSimilarProductJsonModel", it, "Product")
    }.getOrNull()
}

/**
 * Unlike the JSON mapping, rating and count pass through unconverted, and percentage is placed in
 * salesDiscountPercentage.
 */
fun Item.toProduct(): Product? {
    return runCatching {
        Product(
            brandCode = brandCode,
            discountMessage = discountMessage,
            discountType = discountType,
            discountPrice = discountPrice,
            name = displayName,
            listPrice = listPrice,
            partNumber = partNumber,
            productId = productId,
            rating = rating,
            ratingCount = ratingCount,
            salesDiscountPercentage = percentage,
            isInCartDiscount = isInCartDiscount,
            discountDisplayType = discountDisplayType,
            imageUrl = imageUrl,
            url = burl,
            nUrl = nurl,
        )
    }.onFailure {
        // A failure here drops the whole Product, not just the field that failed.
        if (it !is Exception) throw it
        HandleExceptionUtils.handleException("toProduct", it, "Product")
    }.getOrNull()
}

/**
 * The data-class copy changes only isShowFlashDealToolTip and keeps every other field. Null comes
 * back only when the copy throws an Exception.
 */
fun ProductCardV5Data.hideFlashDealToolTip(): ProductCardV5Data? {
    return runCatching {
        copy(
            isShowFlashDealToolTip = false,
        )
    }.onFailure {
        if (it !is Exception) throw it
        HandleExceptionUtils.handleException("hideFlashDealToolTip", it, "Product")
    }.getOrNull()
}

/**
 * Each non-null card section is rebuilt with its list mapped through hideFlashDealToolTip, and a
 * null section or null list stays null. The result is a new page, so the receiver is left
 * unchanged.
 */
fun PdpComprehensive.disableAllFlashDealToolTips(): PdpComprehensive? {
    return runCatching {
        // If any card's copy fails, that card stays as it was in its list rather than failing the
        // whole result.
        copy(
            similarItems = similarItems?.copy(
                itemsV2 = similarItems.itemsV2?.map { product ->
                    product.hideFlashDealToolTip() ?: product
                },
            ),
            sponsoredCardItems = sponsoredCardItems?.copy(
                itemsV2 = sponsoredCardItems.itemsV2?.map { product -> product.hideFlashDealToolTip() ?: product },
            ),
            sponsoredCarouselItems = sponsoredCarouselItems?.copy(
                itemsV2 = sponsoredCarouselItems.itemsV2?.map { product -> product.hideFlashDealToolTip() ?: product },
            ),
            melvovanChoice = melvovanChoice?.copy(
                itemV2 = melvovanChoice.itemV2?.hideFlashDealToolTip(),
            ),
            freqPurchasedTogetherItems = freqPurchasedTogetherItems?.copy(
                items = freqPurchasedTogetherItems.items?.map { it.hideFlashDealToolTip() ?: it },
            ),
            inspiredByYourBrowsingItems = inspiredByYourBrowsingItems?.copy(
                items = inspiredByYourBrowsingItems.items?.map { it.hideFlashDealToolTip() ?: it },
            ),
            curatedBundleItem = curatedBundleItem?.copy(
                items = curatedBundleItem.items?.map { product -> product?.hideFlashDealToolTip() },
            ),
        )
    }.onFailure {
        // Most card failures are already absorbed inside hideFlashDealToolTip. Reaching this point
        // means the page-level copy itself threw, and the caller gets null instead of a partial
        // page.
        if (it !is Exception) throw it
        HandleExceptionUtils.handleException("disableAllFlashDealToolTips", it, "Product")
    }.getOrNull()
}
