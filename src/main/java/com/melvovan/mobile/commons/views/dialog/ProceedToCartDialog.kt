/*
 * Builds a dialog about leaving the checkout, with a title, a message and buttons to stay or to
 * redirect. The message template is filled with the "currentCountryName" argument when it is
 * present. newInstance attaches the optional Bundle and the OnDialogAction, and init assembles the
 * texts.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.CMSUtils

class ProceedToCartDialog : CustomDialogFragment2() {
    companion object Factory {
        /**
         * A null bundle leaves arguments untouched, so init then shows the message template
         * unchanged.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle?): CustomDialogFragment2? {
            try {
                return ProceedToCartDialog().apply {
                    bundle?.let {
                        arguments = it
                    }
                    this.onDialogAction = onDialogAction
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                return null
            }
        }
    }

    override fun init() {
        try {
            // Starts as the raw template, so it is the message shown whenever no country name is
            // supplied. It is null when there is no activity.
            var finalMessage = activity?.getString(R.string.ids_txt_non_native_address)
            super.setTitle(activity?.getString(R.string.ids_lbl_leaving_melvovan_checkout))
            arguments?.let  { bundle ->
                bundle.getString("currentCountryName")?.let { countryName ->
                    activity?.getString(R.string.ids_txt_non_native_address)?.let {
                        // For a "currentCountryName" of "Canada", the template and "Canada" go to
                        // CMSUtils.parameterReplace, and its result becomes the message.
                        finalMessage = CMSUtils.parameterReplace(it, countryName)
                    }
                }
            }
            super.setMessage(finalMessage)
            super.setButton0(activity?.getString(R.string.ids_stay_in_checkout))
            super.setButton1(activity?.getString(R.string.ids_redirect_to_legacy))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
