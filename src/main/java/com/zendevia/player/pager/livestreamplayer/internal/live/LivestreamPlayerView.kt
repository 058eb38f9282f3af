/*
 * Frame layout that inflates its own layout and wraps its scene container, progress bar and debug
 * label: player views go into or out of the scene, while progress and debug text only toggle
 * visibility.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zendevia.uikit.R

internal class LivestreamPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scene: FrameLayout
    private val progress: ProgressBar
    private val debugText: TextView

    init {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.fw__livestream_player_view, this, true)
        scene = findViewById(R.id.scene)
        progress = findViewById(R.id.progress)
        debugText = findViewById(R.id.debug_text)
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun addToScene(view: View) {
        scene.addView(view)
    }

    fun clearScene() {
        scene.removeAllViews()
    }

    fun setDebugText(text: String?) {
        // Null hides the label with GONE; an empty string still shows it.
        debugText.visibility = if (text != null) View.VISIBLE else View.GONE
        debugText.text = text
    }
}
