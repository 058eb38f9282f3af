/*
 * Constants looked up by exact name; unknown names map to ORDER_PREVIEW_MANUAL.
 */
package com.melvovan.mobile.prepay.shipping.domain

enum class NearbyLocationEntry {
    ORDER_PREVIEW_MANUAL,

    ADDRESS_BOOK,
    
    ADDRESS_FORM,

    ORDER_PREVIEW_AUTO,

    RECOMMENDATION_NEARBY_BY
}
