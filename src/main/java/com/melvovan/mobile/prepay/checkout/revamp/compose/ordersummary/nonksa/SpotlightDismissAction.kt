/*
 * Three dismissal kinds; the constants carry no fields or behaviour.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

public enum class SpotlightDismissAction {
    LEARN_MORE,
    HIGHLIGHTED_SECTION,
    CLOSE_OR_OUTSIDE,
}
