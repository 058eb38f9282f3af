package com.melvovan.mobile.content.plp.model.banner

/**
 * Tracking metadata attached to a banner.
 *
 * @property promoId Identifier of the promotion.
 * @property promoName Name of the promotion.
 * @property creativeName Name of the creative.
 * @property creativeSlot Slot of the creative.
 */
data class TrackingInfo(
    val promoId: String? = null,
    val promoName: String? = null,
    val creativeName: String? = null,
    val creativeSlot: String? = null
)
