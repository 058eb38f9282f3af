/*
 * Keeps a set of string keys for loading actions that want the shimmer placeholder, and shows the
 * ShimmerFrameLayout while at least one key remains. Each show, stop and hide sends a snapshot of
 * the key set to the Callback, so a caller can react to loading state, such as hiding content
 * through the companion helper. The delegate registers itself as a lifecycle observer when built,
 * and the owner's stop clears every key and hides the shimmer.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

open class ShimmerDelegate(
    lifecycleOwner: LifecycleOwner,
    private val shimmer: ShimmerFrameLayout,
    val callback: Callback
) : DefaultLifecycleObserver {

    interface Callback {
        fun onCallShimmer(keys: Set<String>)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
            .setTilt(20f)
            .setDuration(1200)
            .setBaseAlpha(0.9f)
            .setHighlightAlpha(0.4f)
        shimmer.setShimmer(shimmerBuilder.build())
    }

    companion object {
        // 沒有進行中的 shimmer 時顯示 view，否則隱藏
        fun createShowHideCallback(view: View): Callback {
            return object : Callback {
                override fun onCallShimmer(keys: Set<String>) {
                    if (keys.isEmpty()) {
                        if (view.visibility != View.VISIBLE) {
                            view.visibility = View.VISIBLE
                        }
                    } else {
                        if (view.visibility != View.GONE) {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Duplicate keys collapse, so two showShimmer("a") calls are undone by one stopShimmer("a"),
     * and calls without an argument all share the default key.
     */
    private val onShimmerActionSet = mutableSetOf<String>()

    fun showShimmer(actionKey: String = "") {
        onShimmerActionSet.add(actionKey)

        // The callback gets a copy, so later add or remove calls do not change a set it has kept.
        val data = onShimmerActionSet.toSet()
        callback.onCallShimmer(data)

        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    }

    /**
     * The callback runs even when the key was absent, but the shimmer stops only once the set is
     * empty: show("a"), show("b"), stop("a") leaves {"b"}, so the shimmer keeps running.
     */
    fun stopShimmer(actionKey: String = "") {
        onShimmerActionSet.remove(actionKey)
        val set = onShimmerActionSet.toSet()
        callback.onCallShimmer(set)

        if (set.isEmpty()) {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
        }
    }

    /**
     * Drops every key at once, so the callback always gets an empty set here.
     */
    fun hideShimmer() {
        onShimmerActionSet.clear()
        val data = onShimmerActionSet.toSet()
        callback.onCallShimmer(data)

        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    override fun onStop(owner: LifecycleOwner) {
        hideShimmer()
    }
}
