/*
 * Shows a shimmering placeholder list in place of a real RecyclerView while data loads, then swaps
 * visibility back. The Builder collects the item count, skeleton layout and side padding. The
 * private constructor then sets the shimmer style and builds a placeholder RecyclerView with the
 * real list's layout params and a matching layout manager type. It gives that list an adapter of
 * identical skeleton rows and adds it inside the shimmer. showShimmer hides the real list and
 * remembers its visibility, and hideShimmer restores it; the owner's stop calls hideShimmer when
 * the shimmer is shown.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager

/**
 * Only Builder.build creates instances.
 */
class ShimmeredRecyclerViewDelegate private constructor(
    lifecycleOwner: LifecycleOwner,
    private val shimmer: ShimmerFrameLayout,
    private val recyclerView: RecyclerView,
    private val itemCount: Int,
    private val layoutId: Int,
    private val horizontalMargin: Int
) : DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
            .setTilt(20f)
            .setDuration(1200)
            .setBaseAlpha(0.9f)
            .setHighlightAlpha(0.4f)
        shimmer.setShimmer(shimmerBuilder.build())

        val shimmeredRecyclerView = RecyclerView(shimmer.context)
        shimmeredRecyclerView.layoutParams = recyclerView.layoutParams
        // A layout manager can belong to only one RecyclerView, so a new one of the same kind is
        // made rather than sharing the real list's.
        copyLayoutManager(shimmer.context, recyclerView, shimmeredRecyclerView)
        shimmeredRecyclerView.adapter = ShimmerAdapter(
            shimmer.context,
            layoutId,
            itemCount,
            horizontalMargin
        )
        // As a child of the shimmer, the placeholder list is shown and hidden with it.
        shimmer.addView(shimmeredRecyclerView)
    }

    /**
     * 先把一些常見的`RecyclerView.LayoutManager`實作
     */
    private fun copyLayoutManager(
        context: Context,
        sourceRecyclerView: RecyclerView,
        destRecyclerView: RecyclerView
    ) {
        val layoutManager = sourceRecyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear
        // one. A grid with spanCount 3 gives a three-column placeholder, and types matched by no
        // branch leave the placeholder list without a layout manager.
        destRecyclerView.layoutManager = when (layoutManager) {
            is GridLayoutManager -> GridLayoutManager(context, layoutManager.spanCount)
            is CenterLayoutManager -> CenterLayoutManager(
                context,
                layoutManager.orientation,
                layoutManager.reverseLayout
            )

            is FlexboxLayoutManager -> FlexboxLayoutManager(context)
            is StaggeredGridLayoutManager -> StaggeredGridLayoutManager(
                layoutManager.spanCount,
                layoutManager.orientation
            )

            is LinearLayoutManager -> LinearLayoutManager(
                context,
                layoutManager.orientation,
                layoutManager.reverseLayout
            )

            else -> null
        }
        // 如果需要，可以在這裡添加其他情況...
    }

    /**
     * Every row inflates the same layoutId; itemCount 4 gives four identical skeleton rows.
     */
    private class ShimmerAdapter(
        private val context: Context,
        private val layoutId: Int,
        private val itemCount: Int,
        private val horizontalMargin: Int
    ) : RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

        private class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
            /**
             * Inflating with the parent but without attaching gives the row layout params for that
             * parent.
             */
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            // 設置水平間距
            view.setPadding(
                horizontalMargin,
                view.paddingTop,
                horizontalMargin,
                view.paddingBottom
            )
            return ShimmerViewHolder(view)
        }

        override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
            // 不需要綁定數據，因為這是個佔位符
        }

        override fun getItemCount(): Int = itemCount
    }

    /**
     * These overrides only call the interface defaults; only onStop acts.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Runs on every stop, but only undoes a shimmer that is showing.
        if (isShimmerShown) hideShimmer()
    }

    /**
     * Holds the list's visibility from before the shimmer, so a list that was INVISIBLE or GONE
     * goes back to that state.
     */
    private var initialRecyclerViewVisibility: Int = View.VISIBLE

    private var isShimmerShown: Boolean = false

    fun showShimmer() {
        // Only the first showShimmer before a hide records the list's visibility.
        if (!isShimmerShown) initialRecyclerViewVisibility = recyclerView.visibility
        isShimmerShown = true
        // GONE rather than INVISIBLE, so the hidden list takes no space beside the shimmer.
        recyclerView.visibility = View.GONE
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    }

    fun hideShimmer() {
        // Before any showShimmer this restores View.VISIBLE.
        isShimmerShown = false
        recyclerView.visibility = initialRecyclerViewVisibility
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }


    /***
     * 建立 [ShimmeredRecyclerViewDelegate] 的 Builder
     */
    data class Builder(
        private val lifecycleOwner: LifecycleOwner,
        private val shimmer: ShimmerFrameLayout,
        private val container: RecyclerView
    ) {
        /**
         * Defaults: one row, the image-only skeleton layout, and 16 dp converted to pixels for the
         * side padding.
         */
        var itemCount: Int = 1
            private set

        var layoutId: Int = R.layout.image_only_item_skeleton
            private set

        var horizontalItemMargin: Int = NonBusinessUtils.dpToPx(16)

        /**
         * Each setter returns the same builder for chaining, and no value is checked, so itemCount
         * 0 gives an empty placeholder.
         */
        fun itemCount(itemCount: Int) = apply {
            this@Builder.itemCount = itemCount
        }

        fun layoutId(layoutId: Int) = apply {
            this@Builder.layoutId = layoutId
        }

        fun horizontalItemMargin(horizontalMargin: Int) = apply {
            horizontalItemMargin = horizontalMargin
        }

        /**
         * Each build makes a new delegate, which adds one more placeholder list to the shimmer and
         * one more lifecycle observer.
         */
        fun build() = ShimmeredRecyclerViewDelegate(
            lifecycleOwner,
            shimmer,
            container,
            itemCount,
            layoutId,
            horizontalItemMargin
        )
    }
}
