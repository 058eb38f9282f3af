/*
 * Bundles a modifier and product flags into a composable function object that renders Flag with
 * those two values when it is invoked.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.mobile.product.plplanding.models.ProductFlags

internal class FlagContent(
    private val modifier: Modifier,
    private val productFlags: ProductFlags,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = Flag(modifier, productFlags)

}
