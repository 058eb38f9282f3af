/*
 * Sends Action.ShowTutorial carrying the given anchor to the handler and returns whatever handle
 * returns.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

fun showTutorial(
    handler: ProductListActionHandler,
    anchor: Anchor
) = handler.handle(Action.ShowTutorial(anchor))
