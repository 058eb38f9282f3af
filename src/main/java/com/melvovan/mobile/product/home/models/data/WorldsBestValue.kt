package com.melvovan.mobile.product.home.models.data

/**
 * Payload of the "World's Best Value" home banner (JSON key "worldsBestValue"): the one-line text,
 * the link it opens and the tracking info of its promotion.
 */
class WorldsBestValue {
    var content: String? = null
    var link: String? = null
        private set
    var trackingInfo: TrackingInfo? = null
        private set
}
