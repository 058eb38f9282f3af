package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.product.home.models.data.QualityPromise

/**
 * Every section defaults to null, so a partial payload still builds. A null field means that
 * section was not supplied, and a null defaultAutoShipOption is distinct from false.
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
