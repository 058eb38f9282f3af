/*
 * Supplies the home page's recommended-for-you section: it takes a RecommendationViewModel from
 * ProductJavaComponent when constructed, asks it to fetch through loadData, and renders the view
 * model's recommendationsData LiveData as a product row. Nothing is drawn until that LiveData
 * emits a state with recommendations, so loadData has to run for SectionView to show content. The
 * host's visibility switch is a plain flag here, separate from the isVisible carried inside the
 * view state. Tapping a product opens its detail screen and then reports the selection to three
 * trackers. Most overrides route exceptions to HandleExceptionUtils rather than letting them
 * propagate.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.compose.TitleHeader
import com.melvovan.mobile.product.newhome.compose.trackHomePageProductClickDSEvent
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.helper.asProductInfo
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class RecommendedForYouSection : ISection, MelvovanSection {

    /**
     * Resolved once, at construction, so loadData and SectionView share the same view model and
     * its state.
     */
    private val viewModel = ProductJavaComponent.inject(RecommendationViewModel::class.java).value!!

    /**
     * Starts true; only setVisibility changes it, and SectionView does not read it.
     */
    private var isVisible = true

    /**
     * On failure the host receives null instead of an exception.
     */
    override fun getViewModel(): SectionViewModel? {
        return try {
            viewModel
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "getViewModel",
                ex
            )
            null
        }
    }

    /**
     * Only sends the intent; results arrive later through recommendationsData, which SectionView
     * observes.
     */
    override fun loadData() {
        try {
            viewModel.processIntent(FetchDataIntent())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "loadData",
                ex
            )
        }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setVisibility",
                ex
            )
        }
    }

    override fun isVisible(): Boolean {
        return try {
            this.isVisible
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "isVisible",
                ex
            )
            false
        }
    }

    override fun getName(): String {
        return "recommended for you"
    }

    /**
     * Recomposes on each emission of recommendationsData; before the first emission the state is
     * null and nothing is drawn.
     */
    @Composable
    override fun SectionView() {
        val state = viewModel.recommendationsData.observeAsState()
        val value: RecommendationViewState? = state.value

        val context: Context = LocalContext.current

        // The section is only shown when there is no error, it is not hidden and it has recommendations
        if (viewModel.currentState != STATUS.ERROR && (value == null || value.isVisible)) {
            // Also covers a null state, since a null list counts as empty; so past this check the
            // state is non-null, and LOADING below applies only while showSkeleton is true.
            if (!value?.recommendationsList.isNullOrEmpty()) {
                ProductSection(
                    if (value !== null && !value.showSkeleton) ICLState.DEFAULT else ICLState.LOADING,
                    {
                        // The title is resolved through the composition's context, so it follows
                        // the current locale.
                        TitleHeader(
                            context.getString(R.string.ids_txt_recommended_for_you),
                        )
                    },
                    {},
                    value?.recommendationsList,
                    { product: Product, index: Int ->
                        try {
                            // Navigation runs first; if it throws, the catch below skips all
                            // tracking for this tap.
                            context.startActivity(
                                GlobalContext.get().get<ProductService>()
                                    .getProductDetailIntent(
                                        context,
                                        product.productId.toString()
                                    )
                            )
                            // The index reported is the position supplied by ProductSection for
                            // the tapped item.
                            PersonalizedTracker.selectItem(object : SelectItemInterface {
                                override fun getLocationDetail(): String
                                    = "hp recommended"
                                override fun getProductInfo(): ProductInfoInterface? = product.asProductInfo()
                                override fun getIndex(): Int?
                                    = index
                            })
                            ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECOMMEND_SELECT_ITEM)

                            // The whole current list goes with the clicked product, so the event
                            // reflects the list as it stood when tapped.
                            trackHomePageProductClickDSEvent(context, "HP_RecForYou", product, value?.recommendationsList)
                        } catch (ex: Exception) {
                            // Keeps a failure in navigation or tracking from escaping the click
                            // callback.
                            HandleExceptionUtils.handleException(
                                "invoke",
                                ex
                            )
                        }
                    }
                )
            }
        }
    }
}
