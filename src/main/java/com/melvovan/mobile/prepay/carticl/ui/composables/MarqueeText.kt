package com.melvovan.mobile.prepay.carticl.ui.composables

/**
 * Pairs the text with whether its marquee scrolling should run.
 */
data class MarqueeText(val startMarquee: Boolean, val text: String)
