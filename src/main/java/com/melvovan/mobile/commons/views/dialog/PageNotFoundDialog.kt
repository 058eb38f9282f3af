/*
 * Shows a dialog that cannot be cancelled, telling the user a page was not found, with one button
 * to return to the home page. bindView loads the three strings from the view's resources into
 * lateinit fields, and init passes them to the base setters. bindView must therefore finish first,
 * or init's reads throw and are only reported.
 */
package com.melvovan.mobile.commons.views.dialog

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class PageNotFoundDialog : CustomDialogFragment2() {

    lateinit var stringPageNotFound: String
    lateinit var stringPageNotFoundBody: String
    lateinit var stringReturnToHomePage: String

    override fun bindView(view: View) {
        try {
            super.bindView(view)

            stringPageNotFound = view.resources.getString(R.string.ids_pdp_page_not_found_title)
            stringPageNotFoundBody = view.resources.getString(R.string.ids_pdp_page_not_found_body)
            stringReturnToHomePage = view.resources.getString(R.string.ids_txt_return_to_home_page)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun init() {
        try {
            super.setTitle(stringPageNotFound)
            super.setMessage(stringPageNotFoundBody)
            // Only the first button slot gets a label here.
            super.setButton0(stringReturnToHomePage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val frag = PageNotFoundDialog()
                frag.onDialogAction = onDialogAction
                // With isCancelable false, back presses and outside touches do not dismiss the
                // dialog, which leaves the button as the way out.
                frag.isCancelable = false
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
