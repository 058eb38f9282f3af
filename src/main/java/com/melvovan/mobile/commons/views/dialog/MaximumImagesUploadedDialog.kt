/*
 * Shows an error dialog telling the user the image limit was reached, with a single OK button.
 * init fills the title, message and button through the CustomDialogFragment2 setters, and the
 * limit comes from the "size" argument that newInstance attaches.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.CMSUtils

class MaximumImagesUploadedDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            super.setTitle(getString(R.string.ids_ttl_error_a))
            // The template and the size go to CMSUtils.parameterReplace. A missing size or bundle
            // becomes the literal text "null", because toString on a null String? yields "null".
            super.setMessage(
                CMSUtils.parameterReplace(
                    getString(R.string.ids_msg_max_images_allowed),
                    arguments?.getString("size").toString()
                )
            )
            super.setButton0(getString(R.string.ids_btn_ok))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? {
            return try {
                val frag = MaximumImagesUploadedDialog()
                frag.onDialogAction = onDialogAction
                frag.arguments = bundle
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
