/*
 * Holds the state the product detail page renders from, plus helpers that read its out-of-stock
 * state. Every field is a val, so a change means a new instance, made with copy, and most fields
 * default to null or false. visibleSections maps the out-of-stock type to the page sections to
 * show. isInvisible and isCustomerVisible sort the same type into two boolean groups. Each helper
 * catches exceptions, reports them, and falls back to false or null instead of throwing.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.viewmodel.PdpFbtData
import com.melvovan.mobile.product.pdp.viewmodel.PdpProductCompareFlowState
import com.melvovan.mobile.product.pdp.viewmodel.PdpViewType
import com.melvovan.mobile.product.pdp.viewmodel.ProductIdRules
import com.melvovan.mobile.product.pdp.viewmodel.ProductRepeatBean
import com.melvovan.mobile.product.pdp.viewmodel.RedeemableOffer
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.product.home.models.data.QualityPromise
import com.melvovan.mobile.product.network.response.RelatedCategory
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.buybox.pal.PalBuyBoxPriceUiState
import com.melvovan.mobile.product.pdp.compose.model.CertificationTooltipState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.pdp.compose.model.pal.AutoApplyPromo
import com.melvovan.mobile.product.pdp.compose.model.pal.Bogo
import com.melvovan.mobile.product.pdp.compose.model.pal.FlashDeal
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalInstallmentPrice
import com.melvovan.mobile.product.pdp.compose.model.pal.PriceCompareType
import com.melvovan.mobile.product.pdp.compose.model.pal.PublicPCode
import com.melvovan.mobile.product.pdp.compose.model.pal.Special
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import com.melvovan.mobile.product.pdp.model.AdBannerPrimary
import com.melvovan.mobile.product.pdp.model.AiComparison
import com.melvovan.mobile.product.pdp.model.AlternativeOption
import com.melvovan.mobile.product.pdp.model.FreqPurchasedTogetherItems
import com.melvovan.mobile.product.pdp.model.InspiredByYourBrowsingItems
import com.melvovan.mobile.product.pdp.model.MelvoVanChoice
import com.melvovan.mobile.product.pdp.model.ProductMetaData
import com.melvovan.mobile.product.pdp.model.SponsoredCardItems
import com.melvovan.mobile.product.pdp.model.SponsoredCarouselItems
import com.melvovan.product.graphql.EstimatedDeliveryDateQuery
import com.melvovan.product.graphql.ProductPrimaryIndexQuery

/**
 * Every field has a default, so PdpUiState() is a valid starting state: both load states are INIT,
 * priceCompareType is DEFAULT, and buyBoxUiState, curatedBundle and pdpFbtData hold their own
 * defaults. copy() is shallow, so the MutableList in redeemableOffers is the same instance in a
 * state and in all its copies. An in-place edit therefore shows in every copy.
 */
