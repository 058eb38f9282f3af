/*
 * Resolves a theme attribute and returns the raw TypedValue data, or 0 when the lookup throws.
 */
package com.melvovan.mobile.commons.utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.melvovan.aop.plugin.HandleExceptionUtils

@ColorInt
fun Resources.Theme.attrDrawable(@AttrRes drawableId: Int): Int {
    try {
        val value = TypedValue()
        // With resolveRefs set to false, a reference is not followed, so data may hold its
        // resource ID.
        resolveAttribute(drawableId, value, false)
        return value.data
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("attrDrawable", e, "Commons")
    }

    return 0
}
