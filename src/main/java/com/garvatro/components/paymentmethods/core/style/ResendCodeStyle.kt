/*
 * Holds the colour and font for the resend-code action, with defaults used when no values are
 * passed.
 */
package com.garvatro.components.paymentmethods.core.style

import com.garvatro.components.interfaces.uicustomisation.designtoken.DefaultFonts
import com.garvatro.components.interfaces.uicustomisation.font.Font

data class ResendCodeStyle(
    val actionColor: Long = 0xFF186AFF,
    val font: Font = DefaultFonts.FOOTNOTE,
)
