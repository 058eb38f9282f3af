package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.mobile.content.plp.model.FlashDealInfo
import com.melvovan.mobile.product.plplanding.models.ProductRank

/**
 * A product's detail page data as the catalog API (product/{pid}) returns it. Every property is
 * nullable and defaults to null, so an instance decodes from any subset of fields; null on a flag
 * such as isDiscontinued or prohibited means unknown, not false. stockStatus holds a
 * ProductStockStatus code.
 */
data class ProductDetailBeanV3(
    val id: Int? = null,
    val pid: String? = null,
    val displayName: String? = null,
    val partNumber: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val brandUrl: String? = null,
    val brandManufacturerUrl: String? = null,
    val rootCategoryId: Int? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val discountAmt: String? = null,
    val pricePerUnit: String? = null,
    val listPricePerUnit: String? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val salesDiscountPercentage: Double? = null,
    val isInCartDiscount: Boolean? = null,
    val stockStatus: Int? = null,
    val productStatus: Int? = null,
    val backInStockDate: String? = null,
    val isComingSoon: Boolean? = null,
    val isNew: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val customerVisible: Boolean? = null,
    val prohibited: Boolean? = null,
    val ltoos: Boolean? = null,
    val isShippingSaver: Boolean? = null,
    val minQuantity: Int? = null,
    val quantityLimit: Int? = null,
    val qtyLimit: String? = null,
    val averageRating: Double? = null,
    val totalRatingCount: Int? = null,
    val primaryImageIndex: Int? = null,
    val imageIndices: List<Int?>? = null,
    val enhanceImageIndices: List<Int?>? = null,
    val iTestedImageIndices: List<Int?>? = null,
    val show360: Boolean? = null,
    val imageIndices360: List<String?>? = null,
    val campaignImages: List<String?>? = null,
    val videos: List<ProductVideoModelKt?>? = null,
    val flag: List<Flag?>? = null,
    val promotion: Promotion? = null,
    val promoBanner: PromoBanner? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val flashDealInfo: FlashDealInfo? = null,
    val productRanks: List<ProductRank?>? = null,
    val suggestedUse: String? = null,
    val ingredients: String? = null,
    val warnings: String? = null,
    val disclaimer: String? = null,
    val regionalWarning: String? = null,
    val formattedExpirationDate: String? = null,
    val formattedOnSaleDate: String? = null,
    val weight: String? = null,
    val packageQuantity: String? = null,
    val dimensions: String? = null,
    val specialNote: String? = null,
    val supplementFacts: String? = null,
    val isWeightManagementProduct: Boolean? = null
)
