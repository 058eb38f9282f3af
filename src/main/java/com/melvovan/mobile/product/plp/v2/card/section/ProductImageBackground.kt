/*
 * Lists the two background colours for a product image: Gray and White.
 */
package com.melvovan.mobile.product.plp.v2.card.section

public enum class ProductImageBackground {
    Gray,
    White,
}
