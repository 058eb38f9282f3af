/*
 * Shows the buy-again product row on the home screen, fed by an injected view model. Once a
 * lifecycle owner is attached, the skeleton is bound and buyAgainData is observed. Each SUCCESS or
 * EMPTY emission goes through render, which sets the skeleton and fills the adapter. The card
 * callbacks given to the base view add to cart through the view model and send tracking events.
 * Each method catches its own exceptions and hands them to HandleExceptionUtils, so a failing step
 * is logged rather than thrown to the caller.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.buyagain

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListAndBuyAgainViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.models.asNewHomeProductInfoInterface
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.prepay.model.Module

class BuyAgainView(context: Context, attrs: AttributeSet?) :
    BaseProductSectionView<MyListAndBuyAgainViewModel>(context, attrs) {

    /**
     * The !! throws during construction if injection returns no value, and this initializer is
     * outside any try block.
     */
    override val viewModel: MyListAndBuyAgainViewModel =
        ProductJavaComponent.inject(MyListAndBuyAgainViewModel::class.java).value!!

    override val cardType: CardType
        get() = CardType.HomeAddToCardProduct

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            this.lifecycleOwner = lifecycleOwner
            // The skeleton is bound before observing, so the placeholder shows until the first
            // SUCCESS or EMPTY state arrives.
            bindSkeleton()
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            viewModel.buyAgainData.observe(lifecycleOwner) {
                try {
                    // Any other status is ignored, and the last rendered state stays on screen.
                    // EMPTY is rendered like SUCCESS, so its view state alone decides what shows.
                    if (it.status == ViewData.Status.SUCCESS || it.status == ViewData.Status.EMPTY) {
                        it.data?.let { render(it) }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e)
        }
    }

    override val addToCartAction: ((ProductInfoInterface, Int?) -> Unit)
        get() = { product, i ->
            try {
                // The conversion may yield null; then nothing is added to the cart or tracked.
                val newHomeProduct: NewHomeProductInterface? = product.asNewHomeProductInfoInterface()
                newHomeProduct?.let {
                    // A context that is not a FragmentActivity is passed as null.
                    viewModel.addToCart(
                        context as? FragmentActivity, it, Module.ListPage
                    )
                    // Tracking follows the add-to-cart call without waiting for its outcome, and
                    // the index is passed through unchanged, null included.
                    PersonalizedTracker.addToCart("hp buy it again", newHomeProduct, i)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

    override val goToProductAction: ((ProductInfoInterface, Int?, View) -> Unit)
        get() = { product, i, _ ->
            try {
                // Nothing navigates here: the clicked View is ignored, and only the selection and
                // the A/B event are tracked.
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    override fun getLocationDetail(): String = "hp buy it again"
                    override fun getProductInfo(): ProductInfoInterface = product
                    override fun getIndex(): Int? = i
                })
                ABEventTracker.trackCombineRecommendationItem(
                    AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_BUY_AGAIN_SELECT_ITEM
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

    override fun initView() {
        try {
            super.initView()
            setSectionTitle(
                context.getString(
                    com.melvovan.mobile.product.R.string.ids_btn_buy_again
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    @JvmName("render")
    private fun render(viewState: BuyItAgainViewState) {
        try {
            // When isVisible is false nothing is touched, so the skeleton and list keep their
            // previous state.
            if (viewState.isVisible) {
                renderSkeleton(viewState.showSkeleton)
                // A null list leaves the adapter data as it was, while an empty list clears it.
                viewState.buyItAgainList?.let {
                    renderList(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }

    private fun renderList(recommendationList: List<Product>) {
        try {
            // Without an adapter the list is dropped, and it is not retried until the next
            // emission.
            adapter?.let {
                // Products that the builder maps to null are skipped. For example, five products
                // with one unmappable give four cards.
                it.data = recommendationList.mapNotNull { product ->
                    ProductItemWrapperBuilders.asProductInfo(product)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderList", e)
        }
    }
}
