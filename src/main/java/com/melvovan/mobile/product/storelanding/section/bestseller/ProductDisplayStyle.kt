/*
 * Enumerates two product display styles, Carousel and Grid.
 */
package com.melvovan.mobile.product.storelanding.section.bestseller

enum class ProductDisplayStyle {
    Carousel,
    Grid
}
