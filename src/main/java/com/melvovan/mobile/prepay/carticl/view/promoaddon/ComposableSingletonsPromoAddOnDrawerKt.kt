/*
 * Holds a composable lambda that calls BrandListScreen with 100 brands (ids "0" to "99", names
 * numbered 1 to 100), the id set "0", "2", "8", "10", and two true flags.
 */
package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.carticl.Brand

object ComposableSingletonsPromoAddOnDrawerKt {

    // Sample content: 100 brands with a few of them pre-selected
    internal var `lambda-1`: @Composable () -> Unit = {
        BrandListScreen(
            List(100) { index -> Brand(index.toString(), "Example Store Brand ${index + 1}") },
            setOf("0", "2", "8", "10"),
            true,
            true,
        )
    }
}
