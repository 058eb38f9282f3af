/*
 * Callbacks for entering fullscreen, given the view and an exit function, and for leaving it.
 */
package com.melvovan.mobile.product.pdp.view.youtubeplayer

import android.view.View

interface FullscreenListener {
    fun onEnterFullscreen(
        fullscreenView: View,
        exitFullscreen: () -> Unit,
    )

    fun onExitFullscreen()
}
