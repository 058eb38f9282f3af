package com.melvovan.mobile.base.legacy.base

/**
 * Receives the HomeTab that was selected.
 */
internal interface OnTabClickListener {
    fun onTabClick(tab: HomeTab)
}
