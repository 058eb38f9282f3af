/*
 * Shows a home-screen block of new-arrival products. It gets a shared view model from
 * ProductJavaComponent, which loadData asks to fetch data, and SectionView observes that model's
 * LiveData to decide whether to draw anything and whether to show a loading state. Tapping the
 * header routes to a new-products page, and tapping a product opens its detail screen and sends
 * several tracking events. Each override wraps its body in try/catch and passes failures to
 * handleException, returning null or false where a value is needed.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.MoreSectionHeader
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class NewArrivalSection : ISection, MelvovanSection {
    /**
     * The injection runs when the object is constructed, and `!!` throws if the injected value is
     * null, so that failure surfaces in the constructor rather than inside getViewModel's try
     * block.
     */
    private val viewModel: TrendingAndNewArrivalViewModel = ProductJavaComponent.inject(
        TrendingAndNewArrivalViewModel::class.java
    ).value!!

    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            handleException("getViewModel", e)
            null
        }
    }

    /**
     * Only sends FetchDataIntent; the results come back asynchronously through
     * newArrivalViewState, which SectionView observes.
     */
    override fun loadData() {
        try {
            viewModel.processIntent(FetchDataIntent())
        } catch (e: Exception) {
            handleException("loadData", e)
        }
    }

    /**
     * Starts as true and is only read back through isVisible(); SectionView works out its own
     * visibility from the data instead of using this flag.
     */
    private var isVisible = true

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            handleException("setVisibility", e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            isVisible
        } catch (e: Exception) {
            handleException("isVisible", e)
            false
        }
    }

    override fun getName(): String
        = "new arrivals"

    @Composable
    override fun SectionView() {
        val newArrivalsData by viewModel.newArrivalViewState.observeAsState()
        // The cast is unchecked; if the state or its data is null, newArrivals stays null.
        val newArrivals = newArrivalsData?.data as List<Product>?
        val isVisible = newArrivals != null && newArrivals.isNotEmpty() &&
            newArrivalsData?.status != ViewData.Status.ERROR
        // For example, a present list with status LOADING gives LOADING, a null list gives
        // LOADING, and a present list with any other status gives DEFAULT.
        val iclState = if (newArrivals != null && newArrivalsData?.status != ViewData.Status.LOADING)
            ICLState.DEFAULT else ICLState.LOADING

        val context = LocalContext.current
        // An empty list, a null list or an ERROR status hides the whole section, so nothing is
        // drawn in those cases.
        if (isVisible) {
            ProductSection(
                state = iclState,
                header = {
                    MoreSectionHeader(context.getString(R.string.ids_lbl_deals_new_arrivals)) {
                        try {
                            // Routing and tracking run only when the context is a
                            // BaseToolBarActivity; any other context makes the tap a no-op.
                            if (context is BaseToolBarActivity) {
                                LinkRouter().route(Uri.parse("https://www.store.example/new-products"), context)
                                trackProductListView("new-arrivals", context.javaClass.name)
                                PersonalizedTracker.trackMoreArrowOnHomepage("New arrivals")
                            }
                        } catch (e: Exception) {
                            handleException("invoke", e)
                        }
                    }
                },
                footer = {},
                products = newArrivals,
                onItemClick = { product, i ->
                    try {
                        // ProductService is looked up in Koin's root scope on every click, and the
                        // product id is passed as a string.
                        val intent = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                            .getProductDetailIntent(
                                context,
                                product.productId.toString()
                            )
                        context.startActivity(intent)
                        // Reports the click with the fixed location label and the item's position
                        // i within the displayed list.
                        PersonalizedTracker.selectItem(object :
                            SelectItemInterface {
                            override fun getLocationDetail(): String = "hp new arrivals"
                            override fun getProductInfo(): ProductInfoInterface? =
                                ProductItemWrapperBuilders.asProductInfo(product)

                            override fun getIndex(): Int = i
                        })

                        // Sends the clicked product along with the whole displayed list.
                        trackHomePageProductClickDSEvent(
                            context, "HP_NewArrivals",
                            product,
                            newArrivals
                        )

                        // This event is sent only if every earlier step succeeds, because an
                        // exception jumps straight to the catch block.
                        ABEventTracker.track("select_item_new_arrivals")
                    } catch (e: Exception) {
                        handleException("invoke", e)
                    }
                })
        }
    }
}
