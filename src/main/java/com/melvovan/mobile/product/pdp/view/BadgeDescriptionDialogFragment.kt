/*
 * Dialog that shows a title and body passed through its arguments, with a single okay button.
 * newInstance stores the two strings under "title" and "content" and attaches an OnDialogAction.
 * init later reads the same keys back and fills the base dialog's title, message and button0.
 * Failures are caught and reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.product.R

class BadgeDescriptionDialogFragment : CustomDialogFragment2() {
    override fun init() {
        try {
        // Missing arguments or missing keys fall back to empty strings.
        super.setTitle(arguments?.getString("title") ?: "")
        super.setMessage(arguments?.getString("content") ?: "")
        super.setButton0(getString(R.string.ids_app_btn_okay))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    companion object {
        fun newInstance(
            title: String,
            content: String,
        ): BadgeDescriptionDialogFragment? {
            try {
            val fragment = BadgeDescriptionDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)

            fragment.arguments = bundle
            fragment.setOnDialogAction(
                object : OnDialogAction {
                    // Only onButton1 dismisses the fragment; onButton2 and onButton3 do nothing.
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                        fragment.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Product")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {}

                    override fun onButton3(dialogFragment: DialogFragment) {}
                },
            )

            return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                // Null is returned only when building the fragment throws.
                return null
            }
        }
    }
}
