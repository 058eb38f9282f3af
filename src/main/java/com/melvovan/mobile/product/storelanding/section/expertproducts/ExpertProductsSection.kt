package com.melvovan.mobile.product.storelanding.section.expertproducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.products.ProductsSectionIntent

class ExpertProductsSection(private val indexOfRow: Int?) : PageSection {
    private val vm = ExpertProductsViewModel()

    @Composable
    override fun SectionView() {
        val state by vm.state.collectAsState()
        val data = state.data
        val products = data?.products
        val count = products?.size ?: 0
        // The section is shown only with at least four products
        if (count >= 4) {
            // This runs on every recomposition while the section is shown, so the page event may
            // be logged more than once.
            logStoreLandingPageEvent("expert_products section")
            // The count check already implies data is non-null; this check lets the compiler
            // smart-cast data.
            if (data != null) {
                // Cart additions go through the shared products-section intent, tagged with the
                // expert picks event name so they are attributed to this section.
                ExpertProductsView(data = data, indexOfRow = indexOfRow,
                    addToCart = { context, product, sku, cartState, quantity ->
                        vm.dispatchIntent(
                            ProductsSectionIntent.AddToCart(context, product, sku, cartState, StoreLandingEventComponentName.ExpertPicks.eventName)
                        )
                        logInteractionEvent(StoreLandingEventComponentName.ExpertPicks, indexOfRow)
                    })
            }
        }
    }

    /**
     * Any SectionIntent is forwarded unchanged; the view model decides which ones it handles.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }


}
