/*
 * Shows a home-page section with a horizontal, image-only row of buy-again products and a shimmer
 * skeleton while data loads. When a lifecycle owner attaches, the skeleton is bound first and then
 * the view model's state is observed. Each state toggles the shimmer and replaces the contents of
 * one list that this view shares with the adapter created in initView.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.buyagain

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

class BuyAgainView(context: Context, attrs: AttributeSet?) :
    SectionView<BuyAgainViewModel>(context, attrs) {

    /**
     * Resolved from Koin as soon as the view is constructed, because .value is read right away.
     */
    override val viewModel: BuyAgainViewModel = KoinJavaComponent.inject(BuyAgainViewModel::class.java).value

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private val mBuyAgainList = mutableListOf<NewHomeProductInterface>()
    private var buyAgainSkeleton: ShimmeredRecyclerViewDelegate? = null

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Binding comes before observing, so a state delivered as soon as observation starts can
        // already show or hide the shimmer.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_buyagain_recyclerview).run {
            layoutManager = LinearLayoutManager(this@BuyAgainView.context, LinearLayoutManager.HORIZONTAL, false)
            isVerticalScrollBarEnabled = false
            adapter = ImageOnlyProductAdapter(
                this@BuyAgainView.context, mBuyAgainList, 10, AnalyticsEvent.EventType.HP_BUY_AGAIN
            )
            addItemDecoration(NewHomeItemDecoration(SectionType.BuyAgain))
        }
    }

    private fun bindSkeleton() {
        val recyclerView = findViewById<CustomRecyclerView>(R.id.homepage_buyagain_recyclerview)
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer)
        buyAgainSkeleton = bindRvSkeleton(
            recyclerView, shimmerLayout, R.layout.image_only_item_skeleton
        )
    }

    private fun render(viewState: BuyItAgainViewState) {
        // A hidden state changes nothing, so the shimmer and the items keep whatever they last
        // showed.
        if (!viewState.isVisible) {
            return
        }
        renderSkeleton(viewState.showSkeleton)
        // A null list keeps the current items, while an empty list clears them.
        viewState.buyItAgainList?.let { renderList(it) }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            buyAgainSkeleton?.showShimmer()
        } else {
            buyAgainSkeleton?.hideShimmer()
            // Only the hide path makes the recycler visible again.
            findViewById<CustomRecyclerView>(R.id.homepage_buyagain_recyclerview)?.visibility = View.VISIBLE
        }
    }

    private fun renderList(recommendationList: List<NewHomeProductInterface>) {
        mBuyAgainList.clear()
        mBuyAgainList.addAll(recommendationList)
        // If the recycler has no adapter yet, the list still changes and nothing is notified.
        findViewById<CustomRecyclerView>(R.id.homepage_buyagain_recyclerview).adapter?.notifyDataSetChanged()
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) =
        viewModel.buyAgainData.observe(lifecycleOwner, Observer {
            render(it)
        })
}
