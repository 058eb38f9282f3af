/*
 * Builds a horizontal, centering tab strip from an inflated binding, with TabAdapter holding the
 * tabs and CenterLayoutManager placing them. Its scroll listener can mirror scrolling onto another
 * MoreTabs set as boundTabs: each nonzero delta is replayed on that strip while the bound strip's
 * own listener is detached, so the echo does not bounce back. initTabs passes categories to the
 * adapter and smooth-scrolls to the selected tab. The first scroll event after such a scroll can
 * be swallowed through the layout manager's isSmoothScrollTriggered flag.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.databinding.MoreTabsViewBinding

class MoreTabs internal constructor(context: Context) {

    /**
     * Assigned in createTabsView during init, so it is set before any public method can run.
     */
    private lateinit var binding: MoreTabsViewBinding

    // <editor-fold desc="Getters/Setters">
    var boundTabs: MoreTabs? = null
    /**
     * Hold the deltas from the latest onScrolled call, not a running offset; a later callback with
     * zero deltas overwrites them.
     */
    var scrolledX: Int = 0
    var scrolledY: Int = 0
    // </editor-fold>

    private val tabAdapter: TabAdapter = TabAdapter()
    private val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolledX = dx
            scrolledY = dy
            // Zero deltas are not forwarded, so they never move the bound strip.
            if (dx != 0 || dy != 0) {
                val centerLayoutManager = recyclerView.layoutManager as? CenterLayoutManager
                // When the layout manager flags a triggered smooth scroll, the flag is cleared and
                // this one event is not mirrored.
                if (centerLayoutManager?.isSmoothScrollTriggered == true) {
                    centerLayoutManager.isSmoothScrollTriggered = false
                    return
                }
                // The bound strip's listener is detached around scrollBy; otherwise its scroll
                // would be replayed back onto this strip.
                boundTabs?.removeScrollListener()
                boundTabs?.scrollBy(dx, dy)
                boundTabs?.addScrollListener()
            }
        }
    }

    init {
        createTabsView(context)
    }

    private fun createTabsView(context: Context) = with(MoreTabsViewBinding.inflate(LayoutInflater.from(context), null, false)) {
        binding = this
        this.tabsRecyclerview.run {
            adapter = tabAdapter
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacesItemDecoration(NonBusinessUtils.dpToPx(4)))
            // Without an item animator, rebinding the selected tab shows no change animation.
            itemAnimator = null
        }
        // The listener is attached once here; removeScrollListener and addScrollListener must be
        // called in pairs to keep a single registration.
        addScrollListener()
        this
    }

    fun addScrollListener(): Unit = binding.tabsRecyclerview.addOnScrollListener(onScrollListener)
    fun removeScrollListener(): Unit = binding.tabsRecyclerview.removeOnScrollListener(onScrollListener)

    /**
     * An empty list is ignored, so the adapter keeps its previous tabs.
     */
    fun initTabs(selectedCategoryId: Long?, categories: List<ExploreMoreCategory>) {
        if (categories.isNotEmpty()) {
            // For category ids [5, 7, 9] and selectedCategoryId 7 the index is 1; an unknown or
            // null id gives 0.
            val selectedCategoryIndex = tabAdapter.setCategories(categories, selectedCategoryId)
            centerSelectedTab(selectedCategoryIndex, binding.tabsRecyclerview)
        }
    }

    private fun centerSelectedTab(position: Int, recyclerView: RecyclerView) {
        (recyclerView.layoutManager as CenterLayoutManager).run {
            // Skips the scroll when the index is outside the adapter's current items.
            if (position < itemCount) {
                smoothScrollToPosition(recyclerView, null, position)
            }
        }
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun addOnItemClickListener(listener: TabAdapter.OnItemClickListener) {
        tabAdapter.itemClickListener = listener
    }

    fun getView(): View = binding.root
    fun getRecyclerView(): RecyclerView = binding.tabsRecyclerview
    /**
     * This strip's own onScrollListener still fires for this scroll, so its own boundTabs also
     * moves.
     */
    fun scrollBy(x: Int, y: Int) = binding.tabsRecyclerview.scrollBy(x, y)

}
