/*
 * Adds the underline flag to a TextView's paint flags and keeps any flags already set.
 */
package com.melvovan.mobile.prepay.cart.view.sections.header

import android.graphics.Paint
import android.widget.TextView

internal fun TextView.makeUnderlined() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
