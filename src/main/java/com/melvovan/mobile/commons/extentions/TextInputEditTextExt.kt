/*
 * Reads the hint of a TextInputEditText from TextView's private mHint field by reflection. It
 * returns the value only when it is a CharSequence. A missing or inaccessible field is reported
 * and gives null.
 */
package com.melvovan.mobile.commons.extentions

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

fun TextInputEditText.getMeiZuHint(): CharSequence? {
    return try {
        val tvHit = TextView::class.java.getDeclaredField("mHint")
        tvHit.isAccessible = true
        val value = tvHit[this]
        if (value is CharSequence) {
            value
        } else {
            null
        }
    } catch (e: Exception) {
        handleException("getMeiZuHint", e, "Commons")
        null
    }
}
