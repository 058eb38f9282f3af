/*
 * Searches an item view's direct children for those whose tag equals the given string, either to
 * report whether one exists or to show or hide every match.
 */
package com.melvovan.mobile.base.legacy.base

import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.melvovan.aop.plugin.HandleExceptionUtils

fun BottomNavigationItemView.containsView(tag: String): Boolean {
    return try {
        (0 until this.childCount).any { i -> tag == this.getChildAt(i).tag }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("containsView", e, "com.melvovan.mobile.base.legacy.base")
        false
    }
}

/**
 * Each matching child is changed. Hiding uses GONE, so the child also gives up its space.
 */
fun BottomNavigationItemView.setViewVisibility(tag: String, visible: Boolean) {
    try {
        (0 until this.childCount).forEach { i -> if (tag == this.getChildAt(i).tag) this.getChildAt(i).visibility = if (visible) View.VISIBLE else View.GONE }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setViewVisibility", e, "com.melvovan.mobile.base.legacy.base")
    }
}
