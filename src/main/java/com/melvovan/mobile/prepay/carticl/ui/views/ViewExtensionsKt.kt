/*
 * Theme-aware styling helpers for TextViews and Views. The highlight and background helpers
 * resolve a theme attribute, following references, into a resource id and pass that id on, so they
 * depend on the theme defining each attribute as a resource reference. setTaxTextAppearance
 * switches a tax label between a red regular style and a bold style in a given color.
 */
@file:JvmName("ViewExtensionsKt")

package com.melvovan.mobile.prepay.carticl.ui.views

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.prepay.R

@HandleException(ApplicationComponent.Checkout)
internal fun TextView.enableHighlight() {
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.colorControlHighlight, value, true)
    enableHighlight(value.resourceId)
}

@HandleException(ApplicationComponent.Checkout)
internal fun TextView.enableHighlight(
    @ColorRes
    colorRes: Int,
) {
    // Sets the color used to shade selected text.
    highlightColor = ContextCompat.getColor(context, colorRes)
}

@HandleException(ApplicationComponent.Checkout)
internal fun View.setSelectableItemBackgroundBorderless() {
    val value = TypedValue()
    // The resolved drawable is the platform touch ripple, and the borderless variant may draw
    // outside the view's bounds.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
    setRippleBackground(value.resourceId)
}

@HandleException(ApplicationComponent.Checkout)
internal fun View.setSelectableItemBackground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setRippleBackground(value.resourceId)
}

@HandleException(ApplicationComponent.Checkout)
internal fun View.setRippleBackground(
    @ColorRes
    resourceId: Int,
) {
    setBackgroundResource(resourceId)
}

@HandleException(ApplicationComponent.Checkout)
fun TextView.setTaxTextAppearance(
    isTaxCollectedOnDelivery: Boolean,
    @ColorRes
    originalColor: Int = R.color.gray6,
) {
    // Tax collected on delivery shows in heavy_red at normal weight; otherwise the label uses
    // originalColor, gray6 by default, in bold.
    if (isTaxCollectedOnDelivery) {
        this.textColor = ContextCompat.getColor(context, R.color.heavy_red)
        this.typeface = Typeface.DEFAULT
    } else {
        this.textColor = ContextCompat.getColor(context, originalColor)
        this.typeface = Typeface.DEFAULT_BOLD
    }
}
