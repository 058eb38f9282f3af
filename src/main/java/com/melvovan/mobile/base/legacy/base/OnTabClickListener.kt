/*
 * Single-method callback contract that receives one of the HomeTab singletons.
 */
package com.melvovan.mobile.base.legacy.base

interface OnTabClickListener {
    fun onTabClick(tab: HomeTab)
}
