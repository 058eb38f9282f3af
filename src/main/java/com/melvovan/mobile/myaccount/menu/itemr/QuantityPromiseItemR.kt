/*
 * Adds the menu entry for the quality promise page, opened through NeedAuthMenuItemR's web view
 * launch with its authentication flags.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.myaccount.R

internal open class QuantityPromiseItemR(
    context: Context, fragment: Fragment
) : NeedAuthMenuItemR(
    context,
    fragment
) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_melvovan_quantity_promise
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    init {
        // Kotlin runs this init block after the superclass has set path to an empty string, so
        // this value is kept. pageTitle is not set here.
        path = Paths.getMobileWebUrl() + "/info/quality"
    }
}
