/*
 * Names three carousel variants, two sponsored and one MelvoVanChoice.
 */
package com.melvovan.mobile.product.pdp.compose

enum class ProductCarouselType{
    SponsoredProductCard,
    SponsoredProductCarousel,
    MelvoVanChoiceProductCarousel
}
