package com.zendevia.common.cta

import com.zendevia.common.widget.Shape

/**
 * Represent custom attributes of call to action
 * @property shape The shape variant
 * @property backgroundColor The background color of the CTA button
 * @property textColor The text color of the CTA button
 * @property fontSize The font size of the CTA button
 */
data class CtaStyle(
  val shape: Shape? = null,
  val backgroundColor: Int? = null,
  val textColor: Int? = null,
  val fontSize: Float? = null,
) {

  companion object {
    /**
     * ARGB colors; values with alpha FF exceed Int range as literals, hence toInt().
     */
    const val HIGHLIGHT_DELAY_COLOR_DEFAULT: Int = 0x33000000
    const val HIGHLIGHT_COLOR_DEFAULT: Int = 0xFF3A86FF.toInt()
    const val TEXT_COLOR_DEFAULT: Int = 0xFFFFFFFF.toInt()
    const val TEXT_FONT_SIZE_DEFAULT: Float = 14f
    const val ALPHA_ON_DEFAULT: Float = 0f
  }
}
