/*
 * Holds the title and HTML message shown by the tooltip popup dialog.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

data class TooltipPopupState(val title: String, val message: String)
