/*
 * Starts from ProductViewState(false) and ignores every intent. Its shown role is to hold two
 * mutable sets that persist for the view model's lifetime. ImpressionLogCollector checks and adds
 * to impressionEventLog, so impressions already sent are not sent again.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductEffect
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductIntent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductViewState

internal class OperationCardsViewModel : BaseViewModel<ProductViewState, ProductIntent, ProductEffect>(),
    ProductComponent {
    override fun getInitialViewState(): ProductViewState {
        return ProductViewState(false)
    }

    override fun processIntent(intent: ProductIntent) {
        // no intents are handled here
    }

    /**
     * Accepts null entries, and repeated adds collapse into one.
     */
    val eventUploaded = mutableSetOf<String?>()
    val impressionEventLog = mutableSetOf<String>() // keys of impressions already logged
}
