/*
 * Callback that sends the view-share-popup tracking event with the location detail. A null detail
 * is sent as an empty string.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.track.MelvovanTrackingManger

class LocationShareTracker(private val locationDetail: String?) : () -> Unit {
    override fun invoke() {
        locationDetail.let {
            MelvovanTrackingManger.trackViewPopupForShareEvent(it ?: "")
        }
    }
}
