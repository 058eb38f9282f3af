/*
 * Named sections of the product detail page, each usable as an AnchorKey.
 */
package com.melvovan.mobile.product.pdp

import com.melvovan.mobile.product.compose.AnchorKey

enum class PdpAnchor : AnchorKey {
    GALLERY, OVERVIEW, DETAILS, QNA, REVIEWS, SPONSORED_CAROUSEL, RECOMMENDATION
}
