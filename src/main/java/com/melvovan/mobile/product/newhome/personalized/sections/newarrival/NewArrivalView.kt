/*
 * Home page carousel of new-arrival products built on BaseProductSectionView. When a lifecycle
 * owner is attached, the view shows its loading skeleton and starts observing the new-arrival
 * state from the injected view model. Each emission toggles the skeleton and, when data is
 * present, turns the products into adapter items. Tapping a product reports it to the personalized
 * tracker, and the title arrow opens the new-products page and logs a list view.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newarrival

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView

open class NewArrivalView(context: Context, attrs: AttributeSet?) : BaseProductSectionView<TrendingAndNewArrivalViewModel>(context, attrs) {

    /**
     * Resolved from the product DI component when the view is constructed; the !! throws if
     * injection yields no value.
     */
    override val viewModel: TrendingAndNewArrivalViewModel =
        ProductJavaComponent.inject(TrendingAndNewArrivalViewModel::class.java).value!!

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The skeleton is bound before observation starts, so the first emitted state can already
        // toggle it.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override val cardType: CardType
        get() = CardType.HomeCarouselNormal

    // Reports the selected product to the personalized tracker
    override val goToProductAction: ((ProductInfoInterface, Int, View) -> Unit)?
        get() = { product: ProductInfoInterface, position: Int, _: View ->
            PersonalizedTracker.selectItem(object : SelectItemInterface {
                override fun getLocationDetail(): String = "hp new arrivals"

                override fun getProductInfo(): ProductInfoInterface = product

                override fun getIndex(): Int? = position
            })
        }

    override fun initView() {
        super.initView()
        setSectionTitle(context.getString(R.string.ids_lbl_deals_new_arrivals))
        setArrowClickListener {
            openNewArrivals()
        }
    }

    protected open fun openNewArrivals() {
        // Routing needs an Activity; from any other context neither navigation nor tracking
        // happens.
        context?.let { (it as? Activity)?.let { activity ->
            LinkRouter().route(Uri.parse("https://www.store.example/new-products"), activity)
            trackProductListView("new-arrivals", activity::class.java.name)
        } }
    }

    private fun render(viewState: ViewData<List<Product>?>) {
        // The skeleton is visible only while the status is LOADING; every other status hides it.
        renderSkeleton(viewState.status == ViewData.Status.LOADING)
        // Null data leaves the current list untouched, so a state without data keeps the earlier
        // items on screen.
        viewState.data?.let { renderList(it) }
    }

    private fun renderList(newArrivalsList: List<Product>) {
        // Products for which asProductInfo returns null are dropped, so three products with one
        // unconvertible yield two items; nothing is set while the adapter is null.
        adapter?.data = newArrivalsList.mapNotNull{ ProductItemWrapperBuilders.asProductInfo(it) }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.newArrivalViewState.observe(lifecycleOwner) { t ->
            render(
                t
            )
        }


    }
}
