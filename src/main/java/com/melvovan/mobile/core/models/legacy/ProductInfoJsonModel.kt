/*
 * Carries one page of a product listing response: the products, the paging counts, the filter
 * option lists (brands, categories, weights, flags, attributes, price bounds), currency display
 * settings, banners and sort options. Every property defaults to null except isCodeProd, which
 * defaults to false. Consumers must therefore handle a missing value for any field other than
 * isCodeProd.
 */
package com.melvovan.mobile.core.models.legacy

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PromoBanner
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.UniversalBanner

/**
 * Because ignoreUnknown is true, Jackson skips JSON keys that have no matching property instead of
 * failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductInfoJsonModel(
    val prodQty: Int? = null,
    val pageCount: Int? = null,
    val pageSize: Int? = null,
    val page: Int? = null,
    val prodList: List<ProductJsonModel>? = null,
    val brList: List<SortFilterBrandListJsonModel>? = null,
    val catList: List<CategoryListJsonModel>? = null,
    val weightList: List<SortFilterWeightListJsonModel>? = null,
    val htList: List<SortFilterHtListJsonModel>? = null,
    val specialtyList: List<SortFilterSpecialtyListJsonModel>? = null,
    val flagList: List<FilterFlag>? = null,
    val sss: SortFilterShippingSaverJsonModel? = null,
    val displayName: String? = null,
    val attList: List<AttributeListJsonModel>? = null,
    val priceFilterMin: Int? = null,
    val priceFilterMax: Int? = null,
    val currencySymbol: String? = null,
    val isCurrencySymbolOnLeft: Boolean? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val keywordSugg: String? = null,
    val isCodeProd: Boolean = false,
    val resultType: Int? = null,
    val discountBannerInfo: DiscountBannerInfoModel? = null,
    val shareLinkURL: String? = null,
    val bannerList: List<UniversalBanner>? = null,
    val promoBanner: PromoBanner? = null,
    val sortOptions: List<SortOption>? = null
)
