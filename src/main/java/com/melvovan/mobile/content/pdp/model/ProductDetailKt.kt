/*
 * Holds the details of one product as a plain value object with no methods of its own. Callers set
 * any subset of fields through named constructor arguments, and code reads them back through
 * read-only properties. The three error and toast values are not kept here: they go to
 * ErrorJsonModel, so the same object can carry both product data and an error result. No mutable
 * state is shared, and no call order is required.
 */
package com.melvovan.mobile.content.pdp.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductRecAndReplacements
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner

/**
 * Every parameter defaults to null, so calling ProductDetailKt() with no arguments gives an
 * instance where each property, and each value passed to ErrorJsonModel, is null. The nullable
 * Boolean flags such as isAvailable or hidePrice have three states, so a null must be checked on
 * its own and not read as false. Likewise, a null list such as images is distinct from an empty
 * one. Prices, ratings and weights are held as String, not as numbers, so callers must parse them
 * before doing any arithmetic.
 */
class ProductDetailKt(
        errCode: String? = null,
        errMsg: String? = null,
        toastMsg: String? = null,
        val avgRating: String? = null,
        val backImg: String? = null,
        val btProd: BtProd? = null,
        val canReview: Boolean? = null,
        val dimens: String? = null,
        val discountLabelList: List<DiscountLabel>? = null,
        val discountNotes: List<String>? = null,
        val discountedPrice: String? = null,
        val expDate: String? = null,
        val expDateLocalized: String? = null,
        val frontImg: String? = null,
        val hidePrice: Boolean? = null,
        val image360List: List<String>? = null,
        val images: List<Image>? = null,
        val ingrediants: String? = null,
        val isAvailable: Boolean? = null,
        val isDiscontinued: Boolean? = null,
        val isOutOfStock: Boolean? = null,
        val isProhibited: Boolean? = null,
        val listPrice: String? = null,
        val mainBackImg: String? = null,
        val mainFrontImg: String? = null,
        val packQty: String? = null,
        val pid: String? = null,
        val pn: String? = null,
        val priceMessage: String? = null,
        val pricePerUnit: String? = null,
        val prodGrpAttList: List<ProdGrpAtt>? = null,
        val prodName: String? = null,
        val prodOverview: String? = null,
        val productBrandInfo: ProductBrandInfo? = null,
        val productRankings: List<ProductRanking>? = null,
        val productVideos: List<ProductVideoModelKt>? = null,
        val ratingCount: String? = null,
        val relProdList: List<RelProd>? = null,
        val retailPrice: String? = null,
        val savings: String? = null,
        val shipWeightLbs: String? = null,
        val showUnifiedPricingMessage: Boolean? = null,
        val specialNote: String? = null,
        val stockStatus: String? = null,
        val stockStatusExtra: String? = null,
        val stockStatusType: Int? = null,
        val stockStatusTypeV2: Int? = null,
        val suggUse: String? = null,
        val suppFacts: String? = null,
        val upcCode: String? = null,
        val urlName: String? = null,
        val warns: String? = null,
        val weightLbs: String? = null,
        val zoomBackImg: String? = null,
        val zoomFrontImg: String? = null,
        val loyaltyProgramMsgs: List<String>? = null,
        val discountBannerInfo: DiscountBannerInfo? = null,
        val loyaltyCreditMsg: String? = null,
        val flashDeal: FlashDealJsonModelKt? = null,
        val promoBanner: PromoBanner? = null,
        val productRecAndReplacements: ProductRecAndReplacements? = null
) : ErrorJsonModel(errCode = errCode, errMsg = errMsg, toastMsg = toastMsg)
