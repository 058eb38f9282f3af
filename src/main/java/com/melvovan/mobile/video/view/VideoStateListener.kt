/*
 * Callbacks for video playback start, bandwidth, completion percentage and size changes.
 */
package com.melvovan.mobile.video.view

interface VideoStateListener {
    fun onStart()
    fun onBandwidthEstimate(bandwidth: Double)
    fun onFinishPlay(percentage: String)
    fun onVideoSizeChanged(width: Int, height: Int)
}
