/*
 * Argument-free callback, invoked when a filter selection changes.
 */
package com.melvovan.mobile.content.filter

interface OnFilterChangeListener {

    fun onFilterChanged()
}
