/*
 * Shows a horizontal row of recommended products on the new home screen, fed by a view model
 * obtained from Koin. When a lifecycle owner is attached, the view binds a shimmer skeleton to the
 * recycler view and then observes view-state updates. Each update can show or hide the shimmer and
 * can refill a product list owned by this view. That list is the one the adapter in initView
 * reads, so the adapter only redraws after it is notified.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import android.content.Context
import android.util.AttributeSet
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
import com.melvovan.mobile.content.catalog.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import org.koin.java.KoinJavaComponent

class RecommendationView(
    context: Context,
    attrs: AttributeSet?,
) :
    SectionView<RecommendationViewModel>(context, attrs) {

    override val viewModel: RecommendationViewModel =
        KoinJavaComponent.inject(RecommendationViewModel::class.java).value
    private var recommendationsSkeleton: ShimmeredRecyclerViewDelegate? = null

    /**
     * The adapter holds this instance by reference, so renderList clears and refills it in place
     * rather than replacing it.
     */
    private val mRecommendationList: MutableList<NewHomeProductInterface> = ArrayList()

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.apply {
            this@RecommendationView.lifecycleOwner = this
            // The skeleton must be bound before observing, because LiveData can deliver its
            // current state at once. An unbound delegate would make renderSkeleton's safe calls do
            // nothing.
            bindSkeleton()
            observeLiveData(this)
        }
    }

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_recommended_recyclerview)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<CustomRecyclerView>(R.id.homepage_recommended_recyclerview)
            .isVerticalScrollBarEnabled = false
        findViewById<CustomRecyclerView>(R.id.homepage_recommended_recyclerview)
            .adapter = BaseProductCellAdapter(
            context,
            mRecommendationList,
            10,
            AnalyticsEvent.EventType.HP_RECOMMENDATION
        )
        findViewById<CustomRecyclerView>(R.id.homepage_recommended_recyclerview)
            .addItemDecoration(NewHomeItemDecoration(SectionType.Recommendation))
    }

    private fun bindSkeleton() {
        recommendationsSkeleton =
            bindRvSkeleton(findViewById<CustomRecyclerView?>(R.id.homepage_recommended_recyclerview),
                findViewById<ShimmerFrameLayout>(R.id.shimmer),
                    R.layout.image_and_content_item_skeleton)
    }

    private fun render(viewState: RecommendationViewState) = with(viewState) {
        // A state with isVisible false changes nothing, so the previous shimmer and list stay on
        // screen.
        if (isVisible) {
            renderSkeleton(showSkeleton)
            // A null list leaves the previously shown items in place, while the shimmer can still
            // toggle.
            recommendationsList?.let {
                renderList(it)
            }
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) {
            recommendationsSkeleton?.showShimmer()
        } else {
            recommendationsSkeleton?.hideShimmer()
            // The recycler view is made visible whenever the skeleton is hidden, even if no list
            // has arrived yet.
            findViewById<CustomRecyclerView?>(R.id.homepage_recommended_recyclerview)?.run {
                visibility = VISIBLE
            }
        }
    }

    private fun renderList(recommendationList: List<NewHomeProductInterface>) {
        mRecommendationList.clear()
        mRecommendationList.addAll(recommendationList)
        // The list was mutated in place, so a full data-set notification is what makes the adapter
        // rebind all cells.
        findViewById<CustomRecyclerView>(R.id.homepage_recommended_recyclerview).adapter?.notifyDataSetChanged()
    }

    private fun observeLiveData(owner: LifecycleOwner) {
        // render runs for every emitted state while the owner is active.
        viewModel.recommendationsData.observe(owner, Observer { render(it) })
    }
}
