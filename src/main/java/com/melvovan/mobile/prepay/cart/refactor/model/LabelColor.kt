package com.melvovan.mobile.prepay.cart.refactor.model

import android.graphics.Color

/**
 * Each entry carries an android.graphics.Color ARGB int, so callers can pass int straight to color
 * setters.
 */
enum class LabelColor(val int: Int) {
    BLACK(Color.BLACK),
    RED(Color.RED),
}
