/*
 * Shows a home-page product section in which category tabs pick the product set. The
 * "RECOMMENDATION" category appears as a horizontal list, and every other category appears as a
 * two-column grid. The lifecycle owner is attached first, which builds the shimmer skeletons and
 * starts observing `recommendationsData`. Each emitted view state then goes through `render`. That
 * method decides the layout, swaps skeletons, fills the matching adapter and sets up the
 * explore-more link. The `gridMode` flag holds the current layout and is read by the layout swap,
 * the skeleton choice, the product cap, the explore-more visibility and the tracking labels.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.base.delegates.ShimmerRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.initHorizontalState
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.sections.HomeProductAdapter
import com.melvovan.mobile.product.newhome.personalized.sections.HomeProductListItemDecoration
import com.melvovan.mobile.product.newhome.personalized.sections.more.CenterLayoutManager
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.SpaceItemDecoration
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.TabAdapter
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

import kotlin.math.min

open class CombineRecommendationView(
    context: Context,
    attrs: AttributeSet?
) : BaseProductSectionView<CombineRecommendationViewModel>(context, attrs) {
    /**
     * `setCategories` on this adapter returns the selected position, which `renderTabs` passes on
     * to be centred.
     */
    private val categoryAdapter = CombineRecommendationCategoryAdapter()
    /**
     * Each mode owns one decoration. The mode switch removes the decoration at index 0 and adds
     * its own, so exactly one decoration is expected to be present.
     */
    private val linearDecoration = HomeProductListItemDecoration()
    private val gridDecoration = CombineRecItemDecoration()
    /**
     * Both adapters are created in `initRecyclerViewState`. `changeToLinear` and `changeToGrid`
     * need that method to have run first.
     */
    private lateinit var linearAdapter: HomeProductAdapter
    private lateinit var gridAdapter: HomeProductAdapter
    private var exploreMoreTv: TextView? = null
    private var rvCategoryTabs: RecyclerView? = null

    /**
     * Starts false, so the list begins in linear layout until `switchLayout` finds a
     * non-recommendation category selected.
     */
    private var gridMode = false

    private var tabSkeleton: ShimmerRecyclerViewDelegate? = null
    private var shimmerDelegate: ShimmeredRecyclerViewDelegate? = null

    /**
     * Null means the tab skeleton has never been applied, which forces the first
     * `renderTabSkeleton` call to act.
     */
    private var isTabSkeletonVisible: Boolean? = null

    private var shimmer: ShimmerFrameLayout? = null

    /**
     * Injection runs again on every access. A failure is logged and then rethrown, so the caller's
     * own try block still sees it.
     */
    override val viewModel: CombineRecommendationViewModel
        get() = try {
            ProductJavaComponent.inject(CombineRecommendationViewModel::class.java).value!!
        } catch (e: Exception) {
            handleException("getViewModel", e)
            throw e
        }

    override val cardType: CardType
        get() = CardType.HomeCarouselNormal

    /**
     * A new lambda is built on each access. `gridMode` is read when the item is clicked, not when
     * the adapter is created.
     */
    override val goToProductAction: ((ProductInfoInterface, Int?, View) -> Unit)?
        get() = try {
            { product, position, _ ->
                try {
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getLocationDetail(): String = "hp recommended"
                        override fun getProductInfo(): ProductInfoInterface = product
                        override fun getIndex(): Int? = position
                    })
                    ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECOMMEND_SELECT_ITEM)
                    ABEventTracker.trackCombineRecProductClickNR(if (gridMode) "SELECTED_FOR_YOU" else "RECOMMENDATION")
                } catch (e: Exception) {
                    handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            handleException("getGoToProductAction", e)
            null
        }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            // Must be assigned before `bindSkeleton`, because the skeleton builders dereference
            // `lifecycleOwner` with `!!`.
            this.lifecycleOwner = lifecycleOwner
            bindSkeleton()
            // Observation starts after the skeletons exist, so the first `render` can show or hide
            // them.
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            handleException("onLifecycleOwnerAttached", e)
        }
    }

    override fun initRecyclerViewState(recyclerView: RecyclerView) {
        try {
            super.initRecyclerViewState(recyclerView)
            // Both adapters share the add-to-cart and open-product actions but use different card
            // types: carousel cards for linear mode, grid cards for grid mode.
            linearAdapter = HomeProductAdapter(
                cardType,
                addToCartAction,
                goToProductAction
            )
            gridAdapter = HomeProductAdapter(
                CardType.HomeGridProduct,
                addToCartAction,
                goToProductAction
            )
        } catch (e: Exception) {
            handleException("initRecyclerViewState", e)
        }
    }

    override fun initView() {
        try {
            super.initView()
            exploreMoreTv = findViewById(R.id.tvExploreMore)
            initTabs()
        } catch (e: Exception) {
            handleException("initView", e)
        }
    }

    private fun initTabs() {
        try {
            rvCategoryTabs = findViewById(R.id.rvCategoryTabs)
            categoryAdapter.setItemClickListener(object : TabAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    try {
                        // If the state or its categories are null, the comparison is false and the
                        // tab counts as "SELECTED_FOR_YOU". A position outside the list throws,
                        // and the exception is caught below.
                        val isRecommendation = viewModel.recommendationsData.value?.categories?.get(position)?.type == CombineRecommendationType.RECOMMENDATION
                        ABEventTracker.trackCombineRecPillClickNR(if (isRecommendation) "RECOMMENDATION" else "SELECTED_FOR_YOU")
                        if (!isRecommendation) {
                            ABEventTracker.trackCombineRecommendationPill()
                        }
                        // Points explore-more at the clicked category and hides it. It only
                        // reappears when a later `render` runs in grid mode.
                        setExploreMoreAction(viewModel.recommendationsData.value?.categories?.get(position)?.urlName)
                        renderExploreMore(false)
                        viewModel.changeItem(position)
                    } catch (e: Exception) {
                        handleException("onItemClick", e)
                    }
                }
            })
            rvCategoryTabs?.apply {
                adapter = categoryAdapter
                // `centerSelectedTab` casts the layout manager back to `CenterLayoutManager`, so
                // this type must stay.
                layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpaceItemDecoration())
                itemAnimator = null
            }
        } catch (e: Exception) {
            handleException("initTabs", e)
        }
    }

    private fun switchLayout() {
        // Failures while switching are ignored
        runCatching {
            // Finds the index of the selected id. For categories with ids [5, 7] and selected id 7
            // this gives 1. An id that is not found gives -1, which `takeIf` turns into null, and
            // the fallback is 0.
            val selectedPosition = viewModel.recommendationsData.value?.categories?.indexOfFirst { it.id == viewModel.recommendationsData.value?.selectedCategoryId }?.takeIf { it >= 0 } ?: 0
            // Null categories make this false, so the grid layout is chosen.
            val isRecommendation = viewModel.recommendationsData.value?.categories?.get(selectedPosition)?.type == CombineRecommendationType.RECOMMENDATION
            // The layout is only swapped when it disagrees with the selected category, so repeated
            // renders do not stack decorations or reset the layout manager.
            if (isRecommendation && gridMode) {
                changeToLinear()
            } else if (!isRecommendation && !gridMode) {
                changeToGrid()
            }
        }
    }

    private fun changeToLinear() {
        try {
            productRecyclerView?.apply {
                initHorizontalState()
                adapter = linearAdapter
                // Drops the grid decoration, which is expected to be the only one, before adding
                // the linear one.
                removeItemDecorationAt(0)
                addItemDecoration(linearDecoration)
                itemAnimator = null
            }
            // Set only after the swap succeeds, so a failure part-way leaves the flag describing
            // the old layout.
            gridMode = false
        } catch (e: Exception) {
            handleException("changeToLinear", e)
        }
    }

    private fun changeToGrid() {
        try {
            productRecyclerView?.apply {
                // Two columns. Together with the cap in `renderProductList`, the grid shows at
                // most 2×2 products.
                layoutManager = GridLayoutManager(context, 2)
                adapter = gridAdapter
                removeItemDecorationAt(0)
                addItemDecoration(gridDecoration)
                itemAnimator = null
            }
            gridMode = true
        } catch (e: Exception) {
            handleException("changeToGrid", e)
        }
    }

    override fun bindSkeleton() {
        try {
            super.bindSkeleton()
            // Starts from the base class skeleton delegate. In linear mode `switchLayoutSkeleton`
            // replaces it with a product-card skeleton.
            shimmerDelegate = skeletonDelegate
            shimmer = findViewById(R.id.shimmer)
            switchLayoutSkeleton()
            // The tab skeleton is built only if `initView` found the tab list. Otherwise
            // `tabSkeleton` stays null and `renderTabSkeleton` does nothing.
            rvCategoryTabs?.let {
                tabSkeleton = ShimmerRecyclerViewDelegate.Builder(
                    lifecycleOwner!!,
                    findViewById<ShimmerFrameLayout>(R.id.tabsShimmer),
                    it
                )
                    .itemCount(10)
                    .layoutId(R.layout.skeleton_bestselling_tab)
                    .build()
            }
        } catch (e: Exception) {
            handleException("bindSkeleton", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            viewModel.recommendationsData.observe(lifecycleOwner) {
                try {
                    // A null state throws here and is caught, so that emission draws nothing.
                    render(it!!)
                } catch (e: Exception) {
                    handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            handleException("observeLiveData", e)
        }
    }

    private fun render(viewState: CombineRecommendationViewState) {
        try {
            // `switchLayout` runs first so that `gridMode` is current. The skeleton choice, the
            // product cap and the explore-more visibility below all depend on it.
            switchLayout()
            renderTabSkeleton(viewState.showTabSkeleton)
            switchLayoutSkeleton()
            renderSkeleton(viewState.showItemSkeleton)
            // Hidden by default. It is shown again below only when recommendations are rendered in
            // grid mode.
            renderExploreMore(false)
            if (viewState.isVisible) {
                if (viewState.showCategory) {
                    renderTabs(viewState.selectedCategoryId, viewState.categories)
                } else {
                    rvCategoryTabs?.visibility = View.GONE
                }
                if (viewState.showRecommendation) {
                    renderProductList(viewState.recommendationProducts)
                    // The target is the selected category's `urlName`, or the first category's if
                    // the selected id is not found. If categories are null or empty the URL is
                    // null, and the previous click listener stays.
                    setExploreMoreAction(viewState.categories?.let { list -> list.firstOrNull { it.id == viewState.selectedCategoryId } ?: list.firstOrNull() }?.urlName)
                    renderExploreMore(gridMode)
                    // The view model's `scrollToStart` is called before the list is scrolled back
                    // to its first item.
                    if (viewModel.isScrollToStart) {
                        viewModel.scrollToStart()
                        recyclerView?.scrollToPosition(0)
                    }
                }
            }
        } catch (e: Exception) {
            handleException("render", e)
        }
    }

    private fun renderTabSkeleton(showSkeleton: Boolean) {
        try {
            // Show or hide is only called when the requested state differs from the last one
            // applied, so repeated renders do not restart the shimmer.
            if (isTabSkeletonVisible == null || isTabSkeletonVisible != showSkeleton) {
                tabSkeleton?.apply {
                    if (showSkeleton) {
                        showShimmer()
                    } else {
                        hideShimmer()
                    }
                    // Recorded only when `tabSkeleton` exists. While it is null, every call checks
                    // the condition again.
                    isTabSkeletonVisible = showSkeleton
                }
            }
        } catch (e: Exception) {
            handleException("renderTabSkeleton", e)
        }
    }

    private fun switchLayoutSkeleton() {
        try {
            // Grid mode inflates a fixed grid skeleton layout into the shimmer container. The
            // existing `shimmerDelegate` is kept and still drives show and hide.
            if (gridMode) {
                shimmer?.setupShimmer(R.layout.item_home_section_combine_recommendation_grid_skeleton)
            } else {
                // Linear mode clears any grid skeleton views first. It then builds a new delegate
                // with 10 product placeholders, and this rebuild happens on every render.
                shimmer?.removeAllViews()
                shimmerDelegate = productRecyclerView?.let {
                    ShimmeredRecyclerViewDelegate.Builder(lifecycleOwner!!, findViewById<ShimmerFrameLayout>(R.id.shimmer), it)
                        .itemCount(10)
                        .layoutId(R.layout.item_home_normal_product_skeleton)
                        .build()
                }
            }
        } catch (e: Exception) {
            handleException("switchLayoutSkeleton", e)
        }
    }

    override fun renderSkeleton(showSkeleton: Boolean) {
        try {
            if (showSkeleton) {
                shimmerDelegate?.showShimmer()
            } else {
                shimmerDelegate?.hideShimmer()
                // The product list is made visible once the shimmer is hidden.
                productRecyclerView?.apply {
                    visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            handleException("renderSkeleton", e)
        }
    }

    private fun renderTabs(
        selectedCategoryId: Long?,
        categories: List<CombineRecommendationCategoryModel.CombineRecommendationCategory>?
    ) {
        try {
            if (!categories.isNullOrEmpty()) {
                categoryAdapter.setCategories(
                    categories,
                    selectedCategoryId
                ).also { selectedPosition ->
                    centerSelectedTab(selectedPosition)
                }
            } else {
                // With no categories the tab row is hidden. It is never made visible again in the
                // code shown.
                rvCategoryTabs?.visibility = View.GONE
            }
        } catch (e: Exception) {
            handleException("renderTabs", e)
        }
    }

    private fun centerSelectedTab(position: Int) {
        try {
            rvCategoryTabs?.apply {
                val manager = layoutManager as CenterLayoutManager
                // Skips the scroll when the position is past the adapter's current item count, for
                // example before the new categories have been laid out.
                if (position < manager.itemCount) {
                    (manager).smoothScrollToPosition(this, null, position)
                }
            }
        } catch (e: Exception) {
            handleException("centerSelectedTab", e)
        }
    }

    private fun renderProductList(products: List<Product>?) {
        try {
            // With 15 products, linear mode shows 10 and grid mode shows 4. With 3 products both
            // show 3. A null list throws, is caught, and leaves the adapter data unchanged.
            val size = if (gridMode) min(products!!.size, 4) else min(products!!.size, 10)
            val listItems = products.take(size)
            adapter?.data =
                listItems.mapNotNull {
                    // Products that `asProductInfo` maps to null are dropped, so fewer items than
                    // the cap may appear.
                    ProductItemWrapperBuilders.asProductInfo(it)
                }

        } catch (e: Exception) {
            handleException("renderProductList", e)
        }
    }

    private fun renderExploreMore(render: Boolean) {
        try {
            exploreMoreTv?.visibility = if (render) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            handleException("renderExploreMore", e)
        }
    }

    private fun setExploreMoreAction(url: String?) {
        try {
            // A null URL leaves any earlier click listener in place, which still points at the
            // previously set category.
            if (url != null) {
                exploreMoreTv?.let {
                    it.onClickWithDebounce {
                        try {
                            // The URL is the mobile web base, then the category share path, then
                            // `urlName`, joined with "/". If no intent is parsed, no screen opens,
                            // but the explore-more event below is still tracked.
                            BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(
                                context,
                                Paths.getMobileWebUrl() + "/" + Constants.CatalogV3Path.CATEGORY.shareName + "/" + url,
                                false
                            )?.also { intent ->
                                context.startActivity(intent)
                            }
                            ABEventTracker.trackCombineRecExploreMoreNR()
                        } catch (e: Exception) {
                            handleException("invoke", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            handleException("setExploreMoreAction", e)
        }
    }
}
