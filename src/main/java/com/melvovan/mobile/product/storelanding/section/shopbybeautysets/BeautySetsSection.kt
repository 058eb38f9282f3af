package com.melvovan.mobile.product.storelanding.section.shopbybeautysets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent

class BeautySetsSection(private val indexOfRow: Int?) : PageSection {
    val vm = BeautySetsViewModel()
    private val atcLoadingState = mutableStateOf(false)

    @Composable
    override fun SectionView() {
        val getState by vm.state.collectAsStateWithLifecycle()

        // While the view model still reports loading, the section renders nothing at all, not a
        // placeholder.
        if (getState.isLoading) return

        // Nothing is shown unless at least one product is present
        if ((getState.data?.productList?.size ?: 0) < 1) return

        // Runs on every recomposition that reaches this point, so the event can be logged more
        // than once.
        logStoreLandingPageEvent("product card wide section")

        ShopByBeautySets(
            data = getState.data,
            isLoading = atcLoadingState.value,
            indexOfRow = indexOfRow,
            onAddToCartClick = { context: Context, product: Product, leafCategory: String?, index: Int ->
                vm.dispatchIntent(
                    ProductsSectionIntent.AddToCart(
                        context,
                        product,
                        leafCategory,
                        atcLoadingState,
                        StoreLandingEventComponentName.ProductCard.eventName
                    )
                )
                logInteractionEvent(StoreLandingEventComponentName.ProductCard, indexOfRow)
            }
        )
    }

    /**
     * Only FetchIntent is forwarded; any other intent given to this section is dropped.
     */
    override fun loadData(intent: SectionIntent) {
        if (intent is BeautySetsIntent.FetchIntent) {
            vm.dispatchIntent(intent)
        }
    }
}
