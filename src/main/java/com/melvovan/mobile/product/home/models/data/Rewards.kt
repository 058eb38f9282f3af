/*
 * Reward fields with private setters, so code outside this class can only read them; each is null
 * unless set here.
 */
package com.melvovan.mobile.product.home.models.data

class Rewards {
    var content: String? = null
        private set
    var imageLink: String? = null
        private set
    var link: String? = null
        private set
    var trackingInfo: TrackingInfo? = null
        private set
}
