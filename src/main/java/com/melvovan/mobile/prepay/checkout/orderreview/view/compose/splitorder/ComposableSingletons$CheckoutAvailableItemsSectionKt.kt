/*
 * Holds one empty composable lambda that code in the module can read but only this object can set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CheckoutAvailableItemsSectionKt` {
  internal var `lambda$-750673897`: @Composable () -> Unit = {}
    private set

}
