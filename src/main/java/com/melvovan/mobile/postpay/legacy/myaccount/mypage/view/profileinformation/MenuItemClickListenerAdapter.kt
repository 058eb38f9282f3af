/*
 * Adapts a (MenuItem?) -> Boolean function to Toolbar.OnMenuItemClickListener, passing its result
 * back as the handled flag.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

internal class MenuItemClickListenerAdapter(private val function: (MenuItem?) -> Boolean) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return function(item)
    }
}
