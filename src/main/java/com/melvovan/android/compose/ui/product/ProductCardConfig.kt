/*
 * Holds replaceable product card flag providers; both return true by default.
 */
package com.melvovan.android.compose.ui.product

object ProductCardConfig {
    var isPublicPCodeEnabled: () -> Boolean = { true }
    var isPromoCodeAppliedMessage: () -> Boolean = { true }
}
