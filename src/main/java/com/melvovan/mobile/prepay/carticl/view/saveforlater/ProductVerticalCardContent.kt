/*
 * Runs the optional extra card content inside the given column scope for this product, and draws
 * nothing when no content is supplied.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.prepay.api.response.Product

internal class ProductVerticalCardContent(
    private val additionalContent: @Composable (ColumnScope.(Product) -> Unit)?,
    private val product: Product,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        additionalContent?.invoke(scope, product)
    }
}
