/*
 * Callback that takes no arguments and only writes a debug log line when invoked.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import timber.log.Timber

object CloseSimilarDrawerAction : () -> Unit {
  override operator fun invoke() {
    Timber.d("Close Similar Drawer")
  }
}
