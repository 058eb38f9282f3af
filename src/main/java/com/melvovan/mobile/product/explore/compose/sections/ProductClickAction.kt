/*
 * No-argument callback that sends Actions.ProductClick to an optional handler, with the product as
 * given and its one-based position; with no handler, a tap does nothing.
 */
package com.melvovan.mobile.product.explore.compose.sections

import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions

internal class ProductClickAction(
    private val handler: ActionHandler?,
    private val p: Product,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        handler?.handleAction(
            Actions.ProductClick(
                "explore bow",
                p,
                index + 1
            ))
    }

}
