/*
 * Dialog fragment that shows one image full size, loaded from a Uri given to newInstance, with a
 * close icon that dismisses it. The Uri is kept only in a field, not in the arguments Bundle. It
 * implements TraceFieldInterface so the New Relic agent can attach a Trace through _nr_setTrace.
 * Failures are passed to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutRmaImagePreivewBinding
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

class RmaImagePreviewDialog : DialogFragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null
    lateinit var binding: LayoutRmaImagePreivewBinding
    private var uri: Uri? = null

    companion object {
        /**
         * Returns null only if building the fragment throws; a null Uri is accepted and passed on
         * to loadImage as is.
         */
        fun newInstance(encodeImageStr: Uri? = null): RmaImagePreviewDialog? {
            try {
                return RmaImagePreviewDialog().also {
                    it.uri = encodeImageStr
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            // Builds a plain Dialog with the transparent theme and finds its views by id.
            val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
            dialog.setContentView(R.layout.layout_rma_image_preivew)
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                try {
                    // dismissAllowingStateLoss lets the close tap dismiss the dialog even after
                    // the host has saved its state.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$3\$lambda\$1", e, "MyAccount")
                }
            }
            val ivImage = dialog.findViewById<ImageView>(R.id.iv_image)
            // Radius 0 gives the image square corners.
            ivImage.loadImage(uri, ImageOptions.getDefault().corners(RoundedCorners.radius(0)))
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "MyAccount")
            // Rethrown because onCreateDialog must return a Dialog and has nothing to return in
            // its place.
            throw e
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
