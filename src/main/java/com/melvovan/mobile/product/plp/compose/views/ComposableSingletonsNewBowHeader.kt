/*
 * Keeps the header's divider composable in one object field that is reused on every call: a 1 dp
 * line in the theme's tertiary border color, inset 16 dp on each side.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme

internal object `ComposableSingletons$NewBowHeaderKt` {
  // Divider shown under the header, inset horizontally.
  private val lambda_2118191749: @Composable () -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp)
            , thickness = 1.dp, color = MelvovanTheme.colors.borderTertiary)
      }

  internal val `lambda$-2118191749$product_release`: (@Composable () -> Unit)?
    @JvmName("getLambda\$-2118191749\$product_release")
    get() {
        // Returns the divider lambda. On an exception it reports to HandleExceptionUtils under the
        // "Product" tag and returns null, so callers must allow for no divider.
        return try { lambda_2118191749 } catch (e: Exception) {
          HandleExceptionUtils.handleException("getLambda\$-2118191749\$product_release", e, "Product")
          null
        }
      }
}
