/*
 * Swaps a content view for a shimmer placeholder while loading, then puts it back. The constructor
 * registers the delegate as a lifecycle observer and sets up an alpha-highlight shimmer.
 * showShimmer and hideShimmer work as a pair: show records the container's visibility and hide
 * restores it. onStop also calls hideShimmer.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.aop.plugin.HandleException

@HandleException
class ShimmeredViewDelegate(
    lifecycleOwner: LifecycleOwner,
    private val shimmer: ShimmerFrameLayout,
    private val container: View,
) : DefaultLifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        shimmer.setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setTilt(20f)
                .setDuration(1200)
                .setBaseAlpha(0.9f)
                .setHighlightAlpha(0.4f)
                .build()
        )
    }

    private var initialContainerVisibility: Int = View.VISIBLE

    fun showShimmer() {
        // Saved so that hideShimmer restores what the container had before; for example, an
        // INVISIBLE container comes back INVISIBLE, not VISIBLE.
        initialContainerVisibility = container.visibility
        container.visibility = View.GONE
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    }

    fun hideShimmer() {
        container.visibility = initialContainerVisibility
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    override fun onStop(owner: LifecycleOwner) {
        hideShimmer()
    }
}
