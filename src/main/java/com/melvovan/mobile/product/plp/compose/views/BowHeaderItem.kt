/*
 * Renders a list header from the discount banner of a successful view state, only when the
 * banner's brands-of-the-week flag is true; loading or error states, a null banner, or a false or
 * null flag emit nothing.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.melvovan.mobile.product.databinding.SectionBowBinding
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

/**
 * Reads the shared state on every composition, so a new state value recomposes this header.
 */
class BowHeaderItem(
    private val viewState: State<ViewState<PlpViewData>>
) : PlpHeaderItem {
    /**
     * The id is the enum position, so reordering HeaderOrder changes it.
     */
    override val id: Int get() = HeaderOrder.SectionBow.ordinal
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        (viewState.value.let { it as? ViewState.Success }?.payload?.aggregateProductList?.discountBanner)?.let { banner ->
            if (banner.isBrandsOfTheWeekPromo == true) {
                // The update block reruns on recomposition, refreshing labels and listener.
                AndroidViewBinding(SectionBowBinding::inflate) {
                    // Passes the current banner to the handler.
                    tvGoToBow.setOnClickListener { handler.handle(Action.BowClick(banner)) }
                    tvRestTime.text = banner.countDownLabel
                    tvBowTitle.text = banner.discountMessage
                }
            }
        }
    }
}
