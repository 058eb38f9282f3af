/*
 * Shows the explore-more section as category tabs above a two-column staggered grid of products,
 * driven by the view model's exploreMoreData. initView binds the layout, wires the tabs and grid,
 * and renders any state already held. onLifecycleOwnerAttached prepares the shimmer skeleton and
 * observes later states. Two MoreTabs instances are linked through boundTabs and share one click
 * listener that sends the tapped position to the view model. Each render switches between skeleton
 * and content, then refreshes the tabs and a product list capped at 40.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.databinding.SectionMoreBinding
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

open class MoreView(
    context: Context,
    attrs: AttributeSet?,
) : BaseProductSectionView<MoreViewModel>(context, attrs) {

    /**
     * The view model is resolved lazily from the product Koin context.
     */
    override val viewModel: MoreViewModel by ProductKoinContext.get().inject()

    /**
     * Both stay null until initView runs, and every use is null-safe, so earlier calls do nothing.
     */
    private var binding: SectionMoreBinding? = null
    private var shimmer: ShimmerFrameLayout? = null

    /**
     * originalTabs is added to tabContainer in this class; the public stickyTabs is not added to
     * any container here.
     */
    private var originalTabs = MoreTabs(context)
    var stickyTabs = MoreTabs(context)

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The skeleton is set up before observing, so the first state delivered can show or hide
        // it.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        super.initView()

        binding = SectionMoreBinding.bind(this)
        shimmer = binding?.shimmer
        initTabs()
        initRecyclerview()
        // Renders an already held state at once; a null value renders nothing.
        viewModel.exploreMoreData.value?.let(::render)
    }

    private fun initRecyclerview() {
        recyclerView?.apply {
            isVerticalScrollBarEnabled = false
            isNestedScrollingEnabled = false
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            addItemDecoration(ListItemDecoration())
        }
    }

    private fun initTabs() {
        originalTabs.addOnItemClickListener(onItemClickListener)
        stickyTabs.addOnItemClickListener(onItemClickListener)
        // Each strip holds a reference to the other.
        stickyTabs.boundTabs = originalTabs
        originalTabs.boundTabs = stickyTabs
        binding?.tabContainer?.addView(originalTabs.getView())
    }

    private val onItemClickListener = object : TabAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // Only the position is forwarded; the view model decides which category it means.
            viewModel.changeItem(position)
        }
    }

    override fun bindSkeleton() {
        shimmer?.setupShimmer(R.layout.skeleton_home_section_more)
    }

    override fun renderSkeleton(showSkeleton: Boolean) {
        // A true value hides the grid, both tab strips and the title and starts the shimmer; false
        // reverses this and stops the shimmer before hiding it.
        recyclerView?.visibility = if (showSkeleton) GONE else VISIBLE
        stickyTabs.getRecyclerView().visibility = if (showSkeleton) GONE else VISIBLE
        originalTabs.getRecyclerView().visibility = if (showSkeleton) GONE else VISIBLE
        binding?.rlMoreTitle?.visibility = if (showSkeleton) GONE else VISIBLE
        if (showSkeleton) {
            shimmer?.visibility = VISIBLE
            shimmer?.startShimmer()
        } else {
            shimmer?.stopShimmer()
            shimmer?.visibility = GONE
        }
    }

    /**
     * Each read builds a new lambda that only sends a select-item tracking event with a fixed
     * location, the product and its index; the view argument is ignored.
     */
    override val goToProductAction: ((product: ProductInfoInterface, index: Int, v: View) -> Unit)?
        get() {
        return { product, position, _ ->
            PersonalizedTracker.selectItem(object : SelectItemInterface {
                override fun getLocationDetail(): String = "hp explore more"
                override fun getProductInfo(): ProductInfoInterface = product
                override fun getIndex(): Int? = position
            })
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.exploreMoreData.observe(lifecycleOwner) {
            render(it)
        }
    }

    private fun render(viewState: MoreViewState) {
        // The skeleton is always applied, even when the state is not visible.
        renderSkeleton(viewState.showItemSkeleton)
        if (viewState.isVisible) {
            if (!viewState.showTabSkeleton) {
                // Tabs are skipped when categories are null or empty; null entries are removed
                // after the empty check, so a list of only nulls reaches renderTabs as an empty
                // list.
                viewState.moreModel?.categories?.takeIf { it.isNotEmpty() }
                    ?.filterNotNull()?.let { categories ->
                        renderTabs(viewState.selectedCategoryId, categories)
                    }
            }
            if (!viewState.showItemSkeleton) {
                viewState.products?.let { products ->
                    renderProductList(products)
                }
            }
        }
    }

    private fun renderTabs(
        selectedCategoryId: Long?,
        categories: List<ExploreMoreCategory>,
    ) {
        // Both strips get the same categories and selection, so the two stay in step.
        originalTabs.initTabs(selectedCategoryId, categories)
        stickyTabs.initTabs(selectedCategoryId, categories)
    }

    private fun renderProductList(products: List<Product>) {
        // Show at most the first 40 products
        val list = if (products.size > 40) {
            // For example, 55 products become the first 40.
            products.subList(0, 40)
        } else products
        // Products that asProductInfo maps to null are dropped, so the adapter may hold fewer than
        // 40.
        adapter?.data = list.mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) }
        // Called after every data update.
        viewModel.updatePosition()
    }

    override val cardType: CardType get() = CardType.HomeWaterfallProduct
}
