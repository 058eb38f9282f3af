package com.melvovan.mobile.content.plp.model

import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.content.plp.model.card.InventoryStackDto
import com.melvovan.mobile.product.plp.compose.model.PlpBlogModel
import com.melvovan.mobile.product.plp.compose.model.PlpPlaceholder

/**
 * A product of a product list, as the catalog API returns it. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields; null on a flag such as
 * isOutOfStock or hidePrice means unknown, not false.
 */
data class Product(
    val brandCode: String? = null,
    val currencySymbol: String? = null,
    val discountMessage: String? = null,
    val discountPercentage: String? = null,
    val salesDiscountPercentage: Double? = null,
    val discountPrice: String? = null,
    val discountType: Int? = null,
    val discountPriceValue: String? = null,
    val displayName: String? = null,
    val flashDealInfo: FlashDealInfo? = null,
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
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val productFlags: ProductFlags? = null,
    val productId: Int? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val showDiscount: Boolean? = null,
    val showGroupMessage: Boolean? = null,
    val tag: String? = null,
    val url: String? = null,
    val isInCartDiscount: Boolean? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val notifyMe: NotifyMeModel? = null,
    val lastPurchaseDateFormatted: String? = null,
    val discount: DiscountModel? = null,
    val isNew: Boolean? = null,
    val backInStockDate: String? = null,
    val prohibited: Boolean? = null,
    val recentActivityMessage: String? = null,
    val discountDisplayType: Int? = null,
    val name: String? = null,
    val brandName: String? = null,
    val discountedPrice: String? = null,
    val pricePerServing: String? = null,
    val isASProduct: Boolean = false,
    val asPrice: String? = null,
    val autoShipDiscount: Double? = null,
    val isExpressDelivery: Boolean? = null,
    val isInWishList: Boolean = false,
    val detailedOptions: String? = null,
    val formatedDateOfLastPurchase: String? = null,
    val originalDateOfLastPurchase: String? = null,
    val promoCodeMessage: String? = null,
    val promoCodeApplied: String? = null,
    val hasExactReplacement: Boolean? = null,
    val isSponsored: Boolean? = null,
    val bogoDiscountInfo: BogoDiscountInfo? = null,
    val flashDealProgressInfo: InventoryStackDto? = null,
    val labels: List<String>? = null,
    val pid: Int? = null,
    val imageUrl: String? = null,
    val engagedSignal: EngagedSignal? = null,
    val productName: String? = null,
    val productStatus: Int? = null,
    val trendingMetric: String? = null,
    val highlightInfo: String? = null,
    val highlightInfoIcon: Int? = null,
    val highlightInfoLabel: String? = null,
    val bUrl: String? = null,
    val nUrl: String? = null,
    /** Payload of a non-product card the list inserts (placeholder, banner, blog, refined search). */
    val plpPlaceholder: PlpPlaceholder? = null,
    val adBannerData: Banners? = null,
    val inGridBanner: BannerInfo? = null,
    val plpBlog: PlpBlogModel? = null,
    val refinedSearchTitles: List<RefinedSearchItem>? = null,
    /** False only for a placeholder card whose data has not arrived yet. */
    val loadCompleted: Boolean = true,
    /** Share of reviews per star count, as the catalog API sends it. */
    val ratingStarsMap: List<Double>? = null,
    /** True while an add-to-cart request for this product is in flight. */
    val isAvailableRequesting: Boolean = false,
    /** Whether the groupings label in detailedOptions is shown on the card. */
    val showHighlightDesc: Boolean = false,
    /** True once the highlight-info query for this product has finished, whatever its result. */
    val isGraphHighlightInfoQueryFinished: Boolean = false
) {
    /** Position of the card in the list, set by the list as it lays the cards out. */
    var position: Long? = null

    /** 1-based index of the product across the pages loaded so far. */
    var indexOfProduct: Int? = null
}
