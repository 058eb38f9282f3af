/*
 * Shows a home-page section of recently viewed products, using a view model fetched from the DI
 * component. Once a lifecycle owner is attached, it sets up the shimmer skeleton and observes the
 * view-state LiveData. Each state switches between the skeleton and the title and list, then maps
 * the products into the adapter. Card taps and add-to-cart taps go through the two action lambdas,
 * which send tracking events; add-to-cart also forwards the product to the view model. The shimmer
 * and title references stay null, and are skipped, until initView looks them up.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.ProductItemWrapperBuilders
import com.melvovan.mobile.product.newhome.personalized.ProductItemWrapperBuilders.asNewHomeProductInterface
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.prepay.model.Module
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RecentlyViewedView(
    context: Context, attrs: AttributeSet?
) : BaseProductSectionView<RecentlyViewedViewModel>(context, attrs) {

    override val viewModel: RecentlyViewedViewModel =
        ProductJavaComponent.get(RecentlyViewedViewModel::class.java)

    private var shimmer: ShimmerFrameLayout? = null
    private var clSectionTitle: View? = null

    override val cardType: CardType get() = CardType.HomeAddToCardProduct

    /**
     * A new lambda is built each time this property is read, and its view argument is ignored.
     * runBlocking holds the calling thread until the launched block has run its three tracking
     * calls in order.
     */
    override val goToProductAction: ((ProductInfoInterface, Int, View) -> Unit)? get() {
        return { product: ProductInfoInterface, i: Int, _ ->
            runBlocking {
                launch {
                    PersonalizedTracker.selectItem(object : SelectItemInterface {
                        override fun getLocationDetail(): String?
                            = "hp recently viewed products"
                        override fun getProductInfo(): ProductInfoInterface
                            = product
                        override fun getIndex(): Int?
                            = i
                    })
                    ABEventTracker.trackCombineRecommendationItem(
                        AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECENT_SELECT_ITEM
                    )
                    ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_RECENTLY_VIEWED_CLICK)
                }
            }
        }
    }

    /**
     * If rawItem is not a Product, the tracker receives null products and no add-to-cart request
     * is made. The activity is passed as null when the context is not a FragmentActivity.
     */
    override val addToCartAction: ((ProductInfoInterface, Int) -> Unit)? get() {
        return { product: ProductInfoInterface, index: Int ->
            PersonalizedTracker.addToCart(
                source = "hp recently viewed products",
                products = (product.rawItem as? Product)?.let {
                    it.asNewHomeProductInterface()
                },
                index = index
            )
            (product.rawItem as? Product)?.let {
                it.asNewHomeProductInterface()
            }?.let {
                viewModel.addToCart(
                    activity = context as? FragmentActivity,
                    product = it,
                    module = Module.ListPage
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        setSectionTitle(context.getString(R.string.ids_hdr_recently_viewed))
        shimmer = findViewById(R.id.shimmer)
        clSectionTitle = findViewById(R.id.cl_section_title)
    }

    /**
     * The owner is stored before observing, so the base class can use it once state updates start
     * arriving.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun bindSkeleton() {
        shimmer?.setupShimmer(R.layout.skeleton_recently_view)
    }

    /**
     * The skeleton and the content are mutually exclusive: true hides the title and list and runs
     * the shimmer, while false stops the shimmer and then hides it.
     */
    override fun renderSkeleton(isShow: Boolean) {
        clSectionTitle?.isVisible = !isShow
        productRecyclerView?.isVisible = !isShow

        if (isShow) {
            shimmer?.isVisible = true
            shimmer?.startShimmer()
        } else {
            shimmer?.stopShimmer()
            shimmer?.isVisible = false
        }
    }

    /**
     * When adapter is null nothing happens; otherwise the whole adapter data is replaced, not
     * merged.
     */
    private fun renderList(recentlyViewedList: List<Product>) {
        adapter?.apply {
            val data =
                recentlyViewedList.map { ProductItemWrapperBuilders.asRecentlyViewedProductInfo(it) }
            this.data = data
        }
    }

    private fun render(viewState: RecentlyViewedViewState) {
        // A hidden state returns early, leaving the previous skeleton and list exactly as they
        // were. A null product list still applies the skeleton flag but keeps the current adapter
        // data.
        if (!viewState.isVisible) return
        renderSkeleton(viewState.showSkeleton)
        viewState.recentlyViewedProductList?.let {
            renderList(it)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.recentlyViewedData.observe(lifecycleOwner) { viewState ->
            render(viewState)
        }
    }
}
