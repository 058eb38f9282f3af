/*
 * Holds a tooltip's title, message and link, visible only within this file.
 */
package com.melvovan.mobile.product.pdp.compose.component

private data class TooltipData(val title: String, val message: String, val link: String)
