/*
 * Shows the home page's recently viewed products as a composable section, backed by one
 * RecentlyViewedViewModel taken from the product Koin root scope. loadData sends a RefreshIntent
 * to that view model, and SectionView observes its recentlyViewedData LiveData together with its
 * currentState to decide whether to draw an AddToCartProductSection and whether it shows loading.
 * A tap on a product opens the product detail screen through ProductService, then fires selection,
 * recommendation, banner and home page click tracking in turn. The section's own visible flag is
 * kept apart from the isVisible carried in the observed state.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.newhome.compose.AddToCartProductSection
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.ProductItemWrapperBuilders
import com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed.RecentlyViewedViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.asProductInfo
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class RecentlyViewedSection : ISection, MelvovanSection {

    /**
     * The Koin instance and its root scope are captured when the section is constructed, but the
     * view model lookup waits until first access; the synchronized lazy makes every later access,
     * from any thread, return that same instance.
     */
    private val viewModelLazy = ProductKoinContext.get().let { koin ->
        koin.scopeRegistry.rootScope.let { scope ->
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<RecentlyViewedViewModel>()
            }
        }
    }

    /**
     * getViewModel, loadData and SectionView all go through this accessor, so they share one view
     * model.
     */
    fun getRecentlyViewedViewModel() = viewModelLazy.value

    /**
     * Read by isVisible and changed by setVisibility; SectionView does not consult it and checks
     * state.isVisible instead.
     */
    private var visible = true

    override fun getViewModel(): SectionViewModel = getRecentlyViewedViewModel()

    override fun loadData() {
        // Results come back through recentlyViewedData, which SectionView observes, so a refresh
        // leads to recomposition.
        getRecentlyViewedViewModel().processIntent(RefreshIntent())
    }

    @Composable
    override fun SectionView() {
        // observeAsState yields null until the LiveData has a value, so state may be null on the
        // first composition.
        val state = getRecentlyViewedViewModel()
            .recentlyViewedData
            .observeAsState()
            .value
        val status = getRecentlyViewedViewModel().currentState
        val errorStatus: STATUS = STATUS.ERROR
        val recentlyViewedList = state?.recentlyViewedProductList
        // The elvis binds tighter than &&, so this reads as not ERROR and (no state or visible)
        // and a non-empty list; with state null the list is null, null ?: false gives false, and
        // nothing is drawn until data arrives.
        val showList = status != errorStatus
                && (state == null || state.isVisible)
                && recentlyViewedList?.isNotEmpty() ?: false
        val context = LocalContext.current
        if (showList) {
            val showLoading = state == null || state.showSkeleton
            // For example, showSkeleton true gives LOADING, and false gives DEFAULT.
            val iclState =  if (showLoading) {
                ICLState.LOADING
            } else {
                ICLState.DEFAULT
            }
            AddToCartProductSection(
                state = iclState,
                title = context.getString(
                    R.string.ids_hdr_recently_viewed
                ),
                products = recentlyViewedList?.map {
                    // Each home product is mapped to the PLP product model that
                    // AddToCartProductSection expects.
                    with(ProductItemWrapperBuilders) { it.convertHomeProductToPLPProduct() }
                },
                onItemClick = { product, index ->
                    GlobalContext.get().get<ProductService>().also { service ->
                        val intent = service.getProductDetailIntent(
                            context,
                            product.productId.toString(),
                        )
                        // The detail screen is started first, and the tracking calls below run
                        // after it in the order written.
                        context.startActivity(intent)
                        // The anonymous SelectItemInterface fixes the tapped index, a constant
                        // location label and the product's info when the tap happens.
                        PersonalizedTracker.selectItem(object : SelectItemInterface {
                            private val index = index

                            private val locationDetail = "hp recently viewed products"

                            private val productInfo = product.asProductInfo()

                            /**
                             * @return the index of the product of interest in this module
                             */
                            override fun getIndex() = index

                            /**
                             * @return the tracking location detail of this module
                             */
                            override fun getLocationDetail() = locationDetail

                            /**
                             * @return the product information related to the user's interest
                             */
                            override fun getProductInfo() = productInfo

                        })
                        ABEventTracker.trackCombineRecommendationItem(
                            AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECENT_SELECT_ITEM
                        )
                        ABEventTracker.trackPromoBannerEvent(
                            AnalyticsEvent.EventType.ANDROID_HOME_RECENTLY_VIEWED_CLICK
                        )
                        // The whole list is converted again here, so the click event gets every
                        // product in the strip along with the tapped one.
                        trackHomePageProductClickDSEvent(
                            context,
                            "",
                            product,
                            recentlyViewedList?.map {
                                with(ProductItemWrapperBuilders) { it.convertHomeProductToPLPProduct() }
                            },
                        )
                    }
                },
            )
        }
    }

    override fun isVisible() = visible
    override fun setVisibility(isVisible: Boolean) {
        visible = isVisible
    }

    override fun getName() = "recently viewed"

}
