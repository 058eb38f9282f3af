/*
 * Describes a selectable product item: its card data, an optional index and a location detail
 * string.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import com.melvovan.android.compose.ui.product.ProductCardV5Data

interface SelectProductItemInterface {
    val productInfo: ProductCardV5Data
    /**
     * Nullable, so callers must handle an item with no index.
     */
    val index: Int?
    val locationDetail: String
    /**
     * True unless an implementer overrides the getter.
     */
    val isFromHomepage: Boolean
        get() = true
}
