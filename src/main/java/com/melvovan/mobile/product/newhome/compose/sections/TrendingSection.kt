/*
 * Shows a home-page product carousel in Compose from a shared view model's trending state, with a
 * switcher between a global and a country list. loadData sends a FetchDataIntent, the view model
 * publishes trendingViewState as LiveData, and SectionView observes it. SectionView then picks the
 * list through the saved global-trending preference and hands it to ProductSection with a loading
 * or default state. Switching area writes that preference and the country code before sending
 * SwitchAreaIntent. A product click opens its detail screen and then fires three tracking calls.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.sections.component.AreaData
import com.melvovan.mobile.product.newhome.compose.sections.component.AreaSwitcher
import com.melvovan.mobile.product.newhome.compose.sections.component.GLOBAL
import com.melvovan.mobile.product.newhome.compose.sections.component.getArea
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.sections.TrendingAndNewArrivalViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Compose form of the home "trending now" carousel (the view-based one is
 * personalized.sections.trending.TrendingView), used when the trending-now enhancement is off:
 * the global or country trending products of TrendingAndNewArrivalViewModel, with the area
 * switcher choosing between them.
 */
class TrendingSection : ISection, MelvovanSection {
    /**
     * The non-null assertion makes construction of the section throw if the component yields no
     * view model instance.
     */
    private val viewModel: TrendingAndNewArrivalViewModel = ProductJavaComponent.inject(
        TrendingAndNewArrivalViewModel::class.java
    ).value!!
    /**
     * Resolved from the Koin global context, so Koin must already be started when a
     * TrendingSection is constructed.
     */
    private val configPrefs: ConfigPrefs = GlobalContext.get().get()

    override fun getViewModel(): SectionViewModel = viewModel

    override fun loadData() {
        viewModel.processIntent(FetchDataIntent())
    }

    /**
     * Starts as shown; the flag is only stored by setVisibility and reported back by isVisible().
     */
    private var isVisible = true

    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun isVisible(): Boolean = isVisible

    override fun getName(): String = "trending now"

    @Composable
    override fun SectionView() {
        // observeAsState without an initial value gives null until the LiveData emits, so
        // trendingData and trendingProducts both start as null.
        val trendingData by viewModel.trendingViewState.observeAsState()
        // The global or country list is picked from the saved preference at render time, as in
        // TrendingView.
        val trendingProducts = trendingData?.data?.getProductList(configPrefs.isGlobalTrending())
        // Hides the whole section only when an error arrives with no products to show. An ERROR
        // status with a non-empty list of, say, five products falls through and still renders
        // them.
        if (trendingData?.status == ViewData.Status.ERROR && trendingProducts.isNullOrEmpty()) {
            return
        }
        // Null products give LOADING. A list whose status is still LOADING also gives LOADING. A
        // list with any other status, including an empty list on success, gives DEFAULT.
        val iclState = if (trendingProducts != null && trendingData?.status != ViewData.Status.LOADING)
            ICLState.DEFAULT else ICLState.LOADING

        // Read here because the click lambda below is not composable and cannot read LocalContext
        // itself.
        val context = LocalContext.current
        ProductSection(
            state = iclState,
            header = {
                Column {
                    TitleHeader(context.getString(R.string.ids_lbl_trending))
                    // The area shown is derived from the same preference that chose
                    // trendingProducts, so the label and the list agree on each render.
                    AreaSwitcher(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                        area = if (configPrefs.isGlobalTrending()) {
                            // The label comes from the Application resources resolved through
                            // Koin, paired with the GLOBAL code that onAreaSwitched compares
                            // against.
                            AreaData(GlobalContext.get().get<Application>().getString(R.string.ids_lbl_global), GLOBAL)
                        } else {
                            // Otherwise shows the country from getArea(), the same value whose
                            // code is stored on the view model when switching.
                            getArea()
                        },
                        onAreaSwitched = { area ->
                            val isGlobal = area.code == GLOBAL
                            configPrefs.setGlobalTrending(isGlobal)
                            // The country is kept for switching back, as TrendingView does.
                            viewModel.countryCode = getArea().code
                            viewModel.processIntent(SwitchAreaIntent())
                            PersonalizedTracker.trackCountrySwitchNREvent(
                                "trendingNow",
                                if (isGlobal) "global" else "country"
                            )
                        },
                    )
                }
            },
            footer = {},
            products = trendingProducts,
            onItemClick = { product: Product, i ->
                val intent = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                    .getProductDetailIntent(context, product.productId.toString())
                context.startActivity(intent)
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    // Location string reported with the select-item event for this carousel.
                    override fun getLocationDetail(): String = "hp trending now"
                    override fun getProductInfo(): ProductInfoInterface? =
                        ProductItemWrapperBuilders.asProductInfo(product)

                    // i is the position ProductSection passes for the clicked product, reported as
                    // the item index.
                    override fun getIndex(): Int = i
                })
                trackHomePageProductClickDSEvent(
                    context, "HP_TrendingNow",
                    product,
                    trendingProducts
                )
                ABEventTracker.track("select_item_trending_now")
            },
        )
    }
}
