/*
 * Wraps an optional list of ProductInfo records; the list itself defaults to null.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

@Keep
data class ProductInfos(val productInfos: List<ProductInfo>? = null)
