/*
 * Pairs a text with a flag telling whether its marquee should start.
 */
package com.melvovan.mobile.prepay.carticl.ksa

data class MarqueeText(val startMarquee: Boolean, val text: String)
