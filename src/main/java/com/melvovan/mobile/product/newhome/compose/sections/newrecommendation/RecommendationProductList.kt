/*
 * Renders the recommendation section's product list from a CombineRecommendationViewModel's
 * recommendationsData LiveData, in one of two layouts. RecommendationProductList picks the layout
 * from the selected category's type and gridMode. Each layout observes the same LiveData, shows a
 * loading state while the value is null or loading, trims the products with getProductList and
 * wires taps through clickAction. A tap opens product detail and then sends tracking events. The
 * grid layout also has a footer button that opens the current category's listing page.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newrecommendation

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ICLStrokeButton
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.compose.ProductGridSection
import com.melvovan.mobile.product.newhome.compose.ProductSection
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationType
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.SelectItemInterface
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

@Composable
fun RecommendationProductList(gridMode: Boolean, viewModel: CombineRecommendationViewModel) {
    run {
        // Reads the LiveData value directly instead of observing it, so the layout choice is
        // recomputed only when the caller recomposes; a null value gives index 0 and a null type.
        val data = viewModel.recommendationsData.value
        // Falls back to the first category when the selected one is not found
        val index = data?.categories?.indexOfFirst { it.id == data.selectedCategoryId }.takeIf { it != -1 } ?: 0
        val type = data?.categories?.getOrNull(index)?.type
        // The linear list is used for a RECOMMENDATION category or whenever gridMode is true;
        // every other case, a null type included, gets the grid. Only the linear branch adds a
        // 16dp spacer below.
        if (type == CombineRecommendationType.RECOMMENDATION || gridMode) {
            LinearProductList(viewModel)
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            GridProductList(viewModel)
        }
    }
}

@Composable
fun LinearProductList(viewModel: CombineRecommendationViewModel) {
    val data by viewModel.recommendationsData.observeAsState()
    // Stays in LOADING until a non-null value arrives whose status is not LOADING.
    val sectionState = if (data != null && data?.status != STATUS.LOADING) ICLState.DEFAULT else ICLState.LOADING
    // Linear mode keeps at most 10 products.
    val products = data?.recommendationProducts.getProductList(false)
    val context = LocalContext.current
    ProductSection(
        sectionState,
        products = products,
        onItemClick = clickAction(context, false)
    )
}

@Composable
fun GridProductList(viewModel: CombineRecommendationViewModel) {
    val data by viewModel.recommendationsData.observeAsState()
    val scopeStatusLoading = data == null || data?.status == STATUS.LOADING
    val context = LocalContext.current
    // Grid mode keeps at most 4 products and passes no image or title.
    ProductGridSection(
        state = if (scopeStatusLoading) ICLState.LOADING else ICLState.DEFAULT,
        image = null,
        title = null,
        products = data?.recommendationProducts.getProductList(true),
        onItemClick = clickAction(context, true),
        footer = {
            ICLStrokeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                text = context.getString(R.string.ids_hp_explore_more_btn),
                onClick = {
                    try {
                        val categoryData = viewModel.recommendationsData.value?.categories
                        // Uses currentSelectedPosition rather than selectedCategoryId. A position
                        // outside the list makes get throw, which the catch below absorbs, so the
                        // button then does nothing.
                        val curCategoryData = categoryData?.get(viewModel.currentSelectedPosition)
                        val categoryUrl = curCategoryData?.urlName
                        categoryUrl?.let {
                            // For a urlName of "shoes", the URL is the mobile web base, then "/",
                            // the CATEGORY share name, then "/shoes".
                            val fullUrl = "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.CATEGORY.shareName}/$it"
                            val targetIntent = BaseProductListActivityRHelper.parseUrl2LegacyPLPIntent(context, fullUrl)
                            targetIntent?.let { context.startActivity(it) }
                            // The explore-more event is sent whenever urlName is non-null, even
                            // when parsing gave no intent and nothing was opened.
                            ABEventTracker.trackCombineRecExploreMoreNR()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                },
            )
        }
    )
}

/**
 * Null input returns an empty list from inside the try. Otherwise it keeps the first min(size,
 * limit) items: 7 products give 4 in grid mode and 7 in linear mode, and 15 give 10. Null is
 * returned only when an exception is caught.
 */
private fun List<Product>?.getProductList(gridMode: Boolean): List<Product>? {
    return try {
        val expectedSize = if(gridMode) 4 else 10
        val realSize = if(this != null) {
            if(this.size < expectedSize) this.size else expectedSize
        } else {
            return emptyList()
        }
        return this.take(realSize)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductList", e)
        return null
    }
}

/**
 * Builds the item tap handler. The outer try guards only the creation of the lambda, so null comes
 * back only if that throws.
 */
private fun clickAction(context: Context, gridMode: Boolean): ((Product, Int?) -> Unit)? {
    try {
        val clickAction: (product: Product, index: Int?) -> Unit = { product: Product, position: Int? ->
            try {
                // The ProductService is fetched from Koin's global container on each tap. The
                // detail screen is opened first, so if this throws, none of the tracking below
                // runs.
                GlobalContext.get()
                    .get<ProductService>()
                    .getProductDetailIntent(context, product.productId.toString())
                    .also { context.startActivity(it) }
                // Reports the tap with a fixed location label, the product's info and the position
                // passed in by the list.
                PersonalizedTracker.selectItem(
                    selectItem = object : SelectItemInterface {
                        override fun getLocationDetail(): String?
                            {
                                return try {
                                    "hp recommended"
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getLocationDetail", e)
                                    return null
                                }
                            }
                        override fun getProductInfo(): ProductInfoInterface? =
                            ProductItemWrapperBuilders.asProductInfo(product = product)
                        override fun getIndex(): Int?
                            {
                                return try {
                                    position
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("getIndex", e)
                                    return null
                                }
                            }
                    },
                )
                // Every tap sends the shared select event, then a click event tagged by layout:
                // SELECTED_FOR_YOU for grid and RECOMMENDATION for linear.
                ABEventTracker.trackCombineRecommendationItem(AnalyticsEvent.EventType.ANDROID_HP_COMBINE_RECOMMEND_RECOMMEND_SELECT_ITEM)
                if(gridMode) {
                    ABEventTracker.trackCombineRecProductClickNR("SELECTED_FOR_YOU")
                } else {
                    ABEventTracker.trackCombineRecProductClickNR("RECOMMENDATION")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
        return clickAction
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("clickAction", e)
        return null
    }
}
