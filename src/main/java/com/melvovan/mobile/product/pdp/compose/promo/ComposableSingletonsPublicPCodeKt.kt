/*
 * Holds one shared composable lambda that draws PublicCouponCode with a fixed, repeated coupon
 * text.
 */
package com.melvovan.mobile.product.pdp.compose.promo

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PublicPCodeKt` {

    /**
     * The lambda is built once as an object property and reused.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda$-334369223`: @Composable () -> Unit = {
        PublicCouponCode(
            code = "20% off: code NEWYEAR20 NEWYEAR20 NEWYEAR20",
        )
    }
}
