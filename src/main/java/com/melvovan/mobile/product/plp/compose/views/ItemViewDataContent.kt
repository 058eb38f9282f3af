/*
 * Lets a header and its action handler be passed wherever a @Composable () -> Unit is expected;
 * calling it draws header.ItemView wired to that handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ItemViewDataContent(
    private val header: BrandsOfWeekHeader,
    private val handler: ProductListActionHandler
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        header.ItemView(
            handler = handler
        )
    }
}
