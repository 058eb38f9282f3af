/*
 * Carousel view for the home page recommendation section, backed by an injected
 * RecommendationViewModel. Once a lifecycle owner is attached, it binds a skeleton and observes
 * recommendationsData. Each emitted state goes through render, which updates the skeleton and,
 * when a list is present, turns the products into adapter data. Taps on items send a select-item
 * event and an A/B recommendation event. Each step is wrapped so that an exception goes to
 * HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.CardType
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.sections.BaseProductSectionView
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface

class RecommendationView(context: Context, attrs: AttributeSet?) : BaseProductSectionView<RecommendationViewModel>(context, attrs) {
    /**
     * Resolved once per view instance; the !! makes construction throw if injection yields no
     * value.
     */
    override val viewModel: RecommendationViewModel = ProductJavaComponent.inject<RecommendationViewModel>(RecommendationViewModel::class.java).value!!

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            // The owner is kept on the view, and the skeleton is bound before observing so it is
            // in place before any state is rendered.
            this.lifecycleOwner = lifecycleOwner
            bindSkeleton()
            observeLiveData(lifecycleOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    override fun initView() {
        try {
            super.initView()
            // The title comes from a string resource and is set after the base initialisation has
            // run.
            setSectionTitle(context.getString(R.string.ids_txt_recommended_for_you))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    /**
     * Each read of this property builds a new lambda; if building it throws, the property yields
     * null.
     */
    override val goToProductAction: ((ProductInfoInterface, Int, View) -> Unit)? get() = try {
        { product: ProductInfoInterface, itemIndex: Int, _: View ->
            try {
                // Tracks the tap with location "hp recommended", the tapped product and its
                // position; the clicked View is not used.
                PersonalizedTracker.selectItem(object : SelectItemInterface {
                    override fun getLocationDetail() = "hp recommended"
                    override fun getProductInfo(): ProductInfoInterface = product
                    override fun getIndex(): Int? = itemIndex
                })
                ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECOMMEND_SELECT_ITEM)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                // Keeps the catch branch's value as Unit, matching the lambda's return type.
                Unit
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getGoToProductAction", e)
        null
    }

    override val cardType: CardType
        get() = CardType.HomeCarouselNormal

    private fun render(viewState: RecommendationViewState) {
        try {
            viewState.run {
                // A hidden state changes nothing, so the skeleton and list stay as they were. A
                // visible state always updates the skeleton, but a null list leaves the adapter's
                // data untouched.
                if (isVisible) {
                    renderSkeleton(showSkeleton)
                    recommendationsList?.let {
                        renderList(it)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }

    private fun renderList(recommendationList: List<Product>) {
        try {
            adapter?.apply {
                // Products for which asProductInfo returns null are dropped, so three products
                // with one unconvertible give two cards; with no adapter, nothing is set.
                data = recommendationList.mapNotNull { product ->
                    ProductItemWrapperBuilders.asProductInfo(product)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderList", e)
        }
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        try {
            // Under LiveData rules, states are delivered only while the owner is at least started,
            // and the observer is removed when it is destroyed.
            viewModel.recommendationsData.observe(lifecycleOwner, { viewState ->
                try {
                    render(viewState)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e)
        }
    }
}
