/*
 * Renders a home-page carousel of previously bought products with add-to-cart buttons, driven by
 * the injected view model's buyAgainData LiveData. loadData sends a FetchDataIntent to that view
 * model, and SectionView observes the result, decides whether to draw anything and which ICL state
 * to use, then routes item taps to the product detail screen and cart taps to the view model, with
 * tracking calls for each. The isVisible flag set through setVisibility is only stored and
 * reported back; SectionView instead checks the data's own isVisible field.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.AddToCartProductSection
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListAndBuyAgainViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.asNewHomeProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

class BuyAgainSection : ISection, MelvovanSection {
    /**
     * Injected once per section instance; the !! throws if the component returns no instance.
     */
    private val viewModel = ProductJavaComponent.inject(MyListAndBuyAgainViewModel::class.java).value!!
    private var isVisible = true

    @Composable
    override fun SectionView() {
        val state by viewModel.buyAgainData.observeAsState()
        // Before the first emission state is null, so mState and status are both null here.
        val mState = state?.data
        val status = state?.status
        // Section is hidden on error, when marked invisible, or when there is nothing to show
        val loading = if (status == ViewData.Status.ERROR || (mState?.isVisible == false)) {
            true
        } else {
            mState?.buyItAgainList.isNullOrEmpty()
        }
        // Since a null mState already makes loading true, LOADING is only drawn when showSkeleton
        // is true and the list is non-empty.
        val uiState = if (mState?.showSkeleton == true || mState == null) {
            ICLState.LOADING
        } else {
            ICLState.DEFAULT
        }
        val context = LocalContext.current
        // The early return comes after every state read, so the observation stays active and a
        // later emission with items recomposes the section.
        if (loading) return
        AddToCartProductSection(
            state = uiState,
            title = context.getString(R.string.ids_btn_buy_again),
            products = mState?.buyItAgainList,
            onItemClick = { product, pos ->
                val productService: ProductService = GlobalContext.get().get()
                val intent = productService.getProductDetailIntent(context, product.productId.toString())
                context.startActivity(intent)
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    // Same location label as the add-to-cart tracking call below, so both events
                    // group under one carousel.
                    override fun getLocationDetail(): String = "hp buy it again"
                    override fun getProductInfo(): ProductInfoInterface? = ProductItemWrapperBuilders.asProductInfo(product)
                    // pos is the item's index as reported by AddToCartProductSection.
                    override fun getIndex(): Int = pos
                })
                ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_BUY_AGAIN_SELECT_ITEM)
                trackHomePageProductClickDSEvent(
                    context = context,
                    carouselLoc = "HP_BuyItAgain",
                    product = product,
                    productList = mState?.buyItAgainList
                )
            },
            onAddToCartClick = { product, pos ->
                val productInterface = ProductItemWrapperBuilders.asProductInfo(product)
                    ?.asNewHomeProductInfoInterface()
                productInterface?.let {
                    // If the context is not a BaseActivity, null is passed as the activity; if the
                    // product cannot be converted, neither the add nor its tracking happens.
                    viewModel.addToCart(context as? BaseActivity, it, Module.ListPage)
                    PersonalizedTracker.addToCart("hp buy it again", productInterface, pos)
                }
            }
        )
    }

    override fun getName(): String {
        return "buy it again"
    }

    /**
     * Hands out the same view model instance that SectionView observes and loadData drives.
     */
    override fun getViewModel(): SectionViewModel = viewModel

    override fun loadData() {
        viewModel.processIntent(FetchDataIntent())
    }

    override fun setVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun isVisible() = isVisible
}
