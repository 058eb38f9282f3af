/*
 * Extension helpers for cart views that apply theme-derived highlight colors and ripple
 * backgrounds, plus a style switch for tax labels. Each attribute-based helper resolves a theme
 * attribute into a TypedValue and passes its resourceId to the overload that takes a resource, so
 * that overload does the actual work.
 */
package com.melvovan.mobile.prepay.cart.view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.prepay.R

fun TextView.enableHighlight() {
    val rippleAttribute = TypedValue()
    // Passing true follows attribute references, so resourceId names the final resource rather
    // than another attribute.
    context.theme.resolveAttribute(R.attr.colorControlHighlight, rippleAttribute, true)
    enableHighlight(rippleAttribute.resourceId)
}

fun TextView.enableHighlight(@ColorRes colorId: Int) {
    highlightColor = ContextCompat.getColor(context, colorId)
}

fun View.setSelectableItemBackgroundBorderless() {
    val rippleAttribute = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, rippleAttribute, true)
    setRippleBackground(rippleAttribute.resourceId)
}

fun View.setSelectableItemBackground() {
    val rippleAttribute = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, rippleAttribute, true)
    setRippleBackground(rippleAttribute.resourceId)
}

fun View.setRippleBackground(@DrawableRes drawableId: Int) {
    setBackgroundResource(drawableId)
}

/**
 * Tax collected on delivery is shown in heavy_red at normal weight; otherwise the text uses
 * originalColor, gray6 by default, in bold.
 */
fun TextView.setTaxTextAppearance(isTaxCollectedOnDelivery: Boolean,
                                  @ColorRes originalColor: Int = R.color.gray6) {
    if (isTaxCollectedOnDelivery) {
        textColor = ContextCompat.getColor(context, R.color.heavy_red)
        typeface = Typeface.DEFAULT
    } else {
        textColor = ContextCompat.getColor(context, originalColor)
        typeface = Typeface.DEFAULT_BOLD
    }
}