data class PdpUiState(
    val product: ProductDetailBeanV3? = null,
    val productMetaData: ProductMetaData? = null,
    val gallery: ProductGalleryState? = null,
    val addedInWishlist: Boolean = false,
    val addToWishButtonVisible: Boolean = true,
    val shareButtonVisible: Boolean = true,
    val infoGridVisible: Boolean = false,
    val lastOrder: LastOrder? = null,
    val reviewVisible: Boolean = true,
    val outOfStock: OutOfStockState? = null,
    val similarItems: List<ProductCardV5Data>? = null,
    val removeTrialFlag: Boolean = false,
    val removeSpecialFlag: Boolean = false,
    val notifyMeSubscribed: Boolean = false,
    val notifyMeDrawer: Boolean = false,
    val relatedCategories: List<RelatedCategory>? = null,
    val alternativeProduct: AlternativeOption? = null,
    val sponsoredCardItems: SponsoredCardItems? = null,
    val sponsoredCarouselItems: SponsoredCarouselItems? = null,
    val freqPurchasedTogetherItems: FreqPurchasedTogetherItems? = null,
    val inspiredByYourBrowsingItems: InspiredByYourBrowsingItems? = null,
    val adBannerPrimary: AdBannerPrimary? = null,
    val tooltipState: TooltipState? = null,
    val iTestedPopupState: ITestedPopupState? = null,
    val buyBoxUiState: BuyBoxUiState = BuyBoxUiState(),
    val melvovanChoice: MelvoVanChoice? = null,
    val isTabbyEnabled: Boolean? = null,
    val isTamaraEnabled: Boolean? = null,
    val eta: EstimatedDeliveryDateQuery.Data? = null,
    val frequentlyPurchasedTogether: FrequentlyPurchasedTogether? = null,
    val fptLoadingState: Boolean = false,
    val recommendationRelated: RecommendationRelated? = null,
    val buyTogetherData: List<ComboOffer>? = null,
    val comboOfferLoadingState: Boolean = false,
    val addedToWishlistData: AddToList? = null,
    val productPrimaryIndexData: ProductPrimaryIndexQuery.Data?=null,
    val version: Int = 0,
    val isProductDetailLoaded: Boolean = false,
    val qualityPromise: QualityPromise? = null,
    val certificationTooltipState: CertificationTooltipState? = null,
    val displayQualityPickPopup:Boolean = false,
    val showChatDrawer: Boolean = false,
    val chatInitialQuestion: String? = null,
    val curatedBundle: CuratedBundle = CuratedBundle(),
    val aiComparison: AiComparison? = null,
    val productDetailLoadState: PdpDataLoadState = PdpDataLoadState.INIT,
    val palPriceLoadState: PdpDataLoadState = PdpDataLoadState.INIT,
    val palPriceUiState: PalBuyBoxPriceUiState? = null,
    val palInstallmentPrice: PalInstallmentPrice? = null,
    val palGroupOptions: List<PalGroupOption>? = null,
    val hideFreeShippingMessage: Boolean? = null,
    val freeShippingMessage: String? = null,
    val freeShippingAmount: String? = null,
    val flashDeal: FlashDeal? = null,
    val bogo: Bogo? = null,
    val special: Special? = null,
    val trial: Trial? = null,
    val publicPCode: PublicPCode? = null,
    val autoApplyPromo: AutoApplyPromo? = null,
    val subscription: Subscription? = null,
    val priceCompareType: PriceCompareType = PriceCompareType.DEFAULT,
    val pdpAlignmentImpressionReported: Boolean = false,
    val shouldHideTrailPrice: Boolean = false,
    val showPcodeOrShipDiscountBanner: Boolean = false,
    val showShipFreeDiscountBanner: Boolean = false,
    val customerViewCount: Int? = null,
    val fromRootConstants: String? = null,
    val productCompareFeatureEnabled: Boolean = false,
    val flowState: PdpProductCompareFlowState? = null,
    val comparisonIdRules: ProductIdRules? = null,
    val similarProducts: List<ProductCardV5Data>? = null,
    val viewType: PdpViewType? = null,
    val redeemableOffers: MutableList<RedeemableOffer> = mutableListOf(),
    val pdpFbtData: PdpFbtData = PdpFbtData(),
    val nextASOrderInfo: NextOrderBundleResponse? = null,
    val productRepeat: ProductRepeatBean? = null,
)

/**
 * True only for CustomerInvisible and ProductNotFound. A null state gives a null type, which is
 * not in the list, so null yields false.
 */
val OutOfStockState?.isInvisible: Boolean get() = try {
    this?.type in listOf(OutOfStockType.CustomerInvisible, OutOfStockType.ProductNotFound)
} catch (e: Exception) {
    // On any exception the failure is reported under isInvisible, and the state counts as not
    // invisible.
    HandleExceptionUtils.handleException("isInvisible", e, "Product")
    false
}

/**
 * True only for Prohibited and Discontinued. NoPO is not included here, even though
 * visibleSections treats it like these two, and a null state yields false.
 */
val OutOfStockState?.isCustomerVisible: Boolean get() = try {
    this?.type in listOf(OutOfStockType.Prohibited, OutOfStockType.Discontinued)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isCustomerVisible", e, "Product")
    false
}

/**
 * Picks sections from outOfStock?.type. The returned order is OVERVIEW, DETAIL, REVIEW, QNA, which
 * differs from the enum's declaration order, so callers that lay out sections in list order place
 * reviews before Q&A.
 */
fun PdpUiState.visibleSections(): List<PdpSection>? =
    try {
        // A null outOfStock, or any type not listed below, falls to else and shows all four
        // sections.
        when (outOfStock?.type) {
            // Products that are not found or are hidden from customers show no sections at all,
            // which is an empty list, not null.
            OutOfStockType.ProductNotFound,
            OutOfStockType.CustomerInvisible -> emptyList()

            // These three types keep only overview and details, so reviews and Q&A are hidden.
            OutOfStockType.Discontinued,
            OutOfStockType.Prohibited,
            OutOfStockType.NoPO -> listOf(PdpSection.OVERVIEW, PdpSection.DETAIL)

            else -> listOf(PdpSection.OVERVIEW, PdpSection.DETAIL, PdpSection.REVIEW, PdpSection.QNA)
        }
    } catch (e: Exception) {
        // Null is returned only here, so callers can tell a failure apart from the empty list of a
        // hidden product.
        HandleExceptionUtils.handleException("visibleSections", e, "Product")
        null
    }
