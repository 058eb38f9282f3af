/*
 * The contract each menu entry fulfils: its visibility, its click handling and its initialisation.
 */
package com.melvovan.mobile.postpay.myaccount.menu

interface IMenuItem {
    fun isVisible(): Boolean
    fun onItemClick()
    fun initItem()
}
