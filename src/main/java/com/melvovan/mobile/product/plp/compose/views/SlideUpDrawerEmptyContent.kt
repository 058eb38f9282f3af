/*
 * Empty composable body for slots that require content but show nothing.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable

internal object SlideUpDrawerEmptyContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 这里留空。
    }
}
