/*
 * Declares the deep-link add-to-cart response as a BaseFormatDataResponse holding an
 * AddToCartWithOriginalQueryResponse.
 */
package com.melvovan.mobile.prepay.carticl.model

class AddToCartDeepLinkResponse : BaseFormatDataResponse<AddToCartWithOriginalQueryResponse>()
