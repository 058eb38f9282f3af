/*
 * Shows a home-page section of products in a two-column grid, driven by the inspiredData stream of
 * InspiredByViewModel. Observation starts only when a lifecycle owner is attached. While data is
 * loading, each emission shows a shimmer skeleton. Otherwise it hides the skeleton and fills the
 * adapter, the section title and the explore-more link from the data. The shimmer is looked up in
 * initView, and shimmer calls made before that do nothing because they are null-safe.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.inspiredby

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderData
import com.melvovan.mobile.product.newhome.personalized.data.InspiredByAndMoreConsiderItemDecoration
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

class InspiredByView : BaseProductSectionView<InspiredByViewModel> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var shimmer: ShimmerFrameLayout? = null

    /**
     * Evaluated on every access through the getter; the !! throws if the injected holder has no
     * value.
     */
    override val viewModel: InspiredByViewModel get() = ProductJavaComponent.inject(InspiredByViewModel::class.java).value!!

    override val cardType: CardType get() = CardType.HomeGridProduct

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Nothing is rendered from the view model until this runs, because the observer is
        // registered here.
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        super.initView()
        shimmer = findViewById(R.id.shimmer)
    }

    override fun initRecyclerViewState(recyclerView: RecyclerView) {
        // Two spans per row, so each product card fills half the width unless a span size lookup
        // says otherwise.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.addItemDecoration(InspiredByAndMoreConsiderItemDecoration())
    }

    /**
     * The getter builds a new lambda on each access. A null index is passed to the tracker
     * unchanged, and the clicked view is ignored.
     */
    override val goToProductAction: ((ProductInfoInterface, Int?, View) -> Unit)? get() = { product, index, _ ->
        PersonalizedTracker.selectItem(object : SelectItemInterface {
            override fun getProductInfo(): ProductInfoInterface = product

            override fun getIndex(): Int? = index

            override fun getLocationDetail(): String = "hp browsing history"
        })
    }

    override fun bindSkeleton() {
        shimmer?.setupShimmer(R.layout.item_home_section_inspiredby_moreconsider_skeleton)
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.inspiredData.observe(lifecycleOwner) { data: ViewData<InspiredByAndMoreConsiderData> ->
            if (data.status == ViewData.Status.LOADING) {
                renderSkeleton(true)
            } else {
                renderSkeleton(false)
                render(data.data?.products)
                // The title template holds the category name in its "{0}" placeholder
                setSectionTitle(context.resources.getString(R.string.ids_hp_title_inspired_by).replace("{0}", data.data?.categoryDisplayName.orEmpty()))
                setMoreAction(data.data?.categoryUrl)
            }
        }
    }

    private fun render(products: List<Product>?) {
        // Products that asProductInfo maps to null are dropped, so three products with one
        // unmappable give two cards. Nothing happens while adapter is null.
        adapter?.data = products?.mapNotNull { product -> ProductItemWrapperBuilders.asProductInfo(product) }
    }

    override fun renderSkeleton(showSkeleton: Boolean) {
        // The list, title and link are hidden together while the shimmer runs and shown together
        // once it stops.
        findViewById<View>(R.id.rvProductList).visibility = if (showSkeleton) GONE else VISIBLE
        findViewById<View>(R.id.tvSectionTitle).visibility = if (showSkeleton) GONE else VISIBLE
        findViewById<View>(R.id.tvExploreMore).visibility = if (showSkeleton) GONE else VISIBLE
        if (showSkeleton) {
            shimmer?.visibility = VISIBLE
            shimmer?.startShimmer()
        } else {
            shimmer?.stopShimmer()
            shimmer?.visibility = GONE
        }
    }

    private fun setMoreAction(url: String?) {
        // A null URL leaves the link's existing click handling as it was.
        url ?: return
        findViewById<View>(R.id.tvExploreMore).onClickWithDebounce {
            // If the URL yields no intent, the null result skips startActivity.
            BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(context, url)?.also(context::startActivity)
        }
    }
}
