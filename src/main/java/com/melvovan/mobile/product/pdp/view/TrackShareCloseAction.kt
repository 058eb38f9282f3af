/*
 * Callback that records the share-popup close tracking event.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.track.MelvovanTrackingManger

internal val TrackShareCloseAction = {
    MelvovanTrackingManger.trackClosePopupForShareEvent()
}
