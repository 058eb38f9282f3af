/*
 * Handles the regional page's confirm tap: each path ends in either
 * RegionalFragment.updateCustomerLocale or RegionalFragment.save, chosen by regionalType and login
 * state.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

internal class ConfirmClickListener(
    private val fragment: RegionalFragment
) : View.OnClickListener {
    // For regional type 1, only logged-in customers update their locale; others just save.
    override fun onClick(view: View?) {
        if (fragment.regionalType == 1) {
            if (MelvoVanAccountManager.isLoggedIn()) {
                fragment.updateCustomerLocale()
                return
            }
            fragment.save()
            return
        }
        // Any regionalType other than 1, such as 0 or 2, updates the locale whether or not the
        // user is logged in.
        fragment.updateCustomerLocale()
    }
}
