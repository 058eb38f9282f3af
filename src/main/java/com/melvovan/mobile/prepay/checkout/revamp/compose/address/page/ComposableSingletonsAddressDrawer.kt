/*
 * Holds two composable lambdas that are built once and reused by the address drawer: one draws a
 * shimmering address skeleton and the other an empty Spacer. Each is created by
 * composableLambdaInstance under a fixed integer key. Each runs its body only when shouldExecute
 * allows and otherwise skips to its group end. Each brackets its body with trace events only while
 * tracing is on.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

// Hoisted composable lambdas used by the address drawer.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddressDrawerKt` {
  // Shimmering address skeleton shown while the list loads.
  internal val `lambda$864028007`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(864028007, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      // The trace start and end calls are paired under the same check, so a trace event is never
      // opened without being closed.
      if (isTraceInProgress()) {
        traceEventStart(864028007, changed, -1, "com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.ComposableSingletons\$AddressDrawerKt.lambda\$864028007.<anonymous> (AddressDrawer.kt:338)")
      }
      // The modifier chain applies shimmer first, then 20 dp horizontal padding, full width and a
      // fixed 260 dp height.
      AddressSkeleton(
          Modifier.shimmer(null, composer, 6, 1).padding(horizontal = 20.dp).fillMaxWidth().height(260.dp),
          3,
          composer,
          48,
          0,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    } else {
      // This branch runs when shouldExecute declines. With changed = 2, the low two bits equal 2,
      // so the composer may skip. With changed = 0 or 1, the body always runs.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Renders only a Spacer with a plain Modifier, so the Spacer is given no size of its own.
   */
  internal val `lambda$423767905`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(423767905, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(423767905, changed, -1, "com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.ComposableSingletons\$AddressDrawerKt.lambda\$423767905.<anonymous> (AddressDrawer.kt:413)")
      }
      Spacer(Modifier, composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
