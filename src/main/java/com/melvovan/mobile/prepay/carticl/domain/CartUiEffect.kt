/*
 * Lists, as a closed set of ViewEffect cases, the effects cart code can emit: showing or clearing
 * a toast, a recommended-product drawer, rewards info, a stock notification and three kinds of
 * scroll request.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.UriHandler
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.mvi.ViewEffect

sealed interface CartUiEffect : ViewEffect {
    /**
     * message is typed Any, so any value may be passed; uriHandler defaults to null.
     */
    data class Toast(
        val message: Any,
        val variation: ToastVariation,
        val uriHandler: UriHandler? = null,
    ) : CartUiEffect

    data object ClearToast : CartUiEffect

    @Stable
    data class ShowRecommendedProductDrawer(
        val item: LineItemViewState,
    ) : CartUiEffect

    data object ShowRewardsInfo : CartUiEffect

    @Stable
    data class AddStockNotification(
        val messageId: String,
    ) : CartUiEffect

    data object ScrollToTop : CartUiEffect

    data class ScrollToSpecificPosition(
        val index: Int,
    ) : CartUiEffect

    data class ScrollReplacedPositionToVisible(
        val position: Int,
        val offset: Int,
    ) : CartUiEffect
}
