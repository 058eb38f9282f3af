/*
 * Sets a click listener that runs action when ClickTimeCounter allows a click, and runs throttle
 * otherwise.
 */
package com.melvovan.mobile.product.filter.refactor

import android.view.View
import com.melvovan.mobile.product.filter.ClickTimeCounter

internal fun View.throttleClick(action: (() -> Unit)? = null, throttle: (() -> Unit)? = null) {
    setOnClickListener {
        if (ClickTimeCounter.isClickable()) action?.invoke() else throttle?.invoke()
    }
}
