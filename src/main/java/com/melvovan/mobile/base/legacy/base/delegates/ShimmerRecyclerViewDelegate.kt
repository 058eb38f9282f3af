/*
 * Builds a skeleton loading placeholder for a RecyclerView by putting a second RecyclerView inside
 * a ShimmerFrameLayout and filling it with a fixed number of inflated placeholder rows. The
 * Builder collects the row count, row layout, horizontal padding and callback, and build() hands
 * them to the private constructor. The constructor's init subscribes to the lifecycle, configures
 * the shimmer, copies the real list's layout manager onto the clone and attaches the clone.
 * Showing and hiding are left to ShimmerDelegate through the callback.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.melvovan.aop.plugin.AutoHook
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.commons.extentions.anko.horizontalPadding

class ShimmerRecyclerViewDelegate @AutoHook private constructor(
    lifecycleOwner: LifecycleOwner,
    shimmer: ShimmerFrameLayout,
    private val recyclerView: RecyclerView,
    @AutoHook private val itemCount: Int,
    @LayoutRes @AutoHook private val itemLayoutId: Int,
    @AutoHook private val horizontalMargin: Int,
    callback: ShimmerDelegate.Callback
) : ShimmerDelegate(lifecycleOwner, shimmer, callback), LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)

        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
        // The alpha highlight is tilted 20 degrees and sweeps for 1200 ms, moving between 0.9 base
        // alpha and 0.4 highlight alpha.
        shimmer.setShimmer(
            shimmerBuilder
                .setTilt(20F)
                .setDuration(1200L)
                .setBaseAlpha(0.9f)
                .setHighlightAlpha(0.4f)
                .build()
        )
        // Placeholder list inside the shimmer that mirrors the real list's layout
        val cloneRecyclerView = RecyclerView(shimmer.context)
        // Reuses the real list's layout params so the placeholder takes the same size within the
        // shimmer.
        cloneRecyclerView.layoutParams = recyclerView.layoutParams
        val context = shimmer.context
        // The layout manager must be set before rows can appear. If the copy fails or the type is
        // not matched, the clone keeps no layout manager and shows no rows.
        copyLayoutManager(context, recyclerView, cloneRecyclerView)
        cloneRecyclerView.adapter = ShimmerAdapter(context, itemLayoutId, itemCount, horizontalMargin)
        shimmer.addView(cloneRecyclerView)
    }

    private fun copyLayoutManager(
        context: Context,
        sourceRecyclerView: RecyclerView,
        destRecyclerView: RecyclerView
    ) {
        try {
            val sourceLayoutManager = sourceRecyclerView.layoutManager
            // Subclasses must come before LinearLayoutManager because the first matching is-check
            // wins. For example, a 3-span GridLayoutManager would otherwise become a single-column
            // list. The grid copy keeps only its span count, and the flexbox copy uses defaults.
            destRecyclerView.layoutManager = when (sourceLayoutManager) {
                is GridLayoutManager -> GridLayoutManager(context, sourceLayoutManager.spanCount)
                is CenterLayoutManager -> {
                    CenterLayoutManager(
                        context,
                        sourceLayoutManager.orientation,
                        sourceLayoutManager.reverseLayout
                    )
                }
                is FlexboxLayoutManager -> FlexboxLayoutManager(context)
                is StaggeredGridLayoutManager -> {
                    StaggeredGridLayoutManager(
                        sourceLayoutManager.spanCount,
                        sourceLayoutManager.orientation
                    )
                }
                is LinearLayoutManager -> {
                    LinearLayoutManager(
                        context, sourceLayoutManager.orientation,
                        sourceLayoutManager.reverseLayout
                    )
                }
                else -> null
            }
        } catch (e: Exception) {
            // Reports the failure with the method name and package, leaving the clone's layout
            // manager untouched.
            HandleExceptionUtils.handleException("copyLayoutManager", e, "com.melvovan.mobile.base.legacy.base.delegates")
        }
    }

    private class ShimmerAdapter @AutoHook constructor(
        @AutoHook private val context: Context,
        @LayoutRes @AutoHook private val layoutId: Int,
        @AutoHook private val itemCount: Int,
        @AutoHook private val horizontalMargin: Int
    ) : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

        private class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
            /**
             * Inflating with the parent but without attaching gives the row the RecyclerView's
             * layout params, and the RecyclerView attaches the row itself.
             */
            return ShimmerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)
                .apply {
                    // Applies the margin as left and right padding on each row, for example 16 dp
                    // per side by default.
                    horizontalPadding = horizontalMargin
                })
        }

        /**
         * No data is bound, so every row shows the layout exactly as inflated.
         */
        override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {

        }

        override fun getItemCount(): Int {
            // With the default of 1 there is a single placeholder row, and 0 leaves the shimmer
            // empty.
            return itemCount
        }
    }

    @AutoHook
    data class Builder(
        private val lifecycleOwner: LifecycleOwner,
        private val shimmer: ShimmerFrameLayout,
        private val recyclerView: RecyclerView
    ) {
        /**
         * The setter is private, so the value changes only through the fluent itemCount() method.
         */
        var itemCount: Int = 1
            private set

        @LayoutRes
        var layoutId: Int = R.layout.image_only_item_skeleton
            private set

        @Px
        var horizontalItemMargin: Int = NonBusinessUtils.dpToPx(16)
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setHorizontalItemMargin", e,
                        "com.melvovan.mobile.base.legacy.base.delegates"
                    )
                }
            }

        /**
         * The default is created from the real list when the Builder is constructed.
         */
        var callback: ShimmerDelegate.Callback = ShimmerDelegate.createShowHideCallback(recyclerView)

        fun itemCount(itemCount: Int) = apply { this.itemCount = itemCount }

        fun layoutId(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        fun horizontalItemMargin(@Px horizontalMargin: Int) =
            apply { this.horizontalItemMargin = horizontalMargin }

        /**
         * Unlike the other setters it returns Unit, so it cannot be chained and must be called as
         * its own statement before build().
         */
        fun callback(callback: ShimmerDelegate.Callback) {
            this.callback = callback
        }

        /**
         * Each call runs the constructor again, which adds another observer and another cloned
         * list to the same shimmer.
         */
        fun build(): ShimmerRecyclerViewDelegate {
            return ShimmerRecyclerViewDelegate(
                lifecycleOwner,
                shimmer,
                recyclerView,
                itemCount,
                layoutId,
                horizontalItemMargin,
                callback
            )
        }
    }

}
