/*
 * Helper functions that convert between API models and the request or view models used for cart
 * recommendations. Each one wraps its construction in runCatching. On an exception it logs under
 * the "Checkout" tag and returns null, so every caller must handle a null result.
 */
@file:JvmName("RecommendationRepositoryKt")

package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.RecProduct

/**
 * The USD and local-currency bounds are copied unchanged, with no conversion or check that the
 * minimum is below the maximum.
 */
fun FreeShippingPriceRanges.PriceRange.toFilter(): InspiredProductRequestBody.Filter? {
    return runCatching {
        InspiredProductRequestBody.Filter(
            // for USD
            priceMin = this.fromPriceInUsd,

            priceMax = this.toPriceInUsd,

            // for local currency
            localPriceMin = this.fromPriceInLocal,

            localPriceMax = this.toPriceInLocal
        )
    }.getOrElse {
        HandleExceptionUtils.handleException("toFilter", it, "Checkout")
        null
    }
}

/**
 * The add-on product has a single price, so both the list and the discounted fields take it, and
 * the mapped product shows no discount. The discount, image and source fields stay null.
 */
fun PromoAddOnProduct.toRecProduct(): RecProduct? {
    return runCatching {
        RecProduct(
            id = this.id,
            brandCode = this.brandCode,
            brandName = this.brandName,
            isInCartDiscount = null,
            discountDisplayType = null,
            discountedPrice = this.listPriceFormatted,
            discountedPriceAmount = this.listPrice,
            discountType = null,
            listPrice = this.listPriceFormatted,
            listPriceAmount = this.listPrice,
            name = this.name,
            partNumber = this.partNumber,
            primaryImageIndex = this.primaryImageIndex,
            productImageUrl = null,
            recommendationSource = null,
            reviewUrl = this.reviewUrl,
            rating = this.rating,
            ratingCount = this.ratingCount,
            url = this.url,
            quantityInCart = this.quantityInCart,
            plusEnabled = this.plusEnabled
        )

    }.getOrElse {
        HandleExceptionUtils.handleException("toRecProduct", it, "Checkout")
        null
    }
}

/**
 * Builds the request type that the add-on overload of getRecommendationProductList takes. Brand
 * codes and keyword default to empty.
 */
fun toPromoRecommendationRequest(
    promoCode: String,
    brandCodes: List<String> = emptyList(),
    keyword: String = ""
): GetAddOnProductRequest? {
    return runCatching {
        GetAddOnProductRequest(
            promoCode = promoCode,
            brandCodes = brandCodes,
            keyWord = keyword
        )
    }.getOrElse {
        HandleExceptionUtils.handleException("toPromoRecommendationRequest", it, "Checkout")
        null
    }
}
