/*
 * Shows a home-page section with a horizontal row of category tabs above a horizontal carousel of
 * best-selling products. The view model comes from Koin. Once a lifecycle owner is attached, the
 * view binds the shimmer skeletons and then observes bestSellersData, passing each state to
 * render, which toggles the skeletons and fills the tabs and products. Tab clicks and the area
 * switcher call back into the view model through selectCategory and loadBestSellers, and the view
 * then draws whatever state comes back. bindSkeleton must run after lifecycleOwner is set, because
 * the skeleton builders take that owner.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmerRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView
import com.melvovan.mobile.content.catalog.legacy.catalog.DealsActivity
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.BaseProductCellAdapter
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import com.melvovan.mobile.content.catalog.newhome.view.AreaSwitcher
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class BestSellingView : SectionView<BestSellingViewModel>, KoinComponent {
    /**
     * Backing list handed to BaseProductCellAdapter in initRecyclerview; renderProductList changes
     * it in place and notifies, so this instance must never be swapped for a new list.
     */
    private val bestSellerProductList: MutableList<NewHomeProductInterface> = mutableListOf()
    override val viewModel: BestSellingViewModel =
        KoinJavaComponent.inject<BestSellingViewModel>(BestSellingViewModel::class.java).value
    private val tabAdapter = TabAdapter()
    private var categories: Map<String, List<NewHomeProductInterface>> = emptyMap()
    private var bestSellingSkeleton: ShimmerRecyclerViewDelegate? = null
    /**
     * Null means no tab skeleton state has been applied yet, so the first render always shows or
     * hides it.
     */
    private var isTabSkeletonVisible: Boolean? = null
    private var tabSkeleton: ShimmerRecyclerViewDelegate? = null
    private val preferenceSubscriber: PreferenceSubscriber = get()
    private var cclPrefs: CclPrefs = get()
    private var configPrefs: ConfigPrefs = get()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // Assigned before bindSkeleton because bindRecyclerViewSkeleton passes lifecycleOwner to
        // each skeleton builder.
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        initTabs()
        initRecyclerview()
        initMoreView()
        initRegionSwitch()
        // Replays the last cached state, so a view set up after data has loaded shows it without
        // waiting for a new emission.
        viewModel.bestSellersData.value?.let { render(it) }
    }

    private fun initRegionSwitch() {
        findViewById<AreaSwitcher>(R.id.view_area_switcher).setSwitchingListener(object : AreaSwitcher.SwitchingListener {
            override fun onSwitch(isGlobal: Boolean) {
                // The new choice is written to configPrefs before the reload is requested, and
                // updateSwitcher reads this same flag.
                configPrefs.isGlobalBestSelling() = isGlobal
                viewModel.loadBestSellers()
            }
        })
        updateSwitcher()
    }

    internal fun updateSwitcher() {
        // Any failure while reading the prefs or updating the switcher is logged at verbose level
        // and swallowed, so the switcher keeps its previous state.
        kotlin.runCatching {
            val code = cclPrefs.countryCode
            val name = cclPrefs.countryName
            // The local area is set only when both the country code and the name are non-blank,
            // but the global/local flag below is applied either way.
            if (code.isNullOrBlank().not() && name.isNullOrBlank().not()) {
                findViewById<AreaSwitcher>(R.id.view_area_switcher).setLocalArea(name, code)
            }
            findViewById<AreaSwitcher>(R.id.view_area_switcher).updateSwitcher(configPrefs.isGlobalBestSelling())
        }.onFailure {
            Timber.v(it)
        }
    }

    private fun initRecyclerview() {
        with(findViewById<CustomRecyclerView>(R.id.homepage_best_selling_recyclerview)) {
            addItemDecoration(NewHomeItemDecoration(SectionType.Trending))
            isVerticalScrollBarEnabled = false
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@BestSellingView.context, RecyclerView.HORIZONTAL, false)
            // The adapter keeps a reference to bestSellerProductList, so later changes to that
            // list show up after notifyDataSetChanged.
            adapter = BaseProductCellAdapter(
                this@BestSellingView.context,
                bestSellerProductList,
                15,
                AnalyticsEvent.EventType.HP_BEST_SELLING
            )
        }
    }

    /**
     * Only forwards the index; the highlight and the centering change only when the view model
     * emits a new state that reaches renderTabs.
     */
    private val onItemClickListener = object : TabAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            viewModel.selectCategory(position)
        }
    }

    private fun initTabs() {
        with(tabAdapter) {
            setItemClickListener(onItemClickListener)
        }
        findViewById<RecyclerView>(R.id.tabs_recyclerview).apply {
            adapter = tabAdapter
            layoutManager = CenterLayoutManager(this@BestSellingView.context, RecyclerView.HORIZONTAL, false)
        }
        findViewById<RecyclerView>(R.id.tabs_recyclerview).addItemDecoration(SpacesItemDecoration(NonBusinessUtils.dpToPx(4)))
    }

    private fun centerSelectedTab(position: Int) {
        val centerLayoutManager = findViewById<RecyclerView>(R.id.tabs_recyclerview).layoutManager as CenterLayoutManager
        // Positions past the current tab count are ignored; for example, index 5 with 3 tabs does
        // not scroll.
        if (position < centerLayoutManager.itemCount)
            centerLayoutManager.smoothScrollToPosition(findViewById<RecyclerView>(R.id.tabs_recyclerview), null, position)
    }

    private fun initMoreView() {
        findViewById<RelativeLayout>(R.id.more_bestselling).setOnClickListener {
            openMore(DealsActivity.BEST_SELLING)
        }
    }

    private fun openMore(type: Int) {
        // Starts DealsActivity with the "dealType" extra set to the given type, then applies the
        // slide transition, which must come right after startActivity to affect that launch.
        context?.let {
            val intent = Intent(it, DealsActivity::class.java)
            intent.putExtra("dealType", type)
            (it as BaseToolBarActivity).startActivity(intent)
            (it as BaseToolBarActivity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun bindSkeleton() {
        tabSkeleton = bindRecyclerViewSkeleton(
            findViewById<RecyclerView>(R.id.tabs_recyclerview),
            findViewById<ShimmerFrameLayout>(R.id.tabs_shimmer),
            R.layout.skeleton_bestselling_tab
        )
        bestSellingSkeleton =
            bindRecyclerViewSkeleton(
                findViewById<CustomRecyclerView>(R.id.homepage_best_selling_recyclerview),
                findViewById<ShimmerFrameLayout>(R.id.homepage_best_selling_shimmer),
                R.layout.skeleton_bestselling_item
            )
    }

    private fun bindRecyclerViewSkeleton(viewToBind: RecyclerView, shimmerFrameLayout: ShimmerFrameLayout, skeletonLayout: Int): ShimmerRecyclerViewDelegate {
        // Each skeleton shows 10 placeholder rows of the given layout until it is hidden.
        return ShimmerRecyclerViewDelegate.Builder(lifecycleOwner, shimmerFrameLayout, viewToBind)
            .itemCount(10)
            .layoutId(skeletonLayout)
            .build()
    }

    /*
    * Show hide skeleton.
    * */
    private fun renderTabSkeleton(showSkeleton: Boolean) {
        // Skips the call when the requested state matches the last one applied, so repeated
        // renders don't restart the shimmer.
        if (isTabSkeletonVisible != null && isTabSkeletonVisible == showSkeleton) {
            return
        }
        // Before bindSkeleton has run, tabSkeleton is null, so nothing happens and the flag stays
        // unset, letting a later call apply the state.
        tabSkeleton?.run {
            if (showSkeleton)
                showShimmer()
            else
                hideShimmer()
            isTabSkeletonVisible = showSkeleton
        }
    }

    /**
     * Unlike the tab skeleton, this one has no dedupe, so each render calls show or hide again.
     */
    private fun renderItemSkeleton(showSkeleton: Boolean) {
        bestSellingSkeleton?.run {
            if (showSkeleton) showShimmer() else hideShimmer()
        }
    }

    private fun observeLiveData(owner: LifecycleOwner) =
        viewModel.bestSellersData.observe(owner, Observer<BestSellingViewState> { render(it) }).run {
            viewModel.syncCountryNameEvent.observe(owner, Observer { updateSwitcher() })
        }

    internal fun render(viewState: BestSellingViewState) {
        renderTabSkeleton(viewState.showTabSkeleton)
        renderItemSkeleton(viewState.showItemSkeleton)
        // Skeleton states are applied even when the section is hidden, but tabs and products
        // change only when it is visible; a null list leaves the current content as it is.
        if (viewState.isVisible) {
            viewState.catagories?.let { renderTabs(viewState.selectedIndex, it) }
            viewState.bestSellingsProducts?.let { renderProductList(it) }
        }
    }

    private fun renderTabs(selectedIndex: Int, categories: List<String>) {
        // An empty category list keeps the existing tabs unchanged, but the selected index is
        // still centered below.
        if (categories.isNotEmpty()) {
            tabAdapter.setSelectedIndex(selectedIndex)
            tabAdapter.addCategories(categories)
            tabAdapter.notifyDataSetChanged()
        }
        centerSelectedTab(selectedIndex)
    }

    private fun renderProductList(products: List<NewHomeProductInterface>) {
        bestSellerProductList.clear()
        // Shows at most 10 products: 25 incoming products give the first 10, while 7 give all 7.
        if (products.size > 10) {
            bestSellerProductList.addAll(products.subList(0, 10))
        } else {
            bestSellerProductList.addAll(products)
        }
        findViewById<CustomRecyclerView>(R.id.homepage_best_selling_recyclerview).adapter?.notifyDataSetChanged()
    }

    companion object {
        const val GLOBAL_AREA = "Global"
    }

}
