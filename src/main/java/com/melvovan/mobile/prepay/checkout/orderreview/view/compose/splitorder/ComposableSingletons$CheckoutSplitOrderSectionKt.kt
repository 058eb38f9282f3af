/*
 * Holds two composable lambdas that code in the module can read but only this object can set. The
 * first draws nothing, and the second draws a fixed 30 dp square Box.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCheckoutSplitOrderSectionKt {
  internal var `lambda$205253163`: @Composable () -> Unit = {}
    private set

  internal var `lambda$-1071987357`: @Composable () -> Unit = {
      Box(Modifier.size(30.dp))
    }
    private set

}
