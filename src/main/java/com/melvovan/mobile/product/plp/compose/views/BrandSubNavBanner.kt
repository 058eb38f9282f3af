/*
 * Supplies the product list's brand sub-navigation header item. It reads the current view state
 * and shows BrandSubNavLayout only when the state is Success and the aggregate list carries
 * non-empty brandSubNavs.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.aggregate.isEmpty
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class BrandSubNavBanner constructor(private val viewState: State<ViewState<PlpViewData>>) :
    PlpHeaderItem {
    /**
     * The position comes from the enum ordinal. Any exception is reported and the id falls back to
     * 0.
     */
    override val id: Int
        get() = try {
            HeaderOrder.BrandSubNavBanner.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            0
        }

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // A non-Success state, a missing list or empty brandSubNavs all yield null, so nothing is
        // emitted.
        val subNav = (viewState.value as? ViewState.Success)?.payload
            ?.aggregateProductList?.brandSubNavs?.takeUnless { it.isEmpty() }
        subNav?.let { BrandSubNavLayout(it) }
    }
}
