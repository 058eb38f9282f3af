package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.melvovan.mobile.prepay.checkout.orderreview.view.GeneralTOC

// Memoized composable lambda that renders the general terms section of the buy-now drawer.
object `ComposableSingletons$BuyNowDrawerKt` {

    /**
     * The cast only restores the composable lambda type; the number is the group key used by
     * composition.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-1839882793, false, @Composable { GeneralTOC() }) as @Composable () -> Unit
}
