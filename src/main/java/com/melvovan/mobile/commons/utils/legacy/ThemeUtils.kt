/*
 * Theme helpers: colour getters for a View that may be null, a check box drawable picker, a switch
 * tinter and a toolbar back-icon setter. The colour getters return 0 when the view or its context
 * is null or the lookup throws. adaptSwitch uses primaryColor for the checked state.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Switch
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.attrDrawable

/**
 * 0 is a fully transparent colour int, so a null view yields an invisible colour rather than an
 * exception.
 */
fun View?.primaryColor(): Int {
    try {
        if (this != null && context != null) {
            return ContextCompat.getColor(context, R.color.primary_green)
        } else {
            return 0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("primaryColor", e, "Commons")
        return 0
    }
}

fun View?.secondaryColor(): Int {
    try {
        return if (this != null && context != null) {
            ContextCompat.getColor(context, R.color.orange1)
        } else {
            0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("secondaryColor", e, "Commons")
        return 0
    }
}

fun View?.textLightColor(): Int {
    try {
        return if (this != null && context != null) {
            ContextCompat.getColor(context, R.color.primary_green_light)
        } else {
            0
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("textLightColor", e, "Commons")
        return 0
    }
}

@DrawableRes
fun checkBoxBackgroundDrawable(selected: Boolean): Int {
    try {
        return if (selected) {
            R.drawable.iherbtheme_btn_check_on_holo_light
        } else {
            R.drawable.iherbtheme_btn_check_off_holo_light
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkBoxBackgroundDrawable", e, "Commons")
        return 0
    }
}

fun adaptSwitch(switch: Switch) {
    try {
        val colorStates = intArrayOf(
            Color.LTGRAY,
            switch.primaryColor(),
            Color.LTGRAY
        )
        // ColorStateList uses the first state set that matches, so order matters. A disabled
        // switch is light grey even when checked, an enabled checked switch gets the primary
        // colour, and the empty set catches the rest, such as an enabled unchecked switch, which
        // is light grey.
        val stateSet = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val switchColors = ColorStateList(stateSet, colorStates)
        // Track and thumb share one ColorStateList; the ?. skips a drawable that is null.
        switch.trackDrawable?.setTintList(switchColors)
        switch.thumbDrawable?.setTintList(switchColors)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("adaptSwitch", e, "Commons")
    }
}

fun Toolbar.setNavIconFromTheme() {
    try {
        val theme = context.theme
        setNavigationIcon(theme.attrDrawable(R.attr.iconBack))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setNavIconFromTheme", e, "Commons")
    }
}
