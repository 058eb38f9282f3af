/*
 * Shows a horizontal row of trending products on the home screen, driven by the view model's
 * state, which toggles a shimmer skeleton and supplies the list. After a lifecycle owner is
 * attached, the skeleton is bound and then live data is observed. Each new list is copied into one
 * list the adapter shares, and the adapter is then told to redraw. An area switcher picks global
 * or local trending; each switch saves the choice, sets the view model's country code and requests
 * a new fetch.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.showPopUp
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.sections.trending.TrendingViewModel
import com.melvovan.mobile.product.newhome.sections.trending.TrendingViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class TrendingView(context: Context, attrs: AttributeSet?) :
    SectionView<TrendingViewModel>(context, attrs), KoinComponent {

    override val viewModel: TrendingViewModel = KoinJavaComponent.inject(TrendingViewModel::class.java).value
    private var trendingSkeleton: ShimmeredRecyclerViewDelegate? = null
    /**
     * The adapter gets this same instance in initView and renderList changes it in place, so it
     * must never be reassigned.
     */
    private val mTrendingList = mutableListOf<NewHomeProductInterface>()
    private var cclPrefs: CclPrefs = get()
    private var configPrefs: ConfigPrefs = get()

    /**
     * The skeleton is bound before observing so that render finds a non-null delegate; otherwise
     * the safe calls in renderSkeleton would skip the shimmer without any error.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).isVerticalScrollBarEnabled = false
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).isNestedScrollingEnabled = false
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).adapter = BaseProductCellAdapter(context, mTrendingList, 10, AnalyticsEvent.EventType.HP_TRENDING)
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).addItemDecoration(NewHomeItemDecoration(SectionType.Trending))

        findViewById<AreaSwitcher>(R.id.trending_locale_switcher).setSwitchingListener(object : AreaSwitcher.SwitchingListener {
            override fun onSwitch(globalArea: AreaSwitcher.Area, localArea: AreaSwitcher.Area, isGlobal: Boolean) {
                // The country code is set before the fetch intent is sent, so the new request uses
                // the newly chosen local area.
                configPrefs.setGlobalTrending(isGlobal)
                viewModel.countryCode = localArea.code
                viewModel.processIntent(FetchDataIntent())
            }
        })
        updateSwitcher()
        findViewById<AppCompatImageView>(R.id.homepage_trending_tips).setOnClickListener {
            // The popup is anchored to the wrapper found by id; if no such view exists, the click
            // does nothing.
            findViewById<TrendingView>(R.id.homepage_trending_wrapper)?.let { wrapper ->
                showPopUp(context, wrapper, R.string.trending_info, R.string.flash_deal_bin)
            }
        }
    }

    /**
     * The local area is set only when both the country code and the name are non-null, while the
     * global flag is applied every time. Any Throwable is logged at verbose level, which leaves
     * the switcher as it was.
     */
    private fun updateSwitcher() {
        try {
            cclPrefs.countryCode?.let { code ->
                cclPrefs.countryName?.let {
                    findViewById<AreaSwitcher>(R.id.trending_locale_switcher).setLocalArea(it, code)
                }
            }
            findViewById<AreaSwitcher>(R.id.trending_locale_switcher).updateSwitcher(configPrefs.isGlobalTrending())
        } catch (e: Throwable) {
            Timber.v(e)
        }
    }

    private fun bindSkeleton() {
        trendingSkeleton = bindRvSkeleton(
            findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview),
            findViewById<ShimmerFrameLayout>(R.id.shimmer),
            R.layout.image_and_content_item_skeleton)
    }

    private fun render(viewState: TrendingViewState) {
        // A hidden state returns before any work, so neither the shimmer nor the list is touched
        // and the old rows stay shown.
        if (!viewState.isVisible) return
        renderSkeleton(viewState.showSkeleton)
        // A null list keeps the current rows, while an empty list clears them through renderList.
        viewState.trendingList?.run { renderList(this) }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if(showSkeleton) trendingSkeleton?.showShimmer() else trendingSkeleton?.hideShimmer()
    }

    /**
     * The whole list is replaced and fully redrawn with no diffing, so a list of 3 items followed
     * by a list of 5 rebinds all 5 rows.
     */
    private fun renderList(trendingList: List<NewHomeProductInterface>) {
        mTrendingList.clear()
        mTrendingList.addAll(trendingList)
        findViewById<CustomRecyclerView>(R.id.homepage_trending_recyclerview).adapter?.notifyDataSetChanged()
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.trendingData.observe(lifecycleOwner, Observer {
            render(it)
        })
        // Each sync event re-reads the saved country name and code, so the local label follows
        // preference changes made elsewhere.
        viewModel.syncCountryNameEvent.observe(lifecycleOwner, Observer {
               updateSwitcher()
        })
    }
}
