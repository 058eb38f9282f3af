/*
 * Accepts any throwable and does nothing with it.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

object ThrowableIgnoringAction : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {}
}
