/*
 * Enumerates exactly two carousel style values, Legacy and New.
 */
package com.melvovan.mobile.product.storelanding.data

enum class ProductCarouselStyle {
    Legacy,
    New
}
