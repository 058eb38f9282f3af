/*
 * Holds three shared composable lambdas, each forwarding to the invoke of its matching Lambda
 * object; lambda-1 passes its BoxScope receiver on as the scope argument.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletonsUtils {
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
    ComposableSingletonsUtilsLambda1.invoke(this)
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    ComposableSingletonsUtilsLambda2.invoke()
  }

  internal val `lambda-3`: @Composable () -> Unit = {
    ComposableSingletonsUtilsLambda3.invoke()
  }
}
