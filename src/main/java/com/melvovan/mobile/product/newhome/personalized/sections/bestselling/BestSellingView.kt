/*
 * Shows a home-screen section of best-selling products, with a strip of category tabs and a switch
 * between a global and a local area. When a lifecycle owner is attached, the view binds its
 * loading skeletons and observes the view model. Each emitted view state then drives `render`,
 * which toggles the skeletons and fills the tabs and the product carousel. User input flows the
 * other way: tab clicks and area switches go back to the view model, and only the next view state
 * changes what is shown.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.delegates.ShimmerRecyclerViewDelegate
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.view.AreaSwitcher
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class BestSellingView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseProductSectionView<BestSellingViewModel>(context, attrs) {

    override val viewModel: BestSellingViewModel by ProductKoinContext.get().inject()
    private var cclPrefs: CclPrefs = GlobalContext.get().get()
    private var configPrefs: ConfigPrefs = GlobalContext.get().get()
    private val productService: ProductService = GlobalContext.get().get()

    /**
     * A tab click only passes its position to the view model. The selection is not changed here;
     * the tabs are redrawn only in `renderTabs`, from the view state's `selectedCategoryId`.
     */
    private val onItemClickListener = object : TabAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            viewModel.changeItem(position)
        }
    }

    private var rvCategoryTabs: RecyclerView? = null
    private var asLocaleSwitch: AreaSwitcher? = null

    private val tabAdapter: TabAdapter = TabAdapter()
    private var tabSkeleton: ShimmerRecyclerViewDelegate? = null
    /**
     * Null means no skeleton state has been applied yet, so the first `renderTabSkeleton` call
     * applies whichever state it gets.
     */
    private var isTabSkeletonVisible: Boolean? = null

    /**
     * The lifecycle owner is stored first because `bindRecyclerViewSkeleton` force-unwraps it
     * while `bindSkeleton` runs.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun bindSkeleton() {
        super.bindSkeleton()
        val tabsShimmer: ShimmerFrameLayout? = findViewById(R.id.tabsShimmer)
        // The tab skeleton is only built if `initView` has already found `rvCategoryTabs`. In that
        // case the layout must also contain `tabsShimmer`, because it is force-unwrapped.
        if (rvCategoryTabs != null) {
            tabSkeleton = bindRecyclerViewSkeleton(
                rvCategoryTabs!!,
                tabsShimmer!!,
                R.layout.skeleton_bestselling_tab
            )
        }
    }

    override val cardType: CardType
        get() = CardType.HomeCarouselNormal

    /**
     * Selecting a product only sends a tracking event located at "hp best selling" with the
     * product and its index. The clicked view argument is ignored.
     */
    override val goToProductAction: (ProductInfoInterface, Int?, View) -> Unit
        get() = { product, position, _ ->
            PersonalizedTracker.selectItem(object : SelectItemInterface {
                override fun getLocationDetail(): String = "hp best selling"
                override fun getProductInfo(): ProductInfoInterface = product
                override fun getIndex(): Int? = position
            })
        }

    override fun initView() {
        super.initView()

        rvCategoryTabs = findViewById(R.id.rvCategoryTabs)
        asLocaleSwitch = findViewById(R.id.asBestSellingLocaleSwitcher)

        initTabs()
        initRegionSwitch()
    }

    private fun initRegionSwitch() {
        // The switcher is synced from the stored preferences before the listener is attached.
        updateSwitcher()
        asLocaleSwitch?.setSwitchingListener(object : AreaSwitcher.SwitchingListener {
            override fun onSwitch(globalArea: AreaSwitcher.Area, localArea: AreaSwitcher.Area, isGlobal: Boolean) {
                // The global choice is persisted and the country code is set before
                // `SwitchAreaIntent` is processed. This way the intent runs with the newly chosen
                // area's code.
                configPrefs.setGlobalBestSelling(isGlobal)
                viewModel.setCountryCode(if (isGlobal) globalArea.code else localArea.code)
                viewModel.processIntent(SwitchAreaIntent())
                PersonalizedTracker.trackCountrySwitchNREvent("bestSeller", if (isGlobal) "global" else "country")
            }
        })
    }

    private fun updateSwitcher() {
        // Any exception from reading preferences or updating the switcher is logged at verbose
        // level and swallowed. The switcher then keeps whatever state it already had.
        runCatching {
            val countryCode = cclPrefs.countryCode
            val countryName = cclPrefs.countryName
            // The local area is replaced only when both the code and the name are non-blank.
            // Otherwise the switcher keeps its current local area.
            if (!countryCode.isNullOrBlank() && !countryName.isNullOrBlank()) {
                asLocaleSwitch?.setLocalArea(countryName, countryCode)
            }
            asLocaleSwitch?.updateSwitcher(configPrefs.isGlobalBestSelling())
        }.onFailure { Timber.v(it) }
    }

    private fun initTabs() {
        tabAdapter.itemClickListener = onItemClickListener

        rvCategoryTabs?.apply {
            adapter = tabAdapter
            // `centerSelectedTab` casts to `CenterLayoutManager`, so swapping this layout manager
            // would make that cast throw.
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration())
            itemAnimator = null
        }
    }

    private fun centerSelectedTab(position: Int) {
        rvCategoryTabs?.let { rv ->
            val layoutManager = rv.layoutManager as CenterLayoutManager
            // Out-of-range indexes are skipped. For example, index 5 with 3 tabs does not scroll.
            if (position < layoutManager.itemCount) {
                layoutManager.smoothScrollToPosition(rv, null, position)
            }
        }
    }

    private fun openMore(deeplink: String) {
        (context as? Activity)?.let { activity ->
            LinkRouter().route(Uri.parse(deeplink), activity)
            trackProductListView(
                "best-selling",
                context::class.java.name
            )
        }
    }

    private fun bindRecyclerViewSkeleton(
        viewToBind: RecyclerView,
        shimmerFrameLayout: ShimmerFrameLayout,
        skeletonLayout: Int
    ): ShimmerRecyclerViewDelegate {
        return ShimmerRecyclerViewDelegate.Builder(
            lifecycleOwner!!,
            shimmerFrameLayout,
            viewToBind
        )
            .itemCount(10)
            .layoutId(skeletonLayout)
            .build()
    }

    private fun renderTabSkeleton(showSkeleton: Boolean) {
        // A repeated state is skipped, so two consecutive `true` states call `showShimmer` once.
        // The remembered state is only updated when a tab skeleton exists.
        if (isTabSkeletonVisible != null && isTabSkeletonVisible == showSkeleton) return
        tabSkeleton?.apply {
            if (showSkeleton) showShimmer() else hideShimmer()
            isTabSkeletonVisible = showSkeleton
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.getBestSellersData()?.observe(lifecycleOwner) { render(it) }
        viewModel.getSyncCountryNameEvent()?.observe(lifecycleOwner) { updateSwitcher() }
    }

    private fun render(viewState: BestSellingViewState) {
        // Both skeletons are updated before the visibility check, so they change even for a hidden
        // state. Tabs and products are filled only when their own skeleton is off.
        renderTabSkeleton(viewState.showTabSkeleton)
        renderSkeleton(viewState.showItemSkeleton)
        if (!viewState.isVisible) return
        if (!viewState.showTabSkeleton) {
            viewState.bestSelling?.categories?.takeIf { it.isNotEmpty() }?.let {
                renderTabs(viewState.selectedCategoryId, it)
            }
        }
        if (!viewState.showItemSkeleton) {
            viewState.bestSellingsProducts?.let { renderProductList(it) }
            // When the view model asks for it, `scrollToStart()` is called and the product list
            // jumps to position 0 after the new data is set.
            if (viewModel.isScrollToStart()) {
                viewModel.scrollToStart()
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    private fun renderTabs(selectionId: Long?, categories: List<BestSellingCategory>) {
        if (categories.isNotEmpty()) {
            // `setCategories` returns the index of the selected category, which is used both for
            // centering and for the arrow. The arrow listener is replaced on every render and
            // captures this render's index and list.
            val selectedIndex = tabAdapter.setCategories(categories, selectionId)
            centerSelectedTab(selectedIndex)
            setArrowClickListener {
                if (selectedIndex < categories.size) {
                    // A category with an empty url opens nothing.
                    if (!TextUtils.isEmpty(categories[selectedIndex].url)) {
                        openMore(categories[selectedIndex].url)
                    }
                }
            }
        }
    }

    private fun renderProductList(products: List<Product>) {
        // Products are truncated to `PRODUCTS_COUNT` before mapping, and any that `asProductInfo`
        // maps to null are dropped. For example, 12 products with one unmappable item among the
        // first 10 yield 9 cards.
        adapter?.data =
            products
                .take(PRODUCTS_COUNT)
                .mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) }

    }

    companion object {
        const val GLOBAL_AREA = "Global"
        private const val PRODUCTS_COUNT = 10
    }
}
