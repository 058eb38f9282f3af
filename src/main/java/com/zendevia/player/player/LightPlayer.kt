/*
 * Extends BasicPlayer with a single call that attaches a plain SurfaceView.
 */
package com.zendevia.player.player

import android.view.SurfaceView

interface LightPlayer : BasicPlayer {
    fun setDisplay(display: SurfaceView)
}
