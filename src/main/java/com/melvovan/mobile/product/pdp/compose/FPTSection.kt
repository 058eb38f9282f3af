/*
 * Renders the product page's "frequently purchased together" carousel and logs its analytics.
 * FPTSectionWithTracking reads the shared PdpUiState from LocalPdpUiState. When VisibilityTracker
 * reports the section visible, it logs a view-item-list event through ProductService, and it wraps
 * FPTSection, which draws the header and carousel only when isFptVisible passes. FrequentProducts
 * hands the list to ProductSection: card taps go to the caller's callback and add-to-cart taps go
 * to ProductCarouselViewModel, each followed by an Optimizely event. The tracking path and
 * FPTSection drop the item whose productId equals the current product's pid in the same way, so
 * logged items match displayed ones.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.pdp.model.DSEventParams
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSection
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

@Composable
fun FPTSectionWithTracking() {
    val context = LocalContext.current
    val pdpUiState = LocalPdpUiState.current
    // The current product's pid is passed as the second argument to goToProductInfo, next to the
    // tapped productId.
    val skuId = pdpUiState.product?.pid
    val version = pdpUiState.version

    VisibilityTracker(
        version = version,
        onVisible = {
            val itemList = pdpUiState.freqPurchasedTogetherItems?.items
                ?.filter { !(it.productId == pdpUiState.product?.pid) }
            if (itemList != null) {
                // Logging is skipped only when the item list is null; an empty filtered list is
                // still logged, and an item with a null productId is logged with an empty string.
                GlobalContext.get().get<ProductService>().logViewItemList(
                    products = itemList.map { ViewItemListProduct(it.productId ?: "", false, false) },
                    location = "pdp frequently purchased together",
                )
            }
        },
    ) {
        FPTSection(
            onProductSelected = { index, productId ->
                productId?.let {
                    // The index arrives zero-based and is logged plus one, so the first card logs
                    // 1. The select event is logged before the activity cast, so it is still
                    // recorded when the context is not a FragmentActivity and navigation is
                    // skipped.
                    GlobalContext.get().get<ProductService>().logSelectItemEvent(
                        pid = it,
                        index = index + 1L,
                        sponsored = false,
                        location = "pdp frequently purchased together",
                    )
                    (context.getActivity() as? FragmentActivity)
                        ?.asInterface()
                        ?.goToProductInfo(
                            productId,
                            skuId,
                            null,
                            null,
                            null,
                            null,
                            DSEventParams("PDP_CustomerAlsoViewed"),
                        )
                }
            },
        )
    }
}

/**
 * With a null product, the isAvailableToPurchase == true check fails, so the result is false.
 * Emptiness is checked on the unfiltered list, before the current product is removed.
 */
fun PdpUiState.isFptVisible(): Boolean {
    return try {
        this.product?.customerVisible != true
                && this.product?.isDiscontinued != true
                && this.product?.isAvailableToPurchase == true
                && this.product?.prohibited != true
                && !this.freqPurchasedTogetherItems?.items.isNullOrEmpty()
    } catch (e: Exception) {
        // Any exception raised while the flags are read is reported under the "Product" tag, and
        // the section stays hidden.
        HandleExceptionUtils.handleException("isFptVisible", e, "Product")
        false
    }
}

@Composable
private fun FPTSection(onProductSelected: (Int, String?) -> Unit) {
    val pdpUiState = LocalPdpUiState.current
    // When this check fails, nothing is emitted, including the spacers.
    if (pdpUiState.isFptVisible()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())

            ICLText(
                text = stringResource(R.string.ids_lbl_frequently_purchased),
                modifier = Modifier.padding(start = 16.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())

            // This filter matches the one in the visibility callback, so the indices passed to
            // onProductSelected match the logged list.
            FrequentProducts(
                frequentShip = pdpUiState.freqPurchasedTogetherItems?.items
                    ?.filter { !(it.productId == pdpUiState.product?.pid) },
                itemClickAction = onProductSelected
            )
        }
    } else {
        //show nothing
    }
}

/**
 * A null list is accepted and is passed to ProductSection as it is, while omitting the argument
 * gives an empty list.
 */
@Composable
fun FrequentProducts(
    frequentShip: List<ProductCardV5Data>? = emptyList(),
    itemClickAction: (Int, String?) -> Unit,
) {
    val context = LocalContext.current
    val scrollState = rememberLazyListState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val state = ICLState.DEFAULT
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions share one ProductCarouselViewModel.
        val productSectionViewModel = viewModel<ProductCarouselViewModel>()
        // Arguments are positional up to model. The list is followed by the card-click lambda and
        // then the add-to-cart lambda, so their order must match ProductSection's parameters.
        ProductSection(
            Modifier,
            state,
            scrollState,
            null,
            {},
            frequentShip,
            { product: ProductCardV5Data, index: Int ->
                itemClickAction(index, product.productId)
                // This event is logged after every card tap, including taps where productId is
                // null.
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("android_pdp_frequent_purchase_select_item")
                        .withBundle(Bundle())
                        .build(),
                )
            },
            { productId: String? ->
                productId?.let { pid ->
                    val baseActivity = context as? BaseActivity
                    // With duplicate productIds, find returns the first match. Add-to-cart runs
                    // only when the context itself is a BaseActivity and a match exists.
                    val product = frequentShip?.find { it.productId == pid }

                    if (baseActivity != null && product != null) {
                        // The flag is set before addToCart is called. The logged index is the
                        // one-based position of the first matching card, so the third card gives
                        // 3.
                        productSectionViewModel.isAddingToCart = pid to true
                        productSectionViewModel.addToCart(
                            baseActivity,
                            product = product,
                            imageUrl = product.productImageUrl.orEmpty(),
                            loadingState = null,
                            location = "pdp frequently purchased together",
                            index = frequentShip.orEmpty().indexOfFirst { it.productId == pid } + 1L,
                        )
                        // This event is logged only when the add-to-cart branch ran.
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent
                                .Builder()
                                .asName("android_pdp_frequent_purchase_atc")
                                .withBundle(Bundle())
                                .build(),
                        )
                    }
                }
            },
            null,
            model = productSectionViewModel,
        )
    }
    // This spacer sits after the Column and adds a 16dp gap below the carousel.
    Spacer(
        Modifier
            .fillMaxWidth()
            .size(16.dp),
    )
}
