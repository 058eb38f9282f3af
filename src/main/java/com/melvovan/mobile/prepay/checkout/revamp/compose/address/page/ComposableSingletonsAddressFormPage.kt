/*
 * Holds three icon lambdas that are built once for the address form page: an error icon and two
 * Cancel icons labelled "Clear". Each icon is tinted from the ICLTokens color set read in the
 * current composition. Each runs its body only when shouldExecute allows, skips to its group end
 * otherwise, and emits trace events only while tracing is on.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.Cancel
import com.melvovan.android.compose.ui.migratedicons.filled.Error
import com.melvovan.android.compose.ui.theme.ICLTokens

// Hoisted composable lambdas used by the address form page.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddressFormPageKt` {
  /**
   * Error icon tinted with the error selection color.
   */
  internal val `lambda$-1408735447`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1408735447, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1408735447, changed, -1, "com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.ComposableSingletons\$AddressFormPageKt.lambda\$-1408735447.<anonymous> (AddressFormPage.kt:787)")
      }
      // The tint is read through ICLTokens.getColors during composition instead of being fixed
      // when the lambda is created.
      Icon(Icons.Filled.Error, "Error", null, ICLTokens.getColors(composer, ICLTokens.`$stable`).selectionColorError, composer, 48, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    } else {
      // Skipped when the low two bits of changed equal 2 and the composer allows it, leaving the
      // earlier output in place.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Clear icon in the primary text color, the neutral counterpart of the error-colored Clear icon
   * below.
   */
  internal val `lambda$-442670763`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-442670763, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-442670763, changed, -1, "com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.ComposableSingletons\$AddressFormPageKt.lambda\$-442670763.<anonymous> (AddressFormPage.kt:815)")
      }
      Icon(Icons.Filled.Cancel, "Clear", null, ICLTokens.getColors(composer, ICLTokens.`$stable`).colorTextPrimary, composer, 48, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Same Cancel icon and "Clear" description as the one above, but tinted with the error selection
   * color.
   */
  internal val `lambda$2057023824`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2057023824, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(2057023824, changed, -1, "com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.ComposableSingletons\$AddressFormPageKt.lambda\$2057023824.<anonymous> (AddressFormPage.kt:800)")
      }
      Icon(Icons.Filled.Cancel, "Clear", null, ICLTokens.getColors(composer, ICLTokens.`$stable`).selectionColorError, composer, 48, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
