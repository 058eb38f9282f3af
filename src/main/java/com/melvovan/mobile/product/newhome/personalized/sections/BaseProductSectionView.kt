/*
 * Abstract section view that shows a titled list of product cards, with a shimmer skeleton while
 * loading. initView finds the title and the product RecyclerView. It lays the list out by cardType
 * and attaches a HomeProductAdapter built from the subclass's action properties. onFinishInflate
 * builds the skeleton over the RecyclerView that initView stored, so it needs initView to have run
 * first. Callers fill the list through adapter.data and call renderSkeleton(false) to swap the
 * shimmer for the list.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.components.ProductCardLayoutFactory
import com.melvovan.mobile.product.ext.initHorizontalState
import com.melvovan.mobile.product.ext.initVerticalState
import com.melvovan.mobile.product.ext.setFixedHeight
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

abstract class BaseProductSectionView<VM : ViewModel>(context: Context, attrs: AttributeSet?) :
    SectionView<VM>(context, attrs) {

    private var sectionTitle: TextView? = null
    protected var productRecyclerView: RecyclerView? = null
    /**
     * Built by bindSkeleton and null until it runs; skeletonDelegate exposes it read-only.
     */
    private var superDealSkeleton: ShimmeredRecyclerViewDelegate? = null

    /**
     * Set by each subclass. It picks the list layout in initRecyclerViewState, picks the skeleton
     * card by its ordinal, and is passed to the adapter, which applies it to every card.
     */
    abstract val cardType: CardType

    override fun initView() {
        super.initView()
        orientation = VERTICAL
        sectionTitle = findViewById(R.id.tvSectionTitle)
        initRecyclerView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindSkeleton()
    }

    /**
     * Showing only starts the shimmer. Hiding also sets the RecyclerView visible, so the list
     * appears whatever its visibility was while the skeleton showed. Neither call does anything
     * before bindSkeleton has set the delegate.
     */
    open fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) skeletonDelegate?.showShimmer()
        else {
            skeletonDelegate?.hideShimmer()
            recyclerView?.isVisible = true
        }
    }

    /**
     * Null when no list view was found or its adapter is not a HomeProductAdapter, because of the
     * safe cast.
     */
    val adapter: HomeProductAdapter?
        get() = productRecyclerView?.adapter as? HomeProductAdapter

    fun setSectionTitle(title: String) {
        sectionTitle?.text = title
    }

    /**
     * The arrow container becomes visible only once a listener is set, and each call replaces the
     * previous click handler.
     */
    fun setArrowClickListener(clickListener: () -> Unit) {
        findViewById<View>(R.id.rlArrowContainer).apply {
            isVisible = true
            setOnClickListener { clickListener() }
        }
    }

    /**
     * Clearing the shimmer layout first keeps repeated calls from stacking skeleton views, and the
     * new delegate replaces any earlier one.
     */
    open fun bindSkeleton() {
        val layout = findViewById<ShimmerFrameLayout?>(R.id.shimmer)
        layout?.removeAllViews()
        superDealSkeleton = bindRvSkeleton(
            productRecyclerView,
            layout,
            ProductCardLayoutFactory.getCardSkeleton(cardType.ordinal)
        )
    }

    val skeletonDelegate: ShimmeredRecyclerViewDelegate?
        get() = superDealSkeleton

    val recyclerView: RecyclerView?
        get() = productRecyclerView

    /**
     * Subclasses override this to supply their own adapter. With the default null addToCartAction,
     * cards get no add-to-cart handler.
     */
    protected open fun createHomeProductAdapter(
        cardType: CardType,
        addToCartAction: ((productInfo: ProductInfoInterface, position: Int) -> Unit)? = null,
        goToProductDetailAction: (
            (productInfo: ProductInfoInterface, position: Int, productImageContainer: View) -> Unit
            )
    ): HomeProductAdapter {
        return HomeProductAdapter(cardType, addToCartAction, goToProductDetailAction)
    }

    /**
     * The list is stored even when it is null, so the getters return null instead of failing. The
     * adapter is created only if the view exists.
     */
    private fun initRecyclerView() {
        val view = findViewById<RecyclerView?>(R.id.rvProductList)
        productRecyclerView = view
        view?.apply {
            initRecyclerViewState(this)
            // The adapter needs a detail action; fall back to a no-op
            adapter = createHomeProductAdapter(
                cardType,
                addToCartAction,
                goToProductAction ?: { _, _, _ -> }
            )
        }
    }

    /**
     * Waterfall cards get a vertical list. Every other type gets a fixed-height horizontal row
     * with edge spacing from HomeProductListItemDecoration.
     */
    open fun initRecyclerViewState(recyclerView: RecyclerView) {
        if (cardType == CardType.HomeWaterfallProduct) recyclerView.initVerticalState()
        else {
            recyclerView.setFixedHeight()
            recyclerView.initHorizontalState()
            recyclerView.addItemDecoration(HomeProductListItemDecoration())
        }
    }

    /**
     * Both actions default to null. Subclasses override them to react to card taps, and they are
     * read only when initView builds the adapter.
     */
    open val goToProductAction: ((productInfo: ProductInfoInterface, position: Int, productImageContainer: View) -> Unit)?
        get() = null
    open val addToCartAction: ((productInfo: ProductInfoInterface, position: Int) -> Unit)?
        get() = null
}
