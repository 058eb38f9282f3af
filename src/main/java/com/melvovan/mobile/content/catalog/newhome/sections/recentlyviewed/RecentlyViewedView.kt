/*
 * Shows a horizontal row of product images on the home page, backed by a view model resolved from
 * Koin. initView configures the recycler view with an adapter built on a list held by this class,
 * and attaching a lifecycle owner binds the shimmer skeleton and then subscribes to the view
 * model's live data. Each emitted state, when visible, shows or hides the skeleton and replaces
 * the list contents before telling the adapter to redraw.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.ImageOnlyProductAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import org.koin.java.KoinJavaComponent

/**
 * Home page section showing the recently viewed products.
 */
internal class RecentlyViewedView(context: Context, attrs: AttributeSet?) :
    SectionView<RecentlyViewedViewModel>(context, attrs) {
    /**
     * Resolved eagerly while the view is constructed, because inject(...).value is read at once.
     */
    override val viewModel: RecentlyViewedViewModel = KoinJavaComponent.inject(RecentlyViewedViewModel::class.java).value
    /**
     * This instance is handed to the adapter in initView and is only mutated in place, never
     * reassigned.
     */
    private val mRecentlyViewedList = mutableListOf<NewHomeProductInterface>()
    /**
     * Stays null until bindSkeleton runs, so the safe calls in renderSkeleton do nothing before
     * then.
     */
    private var recentlyViewedSkeleton: ShimmeredRecyclerViewDelegate? = null

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Binding comes before observing so that the first delivered state can already drive the
        // shimmer.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).isVerticalScrollBarEnabled = false
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).adapter =
            ImageOnlyProductAdapter(context, mRecentlyViewedList, 10, AnalyticsEvent.EventType.HP_RECENTLY_VIEWED)
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).isNestedScrollingEnabled = false
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).addItemDecoration(NewHomeItemDecoration(SectionType.RecentlyViewed))
    }

    private fun bindSkeleton() {
        recentlyViewedSkeleton = bindRvSkeleton(
            findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview),
            findViewById<ShimmerFrameLayout>(R.id.shimmer),
            R.layout.image_only_item_skeleton
        )
    }

    private fun renderSkeleton(show: Boolean) {
        if (show) {
            recentlyViewedSkeleton?.showShimmer()
        } else {
            recentlyViewedSkeleton?.hideShimmer()
            // Only the hide path makes the recycler view visible; showing the shimmer leaves its
            // visibility alone.
            findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).isVisible = true
        }
    }

    private fun renderList(recentlyViewedList: List<NewHomeProductInterface>) {
        // Clearing then adding replaces the contents, so five old items followed by three new ones
        // leave three.
        mRecentlyViewedList.clear()
        mRecentlyViewedList.addAll(recentlyViewedList)
        findViewById<CustomRecyclerView>(R.id.homepage_recentlyviewed_recyclerview).adapter?.notifyDataSetChanged()
    }

    private fun render(viewState: RecentlyViewedViewState) {
        // A state with isVisible false is ignored, so the skeleton and items stay as last
        // rendered.
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            // A null list keeps the current items, while an empty list clears them.
            viewState.recentlyViewedProductList?.let { renderList(it) }
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        // LiveData delivers only while the owner is started and drops this observer once the owner
        // is destroyed.
        viewModel.recentlyViewedData.observe(lifecycleOwner, Observer { render(it) })
    }
}
