/*
 * Stores a close-icon composable drawn from the ic_icl_close drawable. Its content description is
 * null, so accessibility services treat the icon as decorative.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

internal object ComposableSingletonsPriceSelectorKt {
  // Close icon content.
  private val closeIconContent: @Composable () -> Unit = {
      Icon(painter = painterResource(R.drawable.ic_icl_close), contentDescription = null)
      }

  internal val closeIcon: (@Composable () -> Unit)?
    @JvmName("getCloseIcon")
    get() {
        // On an exception the handler is given the "getCloseIcon" name, and the getter yields
        // null.
        return try { closeIconContent } catch (e: Exception) {
          HandleExceptionUtils.handleException("getCloseIcon", e, "Product")
          null
        }
      }
}
