/*
 * Wraps an optional link-click callback so that calling it is a no-op when the callback is null.
 */
package com.melvovan.mobile.prepay.cart.view.icl

private class ComboOfferSecondLinkClick(
    private val onLinkClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onLinkClick?.invoke()
    }
}
